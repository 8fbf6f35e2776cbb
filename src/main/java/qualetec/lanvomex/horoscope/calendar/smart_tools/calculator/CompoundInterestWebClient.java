/*
 * Keeps the compound interest result WebView on its loaded page and, after each page finishes,
 * scrolls the activity's scroll view to the result. It reads the activity's scrollView and
 * calculateButton, so both must be set before a page loads.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CompoundInterestWebClient extends WebViewClient {
    public final CompoundInterest activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels every navigation the page requests, so links never replace the
        // rendered result.
        return true;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    public void onPageFinished(WebView view, String url) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Scroll down to the result once the page has been rendered
                activity.scrollView.scrollTo(0,activity.calculateButton.getBottom());
            }
        }, 100);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public CompoundInterestWebClient( CompoundInterest activity) {
        this.activity = activity;
    }
}
