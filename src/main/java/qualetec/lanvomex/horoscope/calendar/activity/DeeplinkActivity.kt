/*
 * Receives view intents for the app's deep links, strips the web or custom-scheme prefix from the
 * data URI, and turns what remains into a single screen launch. onCreate handles share payloads
 * and product pages itself and passes every other payload to openDownloadedFile, which tests it
 * against fixed route names in order, writes preference values for the chosen route and starts
 * that activity. Routes backed by downloadable content first look for an unpacked folder under the
 * app's files directory; when it is missing or empty and a network is reachable, they call
 * startDownload, which shows a horizontal progress dialog and starts a BackgroundTask. Progress
 * comes back through onDownloadProgress on the DownloadCallback interface, and all dialog access
 * goes through downloadDialog, so progressDialog must be set before either one runs. unzipFile
 * extracts an archive into a directory and throws on any entry whose resolved path leaves that
 * directory.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.download.DownloadCallback
import app.calendar.ui.BackgroundTask
import app.calendar.ui.DeeplinkHandler
import app.prefs.PrefsUtil
import app.prefs.SharedPrefs
import app.ads.UiHelpers
import androidx.browser.helper.NetworkUtils
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.putAppFCMToken
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Calendar
import java.util.zip.ZipInputStream
import brinoria.pdf.store.library.MainProductView
import brinoria.pdf.store.library.WebDetailsSingle

/**
 * Implements DownloadCallback so it can pass itself to startDownload as the progress receiver; its
 * onDownloadProgress override moves the dialog's bar.
 */
class DeeplinkActivity : AppCompatActivity(), DownloadCallback {
    /**
     * Nullable holder for the download dialog. onCreate fills it first, and most content routes
     * put a fresh dialog here before each startDownload. downloadDialog is the only reader and
     * throws when the holder is null.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Instance-based preference helper used by the content, history and fixed-list routes. Other
     * routes write through the static PrefsUtil instead, and the code writes the same key names,
     * such as color_codee and fess_title, through both.
     */
    val prefs = SharedPrefs()

    /**
     * Needs progressDialog to be non-null, or downloadDialog throws. The dialog runs from 0
     * to 100 and cannot be cancelled or dismissed by touch, so it stays up until the download side
     * closes it.
     */
    fun startDownload(threadInterface: DownloadCallback, zip: String, link: String) {
        // Every setting goes through downloadDialog, so one null check covers all of them. The bar
        // is fully configured before show(), so it first appears at 0 of 100.
        downloadDialog().setMessage("Downloading")
        downloadDialog().setIndeterminate(false)
        downloadDialog().setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        // Together with the next line, this stops both a back press and an outside touch from
        // closing the dialog while the task runs.
        downloadDialog().setCancelable(false)
        downloadDialog().setCanceledOnTouchOutside(false)
        downloadDialog().setMax(100)
        downloadDialog().setProgress(0)
        downloadDialog().show()
        // myLooper returns the looper of the calling thread, so this must run on a thread that has
        // one, such as the main thread that onCreate runs on. On a thread without a looper, the !!
        // throws before any task is created.
        val looper = Looper.myLooper()!!
        // Hands BackgroundTask the zip name, this activity, a DeeplinkHandler and the callback,
        // then starts the task. The DeeplinkHandler is built with the same zip name, callback and
        // link plus the captured looper.
        BackgroundTask(
            zip, this,
            DeeplinkHandler(this, zip, threadInterface, link, looper), threadInterface
        ).start()
    }

    /**
     * Single accessor for progressDialog, used by startDownload and onDownloadProgress. It returns
     * whatever dialog is current, so replacing progressDialog between calls makes later calls act
     * on the new one. A null holder raises UninitializedPropertyAccessException rather than a
     * NullPointerException.
     */
    fun downloadDialog(): ProgressDialog {
        return this.progressDialog ?: throw UninitializedPropertyAccessException("mProgressDialog")
    }

    /**
     * Returns true only for an http or https URI whose host is exactly the book-site domain or one
     * of its subdomains and whose path begins with /pdf_store. Scheme and host are lowercased
     * before comparing; the path is not, so an uppercase path fails.
     */
    private fun isQuadeVikLink(link: String): Boolean {
        val uri = Uri.parse(link)
        // Uri.parse gives a null scheme for text with no scheme part, such as a plain route name
        // like pdf_store. Such links return false here and fall through to the named routes.
        val scheme = uri.scheme?.lowercase() ?: return false
        val host = uri.host?.lowercase() ?: return false
        val path = uri.path ?: return false
        // The suffix test includes a leading dot, so a host that merely ends in the same letters
        // without a label boundary before them is not accepted.
        return (scheme == "https" || scheme == "http") &&
            (host == "books-site.example" || host.endsWith(".books-site.example")) &&
            path.startsWith("/pdf_store")
    }

