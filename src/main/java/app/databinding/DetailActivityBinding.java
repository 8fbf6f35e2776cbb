/*
 * Concrete binding for the detail screen: mapBindings fills eight slots from the ids below, six
 * views go to AbstractDetailBinding, and a dirty-flag word marks pending rebinds. With no bound
 * variables, executeBindings only resets the flags, and invalidateAll sets bit 0x1 again and
 * requests a rebind.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class DetailActivityBinding extends AbstractDetailBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 (coordinatorlayout) is looked up but passed nowhere.
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.footer_left, 4);
        sViewsWithIds.put(R.id.detail_list, 5);
        sViewsWithIds.put(R.id.footer_right, 6);
        sViewsWithIds.put(R.id.ads_lay, 7);
    }

    public DetailActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DetailActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id ads_lay (slot 7) becomes mContainer, detail_list (slot 5) becomes
        // mList, and footer_left and footer_right (slots 4 and 6) become the two footers.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[7],
                (androidx.appcompat.widget.Toolbar) bindings[3], (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[6]);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // invalidate all
        synchronized(this) {
            // Marks the binding dirty so hasPendingBindings reports true until executeBindings
            // clears the word; for example, flags of 0x1 give true and 0 gives false.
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
