/*
 * Abstract holder that keeps a RelativeLayout, a TextView and a RecyclerView for a list screen and
 * exposes them as emptyLay, titleView and mainList.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends androidx.databinding.ViewDataBinding {
	public final RelativeLayout emptyLay;
	public final TextView titleView;
	public final RecyclerView mainList;
	public RecyclerLayoutBinding(Object _bindingComponent,
	                             View _root,
	                             RelativeLayout rootLayout,
	                             TextView titleView,
	                             RecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		// Parameter names differ from field names: rootLayout is stored as emptyLay and
		// recyclerView as mainList.
		this.emptyLay = rootLayout;
		this.titleView = titleView;
		this.mainList = recyclerView;
	}

}
