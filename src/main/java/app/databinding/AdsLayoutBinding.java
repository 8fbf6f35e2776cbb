/*
 * Wraps a layout holding a ViewPager2 and two linear layouts, and hands them to ViewPagerBinding.
 * There are no variables to bind, so the only state is a dirty flag: the constructor sets it, and
 * the first executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


public final class AdsLayoutBinding extends ViewPagerBinding  {

    public long dirtyFlags = -1L;

    /**
     * Maps each layout id to its slot in the views array that mapBindings builds; slot 0 is left
     * for the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.view_pager,1);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.ads_lay_layout,2);
        sViewsWithIds.put(qualetec.lanvomex.horoscope.calendar.R.id.ads_lay,3);
    }

    public AdsLayoutBinding(View root, androidx.databinding.DataBindingComponent bindings) {
        // mapBindings collects 4 views: the root at index 0 and the three id-mapped views at
        // indexes 1 to 3.
        this(root, bindings, mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    private AdsLayoutBinding(View root, androidx.databinding.DataBindingComponent bindings, Object[] views) {
        super(bindings, root,(RelativeLayout) views[0],
                (LinearLayout) views[3],(LinearLayout) views[2],
                (ViewPager2) views[1]);
        this.root.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // This single bit keeps hasPendingBindings true until the first executeBindings resets
            // the flags to zero.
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
        // Only schedules a pass and sets no flag; with no variables, the pass has nothing to
        // write.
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
