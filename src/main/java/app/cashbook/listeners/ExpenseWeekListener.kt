/*
 * Click handler for two filter views on the filter screen; the mode fixed at construction picks
 * which one it serves.
 */
package app.cashbook.listeners

import android.view.View
import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter

class ExpenseWeekListener(
    private val activity: Expense_Cashbook_Filter,
    private val filterBinding: FilterBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Mode 0 highlights cashoutFilter and applies the "Expense" filter; every other mode value
        // highlights weekFilter and applies "Week".
        when (mode) {
            0 -> {
                activity.highlightFilter(filterBinding.cashoutFilter, filterBinding.cashoutTxt, true)
                activity.applyFilter("Expense")
            }
            else -> {
                activity.highlightFilter(filterBinding.weekFilter, filterBinding.weekTxt, true)
                activity.applyFilter("Week")
            }

        }

    }

}
