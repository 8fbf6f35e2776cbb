/*
 * Holds typed references to a web view and an ad container for a data binding subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebLayoutBinding extends ViewDataBinding {
    public final LinearLayout adsLayout;
    public final WebView webView;
    
    public WebLayoutBinding(Object obj, View view, LinearLayout linearLayout, WebView webView) {
        super(obj, view, 0);
        this.adsLayout = linearLayout;
        this.webView = webView;
    }
    
    public static final int DEFAULT_VALUE = 0;
}
