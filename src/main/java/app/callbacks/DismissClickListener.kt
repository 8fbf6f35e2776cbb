package app.callbacks

import android.app.Dialog
import android.view.View
import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.homam_services.activity.Homam_EditDetails
import com.brinoria.homam_services.activity.Homam_Home_screen
import com.brinoria.homam_services.activity.Homam_SecondUser_Details
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.Main_rasipalan
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search1
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed.Fuelcost_Activity
import brinoria.pdf.store.library.MainProductView

/**
 * Shared click listener for many dialogs; mode picks the behaviour. Modes 0 to 20 only dismiss the
 * dialog. From 21 on, the named class's static handler does the work.
 */
class DismissClickListener(val dialog: Dialog, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any mode not listed, including negatives and values above 27, falls to the else branch
        // and goes to Homam_SecondUser_Details.cancelDialog.
        when (mode) {
            // Modes 0, 1 and 2 dismiss with no other effect.
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            // The static reads below only touch the owning class before dismissing.
            3 -> { val ignored = Main_Reg2.NO_REQUEST_CODE; dialog.dismiss() }
            4 -> { val ignored = progithar_main.historyItems; dialog.dismiss() }
            5 -> { val ignored = progithar_main.historyItems; dialog.dismiss() }
            6 -> { val ignored = Fuelcost_Activity.counter; dialog.dismiss() }
            7 -> { val ignored = MainActivity.sharedPrefs; dialog.dismiss() }
            8 -> { val ignored = MainActivityOld.prefs; dialog.dismiss() }
            9 -> { val ignored = MainActivityOld2.sharedPrefs; dialog.dismiss() }
            10 -> { val ignored = MainActivityOld2.sharedPrefs; dialog.dismiss() }
            11 -> { val ignored = MainActivityOld2.sharedPrefs; dialog.dismiss() }
            12 -> { val ignored = Main_rasipalan.ZERO; dialog.dismiss() }
            13 -> { val ignored = Noti_Fragment.DEFAULT_MODE; dialog.dismiss() }
            14 -> { val ignored = Noti_Search1.items; dialog.dismiss() }
            15 -> { val ignored = ST_Activity.INITIAL_ZERO; dialog.dismiss() }
            16 -> { val ignored = SmartTools.defaultMode; dialog.dismiss() }
            17 -> { val ignored = Temp_month_1.pager; dialog.dismiss() }
            18 -> { val ignored = notiview_Activity.LAUNCH_FLAG_UNUSED; dialog.dismiss() }
            19 -> { val ignored = notiview_Activity.LAUNCH_FLAG_UNUSED; dialog.dismiss() }
            20 -> { val ignored = MainProductView.tabLayout; dialog.dismiss() }
            // From here on this listener never calls dismiss itself. Closing the dialog is left to
            // the handler, which gets both the dialog and the clicked view.
            21 -> DiyaLibAddressList.dismissRemoveDialog(dialog, view)
            22 -> DiyaLibCartList.dismissRemoveCartDialog(dialog, view)
            23 -> DiyaLibCartList.dismissRemoveConfirmDialog(dialog, view)
            24 -> DiyaLibProductFullViewNew.onWarningDialogCancelClick(dialog, view)
            25 -> Homam_EditDetails.dismissDeleteDialog(dialog, view)
            26 -> Homam_Home_screen.cancelDialog(dialog, view)
            27 -> Homam_Home_screen.dismissExitDialog(dialog, view)
            else -> Homam_SecondUser_Details.cancelDialog(dialog, view)
        }
    }
}
