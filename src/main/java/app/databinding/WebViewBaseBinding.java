/*
 * Holds a CustomWebView and a url value; subclasses set the url through setUrl. The 0 local field
 * count means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import qualetec.lanvomex.horoscope.calendar.custom_views.webview.CustomWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public String url;
    public final CustomWebView webView;

    public WebViewBaseBinding(Object obj, View view, CustomWebView customWebView) {
        super(obj, view, 0);
        this.webView = customWebView;
    }

    public abstract void setUrl(String str);
}
