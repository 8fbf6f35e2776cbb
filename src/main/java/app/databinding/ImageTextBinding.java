/*
 * Abstract holder for an event row. It keeps an icon ImageView, a container, and title and
 * subtitle TextViews, plus an ImportantEventsEntity item that subclasses store through setItem and
 * read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.ImportantEventsEntity;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
	public ImportantEventsEntity mItem;
	public final ImageView icon;
	public final LinearLayout container;
	public final TextView title;
	public final TextView subtitle;
	public ImageTextBinding(Object _bindingComponent, View _root,
	                        ImageView icon,
	                        LinearLayout container,
	                        TextView title,
	                        TextView subtitle) {
		// Passing 0 means the base class tracks no observable fields.
		super(_bindingComponent, _root, 0);
		this.icon = icon;
		this.container = container;
		this.title = title;
		this.subtitle = subtitle;
	}

	public abstract void setItem(ImportantEventsEntity item);

}
