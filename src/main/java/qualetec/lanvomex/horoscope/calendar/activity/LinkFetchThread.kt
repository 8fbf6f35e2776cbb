/*
 * Downloads the text at the given URL on a background thread and keeps its last non-blank line. It
 * then posts that line as Message.obj to the ActivityMessageHandler, which passes it to the UI
 * thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Message
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

class LinkFetchThread(
    private val url: String,
    private val handler: ActivityMessageHandler
) : Thread() {

    override fun run() {
        var link: String?
        var headerLink = ""

        try {
            var url = URL(url)
            var urlReader = BufferedReader(
                InputStreamReader(
                    url.openStream()
                )
            )

            // Keep the last non-blank line of the response
            urlReader.use {
                while ((urlReader.readLine().also { link = it }) != null) {
                    if (!link.toString().trim { it <= ' ' }.isNullOrEmpty()) {
                        headerLink = link.toString();
                    }
                    println("linkkkk : $headerLink")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace();
            println("linkkkk : $e")
        }
        // Sent even after an IOException: obj then holds the last non-blank line read before the
        // error, or an empty string if none.
        var message = Message()
        message.obj = headerLink
        handler.sendMessage(message)

    }

}
