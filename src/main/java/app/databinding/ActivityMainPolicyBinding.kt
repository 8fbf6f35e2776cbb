/*
 * Binds a URL to a WebView, and each binding pass resets the WebView and reloads the page. setUrl
 * stores the URL, marks bit 1 and asks for a rebind. The first rebind is driven by bit 2, which
 * init and invalidateAll set. executeBindings then clears the cache and history, enables
 * JavaScript, loads the URL, and installs a long-click handler and a client. mDirtyFlags is shared
 * between the setters and executeBindings, so every read or write of it happens while holding the
 * lock on this.
 */
package app.databinding

import app.callbacks2.LongClickAction
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import app.db.LoadingDialogProvider
import app.db.ConfigurableWebViewClient

class ActivityMainPolicyBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : AbstractWebBinding(bindingComponent, root, bindings[0] as RelativeLayout, bindings[1] as WebView) {
    /**
     * -1 sets every bit, so all bindings count as dirty until the first executeBindings() clears them.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects 2 views: index 0 is the RelativeLayout root and index 1 is the WebView,
     * both handed to the base class.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null))

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The flags are copied and cleared under the lock, so a setUrl that arrives while the work
     * below runs sets its bit again and triggers another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Mask 3 covers bit 1 (setUrl) and bit 2 (init or invalidateAll), so every URL change
        // repeats the whole reset, including clearing the cache.
        if (dirtyFlags and 3 != 0L) {
            val webView = mWebView
            // The dialog is built only when the client first reads the lazy value.
            val loadingDialog = lazy(LoadingDialogProvider(webView, 0))
            webView.clearCache(true)
            webView.clearHistory()
            webView.settings.javaScriptEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            // The settings above are applied before the load, so the first page already runs with
            // JavaScript enabled.
            webView.loadUrl(mUrl)
            webView.setOnLongClickListener(LongClickAction(4))
            webView.setWebViewClient(ConfigurableWebViewClient(1, webView, loadingDialog))
        }
    }

    override fun setUrl(url: String?) {
        this.mUrl = url
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyChange()
        requestRebind()
    }

    init {
        mRoot.tag = null
        mWebView.tag = null
        setRootTag(root)
        synchronized(this) {
            // Only bit 2 is set here, so the first executeBindings() sets up the WebView even if setUrl is never
            // called.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * This assigns 2 instead of OR-ing it in, which drops a pending bit 1, but mask 3 still runs
     * the full setup with the current mUrl.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Every id is rejected, so the URL can only be bound through setUrl.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
