/*
 * Shows a cash-on-delivery checkout page in a WebView. onCreate reads the signed-in user, the cart
 * lines and the price details as JSON from shared preferences. It joins the cart's ids and
 * quantities, builds a URL-encoded form body, and POSTs it to the COD payment URL. The page then
 * drives navigation by calling showToast on the object exposed to JavaScript as "Android", which
 * either finishes this activity or opens the home, order or cart screen. Links the page follows
 * stay in the same WebView, except tel: links, which go to the dialer. The back key is ignored.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is filled in onCreate and later read by the nested WebAppInterface. Each setter that
 * takes a non-null type checks its argument through Kotlin's Intrinsics, so passing null throws at
 * once instead of storing it.
 */
public final class DiyaActivityPaymentCod extends AppCompatActivity {
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * These three lists are replaced in onCreate by the lists decoded from shared preferences. The
     * empty lists created here only matter if something reads them before that.
     */
    private ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
    private ArrayList<DiyaCartList.ItemDetail> arrayItemDetail = new ArrayList<>();
    private ArrayList<DiyaCartList.CartListDetail> arrayCartListDetail = new ArrayList<>();
    /**
     * pro_id, cart_id and quantity start empty on purpose. The joining loop treats the empty
     * string as "nothing added yet", so the first value is stored without a leading comma.
     */
    private String pro_id = "";
    private String cart_id = "";
    private String quantity = "";
    private String url = "";
    private DiyaAPIInterface diyaApiInterface;
    private Gson gson;
    /**
     * A single Type field is reused for all three Gson decodes. Each decode reads whatever
     * TypeToken was assigned just before it.
     */
    private Type type;
    public Toolbar toolbar;

    public final Type getType() {
        return this.type;
    }

    public final void setType(Type type) {
        this.type = type;
    }

    public final DiyaAPIInterface getDiyaApiInterface() {
        return this.diyaApiInterface;
    }

    public final void setDiyaApiInterface(DiyaAPIInterface diyaApiInterface) {
        this.diyaApiInterface = diyaApiInterface;
    }

    public final ArrayList<DiyaOtpCheck.UserDtail> getArrayListUser() {
        return this.arrayListUser;
    }

    public final void setArrayListUser(ArrayList<DiyaOtpCheck.UserDtail> arrayListUser) {
        Intrinsics.checkNotNullParameter(arrayListUser, "<set-?>");
        this.arrayListUser = arrayListUser;
    }

    public final ArrayList<DiyaCartList.ItemDetail> getArrayItemDetail() {
        return this.arrayItemDetail;
    }

    public final void setArrayItemDetail(ArrayList<DiyaCartList.ItemDetail> arrayItemDetail) {
        Intrinsics.checkNotNullParameter(arrayItemDetail, "<set-?>");
        this.arrayItemDetail = arrayItemDetail;
    }

    public final ArrayList<DiyaCartList.CartListDetail> getArrayCartListDetail() {
        return this.arrayCartListDetail;
    }

    public final void setArrayCartListDetail(ArrayList<DiyaCartList.CartListDetail> arrayCartListDetail) {
        Intrinsics.checkNotNullParameter(arrayCartListDetail, "<set-?>");
        this.arrayCartListDetail = arrayCartListDetail;
    }

    public final String getPro_id() {
        return this.pro_id;
    }

    public final void setPro_id(String pro_id) {
        Intrinsics.checkNotNullParameter(pro_id, "<set-?>");
        this.pro_id = pro_id;
    }

    public final String getCart_id() {
        return this.cart_id;
    }

