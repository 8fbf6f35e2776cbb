package app.ui.click

/**
 * What the cash book's screens (Expense_MainActivity, Expense_Cashbook_Filter) do for the expenses
 * fragment they host: enable the filter and PDF buttons, reset the filter, show the account's name.
 */
interface AccountCallback {
    fun getAccountName(): String
    fun showEmptyLayout()
    fun resetFilter()
    fun isFilterEnabled(): Boolean
    fun setAddButtonEnable(enable: Boolean)
    fun setPdfButtonEnable(enable: Boolean)
}
