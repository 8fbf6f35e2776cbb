/*
 * Each message is passed to a StoryPostExecute with code 0, together with the SubStory, and run on
 * the story's UI thread.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.calendar.ui.StoryPostExecute

class StoryHandlerA(val story: SubStory, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        story.runOnUiThread(StoryPostExecute(msg,story,0))
    }
}
