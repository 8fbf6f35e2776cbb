/*
 * Background thread that downloads the text at a URL and joins its non-blank lines with no
 * separator. It stores the result in slot 0 of the caller's array, then sends the handler an empty
 * message with what 0. The handler gets no payload, so it must read the shared array, which is
 * written before the signal is sent.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Message
import android.text.Html
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

class HtmlFetchThread(private val url: String, val result: Array<String>, handler: StringListHandler) :
    Thread() {
    val handler: Handler = handler

    override fun run() {
        val url_string = StringBuilder()
        try {
            val urll = URL(url)
            BufferedReader(InputStreamReader(urll.openStream())).use { `in` ->
            var inputLine: String?
            while ((`in`.readLine().also { inputLine = it }) != null) {
                // blank lines are skipped
                if (inputLine!!.trim { it <= ' ' }.length > 0) {
                    // Lines are appended without newlines, so line breaks in the source are lost.
                    url_string.append(inputLine)
                }
                println("linkkkk : $url_string")
            }
            }
        } catch (e11: IOException) {
            e11.printStackTrace()
            println("linkkkk : $e11")
        }
        // After an IOException, whatever was read so far, possibly an empty string, is still
        // stored and the handler is still signalled.
        result[0] = url_string.toString()
        println("linkkk=== " + Html.fromHtml(result[0]))
        println("linkkk123=== " + result[0])
        val m = Message()
        m.obj = url_string.toString()
        handler.sendEmptyMessage(0)
    }
}
