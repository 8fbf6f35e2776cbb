/*
 * Screen where the user enters a ten-digit mobile number to register, or to change a registered
 * one, for the advisor type stored under progithar_type. The key prigi_modes plus that type
 * decides the flow. In change_num mode the plan button and terms box are hidden and submitting
 * calls editMobile; otherwise the terms must be accepted and it calls checkUser. Each call shows a
 * progress dialog and starts a worker thread whose reply returns through a handler on this
 * thread's looper. The result classes then read preferences and numberEdit back from this
 * activity.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.MainPolicy;

import app.calendar.feedback.CheckBoxDismissListener;
import app.calendar.feedback.DialogCloseClickListener;
import app.calendar.feedback.NoOpLongClickListener;
import app.calendar.feedback.WebViewPageClient;
import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

public class num_reg extends AppCompatActivity {

    /**
     * Shared with CheckUserResult and RegisterResult, which write the reply into it.
     */
    public PrefsHelper preferences;
    /**
     * The result classes save its text as the registered phone, so it must still hold the
     * submitted number when the reply arrives.
     */
    public EditText numberEdit;
    public FirebaseAnalytics analytics;
    /**
     * Kept as a field so the submit click can test whether the terms were accepted.
     */
    public AppCompatCheckBox termsCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numreg1);
        preferences = new PrefsHelper();
        analytics = FirebaseAnalytics.getInstance(this);
        // Views are looked up once here and captured by the listeners below; buttonCardView is
        // final because the text watcher reads it.
        final CardView buttonCardView = findViewById(R.id.button);
        CardView planButton = findViewById(R.id.plan_but);
        AppCompatTextView policyTextView = findViewById(R.id.polcy_txt);
        termsCheckBox = findViewById(R.id.tc_chcek);
        numberEdit = findViewById(R.id.num_edit);
        CalendarUtils.hideKeyboard(this, numberEdit);
        // The submit card starts grey and disabled; the text watcher below enables it only at
        // exactly ten characters.
        buttonCardView.setCardBackgroundColor(Color.parseColor("#edeff2"));
        buttonCardView.setEnabled(false);
        // The mode key is built from the type, so with type 1 it reads prigi_modes1. Only the
        // exact value change_num selects the change-number layout.
        String change_number = preferences.getString(num_reg.this, "prigi_modes" + preferences.getString(num_reg.this, "progithar_type"));

        if (change_number.equals("change_num")) {
            planButton.setVisibility(View.GONE);
            termsCheckBox.setVisibility(View.GONE);

        } else {
            planButton.setVisibility(View.VISIBLE);
            termsCheckBox.setVisibility(View.VISIBLE);
        }

        // Opens Plan_Activity only when a network is available; otherwise it shows a toast and
        // stays.
        planButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CalendarUtils.isNetworkAvailable(num_reg.this)) {
                    CalendarUtils.showShortToast(num_reg.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902");
                    return;
                }
                Intent in = new Intent(num_reg.this, Plan_Activity.class);
                startActivity(in);

            }
        });

        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Checks the current field length, so 9 or 11 characters turn the card grey and
                // disable it again; only length 10 enables submitting.
                if (numberEdit.length() == 10) {
                    buttonCardView.setCardBackgroundColor(Color.parseColor("#1BCB9B"));
                    buttonCardView.setEnabled(true);
                } else {
                    buttonCardView.setCardBackgroundColor(Color.parseColor("#edeff2"));
                    buttonCardView.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        buttonCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is re-read on each click. In change_num mode the terms box is hidden,
                // so only an empty field and the network are checked before editMobile. Otherwise
                // a checked terms box is also required.
                if (preferences.getString(num_reg.this, "prigi_modes" + preferences.getString(num_reg.this, "progithar_type")).equals("change_num")) {
                    if (numberEdit.length() == 0) {
                        CalendarUtils.showCenteredToast(num_reg.this, "\u0905\u092a\u0928\u093e \u092b\u093c\u094b\u0928 \u0928\u0902\u092c\u0930 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902");
                    } else if (!CalendarUtils.isNetworkAvailable(num_reg.this)) {
                        CalendarUtils.showShortToast(num_reg.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902");
                    } else {
                        if (preferences.getString(num_reg.this, "prigi_modes" + preferences.getString(num_reg.this, "progithar_type")).equals("change_num")) {
                            // Arguments go in the order EditMobileThread reads them: number, type,
                            // then the user id saved under progithar_reg_userid plus the type.
                            editMobile(numberEdit.getText().toString(), preferences.getString(num_reg.this, "progithar_type"), preferences.getString(num_reg.this, "progithar_reg_userid" + preferences.getString(num_reg.this, "progithar_type")));
                        } else {
                            checkUser(numberEdit.getText().toString(), preferences.getString(num_reg.this, "progithar_type"));
                        }
                    }
                } else {
                    if (numberEdit.length() == 0) {
                        CalendarUtils.showCenteredToast(num_reg.this, "\u0905\u092a\u0928\u093e \u092b\u093c\u094b\u0928 \u0928\u0902\u092c\u0930 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902");
                    } else if (!termsCheckBox.isChecked()) {
                        CalendarUtils.showCenteredToast(num_reg.this, "" + getString(R.string.tc2));
                    } else if (CalendarUtils.isNetworkAvailable(num_reg.this)) {
                        if (preferences.getString(num_reg.this, "prigi_modes" + preferences.getString(num_reg.this, "progithar_type")).equals("change_num")) {
                            editMobile(numberEdit.getText().toString(), preferences.getString(num_reg.this, "progithar_type"), preferences.getString(num_reg.this, "progithar_reg_userid" + preferences.getString(num_reg.this, "progithar_type")));
                        } else {
                            // Number then type, matching the positions CheckUserThread reads.
                            checkUser(numberEdit.getText().toString(), preferences.getString(num_reg.this, "progithar_type"));
                        }
                    } else {
                        CalendarUtils.showShortToast(num_reg.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902");
                    }
                }
            }
        });

        policyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainPolicy only with a network; otherwise it shows a centered toast.
                if (CalendarUtils.isNetworkAvailable(num_reg.this)) {
                    Intent in = new Intent(num_reg.this, MainPolicy.class);
                    startActivity(in);
                } else {
                    CalendarUtils.showCenteredToast(num_reg.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902");
                }
            }
        });

        termsCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap's own toggle is undone at once, so the box stays unchecked here whether
                // or not the dialog opens.
                termsCheckBox.setChecked(false);
                if (!CalendarUtils.isNetworkAvailable(num_reg.this)) {
                    CalendarUtils.showShortToast(num_reg.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902");
                    return;
                }
                final Dialog dialog = new Dialog(num_reg.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(R.layout.info_dia1);
                AppCompatButton btnSend = dialog.findViewById(R.id.btnSend);
                CardView okayButton = dialog.findViewById(R.id.cancel_card);
                CardView cancelButton = dialog.findViewById(R.id.ok_card);
                WebView myWebView = dialog.findViewById(R.id.webb);
                LinearLayout wv_layout = dialog.findViewById(R.id.bottom_lay);
                AppCompatTextView hintTextView = dialog.findViewById(R.id.textView1);
                // The hint text and bottom layout start hidden; the bottom layout is passed to
                // WebViewPageClient along with the activity.
                hintTextView.setVisibility(View.GONE);
                wv_layout.setVisibility(View.GONE);
                AppCompatCheckBox termscheckBox = dialog.findViewById(R.id.tc_chcek);
                termscheckBox.setVisibility(View.VISIBLE);

                myWebView.setOnLongClickListener(new NoOpLongClickListener());
                myWebView.setWebViewClient(new WebViewPageClient(num_reg.this, wv_layout));
                okayButton.setCardBackgroundColor(CalendarUtils.getPrimaryColor());
                cancelButton.setCardBackgroundColor(CalendarUtils.getPrimaryColor());
                myWebView.loadUrl("https://www.calendar-host.example/hindicalendar/services/terms_conditions.php");
                btnSend.setOnClickListener(new DialogCloseClickListener(dialog));
                // Dismissing the dialog by any route passes through CheckBoxDismissListener, which
                // receives this activity and the dialog's own checkbox.
                dialog.setOnDismissListener(new CheckBoxDismissListener(num_reg.this, termscheckBox));

                // Skipping show on a finishing activity avoids attaching a dialog window to a
                // screen that is closing.
                if (!num_reg.this.isFinishing()) {
                    dialog.show();
                }

            }
        });

    }

    /**
     * Shows a progress dialog, then runs the editmobile request on a new thread. The
     * RegisterHandler is bound to the calling thread's looper, so when called from a click it
     * delivers the reply on the main thread. params are new number, type and user id.
     */
    public void editMobile(String... params) {
        CalendarUtils.showProgress(num_reg.this, "\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u093e \u0939\u0948 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902", false).show();
        RegisterHandler conservationthandler = new RegisterHandler(this, Looper.myLooper());
        new EditMobileThread(params, conservationthandler).start();
    }

    /**
     * Same pattern as editMobile, but with a CheckUserHandler and a check_user request; params are
     * number then type.
     */
    public void checkUser(String... params) {
        CalendarUtils.showProgress(num_reg.this, "\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u093e \u0939\u0948 \u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902", false).show();
        CheckUserHandler conservationthandler = new CheckUserHandler(this, Looper.myLooper());
        new CheckUserThread(params, conservationthandler).start();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view whose name depends on progithar_type. Types 1 to 4 each map to a
        // name, and any other value logs the event with only the screen class.
        Bundle bundle = new Bundle();
        if (preferences.getString(num_reg.this, "progithar_type").equals("1")) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Jothidar_Num_Send");
        } else if (preferences.getString(num_reg.this, "progithar_type").equals("2")) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Iyer_Num_Send");
        } else if (preferences.getString(num_reg.this, "progithar_type").equals("3")) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Numerologist_Num_Send");
        } else if (preferences.getString(num_reg.this, "progithar_type").equals("4")) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Vasthu_Num_Send");
        }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the stored Progi_Reg_Click is 1, progithar_main is started after this screen
        // finishes; any other value only finishes it.
        if (preferences.getInt(num_reg.this, "Progi_Reg_Click") == 1) {
            finish();
            Intent in = new Intent(num_reg.this, progithar_main.class);
            startActivity(in);
        } else {
            finish();
        }
    }
}
