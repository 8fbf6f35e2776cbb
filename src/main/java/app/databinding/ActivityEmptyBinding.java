/*
 * Binds a layout that holds an expandable list and an empty-state panel. mapBindings fills a
 * four-slot array, with slot 0 as the root LinearLayout and slots 1 to 3 taken from the id table.
 * The private constructor passes those slots to ExpandableListBinding. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ActivityEmptyBinding extends ExpandableListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_list, 1);
        sViewsWithIds.put(R.id.empty_lay, 2);
        sViewsWithIds.put(R.id.empty_txt, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityEmptyBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityEmptyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 (empty_lay) becomes the base class's rootLayout, slot 3 (empty_txt) its emptyText
        // and slot 1 (main_list) its mainList.
        super(bindingComponent, root,
                ((RelativeLayout) bindings[2]),

                ((TextView) bindings[3]),

                ((ExpandableListView) bindings[1]));

        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that the writers take, so a flag set on another
        // thread is seen.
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

    /**
     * No variable id is accepted, so generic setVariable calls always return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
