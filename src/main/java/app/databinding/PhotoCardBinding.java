package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.DreamPhalEntityOne;
import listeners.ItemClickListener;

/**
 * The dream letter card of the home list (dream_phal_a_adapter_layout): the letter on a colour picked by the row count
 * from the palette ColorCardBinding uses; a click hands the letter to the item listener.
 */
public final class PhotoCardBinding extends PhotoCardBaseBinding implements View.OnClickListener {
    /** Bits: 0x1 item, 0x2 count, 0x4 photo, 0x8 first pass. */
    private long mDirtyFlags = -1L;

    public PhotoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PhotoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(ItemClickListener itemClickListener) {
        this.item = itemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPhoto(DreamPhalEntityOne dreamPhalEntityOne) {
        this.photo = dreamPhalEntityOne;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        if ((dirtyFlags & 0xaL) != 0) {
            String[] colors = {"#e6194B", "#3cb44b", "#960207", "#4363d8", "#f58231", "#911eb4", "#42d4f4", "#f032e6",
                    "#ffe119"};
            int index = count == null ? 0 : count;
            this.cardView.setCardBackgroundColor(Color.parseColor(colors[index % 9]));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, photo == null ? null : photo.getLetter());
        }
    }

    @Override
    public void onClick(View view) {
        if (item != null && photo != null) {
            item.onItemClick(photo.getLetter(), "");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
