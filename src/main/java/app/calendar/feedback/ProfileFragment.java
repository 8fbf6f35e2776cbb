/*
 * Shows a registered user's profile screen. It binds the layout's views in onCreateView, reloads
 * profile data on each onResume through ExistingUserThread and ProfileUpdateHandler, and routes
 * clicks to the edit, number-change, payment, invoice, image and contact screens. Stored values
 * are read from PrefsHelper under keys suffixed with the stored progithar_type, so each type keeps
 * its own userid, active flag, DND flag and dates. The DND switch leads through showStatusDialog
 * or a two-choice dialog to sendDndRequest. That request's thread, DndHandler and DndResponseTask
 * bring the server's answer back to the UI thread, write the new DND flag into prefs and show a
 * toast.
 */
package app.calendar.feedback;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.util.CalendarUtils;
import app.prefs.PrefsHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.custom_views.image_slider.Activity_slider;
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2;
import qualetec.lanvomex.horoscope.calendar.progithar.Paytm_activity1;
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProfileFragment extends Fragment {

    /**
     * Public so that other classes in the package can reach the bound views; DndResponseTask, for
     * one, reads prefs and getActivity() through the profile field of its handler.
     */
    public TextInputEditText addressEdit, distEdit, placeEdit, talukEdit, eduEdit, cateEdit, expEdit, emailEdit, otherEdit, fbEdit, webEdit, youtubeEdit;
    public TextView nameText, phoneText;
    /**
     * Views ending in 1 form a second plan block; its invoice card (invoiceCard1) builds its
     * invoice path from the stored upcoming start date rather than the current one.
     */
    public TextView planNameText, amountText, startDateText, endDateText, invoiceText;
    public TextView planNameText1, amountText1, startDateText1, endDateText1, invoiceText1;
    public LinearLayout eduLayout, bottomLayout, emailLayout, cateLayout, fbLayout, webLayout, youtubeLayout;
    /**
     * Created in onCreateView, so every listener and onResume that reads prefs depends on
     * onCreateView having run first.
     */
    public PrefsHelper prefs;
    public TextView callsText, viewsText;
    public ImageView image1, image2,activeImage;
    public TextView activeText, submitButton;
    public CardView upgradeCard, imageCard, buttonCard, invoiceCard, invoiceCard1;
    public LinearLayout planCard, planCard1;
    public TextView upgradeText;
    public SwitchCompat activeSwitch;
    public RelativeLayout emptyLayout;
    public ScrollView scrollView;
    public TextInputLayout otherHint;
    /**
     * Both start empty. The image click handlers open the slider only when the URL is longer than
     * five characters, so with the defaults they show the no-photo toast instead.
     */
    public String firstImageUrl = "", secondImageUrl = "";

    /**
     * Returns true when check_start_date is no more than 15 days before check_end_date, or is
     * later than it. A parse failure of either string returns false. For example, if
     * check_end_date is the 20th of a month, the cutoff is the 5th: a check_start_date on the 5th
     * or later returns true, and one on the 4th returns false. Calendar.add carries across month
     * ends, so an end on the 10th gives a cutoff of the 26th of a preceding 31-day month.
     */
    public static boolean isDateWithinLimit(String check_end_date, String check_start_date) {
        // Input date format
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println("check_end_date : " + check_end_date);
        Calendar c = Calendar.getInstance();
        try {
            // Parse the input dates
            Date startDate = dateFormat.parse(check_end_date);
            Date endDate = dateFormat.parse(check_start_date);
            System.out.println("check_end_date : " + check_start_date);
            // Go back 15 days from the end date
            c.setTime(startDate);
            c.add(Calendar.DATE, -15);
            // The shifted date is rebuilt as a yyyy-MM-dd string and parsed again, so the cutoff
            // comes from the same SimpleDateFormat parse as the inputs before compareTo runs.
            String new_updated = CalendarUtils.padTwoDigits("" + c.get(Calendar.YEAR)) + "-" +
                    CalendarUtils.padTwoDigits("" + (c.get(Calendar.MONTH) + 1)) + "-" +
                    CalendarUtils.padTwoDigits("" + c.get(Calendar.DAY_OF_MONTH));
            Date can_format = dateFormat.parse(new_updated);
            System.out.println("check_end_date : " + new_updated);
            System.out.println("check_end_date : " + endDate.compareTo(can_format));
            // Compare check_start_date with the calculated date
            if (endDate.compareTo(can_format) >= 0) {
                System.out.println("check_end_date : if");
                return true;
            } else {
                System.out.println("check_end_date : else");
                return false;
            }
        } catch (ParseException e) {
            // Handle parsing exception
            e.printStackTrace();
            System.out.println("check_end_date : " + e);
        }
        // Reached only after a ParseException has been logged, so unparseable input is treated as
        // outside the limit.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.progi_user, container, false);
        prefs = new PrefsHelper();
        nameText = view.findViewById(R.id.name_txt);
        phoneText = view.findViewById(R.id.phone_txt);
        addressEdit = view.findViewById(R.id.address_txt);
        distEdit = view.findViewById(R.id.dist_txt);
        placeEdit = view.findViewById(R.id.place_txt);
        talukEdit = view.findViewById(R.id.taluk_txt);
        cateEdit = view.findViewById(R.id.cate_txt);
        eduEdit = view.findViewById(R.id.edu_txt);
        expEdit = view.findViewById(R.id.exp_txt);
        emailEdit = view.findViewById(R.id.email_txt);
        otherEdit = view.findViewById(R.id.other_txt);
        otherHint = view.findViewById(R.id.other_hint);
        LinearLayout progress_lay = view.findViewById(R.id.progress_lay);
        LinearLayout progress_lay1 = view.findViewById(R.id.progress_lay);
        activeImage = view.findViewById(R.id.active_img);
        activeText = view.findViewById(R.id.active_txt);
        bottomLayout = view.findViewById(R.id.bottom_lay);
        emailLayout = view.findViewById(R.id.email_lay);
        eduLayout = view.findViewById(R.id.edu_lay);
        cateLayout = view.findViewById(R.id.cate_lay);
        upgradeText = view.findViewById(R.id.upgrade_txt);
        planNameText = view.findViewById(R.id.plan_name_txt);
        planNameText1 = view.findViewById(R.id.plan_name_txt1);
        amountText = view.findViewById(R.id.amt_txt);
        amountText1 = view.findViewById(R.id.amt_txt1);
        startDateText = view.findViewById(R.id.st_date_txt);
        startDateText1 = view.findViewById(R.id.st_date_txt1);
        endDateText = view.findViewById(R.id.ed_date_txt);
        endDateText1 = view.findViewById(R.id.ed_date_txt1);
        invoiceText1 = view.findViewById(R.id.invoice_txt1);
        emptyLayout = view.findViewById(R.id.empty_lay);
        activeSwitch = view.findViewById(R.id.active_desh);
        fbLayout = view.findViewById(R.id.fb_lay);
        youtubeLayout = view.findViewById(R.id.youtube_lay);
        webLayout = view.findViewById(R.id.web_lay);
        fbEdit = view.findViewById(R.id.fb_txt);
        youtubeEdit = view.findViewById(R.id.youtube_txt);
        webEdit = view.findViewById(R.id.web_txt);
        callsText = view.findViewById(R.id.callstxt);
        viewsText = view.findViewById(R.id.views_txt);
        image1 = view.findViewById(R.id.img);
        image2 = view.findViewById(R.id.img1);
        LinearLayout editLayout = view.findViewById(R.id.numedit_card);
        ImageView infoBtn = view.findViewById(R.id.info_btn);
        ImageView infoBtn1 = view.findViewById(R.id.info_btn1);
        ImageView editImg = view.findViewById(R.id.edit_img);
        TextView call1 = view.findViewById(R.id.call1);
        View call2 = view.findViewById(R.id.call2);
        ImageView call3 = view.findViewById(R.id.call3);
        invoiceText = view.findViewById(R.id.invoice_txt);
        upgradeCard = view.findViewById(R.id.upgrade_card);
        invoiceCard = view.findViewById(R.id.invoice_card);
        invoiceCard1 = view.findViewById(R.id.invoice_card1);
        imageCard = view.findViewById(R.id.img_cards);
        buttonCard = view.findViewById(R.id.but_card);
        planCard = view.findViewById(R.id.plan_card);
        planCard1 = view.findViewById(R.id.plan_card1);
        submitButton = view.findViewById(R.id.submit);
        scrollView = view.findViewById(R.id.scroll);
        buttonCard.setCardBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        // All three call views open the same contact dialog; call2 is bound as a plain View, so
        // any view type with that id works.
        call1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactDialog();  // Show the dialog when clicked
            }
        });

        call2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactDialog();  // Show the dialog when clicked
            }
        });

        call3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactDialog();  // Show the dialog when clicked
            }
        });

        infoBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain toast only; this button opens no dialog.
                CalendarUtils.showCenteredToast(getActivity(), "Call button click count only.");
            }
        });
        // The dialog is non-cancelable, so back presses and outside taps do nothing, and only the
        // OK button's CloseClickListener dismisses it.
        infoBtn.setOnClickListener(v -> {
            Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.info_dia);
            dialog.setCancelable(false);
            AppCompatButton btnSend = dialog.findViewById(R.id.btnSend);
            AppCompatTextView textt = dialog.findViewById(R.id.textt);
            CardView ok_card = dialog.findViewById(R.id.ok_card);
            AppCompatTextView textView1 = dialog.findViewById(R.id.textView1);
            ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
            textView1.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
            textt.setText("Do not disturb का उपयोग करके 2 दिनों के लिए अपनी जानकारी या फोन नंबर छिपा सकते हैं।");
            btnSend.setText("ठीक");
            btnSend.setOnClickListener(new CloseClickListener(dialog));
            dialog.show();
        });
        // Requires network, then an active account. An active flag of exactly "0" shows the
        // disabled-account notice (stsvl 0). Any other value writes the mode "edit_profile" under
        // prigi_modes plus the type, then opens Main_Reg2, which can read that mode back.
        editImg.setOnClickListener(v -> {
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                // The active flag key is progithar_reg_is_active followed by the stored
                // progithar_type. The same lookup guards editLayout, submitButton, upgradeCard and
                // activeSwitch.
                if (prefs.getString(getActivity(), "progithar_reg_is_active" + prefs.getString(getActivity(), "progithar_type")).equals("0")) {
                    showStatusDialog(0,0);
                } else {
                    prefs.putString(getActivity(),"prigi_modes"+prefs.getString(getActivity(),"progithar_type"),"edit_profile");
                    Intent i = new Intent(getActivity(), Main_Reg2.class);
                    startActivity(i);
                }
            } else {
                CalendarUtils.showCenteredToast(getActivity(),"कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Same guards as editImg, but it stores the mode "change_num" and opens num_reg instead.
        editLayout.setOnClickListener(v -> {
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                if (prefs.getString(getActivity(), "progithar_reg_is_active" + prefs.getString(getActivity(), "progithar_type")).equals("0")) {
                    showStatusDialog(0, 0);
                } else {
                    prefs.putString(getActivity(),"prigi_modes"+prefs.getString(getActivity(),"progithar_type"),"change_num");
                    Intent i = new Intent(getActivity(), num_reg.class);
                    startActivity(i);
                }
            } else {
                CalendarUtils.showCenteredToast(getActivity(),"कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Copies the type-specific userid into the unsuffixed key progithar_reg_userid_new before
        // opening Paytm_activity1. Prefixing it with an empty string turns a missing value into
        // the text "null" rather than a null reference.
        submitButton.setOnClickListener(v -> {
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                if (prefs.getString(getActivity(), "progithar_reg_is_active" + prefs.getString(getActivity(), "progithar_type")).equals("0")) {
                    showStatusDialog(0, 0);
                } else {
                    prefs.putString(getActivity(),"progithar_reg_userid_new",""+prefs.getString(getActivity(),"progithar_reg_userid"+prefs.getString(getActivity(),"progithar_type")));
                    Intent i = new Intent(getActivity(), Paytm_activity1.class);
                    startActivity(i);
                }
            } else {
                CalendarUtils.showCenteredToast(getActivity(),"कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Identical to submitButton: both lead to the same payment screen with the same stored
        // userid.
        upgradeCard.setOnClickListener(v -> {
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                if (prefs.getString(getActivity(), "progithar_reg_is_active" + prefs.getString(getActivity(), "progithar_type")).equals("0")) {
                    showStatusDialog(0, 0);
                } else {
                    prefs.putString(getActivity(),"progithar_reg_userid_new",""+prefs.getString(getActivity(),"progithar_reg_userid"+prefs.getString(getActivity(),"progithar_type")));
                    Intent i = new Intent(getActivity(), Paytm_activity1.class);
                    startActivity(i);
                }
            } else {
                CalendarUtils.showCenteredToast(getActivity(),"कृपया अपना इंटरनेट कनेक्शन जांच करें ");
            }
        });
        // Needs network but skips the active-flag check, so a disabled account can still open
        // invoices. The PDF name joins the userid and the stored current start date, each looked
        // up with the type suffix.
        invoiceCard.setOnClickListener(v -> {
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                CalendarUtils.openCustomTab(getActivity(), "https://lanvomex-service.example/hindicalendar/services/pdf/CALENDAR_" + prefs.getString(getActivity(), "progithar_reg_userid" + prefs.getString(getActivity(), "progithar_type")) + "_" + prefs.getString(getActivity(), "progithar_reg_start_date" + prefs.getString(getActivity(), "progithar_type")) + ".pdf");
            } else {
                CalendarUtils.showCenteredToast(getActivity(),"कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Differs from invoiceCard only in using the upcoming start date for the file name.
        invoiceCard1.setOnClickListener(v -> {
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                CalendarUtils.openCustomTab(getActivity(), "https://lanvomex-service.example/hindicalendar/services/pdf/CALENDAR_" + prefs.getString(getActivity(), "progithar_reg_userid" + prefs.getString(getActivity(), "progithar_type")) + "_" + prefs.getString(getActivity(), "progithar_reg_upcoming_start_date" + prefs.getString(getActivity(), "progithar_type")) + ".pdf");
            } else {
                CalendarUtils.showCenteredToast(getActivity(),"कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Stores the chosen URL under imageurl and the slider position 0 before opening
        // Activity_slider, which can read both. The length check rejects empty or very short URLs.
        image1.setOnClickListener(v -> {
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                if(firstImageUrl.length() > 5){
                    prefs.putString(getActivity(), "imageurl", firstImageUrl);
                    prefs.putInt(getActivity(), "image_poss_val", 0);
                    Intent it = new Intent(getActivity(), Activity_slider.class);
                    startActivity(it);
                }else {
                    CalendarUtils.showCenteredToast(getActivity(),"कोई फोटो नहीं है");
                }
            } else {
                CalendarUtils.showCenteredToast(getActivity(),"कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // Same flow as image1 with the second URL; the position stored is also 0.
        image2.setOnClickListener(v -> {
            if (CalendarUtils.isNetworkAvailable(getActivity())) {
                if(secondImageUrl.length() > 5){
                    prefs.putString(getActivity(), "imageurl", secondImageUrl);
                    prefs.putInt(getActivity(), "image_poss_val", 0);
                    Intent it = new Intent(getActivity(), Activity_slider.class);
                    startActivity(it);
                }else {
                    CalendarUtils.showCenteredToast(getActivity(),"कोई फोटो नहीं है");
                }
            } else {
                CalendarUtils.showCenteredToast(getActivity(),"कृपया अपना इंटरनेट कनेक्शन जांच करें");
            }
        });
        // A click listener runs after the switch has already toggled, so every branch that should
        // not change state must undo that toggle, either here or through a dialog's cancel button.
        activeSwitch.setOnClickListener(v -> {
            if (prefs.getString(getActivity(), "progithar_reg_is_active" + prefs.getString(getActivity(), "progithar_type")).equals("0")) {
                // Reverts the toggle at once, because the disabled-account notice hides its cancel
                // button and OK only dismisses.
                activeSwitch.setChecked(!activeSwitch.isChecked());
                showStatusDialog(0, 0);
            } else {
                // Any DND flag other than "0" counts as DND on. showStatusDialog(1, 0) then asks
                // whether to show the info again, and its OK sends dnd_value "0".
                if (!prefs.getString(getActivity(),"progithar_reg_is_dnd"+prefs.getString(getActivity(), "progithar_type")).equals("0")) {
                    showStatusDialog(1, 0);
                } else {
                    // With DND off, a two-choice dialog is built from the shared send_feedback1
                    // layout. It is non-cancelable, so one of its two buttons must close it.
                    Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                    dialog.setContentView(R.layout.send_feedback1);
                    dialog.setCancelable(false);

                    AppCompatButton btnSend = dialog.findViewById(R.id.btnSend);
                    TextView textView1 = dialog.findViewById(R.id.textView1);
                    CardView butcard = dialog.findViewById(R.id.butcard);
                    AppCompatButton btncancel = dialog.findViewById(brinoria.diya_library.R.id.btncancel);
                    CardView cancel_card = dialog.findViewById(brinoria.diya_library.R.id.cancel_card);
                    RadioButton rdbut1 = dialog.findViewById(R.id.rdbut1);
                    RadioButton rdbut2 = dialog.findViewById(R.id.rdbut2);
                    RadioButton rdbut3 = dialog.findViewById(R.id.rdbut3);
                    RadioButton rdbut4 = dialog.findViewById(R.id.rdbut4);
                    RadioButton rdbut5 = dialog.findViewById(R.id.rdbut5);
                    RadioButton rdbut6 = dialog.findViewById(R.id.rdbut6);
                    Button close_but = dialog.findViewById(R.id.close_but);
                    textView1.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
                    butcard.setCardBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
                    cancel_card.setCardBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
                    cancel_card.setVisibility(View.VISIBLE);
                    btncancel.setText("बहार निकले ");
                    // The layout carries six radio buttons and a close button; only the first two
                    // options are kept visible for the DND choice.
                    close_but.setVisibility(View.GONE);
                    rdbut3.setVisibility(View.GONE);
                    rdbut4.setVisibility(View.GONE);
                    rdbut5.setVisibility(View.GONE);
                    rdbut6.setVisibility(View.GONE);
                    textView1.setText("Do Not Disturb");
                    rdbut1.setText("फ़ोन नंबर छिपाएँ");
                    rdbut2.setText("सभी जानकारी छिपाएँ");
                    btnSend.setText("ठीक");
                    // Both radios get listeners that are given the same pair; the cancel listener
                    // receives the fragment and the dialog, and OK receives both radios and the
                    // dialog.
                    rdbut1.setOnCheckedChangeListener(new RadioSwitchToSecondListener(rdbut2, rdbut1));
                    rdbut2.setOnCheckedChangeListener(new RadioSwitchToFirstListener(rdbut2, rdbut1));
                    btncancel.setOnClickListener(new ToggleCheckDismissListener(this, dialog));
                    btnSend.setOnClickListener(new ChoiceClickListener(this,rdbut1, rdbut2,dialog));
                    dialog.show();
                }
            }

        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit, number or payment screens reloads the
        // profile. Without network, the content is hidden and the empty layout is shown.
        if (CalendarUtils.isNetworkAvailable(getActivity())) {
            emptyLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            // Two entries: the type-specific userid first, then progithar_type itself, each forced
            // to a string.
            String[] initialStatus = { "" + prefs.getString(getActivity(), "progithar_reg_userid" + prefs.getString(getActivity(), "progithar_type")), "" + (prefs.getString(getActivity(), "progithar_type")) };

            // Show progress dialog
            ProgressDialog mProgressDialog = CalendarUtils.showProgress(getActivity(), "लोड हो रहा है कृपया प्रतीक्षा करें", Boolean.FALSE);
            mProgressDialog.show();

            // onResume runs on the main thread, so Looper.myLooper() ties the handler to the main
            // looper. The progress dialog is passed along, which lets the handler close this
            // dialog when the thread's result arrives.
            ProfileUpdateHandler messageHandler = new ProfileUpdateHandler(ProfileFragment.this, Looper.myLooper(), mProgressDialog);
            new ExistingUserThread(initialStatus, messageHandler).start();
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a Do Not Disturb (DND) request to the server.
     * <p>
     * Displays a progress dialog, then starts a thread that sends the request
     * and passes the server's response to a Handler.
     */
    public final void sendDndRequest(String... params) {
        // Show progress dialog to indicate that the request is processing
        CalendarUtils.showProgress(
                getActivity(),
                "लोड हो रहा है कृपया प्रतीक्षा करें",
                Boolean.FALSE
        ).show();

        // Initialize the handler with the current looper
        DndHandler responseHandler = new DndHandler(ProfileFragment.this, Looper.myLooper());

        // Start the thread to handle the API request with provided parameters
        new DndRequestThread(params, responseHandler).start();
    }

    /**
     * A shared confirmation dialog. stsvl 0 shows the disabled-account notice with only OK. Any
     * other stsvl shows the message for option 1 or 2, or for any other option a yes/no question,
     * and makes cancel visible. OK then sends option as the dnd_value through sendDndRequest.
     */
    public final void showStatusDialog(int stsvl, int option) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.info_dia);
        dialog.setCancelable(false);
        AppCompatButton btnSend = dialog.findViewById(R.id.btnSend);
        AppCompatButton btncancel = dialog.findViewById(brinoria.diya_library.R.id.btncancel);
        AppCompatTextView textt = dialog.findViewById(R.id.textt);
        AppCompatTextView textView1 = dialog.findViewById(R.id.textView1);
        CardView ok_card = dialog.findViewById(R.id.ok_card);
        CardView cancel_card = dialog.findViewById(brinoria.diya_library.R.id.cancel_card);
        btnSend.setText("ठीक");
        btncancel.setText("बहार निकले");
        ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        cancel_card.setCardBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        textView1.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        // The cancel card is hidden, so the cancel listener below cannot fire for the
        // disabled-account notice.
        if (stsvl == 0) {
            cancel_card.setVisibility(View.GONE);
            textt.setText("आपका खाता अस्थायी रूप से अक्षम कर दिया गया है। यदि कोई संदेह है, तो प्रतिक्रिया feedback@lanvomex-service.example पर ईमेल कर हमसे संपर्क करें। (सोमवार - शुक्रवार सुबह 10:00 बजे - शाम 05:00 बजे)");
        } else {
            // Options 1 and 2 only change the text; the buttons keep their labels. Any other
            // option relabels them as yes and no.
            if (option == 1) {
                textt.setText("आपकी जानकारी 2 दिनों के लिए उपयोगकर्ता के लिए गणना नहीं की जाएगी।");
            } else if (option == 2) {
                textt.setText("आपका फोन नंबर 2 दिनों के लिए उपयोगकर्ता के लिए गणना नहीं किया जाएगा।");
            } else {
                textt.setText("क्या उपयोगकर्ता को आपकी जानकारी दिखाना चाहते हैं?");
                btnSend.setText("हां");
                btncancel.setText("नहीं");
            }
            cancel_card.setVisibility(View.VISIBLE);
        }
        textt.setGravity(Gravity.CENTER);
        // Cancel flips activeSwitch whatever its state, undoing the toggle made by the click that
        // opened this dialog. If the dialog was opened some other way, this changes the switch
        // instead of restoring it.
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (activeSwitch.isChecked()) {
                    activeSwitch.setChecked(false);
                } else {
                    activeSwitch.setChecked(true);
                }
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For the disabled notice, OK only closes; no request is sent.
                if (stsvl == 0) {
                    dialog.dismiss();
                } else {
                    // The request goes out with option as the first parameter and the
                    // type-specific userid as the second, matching DndRequestThread's dnd_value
                    // and userid fields. Without network, the dialog stays open and only a toast
                    // is shown, so the user can retry.
                    if (CalendarUtils.isNetworkAvailable(getActivity())) {
                        sendDndRequest("" + option, "" + prefs.getString(getActivity(), "progithar_reg_userid" + prefs.getString(getActivity(), "progithar_type")));
                        dialog.dismiss();
                    } else {
                        CalendarUtils.showCenteredToast(getActivity(), "कृपया अपना इंटरनेट कनेक्शन जांच करें");
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Non-cancelable info dialog with both buttons visible. Contact closes it and opens the
     * dialer; cancel just dismisses through CancelClickListener and, unlike showStatusDialog,
     * leaves the switch alone.
     */
    public final void showContactDialog() {
        // Create a new Dialog instance
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.info_dia);
        dialog.setCancelable(false);

        // Initialize dialog views
        AppCompatButton btnSend = dialog.findViewById(R.id.btnSend);
        AppCompatButton btnCancel = dialog.findViewById(brinoria.diya_library.R.id.btncancel);
        AppCompatTextView textView = dialog.findViewById(R.id.textt);
        CardView cancelCard = dialog.findViewById(brinoria.diya_library.R.id.cancel_card);
        CardView okCard = dialog.findViewById(R.id.ok_card);
        AppCompatTextView titleView = dialog.findViewById(R.id.textView1);

        // Set card background colors
        cancelCard.setCardBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        okCard.setCardBackgroundColor(CalendarUtils.getThemeColor(getActivity()));
        titleView.setBackgroundColor(CalendarUtils.getThemeColor(getActivity()));

        // Show the cancel button
        cancelCard.setVisibility(View.VISIBLE);

        // Set dialog text content
        textView.setText("यदि कोई संदेह है, तो feedback@lanvomex-service.example पर ईमेल कर हमसे संपर्क करें। (सोमवार - शुक्रवार सुबह 10:00 बजे - शाम 05:00 बजे)");
        btnSend.setText("संपर्क करें");
        btnCancel.setText("बहार निकले");
        titleView.setText("सेवा केंद्र");

        // Handle the "Send" button click
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // ACTION_DIAL only fills in the number in the dialer; the user must press call, so
                // no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:5550100000"));
                startActivity(callIntent);
            }
        });

        // Handle the "Cancel" button click
        btnCancel.setOnClickListener(new CancelClickListener(dialog));

        // Show the dialog
        dialog.show();
    }
}
