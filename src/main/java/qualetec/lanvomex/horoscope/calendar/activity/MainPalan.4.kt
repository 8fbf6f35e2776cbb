/*
 * Routes taps on the tagged tiles of a menu screen to other screens, and uses shared preference
 * values to tell each target screen what to show. The only method, click_palan, reads the tag of
 * the tapped view and runs the first matching branch of one long when block. Festival tiles store
 * a category, a title and the current year, then open the festival list. Horoscope and info tiles
 * store a "fess_title" value and reopen this same activity. Zodiac tiles then read that value back
 * to choose between a local text page and an online reading. Nakshatra tiles open numbered asset
 * pages, and tool tiles store a title and open a calculator, stopwatch, compass, notes, converter
 * or audio screen.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.db.AppUtils
import listeners.ItemClickListener
import navigation.NavigationHelpers
import app.prefs.PrefsUtil
import app.ads.UiHelpers
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EMICalulcation
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.SimpleInterestActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_cash
import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.stop_watch.Main_stop
import qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter.UnitActivity
import java.util.Calendar

/**
 * One activity serves as the festival menu, the horoscope menu, the zodiac-info menu and the tools
 * menu. Which of these it acts as depends on the stored "fess_title" value, not on any field of
 * the class, so every new instance reads the same shared value.
 */
class MainPalan : AppCompatActivity(), ItemClickListener {
    /**
     * Created once when the activity object is constructed and kept for its whole life. Nothing in
     * click_palan reads or changes it.
     */
    val backCallback = BackPressCallback()

