/*
 * Keeps the GstCalulation screen's scroll view pinned to the bottom once a page in the web view
 * finishes loading, while keeping every link tap inside the current page.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ScrollWebViewClient extends WebViewClient {

    public final GstCalulation calculation;

    public ScrollWebViewClient(GstCalulation calculation) {
        super();
        this.calculation = calculation;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Posting defers the scroll until the scroll view's message queue runs, after the current
        // layout pass, so getBottom reflects the new content height.
        calculation.scrollView.post(new Runnable() {

            @Override
            public final void run() {
                // Scroll down so the rendered result is visible
                calculation.scrollView.scrollTo(0, calculation.scrollView.getBottom());
            }
        });
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {

        // Returning true tells WebView the URL was handled, so the web view never navigates away
        // from the loaded content.
        return true;
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }
}
