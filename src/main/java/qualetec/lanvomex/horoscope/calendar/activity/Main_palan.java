/*
 * Presents one menu screen whose visible section, toolbar title and analytics screen name all
 * follow the string stored under the "fess_title" preference. Clicks reach click_palan, which
 * matches the view against fixed keys. A match either writes a new title and reopens this same
 * activity, or writes values for another screen and opens that screen. Because onCreate reads
 * "fess_title" only once, the section shown only changes through a fresh launch, so each click
 * branch stores its values before its navigation call. The back key and the toolbar home button
 * share one exit rule keyed on "Main_Daily_Click".
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import clicks.ClickGuard;
import app.db.AppUtils;
import prefs.PrefsHelper;
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff;
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EMICalulcation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.SimpleInterestActivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_Cash1;
import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.stop_watch.Main_stop;
import qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter.UnitActivity;

import java.util.Calendar;

import navigation.ActivityNavigator;
import navigation.DateFormatter2;
import navigation.IntentFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Activity that acts both as a menu and as the target of several of its own menu items. Most
 * selections reach the next screen as PrefsHelper values. The Webview and Web_Activity launches
 * also carry intent extras.
 */
public class Main_palan extends AppCompatActivity {
    /**
     * Assigned in onCreate. Every handler in this class reads or writes through it, so each of
     * them depends on onCreate having run first.
     */
    public PrefsHelper preferences;
    /**
     * Bound to R.id.app_bar in onCreate and installed as the support action bar there.
     */
    public Toolbar toolbar;

