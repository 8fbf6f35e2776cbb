/*
 * Locates the views of a list screen with an app bar and exposes four of them through the parent's
 * fields. There are no variables to bind, so executeBindings only clears the dirty flag after the
 * first scheduled pass. The static table drives where mapBindings puts each view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ListAppBarBindingImpl extends ListAppBarBinding {
    
    /**
     * The coordinator layout takes slot 1, the app bar layout slot 2, the toolbar slot 3, the list
     * slot 4 and the ad layout slot 5. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    public ListAppBarBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // The array size 6 covers the root plus the five mapped slots.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ListAppBarBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 5 becomes topLayout, slot 3 the toolbar, slot 2 the app bar and slot 4 the recycler
        // view. Slot 1 is located but not kept.
        super(dataBindingComponent, view, (LinearLayout) bindings[5], (Toolbar) bindings[3], (AppBarLayout) bindings[2], (RecyclerView) bindings[4]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting one bit makes hasPendingBindings true until the first executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.app_bar_lay, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.letter_list, 4);
        sViewsWithIds.put(R.id.ads_lay, 5);
    }

    /**
     * There are no bindable expressions, so each pass only resets the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only schedules a rebind and leaves the flag unchanged.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * There are no variables, so every id is rejected.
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
