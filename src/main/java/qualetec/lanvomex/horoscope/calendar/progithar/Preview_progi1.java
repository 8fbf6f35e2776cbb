/*
 * Opens a link passed in the launching Intent's data. Links to the app's own site load in an
 * in-app WebView, and any other link is handed to a custom tab. The WebViewClient applies the same
 * split to every navigation. It shows the shared progress dialog while a page loads and dismisses
 * it when loading finishes. The back key always returns to MainActivity, and each resume logs a
 * screen-view analytics event.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public class Preview_progi1 extends AppCompatActivity {

    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.web_lay2);

        final WebView web = (WebView) findViewById(R.id.web);

        String action = getIntent().getAction();
        String weburl = getIntent().getDataString();
        Uri uri = getIntent().getData();

        web.getSettings().setJavaScriptEnabled(true);
        // The start URL is routed by the same site check that shouldOverrideUrlLoading uses.
        String startUrl = uri.toString();
        if (isOwnSite(startUrl)) {
            web.loadUrl(startUrl);
        } else {
            try {
                CalendarUtils.openCustomTab(Preview_progi1.this, startUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        WebChromeClient mClient = new WebChromeClient();
        web.setWebChromeClient(mClient);

        web.setOnLongClickListener(new ConsumeLongClick());

        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // This dismisses the dialog that onPageStarted opened. Errors are ignored.
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                }

                super.onPageFinished(view, url);

            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                try {
                    // A new progress dialog is created and shown each time a page starts loading.
                    CalendarUtils.showProgress(Preview_progi1.this, "लोड हो रहा है कृपया प्रतीक्षा करें", true).show();
                } catch (Exception e) {
                }


                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // pages of the own site stay in this view, all other links are opened outside
                if (!isOwnSite(url)) {
                    try {
                        CalendarUtils.openCustomTab(Preview_progi1.this, url);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    view.loadUrl(url);
                }
                // Returning true in both branches means the WebView never navigates on its own.
                // Own-site pages load only through the explicit loadUrl above.
                return true;
            }
        });

    }


    /**
     * Returns true only for https URLs whose host matches one of two fixed names, ignoring case. A
     * plain http URL, another subdomain or a URL without a host returns false.
     */
    private static boolean isOwnSite(String url) {
        Uri parsed = Uri.parse(url);
        String host = parsed.getHost();
        return "https".equalsIgnoreCase(parsed.getScheme())
                && ("publisher.example".equalsIgnoreCase(host) || "www.publisher.example".equalsIgnoreCase(host));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back finishes this screen and starts MainActivity, instead of navigating back
                // inside the WebView history.
                Intent intent = new Intent(Preview_progi1.this, MainActivity.class);
                finish();
                startActivity(intent);

                return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Each resume logs a SCREEN_VIEW with a fixed screen name plus this class's simple name as
        // the screen class.
        Bundle params = android.support.v4.media.TextHelpers.bundleOfOne(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Progithra_Sharelink_Open");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }
}
