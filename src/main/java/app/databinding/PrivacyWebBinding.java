/*
 * Shows a fixed privacy page in a web view. setUrl sets bit 0x1, and construction and
 * invalidateAll set 0x2. Any bit in 0x3 makes executeBindings clear the view's cache and history,
 * enable JavaScript, load the page, and install the long-click listener and a loading web view
 * client.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ConsumeLongClickListener;
import app.util.LoadingDialogFactory;
import app.util.LoadingWebViewClient;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrivacyWebBinding extends WebViewBinding2 {
  public long dirtyFlags = -1;
  public PrivacyWebBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
  }
  private PrivacyWebBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0], (WebView) bindings[1]
      );
    this.container.setTag(null);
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        WebView webView = this.webView;
        // The dialog is handed to the client as a Lazy rather than built here.
        Lazy loadingDialog = LazyKt.lazy(new LoadingDialogFactory(webView));
        // Each pass clears cache and history before loading, so every setUrl or invalidateAll
        // reloads the page without its cached copy and leaves no back stack.
        webView.clearCache(true);
        webView.clearHistory();
        // Settings are applied before loadUrl, so the page loads with JavaScript already on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl("https://www.app-site.example/privacy.php");
        webView.setOnLongClickListener(new ConsumeLongClickListener(0));
        // LazyKt.lazy runs the factory only when the client first reads the Lazy's value, so no
        // dialog exists until the client asks for it.
        webView.setWebViewClient(new LoadingWebViewClient(loadingDialog));
      }
  }

    // The given address is ignored; the page is always the fixed privacy policy
    @Override
    public final void setUrl(String url) {
        this.pageUrl = "https://www.app-site.example/privacy.php";
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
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
