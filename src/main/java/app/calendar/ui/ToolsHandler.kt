package app.calendar.ui

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.lanvomex.TaskRunner
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools

/**
 * Handler of [SmartTools]: on each message it runs the
 * [ToolsTaskRunnable] of kind 1 on the UI thread.
 */
class ToolsHandler(
    private val tools: SmartTools,
    looper: Looper,
) : Handler(looper) {

    /**
     * The message content is ignored. Each message posts a fresh kind-1 task.
     */
    override fun handleMessage(msg: Message) {
        tools.runOnUiThread(ToolsTaskRunnable(tools, 1))
    }

    /** Restart button: schedules a [TaskRunner] after 500 ms and dismisses the dialog. */
    class DismissClickListener(
        private val dialog: Dialog,
        private val tools: SmartTools,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The no-argument Handler uses the looper of the clicking thread. The dialog closes at
            // once, and the task runs 500 ms later.
            Handler().postDelayed(TaskRunner(tools, 13), 500)
            dialog.dismiss()
        }
    }
}
