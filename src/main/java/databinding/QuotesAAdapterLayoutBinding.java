package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.db.ImageViews;
import listeners.ItemClickListener;

/**
 * A title card of the home list (quotes_a_adapter_layout: quote authors, spirituality and pooja titles): the title
 * beside the numbered picture of its row (id + 1), as CardItemBinding shows one. A click hands the listener the
 * row's file name (the spirituality and pooja rows) or else its subtitle (the author's id), and the title.
 */
public final class QuotesAAdapterLayoutBinding extends ViewDataBinding implements View.OnClickListener {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleView;
    private ItemClickListener listener;
    private Integer id;
    private String title;
    private String subtitle;
    private String fileName;
    /** Bits: 0x1 listener, 0x2 id, 0x4 title, 0x8 subtitle, 0x10 file name, 0x20 first pass. */
    private long mDirtyFlags = -1L;

    public QuotesAAdapterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private QuotesAAdapterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
        markDirty(0x1L);
    }

    public void setId(Integer id) {
        this.id = id;
        markDirty(0x2L);
    }

    public void setTitle(String title) {
        this.title = title;
        markDirty(0x4L);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        markDirty(0x8L);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        markDirty(0x10L);
    }

    private void markDirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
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
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(this);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViews.setImageFromValue(String.valueOf((id == null ? 0 : id) + 1), this.imageView);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(fileName != null ? fileName : subtitle, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
