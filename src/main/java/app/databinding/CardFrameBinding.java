/*
 * Binds a card layout that has no data variables. The constructor finds the root LinearLayout, the
 * card and its text view, passes the card and text to CardItemBaseBinding, and schedules one
 * binding pass. Each pass only clears mDirtyFlags, because there are no values to push into the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qualetec.lanvomex.horoscope.calendar.R;

public final class CardFrameBinding extends CardItemBaseBinding {
    public long mDirtyFlags;
    /**
     * Maps the card and text view ids to slots 1 and 2 of the array that mapBindings fills; slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.item_card, 1);
        sViewsWithIds.put(R.id.card_text, 2);
    }

    public CardFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass and leaves mDirtyFlags as it is, so hasPendingBindings can still
        // report false afterwards.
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
