package app.databinding;

import android.view.View;

public final class ContentActivityBinding extends AbstractHeaderBinding {

    /**
     * Slots 1 to 10 are listed. The count of 11 below leaves slot 0 for the root RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362293, 1);
        sViewsWithIds.put(2131361988, 2);
        sViewsWithIds.put(2131361987, 3);
        sViewsWithIds.put(2131362733, 4);
        sViewsWithIds.put(2131363373, 5);
        sViewsWithIds.put(2131363374, 6);
        sViewsWithIds.put(2131362949, 7);
        sViewsWithIds.put(2131361941, 8);
        sViewsWithIds.put(2131361947, 9);
        sViewsWithIds.put(2131361940, 10);
    }

    public ContentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ContentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order (10, 8, 3, 2, 4, 7). Each cast must match the view at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[8],
                (androidx.appcompat.widget.Toolbar) bindings[3], (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // invalidate all
        synchronized(this) {
            // A single bit is enough here: H only clears the flags, so any nonzero value marks a
            // rebind as pending.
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
