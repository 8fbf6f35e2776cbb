/*
 * Handles clicks on one of three filter controls, chosen by filterType: 0 is Today, 1 is Month,
 * and any other value is Expense. A click clears that control's row background and resets both
 * owner.enable and the owner. This happens only when owner.filter already equals that filter's
 * name; otherwise the click does nothing.
 */
package app.expense

import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding
import android.view.View

class FilterClickListener(val owner: ExpenseFragment, val viewBinding: ExpenseFragmentExpenseBinding, val filterType: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(filterType) {
            0 -> { // todayButton
                if (owner.filter == "Today") {
                    // Colour 0 is fully transparent, which removes the highlight.
                    viewBinding.todayRlay.setBackgroundColor(0)
                    owner.enable.resetFilter()
                    owner.resetFilter()
                }
            }
            1 -> { // monthButton
                if (owner.filter == "Month") {
                    viewBinding.monthRlay.setBackgroundColor(0)
                    owner.enable.resetFilter()
                    owner.resetFilter()
                }

            }
            else -> { // expenseButton
                if (owner.filter == "Expense") {
                    viewBinding.cashoutRlay.setBackgroundColor(0)
                    owner.enable.resetFilter()
                    owner.resetFilter()
                }
            }
        }
    }
}
