package app.databinding;

import android.view.View;

public final class LoadingBinding extends AbstractPageBinding {

    /**
     * Slots 1 and 2 come from this map, and the count of 3 below leaves slot 0 for the root
     * layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363466, 1);
        sViewsWithIds.put(2131363000, 2);
    }

    public LoadingBinding(j0.b_2 bindingComponent, View root) {
        this(bindingComponent, root, j0.d_2.K(root, 3, sViewsWithIds));
    }

    private LoadingBinding(j0.b_2 bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        M(root);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        L();
    }

    /**
     * No bound expressions here, so H only clears the flags.
     */
    @Override
    public final void H() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean I() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts as all ones, but the constructor resets it to 0x1 before L() runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
