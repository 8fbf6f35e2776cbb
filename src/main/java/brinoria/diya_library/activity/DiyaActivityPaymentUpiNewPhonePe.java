/*
 * Hosts a payment web page in a WebView and hands UPI pay links to an external payment app, then
 * reports a failed or cancelled payment back to the server. onCreate reads CALLBACK_URL and
 * ORDER_ID from the starting Intent and loads the page. The WebViewClient sends tel: links to the
 * dialer and launches PhonePe, GPay or Paytm pay links through activityResultLauncher after
 * recording UPI_APP; it loads every other link in the same WebView. The page moves the user back
 * into the app by calling Android.showToast, which routes the given keyword through callIntent.
 */
package brinoria.diya_library.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;

public final class DiyaActivityPaymentUpiNewPhonePe extends AppCompatActivity {

    /**
     * Reads stored values such as USER_APP and DIRECT_APP that decide the posted source app and
     * the home destination.
     */
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();

    /**
     * getStringExtra returns null when an extra is absent, so CALLBACK_URL and ORDER_ID can become
     * null after onCreate despite these empty defaults.
     */
    private String CALLBACK_URL = "";
    /**
     * Starts empty and only setCALLBACK_STATUS changes it; its value is posted as STATUS when the
     * payment app returns without RESULT_OK.
     */
    private String CALLBACK_STATUS = "";
    private String ORDER_ID = "";
    /**
     * Set from the intercepted pay link to PHONEPE, GPAY or PAYTM and sent as payment_app.
     */
    private String UPI_APP = "";
    /**
     * Holds the last keyword the page passed to showToast.
     */
    private String WEBVIEW_CLICK_TEXT = "";
    /**
     * Rendered as HTML by exitDialog; it switches to "Do you want to exit?" once a UPI pay link
     * has been intercepted.
     */
    private String EXIT_Msg = "Do you want to cancel this payment?";


    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; registering later, for example inside the
     * URL handler, would throw.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        int resultCode = result.getResultCode();
        Log.d("=====", "onActivityResult resultCode: " + resultCode);

        Intent data = result.getData();
        Log.d("=====", "onActivityResult data: " + data);

