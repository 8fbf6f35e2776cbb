/*
 * Hosts an expense list for the active account in a single-page pager, with filter cards, an
 * export menu and an account switcher. Taps on the filter cards go to listener objects built in
 * onCreate. applyFilter and highlightFilter are public, so those listeners can reach the screen.
 * applyFilter passes the filter string to the pager's first fragment, then runs its own query on
 * transactionTable only to decide whether the export button is shown. The database handle opened
 * in onCreate is shared by every query and closed in onDestroy. The active account is whichever
 * accountTable row has isActive='1', and onAccountSelected rewrites that flag.
 */
package brinoria.budget.cashbook.cashbook_lib_new.activities

import brinoria.budget.cashbook.cashbook_lib_new.databinding.CustomDateDialogBinding
import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding
import app.util.LoadingHelper
import callbacks.FilterCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.cashbook.listeners.DialogClickListener2
import app.cashbook.listeners.EndDateListener
import app.cashbook.listeners.ExpenseWeekListener
import app.cashbook.listeners.ExportOptionListener
import app.cashbook.listeners.FilterActionListener
import app.cashbook.listeners.IncomeTodayMonthListener
import app.cashbook.listeners.StartDateListener
import brinoria.budget.cashbook.cashbook_lib_new.R
import app.expense.ExpenseFragment as Expense_ExpenseFragment
import app.expense.TabPagerAdapter
import app.ui.click.AccountCallback
import app.ui.click.DebouncedClickListener
import app.dates.DateRangeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class Expense_Cashbook_Filter : AppCompatActivity() ,FilterCallback,AccountCallback{
    lateinit var binding: FilterBinding
    lateinit var database: SQLiteDatabase
    lateinit var myCalendar: Calendar
    val accountList = ArrayList<HashMap<String, String>>()
    lateinit var secondCalendar: Calendar
    lateinit var dateHelper: StartDateListener
    lateinit var reportHelper: EndDateListener
    lateinit var sheetHolder: CustomDateDialogBinding
    val loadingHelper = LoadingHelper(5, false)
    /**
     * Must be assigned before onAccountSelected runs, because that method dismisses it, and
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var accountDialog: BottomSheetDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inlfater = layoutInflater
        binding =   FilterBinding.inflate(inlfater)
        setContentView(binding.root)
        // This handle stays open for the activity's lifetime and is closed in onDestroy.
        // onAccountSelected opens and closes a separate handle of its own.
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        myCalendar = Calendar.getInstance()
        // With HOUR=1 and AM_PM=0, the calendar is moved to 01:00:00 of the current day, and the
        // milliseconds keep their current value.
        myCalendar.set(Calendar.SECOND, 0)
        myCalendar.set(Calendar.MINUTE, 0)
        myCalendar.set(Calendar.HOUR, 1)
        myCalendar.set(Calendar.AM_PM, 0)
        secondCalendar = Calendar.getInstance()
        // The start-date, end-date and custom-range listeners all get this one "dd-MM-yyyy"
        // formatter, so they format and parse dates the same way.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        dateHelper = StartDateListener(this@Expense_Cashbook_Filter, dateFormat)
        reportHelper = EndDateListener(this@Expense_Cashbook_Filter, dateFormat)
        binding.pdfBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick() {
                exportPopup(binding.pdfBtn)
            }
        })
        binding.backBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick() = finish()
        })
        binding.apply {
            // Each listener receives this binding as its second argument. Cash-in, cash-out and
            // custom use DEFAULT_TAB (0), while today, week and month pass 1, 1 and 2.
            cashinFilter.setOnClickListener(IncomeTodayMonthListener(this@Expense_Cashbook_Filter, this, DEFAULT_TAB))
            cashoutFilter.setOnClickListener(ExpenseWeekListener(this@Expense_Cashbook_Filter, this, DEFAULT_TAB))
            todayFilter.setOnClickListener(IncomeTodayMonthListener(this@Expense_Cashbook_Filter, this, 1))
            weekFilter.setOnClickListener(ExpenseWeekListener(this@Expense_Cashbook_Filter, this, 1))
            monthFilter.setOnClickListener(IncomeTodayMonthListener(this@Expense_Cashbook_Filter, this, 2))
            customFilter.setOnClickListener(DialogClickListener2(this@Expense_Cashbook_Filter, dateFormat, this, DEFAULT_TAB))
        }
        // Only one fragment is added, and applyFilter and onAccountSelected depend on that: they
        // cast supportFragmentManager.fragments[0] to this fragment type.
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.addFragment(Expense_ExpenseFragment(2), "Expenses")
        binding.mainViewPager.apply {
            this.adapter = adapter
            addOnPageChangeListener(PageChangeListener())
        }
        binding.addNewAc.setOnClickListener(FilterActionListener(this@Expense_Cashbook_Filter, 1))
        showActiveAccount()
    }

    /**
     * Every card goes back to the unselected colours and the custom-range label is cleared. Only
     * then is the given card painted as selected. With is_selected false, mc and tv may be null
     * and nothing stays highlighted. With is_selected true, both must be non-null or the !!
     * throws.
     */
    fun highlightFilter(mc: CardView?, tv: TextView?, is_selected: Boolean) {
        applyCardColor(binding.todayFilter, R.color.exp_white1)
        applyTextColor(binding.todayTxt, R.color.exp_trans)
        applyCardColor(binding.weekFilter, R.color.exp_white1)
        applyTextColor(binding.weekTxt, R.color.exp_trans)
        applyCardColor(binding.monthFilter, R.color.exp_white1)
        applyTextColor(binding.monthTxt, R.color.exp_trans)
        applyCardColor(binding.customFilter, R.color.exp_white1)
        applyTextColor(binding.customTxt, R.color.exp_trans)
        applyCardColor(binding.cashinFilter, R.color.exp_white1)
        applyTextColor(binding.cashinTxt, R.color.exp_trans)
        applyCardColor(binding.cashoutFilter, R.color.exp_white1)
        applyTextColor(binding.cashoutTxt, R.color.exp_trans)
        binding.customViewTxt.text = ""
        if (is_selected) {
            applyCardColor(mc!!, R.color.exp_filterCrdSelect)
            applyTextColor(tv!!, R.color.exp_white1)
        }
    }

    private fun applyCardColor(cardView: CardView, colorRes: Int) {
        cardView.setCardBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    private fun applyTextColor(textView: TextView, colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(this, colorRes))
    }

    private fun showActiveAccount() {
        // Takes the first row flagged active. If no account is active, the toolbar title keeps its
        // previous text.
        val cursor = database.rawQuery("SELECT * FROM accountTable where isActive='1'", null)
        if (cursor.count != 0) {
            if (cursor.moveToFirst()) {
                val account_name = cursor.getString(cursor.getColumnIndexOrThrow("ac_name"))
                binding.toolbarTitle.text = account_name
            }
        }
        cursor.close()
    }

    /**
     * Accepted values are "Income" or "Expense" for a category, "Today", "Week", "Month", or
     * "Custom,from,to" with epoch-millisecond bounds. Any other string falls through with fromDate
     * and toDate both 0.
     */
    fun applyFilter(applyfilter: String) {
        binding.apply {
            when (applyfilter) {
                "Income", "Expense" -> {
                    val cursor =
                        database.rawQuery("select * from transactionTable where category='" + applyfilter + "' and acID =(select acID from accountTable where isActive = '1') order by " + "date DESC", null)
                    val exp_fragment = supportFragmentManager.fragments
                    // The cast throws ClassCastException if the first attached fragment is not an
                    // ExpenseFragment.
                    val fragment = exp_fragment[0] as Expense_ExpenseFragment
                    fragment.applyFilter(applyfilter, "from_filter")
                    pdfBtn.visibility = if (cursor != null && cursor.count != 0) View.VISIBLE else View.GONE
                    cursor.close()
                }
                else -> {
                    val fromDate: Long
                    // Starts at 0 so that an unrecognised filter queries the range 0 to 0.
                    var toDate: Long = 0
                    if (applyfilter == "Today") {
                        toDate = Calendar.getInstance().timeInMillis
                        val toCal1 = Calendar.getInstance()
                        // Setting HOUR to 0 with AM_PM 0 gives midnight today, but the
                        // milliseconds are left as they were. At 15:42:10.500, fromDate becomes
                        // 00:00:00.500 of the same day.
                        toCal1[Calendar.SECOND] = 0
                        toCal1[Calendar.MINUTE] = 0
                        toCal1[Calendar.HOUR] = 0
                        toCal1[Calendar.AM_PM] = 0
                        fromDate = toCal1.timeInMillis
                    } else if (applyfilter == "Week") {
                        toDate = Calendar.getInstance().timeInMillis
                        val fromCal = Calendar.getInstance()
                        // Subtracting 7 from DAY_OF_WEEK rolls the full date back seven days and
                        // keeps the time of day, so the range covers the last 7×24 hours up to
                        // now.
                        fromCal.add(Calendar.DAY_OF_WEEK, -7)
                        fromDate = fromCal.timeInMillis
                    } else if (applyfilter == "Month") {
                        // The pair's first value is used as the lower bound and its second as the
                        // upper bound.
                        val (first, second) = DateRangeUtils.currentMonthRange()
                        fromDate = first
                        toDate = second
                    } else if (applyfilter.startsWith("Custom")) {
                        // Custom filter carries its range as "Custom,from,to"
                        val l = applyfilter.split(",").toTypedArray()
                        fromDate = l[1].trim().toLong()
                        toDate = l[2].trim().toLong()
                    } else {
                        fromDate = 0
                    }
                    val cursor =
                        database.rawQuery("select * from transactionTable where date between $fromDate and $toDate and acID =(select acID from accountTable where isActive = '1') order by date DESC ", null)
                    val exp_fragment = supportFragmentManager.fragments
                    val fragment = exp_fragment[0] as Expense_ExpenseFragment
                    fragment.applyFilter(applyfilter, "from_filter")
                    pdfBtn.visibility = if (cursor != null && cursor.count != 0) View.VISIBLE else View.GONE
                    cursor.close()
                }
            }
        }
    }

    /**
     * Builds a fresh popup on every call. ExportOptionListener receives the popup, this activity
     * and 1 for PDF or 0 for Excel.
     */
    fun exportPopup(anchorView: View) {
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.expense_export, null)
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val exportPDF = popupView.findViewById<LinearLayout>(R.id.exportPDF)
        val exportExcel = popupView.findViewById<LinearLayout>(R.id.exportExcel)
        var lineView = popupView.findViewById<View>(R.id.lineView)
        val txt1 = popupView.findViewById<TextView>(R.id.txt1)
        val txt2 = popupView.findViewById<TextView>(R.id.txt2)
        txt1.text = "  Export to PDF  "
        txt2.text = "  Export to Excel  "
        exportPDF.setOnClickListener(ExportOptionListener(popupWindow, this, 1))
        exportExcel.setOnClickListener(ExportOptionListener(popupWindow, this, 0))

        // The popup gets a 1×1 blank bitmap as its background drawable, and together with
        // isOutsideTouchable this lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(
            BitmapDrawable(
                resources,
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            )
        )
        popupWindow.isOutsideTouchable = true
        // Showing a window for an activity that is finishing can fail with a bad window token, so
        // the popup is skipped in that case.
        if (!this.isFinishing) {
            popupWindow.showAsDropDown(anchorView)
        }
    }

    /**
     * Every callback is empty, and with only one page no page change is reacted to.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
        override fun onPageSelected(arg0: Int) {}
        override fun onPageScrollStateChanged(arg0: Int) {}
    }

    /**
     * These callbacks do nothing here: this screen has no add button, PDF toggle or empty layout of its own.
     */
    override fun setAddButtonEnable(enable: Boolean) {
    }

    override fun getAccountName(): String {
        return ""
    }

    override fun setPdfButtonEnable(enable: Boolean) {
    }

    /**
     * Reports filtering as off to callers of FilterCallback.
     */
    override fun isFilterEnabled() = false

    override fun showEmptyLayout() {
    }

    override fun resetFilter() {
    }


    /**
     * Switches the active account, reloads the title, replaces the pager's fragment with a new
     * one, clears every filter highlight and shows pdfBtn only if the new account has any
     * transactions.
     */
    override fun onAccountSelected(
        selectedItem: HashMap<String, String>,
        pass: String?,
        accountList: ArrayList<HashMap<String, String>>
    ) {

        // This local handle shadows the field of the same name, so only this handle is closed at
        // the end of the method.
        val database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        // All accounts are cleared first and the chosen one is set afterwards. In the reverse
        // order the first statement would also clear the newly chosen account.
        database.execSQL("UPDATE  accountTable SET isActive = '0' WHERE isActive = '1'")
        database.execSQL("UPDATE  accountTable SET isActive = '1' WHERE acID = ?", arrayOf<Any?>(selectedItem["acID"]))
        loadingHelper.update(this@Expense_Cashbook_Filter, true)
        showActiveAccount()

        val adapter2 = TabPagerAdapter(supportFragmentManager)
        adapter2.addFragment(Expense_ExpenseFragment(2), "Expenses")
        // A new adapter and fragment are set so the list is rebuilt for the new account instead of
        // keeping the old one's data.
        binding.mainViewPager.adapter = adapter2

        highlightFilter(binding.customFilter, binding.customTxt, false)
        val cursor = database.rawQuery("select * from transactionTable where acID =(select acID from accountTable where isActive = '1') order by " + "date DESC", null)
        binding.pdfBtn.visibility = if (cursor != null && cursor.count != 0) View.VISIBLE else View.GONE


        cursor.close()
        // Closes only the local handle. The field handle stays open for later calls to applyFilter
        // and showActiveAccount.
        database.close()
        accountDialog.dismiss()
    }

    override fun onDestroy() {
        database.close()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super empties the bundle, so a recreated activity gets no saved fragment
        // or view state and onCreate builds everything anew.
        outState.clear()
    }
    companion object {
        /**
         * Tab argument passed to the cash-in, cash-out and custom filter listeners.
         */
        const val DEFAULT_TAB = 0
    }
}
