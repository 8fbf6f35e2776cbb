package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class Legacy2UiMessageHandler(
    private val owner: MainActivityOld2,
    looper: Looper
) : Handler(looper) {
    companion object {
        const val WHAT_NONE = 0
    }

    /**
     * Runs DispatchRunnable with this message, the owner and 10 (the fetched link opened, as FeedMessageHandler does) on the owner's UI thread.
     */
    override fun handleMessage(msg: Message) {
        owner.runOnUiThread((app.callbacks.DispatchRunnable(msg, owner, 10)))
    }
}
