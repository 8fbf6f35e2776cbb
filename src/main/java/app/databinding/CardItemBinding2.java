/*
 * Concrete binding for the card-with-list layout: it finds the views by id, hands them to
 * AbstractCardListBinding and keeps a dirty-flag word for rebinding. There are no bound variables,
 * so executeBindings only clears the flags and setVariable accepts nothing; the single flag bit
 * just records that a rebind is pending.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class CardItemBinding2 extends AbstractCardListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0, which no id
     * maps to, holds the layout's root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_card, 1);
        sViewsWithIds.put(R.id.card_title, 2);
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.card_list, 4);
    }

    public CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 (card_image) goes to image and slot 2
        // (card_title) goes to title.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[1],
                (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The all-ones start value does not last, because this initializer runs after super returns
     * and the constructor body then sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
