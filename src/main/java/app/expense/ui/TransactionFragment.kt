/*
 * Displays the active account's transactions in a list with a running balance, filters them by
 * date range or by category, shows income and expense totals, and can print the full list as an
 * HTML table. All loaders query the database through helper. Each one rebuilds transactionEntries
 * newest first, then fills runningBalances so that index i holds the balance after entry i, and
 * hands both lists to a new TransactionAdapter. onCreateView must create helper and the empty list
 * before resetFilters loads the first data. onResume reloads using the stored filterType and
 * reports on any pending print job.
 */
package app.expense.ui

import app.expense.TransactionAdapter
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.print.PrintJob
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import app.dates.DateRangeUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper
import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding
import expense.R
import app.ui.click.AccountCallback
import app.util.LoadingHelper
import model.TransactionEntry
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The host context must implement AccountCallback, which receives enable/disable signals for
 * actions and the summary and a notice when filters are reset.
 */
class TransactionFragment(val layoutRes: Int) : Fragment() {
    lateinit var binding: ExpenseFragmentExpenseBinding
    /**
     * When true, the next onResume reports the state of printJob once and then clears this flag.
     */
    var printPending = false
    var printJob: PrintJob? = null
    lateinit var fragmentActivity: AppCompatActivity
    /**
     * Holds entries newest first, matching the query order by date DESC; each index lines up with
     * runningBalances.
     */
    lateinit var transactionEntries: ArrayList<TransactionEntry>
    lateinit var customAdapter: TransactionAdapter
    var totalIncome = 0.0f
    var totalExpense = 0.0f
    lateinit var enable: AccountCallback
    lateinit var progressDialog: ProgressDialog
    lateinit var helper: DatabaseHelper
    /**
     * Balance strings with two decimals, one per entry and in the same order; each value includes
     * that entry and every older one in the loaded set.
     */
    var runningBalances = ArrayList<String>()
    /**
     * An empty string means no filter is active; otherwise it holds "Today", "Week", "Month",
     * "Income", "Expense" or a "Custom,..." string, and onResume replays it.
     */
    var filterType: String = ""
    val filterState = LoadingHelper(5, false)
    var searchText: String = ""

