/*
 * Fills an event row from an ImportantEventsEntity. setItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then sets the icon from the formatted day, the title from a
 * month-and-weekday string, and the subtitle from the festivals parsed as HTML.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.AppUtils;
import app.db.ImageViews;
import app.model.ImportantEventsEntity;
import util.EditTextUtil;

public final class ImageTextImplBinding extends ImageTextBinding {
	/**
	 * Starts at 0, and the constructor requests no bind, so nothing is bound until setItem is
	 * called.
	 */
	public long mDirtyFlags;

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		final ImportantEventsEntity item = mItem;
		String emitItemDay = null;
		String emitItemWeekday = null;
		Spanned emitItemFestivals = null;
		// 0x3 includes the item bit. A null item gives null for every read, and the helpers are
		// called with nulls.
		if ((dirtyFlags & 0x3L) != 0) {
			String itemMonth = null;
			String itemDay = null;
			String itemWeekday = null;
			String itemFestivals = null;
			if (item != null) {
				// read item.month
				itemMonth = item.getMonth();
				// read item.day
				itemDay = item.getDay();
				// read item.weekday
				itemWeekday = item.getWeekday();
				// read item.festivals
				itemFestivals = item.getFestivals();
			}
			final String emitItemMonth = EditTextUtil.join(itemMonth, " ");
			emitItemDay = AppUtils.formatText(itemDay);
			emitItemFestivals = AppUtils.fromHtml(itemFestivals);
			// The month is first passed through join with a space, and that result is joined with
			// the weekday.
			emitItemWeekday = EditTextUtil.join(emitItemMonth, itemWeekday);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The icon is picked from the formatted day, not from the raw value.
			ImageViews.setImageFromValue(emitItemDay, this.icon);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, emitItemWeekday);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, emitItemFestivals);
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
	public final void setItem(ImportantEventsEntity Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyChange();
		requestRebind();
	}

	public ImageTextImplBinding(Object bindingComponent, View root, ImageView icon, LinearLayout container,
	                            TextView title, TextView subtitle) {
		super(bindingComponent, root, icon, container, title, subtitle);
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
