package app.callbacks

import android.app.Dialog
import android.view.View
import com.brinoria.diya_library.activity.DiyaLibPaymentUpiNewPhonePe

/**
 * Every kind dismisses the dialog; kind 26 hands the dialog and the clicked view to the UPI
 * payment screen's handler, which decides whether to dismiss.
 */
class DialogClickListener2(private val dialog: Dialog, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            4 -> dialog.dismiss()
            5, 6, 7 -> dialog.dismiss()
            8, 9, 10 -> dialog.dismiss()
            11 -> dialog.dismiss()
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            15, 16 -> dialog.dismiss()
            17 -> dialog.dismiss()
            18 -> dialog.dismiss()
            19 -> dialog.dismiss()
            20 -> dialog.dismiss()
            21 -> dialog.dismiss()
            22 -> dialog.dismiss()
            23 -> dialog.dismiss()
            24 -> dialog.dismiss()
            26 -> DiyaLibPaymentUpiNewPhonePe.onDialogClick(dialog, v)
            // The address list, place-order, wish-list and product-list screens now hold these
            // handlers inline (privately); each of them only dismisses the dialog.
            else -> dialog.dismiss()
        }
    }
}
