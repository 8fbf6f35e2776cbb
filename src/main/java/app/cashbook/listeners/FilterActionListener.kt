/*
 * Click handler for the filter screen with two modes. One opens a start-date picker whose result
 * goes to the activity's dateHelper and which cannot go past the end date in secondCalendar. The
 * other builds a bottom sheet listing every account from accountTable, with the active account
 * first and each account's transaction count, and binds it through AccountAdapter tagged
 * "fromfilter".
 */
package app.cashbook.listeners

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import brinoria.budget.cashbook.cashbook_lib_new.R
import app.ledger.AccountAdapter
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter

class FilterActionListener(
    private val activity: Expense_Cashbook_Filter,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // mode 0 opens the start date picker, any other mode the account list sheet
        when (mode) {
            0 -> {
                // The picker opens on the date currently held in myCalendar.
                DatePickerDialog(
                    activity, activity.dateHelper,
                    activity.myCalendar[Calendar.YEAR],
                    activity.myCalendar[Calendar.MONTH],
                    activity.myCalendar[Calendar.DAY_OF_MONTH]
                ).apply {
                    // Capping at secondCalendar keeps the chosen start date from falling after the
                    // end date.
                    datePicker.maxDate = activity.secondCalendar.timeInMillis
                    show()
                }
            }
            else -> {
                // A new dialog is created and stored on the activity on each click, replacing any
                // earlier one.
                activity.accountDialog =
                    BottomSheetDialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
                activity.accountDialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                activity.accountDialog.setContentView(R.layout.expense_list_account)
                val account = activity.accountDialog.findViewById<RecyclerView>(R.id.acCycle)
                val addNewAc = activity.accountDialog.findViewById<CardView>(R.id.addNewAc)
                // Hidden in this sheet; the null check covers a layout without that id.
                if (addNewAc != null) {
                    addNewAc.visibility = View.GONE
                }

                val mLayoutManager: LinearLayoutManager?

                mLayoutManager = LinearLayoutManager(activity)

                if (account != null) {
                    account.layoutManager = mLayoutManager
                }
                if (account != null) {
                    account.itemAnimator = DefaultItemAnimator()
                }

                val database = activity.openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
                val Result = database.rawQuery("SELECT * FROM accountTable", null)

                // accountList is cleared on every open, so an empty table leaves it empty.
                activity.accountList.clear()
                if (Result.count != 0) {
                    // Accounts are read in table order, and position records that original index k
                    // even after the active account is moved to the front.
                    for (k in 0 until Result.count) {
                        Result.moveToPosition(k)
                        val accountDetail: HashMap<String, String> = HashMap<String, String>()
                        accountDetail["acID"] = Result.getString(Result.getColumnIndexOrThrow("acID"))
                        accountDetail["ac_name"] =
                            Result.getString(Result.getColumnIndexOrThrow("ac_name"))
                        accountDetail["isActive"] =
                            Result.getString(Result.getColumnIndexOrThrow("isActive"))
                        accountDetail["position"] = k.toString()
                        if (accountDetail["isActive"] == "1") {
                            // Inserting the active account at index 0 puts it first; if several
                            // rows are active, the last one read ends up first.
                            activity.accountList.add(0, accountDetail)
                        } else {
                            activity.accountList.add(accountDetail)
                        }
                        // One extra query per account counts its transactions; the map is already
                        // in the list, so the entries value set afterwards still shows.
                        val transResult = database.rawQuery(
                            "SELECT * FROM transactionTable where acID=?",
                            arrayOf(accountDetail["acID"])
                        )
                        accountDetail["entries"] = transResult.count.toString() + " Entries"
                        transResult.close()
                    }
                }
                Result.close()
                val accountAdapter = AccountAdapter(
                    activity,
                    activity.accountList,
                    activity,
                    "fromfilter"
                )
                if (account != null) {
                    account.adapter = accountAdapter
                }
                // Exceptions from show() are swallowed, so a failure leaves the sheet unshown
                // without crashing.
                try {
                    activity.accountDialog.show()
                } catch (ignored: Exception) {

                }

            }
        }


    }

}
