/*
 * Click handler shared by three filter views; the mode given at construction picks which view is
 * highlighted and which filter name is passed to applyFilter.
 */
package app.cashbook.listeners

import android.view.View
import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter

class IncomeTodayMonthListener(
    private val activity: Expense_Cashbook_Filter,
    private val filterBinding: FilterBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Mode 0 selects cashinFilter with "Income", mode 1 todayFilter with "Today", and every
        // other value monthFilter with "Month".
        when (mode) {
            0 -> {
                activity.highlightFilter(filterBinding.cashinFilter, filterBinding.cashinTxt, true)
                activity.applyFilter("Income")
            }
            1 -> {
                activity.highlightFilter(filterBinding.todayFilter, filterBinding.todayTxt, true)
                activity.applyFilter("Today")
            }
            else -> {
                activity.highlightFilter(filterBinding.monthFilter, filterBinding.monthTxt, true)
                activity.applyFilter("Month")
            }
        }

    }

}
