/*
 * Shows a single web page in a WebView with JavaScript enabled, taking the URL from the intent
 * extra named title. A loading dialog is created when a page starts, and the dialog held in
 * AppUtils.loadingDialog is dismissed when it finishes. Every link the page tries to open is
 * passed to AppUtils.openUrl instead of loading in the view. The ad layout is hidden, and a
 * screen_view event is logged on each resume.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

import app.db.AppUtils;

public class Web_Activity extends AppCompatActivity {
    public FirebaseAnalytics mFirebaseAnalytics;
    public WebView web;
    public String url;
    public LinearLayout adsLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.web_lay1);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, url stays null and is passed to loadUrl as is.
            this.url = extras.getString("title");
        }
        adsLayout = (LinearLayout) findViewById(R.id.ads_lay);
        this.web = (WebView) findViewById(R.id.web);
        this.web.getSettings().setJavaScriptEnabled(true);
        this.web.loadUrl(this.url);
        // Swallow long clicks so no context menu appears
        this.web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        this.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                try {
                    // Dismisses whichever dialog AppUtils.loadingDialog refers to. Any exception
                    // is swallowed, for example when no dialog was created.
                    AppUtils.loadingDialog.dismiss();
                } catch (Exception unused) {
                }
                super.onPageFinished(webView, str);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                try {
                    // A new dialog is created for every page start, with Boolean.TRUE as its third
                    // argument.
                    AppUtils.createLoadingDialog(Web_Activity.this, "लदान हो रहा है। कृपया प्रतीक्षा करें  ...", Boolean.TRUE).show();
                } catch (Exception unused) {
                }
                super.onPageStarted(webView, str, bitmap);
            }

            // Load errors are ignored, so no message is shown.
            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Returns true on both paths, so the WebView never follows a link itself. A
                // failure in openUrl is only printed.
                try {
                    AppUtils.openUrl(Web_Activity.this, str);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
        });
        this.adsLayout.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view event with a fixed screen name and this class's simple name each time
        // the page comes to the front.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "HC3_FULL_RASI");
        bundle.putString("screen_class", getClass().getSimpleName());
        this.mFirebaseAnalytics.logEvent("screen_view", bundle);
    }
}
