/*
 * Dismiss listener whose mode picks the job: mode 0 mirrors a dialog checkbox's checked state onto
 * num_reg's checkBox, and any other mode puts Expense_AddExpenseActivity's spinner back at
 * spinnerPosition while the shared Ref.BooleanRef is still false. callback and state are cast per
 * mode, so the types passed in must match the mode.
 */
package app.callbacks

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatCheckBox
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg
import kotlin.jvm.internal.Ref
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity

class DismissHandler(val mode: Int, val callback: KeyEvent.Callback, val state: Any) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (mode) {
            0 -> {
                val _this = state as num_reg
                _this.checkBox!!.isChecked = (callback as AppCompatCheckBox).isChecked
                return
            }
            else -> {
                // The flag is read when the dialog closes, not when the listener is made, so later
                // writes to it count.
                val _this2 = state as Ref.BooleanRef
                val activity = callback as Expense_AddExpenseActivity
                // Restore the previous spinner selection unless the dialog reported a change.
                if (!_this2.element) {
                    activity.mySpinner.setSelection(activity.spinnerPosition)
                }
                return
            }
        }
    }
}
