/*
 * Builds one day's screen from the date passed in the fragment arguments. The main_table row for
 * that date supplies the date, month and paksh values, abhijit and dur muhurtham. That row's date,
 * weekday and year then key three further lookups in karan_suriyan, main_table1 and
 * ragu_kulikai_emakandam. Each value shown is also kept in a String field, and the share button
 * joins these fields into a plain-text message for an app the user picks from those that accept
 * ACTION_SEND. The previous and next buttons page the host's ViewPager, while the today and go-to
 * buttons write preferences and restart Main_panchag.
 */
package app.calendar.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import adapter.ShareAppAdapter;
import callbacks.ActionListener;
import app.callbacks.AdLoadCallback;
import callbacks.YearRangeProvider;
import app.db.CalendarDbHelper;
import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag;
import app.prefs.PrefsHelper;
import app.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Shows one day's lanvomex read from the calendar database and keeps each value as text, so the
 * share action can rebuild the same content without querying again.
 */
public class LanvomexFragment extends Fragment implements AdLoadCallback {
    /**
     * Filled in onCreateView; most of these views have a String field below holding the same text.
     */
    public TextView dateView, weekDayView, sunriseView, sunsetView, sunSignView, moonriseView, moonsetView, moonSignView, vikramSamvatView, amantaMonthView, purnimantaMonthView, pakshView, tithiView, nakshatraView, yogaView, karanaView,
            rahuKalamView, gulikaiKalamView, yamagandaView, abhijitView, durMuhurthamView, amirthaKaalView, brahmaMoogurthaView;
    public Button todayButton;
    public LinearLayout amirthaKaalLayout, brahmaMoogurthaLayout, nativeAdContainer;
    /**
     * After onCreateView each of these is non-null: a missed lookup sets it to "", and a hit sets
     * it to "" plus the column value. Java string concatenation turns a null column into the text
     * "null". Amirtha kaal and brahma moogurtha have no field here, so the share text leaves them
     * out.
     */
    public String formattedDate, weekDay, sunrise, sunset, sunSign, moonrise, moonset, moonSign, vikramSamvat, amantaMonth, purnimantaMonth, paksh, tithi, nakshatra, yoga, karana, rahuKalam, gulikaiKalam, yamaganda, abhijit, durMuhurtham;

    public CalendarDbHelper dbHelper;
    public PrefsHelper prefs;
    public PackageManager packageManager;
    /**
     * Refilled on each share tap with every activity the package manager reports for ACTION_SEND
     * of text/plain.
     */
    public List<ResolveInfo> shareActivities;
    public RelativeLayout adLayout;
    /**
     * Both callbacks are set only in onAttach, and only when the host is Main_panchag.
     */
    public ActionListener navigationCallback;
    public YearRangeProvider yearRangeProvider;

