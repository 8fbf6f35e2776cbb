/*
 * Binds a list screen layout that has no variables and exposes its root RelativeLayout through
 * RootBaseBinding. The constructor indexes the views, tags the root with this binding and queues
 * one pass. executeBindings only clears the dirty flag, because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ListScreenBinding2 extends RootBaseBinding {

    /**
     * Gives slots 1 to 7 by id: coordinator, app bar layout, toolbar, list, empty-state layout,
     * icon and ad container; slot 0, the root, comes from its tag.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.main_content, 1);
        viewIndexMap.put(R.id.app_bar_lay, 2);
        viewIndexMap.put(R.id.app_bar, 3);
        viewIndexMap.put(R.id.list, 4);
        viewIndexMap.put(R.id.empty_lay, 5);
        viewIndexMap.put(R.id.icon, 6);
        viewIndexMap.put(R.id.ads_lay, 7);
    }

    public ListScreenBinding2(View view, DataBindingComponent bindingComponent) {
        // Eight slots; each cast in the next constructor throws ClassCastException if the view in
        // that slot has a different type.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 8, null, viewIndexMap));
    }

    private ListScreenBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 becomes the superclass's rootLayout field, which is then cleared of its binding
        // tag.
        super(bindingComponent, view, (RelativeLayout) bindings[0]);
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[3];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
        ImageView imageView = (ImageView) bindings[6];
        ListView listView = (ListView) bindings[4];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Storing this binding on the root view lets data binding find this same instance for the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the first executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // A pass only marks the binding clean, since no view here depends on data.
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
