/*
 * Handles a click on a dialog shown by MainActivity by choosing one of three actions from the mode
 * given at construction. Mode 0 records a content-select event, stores a colour and empties the
 * stored click date and year, then opens the month view. Mode 1 opens the filter screen only when
 * a network is available. Any other mode schedules a delayed action on the activity. The secondary
 * constructor always passes mode 2, so it takes the delayed path.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.view.View
import app.ads.UiHelpers
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1

class DialogClickListener(
    private val activity: MainActivity,
    private val Dialog: Dialog,
    private val mode:Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any value other than 0 or 1 falls through to game3, including mode 2 from the secondary
        // constructor and negative values.
        when (mode) {
            0 ->game1(Dialog,  activity )
            1 ->game2(Dialog,  activity )
            else ->game3(Dialog,  activity )
        }

    }

    private fun game1(Dialog: Dialog, activity: MainActivity) {
        activity.logContentSelect( "HC3_TEXT_MONTH_VIEW_BUTTON" )
        // sharedPrefs is force-unwrapped, so MainActivity.sharedPrefs must be set before the first
        // click or this line throws.
        MainActivity.sharedPrefs!!.setString(activity, "color_codee", "#98C945")
        val intent: Intent = Intent(activity, Temp_month_1::class.java )
        MainActivity.sharedPrefs!!.setString(activity, "click_date1", "")
        MainActivity.sharedPrefs!!.setString(activity, "click_year", "")
        activity.startActivity(intent)
        Dialog.dismiss()
    }

    private fun game2(Dialog: Dialog, activity: MainActivity) {


        // Without a network the dialog stays open, and only a toast with a fixed message is shown.
        if (AppUtils.isNetworkAvailable(activity) ) {
            Dialog.dismiss()
            MainActivity.sharedPrefs!!.setInt(activity,"filters_action_district_open", 2)
            MainActivity.sharedPrefs!!.setString(activity, "filters_action", "district")
            UiHelpers.startMainActivity(activity, Filter_Activity::class.java)
        } else {
            AppUtils.showToast(
                activity,
                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 "
            )
        }

    }

    private fun game3(Dialog: Dialog,  activity: MainActivity) {
        // Handler() binds to the looper of the calling thread; onClick runs on the main thread, so
        // the action runs there about 500 ms later.
        val handler = Handler()
        handler.postDelayed(MainActivityAction(activity,1), 500)
        Dialog.dismiss()
    }

   /**
    * The argument order differs from the primary constructor: the dialog comes first here.
    */
   constructor(dialog: Dialog, activity: MainActivity) : this(activity,dialog,2)
}
