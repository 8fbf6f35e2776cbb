/*
 * Concrete binding that shows an OthersEntityOne item as one line of text. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind; executeBindings then takes and clears the flags
 * under the lock, reads the item's day and weekday, and writes the combined text to the label. Bit
 * 0x2 stands for a full invalidation, set by the constructor and by invalidateAll.
 */
package app.databinding;

import android.view.View;

public final class ItemTextBinding extends AbstractTextBinding {

    public ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed; slot 1 holds the label TextView and slot 0 the root CardView, and
        // the constructor clears both tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]);
        this.mLabel.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);

        setRootTag(root);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemWeekdayJavaLangStringItemItemDay = null;
        app.model.OthersEntityOne item = mItem;

        // Mask 0x3 covers both bits: after setItem, 0x1 & 0x3 = 1, and after invalidateAll, 0x2 &
        // 0x3 = 2, so either way the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer itemDay = null;
                java.lang.String itemWeekday = null;

                // With a null item both values stay null, and Java string concatenation turns
                // (null) + " " into "null ".
                if (item != null) {
                    // read item.day
                    itemDay = item.getDay();
                    // read item.weekday
                    itemWeekday = item.getWeekday();
                }

                // For day 5 and weekday "Mon", this passes "5 " and "Mon" to TextHelpers.concat.
                itemItemWeekdayJavaLangStringItemItemDay = android.support.v4.media.TextHelpers.concat((itemDay) + (" "), itemWeekday);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, itemItemWeekdayJavaLangStringItemItemDay);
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

    @Override
    public final void setItem(app.model.OthersEntityOne item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
