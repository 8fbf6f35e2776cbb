/*
 * Deletes a transaction from the add-expense screen in two steps: kind 0 shows a confirmation
 * sheet, and its delete button runs this listener again with kind 1 to do the deletion. The
 * deletion removes the row by the screen's transactionId, shows a progress dialog that cannot be
 * cancelled, and posts an ExpenseFinishTask that closes the screen 100 ms later. Any kind other
 * than 0 deletes at once without asking.
 */
package app.cashbook.listeners

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import brinoria.budget.cashbook.cashbook_lib_new.databinding.AddReasonSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import brinoria.budget.cashbook.cashbook_lib_new.R

class ExpenseActionClickListener(
    val expenseActivity: Expense_AddExpenseActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Asks for confirmation before the transaction is deleted
            0 -> {
                val dialog =
                    BottomSheetDialog(
                        expenseActivity,
                        android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth,
                    )
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val dialogBinding = AddReasonSheetBinding.inflate(expenseActivity.layoutInflater)
                dialog.setContentView(dialogBinding.root)
                // The sheet is dismissed before the delete runs, so only the progress dialog stays
                // on screen.
                dialogBinding.deleteButton.setOnClickListener {
                    dialog.dismiss()
                    ExpenseActionClickListener(expenseActivity, 1).onClick(it)
                }
                // Cancel only dismisses the sheet and leaves the transaction untouched.
                dialogBinding.cancelButton.setOnClickListener(DialogClickListener(dialog, 0))
                dialog.show()
            }

            // Deletes the transaction and closes the screen shortly after
            else -> {
                expenseActivity.helper.readableDatabase.execSQL("delete from transactionTable where id=" + expenseActivity.transactionId)
                Toast.makeText(expenseActivity, "Transaction deleted", Toast.LENGTH_SHORT).show()
                // The progress dialog is stored on the activity because ExpenseFinishTask
                // dismisses it through that field.
                expenseActivity.progressDialog = ProgressDialog(expenseActivity, R.style.MyTheme)
                expenseActivity.progressDialog.setCancelable(false)
                expenseActivity.progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small)
                expenseActivity.progressDialog.show()
                // The delay is posted on the calling thread's looper; the !! throws if that thread
                // has none.
                Handler(Looper.myLooper()!!).postDelayed(ExpenseFinishTask(expenseActivity, 0), 100)
            }
        }
    }
}
