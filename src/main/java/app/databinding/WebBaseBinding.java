/*
 * Holds a LinearLayout container and a WebView for a web screen, and offers a static inflate for
 * the web_lay2 layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qualetec.lanvomex.horoscope.calendar.R;

public abstract class WebBaseBinding extends ViewDataBinding {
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

    public static WebBaseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and with attachToParent false, so the caller must add the root
        // view to a parent itself. The result type is inferred from the return type.
        return DataBindingUtil.inflate(inflater, R.layout.web_lay2, null, false);
    }
}
