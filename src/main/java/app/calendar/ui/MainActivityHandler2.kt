package app.calendar.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2

/**
 * Handlers of [MainActivityOld2] that post a task to the UI thread on each
 * message. kinds:
 *  - 0 — runs a [MainActivityTask3] for the activity.
 *  - other — runs a [ConstantReaderRunnable].
 */
class MainActivityHandler2(
    private val owner: MainActivityOld2,
    looper: Looper,
    private val kind: Int,
) : Handler(looper) {
    /**
     * The message content is ignored. Each message posts one new task to the UI thread.
     */
    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> owner.runOnUiThread(MainActivityTask3(owner, 2))
            else -> owner.runOnUiThread(ConstantReaderRunnable(4))
        }
    }
}