    @Override
    public final void showNativeAd() {
        // Skips placement while the fragment is detached. nativeAdContainer is only looked up in
        // onCreateView, so a call before the view exists also places nothing.
        if (getActivity() != null) {
            prefs = new PrefsHelper();
            if (nativeAdContainer != null) {
                try {
                    if (Main_panchag.adView != null) {
                        ViewGroup adContentView = (ViewGroup) Main_panchag.adView.getParent();
                        // Detach the ad view from its current parent if it has one
                        if (adContentView != null) {
                            // The old parent must be emptied because addView throws
                            // IllegalStateException for a view that still has a parent. This
                            // clears every child of that parent, not only the ad.
                            adContentView.removeAllViews();
                        }
                        nativeAdContainer.setVisibility(View.VISIBLE);
                        // Cleared first so the container holds only the ad view.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(Main_panchag.adView);
                    }
                } catch (Exception e) {
                    System.out.println("Ad Exception " + e);
                    // Any failure hides the container rather than leaving an empty area visible.
                    nativeAdContainer.setVisibility(View.GONE);
                }
            }

        }
        System.out.println(" === fragmentBecameVisible");
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Main_panchag must implement both YearRangeProvider and ActionListener, or these casts
        // throw ClassCastException. The toolbar and go-to handlers use these fields, so this
        // fragment relies on being hosted by Main_panchag.
        if (context instanceof Main_panchag) {
            yearRangeProvider = (YearRangeProvider) context;
            navigationCallback = (ActionListener) context;

        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lanvomex_frag, container, false);
        prefs = new PrefsHelper();
        dbHelper = new CalendarDbHelper(requireActivity());
        dateView = view.findViewById(R.id.date_txt);
        weekDayView = view.findViewById(R.id.week_day);
        sunriseView = view.findViewById(R.id.sunrise);
        sunsetView = view.findViewById(R.id.sunset);
        sunSignView = view.findViewById(R.id.sunsign);
        moonriseView = view.findViewById(R.id.moonrise);
        moonsetView = view.findViewById(R.id.moonset);
        moonSignView = view.findViewById(R.id.moonsign);
        vikramSamvatView = view.findViewById(R.id.vikram_samvat);
        amantaMonthView = view.findViewById(R.id.amant_month);
        purnimantaMonthView = view.findViewById(R.id.purnimanta_month);
        pakshView = view.findViewById(R.id.paksh);
        tithiView = view.findViewById(R.id.tithi);
        nakshatraView = view.findViewById(R.id.nakshatra);
        yogaView = view.findViewById(R.id.yoga);
        karanaView = view.findViewById(R.id.karana);
        rahuKalamView = view.findViewById(R.id.rahu_kalam);
        gulikaiKalamView = view.findViewById(R.id.gulikai_kalam);
        yamagandaView = view.findViewById(R.id.yamaganda);
        abhijitView = view.findViewById(R.id.abhijit);
        durMuhurthamView = view.findViewById(R.id.dur_muhurtham);
        amirthaKaalLayout = view.findViewById(R.id.amirtha_kaal_lay);
        brahmaMoogurthaLayout = view.findViewById(R.id.brahma_moogurtha_lay);
        amirthaKaalView = view.findViewById(R.id.amirtha_kaal);
        brahmaMoogurthaView = view.findViewById(R.id.brahma_moogurtha);
        packageManager = requireActivity().getPackageManager();
        Button preview = view.findViewById(R.id.pre_but);
        Button next = view.findViewById(R.id.nxt_but);
        Button share = view.findViewById(R.id.share_but);
        todayButton = view.findViewById(R.id.today_but);
        Toolbar toolbar = view.findViewById(R.id.app_bar);
        TextView titleText = view.findViewById(R.id.tit_txt);
        Bundle bundle = getArguments();

        // Arguments are required: requireNonNull throws NullPointerException when none were set.
        // The title comes from the "fess_title" argument, and falls back to the stored preference
        // of the same key.
        if (Objects.requireNonNull(bundle).getString("fess_title") != null) {
            titleText.setText(bundle.getString("fess_title"));

        } else {
            titleText.setText("" + prefs.getString(requireActivity(), "fess_title"));

        }
        Log.i("almighty", "Date FP : " + bundle.getString("title"));
        // The "title" argument is the date key and is matched exactly against main_table.date, so
        // it must use the same text form as the stored rows. That date is later passed to
        // formatDisplayDate, which expects day/month/year split by slashes.
        Cursor cursor = dbHelper.query("select * from main_table where date = '" + bundle.getString("title") + "'");
        // With no matching row, the else branch blanks every view and field, so a later share
        // holds only labels.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            dateView.setText("" + formatDisplayDate("" + cursor.getString(cursor.getColumnIndexOrThrow("date"))));
            weekDayView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("weekday")));
            vikramSamvatView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("Purnima_Hindi_Year")));
            amantaMonthView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("Amanta_Month_Date")));
            purnimantaMonthView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("Purnima_Month_Date")));
            pakshView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("paksh")));

            // Same text as dateView, kept for the share body.
            formattedDate = formatDisplayDate("" + cursor.getString(cursor.getColumnIndexOrThrow("date")));
            weekDay = "" + cursor.getString(cursor.getColumnIndexOrThrow("weekday"));
            vikramSamvat = "" + cursor.getString(cursor.getColumnIndexOrThrow("Purnima_Hindi_Year"));
            amantaMonth = "" + cursor.getString(cursor.getColumnIndexOrThrow("Amanta_Month_Date"));
            purnimantaMonth = "" + cursor.getString(cursor.getColumnIndexOrThrow("Purnima_Month_Date"));
            paksh = "" + cursor.getString(cursor.getColumnIndexOrThrow("paksh"));

            abhijitView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("abijth")));
            abhijit = "" + cursor.getString(cursor.getColumnIndexOrThrow("abijth"));
            // The year column must be numeric text, or parseInt throws NumberFormatException. Rows
            // with year 2023 or later reveal the two extra layouts; earlier rows leave them at
            // whatever visibility the layout file gives.
            if (Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("year"))) >= 2023) {
                amirthaKaalLayout.setVisibility(View.VISIBLE);
                brahmaMoogurthaLayout.setVisibility(View.VISIBLE);
                amirthaKaalView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("amirtha_kaal")));
                brahmaMoogurthaView.setText("" + cursor.getString(cursor.getColumnIndexOrThrow("brahma_moogurtha")));
            }
            // Dur muhurtham joins the morning and evening columns, where "-" means no value. For
            // example, morning "08:10-08:58" with evening "-" gives "08:10-08:58", both present
            // give "morning, evening", and both "-" give "".
            String durResult = "";
            if (!cursor.getString(cursor.getColumnIndexOrThrow("dur_mor")).equals("-")) {
                durResult = cursor.getString(cursor.getColumnIndexOrThrow("dur_mor"));
            }

            if (!cursor.getString(cursor.getColumnIndexOrThrow("dur_eve")).equals("-")) {
                if (durResult.length() > 0) {
                    durResult = durResult + ", " + cursor.getString(cursor.getColumnIndexOrThrow("dur_eve"));
                } else {
                    durResult = cursor.getString(cursor.getColumnIndexOrThrow("dur_eve"));
                }
            }

            durMuhurthamView.setText("" + durResult);
            durMuhurtham = "" + durResult;

            // Sun and moon times, signs and karana come from karan_suriyan, keyed by the main
            // row's raw date string rather than the formatted one.
            Cursor cursor1 = dbHelper.query("select sooriya_r,karan,suriya_rasi,chandra_rasi,sooriya_e,moon_rise,moon_set from karan_suriyan " + " where date = '" + cursor.getString(cursor.getColumnIndexOrThrow("date")) + "'");
            if (cursor1.getCount() != 0) {
                cursor1.moveToFirst();
                sunriseView.setText("" + cursor1.getString(cursor1.getColumnIndexOrThrow("sooriya_r")));
                sunsetView.setText("" + cursor1.getString(cursor1.getColumnIndexOrThrow("sooriya_e")));
                sunSignView.setText("" + cursor1.getString(cursor1.getColumnIndexOrThrow("suriya_rasi")));
                moonriseView.setText("" + cursor1.getString(cursor1.getColumnIndexOrThrow("moon_rise")));
                moonsetView.setText("" + cursor1.getString(cursor1.getColumnIndexOrThrow("moon_set")));
                moonSignView.setText("" + cursor1.getString(cursor1.getColumnIndexOrThrow("chandra_rasi")));
                karanaView.setText("" + cursor1.getString(cursor1.getColumnIndexOrThrow("karan")));

                sunrise = "" + cursor1.getString(cursor1.getColumnIndexOrThrow("sooriya_r"));
                sunset = "" + cursor1.getString(cursor1.getColumnIndexOrThrow("sooriya_e"));
                sunSign = "" + cursor1.getString(cursor1.getColumnIndexOrThrow("suriya_rasi"));
                moonrise = "" + cursor1.getString(cursor1.getColumnIndexOrThrow("moon_rise"));
                moonset = "" + cursor1.getString(cursor1.getColumnIndexOrThrow("moon_set"));
                moonSign = "" + cursor1.getString(cursor1.getColumnIndexOrThrow("chandra_rasi"));
                karana = "" + cursor1.getString(cursor1.getColumnIndexOrThrow("karan"));

            } else {
                // With no karan_suriyan row, the fields are set to "" so the share body does not
                // show "null" for them.
                sunriseView.setText("");
                sunsetView.setText("");
                sunSignView.setText("");
                moonriseView.setText("");
                moonsetView.setText("");
                moonSignView.setText("");
                karanaView.setText("");

                sunrise = "";
                sunset = "";
                sunSign = "";
                moonrise = "";
                moonset = "";
                moonSign = "";
                karana = "";
            }
            cursor1.close();

            // Tithi, nakshatra and yoga come from main_table1, keyed by the same raw date.
            Cursor cursor2 = dbHelper.query("select thiti,star,yokam from main_table1 where " + "date = '" + cursor.getString(cursor.getColumnIndexOrThrow("date")) + "'");
            if (cursor2.getCount() != 0) {
                cursor2.moveToFirst();
                tithiView.setText("" + cursor2.getString(cursor2.getColumnIndexOrThrow("thiti")));
                nakshatraView.setText("" + cursor2.getString(cursor2.getColumnIndexOrThrow("star")));
                yogaView.setText("" + cursor2.getString(cursor2.getColumnIndexOrThrow("yokam")));

                tithi = "" + cursor2.getString(cursor2.getColumnIndexOrThrow("thiti"));
                nakshatra = "" + cursor2.getString(cursor2.getColumnIndexOrThrow("star"));
                yoga = "" + cursor2.getString(cursor2.getColumnIndexOrThrow("yokam"));

            } else {
                tithiView.setText("");
                nakshatraView.setText("");
                yogaView.setText("");

                tithi = "";
                nakshatra = "";
                yoga = "";
            }
            cursor2.close();

            // These three periods depend only on weekday and year, not on the date. The weekday is
            // trimmed before matching, so surrounding spaces in main_table's value do not prevent
            // a match.
            Cursor cursor3 = dbHelper.query("select * from ragu_kulikai_emakandam" + " where weekday = '" + cursor.getString(cursor.getColumnIndexOrThrow("weekday")).trim() + "' and year = '" + cursor.getString(cursor.getColumnIndexOrThrow("year")) + "'");
            if (cursor3.getCount() != 0) {
                cursor3.moveToFirst();
                rahuKalamView.setText("" + cursor3.getString(cursor3.getColumnIndexOrThrow("ragu")));
                gulikaiKalamView.setText("" + cursor3.getString(cursor3.getColumnIndexOrThrow("kuligai")));
                yamagandaView.setText("" + cursor3.getString(cursor3.getColumnIndexOrThrow("emakandam")));

                rahuKalam = "" + cursor3.getString(cursor3.getColumnIndexOrThrow("ragu"));
                gulikaiKalam = "" + cursor3.getString(cursor3.getColumnIndexOrThrow("kuligai"));
                yamaganda = "" + cursor3.getString(cursor3.getColumnIndexOrThrow("emakandam"));

            } else {
                rahuKalamView.setText("");
                gulikaiKalamView.setText("");
                yamagandaView.setText("");

                rahuKalam = "";
                gulikaiKalam = "";
                yamaganda = "";

            }
            cursor3.close();
        } else {
            dateView.setText("");
            weekDayView.setText("");
            sunriseView.setText("");
            sunsetView.setText("");
            sunSignView.setText("");
            moonriseView.setText("");
            moonsetView.setText("");
            moonSignView.setText("");
            vikramSamvatView.setText("");
            amantaMonthView.setText("");
            purnimantaMonthView.setText("");
            pakshView.setText("");
            tithiView.setText("");
            nakshatraView.setText("");
            yogaView.setText("");
            karanaView.setText("");
            rahuKalamView.setText("");
            gulikaiKalamView.setText("");
            yamagandaView.setText("");
            abhijitView.setText("");
            durMuhurthamView.setText("");

            formattedDate = "";
            weekDay = "";
            sunrise = "";
            sunset = "";
            sunSign = "";
            moonrise = "";
            moonset = "";
            moonSign = "";
            vikramSamvat = "";
            amantaMonth = "";
            purnimantaMonth = "";
            paksh = "";
            tithi = "";
            nakshatra = "";
            yoga = "";
            karana = "";
            rahuKalam = "";
            gulikaiKalam = "";
            yamaganda = "";
            abhijit = "";
            durMuhurtham = "";
        }
        // The main cursor is closed only now because the three dependent queries read its date,
        // weekday and year.
        cursor.close();
        toolbar.setNavigationOnClickListener(v -> {
            // The back arrow hands control to the host through ActionListener with two empty
            // strings.
            navigationCallback.onAction("", "");
        });

        // Each listener moves the host's ViewPager by one page.
        preview.setOnClickListener(new PreviousDayClickListener());

        next.setOnClickListener(new NextDayClickListener());

        todayButton.setOnClickListener(view1 -> {
            // Disabled at once so repeated taps do not finish and restart the activity more than
            // once.
            todayButton.setClickable(false);
            // Clears click_date1, where the go-to picker stores a chosen date, before Main_panchag
            // restarts.
            prefs.putString(requireActivity(), "click_date1", "");
            prefs.putString(requireActivity(), "fess_title", "दैनिक पंचांग");
            // commit writes synchronously, so button_disabled is saved in the "pref" file before
            // the activity is finished and restarted.
            prefs.editor = requireActivity().getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
            prefs.editor.putBoolean("button_disabled", false);
            prefs.editor.commit();

            Intent intent = new Intent(requireActivity(), Main_panchag.class);
            // The current activity is finished and a fresh Main_panchag is started, which rebuilds
            // the pager.
            requireActivity().finish();
            startActivity(intent);
        });

        share.setOnClickListener(view12 -> {
            // Dismisses the shared progress dialog if one is still open before the share dialog
            // appears.
            Dialog openDialog = CalendarUtils.progressDialog;
            if (openDialog != null) {
                openDialog.dismiss();
            }
            // Built at tap time from the String fields, so it matches what onCreateView loaded.
            // Each line is a Devanagari label followed by a value, and the date line shows the
            // formatted date with the weekday in parentheses.
            String shareBody = "दैनिक पंचांग" + "\n\n" + "दिनांक :" + formattedDate + "(" + weekDay + ")" + "\n" + "सूर्योदय :" + sunrise + "\n" + "सूर्यास्त  :" + sunset + "\n" + "सूर्य राशि :" + sunSign + "\n" + "चन्द्रोदय :" + moonrise + "\n" + "चंद्रास्त :" + moonset + "\n" + "चन्द्र राशि :" + moonSign + "\n" + "विक्रम सम्वत :" + vikramSamvat + "\n" + "अमांत महीना :" + amantaMonth + "\n" + "पूर्णिमांत महीना :" + purnimantaMonth + "\n" + "पक्ष :" + paksh + "\n" + "तिथि :" + tithi + "\n" + "नक्षत्र :" + nakshatra + "\n" + "योग :" + yoga + "\n" + "करण :" + karana + "\n" + "राहु काल :" + rahuKalam + "\n" + "कुलिक काल :" + gulikaiKalam + "\n" + "यमगण्ड :" + yamaganda + "\n" + "अभिजीत मुहूर्त :" + abhijit + "\n" + "दुर्मुहूर्त :" + durMuhurtham + "\n";
            final Dialog dialog = new Dialog(requireActivity(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.share_dialog);
            ListView lv = dialog.findViewById(R.id.share_list);

            List<ResolveInfo> apps = new ArrayList<>();
            Intent in = new Intent(Intent.ACTION_SEND, null);
            // The query matches on action and MIME type. The message actually shared is shareBody,
            // which is passed to ShareItemClickListener below.
            in.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
            in.setType("text/plain");
            shareActivities = requireActivity().getPackageManager().queryIntentActivities(in, 0);
            if (shareActivities != null) {
                apps = shareActivities;
                lv.setAdapter(new ShareAppAdapter(requireActivity(), packageManager, apps));
                // The click listener receives this fragment, the built text and the dialog, so
                // choosing an app can act on all three.
                lv.setOnItemClickListener(new ShareItemClickListener(this, shareBody, dialog));
            }
            dialog.show();


        });

        Button go_to = view.findViewById(R.id.goto_but);

        go_to.setOnClickListener(v -> {
            // calendar class's instance and get current date , month and year from calendar
            final Calendar c = Calendar.getInstance();
            // The picker opens on today's date, not on the date this page shows.
            int mYear = c.get(Calendar.YEAR);                // current year
            int mMonth = c.get(Calendar.MONTH);                // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH);           // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), R.style.DatePickerDialog, (view12, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear is zero-based, hence the +1. Picking 7 January 2025 stores
                // "7/1/2025", unpadded, in the slash form formatDisplayDate splits.
                prefs.putString(requireActivity(), "click_date1", dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                prefs.putString(requireActivity(), "fess_title", "दैनिक पंचांग");

                // restart the activity to show the selected date
                Intent intent = new Intent(requireActivity(), Main_panchag.class);
                requireActivity().finish();
                startActivity(intent);

            }, mYear, mMonth, mDay);

            Calendar c1 = Calendar.getInstance();
            // Calendar months are zero-based, so (11, 31) is 31 December of the max year and (0,
            // 1) below is 1 January of the min year. The time of day stays at the current time.
            c1.set(yearRangeProvider.getMaxYear(), 11, 31);

            Calendar c2 = Calendar.getInstance();
            c2.set(yearRangeProvider.getMinYear(), 0, 1);

            datePickerDialog.getDatePicker().setMaxDate(c1.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(c2.getTimeInMillis());
            datePickerDialog.show();
        });


        adLayout = view.findViewById(R.id.adLayoutMain);
        nativeAdContainer = view.findViewById(R.id.native_banner_ad_container);

        // Ad areas are hidden when no network is available and shown otherwise; showNativeAd fills
        // the container later.
        if (!CalendarUtils.isNetworkAvailable(requireActivity())) {
            adLayout.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    // Splits a slash-separated date and joins its parts with " - "
    public static String formatDisplayDate(String date) {
        // For example, "5/3/2024" splits into 5, 3 and 2024, giving padTwoDigits("5") + " - " +
        // padTwoDigits("3") + " - 2024". Input with fewer than three parts throws
        // ArrayIndexOutOfBoundsException.
        String[] dd = date.split("\\/");

        return CalendarUtils.padTwoDigits(dd[0]) + " - " + CalendarUtils.padTwoDigits(dd[1]) + " - " + dd[2];
    }
}
