package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.db.ImageViews;
import app.model.RaasiItem;
import listeners.ItemClickListener;

/**
 * A sign row of the home list (item_raasi_new_list): the sign's icon and title on the row's background drawable,
 * as ImageItemBinding shows a palan row; a click hands the sign on to the click listener.
 */
public final class ItemRaasiNewListBinding extends ViewDataBinding implements View.OnClickListener {
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    private ItemClickListener clickListener;
    private RaasiItem item;
    /** Bits: 0x1 click listener, 0x2 item, 0x4 first pass. */
    private long mDirtyFlags = -1L;

    public ItemRaasiNewListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRaasiNewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setItem(RaasiItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this);
        }
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            this.rootLayout.setBackgroundResource(this.rootLayout.getResources().getIdentifier(item.background, "drawable",
                    this.rootLayout.getContext().getPackageName()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViews.setImageByName(item == null ? null : item.icon, this.iconView);
            TextViewBindingAdapter.setText(this.titleView, item == null ? null : item.title);
        }
    }

    /** The listener gets the sign's icon name and an empty colour, as the palan cards hand it on. */
    @Override
    public void onClick(View view) {
        if (clickListener != null && item != null) {
            clickListener.onItemClick(item.icon, "");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
