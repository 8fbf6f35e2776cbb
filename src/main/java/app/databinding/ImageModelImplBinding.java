/*
 * Fills a holiday row from a StateWiseHolidayEntity. The constructor finds five views, clears
 * their tags and schedules a first full bind; afterwards setModel sets bit 0x1 and invalidateAll
 * sets 0x2. On either bit, executeBindings sets the icon from the formatted day and writes a
 * month-and-weekday line. It also writes two HTML-styled lines that prefix the state and the leave
 * text with fixed coloured labels.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.AppUtils;
import app.db.ImageViews;
import app.model.StateWiseHolidayEntity;
import app.helpers.DispatchHelper;
import util.EditTextUtil;

public final class ImageModelImplBinding extends ImageModelBinding {
	public final TextView mboundView1;

	public long mDirtyFlags = -1;
	public ImageModelImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// No id map is passed, so all five slots come from the layout's tagged views. Slot 1 has
		// no field in the parent, which is why this class holds mboundView1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
	}
	private ImageModelImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[0],
				(TextView) bindings[4], (TextView) bindings[3]);
		this.icon.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.container.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		setRootTag(root);
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Reading and zeroing the flags under one lock keeps a concurrent setModel bit for the
		// next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		final StateWiseHolidayEntity model = mModel;
		String emitModelDay = null;
		String emitModelWeekday = null;
		Spanned emitModelState1 = null;
		Spanned emitModelLeave1 = null;
		// 0x3 means model changed or full refresh. A null model leaves every read null, and the
		// labels are still passed to concatTwo with a null value.
		if ((dirtyFlags & 0x3L) != 0) {
			String modelState = null;
			String modelMonth = null;
			String modelDay = null;
			String modelWeekday = null;
			String modelLeave = null;
			if (model != null) {
				// read model.state
				modelState = model.getState();
				// read model.month
				modelMonth = model.getMonth();
				// read model.day
				modelDay = model.getDay();
				// read model.weekday
				modelWeekday = model.getWeekday();
				// read model.leave
				modelLeave = model.getLeave();
			}
			final String emitModelState = DispatchHelper.concatTwo("<font color=#DA0365> राज्य </font>: ", modelState);
			final String emitModelMonth = EditTextUtil.join(modelMonth, " ");
			emitModelDay = AppUtils.formatText(modelDay);
			final String emitModelLeave = DispatchHelper.concatTwo("<font color=#123063> छुट्टी : ", modelLeave);
			// The label strings carry font tags, so they go through fromHtml to become Spanned
			// text before reaching the TextViews.
			emitModelState1 = AppUtils.fromHtml(emitModelState);
			emitModelWeekday = EditTextUtil.join(emitModelMonth, modelWeekday);
			emitModelLeave1 = AppUtils.fromHtml(emitModelLeave);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The icon is chosen from the formatted day string, not from the raw day.
			ImageViews.setImageFromValue(emitModelDay, this.icon);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emitModelWeekday);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, emitModelState1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, emitModelLeave1);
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
	public final void setModel(StateWiseHolidayEntity Model) {
		this.mModel = Model;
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
