package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the container layout and the web view. It declares no variables.
 */
public abstract class WebBaseBinding extends ViewDataBinding {
    /**
     * Always 0, since it is final and set once in the static block.
     */
    public static final int sPlaceholder;
    public final LinearLayout container;
    public final WebView webView;

    static {
        sPlaceholder = 0;
    }

    public WebBaseBinding(Object obj, View view, LinearLayout linearLayout, WebView webView2) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.webView = webView2;
    }
}
