/*
 * Declares the views of a web page screen, which has a web view, toolbar, app bar, floating
 * button, ad layout and bottom layout, plus a url variable that subclasses load through setUrl.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WebPageBinding2 extends ViewDataBinding {
    public final LinearLayout adsLayout;
    public final LinearLayout bottomLayout;
    public final AppBarLayout appBar;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;
    public final WebView webView;
    public String url;
    
    /**
     * The first layout becomes bottomLayout and the second adsLayout. Callers must keep this order
     * when passing located views.
     */
    public WebPageBinding2(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, AppBarLayout appBarLayout, FloatingActionButton floatingActionButton, Toolbar toolbar, WebView webView) {
        super(obj, view, 0);
        this.bottomLayout = linearLayout;
        this.adsLayout = linearLayout2;
        this.appBar = appBarLayout;
        this.fab = floatingActionButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setUrl(String url);
}