    /**
     * Maps a zodiac name found anywhere in link to a stored sign key and its Hindi label, saved
     * under rasii and rasii2. The checks run in order and the first substring hit wins. For
     * example, a link ending in /weekly/leo matches none of the first four names and stores simmam
     * with its label. When no name matches, both keys are still written with the empty starting
     * values, replacing whatever was stored before.
     */
    fun setRasiPrefs(link: String) {
        var rasiKey: String = ""
        var rasiName: String = ""
        if (link.contains("aries")) {
            rasiKey = "mesam"
            rasiName = "मेष"
        } else if (link.contains("taurus")) {
            rasiKey = "risabam"
            rasiName = "वृषभ"
        } else if (link.contains("gemini")) {
            rasiKey = "mithunam"
            rasiName = "मिथुन"
        } else if (link.contains("cancer")) {
            rasiKey = "kadakam"
            rasiName = "कर्क"
        } else if (link.contains("leo")) {
            rasiKey = "simmam"
            rasiName = "सिंह"
        } else if (link.contains("virgo")) {
            rasiKey = "kanni"
            rasiName = "कन्या"
        } else if (link.contains("libra")) {
            rasiKey = "thulam"
            rasiName = "तुला"
        } else if (link.contains("scorpio")) {
            rasiKey = "viruchakam"
            rasiName = "वृश्चिक"
        } else if (link.contains("sagittarius")) {
            rasiKey = "dhanusu"
            rasiName = "धनु"
        } else if (link.contains("capricornus")) {
            rasiKey = "makaram"
            rasiName = "मकर"
        } else if (link.contains("aquarius")) {
            rasiKey = "kumbam"
            rasiName = "कुंभ"
        } else if (link.contains("pisces")) {
            rasiKey = "meenam"
            rasiName = "मीन"
        }
        PrefsUtil.setString(this, "rasii", rasiKey)
        PrefsUtil.setString(this, "rasii2", rasiName)
    }

