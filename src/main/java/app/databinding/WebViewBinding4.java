/*
 * Loads a url into a web view whenever the url changes or a full rebind runs. Each load enables
 * JavaScript, consumes long clicks and installs an ErrorWebViewClient. That client gets a lazily
 * built value from LoadingDialogFactoryAltTwo for the same web view. setUrl stores the url and
 * marks it dirty, and executeBindings does the loading. The static table places the two ad
 * layouts, and the web view takes slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ErrorWebViewClient;
import app.util.LoadingDialogFactoryAltTwo;
import qualetec.lanvomex.horoscope.calendar.R;

public final class WebViewBinding4 extends WebContentBaseBinding {
    
    /**
     * Slot 2 holds the ad container and slot 3 the ad layout. The web view has no entry and
     * occupies slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    public WebViewBinding4(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private WebViewBinding4(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 3 and slot 2 go to the parent before the web view in slot 1, in the order the
        // parent's constructor takes them.
        super(dataBindingComponent, view, (LinearLayout) bindings[3], (RelativeLayout) bindings[2], (WebView) bindings[1]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.webView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks a url change and bit 2 a full rebind. Starting at 2 means the first pass
            // loads whatever url is set then.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.ads_lay_layout, 2);
        sViewsWithIds.put(R.id.ads_lay, 3);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = this.url;
        // Mask 3 matches either a url change or a full rebind. For example, after the constructor
        // the flags are 2, 2 & 3 is 2, and the page loads.
        if ((j & 3) != 0) {
            WebView webView = this.webView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
            // The url must be non-null whenever this block runs, because this check throws
            // NullPointerException on null. setUrl should therefore run before the first pending
            // rebind executes.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
            // The lazy wrapper delays building the value until the web view client first asks for
            // it.
            kotlin.Lazy lazy = kotlin.LazyKt.lazy(new LoadingDialogFactoryAltTwo(webView));
            WebSettings settings = webView.getSettings();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
            settings.setJavaScriptEnabled(true);
            webView.loadUrl(str);
            // Returning true consumes every long click, so the web view shows no long-press
            // behavior of its own.
            webView.setOnLongClickListener((v) -> true);
            // A new client and a new lazy value are installed on every rebind, replacing the ones
            // from the previous load.
            webView.setWebViewClient(new ErrorWebViewClient(webView, lazy));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1, which makes the next pass reconfigure the web view and load the new url.
     */
    @Override
    public final void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Resets the flags to 2, which also matches mask 3 and reloads the current url.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * The url is set only through setUrl, so every variable id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
