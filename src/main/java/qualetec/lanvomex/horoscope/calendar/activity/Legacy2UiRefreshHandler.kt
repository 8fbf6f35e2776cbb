package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class Legacy2UiRefreshHandler(
    private val activity: MainActivityOld2,
    looper: Looper
) : Handler(looper) {
    companion object {
        const val WHAT_NONE = 0
    }

    /**
     * Any message, whatever its what value, runs ConstantReaderRunnable(4), which does nothing, on the activity's UI
     * thread.
     */
    override fun handleMessage(msg: Message) {
        activity.runOnUiThread((app.calendar.ui.ConstantReaderRunnable(4)))
    }
}
