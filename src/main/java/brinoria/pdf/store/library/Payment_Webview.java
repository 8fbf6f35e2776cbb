package brinoria.pdf.store.library;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.diya_library.activity.DiyaLongClickListener;

import androidx.browser.helper.LayoutIds;
import app.payment.PdfPrefs;
import app.payment.QuadeVikUtils;
import androidx.browser.helper.ViewIds;

/**
 * Hosts the payment page. The activity POSTs the "post" extra to the "url" extra in a WebView and
 * waits for the page to report the result through JsBridge.
 */
public class Payment_Webview extends AppCompatActivity {
    public WebView webView;
    public PdfPrefs prefs;
    public String PRODUCT_ID="";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.webview_store_pdf);
        prefs=new PdfPrefs();
        // The WebView is given a long-click listener from DiyaLongClickListener(2).
        webView=(WebView) findViewById(ViewIds.loadwebview);
        webView.setOnLongClickListener(new DiyaLongClickListener(2));
        Bundle extras = getIntent().getExtras();
        String url= extras.getString("url");
        String post= extras.getString("post");
        // Kept so that JsBridge can add this id to "purchased_book" when the page reports success.
        PRODUCT_ID= extras.getString("product_id");
        webView.getSettings().setJavaScriptEnabled(true);
        // Page script reaches JsBridge as window.Android, so the payment page can call
        // Android.showToast with the transaction status.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // History, form data and cache are cleared and caching is turned off, so each payment page
        // is fetched fresh rather than from a stored copy.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The body is sent as the platform default encoding of the "post" string. Both extras must
        // be present, because a null post fails on getBytes.
        webView.postUrl(url, post.getBytes());

        // Apply the dark or light rendering mode to the web content
        if (QuadeVikUtils.isDarkModeChanged(Payment_Webview.this)) {
            // On Android 13 and later, algorithmic darkening is the setting used. On older
            // versions, or if that call throws, WebSettingsCompat.setForceDark is used instead,
            // with 2 for dark and 0 for light.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    webView.getSettings().setAlgorithmicDarkeningAllowed(true);
                } catch (Exception e) {

                    e.printStackTrace();
                    androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), 2);
                }
            } else androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), 2);
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                try {
                    webView.getSettings().setAlgorithmicDarkeningAllowed(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), 0);
                }
            } else androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), 0);

        }

        // The client is attached after postUrl has been called. From then on, redirects go through
        // PaymentPageClient and stay in this view.
        webView.setWebViewClient(new PaymentPageClient());
    }

    @Override
    public final boolean onKeyDown(int code, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (code == KeyEvent.KEYCODE_BACK) {
                System.out.println("redirect url : back : " + webView.getUrl());
                return true;
            }

        }
        return super.onKeyDown(code, event);

    }

    @Override
    public final void onResume() {
        super.onResume();
        QuadeVikUtils.setAppLocale(Payment_Webview.this, QuadeVikUtils.language);
    }

    // Receives the transaction result from the payment page
    public final class JsBridge {
        @JavascriptInterface
        public void showToast(String toast) {
            System.out.println("webview interface : " + toast);
            if(toast.equals("TXN_SUCCESS")){
                if (prefs.getString(Payment_Webview.this, "purchased_book").equals(""))
                    prefs.putString(Payment_Webview.this, "purchased_book", PRODUCT_ID);
                else
                    prefs.putString(Payment_Webview.this, "purchased_book", prefs.getString(Payment_Webview.this, "purchased_book") + "," + PRODUCT_ID);
                if (prefs.getString(Payment_Webview.this, "TXN_FROM").equals("OTP")) {
                    prefs.putInt(Payment_Webview.this, "deeb_link_via", 1);

                    Intent intent = new Intent(Payment_Webview.this, MainProductView.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    prefs.putString(Payment_Webview.this, "but_click_load", "onload");
                    // After a success the tab preference is 1, and after any other status it is 0,
                    // so the next screen opens on a different tab.
                    prefs.putInt(Payment_Webview.this, "tabs_pos_but_click", 1);
                    finish();
                }
            } else {
                if (prefs.getString(Payment_Webview.this, "TXN_FROM").equals("OTP")) {
                    prefs.putInt(Payment_Webview.this, "deeb_link_via", 1);
                    Intent intent = new Intent(Payment_Webview.this, MainProductView.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    prefs.putString(Payment_Webview.this, "but_click_load", "onload");
                    prefs.putInt(Payment_Webview.this, "tabs_pos_but_click", 0);
                    finish();
                }
            }

        }
    }
}
