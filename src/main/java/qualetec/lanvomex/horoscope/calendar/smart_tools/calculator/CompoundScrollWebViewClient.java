/*
 * Web view client for the compound interest screen that blocks link navigation and ignores load
 * errors. After each page finishes loading, it scrolls the activity's scroll view down to the
 * Calculate button.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that auto-scrolls to the Calculate button after page load.
 */
public final class CompoundScrollWebViewClient extends WebViewClient {
    public final CompoundInterest activity;

    public CompoundScrollWebViewClient(CompoundInterest activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks every tapped link as handled, so it neither loads here nor opens
        // elsewhere.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The target is the button's bottom edge within its parent, read when the task
                // runs.
                activity.scrollView.scrollTo(0, activity.calculateButton.getBottom());
            }
        }, 100);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }
}
