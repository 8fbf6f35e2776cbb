/*
 * Runs a blocking article request on its own thread and passes the result back through a Handler,
 * so the code that owns the Handler receives whatever ApiClient.fetch returned as the Message's
 * obj. The request parameters are read from the SubStory: its scrollOffset is sent as the id and
 * its saved story_catid preference as the category.
 */
package app.calendar.ui

import android.os.Handler
import android.os.Message
import network.ApiClient
import qualetec.lanvomex.horoscope.calendar.activity.SubStory

/**
 * Requests the articles of the story's category and posts the raw response to [handler].
 */
class ArticleFetchThread(
    private val story: SubStory,
    private val handler: Handler,
    private val mode: Int,
) : Thread() {
    /**
     * Runs on the new thread only when the caller uses start(); calling run() directly would block
     * the calling thread for the whole network request.
     */
    override fun run() {
        when (mode) {
            0 -> {
                ApiClient()
                // The parameters are a one-element list holding a single map, and every value is
                // turned into text. story.prefs must be set before the thread starts, because the
                // !! throws on this background thread otherwise.
                val params = arrayListOf(
                    hashMapOf(
                        "type" to "article",
                        "id" to "${story.scrollOffset}",
                        "catid" to "${story.prefs!!.getString(story, "story_catid")}",
                    )
                )
                val fetch = ApiClient.fetch("https://api.example/hindicalendar/articles/getarticles.php", params)
                val msg = Message()
                msg.obj = fetch
                // sendMessage only queues the message, and the Handler handles it later on its own
                // looper's thread.
                handler.sendMessage(msg)
            }

            else -> {
                ApiClient()
                val params = arrayListOf(
                    hashMapOf(
                        "type" to "article",
                        "id" to "${story.scrollOffset}",
                        "catid" to "${story.prefs!!.getString(story, "story_catid")}",
                    )
                )
                val fetch = ApiClient.fetch("https://api.example/hindicalendar/articles/getarticles.php", params)
                val msg = Message()
                msg.obj = fetch
                handler.sendMessage(msg)
            }
        }
    }
}
