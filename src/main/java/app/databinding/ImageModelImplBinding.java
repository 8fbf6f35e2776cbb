package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.db.AppUtils;
import app.db.ImageViews;
import app.model.StateWiseHolidayEntity;
import strings.StringConcat;
import util.EditTextUtil;

public final class ImageModelImplBinding extends ImageModelBinding {
	public final TextView mboundView1;

	public long mDirtyFlags = -1;
	public ImageModelImplBinding(j0.b_2 bindingComponent, View root) {
		// No id map is passed. The 5 slots are indices 0 to 4, and the constructor below reads
		// every one.
		this(bindingComponent, root, j0.d_2.K(root, 5, null));
	}
	private ImageModelImplBinding(j0.b_2 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[0],
				(TextView) bindings[4], (TextView) bindings[3]);
		this.icon.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.container.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		M(root);
		synchronized(this) {
			// 0x2 lies inside H's 0x3 mask, so the first pass renders before any setModel call,
			// with every model field null.
			mDirtyFlags = 0x2L;
		}
		L();
	}

	@Override
	public final void H() {
		long dirtyFlags;
		// Copy and clear under the lock, then format and bind outside it; a concurrent setModel
		// leaves its bit for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		final StateWiseHolidayEntity model = mModel;
		String emitModelDay = null;
		String emitModelWeekday = null;
		Spanned emitModelState1 = null;
		Spanned emitModelLeave1 = null;
		if ((dirtyFlags & 0x3L) != 0) {
			String modelState = null;
			String modelMonth = null;
			String modelDay = null;
			String modelWeekday = null;
			String modelLeave = null;
			if (model != null) {
				// read model.state
				modelState = model.state;
				// read model.month
				modelMonth = model.month;
				// read model.day
				modelDay = model.day;
				// read model.weekday
				modelWeekday = model.weekday;
				// read model.leave
				modelLeave = model.leave;
			}
			// State and leave texts get a fixed HTML colour prefix here, and fromHtml below turns
			// them into Spanned.
			final String emitModelState = StringConcat.concatTwo("<font color=#DA0365> राज्य </font>: ", modelState);
			final String emitModelMonth = EditTextUtil.join(modelMonth, " ");
			emitModelDay = AppUtils.formatText(modelDay);
			final String emitModelLeave = StringConcat.concatTwo("<font color=#123063> छुट्टी : ", modelLeave);
			emitModelState1 = AppUtils.fromHtml(emitModelState);
			// The joined month plus weekday goes to mboundView1, not to title.
			emitModelWeekday = EditTextUtil.join(emitModelMonth, modelWeekday);
			emitModelLeave1 = AppUtils.fromHtml(emitModelLeave);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// The icon is chosen from the formatted day string.
			ImageViews.setImageFromValue(emitModelDay, this.icon);
			k0.a_2.a(this.mboundView1, emitModelWeekday);
			k0.a_2.a(this.title, emitModelState1);
			k0.a_2.a(this.subtitle, emitModelLeave1);
		}
	}

	@Override
	public final boolean I() {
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
		// Set under the lock H uses, so the bit is either in H's copy or survives its clear.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		A();
		L();
	}

}
