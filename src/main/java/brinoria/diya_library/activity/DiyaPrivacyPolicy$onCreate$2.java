/*
 * WebViewClient for DiyaPrivacyPolicy that decides where tapped links go and toggles the
 * activity's loading image. It holds the owning activity, for startActivity and the loading view,
 * and the WebView it serves, so http and https links can be reloaded in place. Page start shows
 * the loading image and page finish hides it.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DiyaPrivacyPolicy$onCreate$2 extends WebViewClient {
    public final WebView $webb;
    public final DiyaPrivacyPolicy this$0;

    public DiyaPrivacyPolicy$onCreate$2(DiyaPrivacyPolicy diyaPrivacyPolicy, WebView webView) {
        this.this$0 = diyaPrivacyPolicy;
        this.$webb = webView;
    }

    // Load errors are ignored
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /**
     * Always returns true, so the WebView never navigates on its own: tel: links open the dialer,
     * http and https links load into the same WebView, and any other scheme is dropped.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        System.out.println("==== link " + url);
        if (url.startsWith("tel:")) {
            // Any exception from starting the dial intent, such as when no app handles it, is
            // swallowed, so the tap does nothing.
            try {
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse(url));
                this.this$0.startActivity(intent);
            } catch (Exception e) {
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            try {
                this.$webb.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Shows the loading image; any exception, such as one from a null loading view, is ignored.
     */
    private static final void onPageStarted$lambda$0(DiyaPrivacyPolicy diyaPrivacyPolicy) {
        try {
            diyaPrivacyPolicy.getLoading().setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            // Hides the loading image once the page finishes; exceptions are ignored, as on page
            // start.
            this.this$0.getLoading().setVisibility(View.GONE);
        } catch (Exception e) {
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        DiyaPrivacyPolicy policy = this.this$0;
        // Posted through runOnUiThread so the visibility change runs on the UI thread.
        policy.runOnUiThread(() -> onPageStarted$lambda$0(policy));
        super.onPageStarted(view, url, bitmap);
    }
}
