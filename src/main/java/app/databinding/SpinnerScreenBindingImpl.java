/*
 * Data binding for a list screen with a nakstra spinner and no bound variables. Ten views are
 * mapped by id into an eleven-slot array, and nine of them are handed to ListScreenBaseBinding.
 * Slot 0, the root RelativeLayout, is not in the id map. The dirty flag only tracks a pending
 * rebind, which executeBindings clears without writing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import qualetec.lanvomex.horoscope.calendar.R;

public final class SpinnerScreenBindingImpl extends ListScreenBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers are what the constructor indexes by; for example, spin_nakstra in slot 4
        // becomes nakstraSpinner and header_lay in slot 6 becomes headerText. The numbers here and
        // the casts below must change together.
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.coordinatorlayout, 1);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.app_bar_lay, 2);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.app_bar, 3);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.spin_nakstra, 4);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.content_lay, 5);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.header_lay, 6);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.letter_list, 7);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.empty_txt, 8);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.ads_lay_layout, 9);
        SpinnerScreenBindingImpl.viewIdMap.put(R.id.ads_lay, 10);
    }

    public SpinnerScreenBindingImpl(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 11, null, SpinnerScreenBindingImpl.viewIdMap));
    }

    private SpinnerScreenBindingImpl(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: ads_lay (10) and then
        // ads_lay_layout (9) fill the first two LinearLayout parameters.
        super(component, view, (LinearLayout) views[10],
                (LinearLayout) views[9],
                (Toolbar) views[3],
                (AppBarLayout) views[2],
                (LinearLayout) views[5],
                (TextView) views[8],
                (TextView) views[6],
                (RecyclerView) views[7],
                (AppCompatSpinner) views[4]);
        this.dirtyFlags = -1L;
        // Slot 1, the coordinator layout, is read here but is not among the views passed to the
        // base class.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[1];
        ((RelativeLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending rebind, which the following requestRebind schedules.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; the layout has no expressions to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        // Sets no flag and only requests a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled by id, so every call reports it as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
