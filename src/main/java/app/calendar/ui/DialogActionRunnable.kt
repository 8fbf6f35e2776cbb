/*
 * Shows or dismisses a dialog as a Runnable, so the call can be posted to a handler or view. Both
 * dismiss branches catch and log any exception.
 */
package app.calendar.ui

import android.app.Dialog

internal class DialogActionRunnable(
    private val dialog: Dialog,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            ACTION_SHOW -> {
                dialog.show()
            }
            ACTION_DISMISS -> {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        const val ACTION_SHOW = 1
        const val ACTION_DISMISS = 0
    }

}
