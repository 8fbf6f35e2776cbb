package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.a_2;
import androidx.activity.result.d_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.t_2;
import app.util.CalendarUtils;
import listeners.ActionListener;
import java.util.Calendar;
import prefs.PrefUtils;
import runtime.Intrinsics;

// Handles item clicks for the zodiac, horoscope and festival entries.
public final class MainPalan extends AppCompatActivity implements ActionListener {

    /**
     * Routes a tapped item by its name. The stored "fess_title" value also sets the zodiac mode:
     * zodiac taps read it to choose between a local description and the online forecast, and every
     * non-zodiac case overwrites it. Names not listed here match no case and do nothing.
     */
    @Override
    public final void onItemClick(String itemName, String colorCode) {
        // Both arguments must be non-null. The check throws before the switch, which would
        // otherwise fail on a null string.
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        Intent intent;
        switch (itemName) {
            case "aries":
                // Only the exact title written by "rasi_details" selects the description view. Any
                // other value takes the online path, including one left by a festival, star or
                // horoscope tap. This read goes through PrefUtils while "rasi_details" writes the
                // "pref" file directly, so both must refer to the same store for the mode to take
                // effect.
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मेष राशि के बारे में");
                    // zodiacDescriptions is indexed in sign order, from aries at 0 to pisces at
                    // 11. Reordering the array or the cases shifts every description, so each
                    // case's index, title and sign strings must name the same sign.
                    intent.putExtra("message", zodiacDescriptions[0]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    a_2.t(this, "rasii", "mesam", this, "rasii2", "मेष", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "taurus":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "वृषभ राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[1]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    a_2.t(this, "rasii", "risabam", this, "rasii2", "वृषभ", this, Main_rasipalan.class);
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
                    a_2.t(this, "rasii", "mithunam", this, "rasii2", "मिथुन", this, Main_rasipalan.class);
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
                    a_2.t(this, "rasii", "kadakam", this, "rasii2", "कर्क", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "leo":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "सिंह राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[4]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    a_2.t(this, "rasii", "simmam", this, "rasii2", "सिंह", this, Main_rasipalan.class);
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
                    a_2.t(this, "rasii", "kanni", this, "rasii2", "कन्या", this, Main_rasipalan.class);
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
                    a_2.t(this, "rasii", "thulam", this, "rasii2", "तुला", this, Main_rasipalan.class);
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
                    a_2.t(this, "rasii", "viruchakam", this, "rasii2", "वृश्चिक", this, Main_rasipalan.class);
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
                    a_2.t(this, "rasii", "dhanusu", this, "rasii2", "धनु", this, Main_rasipalan.class);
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
                    a_2.t(this, "rasii", "makaram", this, "rasii2", "मकर", this, Main_rasipalan.class);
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
                    a_2.t(this, "rasii", "kumbam", this, "rasii2", "कुंभ", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "pisces":
                if (Intrinsics.areEqual(PrefUtils.getPref(this, "fess_title"), "राशि के बारे में जानकारी")) {
                    intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मीन राशि के बारे में");
                    intent.putExtra("message", zodiacDescriptions[11]);
                    startActivity(intent);
                    return;
                } else if (CalendarUtils.isNetworkAvailable(this)) {
                    a_2.t(this, "rasii", "meenam", this, "rasii2", "मीन", this, Main_rasipalan.class);
                    return;
                } else {
                    CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करे ");
                    return;
                }
            case "horoscope1": {
                // The title is committed before t_2.l is called with MainPalan.class. commit
                // writes synchronously, unlike apply, so the new value is already stored when it
                // returns.
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "साप्ताहिक राशिफल");
                // Keep this commit ahead of the call below, for the reason given at the start of
                // this case.
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            case "horoscope2": {
                // Same order as horoscope1: store the title, commit, then call t_2.l.
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "वार्षिक राशिफल");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            case "horoscope3": {
                // Same order as horoscope1: store the title, commit, then call t_2.l.
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "मासिक राशिफल");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            case "horoscope_icon": {
                // Same order as horoscope1: store the title, commit, then call t_2.l.
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "दैनिक राशिफल");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            // Festival and holiday entries store category, title and year before starting the list
            // screen, so that screen finds all three already set. Writing fess_title here also
            // leaves later zodiac taps on the online path.
            case "gov_leave":
                PrefUtils.putPref(this, "fess_catt", "gov_holiday");
                PrefUtils.putPref(this, "fess_title", "सरकारी छुट्टियां");
                // Field 1 is Calendar.YEAR. Concatenating with "" turns the int into its decimal
                // text, the form kept under "fess_year".
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainFestival1.class));
                return;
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
            case "stars_icon": {
                // This also replaces fess_title, so zodiac taps afterwards use the online path
                // until "rasi_details" is tapped again.
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "नक्षत्र के बारे में जानकारी");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            case "rasi_details": {
                // This is the only case that writes the description-mode title the zodiac cases
                // compare against, and the text must match that comparison exactly.
                // AppCompatActivity.MODE_PRIVATE is the constant inherited from Context, the same
                // one used in the other cases.
                SharedPreferences sharedPreferences = this.getSharedPreferences("pref", AppCompatActivity.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                editor.putString("fess_title", "राशि के बारे में जानकारी");
                editor.commit();
                t_2.l(this, MainPalan.class);
                return;
            }
            // This writes the same three keys as the festival cases but opens MainStateWiseHoliday
            // instead of MainFestival1.
            case "state_holidays":
                PrefUtils.putPref(this, "fess_catt", "state_holidays");
                PrefUtils.putPref(this, "fess_title", "राज्यवार छुट्टियां");
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainStateWiseHoliday.class));
                return;
            case "chirs_fes":
                PrefUtils.putPref(this, "fess_catt", "chirs_fes");
                PrefUtils.putPref(this, "fess_title", "ईसाई त्योहार");
                PrefUtils.putPref(this, "fess_year", "" + Calendar.getInstance().get(1));
                startActivity(new Intent(this, MainFestival1.class));
                return;
        }
    }
}
