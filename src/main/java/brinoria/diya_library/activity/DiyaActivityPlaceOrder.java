package brinoria.diya_library.activity;

import listeners.PositionClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import el.a0;
import el.b_2;
import el.d_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaGetPayment;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

import app.json.i_2;

/**
 * The payment flow keeps its state in plain instance fields filled by one callback and read by
 * another, so that state holds only while this activity instance lives.
 */
public class DiyaActivityPlaceOrder extends AppCompatActivity {
    public Toolbar toolbar;
    public DiyaAPIInterface diyaApiInterface;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Only element 0 of this list is ever read, so the stored ARRAY_USER_DETAILS list must hold at
     * least one user or get(0) throws.
     */
    public ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
    public i_2 gson;
    public TextView text_name, text_number, text_address, text_email, text_pincode, text_state;
    public TextView text_total_items, text_total_items_quantity, text_total_items_amount, text_shipping_charge, text_cod_charge, text_total_amount;
    public TextView text_title_cod, text_cod;
    public TextView text_title_online_pay, text_online_pay;
    public RadioButton radio_button_online_pay, radio_button_cod;
    public LinearLayout layout_radio1, layout_radio2;
    public RelativeLayout layout_cod_charge;
    public CardView card_pay;
    /**
     * Reused as the target Type for each gson.b call in onCreate; each step assigns it just before
     * the parse that needs it.
     */
    public Type type;

    /**
     * CALLBACK_URL, TXNAMOUNT and ORDER_ID are set together in the getPaymentDetails reply and
     * read by Send_Transaction_Details once the UPI app returns; until a reply with an order id
     * arrives they stay empty strings.
     */
    public String CALLBACK_URL = "";
    public String CALLBACK_STATUS = "";
    public String TXNAMOUNT = "";
    public String ORDER_ID = "";

