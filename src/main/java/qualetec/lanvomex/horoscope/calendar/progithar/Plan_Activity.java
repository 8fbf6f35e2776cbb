/*
 * Shows the plans page for the stored type in a full-screen web view inside the share dialog
 * layout, whose title and list are hidden. Each page start shows the shared progress dialog and
 * each page finish dismisses it. Navigation started by the page is cancelled, so only the first
 * URL loads; the page leaves through the "Android" bridge, where showToast with type "close"
 * finishes the activity. onResume logs a screen view named after the stored type.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;
import app.prefs.PrefsHelper;

public class Plan_Activity extends AppCompatActivity {

    public FirebaseAnalytics analytics;
    public PrefsHelper prefsHelper = new PrefsHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both title requests come before setContentView, which they must precede to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.share_dialog);
        // Touches outside the window do not finish the activity; it closes through back or the
        // bridge.
        setFinishOnTouchOutside(false);
        analytics = FirebaseAnalytics.getInstance(this);

        TextView title = (TextView) findViewById(R.id.tit_txt);
        ListView share_list = (ListView) findViewById(R.id.share_list);
        WebView webView = (WebView) findViewById(R.id.web_lay);

        title.setBackgroundColor(CalendarUtils.getPrimaryColor());
        title.setText("Plans");
        title.setGravity(Gravity.CENTER);
        share_list.setVisibility(View.GONE);
        // The title is styled above and then hidden, so only the web view is visible.
        title.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        // Long presses never reach the web view's default handling.
        webView.setOnLongClickListener(new PlanLongClickListener());

        // JavaScript and DOM storage are on for the plan page and its bridge calls.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Scale 1 with overview mode and a wide viewport fits the page to the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // Script calls this as Android.showToast(type, urls, msg).
        webView.addJavascriptInterface(new PlanJsBridge(), "Android");

        webView.clearHistory();
        webView.clearFormData();
        // Cache is cleared and LOAD_NO_CACHE makes each load go to the network.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Reads the type straight from the "pref" file in private mode (0), while onResume reads
        // it through PrefsHelper; a missing key yields a URL ending in type=.
        SharedPreferences sp = getSharedPreferences("pref", 0);

        webView.loadUrl("https://calendar-services.example/hindicalendar/services/api/viewplan.php?type=" + sp.getString(
                "progithar_type",
                ""
        ));

        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                try {
                    // No null check here; the catch also covers a dialog that was never created.
                    CalendarUtils.progressDialog.dismiss();

                } catch (Exception ex) {
                }
                super.onPageFinished(view, url);
            }
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    // Unlike Paytm_activity1, the dialog is shown on every page start regardless
                    // of URL; failures are swallowed.
                    CalendarUtils.showProgress(Plan_Activity.this, "लोड हो रहा है कृपया प्रतीक्षा करें ", Boolean.valueOf(false)).show();
                } catch (Exception ex) {
                }
                super.onPageStarted(view, url, favicon);

            }

            // Load errors are ignored; no message is shown.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true without loading cancels each navigation the page starts; the
                // loadUrl call above does not pass through here.
                return true;

            }
        });
    }

    /**
     * Page script calls its methods on a web view background thread, not the UI thread.
     */
    public final class PlanJsBridge {
        @JavascriptInterface
        public void showToast(String type,String urls,String msg){
            System.out.println("response : " + type + " - " + urls + " - " + msg);
            if (type.equalsIgnoreCase("close")) {
                Plan_Activity.this.finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // Each branch rereads the preference; a type other than 1 to 4 logs screen_view with only
        // screen_class set.
        if (prefsHelper.getString(Plan_Activity.this, "progithar_type").equals("1")) {
            bundle.putString("screen_name", "HC3_Jothidar_Plans");
        } else if (prefsHelper.getString(Plan_Activity.this, "progithar_type").equals("2")) {
            bundle.putString("screen_name", "HC3_Iyer_Plans");
        } else if (prefsHelper.getString(Plan_Activity.this, "progithar_type").equals("3")) {
            bundle.putString("screen_name", "HC3_Numerologist_Plans");
        } else if (prefsHelper.getString(Plan_Activity.this, "progithar_type").equals("4")) {
            bundle.putString("screen_name", "HC3_Vasthu_Plans");
        }
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }

}
