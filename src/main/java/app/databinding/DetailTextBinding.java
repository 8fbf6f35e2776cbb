/*
 * Abstract holder for a detail row layout. It keeps the title, subtitle, value and unit TextViews
 * and the container, plus the row position and the ImportantEventsEntity that subclasses set
 * through setPosition and setDetail and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.ImportantEventsEntity;

public abstract class DetailTextBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * May be null; the implementing binding treats null as position 0.
	 */
	public Integer mPosition;
	public ImportantEventsEntity mDetail;
	public final TextView titleText;
	public final TextView subtitleText;
	public final LinearLayout container;
	public final TextView valueText;
	public final TextView unitText;
	public DetailTextBinding(Object _bindingComponent, View _root,
	                         TextView titleText,
	                         TextView subtitleText,
	                         LinearLayout container,
	                         TextView valueText,
	                         TextView unitText) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.container = container;
		this.valueText = valueText;
		this.unitText = unitText;
	}

	public abstract void setDetail(ImportantEventsEntity detail);

	public abstract void setPosition(Integer position);

}
