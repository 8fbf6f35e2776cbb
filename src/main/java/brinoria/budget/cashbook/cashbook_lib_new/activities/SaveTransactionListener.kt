/*
 * Validates the add/edit form and writes the transaction when the update button is clicked; the
 * DebouncedClickListener base calls onDebouncedClick. The amount and description come from the
 * binding, and the mode, reason, date and database handles come from Expense_AddExpenseActivity's
 * fields. The parsed amount, description, date and category are written back into those fields
 * before the SQL is built. Add modes insert a new row tied to the active account, and every other
 * mode updates the row at transactionId. Afterwards it shows a blocking progress dialog and posts
 * ExpenseFinishTask to run 100 ms later.
 */
package brinoria.budget.cashbook.cashbook_lib_new.activities

import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.ui.click.DebouncedClickListener
import brinoria.budget.cashbook.cashbook_lib_new.R
import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseAddExpenseBinding

class SaveTransactionListener(
    private val binding: ExpenseAddExpenseBinding,
    private val activity: Expense_AddExpenseActivity
) : DebouncedClickListener() {
    override fun onDebouncedClick() {
        val descriptionTextInputEditText = binding.descriptionTextInputEditText
        val amountTextInputEditText = binding.amountTextInputEditText

        if (binding.amountTextInputEditText.text.toString().trim().isEmpty() || amountTextInputEditText.text.toString().trim() == "." || amountTextInputEditText.text.toString().trim() == "0"
            || amountTextInputEditText.text.toString().trim().toDouble() == 0.0) {
            amountTextInputEditText.requestFocus()
            Toast.makeText(activity, "Amount cannot be empty or zero", Toast.LENGTH_SHORT).show()
            return
        } else if (descriptionTextInputEditText.text.toString().trim().isEmpty()) {
            descriptionTextInputEditText.requestFocus()
            Toast.makeText(activity, "Write some description", Toast.LENGTH_SHORT).show()
            return
        } else {
            // Parsed again as a Float from the same trimmed text that passed validation.
            activity.amount = amountTextInputEditText.text.toString().trim().toFloat()
            // Unlike the check above, the text is not trimmed; quotes are doubled, for example
            // it's becomes it''s.
            activity.description = descriptionTextInputEditText.text.toString().replace("'", "''")
            Log.i("almighty_push", "amount :  " + activity.amount)
            Log.i("almighty_push", "description :  " + activity.description)

            activity.dateOfExpense = activity.myCalendar.time

            // Any mode other than the two income modes is stored as Expense.
            activity.categoryOfExpense =
                if (activity.intentFrom == "addIncome" || activity.intentFrom == "editIncome") "Income" else "Expense"

            // Add modes insert a new row with the active account's acID; everything else,
            // including an unknown mode, runs the update below.
            if (activity.intentFrom == "addIncome" || activity.intentFrom == "addExpense") {
                // Get the currently active account
                val acCursor1 =
                    activity.database.rawQuery("SELECT * FROM accountTable where isActive='1'", null)

                // Initialize acID variable
                var acID = ""

                // Only the first active account row is used; with no active account, acID stays
                // empty and the row is inserted with an empty acID.
                if (acCursor1.count != 0) {
                    // Move the cursor to the first row
                    if (acCursor1.moveToFirst()) {
                        // Get the ID from the cursor
                        acID = acCursor1.getString(acCursor1.getColumnIndexOrThrow("acID"))
                    }
                }

                // Close the cursor
                acCursor1.close()

                // Execute the insert SQL statement
                activity.helper.readableDatabase.execSQL(
                    ("insert into transactionTable(amount," +
                            "category,description,date,transactionType,reason,acID) values(" +
                            activity.amount + ",'" + activity.categoryOfExpense + "','" +
                            activity.description + "'," + activity.dateOfExpense.time + ",'" +
                            activity.categoryOfExpense + "','" + activity.reason.trim().replace("'", "''") + "'," + "'" + acID + "')"))

                val inputMethodManager: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly.
                inputMethodManager.hideSoftInputFromWindow(
                    descriptionTextInputEditText.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )

                Toast.makeText(activity, "Transaction Added", Toast.LENGTH_SHORT).show()
            } else {
                // Rewrites every saved column except acID for the row whose id is transactionId,
                // leaving the transaction on its original account.
                activity.helper.readableDatabase.execSQL(
                    "update transactionTable set amount=" + activity.amount +
                            ",category='" + activity.categoryOfExpense + "',description='" +
                            activity.description + "',date=" + activity.dateOfExpense.time +
                            ",transactionType='" + activity.categoryOfExpense + "',reason='"
                            + activity.reason.trim().replace("'", "''") + "' where id=" + activity.transactionId
                )

                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                Toast.makeText(activity, "Transaction Updated", Toast.LENGTH_SHORT).show()
            }
            // The non-cancelable spinner blocks input during the 100 ms delay before the finish
            // task runs.
            activity.progressDialog = ProgressDialog(activity, R.style.MyTheme)
            activity.progressDialog.setCancelable(false)
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            activity.progressDialog.show()

            // Clicks are delivered on the main thread, whose looper is never null, so the handler
            // posts back to that thread. After 100 ms it closes the dialog, marks the list for reload and finishes.
            val delay = Looper.myLooper()?.let { Handler(it) }
            delay!!.postDelayed(app.cashbook.listeners.ExpenseFinishTask(activity, 0), 100)
        }

    }

}
