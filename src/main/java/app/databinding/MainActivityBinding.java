/*
 * Concrete binding for the main screen layout, built on MoogurthamBinding. mapBindings fills
 * fifteen slots from fourteen ids plus the root, eight views are handed to the parent constructor,
 * and a single dirty bit marks a pending rebind. No data is bound: executeBindings just clears the
 * flags, and setVariable and onFieldChange decline everything.
 */
package app.databinding;

import android.view.View;
import qualetec.lanvomex.horoscope.calendar.R;

public final class MainActivityBinding extends MoogurthamBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 6, 7, 9, 11 and 13 are looked up but not passed on, so no field here keeps
        // them.
        sViewsWithIds.put(R.id.moog_content, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.moog_pager_row, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.moog_ads_frame, 9);
        sViewsWithIds.put(R.id.ads_lay_layout, 10);
        sViewsWithIds.put(R.id.moog_ads_rect_layout, 11);
        sViewsWithIds.put(R.id.ads_lay, 12);
        sViewsWithIds.put(R.id.moog_ads_rect_row, 13);
        sViewsWithIds.put(R.id.ads_lay_rect, 14);
    }

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent argument order is ads_lay (12), ads_lay_layout (10), ads_lay_rect (14), toolbar
        // (3), app bar (2), spinner (4), tabs (5) and viewpager (8); a view of another type in any
        // of these slots makes its cast throw ClassCastException.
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
     * Starts as all ones, but the constructor body, which runs after this initializer, replaces it
     * with 0x1.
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
