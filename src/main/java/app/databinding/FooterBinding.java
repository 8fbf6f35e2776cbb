/*
 * Concrete binding for the footer layout: it looks up two views by id, keeps only the
 * footer_container layout through AbstractLinearBinding, and tracks pending rebinds with one dirty
 * bit that executeBindings clears without binding any data.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class FooterBinding extends AbstractLinearBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 (ads_lay) is mapped but not passed to the parent, so no field holds it.
        sViewsWithIds.put(R.id.ads_lay, 1);
        sViewsWithIds.put(R.id.footer_container, 2);
    }

    public FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the parent gets slot 2, slot 0 (the root) is cast to ConstraintLayout and its tag
        // is cleared; a root of another type would throw ClassCastException.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
