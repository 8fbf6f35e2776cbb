package app.databinding;

import android.view.View;

import databinding.ViewDataBinding;
import qualetec.lanvomex.horoscope.calendar.custom_views.webview.CustomWebView;

/**
 * Holds the custom web view and declares the url variable. The concrete binding implements setUrl.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {
    public String url;
    public final CustomWebView webView;

    public WebViewBaseBinding(Object obj, View view, CustomWebView customWebView) {
        super(view, 0, obj);
        this.webView = customWebView;
    }

    public abstract void setUrl(String str);
}
