/*
 * Runs off the main thread. It appends the rating, when not empty, to the typed message and passes
 * it with the contact text to MainActivity.sendFeedback, then messages the handler.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import androidx.appcompat.widget.AppCompatEditText

class FeedbackSendThread(
    private val editMessage: AppCompatEditText,
    private val ratingFeed: String,
    private val activity: MainActivity,
    private val editContact: AppCompatEditText,
    private val handler: ResultMessageHandler
) :
    Thread() {
    override fun run() {

        try {
            var toEmail = editMessage.text.toString()
            if (ratingFeed.length > 0) {
                toEmail = toEmail + "\n\n Rating : " + ratingFeed
            }

            activity.sendFeedback(toEmail, editContact.text.toString())
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Sent even when an Exception was caught, so ResultMessageHandler still runs
        // ConstantReaderRunnable(2) on the UI thread.
        handler.sendEmptyMessage(0)

    }
}
