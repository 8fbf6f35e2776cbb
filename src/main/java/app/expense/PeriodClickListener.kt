/*
 * Handles clicks on period controls, chosen by periodType. For 0 (Week) and 1 (Income), a click
 * clears the row background and resets the owner only when owner.filter matches that name. Any
 * other value resets unconditionally and clears the custom-date row.
 */
package app.expense

import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding
import android.view.View

class PeriodClickListener(
    val owner: ExpenseFragment,
    val viewBinding: ExpenseFragmentExpenseBinding,
    val periodType: Int
) : View.OnClickListener {

    /**
     * Takes its arguments in swapped order and fixes periodType to 2, which selects the
     * unconditional custom-date reset.
     */
    constructor(viewBinding: ExpenseFragmentExpenseBinding, owner: ExpenseFragment) : this(owner, viewBinding, 2)

    override fun onClick(v: View?) {
        when(periodType) {
            0 -> { // weekButton
                if(owner.filter == "Week") {
                    viewBinding.weekRlay.setBackgroundColor(0)
                    owner.enable.resetFilter()
                    owner.resetFilter()
                }
            }
            1 -> { // box for income
                if(owner.filter=="Income") {
                    viewBinding.cashinRlay.setBackgroundColor(0)
                    owner.enable.resetFilter()
                    owner.resetFilter()
                }

            }
            else -> {
                // There is no owner.filter check here, so each click resets even when a different
                // filter is active.
                viewBinding.customdateRlay.setBackgroundColor(0)
                owner.enable.resetFilter()
                owner.resetFilter()
            }
        }
    }

}
