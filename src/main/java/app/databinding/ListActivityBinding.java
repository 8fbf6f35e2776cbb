/*
 * Concrete binding for the list screen: it maps five ids into a six-slot array, gives four views
 * to AbstractListBinding, and keeps a dirty-flag word. No variables are bound, so executeBindings
 * only clears the flags and setVariable returns false for every id.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ListActivityBinding extends AbstractListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 (coordinatorlayout) is mapped but not stored in any field.
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.list_recycler, 4);
        sViewsWithIds.put(R.id.ads_lay, 5);
    }

    public ListActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ads_lay in slot 5 becomes mContainer and list_recycler in slot 4 becomes mList; slot 0
        // must be a RelativeLayout for the cast that follows.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[5],
                (androidx.appcompat.widget.Toolbar) bindings[3], (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[4]);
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
        // Setting 0x1 makes hasPendingBindings return true until the next executeBindings resets
        // the word to 0.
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
