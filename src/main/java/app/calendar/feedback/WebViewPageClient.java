package app.calendar.feedback;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg;

/**
 * A WebViewClient for use within a {@link num_reg}.
 *
 * <p>Shows a progress dialog while a page loads, reveals the layout once it has
 * loaded and opens clicked links outside the WebView.
 *
 */
public final class WebViewPageClient extends WebViewClient {
    /**
     * The hosting activity.
     */
    public final num_reg activity;
    /**
     * The layout made visible once the page has loaded.
     */
    public final LinearLayout layout;

    /**
     * Creates the client.
     *
     * @param activity the instance of num_reg
     * @param layout the instance of linear layout
     */
    public WebViewPageClient(final num_reg activity,
                             final LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;

    }

    /** {@inheritDoc} */
    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // The dialog is a shared static. Exceptions from dismiss, such as when its window is
        // already gone, are swallowed.
        if (CalendarUtils.progressDialog.isShowing()) {
            try {
                CalendarUtils.progressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        // The layout stays hidden until a page has finished loading.
        layout.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }

    /** {@inheritDoc} */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /** {@inheritDoc} */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        try {
            // Every clicked link is handed to a custom tab. Returning true stops the WebView from
            // loading it itself, even when opening the tab fails.
            CalendarUtils.openCustomTab(activity, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only the dialog is guarded by this check. super.onPageStarted runs either way.
        if (!activity.isFinishing())
            CalendarUtils.showProgress(activity, "लोड हो रहा है कृपया प्रतीक्षा करें", false).show();
           super.onPageStarted(view, url, favicon);
    }
}
