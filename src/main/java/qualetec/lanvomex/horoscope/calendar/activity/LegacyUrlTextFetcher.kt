/*
 * Reads a URL's text on a worker thread, keeps its last non-blank line and sends it as the obj of
 * a message to the message handler.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Message

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

internal class LegacyUrlTextFetcher(private val handler: LegacyUiMessageHandler, private val urlString: String) :
    Thread() {

    override fun run() {
        var response = ""
        try {
            val url = URL(urlString)
            BufferedReader(InputStreamReader(url.openStream())).use { input ->
            var strTemp: String?
            while ((input.readLine().also { strTemp = it }) != null) {
                // Keep the last line that is not blank
                if (strTemp!!.trim { it <= ' ' }.isNotEmpty()) {
                    // Blank lines do not overwrite, so lines "x", "y", " " leave "y".
                    response = strTemp!!
                }
                println("linkkkk : $response")
            }
            }
        } catch (ae: IOException) {
            ae.printStackTrace()
            println("linkkkk : $ae")
        }
        val message = Message()
        message.obj = response
        // Sent after an IOException as well, carrying whatever was kept, or "" if nothing was.
        handler.sendMessage(message)
    }

}
