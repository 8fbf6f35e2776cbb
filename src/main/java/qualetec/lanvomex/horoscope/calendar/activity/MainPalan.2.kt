/*
 * Activity that holds three fixed menu lists of RaasiItem entries and a back-press handler, and
 * implements ItemClickListener. The lists are built once per instance, when the activity object is
 * created. The back handler reads an integer flag from the private "pref" shared preferences to
 * decide whether to open MainActivity before closing this screen.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.db.EventItemType
import app.items.RaasiItem
import listeners.ItemClickListener

class MainPalan : AppCompatActivity(), ItemClickListener {
    /**
     * Six festival and holiday entries, each built from a resource-style key, a Hindi label and
     * the same third argument, 12.
     */
    private val festivals: ArrayList<RaasiItem> = arrayListOf(
        RaasiItem(
            "hundu_fes_1", "हिंदू त्योहार", 12
        ),
        RaasiItem(
            "chirs_fes", "ईसाई त्योहार", 12
        ),
        RaasiItem(
            "mus_fes", "मुस्लिम त्योहार", 12
        ),
        RaasiItem("sikh_logo", "सिख त्यौहार", 12),

        RaasiItem("gov_leave", "सरकारी छुट्टियां", 12),
        RaasiItem("state_holidays", "राज्यवार छुट्टियां", 12)
    )

    /**
     * Six horoscope and information entries, built with the same three-argument form and the same
     * value 12 as the festival list.
     */
    private val horoscopes: ArrayList<RaasiItem> = arrayListOf(
        RaasiItem("horoscope_icon", "दैनिक राशिफल", 12),
        RaasiItem(
            "horoscope1", "साप्ताहिक राशिफल", 12
        ),
        RaasiItem(
            "horoscope3", "मासिक राशिफल", 12
        ),
        RaasiItem(
            "horoscope2", "वार्षिक राशिफल", 12
        ),
        RaasiItem(
            "rasi_details", "राशि के बारे में जानकारी", 12
        ),
        RaasiItem("stars_icon", "नक्षत्र के बारे में जानकारी", 12),
    )
    /**
     * Twelve sign entries built with the four-argument form, all tagged
     * EventItemType.PalanItemTwo; the third key cycles rasi_1 to rasi_6 twice, so aries and libra
     * share rasi_1, taurus and scorpio share rasi_2, and so on.
     */
    private val rashis: ArrayList<RaasiItem> = arrayListOf(
        RaasiItem("aries", "मेष", "rasi_1", EventItemType.PalanItemTwo),
        RaasiItem(
            "taurus",
            "वृषभ",
            "rasi_2", EventItemType.PalanItemTwo
        ),
        RaasiItem(
            "gemini",
            "मिथुन",
            "rasi_3", EventItemType.PalanItemTwo
        ),
        RaasiItem(
            "cancer",
            "कर्क",
            "rasi_4", EventItemType.PalanItemTwo
        ),
        RaasiItem("leo", "सिंह", "rasi_5", EventItemType.PalanItemTwo),
        RaasiItem(
            "virgo",
            "कन्या",
            "rasi_6", EventItemType.PalanItemTwo
        ),
        RaasiItem(
            "libra",
            "तुला",
            "rasi_1", EventItemType.PalanItemTwo
        ),
        RaasiItem(
            "scorpio",
            "वृश्चिक",
            "rasi_2", EventItemType.PalanItemTwo
        ),
        RaasiItem("sagittarius", "धनु", "rasi_3", EventItemType.PalanItemTwo),
        RaasiItem(
            "capricornus",
            "मकर",
            "rasi_4", EventItemType.PalanItemTwo
        ),
        RaasiItem(
            "aquarius",
            "कुंभ",
            "rasi_5", EventItemType.PalanItemTwo
        ),
        RaasiItem(
            "pisces",
            "मीन",
            "rasi_6", EventItemType.PalanItemTwo
        ),
    )

    // Goes back to MainActivity when Main_Daily_Click is 1, otherwise just closes this screen.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE)
            // A missing key yields the default 0, which takes the plain finish branch.
            val mainDailyClick = sharedPreferences.getInt("Main_Daily_Click", 0)
            if (mainDailyClick == 1) {
                // Only a stored value of exactly 1 starts MainActivity; 0, 2 or any other value
                // only finishes.
                val intent = Intent(this@MainPalan, MainActivity::class.java)
                this@MainPalan.startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }

}
