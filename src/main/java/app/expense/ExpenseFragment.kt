/*
 * Shows the active account's transactions in a list with a running balance, filtered by preset
 * periods, by Income or Expense, or by a picked date range, and can render the list as an HTML
 * table for printing. onCreateView checks and binds the layout, opens the database helper and
 * calls resetFilter, which loads every entry. Each filter chip calls applyFilter, which rebuilds
 * transactionEntries and the parallel balances list from a fresh query and installs a new
 * TransactionAdapter. Every query is limited to the account whose isActive flag is '1'. The filter
 * field picks the empty-state message, and printJob with printPending let onResume report a print
 * outcome once.
 */
package app.expense

import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.print.PrintJob
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ads.UiHelpers
import app.util.LoadingHelper
import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper
import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding
import app.dates.DateRangeUtils
import app.ledger.TransactionAdapter
import model.TransactionEntry
import app.lanvomex.TaskRunner
import app.result.Pair2
import app.tasks.DispatchRunnable
import app.ui.click.AccountCallback
import androidx.viewbinding.ViewBindings
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The host must implement AccountCallback and be an AppCompatActivity. onAttach casts the context
 * to the callback, and onCreateView, the adapters and printing all use fragmentActivity.
 */
class ExpenseFragment(val position: Int) : Fragment()  {
    lateinit var binding: ExpenseFragmentExpenseBinding

