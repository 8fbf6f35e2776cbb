/*
 * Binds the main content layout. At construction it looks up twelve view slots from the root,
 * hands the toolbar, app bar, list, spinner, text and ad containers to the parent binding, then
 * marks itself dirty and requests a rebind. It has no variables, so executeBindings only clears
 * the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ContentMainBinding extends ActivityBabyNameBinding {
	// view id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 0 is the root and has no entry here; the twelve slots passed to mapBindings cover
		// indices 0 to 11.
		sViewsWithIds.put(R.id.coordinatorlayout, 1);
		sViewsWithIds.put(R.id.app_bar_layout, 2);
		sViewsWithIds.put(R.id.app_bar, 3);
		sViewsWithIds.put(R.id.nakshatra_spinner, 4);
		sViewsWithIds.put(R.id.content_layout, 5);
		sViewsWithIds.put(R.id.main_layout, 6);
		sViewsWithIds.put(R.id.recycler_view, 7);
		sViewsWithIds.put(R.id.empty_txt, 8);
		sViewsWithIds.put(R.id.ads_lay_layout, 9);
		sViewsWithIds.put(R.id.moog_ads_rect_layout, 10);
		sViewsWithIds.put(R.id.ads_lay, 11);
	}

	/**
	 * All bits are set until the constructor overwrites it with 0x1, the same full-refresh bit
	 * that invalidateAll uses.
	 */
	public long mDirtyFlags = -1;
	public ContentMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
	}
	private ContentMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot is cast to the type the parent constructor expects; if the layout holds a
		// different view at that id, a ClassCastException is thrown here.
		super(bindingComponent, root, (LinearLayout) bindings[11], (RelativeLayout) bindings[9],
				(Toolbar) bindings[3], (AppBarLayout) bindings[2], (LinearLayout) bindings[5],
				(TextView) bindings[8], (TextView) bindings[6], (RecyclerView) bindings[7],
				(AppCompatSpinner) bindings[4]);
		((RelativeLayout) bindings[0]).setTag(null);
		// Stores this binding on the root so it can be looked up from the view later.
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
