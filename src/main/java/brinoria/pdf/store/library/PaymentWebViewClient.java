/*
 * Keeps each link a payment WebView follows inside that view, logs the target URL to standard
 * output and passes page start and finish events to the default handling.
 */
package brinoria.pdf.store.library;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PaymentWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        System.out.println("redirect url : " + url);
        // Loading the URL here and returning true keeps the navigation in this WebView rather than
        // the default handling.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url + "", favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url + "");
    }
}
