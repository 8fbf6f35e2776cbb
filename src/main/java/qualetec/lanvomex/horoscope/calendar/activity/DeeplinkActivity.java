/*
 * Receives VIEW intents, turns the link into a short route name and opens the matching screen.
 * onCreate strips one of two known link prefixes, handles share: text and product-page links
 * itself, and passes every other name to routeIndexing, a long chain of string tests whose order
 * decides which branch wins. Many branches write preference values such as color_codee and
 * fess_title before starting their target activity, and applyZodiacSign fills rasii and rasii2 for
 * per-sign horoscope links. Content sections stored under the app's files directory open only when
 * their folder already holds files; otherwise startDownload shows the shared progressDialog and
 * starts a FileDownloadThread paired with a DeeplinkHandler, onProgress moves the bar, and
 * unzipFile extracts a zip into a folder.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.d_2;

import app.callbacks2.DeeplinkHandler;
import app.callbacks2.FileDownloadThread;

import qualetec.lanvomex.horoscope.calendar.progithar.num_reg;
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main;

import listener.ProgressListener;

import messages.MessageUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.MainProductView;
import brinoria.pdf.store.library.WebDetailsSingle;

import prefs.PrefUtils;
import app.prefs.PrefsHelper;

import app.payment.QuadeVikUtils;

/**
 * Implements ProgressListener so that it can pass itself to startDownload as the listener;
 * onProgress is the override it supplies, and it drives the same dialog that startDownload shows.
 */
public final class DeeplinkActivity extends AppCompatActivity implements ProgressListener {
    /**
     * Shared by onCreate, the download branches of routeIndexing, startDownload and onProgress.
     * onCreate creates one before any routing, so startDownload always has a dialog to configure
     * even on the aarti branch, which does not make its own.
     */
    public ProgressDialog progressDialog;
    /**
     * Instance-based preference writer used by the local-content branches and the history, dream,
     * quotes, lizard and baby-name branches; the other branches write through the static PrefUtils
     * instead.
     */
    public final PrefsHelper prefsWriter = new PrefsHelper();

    /**
     * Finds the first sign key that occurs anywhere in the route name and stores that sign's
     * values from both tables under rasii and rasii2. A null str throws NullPointerException at
     * the contains call.
     */
    public void applyZodiacSign(String str) {
        // Common zodiac signs
        Map<String, String> zodiacMap = new LinkedHashMap<>();
        // A LinkedHashMap keeps insertion order, so the loop below tests the signs from aries to
        // pisces in this order, and the first key found in the string wins.
        zodiacMap.put("aries", "mesam");
        zodiacMap.put("taurus", "risabam");
        zodiacMap.put("gemini", "mithunam");
        zodiacMap.put("cancer", "kadakam");
        zodiacMap.put("leo", "simmam");
        zodiacMap.put("virgo", "kanni");
        zodiacMap.put("libra", "thulam");
        zodiacMap.put("scorpio", "viruchakam");
        zodiacMap.put("sagittarius", "dhanusu");
        zodiacMap.put("capricornus", "makaram");
        zodiacMap.put("aquarius", "kumbam");
        zodiacMap.put("pisces", "meenam");

        // Hindi equivalents of zodiac signs
        Map<String, String> hindiZodiacMap = new HashMap<>();
        // Keyed by the same English names as zodiacMap, so a key found in the loop always yields a
        // value here. Order does not matter for this map because it is only read with get.
        hindiZodiacMap.put("aries", "मेष");
        hindiZodiacMap.put("taurus", "वृषभ");
        hindiZodiacMap.put("gemini", "मिथुन");
        hindiZodiacMap.put("cancer", "कर्क");
        hindiZodiacMap.put("leo", "सिंह");
        hindiZodiacMap.put("virgo", "कन्या");
        hindiZodiacMap.put("libra", "तुला");
        hindiZodiacMap.put("scorpio", "वृश्चिक");
        hindiZodiacMap.put("sagittarius", "धनु");
        hindiZodiacMap.put("capricornus", "मकर");
        hindiZodiacMap.put("aquarius", "कुंभ");
        hindiZodiacMap.put("pisces", "मीन");

        // Iterate over the map in order to find the corresponding zodiac sign
        String zodiacHindi = "";
        String zodiacEnglish = "";
        // Both results start as empty strings, so when no sign matches, empty strings are still
        // written to both preferences and overwrite any earlier sign.
        for (Map.Entry<String, String> entry : zodiacMap.entrySet()) {
            // This is a substring test, not a path-segment match. For example,
            // horoscope/weekly/leo contains leo, which sets zodiacEnglish to simmam, takes the
            // matching Hindi value, and breaks out of the loop.
            if (str.contains(entry.getKey())) {
                zodiacEnglish = entry.getValue();
                zodiacHindi = hindiZodiacMap.get(entry.getKey());
                break;
            }
        }

        // Store the found zodiac signs
        PrefUtils.putString(this, "rasii", zodiacEnglish);
        // Written even when nothing matched, as noted above; callers start Main_rasipalan straight
        // after this, so the stored pair is whatever this call left.
        PrefUtils.putString(this, "rasii2", zodiacHindi);
    }


