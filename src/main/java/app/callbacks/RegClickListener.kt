/*
 * Routes three registration-screen clicks by mode. Mode 0 asks to remove photo 1, mode 1 leads to
 * the state picker, and any other value leads to the district picker. Both picker paths hide the
 * keyboard and set pendingIndex to 0 or 1 before showing a picker or calling loadDistricts.
 */
package app.callbacks

import android.view.View
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2

class RegClickListener(val activity: Main_Reg2,
                       val mode:Int
) : View.OnClickListener {

    override fun onClick(v: View) {
    when (mode){
         0 -> {
             activity.showRemovePhotoDialog(1)
         }
        1 -> {
            AppUtils.hideKeyboard(activity, v)
            if (!AppUtils.isOnline(activity)) {
                AppUtils.showMessage(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
            } else {
                // When stateList is empty, loadDistricts is called instead of showing the state
                // picker.
                activity.pendingIndex = 0
                if (activity.stateList.size != 0) {
                    activity.showStatePicker()
                } else {
                    activity.loadDistricts()
                }
            }
        }
        else -> {
            AppUtils.hideKeyboard(activity, v)
            activity.pendingIndex = 1
            // With no states loaded, this path also calls loadDistricts, but only when online.
            // With states loaded, districtInput must have text before the district picker opens;
            // empty text shows a message instead.
            if (activity.stateList.size == 0) {
                if (!AppUtils.isOnline(activity)) {
                    AppUtils.showMessage(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                } else {
                    activity.loadDistricts()
                }
            } else {
                val state = activity.districtInput
                if (app.params.AppUtils.textLength(state) == 0) {
                    AppUtils.showMessage(activity, "जिले का चयन करें")
                } else {
                    activity.showDistrictPicker()
                }
            }
        }
    }
  }
}