    /**
     * Routes a payload, already stripped of its link prefix by onCreate, to one screen. Branches
     * are tested top to bottom: index.php and the book-site check use contains and URI parsing,
     * most named routes use exact equals, and the horoscope, transit and progithar_ groups use
     * contains. Launching branches mostly set CLEAR_TOP and NEW_TASK and call finish(). The
     * content, history, fixed-list and pdf_store branches start their screen without finishing. A
     * payload that matches nothing goes to MainActivity.
     */
    fun openDownloadedFile(link: String) {
        // Checked first, so a link containing index.php is handled here even if it would also pass
        // isQuadeVikLink.
        if (link.contains("index.php")) {
            DiyaLibUtils.insertValues(this)
            // Reads the stored token preference through prefs and hands its text form to
            // putAppFCMToken after insertValues and before the launcher opens with activity_from
            // set to home.
            putAppFCMToken(this, prefs!!.getString(this, "token").toString())
            val intent = Intent(this, DiyaLibLauncherActivity::class.java)
            intent.putExtra("activity_from", "home")
            startActivity(intent)
            finish()
        } else if (isQuadeVikLink(link)) {
            NetworkUtils.setToolbarColor(this, "#ED6B87")
            NetworkUtils.setShowTitle(this)
            NetworkUtils.setStartAnimations(this)
            NetworkUtils.setLocale(this, "hi")
            NetworkUtils.setPreferredPackage(this)
            startActivity(Intent(this, WebDetailsSingle::class.java).putExtra("url", link))
            finish()
        } else if (link!!.equals("month_view")) {
            val sp = getSharedPreferences("pref", Context.MODE_PRIVATE)
            val spe = sp.edit()
            spe.putString("color_codee", "#99B62C")
            spe.commit()
            val intent = Intent(
                this,
                ImageMonthViewActivity::class.java
            )
            // With CLEAR_TOP and NEW_TASK, if the target already sits in the task, the activities
            // above it are cleared. The finish() that follows removes this routing screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("daily_panjang")) {
            PrefsUtil.setString(this, "color_codee", "#54A9C9")
            PrefsUtil.setString(this, "click_date1", "")
            PrefsUtil.setString(this, "fess_title", "दैनिक पंचांग")
            val intent = Intent(
                this,
                Main_panchag::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("viratha")) {
            PrefsUtil.setString(this, "color_codee", "#5159BC")
            PrefsUtil.setString(this, "fess_title", "व्रत दिन")
            // The current year from the device calendar is stored as text by appending the year
            // number to an empty string. The two MainFestival routes below do the same.
            var calendar:Calendar=Calendar.getInstance()
            PrefsUtil.setString(this, "fess_year", "" + (calendar.get(Calendar.YEAR) ) )
            val intent = Intent(
                this,
                MainViratha::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("subha_mogurtham")) {
            PrefsUtil.setString(this, "color_codee", "#EF1CB6")
            PrefsUtil.setString(this, "fess_title", "शुभ मुहूर्त्त दिन")
            var calendar:Calendar=Calendar.getInstance()
            PrefsUtil.setString(this, "fess_year", "" + (calendar.get(Calendar.YEAR) ) )
            val intent = Intent(
                this,
                MainFestival::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("mukiya_din")) {
            PrefsUtil.setString(this, "color_codee", "#FF9575")
            // mukiya_din is the only MainFestival route that also writes fess_catt, and it writes
            // the same label as its title. subha_mogurtham leaves fess_catt as it was.
            PrefsUtil.setString(this, "fess_catt", "मुख्य दिन")
            PrefsUtil.setString(this, "fess_title", "मुख्य दिन")
            var calendar:Calendar=Calendar.getInstance()
            PrefsUtil.setString(this, "fess_year", "" + (calendar.get(Calendar.YEAR) ) )
            val intent = Intent(
                this,
                MainFestival::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("smart_tools")) {
            PrefsUtil.setString(this, "color_codee", "#FFC336")
            PrefsUtil.setString(this, "fess_title", "स्मार्ट उपकरण")
            val intent = Intent(
                this,
                SmartTools::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("old_post")) {
            PrefsUtil.setString(this, "color_codee", "#976D45")
            // Main_Daily_Click is reset to 0 here, and the noti_list and stories/articles routes
            // reset it too.
            PrefsUtil.setInt(this, "Main_Daily_Click", 0)
            val intent = Intent(
                this,
                old_noti::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("aarti")) {

            // Content routes share one shape: a folder under filesDir/data named for the content,
            // a matching zip name, and a screen to open. With files already unpacked, the screen
            // opens at once. Otherwise a download starts when a network is reachable, and an
            // offline toast is shown when it is not.
            var destFile = File(getFilesDir().toString() + "/data/aarthi/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                // An empty listing counts as not downloaded, so an empty folder leads to the same
                // download path as a missing one.
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "आरती")
                    // Starts PoojaPaathActivity without calling finish(), so this activity stays
                    // beneath it.
                    startActivity(Intent(this, PoojaPaathActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    // The zip name aarthi.zip matches the folder checked above, and the route name
                    // in link is passed along with it.
                    startDownload(this, "aarthi.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                startDownload(this, "aarthi.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("bajan")) {
            // Same pattern as aarti, using the bajan folder and zip. The stotram, chalisa, kavach,
            // vrat_katha, god and mantra routes below repeat it with their own names, all opening
            // PoojaPaathActivity with the same color.
            var destFile = File(getFilesDir().toString() + "/data/bajan/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "भजन")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    // A fresh dialog is made before startDownload reads it through
                    // downloadDialog.
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "bajan.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "bajan.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }


        } else if (link!!.equals("stotram")) {
            var destFile = File(getFilesDir().toString() + "/data/stotram/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "स्तोत्र")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "stotram.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "stotram.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }


        } else if (link!!.equals("chalisa")) {
            var destFile = File(getFilesDir().toString() + "/data/chalisa/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "चालीसा")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "chalisa.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "chalisa.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        }  else if (link!!.equals("kavach")) {
            // The folder and zip use the capitalised name Kavcham, while the route is kavach. File
            // names on Android storage are case-sensitive, so the folder check and the zip name
            // keep this exact spelling.
            var destFile = File(getFilesDir().toString() + "/data/Kavcham/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "कवच")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "Kavcham.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "Kavcham.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }


        } else if (link!!.equals("vrat_katha")) {
            // The folder and zip are named vratkatha, without the underscore used in the route
            // name.
            var destFile = File(getFilesDir().toString() + "/data/vratkatha/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "व्रत कथा")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "vratkatha.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "vratkatha.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("god")) {
            // The route god maps to the folder and zip named aboutgod.
            var destFile = File(getFilesDir().toString() + "/data/aboutgod/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "भगवान")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "aboutgod.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "aboutgod.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("mantra")) {
            var destFile = File(getFilesDir().toString() + "/data/mantra/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#0FA9EF")
                    prefs.setString(this, "fess_title", "मंत्र")
                    startActivity(Intent(this, PoojaPaathActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "mantra.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "mantra.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("birth_day_phal")) {
            // From here through yantra, the content routes open SpirtualityActivity with a
            // different color, using the same exists, empty and network checks.
            var destFile = File(getFilesDir().toString() + "/data/birthday/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "जन्मदिन का फल")
                    startActivity(Intent(this, SpirtualityActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "birthday.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "birthday.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("numerology")) {
            // numerology maps to the ankjothish folder and zip.
            var destFile = File(getFilesDir().toString() + "/data/ankjothish/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "अंक ज्योतिष")
                    startActivity(Intent(this, SpirtualityActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "ankjothish.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "ankjothish.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("navagrah")) {
            var destFile = File(getFilesDir().toString() + "/data/navagrah/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "नवग्रह")
                    startActivity(Intent(this, SpirtualityActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "navagrah.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "navagrah.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("lanvomex")) {
            var destFile = File(getFilesDir().toString() + "/data/lanvomex/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "पंचांग")
                    startActivity(Intent(this, SpirtualityActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "lanvomex.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "lanvomex.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("rudraksh")) {
            // The rudraksh route uses the folder and zip spelling rudrksha.
            var destFile = File(getFilesDir().toString() + "/data/rudrksha/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "रुद्राक्ष")
                    startActivity(Intent(this, SpirtualityActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "rudrksha.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "rudrksha.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("rashi_stone")) {
            // rashi_stone maps to the rashi_ratan folder and zip.
            var destFile = File(getFilesDir().toString() + "/data/rashi_ratan/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "राशि रत्न")
                    startActivity(Intent(this, SpirtualityActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "rashi_ratan.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "rashi_ratan.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("yantra")) {

            var destFile = File(getFilesDir().toString() + "/data/yantra/")
            if (destFile.exists()) {
                var file = destFile.list()!!
                if (file.size != 0) {
                    prefs.setString(this, "color_codee", "#FF713D")
                    prefs.setString(this, "fess_title", "यंत्र")
                    startActivity(Intent(this, SpirtualityActivity::class.java))

                } else if (NetworkUtils.isNetworkAvailable(this)) {
                    progressDialog = ProgressDialog(this)
                    startDownload(this, "yantra.zip", link)
                } else {
                    UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
                }
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog(this)
                startDownload(this, "yantra.zip", link)
            } else {
                UiHelpers.showToast(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("history")) {
            // history has no local content. It checks the network before launching MainEvent,
            // resetting eve_select to 0 and event_dateeee to empty. When offline, it reports
            // through NetworkUtils.showMessage rather than a toast.
            if (NetworkUtils.isNetworkAvailable(this)) {
                prefs.setString(this, "color_codee", "#618514")
                prefs.setInt(this, "eve_select", 0)
                prefs.setString(this, "event_dateeee", "")
                startActivity(Intent(this, MainEvent::class.java))
            } else {
                NetworkUtils.showMessage(this, "कृपया अंतरजाल से जोड़ना करें ")
            }

        } else if (link!!.equals("dream_phal")) {
            // dream_phal, quotes, chhipakalee_jyotish and bachchon_ke_naam need neither downloaded
            // files nor a network check. They only write color and title, then start their screen
            // without finishing.
            prefs.setString(this, "color_codee", "#960207")
            prefs.setString(this, "fess_title", "स्वप्न का फल")
            startActivity(Intent(this, DreamPalangalActivity::class.java))

        } else if (link!!.equals("quotes")) {
            prefs.setString(this, "color_codee", "#618514")
            prefs.setString(this, "fess_title", "हिंदी सुविचार")
            startActivity(Intent(this, QuotesActivity::class.java))

        } else if (link!!.equals("chhipakalee_jyotish")) {
            prefs.setString(this, "color_codee", "#E14040")
            prefs.setString(this, "fess_title", "छिपकली ज्योतिष")
            startActivity(Intent(this, PalliPalangalActivity::class.java))

        } else if (link!!.equals("bachchon_ke_naam")) {
            prefs!!.setString(this, "color_codee", "#4F75EA")
            prefs!!.setString(this, "fess_title", "बच्चों के नाम")
            startActivity(Intent(this, BabyNameActivity::class.java))

        } else if (link!!.equals("noti_list")) {
            PrefsUtil.setString(this, "color_codee", "#6A7980")
            PrefsUtil.setInt(this, "Main_Daily_Click", 0)
            val intent = Intent(
                this,
                Noti_Fragment::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("stories/articles")) {
            PrefsUtil.setString(this, "fess_title", "कहानियां /निबंधन")
            PrefsUtil.setString(this, "color_codee", "#6A7980")
            PrefsUtil.setInt(this, "Main_Daily_Click", 0)
            val intent = Intent(
                this,
                MainStory::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link!!.equals("pdf_store")) {
            // The exact name pdf_store opens MainProductView. A full web link whose path starts
            // with /pdf_store is caught earlier by isQuadeVikLink and opens WebDetailsSingle
            // instead. Here view_pdf is cleared and the same NetworkUtils settings as that branch
            // are applied.
            PrefsUtil.setString(this, "view_pdf", "")
            PrefsUtil.setString(this, "fess_title", "PDF Book Store")
            NetworkUtils.setToolbarColor(this, "#ED6B87")
            NetworkUtils.setShowTitle(this)
            NetworkUtils.setStartAnimations(this)
            NetworkUtils.setLocale(this, "hi")
            NetworkUtils.setPreferredPackage(this)
            startActivity(Intent(this, MainProductView::class.java))

        } else if (link!!.equals("horoscope")) {
            // rasi_poss is reset to 0 here and in the kirakapeyarcci route. The horoscope and
            // transit sub-routes below leave it unchanged.
            PrefsUtil.setString(this, "fess_title", "राशि फल")
            PrefsUtil.setString(this, "color_codee", "#8C49EF")
            PrefsUtil.setInt(this, "rasi_poss", 0)
            val intent = Intent(
                this,
                MainPalan::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link.contains(
                "horoscope/daily"
            )
        ) {
            // Any link containing horoscope/daily lands here. The exact name opens MainPalan,
            // all_rasi opens WebActivity with a fixed page address under the title extra, and any
            // longer link is treated as sign-specific. For example, horoscope/daily/leo stores
            // simmam through setRasiPrefs and opens Main_rasipalan.
            PrefsUtil.setString(this, "color_codee", "#8C49EF")
            PrefsUtil.setString(this, "fess_title", "दैनिक राशिफल")
            if (link.equals("horoscope/daily")) {
                val intent = Intent(
                    this,
                    MainPalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else if (link.equals("horoscope/daily/all_rasi")) {
                val intent = Intent(
                    this,
                    WebActivity::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(
                    "title",
                    "https://content-site.example/rasipalan/rasipalan/rasifullviewhindi.php"
                )
                startActivity(intent)
                finish()
            } else {
                // A tail that names no sign still opens Main_rasipalan, with both sign keys
                // written empty.
                setRasiPrefs(link)
                val intent = Intent(
                    this,
                    Main_rasipalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        } else if (link.contains(
                "horoscope/weekly"
            )
        ) {
            // Weekly follows the daily shape without an all-rasi page, and monthly and yearly
            // below do the same. Here finish() is called once after either branch instead of
            // inside each.
            PrefsUtil.setString(this, "color_codee", "#8C49EF")
            PrefsUtil.setString(this, "fess_title", "साप्ताहिक राशिफल")
            if (link.equals("horoscope/weekly")) {
                val intent = Intent(
                    this,
                    MainPalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                setRasiPrefs(link)
                val intent = Intent(
                    this,
                    Main_rasipalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        } else if (link.contains(
                "horoscope/monthly"
            )
        ) {
            PrefsUtil.setString(this, "color_codee", "#8C49EF")
            PrefsUtil.setString(this, "fess_title", "मासिक राशिफल")
            if (link.equals("horoscope/monthly")) {
                val intent = Intent(
                    this,
                    MainPalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                setRasiPrefs(link)
                val intent = Intent(
                    this,
                    Main_rasipalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        } else if (link.contains(
                "horoscope/yearly"
            )
        ) {
            PrefsUtil.setString(this, "color_codee", "#8C49EF")
            PrefsUtil.setString(this, "fess_title", "वार्षिक राशिफल")
            if (link.equals("horoscope/yearly")) {
                val intent = Intent(
                    this,
                    MainPalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                setRasiPrefs(link)
                val intent = Intent(
                    this,
                    Main_rasipalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        } else if (link.equals("kirakapeyarcci")) {
            // The exact transit group name opens MainPalan, while the contains tests below catch
            // the longer transit links.
            PrefsUtil.setString(this, "color_codee", "#14C794")
            PrefsUtil.setString(this, "fess_title", "ग्रह गोचर फल")
            PrefsUtil.setInt(this, "rasi_poss", 0)
            val intent = Intent(
                this,
                MainPalan::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else if (link.contains(
                "kirakapeyarcci/kurupeyarchi"
            )
        ) {
            // The kurupeyarchi, sanipeyarchi and ragukethu groups share one split. The exact name
            // goes to MainPalan; a longer link goes through setRasiPrefs to Main_rasipalan;
            // finish() follows either branch.
            PrefsUtil.setString(this, "color_codee", "#14C794")
            PrefsUtil.setString(this, "fess_title", "गुरु गोचर")
            if (link.equals("kirakapeyarcci/kurupeyarchi")) {
                val intent = Intent(
                    this,
                    MainPalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                setRasiPrefs(link)
                val intent = Intent(
                    this,
                    Main_rasipalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        } else if (link.contains(
                "kirakapeyarcci/sanipeyarchi"
            )
        ) {
            PrefsUtil.setString(this, "color_codee", "#14C794")
            PrefsUtil.setString(this, "fess_title", "शनि गोचर")
            if (link.equals("kirakapeyarcci/sanipeyarchi")) {
                val intent = Intent(
                    this,
                    MainPalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                setRasiPrefs(link)
                val intent = Intent(
                    this,
                    Main_rasipalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        } else if (link.contains(
                "kirakapeyarcci/ragukethu"
            )
        ) {
            PrefsUtil.setString(this, "color_codee", "#14C794")
            PrefsUtil.setString(this, "fess_title", "राहु केतु गोचर")
            if (link.equals("kirakapeyarcci/ragukethu")) {
                val intent = Intent(
                    this,
                    MainPalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                setRasiPrefs(link)
                val intent = Intent(
                    this,
                    Main_rasipalan::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finish()
        } else if (link.contains(
                "progithar_"
            )
        ) {
            // Each _reg check must come before its plain counterpart below. A link containing
            // jothidar_reg also contains jothidar, so reversing the order would skip the
            // registration check. A progithar_ link matching none of these names starts nothing
            // and does not finish.
            if (link.contains("jothidar_reg")) {
                PrefsUtil.setString(this, "color_codee", "#BDA757")
                // Registration state is read per type, from progithar_reg_comp_status1 for type 1
                // up to status4 for type 4. Only the exact text Registration complete sends the
                // user to progithar_main; any other value leads to num_reg.
                if (PrefsUtil.getString(
                        this,
                        "progithar_reg_comp_status1"
                    ) != "Registration complete"
                ) {
                    PrefsUtil.setInt(this, "Progi_Reg_Click", 1)
                    PrefsUtil.setString(this, "fess_title", "ज्योतिषियों")
                    PrefsUtil.setString(this, "progithar_type", "1")
                    // The key is built by reading progithar_type back, so this line must follow
                    // the write above it. With type 1, the key stored is prigi_modes1 and its
                    // value is register.
                    PrefsUtil.setString(
                        this,
                        "prigi_modes" + PrefsUtil.getString(this, "progithar_type"),
                        "register"
                    )
                    val intent = Intent(
                        this,
                        num_reg::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    PrefsUtil.setString(this, "fess_title", "ज्योतिषियों")
                    PrefsUtil.setString(this, "progithar_type", "1")
                    val intent = Intent(
                        this,
                        progithar_main::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                // finish() follows both the registration branch and the main branch.
                finish()
            } else if (link.contains("iyar_reg")) {
                PrefsUtil.setString(this, "color_codee", "#EF7F1A")
                if (PrefsUtil.getString(
                        this,
                        "progithar_reg_comp_status2"
                    ) != "Registration complete"
                ) {
                    PrefsUtil.setInt(this, "Progi_Reg_Click", 1)
                    PrefsUtil.setString(this, "fess_title", "पंडित / पुजारी")
                    PrefsUtil.setString(this, "progithar_type", "2")
                    PrefsUtil.setString(
                        this,
                        "prigi_modes" + PrefsUtil.getString(this, "progithar_type"),
                        "register"
                    )
                    val intent = Intent(
                        this,
                        num_reg::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    PrefsUtil.setString(this, "fess_title", "पंडित / पुजारी")
                    PrefsUtil.setString(this, "progithar_type", "2")
                    val intent = Intent(
                        this,
                        progithar_main::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                finish()
            } else if (link.contains("vasthunibunar_reg")) {
                PrefsUtil.setString(this, "color_codee", "#ED1F5D")
                if (PrefsUtil.getString(
                        this,
                        "progithar_reg_comp_status3"
                    ) != "Registration complete"
                ) {
                    PrefsUtil.setInt(this, "Progi_Reg_Click", 1)
                    PrefsUtil.setString(this, "fess_title", "वास्तु सलाहकार")
                    PrefsUtil.setString(this, "progithar_type", "3")
                    PrefsUtil.setString(
                        this,
                        "prigi_modes" + PrefsUtil.getString(this, "progithar_type"),
                        "register"
                    )
                    val intent = Intent(
                        this,
                        num_reg::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    PrefsUtil.setString(this, "fess_title", "वास्तु सलाहकार")
                    PrefsUtil.setString(this, "progithar_type", "3")
                    val intent = Intent(
                        this,
                        progithar_main::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                finish()
            } else if (link.contains("enkanithar_reg")) {
                PrefsUtil.setString(this, "color_codee", "#898778")
                if (PrefsUtil.getString(
                        this,
                        "progithar_reg_comp_status4"
                    ) != "Registration complete"
                ) {
                    PrefsUtil.setInt(this, "Progi_Reg_Click", 1)
                    PrefsUtil.setString(this, "fess_title", "अंक विशेषज्ञ")
                    PrefsUtil.setString(this, "progithar_type", "4")
                    PrefsUtil.setString(
                        this,
                        "prigi_modes" + PrefsUtil.getString(this, "progithar_type"),
                        "register"
                    )
                    val intent = Intent(
                        this,
                        num_reg::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    PrefsUtil.setString(this, "fess_title", "अंक विशेषज्ञ")
                    PrefsUtil.setString(this, "progithar_type", "4")
                    val intent = Intent(
                        this,
                        progithar_main::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                finish()
            } else if (link.contains("jothidar")) {
                PrefsUtil.setString(this, "color_codee", "#BDA757")
                PrefsUtil.setString(this, "fess_title", "ज्योतिषियों")
                PrefsUtil.setString(this, "progithar_type", "1")
                val intent =
                    Intent(this, progithar_main::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else if (link.contains("iyar")) {
                PrefsUtil.setString(this, "color_codee", "#EF7F1A")
                PrefsUtil.setString(this, "fess_title", "पुजारियों")
                PrefsUtil.setString(this, "progithar_type", "2")
                val intent =
                    Intent(this, progithar_main::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else if (link.contains("vasthunibunar")) {
                PrefsUtil.setString(this, "color_codee", "#ED1F5D")
                PrefsUtil.setString(this, "fess_title", "वास्तु सलाहकार")
                PrefsUtil.setString(this, "progithar_type", "3")
                val intent =
                    Intent(this, progithar_main::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else if (link.contains("enkanithar")) {
                PrefsUtil.setString(this, "color_codee", "#898778")
                PrefsUtil.setString(this, "fess_title", "अंक विशेषज्ञ")
                PrefsUtil.setString(this, "progithar_type", "4")
                val intent =
                    Intent(this, progithar_main::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        } else {
            // Unrecognised payloads fall back to MainActivity, the same target onCreate uses when
            // the intent is not a usable view intent.
            val intent = Intent(
                this,
                MainActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * Extracts every entry of the zip at zipFilePath into destDirectory, first creating
     * destDirectory with a single mkdir if it is missing, so its parent must already exist.
     * Entries are handled in stream order: files are copied through a 4 KB buffer and directory
     * entries become folders. An entry resolving outside destDirectory throws, and IO failures
     * propagate. The zip stream is closed either way, but files already written stay on disk.
     */
    @Throws(Exception::class)
    fun unzipFile(
        threadInterface: DownloadCallback,
        zipFilePath: String,
        destDirectory: String
    ) {
        Log.e("length", "inside zip")
        var destDir =
            File(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdir()
        }
        var zipIn: ZipInputStream
        zipIn = ZipInputStream(FileInputStream(zipFilePath))
        try {
        var entry = zipIn.nextEntry
        // iterates over entries in the zip file
        while (entry != null) {
            // The entry name is appended as plain text, so a name with .. segments can point
            // elsewhere until the canonical check below resolves it.
            val filePath = destDirectory + File.separator + entry.name
            Log.e("length", filePath)
            Log.e("length", File.separator)
            Log.e("length", entry.name)
            // canonicalPath resolves . and .. segments so the comparison sees the real target.
            // With destDirectory /files/data/x/ and entry ../y.txt, the result /files/data/y.txt
            // neither equals /files/data/x nor starts with /files/data/x/, so the method throws.
            // The appended separator also rejects a sibling such as /files/data/xy.
            val canonicalPath = File(filePath).canonicalPath
            // reject entries that would be written outside destDirectory
            if (canonicalPath != destDirectory.trimEnd(File.separatorChar) && !canonicalPath.startsWith(
                    destDirectory.trimEnd(File.separatorChar) + File.separator,
                    false
                )
            ) {
                // Thrown before any byte of this entry is written; entries extracted earlier
                // remain on disk.
                throw Exception("SecurityException")
            }
            // FileOutputStream needs the parent folder to exist. Only destDir and earlier
            // directory entries create folders, so a file in a subfolder with no earlier directory
            // entry throws here.
            if (!entry.isDirectory) {
                val bytesIn = ByteArray(1024 * 4)
                var read = 0
                val totUnzip = entry.size
                Log.e("length", "inside extract")
                val bos = BufferedOutputStream(FileOutputStream(filePath))

                try {
                    // read returns up to 4096 bytes of the current entry and -1 at its end, so
                    // each pass writes only the bytes actually read.
                    while (zipIn.read(bytesIn).also { read = it } != -1) {
                        bos.write(bytesIn, 0, read)
                    }
                } finally {
                    // Closed in finally, so the output file is released even when reading or
                    // writing throws.
                    bos.close()
                }
            } else {
                // if the entry is a directory, make the directory
                val dir = File(filePath)
                // mkdir makes one level only, relying on parents created by destDir or by earlier
                // directory entries.
                dir.mkdir()
            }
            // closeEntry followed by nextEntry moves to the next header. nextEntry returns null
            // after the last entry, which ends the loop.
            zipIn.closeEntry()
            entry = zipIn.nextEntry
        }
        } finally {
            zipIn.close()
        }
    }

    /**
     * Called through DownloadCallback with a value measured against the maximum of 100 set in
     * startDownload; for example, 45 shows the bar at 45 of 100. Like every caller of
     * downloadDialog, it needs progressDialog to be set.
     */
    override fun onDownloadProgress(progress: Int) {
        downloadDialog().setProgress(progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // data and dataString come from the same intent. dataString is the nullable text form
        // checked below, and data is what the prefix stripping works on.
        val action: String? = intent.action
        val dataString: String? = intent.dataString
        var data: Uri? = intent.data
        // Created before openDownloadedFile runs, because the "aarti" download reads this dialog without
        // creating its own.
        progressDialog=ProgressDialog(this)

        // Any action other than ACTION_VIEW, or a view intent carrying no data, goes to
        // MainActivity and this activity finishes.
        if (Intent.ACTION_VIEW != action || dataString == null) {
            val guiIntent = Intent(
                this,
                MainActivity::class.java
            )
            guiIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(guiIntent)
            finish()
        } else {
            // prev_data only feeds println and plays no part in routing.
            var prev_data = "Main_Indexing : " + data
            println(prev_data)
            var payload: String? = null
            // Removes the web prefix when the link contains it, and the custom-scheme prefix
            // otherwise; a custom-scheme link for the daily leo page leaves horoscope/daily/leo.
            // replace with toRegex removes every match anywhere in the string, not only a leading
            // one.
            payload = if (data.toString().contains(
                    "https://calendar-site.example/app/"
                )
            ) {
                data.toString().replace(
                    "https://calendar-site.example/app/".toRegex(),
                    ""
                )
            } else {
                data.toString().replace(
                    "hindicalendar://hindicalendar/".toRegex(),
                    ""
                )
            }
            // links shorter than six characters have no "share:" prefix
            val prefix = payload!!.take(6)
            // share: payloads carry URL-encoded text after the six-character prefix; for example,
            // share:Hello%20World decodes to Hello World.
            if (prefix == "share:") {
                var share = ""
                // If decoding throws, share stays empty and Share_Activity still opens, with an
                // empty message.
                try {
                    val encodedMessage = payload.substring(6)
                    share = URLDecoder.decode(encodedMessage, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                val shareIntent = Intent(
                    this,
                    Share_Activity::class.java
                )
                shareIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.putExtra("message", share)
                shareIntent.putExtra("title", "Example App")
                startActivity(shareIntent)
                finish()
            } else if (payload.contains("single-product.php")) {
                DiyaLibUtils.insertValues(this)
                DiyaLibUtils.openProducts(this, data.toString(),true)
            } else {
                // Everything that is neither a share link nor a product page is routed by
                // openDownloadedFile.
                openDownloadedFile(payload)
            }
        }
    }

}
