package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two RelativeLayouts, a title TextView and a RecyclerView; all are final and set once.
 */
public abstract class TwoListBinding extends androidx.databinding.ViewDataBinding {
	public final RelativeLayout root;
	public final TextView title;
	public final RelativeLayout content;
	public final RecyclerView list;
	public TwoListBinding(Object _bindingComponent, View _root,
	                      RelativeLayout root,
	                      TextView title,
	                      RelativeLayout content,
	                      RecyclerView list) {
		super(_bindingComponent, _root, 0);
		this.root = root;
		this.title = title;
		this.content = content;
		this.list = list;
	}

}
