/*
 * Binds a two-list layout that has no data variables. The public two-argument constructor maps
 * four slots by id and chains through the private constructor to the six-view constructor, which
 * hands the views to TwoListBinding. The private step then clears the content tag, registers on
 * the root and sets the dirty flag. Finally it schedules a pass that only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import qualetec.lanvomex.horoscope.calendar.R;

public final class TwoListImplBinding extends TwoListBinding {
	// view id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.main_list, 1);
		sViewsWithIds.put(R.id.pf_loading_layout, 2);
		sViewsWithIds.put(R.id.empty_txt, 3);
	}

	public long mDirtyFlags;

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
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

	public TwoListImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private TwoListImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root, becomes content, so clearing content's tag below clears the root's
		// tag.
		this(bindingComponent, root, (RelativeLayout) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[0],
				(RecyclerView) bindings[1]);
		this.content.setTag(null);
		setRootTag(root);
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	/**
	 * Called directly, this constructor only stores the views; it sets no dirty flag and requests
	 * no bind.
	 */
	public TwoListImplBinding(Object bindingComponent, View _root, RelativeLayout root, TextView title,
	                          RelativeLayout content, RecyclerView list) {
		super(bindingComponent, _root, root, title, content, list);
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
