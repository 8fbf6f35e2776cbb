/*
 * Drives a six-box code-entry screen that either completes a registration or confirms a
 * mobile-number change, depending on a stored mode preference. A TextWatcher on every box waits
 * until all six hold text, joins them and compares the result with the code saved in preferences.
 * In change mode a match calls sendChangeRequest, whose RequestThread reply comes back through
 * OtpHandler and ResponseRunnable. In registration mode a match only writes preferences and opens
 * progithar_main or Main_Reg2. A 90-second CountDownTimer shows the seconds left on the resend
 * link, and the link only acts once the timer has set its text to "RESEND OTP".
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.t_2;
import androidx.appcompat.widget.AppCompatEditText;

import app.calendar.feedback.CheckUserThread;
import app.calendar.feedback.EditMobileThread;
import app.util.CalendarUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

import android.support.v4.media.SharedHelpers;
import android.support.v4.media.TextHelpers;

import app.prefs.PrefsHelper;

public class Main_otpcheck extends AppCompatActivity {

    /**
     * The six code boxes, joined in the order otp1 to otp6 when the code is assembled; each one
     * gets its own watcher in onCreate.
     */
    public AppCompatEditText otp1, otp2, otp3, otp4, otp5, otp6;
    /**
     * The resend link's text doubles as state: it shows a number while the countdown runs and
     * "RESEND OTP" after onFinish, and the click handler acts only on the latter.
     */
    public TextView resendbuutun;
    /**
     * Replaced by a fresh PrefsHelper in onCreate; the resend listener captures whichever instance
     * is current at that point.
     */
    public PrefsHelper prefs = new PrefsHelper();
    /**
     * Seconds shown on the resend link. onTick displays this value and then lowers it, and a
     * resend resets it to 90 to match the new 90000 ms timer.
     */
    public int sec = 90;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * The timer currently counting. It is replaced on each resend and cancelled in onDestroy, so
     * its callbacks stop writing to the resend link once the activity is gone.
     */
    private timer countdown;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (this.prefs.getInt(this, "Progi_Reg_Click") == 1) {
            finish();
            startActivity(new Intent(this, progithar_main.class));
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they return null and
        // the later listener setup throws.
        setContentView(R.layout.activity_otpcheck);
        this.prefs = new PrefsHelper();
        // Kept for onResume, which logs a screen_view event on every resume.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // These casts require the layout to declare these ids as AppCompatEditText views; any
        // other view type throws ClassCastException here.
        this.otp1 = (AppCompatEditText) findViewById(R.id.otp1);
        this.otp2 = (AppCompatEditText) findViewById(R.id.otp2);
        this.otp3 = (AppCompatEditText) findViewById(R.id.otp3);
        this.otp4 = (AppCompatEditText) findViewById(R.id.otp4);
        this.otp5 = (AppCompatEditText) findViewById(R.id.otp5);
        this.otp6 = (AppCompatEditText) findViewById(R.id.otp6);
        // Read both by the click handler and by the timer's onTick and onFinish, so it must be
        // assigned before the timer starts.
        this.resendbuutun = (TextView) findViewById(R.id.resend);
        ((TextView) findViewById(R.id.num_edit)).setText("" + this.prefs.getString(this, t_2.i(this.prefs, this, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))));
        // Starts counting at once, so the resend link shows seconds and ignores taps for the first
        // 90000 ms. Ticks come every 1000 ms, and the 90000 ms length matches sec's starting value
        // of 90 seconds.
        timer timer2 = this.countdown = new timer(90000, 1000);
        timer2.start();
        // Local reference captured by the click listener below; later reassignments of the prefs
        // field are not seen by it.
        final PrefsHelper prefsHelper = prefs;
        this.resendbuutun.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The network check comes before the text check, so an offline tap shows the toast
                // even while the countdown is still showing a number.
                if (!CalendarUtils.isNetworkAvailable(Main_otpcheck.this)) {
                    CalendarUtils.showShortToast(Main_otpcheck.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                } else if (Main_otpcheck.this.resendbuutun.getText().toString().equals("RESEND OTP")) {
                    if (!CalendarUtils.isNetworkAvailable(Main_otpcheck.this)) {
                        CalendarUtils.showShortToast(Main_otpcheck.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                    } else if (prefsHelper.getString(Main_otpcheck.this, t_2.i(prefsHelper, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("prigi_modes"))).equals("change_num")) {
                        CalendarUtils.showProgress(Main_otpcheck.this, "लोड हो रहा है कृपया प्रतीक्षा करें", false).show();
                        new EditMobileThread(new String[]{prefsHelper.getString(Main_otpcheck.this, t_2.i(prefsHelper, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))), prefsHelper.getString(Main_otpcheck.this, "progithar_type"), prefsHelper.getString(Main_otpcheck.this, t_2.i(prefsHelper, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_userid")))}, new ChangeNumberHandler(Main_otpcheck.this, Looper.myLooper())).start();
                    } else {
                        CalendarUtils.showProgress(Main_otpcheck.this, "लोड हो रहा है कृपया प्रतीक्षा करें ", false).show();
                        new CheckUserThread(new String[]{prefsHelper.getString(Main_otpcheck.this, t_2.i(prefsHelper, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))), prefsHelper.getString(Main_otpcheck.this, "progithar_type")}, new CheckUserHandler(Main_otpcheck.this, Looper.myLooper())).start();
                    }
                    // Restarts the countdown from 90 after either thread starts, whatever that
                    // request later returns. The previous timer has already finished, since this
                    // branch is reached only when the link reads "RESEND OTP".
                    Main_otpcheck.this.sec = 90;
                    final timer timer = Main_otpcheck.this.countdown = new timer(90000, 1000);
                    timer.start();
                }
            }
        });
        // Every box gets a watcher with the same check-and-submit steps, so whichever edit fills
        // the last empty box triggers the check. The watchers differ only in which box they test
        // before moving focus, and otp6's has no focus step.
        this.otp1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Runs on every edit, deletions included. A deletion empties a box, so the watcher
            // returns early and focus never moves backwards.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The code is submitted only when all six boxes are non-empty; while any box is
                // empty the watcher can at most move focus.
                if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp1) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp2) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp3) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp4) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp5) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp6) == 0) {
                    // Typing into otp1 hands focus to otp2. Clearing otp1 leaves focus where it
                    // is.
                    if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp1) != 0) {
                        Main_otpcheck.this.otp2.requestFocus();
                    }
                    return;
                }
                Main_otpcheck main_otpcheck = Main_otpcheck.this;
                // The keyboard is hidden as soon as the code is complete, before the network and
                // mode checks, so it closes even when the code turns out to be wrong.
                CalendarUtils.hideKeyboard(main_otpcheck, main_otpcheck.otp1);
                // sb2 is built from otp1's text, an empty string, SharedHelpers.appendText for
                // otp2 to otp5 and then otp6's text. It is the only value compared with the stored
                // code, so box order matters.
                StringBuilder sb = new StringBuilder();
                sb.append(Main_otpcheck.this.otp1.getText().toString());
                String str = "";
                sb.append(str);
                SharedHelpers.appendText(Main_otpcheck.this.otp2, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp3, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp4, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp5, sb);
                String sb2 = sb.append(Main_otpcheck.this.otp6.getText().toString()).toString();
                String str2 = "change_num";
                // The stored-code comparison below runs only when the network check passes;
                // offline, nothing is compared or written and only the Hindi toast at the end is
                // shown.
                if (CalendarUtils.isNetworkAvailable(Main_otpcheck.this)) {
                    PrefsHelper prefsHelper = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck2 = Main_otpcheck.this;
                    // Change-number mode, chosen when the value read for prigi_modes equals
                    // "change_num" exactly; any other value, including different case, takes the
                    // registration path below.
                    if (prefsHelper.getString(main_otpcheck2, t_2.i(main_otpcheck2.prefs, main_otpcheck2, "progithar_type", TextHelpers.builderOf("prigi_modes"))).equals(str2)) {
                        Main_otpcheck main_otpcheck3 = Main_otpcheck.this;
                        PrefsHelper prefsHelper2 = main_otpcheck3.prefs;
                        Main_otpcheck main_otpcheck4 = Main_otpcheck.this;
                        // The order must stay phone, type, user id, because RequestThread reads
                        // params[0], [1] and [2] as newmobile, type and userid.
                        String[] strArr = {prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, "progithar_type"), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, t_2.i(Main_otpcheck.this.prefs, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_userid")))};
                        // The stored code must equal sb2 exactly, with no trimming, so a space
                        // typed in any box makes the check fail. strArr is built before this
                        // comparison but is used only when it passes.
                        if (!prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                            // On a wrong code the boxes keep their text, so editing any box
                            // re-runs this whole check with no separate submit step.
                            CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                            return;
                        }
                        // From here the server decides; this activity stays open behind the
                        // progress dialog until ResponseRunnable finishes it.
                        main_otpcheck3.sendChangeRequest(strArr);
                        return;
                    }
                    PrefsHelper prefsHelper3 = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck5 = Main_otpcheck.this;
                    // Registration mode: the same exact comparison with the code stored under
                    // progithar_reg_otp, but a match leads only to preference writes and
                    // navigation, with no request.
                    if (prefsHelper3.getString(main_otpcheck5, t_2.i(main_otpcheck5.prefs, main_otpcheck5, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                        PrefsHelper prefsHelper4 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck6 = Main_otpcheck.this;
                        // Written before the existing-user branch, so both new and existing users
                        // get progithar_status_otp set to "Registration complete".
                        prefsHelper4.putString(main_otpcheck6, t_2.i(main_otpcheck6.prefs, main_otpcheck6, "progithar_type", TextHelpers.builderOf("progithar_status_otp")), "Registration complete");
                        PrefsHelper prefsHelper5 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck7 = Main_otpcheck.this;
                        // This is a substring test, not an equality test, so a stored status such
                        // as "existing user found" also counts as an existing user.
                        if (prefsHelper5.getString(main_otpcheck7, t_2.i(main_otpcheck7.prefs, main_otpcheck7, "progithar_type", TextHelpers.builderOf("progithar_reg_status"))).contains("existing user")) {
                            PrefsHelper prefsHelper6 = Main_otpcheck.this.prefs;
                            Main_otpcheck main_otpcheck8 = Main_otpcheck.this;
                            // Existing users skip Main_Reg2: the completion flag is written here,
                            // and Progi_Reg_Click alone decides whether progithar_main opens or
                            // the screen just closes.
                            prefsHelper6.putString(main_otpcheck8, t_2.i(main_otpcheck8.prefs, main_otpcheck8, "progithar_type", TextHelpers.builderOf("progithar_reg_comp_status")), "Registration complete");
                            if (Main_otpcheck.this.prefs.getInt(Main_otpcheck.this, "Progi_Reg_Click") == 1) {
                                Main_otpcheck.this.finish();
                                Main_otpcheck.this.startActivity(new Intent(Main_otpcheck.this, progithar_main.class));
                                return;
                            }
                            Main_otpcheck.this.finish();
                            return;
                        }
                        PrefsHelper prefsHelper7 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck9 = Main_otpcheck.this;
                        // A new user's mode is overwritten with "register" before Main_Reg2 opens.
                        // A user in "change_num" mode never reaches this line, because that mode
                        // returns above.
                        prefsHelper7.putString(main_otpcheck9, t_2.i(main_otpcheck9.prefs, main_otpcheck9, "progithar_type", TextHelpers.builderOf("prigi_modes")), "register");
                        Intent intent = new Intent(Main_otpcheck.this, Main_Reg2.class);
                        // finish() drops this screen from the back stack, so pressing back in
                        // Main_Reg2 does not return to code entry.
                        Main_otpcheck.this.finish();
                        Main_otpcheck.this.startActivity(intent);
                        return;
                    }
                    // A wrong code in registration mode writes no preference and leaves the screen
                    // as it is.
                    CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                    return;
                }
                // Offline case for the whole submit path; the boxes keep their text, so the next
                // edit after the connection returns retries.
                CalendarUtils.showCenteredToast(Main_otpcheck.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें ");
            }
        });
        // Same steps as the otp1 watcher. Its own step is handing focus from otp2 to otp3.
        this.otp2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // All six boxes are checked here, not only otp2, so boxes filled out of order
                // still submit once the last empty box gets text, whichever box that is.
                if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp1) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp2) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp3) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp4) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp5) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp6) == 0) {
                    // Focus moves on only when otp2 itself has text. An edit that empties otp2
                    // leaves focus there, so the user can retype it.
                    if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp2) != 0) {
                        Main_otpcheck.this.otp3.requestFocus();
                    }
                    return;
                }
                Main_otpcheck main_otpcheck = Main_otpcheck.this;
                CalendarUtils.hideKeyboard(main_otpcheck, main_otpcheck.otp2);
                StringBuilder sb = new StringBuilder();
                sb.append(Main_otpcheck.this.otp1.getText().toString());
                String str = "";
                sb.append(str);
                SharedHelpers.appendText(Main_otpcheck.this.otp2, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp3, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp4, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp5, sb);
                String sb2 = sb.append(Main_otpcheck.this.otp6.getText().toString()).toString();
                String str2 = "change_num";
                if (CalendarUtils.isNetworkAvailable(Main_otpcheck.this)) {
                    PrefsHelper prefsHelper = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck2 = Main_otpcheck.this;
                    if (prefsHelper.getString(main_otpcheck2, t_2.i(main_otpcheck2.prefs, main_otpcheck2, "progithar_type", TextHelpers.builderOf("prigi_modes"))).equals(str2)) {
                        Main_otpcheck main_otpcheck3 = Main_otpcheck.this;
                        PrefsHelper prefsHelper2 = main_otpcheck3.prefs;
                        Main_otpcheck main_otpcheck4 = Main_otpcheck.this;
                        String[] strArr = {prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, "progithar_type"), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, t_2.i(Main_otpcheck.this.prefs, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_userid")))};
                        if (!prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                            CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                            return;
                        }
                        main_otpcheck3.sendChangeRequest(strArr);
                        return;
                    }
                    PrefsHelper prefsHelper3 = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck5 = Main_otpcheck.this;
                    if (prefsHelper3.getString(main_otpcheck5, t_2.i(main_otpcheck5.prefs, main_otpcheck5, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                        PrefsHelper prefsHelper4 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck6 = Main_otpcheck.this;
                        prefsHelper4.putString(main_otpcheck6, t_2.i(main_otpcheck6.prefs, main_otpcheck6, "progithar_type", TextHelpers.builderOf("progithar_status_otp")), "Registration complete");
                        PrefsHelper prefsHelper5 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck7 = Main_otpcheck.this;
                        if (prefsHelper5.getString(main_otpcheck7, t_2.i(main_otpcheck7.prefs, main_otpcheck7, "progithar_type", TextHelpers.builderOf("progithar_reg_status"))).contains("existing user")) {
                            PrefsHelper prefsHelper6 = Main_otpcheck.this.prefs;
                            Main_otpcheck main_otpcheck8 = Main_otpcheck.this;
                            prefsHelper6.putString(main_otpcheck8, t_2.i(main_otpcheck8.prefs, main_otpcheck8, "progithar_type", TextHelpers.builderOf("progithar_reg_comp_status")), "Registration complete");
                            if (Main_otpcheck.this.prefs.getInt(Main_otpcheck.this, "Progi_Reg_Click") == 1) {
                                Main_otpcheck.this.finish();
                                Main_otpcheck.this.startActivity(new Intent(Main_otpcheck.this, progithar_main.class));
                                return;
                            }
                            Main_otpcheck.this.finish();
                            return;
                        }
                        PrefsHelper prefsHelper7 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck9 = Main_otpcheck.this;
                        prefsHelper7.putString(main_otpcheck9, t_2.i(main_otpcheck9.prefs, main_otpcheck9, "progithar_type", TextHelpers.builderOf("prigi_modes")), "register");
                        Intent intent = new Intent(Main_otpcheck.this, Main_Reg2.class);
                        Main_otpcheck.this.finish();
                        Main_otpcheck.this.startActivity(intent);
                        return;
                    }
                    CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                    return;
                }
                CalendarUtils.showCenteredToast(Main_otpcheck.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Same steps as the otp1 watcher. Its own step is handing focus from otp3 to otp4.
        this.otp3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp1) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp2) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp3) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp4) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp5) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp6) == 0) {
                    // Focus moves on only when otp3 itself has text. An edit that empties otp3
                    // leaves focus there.
                    if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp3) != 0) {
                        Main_otpcheck.this.otp4.requestFocus();
                    }
                    return;
                }
                Main_otpcheck main_otpcheck = Main_otpcheck.this;
                CalendarUtils.hideKeyboard(main_otpcheck, main_otpcheck.otp3);
                StringBuilder sb = new StringBuilder();
                sb.append(Main_otpcheck.this.otp1.getText().toString());
                String str = "";
                sb.append(str);
                SharedHelpers.appendText(Main_otpcheck.this.otp2, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp3, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp4, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp5, sb);
                String sb2 = sb.append(Main_otpcheck.this.otp6.getText().toString()).toString();
                String str2 = "change_num";
                if (CalendarUtils.isNetworkAvailable(Main_otpcheck.this)) {
                    PrefsHelper prefsHelper = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck2 = Main_otpcheck.this;
                    if (prefsHelper.getString(main_otpcheck2, t_2.i(main_otpcheck2.prefs, main_otpcheck2, "progithar_type", TextHelpers.builderOf("prigi_modes"))).equals(str2)) {
                        Main_otpcheck main_otpcheck3 = Main_otpcheck.this;
                        PrefsHelper prefsHelper2 = main_otpcheck3.prefs;
                        Main_otpcheck main_otpcheck4 = Main_otpcheck.this;
                        String[] strArr = {prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, "progithar_type"), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, t_2.i(Main_otpcheck.this.prefs, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_userid")))};
                        // As in every watcher, a mismatch returns before sendChangeRequest, so no
                        // progress dialog or thread is started for a wrong code.
                        if (!prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                            CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                            return;
                        }
                        main_otpcheck3.sendChangeRequest(strArr);
                        return;
                    }
                    PrefsHelper prefsHelper3 = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck5 = Main_otpcheck.this;
                    if (prefsHelper3.getString(main_otpcheck5, t_2.i(main_otpcheck5.prefs, main_otpcheck5, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                        PrefsHelper prefsHelper4 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck6 = Main_otpcheck.this;
                        prefsHelper4.putString(main_otpcheck6, t_2.i(main_otpcheck6.prefs, main_otpcheck6, "progithar_type", TextHelpers.builderOf("progithar_status_otp")), "Registration complete");
                        PrefsHelper prefsHelper5 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck7 = Main_otpcheck.this;
                        if (prefsHelper5.getString(main_otpcheck7, t_2.i(main_otpcheck7.prefs, main_otpcheck7, "progithar_type", TextHelpers.builderOf("progithar_reg_status"))).contains("existing user")) {
                            PrefsHelper prefsHelper6 = Main_otpcheck.this.prefs;
                            Main_otpcheck main_otpcheck8 = Main_otpcheck.this;
                            prefsHelper6.putString(main_otpcheck8, t_2.i(main_otpcheck8.prefs, main_otpcheck8, "progithar_type", TextHelpers.builderOf("progithar_reg_comp_status")), "Registration complete");
                            if (Main_otpcheck.this.prefs.getInt(Main_otpcheck.this, "Progi_Reg_Click") == 1) {
                                Main_otpcheck.this.finish();
                                Main_otpcheck.this.startActivity(new Intent(Main_otpcheck.this, progithar_main.class));
                                return;
                            }
                            Main_otpcheck.this.finish();
                            return;
                        }
                        PrefsHelper prefsHelper7 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck9 = Main_otpcheck.this;
                        prefsHelper7.putString(main_otpcheck9, t_2.i(main_otpcheck9.prefs, main_otpcheck9, "progithar_type", TextHelpers.builderOf("prigi_modes")), "register");
                        Intent intent = new Intent(Main_otpcheck.this, Main_Reg2.class);
                        Main_otpcheck.this.finish();
                        Main_otpcheck.this.startActivity(intent);
                        return;
                    }
                    CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                    return;
                }
                CalendarUtils.showCenteredToast(Main_otpcheck.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Same steps as the otp1 watcher. Its own step is handing focus from otp4 to otp5.
        this.otp4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp1) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp2) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp3) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp4) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp5) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp6) == 0) {
                    // Focus moves on only when otp4 itself has text; clearing otp4 leaves focus
                    // there.
                    if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp4) != 0) {
                        Main_otpcheck.this.otp5.requestFocus();
                    }
                    return;
                }
                Main_otpcheck main_otpcheck = Main_otpcheck.this;
                CalendarUtils.hideKeyboard(main_otpcheck, main_otpcheck.otp4);
                StringBuilder sb = new StringBuilder();
                sb.append(Main_otpcheck.this.otp1.getText().toString());
                String str = "";
                sb.append(str);
                SharedHelpers.appendText(Main_otpcheck.this.otp2, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp3, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp4, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp5, sb);
                String sb2 = sb.append(Main_otpcheck.this.otp6.getText().toString()).toString();
                String str2 = "change_num";
                if (CalendarUtils.isNetworkAvailable(Main_otpcheck.this)) {
                    PrefsHelper prefsHelper = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck2 = Main_otpcheck.this;
                    if (prefsHelper.getString(main_otpcheck2, t_2.i(main_otpcheck2.prefs, main_otpcheck2, "progithar_type", TextHelpers.builderOf("prigi_modes"))).equals(str2)) {
                        Main_otpcheck main_otpcheck3 = Main_otpcheck.this;
                        PrefsHelper prefsHelper2 = main_otpcheck3.prefs;
                        Main_otpcheck main_otpcheck4 = Main_otpcheck.this;
                        String[] strArr = {prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, "progithar_type"), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, t_2.i(Main_otpcheck.this.prefs, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_userid")))};
                        if (!prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                            CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                            return;
                        }
                        main_otpcheck3.sendChangeRequest(strArr);
                        return;
                    }
                    PrefsHelper prefsHelper3 = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck5 = Main_otpcheck.this;
                    if (prefsHelper3.getString(main_otpcheck5, t_2.i(main_otpcheck5.prefs, main_otpcheck5, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                        PrefsHelper prefsHelper4 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck6 = Main_otpcheck.this;
                        prefsHelper4.putString(main_otpcheck6, t_2.i(main_otpcheck6.prefs, main_otpcheck6, "progithar_type", TextHelpers.builderOf("progithar_status_otp")), "Registration complete");
                        PrefsHelper prefsHelper5 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck7 = Main_otpcheck.this;
                        // prigi_modes and progithar_reg_status are read again on every run rather
                        // than cached, so these branches follow whatever values are stored when
                        // the last box is filled.
                        if (prefsHelper5.getString(main_otpcheck7, t_2.i(main_otpcheck7.prefs, main_otpcheck7, "progithar_type", TextHelpers.builderOf("progithar_reg_status"))).contains("existing user")) {
                            PrefsHelper prefsHelper6 = Main_otpcheck.this.prefs;
                            Main_otpcheck main_otpcheck8 = Main_otpcheck.this;
                            prefsHelper6.putString(main_otpcheck8, t_2.i(main_otpcheck8.prefs, main_otpcheck8, "progithar_type", TextHelpers.builderOf("progithar_reg_comp_status")), "Registration complete");
                            if (Main_otpcheck.this.prefs.getInt(Main_otpcheck.this, "Progi_Reg_Click") == 1) {
                                Main_otpcheck.this.finish();
                                Main_otpcheck.this.startActivity(new Intent(Main_otpcheck.this, progithar_main.class));
                                return;
                            }
                            Main_otpcheck.this.finish();
                            return;
                        }
                        PrefsHelper prefsHelper7 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck9 = Main_otpcheck.this;
                        prefsHelper7.putString(main_otpcheck9, t_2.i(main_otpcheck9.prefs, main_otpcheck9, "progithar_type", TextHelpers.builderOf("prigi_modes")), "register");
                        Intent intent = new Intent(Main_otpcheck.this, Main_Reg2.class);
                        Main_otpcheck.this.finish();
                        Main_otpcheck.this.startActivity(intent);
                        return;
                    }
                    CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                    return;
                }
                CalendarUtils.showCenteredToast(Main_otpcheck.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Same steps as the otp1 watcher. Its own step is handing focus from otp5 to otp6.
        this.otp5.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp1) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp2) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp3) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp4) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp5) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp6) == 0) {
                    // Focus moves to otp6 only when otp5 itself has text; clearing otp5 leaves
                    // focus there.
                    if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp5) != 0) {
                        Main_otpcheck.this.otp6.requestFocus();
                    }
                    return;
                }
                Main_otpcheck main_otpcheck = Main_otpcheck.this;
                CalendarUtils.hideKeyboard(main_otpcheck, main_otpcheck.otp5);
                StringBuilder sb = new StringBuilder();
                sb.append(Main_otpcheck.this.otp1.getText().toString());
                String str = "";
                sb.append(str);
                SharedHelpers.appendText(Main_otpcheck.this.otp2, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp3, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp4, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp5, sb);
                String sb2 = sb.append(Main_otpcheck.this.otp6.getText().toString()).toString();
                String str2 = "change_num";
                if (CalendarUtils.isNetworkAvailable(Main_otpcheck.this)) {
                    PrefsHelper prefsHelper = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck2 = Main_otpcheck.this;
                    if (prefsHelper.getString(main_otpcheck2, t_2.i(main_otpcheck2.prefs, main_otpcheck2, "progithar_type", TextHelpers.builderOf("prigi_modes"))).equals(str2)) {
                        Main_otpcheck main_otpcheck3 = Main_otpcheck.this;
                        PrefsHelper prefsHelper2 = main_otpcheck3.prefs;
                        Main_otpcheck main_otpcheck4 = Main_otpcheck.this;
                        String[] strArr = {prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, "progithar_type"), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, t_2.i(Main_otpcheck.this.prefs, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_userid")))};
                        if (!prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                            CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                            return;
                        }
                        main_otpcheck3.sendChangeRequest(strArr);
                        return;
                    }
                    PrefsHelper prefsHelper3 = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck5 = Main_otpcheck.this;
                    if (prefsHelper3.getString(main_otpcheck5, t_2.i(main_otpcheck5.prefs, main_otpcheck5, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                        PrefsHelper prefsHelper4 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck6 = Main_otpcheck.this;
                        prefsHelper4.putString(main_otpcheck6, t_2.i(main_otpcheck6.prefs, main_otpcheck6, "progithar_type", TextHelpers.builderOf("progithar_status_otp")), "Registration complete");
                        PrefsHelper prefsHelper5 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck7 = Main_otpcheck.this;
                        if (prefsHelper5.getString(main_otpcheck7, t_2.i(main_otpcheck7.prefs, main_otpcheck7, "progithar_type", TextHelpers.builderOf("progithar_reg_status"))).contains("existing user")) {
                            PrefsHelper prefsHelper6 = Main_otpcheck.this.prefs;
                            Main_otpcheck main_otpcheck8 = Main_otpcheck.this;
                            prefsHelper6.putString(main_otpcheck8, t_2.i(main_otpcheck8.prefs, main_otpcheck8, "progithar_type", TextHelpers.builderOf("progithar_reg_comp_status")), "Registration complete");
                            if (Main_otpcheck.this.prefs.getInt(Main_otpcheck.this, "Progi_Reg_Click") == 1) {
                                Main_otpcheck.this.finish();
                                Main_otpcheck.this.startActivity(new Intent(Main_otpcheck.this, progithar_main.class));
                                return;
                            }
                            Main_otpcheck.this.finish();
                            return;
                        }
                        PrefsHelper prefsHelper7 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck9 = Main_otpcheck.this;
                        prefsHelper7.putString(main_otpcheck9, t_2.i(main_otpcheck9.prefs, main_otpcheck9, "progithar_type", TextHelpers.builderOf("prigi_modes")), "register");
                        Intent intent = new Intent(Main_otpcheck.this, Main_Reg2.class);
                        Main_otpcheck.this.finish();
                        Main_otpcheck.this.startActivity(intent);
                        return;
                    }
                    CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                    return;
                }
                CalendarUtils.showCenteredToast(Main_otpcheck.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // otp6 is the last box and has no box to hand focus to. While any box is empty this
        // watcher simply returns, and when all are filled it submits like the others.
        this.otp6.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (TextHelpers.appCompatTextLength(Main_otpcheck.this.otp1) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp2) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp3) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp4) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp5) == 0 || TextHelpers.appCompatTextLength(Main_otpcheck.this.otp6) == 0) {
                    return;
                }
                Main_otpcheck main_otpcheck = Main_otpcheck.this;
                // The keyboard is hidden from otp6 here, the box that most often completes the
                // code when boxes are filled in order.
                CalendarUtils.hideKeyboard(main_otpcheck, main_otpcheck.otp6);
                StringBuilder sb = new StringBuilder();
                sb.append(Main_otpcheck.this.otp1.getText().toString());
                String str = "";
                sb.append(str);
                SharedHelpers.appendText(Main_otpcheck.this.otp2, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp3, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp4, sb);
                SharedHelpers.appendText(Main_otpcheck.this.otp5, sb);
                String sb2 = sb.append(Main_otpcheck.this.otp6.getText().toString()).toString();
                String str2 = "change_num";
                if (CalendarUtils.isNetworkAvailable(Main_otpcheck.this)) {
                    PrefsHelper prefsHelper = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck2 = Main_otpcheck.this;
                    if (prefsHelper.getString(main_otpcheck2, t_2.i(main_otpcheck2.prefs, main_otpcheck2, "progithar_type", TextHelpers.builderOf("prigi_modes"))).equals(str2)) {
                        Main_otpcheck main_otpcheck3 = Main_otpcheck.this;
                        PrefsHelper prefsHelper2 = main_otpcheck3.prefs;
                        Main_otpcheck main_otpcheck4 = Main_otpcheck.this;
                        String[] strArr = {prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_phone"))), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, "progithar_type"), Main_otpcheck.this.prefs.getString(Main_otpcheck.this, t_2.i(Main_otpcheck.this.prefs, Main_otpcheck.this, "progithar_type", TextHelpers.builderOf("progithar_reg_userid")))};
                        if (!prefsHelper2.getString(main_otpcheck4, t_2.i(main_otpcheck4.prefs, main_otpcheck4, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                            CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                            return;
                        }
                        // Reached from whichever watcher saw the last box filled;
                        // sendChangeRequest only starts the request, and the reply is handled
                        // through OtpHandler.
                        main_otpcheck3.sendChangeRequest(strArr);
                        return;
                    }
                    PrefsHelper prefsHelper3 = Main_otpcheck.this.prefs;
                    Main_otpcheck main_otpcheck5 = Main_otpcheck.this;
                    if (prefsHelper3.getString(main_otpcheck5, t_2.i(main_otpcheck5.prefs, main_otpcheck5, "progithar_type", TextHelpers.builderOf("progithar_reg_otp"))).equals(sb2)) {
                        PrefsHelper prefsHelper4 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck6 = Main_otpcheck.this;
                        prefsHelper4.putString(main_otpcheck6, t_2.i(main_otpcheck6.prefs, main_otpcheck6, "progithar_type", TextHelpers.builderOf("progithar_status_otp")), "Registration complete");
                        PrefsHelper prefsHelper5 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck7 = Main_otpcheck.this;
                        if (prefsHelper5.getString(main_otpcheck7, t_2.i(main_otpcheck7.prefs, main_otpcheck7, "progithar_type", TextHelpers.builderOf("progithar_reg_status"))).contains("existing user")) {
                            PrefsHelper prefsHelper6 = Main_otpcheck.this.prefs;
                            Main_otpcheck main_otpcheck8 = Main_otpcheck.this;
                            prefsHelper6.putString(main_otpcheck8, t_2.i(main_otpcheck8.prefs, main_otpcheck8, "progithar_type", TextHelpers.builderOf("progithar_reg_comp_status")), "Registration complete");
                            if (Main_otpcheck.this.prefs.getInt(Main_otpcheck.this, "Progi_Reg_Click") == 1) {
                                Main_otpcheck.this.finish();
                                Main_otpcheck.this.startActivity(new Intent(Main_otpcheck.this, progithar_main.class));
                                return;
                            }
                            Main_otpcheck.this.finish();
                            return;
                        }
                        PrefsHelper prefsHelper7 = Main_otpcheck.this.prefs;
                        Main_otpcheck main_otpcheck9 = Main_otpcheck.this;
                        prefsHelper7.putString(main_otpcheck9, t_2.i(main_otpcheck9.prefs, main_otpcheck9, "progithar_type", TextHelpers.builderOf("prigi_modes")), "register");
                        Intent intent = new Intent(Main_otpcheck.this, Main_Reg2.class);
                        Main_otpcheck.this.finish();
                        Main_otpcheck.this.startActivity(intent);
                        return;
                    }
                    CalendarUtils.showCenteredToast(Main_otpcheck.this, "Enter the correct OTP");
                    return;
                }
                CalendarUtils.showCenteredToast(Main_otpcheck.this, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
    }

    @Override
    public final void onResume() {
        // Runs after onCreate and again each time the screen returns to the foreground, so one
        // visit can log several screen_view events.
        super.onResume();
        Bundle bundle = new Bundle();
        // Screen names exist only for progithar_type values "1" to "4". Any other value sends
        // screen_view with only screen_class set.
        if (this.prefs.getString(this, "progithar_type").equals("1")) {
            bundle.putString("screen_name", "HC3_Jothidar_OtpScreen");
        } else if (this.prefs.getString(this, "progithar_type").equals("2")) {
            bundle.putString("screen_name", "HC3_Iyer_OtpScreen");
        } else if (this.prefs.getString(this, "progithar_type").equals("3")) {
            bundle.putString("screen_name", "HC3_Numerologist_OtpScreen");
        } else if (this.prefs.getString(this, "progithar_type").equals("4")) {
            bundle.putString("screen_name", "HC3_Vasthu_OtpScreen");
        }
        // getSimpleName gives "Main_otpcheck" here, which is sent along with the screen name.
        bundle.putString("screen_class", getClass().getSimpleName());
        this.firebaseAnalytics.logEvent("screen_view", bundle);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to the resend link after the activity is destroyed.
        if (this.countdown != null) {
            this.countdown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the Hindi progress dialog, then starts RequestThread with strArr passed through
     * unchanged. strArr needs at least three entries, since RequestThread reads params[0] to
     * params[2]. OtpHandler is bound to the calling thread's looper, which is the main looper when
     * a watcher calls this, so the reply is handled on the UI thread.
     */
    public final void sendChangeRequest(String... strArr) {
        CalendarUtils.showProgress(this, "लोड हो रहा है कृपया प्रतीक्षा करें", false).show();
        new RequestThread(strArr, new OtpHandler(this, Looper.myLooper())).start();
    }

    // Shows the remaining seconds on the resend link, then turns it back into "RESEND OTP".
    protected class timer extends CountDownTimer {
        /**
         * j is the total length and j2 the tick interval, both in milliseconds as CountDownTimer
         * takes them. This screen always passes 90000 and 1000.
         */
        protected timer(long j, long j2) {
            super(j, j2);
        }

        @SuppressLint({"SetTextI18n"})
        public void onTick(long j) {
            Main_otpcheck main_otpcheck = Main_otpcheck.this;
            main_otpcheck.resendbuutun.setText(String.valueOf(main_otpcheck.sec));
            Main_otpcheck.this.sec--;
        }

        @SuppressLint({"SetTextI18n"})
        public void onFinish() {
            Main_otpcheck.this.resendbuutun.setText("RESEND OTP");
        }
    }
}
