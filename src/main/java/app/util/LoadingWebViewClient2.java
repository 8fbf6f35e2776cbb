/*
 * Shows a lazily built loading dialog when a page starts and dismisses it when the page finishes.
 * Every navigation request is sent to CalendarUtils.openCustomTab instead of being loaded in the
 * WebView. Link handling uses the WebResourceRequest callback, and page errors fall through to the
 * default WebViewClient behaviour.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoadingWebViewClient2 extends WebViewClient {

    public final WebView webView;
    public final kotlin.Lazy<Dialog> dialog;

    public LoadingWebViewClient2(WebView webView, kotlin.Lazy dialog2) {
        this.webView = webView;
        this.dialog = dialog2;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        try {
            dialog.getValue().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        try {
            // Reading the Lazy the first time runs its initializer. Failures in show are printed,
            // so the superclass callback still runs.
            dialog.getValue().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        try {
            Context context = this.webView.getContext();
            // The stored WebView supplies the context, rather than the callback's WebView
            // parameter.
            CalendarUtils.openCustomTab(context, request.getUrl().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True cancels the WebView's own navigation whether or not the custom tab opened.
        return true;
    }
}
