/*
 * Shows a single product's detail screen. On create it fetches the product whose id came in the
 * launching intent, then fills the title, prices, offer, an HTML description WebView and an
 * auto-cycling slider of images plus an optional YouTube video. Add-to-cart and Buy-now open
 * mobile verification when the stored registration status is not SUCCESS; otherwise they post an
 * add-to-cart request or open the cart. The toolbar menu offers sharing, which turns a long link
 * into a short one through an asynchronous task before showing a share dialog, and a cart badge
 * fed by the cart count kept in shared preferences. The load flag, set by the cart buttons, makes
 * onResume refetch the product once when the user comes back.
 */
package brinoria.diya_library.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import el.a0;

import ga.x_2;

import j3.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.anim_wishlist.LikeButton;
import brinoria.diya_library.autoimageslider.SliderAnimations;
import brinoria.diya_library.autoimageslider.SliderView;
import brinoria.diya_library.autoimageslider.SliderViewAdapter;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaSingleProduct;
import brinoria.diya_library.pojo.DiyaSliderItem;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Everything runs on the main thread: network results arrive in callbacks that write straight into
 * the views and fields below.
 */
public class DiyaProductFullView extends AppCompatActivity {

    public RelativeLayout parentLayout, layout_bottom1;
    public TextView text_addtocart, text_buynow, title, final_amt_txt, offer_txt, save_txt, description, tot_amt_txt;
    public TextView warning_text_click, warning_text;
    public SliderView sliderView;
    /**
     * Created once in onCreate and refilled on every successful fetch, so the slider never needs a
     * new adapter.
     */
    private SliderAdapterExample adapter;
    public ImageView warning_imageView;
    private ShimmerFrameLayout shimmerFrameLayout;
    public DiyaAPIInterface diyaApiInterface;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public WebView webview;
    public TextView textCartItemCount;
    public RelativeLayout layout_menu, layout_warning;
    public ImageView loading;
    public TextView subtags;
    /**
     * Holds the list from the last successful product fetch. The buttons, sharing and the price
     * logic read only element 0.
     */
    public ArrayList<DiyaSingleProduct> arrayListProduct = new ArrayList<>();
    /**
     * Stays empty until onCreate copies the intent extra; firstLoad sends it as the pro_id
     * parameter.
     */
    public String product_id = "";
    public LikeButton image_wishlist;
    public String image_url = "";
    /**
     * Slide URLs in slider order. The whole array goes to the image viewer together with the
     * tapped position, so the positions and indexes must match.
     */
    public String ImagesArray[] = new String[0];
    public ImageView icon_back;
    public Toolbar toolbar;
    /**
     * Set to 1 by the add-to-cart and buy-now clicks; onResume resets it to 0 and reloads the
     * product once, so other resumes do not refetch.
     */
    public int load = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_product_view);
        webview = findViewById(R.id.webview);
        layout_bottom1 = findViewById(R.id.layout_bottom1);
        text_addtocart = findViewById(R.id.text_addtocart);
        text_buynow = findViewById(R.id.text_buynow);
        title = findViewById(R.id.title);
        tot_amt_txt = findViewById(R.id.tot_amt_txt);
        save_txt = findViewById(R.id.save_txt);
        final_amt_txt = findViewById(R.id.final_amt_txt);
        offer_txt = findViewById(R.id.offer_txt);
        subtags = findViewById(R.id.subtags);
        description = findViewById(R.id.description);
        subtags = findViewById(R.id.subtags);
        loading = findViewById(R.id.loading);
        layout_menu = findViewById(R.id.layout_menu);
        parentLayout = findViewById(R.id.parentLayout);
        image_wishlist = findViewById(R.id.image_wishlist);
        // The bottom layout starts hidden, and nothing below makes it visible again.
        layout_bottom1.setVisibility(View.GONE);
        diyaApiInterface = DiyaRetrofitInstance.getInstance().b(DiyaAPIInterface.class);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Cart");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        // The app name set here replaces the "My Cart" title set a few lines above.
        getSupportActionBar().setTitle(getString(R.string.diya_app_name) + "");
        layout_warning = findViewById(R.id.layout_warning);
        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);

        warning_imageView = findViewById(R.id.warning_imageView);
        // The default warning image is the empty-cart one; the non-Success branch of firstLoad
        // shows the warning without changing it.
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
        // This handler always goes back, whether the label reads Retry or Exit.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The shimmer stands in for the content while layout_menu stays hidden; firstLoad hides
        // the shimmer and shows the menu only after a Success response.
        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout);
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        layout_menu.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        // Loads the spinner drawable into the loading view, which stays hidden until the
        // description WebView starts loading a page.
        Glide.with(this).load(R.drawable.diya_icon_loading).C(true).h(l_2.a).
                into(loading);

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, product_id becomes null, and firstLoad's concatenation then
            // sends the text "null" as pro_id.
            product_id = intent.getStringExtra("product_id");
        }

        icon_back = findViewById(R.id.icon_back);
        icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Add-to-cart flow. A registered user with network either opens the cart or posts the item
        // in mode 1. An unregistered user has the product id saved under USER_ADD_TO_CART_ID and
        // is sent to mobile verification with click_from set to my_cart.
        text_addtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags a reload for the next onResume, so the cart label and badge reflect
                // whatever happened on the screen opened from here.
                load = 1;
                if (diyaSharedPreference.getString(DiyaProductFullView.this, "USER_REG_STATUS").
                        equals("SUCCESS")) {
                    if (UseMe.isNetworkAvailable(DiyaProductFullView.this)) {
                        // The button's own label serves as the in-cart state: firstLoad or a
                        // successful mode-1 add sets it to "Go to cart", and after that a tap
                        // opens the cart instead of posting again.
                        if (text_addtocart.getText().equals("Go to cart")) {
                            Intent intent1 = new Intent(DiyaProductFullView.this, DiyaMyCard.class);
                            startActivity(intent1);
                        } else {
                            addCartlist(1, DiyaProductFullView.this,
                                    text_addtocart, arrayListProduct.get(0).getId());
                        }
                    } else {
                        UseMe.toast_center(DiyaProductFullView.this, UseString.NET_CHECK);
                    }
                } else {
                    if (UseMe.isNetworkAvailable(DiyaProductFullView.this)) {
                        diyaSharedPreference.
                                putString(DiyaProductFullView.this, "USER_ADD_TO_CART_ID", arrayListProduct.get(0).getId());
                        Intent intent = new Intent(DiyaProductFullView.this, DiyaActivityMobileVerify.class);
                        intent.putExtra("click_from", "my_cart");
                        startActivity(intent);
                    } else {
                        UseMe.toast_center(DiyaProductFullView.this, UseString.NET_CHECK);
                    }
                }
            }
        });

        // Same checks as add-to-cart, but a new add uses mode 2, which opens the cart straight
        // after success instead of showing a snackbar.
        text_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load = 1;
                if (diyaSharedPreference.getString(DiyaProductFullView.this, "USER_REG_STATUS").
                        equals("SUCCESS")) {
                    if (UseMe.isNetworkAvailable(DiyaProductFullView.this)) {
                        // This reads the add-to-cart button's label, not this button's, so an item
                        // already in the cart makes buy-now open the cart.
                        if (text_addtocart.getText().equals("Go to cart")) {
                            Intent intent1 = new Intent(DiyaProductFullView.this, DiyaMyCard.class);
                            startActivity(intent1);
                        } else {
                            addCartlist(2, DiyaProductFullView.this, text_addtocart,
                                    arrayListProduct.get(0).getId());
                        }
                    } else {
                        UseMe.toast_center(DiyaProductFullView.this, UseString.NET_CHECK);
                    }
                } else {
                    if (UseMe.isNetworkAvailable(DiyaProductFullView.this)) {
                        diyaSharedPreference.putString(DiyaProductFullView.this,
                                "USER_ADD_TO_CART_ID", arrayListProduct.get(0).getId());
                        Intent intent = new Intent(DiyaProductFullView.this, DiyaActivityMobileVerify.class);
                        intent.putExtra("click_from", "my_cart");
                        startActivity(intent);
                    } else {
                        UseMe.toast_center(DiyaProductFullView.this, UseString.NET_CHECK);
                    }
                }
            }
        });


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        sliderView = findViewById(R.id.imageSlider);
        adapter = new SliderAdapterExample(this);
        // The first fetch runs only with network. Without it the warning shows the network image
        // and the Retry label, and tapping it leaves the screen.
        if (UseMe.isNetworkAvailable(DiyaProductFullView.this)) {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.GONE);
            firstLoad(DiyaProductFullView.this);
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
    }

    public Menu defaultMenu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.diya_toolmenu_product, menu);
        this.defaultMenu = menu;
        MenuItem item = menu.findItem(R.id.action_share);
        item.setVisible(true);
        MenuItem item2 = menu.findItem(R.id.action_cart);
        item2.setVisible(false);
        MenuItem menuItem = item2;
        View actionView = menuItem.getActionView();
        // The badge must be assigned here, before any updateBadge call; onResume only calls
        // updateBadge once defaultMenu, set just above, is non-null.
        textCartItemCount = (TextView) actionView.findViewById(R.id.cart_badge);
        Animation cf = AnimationUtils.loadAnimation(this, R.anim.blink);
        textCartItemCount.startAnimation(cf);
        // A menu item with a custom action view does not dispatch its own clicks, so taps on the
        // view are forwarded to onOptionsItemSelected by hand.
        actionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_cart) {
            // An unregistered user goes to mobile verification; a registered one goes to the cart.
            // Both routes need network and show RESPONSE_MSG without it.
            if (!diyaSharedPreference.getString(DiyaProductFullView.this, "USER_REG_STATUS").
                    equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(DiyaProductFullView.this)) {
                    Intent intent1 = new Intent(DiyaProductFullView.this, DiyaActivityMobileVerify.class);
                    intent1.putExtra("click_from", "my_cart");
                    startActivity(intent1);
                } else {
                    UseMe.toast_center(DiyaProductFullView.this, UseString.RESPONSE_MSG);
                }
            } else {
                if (UseMe.isNetworkAvailable(DiyaProductFullView.this)) {
                    Intent intent1 = new Intent(DiyaProductFullView.this, DiyaMyCard.class);
                    startActivity(intent1);
                } else {
                    UseMe.toast_center(DiyaProductFullView.this, UseString.RESPONSE_MSG);
                }
            }
        }
        if (item.getItemId() == R.id.action_share) {

            shareLinks();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.defaultMenu = menu;
        updateBadge(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run before the menu exists, and updateBadge needs the badge view taken from
        // it.
        if (defaultMenu != null) {
            updateBadge(defaultMenu);

        }
        // The refetch runs only after a cart button set load to 1. A resume without network just
        // shows a toast.
        if (UseMe.isNetworkAvailable(this)) {
            if (load == 1) {
                load = 0;
                firstLoad(this);
            }
        } else {
            UseMe.toast_center(this, UseString.NET_CHECK);
        }
    }

    /**
     * Shows or hides the badge from USER_CART_COUNT in preferences. A count of 3 shows "3" with
     * the blink animation; 0 clears the animation and hides the badge.
     */
    private void updateBadge(Menu menu) {
        System.out.println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        System.out.println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_WISHLIST_COUNT"));

        if (diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation();
            textCartItemCount.setVisibility(View.GONE);
        } else {
            textCartItemCount.setVisibility(View.VISIBLE);
            Animation cf = AnimationUtils.loadAnimation(this, R.anim.blink);
            textCartItemCount.startAnimation(cf);
            textCartItemCount.setText(diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") + "");
        }
    }

    /**
     * Posts an add_card request for pro_id with quantity 1 behind a non-cancelable progress
     * dialog. Mode 1 comes from add-to-cart and mode 2 from buy-now; textView is the label to
     * switch to "Go to cart".
     */
    private void addCartlist(final int mode, final Context context,
                             final TextView textView, final String pro_id) {
        ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Adding...");
        mProgress.setCancelable(false);
        mProgress.show();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "add_card");
        hashMap.put("pro_id", pro_id + "");
        hashMap.put("mobileno", diyaSharedPreference.getString(context, "USER_MOBILE") + "");
        hashMap.put("user_id", diyaSharedPreference.getString(context, "USER_ID") + "");
        hashMap.put("lang_id", diyaSharedPreference.getString(context, "USER_LANGUAGE") + "");
        hashMap.put("qty", "1");
        System.out.println("==pro_id " + pro_id);
        System.out.println("==mobileno " + diyaSharedPreference.getString(context, "USER_MOBILE"));
        el.b_2<List<DiyaCartWishlist>> call = diyaApiInterface.getCartWishlist(hashMap);
        // The callback runs asynchronously; the dialog is dismissed on both the response path and
        // the failure path.
        call.z0(new el.d_2<List<DiyaCartWishlist>>() {
            @Override
            public void onResponse(el.b_2<List<DiyaCartWishlist>> call, a0<List<DiyaCartWishlist>> response) {

                if (response.b != null) {
                    // Only the first returned element's status is checked, and only "Success" with
                    // that exact case counts.
                    if (response.b.get(0).getStatus().equals("Success")) {
                        // The server's cart item count must parse as a whole number, or parseInt
                        // throws before the dialog is dismissed. The stored value then drives the
                        // toolbar badge.
                        diyaSharedPreference.putInt(context, "USER_CART_COUNT",
                                Integer.parseInt(response.b.get(0).getCartItem()));
                        // Mode 1 switches the button to "Go to cart" and offers a snackbar action
                        // that opens the cart if the network is still available.
                        if (mode == 1) {
                            textView.setText("Go to cart");
                            Snackbar snackbar = Snackbar.i(parentLayout, "Added to Cart");
                            snackbar.setAction("Go to Cart", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (UseMe.isNetworkAvailable(context)) {
                                        Intent intent1 = new Intent(context, DiyaMyCard.class);
                                        startActivity(intent1);
                                    } else {
                                        UseMe.toast_center(context, UseString.NET_CHECK);
                                    }
                                }
                            });
                            snackbar.getView();
                            snackbar.show();
                        } else {
                            // Mode 2 skips the snackbar and opens the cart at once.
                            Intent intent1 = new Intent(DiyaProductFullView.this, DiyaMyCard.class);
                            startActivity(intent1);
                        }
                    } else {
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
                // Runs after every branch above, so the dialog closes on Success, on other
                // statuses and on a null result alike.
                mProgress.dismiss();
            }

            @Override
            public void onFailure(el.b_2<List<DiyaCartWishlist>> call, Throwable t) {
                System.out.println("==error " + t.getMessage());
                mProgress.dismiss();
                call.cancel();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Builds a long share link, passes it to a builder whose task returns a result URI, and on
     * success opens a share dialog with the product's title, price and that URI. The progress
     * dialog comes from UseMe's shared mProgress.
     */
    private void shareLinks() {
        UseMe.mProgress(this, "Sharing...", false).show();
        // A one-element array gives the anonymous listener below a slot it can write, since a
        // captured local must be effectively final.
        final String share[] = {""};
        String lang = diyaSharedPreference.
                getString(DiyaProductFullView.this, "USER_LANGUAGE").trim();
        // With deep link "D", language "en" and source name "S", this yields
        // "D&lang=en&c=S_product_share". With no loaded product the link starts at "&lang=".
        String link = (arrayListProduct.isEmpty() ? "" : arrayListProduct.get(0).getDeep_link()) + "&lang=" + lang + "&c=" +
                UseMe.getContentFromMetaData(DiyaProductFullView.this, "app_source_name_diya_store") + "_product_share";


        String apn = UseMe.getContentFromMetaData(DiyaProductFullView.this, "apn_for_diya_store");
        String pageLink = UseMe.getContentFromMetaData(DiyaProductFullView.this, "page_link_for_diya_store");

        // The form is pageLink?apn=...&link=..., with the whole product link percent-encoded so
        // its own & and = stay inside the link parameter.
        String longDynamicLink = "" + pageLink + "?apn=" + apn + "&link=" + Uri.encode(link);


        // The builder carries a Bundle; the parsed long link is put into it under the key
        // "dynamicLink" before the task is built.
        b7.c_2 builder = dd.a_2.b().a();
        Uri uri = Uri.parse(longDynamicLink);


        ((Bundle) builder.m).putParcelable("dynamicLink", uri);

        x_2 shortLinkTask = builder.a();


        // Completion listener, bound to this activity as its first argument.
        shortLinkTask.s(this, new ga.d_2<dd.b_2>() {
            @Override
            public void onComplete(ga.i_2<dd.b_2> task) {
                // An unsuccessful task only closes the progress dialog.
                if (task.p()) {

                    Uri mInvitationUrl = task.l().X();
                    task.l().g();

                    // The share dialog opens only when the returned URI is non-empty.
                    if (mInvitationUrl.toString().length() != 0) {

                        // The share text is built only when a product is loaded; otherwise
                        // share[0] stays "" and the dialog opens with empty text.
                        if (arrayListProduct.size() != 0) {
                            share[0] = UseMe.getShareContentFromMetaData(DiyaProductFullView.this)
                                    + "\n\n" + arrayListProduct.get(0).getTitle() + "\nRs." + arrayListProduct.get(0).getTotalAmt()
                                    + "\n\nFor more details click this link : " + mInvitationUrl.toString() + "\n\n";
                        }
                        UseMe.mProgress.dismiss();
                        UseMe.shareDialog(DiyaProductFullView.this, share[0]);
                        UseMe.shareDialog.show();
                    }
                } else {
                    UseMe.mProgress.dismiss();
                }
            }
        });
        // A separate failure listener closes the progress dialog and logs the exception message.
        shortLinkTask.t(this, new ga.e() {
            @Override
            public void onFailure(Exception e) {
                UseMe.mProgress.dismiss();
                System.out.println("---Error : " + e.getMessage());

            }
        });
    }


    /**
     * Requests get_single_product for product_id and, on a Success status, fills every product
     * view, the description WebView and the slider. Other outcomes hide the menu and show the
     * warning layout. It is called from onCreate and again from onResume after a cart button
     * click.
     */
    private void firstLoad(final Context context) {
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        HashMap<String, String> hashMap = new HashMap<>();
        // Parameters come from preferences: mobile number, app, language and user id.
        hashMap.put("action", "get_single_product");
        hashMap.put("pro_id", product_id + "");
        hashMap.put("mobileno", diyaSharedPreference.getString(context, "USER_MOBILE") + "");
        hashMap.put("from_app", diyaSharedPreference.getString(context, "USER_APP") + "");

        hashMap.put("lang", diyaSharedPreference.getString(context, "USER_LANGUAGE") + "");
        hashMap.put("user_id", diyaSharedPreference.getString(context, "USER_ID") + "");

        System.out.println("== diya product_id " + product_id);
        el.b_2<List<DiyaSingleProduct>> call = diyaApiInterface.getSingleProduct(hashMap);
        call.z0(new el.d_2<List<DiyaSingleProduct>>() {
            @Override
            public void onResponse(el.b_2<List<DiyaSingleProduct>> call, a0<List<DiyaSingleProduct>> response) {
                if (response.b != null) {
                    // A non-Success status falls to the branch that stops the shimmer and shows
                    // the warning with its current image and text.
                    if (response.b.get(0).getStatus().equals("Success")) {
                        // a reload after returning to this screen replaces the earlier data
                        arrayListProduct.clear();
                        arrayListProduct.addAll(response.b);
                        // A discount of exactly "0", after trimming, hides the offer badge. Any
                        // other value such as "15" shows "15% offer".
                        if (response.b.get(0).getDiscountPercentage().trim().equals("0")) {
                            offer_txt.setVisibility(View.GONE);
                        } else {
                            offer_txt.setText(response.b.get(0).getDiscountPercentage().toString() + "% offer");
                            offer_txt.setVisibility(View.VISIBLE);
                        }
                        // Equal selling and list prices hide both the struck-through price and the
                        // saving text. The comparison uses the trimmed strings, not numbers.
                        if (response.b.get(0).getTotalAmt().trim().equals(response.b.get(0).getProAmt().trim())) {
                            tot_amt_txt.setVisibility(View.GONE);
                            save_txt.setVisibility(View.GONE);
                        } else {
                            tot_amt_txt.setVisibility(View.VISIBLE);
                            save_txt.setVisibility(View.VISIBLE);
                        }

                        title.setText(response.b.get(0).getTitle() + "");
                        // The offer text is set again even when the badge is hidden; visibility
                        // was decided above.
                        offer_txt.setText(response.b.get(0).getDiscountPercentage() + "% offer");
                        description.setText(Html.fromHtml(response.b.get(0).getDiscription() + ""));
                        final_amt_txt.setText("\u20B9" + response.b.get(0).getTotalAmt() + "");
                        tot_amt_txt.setText(Html.fromHtml("<strike> \u20B9" + response.b.get(0).getProAmt() +
                                "</strike>"));
                        // Both prices must be whole-number strings or parseInt throws. With list
                        // price "500" and selling price "450" this shows "Save ₹50".
                        save_txt.setText("Save \u20B9" + (Integer.parseInt(response.b.get(0).getProAmt()) -
                                Integer.parseInt(response.b.get(0).getTotalAmt())));

                        // Consuming the long click stops the WebView's default long-press handling
                        // on the description.
                        webview.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return true;
                            }
                        });
                        webview.getSettings().setJavaScriptEnabled(true);

                        String mimeType = "text/html";
                        String encoding = "utf-8";
                        // Wraps the description HTML in a page that sets font sizes and declares a
                        // font face loaded from the app's baamini.ttf asset.
                        String htmlText = "<!DOCTYPE html> <html><head><style> body { font-size:15px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body ><br>" + response.b.get(0).getDiscription() +
                                "</body></html>";

                        // The empty base URL and null history URL go straight into the WebView
                        // with the HTML text as data.
                        webview.loadDataWithBaseURL("", htmlText, mimeType, encoding, null);


                        // The client is attached after loading starts; its start and finish
                        // callbacks toggle the loading spinner.
                        webview.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                try {
                                    loading.setVisibility(View.GONE);
                                } catch (Exception e) {
                                }
                                super.onPageFinished(view, url);
                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                try {
                                    loading.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                }
                                super.onPageStarted(view, url, favicon);
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                System.out.println("==== link" + " " + url);
                                if (url.contains("tel:")) {
                                    try {
                                        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                                        phoneIntent.setData(Uri.parse(url));
                                        startActivity(phoneIntent);
                                    } catch (Exception e) {
                                    }
                                } else {
                                    try {
                                        UseMe.custom_tabs(DiyaProductFullView.this, url);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                return true;
                            }

                            @Override
                            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            }
                        });

                        // A wishlist flag of "1" sets the like drawable to the filled icon; any
                        // other value swaps the two drawables.
                        if (response.b.get(0).getWishlistIn().equals("1")) {
                            image_wishlist.setLikeDrawableRes(R.drawable.diya_icon_fav);
                            image_wishlist.setUnlikeDrawableRes(R.drawable.diya_icon_unfav);
                        } else {
                            image_wishlist.setLikeDrawableRes(R.drawable.diya_icon_unfav);
                            image_wishlist.setUnlikeDrawableRes(R.drawable.diya_icon_fav);
                        }
                        // The label set here is the state the cart buttons test, so a product
                        // already in the cart taps straight through to the cart.
                        if (response.b.get(0).getCartListIn().equals("1")) {
                            text_addtocart.setText("Go to cart");
                        } else {
                            text_addtocart.setText("Add to cart");
                        }

                        // The image field is a comma-separated URL list. The video URL is appended
                        // only if it contains the YouTube embed prefix; a blank or other video URL
                        // is dropped.
                        image_url = response.b.get(0).getImage();
                        if (response.b.get(0).getVideo_url().trim().length() != 0) {
                            if (response.b.get(0).getVideo_url().trim()
                                    .contains("https://www.youtube.com/embed/")) {
                                System.out.println("== diya video url " + response.b.get(0).getVideo_url());
                                image_url = image_url + "," + response.b.get(0).getVideo_url();
                            }
                        }
                        System.out.println("== diya video url " + image_url);
                        ImagesArray = image_url.split(",");

                        // Starting from a fresh empty list means a reload after onResume replaces
                        // the slides instead of adding a second copy.
                        adapter.renewItems(new ArrayList<>());
                        for (String result1 : ImagesArray) {
                            System.out.println("=== result image " + result1);
                            DiyaSliderItem diyaSliderItem = new DiyaSliderItem();
                            diyaSliderItem.setImageUrl(result1);
                            adapter.addItem(diyaSliderItem);
                        }
                        // The slider auto-cycles every 3 seconds once the adapter is attached.
                        sliderView.setSliderAdapter(adapter);
                        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                        sliderView.setAutoCycleDirection(0);
                        sliderView.setScrollTimeInSec(3); //set scroll delay in seconds :
                        sliderView.setAutoCycle(true);
                        sliderView.startAutoCycle();
                        // Only this path stops the shimmer and reveals the menu, which makes the
                        // product content visible.
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        layout_menu.setVisibility(View.VISIBLE);
                    } else {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A missing result shows the error image and Exit label, and the shimmer keeps
                    // running behind the warning.
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Exit");
                }
            }

            @Override
            public void onFailure(el.b_2<List<DiyaSingleProduct>> call, Throwable t) {
                call.cancel();
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Exit");
            }
        });
    }


    /**
     * Slider adapter over DiyaSliderItem URLs. It binds each one as an image or a YouTube
     * thumbnail with a play icon and opens the image viewer or YouTube on tap. It is an inner
     * class so it can reach ImagesArray, parentLayout and startActivity.
     */
    public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

        private List<DiyaSliderItem> mDiyaSliderItems = new ArrayList<>();
        private Context context;

        public SliderAdapterExample(Context context) {
            this.context = context;
        }

        /**
         * Each add notifies the slider right away, so a loop of adds refreshes once per item.
         */
        public void addItem(DiyaSliderItem sliderItem) {
            this.mDiyaSliderItems.add(sliderItem);
            notifyDataSetChanged();
        }

        public void deleteItem(int position) {
            this.mDiyaSliderItems.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Replaces the backing list reference rather than copying into it, so the caller's list
         * becomes the adapter's list.
         */
        public void renewItems(List<DiyaSliderItem> sliderItems) {
            this.mDiyaSliderItems = sliderItems;
            notifyDataSetChanged();
        }

        @Override
        public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
            // Inflated with no parent, so the slider view supplies the layout parameters.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.diya_layout_image_slider_products, null);
            return new SliderAdapterVH(inflate);
        }

        @Override
        public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

            final DiyaSliderItem diyaSliderItem = mDiyaSliderItems.get(position);
            viewHolder.textViewDescription.setTextSize(16);
            viewHolder.textViewDescription.setTextColor(Color.WHITE);

            if (diyaSliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {
                String item = diyaSliderItem.getImageUrl().trim().substring(diyaSliderItem.getImageUrl().trim().lastIndexOf("embed/")).trim();
                Glide.with(viewHolder.itemView)
                        .load("http://img.youtube.com/vi/" + item.trim().replaceAll("embed/", "") + "/hqdefault.jpg")
                        .n().C(false).h(l_2.a).into(viewHolder.imageViewBackground);

            } else {
                Glide.with(viewHolder.itemView)
                        .load(diyaSliderItem.getImageUrl())
                        .n().C(false).h(l_2.a).into(viewHolder.imageViewBackground);
            }

            // The same embed-prefix test decides whether the play overlay is visible, so the
            // thumbnail and the icon always agree.
            if (diyaSliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {
                viewHolder.image_play.setVisibility(View.VISIBLE);
            } else {
                viewHolder.image_play.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without network, a tap only shows a snackbar on the activity's parent
                    // layout.
                    if (UseMe.isNetworkAvailable(context)) {
                        String item = null;
                        if (diyaSliderItem.getImageUrl().trim().contains("https://www.youtube.com/embed/")) {
                            item = diyaSliderItem.getImageUrl().trim().substring(diyaSliderItem.getImageUrl().trim().lastIndexOf("embed/")).trim();
                            // Uses the same id extraction as the thumbnail and opens the watch URL
                            // with an ACTION_VIEW intent, so any app that handles it can play the
                            // video.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + item.trim().replaceAll("embed/", ""))));
                        } else {
                            Intent intent = new Intent(context, DiyaViewImage.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The position matches the index in ImagesArray because slides were
                            // added in array order, so the viewer can open at the tapped image.
                            intent.putExtra("image_url_pos", position);
                            intent.putExtra("image_url_array", ImagesArray);
                            startActivity(intent);
                        }

                    } else {
                        Snackbar.i(parentLayout, UseString.NET_CHECK).show();
                    }
                }
            });

        }

        @Override
        public int getCount() {
            return mDiyaSliderItems.size();
        }

        /**
         * Holds the slide's background image, play icon, GIF container and caption views, looked
         * up once per inflated slide.
         */
        public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
            public View itemView;
            public ImageView image_play, imageGifContainer, imageViewBackground;
            public TextView textViewDescription;

            public SliderAdapterVH(View itemView) {
                super(itemView);
                image_play = itemView.findViewById(R.id.image_play);
                imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
                imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
                textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
                this.itemView = itemView;
            }
        }
    }
}
