/*
 * Binds a clickable card row. Each setter stores its value, sets one bit in mDirtyFlags and
 * schedules a pass; executeBindings then reads and clears those bits so only the affected views
 * are updated. The image is chosen from the count, the subtitle goes to a text view, and a click
 * listener built around this binding is attached on a full rebind. onClick forwards the title, or
 * the position when there is no title, together with the subtitle to the item listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import listeners.ItemClickListener;
import app.db.AppUtils;
import app.db.ImageViews;

public final class CardItemBinding extends QuoteBinding implements app.listener.ItemClickListener.ClickCallback {
    public long mDirtyFlags;
    /**
     * Wraps this binding as its ClickCallback, so clicks on the view it is attached to reach
     * onClick. It is a different type from the listeners.ItemClickListener held as the item.
     */
    public final app.listener.ItemClickListener mCallback4;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[3], (CardView) bindings[1], bindingComponent);
        this.mDirtyFlags = -1;
        this.mboundView3.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        app.listener.ItemClickListener clickListener = new app.listener.ItemClickListener(this);
        this.mCallback4 = clickListener;
        synchronized (this) {
            // Bit 32 is the full-rebind flag; the other bits are 1 for count, 2 for item, 4 for
            // title, 8 for position and 16 for subtitle.
            this.mDirtyFlags = 32;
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
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer num = this.mCount;
        String str = this.mSubtitle;
        String concatIntString;
        // Mask 33 is the count bit or the full-rebind bit. A null count is treated as 0, so the
        // value passed to AppUtils.concatIntString is count plus one: 1 for null and 4 for a count
        // of 3.
        if ((j2 & 33) != 0) {
            int i2;
            if (num == null) {
                i2 = 0;
            } else {
                i2 = num.intValue();
            }
            concatIntString = AppUtils.concatIntString((i2 + 1), "");
        } else {
            concatIntString = null;
        }
        // The listener is set only on a full rebind, that is after construction or after
        // invalidateAll.
        if ((j2 & 32) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback4);
        }
        if ((33 & j2) != 0) {
            ImageViews.setImageFromValue(concatIntString, this.mboundView1);
        }
        // Mask 48 is the subtitle bit or the full-rebind bit.
        if ((48 & j2) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
    }

    @Override 
    public final void setSubtitle(String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyChange();
        super.requestRebind();
    }

    /**
     * The title, item and position bits trigger a pass that updates no view; those values are read
     * only when onClick runs.
     */
    @Override 
    public final void setTitleText(String str) {
        this.mTitleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override 
    public final void setItem(ItemClickListener itemClick) {
        this.mItem = itemClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override 
    public final void setPosition(Integer num) {
        this.mPosition = num;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override 
    public final void setCount(Integer num) {
        this.mCount = num;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override 
    public final void onClick() {
        Integer num = this.mPosition;
        String str = this.mSubtitle;
        ItemClickListener itemClickListener = this.mItem;
        String str2 = this.mTitleText;
        if (itemClickListener == null) {
            return;
        }
        // With no title the position is sent instead: position 3 gives "3" and a null position
        // gives "null".
        if (str2 == null) {
            itemClickListener.onItemClick("" + String.valueOf(num), str);
        } else {
            itemClickListener.onItemClick("" + str2, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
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
