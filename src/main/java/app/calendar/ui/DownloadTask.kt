/*
 * Runs one of five jobs on its own thread, chosen by mode: two HTTP downloads into the activity's
 * filesDir, two zip extractions through the activity's unzipFile, and a referrer report posted
 * through ApiClient. The three constructors fill the same loosely typed fields in different ways,
 * and run casts them back for each mode, so the constructor and the mode must agree. Downloads
 * post progress to the UI thread chunk by chunk, while zip jobs mark failure in a holder the
 * caller passes. Each branch calls handler.sendEmptyMessage(0) after its try, so the handler hears
 * of success and of a caught failure alike.
 */
package app.calendar.ui

import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.download.DownloadCallback
import app.db.AppUtils
import network.ApiClient
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class DownloadTask : Thread {
    /**
     * 0 -> file download for the search screen
     * 1 -> new year zip unpacking
     * 2 -> file download for the main screen
     * 3 -> zip unpacking
     * 4 -> referrer report
     */
    val path: String?
    val mode: Int
    /**
     * These fields are Any? because their meaning shifts with the constructor. For the zip modes,
     * context is the activity and other1 the failure holder. For the report, context and other1
     * are strings sent as mm and cn, and listener is the MainActivityOld used for the email.
     */
    val listener: Any?
    val context: Any?
    val handler: Handler?
    val other1: Any?

    // downloads: path holds the base URL, context the file name and other1 the activity
    constructor(path: String?, context: AppCompatActivity, handler: Handler?, listener: DownloadCallback?, mode: Int) : super() {
        // The path argument is not the URL. It goes to context as the file name, and the URL
        // fetched is this fixed base followed by that name.
        this.path = "https://content.example/app_content/"
        this.mode = mode
        this.listener = listener
        this.context = path
        this.handler = handler
        other1 = context
    }

    /**
     * Used for zip modes 1 and 3. Here path is the zip's name inside filesDir, and other1 must be
     * a Ref.IntRef for mode 1 or an IntArray for mode 3.
     */
    constructor(context: AppCompatActivity, path: String?, listener: DownloadCallback?, other1: Serializable?, handler: Handler?, mode: Int) : super() {
        this.path = path
        this.mode = mode
        this.listener = listener
        this.context = context
        this.handler = handler
        this.other1 = other1
    }

    /**
     * Report constructor. Mode is fixed at 4, which run handles in its else branch together with
     * any other mode outside 0 to 3.
     */
    constructor(path: String?, context: String?, other1: String?, listener: MainActivityOld?, handler: MainActivityHandler?) : super() {
        this.path = path
        this.mode = 4
        this.listener = listener
        this.context = context
        this.handler = handler
        this.other1 = other1
    }

    override fun run() {
        when (mode) {
            0 -> downloadOfflinePdf()
            1 -> downloadNewYearZip()
            2 -> downloadOnlinePdf()
            3 -> downloadNormalZip()
            else -> {
                try {
                    ApiClient()
                    val vl: MutableList<HashMap<String, String?>> = ArrayList()
                    val data = HashMap<String, String?>()
                    data["app"] = "Hindi_Calendar_Image_2020"
                    data["ref"] = path
                    // These casts sit inside the try, so a wrongly typed field is swallowed like a
                    // network error.
                    data["mm"] = context as String?
                    data["cn"] = other1 as String?
                    data["email"] = AppUtils.getEmail(listener as MainActivityOld?)
                    vl.add(data)
                    ApiClient.post("https://referrer.example/apps/referrer.php", vl)
                } catch (e: Exception) {
                }
                // This follows the empty catch, so the handler cannot tell a sent report from a
                // failed one.
                handler!!.sendEmptyMessage(0)
            }
        }
    }

    /**
     * Mode 2. The two casts run before the try, so if other1 is not a MainActivity the exception
     * leaves run and no completion message is sent.
     */
    private fun downloadOnlinePdf() {
        val activity = other1 as MainActivity
        val fileName = context as String?
        var output: OutputStream? = null
        var input: InputStream? = null
        var connection: HttpURLConnection? = null
        try {
            val url = URL(path + fileName)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()

            // a non-200 response is only logged, the body is saved anyway
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("error", "Server returned HTTP " + connection.responseCode
                        + " " + connection.responseMessage)
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            val fileLength = connection.contentLength

            // download the file
            val outfile = File(activity.filesDir.toString() + "/" + fileName)
            input = connection.inputStream
            output = FileOutputStream(outfile)
            val data = ByteArray(4096)
            var total: Long = 0
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                total += count
                // publishing the progress....
                if (fileLength > 0) { // only if total length is known
                    // One ProgressTask is posted per chunk with the running total. For example, a
                    // fileLength of 10000 read in 4096-byte chunks posts totals of 4096, 8192 and
                    // 10000. Its last argument is 1 here and 0 in downloadOfflinePdf.
                    activity.runOnUiThread(ProgressTask(listener as DownloadCallback, total, fileLength, 1))
                }
                output.write(data, 0, count)
            }
        } catch (e: Exception) {
            Log.e("error", "" + e.message)
            // Any failure, even one in mid-stream, deletes the target, so no partial file stays in
            // filesDir.
            File(activity.filesDir.toString() + "/" + fileName).delete()
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }
            if (connection != null) connection.disconnect()
        }
        // Sent on success and failure alike. On error the partial file is removed, so the message
        // itself carries no result.
        handler!!.sendEmptyMessage(0)
    }

    /**
     * Mode 1. It first creates files/data/<path up to its first dot>/, so a path of "x.zip" gives
     * data/x/. Here split(".") is a literal split, not a regex.
     */
    private fun downloadNewYearZip() {
        val activity = context as DeeplinkActivity
        try {
            val zipFile = File(activity.filesDir.toString() + "/" + path)
            val new_folder = File(activity.filesDir.toString() + "/data/" + path!!.split(".").toTypedArray()[0] + "/")
            if (!new_folder.exists()) {
                new_folder.mkdirs()
            }
            val folder = File("data/data/" + activity.getApplicationInfo().packageName + "/files/data/")
            activity.unzipFile(listener as DownloadCallback, zipFile.getAbsolutePath(), folder.getAbsolutePath())
        } catch (e: Exception) {
            // A null listener also lands here, because the non-null cast above fails. The
            // Ref.IntRef is set to 1 before the message below is sent, so the handler can read the
            // flag on receipt.
            Log.e("length ex", "" + e.message)
            (other1 as Ref.IntRef).element = 1
        }
        handler!!.sendEmptyMessage(0)
    }

    /**
     * Mode 0. It follows the same steps as downloadOnlinePdf, but for an AppSearchActivity held in
     * other1, and it passes 0 as ProgressTask's last argument.
     */
    private fun downloadOfflinePdf() {
        val activity = other1 as AppSearchActivity
        val fileName = context as String?
        var output: OutputStream? = null
        var input: InputStream? = null
        var connection: HttpURLConnection? = null
        try {
            val url = URL(path + fileName)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()

            // a non-200 response is only logged, the body is saved anyway
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("error", "Server returned HTTP " + connection.responseCode
                        + " " + connection.responseMessage)
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            val fileLength = connection.contentLength

            // download the file
            val outfile = File(activity.filesDir.toString() + "/" + fileName)
            input = connection.inputStream
            output = FileOutputStream(outfile)
            val data = ByteArray(4096)
            var total: Long = 0
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                total += count
                // publishing the progress....
                if (fileLength > 0) { // only if total length is known
                    activity.runOnUiThread(ProgressTask(listener as DownloadCallback, total, fileLength, 0))
                }
                output.write(data, 0, count)
            }
        } catch (e: Exception) {
            Log.e("error", "" + e.message)
            File(activity.filesDir.toString() + "/" + fileName).delete()
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }
            if (connection != null) connection.disconnect()
        }
        handler!!.sendEmptyMessage(0)
    }

    /**
     * Mode 3 works like downloadNewYearZip, with a few differences. It runs for a MainActivity,
     * splits path with the regex \\. and drops trailing empty pieces. It passes a null listener on
     * instead of failing, and it flags failure in element 0 of an IntArray.
     */
    private fun downloadNormalZip() {
        val activity = context as MainActivity
        try {
            val zipFile = File("data/data/" + activity.getPackageName() + "/files/" + path)
            val newPkg = activity.getPackageName()
            val new_folder = File("data/data/" + newPkg + "/files/data/" + path!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] + "/")
            if (!new_folder.exists()) {
                new_folder.mkdirs()
            }
            val folder = File("data/data/" + activity.getPackageName() + "/files/data/")
            Log.e("length1234", folder.getAbsolutePath())
            Log.e("length1234", folder.getCanonicalPath())
            activity.unzipFile(listener as DownloadCallback?, zipFile.getAbsolutePath(), folder.getAbsolutePath())
        } catch (e: Exception) {
            Log.e("length ex", "" + e.message)
            (other1 as IntArray)[0] = 1
        }
        handler!!.sendEmptyMessage(0)
    }
}
