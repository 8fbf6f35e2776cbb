/*
 * Shows one OthersEntityOne as a single line of text. setItem stores the item in the base field
 * mItem and marks bit 0x1. executeBindings builds the text from the item's day and weekday and
 * sets it on the text view. The two-slot view array comes from binding tags alone, with slot 0 as
 * the CardView and slot 1 as the text view. Bit 0x2 forces the first pass, so the text is set even
 * before any item arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public final class CardTextBinding2 extends SingleTextBinding {

    public long mDirtyFlags = -1L;

    public CardTextBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardTextBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1]));

        // Clears the binding tags that mapBindings read to find these views.
        this.textView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDayWeekday = null;
        java.lang.Integer itemDay = null;
        java.lang.String itemWeekday = null;
        java.lang.String itemRastriyaDate = null;
        app.model.almanac.OthersEntityOne item = this.mItem;

        // For an item with day 5, the first part is "5 " (the day plus a space), which
        // TextHelpers.concat then joins with the weekday. A null item leaves both the day and the
        // weekday null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemDay = item.day;
                    itemWeekday = item.weekday;
                }

                itemDayWeekday = itemDay + " ";
                itemRastriyaDate = android.support.v4.media.TextHelpers.concat(itemDayWeekday, itemWeekday);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemRastriyaDate);
        }
    }

    @Override
    public final void setItem(app.model.almanac.OthersEntityOne Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x2 still makes the next pass reread mItem, so dropping a pending 0x1
            // loses nothing.
            mDirtyFlags = 0x2L;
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
