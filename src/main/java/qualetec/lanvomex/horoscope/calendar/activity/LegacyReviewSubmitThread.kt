/*
 * Posts a review with its rating through the activity's sendfeedback from a worker thread, then
 * sends message 0 to the refresh handler whether or not that call threw.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import androidx.appcompat.widget.AppCompatEditText

internal class LegacyReviewSubmitThread(
    private val reviewText: AppCompatEditText,
    private val rating: String, private val activity: MainActivityOld,
    private val contactText: AppCompatEditText,
    private val handler: LegacyUiRefreshHandler
) : Thread() {

    override fun run() {
        val message = rating
        try {
            var description = reviewText.text.toString()
            if (message.isNotEmpty()) {
                // Review "Slow" with rating "2" becomes "Slow\n\n Rating : 2"; nothing is appended
                // when the rating is empty.
                description += "\n\n Rating : $message"
            }
            activity.sendfeedback(description, contactText.text.toString())
        } catch (th: Exception) {
            th.printStackTrace()
        }

        handler.sendEmptyMessage(0)
    }

}
