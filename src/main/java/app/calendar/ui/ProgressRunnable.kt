package app.calendar.ui

import app.download.DownloadCallback

/** Reports [`val`] as a percentage of [num] to [progressInterface]. */
class ProgressRunnable(
    private val progressInterface: DownloadCallback,
    private val `val`: Long,
    private val num: Int,
) : Runnable {
    override fun run() {
        // The product is computed in Long before dividing, so large values do not overflow Int.
        // For example, 50 of 200 gives 5000 / 200 = 25, and the result truncates. A num of 0
        // throws ArithmeticException.
        progressInterface.onDownloadProgress(((`val` * 100) / num).toInt())
    }
}
