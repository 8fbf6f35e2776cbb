package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class LegacyUiMessageHandler(
    private val owner: MainActivityOld,
    looper: Looper
) : Handler(looper) {
    companion object {
        const val WHAT_NONE = 0
    }

    /**
     * Runs CallbackRunnable with this message, the owner and 16 (the fetched link opened, as MessageHandler does) on the owner's UI thread.
     */
    override fun handleMessage(msg: Message) {
        owner.runOnUiThread((app.callback.CallbackRunnable(msg, owner, 16)))
    }
}
