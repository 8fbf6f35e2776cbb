package qualetec.lanvomex.horoscope.calendar.progithar

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callback.CallbackRunnable

/**
 * Handler for passing data from background thread to UI thread
 */
class UiHandler(private val activity: Filter_progi, looper: Looper) : Handler(looper) {
    
    /**
     * handleMessage already runs on the handler's looper. runOnUiThread runs at once when that is
     * the UI thread, and posts to it otherwise.
     */
    override fun handleMessage(message: Message) {
        activity.runOnUiThread(CallbackRunnable(activity, message, 1))
    }
}