    /**
     * @param view click trigger
     */
    fun click_palan(view: View) {
        // A when with no subject tests its conditions from top to bottom and runs only the first
        // one that is true, so the order of branches decides which target wins. A view whose tag
        // matches no branch does nothing. The method is public and takes a single View, which is
        // the signature Android's XML onClick attribute needs.
        when {
            // This branch alone compares view.tag.toString() with "9" directly, while every other
            // branch goes through UiHelpers.hasTag. If matching rules change, this case has to be
            // edited separately.
            view.tag.toString() == "9" -> {
                // "fess_catt" holds the festival category key that the festival screen receives.
                // The five festival branches differ only in this key and in the title written
                // next.
                PrefsUtil.setString(this, "fess_catt", "hindu_fes")
                PrefsUtil.setString(this, "fess_title", "हिंदू त्योहार")
                // The year comes from Calendar at tap time and is stored as text, because "" + Int
                // concatenates it into a String before the string setter receives it. The list
                // therefore always starts at the device's current year.
                PrefsUtil.setString(this, "fess_year", "" + Calendar.getInstance().get(Calendar.YEAR))
                // All three preference writes above finish before the intent is built, so the
                // festival screen sees the new category, title and year as soon as it starts.
                val i = Intent(this, MainFestival1::class.java)
                startActivity(i)
            }

            // Same sequence as tag "9", with the Christian festival category key and title.
            UiHelpers.hasTag(view, "10")  -> {
                PrefsUtil.setString(this, "fess_catt", "chirs_fes")
                PrefsUtil.setString(this, "fess_title", "ईसाई त्योहार")
                PrefsUtil.setString(this, "fess_year", "" + Calendar.getInstance().get(Calendar.YEAR))
                val i = Intent(this, MainFestival1::class.java)
                startActivity(i)
            }

            // Same sequence with the Muslim festival category key and title.
            UiHelpers.hasTag(view, "11")  -> {
                PrefsUtil.setString(this, "fess_catt", "muslim_fes")
                PrefsUtil.setString(this, "fess_title", "मुस्लिम त्योहार")
                PrefsUtil.setString(this, "fess_year", "" + Calendar.getInstance().get(Calendar.YEAR))
                val i = Intent(this, MainFestival1::class.java)
                startActivity(i)
            }

            // Tag "120" is tested before "12". Any matching rule in hasTag that could let "120"
            // satisfy the "12" test therefore still sends tag "120" to the Sikh festival list.
            UiHelpers.hasTag(view, "120") -> {
                PrefsUtil.setString(this, "fess_catt", "sikh_fes")
                PrefsUtil.setString(this, "fess_title", "सिख त्यौहार")
                PrefsUtil.setString(this, "fess_year", "" + Calendar.getInstance().get(Calendar.YEAR))
                val i = Intent(this, MainFestival1::class.java)
                startActivity(i)
            }

            // Tag "12" writes the government-holiday category. The festival screen is reused, and
            // only the stored key and title differ.
            UiHelpers.hasTag(view, "12")  -> {
                PrefsUtil.setString(this, "fess_catt", "gov_holiday")
                PrefsUtil.setString(this, "fess_title", "सरकारी छुट्टियां")
                PrefsUtil.setString(this, "fess_year", "" + Calendar.getInstance().get(Calendar.YEAR))
                val i = Intent(this, MainFestival1::class.java)
                startActivity(i)
            }

            // The horoscope-period tiles (13 to 19) do not open a separate screen. They store a
            // new title and start MainPalan again, so a fresh copy of this menu opens on top with
            // its own layout state.
            UiHelpers.hasTag(view, "13")  -> {
                // Opens an editor on the preference file "pref" in mode 0 (private). The two extra
                // string arguments are passed exactly as written.
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                // Writes "fess_title" into the editor, then starts the given class. The tiles of
                // the new screen are handled by the same click_palan, with the new title in store.
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "दैनिक राशिफल",
                    this,
                    MainPalan::class.java
                )
            }

            // Weekly-horoscope menu, built the same way as tag "13": only the saved title differs.
            UiHelpers.hasTag(view, "14")  -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "साप्ताहिक राशिफल",
                    this,
                    MainPalan::class.java
                )
            }

            // Monthly-horoscope menu, with the same pattern.
            UiHelpers.hasTag(view, "15")  -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "मासिक राशिफल",
                    this,
                    MainPalan::class.java
                )
            }

            // Yearly-horoscope menu, with the same pattern.
            UiHelpers.hasTag(view, "16")  -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "वार्षिक राशिफल",
                    this,
                    MainPalan::class.java
                )
            }

            // Jupiter-transit menu. It stores its own title and reopens MainPalan.
            UiHelpers.hasTag(view, "17")  -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "गुरु गोचर",
                    this,
                    MainPalan::class.java
                )
            }

            // Saturn-transit menu, with the same pattern.
            UiHelpers.hasTag(view, "18")  -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "शनि गोचर",
                    this,
                    MainPalan::class.java
                )
            }

            // Rahu-Ketu transit menu, with the same pattern.
            UiHelpers.hasTag(view, "19")  -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "राहु केतु गोचर",
                    this,
                    MainPalan::class.java
                )
            }

            // Tags 101 to 112 are the twelve zodiac signs, in order. Each one takes one of two
            // paths, chosen by the stored title. The index into zodiacTexts is the tag minus 101,
            // so tag 101 reads index 0 and tag 112 reads index 11.
            UiHelpers.hasTag(view, "101") -> {
                // Compared with the exact literal that the tag "130" branch saves. Any other
                // stored title, or no title at all, falls through to the online horoscope path.
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    // The info path needs no network check. The page text comes from zodiacTexts
                    // and goes to WebViewActivity in the "message" extra, with a sign-specific
                    // heading in "title".
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "मेष राशि के बारे में")
                    // Index 0 here matches tag 101. Changing the tag order or the array order
                    // without the other would show the wrong sign's text.
                    intent.putExtra("message", zodiacTexts[0])
                    startActivity(intent)
                } else {
                    // The online path checks connectivity first. With no connection, nothing is
                    // stored and no screen opens; only a message is shown.
                    if (AppUtils.isConnected(this)) {
                        // "rasii" holds a sign code for the horoscope screen. It is written before
                        // that screen starts, so the screen finds the current sign and not the one
                        // from an earlier tap.
                        PrefsUtil.setString(this, "rasii", "mesam")
                        // Passes the sign's display name under the "rasii2" key, together with the
                        // target class, to the shared helper that starts the horoscope screen.
                        UiHelpers.logAndStartActivity(this, "rasii2", "मेष", this, Main_rasipalan::class.java)
                    } else {
                        // The same no-connection message text is repeated in every online branch.
                        // Changing it means editing each copy.
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Second sign. It reads zodiacTexts[1] on the info path and stores its own code on the
            // online path.
            UiHelpers.hasTag(view, "102") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "वृषभ राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[1])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "risabam")
                        UiHelpers.logAndStartActivity(this, "rasii2", "वृषभ", this, Main_rasipalan::class.java)

                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Third sign, index 2 (103 − 101).
            UiHelpers.hasTag(view, "103") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "मिथुन राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[2])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "mithunam")
                        UiHelpers.logAndStartActivity(this, "rasii2", "मिथुन", this, Main_rasipalan::class.java)

                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Fourth sign, index 3.
            UiHelpers.hasTag(view, "104") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "कर्क राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[3])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "kadakam")
                        UiHelpers.logAndStartActivity(this, "rasii2", "कर्क", this, Main_rasipalan::class.java)

                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Fifth sign, index 4. Each sign pairs a Hindi display name with the code written to
            // "rasii".
            UiHelpers.hasTag(view, "105") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "सिंह राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[4])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "simmam")
                        UiHelpers.logAndStartActivity(this, "rasii2", "सिंह", this, Main_rasipalan::class.java)

                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Sixth sign, index 5.
            UiHelpers.hasTag(view, "106") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "कन्या राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[5])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "kanni")
                        UiHelpers.logAndStartActivity(this, "rasii2", "कन्या", this, Main_rasipalan::class.java)

                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Seventh sign, index 6.
            UiHelpers.hasTag(view, "107") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "तुला राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[6])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "thulam")
                        UiHelpers.logAndStartActivity(this, "rasii2", "तुला", this, Main_rasipalan::class.java)
                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Eighth sign, index 7.
            UiHelpers.hasTag(view, "108") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "वृश्चिक राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[7])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "viruchakam")
                        UiHelpers.logAndStartActivity(this, "rasii2", "वृश्चिक", this, Main_rasipalan::class.java)
                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Ninth sign, index 8.
            UiHelpers.hasTag(view, "109") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "धनु राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[8])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "dhanusu")
                        UiHelpers.logAndStartActivity(this, "rasii2", "धनु", this, Main_rasipalan::class.java)
                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Tenth sign, index 9.
            UiHelpers.hasTag(view, "110") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "मकर राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[9])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "makaram")
                        UiHelpers.logAndStartActivity(this, "rasii2", "मकर", this, Main_rasipalan::class.java)
                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Eleventh sign, index 10.
            UiHelpers.hasTag(view, "111") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "कुंभ राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[10])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "kumbam")
                        UiHelpers.logAndStartActivity(this, "rasii2", "कुंभ", this, Main_rasipalan::class.java)
                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Twelfth and last sign, index 11, which is the highest index any branch reads from
            // zodiacTexts.
            UiHelpers.hasTag(view, "112") -> {
                if (PrefsUtil.getString(this, "fess_title") == "राशि के बारे में जानकारी") {
                    val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                    intent.putExtra("title", "मीन राशि के बारे में")
                    intent.putExtra("message", zodiacTexts[11])
                    startActivity(intent)
                } else {
                    if (AppUtils.isConnected(this)) {
                        PrefsUtil.setString(this, "rasii", "meenam")
                        UiHelpers.logAndStartActivity(this, "rasii2", "मीन", this, Main_rasipalan::class.java)
                    } else {
                        AppUtils.showMessage(
                            this,
                            "कृपया अंतरजाल से जो\u0921\u093cना करें "
                        )
                    }
                }
            }

            // Opens a full web page in WebActivity, and only when connected. The web address
            // travels in the "title" extra, not under a URL-named key, so the receiving screen
            // must read it from "title".
            UiHelpers.hasTag(view, "010010")  -> {
                if (AppUtils.isConnected(this)) {
                    startActivity(
                        Intent(
                            this,
                            WebActivity::class.java
                        ).putExtra("title", "https://app.example/hindicalendar/rasipalan/rasipalan/rasifullviewhindi.php?from=hc_image_2")
                    )
                } else {
                    // Without a connection this tile only shows the message; WebActivity is never
                    // started.
                    AppUtils.showMessage(
                        this,
                        "कृपया अंतरजाल से जो\u0921\u093cना करें "
                    )
                }
            }


            // Tags 401 to 427 are the 27 nakshatras. Each opens a bundled HTML page, so no network
            // check is made. The asset number is the tag minus 400, padded to two digits: 401
            // gives 01.html and 427 gives 27.html.
            UiHelpers.hasTag(view, "401")                 -> {
                // "Webview_Activity_add" is reset to 0 before every nakshatra page opens. Only
                // these branches write this key; the zodiac info path opens the same
                // WebViewActivity without resetting it.
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "अश्वनी नक्षत्र")
                intent.putExtra("message", "file:///android_asset/01.html")
                startActivity(intent)
            }

            // Second nakshatra: 402 − 400 = 2, so the page is 02.html.
            UiHelpers.hasTag(view, "402")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "भरणी नक्षत्र")
                intent.putExtra("message", "file:///android_asset/02.html")
                startActivity(intent)
            }

            // Third nakshatra, page 03.html.
            UiHelpers.hasTag(view, "403")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "कृत्तिका नक्षत्र")
                intent.putExtra("message", "file:///android_asset/03.html")
                startActivity(intent)
            }

            // Fourth nakshatra, page 04.html.
            UiHelpers.hasTag(view, "404")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "रोहिणी नक्षत्र")
                intent.putExtra("message", "file:///android_asset/04.html")
                startActivity(intent)
            }

            // Fifth nakshatra, page 05.html.
            UiHelpers.hasTag(view, "405")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "मृगशिरा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/05.html")
                startActivity(intent)
            }

            // Sixth nakshatra, page 06.html.
            UiHelpers.hasTag(view, "406")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "आर्द्रा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/06.html")
                startActivity(intent)
            }

            // Seventh nakshatra, page 07.html.
            UiHelpers.hasTag(view, "407")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "पुनर्वसु नक्षत्र")
                intent.putExtra("message", "file:///android_asset/07.html")
                startActivity(intent)
            }

            // Eighth nakshatra, page 08.html.
            UiHelpers.hasTag(view, "408")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "पुष्य नक्षत्र")
                intent.putExtra("message", "file:///android_asset/08.html")
                startActivity(intent)
            }

            // Ninth nakshatra, page 09.html, the last page with a leading zero.
            UiHelpers.hasTag(view, "409")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "अश्लेषा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/09.html")
                startActivity(intent)
            }

            // Tenth nakshatra: 410 − 400 = 10, so from here on the file names need no padding.
            UiHelpers.hasTag(view, "410")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "मघा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/10.html")
                startActivity(intent)
            }

            // Eleventh nakshatra, page 11.html.
            UiHelpers.hasTag(view, "411")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "पूर्वाफाल्गुनी नक्षत्र")
                intent.putExtra("message", "file:///android_asset/11.html")
                startActivity(intent)
            }

            // Twelfth nakshatra, page 12.html.
            UiHelpers.hasTag(view, "412")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "उत्तराफाल्गुनी नक्षत्र")
                intent.putExtra("message", "file:///android_asset/12.html")
                startActivity(intent)
            }

            // Thirteenth nakshatra, page 13.html.
            UiHelpers.hasTag(view, "413")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "हस्त नक्षत्र")
                intent.putExtra("message", "file:///android_asset/13.html")
                startActivity(intent)
            }

            // Fourteenth nakshatra, page 14.html.
            UiHelpers.hasTag(view, "414")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "चित्रा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/14.html")
                startActivity(intent)
            }

            // Fifteenth nakshatra, page 15.html.
            UiHelpers.hasTag(view, "415")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "स्वाति नक्षत्र")
                intent.putExtra("message", "file:///android_asset/15.html")
                startActivity(intent)
            }

            // Sixteenth nakshatra, page 16.html.
            UiHelpers.hasTag(view, "416")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "विशाखा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/16.html")
                startActivity(intent)
            }

            // Seventeenth nakshatra, page 17.html.
            UiHelpers.hasTag(view, "417")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "अनुराधा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/17.html")
                startActivity(intent)
            }

            // Eighteenth nakshatra, page 18.html.
            UiHelpers.hasTag(view, "418")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "ज्येष्ठ नक्षत्र")
                intent.putExtra("message", "file:///android_asset/18.html")
                startActivity(intent)
            }

            // Nineteenth nakshatra, page 19.html.
            UiHelpers.hasTag(view, "419")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "मूल नक्षत्र")
                intent.putExtra("message", "file:///android_asset/19.html")
                startActivity(intent)
            }

            // Twentieth nakshatra, page 20.html.
            UiHelpers.hasTag(view, "420")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                // This title mixes a Unicode escape with literal characters. Kotlin turns the
                // escape into one character at compile time, so the shown title is a single
                // continuous string.
                intent.putExtra("title", "पूर्वाषा\u095dा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/20.html")
                startActivity(intent)
            }

            // Twenty-first nakshatra, page 21.html. Its title uses the same kind of escape as tag
            // 420.
            UiHelpers.hasTag(view, "421")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "उत्तराषा\u095dा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/21.html")
                startActivity(intent)
            }

            // Twenty-second nakshatra, page 22.html.
            UiHelpers.hasTag(view, "422")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "श्रवण नक्षत्र")
                intent.putExtra("message", "file:///android_asset/22.html")
                startActivity(intent)
            }

            // Twenty-third nakshatra, page 23.html.
            UiHelpers.hasTag(view, "423")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "घनिष्ठा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/23.html")
                startActivity(intent)
            }

            // Twenty-fourth nakshatra, page 24.html.
            UiHelpers.hasTag(view, "424")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "शतभिषा नक्षत्र")
                intent.putExtra("message", "file:///android_asset/24.html")
                startActivity(intent)
            }

            // Twenty-fifth nakshatra, page 25.html.
            UiHelpers.hasTag(view, "425")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "पूर्वाभाद्रपद नक्षत्र")
                intent.putExtra("message", "file:///android_asset/25.html")
                startActivity(intent)
            }

            // Twenty-sixth nakshatra, page 26.html.
            UiHelpers.hasTag(view, "426")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "उत्तराभाद्रपद नक्षत्र")
                intent.putExtra("message", "file:///android_asset/26.html")
                startActivity(intent)
            }

            // Twenty-seventh and last nakshatra: 427 − 400 = 27, so the page is 27.html.
            UiHelpers.hasTag(view, "427")                 -> {
                PrefsUtil.setInt(this, "Webview_Activity_add", 0)
                val intent = NavigationHelpers.logAndCreateIntent(this, "share_show", 1, this, WebViewActivity::class.java)
                intent.putExtra("title", "रेवती नक्षत्र")
                intent.putExtra("message", "file:///android_asset/27.html")
                startActivity(intent)
            }

            // Opens this menu again as the nakshatra-info screen. The title saved here is not
            // compared anywhere in this method; it only becomes the stored "fess_title".
            UiHelpers.hasTag(view, "131")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "नक्षत्र के बारे में जानकारी",
                    this,
                    MainPalan::class.java
                )
            }

            // Saves the exact title that the zodiac branches (101 to 112) compare against. On the
            // screen this opens, sign tiles show the local text pages instead of online readings.
            UiHelpers.hasTag(view, "130")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "राशि के बारे में जानकारी",
                    this,
                    MainPalan::class.java
                )
            }

            // Opens the age screen with a title for calculating a single age.
            UiHelpers.hasTag(view, "201")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "आयु की गणना करें",
                    this,
                    age_diff::class.java
                )
            }

            // Opens the same age_diff class as tag "201". The stored title is the only thing that
            // differs between the two launches.
            UiHelpers.hasTag(view, "202")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")

                NavigationHelpers.saveAndStartActivity(pref, "fess_title", "आयु में अंतर", this, age_diff::class.java)
            }

            // Opens the cash-tally screen after saving its title.
            UiHelpers.hasTag(view, "204")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(pref, "fess_title", "नकद गणना", this, Main_cash::class.java)
            }

            // Tags 205 and 206 open the same audio_play screen. The only difference is the 0 or 1
            // written to "sound_falggg"; neither branch sets a title.
            UiHelpers.hasTag(view, "205")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                // Writes 0 for this tile; tag "206" writes 1 to the same key.
                pref.putInt("sound_falggg", 0)
                // commit() writes synchronously and its boolean result is ignored. Because it is
                // called before startActivity, the flag is already stored when the player screen
                // opens.
                pref.commit()
                startActivity(Intent(this, audio_play::class.java))

            }

            // Same as tag "205", but stores 1 under "sound_falggg".
            UiHelpers.hasTag(view, "206")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                pref.putInt("sound_falggg", 1)
                pref.commit()
                startActivity(Intent(this, audio_play::class.java))
            }

            // Opens the stopwatch. Like the other tool tiles, it stores an English title, while
            // the menus store Hindi titles.
            UiHelpers.hasTag(view, "207")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "Stop Watch",
                    this,
                    Main_stop::class.java
                )
            }

            // Opens the compass screen after saving its title.
            UiHelpers.hasTag(view, "208")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "Compass",
                    this,
                    Compasss_Activity::class.java
                )
            }

            // Opens the notes screen after saving its title.
            UiHelpers.hasTag(view, "209")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "Notes",
                    this,
                    Note_Activity::class.java
                )

            }

            // Opens the unit converter after saving its title. No branch handles tags 211 to 215,
            // so views with those tags do nothing here.
            UiHelpers.hasTag(view, "210")                 -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "Unit Converter",
                    this,
                    UnitActivity::class.java
                )
            }


            // Opens the simple-interest calculator after saving its title.
            UiHelpers.hasTag(view, "216")      -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "Simple Interest",
                    this,
                    SimpleInterestActivity::class.java
                )
            }

            // Opens the compound-interest calculator after saving its title.
            UiHelpers.hasTag(view, "217")      -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "Compound Interest",
                    this,
                    CompoundInterest::class.java
                )
            }

            // Opens the EMI calculator after saving its title.
            UiHelpers.hasTag(view, "218")      -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "EMI Calculator",
                    this,
                    EMICalulcation::class.java
                )
            }

            // Last branch, the GST calculator. Any tag that reaches past this point matches
            // nothing, and the tap is silently ignored.
            UiHelpers.hasTag(view, "219")      -> {
                val pref = UiHelpers.openPreferencesEditor(this, "pref", 0, "getSharedPreferences(...)", "edit(...)")
                NavigationHelpers.saveAndStartActivity(
                    pref,
                    "fess_title",
                    "GST Calculator",
                    this,
                    GstCalulation::class.java
                )
            }

        }
    }

}
