/*
 * Handler that, when any message arrives, posts a ShareTask to its activity's UI thread. The
 * untyped fields are cast by mode: mode 0 needs a Preview_progi activity with an Array<String>, a
 * Context and a ProgressDialog as first, second and third; any other mode needs a MainActivity
 * with an IntArray, an ItemClickListener and a String. A wrong combination fails with
 * ClassCastException inside handleMessage.
 */
package app.callbacks

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import listeners.ItemClickListener
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi

class ShareHandler: Handler {
    private val activity: AppCompatActivity
    private val first: Any
    private val second: Any
    private val shortLink: String
    private val third: Any

    private val mode: Int

    constructor(
        activity: AppCompatActivity,
        first: Any,
        second: Any,
        shortLink: String,
        third: Any,
        _activity: Looper,
        mode: Int
    ) : super(_activity) {
        this.mode = mode
        this.activity = activity
        this.first = first
        this.second = second
        this.shortLink = shortLink
        this.third = third
    }


    /**
     * The message content is ignored; only its arrival matters, such as ScreenshotThread's empty
     * message 0.
     */
    override fun handleMessage(msg: Message) {
        when(mode){
            0->{
                (activity as Preview_progi).runOnUiThread(
                    ShareTask(
                        first as Array<String>,
                        second as Context,
                        shortLink,
                        activity,
                        third as ProgressDialog
                    )
                )
            }else->{
            (activity as MainActivity).runOnUiThread(
                ShareTask(
                    activity,
                    first as IntArray,
                    second as ItemClickListener,
                    shortLink,
                    third as String
                )
            )
            }
        }
    }
}
