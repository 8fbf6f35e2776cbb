/*
 * Collects a mobile number on a registration screen, asks the server to send an OTP to it, and
 * then opens the OTP screen. onCreate wires the number field, the two consent checkboxes and their
 * linked labels; getotp validates input and consent before otp_send makes the asynchronous
 * request. A successful reply stores the returned mobile, user id and OTP in shared preferences
 * and passes the click_from origin on to DiyaActivityOtpVerify. Two dialog builders, sent and
 * Terms, offer a number confirmation prompt and an in-app terms viewer whose checkbox writes back
 * to checkboxTerms.
 */
package brinoria.diya_library.register;

import app.core.MiscHelpers;
import core.StringHelper;

import util.MapHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import el.Call;
import el.Callback;
import el.Response;

import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaPrivacyPolicy;
import brinoria.diya_library.pojo.DiyaOtp;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;

public class DiyaActivityMobileVerify extends AppCompatActivity {

    /**
     * The card's alpha signals readiness (1.0 only when both boxes are ticked, 0.5 otherwise), but
     * it stays enabled in every branch, so getotp is what actually enforces the rules.
     */
    public CardView card_send_otp;
    public TextView text_send_otp;
    public AppCompatEditText editTextMobile;
    public AppCompatCheckBox checkboxTerms, checkboxPrivacy;
    public TextView text_checkboxTerms, text_checkboxPrivacy;

    public DiyaAPIInterface diyaApiInterface;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();

