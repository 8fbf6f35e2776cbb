package com.brinoria.homam_services.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Payment_Adapter;
import com.brinoria.homam_services.model.Homam_Add_AddressDetail;
import com.brinoria.homam_services.model.Homam_Add_UserDetail;
import com.brinoria.homam_services.model.Homam_GetUpiModel;
import com.brinoria.homam_services.model.Homam_Get_AddDetails;
import com.brinoria.homam_services.model.Homam_Getretry_id;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;
import com.brinoria.homam_services.support.Homam_AppString;
import com.brinoria.homam_services.support.Homam_HttpHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most view callbacks are static methods that take the activity as their first argument and are
 * attached through lambdas, so they reach the private fields directly.
 */
public final class Homam_Payment_Activity extends AppCompatActivity {

    /**
     * Companion's constructor is private, so this instance is the only route to appInstalledOrNot.
     */
    public static final Companion Companion = new Companion();

    /**
     * Assigned in onCreate; getPrefs() callers dereference it directly, so it has to be set before
     * any of them run.
     */
    public Homam_SharedPreference prefs;
    public Toolbar toolbar;
    /**
     * Taken from the responseCode pair of a UPI reply and only logged; a reply without that pair
     * leaves the earlier value in place.
     */
    private String responseCode = "";
    public TextView district;
    public TextView state;
    public TextView name;
    public TextView mobile;
    public TextView email;
    public TextView text_language;
    public TextView text_servicename;
    public TextView text_eventdate;
    public CardView detailcard;
    public LinearLayout layout_radio1;
    public LinearLayout layout_radio2;
    public RadioButton radio_button_online_pay;
    public RadioButton radio_button_cod;
    public TextView text_total_amount;
    public TextView text_title_online_pay;
    public TextView text_online_pay;
    public TextView text_title_cod;
    public TextView text_cod;
    public CardView paynow;
    private String checklist_position = "";
    /**
     * Amount from the amount preference; onCreate shows it with a rupee prefix, and
     * showPaymentOptions later reads the amount back from the view rather than from this field.
     */
    private String total = "";
    private String userstatus;
    private String homam_title = "";
    private String eventDate = "";
    public TextView plandesc;
    /**
     * Booking id from preferences, sent as post_id or pay_post_id in requests and shown as the
     * order number on a successful payment.
     */
    private String postid = "";

    private String statename = "";
    /**
     * Read from the callbackurl preference and only printed; the transaction post goes to
     * CALLBACK_URL instead.
     */
    private String callbackurl = "";

    private String languagename = "";
    private String activityname = "";
    private String activity_from = "";
    /**
     * This field, PAYURL, TXNAMOUNT, ORDER_ID, MID and TRNS_TOKEN stay empty until
     * getPaymentDetails receives a non-empty order id; the UPI intent and the callback post both
     * read them.
     */
    private String CALLBACK_URL = "";
    private String PAYURL = "";
    private String TXNAMOUNT = "";
    private String ORDER_ID = "";
    private String MID = "";
    private String TRNS_TOKEN = "";


    private String userid;
    private String amountid;
    private String serviceid;
    private String langid;
    private String mobilesp;
    /**
     * Empty unless onCreate loads it on the customer-account path or loadretryprocess fills it; a
     * retry fetches it only while it is still empty.
     */
    private String lastpayid = "";
    /**
     * Replaced by a new dialog on each After_Finishing_Payment_dialogue call; the OK, cancel and
     * retry handlers dismiss whichever one is current.
     */
    public Dialog paymentstatus;
    /**
     * Refilled from the server's user fields by showeditdetails, which onResume triggers, so the
     * contents follow the latest response.
     */
    private ArrayList<Homam_Add_UserDetail> add_user_details_List = new ArrayList<>();
    private ArrayList<Homam_Add_AddressDetail> add_address_list = new ArrayList<>();

    /**
     * Payee address placed in the pa parameter of every UPI intent that upi_initial builds.
     */
    private final String upi_id = "payee@examplebank";

    /**
     * Shows the outcome dialog for a status string. Only the exact text TXN_SUCCESS takes the
     * success layout; any other value takes the failure layout. Both callers pass a TXN_ prefixed
     * string, so status is never null here.
     */
    private void After_Finishing_Payment_dialogue(String status) {
        paymentstatus = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

        paymentstatus.setContentView(R.layout.homam_pamentstatus_dialogue);
        // Touches outside the dialog leave it open.
        paymentstatus.setCanceledOnTouchOutside(false);


        Window window1 = paymentstatus.getWindow();

        assert window1 != null;
        window1.setSoftInputMode(5);

        Window window = paymentstatus.getWindow();


        assert window != null;
        // Clears the default dialog background so only the layout's own drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        final TextView title_txt = paymentstatus.findViewById(R.id.paymentsuccestxt);
        final ImageView imageView = paymentstatus.findViewById(R.id.successimg);
        final ImageView imageView2 = paymentstatus.findViewById(R.id.failed_img);
        final TextView customer_statement = paymentstatus.findViewById(R.id.paymentstatement);
        final TextView order_id = paymentstatus.findViewById(R.id.orderid_number);
        final TextView customer_number = paymentstatus.findViewById(R.id.customernumber);
        final TextView trans_amt = paymentstatus.findViewById(R.id.trans_amt);
        final CardView okbutton = paymentstatus.findViewById(R.id.okbutton);
        final CardView cancelbutton = paymentstatus.findViewById(R.id.cancelbutton);
        final CardView retrybutton = paymentstatus.findViewById(R.id.retrybutton);
        final TextView cancel_txt = paymentstatus.findViewById(R.id.canceltxt);
        final LinearLayout tnkyou = paymentstatus.findViewById(R.id.thanklay);
        final LinearLayout ordid = paymentstatus.findViewById(R.id.orderlay);
        final LinearLayout customer_id = paymentstatus.findViewById(R.id.customerlay);
        final TextView service_detail = paymentstatus.findViewById(R.id.service);
        final LinearLayout transamt_layout = paymentstatus.findViewById(R.id.trans_amtlay);


        String TNXAMT = getPrefs().getString(Homam_Payment_Activity.this, "tnxamount");
        String ORDERID = getPrefs().getString(Homam_Payment_Activity.this, "order_id");
        String CUSTID = getPrefs().getString(Homam_Payment_Activity.this, "custId");

        // On success, the order number shown is postid, not the gateway ORDER_ID, and
        // transacstatus is stored as false; the failure branch stores true.
        if (status.equals("TXN_SUCCESS")) {
            System.out.println("transsuccess" + status);
            order_id.setText("" + postid);
            okbutton.setVisibility(View.VISIBLE);
            getPrefs().putBoolean(Homam_Payment_Activity.this, "transacstatus", false);
        } else {
            System.out.println("transsuccess : " + status);
            // Failure rewrites the texts, swaps the success image for the failure image, reveals
            // retry and cancel, and hides the order id and amount rows.
            getPrefs().putBoolean(Homam_Payment_Activity.this, "transacstatus", true);
            // The contact text comes from the CARD_WHATSAPP preference and is appended to the
            // manual-payment instructions set below.
            final String cardWhatsapp = getPrefs().getString(Homam_Payment_Activity.this, "CARD_WHATSAPP");
            SpannableString ss1 = new SpannableString(cardWhatsapp);
            ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0099cc")), 0, cardWhatsapp.length(), 0);
            title_txt.setText("Failure");
            service_detail.setText("Click Retry Button to Make Payment");
            customer_statement.setText("Your transaction was failure");
            customer_number.setText("If your transaction is failed, kindly make your payment to Example Pooja Trust through Phonepe  number 9000000001 or Google pay number 9000000002. After amount paid,\ncompulsory share a screenshot of the transaction id, along with the name\nand address to \n " + cardWhatsapp + "\n");
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
            retrybutton.setVisibility(View.VISIBLE);
            cancelbutton.setVisibility(View.VISIBLE);
            ordid.setVisibility(View.GONE);
            transamt_layout.setVisibility(View.GONE);

        }

        // Listeners go on all three buttons in both branches; which buttons the user can reach
        // depends on the visibility set above.
        retrybutton.setOnClickListener(v -> onRetryPaymentClick(this, v));

        cancelbutton.setOnClickListener(v -> onFailureCustomerAccountClick(this, v));

        okbutton.setOnClickListener(v -> onSuccessOkClick(this, v));

        paymentstatus.show();
    }

