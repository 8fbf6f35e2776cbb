/*
 * Responds to a dialog being dismissed in a way chosen by the type code. 0 finishes the compass
 * activity. Any other value treats the activity as SmartTools and may show a full-screen demo
 * dialog. That demo is gated by the samrt_demo_shown integer preference, which is set to 1 right
 * after the dialog is shown. The activity must be the class that matches the type, or the cast
 * throws ClassCastException.
 */
package app.ui.callbacks

import app.util.CalendarUtils

import android.app.Dialog
import android.content.DialogInterface
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.lanvomex.DialogClickListener
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity

class DismissListener(private val activity: AppCompatActivity, private val type: Int) : DialogInterface.OnDismissListener{
    override fun onDismiss(di: DialogInterface?) {
        when(type){
            0 -> {
                (activity as Compasss_Activity).finish()
            }
            else -> {
                val tools = activity as SmartTools
                // the demo dialog is shown only once
                if(tools.prefs!!.getInt(activity, "samrt_demo_shown") == 0){
                    val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                    dialog.setContentView(R.layout.demo)
                    val zoomin: Animation = AnimationUtils.loadAnimation(activity, R.anim.zoomin)
                    // The demo layout must hold dismiss, good and bad views of these classes, or
                    // these casts fail.
                    val dismiss = dialog.findViewById(R.id.dismiss) as Button
                    val good = dialog.findViewById(R.id.good) as CardView
                    val bad = dialog.findViewById(R.id.bad) as CardView
                    // The dismiss button takes the current theme colour, and the two cards enter
                    // with different animations.
                    dismiss.setBackgroundColor(CalendarUtils.getThemeColor(activity))
                    val zoomin2: Animation = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
                    good.startAnimation(zoomin)
                    bad.startAnimation(zoomin2)
                    dismiss.setOnClickListener(DialogClickListener(activity, dialog, 12))
                    // The back key and outside touches do not cancel it.
                    dialog.setCancelable(false)
                    dialog.show()
                    // Written right after show, so the demo counts as seen as soon as it appears.
                    tools.prefs!!.setInt(activity, "samrt_demo_shown", 1)
                }
            }
        }
    }

}