    public final void setCart_id(String cart_id) {
        Intrinsics.checkNotNullParameter(cart_id, "<set-?>");
        this.cart_id = cart_id;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(String quantity) {
        Intrinsics.checkNotNullParameter(quantity, "<set-?>");
        this.quantity = quantity;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        Intrinsics.checkNotNullParameter(diyaSharedPreference, "<set-?>");
        this.diyaSharedPreference = diyaSharedPreference;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.diya_layout_web);
        this.diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        this.gson = new Gson();
        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
        // The toolbar must be stored before getToolbar is called on the next line, because
        // getToolbar throws while the field is unset.
        setToolbar((Toolbar) toolbarView);
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        // setSupportActionBar has just installed the toolbar as the action bar, so this check and
        // the two after it expect a non-null ActionBar. Each one throws if there isn't one.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setDisplayShowHomeEnabled(true);
        ActionBar supportActionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar3);
        supportActionBar3.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        View webViewView = findViewById(R.id.web);
        Intrinsics.checkNotNullExpressionValue(webViewView, "findViewById(R.id.web)");
        // The WebView is stored here because every getWebView call below throws until setWebView
        // has run.
        setWebView((WebView) webViewView);

        // All three JSON strings must already have been saved under these keys by earlier screens.
        String userJson = this.diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS");
        String placeOrderJson = this.diyaSharedPreference.getString(this, "ARRAY_USER_PLACE_ORDER_LIST");
        String paymentJson = this.diyaSharedPreference.getString(this, "ARRAY_USER_PAY_DETAILS");
        // The type is set immediately before each fromJson call, since the three decodes share
        // this.type.
        this.type = new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        Gson gson = this.gson;
        Intrinsics.checkNotNull(gson);
        // If the stored string is null or empty, Gson returns null and the check on the next line
        // throws. So a user list must exist before this screen opens.
        ArrayList<DiyaOtpCheck.UserDtail> users = gson.fromJson(userJson, this.type);
        Intrinsics.checkNotNullExpressionValue(users, "gson!!.fromJson(json, type)");
        this.arrayListUser = users;
        this.type = new TypeToken<ArrayList<DiyaCartList.CartListDetail>>() {
        }.getType();
        Gson placeOrderGson = this.gson;
        Intrinsics.checkNotNull(placeOrderGson);
        // This decodes the cart lines, which supply the ids and quantities joined below.
        ArrayList<DiyaCartList.CartListDetail> cartDetails = placeOrderGson.fromJson(placeOrderJson, this.type);
        Intrinsics.checkNotNullExpressionValue(cartDetails, "gson!!.fromJson(json_place_order, type)");
        this.arrayCartListDetail = cartDetails;
        this.type = new TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        Gson paymentGson = this.gson;
        Intrinsics.checkNotNull(paymentGson);
        // This decodes the price details. Only element 0 is read, for the product amount and the
        // COD shipping amount.
        ArrayList<DiyaCartList.ItemDetail> itemDetails = paymentGson.fromJson(paymentJson, this.type);
        Intrinsics.checkNotNullExpressionValue(itemDetails, "gson!!.fromJson(json_payment, type)");
        this.arrayItemDetail = itemDetails;
        // Join product ids, cart ids and quantities into comma-separated lists
        int size = this.arrayCartListDetail.size();
        // Example: two lines (id 12, cartId 7, qty 1) and (id 15, cartId 9, qty 2) give pro_id
        // "12,15", cart_id "7,9" and quantity "1,2". With an empty list, all three stay "".
        for (int i = 0; i < size; i++) {
            // The first value goes through the null check. Later values are joined with plain
            // string concatenation, so a null id there would be appended as the text "null".
            if (Intrinsics.areEqual(this.pro_id, "")) {
                String id = this.arrayCartListDetail.get(i).getId();
                Intrinsics.checkNotNullExpressionValue(id, "arrayCartListDetail[i].id");
                this.pro_id = id;
            } else {
                this.pro_id = this.pro_id + "," + this.arrayCartListDetail.get(i).getId();
            }
            if (Intrinsics.areEqual(this.cart_id, "")) {
                String cartId = this.arrayCartListDetail.get(i).getCartId();
                Intrinsics.checkNotNullExpressionValue(cartId, "arrayCartListDetail[i].cartId");
                this.cart_id = cartId;
            } else {
                this.cart_id = this.cart_id + "," + this.arrayCartListDetail.get(i).getCartId();
            }
            if (Intrinsics.areEqual(this.quantity, "")) {
                String qty = this.arrayCartListDetail.get(i).getQty();
                Intrinsics.checkNotNullExpressionValue(qty, "arrayCartListDetail[i].qty");
                this.quantity = qty;
            } else {
                this.quantity = this.quantity + "," + this.arrayCartListDetail.get(i).getQty();
            }
        }
        // The COD payment address comes from the shared string constants and becomes the target of
        // the POST below.
        String codPaymentUrl = UseString.URL_COD_PAYMENT;
        Intrinsics.checkNotNullExpressionValue(codPaymentUrl, "URL_COD_PAYMENT");
        this.url = codPaymentUrl;
        // postData stays null until the whole body is built. Only UnsupportedEncodingException is
        // caught here. An empty user or item list, or a non-numeric amount, throws out of onCreate
        // uncaught.
        String postData = null;
        try {
            System.out.println((Object) ("== diya login_mobile " + this.arrayListUser.get(0).getLoginMobile()));
            System.out.println((Object) ("== diya mobile " + this.arrayListUser.get(0).getMobile()));
            System.out.println((Object) ("== diya url " + this.url));
            System.out.println((Object) ("== diya c " + this.diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim()));
            System.out.println((Object) ("== diya s " + this.diyaSharedPreference.getString(this, "USER_SOURCE").trim()));
            System.out.println((Object) ("== diya m " + this.diyaSharedPreference.getString(this, "USER_MEDIUM").trim()));
            // The amounts come from the first item detail only. Both must be plain integer
            // strings, or Integer.parseInt throws NumberFormatException.
            String proAmt = this.arrayItemDetail.get(0).getProAmt();
            Intrinsics.checkNotNullExpressionValue(proAmt, "arrayItemDetail[0].proAmt");
            int parseInt = Integer.parseInt(proAmt);
            String codShippingAmt = this.arrayItemDetail.get(0).getCod_shipping_amt();
            Intrinsics.checkNotNullExpressionValue(codShippingAmt, "arrayItemDetail[0].cod_shipping_amt");
            // Example: proAmt "450" and cod_shipping_amt "50" give a total_amt of 500.
            int totalAmount = parseInt + Integer.parseInt(codShippingAmt);
            System.out.println((Object) ("== diya total_amt " + totalAmount));
            StringBuilder sb = new StringBuilder();
            // The parameter names, including the [] suffix, are written as-is. Only the values are
            // URL-encoded, so commas become %2C and "12,15" is sent as "12%2C15".
            sb.append("pro_id[]=");
            // The "" + prefix turns a null value into the text "null" rather than throwing inside
            // URLEncoder.
            sb.append(URLEncoder.encode("" + this.pro_id, "UTF-8"));
            sb.append("&card_id[]=");
            sb.append(URLEncoder.encode("" + this.cart_id, "UTF-8"));
            sb.append("&total_qty[]=");
            sb.append(URLEncoder.encode("" + this.quantity, "UTF-8"));
            sb.append("&total_amt=");
            sb.append(URLEncoder.encode("" + totalAmount, "UTF-8"));
            sb.append("&from_app=");
            sb.append(URLEncoder.encode("" + this.diyaSharedPreference.getString(this, "USER_APP"), "UTF-8"));
            sb.append("&lang_id=");
            sb.append(URLEncoder.encode("" + this.diyaSharedPreference.getString(this, "USER_LANGUAGE"), "UTF-8"));
            sb.append("&user_id=");
            // All user fields come from the first decoded user.
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getUser_id(), "UTF-8"));
            sb.append("&name=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getName(), "UTF-8"));
            sb.append("&mobile=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getMobile(), "UTF-8"));
            sb.append("&login_mobile=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getLoginMobile(), "UTF-8"));
            sb.append("&state=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getState_id(), "UTF-8"));
            sb.append("&email=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getEmail(), "UTF-8"));
            sb.append("&address=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getAddress(), "UTF-8"));
            sb.append("&pincode=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getPincode(), "UTF-8"));
            sb.append("&door_no=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getDoor_number(), "UTF-8"));
            sb.append("&street_name=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getStreet(), "UTF-8"));
            sb.append("&city=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getTown_city(), "UTF-8"));
            sb.append("&district=");
            sb.append(URLEncoder.encode("" + this.arrayListUser.get(0).getDistrict(), "UTF-8"));
            sb.append("&c=");
            // Campaign, source and medium are sent with surrounding whitespace trimmed
            CharSequence campaign = this.diyaSharedPreference.getString(this, "USER_CAMPAIGN");
            Intrinsics.checkNotNullExpressionValue(campaign, "diyaSharedPreference.get\u2026MPAIGN\"\n                )");
            // This loop trims both ends of the campaign text. It first moves the start right past
            // every char with code 32 or below (space, tab, newline and other control chars), then
            // moves the end left the same way. Example: "  fb \n" gives start 2 and end 3, which
            // yields "fb". An empty string gives an end of -1, skips the loop, and yields "".
            int campaignEnd = campaign.length() - 1;
            int campaignStart = 0;
            boolean campaignStartFound = false;
            while (campaignStart <= campaignEnd) {
                // Until the first non-space char is found, the char at the start index is tested.
                // After that, the char at the end index is tested.
                boolean isSpace = Intrinsics.compare((int) campaign.charAt(!campaignStartFound ? campaignStart : campaignEnd), 32) <= 0;
                if (campaignStartFound) {
                    if (!isSpace) {
                        break;
                    }
                    campaignEnd--;
                } else if (!isSpace) {
                    campaignStartFound = true;
                } else {
                    campaignStart++;
                }
            }
            // subSequence uses an exclusive end, hence the campaignEnd + 1.
            sb.append(URLEncoder.encode("" + campaign.subSequence(campaignStart, campaignEnd + 1).toString(), "UTF-8"));
            sb.append("&s=");
            CharSequence source = this.diyaSharedPreference.getString(this, "USER_SOURCE");
            Intrinsics.checkNotNullExpressionValue(source, "diyaSharedPreference.get\u2026SOURCE\"\n                )");
            // This applies the same two-ended trim to the source value as to the campaign above.
            int sourceEnd = source.length() - 1;
            int sourceStart = 0;
            boolean sourceStartFound = false;
            while (sourceStart <= sourceEnd) {
                boolean isSpace = Intrinsics.compare((int) source.charAt(!sourceStartFound ? sourceStart : sourceEnd), 32) <= 0;
                if (sourceStartFound) {
                    if (!isSpace) {
                        break;
                    }
                    sourceEnd--;
                } else if (!isSpace) {
                    sourceStartFound = true;
                } else {
                    sourceStart++;
                }
            }
            sb.append(URLEncoder.encode("" + source.subSequence(sourceStart, sourceEnd + 1).toString(), "UTF-8"));
            sb.append("&m=");
            CharSequence medium = this.diyaSharedPreference.getString(this, "USER_MEDIUM");
            Intrinsics.checkNotNullExpressionValue(medium, "diyaSharedPreference.get\u2026MEDIUM\"\n                )");
            // This applies the same two-ended trim to the medium value. It is the last parameter
            // in the body.
            int mediumEnd = medium.length() - 1;
            int mediumStart = 0;
            boolean mediumStartFound = false;
            while (mediumStart <= mediumEnd) {
                boolean isSpace = Intrinsics.compare((int) medium.charAt(!mediumStartFound ? mediumStart : mediumEnd), 32) <= 0;
                if (mediumStartFound) {
                    if (!isSpace) {
                        break;
                    }
                    mediumEnd--;
                } else if (!isSpace) {
                    mediumStartFound = true;
                } else {
                    mediumStart++;
                }
            }
            sb.append(URLEncoder.encode("" + medium.subSequence(mediumStart, mediumEnd + 1).toString(), "UTF-8"));
            // The body is assigned only after every parameter has been appended. A failure
            // part-way through leaves postData null.
            postData = sb.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.out.println((Object) ("== diya postData " + postData));
        // If encoding failed above, postData is still null and this check throws. The POST below
        // is therefore sent only with a complete body.
        Intrinsics.checkNotNull(postData);
        Charset charset = Charsets.UTF_8;
        // The body is pure URL-encoded ASCII, so its UTF-8 bytes match its characters one for one.
        byte[] bytes = postData.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        System.out.println((Object) ("== diya postData " + bytes));
        WebView webView = getWebView();
        String postUrl = this.url;
        byte[] postBytes = postData.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(postBytes, "this as java.lang.String).getBytes(charset)");
        // WebView.postUrl sends the bytes as an x-www-form-urlencoded POST body to the COD payment
        // URL and shows the response page.
        webView.postUrl(postUrl, postBytes);
        // The page can call Android.showToast("home") and similar. The JavaScript name must stay
        // "Android" to match those calls.
        getWebView().addJavascriptInterface(new WebAppInterface(this), "Android");
        // A scale of 1, combined with overview mode and a wide viewport, makes the page start
        // zoomed out to fit the screen width.
        getWebView().setInitialScale(1);
        getWebView().getSettings().setLoadWithOverviewMode(true);
        getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getWebView().getSettings().setUseWideViewPort(true);
        getWebView().getSettings().setJavaScriptEnabled(true);
        // History, form data and cache are cleared, and the cache mode on the following lines is
        // set to LOAD_NO_CACHE. Together these make loads come from the network rather than from
        // stored copies.
        getWebView().clearHistory();
        getWebView().clearFormData();
        getWebView().clearCache(true);
        WebSettings settings = getWebView().getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.getSettings()");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Follow the app's dark mode setting in the web page
        if (UseMe.isDarkModeOn(this)) {
            // setAlgorithmicDarkeningAllowed exists only from API 33. On older Q-or-later releases
            // the call fails with an Error rather than an Exception, which is why Throwable is
            // caught. The catch then falls back to setForceDark with 2
            // (WebSettingsCompat.FORCE_DARK_ON).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    getWebView().getSettings().setAlgorithmicDarkeningAllowed(true);
                } catch (Throwable e) {
                    e.printStackTrace();
                    androidx.webkit.WebSettingsCompat.setForceDark(getWebView().getSettings(), 2);
                }
            } else {
                androidx.webkit.WebSettingsCompat.setForceDark(getWebView().getSettings(), 2);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                getWebView().getSettings().setAlgorithmicDarkeningAllowed(false);
            } catch (Throwable e) {
                e.printStackTrace();
                androidx.webkit.WebSettingsCompat.setForceDark(getWebView().getSettings(), 0);
            }
        } else {
            androidx.webkit.WebSettingsCompat.setForceDark(getWebView().getSettings(), 0);
        }
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                System.out.println((Object) ("==== link " + url));
                // The match is case-sensitive because ignoreCase is false, so "TEL:" links are
                // loaded as pages instead.
                if (StringsKt.startsWith(url, "tel:", false)) {
                    try {
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse(url));
                        DiyaActivityPaymentCod.this.startActivity(intent);
                    } catch (Exception e) {
                        // No dialer available; ignore the link.
                    }
                } else {
                    try {
                        // loadUrl fetches the link with a plain GET. The POST body is sent only on
                        // the first load.
                        view.loadUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(view, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
            }
        });
        // Consume long clicks so the page shows no selection menu
        getWebView().setOnLongClickListener(view -> true);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has stored the
     * WebView.
     */
    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    public final void setWebView(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<set-?>");
        this.webView = webView;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Like getWebView, this throws until setToolbar has run in onCreate.
     */
    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    public final void setToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<set-?>");
        this.toolbar = toolbar;
    }

    public WebView webView;

    public final Gson getGson() {
        return this.gson;
    }

    public final void setGson(Gson gson) {
        this.gson = gson;
    }

    public final class WebAppInterface {
        private Context context;

        public WebAppInterface(DiyaActivityPaymentCod diyaActivityPayment) {
            Intrinsics.checkNotNullParameter(diyaActivityPayment, "diyaActivityPayment");
            this.context = diyaActivityPayment;
        }

        public final Context getContext() {
            return this.context;
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            this.context = context;
        }

        @JavascriptInterface
        public final void showToast(String s) {
            // The page's message is lower-cased with the default locale and compared against four
            // words: try_again, home, my_order and my_cart. Any other text is only printed.
            Intrinsics.checkNotNullParameter(s, "s");
            System.out.println((Object) ("== diya response : " + s));
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = s.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // try_again closes this screen and returns to whatever activity is below it in the
            // task.
            if (Intrinsics.areEqual(lowerCase, "try_again")) {
                DiyaActivityPaymentCod.this.finish();
            }
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
            String lowerCase2 = s.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
            if (Intrinsics.areEqual(lowerCase2, "home")) {
                // Every navigation first checks the network. Without it, the NET_CHECK text is
                // toasted in the centre and the user stays on this page.
                if (UseMe.isNetworkAvailable(this.context)) {
                    // A DIRECT_APP value of 0 opens DiyaMainPage. Any other value opens the
                    // activity class returned by UseMe.getOpenActivity. If that is null, nothing
                    // happens.
                    if (DiyaActivityPaymentCod.this.getDiyaSharedPreference().getInt(this.context, "DIRECT_APP") == 0) {
                        Intent intent = new Intent(this.context, DiyaMainPage.class);
                        // NEW_TASK together with CLEAR_TASK empties the task first, so the new
                        // screen is the only one left and back cannot return to this payment page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("activity_from", "payment");
                        DiyaActivityPaymentCod.this.startActivity(intent);
                        DiyaActivityPaymentCod.this.finish();
                    } else if (UseMe.getOpenActivity(this.context) != null) {
                        // The open activity is looked up once for the null check and again here to
                        // build the intent.
                        Intent openActivityIntent = new Intent(this.context, UseMe.getOpenActivity(this.context));
                        openActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        openActivityIntent.putExtra("activity_from", "home");
                        DiyaActivityPaymentCod.this.startActivity(openActivityIntent);
                        DiyaActivityPaymentCod.this.finish();
                    }
                } else {
                    UseMe.toast_center(this.context, UseString.NET_CHECK);
                }
            }
            Locale locale3 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale3, "getDefault()");
            String lowerCase3 = s.toLowerCase(locale3);
            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
            // my_order opens the order list with the same cleared task. activity_from is set to
            // "payment", as on the home path.
            if (Intrinsics.areEqual(lowerCase3, "my_order")) {
                if (UseMe.isNetworkAvailable(this.context)) {
                    Intent myOrderIntent = new Intent(this.context, DiyaMyOrder.class);
                    myOrderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    myOrderIntent.putExtra("activity_from", "payment");
                    DiyaActivityPaymentCod.this.startActivity(myOrderIntent);
                    DiyaActivityPaymentCod.this.finish();
                    // Returning right after navigating skips the my_cart comparison. That
                    // comparison could not match "my_order" anyway.
                    return;
                }
                UseMe.toast_center(this.context, UseString.NET_CHECK);
            }
            Locale locale4 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale4, "getDefault()");
            String lowerCase4 = s.toLowerCase(locale4);
            Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
            if (Intrinsics.areEqual(lowerCase4, "my_cart")) {
                if (UseMe.isNetworkAvailable(this.context)) {
                    // my_cart opens the cart screen with a cleared task. Unlike the other paths,
                    // it sends no activity_from extra.
                    Intent myCartIntent = new Intent(this.context, DiyaMyCard.class);
                    myCartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    DiyaActivityPaymentCod.this.startActivity(myCartIntent);
                    DiyaActivityPaymentCod.this.finish();
                    return;
                }
                UseMe.toast_center(this.context, UseString.NET_CHECK);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