        // A RESULT_OK result is only logged, so the page is left as it is; any other code posts
        // the status form.
        if (resultCode == Activity.RESULT_OK) {
            System.out.println("activityResultLauncher : " + (data != null ? data.getStringExtra("response") : null));
        } else {
            System.out.println("activityResultLauncher : TXN_FAILURE");
            try {
                // Each value is URL-encoded, and the "" + prefix turns a null field into the text
                // "null" rather than throwing. For example, ORDER_ID "A1 2" becomes
                // transactionId=A1+2.
                String data2 = "STATUS=" + URLEncoder.encode("" + CALLBACK_STATUS, "UTF-8") + "&merchantId=" + URLEncoder.encode("YOUR_MERCHANT_ID", "UTF-8") + "&transactionId=" + URLEncoder.encode("" + ORDER_ID, "UTF-8") + "&payment_app=" + URLEncoder.encode("" + UPI_APP, "UTF-8") + "&from_app=" + URLEncoder.encode("" + diyaSharedPreference.getString(DiyaActivityPaymentUpiNewPhonePe.this, "USER_APP"), "UTF-8");
                // postUrl sends the bytes as a form body, so the server page that answers replaces
                // the current page in the WebView.
                this.webView.postUrl("https://shop.example/payment/statusPhone?platform=1", data2.getBytes(StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    });

// functions ----------------------------------------------------------------------------------------------------------------------------------------------

    // call Intent To redirect Activity
    private void callIntent(String status, Context context) {
        // Keywords are compared after lowercasing, so "HOME" and "home" behave alike. The checks
        // are separate ifs, but at most one can match because the keywords differ.
        if (status.toLowerCase(Locale.getDefault()).equals("try_again")) {
            finish();
        }

        if (status.toLowerCase(Locale.getDefault()).equals("home")) {
            // Each navigation branch first checks the network; when offline it shows
            // UseString.NET_CHECK and the activity stays open.
            if (UseMe.isNetworkAvailable(context)) {
                // A DIRECT_APP value of 0 goes to DiyaMainPage. Any other value goes to the class
                // from UseMe.getOpenActivity, and if that is null nothing happens.
                if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                    Intent intent = new Intent(context, DiyaMainPage.class);
                    // NEW_TASK with CLEAR_TASK starts a fresh task, so back from the destination
                    // does not return to this payment screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("activity_from", "payment");
                    startActivity(intent);
                    finish();
                } else {
                    if (UseMe.getOpenActivity(context) != null) {
                        Intent intent = new Intent(context, UseMe.getOpenActivity(context));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("activity_from", "home");
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                UseMe.toast_center(context, UseString.NET_CHECK);

            }
        }
        if (status.toLowerCase(Locale.getDefault()).equals("my_order")) {
            if (UseMe.isNetworkAvailable(context)) {
                Intent intent = new Intent(context, DiyaMyOrder.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("activity_from", "payment");
                startActivity(intent);
                finish();

            } else {
                UseMe.toast_center(context, UseString.NET_CHECK);

            }
        }
        if (status.toLowerCase(Locale.getDefault()).equals("my_cart")) {
            if (UseMe.isNetworkAvailable(context)) {
                // Unlike the other branches, this intent carries no activity_from extra.
                Intent intent = new Intent(context, DiyaMyCard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                UseMe.toast_center(context, UseString.NET_CHECK);

            }
        }
    }

    // Dialog To show Exit Message
    private void exitDialog() {
        // Builds the confirm-exit dialog from the shared warning layout and hides its heading.
        Dialog dialog = new Dialog(DiyaActivityPaymentUpiNewPhonePe.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_warning);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView text_no = dialog.findViewById(R.id.text_no);
        TextView text_yes = dialog.findViewById(R.id.text_yes);
        AppCompatTextView text_head = dialog.findViewById(R.id.text_head);
        AppCompatTextView text_content = dialog.findViewById(R.id.text_content);
        // The labels are set so that the text_no view reads "Yes" and exits, and the text_yes view
        // reads "No" and only dismisses.
        text_no.setText("Yes");
        text_yes.setText("No");
        text_head.setVisibility(View.GONE);
        text_content.setText(HtmlCompat.fromHtml(getEXIT_Msg(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        text_no.setOnClickListener(v -> {
            dialog.dismiss();
            // Calling the callback directly runs handleOnBackPressed, which finishes the activity.
            onBackPressedCallback.handleOnBackPressed();
        });
        text_yes.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

// Android --------------------------------------------------------------------------------------------------------------------------------------------------

    public Toolbar toolbar;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_web);

        Intent intent = getIntent();
        if (intent != null) {
            CALLBACK_URL = intent.getStringExtra("CALLBACK_URL");
            ORDER_ID = intent.getStringExtra("ORDER_ID");
        }
        System.out.println("DiyaActivityPaymentUpiNewPhonePe CALLBACK_URL : " + CALLBACK_URL + "\n" + "DiyaActivityPaymentUpiNewPhonePe ORDER_ID : " + ORDER_ID);
        // Tied to this activity's lifecycle, so the system back press finishes the screen without
        // the dialog; only the toolbar's up button asks first.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);

        setSupportActionBar(toolbar);
        // Not null here because setSupportActionBar was just given a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);
        webView = findViewById(R.id.web);
        webView.loadUrl(CALLBACK_URL);
        // The page's JavaScript reaches WebAppInterface as window.Android, for example
        // Android.showToast("my_order").
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        // Scale 1 together with overview mode and a wide viewport makes the page fit the screen
        // width on first load.
        webView.setInitialScale(1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // A fixed mobile Chrome user agent is sent in place of the WebView default.
        String userAgent = "Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.1234.5678 Mobile Safari/537.36";
        webSettings.setUserAgentString(userAgent);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                if (url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        if (url.contains("ppe://pay?pa") || url.contains("gpay://upi/pay?pa") || url.contains("paytmmp://pay?pa")) {
                            getToolbar().setVisibility(View.GONE);
                            setEXIT_Msg("Do you want to exit?");

                            if (url.contains("ppe://pay?pa")) UPI_APP = "PHONEPE";
                            if (url.contains("gpay://upi/pay?pa")) UPI_APP = "GPAY";
                            if (url.contains("paytmmp://pay?pa")) UPI_APP = "PAYTM";

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(url));
                            // With no app able to open the link, launch throws, and the catch
                            // below shows the toolbar again and shows a toast.
                            activityResultLauncher.launch(intent);
                        } else {
                            view.loadUrl(url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getToolbar().setVisibility(View.VISIBLE);
                        UseMe.toast_center(DiyaActivityPaymentUpiNewPhonePe.this, "No app found to complete this payment.");
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });

        // Returning false lets the WebView's default long-press handling go on.
        webView.setOnLongClickListener(DiyaActivityPaymentUpiNewPhonePe::onWebViewLongClick);

    }


    //Menu bar change ----------------
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow opens the exit dialog rather than leaving at once, and the event is still
        // passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            exitDialog();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    // Onclick and longClick --------------------------------------------------------------------------------------------------------------------

    // "No" button click To dismiss dialog
    public static void dismisadg(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // "Yes" button click To dismiss dialog and call handleOnBackPressed
    public static void dismissD(Dialog dialog, DiyaActivityPaymentUpiNewPhonePe diyaActivityPayment, View view) {
        dialog.dismiss();
        diyaActivityPayment.onBackPressedCallback.handleOnBackPressed();
    }

    // HandleOnBackPressed Event
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    // webView Long Click
    public static boolean onWebViewLongClick(View view) {
        return false;
    }

// interface ------------------------------------------------------------------------------------------------------------------------------------------------

    // JavaScript interface exposed to the web page as "Android"
    public final class WebAppInterface {
        private Context context;

        public WebAppInterface(DiyaActivityPaymentUpiNewPhonePe diyaActivityPayment) {
            context = diyaActivityPayment;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }


        /**
         * JavaScript-interface methods run on a WebView background thread rather than the main
         * thread. Despite its name, this method shows no toast; it records the keyword and routes
         * it through callIntent.
         */
        @JavascriptInterface
        public void showToast(String s) {
            try {
                System.out.println("== diya response : " + s);
                WEBVIEW_CLICK_TEXT = s;
                // A null keyword makes requireNonNull throw, and that exception, like any other
                // from callIntent, is only printed.
                callIntent(Objects.requireNonNull(WEBVIEW_CLICK_TEXT), context);
            } catch (Exception e) {
                System.out.println("== diya response error : " + e);
            }
        }
    }

// getter setter --------------------------------------------------------------------------------------------------------------------------------------------

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public DiyaSharedPreference getDiyaSharedPreference() {
        return diyaSharedPreference;
    }

    public void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public String getCALLBACK_URL() {
        return CALLBACK_URL;
    }

    public void setCALLBACK_URL(String CALLBACK_URL) {
        this.CALLBACK_URL = CALLBACK_URL;
    }

    public String getCALLBACK_STATUS() {
        return CALLBACK_STATUS;
    }

    public void setCALLBACK_STATUS(String CALLBACK_STATUS) {
        this.CALLBACK_STATUS = CALLBACK_STATUS;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public String getEXIT_Msg() {
        return EXIT_Msg;
    }

    /**
     * Changes the text that the next exitDialog call shows; the URL handler uses it once a UPI app
     * is chosen.
     */
    public void setEXIT_Msg(String EXIT_Msg) {
        this.EXIT_Msg = EXIT_Msg;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getUPI_APP() {
        return UPI_APP;
    }

    public void setUPI_APP(String UPI_APP) {
        this.UPI_APP = UPI_APP;
    }

    public String getWEBVIEW_CLICK_TEXT() {
        return WEBVIEW_CLICK_TEXT;
    }

    public void setWEBVIEW_CLICK_TEXT(String WEBVIEW_CLICK_TEXT) {
        this.WEBVIEW_CLICK_TEXT = WEBVIEW_CLICK_TEXT;
    }


}
