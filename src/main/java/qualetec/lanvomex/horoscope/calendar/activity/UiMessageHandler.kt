package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class UiMessageHandler(
    private val owner: MainActivity,
    looper: Looper
) : Handler(looper) {
    companion object {
        const val WHAT_NONE = 0
    }

    /**
     * Runs DispatchRunnable with this message, the owner and 9 (the fetched link opened, as ActivityMessageHandler does) on the owner's UI thread.
     */
    override fun handleMessage(msg: Message) {
        owner.runOnUiThread((app.callbacks.DispatchRunnable(msg, owner, 9)))
    }
}
