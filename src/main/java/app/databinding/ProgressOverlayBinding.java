package app.databinding;

import android.view.View;

public final class ProgressOverlayBinding extends AbstractProgressBinding {

    /**
     * A single entry fills slot 1, and the count of 2 below leaves slot 0 for the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363469, 1);
    }

    public ProgressOverlayBinding(j0.b_2 bindingComponent, View root) {
        this(bindingComponent, root, j0.d_2.K(root, 2, sViewsWithIds));
    }

    private ProgressOverlayBinding(j0.b_2 bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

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
     * The initialiser runs after super(), so this holds all ones only until the constructor sets
     * 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
