package app.expense

import databinding.ExpenseFragmentBinding
import android.view.View

class FilterClickListener(val owner: ExpenseFragment, val viewBinding: ExpenseFragmentBinding, val filterType: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        // 0 is the today button, 1 the month button, and any other value the expense button. Each
        // branch acts only when that filter is the active one.
        when(filterType) {
            0 -> { // todayButton
                if (owner.filter == "Today") {
                    // Color 0 is fully transparent, which clears the highlight.
                    viewBinding.todayButton.setBackgroundColor(0)
                    owner.enable.onFilterChanged()
                    owner.resetFilter()
                }
            }
            1 -> { // monthButton
                if (owner.filter == "Month") {
                    viewBinding.monthButton.setBackgroundColor(0)
                    owner.enable.onFilterChanged()
                    owner.resetFilter()
                }

            }
            else -> { // expenseButton
                if (owner.filter == "Expense") {
                    viewBinding.expenseButton.setBackgroundColor(0)
                    owner.enable.onFilterChanged()
                    owner.resetFilter()
                }
            }
        }
    }
}
