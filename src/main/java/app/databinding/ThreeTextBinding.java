/*
 * Shows a MoogurthamEntity in three text views. setItem stores it and marks bit 1. executeBindings
 * writes the time, star and thethi values, each after a fixed label prefix joined by
 * DispatchHelper.concatTwo, and hides the title view when the time text is short. Bit 2, set at
 * construction and by invalidateAll, forces the same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.helpers.DispatchHelper;
import app.model.MoogurthamEntity;

public final class ThreeTextBinding extends ThreeTextBaseBinding {
    public long mDirtyFlags;

    public ThreeTextBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map every view is found through its binding tag: the title is slot 3, the
        // subtitle slot 2 and the detail view slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        MoogurthamEntity moogurthamEntity = this.item;
        long itemFlags = j2 & 3;
        int visibility = 0;
        // star starts as null because the null-item branch does not assign it.
        String star = null;
        String timeText = null;
        String starText;
        String thethiText;
        if (itemFlags != 0) {
            String time;
            String thethi;
            if (moogurthamEntity != null) {
                star = moogurthamEntity.getStar();
                time = moogurthamEntity.getTime();
                thethi = moogurthamEntity.getThethi();
            } else {
                thethi = null;
                time = null;
            }
            starText = DispatchHelper.concatTwo("नक्षत्र : ", star);
            timeText = DispatchHelper.concatTwo("समय : ", time);
            thethiText = DispatchHelper.concatTwo("तिथि : ", thethi);
            int i2;
            // A null time counts as length 0. The title stays visible only when the time has more
            // than 3 characters: "10:30" (length 5) shows it, while "9" or null hides it.
            if ((time == null ? 0 : time.length()) > 3) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            // Bits 8 and 4 are added only to the local copy. The later check reads bits 1 and 2,
            // so these bits change nothing that is bound.
            if (itemFlags != 0) {
                if (i2 != 0) {
                    j2 |= 8;
                } else {
                    j2 |= 4;
                }
            }
            // The title row is hidden when the time text is too short.
            if (i2 == 0) {
                // 8 is View.GONE; otherwise visibility stays 0, which is View.VISIBLE.
                visibility = 8;
            }
        } else {
            // Without bit 1 or bit 2 the views below are not touched, so these nulls are never
            // written.
            starText = null;
            thethiText = null;
        }
        if ((j2 & 3) != 0) {
            // The title view shows the time and the subtitle view shows the star, following the
            // slot order set by the constructor.
            TextViewBindingAdapter.setText(this.titleView, timeText);
            this.titleView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleView, starText);
            TextViewBindingAdapter.setText(this.detailView, thethiText);
        }
    }

    @Override 
    public final void setItem(MoogurthamEntity moogurthamEntity) {
        this.item = moogurthamEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
