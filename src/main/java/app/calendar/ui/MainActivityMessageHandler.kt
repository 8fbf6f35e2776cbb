package app.calendar.ui

/**
 * Handler that posts a runnable to the UI thread of [MainActivityOld2];
 * [kind] selects which runnable is posted.
 */
class MainActivityMessageHandler(
    private val activity: qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2,
    looper: android.os.Looper,
    private val kind: Int,
) : android.os.Handler(looper) {
    /**
     * The message itself is ignored. runOnUiThread runs the runnable at once when this looper is
     * the main looper, and otherwise queues it on the UI thread.
     */
    override fun handleMessage(msg: android.os.Message) {
        when (kind) {
            ZERO_KIND -> {
                val runnableActivity: android.app.Activity = activity
                runnableActivity.runOnUiThread(app.tasks.DispatchRunnable(runnableActivity, 12))
            }
            else -> {
                activity.runOnUiThread(
                    ConstantReaderRunnable(3)
                )
            }
        }
    }

    companion object {
        const val ZERO_KIND: Int = 0
    }
}
