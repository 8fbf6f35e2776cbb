/*
 * Routes taps on named menu tiles to other screens, using preference keys to pass choices between
 * screens. onItemClick matches the tapped item's name. Horoscope tiles store a section title under
 * "fess_title" and name MainPalan itself as the screen to open. The twelve sign tiles read that
 * title back to choose between a static description in WebViewActivity and a network-backed
 * prediction in Main_rasipalan. Festival and holiday tiles write a category, title and year before
 * opening MainFestival1 or MainStateWiseHoliday. Because one key is both written and tested, the
 * order in which tiles are tapped decides what a sign tile does.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import launch.LaunchUtils
import listeners.OnItemClickListener
import navigation.NavUtils
import network.NetworkUtil
import app.prefs.PrefsUtil
import java.util.Calendar

/**
 * Implements OnItemClickListener so whatever shows the tiles can report each tap here by item
 * name.
 */
class MainPalan : AppCompatActivity(), OnItemClickListener {
    /**
     * Only itemName chooses a branch, and colorCode is not read. The when has no else branch, so a
     * name not listed below does nothing at all.
     */
    override fun onItemClick(itemName: String, colorCode: String) {
        when (itemName) {
            "horoscope1" -> {
                // The four horoscope tiles differ only in the title stored under "fess_title":
                // weekly here, then yearly, monthly and daily. Each call passes an editor from
                // NavUtils.editPrefs along with the key, the title and MainPalan as the target
                // class, so a sign tapped on the screen that opens is judged by this stored title.
                LaunchUtils.putStringAndStart(NavUtils.editPrefs(this, "pref", 0, "getSharedPreferences(...)", "edit(...)"), "fess_title", "साप्ताहिक राशिफल", this, MainPalan::class.java)
            }

            "horoscope2" -> {
                LaunchUtils.putStringAndStart(NavUtils.editPrefs(this, "pref", 0, "getSharedPreferences(...)", "edit(...)"), "fess_title", "वार्षिक राशिफल", this, MainPalan::class.java)
            }

            "horoscope3" -> {
                LaunchUtils.putStringAndStart(NavUtils.editPrefs(this, "pref", 0, "getSharedPreferences(...)", "edit(...)"), "fess_title", "मासिक राशिफल", this, MainPalan::class.java)
            }

            "horoscope_icon" -> {
                // Daily is the fourth of these titles. Whichever of the four horoscope tiles was
                // tapped last decides the title left in storage.
                LaunchUtils.putStringAndStart(NavUtils.editPrefs(this, "pref", 0, "getSharedPreferences(...)", "edit(...)"), "fess_title", "दैनिक राशिफल", this, MainPalan::class.java)
            }

            "rasi_details" -> {
                // This title is the exact text every sign branch compares against with ==. Any
                // change to its spelling, spacing or wording must be made in all twelve
                // comparisons, or sign taps will never reach the description page.
                LaunchUtils.putStringAndStart(NavUtils.editPrefs(this, "pref", 0, "getSharedPreferences(...)", "edit(...)"), "fess_title", "राशि के बारे में जानकारी", this, MainPalan::class.java)
            }

            "stars_icon" -> {
                // Stores the star-information title. It differs from the sign sentinel, so a sign
                // tapped after this tile takes the prediction path, not the description page.
                LaunchUtils.putStringAndStart(NavUtils.editPrefs(this, "pref", 0, "getSharedPreferences(...)", "edit(...)"), "fess_title", "नक्षत्र के बारे में जानकारी", this, MainPalan::class.java)
            }

            "aries" -> {
                // Each of the twelve sign branches has this three-way shape. If the stored title
                // equals the rasi_details sentinel, a static description opens with no network
                // check. Otherwise a connection is needed for the prediction screen, and without
                // one only a message appears. Any other stored value, such as the weekly horoscope
                // title, always leads to the prediction path.
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    // The helper builds the intent with "share_show" set to 1. The page title and
                    // body text are then added as extras for WebViewActivity.
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "मेष राशि के बारे में")
                    // Signs index zodiacTexts in zodiac order: aries reads 0, taurus 1 and so on
                    // up to pisces at 11. Reordering that collection changes which text each sign
                    // shows.
                    intent.putExtra("message", zodiacTexts[0])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    // The Latin-script sign key goes into "rasii" before the launch, and the next
                    // call hands over the Hindi display name as "rasii2". Each sign branch writes
                    // its own pair, here "mesam" with मेष.
                    PrefsUtil.setString(this, "rasii", "mesam")
                    NavUtils.saveStringAndStart(this, "rasii2", "मेष", this, Main_rasipalan::class.java)
                } else {
                    // Runs when NetworkUtil reports no connection. Nothing is stored and no screen
                    // opens, so tapping again simply repeats the check.
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "taurus" -> {
                // Same logic as aries, with index 1 and the key "risabam". A change to the shared
                // logic of one sign must be copied into all twelve branches.
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "वृषभ राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[1])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "risabam")
                    NavUtils.saveStringAndStart(this, "rasii2", "वृषभ", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "gemini" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "मिथुन राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[2])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "mithunam")
                    NavUtils.saveStringAndStart(this, "rasii2", "मिथुन", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "cancer" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "कर्क राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[3])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "kadakam")
                    NavUtils.saveStringAndStart(this, "rasii2", "कर्क", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "leo" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "सिंह राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[4])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "simmam")
                    NavUtils.saveStringAndStart(this, "rasii2", "सिंह", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "virgo" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "कन्या राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[5])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "kanni")
                    NavUtils.saveStringAndStart(this, "rasii2", "कन्या", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "libra" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "तुला राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[6])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "thulam")
                    NavUtils.saveStringAndStart(this, "rasii2", "तुला", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "scorpio" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "वृश्चिक राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[7])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "viruchakam")
                    NavUtils.saveStringAndStart(this, "rasii2", "वृश्चिक", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "sagittarius" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "धनु राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[8])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "dhanusu")
                    NavUtils.saveStringAndStart(this, "rasii2", "धनु", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "capricornus" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "मकर राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[9])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "makaram")
                    NavUtils.saveStringAndStart(this, "rasii2", "मकर", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "aquarius" -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "कुंभ राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[10])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "kumbam")
                    NavUtils.saveStringAndStart(this, "rasii2", "कुंभ", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "pisces" -> {
                // The last sign uses index 11 and the key "meenam". Its control flow matches the
                // eleven branches above.
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = LaunchUtils.createIntentWithFlag(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "मीन राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[11])
                    startActivity(intent)
                } else if (NetworkUtil.isNetworkAvailable(this)) {
                    PrefsUtil.setString(this, "rasii", "meenam")
                    NavUtils.saveStringAndStart(this, "rasii2", "मीन", this, Main_rasipalan::class.java)
                } else {
                    NetworkUtil.showMessage(
                        this,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                }
            }

            "mus_fes" -> {
                // Each festival tile writes three keys before launching: "fess_catt" for the
                // category, "fess_title" for the heading and "fess_year" for the year. Writing
                // "fess_title" here also replaces any horoscope title, so sign tiles tapped
                // afterwards follow the prediction path until rasi_details is chosen again.
                PrefsUtil.setString(this, "fess_catt", "muslim_fes")
                PrefsUtil.setString(this, "fess_title", "मुस्लिम त्योहार")
                // The year comes from a new Calendar in the device's default time zone, read at
                // tap time and stored as decimal text. Each tap therefore refreshes it instead of
                // leaving a year from an earlier visit.
                PrefsUtil.setString(this, "fess_year", Calendar.getInstance()[Calendar.YEAR].toString() + "")
                // A plain explicit intent with no extras. Everything this branch passes reaches
                // MainFestival1 only through the three preference keys written above.
                val intent = Intent(this, MainFestival1::class.java)
                startActivity(intent)
            }

            "sikh_logo" -> {
                PrefsUtil.setString(this, "fess_catt", "sikh_fes")
                PrefsUtil.setString(this, "fess_title", "सिख त्यौहार")
                PrefsUtil.setString(this, "fess_year", Calendar.getInstance()[Calendar.YEAR].toString() + "")
                val intent = Intent(this, MainFestival1::class.java)
                startActivity(intent)
            }

            "chirs_fes" -> {
                // Here the stored category "chirs_fes" is the same text as the tile name. In the
                // muslim, sikh, hindu and government branches the two strings differ.
                PrefsUtil.setString(this, "fess_catt", "chirs_fes")
                PrefsUtil.setString(this, "fess_title", "ईसाई त्योहार")
                PrefsUtil.setString(this, "fess_year", Calendar.getInstance()[Calendar.YEAR].toString() + "")
                val intent = Intent(this, MainFestival1::class.java)
                startActivity(intent)
            }

            "hundu_fes_1" -> {
                // The match uses the tile name exactly as written, "hundu_fes_1", while the
                // category stored for the next screen is "hindu_fes".
                PrefsUtil.setString(this, "fess_catt", "hindu_fes")
                PrefsUtil.setString(this, "fess_title", "हिंदू त्योहार")
                PrefsUtil.setString(this, "fess_year", Calendar.getInstance()[Calendar.YEAR].toString() + "")
                val intent = Intent(this, MainFestival1::class.java)
                startActivity(intent)
            }

            "gov_leave" -> {
                PrefsUtil.setString(this, "fess_catt", "gov_holiday")
                PrefsUtil.setString(this, "fess_title", "सरकारी छुट्टियां")
                PrefsUtil.setString(this, "fess_year", Calendar.getInstance()[Calendar.YEAR].toString() + "")
                val intent = Intent(this, MainFestival1::class.java)
                startActivity(intent)
            }

            "state_holidays" -> {
                // Writes the same three keys as the festival tiles, with "state_holidays" as the
                // category.
                PrefsUtil.setString(this, "fess_catt", "state_holidays")
                PrefsUtil.setString(this, "fess_title", "राज्यवार छुट्टियां")
                PrefsUtil.setString(this, "fess_year", Calendar.getInstance()[Calendar.YEAR].toString() + "")
                // Only this tile opens MainStateWiseHoliday; the other five category tiles all
                // open MainFestival1.
                val intent = Intent(this, MainStateWiseHoliday::class.java)
                startActivity(intent)
            }
        }
    }

}
