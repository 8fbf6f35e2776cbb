/*
 * Data binding for the main screen layout with no bound variables. It maps seven views by id into
 * an eight-slot array and passes the root container, toolbar, app bar, empty-state layout and list
 * to MainActivityBinding. Its dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it, since there are no expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import qualetec.lanvomex.horoscope.calendar.R;

public final class MainActivityBindingImpl extends MainActivityBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Each id maps to a fixed slot in the views array, and slot 0 is not in this map. The
        // constructor casts by these slot numbers, so any renumbering here must match those casts.
        MainActivityBindingImpl.viewIdMap.put(R.id.main_content, 1);
        MainActivityBindingImpl.viewIdMap.put(R.id.app_bar_lay, 2);
        MainActivityBindingImpl.viewIdMap.put(R.id.app_bar, 3);
        MainActivityBindingImpl.viewIdMap.put(R.id.list, 4);
        MainActivityBindingImpl.viewIdMap.put(R.id.empty_lay, 5);
        MainActivityBindingImpl.viewIdMap.put(R.id.icon, 6);
        MainActivityBindingImpl.viewIdMap.put(R.id.ads_lay, 7);
    }

    public MainActivityBindingImpl(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 8, null, MainActivityBindingImpl.viewIdMap));
    }

    private MainActivityBindingImpl(View view, androidx.databinding.DataBindingComponent component, Object[] views) {
        // Slot order for the base class: 0 container, 3 toolbar, 2 app bar, 5 empty layout, 4
        // list.
        super(component, view, (RelativeLayout) views[0], (Toolbar) views[3],
                (AppBarLayout) views[2],
                (RelativeLayout) views[5],
                (RecyclerView) views[4]);
        this.dirtyFlags = -1L;
        LinearLayout adsLayout = (LinearLayout) views[7];
        ImageView icon = (ImageView) views[6];
        CoordinatorLayout mainContent = (CoordinatorLayout) views[1];
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports work until the first executeBindings clears
            // it.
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
        // Only resets the flag; there is nothing to write to the views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Unlike the item bindings, this sets no flag and only requests a rebind.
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
