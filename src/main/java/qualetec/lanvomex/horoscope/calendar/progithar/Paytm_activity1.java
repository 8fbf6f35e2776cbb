/*
 * Hosts a web view that loads the plan page for the user id and type read from preferences, with
 * the ad views hidden. Page events drive the shared progress dialog: it is shown when a
 * viewplan.php page starts and dismissed whenever any page finishes. Page script reaches the
 * activity through the object registered as "Android"; a "close" call, like the back key, finishes
 * the activity and, when the Progi_Reg_Click preference is 1, also starts progithar_main. onResume
 * logs a screen view whose name depends on the stored type.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;
import app.prefs.PrefsHelper;

public class Paytm_activity1 extends AppCompatActivity {
    public LinearLayout ads_container;
    public LinearLayout ads_layout;
    public FirebaseAnalytics analytics;
    public String type;
    public String userid;
    public WebView webView;
    public PrefsHelper prefsHelper = new PrefsHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay1);
        analytics = FirebaseAnalytics.getInstance(this);
        ads_layout = findViewById(R.id.ads_lay);
        ads_container = findViewById(R.id.ads_lay_layout);
        // Both ad views are hidden here and nothing in this activity shows them again.
        ads_layout.setVisibility(View.GONE);
        ads_container.setVisibility(View.GONE);
        webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        // Both values are read with this activity as context and joined into the query string as
        // they are.
        userid = prefsHelper.getString(Paytm_activity1.this, "progithar_reg_userid_new");
        type = prefsHelper.getString(Paytm_activity1.this, "progithar_type");
        System.out.println("paymentss : " + "https://calendar-services.example/hindicalendar/services/api/viewplan.php?type=numerologist&userid=" + userid);
        webView.loadUrl("https://calendar-services.example/hindicalendar/services/api/viewplan.php?type=" + type + "&userid=" + userid);

        // Script calls this as Android.showToast(type, urls, msg).
        webView.addJavascriptInterface(new PaytmJsBridge(), "Android");
        // Scale 1 with overview mode and a wide viewport fits the page to the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // History, form data and cache are cleared, and LOAD_NO_CACHE makes each load go to the
        // network.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Long presses never reach the web view's default handling.
        webView.setOnLongClickListener(new NoLongClickListener());
        webView.setWebViewClient(new WebViewClient() {
            // Load errors are ignored; no message is shown.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Only URLs containing viewplan.php show the dialog; other pages load without it.
                if (url.contains("viewplan.php")) {
                    try {
                        // Any failure to build or show the dialog is swallowed and loading goes
                        // on.
                        CalendarUtils.showProgress(Paytm_activity1.this, "लोड हो रहा है कृपया प्रतीक्षा करें", Boolean.valueOf(false)).show();
                    } catch (Exception ex) {
                    }
                }
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    // The null check and catch cover finishes of pages that never showed the
                    // dialog.
                    if (CalendarUtils.progressDialog != null) {
                        CalendarUtils.progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                }
                super.onPageFinished(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link goes through here and returning true stops the web view's own
                // handling; when online the same web view loads the URL itself, otherwise a toast
                // asks the user to check the connection and the link is dropped.
                boolean isConnected = CalendarUtils.isNetworkAvailable(Paytm_activity1.this);
                if (!isConnected) {
                    CalendarUtils.showCenteredToast(Paytm_activity1.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first; the branch below then decides whether
        // progithar_main is started.
        super.onBackPressed();
        if (prefsHelper.getInt(Paytm_activity1.this, "Progi_Reg_Click") == 1) {
            finish();
            Intent b = new Intent(Paytm_activity1.this, progithar_main.class);
            startActivity(b);
        } else {
            finish();
        }
    }
    /**
     * Page script calls its methods on a web view background thread, not the UI thread.
     */
    public final class PaytmJsBridge {
        @JavascriptInterface
        public void showToast (String type,String urls,String msg){
            System.out.println("response : " + type + " - " + urls + " - " + msg);
            if (type.equalsIgnoreCase("close")) {
                if (prefsHelper.getInt(Paytm_activity1.this, "Progi_Reg_Click") == 1) {
                    finish();
                    Intent b = new Intent(Paytm_activity1.this, progithar_main.class);
                    startActivity(b);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // Each branch rereads the preference; a type other than 1 to 4 logs screen_view with only
        // screen_class set.
        if (prefsHelper.getString(Paytm_activity1.this, "progithar_type").equals("1")) {
            bundle.putString("screen_name", "HC3_Jothidar_Paytm_activity");
        } else if (prefsHelper.getString(Paytm_activity1.this, "progithar_type").equals("2")) {
            bundle.putString("screen_name", "HC3_Iyer_Paytm_activity");
        } else if (prefsHelper.getString(Paytm_activity1.this, "progithar_type").equals("3")) {
            bundle.putString("screen_name", "HC3_Numerologist_Paytm_activity");
        } else if (prefsHelper.getString(Paytm_activity1.this, "progithar_type").equals("4")) {
            bundle.putString("screen_name", "HC3_Vasthu_Paytm_activity");
        }
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }

}
