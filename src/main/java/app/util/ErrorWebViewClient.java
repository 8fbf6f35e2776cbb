/*
 * WebViewClient that shows a loading dialog while a page loads and sends every link the page tries
 * to open to CalendarUtils.openCustomTab instead of the WebView. The dialog is held as
 * kotlin.Lazy, so it is built on the first page start and then reused for later loads.
 */
package app.util;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ErrorWebViewClient extends WebViewClient {

    public final WebView webView;
    public final kotlin.Lazy<Dialog> dialog;

    public ErrorWebViewClient(WebView webView, kotlin.Lazy dialog2) {
        this.webView = webView;
        this.dialog = dialog2;
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String description, String failingUrl) {
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        try {
            // Failures while dismissing are printed and swallowed, so the superclass callback
            // still runs.
            dialog.getValue().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        try {
            // The first getValue call builds the dialog through the Lazy initializer; later calls
            // reuse that instance.
            dialog.getValue().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            CalendarUtils.openCustomTab(this.webView.getContext(), url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true stops the WebView from loading the URL itself. This holds even if opening
        // the custom tab threw.
        return true;
    }
}
