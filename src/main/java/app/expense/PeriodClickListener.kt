package app.expense

import databinding.ExpenseFragmentBinding
import android.view.View

class PeriodClickListener(
    val owner: ExpenseFragment,
    val viewBinding: ExpenseFragmentBinding,
    val periodType: Int
) : View.OnClickListener {

    /**
     * Defaults periodType to 2, which takes the all-button branch.
     */
    constructor(viewBinding: ExpenseFragmentBinding, owner: ExpenseFragment) : this(owner, viewBinding, 2)

    override fun onClick(v: View?) {
        when(periodType) {
            0 -> { // weekButton
                if(owner.filter == "Week") {
                    viewBinding.weekButton.setBackgroundColor(0)
                    owner.enable.onFilterChanged()
                    owner.resetFilter()
                }
            }
            1 -> { // box for income
                if(owner.filter=="Income") {
                    viewBinding.incomeButton.setBackgroundColor(0)
                    owner.enable.onFilterChanged()
                    owner.resetFilter()
                }

            }
            else -> {
                // Unlike the other branches, this one resets without checking the current filter.
                viewBinding.allButton.setBackgroundColor(0)
                owner.enable.onFilterChanged()
                owner.resetFilter()
            }
        }
    }

}
