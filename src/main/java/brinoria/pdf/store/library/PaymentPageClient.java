/*
 * Keeps all navigation inside the WebView: each requested URL is logged and loaded into the same
 * view, and returning true stops the system from handing it to another app.
 */
package brinoria.pdf.store.library;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PaymentPageClient extends WebViewClient {
    @Override
    public void onPageStarted(final WebView view, String url, final Bitmap favicon) {
        // Concatenating with "" passes the text "null" to the superclass when url is null.
        super.onPageStarted(view, "" + url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, "" + url);

    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        System.out.println("redirect url : " + url);

        view.loadUrl(url);
        return true;
    }

}
