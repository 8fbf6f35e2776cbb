/*
 * Handles taps on the account controls of the expense main screen. Action 0 closes the account
 * sheet and opens the add-account dialog, and action 1 opens the add-entry screen in income mode
 * only when an active account row exists. Action 2 opens the add-account dialog directly, and any
 * other id rebuilds the activity's shared account list from the database and shows it in a bottom
 * sheet. The sheet's add-new card gets a new listener with action 0, which dismisses that same
 * acDialog before asking for a new account, so the sheet and the add dialog never stay open
 * together through that path.
 */
package app.cashbook.listeners

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ledger.AccountAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity

/**
 * Click listener for the account actions of [Expense_MainActivity], dispatching on an [action] id.
 */
class AccountListClickListener(private val activity: Expense_MainActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
        0 -> {
            // acDialog is the sheet built by the default branch, so dismissing it here closes the
            // list before the add-account dialog opens.
            activity.acDialog.dismiss()
            activity.showAddAccountDialog()
            return
        }
        1 -> {
            val db = activity.database
            // Only the existence of a row with isActive '1' matters here; no column of that row is
            // read.
            val cursor = db.rawQuery("SELECT * FROM accountTable where isActive='1'", null)
            if (cursor.count != 0 && cursor.moveToFirst()) {
                val intent = Intent(activity, Expense_AddExpenseActivity::class.java)
                // The 'from' extra tells Expense_AddExpenseActivity which entry type to add;
                // ExpenseMenuClickListener sends 'addExpense' through the same flow.
                intent.putExtra("from", "addIncome")
                activity.startActivity(intent)
            } else {
                // With no active account, the user is sent to create one instead of an entry.
                activity.showAddAccountDialog()
            }
            // The cursor is closed on both paths before returning.
            cursor.close()
            return
        }
        2 -> {
            activity.showAddAccountDialog()
            return
        }
        else -> {
            val db = activity.database
            // Reads every account, active or not, and rebuilds the list that lives on the
            // activity.
            val cursor = db.rawQuery("SELECT * FROM accountTable", null)
            val accountList = activity.accountList
            // The list is cleared on every open, so an empty table leaves it empty.
            accountList.clear()
            if (cursor.count != 0) {
                // Visits each row index once, so 3 rows give positions 0, 1 and 2.
                for (i in 0..<cursor.count) {
                    cursor.moveToPosition(i)
                    val row = HashMap<String, String>()
                    val acId = cursor.getString(cursor.getColumnIndexOrThrow("acID"))
                    row.put("acID", acId)

                    // The entry count is the number of transactionTable rows with this acID,
                    // stored as text such as '4 Entries'.
                    val entryCursor = activity.database
                        .rawQuery("select * from transactionTable where acID =?", arrayOf(row["acID"]))
                    row.put("entries", entryCursor.count.toString() + " Entries")
                    entryCursor.close()
                    val acName = cursor.getString(cursor.getColumnIndexOrThrow("ac_name"))
                    row.put("ac_name", acName)
                    val isActive = cursor.getString(cursor.getColumnIndexOrThrow("isActive"))
                    row.put("isActive", isActive)
                    // position is the row's index in the query result, not in accountList, because
                    // active rows are moved to the front.
                    row.put("position", i.toString())
                    // Active rows are inserted at index 0, so the last active row read comes
                    // first: rows A (inactive), B (active), C (active) end up as C, B, A.
                    if (row["isActive"] == "1") {
                        accountList.add(0, row)
                    } else {
                        accountList.add(row)
                    }
                    // row is the same map object already added to accountList, so overwriting
                    // 'entries' here also changes the listed entry.
                    val recountCursor = activity.database
                        .rawQuery(
                            "SELECT * FROM transactionTable where acID=?",
                            arrayOf(row["acID"])
                        )
                    row.put("entries", recountCursor.count.toString() + " Entries")
                    recountCursor.close()
                }
            }
            cursor.close()
            println("sizeee" + accountList.size)
            // An empty table leaves the list empty, so only a toast is shown and no sheet is
            // built.
            if (accountList.size == 0) {
                Toast.makeText(activity, "Please add account name", Toast.LENGTH_SHORT).show()
            } else {
                // A new sheet replaces acDialog on each open, and action 0 later dismisses this
                // instance.
                activity.acDialog = BottomSheetDialog(
                    activity,
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                )
                // Clears the window background so only the inflated layout draws.
                activity.acDialog
                    .window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                activity.acDialog.setContentView(brinoria.budget.cashbook.cashbook_lib_new.R.layout.expense_list_account)
                // Views are looked up nullably; if the layout lacks acCycle or addNewAc, the steps
                // that use them are skipped instead of failing.
                val recyclerView = activity.acDialog
                    .findViewById<RecyclerView?>(
                        brinoria.budget.cashbook.cashbook_lib_new.R.id.acCycle
                    )
                val addNewAc = activity.acDialog.findViewById<CardView?>(brinoria.budget.cashbook.cashbook_lib_new.R.id.addNewAc)
                if (addNewAc != null) {
                    addNewAc.visibility = View.VISIBLE
                }
                if (addNewAc != null) {
                    addNewAc.setOnClickListener(
                        AccountListClickListener(
                            activity,
                            0
                        )
                    )
                }
                val layoutManager = LinearLayoutManager(activity)
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(layoutManager)
                }
                if (recyclerView != null) {
                    recyclerView.setItemAnimator(DefaultItemAnimator())
                }
                // The adapter is given the same accountList object built above, along with the
                // 'frommain' tag.
                val adapter =
                    AccountAdapter(activity, accountList, activity, "frommain")
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter)
                }
                // An exception from show() is swallowed, so a failed show leaves the sheet hidden
                // without crashing the tap.
                try {
                    activity.acDialog.show()
                } catch (_: Exception) {
                }
            }
            return
        }
    }
    }
}
