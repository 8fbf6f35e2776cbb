/*
 * Shows a string in a WebView. Values that start with http or file are loaded as URLs, and
 * anything else is wrapped in a small HTML page and loaded as data. setTitle stores the value in
 * the superclass field mTitle, sets bit 1 and requests a rebind. executeBindings then reconfigures
 * the WebView on any pass where bit 1 or the initial bit 2 is set: it enables JavaScript, installs
 * a long-click listener and sets a LoadingWebViewClient2 that is given a lazily built
 * LoadingDialogFactoryAlt value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ConsumeLongClickListener;
import app.util.LoadingDialogFactoryAlt;
import app.util.LoadingWebViewClient2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import qualetec.lanvomex.horoscope.calendar.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebContentBinding extends WebToolbarBinding {

    /**
     * Covers slots 2 to 8 by id; slot 0, the root layout, and slot 1, the WebView, come from
     * layout tags.
     */
    public static final SparseIntArray viewIndexMap;
    // Dirty bits: 1 = url, 2 = initial bind.
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.main_content, 2);
        viewIndexMap.put(R.id.appbar, 3);
        viewIndexMap.put(R.id.toolbar, 4);
        viewIndexMap.put(R.id.scroll, 5);
        viewIndexMap.put(R.id.fab_share, 6);
        viewIndexMap.put(R.id.ads_lay_layout, 7);
        viewIndexMap.put(R.id.ads_lay, 8);
    }

    public WebContentBinding(View view, DataBindingComponent bindingComponent) {
        // Nine slots; each cast in the next constructor throws ClassCastException if the view in
        // that slot has a different type.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, null, viewIndexMap));
    }

    private WebContentBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[7],
                (AppBarLayout) bindings[3],
                (FloatingActionButton) bindings[6],
                (Toolbar) bindings[4],
                (WebView) bindings[1]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[2];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[5];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        this.webView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 2 makes the first pass load mTitle even if setTitle has not been
            // called, in which case the value is null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String url;
        synchronized (this) {
            // Copying and clearing under the lock keeps a url set during this pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        url = this.mTitle;
        // Mask 3 covers the url bit and the initial bit, so invalidateAll, which sets 2, reloads
        // the current value.
        if ((dirtyFlags & 3L) != 0) {
            WebView webView = this.webView;
            Intrinsics.checkNotNullParameter(webView, "webView");
            LoadingDialogFactoryAlt loadingDialogFactoryAlt = new LoadingDialogFactoryAlt(webView);
            // Kotlin's lazy runs the factory only when the value is first read, and at most once
            // for this lazy instance.
            Lazy lazyValue = LazyKt.lazy(loadingDialogFactoryAlt);
            webView.setOnLongClickListener(new ConsumeLongClickListener(1));
            WebSettings webSettings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(webSettings, "webView.settings");
            webSettings.setJavaScriptEnabled(true);
            // Fallback page that embeds the value as HTML content.
            String html = new StringBuilder().append("<!DOCTYPE html> <html><head>").append("")
                    .append(" </head> <body ><br>").append(url).append("</body></html>").toString();
            if (url != null) {
                if (url.length() > 4) {
                    String substring = url.substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    if (!Intrinsics.areEqual(substring, "http")) {
                        if (Intrinsics.areEqual(substring, "file")) {
                            webView.loadUrl(url);
                        } else {
                            webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                        }
                    } else {
                        webView.loadUrl(url);
                    }
                } else {
                    webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                }
            } else {
                webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
            }
            // The client is replaced on every such pass, each time with a new lazy value.
            webView.setWebViewClient(new LoadingWebViewClient2(webView, lazyValue));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setTitle(String url) {
        this.mTitle = url;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial bit, but mask 3 still makes the next pass reload the page.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
