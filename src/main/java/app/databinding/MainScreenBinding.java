/*
 * Connects a screen layout that has a coordinator layout, an app bar, a toolbar, a list and an ad
 * area to the fields of ListScreenBinding. The views are located once by id when the binding is
 * built. There are no variables, so executeBindings only clears the pending flag that the
 * constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;


public final class MainScreenBinding extends ListScreenBinding  {

    public long dirtyFlags = -1L;

    /**
     * Slot numbers 1 to 6 are for the views found by id; mapBindings puts the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.coordinatorlayout,1);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.app_bar_lay,2);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.app_bar,3);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.letter_list,4);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.ads_lay_layout,5);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.ads_lay,6);
    }

    public MainScreenBinding(View root, androidx.databinding.DataBindingComponent bindings) {
        this(root, bindings, mapBindings(bindings, root, 7, null, sViewsWithIds));
    }

    private MainScreenBinding(View root, androidx.databinding.DataBindingComponent bindings, Object[] views) {
        // Fields receive views by id: rootLayout gets ads_lay, adsContainer gets ads_lay_layout,
        // toolbar gets app_bar, appBarLayout gets app_bar_lay and recyclerView gets letter_list.
        super(bindings, root,(LinearLayout) views[6],
                (LinearLayout) views[5],(Toolbar) views[3],
                (AppBarLayout) views[2],(RecyclerView) views[4]);
        // views without bindings are only type-checked
        CoordinatorLayout coordinatorlayout = (CoordinatorLayout) views[1];
        ((RelativeLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // This single bit keeps hasPendingBindings true until the first pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass without setting any flag; the pass has no views to write.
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
