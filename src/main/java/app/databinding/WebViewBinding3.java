/*
 * Abstract binding for a layout with two linear layouts and a WebView, each set once in the
 * constructor. It also holds a URL field and an abstract setUrl that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final WebView webView;
    public java.lang.String mUrl;

    public WebViewBinding3(Object bindingComponent, View root,
                                        LinearLayout layout1, LinearLayout layout2, WebView webView) {
        super(bindingComponent, root, 0);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.webView = webView;
    }

    public abstract void setUrl(java.lang.String url);
}