    /**
     * click_from is read from the launching intent. The value my_edit prefills the stored number,
     * and the value is forwarded unchanged to the OTP screen. userMobile holds the field text
     * captured in otp_send or sent.
     */
    public String click_from = "", userMobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.diya_layout_mobile_verification);
        // The API proxy is created once per screen and reused by every otp_send call.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);

        card_send_otp = findViewById(R.id.card_send_otp);
        text_send_otp = findViewById(R.id.text_send_otp);
        editTextMobile = findViewById(R.id.edittext_mobile);
        checkboxTerms = findViewById(R.id.checkboxTerms);
        checkboxPrivacy = findViewById(R.id.checkboxPrivacy);
        text_checkboxTerms = findViewById(R.id.text_checkboxTerms);
        text_checkboxPrivacy = findViewById(R.id.text_checkboxPrivacy);

        // Underlining the whole label, from index 0 to its length, makes it look like a link. The
        // labels open the documents, while the checkboxes record consent.
        SpannableString terms = new SpannableString("Terms & Conditions");
        terms.setSpan(new UnderlineSpan(), 0, terms.length(), 0);
        text_checkboxTerms.setText(terms);

        SpannableString privacy = new SpannableString("Privacy Policy");
        privacy.setSpan(new UnderlineSpan(), 0, privacy.length(), 0);
        text_checkboxPrivacy.setText(privacy);

        // click_from keeps its empty default only when there is no intent. Otherwise it takes
        // whatever getStringExtra returns for the key.
        Intent intent = getIntent();
        if (intent != null) {
            click_from = intent.getStringExtra("click_from");
        }

        System.out.println("====click_from " + click_from);

        // When editing an existing profile, the saved number is shown and the cursor goes to the
        // end of its trimmed length. For example, a stored 10-digit number puts the cursor at
        // index 10.
        if (click_from.equals("my_edit")) {
            editTextMobile.setText("" + diyaSharedPreference.getString(this, "USER_MOBILE"));
            editTextMobile.setSelection(diyaSharedPreference.getString(this, "USER_MOBILE").trim().length());
        } else {
            editTextMobile.setText("");
        }

        // The starting state is dimmed, because neither checkbox is ticked yet.
        card_send_otp.setAlpha(.5f);
        card_send_otp.setEnabled(true);
        text_send_otp.setEnabled(true);

        editTextMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyboard closes only at exactly 10 characters. Typing the tenth digit hides
                // it, while 9 or 11 characters leave it open.
                if (editable.length() == 10) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextMobile.getWindowToken(), 0);
                }
            }
        });

        // Both checkbox listeners apply the same rule: full alpha only when this box is ticked and
        // the other one already is. Ticking Terms with Privacy unticked gives 0.5, and ticking
        // Privacy afterwards raises it to 1.0.
        checkboxTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                if (checkboxPrivacy.isChecked()) {
                    card_send_otp.setAlpha((float) 1.0);
                    card_send_otp.setEnabled(true);
                    text_send_otp.setEnabled(true);

                } else {
                    card_send_otp.setAlpha(.5f);
                    card_send_otp.setEnabled(true);
                    text_send_otp.setEnabled(true);
                }
                // getSystemService may return null here, so the keyboard is hidden only when a
                // manager is present.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(checkboxTerms.getWindowToken(), 0);
                }
            } else {

                card_send_otp.setAlpha(.5f);
                card_send_otp.setEnabled(true);
                text_send_otp.setEnabled(true);
            }
        });

        // This mirrors the Terms listener, so the card state comes out the same whichever box is
        // ticked last.
        checkboxPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                if (checkboxTerms.isChecked()) {
                    card_send_otp.setAlpha((float) 1.0);
                    card_send_otp.setEnabled(true);
                    text_send_otp.setEnabled(true);

                } else {
                    card_send_otp.setAlpha(.5f);
                    card_send_otp.setEnabled(true);
                    text_send_otp.setEnabled(true);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(checkboxPrivacy.getWindowToken(), 0);
                }
            } else {
                card_send_otp.setAlpha(.5f);
                card_send_otp.setEnabled(true);
                text_send_otp.setEnabled(true);
            }
        });

        // Without a network the terms page cannot load, so the user gets a toast and the Terms box
        // is cleared. Consent must then be given again after reconnecting.
        text_checkboxTerms.setOnClickListener(v -> {

            if (!UseMe.isNetworkAvailable(text_checkboxTerms.getContext())) {

                UseMe.toast_center(text_checkboxTerms.getContext(), UseString.NET_CHECK);
                checkboxTerms.setChecked(false);
            } else {
                // DiyaPrivacyPolicy receives the page to show through the url extra. The same
                // screen serves both documents.
                Intent intent1 = new Intent(text_checkboxTerms.getContext(), DiyaPrivacyPolicy.class);
                intent1.putExtra("url", UseString.URL_TERMS);
                startActivity(intent1);
            }

        });
        // This behaves like the Terms label but uses the privacy address and clears the Privacy
        // box when offline.
        text_checkboxPrivacy.setOnClickListener(v -> {

            if (!UseMe.isNetworkAvailable(text_checkboxPrivacy.getContext())) {

                UseMe.toast_center(text_checkboxPrivacy.getContext(), UseString.NET_CHECK);
                checkboxPrivacy.setChecked(false);
            } else {
                Intent intent1 = new Intent(text_checkboxPrivacy.getContext(), DiyaPrivacyPolicy.class);
                intent1.putExtra("url", UseString.URL_PRIVACY);
                startActivity(intent1);
            }

        });
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported: network, empty field,
     * short number, Terms, Privacy. For example, a trimmed input of 98765 has length 5 and gets
     * Check Mobile Number. A trimmed length of ten or more passes the length checks.
     */
    public void getotp(View view) {
        if (!UseMe.isNetworkAvailable(view.getContext())) {

            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
        } else if (MiscHelpers.getTrimmedLength(editTextMobile) == 0) {

            UseMe.toast_center(view.getContext(), "Enter Mobile Number");
        } else if (MiscHelpers.getTrimmedLength(editTextMobile) < 10) {

            UseMe.toast_center(view.getContext(), "Check Mobile Number");
        } else if (!checkboxTerms.isChecked()) {

            UseMe.toast_center(view.getContext(), "Please Accept Our Terms & Conditions");
        } else if (!checkboxPrivacy.isChecked()) {

            UseMe.toast_center(view.getContext(), "Please Accept Our Privacy Policy");
        } else {
            otp_send(view.getContext());
        }

    }

    private void otp_send(Context context) {

        // The untrimmed field text is sent, even though validation measured the trimmed length.
        userMobile = editTextMobile.getText().toString();
        ProgressDialog mProgress;
        mProgress = new ProgressDialog(context);
        mProgress.setMessage("Loading...");
        // The non-cancelable progress dialog blocks repeat taps until a callback dismisses it.
        // Every branch below therefore calls dismiss.
        mProgress.setCancelable(false);
        mProgress.show();

        // The request map starts with action set to check_user. The helper calls then thread the
        // mobile number and the stored USER_APP and USER_LANGUAGE preference values through
        // StringBuilders, and the last step puts lang into the map.
        HashMap<String, String> headerMap = MapHelper.mapOf("action", "check_user");
        StringBuilder builder = StringHelper.appendAndPut(StringHelper.newBuilder(""), userMobile, headerMap, "mobileno", "");
        StringBuilder builder1 = MiscHelpers.putAndAppend(headerMap, "from_app", StringHelper.appendPreference(diyaSharedPreference, context, "USER_APP", builder), "");
        headerMap.put("lang", StringHelper.appendPreference(diyaSharedPreference, context, "USER_LANGUAGE", builder1));

        System.out.println("==jordan mobileno " + userMobile);

        // enqueue runs the request asynchronously. onResponse or onFailure fires later, so nothing
        // after this line may depend on the result.
        Call<List<DiyaOtp>> call = diyaApiInterface.sendOtp(headerMap);
        call.enqueue(new Callback<List<DiyaOtp>>() {
            @Override
            public void onResponse(Call<List<DiyaOtp>> call, Response<List<DiyaOtp>> response) {
                // Only the first list element is read. Any status other than failed, compared
                // after lowercasing, counts as success, so FAILED is also treated as failure.
                if (response.body() != null) {
                    if (!response.body().get(0).getStatus().toLowerCase().equals("failed")) {
                        mProgress.dismiss();
                        System.out.println("=====retrofit result 1 " + response.body().get(0).getStatus());
                        System.out.println("=====retrofit result 2 " + response.body().get(0).getMobile());

                        UseMe.toast_center(context, "The OTP number was sent to the mobile number you entered");

                        // Concatenating with an empty string turns each field into text before
                        // storing. The OTP screen can then read these three keys.
                        diyaSharedPreference.putString(context, "USER_MOBILE", "" + response.body().get(0).getMobile());
                        diyaSharedPreference.putString(context, "USER_ID", "" + response.body().get(0).getUser_id());
                        diyaSharedPreference.putString(context, "USER_OTP", "" + response.body().get(0).getOtp());

                        // finish removes this screen from the back stack, so Back on the OTP
                        // screen does not return here.
                        Intent intent1 = new Intent(context, DiyaActivityOtpVerify.class);
                        intent1.putExtra("click_from", DiyaActivityMobileVerify.this.click_from);
                        startActivity(intent1);
                        finish();
                    } else {

                        mProgress.dismiss();
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    }
                } else {
                    mProgress.dismiss();
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                }

            }

            // onFailure covers transport errors, such as no connection or a timeout, rather than
            // server replies, which arrive in onResponse.
            @Override
            public void onFailure(Call<List<DiyaOtp>> call, Throwable t) {
                System.out.println("====retrofit error " + t.getMessage());

                call.cancel();
                mProgress.dismiss();
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Builds a non-cancelable dialog that shows the entered number in red and underlined inside
     * the message. One button closes the dialog only when a network is available, while the other
     * always closes it.
     */
    private void sent() {
        userMobile = editTextMobile.getText().toString();

        Dialog no_datefun = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        no_datefun.setContentView(R.layout.diya_layout_dialog_warning1);

        no_datefun.setCanceledOnTouchOutside(false);
        no_datefun.setCancelable(false);

        TextView textNo = (TextView) no_datefun.findViewById(R.id.text_no);
        TextView textYes = (TextView) no_datefun.findViewById(R.id.text_yes);
        AppCompatTextView text_head = (AppCompatTextView) no_datefun.findViewById(R.id.text_head);
        AppCompatTextView text_content = (AppCompatTextView) no_datefun.findViewById(R.id.text_content);

        textNo.setText("தொடர");
        textYes.setText("திருத்து");
        text_head.setText("சேவை மையம்");
        // The heading is filled in but then hidden, so only the message text shows.
        text_head.setVisibility(View.GONE);
        text_content.setText(Html.fromHtml("நீங்கள் பதிவு செய்த அலைபேசி எண் : <font color=red><u>" + userMobile + "</u></font> சரி எனில்" +
                "  <font color=blue>தொடர</font> கிளிக் செய்யவும், தவறு எனில் <font color=blue>திருத்து</font> கிளிக் செய்யவும்."));

        // When offline, this button leaves the dialog open and shows the network toast instead.
        textNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UseMe.isNetworkAvailable(v.getContext())) {

                    UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
                } else {
                    no_datefun.dismiss();
                }
            }
        });

        textYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_datefun.dismiss();
            }
        });
        no_datefun.show();
    }

    /**
     * Shows the terms page in a dialog whose own checkbox starts from checkboxTerms. The confirm
     * card is usable only while that checkbox is ticked, and btnSend copies the dialog checkbox
     * back to the screen.
     */
    public void Terms() {

        final Dialog rating_dialog = new Dialog(DiyaActivityMobileVerify.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        rating_dialog.setContentView(R.layout.diya_layout_web_dialog);
        AppCompatButton btnSend = rating_dialog.findViewById(R.id.btnSend);
        CardView ok_card = rating_dialog.findViewById(R.id.ok_card);
        WebView webView = rating_dialog.findViewById(R.id.webb);
        LinearLayout bottom_lay = rating_dialog.findViewById(R.id.bottom_lay);
        AppCompatTextView text = rating_dialog.findViewById(R.id.textView1);
        text.setVisibility(View.GONE);
        bottom_lay.setVisibility(View.GONE);
        ok_card.setAlpha(.5f);
        ok_card.setEnabled(false);

        AppCompatCheckBox tc_chcek = rating_dialog.findViewById(R.id.tc_chcek);
        tc_chcek.setChecked(checkboxTerms.isChecked());
        tc_chcek.setVisibility(View.VISIBLE);
        tc_chcek.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                ok_card.setAlpha((float) 1.0);
                ok_card.setEnabled(true);


            } else {

                ok_card.setAlpha(.5f);
                ok_card.setEnabled(false);

            }

        });
        // Returning true consumes long presses, so the WebView shows no text selection or context
        // menu.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A progress dialog appears on each page start. onPageFinished dismisses it
                // through UseMe.mProgress, and any exception from that dismissal is ignored.
                UseMe.mProgress(DiyaActivityMobileVerify.this, "Loading...", false).show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    UseMe.mProgress.dismiss();

                } catch (Exception ignored) {
                }
                bottom_lay.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            // Returning true stops the WebView from navigating. Links open through
            // UseMe.custom_tabs instead, and any failure is only printed.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    UseMe.custom_tabs(DiyaActivityMobileVerify.this, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

        });
        String url = "" + UseString.URL_TERMS;
        webView.loadUrl(url);
        btnSend.setOnClickListener(v -> {
            rating_dialog.dismiss();
            // Setting checkboxTerms triggers its change listener, so the send card's alpha updates
            // to match the choice made in the dialog.
            checkboxTerms.setChecked(tc_chcek.isChecked());
        });
        // Showing a dialog on an activity that is finishing can throw a window token error, so the
        // dialog is shown only while the activity stays alive.
        if (!isFinishing()) {
            rating_dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen, without any prompt or saved state.
        finish();
    }

}