    /**
     * Shows a toast instead of printing when nothing is loaded; otherwise the report covers
     * exactly the entries now in transactionEntries, so the active filter applies to it.
     */
    fun printHtmlReport(activity: AppCompatActivity) {
        if (transactionEntries.isNotEmpty()) {
            val entries = transactionEntries
            // Starts at zero, so the printed balance covers only the listed entries and not any
            // wider account total.
            var runningBalance = 0.0f
            val webView = WebView(activity)
            var html = "<!DOCTYPE html>\n    <html>\n    <head>\n    <style>\n    table {\n      font-family: arial, sans-serif;\n      border-collapse: collapse;\n      width: 100%;\n    }\n    \n    td {\n      border: 1px solid #dddddd;\n      padding: 8px;\n    }\n    \n     th {\n      border: 1px solid #dddddd;\n      text-align: center;\n      padding: 8px;\n    }\n    \n    tr:nth-child(even) {\n      background-color: #dddddd;\n    }\n    </style>\n    </head>\n    <body>\n    \n    <h2><center>Expense Manager</p></center></h2>\n    \n    <table>\n      <tr>\n        <th>Details</th>\n        <th>Amount</th>\n        <th>Balance</th>\n      </tr>"
            // Rows are written from the oldest entry (end of the list) to the newest.
            for (i in entries.size - 1 downTo 0) {
                // amountStyle holds the rest of the opening td tag, its closing '>' and the sign,
                // so the formatted amount follows it directly in the cell.
                val amountStyle: String
                if (entries[i].transactionType == "Income") {
                    runningBalance += entries[i].amount
                    // Any type other than "Income" counts as money out. For entries listed newest
                    // first as [Expense 30, Income 100], the loop prints Income +100.00 with
                    // balance 100.00 and then Expense -30.00 with balance 70.00.
                    amountStyle = "style=color:green;text-align:right;>+"
                } else {
                    runningBalance -= entries[i].amount
                    amountStyle = "style=color:red;text-align:right;>-"
                }
                // Each row's first cell stacks type, date, description and reason on separate
                // lines; the other cells show the amount and the balance after that entry.
                html = html + "<tr>\n        <td style=text-align:left;>" + entries[i].transactionType +
                        "<br>" + SimpleDateFormat("dd-MM-yyyy").format(entries[i].date) +
                        "<br>" + entries[i].description + "<br>" + entries[i].reason +
                        "</td>\n    <td " + amountStyle + String.format("%.2f", entries[i].amount) +
                        "</td>\n    <td style=text-align:right;>" + String.format("%.2f", runningBalance) +
                        "</td>\n  </tr>"
            }
            // trimIndent removes the blank first and last lines and the shared leading whitespace
            // before the page is loaded; a null base URL means the page resolves no relative
            // links.
            webView.loadDataWithBaseURL(
                null,
                ("\n                       " + html + "</table>\n                       \n                       </body>\n                       </html>\n                       ").trimIndent(),
                "text/html",
                "utf-8",
                null
            )
            // The client is given this fragment, the WebView and the activity, so the print step
            // can use all three once loading is under way.
            webView.webViewClient = PrintWebViewClient(this, webView, activity)
        } else {
            Toast.makeText(requireContext(), "Data not found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * onCreateView needs fragmentActivity, which is set only when the context is an
     * AppCompatActivity; with any other host the lateinit read there throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host does not implement AccountCallback, so attaching fails
        // early rather than at the first callback.
        enable = context as AccountCallback
        if (context is AppCompatActivity) {
            fragmentActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ExpenseFragmentExpenseBinding.inflate(inflater, container, false)
        // helper has to exist before resetFilters, because that call reaches refreshTransactions
        // and runs a query at once.
        helper = DatabaseHelper(fragmentActivity)
        setupOnClickListeners()
        // Creates the empty transactionEntries list; it must come before resetFilters, since
        // refreshTransactions clears that list in place.
        setupRecyclerView()
        resetFilters()

        return binding.root
    }

    private fun setupRecyclerView() {
        // Fixed size is declared up front and the layout manager is set here; the adapter is
        // attached only after each load.
        binding.transactionRecyclerView.setHasFixedSize(true)
        transactionEntries = ArrayList()
        binding.transactionRecyclerView.layoutManager = LinearLayoutManager(activity)
    }

    override fun onResume() {
        super.onResume()
        // Handles only the first state that matches, checked in the order completed, started,
        // blocked, cancelled, failed, queued. Only completed and cancelled show a toast to the
        // user.
        if (printJob != null && printPending) {
            if (printJob!!.isCompleted()) {
                Toast.makeText(activity, "PDF file saved in storage", Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isStarted()) {
                Log.e("", "isStarted")
            } else if (printJob!!.isBlocked()) {
                Log.e("printJob==", "isBlocked")
            } else if (printJob!!.isCancelled()) {
                Toast.makeText(activity, "PDF file not saved", Toast.LENGTH_SHORT).show()
            } else if (printJob!!.isFailed()) {
                Log.e("printJob==", "isFailed")
            } else if (printJob!!.isQueued()) {
                Log.e("printJob==", "isQueued")
            }
            // Cleared whatever the state, so the report appears on one resume only.
            printPending = false
        }

        // A new non-cancelable dialog is made on every resume and dismissed by the delayed
        // callback below.
        progressDialog = ProgressDialog(activity, R.style.MyTheme)
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small)
        progressDialog.show()
        // The reload runs in a callback posted 100 ms later, after onResume returns, while the
        // dialog is showing. A stored filter is replayed, so returning to the screen keeps the
        // last selection.
        Handler(Looper.myLooper()!!).postDelayed({
            if (filterType.isNotEmpty()) {
                applyFilter(filterType)
            } else {
                refreshTransactions()
            }
            progressDialog.dismiss()
        }, 100)
    }

    private fun setupOnClickListeners() {
        binding.apply {
            todayRlay.setOnClickListener { applyFilter("Today") }
            weekRlay.setOnClickListener { applyFilter("Week") }
            monthRlay.setOnClickListener { applyFilter("Month") }
            cashinRlay.setOnClickListener { applyFilter("Income") }
            cashoutRlay.setOnClickListener { applyFilter("Expense") }
            // Lets the user pick one day and filter from its first second to its last second.
            customdateRlay.setOnClickListener {
                val calendar = Calendar.getInstance()
                // The picker opens on today's date; the month it returns is zero-based and goes
                // straight into Calendar.set, which uses the same numbering.
                DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                    val start = Calendar.getInstance()
                    // start and end are the same picked day at 00:00:00 and 23:59:59, so the
                    // BETWEEN query in applyFilter covers that whole day.
                    start.set(year, month, dayOfMonth, 0, 0, 0)
                    val end = Calendar.getInstance()
                    end.set(year, month, dayOfMonth, 23, 59, 59)
                    // Custom filters are passed as "Custom,<start>,<end>,<label>".
                    applyFilter(
                        "Custom," + start.timeInMillis + "," + end.timeInMillis + "," +
                                SimpleDateFormat("dd-MM-yyyy").format(start.time)
                    )
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
    }

    /**
     * Stores the filter so onResume can replay it, then takes one of two paths: "Income" and
     * "Expense" match on the category column, and everything else is read as a date range.
     */
    fun applyFilter(filter_type: String) {
        binding.apply {
            filterType = filter_type
            // Clears the background colour of every filter option; this method never sets a
            // highlight again.
            todayRlay.setBackgroundColor(0)
            weekRlay.setBackgroundColor(0)
            monthRlay.setBackgroundColor(0)
            cashinRlay.setBackgroundColor(0)
            cashoutRlay.setBackgroundColor(0)
            customdateRlay.setBackgroundColor(0)
        }
        // Shared by both branches as the running-balance total, starting from zero for each load.
        var previousTotal = 0.0f
        if (filter_type != "Income" && filter_type != "Expense") {
            SimpleDateFormat("dd-MM-yyyy")
            val endDateLong: Long
            val startDateLong: Long
            if (filter_type == "Today") {
                endDateLong = Calendar.getInstance().timeInMillis
                val myCalendar = Calendar.getInstance()
                // Sets several calendar fields to zero so the start lies earlier on the same day;
                // the end is the current moment.
                myCalendar.set(Calendar.SECOND, 0)
                myCalendar.set(Calendar.MINUTE, 0)
                myCalendar.set(Calendar.HOUR, 0)
                myCalendar.set(Calendar.AM_PM, 0)
                startDateLong = myCalendar.timeInMillis
            } else if (filter_type == "Week") {
                endDateLong = Calendar.getInstance().timeInMillis
                val myCalendar = Calendar.getInstance()
                // The start is the current time moved back by the amount given to add; the end is
                // now.
                myCalendar.add(Calendar.DAY_OF_WEEK, -7)
                startDateLong = myCalendar.timeInMillis
            } else if (filter_type == "Month") {
                // Returns a pair whose first value is used as the range start and whose second
                // value is used as the range end.
                val monthRange = DateRangeUtils.currentMonthRange()
                startDateLong = monthRange.first
                endDateLong = monthRange.second
            } else if (filter_type.contains("Custom")) {
                // Splits the "Custom,<start>,<end>,<label>" string from the date picker; the label
                // has the form dd-MM-yyyy and so holds no comma, which keeps it whole in parts[3].
                val parts = filter_type.split(",").toTypedArray()
                startDateLong = parts[1].trim().toLong()
                endDateLong = parts[2].trim().toLong()
                binding.customdateTxt.text = parts[3].trim()
            } else {
                startDateLong = 0L
                endDateLong = 0L
            }
            // A new list replaces the old one rather than clearing it, so the previous adapter
            // keeps its own list.
            transactionEntries = ArrayList()
            Log.i("shadow_clone", "start date : $startDateLong and end date : $endDateLong")
            val cursor = helper.rawQuery(
                "select * from transactionTable where date between $startDateLong and $endDateLong and acID =(select acID from accountTable where isActive = '1') order by date DESC "
            )
            // A null or empty cursor leaves the list empty, which leads to the empty-state layout
            // below.
            if (cursor != null && cursor.count != 0) {
                val max = cursor.count
                for (i in 0 until max) {
                    cursor.moveToPosition(i)
                    transactionEntries.add(
                        TransactionEntry(
                            cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            cursor.getFloat(cursor.getColumnIndexOrThrow("amount")),
                            cursor.getString(cursor.getColumnIndexOrThrow("category")),
                            cursor.getString(cursor.getColumnIndexOrThrow("description")),
                            Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))),
                            cursor.getString(cursor.getColumnIndexOrThrow("transactionType")),
                            cursor.getString(cursor.getColumnIndexOrThrow("Reason"))
                        )
                    )
                }
            }
            cursor?.close()
            if (transactionEntries.size != 0) {
                runningBalances.clear()
                // Walks from the oldest entry to the newest and inserts each balance at index 0,
                // so runningBalances ends up newest first like the entries. With [Expense 30,
                // Income 100] it gives ["70.00", "100.00"].
                for (i in transactionEntries.size - 1 downTo 0) {
                    println("========i:$i")
                    if (transactionEntries[i].transactionType == "Income") {
                        previousTotal += transactionEntries[i].amount
                    } else {
                        previousTotal -= transactionEntries[i].amount
                    }
                    runningBalances.add(0, "" + String.format("%.2f", previousTotal))
                }
                // A new adapter is built on each load instead of updating the old one.
                customAdapter = TransactionAdapter(fragmentActivity, transactionEntries, runningBalances)
                binding.transactionRecyclerView.adapter = customAdapter
                println("###==customAdapter3 ")
                binding.transactionRecyclerView.visibility = View.VISIBLE
                binding.emptyLay.visibility = View.GONE
                // In this method an empty result turns off only the summary; enableActions keeps
                // its previous state.
                enable.setAddButtonEnable(true)
                enable.setPdfButtonEnable(true)
                binding.entries.visibility = View.VISIBLE
                binding.entries.text = "Showing " + transactionEntries.size + " entries"
            } else {
                binding.transactionRecyclerView.visibility = View.GONE
                binding.emptyLay.visibility = View.VISIBLE
                // filterType was set at the top of this method, so this branch shows "No Entries
                // Found" unless an empty string was passed in.
                if (filterType.length > 0) {
                    binding.noDataTxt.text = "No Entries Found"
                    binding.imageview.visibility = View.GONE
                } else {
                    binding.noDataTxt.text = "Use Cash In / Cash Out to \nadd your first entry"
                    binding.imageview.visibility = View.VISIBLE
                }
                enable.setPdfButtonEnable(false)
                binding.entries.visibility = View.GONE
            }
            // The income and expense totals are recalculated only for date filters, using the same
            // range; the category branch leaves the previous totals on screen.
            val incomeText = binding.amountForIncomeTextView
            val incomeTotal = sumAmount(startDateLong, endDateLong, "Income")
            // Formatted with the en-IN currency format whatever the device locale is.
            incomeText.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(incomeTotal.toDouble())
            val expenseText = binding.amountForExpenseTextView
            val expenseTotal = sumAmount(startDateLong, endDateLong, "Expense")
            expenseText.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(expenseTotal.toDouble())
        } else {
            transactionEntries = ArrayList()
            // Matches the filter string against the category column, not transactionType, over all
            // dates for the active account.
            val cursor = helper.rawQuery(
                "select * from transactionTable where category='" + filter_type +
                        "' and acID =(select acID from accountTable where isActive = '1') order by date DESC"
            )
            if (cursor != null && cursor.count != 0) {
                val max = cursor.count
                for (i in 0 until max) {
                    cursor.moveToPosition(i)
                    transactionEntries.add(
                        TransactionEntry(
                            cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            cursor.getFloat(cursor.getColumnIndexOrThrow("amount")),
                            cursor.getString(cursor.getColumnIndexOrThrow("category")),
                            cursor.getString(cursor.getColumnIndexOrThrow("description")),
                            Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))),
                            cursor.getString(cursor.getColumnIndexOrThrow("transactionType")),
                            cursor.getString(cursor.getColumnIndexOrThrow("Reason"))
                        )
                    )
                }
            }
            cursor?.close()
            if (transactionEntries.size != 0) {
                runningBalances.clear()
                for (i in transactionEntries.size - 1 downTo 0) {
                    if (transactionEntries[i].transactionType == "Income") {
                        previousTotal += transactionEntries[i].amount
                    } else {
                        previousTotal -= transactionEntries[i].amount
                    }
                    runningBalances.add(0, "" + String.format("%.2f", previousTotal))
                }
                customAdapter = TransactionAdapter(fragmentActivity, transactionEntries, runningBalances)
                binding.transactionRecyclerView.adapter = customAdapter
                binding.transactionRecyclerView.visibility = View.VISIBLE
                binding.emptyLay.visibility = View.GONE
                enable.setAddButtonEnable(true)
                enable.setPdfButtonEnable(true)
                binding.entries.visibility = View.VISIBLE
                binding.entries.text = "Showing " + transactionEntries.size + " entries"
            } else {
                binding.transactionRecyclerView.visibility = View.GONE
                binding.emptyLay.visibility = View.VISIBLE
                // filter_type is always "Income" or "Expense" here, so the "No Entries Found" text
                // is the one shown.
                if (filter_type.length > 0) {
                    binding.noDataTxt.text = "No Entries Found"
                    binding.imageview.visibility = View.GONE
                } else {
                    binding.noDataTxt.text = "Use Cash In / Cash Out to \nadd your first entry"
                    binding.imageview.visibility = View.VISIBLE
                }
                enable.setPdfButtonEnable(false)
                binding.entries.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the sum of amount for one transactionType across all dates of the active account, or
     * 0 when the cursor is null or has no rows.
     */
    fun sumByType(type: String): Float {
        val cursor = helper.rawQuery(
            "select sum(amount) from transactionTable where transactionType ='" + type + "' " +
                    "and acID =(select acID from accountTable where isActive = '1')"
        )
        if (cursor != null && cursor.count != 0) {
            cursor.moveToPosition(0)
            return cursor.getFloat(0)
        }
        return 0.0f
    }

    /**
     * Loads every entry of the active account with no date or category filter, in the same
     * newest-first order.
     */
    fun refreshTransactions() {
        // Clears the current list in place, which also empties the list held by the adapter built
        // from it.
        transactionEntries.clear()
        val cursor =
            helper.rawQuery("select * from transactionTable where acID =(select acID from accountTable where isActive = '1') order by date DESC")
        if (cursor != null && cursor.count != 0) {
            val max = cursor.count
            for (i in 0 until max) {
                cursor.moveToPosition(i)
                transactionEntries.add(
                    TransactionEntry(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("amount")),
                        cursor.getString(cursor.getColumnIndexOrThrow("category")),
                        cursor.getString(cursor.getColumnIndexOrThrow("description")),
                        Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))),
                        cursor.getString(cursor.getColumnIndexOrThrow("transactionType")),
                        cursor.getString(cursor.getColumnIndexOrThrow("Reason"))
                    )
                )
            }
        }
        cursor?.close()
        // The balances are rebuilt even when no rows come back; in that case the list is simply
        // left empty.
        runningBalances.clear()
        var previousTotal = 0.0f
        for (i in transactionEntries.size - 1 downTo 0) {
            if (transactionEntries[i].transactionType == "Income") {
                previousTotal += transactionEntries[i].amount
            } else {
                previousTotal -= transactionEntries[i].amount
            }
            runningBalances.add(0, "" + String.format("%.2f", previousTotal))
        }
        // Unlike applyFilter, an empty result here turns off both actions and the summary.
        if (transactionEntries.size != 0) {
            binding.emptyLay.visibility = View.GONE
            enable.setAddButtonEnable(true)
            enable.setPdfButtonEnable(true)
            binding.entries.visibility = View.VISIBLE
            customAdapter = TransactionAdapter(fragmentActivity, transactionEntries, runningBalances)
            binding.transactionRecyclerView.adapter = customAdapter
            println("###==customAdapter1 ")
            binding.transactionRecyclerView.visibility = View.VISIBLE
            binding.entries.text = "Showing " + transactionEntries.size + " entries"
        } else {
            binding.transactionRecyclerView.visibility = View.GONE
            binding.emptyLay.visibility = View.VISIBLE
            // After resetFilters, filterType is empty, so the prompt to add a first entry and its
            // image are shown.
            if (filterType.length > 0) {
                binding.noDataTxt.text = "No Entries Found"
                binding.imageview.visibility = View.GONE
            } else {
                binding.noDataTxt.text = "Use Cash In / Cash Out to \nadd your first entry"
                binding.imageview.visibility = View.VISIBLE
            }
            enable.setAddButtonEnable(false)
            enable.setPdfButtonEnable(false)
            binding.entries.visibility = View.GONE
        }
    }

    /**
     * Both range ends are inclusive because the query uses BETWEEN; it returns 0 when the cursor
     * is null, empty, or cannot move to its first row.
     */
    fun sumAmount(startDate: Long, endDate: Long, type: String): Float {
        val cursor = helper.rawQuery(
            "select sum(amount) from transactionTable where date between $startDate and $endDate" +
                    " and transactionType ='" + type +
                    "' and acID =(select acID from accountTable where isActive = '1')"
        )
        val sum = if (cursor != null && cursor.count != 0 && cursor.moveToFirst()) {
            cursor.getFloat(0)
        } else {
            0.0f
        }
        cursor?.close()
        return sum
    }

    /**
     * Hides every filter option and the filter bar, clears filterType so onResume reloads the full
     * list, tells the host the filters are reset, and then loads all entries.
     */
    fun resetFilters() {
        binding.apply {
            filterType = ""
            todayRlay.visibility = View.GONE
            weekRlay.visibility = View.GONE
            monthRlay.visibility = View.GONE
            cashinRlay.visibility = View.GONE
            cashoutRlay.visibility = View.GONE
            filtersRlay.visibility = View.GONE
            customdateRlay.visibility = View.GONE
            enable.resetFilter()
            // Runs after filterType is cleared, so an empty account shows the first-entry prompt
            // and not "No Entries Found".
            refreshTransactions()
        }
    }

}
