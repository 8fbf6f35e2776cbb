/*
 * Runs the payment page in a WebView by POSTing the intent's "post" body to its "url", then reads
 * the result from the page through a JavaScript bridge named "Android". When the page calls
 * showToast with TXN_SUCCESS, the product id is appended to "purchased_book" and tab position 1 is
 * stored. Any other message stores tab 0. Both paths set "but_click_load" and finish. The back key
 * is swallowed, so the bridge call is what closes the screen.
 */
package com.brinoria.pdf_store;

import app.payment.PdfPrefs;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import qualetec.lanvomex.horoscope.calendar.R;

import app.util.ConsumeLongClickListener;
import app.payment.QuadeVikUtils;

public class Payment_Webview extends AppCompatActivity {
    public WebView webView;

    public PdfPrefs prefs;

    public String productId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_store_pdf);

        prefs = new PdfPrefs();

        webView = (WebView) findViewById(R.id.loadwebview);
        webView.setOnLongClickListener(new ConsumeLongClickListener(0));

        Bundle extras = getIntent().getExtras();
        String url = extras.getString("url");
        String post = extras.getString("post");
        // The url and post extras must be present, because post is logged and converted to bytes
        // below.
        productId = extras.getString("product_id");

        System.out.println("" + "Payment_Webview : " + post);
        Log.e("Payment_Webview : ", post);

        webView.getSettings().setJavaScriptEnabled(true);
        // Page script can call the @JavascriptInterface methods of JsBridge as
        // Android.showToast(...).
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Together with overview mode and the wide viewport, this lays the page out at its full
        // width and zooms out to fit the screen.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);
        // History, form data and cache are cleared, and caching is turned off, so each payment
        // page is fetched fresh.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // postUrl sends the bytes as an application/x-www-form-urlencoded body, encoded with the
        // platform's default charset by getBytes().
        webView.postUrl(url, post.getBytes());
        // Later navigations, including redirects after the POST, go through RedirectWebViewClient.
        webView.setWebViewClient(new RedirectWebViewClient());
    }

    public final class JsBridge {

        @JavascriptInterface
        public void showToast(String message) {
            System.out.println("" + "webview interface : " + message);

            // Only the exact string TXN_SUCCESS counts as success. Any other message, including
            // PENDING, takes the else branch.
            if (message.equals("TXN_SUCCESS")) {

                // Uses the same append rule as PayementStatus: the first id is stored alone, and
                // later ids follow a comma.
                if (prefs.getString(Payment_Webview.this, "purchased_book").equals("")) {
                    prefs.putString(Payment_Webview.this, "purchased_book", productId);
                } else {
                    prefs.putString(Payment_Webview.this, "purchased_book", "" + prefs.getString(Payment_Webview.this, "purchased_book") + "," + productId);
                }

                prefs.putString(Payment_Webview.this, "but_click_load", "onload");
                prefs.putInt(Payment_Webview.this, "tabs_pos_but_click", 1);
                finish();
            } else {
                prefs.putString(Payment_Webview.this, "but_click_load", "onload");
                prefs.putInt(Payment_Webview.this, "tabs_pos_but_click", 0);
                finish();
            }
        }
    }

    @Override
    public final boolean onKeyDown(int code, KeyEvent keyevent) {
        // Back is consumed and only the current URL is logged, so the activity stays open during
        // payment.
        if (keyevent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (code) {
                case KeyEvent.KEYCODE_BACK:
                    System.out.println("" + "redirect url : back : " + webView.getUrl());
                    return true;
            }
        }
        return super.onKeyDown(code, keyevent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        QuadeVikUtils.setAppLocale(this, QuadeVikUtils.language);
    }
}
