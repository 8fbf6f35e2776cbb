/*
 * Shows a web page in a WebView, taking its address from the "message" extra of the launching
 * intent. onCreate sets up the view and a WebViewClient that loads matching in-app links in place
 * when a network is available and hands every other link to an external opener. Between page start
 * and page finish it shows the progress dialog held in CalendarUtils.progressDialog. The back key
 * first walks the WebView history, then closes the activity, reopening MainActivity when the
 * "Main_Daily_Click" preference is nonzero, and each resume logs a screen_view analytics event.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.ifsc;

import app.util.CalendarUtils;

import app.callbacks2.LongClickAction;


import app.prefs.SharedPrefs;

import app.db.AppUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;

public class IFSCActivity extends AppCompatActivity {
    public static final int CODE_NONE = 0;
    public WebView webView;
    /**
     * Address taken from the "message" extra; it stays null when the intent carries no extras.
     */
    public String url;
    

    public FirebaseAnalytics analytics;
    public SharedPrefs prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c2_six);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = new SharedPrefs();
        webView = findViewById(R.id.webview);
        LinearLayout ll = findViewById(R.id.ll);
        Bundle bundle = getIntent().getExtras();
        // Without extras the url field keeps its current value, which is null on a fresh instance.
        if (bundle != null) {
            bundle.getString("title");
            url = bundle.getString("message");
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setOnLongClickListener(new LongClickAction(3));
        // The client is set after loadUrl has been called, so it handles navigation from the page
        // itself, such as link taps.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== url " + url);
                // Own pages load in place when online; any other link is opened outside the app
                if ((url.contains("https://maker.example/"))
                        || (url.contains("https://www.maker.example/"))
                        || (url.contains("https://calendar.example/"))
                        || (url.contains("Tamil_calendar_notification_problem"))
                ) {
                    // The network check applies only to in-app pages; external links are passed on
                    // without it.
                    boolean connect = CalendarUtils.isNetworkAvailable(IFSCActivity.this);
                    if (connect) {
                        view.loadUrl(url);
                    } else {
                        AppUtils.showMessage(IFSCActivity.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                    }
                } else {
                    // Exceptions from the external opener are caught and printed, so they do not
                    // propagate out of the callback.
                    try {
                        AppUtils.openExternalLink(IFSCActivity.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                return true;
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Any exception while building or showing the dialog is swallowed, so the page
                // load still continues.
                try {
                    CalendarUtils.showProgress(IFSCActivity.this, "\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u093e \u0939\u0948 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902 ", Boolean.FALSE).show();
                } catch (Exception ignored) {
                }

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                try {
                    // Dismisses the shared static dialog; if it is absent or fails, the exception
                    // is printed and the page-finish handling still runs.
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);
            }

        });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key press-down is handled here; other keys and actions fall through to the
        // default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // A "Webview_Activity_add" flag of 1 is reset to 0 before leaving; otherwise it is
                // left unchanged. Apart from that reset, both branches exit the same way.
                int value = prefs.getInt(IFSCActivity.this, "Webview_Activity_add");
                if (value == 1) {
                    prefs.setInt(IFSCActivity.this, "Webview_Activity_add", 0);
                    int main_daily_click = prefs.getInt(IFSCActivity.this, "Main_Daily_Click");
                    if (main_daily_click == 0) {
                        finish();
                      } else {
                        Intent intent = new Intent(IFSCActivity.this, MainActivity.class);
                        // finish only schedules closing, so the startActivity call after it still
                        // runs and MainActivity replaces this screen.
                        finish();
                        startActivity(intent);
                    }
                } else {
                    int main_daily_click = prefs.getInt(IFSCActivity.this, "Main_Daily_Click");
                    if (main_daily_click == 0) {
                        finish();
                      } else {
                        Intent intent = new Intent(IFSCActivity.this, MainActivity.class);
                        finish();
                        startActivity(intent);
                    }
                }
            }
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen_class entry is the runtime simple class name, "IFSCActivity" for this class
        // itself.
        Bundle bundle = app.params.AppUtils.singleStringBundle("screen_name", "HC3_Common_webview1");
        bundle.putString("screen_class", this.getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }
}
