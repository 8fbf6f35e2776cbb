/*
 * Turns an incoming view link into a launch of one of the app's screens. onCreate reads the
 * intent's action and data. For a view intent that carries a link, it removes one of two known
 * prefixes and branches on the rest: share text, product or store links, or a fixed set of section
 * names and paths. Before most launches it writes shared settings through PrefsHelper, such as a
 * colour, a screen title, the current year or a chosen sign, and most branches then finish this
 * activity. Any other intent opens MainActivity.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import quadevik.StoreSettings;

import app.prefs.PrefsHelper;

import com.brinoria.pdf_store.MainProductView;
import com.brinoria.pdf_store.WebDetailsSingle;

import qualetec.lanvomex.horoscope.calendar.progithar.num_reg;
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;

import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;

/**
 * Routing activity with no layout of its own. All of its work happens in onCreate, which picks a
 * target screen and usually finishes itself.
 */
public class Main_Indexing1 extends AppCompatActivity {
    /**
     * Assigned at the start of onCreate, before any branch runs. saveRasi depends on it, so
     * saveRasi may only be called after onCreate has set it.
     */
    public PrefsHelper prefs;

    // Stores the rasi key and its Hindi name for the sign named in the link
    public void saveRasi(String rasi_url) {
        // rasiKey starts empty and keeps that value when no sign matches. Each matching branch
        // assigns both variables, so both are set before the writes below.
        String rasiKey = "", rasiName;
        // The tests use contains and run in this order, so the first sign word found anywhere in
        // the path wins. For example, "horoscope/daily/taurus" gives key "risabam" and its Hindi
        // name.
        if (rasi_url.contains("aries")) {
            rasiKey = "mesam";
            rasiName = "मेष";
        } else if (rasi_url.contains("taurus")) {
            rasiKey = "risabam";
            rasiName = "वृषभ";
        } else if (rasi_url.contains("gemini")) {
            rasiKey = "mithunam";
            rasiName = "मिथुन";
        } else if (rasi_url.contains("cancer")) {
            rasiKey = "kadakam";
            rasiName = "कर्क";
        } else if (rasi_url.contains("leo")) {
            rasiKey = "simmam";
            rasiName = "सिंह";
        } else if (rasi_url.contains("virgo")) {
            rasiKey = "kanni";
            rasiName = "कन्या";
        } else if (rasi_url.contains("libra")) {
            rasiKey = "thulam";
            rasiName = "तुला";
        } else if (rasi_url.contains("scorpio")) {
            rasiKey = "viruchakam";
            rasiName = "वृश्चिक";
        } else if (rasi_url.contains("sagittarius")) {
            rasiKey = "dhanusu";
            rasiName = "धनु";
        } else if (rasi_url.contains("capricornus")) {
            rasiKey = "makaram";
            rasiName = "मकर";
        } else if (rasi_url.contains("aquarius")) {
            rasiKey = "kumbam";
            rasiName = "कुंभ";
        } else if (rasi_url.contains("pisces")) {
            rasiKey = "meenam";
            rasiName = "मीन";
        } else {
            rasiName = "";
        }
        // Both values are always written, even when empty. A link without a sign therefore clears
        // any sign stored earlier instead of keeping it.
        prefs.putString(this, "rasii", rasiKey);
        prefs.putString(this, "rasii2", rasiName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Action and data come from the intent that started this activity. The checks below decide
        // between link routing and the plain fallback to MainActivity.
        String action = getIntent().getAction();
        String outerLink = getIntent().getDataString();
        Uri data = getIntent().getData();
        // A new helper is made on every creation, before any branch reads or writes preferences.
        prefs = new PrefsHelper();
        // getDataString returns null when the intent has no data, so a non-null outerLink also
        // means data is non-null here. That is why data.toString() below can be called without its
        // own check.
        if (Intent.ACTION_VIEW.equals(action) && outerLink != null) {
            System.out.println("Main_Indexing : " + data.toString());
            String value;
            // Strips the web prefix when it is present, otherwise the custom-scheme prefix.
            // replaceAll removes every match, not just the leading one. If neither prefix is in
            // the link, value keeps the whole link, and it matches only those later branches that
            // use contains.
            if (data.toString().contains("https://calendar-app.example/hindicalendar/"))
                value = data.toString().replaceAll("https://calendar-app.example/hindicalendar/", "");
            else
                value = data.toString().replaceAll("hindicalendar://hindicalendar/", "");

            // The share check comes first and uses startsWith. Share text that contains words such
            // as "index.php" is therefore still treated as a share and never reaches the later
            // contains checks.
            if (value.startsWith("share:")) {
                String s1 = "";
                try {
                    // Skips the 6 characters of "share:", so "share:Hello%20World" gives "Hello
                    // World". If the text cannot be decoded, for example because of a malformed
                    // percent sign, s1 stays empty.
                    s1 = URLDecoder.decode(value.substring(6), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // The decoded text, or an empty string if decoding failed, goes to the share
                // screen as "message", with a fixed title.
                Intent intent = new Intent(this, Share_Activity.class);
                // CLEAR_TOP clears any activities above an existing instance of the target in its
                // task. NEW_TASK lets the target start in a task of its own. The same pair is used
                // on most launches below.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("message", s1);
                intent.putExtra("title", "डेमो कैलेंडर");
                startActivity(intent);
                // finish removes this routing activity, so pressing back from the target does not
                // return to an empty screen.
                finish();
            } else if (value.contains("single-product.php")) {
                UseMe.insertValues(this);
                // This call gets the full original link, with its prefix still in place, unlike
                // the branches below that use value.
                UseMe.openProducts(this, data.toString(), true);
            } else if (value.contains("index.php")) {
                UseMe.insertValues(this);
                Intent intent = new Intent(this, DiyaActivitySplashScreen.class);
                intent.putExtra("activity_from", "home");
                startActivity(intent);
                finish();
            } else if (value.contains("bookstore.example/pdf_store")) {
                // Store theme colour, icon name, home activity class name, language and extra
                // value are all written before WebDetailsSingle starts. The same five calls are
                // repeated in the pdf_store branch.
                StoreSettings.setThemeColor(this, "#ED6B87");
                StoreSettings.setAppIconName(this, "hindi_calendar_image_3");
                StoreSettings.setHomeActivityName(this, "qualetec.lanvomex.horoscope.calendar.activity.MainActivity");
                StoreSettings.setLanguage(this, "hi");
                StoreSettings.setExtraValue(this, "");
                // value, not the full link, is passed as "url", so with a known prefix the details
                // screen receives the remainder only.
                Intent intent = new Intent(this, WebDetailsSingle.class);
                intent.putExtra("url", value);
                startActivity(intent);
            } else {
                // From here the section names are compared with equals, so "month_view/" with a
                // trailing slash does not match. A path that matches nothing falls to the final
                // else and opens MainActivity.
                if (value.equals("month_view")) {
                    // color_codee is stored before the launch, in the same way as in most branches
                    // below, each with its own hex colour.
                    prefs.putString(this, "color_codee", "#99B62C");
                    Intent intent = new Intent(this, Activity_slider1.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("daily_panjang")) {
                    prefs.putString(this, "color_codee", "#54A9C9");
                    // click_date1 is cleared here, so the daily panchang launch does not keep a
                    // date stored before it.
                    prefs.putString(this, "click_date1", "");
                    prefs.putString(this, "fess_title", "दैनिक पंचांग");
                    Intent intent = new Intent(this, Main_panchag.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("viratha")) {
                    prefs.putString(this, "color_codee", "#5159BC");
                    prefs.putString(this, "fess_title", "व्रत दिन");
                    // fess_year is the current year from the device clock, stored as decimal text
                    // through the empty-string concatenation. The same step is used in the next
                    // two branches.
                    Calendar c2 = Calendar.getInstance();
                    prefs.putString(this, "fess_year", c2.get(Calendar.YEAR) + "");
                    Intent intent = new Intent(this, Main_viratha.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("subha_mogurtham")) {
                    prefs.putString(this, "color_codee", "#EF1CB6");
                    prefs.putString(this, "fess_title", "शुभ मुहूर्त्त दिन");
                    Calendar c2 = Calendar.getInstance();
                    prefs.putString(this, "fess_year", c2.get(Calendar.YEAR) + "");
                    Intent intent = new Intent(this, Main_festival.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("mukiya_din")) {
                    prefs.putString(this, "color_codee", "#FF9575");
                    // This branch alone also sets fess_catt, to the same text as fess_title,
                    // before it opens the festival screen that subha_mogurtham also uses.
                    prefs.putString(this, "fess_catt", "मुख्य दिन");
                    prefs.putString(this, "fess_title", "मुख्य दिन");
                    Calendar c2 = Calendar.getInstance();
                    prefs.putString(this, "fess_year", c2.get(Calendar.YEAR) + "");
                    Intent intent = new Intent(this, Main_festival.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("smart_tools")) {
                    prefs.putString(this, "color_codee", "#FFC336");
                    prefs.putString(this, "fess_title", "स्मार्ट उपकरण");
                    Intent intent = new Intent(this, SmartTools.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("old_post")) {
                    prefs.putString(this, "color_codee", "#976D45");
                    // Main_Daily_Click is reset to 0 before the old-notification,
                    // notification-list and story screens are opened.
                    prefs.putInt(this, "Main_Daily_Click", 0);
                    Intent intent = new Intent(this, old_noti.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("noti_list")) {
                    prefs.putString(this, "color_codee", "#6A7980");
                    prefs.putInt(this, "Main_Daily_Click", 0);
                    Intent intent = new Intent(this, Noti_Fragment.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("stories/articles")) {
                    prefs.putString(this, "fess_title", "कहानियां /निबंधन");
                    prefs.putString(this, "color_codee", "#6A7980");
                    prefs.putInt(this, "Main_Daily_Click", 0);
                    Intent intent = new Intent(this, Main_story.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.equals("pdf_store")) {
                    prefs.putString(this, "view_pdf", "");
                    prefs.putString(this, "fess_title", "PDF Book Store");
                    StoreSettings.setThemeColor(this, "#ED6B87");
                    StoreSettings.setAppIconName(this, "hindi_calendar_image_3");
                    StoreSettings.setHomeActivityName(this, "qualetec.lanvomex.horoscope.calendar.activity.MainActivity");
                    StoreSettings.setLanguage(this, "hi");
                    StoreSettings.setExtraValue(this, "");
                    Intent intent = new Intent(this, MainProductView.class);
                    startActivity(intent);

                } else if (value.equals("horoscope")) {
                    prefs.putString(this, "fess_title", "राशि फल");
                    prefs.putString(this, "color_codee", "#8C49EF");
                    prefs.putInt(this, "rasi_poss", 0);
                    Intent intent = new Intent(this, Main_palan.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.contains("horoscope/daily")) {
                    prefs.putString(this, "color_codee", "#8C49EF");
                    prefs.putString(this, "fess_title", "दैनिक राशिफल");
                    if (value.equals("horoscope/daily")) {
                        Intent intent = new Intent(this, Main_palan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else if (value.equals("horoscope/daily/all_rasi")) {
                        Intent intent = new Intent(this, Web_Activity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("title", "https://mobile-app.example/hindicalendar/rasipalan/rasipalan/rasifullviewhindi.php");
                        startActivity(intent);
                        finish();
                    } else {
                        // A path with a sign, such as "horoscope/daily/leo", stores key "simmam"
                        // through saveRasi before Main_rasipalan opens. saveRasi must run before
                        // the launch so the sign is already stored.
                        saveRasi(value);
                        Intent intent = new Intent(this, Main_rasipalan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else if (value.contains("horoscope/weekly")) {
                    prefs.putString(this, "color_codee", "#8C49EF");
                    prefs.putString(this, "fess_title", "साप्ताहिक राशिफल");
                    if (value.equals("horoscope/weekly")) {
                        Intent intent = new Intent(this, Main_palan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        saveRasi(value);
                        Intent intent = new Intent(this, Main_rasipalan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else if (value.contains("horoscope/monthly")) {
                    prefs.putString(this, "color_codee", "#8C49EF");
                    prefs.putString(this, "fess_title", "मासिक राशिफल");
                    if (value.equals("horoscope/monthly")) {
                        Intent intent = new Intent(this, Main_palan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        saveRasi(value);
                        Intent intent = new Intent(this, Main_rasipalan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else if (value.contains("horoscope/yearly")) {
                    prefs.putString(this, "color_codee", "#8C49EF");
                    prefs.putString(this, "fess_title", "वार्षिक राशिफल");
                    if (value.equals("horoscope/yearly")) {
                        Intent intent = new Intent(this, Main_palan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        saveRasi(value);
                        Intent intent = new Intent(this, Main_rasipalan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else if (value.equals("kirakapeyarcci")) {
                    prefs.putString(this, "color_codee", "#14C794");
                    prefs.putString(this, "fess_title", "ग्रह गोचर फल");
                    prefs.putInt(this, "rasi_poss", 0);
                    Intent intent = new Intent(this, Main_palan.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else if (value.contains("kirakapeyarcci/kurupeyarchi")) {
                    prefs.putString(this, "color_codee", "#14C794");
                    prefs.putString(this, "fess_title", "गुरु गोचर");
                    if (value.equals("kirakapeyarcci/kurupeyarchi")) {
                        Intent intent = new Intent(this, Main_palan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        saveRasi(value);
                        Intent intent = new Intent(this, Main_rasipalan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else if (value.contains("kirakapeyarcci/sanipeyarchi")) {
                    prefs.putString(this, "color_codee", "#14C794");
                    prefs.putString(this, "fess_title", "शनि गोचर");
                    if (value.equals("kirakapeyarcci/sanipeyarchi")) {
                        Intent intent = new Intent(this, Main_palan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        saveRasi(value);
                        Intent intent = new Intent(this, Main_rasipalan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else if (value.contains("kirakapeyarcci/ragukethu")) {
                    prefs.putString(this, "color_codee", "#14C794");
                    prefs.putString(this, "fess_title", "राहु केतु गोचर");
                    if (value.equals("kirakapeyarcci/ragukethu")) {
                        Intent intent = new Intent(this, Main_palan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        saveRasi(value);
                        Intent intent = new Intent(this, Main_rasipalan.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    finish();
                } else if (value.contains("progithar_")) {
                    if (value.contains("jothidar_reg")) {
                        prefs.putString(this, "color_codee", "#BDA757");

                        // Each professional type has its own status key, suffixed 1 to 4.
                        // Registration is skipped only when the stored text equals "Registration
                        // complete" exactly. Otherwise the number-registration screen opens.
                        if (!prefs.getString(this, "progithar_reg_comp_status1").equals("Registration complete")) {
                            prefs.putInt(this, "Progi_Reg_Click", 1);
                            prefs.putString(this, "fess_title", "ज्योतिषियों");
                            prefs.putString(this, "progithar_type", "1");
                            // The key is built from the type just stored on the line above, giving
                            // "prigi_modes1" for this branch. progithar_type must be written
                            // before this read, or the mode would be stored under an older type's
                            // key.
                            prefs.putString(this, "prigi_modes" + prefs.getString(this, "progithar_type"), "register");
                            Intent intent = new Intent(this, num_reg.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            prefs.putString(this, "fess_title", "ज्योतिषियों");
                            prefs.putString(this, "progithar_type", "1");
                            Intent intent = new Intent(this, progithar_main.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        // finish runs once after whichever of the two launches happened.
                        finish();
                    } else if (value.contains("iyar_reg")) {
                        prefs.putString(this, "color_codee", "#EF7F1A");
                        // Type 2 follows the same steps as type 1, with status key
                        // "progithar_reg_comp_status2" and mode key "prigi_modes2".
                        if (!prefs.getString(this, "progithar_reg_comp_status2").equals("Registration complete")) {
                            prefs.putInt(this, "Progi_Reg_Click", 1);
                            prefs.putString(this, "fess_title", "पंडित / पुजारी");
                            prefs.putString(this, "progithar_type", "2");
                            prefs.putString(this, "prigi_modes" + prefs.getString(this, "progithar_type"), "register");
                            Intent intent = new Intent(this, num_reg.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            prefs.putString(this, "fess_title", "पंडित / पुजारी");
                            prefs.putString(this, "progithar_type", "2");
                            Intent intent = new Intent(this, progithar_main.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        finish();
                    } else if (value.contains("vasthunibunar_reg")) {
                        prefs.putString(this, "color_codee", "#ED1F5D");
                        // Type 3 uses the same pattern, reading "progithar_reg_comp_status3" and
                        // writing "prigi_modes3".
                        if (!prefs.getString(this, "progithar_reg_comp_status3").equals("Registration complete")) {
                            prefs.putInt(this, "Progi_Reg_Click", 1);
                            prefs.putString(this, "fess_title", "वास्तु सलाहकार");
                            prefs.putString(this, "progithar_type", "3");
                            prefs.putString(this, "prigi_modes" + prefs.getString(this, "progithar_type"), "register");
                            Intent intent = new Intent(this, num_reg.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            prefs.putString(this, "fess_title", "वास्तु सलाहकार");
                            prefs.putString(this, "progithar_type", "3");
                            Intent intent = new Intent(this, progithar_main.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        finish();
                    } else if (value.contains("enkanithar_reg")) {
                        prefs.putString(this, "color_codee", "#898778");
                        // Type 4 uses the same pattern, reading "progithar_reg_comp_status4" and
                        // writing "prigi_modes4".
                        if (!prefs.getString(this, "progithar_reg_comp_status4").equals("Registration complete")) {
                            prefs.putInt(this, "Progi_Reg_Click", 1);
                            prefs.putString(this, "fess_title", "अंक विशेषज्ञ");
                            prefs.putString(this, "progithar_type", "4");
                            prefs.putString(this, "prigi_modes" + prefs.getString(this, "progithar_type"), "register");
                            Intent intent = new Intent(this, num_reg.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            prefs.putString(this, "fess_title", "अंक विशेषज्ञ");
                            prefs.putString(this, "progithar_type", "4");
                            Intent intent = new Intent(this, progithar_main.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        finish();
                    } else if (value.contains("jothidar")) {
                        prefs.putString(this, "color_codee", "#BDA757");
                        prefs.putString(this, "fess_title", "ज्योतिषियों");
                        prefs.putString(this, "progithar_type", "1");
                        Intent intent = new Intent(this, progithar_main.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else if (value.contains("iyar")) {
                        prefs.putString(this, "color_codee", "#EF7F1A");
                        prefs.putString(this, "fess_title", "पुजारियों");
                        prefs.putString(this, "progithar_type", "2");
                        Intent intent = new Intent(this, progithar_main.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else if (value.contains("vasthunibunar")) {
                        prefs.putString(this, "color_codee", "#ED1F5D");
                        prefs.putString(this, "fess_title", "वास्तु सलाहकार");
                        prefs.putString(this, "progithar_type", "3");
                        Intent intent = new Intent(this, progithar_main.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else if (value.contains("enkanithar")) {
                        prefs.putString(this, "color_codee", "#898778");
                        prefs.putString(this, "fess_title", "अंक विशेषज्ञ");
                        prefs.putString(this, "progithar_type", "4");
                        Intent intent = new Intent(this, progithar_main.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Any prefix-stripped path that matched none of the names above opens the main
                    // screen.
                    Intent intent = new Intent(Main_Indexing1.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            // Reached when the action is not VIEW or the intent has no link, for example on an
            // ordinary launch.
            Intent intent = new Intent(Main_Indexing1.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
