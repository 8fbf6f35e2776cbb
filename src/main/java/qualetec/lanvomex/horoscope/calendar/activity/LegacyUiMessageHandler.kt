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
     * Runs LegacyMessageRunnable with this message, the owner and 14 on the owner's UI thread.
     */
    override fun handleMessage(msg: Message) {
        owner.runOnUiThread((LegacyMessageRunnable(msg, owner, 14)))
    }
}
