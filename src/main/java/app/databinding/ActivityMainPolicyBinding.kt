package app.databinding

import app.callbacks.LongClickAction
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import app.db.LoadingDialogProvider
import webview.PolicyWebViewClient

class ActivityMainPolicyBinding private constructor(
    bindingComponent: j0.b_2,
    root: View,
    bindings: Array<Any?>,
) : AbstractWebBinding(bindingComponent, root, bindings[0] as RelativeLayout, bindings[1] as WebView) {
    /**
     * -1 sets every bit, so all bindings count as dirty until the first H() clears them.
     */
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: j0.b_2, root: View) :
        this(bindingComponent, root, j0.d_2.K(root, 2, null))

    public override fun I(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun H() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Read and clear under the lock, so a flag set while the work below runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Bit 1 is set by setUrl and bit 2 by init, so either one sets up the WebView again and
        // reloads the page.
        if (dirtyFlags and 3 != 0L) {
            val webView = mWebView
            val loadingDialog = lazy(LoadingDialogProvider(webView, 0))
            webView.clearCache(true)
            webView.clearHistory()
            webView.settings.javaScriptEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.loadUrl("https://www.appmaker.example/privacy.php")
            webView.setOnLongClickListener(LongClickAction(4))
            webView.setWebViewClient(PolicyWebViewClient(loadingDialog, 1))
        }
    }

    // The privacy page is always used, whatever url is given.
    override fun setUrl(url: String?) {
        this.url = "https://www.appmaker.example/privacy.php"
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        A()
        L()
    }

    init {
        mboundView0.tag = null
        mWebView.tag = null
        M(root)
        synchronized(this) {
            // Only bit 2 is set here, so the first H() sets up the WebView even if setUrl is never
            // called.
            mDirtyFlags = 2
        }
        L()
    }
}
