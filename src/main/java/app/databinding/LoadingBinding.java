/*
 * Concrete binding for the loading layout, built on LoadingBaseBinding. It maps the progressBar
 * and loading_message ids into slots 1 and 2 but passes only the component and root on, and its
 * dirty-flag word carries just a pending-rebind bit that executeBindings clears.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class LoadingBinding extends LoadingBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.loading_message, 2);
    }

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two mapped views are not stored; only slot 0, the root, is touched, cast to
        // ConstraintLayout so its tag can be cleared.
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // invalidate all
        synchronized(this) {
            // Bit 0x1 plus requestRebind schedules one pass of executeBindings, which has nothing
            // to bind and sets the flags to 0.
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
