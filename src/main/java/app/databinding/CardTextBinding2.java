package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import app.tags.BindingTags;

/**
 * Card with one text, built from the item's day, a space and its weekday.
 */
public final class CardTextBinding2 extends SingleTextBinding {

    public long mDirtyFlags = -1L;

    public CardTextBinding2(View root, c_2 bindingComponent) {
        // No id map. 2 slots: the CardView root at 0 and the text at 1.
        this(root, bindingComponent, ViewDataBinding.g0(root, 2, null));
    }

    private CardTextBinding2(View root, c_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1]));

        this.textView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        synchronized (this) {
            // Initial full-bind bit. setItem adds 0x1.
            mDirtyFlags = 0x2L;
        }
        h0();
    }

    @Override
    public final boolean e0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void d0() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDayWeekday = null;
        java.lang.String itemDay = null;
        java.lang.String itemWeekday = null;
        java.lang.String itemRastriyaDate = null;
        app.model.almanac.OthersEntityOne item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemDay = item.day;
                    itemWeekday = item.weekday;
                }

                // Java string concatenation, so a null day or a null item gives "null " here
                // rather than an exception.
                itemDayWeekday = itemDay + " ";
                itemRastriyaDate = android.support.v4.media.b_2.h(itemDayWeekday, itemWeekday);
        }
        // Same mask as above, so the text is only touched when the item bit or the initial bit was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            app.adapters.BindingAdapters.setText(this.textView, itemRastriyaDate);
        }
    }

    @Override
    public final void setItem(app.model.almanac.OthersEntityOne Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        y();
        h0();
    }

}
