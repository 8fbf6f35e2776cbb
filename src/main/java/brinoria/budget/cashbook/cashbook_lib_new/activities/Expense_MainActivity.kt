/*
 * Runs the main screen of a cash book. It builds its view binding by hand, opens a private SQLite
 * database, creates the transaction, reason and account tables, seeds default reasons, and
 * migrates stored transactions into a table that records an account for each row, depending on a
 * stored flag. accountTable drives the screen: the row with isActive='1' gives the toolbar title,
 * and an empty table dims the filter and export buttons and shows the empty layout. Account
 * choices come back through onAccountSelected, which switches the active row and rebuilds the
 * two-page pager. Filter and export buttons appear only on page 0, enforced by both the tab
 * listener and TabPageChangeListener.
 */
package brinoria.budget.cashbook.cashbook_lib_new.activities

import app.expense.TabPagerAdapter
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import app.callbacks.CallbackRouter
import app.ui.click.AccountCallback
import app.ui.click.DebouncedClickListener
import com.google.android.material.tabs.TabLayout
import brinoria.budget.cashbook.cashbook_lib_new.databinding.ActivityMainBinding
import callbacks.FilterCallback
import java.io.File
import app.cashbook.listeners.AccountListClickListener
import app.cashbook.listeners.DialogActionClickListener
import app.cashbook.listeners.ExpenseMenuClickListener
import app.cashbook.listeners.ExportOptionListener
import brinoria.budget.cashbook.cashbook_lib_new.R
import app.expense.BalanceFragment
import app.expense.ExpenseFragment as Expense_ExpenseFragment
import app.util.LoadingHelper
import androidx.viewbinding.ViewBindings

/**
 * Serves as the AccountCallback and FilterCallback for its listeners. binding and database are
 * lateinit and first set in onCreate, so every method except migrateTransactionTable needs
 * onCreate to have run first.
 */
class Expense_MainActivity : AppCompatActivity(), AccountCallback, FilterCallback {

    /**
     * Assembled in onCreate from views found one by one, not by an inflate helper.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * This class only clears the flag, in resetFilter; isFilterEnabled reports it to callers.
     */
    var filterEnabled = false
    lateinit var sharedPreference: LoadingHelper
    lateinit var database: SQLiteDatabase
    /**
     * Updated on every tab selection; onBackPressed finishes the activity when it is 0 and
     * otherwise returns the pager to page 0.
     */
    var tabPosition = 0
    /**
     * onAccountSelected dismisses this dialog as its last step, so it must be assigned before any
     * account callback arrives.
     */
    lateinit var acDialog: com.google.android.material.bottomsheet.BottomSheetDialog
    @JvmField
    var accountName: String = ""
    companion object {
        const val INITIAL_TAB = 0
    }

    val accountList: ArrayList<HashMap<String, String>> = ArrayList()

