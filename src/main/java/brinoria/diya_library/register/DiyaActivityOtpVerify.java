/*
 * Runs the four-digit OTP screen that follows mobile-number entry. The user types one digit per
 * box, and the joined code is posted to the server along with cart, wishlist, user, app and
 * language values read from DiyaSharedPreference. A 90-second CountDownTimer drives the resend
 * label, and once it has run out a tap on that label requests a new OTP and restarts the
 * countdown. On a "correct" reply the code makes sure a local addtocart row exists for the stored
 * cart id, saves the user details as JSON in preferences, opens the screen chosen by the
 * click_from extra and closes itself. The Retrofit interface and SQLite database are opened in
 * onCreate, and the timer and database are released in onDestroy.
 */
package brinoria.diya_library.register;

import app.core.MiscHelpers;

import app.coroutines.BundleFactory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaMyOrder;
import brinoria.diya_library.pojo.DiyaOtp;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

import com.google.gson.Gson;

public class DiyaActivityOtpVerify extends AppCompatActivity {
    public AppCompatEditText editTextOtp1, editTextOtp2, editTextOtp3, editTextOtp4;
    public TextView mobile_number;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public DiyaAPIInterface diyaApiInterface;
    public SQLiteDatabase sqLiteDatabase;
    public AppCompatTextView textView, resend;
    public CardView card_verify;
    /**
     * Markup the resend label shows once the countdown ends; verifyOtp compares the label's plain
     * text with "RESEND OTP" to tell that this state has been reached.
     */
    public String st_resend = "<font color=red size=4> <u>RESEND OTP</u></font>";
    /**
     * Number shown in the countdown label. It starts at 90 to match the 90000 ms timer with 1000
     * ms ticks, drops by one in each onTick and is set back to 90 when verifyOtp restarts the
     * timer.
     */
    public int counter = 90;
    /**
     * User details from the latest check_otp reply; cleared at the start of every non-null reply,
     * then refilled and serialized to JSON for preferences.
     */
    public ArrayList<DiyaOtpCheck.UserDtail> arrayListUser = new ArrayList<>();
    /**
     * Caller tag from the "click_from" intent extra; after a correct OTP it picks the next screen,
     * with "my_cart", "my_order" and "my_account" handled.
     */
    public String click_from = "";
    /**
     * Kept in a field so verifyOtp can replace the countdown and onDestroy can cancel whichever
     * one is current.
     */
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_otp_verification);
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        // Opened here and closed in onDestroy; checkOtp uses it to add the local addtocart row.
        sqLiteDatabase = this.openOrCreateDatabase("diya_database", MODE_PRIVATE, null);

        Intent intent = getIntent();
        if (intent != null) {
            click_from = intent.getStringExtra("click_from");
        }

        System.out.println("====click_from " + click_from);
        System.out.println("==== user mobile " + diyaSharedPreference.getString(this, "USER_MOBILE"));

        mobile_number = findViewById(R.id.mobile_number);
        resend = findViewById(R.id.textResend);

        editTextOtp1 = findViewById(R.id.editTextOtp1);
        editTextOtp2 = findViewById(R.id.editTextOtp2);
        editTextOtp3 = findViewById(R.id.editTextOtp3);
        editTextOtp4 = findViewById(R.id.editTextOtp4);
        card_verify = findViewById(R.id.card_verify);

        // String concatenation turns a null stored value into the text "null" instead of throwing.
        mobile_number.setText("" + diyaSharedPreference.getString(this, "USER_MOBILE"));

        // Each box is capped at one character, so the watchers below see length 1 when a digit is
        // typed and 0 when it is deleted.
        editTextOtp1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editTextOtp2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editTextOtp3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editTextOtp4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

        // Each digit box moves focus forward when filled and back when cleared
        editTextOtp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box 1 has no length-0 branch because there is no earlier box to move back to.
                if (s.length() == 1) {
                    editTextOtp1.clearFocus();
                    editTextOtp2.requestFocus();
                }
            }
        });

        editTextOtp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    editTextOtp2.clearFocus();
                    editTextOtp3.requestFocus();
                }

                // Deleting a digit sends focus to the previous box, so repeated backspace walks
                // left across the boxes.
                if (s.length() == 0) {
                    editTextOtp1.requestFocus();
                    editTextOtp2.clearFocus();
                }
            }
        });

        editTextOtp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    editTextOtp3.clearFocus();
                    editTextOtp4.requestFocus();
                }

                if (s.length() == 0) {
                    editTextOtp2.requestFocus();
                    editTextOtp3.clearFocus();
                }
            }
        });

        editTextOtp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    editTextOtp4.clearFocus();

                    // The last digit hides the soft keyboard because no box follows it.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextOtp4.getWindowToken(), 0);

                    // The four trimmed lengths are added up, and boxes 2 to 4 each add 0 or 1
                    // because of the one-character cap. For example, "1", "2", "3" and a space
                    // would give 3, and the card would stay disabled.
                    int trimmedLength = MiscHelpers.getTrimmedLength(editTextOtp1);
                    int trimmedLength1 = trimmedLength + editTextOtp2.getText().toString().trim().length();
                    int trimmedLength2 = trimmedLength1 + editTextOtp3.getText().toString().trim().length();
                    if (trimmedLength2 + editTextOtp4.getText().toString().trim().length() == 4) {

                        // The card is enabled only from this watcher. checkOtp still recounts the
                        // digits itself before sending anything.
                        card_verify.setEnabled(true);
                        card_verify.setAlpha((float) 1.0);
                    }
                }

                if (s.length() == 0) {
                    editTextOtp3.requestFocus();
                    editTextOtp4.clearFocus();
                }
            }
        });

        textView = findViewById(R.id.textView);
        textView.setText("OTP Verification");

        // The verify card starts disabled at half opacity until box 4 completes a four-character
        // code.
        card_verify.setEnabled(false);
        card_verify.setAlpha((float) 0.5);

        // Runs 90000 ms in total with a tick every 1000 ms. The remaining time l is ignored and
        // the label shows counter, so counter must be 90 before each start.
        timer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long l) {
                resend.setText(Html.fromHtml("If OTP not received? <font color=red size=4> <u>" + String.valueOf(counter) + "</u></font>"));
                counter--;
            }

            @Override
            public void onFinish() {
                // At the end the label turns into the resend link that verifyOtp checks for.
                resend.setText(Html.fromHtml(st_resend));
            }
        };
        timer.start();

    }

    /**
     * Requests a new OTP by sending action "check_user" with the stored mobile number, behind a
     * non-cancelable progress dialog. Every reply and failure path dismisses the dialog. The
     * context comes from the tapped view and is used for the dialog, toasts and preference writes.
     */
    private void resendOtp(Context context) {
        ProgressDialog mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> map = BundleFactory.of("action", "check_user");
        map.put("mobileno", "" + diyaSharedPreference.getString(this, "USER_MOBILE"));

        System.out.println("==alex mobileno " + diyaSharedPreference.getString(this, "USER_MOBILE"));
        diyaApiInterface.sendOtp(map).enqueue(new Callback<List<DiyaOtp>>() {
            @Override
            public void onResponse(Call<List<DiyaOtp>> call, Response<List<DiyaOtp>> response) {
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        // The status is lowercased first, so "FAILED" and "Failed" both count as
                        // failure; any other status is treated as success.
                        if (!response.body().get(0).getStatus().toLowerCase().equals("failed")) {
                            mProgress.dismiss();

                            System.out.println("=====retrofit result 1 " + response.body().get(0).getStatus());
                            System.out.println("=====retrofit result 2 " + response.body().get(0).getMobile());
                            UseMe.toast_center(context, "OTP has been resent");

                            // The reply's mobile and otp replace the stored values; "" + stores a
                            // null field as the text "null".
                            diyaSharedPreference.putString(context, "USER_MOBILE", "" + response.body().get(0).getMobile());
                            diyaSharedPreference.putString(context, "USER_OTP", "" + response.body().get(0).getOtp());

                            textView.setText("OTP Verification");

                            card_verify.setEnabled(false);
                            card_verify.setAlpha((float) 0.5);
                            // Clearing the boxes fires their watchers, and boxes 2 to 4 move focus
                            // back one box at length 0. The clearFocus calls therefore come
                            // afterwards, so no box is left focused, and the user must type all
                            // four digits again.
                            editTextOtp1.setText("");
                            editTextOtp2.setText("");
                            editTextOtp3.setText("");
                            editTextOtp4.setText("");
                            editTextOtp1.clearFocus();
                            editTextOtp2.clearFocus();
                            editTextOtp3.clearFocus();
                            editTextOtp4.clearFocus();

                        } else {
                            mProgress.dismiss();
                            UseMe.toast_center(context, UseString.RESPONSE_MSG);
                        }
                    } else {
                        // An empty list gets the same generic message as a missing body or a
                        // "failed" status.
                        mProgress.dismiss();
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }
            }

            @Override
            public void onFailure(Call<List<DiyaOtp>> call, Throwable t) {
                System.out.println("====retrofit error " + t.getMessage());
                // The call is cancelled before the dialog is dismissed and the generic message is
                // shown.
                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Handles taps on the resend label. When the network is up and the countdown is over, it
     * requests a new OTP and starts a fresh 90-second countdown. During the countdown the label
     * begins with "If OTP not received?", so a tap does nothing.
     */
    public void verifyOtp(View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
        } else {
            System.out.println("==== print " + resend.getText().toString());
            // toString drops the HTML markup, so this compares against the visible label text
            // only.
            if (resend.getText().toString().equals("RESEND OTP")) {
                resendOtp(view.getContext());

                // The new countdown starts as soon as the request is queued, not when the reply
                // arrives. counter is reset so the display begins at 90 again.
                counter = 90;
                timer = new CountDownTimer(90000, 1000) {
                    @Override
                    public void onTick(long l) {
                        resend.setText(Html.fromHtml("If OTP not received? <font color=red size=4> <u>" + String.valueOf(counter) + "</u></font>"));
                        counter--;
                    }

                    @Override
                    public void onFinish() {
                        resend.setText(Html.fromHtml(st_resend));
                    }
                };
                timer.start();
            }

        }
    }

    /**
     * Joins the four trimmed box texts and posts them with action "check_otp" only when exactly
     * four characters result. For example, boxes "1", "2", " " and "4" give "124", length 3, so
     * only the toast appears and nothing is sent.
     */
    public void checkOtp(View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {
            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
        } else {
            String s = editTextOtp1.getText().toString().trim() + editTextOtp2.getText().toString().trim() + editTextOtp3.getText().toString().trim() + editTextOtp4.getText().toString().trim();
            if (s.length() != 4) {
                UseMe.toast_center(view.getContext(), "Enter the correct OTP");
            } else if (s.equals("")) {
                UseMe.toast_center(view.getContext(), "Enter the correct OTP");
            } else {

                ProgressDialog mProgress = new ProgressDialog(view.getContext());
                mProgress.setMessage("Loading");
                mProgress.setCancelable(false);
                mProgress.show();

                // Along with mobile and OTP, the request carries wishlist id, cart id, user id, a
                // fixed quantity "1", app and language; the "" + prefixes send any null as "null".
                HashMap<String, String> map = new HashMap<>();
                map.put("action", "check_otp");
                map.put("mobileno", diyaSharedPreference.getString(this, "USER_MOBILE"));
                map.put("otp", s);
                map.put("wishlist_id", "" + UseMe.getId(this, "wishlist"));
                map.put("cart_id", "" + diyaSharedPreference.getString(this, "USER_ADD_TO_CART_ID"));
                map.put("user_id", "" + diyaSharedPreference.getString(this, "USER_ID"));
                map.put("qty", "1");
                map.put("from_app", "" + diyaSharedPreference.getString(this, "USER_APP"));
                map.put("lang", "" + diyaSharedPreference.getString(this, "USER_LANGUAGE"));

                diyaApiInterface.checkOtp(map).enqueue(new Callback<List<DiyaOtpCheck>>() {
                    @Override
                    public void onResponse(Call<List<DiyaOtpCheck>> call, Response<List<DiyaOtpCheck>> response) {

                        // A null body skips straight to dismissing the dialog, with no message.
                        if (response.body() != null) {
                            arrayListUser.clear();

                            System.out.println("====getStatus " + response.body().get(0).getStatus());
                            // This match is case-sensitive, unlike the "failed" check in
                            // resendOtp; any other status only shows the toast.
                            if (response.body().get(0).getStatus().equals("correct")) {
                                diyaSharedPreference.putString(view.getContext(), "USER_REG_STATUS", "SUCCESS");

                                try {
                                    Cursor cursor;
                                    // Makes sure one local addtocart row exists for the stored
                                    // cart id, inserting it only when the query finds none, so
                                    // repeated logins don't add duplicates. Any exception here is
                                    // printed and swallowed, so the login flow continues.
                                    cursor = sqLiteDatabase.rawQuery("select * from addtocart where addtocart_id = ?", new String[]{"" + diyaSharedPreference.getString(DiyaActivityOtpVerify.this, "USER_ADD_TO_CART_ID")});
                                    cursor.moveToFirst();
                                    if (cursor.getCount() == 0) {
                                        sqLiteDatabase.execSQL("Insert into addtocart (addtocart_id) values (?)", new Object[]{"" + diyaSharedPreference.getString(DiyaActivityOtpVerify.this, "USER_ADD_TO_CART_ID")});
                                    }
                                    cursor.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }

                                arrayListUser.addAll(response.body().get(0).getUserDtails());

                                // This reads index 0, so a correct reply needs at least one user
                                // detail entry.
                                diyaSharedPreference.putString(view.getContext(), "USER_NAME", "" + ((DiyaOtpCheck.UserDtail) response.body().get(0).getUserDtails().get(0)).getName());

                                // Gson turns the whole list into a JSON array string stored under
                                // "ARRAY_USER_DETAILS".
                                Gson gson = new Gson();
                                String strObj = gson.toJson(arrayListUser);
                                diyaSharedPreference.putString(DiyaActivityOtpVerify.this, "ARRAY_USER_DETAILS", strObj);

                                // Each tag opens at most one screen. A tag not listed opens
                                // nothing, and the activity still finishes below.
                                if (click_from.equals("my_cart")) {
                                    // Only the cart path sets DiyaMainPage.load_resume to 1 before
                                    // opening the cart.
                                    DiyaMainPage.load_resume = 1;
                                    Intent intent = new Intent(view.getContext(), DiyaMyCard.class);
                                    startActivity(intent);
                                }
                                if (click_from.equals("my_order")) {
                                    Intent intent = new Intent(view.getContext(), DiyaMyOrder.class);
                                    intent.putExtra("activity_from", "otp_screen");
                                    startActivity(intent);
                                }
                                if (click_from.equals("my_account")) {
                                    // A user_status of "New User" goes to the registration form
                                    // with click "add"; any other status goes to the account page.
                                    if (arrayListUser.get(0).getUser_status().equals("New User")) {
                                        Intent intent = new Intent(view.getContext(), DiyaActivityUserReg.class);
                                        intent.putExtra("click", "add");
                                        intent.putExtra("activity_from", "my_account");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(view.getContext(), DiyaMyAccount.class);
                                        intent.putExtra("activity_from", "home");
                                        startActivity(intent);
                                    }
                                }
                                // Runs for every correct reply, so this screen does not stay
                                // behind the opened one.
                                finish();


                            } else {
                                UseMe.toast_center(view.getContext(), "Enter the correct OTP");
                            }
                        }

                        // Runs after both outcomes and after finish() on the success path; any
                        // exception from dismiss is printed and ignored.
                        try {
                            mProgress.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<DiyaOtpCheck>> call, Throwable t) {
                        // On a network failure only the dialog is dismissed; no toast is shown,
                        // unlike in resendOtp.
                        System.out.println("====getStaff " + t.getMessage());
                        try {
                            mProgress.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Goes back to mobile entry with click_from "my_edit" and finishes this screen so it is not
     * kept behind that one.
     */
    public void editMobile(View view) {
        Intent intent = new Intent(view.getContext(), DiyaActivityMobileVerify.class);
        intent.putExtra("click_from", "my_edit");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back only closes this activity.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the current countdown so onTick stops updating the label after the screen is
        // gone, then closes the database opened in onCreate.
        if (timer != null) {
            timer.cancel();
        }
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
        super.onDestroy();
    }
}
