/*
 * Background thread that streams the text at urlText line by line and keeps only the last line
 * with visible content. It then sends that line to FeedMessageHandler as a Message's obj. If an
 * IOException occurs, the error is printed and whatever was kept so far is still sent, which is
 * the empty string if no line was read.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Message
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

internal class TextFetchThread(private val urlText: String, private val handler: FeedMessageHandler) : Thread() {

    override fun run() {
        val link = urlText
        var sbdf = ""
        try {
            BufferedReader(InputStreamReader(URL(link).openStream())).use { reader ->
            while (true) {
                // readLine returns null at end of stream, which ends the loop. The use block then
                // closes the reader.
                val line = reader.readLine() ?: break
                // Keep the last line that is not blank
                if (line.trim { it <= ' ' }.length != 0) {
                    // For the lines "a", "  ", "b", "" the kept value ends as "b", because the
                    // trim step treats spaces and control characters as blank.
                    sbdf = line
                }
                // This logs the kept line after every read, so a blank line prints the previous
                // value again.
                val sb = StringBuilder()
                sb.append("linkkkk : ")
                sb.append(sbdf)
                println(sb.toString())
            }
            }

        } catch (ex: IOException) {
            ex.printStackTrace()
            val ex2 = StringBuilder()
            ex2.append("linkkkk : ")
            ex2.append(ex)
            println(ex2.toString())
        }
        // Reached after both a normal read and a caught IOException, so the handler gets a message
        // in either case.
        handler.sendMessage(Message().apply { obj = sbdf })


    }

}
