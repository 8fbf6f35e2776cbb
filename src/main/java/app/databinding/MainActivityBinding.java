package app.databinding;

import android.view.View;

public final class MainActivityBinding extends MoogurthamBinding {

    /**
     * Maps each key to its slot in the bindings array. Slot 0 is the root and is never listed, and
     * the largest slot (14) must stay below the count of 15 passed to K.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362292, 1);
        sViewsWithIds.put(2131361988, 2);
        sViewsWithIds.put(2131361987, 3);
        sViewsWithIds.put(2131363710, 4);
        sViewsWithIds.put(2131363776, 5);
        sViewsWithIds.put(2131364238, 6);
        sViewsWithIds.put(2131363977, 7);
        sViewsWithIds.put(2131364228, 8);
        sViewsWithIds.put(2131361917, 9);
        sViewsWithIds.put(2131361941, 10);
        sViewsWithIds.put(2131361947, 11);
        sViewsWithIds.put(2131361940, 12);
        sViewsWithIds.put(2131361943, 13);
        sViewsWithIds.put(2131361942, 14);
    }

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot number, not by parameter order. Each cast type must match the view at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[12],
                (android.widget.RelativeLayout) bindings[10], (android.widget.LinearLayout) bindings[14],
                (androidx.appcompat.widget.Toolbar) bindings[3], (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[5],
                (androidx.viewpager2.widget.ViewPager2) bindings[8]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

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

    /**
     * True while any flag is set; in this class only H clears them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The initialiser runs after super() returns, so any read during the superclass constructor
     * sees 0. The constructor then overwrites this all-ones value with 0x1.
     */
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
