/*
 * Runs on the given looper and, for each message, posts a DispatchRunnable to the activity's UI
 * thread. The message contents are ignored, and kind alone picks the activity type, the payload
 * type and the final argument.
 */
package app.calendar.ui

/**
 * Handler that posts a [app.lanvomex.DispatchRunnable] to the UI thread of
 * a `DeeplinkActivity` (kind 0) or a `WebDetails` screen (any other kind).
 */
class ActivityMessageHandler4(
    private val activity: androidx.appcompat.app.AppCompatActivity,
    private val payload: java.io.Serializable,
    private val text: String,
    looper: android.os.Looper,
    private val kind: Int,
) : android.os.Handler(looper) {
    override fun handleMessage(msg: android.os.Message) {
        when (kind) {
            0 -> {
                // DeeplinkActivity
                val activity = activity as qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity
                // Kind 0 needs a DeeplinkActivity and an IntRef payload, and other kinds need a
                // WebDetails and a String array. A mismatch throws ClassCastException when the
                // message is handled.
                val obj = payload as kotlin.jvm.internal.Ref.IntRef
                activity.runOnUiThread(app.lanvomex.DispatchRunnable(activity, obj, text, 8))
            }
            else -> {
                // WebDetails
                @Suppress("UNCHECKED_CAST")
                val arr = payload as Array<String>
                val activity = activity as brinoria.pdf.store.library.WebDetails
                activity.runOnUiThread(app.lanvomex.DispatchRunnable(arr, activity, text, 12))
            }
        }
    }
}
