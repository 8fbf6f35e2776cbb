/*
 * Binds a toolbar list screen that has no data variables. It maps eight slots by id and gives the
 * ad containers, toolbar, app bar and RecyclerView to ToolbarListBinding. It keeps a single dirty
 * bit, which the first pass or any invalidated pass simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ToolbarListImplBinding extends ToolbarListBinding {
	// view id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 0 is the root RelativeLayout; the ids map to slots 1 to 7, within the eight slots
		// requested below.
		sViewsWithIds.put(R.id.coordinatorlayout, 1);
		sViewsWithIds.put(R.id.app_bar_layout, 2);
		sViewsWithIds.put(R.id.app_bar, 3);
		sViewsWithIds.put(R.id.recycler_view, 4);
		sViewsWithIds.put(R.id.ads_lay_layout, 5);
		sViewsWithIds.put(R.id.moog_ads_rect_layout, 6);
		sViewsWithIds.put(R.id.ads_lay, 7);
	}

	public long mDirtyFlags = -1;
	public ToolbarListImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	private ToolbarListImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 7 becomes adsLay, 5 becomes adsLayLayout, 3 becomes toolbar, 2 becomes appBar and 4
		// becomes recyclerView. A different view type at an id throws ClassCastException.
		super(bindingComponent, root, (LinearLayout) bindings[7], (RelativeLayout) bindings[5],
				(Toolbar) bindings[3], (AppBarLayout) bindings[2], (RecyclerView) bindings[4]);
		((RelativeLayout) bindings[0]).setTag(null);
		setRootTag(root);
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}


	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing is enough, since 0x1 is the only bit this binding uses.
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
