package app.lanvomex

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import app.ledger.AccountAdapter
import app.ledger.TransactionAdapter
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import app.callbacks.ProfileFragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment

/**
 * Cancel button of the own-profile do-not-disturb choice (kind 1): the switch goes back to where
 * it was before the tap and the dialog closes. Kind 11, the leave button of the notification
 * list's saved-info dialog: the list screen closes with the dialog.
 * The cash book's kinds: 7, an account row (the account is chosen); 8, a transaction row (it opens
 * for editing).
 */
class DialogDismissListener(val owner: Any, val dialog: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            7 -> {
                val adapter = owner as AccountAdapter
                adapter.listener.onAccountSelected(dialog as HashMap<String, String>, adapter.source, adapter.accounts)
            }
            8 -> {
                val adapter = owner as TransactionAdapter
                val holder = dialog as TransactionAdapter.TransactionViewHolder
                val entry = adapter.transactions!![holder.adapterPosition]
                val intent = Intent(adapter.context, Expense_AddExpenseActivity::class.java)
                // The date is sent as epoch milliseconds in decimal string form.
                val date = entry.date.time.toString()
                Log.i("almighty_push", "date : $date")
                // Only the exact type "Income" opens income editing; any other type is edited as
                // an expense and also carries its category.
                if (entry.transactionType == "Income") {
                    intent.putExtra("from", "editIncome")
                } else {
                    intent.putExtra("from", "editExpense")
                    intent.putExtra("category", entry.category)
                }
                intent.putExtra("amount", "" + entry.amount)
                intent.putExtra("description", entry.description)
                intent.putExtra("Reason", entry.reason)
                intent.putExtra("date", date)
                intent.putExtra("id", entry.id)
                adapter.context.startActivity(intent)
            }
            11 -> {
                (owner as Noti_Fragment).finish()
                (dialog as Dialog).dismiss()
            }
            // Cancel card of DialogHelper's confirm dialog: only closes it.
            15 -> (dialog as Dialog).dismiss()
            else -> {
                val autoSwitch = (owner as ProfileFragment).autoSwitch!!
                autoSwitch.isChecked = !autoSwitch.isChecked
                (dialog as Dialog).dismiss()
            }
        }
    }
}
