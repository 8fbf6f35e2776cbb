/*
 * Handles the submit button of a feedback dialog for one of two host activities, chosen by kind.
 * Kind 0 uses MainActivity with FeedbackSendThread, and any other value uses MainActivityOld2 with
 * CardReviewSubmitThread. Both paths reject blank text and hide the keyboard. When online, they
 * start the send work with a handler built on the current looper, then thank the user and close
 * the dialog. The host must be the activity that matches kind, or the cast fails with
 * ClassCastException.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.FeedbackSendThread
import qualetec.lanvomex.horoscope.calendar.activity.ResultMessageHandler
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.CardReviewResultHandler
import qualetec.lanvomex.horoscope.calendar.activity.CardReviewSubmitThread

class RatingSubmitClickListener(
    private val textInput: AppCompatEditText,
    private val host: AppCompatActivity,
    private val ratingDialog: Dialog,
    private val rating: String,
    private val commentInput: AppCompatEditText,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = host as MainActivity
                val rate = rating
                val input = textInput
                // The predicate strips spaces and control characters, so input of only whitespace
                // counts as empty and keeps the dialog open.
                val text = input.text.toString().trim { it <= ' ' }
                if (text == "") {
                    AppUtils.showMessage(activity, "अपने विचारों को लिखें")
                } else {
                    val mgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden before the network check, so it closes even when the
                    // send is refused offline.
                    mgr.hideSoftInputFromWindow(input!!.windowToken, 0)
                    if (AppUtils.isOnline(activity)) {
                        FeedbackSendThread(
                            input,
                            rate,
                            activity,
                            commentInput,
                            ResultMessageHandler(activity, Looper.myLooper()!!)
                        ).start()
                        // The thanks message and the dismissal follow start() at once, without
                        // waiting for the send to finish.
                        AppUtils.showMessage(activity, "टिप्पणी भेजा के लिए, धन्यवाद")
                        ratingDialog.dismiss()
                    } else {
                        // When offline, the dialog stays open with its text intact.
                        AppUtils.showMessage(activity, "कृपया अंतरजाल से जोड़ना करें ")
                    }
                }
            }
            else -> {
                // This branch mirrors kind 0 but uses the older activity, thread and handler
                // types.
                val activity = host as MainActivityOld2
                val rate = rating as String
                val input = textInput
                val text = input.text.toString().trim { it <= ' ' }
                if (text == "") {
                    AppUtils.showMessage(activity, "अपने विचारों को लिखें")
                } else {
                    val mgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    mgr.hideSoftInputFromWindow(input!!.windowToken, 0)
                    if (AppUtils.isOnline(activity)) {
                        CardReviewSubmitThread(
                            input,
                            rate,
                            activity,
                            commentInput,
                            CardReviewResultHandler(activity, Looper.myLooper()!!)
                        ).start()
                        AppUtils.showMessage(activity, "टिप्पणी भेजा के लिए, धन्यवाद")
                        ratingDialog.dismiss()
                    } else {
                        AppUtils.showMessage(activity, "कृपया अंतरजाल से जोड़ना करें ")
                    }
                }
            }
        }
    }
}
