/*
 * Locates the views of a screen with an app bar, a header row, a letter list and an ad area, and
 * exposes six of them through AppBarContentBinding's fields. The layout has no bindable variables,
 * so the binding only finds views and clears its dirty flag on each pass. The static id table
 * decides which slot each view fills.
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

public final class PartsLayoutBinding extends AppBarContentBinding {

    /**
     * Ten slots are mapped here. Slot 0 is the root, and 1 to 9 are the coordinator layout, app
     * bar layout, toolbar, header, parts, parts_palan, letter list, ad container and ad layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public PartsLayoutBinding(View view, DataBindingComponent dataBindingComponent) {
        // The array size 10 covers the root plus the nine mapped slots.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private PartsLayoutBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The views are taken out of order to match the parent's parameters. Slot 9 becomes
        // topLayout, slot 8 adsLayout, slot 3 the toolbar, slot 2 the app bar, slot 4 headerLayout
        // and slot 7 the letter list. Slots 1, 5 and 6 are located but not kept.
        super(dataBindingComponent, view, (LinearLayout) bindings[9], (LinearLayout) bindings[8], (Toolbar) bindings[3], (AppBarLayout) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit keeps hasPendingBindings true until the first executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.app_bar_lay, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.header_lay, 4);
        sViewsWithIds.put(R.id.parts, 5);
        sViewsWithIds.put(R.id.parts_palan, 6);
        sViewsWithIds.put(R.id.letter_list, 7);
        sViewsWithIds.put(R.id.ads_lay_layout, 8);
        sViewsWithIds.put(R.id.ads_lay, 9);
    }

    /**
     * There is nothing to bind, so each pass just clears the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Requests a rebind without touching the flag.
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
