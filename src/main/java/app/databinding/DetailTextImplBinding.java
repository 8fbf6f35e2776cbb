/*
 * Fills a detail row from an ImportantEventsEntity and a row position. setPosition sets bit 0x1,
 * setDetail sets 0x2 and invalidateAll sets 0x4. When position or a full refresh is pending,
 * executeBindings recolours the title text and the subtitle background; when the detail or a full
 * refresh is pending, it rewrites the three texts. The texts are built from the entity's day,
 * month, weekday and festivals through the AppUtils and EditTextUtil helpers.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.AppUtils;
import app.model.ImportantEventsEntity;
import util.EditTextUtil;

public final class DetailTextImplBinding extends DetailTextBinding {
	// 0x1: position changed, 0x2: detail changed
	public long mDirtyFlags;

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		final Integer position = mPosition;
		final ImportantEventsEntity detail = mDetail;
		int detailRowBackgroundColorInt = 0;
		// 0x5 means position changed or full refresh. A null position counts as 0 and gets the
		// even colour; position 3 gives 3 % 2 = 1 and the odd colour, and -3 gives -1, which is
		// also odd.
		if ((dirtyFlags & 0x5L) != 0) {
			// even rows are green, odd rows red
			boolean evenPosition = (position == null ? 0 : position.intValue()) % 2 == 0;

			if ((dirtyFlags & 0x5L) != 0) {
				dirtyFlags |= evenPosition ? 0x10L : 0x8L;
			}
			detailRowBackgroundColorInt = Color.parseColor(evenPosition ? "#08C912" : "#E31E24");
		}
		String emitDetailDay = null;
		String emitDetailWeekday = null;
		Spanned emitDetailFestivals = null;
		// 0x6 means detail changed or full refresh. With a null detail, all four reads stay null
		// and the helpers receive nulls.
		if ((dirtyFlags & 0x6L) != 0) {
			String detailMonth = null;
			String detailFestivals = null;
			String detailDay = null;
			String detailWeekday = null;
			if (detail != null) {
				// read detail.month
				detailMonth = detail.getMonth();
				// read detail.festivals
				detailFestivals = detail.getFestivals();
				// read detail.day
				detailDay = detail.getDay();
				// read detail.weekday
				detailWeekday = detail.getWeekday();
			}
			final String emitDetailMonth = EditTextUtil.join(detailMonth, ", ");
			emitDetailFestivals = AppUtils.fromHtml(detailFestivals);
			emitDetailDay = AppUtils.formatText(detailDay);
			// The month is first passed through join with ", ", and that result is then joined
			// with the weekday to form the value text.
			emitDetailWeekday = EditTextUtil.join(emitDetailMonth, detailWeekday);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, emitDetailDay);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, emitDetailWeekday);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, emitDetailFestivals);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			this.titleText.setTextColor(detailRowBackgroundColorInt);
			// A new ColorDrawable is created on every pass that touches the colour.
			this.subtitleText.setBackground(new ColorDrawable(detailRowBackgroundColorInt));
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

	@Override
	public final void setDetail(ImportantEventsEntity Detail) {
		this.mDetail = Detail;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	public final void setPosition(Integer Position) {
		this.mPosition = Position;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyChange();
		requestRebind();
	}

	public DetailTextImplBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
	                             LinearLayout container, TextView valueText, TextView unitText) {
		super(bindingComponent, root, titleText, subtitleText, container, valueText, unitText);
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
