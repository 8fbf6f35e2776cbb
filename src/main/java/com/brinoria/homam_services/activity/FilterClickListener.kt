/*
 * Routes one click to one of four actions chosen by the integer kind, casting primary and
 * secondary to the types that action needs. Kind 0 and every kind other than 0, 1 or 2 hand off to
 * static handlers on other classes. Kind 1 closes a popup and prints the first fragment's
 * transactions. Kind 2 clears a week filter on a transaction fragment.
 */
package com.brinoria.homam_services.activity

import android.app.Dialog
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding
import app.expense.ui.TransactionFragment
import app.expense.ExpenseFragment as Expense_ExpenseFragment

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import brinoria.diya_library.activity.DiyaProductView

/**
 * Click listener shared by several screens; [kind] selects which action runs
 * with the [primary] and [secondary] objects.
 */
class FilterClickListener(
  val primary: Any,
  val secondary: Any,
  val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A kind that doesn't match the runtime types of primary and secondary throws
        // ClassCastException on click; negative kinds and kinds above 2 reach the else branch.
        when (kind) {
            0 -> {
                Homam_SecondUser_Details.onExitConfirmed(primary as Homam_SecondUser_Details, secondary as Dialog, view)

            }
            1 -> {
                val popupWindow = primary as PopupWindow
                val filter = secondary as Expense_Cashbook_Filter

                // The popup is dismissed first, so it closes even if the fragment lookup below
                // fails.
                popupWindow.dismiss()

                Toast.makeText(filter, "Please wait...", Toast.LENGTH_LONG).show()

                // Takes fragment 0 of the activity's fragment manager: an empty list throws
                // IndexOutOfBoundsException, and any other fragment type there throws
                // ClassCastException.
                val fragment = filter.supportFragmentManager.fragments[0] as Expense_ExpenseFragment
                fragment.printTransactions(filter)

            }
            2 -> {
                val transactionFragment = primary as TransactionFragment
                val filterBinding = secondary as ExpenseFragmentExpenseBinding


                // Only the "Week" filter type is handled; for any other value the click changes
                // nothing.
                if (transactionFragment.filterType.equals("Week")) {
                    filterBinding.weekRlay.setBackgroundColor(Color.TRANSPARENT)

                    transactionFragment.enable.resetFilter()
                    transactionFragment.resetFilters()

                }


            }
            else -> {
                DiyaProductView.handleCartMenuClick(primary as DiyaProductView, secondary as MenuItem, view)
            }
        }
    }
}
