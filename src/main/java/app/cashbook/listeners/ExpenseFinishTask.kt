/*
 * Closes the add-expense screen after a deletion: it dismisses the progress dialog set up
 * beforehand, sets the shared FormatState.needsRefresh flag, and then finishes the activity.
 */
package app.cashbook.listeners

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import app.format.FormatState

class ExpenseFinishTask(
    val expenseActivity: Expense_AddExpenseActivity,
    val kind: Int,
) : Runnable {
    // Every kind closes the screen the same way
    override fun run() {
        expenseActivity.progressDialog.dismiss()
        FormatState.needsRefresh = true
        expenseActivity.finish()
    }
}
