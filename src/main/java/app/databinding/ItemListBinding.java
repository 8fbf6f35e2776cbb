/*
 * Binds a list layout that has no data variables. The constructor maps eight view slots and passes
 * the loading layout, empty text and RecyclerView to RecyclerLayoutBinding. It then schedules one
 * pass whose only work is clearing the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import qualetec.lanvomex.horoscope.calendar.R;

public final class ItemListBinding extends RecyclerLayoutBinding {
	// view id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slot 0 is the root LinearLayout, whose tag the constructor clears.
		sViewsWithIds.put(R.id.main_layout, 1);
		sViewsWithIds.put(R.id.list_column1, 2);
		sViewsWithIds.put(R.id.list_column2, 3);
		sViewsWithIds.put(R.id.list_column3, 4);
		sViewsWithIds.put(R.id.main_list, 5);
		sViewsWithIds.put(R.id.pf_loading_layout, 6);
		sViewsWithIds.put(R.id.empty_txt, 7);
	}

	public long mDirtyFlags = -1;
	public ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	private ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order must match RecyclerLayoutBinding: slot 6 becomes emptyLay, slot 7 becomes
		// titleView and slot 5 becomes mainList. A wrong view type here throws ClassCastException.
		super(bindingComponent, root, (RelativeLayout) bindings[6], (TextView) bindings[7],
				(RecyclerView) bindings[5]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		synchronized(this) {
			// 0x2 is the full-refresh bit that invalidateAll also uses; hasPendingBindings reports
			// true until executeBindings clears it.
			mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0x2L;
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
