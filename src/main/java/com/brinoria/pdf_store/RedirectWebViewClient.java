/*
 * Keeps every link navigation inside the WebView by loading the URL itself and logging it. Page
 * start and finish events pass the url through AppUtils.concat with an empty first argument before
 * the default handling runs.
 */
package com.brinoria.pdf_store;

import app.db.AppUtils;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class RedirectWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        System.out.println("" + "redirect url : " + url);
        view.loadUrl(url);
        // Returning true after loadUrl stops the WebView from handling the same URL a second time.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, AppUtils.concat("", url));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, AppUtils.concat("", url), favicon);
    }
}
