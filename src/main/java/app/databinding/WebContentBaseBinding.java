/*
 * Holds a web view, an ads LinearLayout and a RelativeLayout, plus a url value that subclasses set
 * through setUrl. The 0 local field count means ViewDataBinding watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBaseBinding extends ViewDataBinding {
    public String url;
    public final LinearLayout adsLay;
    public final RelativeLayout adsLayLayout;
    public final WebView webView;

    public WebContentBaseBinding(Object obj, View view, LinearLayout linearLayout, RelativeLayout relativeLayout, WebView webView2) {
        super(obj, view, 0);
        this.adsLay = linearLayout;
        this.adsLayLayout = relativeLayout;
        this.webView = webView2;
    }

    public abstract void setUrl(String str);
}