    override fun getAccountName(): String = accountName

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as the result API requires.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 6))

    /**
     * Shows the add-account dialog; DialogActionClickListener receives the text field, this
     * activity and the dialog, and handles the entry. Any exception thrown by show() is discarded,
     * so the dialog may not appear while the caller carries on.
     */
    fun showAddAccountDialog() {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val window: Window = dialog.window!!
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible
        // behind the content.
        window.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.expense_add_account)
        val text = dialog.findViewById<EditText>(R.id.acTxt)
        dialog.findViewById<CardView>(R.id.addNewAc).setOnClickListener(DialogActionClickListener(text, this, dialog, 1))
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Order matters: views and binding first, then folder and database setup, then migration, then
     * button states that depend on accountTable, then pager and listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root must be a RelativeLayout because of the cast below.
        val view = layoutInflater.inflate(R.layout.expense_activity_main, null, false)

        // Every required view has to be present in the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup is cast and null-checked; an absent view throws NullPointerException naming
        // its resource. The lookups whose result is not stored (app_bar_lay, updateButton, view5)
        // still make those views mandatory.
        val addNewAc = ViewBindings.findChildViewById<View>(view, R.id.addNewAc) as ImageView? ?: missingView(R.id.addNewAc)
        ViewBindings.findChildViewById<View>(view, R.id.app_bar_lay) as LinearLayout? ?: missingView(R.id.app_bar_lay)
        val bottomLay = ViewBindings.findChildViewById<View>(view, R.id.bottom_lay) as LinearLayout? ?: missingView(R.id.bottom_lay)
        val cardViewAddNew =
            ViewBindings.findChildViewById<View>(view, R.id.cardViewAddNew) as CardView? ?: missingView(R.id.cardViewAddNew)
        val chooseNewAc =
            ViewBindings.findChildViewById<View>(view, R.id.chooseNewAc) as LinearLayout? ?: missingView(R.id.chooseNewAc)
        val filterBtn = ViewBindings.findChildViewById<View>(view, R.id.filter_btn) as ImageView? ?: missingView(R.id.filter_btn)
        val filterIndicator =
            ViewBindings.findChildViewById<View>(view, R.id.filter_indicator) ?: missingView(R.id.filter_indicator)
        val layoutEmpty =
            ViewBindings.findChildViewById<View>(view, R.id.layoutEmpty) as RelativeLayout? ?: missingView(R.id.layoutEmpty)
        val layoutMenu =
            ViewBindings.findChildViewById<View>(view, R.id.layoutMenu) as RelativeLayout? ?: missingView(R.id.layoutMenu)
        val linExpanse =
            ViewBindings.findChildViewById<View>(view, R.id.lin_expanse) as LinearLayout? ?: missingView(R.id.lin_expanse)
        val linIncome = ViewBindings.findChildViewById<View>(view, R.id.lin_income) as LinearLayout? ?: missingView(R.id.lin_income)
        // Throws ClassCastException if the layout root is not a RelativeLayout.
        val rootLayout = view as RelativeLayout
        val mainViewPager =
            ViewBindings.findChildViewById<View>(view, R.id.mainViewPager) as ViewPager? ?: missingView(R.id.mainViewPager)
        val pdfBtn = ViewBindings.findChildViewById<View>(view, R.id.pdf_btn) as AppCompatImageView? ?: missingView(R.id.pdf_btn)
        val shortcutBtn =
            ViewBindings.findChildViewById<View>(view, R.id.shortcut_btn) as ImageView? ?: missingView(R.id.shortcut_btn)
        val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tabLayout) as TabLayout? ?: missingView(R.id.tabLayout)
        val toolbarTitle =
            ViewBindings.findChildViewById<View>(view, R.id.toolbarTitle) as TextView? ?: missingView(R.id.toolbarTitle)
        ViewBindings.findChildViewById<View>(view, R.id.updateButton) as TextView? ?: missingView(R.id.updateButton)
        ViewBindings.findChildViewById<View>(view, R.id.view5) as TextView? ?: missingView(R.id.view5)
        // Arguments are positional, so their order must match the ActivityMainBinding constructor
        // exactly.
        binding = ActivityMainBinding(
            rootLayout, addNewAc, bottomLay, cardViewAddNew, chooseNewAc, filterBtn, filterIndicator, layoutEmpty, layoutMenu,
            linExpanse, linIncome, mainViewPager, pdfBtn, shortcutBtn, tabLayout, toolbarTitle
        )
        setContentView(binding.root)

        // A builder with no detections enabled installs an empty VM policy, leaving no StrictMode
        // VM checks active.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // File(parent, child) joins the two strings, so the leading slash still places the folder
        // inside filesDir.
        val dir = File(this.filesDir.toString(), "/Expense Manager")
        println("dir==1$dir")
        // The result of mkdirs is not checked; a failure goes unnoticed here.
        if (!dir.exists()) dir.mkdirs()

        sharedPreference = LoadingHelper(5, false)
        // This handle stays open for the activity's lifetime and is shared by every method below.
        database = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
        // On later launches these CREATE statements do nothing. The initial transactionTable has
        // no Reason or acID column; migrateTransactionTable replaces it with a table that has
        // both.
        database.execSQL("CREATE TABLE IF NOT EXISTS transactionTable (id INTEGER PRIMARY KEY NOT NULL," +
                "amount REAL Not null,category TEXT,description TEXT,date INTEGER,transactionType TEXT)")

        database.execSQL("CREATE TABLE IF NOT EXISTS ReasonTable (id INTEGER PRIMARY KEY , Reason TEXT , Reasontype TEXT)")

        // isActive defaults to '0'; the active account is whichever row holds '1'.
        database.execSQL("CREATE TABLE IF NOT EXISTS accountTable (acID INTEGER PRIMARY KEY , ac_name TEXT,isActive INTEGER default '0')")
        val tableExist = database.rawQuery("Select * from ReasonTable", null)
        // Seeds only when ReasonTable has no rows. On an empty table INTEGER PRIMARY KEY assigns 1
        // upward, so the 9 INCOME rows get ids 1–9 and the 13 EXPENSE rows get 10–22, each type
        // starting with OTHERS and ending with ADD NEW REASON.
        if (tableExist.count == 0) {
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('OTHERS', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Salary', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Farming activities', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Profit', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Dividend', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Rental', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Capital Gains', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Royalty', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('ADD NEW REASON', 'INCOME' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('OTHERS', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Fuel', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Maintenance', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Family', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Entertainment', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Snack', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Restaurant', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Health Care', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Household', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Insurance', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Loans', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('Vacation', 'EXPENSE' )")
            database.execSQL("insert into ReasonTable (" + "REASON, Reasontype" + ") values ('ADD NEW REASON', 'EXPENSE' )")

        }
        tableExist.close()

        // Flag 0 runs the first migration and 1 migrates from transactionTable_new, both followed
        // by markDatabaseChanged. Only a stored value other than 0 or 1 skips migration and just
        // refreshes the title.
        if (getSharedPreferences("", Context.MODE_PRIVATE).getInt("changeDatabase_1", 0) == 0) {
            migrateTransactionTable(true)
            sharedPreference.markDatabaseChanged(this)
        } else if (getSharedPreferences("", Context.MODE_PRIVATE).getInt("changeDatabase_1", 0) == 1) {
            migrateTransactionTable(false)
            sharedPreference.markDatabaseChanged(this)
        } else {
            showActiveAccount()
        }

        // After either migration accountTable holds at least the default account, so this branch
        // decides between the normal and empty layouts.
        val accountCursor = database.rawQuery("SELECT * FROM accountTable", null)
        if (accountCursor.count != 0) {
            binding.filterBtn.alpha = 1f
            binding.filterBtn.isEnabled = true
            binding.pdfBtn.alpha = 1f
            binding.pdfBtn.isEnabled = true
            binding.layoutMenu.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        } else {
            binding.filterBtn.alpha = 0.5f
            binding.filterBtn.isEnabled = false
            binding.pdfBtn.alpha = 0.5f
            binding.pdfBtn.isEnabled = false
            binding.layoutMenu.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }

        accountCursor.close()
        intent.extras

        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's page titles.
        setupViewPager(binding.mainViewPager)
        // With setupWithViewPager, a swipe also selects the matching tab, so tabPosition follows
        // both swipes and taps.
        binding.mainViewPager.addOnPageChangeListener(TabPageChangeListener(binding))
        binding.tabLayout.setupWithViewPager(binding.mainViewPager)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                binding.filterBtn.visibility = View.GONE
                binding.pdfBtn.visibility = View.GONE

                // Index 0 is the Expenses page added first in setupViewPager; every other page
                // hides both buttons.
                if (tab.position == 0) {
                    binding.filterBtn.visibility = View.VISIBLE
                    binding.pdfBtn.visibility = View.VISIBLE

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Repeated rapid taps are collapsed by DebouncedClickListener, so only one export popup
        // opens per burst.
        binding.pdfBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick() {
                exportPopup(binding.pdfBtn)
            }

        })

        sharedPreference.update(this, false)

        // Each button gets a listener built from this activity and an int; which class and int a
        // button receives decides what it triggers, so changing the numbers changes behaviour.
        binding.filterBtn.setOnClickListener(ExpenseMenuClickListener(this, 0))

        binding.linIncome.setOnClickListener(AccountListClickListener(this, 1))

        binding.linExpanse.setOnClickListener(ExpenseMenuClickListener(this, 1))

        binding.addNewAc.setOnClickListener(AccountListClickListener(this, 2))

        binding.cardViewAddNew.setOnClickListener(ExpenseMenuClickListener(this, 2))

        binding.chooseNewAc.setOnClickListener(AccountListClickListener(this, 3))


        binding.shortcutBtn.setOnClickListener(ExpenseMenuClickListener(this, 3))

    }

    /**
     * Rebuilds transactionTable by copying rows into transactionTable_ac, dropping the old tables
     * and renaming. With isFirstMigration true the source is transactionTable_new if it exists,
     * else transactionTable; with false it is always transactionTable_new. On a fresh install the
     * source is the empty transactionTable, so nothing is copied and the renamed table simply
     * gains the Reason and acID columns.
     */
    fun migrateTransactionTable(isFirstMigration: Boolean) {
        // Opens the database only when no open handle exists yet, so this can run before or
        // without onCreate's handle.
        if (!::database.isInitialized || !database.isOpen) database = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS transactionTable_ac (id INTEGER PRIMARY KEY NOT NULL," +
                    "amount REAL Not null,category TEXT,description TEXT,date INTEGER,transactionType TEXT,Reason TEXT default 'OTHERS',acID TEXT)"
        )
        // The cursor is queried before the insert, so its count reflects the state before the
        // default account is added. When accountTable was empty, the inserted row receives acID 1,
        // matching the "1" that each copied row is given below.
        val checkACColumns = database.rawQuery("SELECT * FROM accountTable where ac_name='Expense Manager'", null)
        if (checkACColumns.count == 0) database.execSQL("insert into accountTable (ac_name,isActive) values ('Expense Manager','1' )")
        val tableNew = if (isFirstMigration) {
            try {
                val tablesQueryNew = database.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type='table' AND name='transactionTable_new'",
                    null
                )
                // use closes the sqlite_master cursor once its count has been read.
                if (tablesQueryNew.use { it.count } == 0) {
                    "transactionTable"
                } else "transactionTable_new"
            } catch (e: Exception) {
                println("cashbook tableName new :" + e.message)
                "transactionTable"
            }
        } else "transactionTable_new"
        println("$isFirstMigration cashbook tableName new :$tableNew")
        val queryNew: Cursor = database.rawQuery("SELECT * FROM $tableNew", null)
        println("cashbook tableName new count:" + queryNew.count)
        if (queryNew.count != 0) {
            while (queryNew.moveToNext()) {
                val values = ContentValues()
                values.put("id", queryNew.getInt(queryNew.getColumnIndexOrThrow("id")))
                values.put("amount", queryNew.getDouble(queryNew.getColumnIndexOrThrow("amount")))
                values.put("category", queryNew.getString(queryNew.getColumnIndexOrThrow("category")))
                values.put("description", queryNew.getString(queryNew.getColumnIndexOrThrow("description")))
                values.put("date", queryNew.getLong(queryNew.getColumnIndexOrThrow("date")))
                values.put("transactionType", queryNew.getString(queryNew.getColumnIndexOrThrow("transactionType")))
                // When the default account already existed, the source rows must carry an acID
                // column; getColumnIndexOrThrow throws otherwise. moveToFirst only positions this
                // cursor, and its row data is not read.
                if (checkACColumns.count != 0 && checkACColumns.moveToFirst()) {
                    values.put("acID", queryNew.getString(queryNew.getColumnIndexOrThrow("acID")))
                } else {
                    values.put("acID", "1")
                }
                // A source without a Reason column raises an exception, which is logged; the row
                // is still inserted and takes the column default 'OTHERS'.
                try {
                    values.put("Reason", queryNew.getString(queryNew.getColumnIndexOrThrow("Reason")))
                    println("cashbook tableName new Reason: Reason insert")
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("cashbook tableName new Reason: Reason error")
                }
                println("cashbook tableName new data: data insert")
                // The original id is copied, so ids are preserved. SQLiteDatabase.insert returns
                // -1 instead of throwing when a row is rejected.
                database.insert("transactionTable_ac", null, values)
            }
        }
        queryNew.close()
        checkACColumns.close()

        // Both old names are dropped before the rename, because the rename needs the name
        // transactionTable to be free.
        database.execSQL("DROP TABLE IF EXISTS transactionTable_new")
        database.execSQL("DROP TABLE IF EXISTS transactionTable")
        database.execSQL("ALTER TABLE transactionTable_ac RENAME TO transactionTable")
        // Refreshes the toolbar title from the active account, which may be the newly inserted
        // default.
        showActiveAccount()
    }

    /**
     * Only shows bottomLay; nothing in this class hides it again.
     */
    override fun showEmptyLayout() {
        binding.bottomLay.visibility = View.VISIBLE
    }
    override fun onBackPressed() {
        if (tabPosition == 0) finish() else binding.mainViewPager.currentItem = 0
    }

    override fun resetFilter() {
        filterEnabled = false
    }

    override fun isFilterEnabled() = filterEnabled

    /**
     * Despite the name, this toggles filterBtn, dimming it to half opacity when disabled, as
     * onCreate does.
     */
    override fun setAddButtonEnable(enable: Boolean) {
        binding.filterBtn.isEnabled = enable
        if (enable)
            binding.filterBtn.alpha = 1f
        else
            binding.filterBtn.alpha = 0.5f
    }

    override fun setPdfButtonEnable(enable: Boolean) {
        binding.pdfBtn.isEnabled = enable
        if (enable)
            binding.pdfBtn.alpha = 1f
        else
            binding.pdfBtn.alpha = 0.5f
    }

    /**
     * Builds a new adapter on every call; account switches call it so the pages reload for the new
     * active account. Page order matters: onResume casts fragment 0 to the expense fragment, and
     * only page 0 shows the filter and export buttons.
     */
    fun setupViewPager(viewPager: ViewPager) {
        val adapter = TabPagerAdapter(supportFragmentManager)
        adapter.addFragment(Expense_ExpenseFragment(1), "Expenses")
        adapter.addFragment(BalanceFragment(), "Balance")
        viewPager.adapter = adapter
    }

    /**
     * from selects the action. "fromDelete" picks an active account from the remaining list.
     * "fromEdit" only retitles and reloads. Anything else activates the chosen account.
     * acDialog must be assigned before this runs; reading an unset lateinit throws.
     */
    override fun onAccountSelected(hashMap: HashMap<String, String>, from: String?, list: ArrayList<HashMap<String, String>>) {

        // The incoming map is read only in the default branch (acID) and the fromEdit branch
        // (ac_name); the fromDelete branch relies on list.
        println("hashmap == ${hashMap["acID"]}")
        if (from == "fromDelete") {
            if (list.isNotEmpty()) {
                // valueAtIndex0 is the value of whichever key the HashMap yields first, and it is
                // then used as the acID to activate.
                val firstHashMap = list[0]
                val key = firstHashMap.keys.firstOrNull()
                val valueAtIndex0 = firstHashMap[key]
                println("Key at 0th position: $key")
                println("Value at 0th position: $valueAtIndex0")
                val acCount = database.rawQuery("SELECT * FROM accountTable", null)
                if (acCount.count != 0) {
                    binding.filterBtn.alpha = 1f
                    binding.filterBtn.isEnabled = true
                    binding.pdfBtn.alpha = 1f
                    binding.pdfBtn.isEnabled = true
                    binding.layoutMenu.visibility = View.VISIBLE
                    binding.layoutEmpty.visibility = View.GONE
                    val acCursor = database.rawQuery(
                        "SELECT * FROM accountTable where acID=?",
                        arrayOf(valueAtIndex0.toString())
                    )
                    // If no account matches that value, the active flags and title stay unchanged
                    // and only the buttons and layouts are refreshed.
                    if (acCursor.count != 0 && acCursor.moveToFirst()) {
                        // Deactivate all accounts
                        database.execSQL("UPDATE  accountTable SET isActive = '0' WHERE isActive = '1'")
                        // Activate the selected account
                        database.execSQL(
                            "UPDATE accountTable SET isActive = '1' WHERE acID = ?",
                            arrayOf(valueAtIndex0.toString())
                        )
                        val viewPagerNew = binding.mainViewPager
                        setupViewPager(viewPagerNew)
                        binding.toolbarTitle.text =
                            acCursor.getString(acCursor.getColumnIndexOrThrow("ac_name"))

                    }
                    acCursor.close()
                } else {
                    binding.filterBtn.alpha = 0.5f
                    binding.filterBtn.isEnabled = false
                    binding.pdfBtn.alpha = 0.5f
                    binding.pdfBtn.isEnabled = false
                    binding.layoutEmpty.visibility = View.VISIBLE
                    binding.layoutMenu.visibility = View.GONE
                }
                acCount.close()
            } else {
                // An empty list leaves no account to activate, so the title falls back to "Cash
                // Book" whether or not accounts remain.
                val acCount = database.rawQuery("SELECT * FROM accountTable", null)
                if (acCount.count != 0) {
                    binding.filterBtn.alpha = 1f
                    binding.filterBtn.isEnabled = true
                    binding.pdfBtn.alpha = 1f
                    binding.pdfBtn.isEnabled = true
                    binding.layoutMenu.visibility = View.VISIBLE
                    binding.layoutEmpty.visibility = View.GONE
                    val viewPagerNew = binding.mainViewPager
                    setupViewPager(viewPagerNew)
                } else {
                    binding.filterBtn.alpha = 0.5f
                    binding.filterBtn.isEnabled = false
                    binding.pdfBtn.alpha = 0.5f
                    binding.pdfBtn.isEnabled = false
                    binding.layoutEmpty.visibility = View.VISIBLE
                    binding.layoutMenu.visibility = View.GONE
                }
                acCount.close()
                binding.toolbarTitle.text = "Cash Book"
            }
        } else if (from == "fromEdit") {
            // Editing changes only the name, so the active flags are left alone.
            binding.toolbarTitle.text = hashMap["ac_name"].toString()
            val viewPagerNew = binding.mainViewPager
            setupViewPager(viewPagerNew)
        } else {
            // Deactivate all accounts
            database.execSQL("UPDATE  accountTable SET isActive = ' 0' WHERE isActive = '1'")
            // Activate the selected account
            database.execSQL(
                "UPDATE accountTable SET isActive = '1' WHERE acID = ?",
                arrayOf(hashMap["acID"].toString())
            )
            // Rebuilds the pages after the active flags change so they reflect the new account;
            // showActiveAccount then reads the title back from the table.
            val viewPagerNew = binding.mainViewPager
            setupViewPager(viewPagerNew)
            showActiveAccount()
        }
        acDialog.dismiss()
    }

    /**
     * Uses the first row with isActive='1'; when no row matches, the current title is kept.
     */
    fun showActiveAccount() {
        val acCursor =
            database.rawQuery("SELECT * FROM accountTable where isActive='1'", null)
        if (acCursor.count != 0 && acCursor.moveToFirst()) {
            binding.toolbarTitle.text =
                acCursor.getString(acCursor.getColumnIndexOrThrow("ac_name"))

        }
        acCursor.close()
    }

    /**
     * Opens a drop-down below the anchor view offering PDF and Excel export; ExportOptionListener
     * receives the popup, this activity and 1 for PDF or 0 for Excel.
     */
    fun exportPopup(view: View) {
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.expense_export, null)
        val delPopup = PopupWindow(
            popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val exportPDF = popupView.findViewById<LinearLayout>(R.id.exportPDF)
        val exportExcel = popupView.findViewById<LinearLayout>(R.id.exportExcel)
        val lineView = popupView.findViewById<View>(R.id.lineView)

        val pdfIcon = popupView.findViewById<ImageView>(R.id.img1)
        val excelIcon = popupView.findViewById<ImageView>(R.id.img2)

        val pdfLabel = popupView.findViewById<TextView>(R.id.txt1)
        val excelLabel = popupView.findViewById<TextView>(R.id.txt2)


        // The spaces in these labels are part of the displayed text.
        pdfLabel.text = "  Export to PDF  "

        excelLabel.text = "  Export to Excel  "


        exportPDF.setOnClickListener(ExportOptionListener(delPopup, this, 1))
        exportExcel.setOnClickListener(ExportOptionListener(delPopup, this, 0))

        // Make Inactive Items Outside Of PopupWindow
        val drawable = BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // The background is a single transparent 1×1 bitmap, so the popup shows only its own
        // layout.
        delPopup.setBackgroundDrawable(drawable)

        // Closes the popup window when touch outside of it - when looses focus
        delPopup.isOutsideTouchable = true
        // Showing a window for an activity that is finishing can throw, so the popup is skipped in
        // that case.
        if (!isFinishing) {
            delPopup.showAsDropDown(view)
        }
    }

    /**
     * Runs on every return to the screen, but only reloads when FILTER_CLICK is stored as true.
     */
    override fun onResume() {
        super.onResume()

        // Check if filter button was clicked
        if (getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("FILTER_CLICK", false)) {
            // Reload the entries of the expenses tab
            val fragA = supportFragmentManager.fragments[0] as Expense_ExpenseFragment
            // Assumes fragment 0 in the manager is the expense fragment; any other order throws on
            // the cast.
            fragA.loadAllEntries()
            showActiveAccount()
        }
    }

    /**
     * Clearing after super discards everything super just saved, including view and fragment
     * state, so a recreated activity starts as if launched fresh.
     */
    override fun onSaveInstanceState(InstanceState: Bundle) {
        super.onSaveInstanceState(InstanceState)
        InstanceState.clear()
    }

    /**
     * Holds the binding and applies the same page 0 rule as the tab listener whenever the pager
     * settles on a page.
     */
    class TabPageChangeListener(private val binding: ActivityMainBinding) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            binding.filterBtn.visibility = View.GONE
            binding.pdfBtn.visibility = View.GONE
            if (position == 0) {
                binding.filterBtn.visibility = View.VISIBLE
                binding.pdfBtn.visibility = View.VISIBLE
            }
        }
    }
}
