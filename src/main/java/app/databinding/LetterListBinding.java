/*
 * Binds a list screen layout that has no variables. The constructor indexes the layout's views,
 * tags the root with this binding and queues one pass. Because no state feeds the views,
 * executeBindings only clears the dirty flag, and the setters for variables and fields report
 * nothing handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import qualetec.lanvomex.horoscope.calendar.R;

public final class LetterListBinding extends ActivityBaseBinding {

    /**
     * Gives slots 1 to 5 by id: coordinator, app bar layout, toolbar, recycler and ad container;
     * slot 0, the root, comes from its tag.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.coordinatorlayout, 1);
        viewIndexMap.put(R.id.app_bar_lay, 2);
        viewIndexMap.put(R.id.app_bar, 3);
        viewIndexMap.put(R.id.letter_list, 4);
        viewIndexMap.put(R.id.ads_lay, 5);
    }

    public LetterListBinding(View view, DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        // Each cast below throws ClassCastException if the view inflated in that slot has a
        // different type.
        Object[] bindings = mapBindings(bindingComponent, view, 6, null, viewIndexMap);
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[3];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the first executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No views depend on data here, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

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
