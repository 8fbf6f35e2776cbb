package net.calnero.paytm.nativesdk

import android.view.View

/**
 * The views of the cash book's balance page (layout expense_fragment_balance), as BalanceFragment
 * binds them: a the root, b the expense total, c the income total, d the balance.
 */
class a_2 {
    var a: View? = null
    var b: View? = null
    var c: View? = null
    var d: View? = null
}