    /**
     * Expects ARRAY_USER_DETAILS, ARRAY_USER_PAY_DETAILS and ARRAY_USER_PAYMENT_DETAILS_LIST to be
     * stored already, with at least one, one and two entries respectively, since each is indexed
     * without a size check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_place_order);
        // This interface comes from getInstance; the payment request in getPaymentDetails builds a
        // separate one from getInstancePayment.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().b(DiyaAPIInterface.class);
        toolbar = findViewById(R.id.toolbar);

        // The up arrow set here fires android.R.id.home, which onOptionsItemSelected turns into
        // onBackPressed.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        gson = new i_2();
        String json_user_details = diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "ARRAY_USER_DETAILS");
        type = new we.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        // gson.b returns the stored string as the list type captured by the anonymous subclass's
        // getType just above.
        arrayListUser = gson.b(json_user_details, type);

        card_pay = findViewById(R.id.card_pay);
        text_name = findViewById(R.id.text_name);
        text_number = findViewById(R.id.text_number);
        text_address = findViewById(R.id.text_address);
        text_email = findViewById(R.id.text_email);
        text_pincode = findViewById(R.id.text_pincode);
        text_state = findViewById(R.id.text_state);
        radio_button_online_pay = findViewById(R.id.radio_button_online_pay);
        text_title_online_pay = findViewById(R.id.text_title_online_pay);
        text_online_pay = findViewById(R.id.text_online_pay);
        radio_button_cod = findViewById(R.id.radio_button_cod);
        text_title_cod = findViewById(R.id.text_title_cod);
        text_cod = findViewById(R.id.text_cod);
        layout_cod_charge = findViewById(R.id.layout_cod_charge);
        layout_radio1 = findViewById(R.id.layout_radio1);
        layout_radio2 = findViewById(R.id.layout_radio2);
        System.out.println("=== cod flag : " + diyaSharedPreference.getInt(DiyaActivityPlaceOrder.this, "COD_FLAG"));

        // Each getter's result has toString called on it, so none may be null. Email, pincode and
        // state rows are hidden when their trimmed value is empty and shown with a label
        // otherwise.
        text_name.setText("" + arrayListUser.get(0).getName().toString().trim());
        text_number.setText("Phone number : " + arrayListUser.get(0).getLoginMobile().toString().trim());
        if (arrayListUser.get(0).getEmail().toString().trim().length() == 0) {
            text_email.setText("Email : " + arrayListUser.get(0).getEmail().toString().trim());
            text_email.setVisibility(View.GONE);
        } else {
            text_email.setText("Email : " + arrayListUser.get(0).getEmail().toString().trim());
            text_email.setVisibility(View.VISIBLE);
        }
        if (arrayListUser.get(0).getPincode().toString().trim().length() == 0) {
            text_pincode.setText("Pincode : " + arrayListUser.get(0).getPincode().toString().trim());
            text_pincode.setVisibility(View.GONE);
        } else {
            text_pincode.setText("Pincode : " + arrayListUser.get(0).getPincode().toString().trim());
            text_pincode.setVisibility(View.VISIBLE);
        }
        if (arrayListUser.get(0).getState_name().toString().trim().length() == 0) {
            text_state.setText("State : " + arrayListUser.get(0).getState_name().toString().trim());
            text_state.setVisibility(View.GONE);
        } else {
            text_state.setText("State : " + arrayListUser.get(0).getState_name().toString().trim());
            text_state.setVisibility(View.VISIBLE);
        }
        text_address.setText("" + arrayListUser.get(0).getAddress().toString().trim());

        text_total_items = findViewById(R.id.text_total_items);
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity);
        text_total_items_amount = findViewById(R.id.text_total_items_amount);
        text_shipping_charge = findViewById(R.id.text_shipping_charge);
        text_cod_charge = findViewById(R.id.text_cod_charge);
        text_total_amount = findViewById(R.id.text_total_amount);

        // Element 0 of the cart summary supplies item count, quantity, product amount, shipping
        // and total.
        String json_user_pay_details = diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "ARRAY_USER_PAY_DETAILS");
        type = new we.a_2<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        ArrayList<DiyaCartList.ItemDetail> arrayList = gson.b(json_user_pay_details, type);

        // The first total shown is the stored TotalAmt; the radio listeners below recompute it
        // only when a selection actually changes.
        text_total_items.setText("" + arrayList.get(0).getTotalCart());
        text_total_items_quantity.setText("" + arrayList.get(0).getTotalQty());
        text_total_items_amount.setText("₹" + arrayList.get(0).getProAmt());
        text_shipping_charge.setText("₹" + arrayList.get(0).getShippingChages());
        text_total_amount.setText("₹" + arrayList.get(0).getTotalAmt());

        // The method list is read by position: index 0 fills the cash-on-delivery texts and index
        // 1 the online-payment texts. Both des strings are rendered as HTML.
        String json_user_payment_details_list = diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "ARRAY_USER_PAYMENT_DETAILS_LIST");
        type = new we.a_2<ArrayList<DiyaCartList.PaymentDetail>>() {
        }.getType();
        ArrayList<DiyaCartList.PaymentDetail> arrayList_payment = gson.b(json_user_payment_details_list, type);
        text_title_cod.setText("" + arrayList_payment.get(0).title);
        text_cod.setText(Html.fromHtml("" + arrayList_payment.get(0).des));
        text_title_online_pay.setText("" + arrayList_payment.get(1).title);
        text_online_pay.setText(Html.fromHtml("" + arrayList_payment.get(1).des));


        text_total_items.setText("" + arrayList.get(0).getTotalCart());
        text_total_items_quantity.setText("" + arrayList.get(0).getTotalQty());
        text_total_items_amount.setText("₹" + arrayList.get(0).getProAmt());
        text_shipping_charge.setText("₹" + arrayList.get(0).getShippingChages());
        text_total_amount.setText("₹" + arrayList.get(0).getTotalAmt());

        // Checked before any listener is attached, so nothing recomputes here and the stored
        // totals above stay on screen.
        radio_button_online_pay.setChecked(true);

        // The two buttons work as a pair. Each listener, on becoming checked, unchecks the other,
        // and that uncheck reaches the other listener with check false, which does nothing. For
        // online pay the total is product amount plus normal shipping, so ProAmt "500" and
        // ShippingChages "40" show ₹540.
        radio_button_online_pay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    layout_cod_charge.setVisibility(View.GONE);
                    // Integer.parseInt needs plain integer strings; a value such as "500.00" or an
                    // empty string throws NumberFormatException inside the listener.
                    int total_product_amount = Integer.parseInt(arrayList.get(0).getProAmt());
                    int shipping_charge = Integer.parseInt(arrayList.get(0).getShippingChages());
                    int total_amount = total_product_amount + shipping_charge;
                    text_shipping_charge.setText("₹" + arrayList.get(0).getShippingChages());
                    text_total_amount.setText("₹" + total_amount);
                    radio_button_cod.setChecked(false);
                }
            }
        });

        // Cash on delivery uses the COD shipping amount instead of normal shipping, so ProAmt
        // "500" and Cod_shipping_amt "60" put ₹60 in the shipping line and ₹560 in the total.
        radio_button_cod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    layout_cod_charge.setVisibility(View.GONE);
                    int total_product_amount = Integer.parseInt(arrayList.get(0).getProAmt());
                    int cod_shipping_charge = Integer.parseInt(arrayList.get(0).getCod_shipping_amt());
                    int total_amount = total_product_amount + cod_shipping_charge;
                    text_shipping_charge.setText("₹" + arrayList.get(0).getCod_shipping_amt());
                    text_total_amount.setText("₹" + total_amount);
                    radio_button_online_pay.setChecked(false);
                }
            }
        });

        // COD_FLAG 0 hides the cash-on-delivery row so only online pay is offered, and any other
        // value shows both rows. Online pay is already checked, so setChecked(true) here changes
        // nothing and fires no listener.
        if (diyaSharedPreference.getInt(DiyaActivityPlaceOrder.this, "COD_FLAG") == 0) {
            layout_radio1.setVisibility(View.VISIBLE);
            layout_radio2.setVisibility(View.GONE);
            radio_button_online_pay.setChecked(true);
        } else {
            layout_radio1.setVisibility(View.VISIBLE);
            layout_radio2.setVisibility(View.VISIBLE);
            radio_button_online_pay.setChecked(true);
        }

        // A tap anywhere on the row selects its button, and the isChecked guard skips a button
        // that is already checked.
        layout_radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!radio_button_online_pay.isChecked()) {
                    radio_button_online_pay.setChecked(true);
                }
            }
        });

        layout_radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!radio_button_cod.isChecked()) {
                    radio_button_cod.setChecked(true);
                }
            }
        });


        // The pay card branches on the current choice. Online pay goes to payment, which checks
        // the network itself, while cash on delivery checks the network here and then asks for
        // confirmation in warningDialog.
        card_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radio_button_online_pay.isChecked()) {
                    payment(view);
                } else {
                    if (!UseMe.isNetworkAvailable(view.getContext())) {
                        UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                    } else {
                        warningDialog();
                    }

                }


            }
        });
    }

    /**
     * onResume also runs straight after onCreate, so the first resume re-reads and redraws the
     * same user data, and later resumes pick up whatever ARRAY_USER_DETAILS holds at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The user may have edited the address in another screen
        if (gson != null) {
            String json_user_details = diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "ARRAY_USER_DETAILS");
            Type user_type = new we.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType();
            arrayListUser = gson.b(json_user_details, user_type);

            text_name.setText("" + arrayListUser.get(0).getName().toString().trim());
            text_number.setText("Phone number : " + arrayListUser.get(0).getMobile().toString().trim());
            text_address.setText("" + arrayListUser.get(0).getAddress().toString().trim());
            if (arrayListUser.get(0).getEmail().toString().trim().length() == 0) {
                text_email.setText("Email : " + arrayListUser.get(0).getEmail().toString().trim());
                text_email.setVisibility(View.GONE);
            } else {
                text_email.setText("Email : " + arrayListUser.get(0).getEmail().toString().trim());
                text_email.setVisibility(View.VISIBLE);
            }
            if (arrayListUser.get(0).getPincode().toString().trim().length() == 0) {
                text_pincode.setText("Pincode : " + arrayListUser.get(0).getPincode().toString().trim());
                text_pincode.setVisibility(View.GONE);
            } else {
                text_pincode.setText("Pincode : " + arrayListUser.get(0).getPincode().toString().trim());
                text_pincode.setVisibility(View.VISIBLE);
            }
            if (arrayListUser.get(0).getState_name().toString().trim().length() == 0) {
                text_state.setText("State : " + arrayListUser.get(0).getState_name().toString().trim());
                text_state.setVisibility(View.GONE);
            } else {
                text_state.setText("State : " + arrayListUser.get(0).getState_name().toString().trim());
                text_state.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the toolbar's home item gets extra handling here; every item, home included, is still
     * passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Builds the option list for the payment dialog after a network check. Installed UPI apps go
     * in first by package name, then one generic UPI entry, then net banking and card. With one
     * app installed the list is [package, Other UPI Pay, Net Banking, Credit or Debit Card]; with
     * none it is [UPI Pay, Net Banking, Credit or Debit Card].
     */
    public void payment(View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> list = new ArrayList<>();

                    System.out.println("=== check gpay " + appInstalledOrNot("com.google.android.apps.nbu.paisa.user", DiyaActivityPlaceOrder.this));

                    if (appInstalledOrNot("com.google.android.apps.nbu.paisa.user", DiyaActivityPlaceOrder.this)) {
                        list.add("com.google.android.apps.nbu.paisa.user");
                    }

                    if (appInstalledOrNot("com.phonepe.app", DiyaActivityPlaceOrder.this)) {
                        list.add("com.phonepe.app");
                    }

                    // The label text here is significant: the adapter and handlePaymentChoice
                    // choose icons and actions by the "com." prefix and the "UPI Pay" suffix, so
                    // both generic labels must keep ending in "UPI Pay".
                    if (list.size() > 0) {
                        list.add("Other UPI Pay");
                    } else {
                        list.add("UPI Pay");
                    }

                    list.add("Net Banking");
                    list.add("Credit or Debit Card");


                    // The amount passed is the on-screen total text, rupee sign included, and is
                    // only displayed; the amount actually charged comes later from the server
                    // reply. view.getContext() is cast to Activity, so the clicked view must
                    // belong to an activity.
                    Payment_dialog((Activity) view.getContext(), text_total_amount.getText().toString().trim(), getPackageManager(), list);
                }
            });
        }
    }

    /**
     * Opens the account screen with activity_from set to my_place_order; when the user comes back,
     * onResume redraws the address from the preferences.
     */
    public void updateAddress(View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);

        } else {
            Intent intent = new Intent(view.getContext(), DiyaMyAccount.class);
            intent.putExtra("activity_from", "my_place_order");
            startActivity(intent);
        }
    }

    //========================================UPI START=======================================================================================================

    public void Payment_dialog(Activity activity, String amount, PackageManager pm, List<String> arr) {
        // arr and radio_list are index-aligned, and radio_list starts all false. The same
        // radio_list object is given to both the adapter and the pay button's listener, so a
        // selection made in the list is what the pay handler later reads.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        CardView plan_crd = dialog.findViewById(R.id.pay_crd);
        TextView amt_txt = dialog.findViewById(R.id.amount_txt);
        TextView plan_name_txt = dialog.findViewById(R.id.plan_name);
        TextView amt_txt_top = dialog.findViewById(R.id.amount_txt_top);
        ImageView logo_img = dialog.findViewById(R.id.image_logo);
        ListView list_pay = dialog.findViewById(R.id.payment_list);

        int LogoId;

        // USER_LANGUAGE codes 2, 3, 5 and 4 each pick their own logo drawable; any other stored
        // value falls back to the default logo.
        if (diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_LANGUAGE").trim().equals("2")) {
            LogoId = R.drawable.diya_app_logo;
        } else if (diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_LANGUAGE").trim().equals("3")) {
            LogoId = R.drawable.diya_logo_telugu;
        } else if (diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_LANGUAGE").trim().equals("5")) {
            LogoId = R.drawable.diya_logo_kanada;
        } else if (diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_LANGUAGE").trim().equals("4")) {
            LogoId = R.drawable.diya_logo_hindi;
        } else {
            LogoId = R.drawable.diya_logo_english;
        }

        // LogoId is passed into the Glide request that fills logo_img.
        Glide.c(DiyaActivityPlaceOrder.this).h(DiyaActivityPlaceOrder.this).r("").w(LogoId).n().C(false).h(j3.l_2.a).N(logo_img);

        amt_txt.setText("PAY NOW " + amount);
        amt_txt_top.setText("" + amount);
        plan_name_txt.setText("Diya Store Payment");

        // One false per option, so check_list.get(position) in the adapter always stays in range.
        List<Boolean> radio_list = new ArrayList<Boolean>();

        for (int i = 0; i < arr.size(); i++) {
            radio_list.add(i, false);
        }

        list_pay.setAdapter(new Diya_Payment_Adapter(activity, arr, radio_list, pm));

        plan_crd.setOnClickListener(new PaymentDialogClickListener(this, radio_list, activity, arr, dialog));

        // Back dismisses the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

    }

    /**
     * Holds the four views of a list row so that a recycled row can skip findViewById.
     */
    public static class Payment_ViewHolder {
        public CardView item_crd;
        public TextView item_text;
        public ImageView item_img, item_check;
    }

    /**
     * Acts on the first true entry in radio_list, and selectItem keeps at most one entry true.
     * With nothing selected it shows a toast. Otherwise, after a network check, the label picks
     * the route: one ending in "UPI Pay" (both generic labels) requests details with "others" so
     * any UPI app may answer, one starting "com." requests them for that app only, and net banking
     * or card opens DiyaActivityPayment. The dialog is dismissed before each route.
     */
    private void handlePaymentChoice(List radio_list, Activity activity, List arr, Dialog dialog, View view) {
        if (!radio_list.contains(true)) {
            UseMe.toast_center(activity, "Select any one of the Payment method");
        } else {
            if (!UseMe.isNetworkAvailable(activity)) {
                UseMe.toast_center(activity, UseString.NET_CHECK);
            } else {
                for (int i = 0; i < radio_list.size(); i++) {

                    if ((Boolean) radio_list.get(i)) {

                        if (((String) arr.get(i)).endsWith("UPI Pay")) {
                            try {
                                dialog.dismiss();
                                getPaymentDetails(activity, "others");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (((String) arr.get(i)).startsWith("com.")) {
                            try {
                                dialog.dismiss();
                                getPaymentDetails(activity, "" + (String) arr.get(i));
                            } catch (Exception e) {
                                UseMe.toast_center(activity, "Please verify, if account added / registered in that app");
                                e.printStackTrace();
                            }
                        } else {
                            dialog.dismiss();
                            Intent intent = new Intent(activity, DiyaActivityPayment.class);
                            activity.startActivity(intent);

                        }
                        // Stops after the first selected entry.
                        break;
                    }

                }
            }
        }


    }

    /**
     * Static entry point that forwards to the private handlePaymentChoice on the given activity
     * instance.
     */
    public static void onPaymentDialogClick(DiyaActivityPlaceOrder order, List radio_list, Activity activity, List arr, Dialog dialog, View view) {
        order.handlePaymentChoice(radio_list, activity, arr, dialog, view);
    }

    /**
     * Adapter over the option labels. check_list is the caller's own list object, so the changes
     * selectItem makes are seen by any other holder of that list.
     */
    public static class Diya_Payment_Adapter extends BaseAdapter {
        public Context context;
        public List<String> listApp = new ArrayList<String>();
        public List<Boolean> check_list;
        public PackageManager pm;


        public Diya_Payment_Adapter(Context context, List<String> listApp, List<Boolean> check_list, PackageManager pm) {
            this.context = context;
            this.pm = pm;
            this.listApp = listApp;
            this.check_list = check_list;
        }

        @Override
        public int getCount() {
            return listApp.size();
        }

        @Override
        public Object getItem(int position) {
            return listApp.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses the tagged holder when a row is recycled. Package-name entries show the app's own
         * icon and label from PackageManager, and other entries get a fixed icon chosen by label
         * plus the label text. The check mark mirrors check_list at this position, and a new click
         * listener is set on every bind so that it carries the current position.
         */
        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            Payment_ViewHolder holder;

            if (convertView == null) {
                holder = new Payment_ViewHolder();
                LayoutInflater mInflater = LayoutInflater.from(context);
                convertView = mInflater.inflate(R.layout.diya_layout_payment_list_item, parent, false);

                holder.item_crd = convertView.findViewById(R.id.item_crd);
                holder.item_text = convertView.findViewById(R.id.item_text);
                holder.item_img = convertView.findViewById(R.id.item_img);
                holder.item_check = convertView.findViewById(R.id.item_check);

                convertView.setTag(holder);
            } else {
                holder = (Payment_ViewHolder) convertView.getTag();

            }

            // If the package is no longer found, the NameNotFoundException is caught and only
            // logged.
            if (listApp.get(position).startsWith("com.")) {
                try {
                    Drawable icon = context.getPackageManager().getApplicationIcon(listApp.get(position));
                    holder.item_img.setImageDrawable(icon);
                    String name = (String) pm.getApplicationLabel(pm.getApplicationInfo(listApp.get(position), PackageManager.GET_META_DATA));
                    holder.item_text.setText(name);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                if (listApp.get(position).startsWith("Credit or ")) {
                    holder.item_img.setImageResource(R.drawable.diya_image_credit_card);
                }
                if (listApp.get(position).startsWith("Net Banking")) {
                    holder.item_img.setImageResource(R.drawable.diya_image_cashless_payment);
                }
                if (listApp.get(position).endsWith("UPI Pay")) {
                    holder.item_img.setImageResource(R.drawable.diya_iamge_upi);
                }
                holder.item_text.setText(listApp.get(position));
            }

            if (check_list.get(position)) {
                holder.item_check.setVisibility(View.VISIBLE);
            } else {
                holder.item_check.setVisibility(View.GONE);
            }

            holder.item_crd.setOnClickListener(new PositionClickListener(position, 3, this));


            return convertView;
        }

        /**
         * Clears every flag, sets only the given position and redraws, so at most one option is
         * ever marked. Picking 2 after 0 turns [true, false, false] into [false, false, true].
         */
        private void selectItem(int position, View convertView) {
            for (int i = 0; i < this.check_list.size(); i++) {
                this.check_list.set(i, false);
            }
            this.check_list.set(position, true);
            notifyDataSetChanged();
        }

        /**
         * Static entry point that runs selectItem on the given adapter.
         */
        public static void onItemClick(Diya_Payment_Adapter instance, int position, View view) {
            instance.selectItem(position, view);
        }
    }

    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info; any exception,
     * not only NameNotFoundException, counts as not installed.
     */
    public static boolean appInstalledOrNot(String uri, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
            System.out.println("=== check gpay try ");
        } catch (Exception e) {
            app_installed = false;
            System.out.println("=== check gpay2 " + e.getMessage());
        }
        return app_installed;
    }

    /**
     * Asks the payment server for an order before opening a UPI app. A progress dialog is shown
     * first and dismissed in both callback paths. User, cart total and ordered items are re-read
     * from preferences rather than taken from the activity's fields, and upi_package is passed
     * through unchanged to upi_initial.
     */
    public void getPaymentDetails(Context context, String upi_package) {
        UseMe.mProgress(context, "Loading...", false).show();
        DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();

        i_2 gson = new i_2();
        ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
        Type type;
        String ARRAY_USER_DETAILS = diyaSharedPreference.getString(context, "ARRAY_USER_DETAILS");
        type = new we.a_2<ArrayList<DiyaOtpCheck.UserDtail>>() {
        }.getType();
        arrayListUser = gson.b(ARRAY_USER_DETAILS, type);

        ArrayList<DiyaCartList.ItemDetail> arrayListUserPayAmt = new ArrayList<>();
        String ARRAY_USER_PAY_DETAILS = diyaSharedPreference.getString(context, "ARRAY_USER_PAY_DETAILS");
        type = new we.a_2<ArrayList<DiyaCartList.ItemDetail>>() {
        }.getType();
        arrayListUserPayAmt = gson.b(ARRAY_USER_PAY_DETAILS, type);

        ArrayList<DiyaCartList.CartListDetail> arrayListPlaceOrderList = new ArrayList<>();
        String ARRAY_USER_PLACE_ORDER_LIST = diyaSharedPreference.getString(context, "ARRAY_USER_PLACE_ORDER_LIST");
        type = new we.a_2<ArrayList<DiyaCartList.CartListDetail>>() {
        }.getType();
        arrayListPlaceOrderList = gson.b(ARRAY_USER_PLACE_ORDER_LIST, type);

        // Joins item ids, cart ids and quantities into parallel comma-separated strings in list
        // order. Ids 7 and 9, cart ids 31 and 32 and quantities 1 and 2 give "7,9", "31,32" and
        // "1,2", and an empty list leaves all three empty.
        String pro_id = "";
        String card_id = "";
        String total_qty = "";
        for (int i = 0; i < arrayListPlaceOrderList.size(); i++) {
            if (pro_id.equals("")) {
                pro_id = arrayListPlaceOrderList.get(i).getId();
            } else {
                pro_id = pro_id + "," + arrayListPlaceOrderList.get(i).getId();
            }
            if (card_id.equals("")) {
                card_id = arrayListPlaceOrderList.get(i).getCartId();
            } else {
                card_id = card_id + "," + arrayListPlaceOrderList.get(i).getCartId();
            }
            if (total_qty.equals("")) {
                total_qty = arrayListPlaceOrderList.get(i).getQty();
            } else {
                total_qty = total_qty + "," + arrayListPlaceOrderList.get(i).getQty();
            }
        }

        System.out.println("== diya login_mobile " + arrayListUser.get(0).getLoginMobile());
        System.out.println("== diya mobile " + arrayListUser.get(0).getMobile());
        System.out.println("== diya pro_id " + pro_id);

        // The three joined strings go under keys ending in [], total_amt is the stored TotalAmt,
        // payment_type is fixed to upi_payment, and c, s and m carry the stored campaign, source
        // and medium values. Most values are prefixed with "", so a null getter result becomes the
        // text "null" rather than a null entry.
        Map<String, String> data = new HashMap<>();
        data.put("pro_id[]", pro_id);
        data.put("card_id[]", "" + card_id);
        data.put("total_qty[]", "" + total_qty);
        data.put("total_amt", "" + arrayListUserPayAmt.get(0).getTotalAmt());
        data.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP").trim());
        data.put("lang_id", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE").trim());
        data.put("user_id", "" + arrayListUser.get(0).getUser_id());
        data.put("name", "" + arrayListUser.get(0).getName());
        data.put("mobile", "" + arrayListUser.get(0).getMobile());
        data.put("login_mobile", "" + arrayListUser.get(0).getLoginMobile());
        data.put("state", "" + arrayListUser.get(0).getState_id());
        data.put("email", "" + arrayListUser.get(0).getEmail());

        data.put("address", "" + arrayListUser.get(0).getAddress());
        data.put("pincode", "" + arrayListUser.get(0).getPincode());
        data.put("payment_type", "upi_payment");
        data.put("c", "" + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_CAMPAIGN").trim());
        data.put("s", "" + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_SOURCE").trim());
        data.put("m", "" + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_MEDIUM").trim());

        // The anonymous callback below handles the reply in onResponse and any error in onFailure.
        DiyaRetrofitInstance .getInstancePayment().b(DiyaAPIInterface .class)
                .getPaymentDetails(data).z0(new d_2<List<DiyaGetPayment>>() {

                    @Override
                    public void onResponse(b_2<List<DiyaGetPayment>> call, a0<List<DiyaGetPayment>> response) {
                        // When response.b is non-null, only its first element is read. A blank
                        // ORDER_ID ends the flow with only the progress dialog dismissed. A real
                        // one saves CALLBACK_URL, TXNAMOUNT and ORDER_ID for
                        // Send_Transaction_Details and opens the UPI intent with the server's
                        // amount.
                        if (response.b != null) {
                            UseMe.mProgress.dismiss();

                            System.out.println("== diya response ORDER_ID : " + response.b.get(0).getORDERID());
                            System.out.println("== diya response TXN_AMOUNT : " + response.b.get(0).getTXNAMOUNT());
                            System.out.println("== diya response CALLBACK_URL : " + response.b.get(0).getCALLBACKURL());

                            if (response.b.get(0).getORDERID().trim().length() != 0) {
                                CALLBACK_URL = response.b.get(0).getCALLBACKURL();
                                TXNAMOUNT = "" + response.b.get(0).getTXNAMOUNT();
                                ORDER_ID = "" + response.b.get(0).getORDERID();
                                upi_initial("payee@upi.example", response.b.get(0).getORDERID(), "" + response.b.get(0).getTXNAMOUNT(), upi_package);
                            }

                        } else {
                            UseMe.toast_center(context, UseString.RESPONSE_MSG);
                        }

                        UseMe.mProgress.dismiss();
                    }

                    @Override
                    public void onFailure(b_2<List<DiyaGetPayment>> call, Throwable t) {
                        // On failure the call is cancelled, the error is printed, and a generic
                        // response toast is shown before the progress dialog closes.
                        call.cancel();
                        System.out.println("== diya response error : " + t.getMessage());
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                        UseMe.mProgress.dismiss();
                    }
                });
    }

    /**
     * Forwards the outcome to DiyaActivityPaymentUpi with the saved CALLBACK_URL, TXNAMOUNT and
     * ORDER_ID; STATUS is TXN_SUCCESS or TXN_FAILURE, as chosen in upiPaymentDataOperation.
     */
    private void Send_Transaction_Details(String STATUS) {
        System.out.println("==== CALLBACK : " + STATUS);
        System.out.println("==== CALLBACK : " + CALLBACK_URL);
        System.out.println("==== CALLBACK : " + TXNAMOUNT);

        Intent i = new Intent(DiyaActivityPlaceOrder.this, DiyaActivityPaymentUpi.class);
        i.putExtra("url", "" + CALLBACK_URL);
        i.putExtra("status", "" + STATUS);
        i.putExtra("amount", "" + TXNAMOUNT);
        i.putExtra("order_id", "" + ORDER_ID);
        startActivity(i);
    }

    /**
     * Builds and launches a UPI payment intent. The reference stored under upi_transaction_ref_id
     * is the current time in whole seconds followed by USER_ID, so 1000 seconds and user 42 give
     * "100042", and it is read back from preferences for the tr parameter.
     */
    public void upi_initial(String UPI_ID, String ORDER_ID, String TXN_AMOUNT, String upi_package) {

        runOnUiThread(() -> {
            System.out.println("== diya response UPI_ID : " + UPI_ID);
            System.out.println("== diya response ORDER_ID : " + ORDER_ID);
            System.out.println("== diya response TXN_AMOUNT : " + TXN_AMOUNT);
            String transaction_ref_id = java.lang.Long.toString(System.currentTimeMillis() / 1000);
            diyaSharedPreference.putString(DiyaActivityPlaceOrder.this, "upi_transaction_ref_id", transaction_ref_id + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_ID"));
            System.out.println("== diya response transaction_ref_id : " + transaction_ref_id);
            System.out.println("== diya response userid : " + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "USER_ID"));
            System.out.println("== diya response upi_transaction_ref_id : " + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "upi_transaction_ref_id"));

            Uri.Builder _uri = new Uri.Builder();
            _uri.scheme("upi").authority("pay");
            _uri.appendQueryParameter("pa", "" + UPI_ID);
            _uri.appendQueryParameter("pn", "Diya Store");
            _uri.appendQueryParameter("tr", "" + diyaSharedPreference.getString(DiyaActivityPlaceOrder.this, "upi_transaction_ref_id"));
            _uri.appendQueryParameter("tn", "Sri Diya Stores Payment");
            _uri.appendQueryParameter("am", "" + TXN_AMOUNT);
            _uri.appendQueryParameter("cu", "INR");
            Uri _uri2 = _uri.build();
            Intent _upi = new Intent(Intent.ACTION_VIEW);
            _upi.setData(_uri2);
            System.out.println("====upi_package : " + upi_package);
            // "others" leaves the intent open to any UPI handler, while a package name limits it
            // to that one app.
            if (!upi_package.trim().equals("others")) {
                _upi.setPackage("" + upi_package);
            }
            // The chooser wraps the intent. Request code 10001 is the value onActivityResult
            // checks for, and if nothing resolves the user gets an install toast instead.
            Intent _chooser = Intent.createChooser(_upi, "Pay with");
            // check if intent resolves
            if (null != _chooser.resolveActivity(getPackageManager())) {
                startActivityForResult(_chooser, 10001);
            } else {
                UseMe.toast_center(DiyaActivityPlaceOrder.this, "No UPI app found, please install one to continue");
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("=====", "onActivityResult: " + data);


        // Only a result for request code 10001 with a non-null Intent is handled, so a UPI app
        // that returns no data sends no transaction report. The reply comes from the "response"
        // extra, which may itself be null and is handled downstream.
        if (data != null && requestCode == 10001) {

            Log.d("=====", "onActivityResult: " + data);
            ArrayList<String> dataList = new ArrayList<>();
            String trxt = data.getStringExtra("response");
            dataList.add(trxt);
            Log.d("=====", "onActivityResult: " + dataList);


            upiPaymentDataOperation(DiyaActivityPlaceOrder.this, dataList);


        }
    }


    /**
     * Parses a UPI reply of the form key=value&key=value, with keys compared case-insensitively:
     * Status gives the lower-cased status, and ApprovalRefNo or txnRef gives the reference. Any
     * piece without both a key and a value marks the payment as cancelled, and that includes a
     * missing reply, which is turned into "discard". "Status=SUCCESS&txnRef=77" sends TXN_SUCCESS,
     * while null input sends TXN_FAILURE with the cancel toast.
     */
    public void upiPaymentDataOperation(Activity activity, ArrayList<String> data) {
        if (!(UseMe.isNetworkAvailable(activity))) {
            UseMe.toast_center(activity, UseString.NET_CHECK);
        } else {

            String str = data.get(0);
            Log.d("=====", "upiPaymentDataOperation: " + str);
            Log.d("UPIPAY", "upiPaymentDataOperation: " + str);
            String paymentCancel = "";
            if (str == null) str = "discard";
            String status = "";
            String approvalRefNo = "";
            String response[] = str.split("&");
            for (int i = 0; i < response.length; i++) {
                String equalStr[] = response[i].split("=");
                // split("=") drops trailing empty strings, so "Status=" yields one element and
                // counts as a cancel piece rather than an empty status.
                if (equalStr.length >= 2) {
                    if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
                        status = equalStr[1].toLowerCase();
                    } else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
                        approvalRefNo = equalStr[1];
                    } else if (equalStr[0].toLowerCase().equals("txnId".toLowerCase())) {
                        String txnId = equalStr[1];
                    }
                } else {
                    paymentCancel = "Payment cancelled by user.";
                }
            }

            // Success is checked first, so a reply with Status=success is reported as success even
            // if some other piece had no value.
            if (status.equals("success")) {
                //Code to handle successful transaction here.
                UseMe.toast_center(activity, "Transaction successful.");
                Log.d("UPI", "responseStr: " + approvalRefNo);
                Send_Transaction_Details("TXN_" + status.toUpperCase());
            } else if ("Payment cancelled by user.".equals(paymentCancel)) {
                UseMe.toast_center(activity, "Payment cancelled by user.");
                Send_Transaction_Details("TXN_FAILURE");
            } else {
                UseMe.toast_center(activity, "Transaction failed.Please try again");
                Send_Transaction_Details("TXN_FAILURE");
            }
        }
    }

    /**
     * Confirms cash on delivery. The ids run against their labels here: text_no reads Proceed and,
     * after a network check, dismisses and opens DiyaActivityPaymentCod, while text_yes reads
     * Cancel and only dismisses. With no network the dialog stays open and shows a toast.
     */
    private void warningDialog() {
        final Dialog dialog = new Dialog(DiyaActivityPlaceOrder.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.diya_layout_dialog_warning);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView text_no = dialog.findViewById(R.id.text_no);
        TextView text_yes = dialog.findViewById(R.id.text_yes);
        AppCompatTextView text_head = dialog.findViewById(R.id.text_head);
        AppCompatTextView text_content = dialog.findViewById(R.id.text_content);
        text_no.setText("Proceed");
        text_yes.setText("Cancel");
        text_head.setVisibility(View.GONE);

        text_content.setText(Html.fromHtml("Are you sure want to proceed " + "<font color=red>" + "Cash On Delivery</font>" + " payment option?"));

        text_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UseMe.isNetworkAvailable(view.getContext())) {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                } else {
                    dialog.dismiss();
                    Intent intent = new Intent(view.getContext(), DiyaActivityPaymentCod.class);
                    startActivity(intent);
                }
            }
        });

        text_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
