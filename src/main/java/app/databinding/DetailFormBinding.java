/*
 * Shows four text values from a MainKalangalEntity. setData stores the entity and sets bit 0x1,
 * while invalidateAll and the constructor set 0x2. executeBindings takes and clears the flags
 * under a lock; if either bit is set, it reads the four strings and writes them into the four
 * TextViews. A null entity leaves all four strings null, so the fields receive null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.MainKalangalEntity;
import qualetec.lanvomex.horoscope.calendar.R;

public final class DetailFormBinding extends KalangalBinding {
	// view id -> index in the mapped bindings array
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Only slots 5 to 17 have id entries here; slot 0 is the root LinearLayout, and slots 1 to
		// 4 are passed to the parent as TextViews.
		sViewsWithIds.put(R.id.kalangal_line5, 5);
		sViewsWithIds.put(R.id.kalangal_line6, 6);
		sViewsWithIds.put(R.id.kalangal_line7, 7);
		sViewsWithIds.put(R.id.kalangal_line8, 8);
		sViewsWithIds.put(R.id.kalangal_line9, 9);
		sViewsWithIds.put(R.id.kalangal_line10, 10);
		sViewsWithIds.put(R.id.kalangal_line11, 11);
		sViewsWithIds.put(R.id.kalangal_line12, 12);
		sViewsWithIds.put(R.id.kalangal_line13, 13);
		sViewsWithIds.put(R.id.kalangal_line14, 14);
		sViewsWithIds.put(R.id.kalangal_line15, 15);
		sViewsWithIds.put(R.id.kalangal_line16, 16);
		sViewsWithIds.put(R.id.kalangal_line17, 17);
	}

	public long mDirtyFlags = -1;
	public DetailFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
	}
	private DetailFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1],
				(TextView) bindings[4], (View) bindings[5], (View) bindings[13], (View) bindings[14],
				(View) bindings[16], (View) bindings[17], (View) bindings[7], (View) bindings[8],
				(View) bindings[10], (View) bindings[11]);
		this.emakandamText.setTag(null);
		this.kuligaiText.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.raguText.setTag(null);
		this.soolamText.setTag(null);
		setRootTag(root);
		synchronized(this) {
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
		// Flags are copied and zeroed in one synchronized block. A setData call that lands during
		// this pass therefore sets a bit that is kept for the next pass instead of being lost.
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		final MainKalangalEntity data1 = data;
		String dataRagu = null;
		String dataKuligai = null;
		String dataSoolam = null;
		String dataEmakandam = null;
		// 0x3 covers both the data bit and the full-refresh bit. For example, after setData alone
		// the flags are 0x1; 0x1 & 0x3 is 1, so the texts are rewritten.
		if ((dirtyFlags & 0x3L) != 0) {
			if (data1 != null) {
				// read data.ragu
				dataRagu = data1.getRagu();
				// read data.kuligai
				dataKuligai = data1.getKuligai();
				// read data.soolam
				dataSoolam = data1.getSoolam();
				// read data.emakandam
				dataEmakandam = data1.getEmakandam();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emakandamText, dataEmakandam);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kuligaiText, dataKuligai);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raguText, dataRagu);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soolamText, dataSoolam);
		}
	}

	@Override
	public final void setData(MainKalangalEntity Data) {
		this.data = Data;
		// setData only ORs in its bit, so a pending full refresh (0x2) is kept.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyChange();
		requestRebind();
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
