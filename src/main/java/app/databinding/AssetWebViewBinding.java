/*
 * Binds an HTML string to a custom web view. setUrl stores the value and marks bit 0x1, while the
 * constructor and invalidateAll mark bit 0x2. executeBindings takes and clears the flags under the
 * lock, then loads the content and configures the view. Both bits fall in the 0x3 mask, so the
 * first rebind after construction already loads, with url still null if setUrl has not been
 * called.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qualetec.lanvomex.horoscope.calendar.custom_views.webview.CustomWebView;

public final class AssetWebViewBinding extends WebViewBaseBinding {
  /**
   * Starts at -1 (all bits set) until the constructor narrows it to 0x2. Any nonzero value means a
   * rebind is pending.
   */
  public long dirtyFlags = -1;
  public AssetWebViewBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
  }
  private AssetWebViewBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Of the two slots mapBindings was asked for, slot 1 is the web view and slot 0 the root
    // layout.
    super(bindingComponent, root, (CustomWebView) bindings[1]);
    final ConstraintLayout root_ = (ConstraintLayout) bindings[0];
    root_.setTag(null);
    this.webView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setUrl(String Url) {
    this.url = Url;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and reset inside the lock, so a setUrl arriving during the rebind sets a
    // fresh bit and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String Url = this.url;
    if ((dirtyFlags & 0x3L) != 0) {
        // The bound value is HTML content, loaded relative to the app's assets
        WebView webView = this.webView;
        webView.loadDataWithBaseURL("file:///android_asset/", Url, "text/html", "utf-8", null);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
      }
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
