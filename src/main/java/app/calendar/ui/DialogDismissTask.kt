/*
 * A Runnable that dismisses the given dialog; every value of type, 0 to 3 or any other, runs an
 * identical branch, so type has no effect on the result.
 */
package app.calendar.ui

import android.app.Dialog

class DialogDismissTask(
    private val dialog: Dialog,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                try {
                    // Any exception from dismiss() is printed and not rethrown, so it does not
                    // propagate out of run() to whatever thread runs this task.
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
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
}
