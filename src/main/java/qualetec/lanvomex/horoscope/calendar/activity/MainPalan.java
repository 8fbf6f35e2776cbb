/*
 * Builds a menu screen whose content depends on the "fess_title" string in the "pref" shared
 * preferences, and sends taps from its grid or from tagged views on to other screens. onCreate
 * reads that title to choose what the RecyclerView shows: a two-column festival or horoscope-type
 * grid, a three-column zodiac grid, or the star layout alone. onItemClick handles grid taps by
 * item name, and click_palan handles view taps by tag. Both store new preference values, such as a
 * title, category, year or sound flag, before handing off to the next screen. A reopened MainPalan
 * reads these values back, so the preferences are the state shared between instances. onResume
 * logs a screen view for known titles and hides the ads layout, and the back and up actions share
 * one exit rule.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import androidx.appcompat.app.AppCompatActivity;
import collections.LazyFactory;
import java.util.ArrayList;
import listeners.ActionListener;
import app.model.RaasiItem;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.SharedHelpers;
import androidx.activity.result.d_2;
import androidx.appcompat.app.t_2;
import app.util.CalendarUtils;
import listeners.ActionListener;
import java.util.Calendar;
import prefs.PrefUtils;
import android.view.View;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff;
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EMICalulcation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.SimpleInterestActivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_cash;
import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.stop_watch.Main_stop;
import qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter.UnitActivity;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import adapter.HomeListAdapter;
import app.callbacks2.HeaderSpanSizeLookup;
import app.databinding.ToolbarListBinding;
import com.brinoria.homam_services.activity.HomamClickDispatcher;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * As an ActionListener, onItemClick has one switch case for every first-argument key in the three
 * RaasiItem lists below, 24 in all: 6 festival keys, 6 horoscope-type keys and 12 sign keys. The
 * lists are handed to HomeListAdapter in onCreate. Renaming a key in a list therefore needs the
 * matching case renamed too.
 */
public final class MainPalan extends AppCompatActivity implements ActionListener {

    /**
     * This is static final but assigned in the static block rather than by an initializer, so it
     * is not a compile-time constant; reads go through the field instead of being folded into
     * callers.
     */
    public static final int zero;

    // Festival and holiday categories: icon key, Hindi title
    public final ArrayList<RaasiItem> festivals = LazyFactory.arrayListOf(new RaasiItem[]{
            new RaasiItem("hundu_fes_1",
                    "\u0939\u093f\u0902\u0926\u0942 \u0924\u094d\u092f\u094b\u0939\u093e\u0930", 12),
            new RaasiItem("chirs_fes", "\u0908\u0938\u093e\u0908 \u0924\u094d\u092f\u094b\u0939\u093e\u0930", 12),
            new RaasiItem("mus_fes",
                    "\u092e\u0941\u0938\u094d\u0932\u093f\u092e \u0924\u094d\u092f\u094b\u0939\u093e\u0930", 12),
            new RaasiItem("sikh_logo", "\u0938\u093f\u0916 \u0924\u094d\u092f\u094c\u0939\u093e\u0930", 12),
            new RaasiItem("gov_leave",
                    "\u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902", 12),
            new RaasiItem("state_holidays",
                    "\u0930\u093e\u091c\u094d\u092f\u0935\u093e\u0930 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902",
                    12)
    });

    // Horoscope sections: icon key, Hindi title
    public final ArrayList<RaasiItem> horoscopeTypes = LazyFactory.arrayListOf(new RaasiItem[]{
            new RaasiItem("horoscope_icon",
                    "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", 12),
            new RaasiItem("horoscope1",
                    "\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", 12),
            new RaasiItem("horoscope3", "\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", 12),
            new RaasiItem("horoscope2",
                    "\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", 12),
            new RaasiItem("rasi_details",
                    "\u0930\u093e\u0936\u093f \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940",
                    12),
            new RaasiItem("stars_icon",
                    "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940",
                    12)
    });