    // Dispatches on the tag of the clicked view
    public void click_palan(View view) {
        // Branches are tested top to bottom and the first match wins. A key that matches no branch
        // falls off the end and the click does nothing. The five festival keys (9, 10, 11, 120 and
        // 12) write the same three preference keys and then open Main_festival1. Only the category
        // and title values differ between them.
        if (ClickGuard.matches(view, "9")) {

            // The "fess_catt" category value and the "fess_title" text are the two values that
            // differ between the festival branches. Both are written before navigation, so they
            // are already stored when Main_festival1 starts.
            preferences.putString(Main_palan.this, "fess_catt", "hindu_fes");
            preferences.putString(Main_palan.this, "fess_title", "हिंदू त्योहार");

            // A new Calendar is taken on each click, so the stored value follows the device clock
            // at click time, not at activity creation.
            Calendar c = Calendar.getInstance();

            // Stores whatever DateFormatter2.format returns for the current calendar, argument 1
            // and an empty builder. It is written before the open call, like the other two values.
            preferences.putString(Main_palan.this, "fess_year", DateFormatter2.format(c, 1, new StringBuilder("")));
            ActivityNavigator.open(Main_palan.this, Main_festival1.class);

        } else if (ClickGuard.matches(view, "10")) {
            // Same three writes as the branch above, with this branch's own category and title.
            preferences.putString(Main_palan.this, "fess_catt", "chirs_fes");
            preferences.putString(Main_palan.this, "fess_title", "ईसाई त्योहार");
            Calendar c = Calendar.getInstance();

          preferences.putString(Main_palan.this, "fess_year", DateFormatter2.format(c, 1, new StringBuilder("")));
            ActivityNavigator.open(Main_palan.this, Main_festival1.class);


        } else if (ClickGuard.matches(view, "11")) {
            // Same pattern again: category, title, formatted calendar value, then Main_festival1.
            preferences.putString(Main_palan.this, "fess_catt", "muslim_fes");
            preferences.putString(Main_palan.this, "fess_title", "मुस्लिम त्योहार");
            Calendar c = Calendar.getInstance();

            preferences.putString(Main_palan.this, "fess_year", DateFormatter2.format(c, 1, new StringBuilder("")));
            ActivityNavigator.open(Main_palan.this, Main_festival1.class);


        } else if (ClickGuard.matches(view, "120")) {
            // Key "120" has its own branch ahead of key "12". Both lead to Main_festival1, each
            // with its own category value.
            preferences.putString(Main_palan.this, "fess_catt", "sikh_fes");
            preferences.putString(Main_palan.this, "fess_title", "सिख त्यौहार");

            Calendar c = Calendar.getInstance();

            preferences.putString(Main_palan.this, "fess_year", DateFormatter2.format(c, 1, new StringBuilder("")));
            ActivityNavigator.open(Main_palan.this, Main_festival1.class);

        } else if (ClickGuard.matches(view, "12")) {
            // Last of the five festival branches. Its category value is the only one in this group
            // that is not a religious festival key.
            preferences.putString(Main_palan.this, "fess_catt", "gov_holiday");
            preferences.putString(Main_palan.this, "fess_title", "सरकारी छुट्टियां");
            Calendar c = Calendar.getInstance();

            preferences.putString(Main_palan.this, "fess_year", DateFormatter2.format(c, 1, new StringBuilder("")));
            ActivityNavigator.open(Main_palan.this, Main_festival1.class);


        } else if (ClickGuard.matches(view, "13")) {
            // Keys 13 to 19 only change "fess_title" and reopen this activity. The new instance's
            // onCreate finds each of these seven titles in its rasi_grid branch. Its onResume then
            // gives each title its own screen name.
            preferences.putString(Main_palan.this, "fess_title", "दैनिक राशिफल");
            // Opens a new instance of this same class. This instance does not call finish here.
            ActivityNavigator.open(Main_palan.this, Main_palan.class);
        } else if (ClickGuard.matches(view, "14")) {
            // Same as key 13 with another title. In the new instance, rasi_grid is shown but
            // rasi_card stays hidden, because only key 13's title shows the card.
            preferences.putString(Main_palan.this, "fess_title", "साप्ताहिक राशिफल");
            ActivityNavigator.open(Main_palan.this, Main_palan.class);
        } else if (ClickGuard.matches(view, "15")) {
            preferences.putString(Main_palan.this, "fess_title", "मासिक राशिफल");
            ActivityNavigator.open(Main_palan.this, Main_palan.class);
        } else if (ClickGuard.matches(view, "16")) {
            preferences.putString(Main_palan.this, "fess_title", "वार्षिक राशिफल");
            ActivityNavigator.open(Main_palan.this, Main_palan.class);
        } else if (ClickGuard.matches(view, "17")) {
            // The remaining transit keys 17 to 19 follow the same reopen pattern. Each stored
            // title is one of the eight tested in onCreate's rasi_grid branch.
            preferences.putString(Main_palan.this, "fess_title", "गुरु गोचर");
            ActivityNavigator.open(Main_palan.this, Main_palan.class);
        } else if (ClickGuard.matches(view, "18")) {
            preferences.putString(Main_palan.this, "fess_title", "शनि गोचर");
            ActivityNavigator.open(Main_palan.this, Main_palan.class);
        } else if (ClickGuard.matches(view, "19")) {
            preferences.putString(Main_palan.this, "fess_title", "राहु केतु गोचर");
            ActivityNavigator.open(Main_palan.this, Main_palan.class);
        } else if (ClickGuard.matches(view, "101")) {

            // Each sign key from 101 to 112 does one of two things, depending on the title this
            // instance was opened with. Under the sign-information title (written by key 130) it
            // opens the bundled description for that sign. Under any other title it checks
            // connectivity and opens Main_rasipalan.
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                // "share_show" is set to 1 before each Webview launch in this method. The
                // sign-information launches do not also reset "Webview_Activity_add" the way the
                // nakshatra launches do.
                preferences.putInt(Main_palan.this, "share_show", 1);
                // IntentFactory builds the intent with a "title" extra. The description text goes
                // in a separate "message" extra.
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "मेष राशि के बारे में");
                // Each sign key maps to signDescriptions by subtracting 101. Key 101 reads index 0
                // and key 112 reads index 11, so the array needs at least twelve entries.
                i.putExtra("message", signDescriptions[0]);
                // The intent carries extras, so it is started directly. ActivityNavigator.open, as
                // used in this class, takes only a target class.
                startActivity(i);
            } else {

                // Offline, the branch only shows a toast and writes nothing. Any "rasii" values
                // from an earlier selection stay as they were.
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    // Each sign stores two values: a Latin key under "rasii" and the Devanagari
                    // display name under "rasii2". Both are written before Main_rasipalan opens.
                    preferences.putString(Main_palan.this, "rasii", "mesam");
                    preferences.putString(Main_palan.this, "rasii2", "मेष");
                    // This path writes no "share_show" value, unlike the description path above
                    // it.
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "102")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "वृषभ राशि के बारे में");
                // Key 102 reads index 1 (102 minus 101).
                i.putExtra("message", signDescriptions[1]);
                startActivity(i);

            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "risabam");
                    preferences.putString(Main_palan.this, "rasii2", "वृषभ");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "103")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "मिथुन राशि के बारे में");
                // Key 103 reads index 2.
                i.putExtra("message", signDescriptions[2]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    // Same two writes as key 101, here with "mithunam" as the Latin key.
                    preferences.putString(Main_palan.this, "rasii", "mithunam");
                    preferences.putString(Main_palan.this, "rasii2", "मिथुन");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "104")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "कर्क राशि के बारे में");
                i.putExtra("message", signDescriptions[3]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "kadakam");
                    preferences.putString(Main_palan.this, "rasii2", "कर्क");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "105")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "सिंह राशि के बारे में");
                // Key 105 reads index 4.
                i.putExtra("message", signDescriptions[4]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "simmam");
                    preferences.putString(Main_palan.this, "rasii2", "सिंह");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);

                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "106")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "कन्या राशि के बारे में");
                i.putExtra("message", signDescriptions[5]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "kanni");
                    preferences.putString(Main_palan.this, "rasii2", "कन्या");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "107")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "तुला राशि के बारे में");
                i.putExtra("message", signDescriptions[6]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "thulam");
                    preferences.putString(Main_palan.this, "rasii2", "तुला");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "108")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "वृश्चिक राशि के बारे में");
                i.putExtra("message", signDescriptions[7]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "viruchakam");
                    preferences.putString(Main_palan.this, "rasii2", "वृश्चिक");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "109")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "धनु राशि के बारे में");
                // Key 109 reads index 8.
                i.putExtra("message", signDescriptions[8]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "dhanusu");
                    preferences.putString(Main_palan.this, "rasii2", "धनु");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "110")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "मकर राशि के बारे में");
                i.putExtra("message", signDescriptions[9]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "makaram");
                    preferences.putString(Main_palan.this, "rasii2", "मकर");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "111")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "कुंभ राशि के बारे में");
                i.putExtra("message", signDescriptions[10]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "kumbam");
                    preferences.putString(Main_palan.this, "rasii2", "कुंभ");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "112")) {
            if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
                preferences.putInt(Main_palan.this, "share_show", 1);
                Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "मीन राशि के बारे में");
                // Key 112 reads index 11, the highest index any sign key uses.
                i.putExtra("message", signDescriptions[11]);
                startActivity(i);
            } else {
                if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                    preferences.putString(Main_palan.this, "rasii", "meenam");
                    preferences.putString(Main_palan.this, "rasii2", "मीन");
                    ActivityNavigator.open(Main_palan.this, Main_rasipalan.class);
                } else
                    AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if (ClickGuard.matches(view, "010010")) {
            // Key 010010 opens Web_Activity. The connectivity check runs first, so nothing opens
            // while offline.
            if (AppUtils.isNetworkAvailable(Main_palan.this)) {
                // The intent is built inline rather than through IntentFactory. The page address
                // travels under the "title" extra, and no preference is written on this path.
                startActivity(new Intent(Main_palan.this, Web_Activity.class).putExtra("title", "https://calendar-app.example/hindicalendar/rasipalan/rasipalan/rasifullviewhindi.php?from=hc_image_2"));
            } else
                AppUtils.showToast(Main_palan.this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
        } else if (ClickGuard.matches(view, "401")) {
            // Keys 401 to 427 each open one bundled HTML page. The page number is the key minus
            // 400, padded to two digits, so 401 loads 01.html and 427 loads 27.html.
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            // Both flags are written on every nakshatra branch, before the intent is started.
            preferences.putInt(Main_palan.this, "share_show", 1);

            // The nakshatra name is passed as the "title" extra, and the page to load as the
            // "message" extra.
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "अश्वनी नक्षत्र");
            i.putExtra("message", "file:///android_asset/01.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "402")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "भरणी नक्षत्र");
            // Key 402 maps to 02.html under the key minus 400 rule.
            i.putExtra("message", "file:///android_asset/02.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "403")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "कृत्तिका नक्षत्र");
            i.putExtra("message", "file:///android_asset/03.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "404")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "रोहिणी नक्षत्र");
            i.putExtra("message", "file:///android_asset/04.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "405")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "मृगशिरा नक्षत्र");
            i.putExtra("message", "file:///android_asset/05.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "406")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "आर्द्रा नक्षत्र");
            i.putExtra("message", "file:///android_asset/06.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "407")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "पुनर्वसु नक्षत्र");
            i.putExtra("message", "file:///android_asset/07.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "408")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "पुष्य नक्षत्र");
            i.putExtra("message", "file:///android_asset/08.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "409")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "अश्लेषा नक्षत्र");
            i.putExtra("message", "file:///android_asset/09.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "410")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "मघा नक्षत्र");
            i.putExtra("message", "file:///android_asset/10.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "411")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "पूर्वाफाल्गुनी नक्षत्र");
            i.putExtra("message", "file:///android_asset/11.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "412")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "उत्तराफाल्गुनी नक्षत्र");
            i.putExtra("message", "file:///android_asset/12.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "413")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "हस्त नक्षत्र");
            i.putExtra("message", "file:///android_asset/13.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "414")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "चित्रा नक्षत्र");
            i.putExtra("message", "file:///android_asset/14.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "415")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "स्वाति नक्षत्र");
            // Key 415 loads 15.html.
            i.putExtra("message", "file:///android_asset/15.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "416")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "विशाखा नक्षत्र");
            i.putExtra("message", "file:///android_asset/16.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "417")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "अनुराधा नक्षत्र");
            i.putExtra("message", "file:///android_asset/17.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "418")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "ज्येष्ठ नक्षत्र");
            i.putExtra("message", "file:///android_asset/18.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "419")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "मूल नक्षत्र");
            i.putExtra("message", "file:///android_asset/19.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "420")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            // The title here is given as escape sequences rather than literal text. Otherwise the
            // branch matches its neighbours.
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u095d\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930");
            i.putExtra("message", "file:///android_asset/20.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "421")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            // Same escaped-title form as key 420, loading 21.html.
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u095d\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930");
            i.putExtra("message", "file:///android_asset/21.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "422")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "श्रवण नक्षत्र");
            i.putExtra("message", "file:///android_asset/22.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "423")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "घनिष्ठा नक्षत्र");
            i.putExtra("message", "file:///android_asset/23.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "424")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "शतभिषा नक्षत्र");
            i.putExtra("message", "file:///android_asset/24.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "425")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "पूर्वाभाद्रपद नक्षत्र");
            i.putExtra("message", "file:///android_asset/25.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "426")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "उत्तराभाद्रपद नक्षत्र");
            i.putExtra("message", "file:///android_asset/26.html");
            startActivity(i);
        } else if (ClickGuard.matches(view, "427")) {
            preferences.putInt(Main_palan.this, "Webview_Activity_add", 0);
            preferences.putInt(Main_palan.this, "share_show", 1);
            Intent i = IntentFactory.create(Main_palan.this, Webview_Activity.class, "title", "रेवती नक्षत्र");
            // Key 427 loads 27.html, the last page in this series.
            i.putExtra("message", "file:///android_asset/27.html");
            startActivity(i);
        }else if (ClickGuard.matches(view, "131")) {
            // Key 131 switches to the section that onCreate shows as star_lay, by writing its
            // title and reopening this activity.
            preferences.putString(Main_palan.this, "fess_title", "नक्षत्र के बारे में जानकारी");
            ActivityNavigator.open(Main_palan.this, Main_palan.class);
        }
        else if (ClickGuard.matches(view, "130")) { preferences.putString(Main_palan.this,"fess_title","राशि के बारे में जानकारी");
            // Key 130 writes the sign-information title. In the reopened instance, the sign keys
            // 101 to 112 then open the bundled descriptions instead of Main_rasipalan.
            ActivityNavigator.open(Main_palan.this,Main_palan.class);
        }
        else if (ClickGuard.matches(view, "201")) { preferences.putString(Main_palan.this,"fess_title","आयु की गणना करें");
            // Keys 201 and 202 open the same age_diff screen. Only the title they store differs.
            ActivityNavigator.open(Main_palan.this,age_diff.class);

        }
        else if (ClickGuard.matches(view, "202")) { preferences.putString(Main_palan.this,"fess_title","आयु में अंतर");
            // Key 202 differs from 201 only in the stored title.
            ActivityNavigator.open(Main_palan.this,age_diff.class); }
        else if (ClickGuard.matches(view, "204")) {
            // Key 204 stores a title and opens Main_Cash1.
            preferences.putString(Main_palan.this, "fess_title", "नकद गणना");
            ActivityNavigator.open(Main_palan.this, Main_Cash1.class);
        } else if (ClickGuard.matches(view, "205")) {
            // Keys 205 and 206 open the same audio_play screen. They differ only in "sound_falggg"
            // (0 for 205, 1 for 206) and leave "fess_title" unchanged.
            preferences.putInt(Main_palan.this, "sound_falggg", 0);
            ActivityNavigator.open(Main_palan.this, audio_play.class);
        } else if (ClickGuard.matches(view, "206")) {
            preferences.putInt(Main_palan.this, "sound_falggg", 1);
            ActivityNavigator.open(Main_palan.this, audio_play.class);
        } else if (ClickGuard.matches(view, "207")) {
            // Keys 207 to 219 that have a branch each store an English title and open their tool
            // screen.
            preferences.putString(Main_palan.this, "fess_title", "Stop Watch");
            ActivityNavigator.open(Main_palan.this, Main_stop.class);
        } else if (ClickGuard.matches(view, "208")) {
            preferences.putString(Main_palan.this, "fess_title", "Compass");
            ActivityNavigator.open(Main_palan.this, Compasss_Activity.class);
        } else if (ClickGuard.matches(view, "209")) {
            preferences.putString(Main_palan.this, "fess_title", "Notes");
            ActivityNavigator.open(Main_palan.this, Note_Activity.class);
        } else if (ClickGuard.matches(view, "210")) {
            preferences.putString(Main_palan.this, "fess_title", "Unit Converter");
            ActivityNavigator.open(Main_palan.this, UnitActivity.class);
        } else if (ClickGuard.matches(view, "216")) {
            // The interest, EMI and GST keys 216 to 219 follow the same title-then-open pattern.
            preferences.putString(Main_palan.this, "fess_title", "Simple Interest");
            ActivityNavigator.open(Main_palan.this, SimpleInterestActivity.class);
        } else if (ClickGuard.matches(view, "217")) {
            preferences.putString(Main_palan.this, "fess_title", "Compound Interest");
            ActivityNavigator.open(Main_palan.this, CompoundInterest.class);
        } else if (ClickGuard.matches(view, "218")) {
            preferences.putString(Main_palan.this, "fess_title", "EMI Calculator");
            ActivityNavigator.open(Main_palan.this, EMICalulcation.class);
        } else if (ClickGuard.matches(view, "219")) {
            preferences.putString(Main_palan.this, "fess_title", "GST Calculator");
            ActivityNavigator.open(Main_palan.this, GstCalulation.class);
        }

    }

    // // Screen whose content is picked by the "fess_title" preference; that value sets the toolbar
    // title, the one visible section, and the analytics screen name.



    public AppBarLayout appBarLayout;
    /**
     * Obtained once in onCreate. onResume uses it to log a screen_view event.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Looked up at the end of onCreate and handed to MainActivity.loadAds on each resume when ads
     * are allowed.
     */
    public LinearLayout ads_layout;

    @Override
    public void onBackPressed() {
        // The parent back handling runs first. Then the "Main_Daily_Click" flag decides the exit.
        super.onBackPressed();

        // A stored value of 1 finishes this screen and starts MainActivity. Any other value just
        // finishes.
        if (preferences.getInt(Main_palan.this, "Main_Daily_Click") == 1) {
            finish();
            // Started right after finish, so MainActivity is launched as this screen closes.
            startActivity(new Intent(Main_palan.this, MainActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before the findViewById calls below can find these views.
        setContentView(R.layout.activity_palan);


        // Created before any preference read in this method. The toolbar text and the visibility
        // choice below both depend on it.
        preferences = new PrefsHelper();

        // The shared analytics instance, kept in a field for onResume.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);


        // The toolbar and the app bar both take the colour from AppUtils.getThemeColor, so the bar
        // area uses one colour.
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);
        // The toolbar title comes from "fess_title" as read at creation. Later writes to that
        // preference do not change this instance's title.
        toolbar.setTitle(new StringBuilder().append("").append(preferences.getString(Main_palan.this, "fess_title")).toString());
        getSupportActionBar().s(new StringBuilder().append("").append(preferences.getString(Main_palan.this, "fess_title")).toString());
        // The colour is read again on each creation, so a changed value shows the next time this
        // screen opens.
        toolbar.setBackgroundColor(AppUtils.getThemeColor(Main_palan.this));
        appBarLayout.setBackgroundColor(AppUtils.getThemeColor(Main_palan.this));


        // Each of these sections is used without a null check, so activity_palan has to contain
        // every one of these ids.
        LinearLayout fes_lay = findViewById(R.id.fes_lay);
        LinearLayout karakalay = findViewById(R.id.karakalay);
        LinearLayout rasi_lay = findViewById(R.id.rasi_lay);

        LinearLayout moogurthamlay = findViewById(R.id.moogurthamlay);

        LinearLayout other_lay = findViewById(R.id.other_lay);
        LinearLayout rasi_grid = findViewById(R.id.rasi_grid);
        LinearLayout rasi_card = findViewById(R.id.rasi_card);
        LinearLayout star_lay = findViewById(R.id.star_lay);

        // Five of the eight sections are hidden before the title is examined. rasi_card, other_lay
        // and moogurthamlay are left to the branches below.
        rasi_lay.setVisibility(View.GONE);
        karakalay.setVisibility(View.GONE);
        fes_lay.setVisibility(View.GONE);
        rasi_grid.setVisibility(View.GONE);
        star_lay.setVisibility(View.GONE);

        // Show only the section that belongs to the selected title
        if (preferences.getString(Main_palan.this, "fess_title").equals("स्मार्ट उपकरण")) {
            // Titles are compared with exact equals. Each tested string must match, character for
            // character, the value written by click_palan or by whatever opened this screen.
            other_lay.setVisibility(View.VISIBLE);
            moogurthamlay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.GONE);


            rasi_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("त्योहार / सरकारी छुट्टियां")) {
            other_lay.setVisibility(View.GONE);
            moogurthamlay.setVisibility(View.GONE);
            // The festival title shows fes_lay. The festival keys 9 to 120 in click_palan are the
            // ones that lead on to Main_festival1.
            fes_lay.setVisibility(View.VISIBLE);


            rasi_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("ग्रह गोचर फल")) {

            rasi_lay.setVisibility(View.GONE);
            // This title shows karakalay. Branches that never set karakalay keep it hidden from
            // the reset above.
            karakalay.setVisibility(View.VISIBLE);
            fes_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            other_lay.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी") || preferences.getString(Main_palan.this, "fess_title").equals("दैनिक राशिफल") || preferences.getString(Main_palan.this, "fess_title").equals("साप्ताहिक राशिफल") || preferences.getString(Main_palan.this, "fess_title").equals("मासिक राशिफल") || preferences.getString(Main_palan.this, "fess_title").equals("वार्षिक राशिफल") || preferences.getString(Main_palan.this, "fess_title").equals("गुरु गोचर") || preferences.getString(Main_palan.this, "fess_title").equals("शनि गोचर") || preferences.getString(Main_palan.this, "fess_title").equals("राहु केतु गोचर")) {

            // Eight titles share rasi_grid: the sign-information title written by key 130 and the
            // seven written by keys 13 to 19.
            rasi_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.VISIBLE);
            fes_lay.setVisibility(View.GONE);
            other_lay.setVisibility(View.GONE);
            star_lay.setVisibility(View.GONE);
            // Of those eight, only key 13's title also shows rasi_card. Key 14's title, for
            // example, shows the grid without the card.
            if (preferences.getString(Main_palan.this, "fess_title").equals("दैनिक राशिफल")) {
                rasi_card.setVisibility(View.VISIBLE);
            } else {
                rasi_card.setVisibility(View.GONE);
            }
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राशि फल")) {
            other_lay.setVisibility(View.GONE);
            moogurthamlay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.GONE);


            // This title shows rasi_lay. rasi_grid stays hidden from the reset above.
            rasi_lay.setVisibility(View.VISIBLE);

            star_lay.setVisibility(View.GONE);
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("नक्षत्र के बारे में जानकारी")) {

            rasi_lay.setVisibility(View.GONE);
            karakalay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.GONE);
            rasi_grid.setVisibility(View.GONE);
            other_lay.setVisibility(View.GONE);
            // Key 131's title lands here and makes star_lay visible.
            star_lay.setVisibility(View.VISIBLE);
        } else {
            // Any title not matched above falls here and shows moogurthamlay.
            moogurthamlay.setVisibility(View.VISIBLE);
            other_lay.setVisibility(View.GONE);
            fes_lay.setVisibility(View.GONE);


            rasi_lay.setVisibility(View.GONE);

            star_lay.setVisibility(View.GONE);
        }
        // Kept in a field because ads are loaded into it in onResume, not here.
        ads_layout = findViewById(R.id.ads_lay);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar Up arrow. It uses the same "Main_Daily_Click" rule as
        // the back key.
        if (item.getItemId() == android.R.id.home) {
            if (preferences.getInt(Main_palan.this, "Main_Daily_Click") == 1) {
                finish();
                startActivity(new Intent(Main_palan.this, MainActivity.class));
            } else {
                finish();
            }
        }
        // The parent result is returned for every item, including home after finish has been
        // called.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built on every resume, so coming back from a child screen logs another screen_view for
        // this screen.
        Bundle params = new Bundle();
        // Uses the same title tests as onCreate, but each horoscope title gets its own screen name
        // instead of sharing one branch. Key 14's title, for example, gives "HC3_rasi_weekly".
        if (preferences.getString(Main_palan.this, "fess_title").equals("स्मार्ट उपकरण")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Smart_tool");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("त्योहार / सरकारी छुट्टियां")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_gov_festiavl");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("ग्रह गोचर फल")) {


            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_karaka_kalam");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राशि के बारे में जानकारी")) {
            // The sign-information title written by key 130 logs "HC3_info_rasi", apart from the
            // seven reading titles.
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_info_rasi");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("दैनिक राशिफल")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasi_daily");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("मासिक राशिफल")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasi_monthly");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("वार्षिक राशिफल")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasi_yearly");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("गुरु गोचर")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_guru_peyarchi");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("शनि गोचर")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_sani_peyarchi");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राहु केतु गोचर")) {

            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_raghu_kethu__peyarchi");

        } else if (preferences.getString(Main_palan.this, "fess_title").equals("साप्ताहिक राशिफल")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasi_weekly");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("राशि फल")) {
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_rasipalan");
        } else if (preferences.getString(Main_palan.this, "fess_title").equals("नक्षत्र के बारे में जानकारी")) {
            // Key 131's title logs "HC3_star_info".
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_star_info");
        } else {

            // This fallback screen name pairs with the onCreate fallback that shows moogurthamlay.
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_moogurtham");
        }

        // SCREEN_CLASS is the simple class name, so every section logs the same class and differs
        // only by SCREEN_NAME.
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        // logEvent with Event.SCREEN_VIEW records a manual screen view in Firebase Analytics.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);


        // Ads load only when AppUtils.canShowAds allows it, and the check runs again on every
        // resume.
        if (AppUtils.canShowAds(Main_palan.this)) {
            // A static call on MainActivity that takes the container found in onCreate.
            MainActivity.loadAds(ads_layout);
        }
    }
}