    /**
     * Builds the method picker for appsList, whose entries are either package names starting with
     * com. or plain labels; the PackageManager is handed to the adapter along with the list.
     */
    private void Payment_dialog(Activity context, String totalfare, PackageManager pm, List<String> appsList) {

        final Dialog class_dialog = new Dialog(Homam_Payment_Activity.this);
        class_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        class_dialog.setContentView(R.layout.homam_layout_payment_choose_dialog);
        if (class_dialog.getWindow() != null) {
            class_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        final CardView pay_now = class_dialog.findViewById(R.id.pay_crd);
        final TextView amount_txt = class_dialog.findViewById(R.id.amount_txt);
        final TextView plan_name = class_dialog.findViewById(R.id.plan_name);
        final TextView amount_txt_top = class_dialog.findViewById(R.id.amount_txt_top);
        ImageView image_logo = class_dialog.findViewById(R.id.image_logo);
        ListView payment_list = class_dialog.findViewById(R.id.payment_list);

        if (activityname.equals("customeraccountadapter")) {
            amount_txt.setText("PAY NOW " + totalfare);
            amount_txt_top.setText("");
        } else {
            amount_txt.setText("PAY NOW " + totalfare);
            amount_txt_top.setText("");
        }

        // These are the texts that end up shown: with totalfare "₹ 500" the button reads "PAY NOW
        // ₹ 500" and the top label reads "₹ 500".
        amount_txt.setText("PAY NOW " + totalfare);
        amount_txt_top.setText("" + totalfare);
        plan_name.setText("Homam Payment");
        // One false flag per entry, in the same order as appsList. onPaymentMethodChosen maps a
        // true flag at index i back to appsList.get(i), so the two lists must stay aligned.
        final ArrayList<Boolean> checklist = new ArrayList<>();

        // Each pass adds a flag and sets a fresh adapter, so after the last pass the list view
        // holds an adapter built over the full checklist. showPaymentOptions, the only caller,
        // always passes at least three entries, so an adapter is always set.
        for (int i = 0; i < appsList.size(); i++) {
            checklist.add(i, false);
            Homam_Payment_Adapter app_adapt = new Homam_Payment_Adapter(Homam_Payment_Activity.this, appsList, checklist,pm);
            payment_list.setAdapter(app_adapt);
        }

        // The pay card reads this same checklist object when it is tapped.
        pay_now.setOnClickListener(v -> onPaymentMethodChosen(checklist, this, appsList, class_dialog, v));

        class_dialog.setCancelable(true);
        // The back key still closes the dialog, but outside taps do not.
        class_dialog.setCanceledOnTouchOutside(false);
        class_dialog.show();
    }

    /**
     * The checks run in order: no flag set gives a toast, no network gives a toast, and otherwise
     * the flags are scanned by index. An entry containing "UPI Pay" starts an open UPI intent and
     * returns. Any other entry not starting with "com." opens Homam_AnotherActivityPayment and
     * returns. A package name starts a UPI intent aimed at that app, and the scan goes on.
     * Example: flags [false, true, false, false] over [package, "Other UPI Pay", "Net Banking",
     * "Credit or Debit Card"] reach index 1 and call upi_initial with "Other UPI Pay".
     */
    public static void  onPaymentMethodChosen(List checkList, Homam_Payment_Activity activity, List list, Dialog classDialog, View view){
        if (!checkList.contains(true)){
            Homam_Utils.toast_center(activity, "Select any one of the Payment method");
        }else if (!Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            Homam_Utils.toast_center(activity, "Check your internet connection");
        } else {
            int size = checkList.size();
            for (int i = 0; i < size; i++) {
                if (((Boolean) checkList.get(i)).booleanValue()) {

                    if (((String) list.get(i)).contains("UPI Pay")) {
                        try {
                            classDialog.dismiss();
                            // ORDER_ID and TXNAMOUNT are the values getPaymentDetails stored. The
                            // label itself is passed as the package, which makes upi_initial leave
                            // the intent open to any app.
                            activity.upi_initial(activity.upi_id, activity.ORDER_ID, activity.TXNAMOUNT, (String) list.get(i));
                            System.out.println("upi pay : " + checkList.get(i));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else if (!((String) list.get(i)).startsWith("com.")) {
                        // Non-package labels such as Net Banking and Credit or Debit Card leave
                        // the UPI flow for a separate payment screen.
                        classDialog.dismiss();
                        activity.startActivity(new Intent(activity, Homam_AnotherActivityPayment.class));
                        return;
                    } else {
                        try {
                            // Aimed at one installed app; an exception here leads to a hint that
                            // the account must be registered in that app.
                            classDialog.dismiss();
                            activity.upi_initial(activity.upi_id, activity.ORDER_ID, activity.TXNAMOUNT, (String) list.get(i));
                        } catch (Exception e2) {
                            Homam_Utils.toast_center(activity, "Please verify, if account added / registered in that app");
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }
    }


    /**
     * Reports a finished UPI attempt. A new thread posts a JSON body to CALLBACK_URL, while the
     * calling thread opens the outcome dialog at once without waiting for the post.
     * upiPaymentDataOperation supplies status as TXN_SUCCESS or TXN_FAILURE.
     */
    private void Send_Transaction_Details(String status) {
        System.out.println("==== CALLBACK : " + status);
        System.out.println("==== CALLBACK : " + callbackurl);

        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // The HTTP post runs off the main thread, because Android rejects network calls made on
        // the main thread.
        Thread t1 = new Thread() {

            @Override
            public void run() {

                Homam_HttpHandler sh = new Homam_HttpHandler();

                // CALLBACK_URL comes from getPaymentDetails, not from the callbackurl preference.
                final String URL = CALLBACK_URL;
                JSONObject object = new JSONObject();

                try {

                    // Several gateway-style fields go out empty. The filled ones are STATUS, MID,
                    // TXNAMOUNT, CURRENCY (the INR saved by upi_initial), GATEWAYNAME and RESPCODE
                    // from preferences, TXNID as the UPI reference that upi_initial stored, and
                    // payment_type fixed to upi_payment.
                    object.put("STATUS", status);
                    object.put("MID", "" + MID);
                    object.put("TXNAMOUNT", "" + TXNAMOUNT);
                    object.put("TXNDATE", "");
                    object.put("PAYMENTMODE", "");
                    object.put("CURRENCY", getPrefs().getString(Homam_Payment_Activity.this, "currency"));
                    object.put("RESPMSG", "");
                    object.put("GATEWAYNAME", "" + getPrefs().getString(Homam_Payment_Activity.this, "check_list_position"));
                    object.put("BANKTXNID", "");
                    object.put("BANKNAME", "");
                    object.put("CHECKSUMHASH", "");
                    object.put("RESPCODE", "" + getPrefs().getString(Homam_Payment_Activity.this, "RESPCODE"));
                    object.put("TXNID", "" + getPrefs().getString(Homam_Payment_Activity.this, "upi_transaction_ref_id"));
                    object.put("payment_type", "upi_payment");

                } catch (JSONException j) {
                    // A JSONException is only printed, so the post still goes out with whatever
                    // keys were added before it.
                    j.printStackTrace();
                }

                // Posts the transaction details to the callback URL without reading a reply
                sh.makeServiceCallNonResponse(URL, object);


            }
        };
        t1.start();

        // Runs right after start(), so the dialog shows while the post may still be in flight.
        After_Finishing_Payment_dialogue(status);
    }

    /**
     * Asks the server for the payment id tied to postid (action get_pay_id) and stores it in
     * lastpayid; a first element whose status is failure gives a toast instead. The progress
     * dialog is dismissed on both outcomes and on network failure.
     */
    private void loadretryprocess() {
        Homam_Utils.mProgress(Homam_Payment_Activity.this, "Loading...", false).show();

        Homam_RetrofitApiInterFace apiInterface = Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace.class);
        Map<String, String> call_map = new HashMap<>();
        call_map.put("action", "get_pay_id");
        call_map.put("pay_post_id", "" + postid);
        System.out.println("-- retrofit input : " + call_map);

        Call<ArrayList<Homam_Getretry_id>> call = apiInterface.getretryview(call_map);
        assert call != null;
        call.enqueue(new Callback<ArrayList<Homam_Getretry_id>>() {

            @Override
            public void onResponse(Call<ArrayList<Homam_Getretry_id>> call, Response<ArrayList<Homam_Getretry_id>> response) {

                // Only the first element of the returned array is examined.
                if (!"failure".equals(Objects.requireNonNull(response.body()).get(0).getStatus())) {

                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    String txt = new Gson().toJson(response.body());
                    System.out.println("-- retrofit output : " + txt);
                    // The empty-string prefix turns a null id into the text "null", which the
                    // empty check in onRetryPaymentClick treats as already set.
                    lastpayid = "" + Objects.requireNonNull(response.body()).get(0).getPaymentId();
                } else {
                    Homam_Utils.toast_center(Homam_Payment_Activity.this, Homam_AppString.INSTANCE.getRESPONSE_MSG());
                }
                Homam_Utils.INSTANCE.getMProgress().dismiss();

            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Getretry_id>> call, Throwable t) {
                call.cancel();
                System.out.println("== retrofit error : " + t.getMessage());
                Homam_Utils.toast_center(Homam_Payment_Activity.this, Homam_AppString.INSTANCE.getRESPONSE_MSG());
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }

    /**
     * Runs when yes is tapped in the exit dialog. activity_from picks the destination: historypage
     * returns to Homam_Customer_account with a Payment_activity extra, edit goes to
     * Homam_View_more with activity_from payview, and anything else just finishes, including the
     * text "null" from a missing extra.
     */
    public static void onExitPageConfirmed(Homam_Payment_Activity activity, Dialog dialog1, View view){
        if("historypage".equals(activity.activity_from)){
            Intent intent = new Intent(activity, Homam_Customer_account.class);
            intent.putExtra("Payment_activity", "payment_activity");
            activity.startActivity(intent);
            activity.finish();
        } else if ("edit".equals(activity.activity_from)){
            Intent intent = new Intent(activity, Homam_View_more.class);
            intent.putExtra("activity_from", "payview");
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finish();
        }
        dialog1.dismiss();
    }

    /**
     * The toolbar arrow goes through onBackPressed, so it shows the same exit confirmation as the
     * back key.
     */
    public static void onBackNavigationClick(Homam_Payment_Activity activity,  View view){
        activity.onBackPressed();
    }

    /**
     * Bound to the details card in onCreate. It saves the user id, post id, state name and amount
     * id to preferences and then, when online, opens Homam_View_Completetrans with activity_from
     * pay. The preferences are written even when the network check fails.
     */
    public static void onToolbarPlaceholder(Homam_Payment_Activity activity, View view){
        activity.getPrefs().putString(activity, "usersid", activity.userid);
        activity.getPrefs().putString(activity, "postid", activity.postid);
        activity.getPrefs().putString(activity, "statename", activity.statename);
        activity.getPrefs().putString(activity, "amount_id", activity.amountid);

        if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
            Intent intent3 = new Intent(activity, Homam_View_Completetrans.class);
            intent3.putExtra("activity_from", "pay");
            activity.startActivity(intent3);
        } else {
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pay card handler: when online it starts getPaymentDetails, which chooses between the new SDK
     * screen and the UPI picker.
     */
    public static void onPayNowClick(Homam_Payment_Activity activity, View it){
        boolean z = Homam_Utils.INSTANCE.isNetworkAvailable(activity);

        if (!z) {
            Homam_Utils.toast_center(activity, "Check your internet connection");
        } else {
            activity.getPaymentDetails(activity, "");
        }

    }

    /**
     * Reopens the method picker after a network check. It is used after getPaymentDetails and by
     * retry, and both keep the current ORDER_ID and TXNAMOUNT. runOnUiThread runs the work at once
     * when it is called on the main thread and posts it otherwise.
     */
    private void payment() {
        if (!Homam_Utils.INSTANCE.isNetworkAvailable(Homam_Payment_Activity.this)) {
            Homam_Utils.toast_center(Homam_Payment_Activity.this, "Check your internet connection");
        } else {
            runOnUiThread(() -> showPaymentOptions(this));
        }
    }

    /**
     * Builds the picker entries: installed UPI apps by package name first, then one generic UPI
     * label, then Net Banking and Credit or Debit Card. With only the second checked package
     * installed the list is [that package, "Other UPI Pay", "Net Banking", "Credit or Debit
     * Card"]; with neither it is ["UPI Pay", "Net Banking", "Credit or Debit Card"]. Both generic
     * labels contain "UPI Pay", the text onPaymentMethodChosen and upi_initial test for.
     */
    public static void showPaymentOptions(Homam_Payment_Activity activity){
        List list = new ArrayList();
        Companion companion = Companion;
        PackageManager pm = activity.getPackageManager();
        boolean checkg = companion.appInstalledOrNot("com.google.android.apps.nbu.paisa.user", activity);
        System.out.println("=== check gpay " + checkg);
        boolean check = companion.appInstalledOrNot("com.google.android.apps.nbu.paisa.user", activity);
        if (check) {

            list.add("com.google.android.apps.nbu.paisa.user");
        }

        check = companion.appInstalledOrNot("com.phonepe.app", activity);
        if (check) {

            list.add("com.phonepe.app");
        }

        // With a known UPI app installed, the generic entry is offered as "Other UPI Pay"
        if (list.size() > 0) {

            list.add("Other UPI Pay");

        } else {
            list.add("UPI Pay");

        }
        list.add("Net Banking");
        list.add("Credit or Debit Card");
        // The amount comes from the on-screen text, so " ₹ 500" becomes "₹ 500" after trim and is
        // shown as is; the UPI intent uses TXNAMOUNT rather than this text.
        String total = activity.getText_total_amount().getText().toString();

        String total_amount = total.trim();
        activity.Payment_dialog(activity, total_amount, pm, list);
    }

    /**
     * Loads the dynamic user and address fields for this service, user, post and language, then
     * shows the name and a one-line address. Parts of the response that are empty leave the
     * matching views and lists as they were.
     */
    private void showeditdetails() {
        Homam_Utils.mProgress(Homam_Payment_Activity.this, "Loading.....", false).show();

        Homam_RetrofitApiInterFace apiInterface = Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace.class);
        Map<String, String> call_map = new HashMap<>();
        call_map.put("action", "dynamic_field");
        call_map.put("service_id", serviceid);
        call_map.put("user_id", userid);
        call_map.put("post_id", postid);
        call_map.put("lang", langid);
        System.out.println("-- retrofit input : " + call_map);

        Call<ArrayList<Homam_Get_AddDetails>> call = apiInterface.getEditdetails(call_map);
        assert call != null;
        call.enqueue(new Callback<ArrayList<Homam_Get_AddDetails>>() {

            @Override
            public void onResponse(Call<ArrayList<Homam_Get_AddDetails>> call, Response<ArrayList<Homam_Get_AddDetails>> response) {

                if (response.isSuccessful()) {

                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    String string = new Gson().toJson(response.body());
                    System.out.println("-- retrofit output : " + string);

                    // User fields replace the list contents. Only the entry whose sendName is name
                    // reaches the screen, and if there are several such entries the last one wins.
                    if (!Objects.requireNonNull(response.body()).get(0).getUserDetails().isEmpty()) {
                        add_user_details_List.clear();
                        add_user_details_List.addAll(Objects.requireNonNull(response.body()).get(0).getUserDetails());

                        List<Homam_Add_UserDetail> data = response.body().get(0).getUserDetails();
                        for (Homam_Add_UserDetail model : data) {
                            if ("name".equals(model.getSendName())) {
                                String edi = String.valueOf(model.getInputValue());
                                name.setText("" + edi);
                            }
                        }
                    }
                    if (!Objects.requireNonNull(response.body()).get(0).getAddressDetail().isEmpty()) {
                        add_address_list = response.body().get(0).getAddressDetail();
                        String address = "";

                        // The address is built in list order: city resets it to a space plus the
                        // value, district appends a comma and its value, and pincode appends " - "
                        // and its value. City A, district B and pincode 123456 in that order give
                        // " A,B - 123456"; a district listed before the city would be dropped by
                        // the city step.
                        for (Homam_Add_AddressDetail data_add : Objects.requireNonNull(response.body()).get(0).getAddressDetail()) {

                            if ("city".equals(data_add.getSendName())) {
                                address = " " + data_add.getInputValue();
                            }
                            if ("district".equals(data_add.getSendName())) {
                                address = address + "," + data_add.getInputValue();
                            }
                            if ("pincode".equals(data_add.getSendName())) {
                                address = address + " - " + data_add.getInputValue();
                            }
                        }

                        district.setText(address);
                        // The state comes from the statename preference, not from the response.
                        state.setText(""+statename);

                    }

                }
                // Dismissed on every response, including unsuccessful ones that skip the block
                // above.
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<Homam_Get_AddDetails>> call, Throwable t) {
                System.out.println("-- retrofit error : " + t.getMessage());
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });

    }

    /**
     * Requests the UPI payment parameters for this booking. When the order id is non-empty, it
     * stores them in fields and preferences and routes by payment SDK: the value new opens
     * Homam_New_Payment_Activity with every parameter as an extra, and anything else opens the
     * local picker through payment(). A null body gives a toast; an empty order id does nothing
     * further.
     */
    public final void getPaymentDetails(final Context context, String upi_package) {

        Homam_Utils.mProgress(context, "Loading...", false).show();

        Homam_RetrofitApiInterFace apiInterface = Homam_RetrofitInstance.getRetrofitInstance().create(Homam_RetrofitApiInterFace.class);
        Map<String, String> call_map = new HashMap<>();
        call_map.put("upipay", "1");
        call_map.put("user_id", "" + userid);
        call_map.put("post_id", "" + postid);
        call_map.put("service_id", "" + serviceid);
        call_map.put("lang", "" + langid);
        call_map.put("aid", "" + amountid);
        // ver_code carries the app's version code from Homam_Utils, and last_id is always sent
        // empty.
        call_map.put("ver_code", "" + Homam_Utils.INSTANCE.versioncode_get(this));
        call_map.put("last_id", "");
        System.out.println("-- retrofit input : " + call_map);

        Call<Homam_GetUpiModel> call = apiInterface.getupipayment(call_map);
        assert call != null;
        call.enqueue(new Callback<Homam_GetUpiModel>() {

            @Override
            public void onResponse(Call<Homam_GetUpiModel> call, Response<Homam_GetUpiModel> response) {

                // Retrofit leaves the body null for unsuccessful HTTP codes, so this test also
                // covers them.
                if (response.body() != null) {

                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    String txt = new Gson().toJson(response.body());
                    System.out.println("-- retrofit output : " + txt);
                    System.out.println("==  response ORDER_ID : " + Objects.requireNonNull(response.body()).getOrderId());
                    System.out.println("==  response TXN_AMOUNT : " + Objects.requireNonNull(response.body()).getAmount());
                    System.out.println("==  response CALLBACK_URL : " + Objects.requireNonNull(response.body()).getResponseUrl());

                    // Trimmed only for the emptiness test; ORDER_ID below keeps the untrimmed
                    // value.
                    String orderid = response.body().getOrderId().trim();

                    if (!orderid.equals("")) {

                        CALLBACK_URL = "" + response.body().getResponseUrl();
                        TXNAMOUNT = "" + response.body().getAmount();
                        ORDER_ID = "" + response.body().getOrderId();
                        MID = "" + response.body().getMid();
                        PAYURL = "" + response.body().getPayurls();
                        TRNS_TOKEN = "" + response.body().getToken();

                        // Saved under tnxamount and order_id; the outcome dialog reads these keys
                        // back from preferences.
                        prefs.putString(Homam_Payment_Activity.this, "tnxamount", TXNAMOUNT);
                        prefs.putString(Homam_Payment_Activity.this, "order_id", ORDER_ID);
                        if ("new".equals(response.body().getPaymentSdk())) {
                            Intent intent1 = new Intent(context, Homam_New_Payment_Activity.class);
                            intent1.putExtra("orderId", ORDER_ID);
                            intent1.putExtra("amount", TXNAMOUNT);
                            intent1.putExtra("txnToken", TRNS_TOKEN);
                            System.out.println("txntoken == :" + TRNS_TOKEN);
                            intent1.putExtra("response_url", CALLBACK_URL);
                            intent1.putExtra("mid", MID);
                            intent1.putExtra("pay_urls", PAYURL);
                            intent1.putExtra("planname", homam_title);
                            intent1.putExtra("customeraccount", activityname);
                            startActivity(intent1);
                        } else {
                            payment();
                        }
                    }
                } else {
                    Homam_Utils.toast_center(context, Homam_AppString.INSTANCE.getRESPONSE_MSG());
                }
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }

            @Override
            public void onFailure(Call<Homam_GetUpiModel> call, Throwable t) {
                call.cancel();
                System.out.println("== response error : " + t.getMessage());
                Homam_Utils.toast_center(context, Homam_AppString.INSTANCE.getRESPONSE_MSG());
                Homam_Utils.INSTANCE.getMProgress().dismiss();
            }
        });
    }



    /**
     * Only results for request code 10001, the code upi_initial uses, are handled. A null data
     * intent is ignored, so nothing is posted and no status dialog appears.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("=====", "onActivityResult: "+data);
        if (data == null || requestCode != 10001) return;
        Log.d("=====", "onActivityResult: "+data);
        // The UPI app's reply is read from the response extra and wrapped in a one-element list to
        // match upiPaymentDataOperation's parameter.
        String trxt = data.getStringExtra("response");
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(trxt);
        Log.d("=====", "onActivityResult: "+dataList);
        upiPaymentDataOperation(this,dataList);

    }
    /**
     * Turns the UPI reply text into a status. A status of success sends TXN_SUCCESS; a segment
     * without = sends TXN_FAILURE after a cancelled message; anything else sends TXN_FAILURE after
     * a failure message. When offline it only shows a toast and returns, so no callback is posted
     * and no dialog opens.
     */
    public final void upiPaymentDataOperation(Activity context,ArrayList<String> dataList) {
        if (!Homam_Utils.INSTANCE.isNetworkAvailable(context)) {
            Homam_Utils.toast_center(context, "Check your internet connection");
            return;
        }
        String data = dataList.get(0);
        Log.d("=====", "upiPaymentDataOperation: "+data);
        Log.d("UPIPAY", "upiPaymentDataOperation: " + data);
        // A null reply becomes the word discard, which has no = and so counts as cancelled.
        String str = data == null ? "discard" : data;
        String status = "";
        String approvalRefNo = "";
        String response = "";
        String[] equalStr;

        // The UPI app answers with "key=value" pairs joined by "&"
        String[] resArray = str.split("&", -1);

        for (String s : resArray) {

            equalStr = s.split("=", -1);

            // Keys are compared in lower case, so Status, STATUS and status all match, and only
            // the status value is lowered as well. Example:
            // Status=SUCCESS&txnRef=T1&responseCode=00 gives status success, reference T1 and code
            // 00.
            if (equalStr.length >= 2) {
                if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                    status = equalStr[1].toLowerCase();
                } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) ||
                        equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                    approvalRefNo = equalStr[1];
                } else if (equalStr[0].toLowerCase().equals("txnId".toLowerCase())){
                    String txnId = equalStr[1];
                } else if (equalStr[0].toLowerCase().equals("responseCode".toLowerCase())){
                    responseCode = equalStr[1];
                }
            } else {
                // Any one segment without = sets the cancel text, but a success status is checked
                // first and still wins.
                response = "Payment cancelled by user.";
            }

        }
        // Only the lower-cased value success counts; any other status value falls through to the
        // last branch.
        if ("success".equals(status)){
            Homam_Utils.toast_center(context, "Transaction successful.");
            Log.d("UPI", "responseStr: " + approvalRefNo);
            Log.d("UPI", "responseCode: " + responseCode);

            // TXN_ plus the upper-cased status is always TXN_SUCCESS here, the exact text the
            // outcome dialog treats as success.
            Send_Transaction_Details("TXN_"+status.toUpperCase());

        } else if("Payment cancelled by user.".equals(response)){
            Homam_Utils.toast_center(context, "Payment cancelled by user.");
            Send_Transaction_Details("TXN_FAILURE");
        } else {
            Homam_Utils.toast_center(context, "Transaction failed.Please try again");
            Send_Transaction_Details("TXN_FAILURE");

        }

    }
    /**
     * Replaces the default back behaviour with a yes/no dialog. super is never called, so the
     * screen closes only through onExitPageConfirmed.
     */
    @Override
    public void onBackPressed() {

        final Dialog dialog1 = new Dialog(Homam_Payment_Activity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog1.setContentView(R.layout.homam_delete_dialogue);

        Window window = dialog1.getWindow();
        assert window != null;
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView no = dialog1.findViewById(R.id.NoButton);
        TextView yes = dialog1.findViewById(R.id.YesButton);
        final TextView title = dialog1.findViewById(R.id.title_msg);

        title.setText("Do you want to exit this page?");

        dialog1.show();

        no.setOnClickListener(v -> onDialogCancelClick(dialog1, v));

        yes.setOnClickListener(v -> onExitPageConfirmed(this, dialog1, v));

        dialog1.setOnDismissListener(dialogInterface -> onDialogDismissed(dialog1, dialogInterface));


    }


    /**
     * Binds the views, reads booking and user values from preferences and fills the summary. The
     * customer-account path takes the date and language from intent extras and writes them back to
     * preferences; the other path uses the stored values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_payment);
        // Paired with the removal in onDestroy.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);

        // Must come before every getPrefs() call below.
        prefs = new Homam_SharedPreference();
        name = findViewById(R.id.text_name);
        mobile = findViewById(R.id.text_number);
        text_language = findViewById(R.id.text_language);
        district = findViewById(R.id.text_district);
        state = findViewById(R.id.text_state);
        text_servicename = findViewById(R.id.text_servicename);
        text_eventdate = findViewById(R.id.text_eventdate);
        detailcard = findViewById(R.id.detailscard);
        text_total_amount = findViewById(R.id.amount);
        radio_button_online_pay = findViewById(R.id.radio_button_online_pay);
        text_title_online_pay = findViewById(R.id.text_title_online_pay);
        text_online_pay = findViewById(R.id.text_online_pay);
        radio_button_cod = findViewById(R.id.radio_button_cod);
        text_title_cod = findViewById(R.id.text_title_cod);
        text_cod = findViewById(R.id.text_cod);
        layout_radio1 = findViewById(R.id.layout_radio1);
        layout_radio2 = findViewById(R.id.layout_radio2);
        toolbar = findViewById(R.id.toolbar);
        paynow = findViewById(R.id.card_pay);
        plandesc = findViewById(R.id.descriptionplan);

        getToolbar().setTitle("Place order");
        setSupportActionBar(getToolbar());
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.homam_ic_back);

        toolbar.setNavigationOnClickListener(v -> onBackNavigationClick(this, v));

        userstatus = getPrefs().getString(Homam_Payment_Activity.this, "user_status");
        userid = getPrefs().getString(Homam_Payment_Activity.this, "user_id");
        mobilesp = getPrefs().getString(Homam_Payment_Activity.this, "mobilenumber");
        serviceid = getPrefs().getString(Homam_Payment_Activity.this, "serviceid");
        langid = getPrefs().getString(Homam_Payment_Activity.this, "language");
        amountid = getPrefs().getString(Homam_Payment_Activity.this, "amount_id");
        System.out.println("amount_id : " + amountid);

        // String.valueOf turns a null into the text "null", so these fields are never null; the
        // plain assignments above have no such guard.
        languagename = String.valueOf(getPrefs().getString(Homam_Payment_Activity.this, "languageName"));
        postid = String.valueOf(getPrefs().getString(Homam_Payment_Activity.this, "postid"));
        String username = getPrefs().getString(Homam_Payment_Activity.this, "username");
        String gotharm = getPrefs().getString(Homam_Payment_Activity.this, "gothram");
        String gotharm1 = getPrefs().getString(Homam_Payment_Activity.this, "wife_name");
        String gotham2 = getPrefs().getString(Homam_Payment_Activity.this, "family_name");
        String gotharm2 = getPrefs().getString(Homam_Payment_Activity.this, "nakshatra");
        String email_id = getPrefs().getString(Homam_Payment_Activity.this, "email");
        String nos = getPrefs().getString(Homam_Payment_Activity.this, "door_no");
        String alernativenums = getPrefs().getString(Homam_Payment_Activity.this, "anotherphone");
        String nos1 = getPrefs().getString(Homam_Payment_Activity.this, "village");
        String nos3 = getPrefs().getString(Homam_Payment_Activity.this, "district");
        statename = String.valueOf(getPrefs().getString(Homam_Payment_Activity.this, "statename"));
        String pincode = getPrefs().getString(Homam_Payment_Activity.this, "pincode");
        total = String.valueOf(getPrefs().getString(Homam_Payment_Activity.this, "amount"));
        homam_title = String.valueOf(getPrefs().getString(Homam_Payment_Activity.this, "servicename"));
        eventDate = String.valueOf(getPrefs().getString(Homam_Payment_Activity.this, "eventDate"));
        callbackurl = String.valueOf(getPrefs().getString(Homam_Payment_Activity.this, "callbackurl"));
        System.out.println("RECEIVE CALLBACKURL : " + callbackurl);

        Intent intent = getIntent();

        // Missing extras also become "null" here, so the equals checks on activityname and
        // activity_from cannot throw.
        activityname = String.valueOf(intent.getStringExtra("customeraccount"));
        activity_from = String.valueOf(intent.getStringExtra("activity_from"));

        // On the customeraccountadapter path the date and language come from the endDate and
        // languageName extras and are stored back under eventDate and languageName. lastpayid is
        // taken from preferences, so a retry can skip loadretryprocess.
        if (activityname.equals("customeraccountadapter")) {
            lastpayid = String.valueOf(getPrefs().getString(Homam_Payment_Activity.this, "lastpayid"));

            getText_servicename().setText("" + homam_title);
            getText_eventdate().setText("" + intent.getStringExtra("endDate"));
            getText_language().setText("" + intent.getStringExtra("languageName"));
            getMobile().setText("" + mobilesp);
            getText_total_amount().setText(" ₹ " + total);
            System.out.println("service== : " + intent.getStringExtra("servicename"));
            getPlandesc().setText("" + homam_title);
            getPrefs().putString(Homam_Payment_Activity.this, "eventDate", intent.getStringExtra("endDate"));
            getPrefs().putString(Homam_Payment_Activity.this, "languageName", intent.getStringExtra("languageName"));


        } else {
            getText_servicename().setText("" + homam_title);
            getText_eventdate().setText("" + eventDate);
            getText_language().setText("" + languagename);
            getMobile().setText("" + mobilesp);

        }

        getDetailcard().setOnClickListener(v -> onToolbarPlaceholder(this, v));

        // Set after the branch for both paths, so the total always shows with the rupee prefix;
        // 500 becomes " ₹ 500".
        getText_total_amount().setText(" ₹ " + total);

        getPlandesc().setText(""+homam_title);

        getPaynow().setOnClickListener(v -> onPayNowClick(this, v));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    /**
     * The home item also leads to the exit confirmation, and super is still called afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Dismisses any progress dialog left from earlier work before showeditdetails opens its own.
     */
    @Override
    public void onResume() {
        super.onResume();
        Homam_Utils.INSTANCE.getMProgress().dismiss();
        // A list never equals a string, so the details are reloaded on every resume
        if (!add_user_details_List.equals("") || !add_user_details_List.equals("")) {
            showeditdetails();
        }
    }

    public static void onDialogCancelClick(Dialog dialog1, View v){
        dialog1.dismiss();
    }

    public static void onDialogDismissed(Dialog dialog1, DialogInterface dialogInterface){
        dialog1.dismiss();
    }

    /**
     * Cancel on the failure dialog: closes it, calls finishAllActivity, records transaction as
     * TXN_FAILURE in preferences and opens Homam_Customer_account with the Payment_activity extra.
     */
    public static void onFailureCustomerAccountClick(Homam_Payment_Activity activity, View it){
        activity.getPaymentstatus().dismiss();
        Homam_Utils.INSTANCE.finishAllActivity();
        Intent intent = new Intent(activity, Homam_Customer_account.class);
        intent.putExtra("Payment_activity", "payment_activity");
        activity.getPrefs().putString(activity, "transaction", "TXN_FAILURE");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Retry reopens the picker with the same order id and amount. The server is asked for the
     * payment id only while lastpayid is empty, and that request starts after the picker has been
     * opened.
     */
    public static void onRetryPaymentClick(Homam_Payment_Activity activity, View it){
        activity.getPaymentstatus().dismiss();
        activity.payment();
        if ("".equals(activity.lastpayid)) {
            activity.loadretryprocess();
        }
    }

    /**
     * OK on the success dialog: records transaction_suc as TXN_SUCCESS, calls finishAllActivity
     * and opens Homam_PaymentListActivity with activity_from payment.
     */
    public static void onSuccessOkClick(Homam_Payment_Activity activity, View it){
        activity.getPaymentstatus().dismiss();
        Homam_Utils.INSTANCE.finishAllActivity();
        Intent intent = new Intent(activity, Homam_PaymentListActivity.class);
        intent.putExtra("activity_from", "payment");
        activity.getPrefs().putString(activity, "transaction_suc", "TXN_SUCCESS");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Builds and launches the UPI payment intent on the main thread. The reference tr is the
     * current time in whole seconds followed by userid. It is stored in preferences first and then
     * read back, so the same text later goes out as TXNID; 1000 seconds and user 42 give 100042.
     * The result returns to onActivityResult under code 10001.
     */
    private void upi_initial(String upiId, String orderId, String txnAmount, String upi_package) {
        Homam_Payment_Activity activity = this;
        runOnUiThread(() -> {
            System.out.println("== response UPI_ID : " + upiId);
            System.out.println("== response ORDER_ID : " + orderId);
            System.out.println("== response TXN_AMOUNT : " + txnAmount);
            String transactionRefId = Long.toString(System.currentTimeMillis() / 1000);
            activity.getPrefs().putString(activity, "upi_transaction_ref_id", transactionRefId + activity.userid);
            System.out.println("== response transaction_ref_id : " + transactionRefId);
            System.out.println("== response userid : " + activity.userid);
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("upi").authority("pay");
            builder.appendQueryParameter("pa", "" + upiId);
            builder.appendQueryParameter("pn", "Homam Service");
            builder.appendQueryParameter("tr", "" + activity.getPrefs().getString(activity, "upi_transaction_ref_id"));
            builder.appendQueryParameter("tn", "Homam Service Payment");
            builder.appendQueryParameter("am", "" + txnAmount);
            // The currency is fixed to INR in the intent and saved, so the callback post reports
            // the same currency.
            builder.appendQueryParameter("cu", "INR");
            activity.getPrefs().putString(activity, "currency", "INR");
            Uri build = builder.build();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(build);
            System.out.println("====upi_package : " + upi_package);
            // Generic UPI entries are not package names, so any UPI app may handle them
            String trimmedPackage = upi_package.trim();
            // A package name limits the intent to that app, while "others" or any label containing
            // UPI Pay leaves it open.
            if (!trimmedPackage.equals("others") && !trimmedPackage.contains("UPI Pay")) {
                intent.setPackage(upi_package);
            }
            // The chooser lets the user pick when several apps match, and the result still comes
            // back to this activity.
            Intent createChooser = Intent.createChooser(intent, "Pay with");
            // When nothing can handle the chooser, a toast is shown instead of a launch.
            if (createChooser.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(createChooser, 10001);
            } else {
                Homam_Utils.toast_center(activity, "No UPI app found, please install one to continue");
            }
        });
    }

    public final String getActivity_from() {
        return activity_from;
    }

    public final String getActivityname() {
        return activityname;
    }

    public final ArrayList<Homam_Add_AddressDetail> getAdd_address_list() {
        return add_address_list;
    }

    public final ArrayList<Homam_Add_UserDetail> getAdd_user_details_List() {
        return add_user_details_List;
    }

    public final String getAmountid() {
        return amountid;
    }

    public final String getCALLBACK_URL() {
        return CALLBACK_URL;
    }

    public final String getCallbackurl() {
        return callbackurl;
    }

    public final String getChecklist_position() {
        return checklist_position;
    }

    public final CardView getDetailcard() {
        return detailcard;
    }

    public final TextView getDistrict() {
        return district;
    }

    public final TextView getEmail() {
        return email;
    }

    public final String getEventDate() {
        return eventDate;
    }

    public final String getHomam_title() {
        return homam_title;
    }

    public final String getLangid() {
        return langid;
    }

    public final String getLanguagename() {
        return languagename;
    }

    public final String getLastpayid() {
        return lastpayid;
    }

    public final LinearLayout getLayout_radio1() {
        return layout_radio1;
    }

    public final LinearLayout getLayout_radio2() {
        return layout_radio2;
    }

    public final String getMID() {
        return MID;
    }

    public final TextView getMobile() {
        return mobile;
    }

    public final String getMobilesp() {
        return mobilesp;
    }

    public final TextView getName() {
        return name;
    }

    public final String getORDER_ID() {
        return ORDER_ID;
    }

    public final String getPAYURL() {
        return PAYURL;
    }

    public final Dialog getPaymentstatus() {
        return paymentstatus;
    }

    public final CardView getPaynow() {
        return paynow;
    }

    public final TextView getPlandesc() {
        return plandesc;
    }

    public final String getPostid() {
        return postid;
    }

    /**
     * Every caller dereferences the result, so onCreate must already have run.
     */
    public final Homam_SharedPreference getPrefs() {
        return prefs;
    }

    public final RadioButton getRadio_button_cod() {
        return radio_button_cod;
    }

    public final RadioButton getRadio_button_online_pay() {
        return radio_button_online_pay;
    }

    public final String getResponseCode() {
        return responseCode;
    }

    public final String getServiceid() {
        return serviceid;
    }

    public final TextView getState() {
        return state;
    }

    public final String getStatename() {
        return statename;
    }

    public final String getTRNS_TOKEN() {
        return TRNS_TOKEN;
    }

    public final String getTXNAMOUNT() {
        return TXNAMOUNT;
    }

    public final TextView getText_cod() {
        return text_cod;
    }

    public final TextView getText_eventdate() {
        return text_eventdate;
    }

    public final TextView getText_language() {
        return text_language;
    }

    public final TextView getText_online_pay() {
        return text_online_pay;
    }

    public final TextView getText_servicename() {
        return text_servicename;
    }

    public final TextView getText_title_cod() {
        return text_title_cod;
    }

    public final TextView getText_title_online_pay() {
        return text_title_online_pay;
    }

    public final TextView getText_total_amount() {
        return text_total_amount;
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final String getTotal() {
        return total;
    }

    public final String getUpi_id() {
        return upi_id;
    }

    public final String getUserid() {
        return userid;
    }

    public final String getUserstatus() {
        return userstatus;
    }

    public final void setActivity_from(String activity_from) {
        this.activity_from = activity_from;
    }

    public final void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public final void setAdd_address_list(ArrayList<Homam_Add_AddressDetail> add_address_list) {
        this.add_address_list = add_address_list;
    }

    public final void setAdd_user_details_List(ArrayList<Homam_Add_UserDetail> add_user_details_List) {
        this.add_user_details_List = add_user_details_List;
    }

    public final void setAmountid(String amountid) {
        this.amountid = amountid;
    }

    public final void setCALLBACK_URL(String CALLBACK_URL) {
        this.CALLBACK_URL = CALLBACK_URL;
    }

    public final void setCallbackurl(String callbackurl) {
        this.callbackurl = callbackurl;
    }

    public final void setChecklist_position(String checklist_position) {
        this.checklist_position = checklist_position;
    }

    public final void setDetailcard(CardView detailcard) {
        this.detailcard = detailcard;
    }

    public final void setDistrict(TextView district) {
        this.district = district;
    }

    public final void setEmail(TextView email) {
        this.email = email;
    }

    public final void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public final void setHomam_title(String homam_title) {
        this.homam_title = homam_title;
    }

    public final void setLangid(String langid) {
        this.langid = langid;
    }

    public final void setLanguagename(String languagename) {
        this.languagename = languagename;
    }

    public final void setLastpayid(String lastpayid) {
        this.lastpayid = lastpayid;
    }

    public final void setLayout_radio1(LinearLayout layout_radio1) {
        this.layout_radio1 = layout_radio1;
    }

    public final void setLayout_radio2(LinearLayout layout_radio2) {
        this.layout_radio2 = layout_radio2;
    }

    public final void setMID(String MID) {
        this.MID = MID;
    }

    public final void setMobile(TextView mobile) {
        this.mobile = mobile;
    }

    public final void setMobilesp(String mobilesp) {
        this.mobilesp = mobilesp;
    }

    public final void setName(TextView name) {
        this.name = name;
    }

    public final void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public final void setPAYURL(String PAYURL) {
        this.PAYURL = PAYURL;
    }

    public final void setPaymentstatus(Dialog paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    public final void setPaynow(CardView paynow) {
        this.paynow = paynow;
    }

    public final void setPlandesc(TextView plandesc) {
        this.plandesc = plandesc;
    }

    public final void setPostid(String postid) {
        this.postid = postid;
    }

    public final void setPrefs(Homam_SharedPreference prefs) {
        this.prefs = prefs;
    }

    public final void setRadio_button_cod(RadioButton radio_button_cod) {
        this.radio_button_cod = radio_button_cod;
    }

    public final void setRadio_button_online_pay(RadioButton radio_button_online_pay) {
        this.radio_button_online_pay = radio_button_online_pay;
    }

    public final void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public final void setServiceid(String serviceid) {
        this.serviceid = serviceid;
    }

    public final void setState(TextView state) {
        this.state = state;
    }

    public final void setStatename(String statename) {
        this.statename = statename;
    }

    public final void setTRNS_TOKEN(String TRNS_TOKEN) {
        this.TRNS_TOKEN = TRNS_TOKEN;
    }

    public final void setTXNAMOUNT(String TXNAMOUNT) {
        this.TXNAMOUNT = TXNAMOUNT;
    }

    public final void setText_cod(TextView text_cod) {
        this.text_cod = text_cod;
    }

    public final void setText_eventdate(TextView text_eventdate) {
        this.text_eventdate = text_eventdate;
    }

    public final void setText_language(TextView text_language) {
        this.text_language = text_language;
    }

    public final void setText_online_pay(TextView text_online_pay) {
        this.text_online_pay = text_online_pay;
    }

    public final void setText_servicename(TextView text_servicename) {
        this.text_servicename = text_servicename;
    }

    public final void setText_title_cod(TextView text_title_cod) {
        this.text_title_cod = text_title_cod;
    }

    public final void setText_title_online_pay(TextView text_title_online_pay) {
        this.text_title_online_pay = text_title_online_pay;
    }

    public final void setText_total_amount(TextView text_total_amount) {
        this.text_total_amount = text_total_amount;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final void setUserstatus(String userstatus) {
        this.userstatus = userstatus;
    }

    /**
     * Holds the install check that showPaymentOptions uses to decide which UPI apps to list.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns true when getPackageInfo finds the package and false on any exception, including
         * the not-found case.
         */
        public final boolean appInstalledOrNot(String uri, Context context) {
            PackageManager pm = context.getPackageManager();

            try {
                pm.getPackageInfo(uri, 1);
                System.out.println("=== check gpay try ");
                return true;
            } catch (Exception e) {
                System.out.println("=== check gpay2 " + e.getMessage());
                return false;
            }
        }

    }

}
