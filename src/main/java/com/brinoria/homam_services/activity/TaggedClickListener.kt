/*
 * Provides a click listener that carries two objects, target and extra, with kind choosing the
 * branch that casts both and acts on them. Branches dial a number, share text, apply the cash-out
 * filter, print transactions from a popup, or open the edit screen for a tapped transaction. Each
 * branch assumes a fixed pairing of types, and a mismatch throws ClassCastException on the click.
 * Any kind other than 0 to 3 runs the edit branch.
 */
package com.brinoria.homam_services.activity

import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import app.calendar.fragments.ContentFragment
import app.expense.TransactionAdapter
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import app.expense.ExpenseFragment as Expense_ExpenseFragment
import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding
import app.util.CalendarUtils

/**
 * Click listener holding two values; [kind] selects the handler that
 * runs against [target] and [extra].
 */
internal class TaggedClickListener(private val target: Any, private val extra: Any, private val kind: Int) : View.OnClickListener {
    /**
     * The arguments are swapped on the way in, so the contact string becomes target and the
     * fragment becomes extra, which is how branch 1 casts them.
     */
    constructor(context: ContentFragment, contactP: String) : this(contactP, context, 1)

    override fun onClick(v: View) {
        when (kind) {
            // For kind 0, extra is the home screen and target is the number string.
            0 -> Homam_Home_screen.dialPhone(extra as Homam_Home_screen, target as String, v)
            1 -> {
                val homeScreen = extra as ContentFragment
                val contactPNumberString = target as String
                // Html.fromHtml strips markup from the contact text, so "<b>text</b>" goes out as
                // "text", placed between a fixed opening line and a closing line.
                val dstSh = "यह जानकारी सुगम कैलेंडर 2024 से लि गई है इस एप को डाउनलोड करें  http://applink.example/calendar\n\n" + Html.fromHtml(contactPNumberString).toString() + " \n सुगम कैलेंडर 2024 को डाउनलोड करने के लिए लिंक पर क्लिक करें,    http://applink.example/calendar"
                CalendarUtils.shareLink(homeScreen.getActivity(), dstSh)
            }
            2 -> {
                val filterActivity = target as Expense_Cashbook_Filter
                val filterFragment = extra as FilterBinding
                // The cash-out filter views are highlighted before applyFilter narrows the list to
                // "Expense" entries.
                filterActivity.highlightFilter(filterFragment.cashoutFilter, filterFragment.cashoutTxt, true)
                filterActivity.applyFilter("Expense")
            }
            3 -> {
                val popupWindow = target as PopupWindow
                val activity = extra as Expense_MainActivity
                // The popup is closed and the wait toast shown before printing starts.
                popupWindow.dismiss()
                val toast = Toast.makeText(activity, "Please wait...", Toast.LENGTH_LONG)
                toast.show()
                val fragmentManager = activity.supportFragmentManager
                val fragments = fragmentManager.fragments
                // The first fragment in the manager has to be the expense fragment; an empty list
                // throws IndexOutOfBoundsException, and any other fragment type throws
                // ClassCastException.
                val fragment = fragments[0]
                (fragment as Expense_ExpenseFragment).printTransactions(activity)
            }
            else -> {
                val adapter = target as TransactionAdapter
                val holder = extra as TransactionAdapter.TransactionViewHolder
                val intent = Intent(adapter.context, Expense_AddExpenseActivity::class.java)
                // adapterPosition is read again for each field. A NO_POSITION value of -1 ends
                // the click without opening the edit screen.
                if (holder.adapterPosition < 0) return
                // The date goes to the edit screen as the string form of its time property, and
                // the same value is logged.
                val retrievedDate = adapter.transactions[holder.adapterPosition].date
                val calendar2 = retrievedDate.time.toString()
                Log.i("almighty_push", "date : $calendar2")
                // Only the exact text "Income" opens the income edit; every other type, including
                // other casing, is edited as an expense and also sends its category.
                if (adapter.transactions[holder.adapterPosition].transactionType == "Income") {
                    intent.putExtra("from", "editIncome")
                    // Prefixing "" turns the amount into a String extra, so the edit screen has to
                    // read "amount" as text.
                    intent.putExtra("amount", "" + adapter.transactions[holder.adapterPosition].amount)
                    intent.putExtra("description", adapter.transactions[holder.adapterPosition].description)
                    intent.putExtra("Reason", adapter.transactions[holder.adapterPosition].reason)
                    intent.putExtra("date", calendar2)
                    println("hello :" + adapter.transactions[holder.adapterPosition].reason)
                } else {
                    intent.putExtra("from", "editExpense")
                    intent.putExtra("amount", "" + adapter.transactions[holder.adapterPosition].amount)
                    intent.putExtra("description", adapter.transactions[holder.adapterPosition].description)
                    intent.putExtra("Reason", adapter.transactions[holder.adapterPosition].reason)
                    intent.putExtra("date", calendar2)
                    intent.putExtra("category", adapter.transactions[holder.adapterPosition].category)
                }
                // The record id goes out in both cases so the edit screen can tell which
                // transaction to update.
                intent.putExtra("id", adapter.transactions[holder.adapterPosition].id)
                adapter.context.startActivity(intent)
            }
        }
    }
}
