package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The confirm dialog (DialogHelper.showConfirmDialog): its message, and a confirm and a cancel card on a coloured box. */
public final class NoticeDialogBinding extends ViewDataBinding {
    public final LinearLayout mContainer;
    public final TextView mMessage;
    public final CardView mConfirmCard;
    public final CardView mCancelCard;
    private String message;
    /** Bit 0x1: the message changed; 0x2: the first bind. */
    private long mDirtyFlags = -1L;

    public NoticeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private NoticeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mContainer = (LinearLayout) bindings[0];
        this.mMessage = (TextView) bindings[1];
        this.mConfirmCard = (CardView) bindings[2];
        this.mCancelCard = (CardView) bindings[3];
        this.mContainer.setTag(null);
        this.mMessage.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mMessage, message);
        }
    }
}
