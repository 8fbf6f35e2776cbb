/*
 * WebViewClient that shows a loading dialog when a page starts and dismisses it when the page
 * finishes. The dialog comes from a kotlin.Lazy, so it is built on first access. Exceptions from
 * show or dismiss are printed and swallowed, and the superclass callbacks still run, so loading
 * carries on.
 */
package app.util;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoadingWebViewClient extends WebViewClient {
  public final kotlin.Lazy<Dialog> loadingDialog;

  @Override
  public final void onPageFinished(WebView view, String url) {
    try {
      loadingDialog.getValue().dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onPageFinished(view, url);
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    try {
      loadingDialog.getValue().show();
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onPageStarted(view, url, favicon);
  }

  public LoadingWebViewClient(kotlin.Lazy lazy) {
    this.loadingDialog = lazy;
  }
}
