/*
 * Hooks the GstCalulation screen's WebView so that links are never followed, and scrolls the
 * screen's scrollView to the bottom after each page finishes loading. Page-start events keep
 * default behaviour, and load errors are swallowed.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

public final class ScrollOnLoadWebViewClient extends WebViewClient {
    public final GstCalulation calculation;

    public ScrollOnLoadWebViewClient(final GstCalulation calculation) {
        this.calculation = calculation;
    }

    // Consume every navigation request so no link is loaded.
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        return true;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    // Scroll the surrounding view to the bottom once the page has loaded.
    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // Posting defers the scroll to a later pass of the UI thread's queue instead of running it
        // inside the callback.
        this.calculation.scrollView.post(new Runnable() {
            @Override
            public final void run() {
                ScrollView scrollView = ScrollOnLoadWebViewClient.this.calculation.scrollView;
                // ScrollView clamps the y offset to its scroll range, so using its bottom edge
                // lands at the end of the content.
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }

    /**
     * Errors show no message or page from this client.
     */
    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
    }
}