    // Zodiac signs: icon key, Hindi name, background key
    public final ArrayList<RaasiItem> zodiacSigns = LazyFactory.arrayListOf(new RaasiItem[]{
            new RaasiItem("aries", "मेष", "rasi_1", 19),
            new RaasiItem("taurus", "वृषभ", "rasi_2", 19),
            new RaasiItem("gemini", "मिथुन", "rasi_3", 19),
            new RaasiItem("cancer", "कर्क", "rasi_4", 19),
            new RaasiItem("leo", "सिंह", "rasi_5", 19),
            new RaasiItem("virgo", "कन्या", "rasi_6", 19),
            new RaasiItem("libra", "तुला", "rasi_1", 19),
            new RaasiItem("scorpio", "वृश्चिक", "rasi_2", 19),
            new RaasiItem("sagittarius", "धनु", "rasi_3", 19),
            new RaasiItem("capricornus", "मकर", "rasi_4", 19),
            new RaasiItem("aquarius", "कुंभ", "rasi_5", 19),
            new RaasiItem("pisces", "मीन", "rasi_6", 19)
    });

    static {
        // This runs once, when the class is initialized and before any instance exists, so every
        // MainPalan sees the field as 0.
        zero = 0;
    }


    /**
     * Routes a grid tap by its item name and ends each matched case with return. A name that
     * matches none of the 24 cases leaves the switch and does nothing. Zodiac names either open
     * the stored description or the online horoscope. Horoscope-type names store a new title and
     * pass MainPalan.class to t_2.l. Festival names store category, title and year and then start
     * a festival screen.
     */
    @Override
    public final void onItemClick(String itemName, String colorCode) {
        // Both checks throw before the switch if an argument is null. A String switch on a null
        // name would otherwise throw anyway, so a null never reaches a case.
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        Intent intent;
        // Case order does not matter here, because a String switch matches by equality and each
        // key appears only once.
        switch (itemName) {
            // Every sign case makes the same three-way choice. If the stored title equals the
            // about-zodiac-signs title, the sign's text opens in WebViewActivity. Otherwise, with
            // a network, the horoscope screen opens; without one, a toast appears. Only the sign's
            // title, index and the two key strings differ from case to case.
            case "aries":
                // Intrinsics.areEqual returns false rather than throwing when the stored value is
                // null, so a missing title sends the tap on to the network branch.
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    // The Intent comes back from d_2.e and is then given the "message" extra. The
                    // title extra is the sign name followed by a Hindi "about" phrase.
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मेष राशि के बारे में");
                    // The description array is indexed by the sign's position in zodiacSigns: 0
                    // for aries through 11 for pisces. Reordering either one breaks the pairing
                    // between the sign tapped and the text shown.
                    intent.putExtra("message", zodiacDescriptions[0]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "mesam", this, "rasii2", "मेष", this, Main_rasipalan.class);
                    return;
                } else {
                    // Offline, the tap only shows a centered toast, and the activity stays where
                    // it is.
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            // Same pattern as aries, with index 1 and the key "risabam". The remaining sign cases
            // up to pisces differ only in title, index and the key/name pair.
            case "taurus":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "वृषभ राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[1]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "risabam", this, "rasii2", "वृषभ", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "gemini":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मिथुन राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[2]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "mithunam", this, "rasii2", "मिथुन", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "cancer":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कर्क राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[3]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "kadakam", this, "rasii2", "कर्क", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            // Example of the index mapping: leo is the fifth entry of zodiacSigns, so it reads
            // description index 4 and sends "simmam" with its Hindi name.
            case "leo":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "सिंह राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[4]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "simmam", this, "rasii2", "सिंह", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "virgo":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कन्या राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[5]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "kanni", this, "rasii2", "कन्या", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "libra":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "तुला राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[6]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "thulam", this, "rasii2", "तुला", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "scorpio":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "वृश्चिक राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[7]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "viruchakam", this, "rasii2", "वृश्चिक", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "sagittarius":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "धनु राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[8]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "dhanusu", this, "rasii2", "धनु", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "capricornus":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मकर राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[9]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "makaram", this, "rasii2", "मकर", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "aquarius":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कुंभ राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[10]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "kumbam", this, "rasii2", "कुंभ", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            // Pisces is the twelfth and last sign, so it uses index 11, the highest index any case
            // reads.
            case "pisces":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मीन राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[11]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    SharedHelpers.putStringsAndStart(this, "rasii", "meenam", this, "rasii2", "मीन", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            // The weekly-horoscope title is written to the same "pref" file that onCreate reads at
            // startup. t_2.l then receives MainPalan.class, so a MainPalan opened afterwards lays
            // itself out for this title, here the three-column zodiac grid.
            case "horoscope1": {
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "साप्ताहिक राशिफल");
                // commit() writes synchronously and returns only after the value is stored, unlike
                // apply(). The new title is therefore already saved when t_2.l runs on the next
                // line.
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            // In onCreate, the yearly title takes a break case, so it too gets the three-column
            // zodiac grid with rasiCard hidden.
            case "horoscope2": {
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "वार्षिक राशिफल");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            // The monthly title behaves like the weekly and yearly ones: zodiac grid, no rasiCard.
            case "horoscope3": {
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "मासिक राशिफल");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            // The daily title is the only value for which onCreate makes rasiCard visible above
            // the zodiac grid.
            case "horoscope_icon": {
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "दैनिक राशिफल");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            // Every festival case writes three preferences through PrefUtils.putPref: a category
            // key, the display title and the year, and then starts a screen with a plain Intent.
            // Calendar field 1 is Calendar.YEAR, and the "" + prefix turns the int year into a
            // string.
            case "gov_leave":
                PrefUtils.putPref(this, "fess_catt", "gov_holiday");
                PrefUtils.putPref(this, "fess_title", "सरकारी छुट्टियां");
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainFestival1.class));
                return;
            // The stored category "hindu_fes" differs from the tapped key "hundu_fes_1". The list
            // key and the category string are separate values and must be changed separately.
            case "hundu_fes_1":
                PrefUtils.putPref(this, "fess_catt", "hindu_fes");
                PrefUtils.putPref(this, "fess_title", "हिंदू त्योहार");
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainFestival1.class));
                return;
            case "mus_fes":
                PrefUtils.putPref(this, "fess_catt", "muslim_fes");
                PrefUtils.putPref(this, "fess_title", "मुस्लिम त्योहार");
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainFestival1.class));
                return;
            case "sikh_logo":
                PrefUtils.putPref(this, "fess_catt", "sikh_fes");
                PrefUtils.putPref(this, "fess_title", "सिख त्यौहार");
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainFestival1.class));
                return;
            // Storing the about-nakshatra title makes onCreate show only starLayout and return,
            // without filling the list.
            case "stars_icon": {
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "नक्षत्र के बारे में जानकारी");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            // AppCompatActivity.MODE_PRIVATE is the inherited Context.MODE_PRIVATE constant, so
            // this opens the same private "pref" file as the other cases.
            case "rasi_details": {
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", AppCompatActivity.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "राशि के बारे में जानकारी");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            // State holidays store the same three preferences as the festival cases. The only
            // difference is the target: MainStateWiseHoliday instead of MainFestival1.
            case "state_holidays":
                PrefUtils.putPref(this, "fess_catt", "state_holidays");
                PrefUtils.putPref(this, "fess_title", "राज्यवार छुट्टियां");
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainStateWiseHoliday.class));
                return;
            // This is the last case; any item name not listed above falls out of the switch with
            // no effect.
            case "chirs_fes":
                PrefUtils.putPref(this, "fess_catt", "chirs_fes");
                PrefUtils.putPref(this, "fess_title", "ईसाई त्योहार");
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainFestival1.class));
                return;
        }
    }


    // Handles clicks on the menu items; each item is identified by its view tag.
    public final void click_palan(View view) {
        // The label "v" appears only in the exception message; the check itself is the same as in
        // onItemClick.
        Intrinsics.checkNotNullParameter(view, "v");
        // The first test calls getTag().toString() directly, so a tapped view must carry a
        // non-null tag. The later tests pass the view and a tag string to c1_2.q. Tags 9, 10, 11,
        // 120 and 12 mirror onItemClick's Hindu, Christian, Muslim, Sikh and government festival
        // cases. Here the values are written with PrefUtils.setString instead of putPref.
        if(Intrinsics.areEqual(view.getTag().toString(), "9")) {
            PrefUtils.setString(this,"fess_catt","hindu_fes");
            PrefUtils.setString(this,"fess_title","हिंदू त्योहार");
            // Calendar.YEAR is the same field 1 that onItemClick reads, so both paths store the
            // year the same way.
            PrefUtils.setString(this,"fess_year",""+ Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "10")) {
            PrefUtils.setString(this,"fess_catt","chirs_fes");
            PrefUtils.setString(this,"fess_title","ईसाई त्योहार");
            PrefUtils.setString(this,"fess_year",""+Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "11")) {
            PrefUtils.setString(this,"fess_catt","muslim_fes");
            PrefUtils.setString(this,"fess_title","मुस्लिम त्योहार");
            PrefUtils.setString(this,"fess_year",""+Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "120")) {
            PrefUtils.setString(this,"fess_catt","sikh_fes");
            PrefUtils.setString(this,"fess_title","सिख त्यौहार");
            PrefUtils.setString(this,"fess_year",""+Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "12")) {
            PrefUtils.setString(this,"fess_catt","gov_holiday");
            PrefUtils.setString(this,"fess_title","सरकारी छुट्टियां");
            PrefUtils.setString(this,"fess_year",""+Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "13")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "दैनिक राशिफल");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "14")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "साप्ताहिक राशिफल");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "15")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "मासिक राशिफल");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "16")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "वार्षिक राशिफल");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "17")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "गुरु गोचर");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "18")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "शनि गोचर");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "19")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "राहु केतु गोचर");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "101")) {
            // The title is read here through PrefUtils.getString, whereas onItemClick uses
            // PrefUtils.getPref. Both are compared against the same about-zodiac-signs text.
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मेष राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[0]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "mesam",this, "rasii2", "मेष",this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this,"\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "102")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "वृषभ राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[1]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "risabam", this, "rasii2", "वृषभ", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "103")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मिथुन राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[2]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "mithunam", this, "rasii2", "मिथुन", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "104")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कर्क राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[3]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "kadakam", this, "rasii2", "कर्क", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "105")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "सिंह राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[4]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "simmam", this, "rasii2", "सिंह", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "106")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कन्या राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[5]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "kanni", this, "rasii2", "कन्या", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "107")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "तुला राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[6]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "thulam", this, "rasii2", "तुला", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "108")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "वृश्चिक राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[7]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "viruchakam", this, "rasii2", "वृश्चिक", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "109")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this,  WebViewActivity.class, "title", "धनु राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[8]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "dhanusu", this, "rasii2", "धनु", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "110")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मकर राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[9]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "makaram", this, "rasii2", "मकर", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "111")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कुंभ राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[10]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "kumbam", this, "rasii2", "कुंभ", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "112")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मीन राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[11]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                SharedHelpers.putStringsAndStart(this, "rasii", "meenam", this, "rasii2", "मीन", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "010010")) {
            if(CalendarUtils.isNetworkAvailable(this)) {
                this.startActivity(new Intent(this, WebActivity.class).putExtra("title","https://horoscope-service.example/hindicalendar/rasipalan/rasipalan/rasifullviewhindi.php?from=hc_image_2"));
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "401")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "अश्वनी नक्षत्र");
            intent.putExtra("message","file:///android_asset/01.html");
            startActivity(intent);
        } else if(c1_2.q(view, "402")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "भरणी नक्षत्र");
            intent.putExtra("message","file:///android_asset/02.html");
            startActivity(intent);
        } else if(c1_2.q(view, "403")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "कृत्तिका नक्षत्र");
            intent.putExtra("message","file:///android_asset/03.html");
            startActivity(intent);
        } else if(c1_2.q(view, "404")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "रोहिणी नक्षत्र");
            intent.putExtra("message","file:///android_asset/04.html");
            startActivity(intent);
        } else if(c1_2.q(view, "405")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "मृगशिरा नक्षत्र");
            intent.putExtra("message","file:///android_asset/05.html");
            startActivity(intent);
        } else if(c1_2.q(view, "406")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "आर्द्रा नक्षत्र");
            intent.putExtra("message","file:///android_asset/06.html");
            startActivity(intent);
        } else if(c1_2.q(view, "407")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "पुनर्वसु नक्षत्र");
            intent.putExtra("message","file:///android_asset/07.html");
            startActivity(intent);
        } else if(c1_2.q(view, "408")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "पुष्य नक्षत्र");
            intent.putExtra("message","file:///android_asset/08.html");
            startActivity(intent);
        } else if(c1_2.q(view, "409")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "अश्लेषा नक्षत्र");
            intent.putExtra("message","file:///android_asset/09.html");
            startActivity(intent);
        } else if(c1_2.q(view, "410")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "मघा नक्षत्र");
            intent.putExtra("message","file:///android_asset/10.html");
            startActivity(intent);
        } else if(c1_2.q(view, "411")) {
            // The title here is the only nakshatra name written as escapes in this part of the
            // chain; it is set the same way as its neighbours.
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "\u092a\u0942\u0930\u094d\u0935\u093e\u092b\u093e\u0932\u094d\u0917\u0941\u0928\u0940 \u0928\u0915\u094d\u0937\u0924\u094d\u0930");
            intent.putExtra("message","file:///android_asset/11.html");
            startActivity(intent);
        } else if(c1_2.q(view, "412")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "उत्तराफाल्गुनी नक्षत्र");
            intent.putExtra("message","file:///android_asset/12.html");
            startActivity(intent);
        } else if(c1_2.q(view, "413")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "हस्त नक्षत्र");
            intent.putExtra("message","file:///android_asset/13.html");
            startActivity(intent);
        } else if(c1_2.q(view, "414")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "चित्रा नक्षत्र");
            intent.putExtra("message","file:///android_asset/14.html");
            startActivity(intent);
        } else if(c1_2.q(view, "415")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "स्वाति नक्षत्र");
            intent.putExtra("message","file:///android_asset/15.html");
            startActivity(intent);
        } else if(c1_2.q(view, "416")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "विशाखा नक्षत्र");
            intent.putExtra("message","file:///android_asset/16.html");
            startActivity(intent);
        } else if(c1_2.q(view, "417")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "अनुराधा नक्षत्र");
            intent.putExtra("message","file:///android_asset/17.html");
            startActivity(intent);
        } else if(c1_2.q(view, "418")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "ज्येष्ठ नक्षत्र");
            intent.putExtra("message","file:///android_asset/18.html");
            startActivity(intent);
        } else if(c1_2.q(view, "419")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "मूल नक्षत्र");
            intent.putExtra("message","file:///android_asset/19.html");
            startActivity(intent);
        } else if(c1_2.q(view, "420")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u095d\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930");
            intent.putExtra("message","file:///android_asset/20.html");
            startActivity(intent);
        } else if(c1_2.q(view, "421")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u095d\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930");
            intent.putExtra("message","file:///android_asset/21.html");
            startActivity(intent);
        } else if(c1_2.q(view, "422")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "श्रवण नक्षत्र");
            intent.putExtra("message","file:///android_asset/22.html");
            startActivity(intent);
        } else if(c1_2.q(view, "423")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "घनिष्ठा नक्षत्र");
            intent.putExtra("message","file:///android_asset/23.html");
            startActivity(intent);
        } else if(c1_2.q(view, "424")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "शतभिषा नक्षत्र");
            intent.putExtra("message","file:///android_asset/24.html");
            startActivity(intent);
        } else if(c1_2.q(view, "425")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "पूर्वाभाद्रपद नक्षत्र");
            intent.putExtra("message","file:///android_asset/25.html");
            startActivity(intent);
        } else if(c1_2.q(view, "426")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "उत्तराभाद्रपद नक्षत्र");
            intent.putExtra("message","file:///android_asset/26.html");
            startActivity(intent);
        } else if(c1_2.q(view, "427")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "रेवती नक्षत्र");
            intent.putExtra("message","file:///android_asset/27.html");
            startActivity(intent);
        } else if(c1_2.q(view, "131")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "नक्षत्र के बारे में जानकारी");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "130")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "राशि के बारे में जानकारी");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "201")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "आयु की गणना करें");
            editor.commit();
            t_2.l(this,age_diff.class);
        } else if(c1_2.q(view, "202")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "आयु में अंतर");
            editor.commit();
            t_2.l(this,age_diff.class);
        } else if(c1_2.q(view, "204")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "नकद गणना");
            editor.commit();
            t_2.l(this,Main_cash.class);
        } else if(c1_2.q(view, "205")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putInt("sound_falggg", 0);
            editor.commit();
            t_2.l(this, audio_play.class);
        } else if(c1_2.q(view, "206")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putInt("sound_falggg", 1);
            editor.commit();
            t_2.l(this, audio_play.class);
        } else if(c1_2.q(view, "207")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The tool titles from here on are stored in English, unlike the Hindi titles that
            // onCreate and onResume switch on.
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Stop Watch");
            editor.commit();
            t_2.l(this, Main_stop.class);
        } else if(c1_2.q(view, "208")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Compass");
            editor.commit();
            t_2.l(this, Compasss_Activity.class);
        } else if(c1_2.q(view, "209")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Notes");
            editor.commit();
            t_2.l(this, Note_Activity.class);
        } else if(c1_2.q(view, "210")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Unit Converter");
            editor.commit();
            t_2.l(this, UnitActivity.class);
        } else if(c1_2.q(view, "216")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Simple Interest");
            editor.commit();
            t_2.l(this, SimpleInterestActivity.class);
        } else if(c1_2.q(view, "217")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Compound Interest");
            editor.commit();
            t_2.l(this, CompoundInterest.class);
        } else if(c1_2.q(view, "218")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "EMI Calculator");
            editor.commit();
            t_2.l(this, EMICalulcation.class);
        } else if(c1_2.q(view, "219")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "GST Calculator");
            editor.commit();
            // This is the last tag in the chain. A tag that matches none of the tests leaves the
            // method without changing any preference.
            t_2.l(this, GstCalulation.class);
        }
    }


    /**
     * This is set in onCreate from the data-binding result. onResume uses it without a null check,
     * which relies on the lifecycle running onCreate before onResume.
     */
    public ToolbarListBinding binding;

    /**
     * "Main_Daily_Click" defaults to 0 when absent. Only the value 1 starts MainActivity before
     * closing, and any other value just finishes. super.onBackPressed() is not called, so finish()
     * ends the screen in both branches.
     */
    @Override
    public final void onBackPressed() {
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        int main_daily_click = sharedPreferences.getInt("Main_Daily_Click",0);
        if(main_daily_click == 1){
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates activity_palan and returns its generated binding. The cast
        // succeeds only if that binding is a ToolbarListBinding; otherwise a ClassCastException is
        // thrown here.
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_palan);
        this.binding = (ToolbarListBinding)binder;
        // starLayout is hidden first, and only the about-nakshatra title makes it visible again
        // further down.
        this.binding.starLayout.setVisibility(View.GONE);
        setSupportActionBar(this.binding.toolbar);
        // getSupportActionBar() can return null, so both settings are guarded. Up presses reach
        // onSupportNavigateUp.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar homeActionBar = this.getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setHomeButtonEnabled(true);
        }
        ToolbarListBinding toolbarBinding = this.binding;
        // String concatenation turns a null preference into the literal text "null" instead of
        // throwing. The action bar title on the next lines gets the same text.
        toolbarBinding.toolbar.setTitle(PrefUtils.getValue((Context)this,"fess_title")+"");
        ActionBar titleActionBar = this.getSupportActionBar();
        titleActionBar.setTitle(PrefUtils.getValue((Context)this,"fess_title")+"");
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else. "color_codee" must therefore hold such a
        // value before this screen opens. The toolbar and the app bar get the same color.
        toolbarBinding.toolbar.setBackgroundColor(Color.parseColor(PrefUtils.getValue((Context)this,"color_codee")));
        toolbarBinding.appBar.setBackgroundColor(Color.parseColor(PrefUtils.getValue((Context)this,"color_codee")));
        // Taps on rasiCard go to a HomamClickDispatcher built with this activity and 6. The card
        // is visible only under the daily title.
        toolbarBinding.rasiCard.setOnClickListener(new HomamClickDispatcher(this,6));
        ToolbarListBinding listBinding = this.binding;
        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The "" default keeps the switch key non-null. An empty or unmatched title reaches the
        // default branch and returns without setting any adapter.
        String fessTitle = sharedPreferences.getString("fess_title","");
        // Three titles set up their own view and return: festivals, about-nakshatras and zodiac
        // predictions. The eight break cases, and only those, continue below to the three-column
        // zodiac grid.
        switch (fessTitle){
            case "\u0930\u093e\u0939\u0941 \u0915\u0947\u0924\u0941 \u0917\u094b\u091a\u0930": // Rahu-Ketu transit
                break;
            case "\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // yearly horoscope
                break;
            case "\u0924\u094d\u092f\u094b\u0939\u093e\u0930 / \u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902": // festivals / government holidays
                listBinding.listView.setVisibility(View.VISIBLE);
                // setHasFixedSize(true) tells RecyclerView that adapter changes do not change the
                // list view's own size, so it can skip re-measuring itself.
                listBinding.listView.setHasFixedSize(true);
                GridLayoutManager festivalManager = new GridLayoutManager((Context)this, 2);
                // Span sizes in this two-column grid come from HeaderSpanSizeLookup. The
                // zodiac-predictions grid keeps the default lookup, where every item takes one
                // span.
                festivalManager.setSpanSizeLookup((GridLayoutManager.SpanSizeLookup)(new HeaderSpanSizeLookup()));
                listBinding.listView.setLayoutManager(festivalManager);
                listBinding.listView.setAdapter(new HomeListAdapter<>(this,festivals ,this, 17));
                return;
            case "\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // weekly horoscope
                break;
            case "\u0917\u0941\u0930\u0941 \u0917\u094b\u091a\u0930": // Jupiter transit
                break;
            case "\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // monthly horoscope
                break;
            case "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940": // about nakshatras
                // For this title only the star layout is shown; listView gets no layout manager or
                // adapter.
                listBinding.starLayout.setVisibility(View.VISIBLE);
                return;
            case "\u0936\u0928\u093f \u0917\u094b\u091a\u0930": // Saturn transit
                break;
            case "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // daily horoscope
                break;
            case "\u0930\u093e\u0936\u093f \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940": // about zodiac signs
                break;
            case "\u0930\u093e\u0936\u093f \u092b\u0932": // zodiac predictions
                listBinding.listView.setVisibility(View.VISIBLE);
                listBinding.listView.setHasFixedSize(true);
                // horoscopeTypes has six entries, so this two-column grid fills three rows.
                GridLayoutManager predictionManager = new GridLayoutManager((Context)this, 2);
                listBinding.listView.setLayoutManager(predictionManager);
                listBinding.listView.setAdapter(new HomeListAdapter<>(this,horoscopeTypes ,this, 17));
                return;
            default:
                return;
        }

        // The remaining sections show the zodiac signs in three columns
        listBinding.listView.setVisibility(View.VISIBLE);
        SharedPreferences preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String fessTitle2 = preferences.getString("fess_title","");
            // Nothing writes "fess_title" between the two reads, so this value equals fessTitle.
            // Only the daily title makes rasiCard visible; all other titles here hide it.
            if(fessTitle2.equals("\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932")){
                listBinding.rasiCard.setVisibility(View.VISIBLE);
            }else{
                listBinding.rasiCard.setVisibility(View.GONE);
            }
        listBinding.listView.setHasFixedSize(true);
        // With three columns, the twelve signs fill four rows.
        GridLayoutManager signManager = new GridLayoutManager((Context)this, 3);
        listBinding.listView.setLayoutManager(signManager);
        // The background keys in zodiacSigns cycle through rasi_1 to rasi_6: position i uses
        // rasi_(i mod 6 + 1). Libra at position 6 therefore reuses rasi_1, and pisces at 11 gets
        // rasi_6.
        listBinding.listView.setAdapter(new HomeListAdapter<>(this,zodiacSigns ,this, 17));
    }

    /**
     * The title is re-read on every resume, because click_palan or another screen may have changed
     * it while this activity was in the background.
     */
    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        String fessTitle = sharedPreferences.getString("fess_title","");
        // Twelve titles log a screen view, including a planetary-transit title that onCreate has
        // no case for. Any other value, such as an English tool title or "", takes the default
        // branch and logs nothing.
        switch (fessTitle) {
            case "\u0930\u093e\u0939\u0941 \u0915\u0947\u0924\u0941 \u0917\u094b\u091a\u0930": // Rahu-Ketu transit
                CalendarUtils.logScreenView(this);
                break;
            case "\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // yearly horoscope
                CalendarUtils.logScreenView(this);
                break;
            case "\u0924\u094d\u092f\u094b\u0939\u093e\u0930 / \u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902": // festivals / government holidays
                CalendarUtils.logScreenView(this);
                break;
            case "\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // weekly horoscope
                CalendarUtils.logScreenView(this);
                break;
            case "\u0917\u094d\u0930\u0939 \u0917\u094b\u091a\u0930 \u092b\u0932": // planetary transit predictions
                CalendarUtils.logScreenView(this);
                break;
            case "\u0917\u0941\u0930\u0941 \u0917\u094b\u091a\u0930": // Jupiter transit
                CalendarUtils.logScreenView(this);
                break;
            case "\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // monthly horoscope
                CalendarUtils.logScreenView(this);
                break;
            case "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940": // about nakshatras
                CalendarUtils.logScreenView(this);
                break;
            case "\u0936\u0928\u093f \u0917\u094b\u091a\u0930": // Saturn transit
                CalendarUtils.logScreenView(this);
                break;
            case "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932": // daily horoscope
                CalendarUtils.logScreenView(this);
                break;
            case "\u0930\u093e\u0936\u093f \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940": // about zodiac signs
                CalendarUtils.logScreenView(this);
                break;
            case "\u0930\u093e\u0936\u093f \u092b\u0932": // zodiac predictions
                CalendarUtils.logScreenView(this);
                break;
            default:
                break;
        }
        // The ads layout is hidden on every resume, after the logging step, whatever the title.
        binding.adsLayout.setVisibility(View.GONE);
    }


    /**
     * Up navigation reuses onBackPressed, so the Main_Daily_Click rule applies to both. Returning
     * true reports the up event as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
