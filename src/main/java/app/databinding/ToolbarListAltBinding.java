/*
 * Binds a toolbar list screen that has no data variables. The constructor maps eleven view slots
 * by id, passes six of them to ToolbarFooterBinding, clears the root tag and registers itself on
 * the root. It then schedules a pass that only clears the dirty bit.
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

public final class ToolbarListAltBinding extends ToolbarFooterBinding {
	// view id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 0 is the root RelativeLayout; slots 1 to 10 come from these ids.
		sViewsWithIds.put(R.id.coordinatorlayout, 1);
		sViewsWithIds.put(R.id.app_bar_layout, 2);
		sViewsWithIds.put(R.id.app_bar, 3);
		sViewsWithIds.put(R.id.ads_rect_row, 4);
		sViewsWithIds.put(R.id.main_layout, 5);
		sViewsWithIds.put(R.id.content_divider, 6);
		sViewsWithIds.put(R.id.content_divider2, 7);
		sViewsWithIds.put(R.id.recycler_view, 8);
		sViewsWithIds.put(R.id.ads_lay_layout, 9);
		sViewsWithIds.put(R.id.ads_lay, 10);
	}

	/**
	 * All bits are set until the constructor sets 0x1, the same bit that invalidateAll uses.
	 */
	public long mDirtyFlags = -1;
	public ToolbarListAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}
	private ToolbarListAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order must follow ToolbarFooterBinding: adLayout, content, toolbar, appBar, footer, list. A
		// cast that does not fit the view throws ClassCastException.
		super(bindingComponent, root, (LinearLayout) bindings[10], (RelativeLayout) bindings[9],
				(Toolbar) bindings[3], (AppBarLayout) bindings[2], (LinearLayout) bindings[5],
				(RecyclerView) bindings[8]);
		((RelativeLayout) bindings[0]).setTag(null);
		// Registers this binding on the root view so it can be retrieved from the view later.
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
		// There are no expressions to evaluate, so a pass just clears the flag and
		// hasPendingBindings turns false.
		synchronized(this) {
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
        // Accepts no variable id, so generic setVariable calls change nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
