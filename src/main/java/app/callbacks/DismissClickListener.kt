package app.callbacks

import android.app.Dialog
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search1
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import brinoria.pdf.store.library.MainProductView

/**
 * Shared click listener for many dialogs; every mode dismisses the dialog.
 */
class DismissClickListener(val dialog: Dialog, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any mode not listed, including negatives and values above 20, falls to the else branch.
        when (mode) {
            // Modes 0, 1 and 2 dismiss with no other effect.
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            // The static reads below only touch the owning class before dismissing.
            3 -> dialog.dismiss()
            4 -> { val ignored = progithar_main.historyItems; dialog.dismiss() }
            5 -> { val ignored = progithar_main.historyItems; dialog.dismiss() }
            6 -> dialog.dismiss()
            7 -> { val ignored = MainActivity.sharedPrefs; dialog.dismiss() }
            8 -> { val ignored = MainActivityOld.prefs; dialog.dismiss() }
            9 -> { val ignored = MainActivityOld2.prefs; dialog.dismiss() }
            10 -> { val ignored = MainActivityOld2.prefs; dialog.dismiss() }
            11 -> { val ignored = MainActivityOld2.prefs; dialog.dismiss() }
            12 -> dialog.dismiss()
            13 -> { val ignored = Noti_Fragment.DEFAULT_MODE; dialog.dismiss() }
            14 -> { val ignored = Noti_Search1.items; dialog.dismiss() }
            15 -> dialog.dismiss()
            16 -> dialog.dismiss()
            17 -> { val ignored = Temp_month_1.pager; dialog.dismiss() }
            18 -> dialog.dismiss()
            19 -> dialog.dismiss()
            20 -> { val ignored = MainProductView.tabLayout; dialog.dismiss() }
            // The shop's and homam's cancel handlers for these dialogs (address, cart, product,
            // homam details, home and second-user screens) are private there and only dismiss.
            else -> dialog.dismiss()
        }
    }
}
