/*
 * Posts download progress as a whole percent by multiplying current by 100 and dividing by total
 * in Long arithmetic, so 1023 of 2048 gives 49. A total of 0 throws ArithmeticException.
 */
package app.calendar.ui

import app.download.DownloadCallback

/** Reports progress to [threadInterface] as a percentage of [total]. */
class ProgressTask(
    val threadInterface: DownloadCallback,
    val current: Long,
    val total: Int,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> threadInterface.onDownloadProgress((current * 100 / total).toInt())
            else -> threadInterface.onDownloadProgress((current * 100 / total).toInt())
        }
    }
}
