package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class EmiWebClient extends WebViewClient {
    public final EMICalulcation activity;

    /**
     * Returning true without loading anything means links inside the result page are never
     * followed.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The enclosing scrolling container is asked to bring resultLayout into view, top first.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Scroll down to the result once the page has been rendered
                activity.resultLayout.requestRectangleOnScreen(new Rect(0, 0,
                        activity.resultLayout.getWidth(), activity.resultLayout.getHeight()), true);
            }
        }, 100);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    public EmiWebClient( EMICalulcation activity) {
        this.activity = activity;
    }
}
