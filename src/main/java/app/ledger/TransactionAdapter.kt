/*
 * Lists transactions in a RecyclerView alongside a closing-balance list read at the same index. A
 * row shows its category, a signed amount in Indian-English currency format colored by type, the
 * closing balance, date and lower-case time, description and reason. The date is shown only on the
 * first row of each calendar day, which groups same-day entries when they are adjacent. Each new
 * view holder runs the income and expense sum queries for the active account and attaches its
 * click listener.
 */
package app.ledger

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.lanvomex.DialogDismissListener
import brinoria.budget.cashbook.cashbook_lib_new.databinding.TransactionItemBinding
import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper
import model.TransactionEntry
import brinoria.budget.cashbook.cashbook_lib_new.R
import androidx.viewbinding.ViewBindings
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

public class TransactionAdapter(
    activity: AppCompatActivity,
    transactionList: List<TransactionEntry>?,
    balanceAmt: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(
) {
    val context: Context
    /**
     * May be null; getItemCount then returns 0, so onBindViewHolder is never called for it.
     */
    val transactions: List<TransactionEntry>?
    val balances: ArrayList<String>
    /**
     * Used only by sumByType to run its aggregate queries.
     */
    val helper: DatabaseHelper

    init {
        this.context = activity
        this.transactions = transactionList
        this.balances = balanceAmt
        this.helper = DatabaseHelper(context)
    }

    override fun getItemCount(): Int {
        val transactions = this.transactions
        return if (transactions != null && !transactions.isEmpty()) transactions.size else 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val transactionItemBinding = (viewHolder as TransactionViewHolder).rowView
        // Binding only happens for positions below getItemCount, which is 0 when the list is null,
        // so the !! is only reached with a list present.
        val transactions = this.transactions!!
        transactionItemBinding.categoryTextViewrv.text = transactions.get(i).category
        // Only the exact type "Income" gets a plus sign and the first color; every other type,
        // including null, is shown as an expense.
        if (transactions.get(i).transactionType == "Income") {
            val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            // The amount is converted through its string form to a Float, so 1250 formats as "+
            // ₹1,250.00".
            val amount = ("" + transactions.get(i).amount).toFloat().toDouble()
            val amountText = "+ " + numberFormat.format(amount)
            val amountView = transactionItemBinding.amountTextViewrv
            amountView.text = amountText
            amountView.setTextColor(Color.parseColor("#28C32E"))
            transactions.get(i).amount
        } else {
            val numberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            val amount = ("" + transactions.get(i).amount).toFloat()
            val amountText = "- " + numberFormat.format(amount.toDouble())
            val amountView = transactionItemBinding.amountTextViewrv
            amountView.text = amountText
            amountView.setTextColor(Color.parseColor("#E3291B"))
            transactions.get(i).amount
        }
        // balances is read at the same index as transactions, so it must hold at least as many
        // entries as the transaction list.
        val balanceText = "Closing Balance : Rs " + this.balances.get(i)
        val balanceView = transactionItemBinding.balanceTextViewrv
        balanceView.text = balanceText
        // Both patterns use the device's default locale, so month names and the AM/PM marker
        // follow it.
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        val timeFormat = SimpleDateFormat("hh:mm a")
        val dateText = dateFormat.format(transactions.get(i).date)
        val timeText = timeFormat.format(transactions.get(i).date)
        Log.e("=====timeee", timeText)
        // Lower-casing turns "09:05 PM" into "09:05 pm".
        val lowerCase = timeText.lowercase(Locale.ROOT)
        transactionItemBinding.timeTxt.text = lowerCase
        transactionItemBinding.dateTextViewrv.text = dateText
        transactionItemBinding.descriptionTextViewrv.text = transactions.get(i).description
        transactionItemBinding.descriptionTextViewrv1.text = transactions.get(i).reason
        // The first row has no earlier row to compare with, so its date is always shown and
        // binding stops here.
        if (i == 0) {
            transactionItemBinding.dateTextViewrv.visibility = View.VISIBLE
            return
        }
        // Dates are compared as formatted day strings, so two entries at 09:00 and 21:00 on the
        // same day match and the later row hides its date.
        if (dateFormat.format(transactions.get(i).date) == dateFormat.format(
                transactions.get(i - 1).date
            )
        ) {
            transactionItemBinding.dateTextViewrv.visibility = View.GONE
        } else {
            transactionItemBinding.dateTextViewrv.visibility = View.VISIBLE
        }
    }

    /**
     * Same lookup chain as the account adapter: id follows the current lookup so the exception
     * names the child that was not found.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(this.context).inflate(R.layout.expense_list_item, viewGroup, false)
        var id = R.id.amountTextViewrv
        val amountText = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (amountText != null) {
            id = R.id.balanceTextViewrv
            val balanceText = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (balanceText != null) {
                id = R.id.categoryTextViewrv
                val categoryText = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (categoryText != null) {
                    id = R.id.dateTextViewrv
                    val dateText = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (dateText != null) {
                        id = R.id.descriptionTextViewrv
                        val description = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (description != null) {
                            id = R.id.descriptionTextViewrv1
                            val description1 = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (description1 != null) {
                                id = R.id.timeTxt
                                val timeText = ViewBindings.findChildViewById<View>(view, id) as TextView?
                                if (timeText != null) {
                                    val layout = view as LinearLayout
                                    val binding = TransactionItemBinding(
                                        layout, amountText, balanceText, categoryText,
                                        dateText, description, description1, timeText
                                    )
                                    return TransactionViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // id here is the ID whose lookup returned null.
        val s = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(s)
    }

    /**
     * Inner class so it can run the adapter's sum queries and pass the adapter to its click
     * listener.
     */
    public inner class TransactionViewHolder(rowItemBinding: TransactionItemBinding) :
        RecyclerView.ViewHolder(rowItemBinding.root) {
        val rowView: TransactionItemBinding

        init {
            this.rowView = rowItemBinding
            // Every new holder runs both sum queries against the active account before its click
            // listener is set.
            sumByType("Income")
            sumByType("Expense")
            // The listener is given the adapter, this holder and the selector 8.
            rowItemBinding.root.setOnClickListener(
                DialogDismissListener(this@TransactionAdapter, this, 8) as View.OnClickListener?
            )
        }
    }

    /**
     * Sums transactionTable amounts of the given type for the account whose isActive is '1', then
     * closes the cursor on every path; a null cursor is skipped.
     */
    fun sumByType(type: String?) {
        val cursorQuery = this.helper.rawQuery("select sum(amount) from transactionTable where transactionType ='" + type + "' and acID =(select acID from accountTable where isActive = '1')")
        if (cursorQuery != null) {
            // An empty cursor is closed here before returning, so no cursor is left open.
            if (cursorQuery.getCount() == 0) {
                cursorQuery.close()
                return
            }
            // An aggregate sum yields at most one row, so only position 0 is read.
            cursorQuery.moveToPosition(0)
            cursorQuery.getFloat(0)
            cursorQuery.close()
        }
    }
}