    /**
     * Takes the route name after onCreate has stripped the prefix and picks one branch by string
     * tests. The order matters: contains tests such as index.php come before later exact tests,
     * and exact names come before their contains forms (horoscope before horoscope/daily,
     * kirakapeyarcci before its sub-paths). Branches that call finish close this activity after
     * starting the target; the others leave it open.
     */
    public void routeIndexing(String indexing_name) {
        // Tested first, so any name containing index.php goes home even if it would also match a
        // later branch.
        if (indexing_name.contains("index.php")) {
            // 1. Home page
            UseMe.insertValues(this);
            // Launched through the splash screen with activity_from set to home, after
            // UseMe.insertValues has run on this context.
            Intent mainPage = new Intent(this, DiyaActivitySplashScreen.class);
            mainPage.putExtra("activity_from", "home");
            startActivity(mainPage);
            finish();
        } else if (isQuadeVikUrl(indexing_name)) {
            // 2. PDF Store Page
            QuadeVikUtils.pdfThemeColors(this, "#ED6B87");
            QuadeVikUtils.pdfThemeApi(this);
            QuadeVikUtils.pdfThemeSecondaryColors(this);
            QuadeVikUtils.pdfThemeLanguage(this, "hi");
            QuadeVikUtils.pdfThemeSecondaryLanguage(this);
            Intent i = new Intent(this, WebDetailsSingle.class).putExtra("url", indexing_name);
            startActivity(i);
        } else if (indexing_name.equals("month_view")) {
            // 3. Month View
            SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
            // Writes the same color_codee key through SharedPreferences named pref directly.
            // commit is synchronous, so the value is on disk before ImageMonthViewActivity starts.
            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
            sharedPreferencesEditor.putString("color_codee", "#99B62C");
            sharedPreferencesEditor.commit();
            Intent mainPage = new Intent(this, ImageMonthViewActivity.class);
            // CLEAR_TOP with NEW_TASK is the launch pattern reused by most branches below that
            // start an activity and then finish.
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("daily_panjang")) {
            // 4. Daily Lanvomex
            PrefUtils.putString(this, "color_codee", "#54A9C9");
            // click_date1 is reset to an empty string so the daily screen is not left with a date
            // from an earlier visit.
            PrefUtils.putString(this, "click_date1", "");
            PrefUtils.putString(this, "fess_title", "दैनिक पंचांग");
            Intent mainPage = new Intent(this, Main_panchag.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("viratha")) {
            // 5. Viratha
            PrefUtils.putString(this, "color_codee", "#5159BC");
            PrefUtils.putString(this, "fess_title", "व्रत दिन");
            // Stores the current year as a decimal string built by string concatenation; the
            // festival branches below do the same.
            PrefUtils.putString(this, "fess_year", Calendar.getInstance().get(Calendar.YEAR) + "");
            Intent mainPage = new Intent(this, MainViratha.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("subha_mogurtham")) {
            // 6. Subha Mogurtham
            PrefUtils.putString(this, "color_codee", "#EF1CB6");
            PrefUtils.putString(this, "fess_title", "शुभ मुहूर्त्त दिन");
            PrefUtils.putString(this, "fess_year", Calendar.getInstance().get(Calendar.YEAR) + "");
            Intent mainPage = new Intent(this, MainFestival.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("mukiya_din")) {
            // 7. Mukya Din
            PrefUtils.putString(this, "color_codee", "#FF9575");
            // The only branch that also sets fess_catt. It shares MainFestival with the
            // subha_mogurtham branch, which leaves fess_catt untouched.
            PrefUtils.putString(this, "fess_catt", "मुख्य दिन");
            PrefUtils.putString(this, "fess_title", "मुख्य दिन");
            PrefUtils.putString(this, "fess_year", Calendar.getInstance().get(Calendar.YEAR) + "");
            Intent mainPage = new Intent(this, MainFestival.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("smart_tools")) {
            // 8. Smart Tool
            PrefUtils.putString(this, "color_codee", "#FFC336");
            PrefUtils.putString(this, "fess_title", "स्मार्ट उपकरण");
            Intent mainPage = new Intent(this, SmartTools.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("old_post")) {
            // 9. Old Post
            PrefUtils.putString(this, "color_codee", "#976D45");
            // Resets Main_Daily_Click to 0 before opening old_noti; the noti_list and
            // stories/articles branches do the same.
            PrefUtils.putInt(this, "Main_Daily_Click", 0);
            Intent mainPage = new Intent(this, old_noti.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("aarti")) {
            // 10. Aarti
            File file = new File(getFilesDir() + "/data/aarthi/");
            // Both checks must pass to open the content without a download: the folder exists and
            // lists at least one entry.
            if (file.exists()) {
                // file.list returns null on an I/O error or when the path is not a directory;
                // requireNonNull then throws NullPointerException instead of falling back to a
                // download.
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#0FA9EF");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "आरती");
                    // Preferences are written first, then PoojaPaathActivity is passed to d_2.n,
                    // and the method returns without reaching the download code.
                    d_2.n(DeeplinkActivity.this, PoojaPaathActivity.class);
                    return;
                }
            }
            // Runs when the folder is missing or empty. If pdfThemeInternet returns false, only a
            // Hindi message is shown and nothing is downloaded.
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                // Unlike the branches after it, this one does not make a new ProgressDialog;
                // startDownload configures the one created in onCreate.
                startDownload(this, "aarthi.zip", indexing_name);
            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("bajan")) {
            // 11. Bajan
            File file = new File(getFilesDir() + "/data/bajan/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#0FA9EF");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "भजन");
                    d_2.n(DeeplinkActivity.this, PoojaPaathActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                // A fresh dialog replaces the field before startDownload, which calls setMessage
                // and show on whatever progressDialog holds.
                progressDialog = new ProgressDialog(this);
                startDownload(this, "bajan.zip", indexing_name);
            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("stotram")) {
            // 12. Stotram
            File file = new File(getFilesDir() + "/data/stotram/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#0FA9EF");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "स्तोत्र");
                    d_2.n(DeeplinkActivity.this, PoojaPaathActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "stotram.zip", indexing_name);
            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("chalisa")) {
            // 13. Chalisa
            File file = new File(getFilesDir() + "/data/chalisa/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#0FA9EF");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "चालीसा");
                    d_2.n(DeeplinkActivity.this, PoojaPaathActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "chalisa.zip", indexing_name);

            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("kavach")) {
            // 14. Kavach
            File file = new File(getFilesDir() + "/data/Kavcham/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#0FA9EF");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "कवच");
                    d_2.n(DeeplinkActivity.this, PoojaPaathActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "Kavcham.zip", indexing_name);

            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("vrat_katha")) {
            // 15. Vrat Katha
            File file = new File(getFilesDir() + "/data/vratkatha/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#0FA9EF");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "व्रत कथा");
                    d_2.n(DeeplinkActivity.this, PoojaPaathActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "vratkatha.zip", indexing_name);

            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("god")) {
            // 16. God
            File file = new File(getFilesDir() + "/data/aboutgod/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#0FA9EF");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "भगवान");
                    d_2.n(DeeplinkActivity.this, PoojaPaathActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "aboutgod.zip", indexing_name);

            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("mantra")) {
            // 17. Mantra
            File file = new File(getFilesDir() + "/data/mantra/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#0FA9EF");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "मंत्र");
                    d_2.n(DeeplinkActivity.this, PoojaPaathActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "mantra.zip", indexing_name);

            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("birth_day_phal")) {
            // 18. Birth day phal
            File file = new File(getFilesDir() + "/data/birthday/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#FF713D");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "जन्मदिन का फल");
                    // The branches from birth_day_phal to yantra pass SpirtualityActivity to d_2.n
                    // instead of PoojaPaathActivity, with a different color_codee value.
                    d_2.n(DeeplinkActivity.this, SpirtualityActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "birthday.zip", indexing_name);


            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("numerology")) {
            // 19. Numerology
            File file = new File(getFilesDir() + "/data/ankjothish/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#FF713D");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "अंक ज्योतिष");
                    d_2.n(DeeplinkActivity.this, SpirtualityActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "ankjothish.zip", indexing_name);


            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("navagrah")) {
            // 20. Navagrah
            File file = new File(getFilesDir() + "/data/navagrah/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#FF713D");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "नवग्रह");
                    d_2.n(DeeplinkActivity.this, SpirtualityActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "navagrah.zip", indexing_name);


            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("lanvomex")) {
            // 21. Lanvomex
            File file = new File(getFilesDir() + "/data/lanvomex/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#FF713D");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "पंचांग");
                    d_2.n(DeeplinkActivity.this, SpirtualityActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "lanvomex.zip", indexing_name);


            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("rudraksh")) {
            // 22. Rudraksh
            File file = new File(getFilesDir() + "/data/rudrksha/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#FF713D");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "रुद्राक्ष");
                    d_2.n(DeeplinkActivity.this, SpirtualityActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "rudrksha.zip", indexing_name);


            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("rashi_stone")) {
            // 23. Rashi stone
            File file = new File(getFilesDir() + "/data/rashi_ratan/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#FF713D");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "राशि रत्न");
                    d_2.n(DeeplinkActivity.this, SpirtualityActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "rashi_ratan.zip", indexing_name);


            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("yantra")) {
            // 24. Yantra
            File file = new File(getFilesDir() + "/data/yantra/");
            if (file.exists()) {
                if (Objects.requireNonNull(file.list()).length != 0) {
                    prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#FF713D");
                    prefsWriter.putString(DeeplinkActivity.this, "fess_title", "यंत्र");
                    d_2.n(DeeplinkActivity.this, SpirtualityActivity.class);
                    return;
                }
            }
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                progressDialog = new ProgressDialog(this);
                startDownload(this, "yantra.zip", indexing_name);


            } else {
                MessageUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("history")) {
            // 25. History Events
            if (QuadeVikUtils.pdfThemeInternet(this)) {
                // No local folder check here; the section opens only when pdfThemeInternet returns
                // true, with eve_select reset to 0 and event_dateeee cleared. The failure path
                // uses pdfThemeApiToast rather than MessageUtils.
                prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#618514");
                prefsWriter.putInt(DeeplinkActivity.this, "eve_select", 0);
                prefsWriter.putString(DeeplinkActivity.this, "event_dateeee", "");
                d_2.n(DeeplinkActivity.this, MainEvent.class);
            } else {
                QuadeVikUtils.pdfThemeApiToast(this, "कृपया अंतरजाल से जोड़ना करें ");
            }
        } else if (indexing_name.equals("dream_phal")) {
            // 26. Dream Phal
            prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#960207");
            // The dream, quotes, lizard and baby-name branches just set the color and title and
            // pass their activity to d_2.n, with no internet or folder check and no finish.
            prefsWriter.putString(DeeplinkActivity.this, "fess_title", "स्वप्न का फल");
            d_2.n(DeeplinkActivity.this, DreamPalangalActivity.class);
        } else if (indexing_name.equals("quotes")) {
            // 27. Quotes
            prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#618514");
            prefsWriter.putString(DeeplinkActivity.this, "fess_title", "हिंदी सुविचार");
            d_2.n(DeeplinkActivity.this, QuotesActivity.class);
        } else if (indexing_name.equals("chhipakalee_jyotish")) {
            // 28. Chhipakalee Jyotish
            prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#E14040");
            prefsWriter.putString(DeeplinkActivity.this, "fess_title", "छिपकली ज्योतिष");
            d_2.n(DeeplinkActivity.this, PalliPalangalActivity.class);
        } else if (indexing_name.equals("bachchon_ke_naam")) {
            // 29. Bachchon Ke Naam
            prefsWriter.putString(DeeplinkActivity.this, "color_codee", "#4F75EA");
            prefsWriter.putString(DeeplinkActivity.this, "fess_title", "बच्चों के नाम");
            d_2.n(DeeplinkActivity.this, BabyNameActivity.class);
        } else if (indexing_name.equals("noti_list")) {
            // 30. Noti List
            PrefUtils.putString(this, "color_codee", "#6A7980");
            // Same reset of Main_Daily_Click as the old_post branch before opening Noti_Fragment.
            PrefUtils.putInt(this, "Main_Daily_Click", 0);
            Intent mainPage = new Intent(this, Noti_Fragment.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("stories/articles")) {
            // 31. Stories/Articles
            PrefUtils.putString(this, "fess_title", "कहानियां /निबंधन");
            PrefUtils.putString(this, "color_codee", "#6A7980");
            PrefUtils.putInt(this, "Main_Daily_Click", 0);
            Intent mainPage = new Intent(this, MainStory.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.equals("pdf_store")) {
            // 32. PDF Store
            PrefUtils.putString(this, "view_pdf", "");
            PrefUtils.putString(this, "fess_title", "PDF Book Store");
            QuadeVikUtils.pdfThemeColors(this, "#ED6B87");
            QuadeVikUtils.pdfThemeApi(this);
            QuadeVikUtils.pdfThemeSecondaryColors(this);
            QuadeVikUtils.pdfThemeLanguage(this, "hi");
            QuadeVikUtils.pdfThemeSecondaryLanguage(this);
            Intent i = new Intent(this, MainProductView.class);
            startActivity(i);
        } else if (indexing_name.equals("horoscope")) {
            // 33. Horoscope
            PrefUtils.putString(this, "fess_title", "राशि फल");
            // Exact match only. Names such as horoscope/daily/leo fail this test and fall to the
            // contains branches below.
            PrefUtils.putString(this, "color_codee", "#8C49EF");
            // rasi_poss is reset to 0 for MainPalan; the kirakapeyarcci branch resets it the same
            // way.
            PrefUtils.putInt(this, "rasi_poss", 0);
            Intent mainPage = new Intent(this, MainPalan.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.contains("horoscope/daily")) {
            // 34. Daily Horoscope
            PrefUtils.putString(this, "color_codee", "#8C49EF");
            PrefUtils.putString(this, "fess_title", "दैनिक राशिफल");
            // Three cases: the bare path opens MainPalan, the all_rasi path opens WebActivity, and
            // any longer path is treated as a per-sign link.
            String text2 = "horoscope/daily";
            if (text2.equals(indexing_name)) {
                Intent mainPage = new Intent(this, MainPalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
                finish();
            } else if (indexing_name.equals("horoscope/daily/all_rasi")) {
                Intent mainPage = new Intent(this, WebActivity.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // The page address travels in the extra named title, not url.
                mainPage.putExtra("title", "https://content.example/rasipalan/rasipalan/rasifullviewhindi.php");
                startActivity(mainPage);
                finish();
            } else {
                // Example: horoscope/daily/aries stores mesam and its Hindi value, then opens
                // Main_rasipalan. A suffix with no sign name still opens it, with empty sign
                // values.
                applyZodiacSign(indexing_name);
                Intent mainPage = new Intent(this, Main_rasipalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
                finish();
            }
        } else if (indexing_name.contains("horoscope/weekly")) {
            // 35. Weekly Horoscope
            PrefUtils.putString(this, "color_codee", "#8C49EF");
            PrefUtils.putString(this, "fess_title", "साप्ताहिक राशिफल");
            // The weekly, monthly and yearly branches share this shape but, unlike the daily
            // branch, have no all_rasi case and call finish once after either start.
            if (indexing_name.equals("horoscope/weekly")) {
                Intent mainPage = new Intent(this, MainPalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            } else {
                applyZodiacSign(indexing_name);
                Intent mainPage = new Intent(this, Main_rasipalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            }
            // Placed after both starts, so the activity closes whichever screen opened.
            finish();
        } else if (indexing_name.contains("horoscope/monthly")) {
            // 36. Monthly Horoscope
            PrefUtils.putString(this, "color_codee", "#8C49EF");
            PrefUtils.putString(this, "fess_title", "मासिक राशिफल");
            if (indexing_name.equals("horoscope/monthly")) {
                Intent mainPage = new Intent(this, MainPalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            } else {
                applyZodiacSign(indexing_name);
                Intent mainPage = new Intent(this, Main_rasipalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            }
            finish();
        } else if (indexing_name.contains("horoscope/yearly")) {
            // 37. Yearly Horoscope
            PrefUtils.putString(this, "color_codee", "#8C49EF");
            PrefUtils.putString(this, "fess_title", "वार्षिक राशिफल");
            if (indexing_name.equals("horoscope/yearly")) {
                Intent mainPage = new Intent(this, MainPalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            } else {
                applyZodiacSign(indexing_name);
                Intent mainPage = new Intent(this, Main_rasipalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            }
            finish();
        } else if (indexing_name.equals("kirakapeyarcci")) {
            // 38. Planetary Movement
            PrefUtils.putString(this, "color_codee", "#14C794");
            PrefUtils.putString(this, "fess_title", "ग्रह गोचर फल");
            PrefUtils.putInt(this, "rasi_poss", 0);
            Intent mainPage = new Intent(this, MainPalan.class);
            mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainPage);
            finish();
        } else if (indexing_name.contains("kirakapeyarcci/kurupeyarchi")) {
            // 39. Guru Peyarchi
            PrefUtils.putString(this, "color_codee", "#14C794");
            PrefUtils.putString(this, "fess_title", "गुरु गोचर");
            if (indexing_name.equals("kirakapeyarcci/kurupeyarchi")) {
                Intent mainPage = new Intent(this, MainPalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            } else {
                applyZodiacSign(indexing_name);
                Intent mainPage = new Intent(this, Main_rasipalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            }
            finish();
        } else if (indexing_name.contains("kirakapeyarcci/sanipeyarchi")) {
            // Same shape as the guru branch: the bare path opens MainPalan and a longer path goes
            // through applyZodiacSign to Main_rasipalan.
            PrefUtils.putString(this, "color_codee", "#14C794");
            PrefUtils.putString(this, "fess_title", "शनि गोचर");
            if (indexing_name.equals("kirakapeyarcci/sanipeyarchi")) {
                Intent mainPage = new Intent(this, MainPalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            } else {
                applyZodiacSign(indexing_name);
                Intent mainPage = new Intent(this, Main_rasipalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            }
            finish();
        } else if (indexing_name.contains("kirakapeyarcci/ragukethu")) {
            PrefUtils.putString(this, "color_codee", "#14C794");
            PrefUtils.putString(this, "fess_title", "राहु केतु गोचर");
            if (indexing_name.equals("kirakapeyarcci/ragukethu")) {
                Intent mainPage = new Intent(this, MainPalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            } else {
                applyZodiacSign(indexing_name);
                Intent mainPage = new Intent(this, Main_rasipalan.class);
                mainPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainPage);
            }
            finish();
        } else if (indexing_name.contains("progithar_")) {
            // 40. Progithar registration and listing
            if (indexing_name.contains("jothidar_reg")) {
                // Four registration kinds map to progithar_type 1 to 4. The _reg tests come before
                // the plain names because each plain name is a substring of its _reg form;
                // reversed, jothidar would catch jothidar_reg.
                PrefUtils.putString(this, "color_codee", "#BDA757");
                // Any stored value other than exactly Registration complete, including a missing
                // one, sends the user to num_reg in register mode.
                if (!PrefUtils.getString(DeeplinkActivity.this, "progithar_reg_comp_status1").equals("Registration complete")) {
                    PrefUtils.putInt(this, "Progi_Reg_Click", 1);
                    PrefUtils.putString(this, "fess_title", "ज्योतिषियों");
                    PrefUtils.putString(this, "progithar_type", "1");
                    // The key is built from the type just stored, so here it is prigi_modes1; the
                    // iyar, vasthunibunar and enkanithar branches produce prigi_modes2, 3 and 4.
                    PrefUtils.putString(this, "prigi_modes" + PrefUtils.getString(this, "progithar_type"), "register");
                    Intent i = new Intent(this, num_reg.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    PrefUtils.putString(this, "fess_title", "ज्योतिषियों");
                    PrefUtils.putString(this, "progithar_type", "1");
                    Intent i = new Intent(this, progithar_main.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                finish();
            } else if (indexing_name.contains("iyar_reg")) {
                PrefUtils.putString(this, "color_codee", "#EF7F1A");
                if (!PrefUtils.getString(DeeplinkActivity.this, "progithar_reg_comp_status2").equals("Registration complete")) {
                    PrefUtils.putInt(this, "Progi_Reg_Click", 1);
                    PrefUtils.putString(this, "fess_title", "पंडित / पुजारी");
                    PrefUtils.putString(this, "progithar_type", "2");
                    PrefUtils.putString(this, "prigi_modes" + PrefUtils.getString(this, "progithar_type"), "register");
                    Intent i = new Intent(this, num_reg.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    PrefUtils.putString(this, "fess_title", "पंडित / पुजारी");
                    PrefUtils.putString(this, "progithar_type", "2");
                    Intent i = new Intent(this, progithar_main.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                finish();
            } else if (indexing_name.contains("vasthunibunar_reg")) {
                PrefUtils.putString(this, "color_codee", "#ED1F5D");
                if (!PrefUtils.getString(DeeplinkActivity.this, "progithar_reg_comp_status3").equals("Registration complete")) {
                    PrefUtils.putInt(this, "Progi_Reg_Click", 1);
                    PrefUtils.putString(this, "fess_title", "वास्तु सलाहकार");
                    PrefUtils.putString(this, "progithar_type", "3");
                    PrefUtils.putString(this, "prigi_modes" + PrefUtils.getString(this, "progithar_type"), "register");
                    Intent i = new Intent(this, num_reg.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    PrefUtils.putString(this, "fess_title", "वास्तु सलाहकार");
                    PrefUtils.putString(this, "progithar_type", "3");
                    Intent i = new Intent(this, progithar_main.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                finish();
            } else if (indexing_name.contains("enkanithar_reg")) {
                PrefUtils.putString(this, "color_codee", "#898778");
                if (!PrefUtils.getString(DeeplinkActivity.this, "progithar_reg_comp_status4").equals("Registration complete")) {
                    PrefUtils.putInt(this, "Progi_Reg_Click", 1);
                    PrefUtils.putString(this, "fess_title", "अंक विशेषज्ञ");
                    PrefUtils.putString(this, "progithar_type", "4");
                    PrefUtils.putString(this, "prigi_modes" + PrefUtils.getString(this, "progithar_type"), "register");
                    Intent i = new Intent(this, num_reg.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    PrefUtils.putString(this, "fess_title", "अंक विशेषज्ञ");
                    PrefUtils.putString(this, "progithar_type", "4");
                    Intent i = new Intent(this, progithar_main.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }
                finish();
            } else if (indexing_name.contains("jothidar")) {
                // Listing links without _reg go straight to progithar_main whatever the
                // registration state. If a progithar_ name matches none of these eight tests, no
                // branch runs and nothing is started or finished.
                PrefUtils.putString(this, "color_codee", "#BDA757");
                PrefUtils.putString(this, "fess_title", "ज्योतिषियों");
                PrefUtils.putString(this, "progithar_type", "1");
                Intent i = new Intent(this, progithar_main.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            } else if (indexing_name.contains("iyar")) {
                PrefUtils.putString(this, "color_codee", "#EF7F1A");
                PrefUtils.putString(this, "fess_title", "पुजारियों");
                PrefUtils.putString(this, "progithar_type", "2");
                Intent i = new Intent(this, progithar_main.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            } else if (indexing_name.contains("vasthunibunar")) {
                PrefUtils.putString(this, "color_codee", "#ED1F5D");
                PrefUtils.putString(this, "fess_title", "वास्तु सलाहकार");
                PrefUtils.putString(this, "progithar_type", "3");
                Intent i = new Intent(this, progithar_main.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            } else if (indexing_name.contains("enkanithar")) {
                PrefUtils.putString(this, "color_codee", "#898778");
                PrefUtils.putString(this, "fess_title", "अंक विशेषज्ञ");
                PrefUtils.putString(this, "progithar_type", "4");
                Intent i = new Intent(this, progithar_main.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }
        } else {
            // 41. Default
            Intent i = new Intent(this, MainActivity.class);
            // Any name not matched above, including an empty one, opens MainActivity and closes
            // this activity.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
    }

    /**
     * Accepts only absolute http or https links whose host is the store domain or a subdomain of
     * it and whose path begins with /pdf_store. Any string containing a backslash is refused
     * before parsing.
     */
    private static boolean isQuadeVikUrl(String value) {
        if (value.indexOf('\\') >= 0) {
            return false;
        }
        // Uri.parse does not validate; a plain route name such as aarti has no scheme or host, so
        // the null test below returns false for it.
        Uri link = Uri.parse(value);
        String scheme = link.getScheme();
        String host = link.getHost();
        String path = link.getPath();
        if (scheme == null || host == null || path == null) {
            return false;
        }
        // equalsIgnoreCase lets HTTPS or Http through as well.
        if (!scheme.equalsIgnoreCase("https") && !scheme.equalsIgnoreCase("http")) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language, so the host comparison
        // does not change with locale.
        host = host.toLowerCase(Locale.ROOT);
        // The suffix test includes the leading dot, so a.store.example matches while a host that
        // merely ends in the same letters without that dot does not. startsWith also accepts
        // longer paths, such as /pdf_store/item or /pdf_storefront.
        return (host.equals("store.example") || host.endsWith(".store.example"))
                && path.startsWith("/pdf_store");
    }

    /**
     * Expects progressDialog to be non-null, since it is used without a check. common_name is the
     * zip file name, and indexingName is passed on to DeeplinkHandler alongside it.
     */
    public void startDownload(ProgressListener threadInterface, String common_name, String indexingName) {
        // Horizontal, determinate and not cancelable by back or outside touch, so the dialog stays
        // until other code dismisses it.
        progressDialog.setMessage("Downloading");
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The bar runs from 0 to 100, so values given to onProgress are read on that scale.
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
        // The handler is bound to the calling thread's Looper. requireNonNull throws if this runs
        // on a thread without one; routeIndexing calls it from onCreate on the main thread.
        DeeplinkHandler handler = new DeeplinkHandler(DeeplinkActivity.this, common_name, threadInterface, indexingName, Objects.requireNonNull(Looper.myLooper()));
        // The thread receives the same handler and listener, and start returns at once, so
        // routeIndexing returns while the download continues in the background.
        FileDownloadThread fileDownloadThread = new FileDownloadThread(common_name, DeeplinkActivity.this, handler, threadInterface);
        fileDownloadThread.start();
    }

    /**
     * Streams each zip entry into outputDir, making folders for directory entries. Any entry whose
     * canonical path does not start with outputDir ends the extraction with an Exception; entries
     * written before it stay on disk.
     */
    public void unzipFile(ProgressListener threadInterface, String filePath, String outputDir) throws Exception {
        Log.e("length", "inside zip");
        File destDir = new File(outputDir);
        // mkdir creates only the last path segment, so the parent of outputDir must already exist
        // for this to create it.
        if (!destDir.exists()) {
            destDir.mkdir();
        }

        // The stream is opened outside the try, so a missing file throws before the finally block
        // and nothing needs closing.
        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(filePath));
        try {
        ZipEntry entry = zipIn.getNextEntry();

        while (entry != null) {
            // Joined as plain text; the canonical path check below resolves any .. segments in the
            // name.
            String filePath1 = outputDir + File.separator + entry.getName();
            Log.e("length", filePath1);
            Log.e("length", File.separator);
            Log.e("length", entry.getName());
            // Example: an entry named ../x gives outputDir/../x, whose canonical path is the
            // parent folder plus x, which does not begin with outputDir, so the exception is
            // thrown.
            File canonicalFile = new File(filePath1);
            // Reject entries that would land outside the output directory
            if (!(canonicalFile.getCanonicalPath()).startsWith(outputDir))
                throw new Exception("SecurityException");
            // A file entry's parent folder must already exist for FileOutputStream to open it,
            // which holds when its directory entry came earlier in the archive.
            if (!entry.isDirectory()) {
                int count;
                byte[] buffer = new byte[4096];
                entry.getSize();
                Log.e("length", "inside extract");
                // Opening FileOutputStream replaces any existing file of the same name; the
                // finally block closes it even when a read or write fails.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath1));
                try {

                // ZipInputStream.read returns -1 at the end of the current entry, not the end of
                // the archive, so this copies one entry in 4096-byte chunks.
                while ((count = zipIn.read(buffer)) != -1) {
                    bos.write(buffer, 0, count);
                }

                } finally {
                    bos.close();
                }

            } else {
                File newFile = new File(filePath1);
                newFile.mkdir();
            }
            // Closing the entry before getNextEntry moves the stream to the next header; a null
            // result ends the loop.
            zipIn.closeEntry();
            entry = zipIn.getNextEntry();
        }
        } finally {
            // Runs on normal exit and on the path-check exception alike, so the zip file handle is
            // always released.
            zipIn.close();
        }

    }

    /**
     * Only a VIEW intent with data is routed; anything else opens MainActivity. The dialog is
     * created before routing so later download branches can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String action = getIntent().getAction();
        String str = getIntent().getDataString();
        Uri uri = getIntent().getData();
        // Created for every launch, before any branch, so startDownload on the aarti path has a
        // non-null dialog.
        progressDialog = new ProgressDialog(DeeplinkActivity.this);
        // getDataString is null exactly when the intent has no data, so uri is non-null inside
        // this branch.
        if (Intent.ACTION_VIEW.equals(action) && str != null) {
            System.out.println("Main_Indexing : " + uri);

            String indexing_name = String.valueOf(uri);
            // Pattern.compile treats the prefix as a regex, so each dot matches any character, and
            // replaceAll removes every match, not just the leading one.
            if (String.valueOf(uri).contains("https://deeplink.example/app/")) {
                indexing_name = Pattern.compile("https://deeplink.example/app/").matcher(indexing_name).replaceAll("");
            } else {
                // Used for all other links; if this prefix is absent too, the full link text is
                // left unchanged and routeIndexing receives it whole, which is how full store
                // links reach isQuadeVikUrl.
                indexing_name = Pattern.compile("hindicalendar://hindicalendar/").matcher(indexing_name).replaceAll("");
            }
            // Tested before any routing, so a share: name never reaches routeIndexing.
            if (indexing_name.startsWith("share:")) {
                String text = "";
                try {
                    // substring(6) drops the six characters of share:. A malformed percent escape
                    // throws IllegalArgumentException, which is caught, and text stays empty.
                    text = URLDecoder.decode(indexing_name.substring(6), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e1) {
                    e1.printStackTrace();
                }
                Intent account = new Intent(DeeplinkActivity.this, Share_Activity.class);
                account.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                account.putExtra("message", text);
                account.putExtra("title", "सुगम पंचांग");
                startActivity(account);
                finish();
            } else if (indexing_name.contains("single-product.php")) {
                // Receives the original full link rather than the stripped name; this activity is
                // not finished on this path.
                UseMe.insertValues(this);
                UseMe.openProducts(this, String.valueOf(uri), true);
            } else {
                // Every other stripped name, including full links that matched neither prefix,
                // goes to the routing chain.
                routeIndexing(indexing_name);
            }
        } else {
            // Covers launches with another action or with no data.
            Intent account = new Intent(DeeplinkActivity.this, MainActivity.class);
            account.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(account);
            finish();

        }

    }

    /**
     * Returns the current field, which routeIndexing may have replaced with a new dialog before a
     * download started.
     */
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    public void onProgress(int progress) {
        // Sets the bar to the given value on the 0 to 100 scale set in startDownload, through the
        // same field so the dialog now shown is the one that moves.
        getProgressDialog().setProgress(progress);
    }
}
