/*
 * Abstract holder for a web page screen. It keeps the ad containers, app bar, floating action
 * button, toolbar and WebView given to its constructor, plus a title string that subclasses store
 * through setTitle.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WebToolbarBinding extends androidx.databinding.ViewDataBinding {
	public final LinearLayout adsLay;
	public final RelativeLayout adsLayLayout;
	public final AppBarLayout appBar;
	public final FloatingActionButton fab;
	public final Toolbar toolbar;
	public final WebView webView;
	/**
	 * This class never sets it, so it is null unless a subclass assigns it.
	 */
	public String mTitle;
	public WebToolbarBinding(Object _bindingComponent, View _root,
	                         LinearLayout adsLay,
	                         RelativeLayout adsLayLayout,
	                         AppBarLayout appBar,
	                         FloatingActionButton fab,
	                         Toolbar toolbar,
	                         WebView webView) {
		// Passing 0 means no observable fields are tracked.
		super(_bindingComponent, _root, 0);
		this.adsLay = adsLay;
		this.adsLayLayout = adsLayLayout;
		this.appBar = appBar;
		this.fab = fab;
		this.toolbar = toolbar;
		this.webView = webView;
	}

	public abstract void setTitle(String title);
}
