/*
 * Abstract holder for a screen with an app bar, toolbar, content area, footer, ad container and
 * RecyclerView. It only stores the six views it is given and declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarFooterBinding extends androidx.databinding.ViewDataBinding {
	public final LinearLayout adLayout;
	public final RelativeLayout content;
	public final Toolbar toolbar;
	public final AppBarLayout appBar;
	public final LinearLayout footer;
	public final RecyclerView list;
	public ToolbarFooterBinding(Object _bindingComponent, View _root,
	                            LinearLayout adLayout,
	                            RelativeLayout content,
	                            Toolbar toolbar,
	                            AppBarLayout appBar,
	                            LinearLayout footer,
	                            RecyclerView list) {
		// Passing 0 to the base means no observable fields are tracked; subclasses must supply the
		// six views in constructor order.
		super(_bindingComponent, _root, 0);
		this.adLayout = adLayout;
		this.content = content;
		this.toolbar = toolbar;
		this.appBar = appBar;
		this.footer = footer;
		this.list = list;
	}

}
