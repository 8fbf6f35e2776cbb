/*
 * Abstract holder for a list layout that keeps two RelativeLayouts, a title TextView and a
 * RecyclerView. It stores the first layout as emptyLay and the list as mainList.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBinding extends androidx.databinding.ViewDataBinding {
	public final RelativeLayout emptyLay;
	public final TextView title;
	public final RelativeLayout content;
	public final RecyclerView mainList;
	public TwoListBinding(Object _bindingComponent, View _root,
	                      RelativeLayout root,
	                      TextView title,
	                      RelativeLayout content,
	                      RecyclerView list) {
		super(_bindingComponent, _root, 0);
		// The constructor parameter named root is a layout, not the root view; the root view is
		// _root.
		this.emptyLay = root;
		this.title = title;
		this.content = content;
		this.mainList = list;
	}

}
