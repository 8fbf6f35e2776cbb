/*
 * Abstract holder for a toolbar-and-list screen. It keeps the ad containers, toolbar, app bar and
 * RecyclerView handed to its constructor and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarListBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * Set from the constructor's first argument, so subclasses must pass the views in the declared
	 * order.
	 */
	public final LinearLayout adsLay;
	public final RelativeLayout adsLayLayout;
	public final Toolbar toolbar;
	public final AppBarLayout appBar;
	public final RecyclerView recyclerView;
	public ToolbarListBinding(Object _bindingComponent, View _root,
	                          LinearLayout adsLay,
	                          RelativeLayout adsLayLayout,
	                          Toolbar toolbar,
	                          AppBarLayout appBar,
	                          RecyclerView recyclerView) {
		// Passing 0 tells the base class there are no observable fields to watch.
		super(_bindingComponent, _root, 0);
		this.adsLay = adsLay;
		this.adsLayLayout = adsLayLayout;
		this.toolbar = toolbar;
		this.appBar = appBar;
		this.recyclerView = recyclerView;
	}

}
