package com.brinoria.pdf_store;

import app.payment.QuadeVikUtils;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import androidx.browser.helper.HttpPoster;
import storeutils.MainClickListener;
import app.db.AppUtils;
import app.payment.PdfPrefs;

import com.chaos.view.PinView;

import provider.LoaderProvider;

import touch.MobileTouchListener;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import ui.UiRunnable;
import loading.Loader;

public class MainActivity extends AppCompatActivity {
    public CardView submitCard;
    public EditText mobileNumberInput;
    public CardView otpCard;
    public String phoneNumber = "";
    public String enteredOtp = "";
    public Loader loader;
    public TextView resendText;
    public LinearLayout mainLayout,otpLayout;

    public CountDownTimer otpTimer;
    /**
     * Starting value of the resend countdown; onBackPressed puts it back to 90 whenever the OTP
     * layout is left.
     */
    public int resendSeconds = 90; // 1.5 minutes

    /**
     * These order identifiers are read when the payment link is built and again in both result
     * reports, as tr, ORDERID and last_id.
     */
    public String lastId = "";
    public String orderId = "";
    public String paymentRef;
    public String transactionRef;
    public final static int NO_FLAGS = 0;
    public TextView mobileErrorText;
    /**
     * Key-based lookup for the product title, discounted amount and product id; it is created in
     * onCreate.
     */
    public PdfPrefs stringHelper;

    @Override
    public void onResume() {
        super.onResume();
        // The theme is reapplied on every resume, so a change to AppUtils.themeMode takes effect
        // when the user returns to this screen.
        AppUtils.applyTheme(this, AppUtils.themeMode);
    }

    /**
     * The value other_upi means let the user pick any UPI app through a system chooser; any other
     * value is treated as a package name and the link is sent to that app only.
     */
    public  void startUpiPayment(String packageName) {
        // Uri.Builder encodes each value; appending an empty string turns a null orderId or amount
        // into the literal text null instead of throwing.
        Uri uri = Uri.parse("upi://pay")
                .buildUpon()
                .appendQueryParameter("pa", "payee@examplebank") // UPI ID
                .appendQueryParameter("pn", "Example Store")                   // Receiver name
                .appendQueryParameter("tr", orderId + "")              // Order ID
                .appendQueryParameter("tn", AppUtils.getNotePrefix(MainActivity.this)+ stringHelper.getString(MainActivity.this, "PDR_STORE_BUY_title"))                       // Transaction note
                .appendQueryParameter("am", stringHelper.getString(MainActivity.this, "PDR_STORE_BUY_dis_amount") + "")        // Amount
                .appendQueryParameter("cu", "INR")                     // Currency
                .build();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);

