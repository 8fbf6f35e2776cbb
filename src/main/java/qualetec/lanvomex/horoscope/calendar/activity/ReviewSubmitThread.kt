/*
 * Background thread that takes the review text and adds the rating line only when the rating
 * string is not empty. It hands that text and the email input's text to the activity's
 * sendfeedback, then notifies ReviewResultHandler.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Handler
import androidx.appcompat.widget.AppCompatEditText

internal class ReviewSubmitThread(
    private val reviewInput: AppCompatEditText,
    private val reviewRating: String,
    private val activity: MainActivityOld,
    private val emailInput: AppCompatEditText,
    private val handler: ReviewResultHandler
) : Thread() {

    override fun run() {
        val str = reviewRating
        try {
            val sb = reviewInput.text.toString()
            // With review "Nice" and rating "5", this sends "Nice\n\n Rating : 5". With rating "",
            // it sends just "Nice".
            val sb2 = if (str.length != 0) "$sb\n\n Rating : $str" else sb
            activity.sendfeedback(sb2, emailInput.text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs even when sendfeedback throws, so the result handler is still notified.
        handler.sendEmptyMessage(ReviewResultHandler.MSG_WHAT)
    }

}
