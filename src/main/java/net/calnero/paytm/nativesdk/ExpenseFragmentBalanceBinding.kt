package net.calnero.paytm.nativesdk

import android.view.View

/**
 * The views of the cash book's balance page (layout expense_fragment_balance), as BalanceFragment
 * binds them: the root, the expense total, the income total and the balance.
 */
class ExpenseFragmentBalanceBinding {
    var root: View? = null
    var amountForExpenseTextView: View? = null
    var amountForIncomeTextView: View? = null
    var totalAmountTextView: View? = null
}
