/*
 * Shows a payment page in a WebView with JavaScript on, and acts on the status that page reports
 * back. The address comes from the "link" intent extra and is kept in url. A JavaScript bridge
 * named "Android" exposes showToast(status, action). The bridge acts only while the current page,
 * tracked in pageUrl on every page start, has the same scheme and authority as that link.
 * Depending on the status, it writes flags to shared preferences, then opens the account,
 * payment-retry or payment-list screen and finishes this one. The activity joins Homam_Utils'
 * opened-activity list in onCreate and leaves it in onDestroy; back presses do nothing, so the
 * page's callbacks are the way out.
 */
package com.brinoria.homam_services.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Objects;

public final class Homam_AnotherActivityPayment extends AppCompatActivity {
    public Toolbar toolbar;
    public WebView webView;
    /**
     * The link from the intent, or "" when the extra is absent; it also serves as the reference
     * site for the origin check in showToast.
     */
    private String url = "";
    /** The page now loading or shown; only a page from the link's own site may report the payment. */
    private String pageUrl = "";
    private Gson gson;
    private Type type;
    public Homam_SharedPreference sp;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_aonther_payment);
        sp = new Homam_SharedPreference();
        // Paired with the removal in onDestroy, so the list holds this activity only while it
        // exists.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        gson = new Gson();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().o(true);
        getSupportActionBar().p(true);
        getSupportActionBar().r(R.drawable.homam_ic_back);
        webView = findViewById(R.id.web);
        String activity = getIntent().getStringExtra("link");
        url = activity == null ? "" : activity;
        sp.getString(Homam_AnotherActivityPayment.this, "activity");
        System.out.println("url=== : " + url);
        webView.loadUrl(url);
        // Page script reaches the bridge as Android.showToast(status, action).
        webView.addJavascriptInterface(new WebAppInterface(Homam_AnotherActivityPayment.this), "Android");
        // Initial scale 1 together with overview mode and a wide viewport makes the page open
        // zoomed out to fit the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // History, form data and cache are cleared, and LOAD_NO_CACHE is set, so each visit
        // fetches the payment page from the network instead of showing stored content.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                if (url.startsWith("tel:")) {
                    try {
                        @SuppressLint("IntentReset") Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse(url));
                        startActivity(callIntent);
                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        view.loadUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated for every page start, redirects included, so showToast always checks the
                // page the script is running on now.
                pageUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors are ignored.
            }
        });
        // Consume long clicks so no text selection menu appears.
        webView.setOnLongClickListener(v -> true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }


    /**
     * The object exposed to page JavaScript; it keeps its own preference helper and the activity
     * as its context.
     */
    public final class WebAppInterface {
        private Context context;
        private Homam_SharedPreference preference;


        public WebAppInterface(Homam_AnotherActivityPayment anotherActivityPayment) {
            context = anotherActivityPayment;
            preference = new Homam_SharedPreference();
        }

        public final Context getContext() {
            return context;
        }

        public final Homam_SharedPreference getPreference() {
            return preference;
        }

        public final void setContext(Context context) {
            this.context = context;
        }

        public final void setPreference(Homam_SharedPreference preference) {
            this.preference = preference;
        }

        @JavascriptInterface
        public final void showToast(String s, String s1) {
            System.out.println("==  response : " + s);
            System.out.println("==  response : " + s1);
            Uri page = Uri.parse(pageUrl);
            Uri link = Uri.parse(url);
            if (!Objects.equals(page.getScheme(), link.getScheme())
                    || !Objects.equals(page.getAuthority(), link.getAuthority())) return;
            // Statuses and actions are compared in lower case with Locale.ROOT, so "TXN_FAILURE"
            // and "txn_failure" match alike, whatever the device locale.
            if (s.toLowerCase(Locale.ROOT).equals("txn_failure")) {
                // The flag is stored for any action; only the action "back" leaves the screen, and
                // only when a network is available.
                this.preference.putBoolean(this.context, "transacstatus", Boolean.TRUE);
                if (s1.toLowerCase(Locale.ROOT).equals("back")) {
                    Homam_Utils utils = Homam_Utils.INSTANCE;
                    if (utils.isNetworkAvailable(this.context)) {
                        // Registered activities are finished first, so the account screen opens
                        // with the extra marking arrival from payment and the stored "transaction"
                        // value.
                        utils.finishAllActivity();
                        Intent intent = new Intent(this.context, Homam_Customer_account.class);
                        intent.putExtra("Payment_activity", "payment_activity");
                        this.preference.putString(this.context, "transaction", "TXN_FAILURE");
                        startActivity(intent);
                        finish();
                    } else {
                        Homam_Utils.toast_center(this.context, "Check your internet connection");
                    }
                }
            }

            // Retry does not depend on the action. The saved "activity" value
            // "customeraccountadapter" sends "historypage" to the payment screen; any other value,
            // or none, sends "edit".
            if (s.toLowerCase(Locale.ROOT).equals("retry")) {
                Homam_Utils utils = Homam_Utils.INSTANCE;
                if (utils.isNetworkAvailable(this.context)) {
                    utils.finishAllActivity();
                    Intent intent = new Intent(Homam_AnotherActivityPayment.this, Homam_Payment_Activity.class);
                    String activityFrom = Homam_AnotherActivityPayment.this.getSp().getString(Homam_AnotherActivityPayment.this, "activity");
                    if ("customeraccountadapter".equals(activityFrom)) {
                        intent.putExtra("activity_from", "historypage");
                    } else {
                        intent.putExtra("activity_from", "edit");
                    }

                    startActivity(intent);
                    finish();
                } else {
                    Homam_Utils.toast_center(this.context, "Check your internet connection");
                }
            }

            // Mirrors the failure branch, but records "transaction_pending" instead of
            // "transaction".
            if (s.toLowerCase(Locale.ROOT).equals("pending")) {
                this.preference.putBoolean(this.context, "transacstatus", Boolean.TRUE);
                if (s1.toLowerCase(Locale.ROOT).equals("back")) {
                    Homam_Utils utils = Homam_Utils.INSTANCE;
                    if (utils.isNetworkAvailable(this.context)) {
                        utils.finishAllActivity();
                        Intent intent = new Intent(this.context, Homam_Customer_account.class);
                        intent.putExtra("Payment_activity", "payment_activity");
                        this.preference.putString(this.context, "transaction_pending", "PENDING");
                        startActivity(intent);
                        finish();
                    } else {
                        Homam_Utils.toast_center(this.context, "Check your internet connection");
                    }
                }
            }

            // Success clears transacstatus and, unlike the other branches, opens the payment list
            // without calling finishAllActivity. The four checks are separate ifs, but one status
            // can equal only one value, so at most one branch runs.
            if (s.toLowerCase(Locale.ROOT).equals("txn_success")) {
                preference.putBoolean(this.context, "transacstatus", Boolean.FALSE);
                if (s1.toLowerCase(Locale.ROOT).equals("back")) {
                    if (Homam_Utils.INSTANCE.isNetworkAvailable(this.context)) {
                        Intent intent = new Intent(this.context, Homam_PaymentListActivity.class);
                        intent.putExtra("activity_from", "payment");
                        preference.putString(this.context, "transaction_suc", "TXN_SUCCESS");
                        startActivity(intent);
                        finish();
                    } else {
                        Homam_Utils.toast_center(this.context, "Check your internet connection");
                    }
                }
            }

        }
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }


    public final Gson getGson() {
        return gson;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }

    public final Type getType() {
        return type;
    }

    public final void setType(Type type) {
        this.type = type;
    }

    public final Homam_SharedPreference getSp() {
        return sp;
    }

    public final void setSp(Homam_SharedPreference sp) {
        this.sp = sp;
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final WebView getWebView() {
        return webView;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }
}
