/*
 * Shows a form for adding or editing one income or expense transaction, with the mode taken from
 * the "from" extra (addExpense, addIncome, editExpense or editIncome). onCreate opens the local
 * database, fills reasonList through loadReasons and binds it to the spinner. It then sets the
 * title and button labels and, in the edit modes, prefills the amount, description, reason and
 * date from the extras. The activity's public fields are shared state: the spinner listener writes
 * reason and spinnerPosition, the date picker writes myCalendar, and SaveTransactionListener reads
 * these and writes back the parsed values when the user saves.
 */
package brinoria.budget.cashbook.cashbook_lib_new.activities

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper
import brinoria.budget.cashbook.cashbook_lib_new.R
import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseAddExpenseBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class Expense_AddExpenseActivity : AppCompatActivity() {


    companion object {
        /**
         * Starting value of spinnerPosition; onCreate overwrites it with 1 once the spinner
         * listener is attached.
         */
        const val DEFAULT_INDEX = 0
    }
    /**
     * Filled by SaveTransactionListener from the trimmed amount field just before the insert or
     * update.
     */
    var amount = 0f
    /**
     * Set at save time with every single quote doubled, so the text can sit inside a quoted SQL
     * literal.
     */
    lateinit var description: String
    /**
     * Either "Income" or "Expense", chosen at save time from intentFrom and written to both the
     * category and transactionType columns.
     */
    lateinit var categoryOfExpense: String
    /**
     * The "from" extra; a missing extra becomes the string "null", which matches no mode branch
     * and selects EXPENSE reasons.
     */
    lateinit var intentFrom: String
    /**
     * Row id of the edited transaction, from the "id" extra with -1 as its default; it stays 0 in
     * add modes and is used in the delete and update WHERE clauses.
     */
    var transactionId = 0
    /**
     * Reason text from the "Reason" extra, matched against reasonList to preselect the spinner in
     * edit modes.
     */
    lateinit var spinnerid: String
    /**
     * Set on every spinner selection, including the "ADD NEW REASON" entry itself; the save
     * listener stores it trimmed, with quotes doubled.
     */
    lateinit var reason: String
    lateinit var reason2: String
    lateinit var editText: EditText
    /**
     * Index of the last ordinary reason picked; the add-reason dialog moves the spinner back here
     * when it is declined or cancelled.
     */
    var spinnerPosition = DEFAULT_INDEX
    lateinit var categories: ArrayList<String>
    /**
     * Holds the transaction date: it starts at the current time and is replaced by the "date"
     * extra in edit modes and by the date picker.
     */
    lateinit var myCalendar: Calendar
    /**
     * Snapshot of myCalendar taken at save time and stored as epoch milliseconds.
     */
    lateinit var dateOfExpense: Date
    /**
     * Column 1 of each matching ReasonTable row, in cursor order; the spinner adapter is built
     * over this same list object.
     */
    val reasonList: ArrayList<String> = ArrayList()
    lateinit var myAdapter: ArrayAdapter<*>
    lateinit var mySpinner: Spinner

    /**
     * Created only by the save listener, so reading it before a save throws.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Connection to "myDB1", opened in onCreate and closed in onDestroy; used for the reason and
     * account queries, while inserts, updates and deletes go through helper.
     */
    lateinit var database: SQLiteDatabase
    lateinit var helper: DatabaseHelper
    lateinit var binding: ExpenseAddExpenseBinding

    /**
     * Rebuilds reasonList from the ReasonTable rows whose Reasontype is INCOME in the income modes
     * and EXPENSE otherwise. It needs database to be open. Any failure is caught, printed and
     * shown as a toast, and the list keeps whatever rows were added before the error.
     */
    fun loadReasons() {
        try {
            reasonList.clear()
            intentFrom = intent.getStringExtra("from").toString()

            var reasonType = "EXPENSE"

            when (intentFrom){
                "addIncome","editIncome" -> reasonType = "INCOME"
            }

            //Cursor are used to retrieve data from Database
            val c = database.rawQuery("SELECT * FROM ReasonTable WHERE Reasontype = '$reasonType' ", null)
            //moveToFirst() move the cursor to the first row inside database
            if (c.moveToFirst()) {
                do {
                    val reason = c.getString(1)
                    reasonList.add(reason)
                    println("COUNT : $reason")

                    //move to next row inside db
                } while (c.moveToNext())
            }
            c.close()
        } catch (e: Exception) {
            println("test query error : ${e.message}")
            Toast.makeText(applicationContext, "Error encountered.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Writes myCalendar to the date label as a two-digit day and month and a four-digit year,
     * separated by dashes; it is called after every change to myCalendar so the label matches the
     * stored value.
     */
    fun updateDateText() {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat)
        binding.dateTextView.text = sdf.format(myCalendar.time)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExpenseAddExpenseBinding.inflate(
                layoutInflater
        )
        setContentView(binding.root)
        // Opened before loadReasons, which queries it straight away.
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null)

        // Must run before the adapter is built and before the edit-mode lookups search reasonList
        // for the stored reason.
        loadReasons()

        mySpinner = findViewById<View>(R.id.categorySpinner1) as Spinner
        myAdapter = ArrayAdapter<Any?>(
                this@Expense_AddExpenseActivity,
                R.layout.asdp,
                reasonList as List<Any?>
        )

        mySpinner.adapter = myAdapter
        mySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Only ordinary reasons update spinnerPosition (see the else branch), so the
                // fallback index never points at the add-new entry.
                reason = reasonList[position].toString()
                // Choosing the last entry asks whether a new reason should be added
                if (reasonList[position] == "ADD NEW REASON") {
                    // Tells the dismiss listener whether Yes closed the dialog. Because the dialog
                    // is cancelable, back-press and outside touches also dismiss it, and this flag
                    // makes those cases restore the spinner too.
                    var reasonAdded = false
                    val dialog = Dialog(this@Expense_AddExpenseActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.asdp1)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val btnYes = dialog.findViewById<View>(R.id.btn_yes) as TextView
                    val btnNo = dialog.findViewById<View>(R.id.btn_no) as TextView
                    btnYes.setOnClickListener {
                        reasonAdded = true
                        dialog.dismiss()
                    }
                    dialog.setOnDismissListener {
                        if (!reasonAdded) {
                            mySpinner.setSelection(spinnerPosition)
                        }
                    }
                    btnNo.setOnClickListener {
                        mySpinner.setSelection(spinnerPosition)
                        dialog.dismiss()
                    }
                    dialog.show()
                } else {
                    spinnerPosition = position
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
        // Set after the listener is attached; each accepted selection replaces it. Edit modes
        // replace it below when the stored reason is found.
        spinnerPosition = 1

        helper = DatabaseHelper(this)
        categories = ArrayList()

        myCalendar = Calendar.getInstance()

        updateDateText()

        val extras = intent
        intentFrom = extras.getStringExtra("from").toString()

        val descriptionTextInputEditText = binding.descriptionTextInputEditText
        val amountTextInputEditText = binding.amountTextInputEditText
        val save = binding.save
        val delete = binding.deleteButton

        // If "from" matches no branch, the title, button text and delete visibility keep their
        // layout defaults.
        when (intentFrom) {
            "addExpense" -> {
                title = "Add Expense"
                categories.add("Expense")
                save.text = "SAVE"
                delete.visibility = View.GONE
            }
            "addIncome" -> {
                title = "Add Income"
                categories.add("Income")
                save.text = "SAVE"
                delete.visibility = View.GONE
            }
            "editExpense" -> {
                title = "Edit Expense"
                save.text = "UPDATE"
                delete.visibility = View.VISIBLE

                // The amount extra arrives as a string and is reformatted to two decimals in the
                // default locale, for example "12.5" becomes "12.50"; a missing or non-numeric
                // extra throws here.
                amountTextInputEditText.setText(String.format("%.2f", extras.getStringExtra("amount")!!.toFloat()))
                // Puts the cursor after the prefilled text.
                amountTextInputEditText.setSelection(amountTextInputEditText.text!!.length)

                descriptionTextInputEditText.setText(extras.getStringExtra("description"))
                descriptionTextInputEditText.setSelection(descriptionTextInputEditText.text!!.length)

                transactionId = extras.getIntExtra("id", -1)

                spinnerid = intent.getStringExtra("Reason").toString()
                // Takes the first entry equal to the stored reason; if none matches, no selection
                // is set here and spinnerPosition stays 1.
                for (i in reasonList.indices) {
                    if (reasonList[i] == spinnerid) {
                        mySpinner.setSelection(i)
                        spinnerPosition = i
                        break
                    }
                }

                try {
                    // The date extra is epoch milliseconds held as a string; if it is missing or
                    // non-numeric the error is only logged, and the date stays at the current
                    // time.
                    myCalendar.timeInMillis = intent.getStringExtra("date")!!.toLong()
                    updateDateText()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("almighty_push", "exp Date error : ${e.message}")
                }
                categories.add("Expense")
            }
            "editIncome" -> {
                title = "Edit Income"
                save.text = "UPDATE  "
                delete.visibility = View.VISIBLE

                amountTextInputEditText.setText(String.format("%.2f", extras.getStringExtra("amount")!!.toFloat()))
                amountTextInputEditText.setSelection(amountTextInputEditText.text!!.length)

                descriptionTextInputEditText.setText(extras.getStringExtra("description"))
                descriptionTextInputEditText.setSelection(descriptionTextInputEditText.text!!.length)

                transactionId = extras.getIntExtra("id", -1)

                spinnerid = intent.getStringExtra("Reason").toString()
                for (i in reasonList.indices) {
                    if (reasonList[i] == spinnerid) {
                        mySpinner.setSelection(i)
                        spinnerPosition = i
                        break
                    }
                }

                try {
                    myCalendar.timeInMillis = intent.getStringExtra("date")!!.toLong()
                    updateDateText()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("almighty_push", "in Date error : ${e.message}")
                }
                categories.add("Income")
            }
        }

        delete.setOnClickListener {
            // Removes the row whose id is transactionId; the button is visible only in edit modes,
            // where that id came from the extras.
            helper.readableDatabase.execSQL("delete from transactionTable where id=$transactionId")
            finish()
        }

        // The listener reads and writes this activity's fields, so they must be set up before the
        // button can be clicked.
        val saveListener = SaveTransactionListener(binding, this@Expense_AddExpenseActivity)
        binding.updateButton.setOnClickListener(saveListener)

        // The picker opens at the stored date. Its month is zero-based like Calendar.MONTH, so the
        // values are copied straight back.
        binding.dateLinerLayout.setOnClickListener {
            DatePickerDialog(
                this@Expense_AddExpenseActivity,
                { _, year, month, dayOfMonth ->
                    myCalendar.set(Calendar.YEAR, year)
                    myCalendar.set(Calendar.MONTH, month)
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    updateDateText()
                },
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the connection opened in onCreate.
        database.close()
    }
}
