/*
 * Downloads one named file from a fixed base URL into the activity's private files directory on a
 * background thread. The name is checked first so the resolved path stays inside that directory.
 * Bytes are copied in 4096-byte chunks, with progress posted to the UI thread when the length is
 * known. The handler gets message 0 once the attempt ends, whether or not it succeeded.
 */
package app.callbacks2

import android.util.Log
import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity
import widget.ProgressListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Started with start(); run() does the network and file work on this thread and touches the UI
 * only through runOnUiThread.
 */
class FileDownloadThread(
    private val fileName: String,
    private val activity: DeeplinkActivity,
    private val handler: DeeplinkHandler,
    private val listener: ProgressListener
) : Thread() {
    private val baseUrl = "https://content.example/app_content/"
    override fun run() {
        var  output  : OutputStream? = null
        var input: InputStream? = null
        var connection: HttpURLConnection? = null
        try {
            val baseDir = activity.filesDir
            val target = File(baseDir, fileName)
            // A rejected name throws before any connection opens, so the catch below sees output
            // still null and deletes nothing.
            if (!isInsideDir(baseDir, target)) {
                throw IOException("Invalid file name: $fileName")
            }
            val url = URL(baseUrl+fileName)
            connection = url.openConnection() as HttpURLConnection
            connection!!.connect()

            // A non-OK status is only logged; reading still goes on with whatever body the
            // connection returns.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(
                    "error",
                    "Server returned HTTP " + connection.responseCode + " " + connection.responseMessage
                )
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            val fileLength = connection.contentLength

            // download the file
             input = connection.getInputStream()
             output = FileOutputStream(target)

            val data = ByteArray(4096)
            var total: Long = 0
            var count: Int
            // read returns how many bytes it put in data, up to 4096, or -1 at end of stream; only
            // the first count bytes are valid, hence write(data, 0, count).
            while ((input.read(data).also { count = it }) != -1) {

                total += count

                // publishing the progress....

                if (fileLength > 0) // only if total length is known
                    // Posted once per chunk; for a 10000-byte file read in full buffers the totals
                    // are 4096, 8192 and 10000.
                    activity.runOnUiThread(ProgressRunnable(listener, total, fileLength))

                output.write(data, 0, count)
            }
        } catch (ignored: Exception) {
            // A partial file is removed, so the handler sees no file and reports the failure.
            if (output != null) File(activity.filesDir, fileName).delete()
        } finally {
            // Closing runs in its own try so a failing close cannot skip disconnect.
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }
            if (connection != null) connection.disconnect()
        }
        // Sent after cleanup on every path, so the receiver must check for the file itself.
        handler.sendEmptyMessage(0)
    }

    /**
     * Canonical paths resolve ".." and symlinks: base /data/files with name "../x" gives /data/x,
     * which lacks the "/data/files/" prefix, so false. The added separator also stops a sibling
     * such as /data/files2 from matching.
     */
    private fun isInsideDir(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }
}
