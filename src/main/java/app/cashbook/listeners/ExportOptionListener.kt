/*
 * Click handler for an export popup: after dismissing the popup it either writes the active
 * account's transactions to a CSV file and opens it in a viewer, or asks the first fragment to
 * print them. For CSV, rows come from transactionTable filtered by the account marked active in
 * accountTable, oldest first, and each row gets a running balance. The file is shared through
 * FileProvider with read permission; a missing viewer, an IO error or an empty result each ends in
 * a toast.
 */
package app.cashbook.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.opencsv.CSVWriter
import app.expense.ExpenseFragment
import android.content.Context
import androidx.appcompat.app.AppCompatActivity

class ExportOptionListener(
    private val popupWindow: PopupWindow,
    private val activity: AppCompatActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Dismissed first, so the popup closes whichever branch runs and even if the export fails.
        popupWindow.dismiss()
        // mode 0 exports the active account's transactions to CSV, any other mode prints them
        if (mode == 0) {
            // The file name ends in the current epoch milliseconds, so each export creates a new
            // file instead of overwriting an earlier one.
            val path = activity.getFilesDir()
                .getPath() + "/" + "Expense Manager" + "/" + "Expense Manager" + Calendar.getInstance().getTimeInMillis() + ".csv"
            val file = File(path)
            var cursor: Cursor? = null
            try {
                // The subquery picks the account whose isActive is '1'; ordering by date ascending
                // is what makes the running balance below chronological.
                cursor = activity.openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null).rawQuery(
                    "select * from transactionTable where acID =" + "(select acID from accountTable where isActive = '1') order by date ASC",
                    null
                )
                // An empty cursor skips file creation entirely and only shows "Data not found".
                if (cursor != null && cursor.getCount() != 0) {
                    val csvWriter = CSVWriter(FileWriter(file))


                    csvWriter.writeNext(
                        arrayOf<String>(
                            "S.No"
                            , "Date"
                            , "Descripton"
                            , "Type"
                            , "Category"
                            , "Amount"
                            , "Balance"
                        )
                    )

                    // The balance starts at zero for every export, so it reflects only the
                    // exported rows; e.g. Income 100 then Expense 30 gives balances 100.00 and
                    // 70.00.
                    var balance = 0f
                    var date: Any? = null
                    var description: Any? = null
                    var type: Any? = null
                    var category: Any? = null
                    var amount: Any? = null
                    for (i in 0 until cursor.getCount()) {
                        cursor.moveToPosition(i)

                        // The stored date is epoch milliseconds, rendered here as day/month/year.
                        date = SimpleDateFormat(
                            "dd/MM/yyyy",
                        ).format(
                            Date(
                                cursor.getLong(
                                    cursor.getColumnIndexOrThrow(
                                        "date"
                                    )
                                )
                            )
                        )
                        description =
                            cursor.getString(cursor.getColumnIndexOrThrow("description"))
                        type = cursor.getString(cursor.getColumnIndexOrThrow("transactionType"))
                        category = cursor.getString(cursor.getColumnIndexOrThrow("Reason"))
                        amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"))
                        // Only a type exactly equal to "Income" adds; any other type, including
                        // null, subtracts.
                        val isIncome =
                            (type == "Income")
                        if (isIncome) {
                            balance += amount as Float
                        } else {
                            balance -= amount as Float
                        }

                        // Serial numbers are one-based, and the balance is formatted to two
                        // decimals using the default locale.
                        csvWriter.writeNext(
                            arrayOf<String>(
                                (i + 1).toString()
                                , date.toString()
                                , description.toString()
                                , type.toString()
                                , category.toString()
                                , amount.toString()
                                , "" + String.format("%.2f", balance)
                            )
                        )
                    }
                    // Closing flushes the writer before the viewer is launched on the file.
                    csvWriter.close()
                    try {
                        // The package name is used as the FileProvider authority.
                        val uri = FileProvider.getUriForFile(
                            activity,
                            activity.getPackageName(),
                            File(path)
                        )
                        println("FileProvider : $uri")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, "text/csv")
                        // Grants the receiving app temporary read access to the content URI;
                        // without it the viewer could not open the app-private file.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        println("souuuut : $e")
                        Toast.makeText(
                            activity,
                            "Excel viewer not found. Download Excel viewer from Playstore",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(activity, "Data not found", Toast.LENGTH_SHORT).show()
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                Log.e("csvvvvv", ex.message.toString())
                Toast.makeText(activity, "Export failed", Toast.LENGTH_SHORT).show()
            } finally {
                // The cursor is closed on every path, including after an IOException.
                cursor?.close()
            }
        } else {
            Toast.makeText(activity, "Please wait...", Toast.LENGTH_LONG).show()
            // Element 0 of the fragment list is cast to ExpenseFragment; any other type there throws
            // ClassCastException.
            val expenseFrag: Any? =
                activity.getSupportFragmentManager().fragments[0]
            (expenseFrag as ExpenseFragment).printTransactions(activity)

        }
    }
}
