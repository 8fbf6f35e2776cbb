package databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.PanchangamEntity;

/**
 * A panchangam row of the home list (panchangam_adapter_layout): its times and remedies, on blue for even rows and
 * red for odd ones, as HighlightItemBinding shows one.
 */
public final class PanchangamAdapterLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView durationText;
    public final TextView infoText;
    public final TextView footerText;
    private Integer position;
    private PanchangamEntity item;
    /** Bits: 0x1 position, 0x2 item, 0x4 first pass. */
    private long mDirtyFlags = -1L;

    public PanchangamAdapterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private PanchangamAdapterLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[4];
        this.durationText = (TextView) bindings[5];
        this.infoText = (TextView) bindings[6];
        this.footerText = (TextView) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setItem(PanchangamEntity item) {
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
        if ((dirtyFlags & 0x5L) != 0) {
            boolean even = (position == null ? 0 : position) % 2 == 0;
            int accentColor = Color.parseColor(even ? "#009BCF" : "#E31E24");
            this.container.setBackground(new ColorDrawable(Color.parseColor(even ? "#D4F4FF" : "#FFF1EE")));
            this.timeText.setBackground(new ColorDrawable(accentColor));
            this.durationText.setTextColor(accentColor);
        }
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.titleText, item.getNeram());
            TextViewBindingAdapter.setText(this.dateText, item.getNeram1());
            TextViewBindingAdapter.setText(this.durationText, item.getTime());
            TextViewBindingAdapter.setText(this.infoText, item.getParikaram());
            TextViewBindingAdapter.setText(this.footerText, item.getParikaram1());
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
