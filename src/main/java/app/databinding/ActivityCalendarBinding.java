/*
 * Binds the calendar screen layout, which has no bound variables. The public constructor has
 * mapBindings fill an eight-slot view array: slot 0 is the root RelativeLayout, and slots 1 to 7
 * come from the id table below. The private constructor hands the toolbar, app bar, list and
 * layout slots to the base class. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it because there is nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ActivityCalendarBinding extends ToolbarListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Adding a view means
     * adding an entry here, a matching cast in the private constructor and a higher slot count
     * than 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.app_bar_lay, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.rasi_card, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.star_lay, 6);
        sViewsWithIds.put(R.id.ads_lay, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityCalendarBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityCalendarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class takes the views in its own order, not slot order: ads layout (7), toolbar
        // (3), app bar (2), list (5), then the card and star layouts (4, 6).
        super(bindingComponent, root,
                ((LinearLayout) bindings[7]),

                ((Toolbar) bindings[3]),

                ((AppBarLayout) bindings[2]),

                ((RecyclerView) bindings[5]),

                ((LinearLayout) bindings[4]),

                ((LinearLayout) bindings[6]));

        final CoordinatorLayout coordinatorlayout = (CoordinatorLayout) bindings[1];

        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers this binding on the root so that the library's lookup from a view back to its
        // binding finds this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 is the only flag used, and hasPendingBindings reports true until the first
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
