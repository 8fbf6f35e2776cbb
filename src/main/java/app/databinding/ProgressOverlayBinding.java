/*
 * Concrete binding for a progress overlay layout: it maps one id, keeps no view fields, and uses a
 * dirty-flag word only to record that a rebind is pending, which executeBindings clears.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ProgressOverlayBinding extends AbstractProgressBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_overlay, 1);
    }

    public ProgressOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 1 for progress_overlay and slot 0 for the root; neither is stored in a
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProgressOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which returns false for every
        // field; the root in slot 0 is then cast to LinearLayout before its tag is cleared.
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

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
