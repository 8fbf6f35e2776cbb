/*
 * Binds a layout whose root is a ConstraintLayout holding an ads layout and a native banner ad
 * container. Only the container, slot 2 of a three-slot array, is handed to ContainerBinding; slot
 * 1 is cast but kept only as a local. No variables are bound, so executeBindings only clears the
 * dirty flag that the constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import qualetec.lanvomex.horoscope.calendar.R;

public final class NativeBannerAdBinding extends ContainerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ads_lay, 1);
        sViewsWithIds.put(R.id.native_banner_ad_container, 2);
    }

    public long mDirtyFlags = -1L;

    public NativeBannerAdBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NativeBannerAdBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot 2 cast must match the LinearLayout type that ContainerBinding takes, or
        // construction throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[2]);
        LinearLayout adsLayout = (LinearLayout) bindings[1];

        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tagging the root with this binding lets the library return this object when asked for
        // the root view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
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
