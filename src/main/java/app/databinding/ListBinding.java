/*
 * Locates the list, the loading layout and the text view by id and passes them to ListBaseBinding.
 * No values are ever bound, so each pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ListBinding extends ListBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // Slot 0 of the array from mapBindings holds the root LinearLayout; these three ids fill
        // slots 1 to 3.
        sViewsWithIds.put(R.id.main_list, 1);
        sViewsWithIds.put(R.id.pf_loading_layout, 2);
        sViewsWithIds.put(R.id.empty_txt, 3);
    }

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view stored as emptyLay is the one with id pf_loading_layout, and title is the one
        // with id empty_txt.
        super(bindingComponent, root, (RelativeLayout) bindings[2], (TextView) bindings[3], (ExpandableListView) bindings[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass without touching mDirtyFlags; that pass has nothing to bind.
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