        if (packageName.equals("other_upi")) {
            Intent chooser = Intent.createChooser(intent, "Pay with");
            // The chooser is checked for a resolving activity before launch, so a device with no
            // handler gets a toast rather than an exception.
            if (chooser.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(chooser, 1000);
            } else {
                Toast.makeText(this, "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
            }
        } else {
            try{
                // setPackage limits resolution to that one app; if it is not installed,
                // startActivityForResult throws ActivityNotFoundException, which the catch below
                // turns into a toast.
                intent.setPackage(packageName);
                startActivityForResult(intent, 1000);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(MainActivity.this, "Something went wrong... Please try again...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request 1000 that carry data are handled, so a return with no data does
        // nothing. Matching is on the upper-cased Status extra: Success and SUCCESS both take the
        // first branch, and a value such as SUBMITTED takes neither.
        if (requestCode == 1000 && data != null) {
            String paymentStatus =  data.getStringExtra("Status");
            // Of the four extras read, only txnId goes on into the report; the others are only
            // printed.
            String transactionID = data.getStringExtra("txnId");
            String orderID = data.getStringExtra("txnRef");
            String paymentID = data.getStringExtra("responseCode");
            System.out.println("dddd onActivityResult paymentStatus--"+paymentStatus);
            System.out.println("dddd onActivityResult transactionID--"+transactionID);
            System.out.println("dddd onActivityResult orderID--"+orderID);
            System.out.println("dddd onActivityResult paymentID--"+paymentID);

            if (paymentStatus.toUpperCase().equals("SUCCESS")) {
                final String[] feedback_message = {""};
                Dialog dialog;
                dialog = QuadeVikUtils.showProgressDialog(MainActivity.this, getResources().getString(R.string.loading_page_pdf), false);
                dialog.show();

                Looper looper = Looper.myLooper();
                // Looper of the calling (UI) thread
                Objects.requireNonNull(looper);

                // handler that receives the completion message
                // sent from the worker thread
                Handler handler = new Handler(looper) {
                    // The constant matches the 0 the worker sends, but handleMessage reacts to any
                    // message without checking its what value.
                    public static final int MESSAGE_DONE = 0;

                    // handleMessage will handle the actions
                    // after the above task completes
                    @Override
                    public void handleMessage(Message msg)
                    {
                        // handleMessage already runs on the main looper, so runOnUiThread executes
                        // the UiRunnable at once rather than queueing it; the runnable receives
                        // this handler.
                        UiRunnable obj = new UiRunnable(this);
                        MainActivity.this.runOnUiThread(obj);
                    }
                };

                // The HTTP post runs on its own thread because Android forbids network I/O on the
                // main thread, where onActivityResult is called.
                Thread feedback_update_thread = new Thread() {
                    public void run() {
                        try {
                            System.out.println("feedback_update_thread starts");
                            HttpPoster httpHandler = new HttpPoster();
                            ArrayList<HashMap<String, String>> params = new ArrayList<HashMap<String, String>>();
                            // A single map inside a list carries all fields, so the request always
                            // holds one parameter set.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("ORDERID", orderId + "");
                            map.put("productid", "" + stringHelper.getString(MainActivity.this, "PDR_STORE_BUY_product_id"));
                            map.put("last_id", lastId + "");
                            map.put("TXNID", transactionID + "");
                            // The amount reported comes from the stored discounted amount, not
                            // from anything in the payment app's reply.
                            map.put("TXNAMOUNT", "" + stringHelper.getString(MainActivity.this, "PDR_STORE_BUY_dis_amount"));
                            map.put("PAYMENTMODE", "UPI");
                            map.put("CURRENCY", "INR");
                            map.put("STATUS", "TXN_SUCCESS");
                            map.put("RESPMSG", "Txn Success");
                            params.add(map);
                            // The reply is kept in a one-element array because the anonymous
                            // thread can only assign into an effectively final local through its
                            // contents.
                            feedback_message[0] = HttpPoster.makeServiceCall("https://store.example/pdf_store/paytm/response_gpay.php", params);
                            System.out.println("feedback_update_thread ends");
                        } catch (Exception ignored) {
                        }
                        // Sent after the try block, so the handler fires whether the post
                        // succeeded or threw.
                        handler.sendEmptyMessage(0);
                    }
                };
                feedback_update_thread.start();
            } else if (paymentStatus.toUpperCase().equals("FAILURE") || paymentStatus.toUpperCase().equals("FAILED")) {
                final String[] feedback_message = {""};
                Dialog dialog;
                dialog = QuadeVikUtils.showProgressDialog(MainActivity.this, getResources().getString(R.string.loading_page_pdf), false);
                dialog.show();

                Looper looper = Looper.myLooper();
                // Looper of the calling (UI) thread
                Objects.requireNonNull(looper);

                // handler that receives the completion message
                // sent from the worker thread
                Handler handler = new Handler(looper) {
                    public static final int MESSAGE_DONE = 0;

                    // handleMessage will handle the actions
                    // after the above task completes
                    @Override
                    public void handleMessage(Message msg)
                    {
                        UiRunnable obj = new UiRunnable(this);
                        MainActivity.this.runOnUiThread(obj);
                    }
                };

                Thread feedback_update_thread = new Thread() {
                    public void run() {
                        try {
                            System.out.println("feedback_update_thread starts");
                            HttpPoster httpHandler = new HttpPoster();
                            ArrayList<HashMap<String, String>> params = new ArrayList<HashMap<String, String>>();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("ORDERID", orderId + "");
                            map.put("productid", "" + stringHelper.getString(MainActivity.this, "PDR_STORE_BUY_product_id"));
                            map.put("last_id", lastId + "");
                            map.put("TXNID", transactionID + "");
                            map.put("TXNAMOUNT", "" + stringHelper.getString(MainActivity.this, "PDR_STORE_BUY_dis_amount"));
                            map.put("PAYMENTMODE", "UPI");
                            map.put("CURRENCY", "INR");
                            // This branch repeats the success path field for field; only STATUS
                            // and RESPMSG differ, TXN_FAILURE and Txn Failure.
                            map.put("STATUS", "TXN_FAILURE");
                            map.put("RESPMSG", "Txn Failure");
                            params.add(map);
                            feedback_message[0] = HttpPoster.makeServiceCall("https://store.example/pdf_store/paytm/response_gpay.php", params);
                            System.out.println("feedback_update_thread ends");
                        } catch (Exception ignored) {
                        }
                        handler.sendEmptyMessage(0);
                    }
                };
                feedback_update_thread.start();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From the OTP layout, back cancels the countdown, resets it and shows the number layout
        // again, without leaving the activity. Only from the number layout does the default back
        // behaviour run. With neither layout visible, back does nothing.
        if (otpLayout.getVisibility() == View.VISIBLE) {
            if (otpTimer != null) {
                otpTimer.cancel();
            }
            resendSeconds = 90;
            otpLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            return;
        } else if (mainLayout.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        }
    }

    public PinView pinView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quadevik_pdf);
        mobileNumberInput = findViewById(R.id.mobile_number);
        submitCard = findViewById(R.id.submit_cview);
        // The loader comes from LoaderProvider, not from the layout, unlike the views bound around
        // it.
        loader = LoaderProvider.getLoader();
        mobileErrorText = findViewById(R.id.mobile_number_error);
        mainLayout = findViewById(R.id.main_page);
        otpLayout = findViewById(R.id.otp_layout);
        otpCard = findViewById(R.id.otp_cview);
        pinView = findViewById(R.id.pinView);
        stringHelper = new PdfPrefs();
        resendText = findViewById(R.id.resend);
        mobileNumberInput.setOnTouchListener(new MobileTouchListener(MainActivity.this));
        // The index tells the shared listener type which control was tapped: 0 for the resend
        // text, 1 for the submit card, 2 for the OTP card.
        resendText.setOnClickListener(new MainClickListener(this, 0));
        submitCard.setOnClickListener(new MainClickListener(this, 1));
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This local shadows the enteredOtp field, which the watcher leaves unchanged.
                String enteredOtp = pinView.getText().toString();
                // An empty pin never matches, and while expectedOtp is null, equals returns false
                // for any input. On a match the only effect is closing the soft keyboard; nothing
                // is submitted here.
                if (!TextUtils.isEmpty(enteredOtp) && enteredOtp.equals(expectedOtp)) {
                    // Hide keyboard when OTP matches
                    View view = pinView;
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        otpCard.setOnClickListener(new MainClickListener(this, 2));
    }

    /**
     * The pin is compared against this value on every text change.
     */
    public String expectedOtp;

    public Dialog progressDialog = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field drops the activity's hold on the dialog once the activity is
        // destroyed.
        if (progressDialog != null) {
            progressDialog = null;
        }
    }

}
