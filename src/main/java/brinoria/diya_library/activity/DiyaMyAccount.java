/*
 * Shows the signed-in user's saved delivery addresses and lets them add, edit, delete or make one
 * primary, with a cart badge in the toolbar. onCreate wires the views and, when a network is
 * available, calls firstLoad. firstLoad posts a "my_account" request, fills arrayListMyAddress,
 * stores the primary address as JSON under ARRAY_USER_DETAILS along with the cart count, and binds
 * a new RecyclerViewAdapter. addUser, deleteAddress and changePrimaryAddress each send one request
 * through the API's addUser call and, on a non-null body with the network up, call firstLoad
 * again, so the list is rebuilt from the server rather than patched in place. flag_toast carries
 * which action started that reload, so the next successful firstLoad can show the matching
 * message.
 */
package brinoria.diya_library.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaMyAddress;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaStateList;
import brinoria.diya_library.pojo.DiyaStatePojo;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.search_dialog.ContactSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.BaseSearchDialogCompat;
import brinoria.diya_library.search_dialog.core.SearchResultListener;
import com.facebook.shimmer.ShimmerFrameLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiyaMyAccount extends AppCompatActivity {

    /**
     * Menu saved by onCreateOptionsMenu and onPrepareOptionsMenu so that onResume and firstLoad
     * can refresh the cart badge later. It stays null until the menu is first created, which is
     * why every caller checks it before calling updateBadge.
     */
    public Menu defaultMenu;
    private ShimmerFrameLayout mShimmerViewContainer;
    public RecyclerViewAdapter recyclerViewAdapter;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public DiyaAPIInterface diyaApiInterface;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Addresses from the last successful load. The same list object is passed to the adapter, so
     * firstLoad's clear() also empties what the current adapter holds until the new adapter is
     * set. editDeleteDialog, deleteAddress and changePrimaryAddress index into it with adapter
     * positions, so the two must stay in the same order.
     */
    public ArrayList<DiyaMyAddress.AddressDetail> arrayListMyAddress = new ArrayList<>();
    public RelativeLayout layout_menu;
    public RelativeLayout layout_warning, parentLayout;
    public TextView warning_text_click, warning_text;
    public ImageView warning_imageView;
    /**
     * Where the screen was opened from. The value "my_place_order" switches the title to "Change
     * Address" and hides the phone and cart menu items; any other value keeps "My Account". The ""
     * default is replaced by the intent extra in onCreate.
     */
    public String activity_from = "";
    public CardView card_add_address;
    public LinearLayout layout_add_address;
    /**
     * These fields are reassigned each time dialogAddAddress inflates a new sheet. addUser reads
     * them after the sheet is dismissed, so they refer to the most recently opened sheet.
     */
    public AppCompatEditText editTextName, editTextMobile,
            editTextEmail, editTextAddress,
            editTextPincode, editTextMobilealter;

    /**
     * state_spinner shows the chosen state name as its text and carries the state id as its tag;
     * addUser sends the tag as the "state" parameter.
     */
    public TextView state_spinner, text_add;

    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView textCartItemCount;

    /**
     * Set to 1 by onStateSpinnerClick so that getState's callback opens the state picker once the
     * states have loaded. It starts at 0 and nothing in this class sets it back.
     */
    public int click_val = 0;
    /**
     * Which success message the next firstLoad shows: 1 for updated, 2 for deleted, 3 for added,
     * and 0 for none. Pull-to-refresh, a radio check and the first load in onCreate reset it to 0.
     */
    public int flag_toast = 0;
    /**
     * Guard for row taps. A tap sets it to 1 before checking the radio, and further taps do
     * nothing until changePrimaryAddress gets a body back with the network up and resets it to 0.
     */
    public int click = 0;
    /**
     * Primary address entries that firstLoad serialises to ARRAY_USER_DETAILS; dialogAddAddress
     * reloads it from that stored JSON.
     */
    public ArrayList<DiyaMyAddress.AddressDetail> arrayListUser = new ArrayList<>();
    /**
     * The address the next form prefill or server call acts on. It is set by firstLoad (to the
     * primary address), by editDeleteDialog before an edit, and by deleteAddress and
     * changePrimaryAddress.
     */
    public DiyaMyAddress.AddressDetail myAddress;
    /**
     * States cached by getState. Once the list is non-empty, onStateSpinnerClick opens the picker
     * from it without another request.
     */
    public ArrayList<DiyaStatePojo> state_arrayList = new ArrayList<>();

    /**
     * Builds the toolbar, reads the caller from the intent, wires the retry, add-address and
     * pull-to-refresh controls, and starts the first load or shows the offline panel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_my_account);
        // The API proxy must exist before firstLoad runs further down, because every request in
        // this class goes through it.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Account");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        // getStringExtra returns null when the extra is absent, and that result replaces the ""
        // default of activity_from.
        Intent intent = getIntent();
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from");
        }
        System.out.println("==diya activity_from " + activity_from);
        if (activity_from.equals("my_place_order")) {
            getSupportActionBar().setTitle("Change Address");
        } else {
            getSupportActionBar().setTitle("My Account");
        }
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        recyclerView = findViewById(R.id.recyclerView);
        // A one-column GridLayoutManager. It is a subclass of LinearLayoutManager, which is what
        // the adapter constructor casts the layout manager to.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        parentLayout = findViewById(R.id.parentLayout);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        card_add_address = findViewById(R.id.card_add_address);
        layout_add_address = findViewById(R.id.layout_add_address);
        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        // The single warning action is shared by the offline, empty and error panels;
        // onWarningTextClick decides what to do from its current label.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWarningTextClick(DiyaMyAccount.this, view);
            }
        });
        // Opens the form in "add" mode with an empty edit id and an empty primary flag, both of
        // which addUser forwards to the server unchanged.
        card_add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UseMe.isNetworkAvailable(view.getContext())) {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                } else {
                    dialogAddAddress(view.getContext(), "add", "", "");
                }
            }
        });
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        // Refresh resets flag_toast first so the reload shows no stale success message. When
        // offline it stops the spinner itself, because no callback will run to stop it, and shows
        // the offline panel with "Retry".
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                flag_toast = 0;

                if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    // During a refresh the add-address row is shown straight away; firstLoad's
                    // response then hides it again if three or more addresses come back.
                    layout_add_address.setVisibility(View.VISIBLE);
                    firstLoad(DiyaMyAccount.this);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    layout_add_address.setVisibility(View.GONE);
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }
            }
        });

        // First load on open. The add-address row stays hidden here until firstLoad's response
        // sets it according to the address count.
        if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
            flag_toast = 0;
            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            layout_add_address.setVisibility(View.GONE);
            firstLoad(this);
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            layout_add_address.setVisibility(View.GONE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
    }

    /**
     * Inflates the toolbar menu, keeps a reference to it, hides or shows items by caller, and
     * hooks up the cart badge view.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.diya_toolmenu_account, menu);
        defaultMenu = menu;
        MenuItem action_phone = menu.findItem(R.id.action_phone);
        MenuItem action_search = menu.findItem(R.id.action_search);
        final MenuItem action_cart = menu.findItem(R.id.action_cart);
        // Search is hidden in both branches; phone and cart are shown only when the screen was not
        // opened from "my_place_order".
        if (activity_from.equals("my_place_order")) {
            action_phone.setVisible(false);
            action_search.setVisible(false);
            action_cart.setVisible(false);
        } else {
            action_phone.setVisible(true);
            action_search.setVisible(false);
            action_cart.setVisible(true);
        }
        // textCartItemCount is first assigned here. updateBadge reads it, so the badge can only be
        // updated after the menu has been created.
        View actionView = action_cart.getActionView();
        textCartItemCount = actionView.findViewById(R.id.cart_badge);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        textCartItemCount.startAnimation(animation);
        // A menu item with its own action view does not pass clicks on to onOptionsItemSelected,
        // so the view's click is forwarded by hand.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(action_cart);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles Up, the cart and the phone item. The three id checks are separate ifs, but a single
     * item matches at most one of them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_cart) {
            // Users whose USER_REG_STATUS is not "SUCCESS" are sent to mobile verification with
            // click_from "my_cart". Registered users get from_account set to 1 and go to the cart
            // screen. Both paths first need a network.
            if (!diyaSharedPreference.getString(DiyaMyAccount.this, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(this)) {
                    Intent intent = new Intent(this, DiyaActivityMobileVerify.class);
                    intent.putExtra("click_from", "my_cart");
                    startActivity(intent);
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(this)) {
                    diyaSharedPreference.putInt(this, "from_account", 1);
                    startActivity(new Intent(this, DiyaMyCard.class));
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK);
                }
            }
        }
        if (item.getItemId() == R.id.action_phone) {
            callDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs whenever the menu is prepared again, so the badge picks up the stored cart count each
     * time.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        defaultMenu = menu;
        updateBadge(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    /** The warning's action text: "Shop now" leaves for the shop's home, any other label reloads. */
    public static void onWarningTextClick(DiyaMyAccount activity, View view) {
        // With no network, nothing changes and only a snackbar is shown, whatever the label says.
        if (UseMe.isNetworkAvailable(view.getContext())) {
            if (activity.warning_text_click.getText().toString().equals("Shop now")) {
                // For "Shop now": if DIRECT_APP is 0, the main page is restarted with the task
                // cleared. Otherwise the activity class returned by UseMe.getOpenActivity is
                // started the same way, if one is returned. In both cases this screen is finished.
                if (activity.diyaSharedPreference.getInt(view.getContext(), "DIRECT_APP") == 0) {
                    Intent intent = new Intent(view.getContext(), DiyaMainPage.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("activity_from", "home");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (UseMe.getOpenActivity(view.getContext()) != null) {
                    Intent intent = new Intent(view.getContext(), UseMe.getOpenActivity(view.getContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("activity_from", "home");
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else {
                // Any other label, such as "Retry" or "Try again", hides the warning and reloads
                // the addresses.
                activity.layout_menu.setVisibility(View.VISIBLE);
                activity.layout_warning.setVisibility(View.GONE);
                activity.layout_add_address.setVisibility(View.GONE);
                activity.firstLoad(view.getContext());
            }
        } else {
            Snackbar.make(activity.parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_LONG).show();
        }

    }

    /** The address sheet's state field: opens the state picker, loading the states first. */
    public static void onStateSpinnerClick(DiyaMyAccount activity, View v) {
        // Set before any request, so that getState's callback knows the user is waiting for the
        // picker.
        activity.click_val = 1;
        if (!UseMe.isNetworkAvailable(v.getContext())) {
            UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
        } else {
            // A non-empty cache opens the picker at once; an empty one triggers a fetch, and the
            // picker opens from the callback.
            if (activity.state_arrayList.size() != 0) {
                activity.state_list();
            } else {
                activity.getState(v.getContext());
            }
        }
    }

    /**
     * Refreshes the badge when the screen comes back, so it matches the count stored by other
     * screens. The null check skips this before the menu exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (defaultMenu != null) {
            updateBadge(defaultMenu);
        }
    }

    /**
     * Reads USER_CART_COUNT from preferences. When it is 0 the badge stops blinking and is hidden;
     * otherwise it is shown, the blink restarts, and the text is set, for example to "3" for a
     * stored count of 3. The menu argument is not read.
     */
    private void updateBadge(Menu menu) {
        System.out.println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        System.out.println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_WISHLIST_COUNT"));
        if (diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation();
            textCartItemCount.setVisibility(View.GONE);
        } else {
            textCartItemCount.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
            textCartItemCount.startAnimation(animation);
            textCartItemCount.setText("" + diyaSharedPreference.getInt(textCartItemCount.getContext(), "USER_CART_COUNT"));
        }
    }

    /**
     * Shows the customer-support dialog. The HTML stored under USER_ANY_QUERIES is loaded into the
     * WebView and also set as plain text in text_content through Html.fromHtml.
     */
    public void callDialog() {
        Dialog dialog = new Dialog(DiyaMyAccount.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_call);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ImageView loading = dialog.findViewById(R.id.loading);
        WebView webView = dialog.findViewById(R.id.webview);
        // Consuming the long click stops the WebView from starting text selection or its context
        // menu.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Inline styles that declare a font family loaded from a font file in the app's assets
        // folder, for use by the support HTML.
        String styles = "<style>" +
                " body {" +
                " }" +
                " table {" +
                "  <font face='bamini' >" +
                " }" +
                "</style>" +
                "<style>" +
                " @font-face {" +
                " font-family:'bamini';" +
                " src: url('file:///android_asset/baamini.ttf')" +
                " }" +
                " </style>";
        // The stored support HTML is inserted unescaped into the body of a minimal document.
        String text = "<!DOCTYPE html> <html><head>" + styles + " </head> <body >" + diyaSharedPreference.getString(DiyaMyAccount.this, "USER_ANY_QUERIES") + "</body></html>";
        // Loaded with an empty base URL as text/html in UTF-8.
        webView.loadDataWithBaseURL("", text, "text/html", "utf-8", null);
        // The client shows the loading view while the page loads and hides it when the page
        // finishes. It also routes every link tap away from the WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    loading.setVisibility(View.GONE);
                } catch (Exception r) {
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    loading.setVisibility(View.VISIBLE);
                } catch (Exception r) {

                }
                super.onPageStarted(view, url, favicon);
            }

            // URLs containing "tel:" open the dialer with the number filled in (ACTION_DIAL does
            // not place the call); any other URL goes to UseMe.custom_tabs. Returning true stops
            // the WebView from navigating itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("==== link " + url);
                if (url.contains("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                } else {
                    try {
                        UseMe.custom_tabs(DiyaMyAccount.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }

            // Load errors are left to the default behaviour; no message is shown.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        AppCompatTextView text_head, text_content;
        text_head = dialog.findViewById(R.id.text_title);
        text_content = dialog.findViewById(R.id.text_content);
        text_head.setText("Customer Support");
        text_content.setText(Html.fromHtml(diyaSharedPreference.getString(DiyaMyAccount.this, "USER_ANY_QUERIES")));
        // Showing a dialog on an activity that is finishing can fail with a window error, so the
        // dialog is shown only while the activity is live.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Opens the bottom-sheet address form. An action of "add" starts with empty fields; any other
     * action fills them from myAddress, which the caller must set first, as editDeleteDialog does.
     * edit_id and is_primary are passed through to addUser when the form is saved.
     */
    public void dialogAddAddress(Context context, String action, String edit_id, String is_primary) {
        TextView text_title;
        ImageView image_close;
        View card_save;

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.diya_layout_user_add_address);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        image_close = bottomSheetDialog.findViewById(R.id.image_close);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        text_title = bottomSheetDialog.findViewById(R.id.text_title);
        text_add = bottomSheetDialog.findViewById(R.id.text_add);
        editTextName = bottomSheetDialog.findViewById(R.id.editTextName);
        editTextMobile = bottomSheetDialog.findViewById(R.id.editTextMobile);
        editTextMobilealter = bottomSheetDialog.findViewById(R.id.editTextMobilealter);
        editTextEmail = bottomSheetDialog.findViewById(R.id.editTextEmail);
        editTextAddress = bottomSheetDialog.findViewById(R.id.editTextAddress);
        editTextPincode = bottomSheetDialog.findViewById(R.id.editTextPincode);
        state_spinner = bottomSheetDialog.findViewById(R.id.state_spinner);
        card_save = bottomSheetDialog.findViewById(R.id.card_save);

        // Edit mode sets flag_toast to 1 and relabels the sheet "Update"; add mode sets it to 3.
        // The following firstLoad uses this to choose its success message.
        if (!action.equals("add")) {
            flag_toast = 1;
            text_add.setText("Update");
            text_title.setText("Update Address");
            Type type = new TypeToken<ArrayList<DiyaMyAddress>>() {
            }.getType();
            // Reloads arrayListUser from the JSON that firstLoad last stored under
            // ARRAY_USER_DETAILS.
            arrayListUser = new Gson().fromJson(diyaSharedPreference.getString(DiyaMyAccount.this, "ARRAY_USER_DETAILS"), type);
            editTextName.setText("" + myAddress.getName());
            editTextMobile.setText("" + myAddress.getMobile());
            // The alternate mobile starts empty even when editing; on save it is only checked for
            // length and for differing from the main mobile.
            editTextMobilealter.setText("");
            editTextEmail.setText("" + myAddress.getEmail());
            editTextPincode.setText("" + myAddress.getPincode());
            editTextAddress.setText("" + myAddress.getAddress());

            // Both the name and the id are restored, so an edit that keeps the same state still
            // has a tag for addUser to send.
            state_spinner.setText("" + myAddress.getStateName());
            state_spinner.setTag("" + myAddress.getStateId());
        } else {
            flag_toast = 3;
            Type type = new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType();
            arrayListUser = new Gson().fromJson(diyaSharedPreference.getString(DiyaMyAccount.this, "ARRAY_USER_DETAILS"), type);
            text_title.setText("Add Address");
            text_add.setText("Add");
            editTextName.setText("");
            editTextMobile.setText("");
            editTextMobilealter.setText("");
            editTextEmail.setText("");
            editTextPincode.setText("");
            editTextAddress.setText("");
            editTextMobile.setText("");
            // The mobile field is re-enabled for adding; this method does not disable it on the
            // edit path.
            editTextMobile.setEnabled(true);
        }
        // Let the multi-line address field scroll inside the bottom sheet
        editTextAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the address field has focus, the bottom sheet is asked not to intercept
                // touches, so a drag scrolls the text instead of moving the sheet. Returning false
                // lets the field handle the touch itself.
                if (editTextAddress.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });
        // Opens the state picker, loading the state list first if it has not been cached.
        state_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStateSpinnerClick(DiyaMyAccount.this, v);
            }
        });
        // Save checks the form in order and stops at the first problem, showing its message. For
        // example, a 5-digit mobile gives "Enter Vaild Mobile Number" before anything below it is
        // checked. When every check passes, the sheet is dismissed and addUser reads the values
        // from the field views, which are still held after dismissal.
        card_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UseMe.isNetworkAvailable(view.getContext())) {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                } else {
                    if (editTextName.getText().toString().trim().length() == 0) {
                        UseMe.toast_center(view.getContext(), "Enter Name");
                    } else if (editTextMobile.getText().toString().trim().length() == 0) {
                        UseMe.toast_center(view.getContext(), "Enter Mobile Number");
                    } else if (editTextMobile.getText().toString().trim().length() < 10) {
                        UseMe.toast_center(view.getContext(), "Enter Vaild Mobile Number");
                    } else if (editTextMobilealter.getText().toString().trim().length() != 0 && editTextMobilealter.getText().toString().trim().length() < 10) {
                        UseMe.toast_center(view.getContext(), "Enter Vaild Alter Mobile Number");
                    } else if (editTextMobilealter.getText().toString().trim().length() != 0 && editTextMobilealter.getText().toString().trim().equals(editTextMobile.getText().toString().trim())) {
                        UseMe.toast_center(view.getContext(), "Mobile and alter mobile number must be different");
                    } else if (editTextEmail.getText().toString().trim().length() != 0 && !UseMe.EmailValidation(editTextEmail.getText().toString().trim())) {
                        UseMe.toast_center(view.getContext(), "Enter Vaild Email Address");
                    } else if (state_spinner.getText().toString().trim().length() == 0) {
                        UseMe.toast_center(view.getContext(), "Select State");
                    } else if (editTextAddress.getText().toString().trim().length() == 0) {
                        UseMe.toast_center(view.getContext(), "Enter Address");
                    } else if (editTextPincode.getText().toString().trim().length() == 0) {
                        UseMe.toast_center(view.getContext(), "Enter Pincode");
                    } else if (editTextPincode.getText().toString().trim().length() < 6) {
                        UseMe.toast_center(view.getContext(), "Enter Vaild Pincode");
                    } else {
                        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                        addUser(view.getContext(), edit_id, is_primary);
                    }
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Binds the address rows. getItemViewType treats a null element as the loading type, and
     * VIEW_TYPE_NO_DATA then chooses between a spinner row and a footer row for that type. A
     * scroll listener raises load-more once the end of the list is reached.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context activity;
        public ArrayList<DiyaMyAddress.AddressDetail> arrayListAdapter;

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * 0 selects the loading layout for null rows; any other value, set through setLoadNoData,
         * selects the footer layout.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        boolean isLoading = false;
        /**
         * Load-more fires when total count is at most last visible position plus 1. For example,
         * with 3 items and position 2 visible, 3 <= 3 fires.
         */
        final int visibleThreshold = 1;
        int lastVisibleItem, totalItemCount;
        DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;

        /**
         * Registers a scroll listener on the given RecyclerView. The cast needs a
         * LinearLayoutManager or subclass, which is satisfied by the GridLayoutManager set in
         * onCreate.
         */
        public RecyclerViewAdapter(final Context activity, ArrayList<DiyaMyAddress.AddressDetail> arrayListAdapter, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayListAdapter;
            this.activity = activity;
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // After firing, isLoading stays true until setLoaded is called, so the listener
                // fires at most once in between.
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });
        }

        /**
         * Inflates an address row or a loading/footer row by view type, and returns null for any
         * other type.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                final View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_address, parent, false);
                return new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {
                    final View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, parent, false);
                    return new LoadingViewHolder(view);
                } else {
                    final View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    return new NoDataViewHolder(view);
                }

            }
            return null;
        }

        /**
         * Fills an address row, wires its radio, copy, edit and delete actions, or fills the
         * footer and loading rows.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof DataViewHoldernew) {
                final DataViewHoldernew dataViewHoldernew = (DataViewHoldernew) holder;
                // The primary address, with isPrimary "1", shows a checked radio and hides its
                // delete button, so it cannot be removed from this list.
                if (arrayListAdapter.get(position).getIsPrimary().equals("1")) {
                    dataViewHoldernew.radio_button.setChecked(true);
                    dataViewHoldernew.card_delete.setVisibility(View.GONE);
                } else {
                    dataViewHoldernew.radio_button.setChecked(false);
                    dataViewHoldernew.card_delete.setVisibility(View.VISIBLE);
                }
                dataViewHoldernew.radio_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    // Only a check (b true) acts. It resets flag_toast and asks the server to make
                    // this row primary. When offline it unchecks the radio again; that second call
                    // arrives with b false and does nothing.
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                        if (b) {
                            flag_toast = 0;
                            if (UseMe.isNetworkAvailable(activity)) {
                                changePrimaryAddress(activity, position);
                            } else {
                                dataViewHoldernew.radio_button.setChecked(!b);
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }

                        }
                    }
                });
                dataViewHoldernew.itemView.setOnClickListener(new View.OnClickListener() {
                    // Tapping the row checks its radio if it is unchecked, which runs the listener
                    // above. The click guard lets this happen once until changePrimaryAddress
                    // resets it. Because the radio is known to be unchecked here, the ternary sets
                    // it to true.
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            if (!dataViewHoldernew.radio_button.isChecked()) {
                                if (click == 0) {
                                    click = 1;
                                    dataViewHoldernew.radio_button.setChecked(dataViewHoldernew.radio_button.isChecked() ? false : true);
                                }
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });
                // Titles are 1-based: the row at position 0 reads "Address 1".
                dataViewHoldernew.text_title.setText(new StringBuilder().append("Address ").append(position + 1).toString());
                dataViewHoldernew.text_name.setText(arrayListAdapter.get(position).getName().toString());
                dataViewHoldernew.text_address.setText(arrayListAdapter.get(position).getAddress().toString());
                // Each optional field gets its text set, but is hidden when the value is blank
                // after trimming.
                if (arrayListAdapter.get(position).getStateName().trim().length() == 0) {
                    dataViewHoldernew.text_state.setText(new StringBuilder().append("State : ").append(arrayListAdapter.get(position).getStateName()));
                    dataViewHoldernew.text_state.setVisibility(View.GONE);
                } else {
                    dataViewHoldernew.text_state.setText(new StringBuilder().append("State : ").append(arrayListAdapter.get(position).getStateName()));
                    dataViewHoldernew.text_state.setVisibility(View.VISIBLE);
                }
                if (arrayListAdapter.get(position).getPincode().trim().length() == 0) {
                    dataViewHoldernew.text_pincode.setText(new StringBuilder().append("Pincode : ").append(arrayListAdapter.get(position).getPincode()));
                    dataViewHoldernew.text_pincode.setVisibility(View.GONE);
                } else {
                    dataViewHoldernew.text_pincode.setText(new StringBuilder().append("Pincode : ").append(arrayListAdapter.get(position).getPincode()));
                    dataViewHoldernew.text_pincode.setVisibility(View.VISIBLE);
                }
                // Whether the phone line shows depends on getLoginMobile being non-blank, but the
                // text shown is getMobile with a "+91" prefix.
                if (arrayListAdapter.get(position).getLoginMobile().trim().length() == 0) {
                    dataViewHoldernew.text_number.setText(new StringBuilder().append("Phone number : ").append(arrayListAdapter.get(position).getMobile()));
                    dataViewHoldernew.text_number.setVisibility(View.GONE);
                } else {
                    if (arrayListAdapter.get(position).getMobile().trim().length() == 0) {
                        dataViewHoldernew.text_number.setText(new StringBuilder().append("Phone number : +91").append(arrayListAdapter.get(position).getMobile()));
                    } else {
                        dataViewHoldernew.text_number.setText(new StringBuilder().append("Phone number : +91").append(arrayListAdapter.get(position).getMobile()));
                    }
                    dataViewHoldernew.text_number.setVisibility(View.VISIBLE);
                }
                if (arrayListAdapter.get(position).getEmail().trim().length() == 0) {
                    dataViewHoldernew.text_email.setText(new StringBuilder().append("Email : ").append(arrayListAdapter.get(position).getEmail()));
                    dataViewHoldernew.text_email.setVisibility(View.GONE);
                } else {
                    dataViewHoldernew.text_email.setText(new StringBuilder().append("Email : ").append(arrayListAdapter.get(position).getEmail()));
                    dataViewHoldernew.text_email.setVisibility(View.VISIBLE);
                }
                // Long-pressing the phone line copies the bare mobile, without the prefix, to the
                // clipboard through the activity's clipboard service. Returning false leaves the
                // long click unconsumed.
                dataViewHoldernew.text_number.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("MOBILE_NUMBER_COPY", arrayListAdapter.get(position).getMobile());
                            clipboard.setPrimaryClip(clip);
                            UseMe.toast_center(activity, "Copied");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                });
                // Delete opens the confirmation with type 0, edit with type 1, and both require a
                // network.
                dataViewHoldernew.card_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            editDeleteDialog(position, 0);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });
                dataViewHoldernew.card_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            editDeleteDialog(position, 1);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

            } else if (holder instanceof NoDataViewHolder) {
                // The footer shows the network message when offline and a fixed end-of-list text
                // otherwise.
                NoDataViewHolder holder1 = (NoDataViewHolder) holder;
                if (!UseMe.isNetworkAvailable(activity)) {
                    holder1.id_no.setText(UseString.NET_CHECK);
                } else {
                    holder1.id_no.setText("No more admin details");
                }
            } else if (holder instanceof LoadingViewHolder) {
                // The progress bar is hidden as soon as the loading row is bound.
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                loadingViewHolder.progressBar.setVisibility(View.GONE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);
            }
        }

        /**
         * A null list counts as zero rows.
         */
        @Override
        public int getItemCount() {
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * A null element is drawn as a loading or footer row; anything else is an address row.
         */
        @Override
        public int getItemViewType(int position) {
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        /**
         * 0 restores the spinner layout for null rows; any other id switches those rows to the
         * footer layout.
         */
        public void setLoadNoData(int id) {
            VIEW_TYPE_NO_DATA = id;
        }

        public void setLoaded() {
            // Clears the load-more guard so the scroll listener can fire again.
            isLoading = false;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener mDiyaOnLoadMoreListener1) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener1;
        }

        /**
         * Holds the views of one address row, including the primary radio and the edit and delete
         * cards.
         */
        public class DataViewHoldernew extends RecyclerView.ViewHolder {
            public TextView text_title, text_name, text_address, text_pincode,
                    text_number, text_email, text_state;
            public RadioButton radio_button;
            public CardView card_edit, card_delete;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                text_title = itemView.findViewById(R.id.text_title);
                text_state = itemView.findViewById(R.id.text_state);
                text_name = itemView.findViewById(R.id.text_name);
                text_address = itemView.findViewById(R.id.text_address);
                text_pincode = itemView.findViewById(R.id.text_pincode);
                text_number = itemView.findViewById(R.id.text_number);
                text_email = itemView.findViewById(R.id.text_email);
                radio_button = itemView.findViewById(R.id.radio_button);
                card_delete = itemView.findViewById(R.id.card_delete);
                card_edit = itemView.findViewById(R.id.card_edit);
            }
        }

        /**
         * Holder for the loading row; its progress bar is hidden on bind.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            }
        }

        /**
         * Holder for the footer row; id_no shows the footer message.
         */
        public class NoDataViewHolder extends RecyclerView.ViewHolder {
            public TextView id_no;

            public NoDataViewHolder(View view) {
                super(view);
                id_no = (TextView) view.findViewById(R.id.id_no);
            }
        }

        /**
         * Confirmation before a remove (type 0) or an edit (any other type). The layout's "yes"
         * view is relabelled "Cancel" and only dismisses, while the "no" view carries the action
         * label "Remove" or "Edit".
         */
        private void editDeleteDialog(final int position, final int type) {
            TextView text_no, text_yes, text_content, text_head;
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.diya_layout_dialog_warning);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            text_no = dialog.findViewById(R.id.text_no);
            text_yes = dialog.findViewById(R.id.text_yes);
            text_head = dialog.findViewById(R.id.text_head);
            text_content = dialog.findViewById(R.id.text_content);
            text_yes.setText("Cancel");
            text_head.setVisibility(View.GONE);
            if (type == 0) {
                text_no.setText("Remove");
                text_content.setText(Html.fromHtml("Are you sure want to remove this address?"));
            } else {
                text_no.setText("Edit");
                text_content.setText(Html.fromHtml("Are you sure want to edit this address?"));
            }
            text_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UseMe.isNetworkAvailable(view.getContext())) {
                        UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                    } else {
                        dialog.dismiss();
                        // flag_toast 2 makes the reload after the delete show "Address deleted
                        // successfully".
                        if (type == 0) {
                            flag_toast = 2;

                            deleteAddress(view.getContext(), position);
                        } else {
                            flag_toast = 1;
                            // myAddress must be set before dialogAddAddress, because edit mode
                            // fills the form from it; the row's id and isPrimary value go along as
                            // edit_id and is_primary.
                            myAddress = arrayListMyAddress.get(position);
                            dialogAddAddress(view.getContext(), "edit", arrayListMyAddress.get(position).getId(), arrayListMyAddress.get(position).getIsPrimary());
                        }
                    }
                }
            });
            // Cancel only closes the dialog and sends no request.
            text_yes.setOnClickListener(v -> onDialogDismissClick(dialog, v));
            dialog.show();
        }

        /** The remove/edit confirmation's cancel. */
        public static void onDialogDismissClick(Dialog dialog, View view) {
            dialog.dismiss();
        }
    }

    private void firstLoad(final Context context) {
        // Cleared before the request, so a failed load leaves the list empty rather than stale.
        arrayListMyAddress.clear();

        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        // The request carries action "my_account" and the stored USER_ID.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "my_account");
        map.put("user_id", new StringBuilder().append(diyaSharedPreference.getString(context, "USER_ID")).toString());
        diyaApiInterface.getMyAccount(map).enqueue(new Callback<List<DiyaMyAddress>>() {
            // Success depends on the status of the first element's first address entry. On
            // "success" (any case, trimmed), the addresses, primary address, adapter, toast and
            // cart count are updated. Any other status shows the empty panel with "Shop now". A
            // null body shows the error panel with "Try again".
            @Override
            public void onResponse(Call<List<DiyaMyAddress>> call, Response<List<DiyaMyAddress>> response) {
                if (response.body() != null) {
                    DiyaMyAddress.AddressDetail addressDetail = response.body().get(0).getAddressDetails().get(0);
                    if (addressDetail.getStatus().trim().toLowerCase().equals("success")) {
                        arrayListMyAddress.addAll(response.body().get(0).getAddressDetails());
                        arrayListUser.clear();
                        // Each entry with isPrimary "1" stores its name as USER_NAME, becomes
                        // myAddress, and is appended to arrayListUser, which is written to
                        // ARRAY_USER_DETAILS. With two primaries, the second write would hold both
                        // entries.
                        for (int i = 0; i < response.body().get(0).getAddressDetails().size(); i++) {
                            if (response.body().get(0).getAddressDetails().get(i).getIsPrimary().trim().equals("1")) {
                                diyaSharedPreference.putString(context, "USER_NAME", "" + response.body().get(0).getAddressDetails().get(i).getName());
                                myAddress = arrayListMyAddress.get(i);
                                arrayListUser.add(myAddress);
                                String userdetaildata = new Gson().toJson(arrayListUser);
                                diyaSharedPreference.putString(context, "ARRAY_USER_DETAILS", userdetaildata);
                            }
                        }
                        // A new adapter is built on each successful load around the refreshed
                        // arrayListMyAddress.
                        recyclerViewAdapter = new RecyclerViewAdapter(context, arrayListMyAddress, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);
                        // Shows the message chosen by the action that triggered this reload; 0
                        // shows none.
                        if (flag_toast == 1) {
                            UseMe.toast_center(context, "Address updated successfully");
                        }
                        if (flag_toast == 2) {
                            UseMe.toast_center(context, "Address deleted successfully");
                        }
                        if (flag_toast == 3) {
                            UseMe.toast_center(context, "Address added successfully");
                        }

                        // The cart count is parsed from the first cart/wishlist entry's
                        // getCartItem string and stored; Integer.parseInt throws
                        // NumberFormatException if that string is not a whole number.
                        diyaSharedPreference.putInt(context, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartWishlist().get(0).getCartItem()));
                        if (defaultMenu != null) {
                            updateBadge(defaultMenu);
                        }
                    } else {
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        layout_add_address.setVisibility(View.GONE);
                        warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty);
                        warning_text.setText("Your wishlist is empty!");
                        warning_text_click.setText("Shop now");
                    }
                } else {
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    layout_add_address.setVisibility(View.GONE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                }
                // No more than three addresses can be added
                if (arrayListMyAddress.size() > 2) {
                    // This check runs after every response branch above. size() > 2 becomes true
                    // from the third address on: two addresses keep the add card enabled at full
                    // opacity, while three hide the row and disable the card at half opacity.
                    layout_add_address.setVisibility(View.GONE);
                    card_add_address.setEnabled(false);
                    card_add_address.setAlpha(0.5f);
                } else {
                    layout_add_address.setVisibility(View.VISIBLE);
                    card_add_address.setEnabled(true);
                    card_add_address.setAlpha(1f);
                }
                // The shimmer and refresh spinner are stopped here for every response, whatever
                // branch was taken.
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            // On a network or parsing failure, the error panel with "Try again" is shown and the
            // title is set again from activity_from.
            @Override
            public void onFailure(Call<List<DiyaMyAddress>> call, Throwable t) {
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                layout_add_address.setVisibility(View.GONE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");
                getSupportActionBar().setTitle(activity_from.equals("my_place_order") ? "Change Address" : "My Account");
            }
        });
    }

    /**
     * Sends the form as an "add_address" request behind a progress dialog the user cannot cancel.
     * A non-null body with the network up triggers firstLoad, which shows the add or update
     * message chosen by flag_toast.
     */
    private void addUser(final Context context, String edit_id, String is_primary) {
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Adding...");
        mProgress.setCancelable(false);
        mProgress.show();

        System.out.println("== diya name " + editTextName.getText().toString().trim());
        System.out.println("== diya mobile " + editTextMobile.getText().toString().trim());
        System.out.println("== diya mobile alter " + editTextMobilealter.getText().toString().trim());
        System.out.println("== diya email " + editTextEmail.getText().toString().trim());
        System.out.println("== diya address " + editTextAddress.getText().toString().trim());
        System.out.println("== diya pincode " + editTextPincode.getText().toString().trim());
        System.out.println("== diya state name " + state_spinner.getText().toString().trim());
        System.out.println("== diya state id " + state_spinner.getTag().toString().trim());
        System.out.println("== diya edit_id " + edit_id);

        HashMap<String, String> value = new HashMap<String, String>();
        value.put("action", "add_address");
        value.put("name", "" + editTextName.getText().toString().trim());
        // login_mobile comes from the stored USER_MOBILE, not from the form.
        value.put("login_mobile", "" + diyaSharedPreference.getString(this, "USER_MOBILE"));
        value.put("mobile", "" + editTextMobile.getText().toString().trim());
        value.put("email", "" + editTextEmail.getText().toString().trim());
        value.put("address", "" + editTextAddress.getText().toString().trim());
        value.put("pincode", "" + editTextPincode.getText().toString().trim());
        // The tag is read with toString(), so it must be set. Edit mode sets it from myAddress,
        // and in add mode validation requires a state name, which only the picker sets together
        // with its tag.
        value.put("state", "" + state_spinner.getTag().toString().trim());
        // edit_id is "" when adding and the row's address id when editing; is_primary is passed on
        // as given.
        value.put("edit_id", "" + edit_id);
        value.put("user_id", "" + diyaSharedPreference.getString(context, "USER_ID"));
        value.put("primary", "" + is_primary);

        diyaApiInterface.addUser(value).enqueue(new Callback<List<DiyaOtpCheck.UserDtail>>() {
            @Override
            public void onResponse(Call<List<DiyaOtpCheck.UserDtail>> call, Response<List<DiyaOtpCheck.UserDtail>> response) {
                if (response.body() != null) {
                    if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        firstLoad(DiyaMyAccount.this);
                    } else {
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                        warning_text.setText(UseString.NET_CHECK_LOAD);
                        warning_text_click.setText("Retry");
                    }
                    // The progress dialog is dismissed in every branch, including the offline
                    // panel path.
                    mProgress.dismiss();
                } else {
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(Call<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Deletes the row at pos by sending action "delete_address" with only its address id, through
     * the same addUser endpoint used for saving.
     */
    private void deleteAddress(final Context context, int pos) {
        myAddress = arrayListMyAddress.get(pos);
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "delete_address");
        map.put("address_id", "" + myAddress.getId().trim());

        diyaApiInterface.addUser(map).enqueue(new Callback<List<DiyaOtpCheck.UserDtail>>() {
            // A non-null body reloads the list, and firstLoad then shows "Address deleted
            // successfully" because flag_toast is 2. A null body or failure only shows the
            // response message.
            @Override
            public void onResponse(Call<List<DiyaOtpCheck.UserDtail>> call, Response<List<DiyaOtpCheck.UserDtail>> response) {
                if (response.body() != null) {
                    if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        firstLoad(DiyaMyAccount.this);
                    } else {
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                        warning_text.setText(UseString.NET_CHECK_LOAD);
                        warning_text_click.setText("Retry");
                    }
                    mProgress.dismiss();
                } else {
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(Call<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Makes the row at pos primary by sending "primary_change" with that address's own user id and
     * address id, rather than the stored USER_ID.
     */
    private void changePrimaryAddress(Context context, int pos) {
        myAddress = arrayListMyAddress.get(pos);
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "primary_change");
        map.put("user_id", new StringBuilder().append(myAddress.getUserId().trim()).toString());
        map.put("address_id", "" + myAddress.getId().trim());

        diyaApiInterface.addUser(map).enqueue(new Callback<List<DiyaOtpCheck.UserDtail>>() {
            @Override
            public void onResponse(Call<List<DiyaOtpCheck.UserDtail>> call, Response<List<DiyaOtpCheck.UserDtail>> response) {
                if (response.body() != null) {
                    if (UseMe.isNetworkAvailable(DiyaMyAccount.this)) {
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        // Re-enables row taps, which the click guard blocked after the tap that
                        // started this change.
                        click = 0;
                        firstLoad(DiyaMyAccount.this);
                    } else {
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                        warning_text.setText(UseString.NET_CHECK_LOAD);
                        warning_text_click.setText("Retry");
                    }
                    mProgress.dismiss();
                } else {
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(Call<List<DiyaOtpCheck.UserDtail>> call, Throwable t) {
                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Fetches the state list with action "get_state" behind a progress dialog that cannot be
     * cancelled.
     */
    private void getState(final Context context) {
        final ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> value = new HashMap<String, String>();
        value.put("action", "get_state");
        diyaApiInterface.getStateList(value).enqueue(new Callback<List<DiyaStateList>>() {
            // A non-null body replaces the cache with one entry per element, built from its id and
            // English name. The picker then opens when a state-field click is waiting and the list
            // is not empty. A null body leaves the cache unchanged.
            @Override
            public void onResponse(Call<List<DiyaStateList>> call, Response<List<DiyaStateList>> response) {
                if (response.body() != null) {
                    state_arrayList.clear();
                    for (int i = 0; i < response.body().size(); i++) {
                        System.out.println("=== getCountry " + response.body().get(i).getStatus());
                        System.out.println("=== getCountry " + response.body().get(i).getId());
                        System.out.println("=== getCountry " + response.body().get(i).getEnglish());
                        DiyaStatePojo data = new DiyaStatePojo(response.body().get(i).getId(),
                                response.body().get(i).getEnglish());
                        state_arrayList.add(data);
                    }
                    if (click_val == 1) {
                        if (state_arrayList.size() != 0) {
                            state_list();
                        }
                    }

                }
                // The dialog is dismissed whether or not the body was null.
                mProgress.dismiss();
            }

            // On failure the cache is left as it was and the response message is shown.
            @Override
            public void onFailure(Call<List<DiyaStateList>> call, Throwable t) {
                mProgress.dismiss();
                call.cancel();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Opens a searchable "Select State" dialog over state_arrayList; it does nothing when the list
     * is empty.
     */
    private void state_list() {
        if (!state_arrayList.isEmpty()) {
            ContactSearchDialogCompat<DiyaStatePojo> contactSearchDialogCompat = new ContactSearchDialogCompat(DiyaMyAccount.this, "Select State",
                    "Search State", null, state_arrayList,
                    new SearchResultListener<DiyaStatePojo>() {
                        @Override
                        public void onSelected(BaseSearchDialogCompat dialog,
                                               DiyaStatePojo item, int position) {
                            // Choosing a state hides the keyboard, writes the name to the field
                            // text and the id to its tag, where addUser reads it, and closes the
                            // dialog.
                            UseMe.hideKeyboardFrom(DiyaMyAccount.this, state_spinner);
                            state_spinner.setText(new StringBuilder().append("").append(item.getState_name()).toString());
                            state_spinner.setTag(new StringBuilder().append("").append(item.getState_id()).toString());
                            dialog.dismiss();
                        }
                    });
            contactSearchDialogCompat.show();
        }
    }
}
