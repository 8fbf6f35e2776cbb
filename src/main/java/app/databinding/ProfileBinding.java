package app.databinding;

import android.view.View;

public final class ProfileBinding extends BaseProfileBinding {

    /**
     * Values are slots 1 to 11, and the count of 12 passed below must stay one above the largest.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362733, 1);
        sViewsWithIds.put(2131363224, 2);
        sViewsWithIds.put(2131363223, 3);
        sViewsWithIds.put(2131363538, 4);
        sViewsWithIds.put(2131363710, 5);
        sViewsWithIds.put(2131363525, 6);
        sViewsWithIds.put(2131363429, 7);
        sViewsWithIds.put(2131363339, 8);
        sViewsWithIds.put(2131361919, 9);
        sViewsWithIds.put(2131364153, 10);
        sViewsWithIds.put(2131361940, 11);
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the fourth argument. Every other cast must match the view
        // at its slot, or construction throws.
        super(bindingComponent, root, (android.widget.RelativeLayout) bindings[9],
                (android.widget.LinearLayout) bindings[11], (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[3],
                (androidx.viewpager2.widget.ViewPager2) bindings[8], (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[4]);
        this.mRoot.setTag(null);

        setRootTag(root);
        // invalidate all
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing to bind, so H just clears the dirty flags under the lock.
     */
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