    /**
     * Created in onCreateView before the first query runs, so any method that queries must not run
     * before the view exists.
     */
    lateinit var helper: DatabaseHelper
    /**
     * Read and cleared in onResume. While it is true and printJob is set, the next resume reports
     * the job's state once.
     */
    var printPending : Boolean = false
    var printJob : PrintJob? = null
    lateinit var fragmentActivity: AppCompatActivity
    /**
     * Newest-first list of the rows currently shown. applyFilter replaces it with a new list,
     * while loadAllEntries clears it in place.
     */
    lateinit var transactionEntries : ArrayList<TransactionEntry>
    /**
     * Holds one formatted running balance per entry, index-aligned with transactionEntries, so
     * balances[i] is the balance after entry i.
     */
    val balances = ArrayList<String>()
    lateinit var customAdapter : TransactionAdapter
    /**
     * Holds "Today", "Week", "Month", "Income", "Expense", a "Custom,start,end,header" string, or
     * "" after resetFilter. An empty value selects the first-entry prompt in the empty state, and
     * any other value selects "No Entries Found".
     */
    var filter = ""
    var incomeTotal =  0f
    var expenseTotal =  0f
    lateinit var enable: AccountCallback
    lateinit var progressDialog : ProgressDialog
    val rowBuffer = LoadingHelper(5, false)
    var lastFilter = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This is an unchecked cast, so a host that does not implement AccountCallback fails here
        // with a ClassCastException.
        enable = context as AccountCallback
        // If the context is not an AppCompatActivity, fragmentActivity stays uninitialised, and
        // the DatabaseHelper creation in onCreateView would throw.
        if (context is AppCompatActivity) {
            fragmentActivity = context
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.expense_fragment_expense, container, false)
        // Looks up every required child view; the first missing one is reported after the block
        var missingId = 0
        // The return@run exits only this block and leaves missingId holding the ID that failed.
        // The return inside the block is non-local and leaves onCreateView itself, so the throw
        // below is reached only when a lookup fails.
        run {
            missingId = R.id.amountForExpenseTextView
            val amountForExpenseTextView = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.amountForIncomeTextView
            val amountForIncomeTextView = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.cashin_rlay
            val cashinRlay = ViewBindings.findChildViewById<View>(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.cashin_txt
            // Lookups whose result is discarded only require that the view exists in the layout.
            // They are not passed to the binding.
            ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.cashout_rlay
            val cashoutRlay = ViewBindings.findChildViewById<View>(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.cashout_txt
            ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.categoryTextViewrv
            ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.customdate_rlay
            val customdateRlay = ViewBindings.findChildViewById<View>(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.customdate_txt
            val customdateTxt = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.empty_lay
            val emptyLay = ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.entries
            val entries = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.filter_txt
            ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.filters_rlay
            val filtersRlay = ViewBindings.findChildViewById<View>(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.hide_lay
            ViewBindings.findChildViewById<View>(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.imageview
            val imageview = ViewBindings.findChildViewById<View>(view, missingId) as ImageView? ?: return@run
            missingId = R.id.lay_lin
            ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.lin
            ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.lin_layout
            ViewBindings.findChildViewById<View>(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.month_rlay
            val monthRlay = ViewBindings.findChildViewById<View>(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.month_txt
            ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.no_data_txt
            val noDataTxt = ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.today_rlay
            val todayRlay = ViewBindings.findChildViewById<View>(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.today_txt
            ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run
            missingId = R.id.transactionRecyclerView
            val transactionRecyclerView = ViewBindings.findChildViewById<View>(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.week_rlay
            val weekRlay = ViewBindings.findChildViewById<View>(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.week_txt
            ViewBindings.findChildViewById<View>(view, missingId) as TextView? ?: return@run

            // The binding gets only the views that the code uses, in the order its constructor
            // expects. The root is cast to RelativeLayout, so the layout's root must be one.
            binding = ExpenseFragmentExpenseBinding(
                view as RelativeLayout,
                amountForExpenseTextView,
                amountForIncomeTextView,
                cashinRlay,
                cashoutRlay,
                customdateRlay,
                customdateTxt,
                emptyLay,
                entries,
                filtersRlay,
                imageview,
                monthRlay,
                noDataTxt,
                todayRlay,
                transactionRecyclerView,
                weekRlay
            )
            // The helper must exist before resetFilter runs below, because loadAllEntries queries
            // through it.
            helper = DatabaseHelper(fragmentActivity);

            // The preset chips all pass an empty source, so applyFilter shows no progress dialog
            // for them.
            binding.todayRlay.setOnClickListener {

                applyFilter("Today", "")

            }
            binding.weekRlay.setOnClickListener {

                applyFilter("Week", "")

            }
            binding.monthRlay.setOnClickListener {

                applyFilter("Month", "")

            }
            binding.cashinRlay.setOnClickListener {

                applyFilter("Income", "")

            }

            binding.cashoutRlay.setOnClickListener {

                applyFilter("Expense", "")

            }
            binding.customdateRlay.setOnClickListener {

                // Builds a date-range picker. Its selection is a pair of start and end day values
                // in epoch milliseconds.
                val materialDateBuilder = MaterialDatePicker.Builder.dateRangePicker()
                materialDateBuilder.setTitleText("SELECT A DATE")
                val materialDatePicker = materialDateBuilder.build()

                materialDatePicker.show(parentFragmentManager, "MATERIAL_DATE_PICKER")
                materialDatePicker.addOnPositiveButtonClickListener { selection ->
                    // if the user clicks on the positive
                    // button that is ok button update the
                    // selected date
                    val startDate = selection.first
                    // This widens the end to the last millisecond of the chosen day, so the
                    // inclusive BETWEEN covers that whole day. For example, a second value of
                    // 86,400,000 becomes 86,400,000 + 86,400,000 − 1 = 172,799,999.
                    val endDate = selection.second + TimeUnit.DAYS.toMillis(1) - 1
                    // The header text goes last because applyFilter splits with limit 4, so any
                    // commas in the header stay inside the fourth part.
                    applyFilter("Custom," + (startDate) + "," + (endDate) + "," + materialDatePicker.headerText, "")
                }

            }

            binding.transactionRecyclerView.setHasFixedSize(true)
            // The list must be initialised before resetFilter, because loadAllEntries calls
            // clear() on it rather than assigning a new one.
            transactionEntries = ArrayList<TransactionEntry>()
            binding.transactionRecyclerView.layoutManager = LinearLayoutManager(activity)

            // Clears the filter state and fills the list with every entry of the active account.
            resetFilter()

            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Builds one table row per entry, from oldest to newest, with the running balance. It loads
     * the page into an off-screen WebView and hands that WebView, this fragment and the activity
     * to WebPageClient. An empty list only shows a toast.
     */
    fun printTransactions(activity: AppCompatActivity){
        if(transactionEntries.size != 0) {
            val webView = WebView(activity)

            // The page holds fixed CSS and the table header. Rows are appended below, and the
            // closing tags are added after the loop.
            var html = "<!DOCTYPE html>\n    <html>\n    <head>\n    <style>\n    table {\n      font-family: arial, sans-serif;\n      border-collapse: collapse;\n      width: 100%;\n    }\n    \n    td {\n      border: 1px solid #dddddd;\n      padding: 8px;\n    }\n    \n     th {\n      border: 1px solid #dddddd;\n      text-align: center;\n      padding: 8px;\n    }\n    \n    tr:nth-child(even) {\n      background-color: #dddddd;\n    }\n    </style>\n    </head>\n    <body>\n    \n    <h2><center>Expense Manager</p></center></h2>\n    \n    <table>\n      <tr>\n        <th>Details</th>\n        <th>Amount</th>\n        <th>Balance</th>\n      </tr>"
            var balance = 0.0f
            // Each colour string closes the opening td tag and adds the sign, so the amount cell
            // reads "+" or "-" in green or red.
            var colour = "style=color:green;text-align:right;>+"

            // The entries are newest-first, so walking from the last index writes rows in date
            // order and builds the balance forward. For example, [Expense 30, Income 100] gives a
            // +100.00 row with balance 100.00, then a -30.00 row with balance 70.00.
            for (i in transactionEntries.size - 1 downTo 0) {
                // Only the exact type "Income" adds to the balance, and every other type is
                // subtracted.
                if (transactionEntries[i].transactionType == "Income") {
                    colour = "style=color:green;text-align:right;>+"
                    balance = balance.plus(transactionEntries[i].amount)
                } else {
                    colour = "style=color:red;text-align:right;>-"
                    balance = balance.minus(transactionEntries[i].amount)
                }
                html += "<tr>\n        <td style=text-align:left;>" + transactionEntries[i].transactionType + "<br>" + SimpleDateFormat("dd-MM-yyyy").format(
                    transactionEntries[i].date
                ) + "<br>" + transactionEntries[i].description + "<br>" + transactionEntries[i].reason + "</td>\n    <td " + colour + "%.2f".format(transactionEntries[i].amount) + "</td>\n    <td style=text-align:right;>" + "%.2f".format(balance) + "</td>\n  </tr>"

            }

            // trimIndent drops the blank first and last lines added around the markup and removes
            // their shared indentation.
            html = ("\n                       " + html + "</table>\n                       \n                       </body>\n                       </html>\n                       ").trimIndent()
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            webView.webViewClient = WebPageClient(this, webView, activity)

        }else{
            Toast.makeText(requireContext(),"Data not found",Toast.LENGTH_SHORT).show()

        }


    }
    /**
     * Reloads transactionEntries and balances for the given filter and updates the list and empty
     * state. For date filters it also refreshes the income and expense totals. The source argument
     * only matters for Income and Expense, where "from_filter" shows a progress dialog.
     */
    fun applyFilter(filterNew : String,from: String){
        // All six chips are reset to transparent, and nothing in this method sets a highlight
        // afterwards.
        binding.todayRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.weekRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.monthRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.cashinRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.cashoutRlay.setBackgroundColor(Color.TRANSPARENT)
        binding.customdateRlay.setBackgroundColor(Color.TRANSPARENT)

        filter = filterNew
        // Income and Expense are handled by a separate query and return early. That branch leaves
        // the income and expense totals as they were last shown.
        if(filterNew == "Income" || filterNew == "Expense"){
            if(from == "from_filter") {
                progressDialog = ProgressDialog(activity, R.style.MyTheme);
                progressDialog.setCancelable(false)
                progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
                progressDialog.show();
                // Posts a TaskRunner to the current thread's looper after 100 ms. The dialog stays
                // up and cannot be cancelled until something dismisses it.
                Handler(Looper.myLooper()!!).postDelayed(
                    TaskRunner(
                        this,
                        10
                    ),
                    100
                )
            }

            transactionEntries = ArrayList<TransactionEntry>()
            // Matches on the category column, not on transactionType, and returns the rows newest
            // first.
            var query = "select * from transactionTable where category='" +filterNew+"' and acID =(select acID from accountTable where isActive = '1') order by date DESC"
            var cursor: Cursor? = helper.rawQuery( query)

            // A null or empty cursor leaves the new list empty, which leads to the empty-state
            // branch below.
            if (cursor != null && cursor.getCount() != 0) {

                for (i in 0 until cursor.getCount()) {
                    cursor!!.moveToPosition(i)
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"))
                    val category = UiHelpers.getColumnString(
                        cursor,
                        "category",
                        "cursor.getString(cursor.…IndexOrThrow(\"category\"))"
                    )
                    val description = UiHelpers.getColumnString(
                        cursor,
                        "description",
                        "cursor.getString(cursor.…exOrThrow(\"description\"))"
                    )
                    val dateInMillis = cursor.getLong(cursor.getColumnIndexOrThrow("date"))
                    val date = Date(dateInMillis)
                    val transactionType = UiHelpers.getColumnString(
                        cursor,
                        "transactionType",
                        "cursor.getString(cursor.…Throw(\"transactionType\"))"
                    )
                    val reason = UiHelpers.getColumnString(
                        cursor,
                        "Reason",
                        "cursor.getString(cursor.…mnIndexOrThrow(\"Reason\"))"
                    )
                    val transaction = TransactionEntry(
                        id,
                        amount,
                        category,
                        description,
                        date,
                        transactionType,
                        reason
                    )
                    transactionEntries.add(transaction)

                }
            }
            // The cursor is closed on every path, including the empty and null cases, before the
            // UI is updated.
            cursor?.close()


            if(transactionEntries.size!=0) {
                binding.emptyLay.visibility = View.GONE
                enable.setAddButtonEnable(true)
                enable.setPdfButtonEnable(true)
                binding.entries.visibility = View.VISIBLE
                // The balance is computed over the filtered rows only, starting from zero, so it
                // is not the account's overall balance.
                balances?.clear()
                var balance = 0.0f
                for (i in transactionEntries.size - 1 downTo 0) {

                    if (transactionEntries[i].transactionType == "Income") {
                        balance = balance.plus(transactionEntries[i].amount)
                    } else {
                        balance = balance.minus(transactionEntries[i].amount)
                    }
                    // Inserting at index 0 while walking from oldest to newest keeps balances
                    // aligned with the newest-first entries. For example, [Expense 30, Income 100]
                    // gives ["70.00", "100.00"].
                    balances?.add(0,"%.2f".format(balance))
                }

                customAdapter = TransactionAdapter(fragmentActivity,transactionEntries,balances)
                binding.transactionRecyclerView.adapter = customAdapter

                binding.transactionRecyclerView.visibility = View.VISIBLE
                binding.entries.text = "Showing " + transactionEntries?.size + " entries"
            }else{

                binding.transactionRecyclerView.visibility = View.GONE
                binding.emptyLay.visibility = View.VISIBLE

                // Here filter was just set to Income or Expense, so this branch always shows "No
                // Entries Found".
                if(filter.length>0) {
                    binding.noDataTxt.text = "No Entries Found"
                    binding.imageview.visibility = View.GONE
                }else{
                    binding.noDataTxt.text = "Use Cash In / Cash Out to \nadd your first entry"
                    binding.imageview.visibility = View.VISIBLE
                }
                // The add button is left in its current state here, while loadAllEntries disables
                // it on an empty result.
                enable.setPdfButtonEnable(false)
                binding.entries.visibility = View.GONE
            }

            return
        }
        println("filter == "+filterNew)
        // An unrecognised filter leaves both bounds at 0, so the query below matches only rows
        // dated exactly 0.
        var startDate : Long = 0
        var endDate : Long  = 0
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        // The start is today's midnight in local time, set with HOUR 0 and AM_PM 0, and the end is
        // now. Milliseconds are not cleared.
        if(filterNew == "Today") {

            endDate = Calendar.getInstance().timeInMillis
            val calendar = Calendar.getInstance()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.AM_PM] = 0
            startDate = calendar.timeInMillis
        }
        // This is a rolling range: exactly seven days before now up to now, not a calendar week.
        if(filterNew == "Week"){

            endDate =  Calendar.getInstance().timeInMillis
            val calendar1 = Calendar.getInstance()
            calendar1.add(Calendar.DAY_OF_WEEK, -7) // <-- 7 days as of now

            startDate =  calendar1.timeInMillis// <-- our start time
        }

        if(filterNew == "Month") {

            // The bounds come from DateRangeUtils and are used as given, with both ends inclusive
            // in the query.
            val pair: Pair2<Long, Long> = DateRangeUtils.currentMonthRange()
             startDate = pair.first
             endDate = pair.second

        }

        if(filterNew.startsWith("Custom") ) {
            // Expects exactly "Custom,start,end,header". A missing part throws IndexOutOfBounds,
            // and a non-numeric bound throws NumberFormatException.
            val str = filterNew.split(",", limit = 4)
            startDate = str[1].trim().toString().toLong()
            endDate = str[2].trim().toString().toLong()
            binding.customdateTxt.text = str[3].trim().toString()
        }

        transactionEntries = ArrayList<TransactionEntry>()
        Log.i("shadow_clone", "start date : "+startDate +" and end date : "+endDate)
        // BETWEEN includes both ends, and the rows are ordered newest first, which is the order
        // the balance loop below relies on.
        var cursor: Cursor? = helper.rawQuery( "select * from transactionTable where date between " + startDate + " and " + endDate + " and acID =(select acID from accountTable where isActive = '1') order by date DESC " )

        if (cursor != null && cursor.getCount() != 0) {

            for (i in 0 until cursor.getCount()) {
                cursor!!.moveToPosition(i)
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"))
                val category = UiHelpers.getColumnString(cursor,"category","cursor.getString(cursor.…IndexOrThrow(\"category\"))")
                val description = UiHelpers.getColumnString(cursor,"description","cursor.getString(cursor.…exOrThrow(\"description\"))")
                val dateInMillis = cursor.getLong(cursor.getColumnIndexOrThrow("date"))
                val date = Date(dateInMillis)
                val transactionType = UiHelpers.getColumnString(cursor,"transactionType","cursor.getString(cursor.…Throw(\"transactionType\"))")
                val reason = UiHelpers.getColumnString(cursor,"Reason","cursor.getString(cursor.…mnIndexOrThrow(\"Reason\"))")
                val transaction = TransactionEntry(id,amount,category,description,date,transactionType,reason)
                transactionEntries.add(transaction)

            }
        }
        cursor?.close()

        // The balances are rebuilt the same way as in the Income and Expense branch, newest at
        // index 0 and summed from the oldest row.
        if(transactionEntries.size!=0) {
            balances?.clear()
            var balance = 0.0f
            for (i in transactionEntries.size - 1 downTo 0) {
                println("========i:"+i)
                if (transactionEntries[i].transactionType == "Income") {
                    balance = balance.plus(transactionEntries[i].amount)
                } else {
                    balance = balance.minus(transactionEntries[i].amount)
                }
                balances?.add(0,"%.2f".format(balance))
            }
            customAdapter = TransactionAdapter(fragmentActivity,transactionEntries,balances)
            binding.transactionRecyclerView.adapter = customAdapter
            println("###==customAdapter3 ")
            binding.emptyLay.visibility = View.GONE
            enable.setAddButtonEnable(true)
            enable.setPdfButtonEnable(true)
            binding.entries.visibility = View.VISIBLE
            binding.transactionRecyclerView.visibility = View.VISIBLE
            binding.entries.text = "Showing "+ transactionEntries?.size + " entries"

        }else{
            binding.transactionRecyclerView.visibility = View.GONE
            binding.emptyLay.visibility = View.VISIBLE
            if(filter.length>0) {
                binding.noDataTxt.text = "No Entries Found"
                binding.imageview.visibility = View.GONE
            }else{
                binding.noDataTxt.text = "Use Cash In / Cash Out to \nadd your first entry"
                binding.imageview.visibility = View.VISIBLE
            }
            enable.setPdfButtonEnable(false)
            binding.entries.visibility = View.GONE
        }

        // The totals use the same bounds as the list but match on transactionType. They are
        // refreshed even when the list is empty, in which case they show zero amounts.
        val  myInRange = sumAmountInRange("Income", startDate, endDate)
        val format: java.text.NumberFormat =
            java.text.NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        val money: String = format.format(myInRange)
        binding.amountForIncomeTextView.text = money

       val  myOutRange = sumAmountInRange("Expense", startDate, endDate)
        val format1: java.text.NumberFormat =
            java.text.NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        val money1: String = format1.format(myOutRange)
        binding.amountForExpenseTextView.text = money1

    }

    /**
     * Sums all amounts of one transactionType for the active account over all dates. It returns 0
     * only when the cursor is null or has no rows.
     */
    fun sumByType(type: String): Float {
        var cursor: Cursor? = helper.rawQuery(
            "select sum(amount) from transactionTable "+
                    "where transactionType ='" + type + "' and acID =(select acID from accountTable where isActive = '1')")
        // An aggregate query returns a single row even when nothing matches, so this check passes
        // for an account with no entries.
        if (cursor != null && cursor.getCount() != 0) {
            cursor!!.moveToPosition(0)
            val sum = cursor.getFloat(0)
            cursor.close()
            return sum
        }
        cursor?.close()
        return 0f
    }
    override fun onResume() {
        super.onResume()
        // Reports the job's state once. The first matching state wins, in the order completed,
        // started, blocked, cancelled, failed, queued.
        if(printJob != null && printPending) {
            if (printJob!!.isCompleted) {
               Toast.makeText(activity,"PDF file saved in storage",Toast.LENGTH_SHORT).show()

            } else if (printJob!!.isStarted) {
                Log.e("", "isStarted")

            } else if (printJob!!.isBlocked) {
                Log.e("printJob==", "isBlocked")

            } else if (printJob!!.isCancelled) {
                Toast.makeText(activity,"PDF file not saved",Toast.LENGTH_SHORT).show()

            } else if (printJob!!.isFailed) {
                Log.e("printJob==", "isFailed")
            } else if (printJob!!.isQueued) {
                Log.e("printJob==", "isQueued")
            }
            // Cleared whatever the state was, so a later resume stays silent until printPending is
            // set again.
            printPending = false

        }
            // Runs on every resume, whether or not a print was pending. It shows a modal,
            // non-cancelable dialog and posts a DispatchRunnable after 100 ms on the main looper.
            progressDialog = ProgressDialog(activity, R.style.MyTheme);
            progressDialog.setCancelable(false)
            progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            progressDialog.show();
            Handler(Looper.myLooper()!!).postDelayed(
                DispatchRunnable(
                    this,
                    9
                ),
                100
            )
    }
    /**
     * Refills the existing list in place with every entry of the active account, newest first,
     * then rebuilds the balances and the list UI.
     */
    fun loadAllEntries(){

        transactionEntries.clear()
        var cursor: Cursor? = helper.rawQuery( "select * from transactionTable" +" where acID =(select acID from accountTable where isActive = '1') order by date DESC")

        if (cursor != null && cursor.getCount() != 0) {
            for (i in 0 until cursor.getCount()) {
                cursor!!.moveToPosition(i)
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"))
                val category = UiHelpers.getColumnString(cursor,"category","cursor.getString(cursor.…IndexOrThrow(\"category\"))")
                val description = UiHelpers.getColumnString(cursor,"description","cursor.getString(cursor.…exOrThrow(\"description\"))")
                val dateInMillis = cursor.getLong(cursor.getColumnIndexOrThrow("date"))
                val date = Date(dateInMillis)
                val transactionType = UiHelpers.getColumnString(cursor,"transactionType","cursor.getString(cursor.…Throw(\"transactionType\"))")
                val reason = UiHelpers.getColumnString(cursor,"Reason","cursor.getString(cursor.…mnIndexOrThrow(\"Reason\"))")

                val transaction = TransactionEntry(id,amount,category,description,date,transactionType,reason)
                transactionEntries.add(transaction)

            }
        }
        cursor?.close()

        // The balances are cleared even when there are no entries, so the list never keeps
        // balances from a previous load.
        balances?.clear()
        var balance = 0.0f
        for (i in transactionEntries.size - 1 downTo 0) {
            if (transactionEntries[i].transactionType == "Income") {
                balance = balance.plus(transactionEntries[i].amount)
            } else {
                balance = balance.minus(transactionEntries[i].amount)
            }
            balances?.add(0,"%.2f".format(balance))
        }

        if(transactionEntries.size!=0) {
            binding.emptyLay.visibility = View.GONE
            enable.setAddButtonEnable(true)
            enable.setPdfButtonEnable(true)
            binding.entries.visibility = View.VISIBLE
            customAdapter = TransactionAdapter(fragmentActivity,transactionEntries,balances)
            binding.transactionRecyclerView.adapter = customAdapter
            println("###==customAdapter1 ")

            binding.transactionRecyclerView.visibility = View.VISIBLE
            binding.entries.text = "Showing " + transactionEntries?.size + " entries"

        }else{
            // When called from resetFilter, filter is "", so this shows the first-entry prompt
            // with the image.
            binding.transactionRecyclerView.visibility = View.GONE
            binding.emptyLay.visibility = View.VISIBLE
            if(filter.length>0) {
                binding.noDataTxt.text = "No Entries Found"
                binding.imageview.visibility = View.GONE
            }else{
                binding.noDataTxt.text = "Use Cash In / Cash Out to \nadd your first entry"
                binding.imageview.visibility = View.VISIBLE
            }
            // Unlike applyFilter, an empty unfiltered load also disables the add button through
            // the host callback.
            enable.setAddButtonEnable(false)
            enable.setPdfButtonEnable(false)
            binding.entries.visibility = View.GONE
        }

    }

    /**
     * Sums the amounts of one transactionType whose date lies within the inclusive range for the
     * active account. It returns 0 when the cursor is null, has no rows, or cannot move to its
     * first row.
     */
    fun sumAmountInRange(type:String,startRange: Long, endRange: Long): Float {

        var cursor: Cursor? = helper.rawQuery(
            "select sum(amount) from transactionTable "+
                    "where date between " + startRange + " and " + endRange + " and transactionType ='"+type+"' and acID =(select acID from accountTable where isActive = '1')")
        var sum = 0f
        if (cursor != null) {
            if (cursor!!.getCount() != 0) {
                if (cursor!!.moveToFirst()) {
                    sum = cursor.getFloat(0)
                }
            }
        }
        cursor?.close()
        return sum
    }
    /**
     * filter must be cleared before loadAllEntries runs, so that an empty result shows the
     * first-entry prompt rather than "No Entries Found".
     */
    fun resetFilter(){
        filter = ""
        // Hides every filter chip and the filter row. Showing them again is left to other code.
        binding.todayRlay.visibility = View.GONE
        binding.weekRlay.visibility = View.GONE
        binding.monthRlay.visibility = View.GONE
        binding.cashinRlay.visibility = View.GONE
        binding.cashoutRlay.visibility = View.GONE
        binding.filtersRlay.visibility = View.GONE
        binding.customdateRlay.visibility = View.GONE
        // Lets the host reset its own filter state before the list is reloaded.
        enable.resetFilter()
        loadAllEntries()
    }

}
