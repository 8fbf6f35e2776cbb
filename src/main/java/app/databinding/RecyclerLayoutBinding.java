package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a layout's RelativeLayout, title TextView and RecyclerView; subclasses pass them in from
 * their bindings array in this order.
 */
public abstract class RecyclerLayoutBinding extends androidx.databinding.ViewDataBinding {
	public final RelativeLayout rootLayout;
	public final TextView titleView;
	public final RecyclerView recyclerView;
	public RecyclerLayoutBinding(Object _bindingComponent,
	                             View _root,
	                             RelativeLayout rootLayout,
	                             TextView titleView,
	                             RecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.titleView = titleView;
		this.recyclerView = recyclerView;
	}

}
