/*
 * Runs one of four blocking jobs on its own thread, chosen by mode: unzipping a downloaded
 * archive, downloading a file into filesDir with progress updates, or posting referrer details
 * from either of two activity types. The public constructors pack their arguments into shared
 * untyped fields, so the same field holds different types per mode and run casts them back. Each
 * branch ends by sending empty message 0 to the handler, whether or not its work succeeded.
 */
package app.calendar.ui

import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.db.AppUtils
import app.download.DownloadCallback
import network.ApiClient
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

/**
 * Field layout by mode: 0 uses context=AppSearchActivity, payload=DownloadCallback, extra=IntArray
 * failure flag; 1 uses text=base URL, context=file name, payload=DownloadCallback,
 * extra=DeeplinkActivity; 2 and else use text=referrer, context and payload as strings, extra=the
 * activity.
 */
class BackgroundTask private constructor(
    val mode: Int,
    val text: String,
    val context: Any,
    val payload: Any,
    val extra: Any,
    val handler: Handler
) : Thread() {
    constructor(
        activity: AppSearchActivity,
        text: String,
        d: DownloadCallback,
        blocked: IntArray,
        handler: ActivityMessageHandler3
    ) : this(0, text, activity, d, blocked, handler)

    /**
     * Sets mode 1; the file name given as text is stored in context and appended to a fixed base
     * URL that takes the text slot.
     */
    constructor(
        text: String,
        activity: DeeplinkActivity,
        handler: DeeplinkHandler,
        lambda: DownloadCallback
    ) : this(1, "https://content.example/app_content/", text, lambda, activity, handler)

    /**
     * The caller passes mode, which should reach the mode 2 or else branch, since those are the
     * only ones reading fields in this layout.
     */
    constructor(
        text: String,
        value: String,
        updated: String,
        activity: AppCompatActivity,
        handler: Handler,
        mode: Int
    ) : this(mode, text, value, updated, activity, handler)

    override fun run() {
        when (mode) {
            0 -> {
                val activity = context as AppSearchActivity
                try {
                    val f = File("${activity.filesDir}/$text")
                    // name up to the first dot, split as Java's String.split does
                    val nameParts = text.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Makes a folder named by the text before its first dot, for example
                    // "pack.zip" gives data/pack/; a name with no dot uses the whole name.
                    val dataFile = File("${activity.filesDir}/data/${nameParts[0]}/")
                    if (!dataFile.exists()) dataFile.mkdirs()
                    val unzipLocationData = File("${activity.filesDir}/data/")
                    // The unzip target is the data/ root, not the folder made above.
                    activity.unzipFile(payload as DownloadCallback, f.absolutePath, unzipLocationData.absolutePath)
                } catch (e: Exception) {
                    // Any failure, including an out-of-range nameParts[0], sets extra[0] to 1 so
                    // the handler can tell a failed unzip from a finished one.
                    Log.e("length ex", "${e.message}")
                    (extra as IntArray)[0] = 1
                }
                handler.sendEmptyMessage(0)
            }

            1 -> {
                val activity = extra as DeeplinkActivity
                val value = context as String
                var output: FileOutputStream? = null
                var input: InputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    val zipFile = File("${activity.filesDir}/$value")
                    // Canonical paths are compared, so a name such as "../x" that resolves outside
                    // filesDir is refused before any connection opens.
                    if (!isInsideDir(activity.filesDir, zipFile)) {
                        throw IOException("Invalid file name: $value")
                    }

                    val url = URL(text + value)
                    connection = url.openConnection() as HttpURLConnection
                    connection.connect()

                    // A non-200 status is only logged; reading goes on, and for error statuses
                    // HttpURLConnection.inputStream throws, which lands in the catch.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        Log.e(
                            "error",
                            "Server returned HTTP ${connection.responseCode} ${connection.responseMessage}"
                        )
                    }

                    // contentLength is -1 when the server does not send a length, which turns off
                    // progress reporting below.
                    val fileLength = connection.contentLength

                    input = connection.inputStream
                    output = FileOutputStream(zipFile)

                    val data = ByteArray(4096)
                    var total: Long = 0
                    var count: Int
                    while (input.read(data).also { count = it } != -1) {
                        total += count.toLong()
                        if (fileLength > 0) { // only if total length is known
                            val callback = payload as DownloadCallback
                            // Progress is posted once per chunk read; a 10000-byte file read in
                            // full 4096-byte chunks reports 4096, 8192 and then 10000.
                            activity.runOnUiThread(ProgressRunnable(callback, total, fileLength))
                        }
                        output.write(data, 0, count)
                    }
                } catch (e: Exception) {
                    // A partial file is removed, so the handler sees no file and reports the
                    // failure.
                    if (output != null) File("${activity.filesDir}/$value").delete()
                } finally {
                    // Both streams are closed here whatever happened above, and an IOException
                    // from closing is ignored.
                    try {
                        output?.close()
                        input?.close()
                    } catch (ignored: IOException) {
                    }

                    // Disconnect runs after the streams close, on success and failure alike.
                    if (connection != null) connection.disconnect()
                }
                // Sent whether or not the download succeeded; a failed download leaves no file.
                handler.sendEmptyMessage(0)
            }

            2 -> {
                try {
                    // Sends one parameter map holding a fixed app key, the referrer, two caller
                    // strings and the email AppUtils finds for the activity; any exception is
                    // swallowed, so failure is silent.
                    val referrer = text
                    val toolName = context as String
                    val deviceInfo = payload as String
                    val nc = ApiClient()
                    val arrayList: ArrayList<HashMap<String, String>> = ArrayList<HashMap<String, String>>()
                    val map_params: HashMap<String, String> = HashMap<String, String>()
                    map_params["app"] = "Hindi_Calendar_Image_2020"
                    map_params["ref"] = referrer
                    map_params["mm"] = toolName
                    map_params["cn"] = deviceInfo
                    val activity =  extra as MainActivity
                    map_params["email"] = AppUtils.getEmail(activity)
                    arrayList.add(map_params)
                    // postData receives a list holding just the one map.
                    ApiClient.postData("https://referrer.example/apps/referrer.php", arrayList)
                } catch (e: Exception) {
                }
                handler.sendEmptyMessage(0)
            }

            else -> {
                // Same request as mode 2, except extra must be a MainActivityOld2.
                try {
                    val referrer = text
                    val toolName = context as String
                    val deviceInfo = payload as String
                    val nc = ApiClient()
                    val arrayList: ArrayList<HashMap<String, String>> = ArrayList<HashMap<String, String>>()
                    val map_params: HashMap<String, String> = HashMap<String, String>()
                    map_params["app"] = "Hindi_Calendar_Image_2020"
                    map_params["ref"] = referrer
                    map_params["mm"] = toolName
                    map_params["cn"] = deviceInfo
                    val activity =  extra as MainActivityOld2
                    map_params["email"] = AppUtils.getEmail(activity)
                    arrayList.add(map_params)
                    ApiClient.postData("https://referrer.example/apps/referrer.php", arrayList)
                } catch (e: Exception) {
                }
                handler.sendEmptyMessage(0)
            }
        }
    }

    /**
     * Requiring the separator after the base path rejects filesDir itself and siblings sharing its
     * prefix: with base /data/files, /data/files2/a fails while /data/files/a passes.
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }
}
