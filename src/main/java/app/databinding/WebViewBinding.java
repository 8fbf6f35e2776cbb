/*
 * Holds the single WebView of a page layout; the constructor sets the reference once and registers
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root,
            WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }
}
