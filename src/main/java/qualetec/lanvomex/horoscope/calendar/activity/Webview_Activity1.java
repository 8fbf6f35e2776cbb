/*
 * Hosts a WebView with JavaScript enabled that loads the "message" extra as its starting URL and
 * routes each link by pattern. onPageStarted and shouldOverrideUrlLoading record the latest URL in
 * currentUrl and set paymentFlag to 1 when that URL matches one of three payment-related patterns.
 * onKeyDown later reads both fields to decide whether back moves through the page history, loads
 * the index page, finishes, or does nothing. Page scripts can close the screen through the
 * "Android" bridge. A progress dialog from CalendarUtils is shown when most pages start loading
 * and dismissed when they finish.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callbacks2.LongClickAction;

import app.databinding.WebLayoutBinding;

import app.util.CalendarUtils;

import text.PathUtils;
import text.StringUtils;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.Locale;

public final class Webview_Activity1 extends AppCompatActivity {
    public WebLayoutBinding binding;

    /**
     * Comes from the "message" extra; with no extras it stays null and loadUrl receives null.
     */
    public String url;

    /**
     * 1 while the latest URL matches a payment pattern, otherwise 0. onKeyDown ignores back in
     * state 1 when no earlier rule applies.
     */
    public int paymentFlag;

    /**
     * Updated by both page-start and link-routing callbacks; the back-key rules read it.
     */
    public String currentUrl = "";



    // Exposed to page scripts under the name "Android".
    public final class JsBridge {
        public JsBridge(Webview_Activity1 activity) {

        }

        /**
         * Only the text "close", compared after lowercasing with the default locale, finishes the
         * activity. Any other text is only printed.
         */
        @JavascriptInterface
        public final void showToast(String s) {
            System.out.println("--showToast : " + s);
            String lowerCase = s.toLowerCase(Locale.getDefault());
            if ("close".equals(lowerCase)) {
                Webview_Activity1.this.finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and its root view L becomes the content view.
        WebLayoutBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_lay2, null, false);
        this.binding = inflate;
        setContentView(getBinding().L);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getString("title");
            this.url = extras.getString("message");
        }
        // This screen always hides the ad area.
        getBinding().adsLayout.setVisibility(View.GONE);
        WebSettings settings = getBinding().web.getSettings();
        settings.setJavaScriptEnabled(true);
        WebView webView = getBinding().web;
        String str = this.url;
        webView.loadUrl(str);
        getBinding().web.getSettings().setJavaScriptEnabled(true);
        getBinding().web.getSettings().setDomStorageEnabled(true);
        getBinding().web.setWebChromeClient(new WebChromeClient());
        // Every page loaded in this WebView can call JsBridge methods under the name "Android".
        getBinding().web.addJavascriptInterface(new Webview_Activity1.JsBridge(this), "Android");
        getBinding().web.setOnLongClickListener(new LongClickAction(0));
        getBinding().web.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String str) {
                try {
                    // Dismisses the static progress dialog. Any exception is ignored, for example
                    // when the dialog is null.
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e2) {
                }
                super.onPageFinished(webView, str);
            }

            @Override
            public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                Webview_Activity1.this.currentUrl = str;
                // The flag is recomputed on every page start. For example, a URL containing
                // "/pgRedirect.php" gives 1, and an ordinary page gives 0.
                Webview_Activity1.this.paymentFlag = StringUtils.contains(str, "/pgRedirect.php") || StringUtils.contains(str, "https://secure.paytm.in") || StringUtils.contains(str, "https://vendor.example/jathagam/paytm/response.php") ? 1 : 0;
                if (!StringUtils.contains(str, ".pdf") && !StringUtils.contains(str, "tel:") && !StringUtils.contains(str, "api.whatsapp.com")) {
                    Webview_Activity1.this.currentUrl = str;
                }
                System.out.print("shouldOverrideUrlLoading : " + Webview_Activity1.this.currentUrl);
                // No loading dialog is shown for the payment host. Every other page start shows
                // the non-cancelable progress message, and any failure to show it is ignored.
                if (StringUtils.contains(str, "https://secure.paytm.in")) {
                    super.onPageStarted(webView, str, bitmap);
                } else {
                    try {
                        CalendarUtils.showProgress(Webview_Activity1.this, "\u0932\u0926\u093e\u0928 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902  ...", Boolean.TRUE).show();
                    } catch (Exception e2) {
                    }
                    super.onPageStarted(webView, str, bitmap);
                }
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Uses the same three-pattern rule as onPageStarted, so the flag follows every
                // link the page requests.
                Webview_Activity1.this.paymentFlag = StringUtils.contains(str, "/pgRedirect.php") || StringUtils.contains(str, "https://secure.paytm.in") || StringUtils.contains(str, "https://vendor.example/jathagam/paytm/response.php") ? 1 : 0;
                Webview_Activity1.this.currentUrl = str;
                System.out.print("shouldOverrideUrlLoading : " + str);
                // Links containing ".pdf" or "api.whatsapp" open in a custom tab instead of in
                // this WebView.
                if (StringUtils.contains(str, ".pdf") || StringUtils.contains(str, ".pdf") || StringUtils.contains(str, "api.whatsapp")) {
                    try {
                        CalendarUtils.openCustomTab(Webview_Activity1.this, str);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else if (StringUtils.contains(str, "https://vendor.example/") || StringUtils.contains(str, "https://www.vendor.example/") || StringUtils.contains(str, "https://portal.example/") || StringUtils.contains(str, "Tamil_calendar_notification_problem")) {
                    if (CalendarUtils.isNetworkAvailable(Webview_Activity1.this)) {
                        webView.loadUrl(str);
                    } else {
                        CalendarUtils.showCenteredToast(Webview_Activity1.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                    }
                } else {
                    // Any link that matches none of the patterns also goes to a custom tab.
                    try {
                        CalendarUtils.openCustomTab(Webview_Activity1.this, str);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // Returning true stops the WebView from navigating on its own. Every link
                // therefore goes through one of the branches above.
                return true;
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getBinding().web.destroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The rules are checked in order. The history page loads the index page. URLs containing
        // "?lang=4", starting with the index or sample-PDF addresses, or containing whatsapp,
        // ".pdf" or "tel:" finish the activity. Otherwise, with paymentFlag 0, the WebView goes
        // back if it has history and finishes if not. With paymentFlag 1, nothing happens.
        if (keyEvent.getAction() == 0 && keyCode == 4) {
            System.out.println(this.paymentFlag + " ==== url_back " + this.currentUrl);
            String str = this.currentUrl;
            if (StringUtils.contains(str, "https://vendor.example/jathagam/jathagam_histroy.php")) {
                getBinding().web.loadUrl("https://vendor.example/jathagam/index.php");
            } else {
                String str2 = this.currentUrl;
                if (StringUtils.contains(str2, "?lang=4") || PathUtils.startsWith(this.currentUrl, "https://vendor.example/jathagam/index.php", false) || PathUtils.startsWith(this.currentUrl, "https://vendor.example/jathagam/img/sample.pdf", false)) {
                    finish();
                } else {
                    String str3 = this.currentUrl;
                    if (StringUtils.contains(str3, "api.whatsapp.com") || StringUtils.contains(this.currentUrl, ".pdf") || StringUtils.contains(this.currentUrl, "tel:")) {
                        finish();
                    } else if (this.paymentFlag == 0) {
                        if (getBinding().web.canGoBack()) {
                            getBinding().web.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            }
            // The event is consumed in every handled case, including the payment case where no
            // action is taken.
            return true;
        }
        // Other keys and actions fall through to the default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }

    public final WebLayoutBinding getBinding() {
        return this.binding;
    }
}
