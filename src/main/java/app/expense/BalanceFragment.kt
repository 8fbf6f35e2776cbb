/*
 * Inflates the balance layout, checks that each of seven required child views exists and builds a
 * binding from three of them, then creates a DatabaseHelper from the host activity. onAttach must
 * run first, since onCreateView reads fragmentActivity. onCreateView must run before
 * sumAmountByType, which uses helper. Each onResume shows a blocking progress dialog and schedules
 * a TaskRunner 100 ms later. sumAmountByType totals the amount column for one transaction type in
 * the active account.
 */
package app.expense

import brinoria.budget.cashbook.cashbook_lib_new.R
import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper
import app.lanvomex.TaskRunner
import androidx.viewbinding.ViewBindings
import android.app.ProgressDialog
import android.content.Context
import android.database.DatabaseUtils
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import net.calnero.paytm.nativesdk.ExpenseFragmentBalanceBinding

class BalanceFragment : Fragment() {

    var expenseAmount = 0.0f
    var incomeAmount = 0.0f
    /**
     * Created in onCreateView. If sumAmountByType is called before then, this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: DatabaseHelper
    lateinit var binding: ExpenseFragmentBalanceBinding
    /**
     * Replaced with a new dialog on every onResume.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Set in onAttach only when the host is an AppCompatActivity. Otherwise reading it in
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentActivity: AppCompatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.expense_fragment_balance, container, false)
        val root = view
        // ID of the view currently looked up, reported if it is missing
        var viewId = R.id.amountForExpenseTextView
        // Each lookup runs only if the previous view was found, and viewId is updated before each
        // lookup, so on failure it names the first missing view. For example, if expenseTextView
        // is absent, viewId still holds R.id.expenseTextView when the exception is built.
        val amountForExpenseTextView = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
        if (amountForExpenseTextView != null) {
            viewId = R.id.amountForIncomeTextView
            val amountForIncomeTextView = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
            if (amountForIncomeTextView != null) {
                viewId = R.id.expenseTextView
                val expenseTextView = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                if (expenseTextView != null) {
                    viewId = R.id.incomeTextView
                    val incomeTextView = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                    if (incomeTextView != null) {
                        viewId = R.id.lin_layout
                        val linLayout =
                            ViewBindings.findChildViewById<View>(view, viewId) as LinearLayout?
                        if (linLayout != null) {
                            viewId = R.id.totalAmount
                            val totalAmount = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                            if (totalAmount != null) {
                                viewId = R.id.totalAmountTextView
                                val totalAmountTextView =
                                    ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                                if (totalAmountTextView != null) {
                                    // Throws ClassCastException if the layout's root is not a
                                    // RelativeLayout.
                                    val rootLayout = root as RelativeLayout
                                    // Only three of the seven views found above are stored on the
                                    // binding. The others are checked for presence only.
                                    val newBinding = ExpenseFragmentBalanceBinding()
                                    newBinding.root = rootLayout
                                    newBinding.amountForExpenseTextView = amountForExpenseTextView
                                    newBinding.amountForIncomeTextView = amountForIncomeTextView
                                    newBinding.totalAmountTextView = totalAmountTextView
                                    binding = newBinding
                                    helper = DatabaseHelper(fragmentActivity)
                                    return binding.root as RelativeLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and viewId still holds that view's ID.
        val missingId: String =
            view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onResume() {
        super.onResume()

        progressDialog =
            ProgressDialog(activity, R.style.MyTheme)
        // Because of this, the back key cannot dismiss the dialog; it stays until code dismisses
        // it.
        progressDialog.setCancelable(false) // set cancelable to false
        progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small)
        progressDialog.show()

        // Looper.myLooper() is non-null here because onResume runs on the main thread. The
        // TaskRunner, built with this fragment and 9, runs 100 ms later on that looper.
        android.os.Handler(Looper.myLooper()!!).postDelayed(
            TaskRunner(this,9), 100)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves fragmentActivity unset.
        if (context is AppCompatActivity) {
            fragmentActivity = context
        }
    }

    fun sumAmountByType(type: String): Float {
        val amount: Float = 0.0f

        // sqlEscapeString quotes the type and doubles inner quotes, so O'Neil becomes 'O''Neil'.
        // The subquery picks the account whose isActive is '1'.
        val query =
            "select sum(amount) from transactionTable " + "where transactionType =" + DatabaseUtils.sqlEscapeString(type) + " and acID " + "=(select acID from accountTable where isActive = '1')"

        val cursor = helper.rawQuery(query)

        // An aggregate SUM returns one row even when nothing matches, so this branch is taken
        // whenever the cursor is non-null. The value is read before the cursor is closed.
        if (cursor != null && cursor.count != 0) {
            cursor.moveToPosition(0)
            return cursor.getFloat(0).also { cursor.close() }

        }

        // Reached only for a null or empty cursor, and the method then returns 0.0f.
        cursor?.close()
        return amount

    }


}
