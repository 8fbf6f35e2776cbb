/*
 * Shows a payment page in a WebView by posting the signed-in user's details and the cart being
 * ordered as a URL-encoded form. onCreate reads three JSON lists saved in DiyaSharedPreference and
 * decodes them with Gson. It joins the cart lines' ids, cart ids and quantities into
 * comma-separated strings. It posts these, with the first user's profile, the first item detail's
 * total and the stored campaign values, to UseString.URL_PAYMENT. The page talks back through
 * WebAppInterface, exposed to JavaScript as Android, and its message decides whether to close this
 * screen or open the home, order or cart screen.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaOtpCheck;

/**
 * payment.
 */
public final class DiyaActivityPayment extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Comma-joined product ids of every cart line, built in onCreate; it starts empty so the first
     * id is taken without a leading comma, and quantity and cart_id below follow the same rule.
     */
    private java.lang.String pro_id = "";
    private java.lang.String url = "";
    public androidx.appcompat.widget.Toolbar toolbar;
    private java.lang.String quantity = "";
    public android.webkit.WebView webView;
    private brinoria.diya_library.rectrofit.DiyaAPIInterface diyaApiInterface;
    private java.lang.String cart_id = "";
    /**
     * Item details decoded from ARRAY_USER_PAY_DETAILS; only element 0 is read, for the total
     * amount sent as total_amt.
     */
    private java.util.ArrayList<brinoria.diya_library.pojo.DiyaCartList.ItemDetail> arrayItemDetail =
            new java.util.ArrayList<>();
    /**
     * Holds the Gson list type for each decode in turn; onCreate assigns it three times, so
     * afterwards it holds the ItemDetail list type.
     */
    private java.lang.reflect.Type type;
    /**
     * User records decoded from ARRAY_USER_DETAILS; every user field in the posted form comes from
     * element 0.
     */
    private java.util.ArrayList<brinoria.diya_library.pojo.DiyaOtpCheck.UserDtail> arrayListUser =
            new java.util.ArrayList<>();
    private brinoria.diya_library.DiyaSharedPreference diyaSharedPreference =
            new brinoria.diya_library.DiyaSharedPreference();
    /**
     * Cart lines decoded from ARRAY_USER_PLACE_ORDER_LIST, the source of the joined ids, cart ids
     * and quantities.
     */
    private java.util.ArrayList<brinoria.diya_library.pojo.DiyaCartList.CartListDetail> arrayCartListDetail =
            new java.util.ArrayList<>();
    private com.google.gson.Gson gson;

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the findViewById calls below, which look up the toolbar
        // and the web view inside it.
        setContentView(brinoria.diya_library.R.layout.diya_layout_web);

        diyaApiInterface = brinoria.diya_library.rectrofit.DiyaRetrofitInstance
                .getInstance()
                .create(brinoria.diya_library.rectrofit.DiyaAPIInterface.class);
        gson = new com.google.gson.Gson();

        // Stored in the field first because setSupportActionBar reads it back through getToolbar.
        setToolbar(
                (androidx.appcompat.widget.Toolbar)
                        findViewById(brinoria.diya_library.R.id.toolbar));
        setSupportActionBar(getToolbar());
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        actionBar2.setDisplayHomeAsUpEnabled(true);
        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
        actionBar3.setHomeAsUpIndicator(brinoria.diya_library.R.drawable.diya_icon_back_arrow);

        // Every later WebView step goes through getWebView, so the field has to be set here before
        // any of them.
        setWebView((android.webkit.WebView) findViewById(brinoria.diya_library.R.id.web));
        String userJson = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS");
        String placeOrderJson = diyaSharedPreference.getString(this, "ARRAY_USER_PLACE_ORDER_LIST");
        String paymentJson = diyaSharedPreference.getString(this, "ARRAY_USER_PAY_DETAILS");

        // The anonymous TypeToken keeps the element type at run time, so Gson builds UserDtail
        // objects rather than generic maps, which the raw cast on the next assignment relies on.
        this.type =
                new com.google.gson.reflect.TypeToken<
                        java.util.ArrayList<
                                brinoria.diya_library.pojo.DiyaOtpCheck.UserDtail>>() {}.getType();
        Object userList = gson.fromJson(userJson, this.type);
        this.arrayListUser = (java.util.ArrayList) userList;
        this.type =
                new com.google.gson.reflect.TypeToken<
                        java.util.ArrayList<
                                brinoria.diya_library.pojo.DiyaCartList.CartListDetail>>() {}.getType();
        Object placeOrderList = gson.fromJson(placeOrderJson, this.type);
        this.arrayCartListDetail = (java.util.ArrayList) placeOrderList;
        this.type =
                new com.google.gson.reflect.TypeToken<
                        java.util.ArrayList<
                                brinoria.diya_library.pojo.DiyaCartList.ItemDetail>>() {}.getType();
        Object paymentList = gson.fromJson(paymentJson, this.type);
        this.arrayItemDetail = (java.util.ArrayList) paymentList;

        // Join the ids, cart ids and quantities of all items with commas
        int size = this.arrayCartListDetail.size();
        // Take two cart lines with ids 5 and 9, cart ids 11 and 12 and quantities 1 and 3. The
        // loop yields pro_id 5,9, cart_id 11,12 and quantity 1,3, with the three strings aligned
        // by position. With no cart lines all three stay empty.
        for (int i = 0; i < size; i++) {
            String proIds;
            if ("".equals(pro_id)) {
                String id = arrayCartListDetail.get(i).getId();
                proIds = id;
            } else {
                proIds = pro_id + "," + arrayCartListDetail.get(i).getId();
            }
            pro_id = proIds;
            String cartId;
            if ("".equals(cart_id)) {
                String itemCartId = arrayCartListDetail.get(i).getCartId();
                cartId = itemCartId;
            } else {
                cartId = cart_id + "," + arrayCartListDetail.get(i).getCartId();
            }
            cart_id = cartId;
            String qty;
            if ("".equals(quantity)) {
                String itemQty = arrayCartListDetail.get(i).getQty();
                qty = itemQty;
            } else {
                qty = quantity + "," + arrayCartListDetail.get(i).getQty();
            }
            quantity = qty;
        }

        System.out.println(
                "== diya USER_CAMPAIGN "
                        + diyaSharedPreference
                                .getString(this, "USER_CAMPAIGN")
                                .trim());
        // The form always goes to this fixed URL; the url field keeps it so getUrl can return it.
        String paymentUrl = brinoria.diya_library.UseString.URL_PAYMENT;
        url = paymentUrl;

        String postData;
        // URLEncoder.encode with the charset name UTF-8 declares UnsupportedEncodingException,
        // hence this try. Each value is prefixed with an empty string, so a null field is sent as
        // the text null. Commas in the joined lists are encoded too, so 5,9 goes out as 5%2C9
        // under pro_id[], and the cart ids travel under card_id[].
        try {
            // Diagnostic output to standard out, printing the user's mobile numbers, the URL and
            // the campaign values; nothing below depends on it.
            System.out.println(
                    "== diya login_mobile " + arrayListUser.get(0).getLoginMobile());
            System.out.println("== diya mobile " + arrayListUser.get(0).getMobile());
            System.out.println("== diya url " + url);

            System.out.println(
                    "== diya c "
                            + diyaSharedPreference
                                    .getString(this, "USER_CAMPAIGN")
                                    .trim());
            System.out.println(
                    "== diya s " + diyaSharedPreference.getString(this, "USER_SOURCE").trim());
            System.out.println(
                    "== diya m " + diyaSharedPreference.getString(this, "USER_MEDIUM").trim());

            // Form body posted to the payment page
            String data =
                    "pro_id[]="
                            + java.net.URLEncoder.encode("" + pro_id, "UTF-8")
                            + "&card_id[]="
                            + java.net.URLEncoder.encode("" + cart_id, "UTF-8")
                            + "&total_qty[]="
                            + java.net.URLEncoder.encode("" + quantity, "UTF-8")
                            + "&total_amt="
                            + java.net.URLEncoder.encode(
                                    "" + arrayItemDetail.get(0).getTotalAmt(), "UTF-8")
                            + "&from_app="
                            + java.net.URLEncoder.encode(
                                    "" + diyaSharedPreference.getString(this, "USER_APP"), "UTF-8")
                            + "&lang_id="
                            + java.net.URLEncoder.encode(
                                    "" + diyaSharedPreference.getString(this, "USER_LANGUAGE"),
                                    "UTF-8")
                            + "&user_id="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getUser_id(), "UTF-8")
                            + "&name="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getName(), "UTF-8")
                            + "&mobile="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getMobile(), "UTF-8")
                            + "&login_mobile="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getLoginMobile(), "UTF-8")
                            + "&state="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getState_id(), "UTF-8")
                            + "&email="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getEmail(), "UTF-8")
                            + "&address="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getAddress(), "UTF-8")
                            + "&pincode="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getPincode(), "UTF-8")
                            + "&door_no="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getDoor_number(), "UTF-8")
                            + "&street_name="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getStreet(), "UTF-8")
                            + "&city="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getTown_city(), "UTF-8")
                            + "&district="
                            + java.net.URLEncoder.encode(
                                    "" + arrayListUser.get(0).getDistrict(), "UTF-8")
                            + "&c="
                            + java.net.URLEncoder.encode(
                                    "" + diyaSharedPreference.getString(this, "USER_CAMPAIGN")
                                            .trim(),
                                    "UTF-8")
                            + "&s="
                            + java.net.URLEncoder.encode(
                                    "" + diyaSharedPreference.getString(this, "USER_SOURCE")
                                            .trim(),
                                    "UTF-8")
                            + "&m="
                            + java.net.URLEncoder.encode(
                                    "" + diyaSharedPreference.getString(this, "USER_MEDIUM")
                                            .trim(),
                                    "UTF-8");
            // Reached only when every encode call has succeeded.
            postData = data;
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
            postData = null;
        }

        System.out.println("== diya postData " + postData);

        byte[] bytes = postData.getBytes(kotlin.text.Charsets.UTF_8);
        System.out.println("== diya postData " + bytes);

        // postUrl sends the bytes as the body of a POST, so the page is requested with the form
        // instead of a plain GET; the bytes are the UTF-8 form of the already encoded string.
        getWebView().postUrl(url, postData.getBytes(kotlin.text.Charsets.UTF_8));
        // Page scripts call Android.showToast with a navigation message that WebAppInterface acts
        // on.
        getWebView().addJavascriptInterface(new WebAppInterface(this), "Android");

        getWebView().setInitialScale(1);
        // Fit the page to the screen
        getWebView().getSettings().setLoadWithOverviewMode(true);
        // Lets page scripts open windows without a user gesture.
        getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getWebView().getSettings().setUseWideViewPort(true);
        getWebView().getSettings().setJavaScriptEnabled(true);
        // History, form data and cache are wiped, disk files included because of the true
        // argument, and LOAD_NO_CACHE below makes later loads go to the network, so pages and
        // inputs from an earlier payment visit are not reused.
        getWebView().clearHistory();
        getWebView().clearFormData();
        getWebView().clearCache(true);
        android.webkit.WebSettings settings = getWebView().getSettings();
        settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        // The client decides what happens to links and load events inside the page; the two
        // callbacks that only call super keep the default behaviour.
        getWebView()
                .setWebViewClient(
                        new android.webkit.WebViewClient() {

                            // Overridden with an empty body, so a load error triggers no extra
                            // action from this activity.
                            @Override
                            public void onReceivedError(
                                    android.webkit.WebView webView,
                                    int errorCode,
                                    String description,
                                    String failingUrl) {
                            }

                            @Override
                            public void onPageStarted(
                                    android.webkit.WebView webView, String url, Bitmap bitmap) {
                                super.onPageStarted(webView, url, bitmap);
                            }

                            // Every link the page follows passes through here, and returning true
                            // means the WebView does not load it by itself. tel: links, matched
                            // case-sensitively, open the dialer with that number, and a failure to
                            // start it is swallowed. Any other link is loaded into this same
                            // WebView, so the user stays inside the app.
                            @Override
                            public boolean shouldOverrideUrlLoading(
                                    android.webkit.WebView webView, String url) {
                                System.out.println("==== link " + url);
                                if (kotlin.text.StringsKt.startsWith(url, "tel:", false)) {
                                    try {
                                        Intent intent =
                                                new Intent(android.content.Intent.ACTION_DIAL);
                                        intent.setData(android.net.Uri.parse(url));
                                        startActivity(intent);
                                    } catch (Exception ignored) {
                                        // Ignore exceptions
                                    }
                                } else {
                                    try {
                                        webView.loadUrl(url);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                return true;
                            }

                            @Override
                            public void onPageFinished(android.webkit.WebView webView, String url) {
                                super.onPageFinished(webView, url);
                            }
                        });
        // Consume long clicks
        getWebView().setOnLongClickListener(view -> true);

        // Match the web content to the app's dark mode
        if (brinoria.diya_library.UseMe.isDarkModeOn(this)) {
            // setAlgorithmicDarkeningAllowed exists from Android 13 (TIRAMISU). Older versions,
            // and any exception from it, fall back to WebSettingsCompat.setForceDark, which is
            // passed 2 when the app is in dark mode and 0 when it is not.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                try {
                    getWebView().getSettings().setAlgorithmicDarkeningAllowed(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    androidx.webkit.WebSettingsCompat.setForceDark(
                            getWebView().getSettings(), 2);
                }
            } else {
                androidx.webkit.WebSettingsCompat.setForceDark(
                        getWebView().getSettings(), 2);
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                try {
                    getWebView().getSettings().setAlgorithmicDarkeningAllowed(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    androidx.webkit.WebSettingsCompat.setForceDark(
                            getWebView().getSettings(), 0);
                }
            } else {
                androidx.webkit.WebSettingsCompat.setForceDark(
                        getWebView().getSettings(), 0);
            }
        }
    }

    /**
     * Left empty without calling super, so the system back key neither goes back in the page nor
     * closes this activity; the page's messages to WebAppInterface are what move the user on.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Only forwards to the superclass; the form is posted once in onCreate, so returning to this
     * screen does not post it again.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * webappinterface
     */
    public final class WebAppInterface {

        /**
         * The activity this bridge was made for, used to build intents, check the network and read
         * preferences.
         */
        private android.content.Context context;

        public WebAppInterface(DiyaActivityPayment diyaActivityPayment) {
            this.context = diyaActivityPayment;
        }

        /**
         * Scripts reach this method by its exact name, so renaming it breaks the page's calls. The
         * four messages are compared ignoring case in separate checks, so at most one matches and
         * an unknown message does nothing. The only toast it shows is the no-network one.
         */
        @android.webkit.JavascriptInterface
        public final void showToast(String message) {
            System.out.println("== diya response : " + message);
            // try_again ends this screen, returning to whatever activity is below it in the task.
            if (kotlin.text.StringsKt.equals(message, "try_again", true)) {
                finish();
            }

            if (kotlin.text.StringsKt.equals(message, "home", true)) {
                if (brinoria.diya_library.UseMe.isNetworkAvailable(context)) {

                    // DIRECT_APP 0 goes to DiyaMainPage. Any other value goes to the activity
                    // UseMe.getOpenActivity returns, and if that is null nothing happens and the
                    // payment page stays open.
                    if (diyaSharedPreference.getInt(context, "DIRECT_APP") == 0) {
                        Intent intent = new Intent(context, DiyaMainPage.class);
                        // NEW_TASK together with CLEAR_TASK empties the current task, so the
                        // target starts as its only activity and there is no payment screen to
                        // return to; finish also ends this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // activity_from tells the target which screen opened it; the DIRECT_APP
                        // branch below sends home instead of payment.
                        intent.putExtra("activity_from", "payment");
                        startActivity(intent);
                        finish();
                    } else {
                        if (brinoria.diya_library.UseMe.getOpenActivity(context) != null) {
                            Intent intent =
                                    new Intent(
                                            context,
                                            brinoria.diya_library.UseMe.getOpenActivity(context));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("activity_from", "home");
                            startActivity(intent);
                            finish();
                        }
                    }

                } else {
                    // Without a network the user only sees UseString.NET_CHECK and stays on the
                    // payment page; the order and cart branches below do the same.
                    brinoria.diya_library.UseMe.toast_center(
                            context, brinoria.diya_library.UseString.NET_CHECK);
                }
            }

            // my_order opens DiyaMyOrder and my_cart opens DiyaMyCard, using the same network
            // check and task clearing as home.
            if (kotlin.text.StringsKt.equals(message, "my_order", true)) {
                if (brinoria.diya_library.UseMe.isNetworkAvailable(context)) {
                    Intent intent = new Intent(context, DiyaMyOrder.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("activity_from", "payment");
                    startActivity(intent);
                    finish();
                } else {
                    brinoria.diya_library.UseMe.toast_center(
                            context, brinoria.diya_library.UseString.NET_CHECK);
                }
            }

            if (kotlin.text.StringsKt.equals(message, "my_cart", true)) {
                if (brinoria.diya_library.UseMe.isNetworkAvailable(context)) {
                    // Unlike the home and order targets, no activity_from extra is put on this
                    // intent.
                    Intent intent = new Intent(context, DiyaMyCard.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    brinoria.diya_library.UseMe.toast_center(
                            context, brinoria.diya_library.UseString.NET_CHECK);
                }
            }
        }

        public final android.content.Context getContext() {
            return context;
        }

        /**
         * Replacing the context changes where later messages build intents and read preferences;
         * startActivity and finish still act on the enclosing activity, because those calls
         * resolve to it.
         */
        public final void setContext(android.content.Context context) {
            this.context = context;
        }
    }

    /**
     * Returns the live list, not a copy, so a caller's changes are seen by this activity.
     */
    public final java.util.ArrayList<brinoria.diya_library.pojo.DiyaCartList.CartListDetail>
            getArrayCartListDetail() {
        return arrayCartListDetail;
    }

    public final java.util.ArrayList<DiyaCartList.ItemDetail> getArrayItemDetail() {
        return arrayItemDetail;
    }

    public final java.util.ArrayList<DiyaOtpCheck.UserDtail> getArrayListUser() {
        return arrayListUser;
    }

    public final String getCart_id() {
        return cart_id;
    }

    public final brinoria.diya_library.rectrofit.DiyaAPIInterface getDiyaApiInterface() {
        return diyaApiInterface;
    }

    public final brinoria.diya_library.DiyaSharedPreference getDiyaSharedPreference() {
        return diyaSharedPreference;
    }

    public final com.google.gson.Gson getGson() {
        return gson;
    }

    public final String getPro_id() {
        return pro_id;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final androidx.appcompat.widget.Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * After onCreate this is the ItemDetail list type, the last one assigned.
     */
    public final java.lang.reflect.Type getType() {
        return this.type;
    }

    public final String getUrl() {
        return url;
    }

    public final android.webkit.WebView getWebView() {
        return this.webView;
    }

    /**
     * Setters only replace fields; onCreate has already built and posted the form, so values set
     * later do not change what the page received.
     */
    public final void setArrayCartListDetail(
            java.util.ArrayList<brinoria.diya_library.pojo.DiyaCartList.CartListDetail>
                    arrayCartListDetail) {
        this.arrayCartListDetail = arrayCartListDetail;
    }

    public final void setArrayItemDetail(java.util.ArrayList<DiyaCartList.ItemDetail> arrayItemDetail) {
        this.arrayItemDetail = arrayItemDetail;
    }

    public final void setArrayListUser(
            java.util.ArrayList<DiyaOtpCheck.UserDtail> arrayListUser) {
        this.arrayListUser = arrayListUser;
    }

    public final void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public final void setDiyaApiInterface(brinoria.diya_library.rectrofit.DiyaAPIInterface diyaAPIInterface) {
        this.diyaApiInterface = diyaAPIInterface;
    }

    public final void setDiyaSharedPreference(
            brinoria.diya_library.DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final void setGson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public final void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Must run before setSupportActionBar, as onCreate does, because the action bar setup reads
     * this field through getToolbar.
     */
    public final void setToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setType(java.lang.reflect.Type type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * getWebView returns null until this runs; onCreate sets it from R.id.web before any WebView
     * call.
     */
    public final void setWebView(android.webkit.WebView webView) {
        this.webView = webView;
    }
}
