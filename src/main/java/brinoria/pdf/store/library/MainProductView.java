package brinoria.pdf.store.library;

import app.payment.QuadeVikUtils;
import app.payment.PdfPrefs;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.PostPaymentRunnable;
import app.payment.PdfListFragment;
import app.payment.MyPdfListFragment;
import app.db.AppUtils;
import androidx.browser.helper.HttpPoster;
import quadevik.DialogClickListener;

import ui.UiRunnable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MainProductView extends AppCompatActivity {
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    /**
     * Static, so any instance can reach it; onDestroy nulls it only when its context is the
     * activity being destroyed, so an older instance closing does not clear a newer instance's tab
     * strip.
     */
    public static TabLayout tabLayout;
    public FrameLayout container;
    public PdfPrefs prefs = new PdfPrefs();
    /**
     * Becomes 1 once showFragment(-1) has added the default list, so onCreate and onResume do not
     * add it twice; onResume also uses it to choose between adding the list and selecting a saved
     * tab.
     */
    public int initialFragmentShown = 0;
    /**
     * Filled from the "lang" extra; an empty or null value leaves the locale untouched in
     * onCreate.
     */
    public String language = "";

    /**
     * Holds the dialog passed to startPayment so that startUpiPayment can dismiss it; it stays
     * null until startPayment runs.
     */
    public static Dialog progressDialog;
    /**
     * 0 until onResume first shows the tabs for a user whose status is "Success"; onCreate resets
     * it because the field is static and shared by every instance.
     */
    public static int tabsInitialized = 0;

    /**
     * The context must be an Activity, because it is cast in order to call startActivityForResult.
     * A packageId of "other_upi" opens a system chooser; any other value is used as the target
     * app's package name.
     */
    public static void startUpiPayment(Context context, String transactionRef, String packageId) {
        String languagePrefix = AppUtils.getPrefix(context);

        // The note (tn) is the language prefix joined to the stored product title, and the amount
        // (am) is the stored discounted amount. Both are read from "quadevik_lib_pref" and default
        // to empty strings when the keys are missing.
        Uri paymentUri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", "merchant@examplebank")
                .appendQueryParameter("pn", "Example Store")
                .appendQueryParameter("tr", "" + transactionRef)
                .appendQueryParameter("tn", languagePrefix + context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_PDR_STORE_BUY_title", ""))
                .appendQueryParameter("am", "" + context.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_PDR_STORE_BUY_dis_amount", ""))
                .appendQueryParameter("cu", "INR")
                .build();

        Intent paymentIntent = new Intent(Intent.ACTION_VIEW);
        paymentIntent.setData(paymentUri);
        if (packageId.equals("other_upi")) {
            Intent chooser = Intent.createChooser(paymentIntent, "Pay with");
            // resolveActivity returns null when nothing can handle the chooser intent, and in that
            // case the toast is shown instead.
            if (chooser.resolveActivity(context.getPackageManager()) != null) {
                ((Activity) context).startActivityForResult(chooser, 1000);
                // The progress dialog is dismissed only after the chooser has launched, and only
                // while it is still showing.
                Dialog dialog = progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else {
                Toast.makeText(context, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
            }

        } else {
            // setPackage limits the intent to that one app; if the app is not installed,
            // startActivityForResult throws ActivityNotFoundException, which is caught below and
            // shown as a generic toast.
            try {
                paymentIntent.setPackage(packageId);
                ((Activity) context).startActivityForResult(paymentIntent, 1000);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, "Something went wrong... Please try again...", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Stores dialog in the static progressDialog, shows a loading dialog, posts the payment form
     * on a new thread, and then runs PostPaymentRunnable with the reply on the UI thread. The
     * calling thread must have a Looper, or requireNonNull throws.
     */
    public static void startPayment(Context context, Dialog dialog, String msgPayment) {
        PdfPrefs prefs = new PdfPrefs();
        progressDialog = dialog;
        // A one-element array, so the anonymous thread can write the reply and the runnable built
        // later can read it; it stays "" if the request throws.
        final String[] response = {""};
        QuadeVikUtils.showProgressDialog(context, context.getResources().getString(R.string.loading_page_pdf), false).show();
        // Bound to the caller's looper, so handleMessage runs there; the worker thread signals it
        // exactly once, with message 0.
        final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
            @Override
            public void handleMessage(Message msg) {
                PostPaymentRunnable paymentRecordRunnable = new PostPaymentRunnable(response, prefs, context, dialog, msgPayment);
                ((Activity) context).runOnUiThread(paymentRecordRunnable);
            }
        };
        new Thread() {
            public void run() {
                try {
                    System.out.println("feedback_update_thread starts");
                    HttpPoster jsonParser = new HttpPoster();
                    ArrayList<HashMap<String, String>> formList = new ArrayList<HashMap<String, String>>();
                    HashMap<String, String> pair = new HashMap<String, String>();
                    pair.put("action", "payment");
                    // The stored campaign gets a "_UPI" suffix, so a stored "abc" is sent as
                    // "abc_UPI".
                    pair.put("campaign", prefs.getString(context, "campaign") + "_UPI");
                    pair.put("productid", "" + prefs.getString(context, "PDR_STORE_BUY_product_id"));
                    pair.put("phonenumber", "" + prefs.getString(context, "mobile_no"));
                    formList.add(pair);
                    // A blocking network call, which is why it runs off the main thread; any
                    // exception here is swallowed and leaves response[0] empty.
                    response[0] = HttpPoster.makeServiceCall("https://store.example/pdf_store/paytm/pgRedirect_gpay.php", formList);
                    System.out.println("feedback_update_thread ends" + " " + response[0]);
                } catch (Exception e) {
                }
                // Sent outside the try block, so the UI gets its callback even when the request
                // failed.
                handler.sendEmptyMessage(0);
            }

        }.start();
    }

    /**
     * Position 0 replaces the container's fragment with a new PdfListFragment, 1 adds a
     * MyPdfListFragment tagged "myview", and any other value, such as the -1 used by onCreate and
     * onResume, adds an untagged PdfListFragment. Exceptions are printed and then ignored.
     */
    public void showFragment(int position) {
        // Clears the container's child views directly before any fragment transaction runs.
        container.removeAllViews();
        try {
            if (position == 0) {
                Fragment pdfListFragment = new PdfListFragment();

                // Clear any existing fragment in container
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // Removes the fragment that currently occupies the container, in its own
                // transaction, before the replace below.
                transaction.remove(getSupportFragmentManager().findFragmentById(brinoria.diya_library.R.id.container));
                transaction.commit();
                // Add new tab fragment
                fm = getSupportFragmentManager();
                transaction = fm.beginTransaction();
                transaction.replace(brinoria.diya_library.R.id.container, pdfListFragment, pdfListFragment.toString());
                transaction.commit();
            } else if (position == 1) {
                MyPdfListFragment storyMoreHandler = new MyPdfListFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Uses add rather than replace, so a fragment already in the container stays
                // attached beneath the new one.
                transaction.add(brinoria.diya_library.R.id.container, storyMoreHandler, "myview");
                transaction.commit();
            } else {
                Fragment pdfListFragment = new PdfListFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(brinoria.diya_library.R.id.container, pdfListFragment);
                transaction.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A type of 0 shows the info_pdf text and any other value shows info_1_pdf. onCreate passes 0
     * on first launch, and the help menu item passes 1. The cancel card is hidden, so only the OK
     * button is visible.
     */
    public void showInfoDialog(int type) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.info_dia_pdf);
        dialog.setCancelable(true);
        AppCompatButton dialogButton = (AppCompatButton) dialog.findViewById(R.id.btnSend);
        AppCompatButton dialogClearBtn = (AppCompatButton) dialog.findViewById(brinoria.diya_library.R.id.btncancel);
        AppCompatTextView dialogTextClr = dialog.findViewById(R.id.textt);
        CardView cancelCard = dialog.findViewById(brinoria.diya_library.R.id.cancel_card);
        CardView cardOk = dialog.findViewById(R.id.ok_card);
        AppCompatTextView textOk = dialog.findViewById(R.id.textView1);
        cancelCard.setVisibility(View.GONE);
        if (type == 0) {
            dialogTextClr.setText(getResources().getString(R.string.info_pdf));
        } else {
            dialogTextClr.setText(getResources().getString(R.string.info_1_pdf));
        }
        dialogButton.setText(getResources().getString(R.string.ok_pdf));
        dialogButton.setOnClickListener(new DialogClickListener(dialog, 1));
        dialogClearBtn.setOnClickListener(new DialogClickListener(dialog, 2));
        // The dialog is not shown while the activity is finishing, so no window is attached to a
        // closing activity.
        if (!this.isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Handles only request code 1000, the code used by startUpiPayment, and expects a Status
     * extra. The status is compared in upper case: "SUCCESS" posts TXN_SUCCESS, and "FAILURE" or
     * "FAILED" posts TXN_FAILURE. Any other status, or null data, does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if ((data != null)) {
                String paymentStatus = data.getStringExtra("Status");
                String transactionID = data.getStringExtra("txnId");
                String orderID = data.getStringExtra("txnRef");
                String paymentID = data.getStringExtra("responseCode");
                System.out.println("dddd onActivityResult paymentStatus--" + paymentStatus);
                System.out.println("dddd onActivityResult transactionID--" + transactionID);
                System.out.println("dddd onActivityResult orderID--" + orderID);
                System.out.println("dddd onActivityResult paymentID--" + paymentID);

                // A status of "success" becomes "SUCCESS" here and takes this branch.
                if (paymentStatus.toUpperCase().equals("SUCCESS")) {

                    final String[] response = {""};
                    QuadeVikUtils.showProgressDialog(MainProductView.this, getResources().getString(R.string.loading_page_pdf), false).show();
                    // Runs on this thread's looper; once the post finishes, it wraps itself in a
                    // UiRunnable and runs that on the UI thread.
                    final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
                        public static final int MSG_DONE = 0;

                        @Override
                        public void handleMessage(Message msg) {
                            UiRunnable uiRunnable = new UiRunnable(this);
                            runOnUiThread(uiRunnable);
                        }
                    };
                    new Thread() {
                        public void run() {
                            try {
                                System.out.println("feedback_update_thread starts");
                                HttpPoster jsonParser = new HttpPoster();
                                ArrayList<HashMap<String, String>> formList = new ArrayList<HashMap<String, String>>();
                                HashMap<String, String> pair = new HashMap<String, String>();
                                // The order id, product id, last id and amount come from stored
                                // preferences; only TXNID comes from the paying app's txnId extra.
                                // Joining with "" turns a missing value into the text "null".
                                pair.put("ORDERID", "" + prefs.getString(MainProductView.this, "order_id"));
                                pair.put("productid", "" + prefs.getString(MainProductView.this, "PDR_STORE_BUY_product_id"));
                                pair.put("last_id", "" + prefs.getString(MainProductView.this, "last_id"));
                                pair.put("TXNID", "" + transactionID);
                                pair.put("TXNAMOUNT", "" + prefs.getString(MainProductView.this, "PDR_STORE_BUY_dis_amount"));
                                pair.put("PAYMENTMODE", "UPI");
                                pair.put("CURRENCY", "INR");
                                pair.put("STATUS", "TXN_SUCCESS");
                                pair.put("RESPMSG", "Txn Success");

                                formList.add(pair);

                                // Success and failure both post to the same endpoint; only STATUS
                                // and RESPMSG differ between the two bodies.
                                response[0] = HttpPoster.makeServiceCall("https://store.example/pdf_store/paytm/response_gpay.php", formList);
                                System.out.println("feedback_update_thread ends");
                            } catch (Exception e) {
                            }
                            handler.sendEmptyMessage(0);
                        }

                    }.start();
                } else if (paymentStatus.toUpperCase().equals("FAILURE") || paymentStatus.toUpperCase().equals("FAILED")) {

                    final String[] response = {""};
                    QuadeVikUtils.showProgressDialog(MainProductView.this, getResources().getString(R.string.loading_page_pdf), false).show();
                    final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
                        public static final int MSG_DONE = 0;

                        @Override
                        public void handleMessage(Message msg) {
                            UiRunnable uiRunnable = new UiRunnable(this);
                            runOnUiThread(uiRunnable);
                        }
                    };
                    new Thread() {
                        public void run() {
                            try {
                                System.out.println("feedback_update_thread starts");
                                HttpPoster jsonParser = new HttpPoster();
                                ArrayList<HashMap<String, String>> formList = new ArrayList<HashMap<String, String>>();
                                HashMap<String, String> pair = new HashMap<String, String>();
                                pair.put("ORDERID", "" + prefs.getString(MainProductView.this, "order_id"));
                                pair.put("productid", "" + prefs.getString(MainProductView.this, "PDR_STORE_BUY_product_id"));
                                pair.put("last_id", "" + prefs.getString(MainProductView.this, "last_id"));
                                pair.put("TXNID", "" + transactionID);
                                pair.put("TXNAMOUNT", "" + prefs.getString(MainProductView.this, "PDR_STORE_BUY_dis_amount"));
                                pair.put("PAYMENTMODE", "UPI");
                                pair.put("CURRENCY", "INR");
                                // This is the only field, together with RESPMSG below, that
                                // differs from the success body above.
                                pair.put("STATUS", "TXN_FAILURE");
                                pair.put("RESPMSG", "Txn Failure");

                                formList.add(pair);

                                response[0] = HttpPoster.makeServiceCall("https://store.example/pdf_store/paytm/response_gpay.php", formList);
                                System.out.println("feedback_update_thread ends");
                            } catch (Exception e) {
                            }
                            handler.sendEmptyMessage(0);
                        }

                    }.start();
                }

            }
        }
    }

    /**
     * Sets up the toolbar, applies the language from the "lang" extra, stores the matching
     * language name and id, adds the two tabs and their listener, shows the default list to users
     * whose status is not "Success", and shows the info dialog once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_product_view_pdf);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle("PDF Book Store");
        Objects.requireNonNull(getSupportActionBar()).setTitle("PDF Book Store");
        toolbar.setBackgroundColor(AppUtils.getThemeColor(MainProductView.this));
        appBarLayout.setBackgroundColor(AppUtils.getThemeColor(MainProductView.this));
        tabLayout = findViewById(R.id.tabs);
        container = findViewById(brinoria.diya_library.R.id.container);
        // A fresh instance must set up the tabs again in onResume, so the shared static flag is
        // reset here.
        tabsInitialized = 0;

        // getExtras can return null; the try blocks below catch the resulting exception, and the
        // second one falls back to an empty language.
        Bundle bundle = getIntent().getExtras();
        try {
            String from = bundle.getString("from");
        } catch (Exception e) {
        }
        try {
            language = bundle.getString("lang");
        } catch (Exception e) {
            language = "";
        }

        if (language != null && !language.equals("")) {
            QuadeVikUtils.setAppLocale(this, language);
        }

        // Maps the locale code to a stored name and a numeric id from 1 to 5, so "ta" stores
        // "Tamil" and "2". Any other code leaves the stored values as they were.
        if (QuadeVikUtils.language.equals("en")) {
            prefs.putString(MainProductView.this, "Language", "English");
            prefs.putString(MainProductView.this, "Language_id", "1");
        } else if (QuadeVikUtils.language.equals("ta")) {
            prefs.putString(MainProductView.this, "Language", "Tamil");
            prefs.putString(MainProductView.this, "Language_id", "2");
        } else if (QuadeVikUtils.language.equals("te")) {
            prefs.putString(MainProductView.this, "Language", "TELUGU");
            prefs.putString(MainProductView.this, "Language_id", "3");
        } else if (QuadeVikUtils.language.equals("hi")) {
            prefs.putString(MainProductView.this, "Language", "HINDI");
            prefs.putString(MainProductView.this, "Language_id", "4");
        } else if (QuadeVikUtils.language.equals("kn")) {
            prefs.putString(MainProductView.this, "Language", "Kannada");
            prefs.putString(MainProductView.this, "Language_id", "5");
        }
        TabLayout.Tab allTab = tabLayout.newTab();
        allTab.setText("All PDFs");
        // The second argument selects a tab only when the strip is empty, so "All PDFs" starts
        // selected. The listener is added afterwards, so this first selection does not call
        // showFragment.
        tabLayout.addTab(allTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab myTab = tabLayout.newTab();
        myTab.setText("My PDFs");
        tabLayout.addTab(myTab, tabLayout.getTabCount() == 0);

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // register the listener only once
        tabLayout.addOnTabSelectedListener(tabListener);
        // Users whose status is not "Success" get the default list here; "Success" users get
        // theirs later, in onResume.
        if (!prefs.getString(MainProductView.this, "status").equals("Success") && initialFragmentShown == 0) {
            initialFragmentShown = 1;
            showFragment(-1);
        }

        // 0 means the dialog has never been shown; the flag is set to 1 before showing it, so it
        // appears only on the first launch.
        if (prefs.getInt(MainProductView.this, "QUADEVIK_INFO_DIA") == 0) {
            prefs.putInt(MainProductView.this, "QUADEVIK_INFO_DIA", 1);
            showInfoDialog(0);
        }

    }

    /**
     * Hides the filter and favourite items, shows the help item, and swaps the icons of the
     * dashboard and help items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dash_menu_pdf, menu);
        MenuItem filter = menu.findItem(R.id.action_filter);
        MenuItem dashboard = menu.findItem(R.id.action_dash);
        MenuItem telegram = menu.findItem(R.id.action_call);
        MenuItem favourite = menu.findItem(R.id.action_fav);
        telegram.setVisible(true);
        filter.setVisible(false);
        favourite.setVisible(false);
        dashboard.setIcon(R.drawable.contect_pdf);
        telegram.setIcon(R.drawable.pdf_store_help_pdf);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flag so that a later normal launch does not send Back to the main activity.
        prefs.putInt(MainProductView.this, "deeb_link_via", 0);
        if (tabLayout != null && tabLayout.getContext() == this) {
            tabLayout = null;
        }
        // Cleared when the dialog has no owner or is owned by this activity, so a dialog owned by
        // another instance is kept.
        if (progressDialog != null && (progressDialog.getOwnerActivity() == null || progressDialog.getOwnerActivity() == this)) {
            progressDialog = null;
        }
    }

    /**
     * Back is always consumed (returns true). If "deeb_link_via" is 1, the flag is reset and the
     * main activity class from QuadeVikUtils is opened before this screen finishes; otherwise the
     * screen just finishes. Other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (prefs.getInt(MainProductView.this, "deeb_link_via") == 1) {
                    prefs.putInt(MainProductView.this, "deeb_link_via", 0);
                    if (QuadeVikUtils.getMainActivityClass(MainProductView.this) != null) {
                        Intent intent = new Intent(this, QuadeVikUtils.getMainActivityClass(MainProductView.this));
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so the main
                        // activity starts as the only activity in a fresh task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The item-id checks are independent ifs, and the call always falls through to super. Up
     * repeats the Back logic, the help item shows info dialog type 1, and the dashboard item
     * requires a network connection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (prefs.getInt(MainProductView.this, "deeb_link_via") == 1) {
                prefs.putInt(MainProductView.this, "deeb_link_via", 0);
                if (QuadeVikUtils.getMainActivityClass(MainProductView.this) != null) {
                    Intent intent = new Intent(this, QuadeVikUtils.getMainActivityClass(MainProductView.this));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        if (item.getItemId() == R.id.action_call) {
            showInfoDialog(1);
        }
        if (item.getItemId() == R.id.action_dash) {
            if (QuadeVikUtils.isNetworkAvailable(MainProductView.this)) {
                // Users whose status is "Success" go to GroupActivity; everyone else goes to
                // MainActivity.
                if (prefs.getString(MainProductView.this, "status").equals("Success")) {
                    startActivity(new Intent(this, GroupActivity.class));
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
            } else {
                QuadeVikUtils.showToast(MainProductView.this, getResources().getString(R.string.no_network_pdf));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * For users whose status is "Success": a pending "onload" flag is consumed, the tabs are
     * shown, and either the default list is added or the saved tab is selected. On the first
     * resume the tabs and default list are shown; on later resumes the list is refreshed. Other
     * users get the tabs hidden. The buy key is always cleared, and the locale is always
     * reapplied.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (prefs.getString(MainProductView.this, "status").equals("Success")) {
            if (prefs.getString(MainProductView.this, "but_click_load").equals("onload")) {
                prefs.putString(MainProductView.this, "but_click_load", "");
                tabLayout.setVisibility(View.VISIBLE);
                tabsInitialized = 1;
                if (initialFragmentShown == 0) {
                    initialFragmentShown = 1;
                    showFragment(-1);
                } else {
                    // Selects the saved position, which must be 0 or 1 because only two tabs
                    // exist; a saved 1 selects "My PDFs", and the listener then calls
                    // showFragment(1). The saved position is then reset to 0.
                    tabLayout.getTabAt(prefs.getInt(MainProductView.this, "tabs_pos_but_click")).select();
                    prefs.putInt(MainProductView.this, "tabs_pos_but_click", 0);
                }
            } else if (tabsInitialized == 0) {
                tabsInitialized = 1;
                tabLayout.setVisibility(View.VISIBLE);
                showFragment(-1);
                initialFragmentShown = 1;
            } else {
                // A static adapter shared with PdfListFragment; it is null until that list has
                // been built, so it is checked before the redraw.
                RecyclerView.Adapter adapter = PdfListFragment.pdfAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        // Cleared on every resume, whether or not the tabs are shown.
        prefs.putString(MainProductView.this, "PDR_STORE_BUY", "");

        // Reapplies the language held in QuadeVikUtils each time the screen returns to the
        // foreground.
        QuadeVikUtils.setAppLocale(this, QuadeVikUtils.language);
    }

}
