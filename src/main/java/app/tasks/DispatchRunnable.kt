/*
 * Runs one of several UI follow-up actions, choosing the action by the integer kind and casting
 * target to the screen, fragment or view that action needs. A kind that does not match its target
 * type fails with ClassCastException. Most branches close a progress or payment dialog, then show
 * a toast, update shared preferences, refresh displayed totals, or finish the activity. The
 * purchase branches share the "purchased_book" preference, a comma-separated list of product ids.
 * Any kind without its own branch hides a ContentLoadingProgressBar.
 */
package app.tasks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import app.format.FormatState
import app.expense.ExpenseFragment
import app.helpers.DispatchHelper
import app.lanvomex.MonthFragment
import app.lanvomex.TaskRunner
import app.payment.QuadeVikUtils
import androidx.profileinstaller.ProfileInstaller
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import qualetec.lanvomex.horoscope.calendar.progithar.Main_otpcheck
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.MainProductView
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DispatchRunnable (val target: Any, val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val v = this.target as MonthFragment
                // Loads only while no load is pending, so a repeated post does not start a second
                // load.
                if (v.pendingLoad == 0) {
                    v.loadMonthData()
                }
            }
            18 -> {
                val vKeyboard = this.target as View
                val imm: InputMethodManager =
                    vKeyboard.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 requests the keyboard for this view with no extra show options.
                imm.showSoftInput(vKeyboard, 0)
            }
            17 -> {
                val activity: WebDetailsSingle = this.target as WebDetailsSingle
                println("onPostExecute")
                // Any failure while dismissing the shared progress dialog is printed and ignored
                // so the purchase bookkeeping below still runs.
                try {
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (activity.b_dialog.isShowing()) {
                    activity.b_dialog.dismiss()
                }
                val prefs = activity.prefs
                // An empty list stores the id alone, so the list never starts with a comma;
                // otherwise "a" then "b" yields "a,b".
                if (prefs.getString(activity, "purchased_book") == "") {
                    prefs.putString(activity, "purchased_book", activity.productId)
                } else {
                    prefs.putString(
                        activity, "purchased_book", DispatchHelper.joinThree(prefs.getString(
                            activity
                            , "purchased_book"), ",", activity.productId)
                    )
                }
                val purchased_book: String = prefs.getString(activity, "purchased_book")
                val spl1: Array<String> =
                    purchased_book.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (ArrayList(Arrays.asList(*spl1)).indexOf(activity.productId) > -1) {
                    val filename = activity.filename1
                    // With no second file name, one "View PDF" button is shown; otherwise two
                    // buttons read "View PDF1" and "View PDF2".
                    if (filename == null) {
                        activity.txt_buybook.setText("View " + "PDF")
                        activity.txt_viewbook.setVisibility(View.GONE)
                        activity.txt_viewbook1.setVisibility(View.GONE)
                    } else if (filename == "") {
                        activity.txt_buybook.setText("View " + "PDF")
                        activity.txt_viewbook.setVisibility(View.GONE)
                        activity.txt_viewbook1.setVisibility(View.GONE)
                    } else {
                        activity.txt_buybook.setText("View " + "PDF" + 1)
                        activity.txt_buybook1.setText("View " + "PDF" + 2)
                        activity.txt_buybook1.setVisibility(View.VISIBLE)
                        activity.txt_viewbook.setVisibility(View.GONE)
                        activity.txt_viewbook1.setVisibility(View.GONE)
                    }
                }
            }
            16 -> {
                val activity: WebDetails = this.target as WebDetails
                println("onPostExecute")
                try {
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(
                    activity, "Your transaction is failure... Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
            15 -> {
                val v = this.target as MainProductView
                println("onPostExecute")
                try {
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(
                    v, "Your transaction is failure... Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
            14 -> {
                val activity: MainActivity = this.target as MainActivity
                println("onPostExecute")
                try {
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.paymentDialog

                // Dismisses only when showing, which avoids dismissing a dialog that is already
                // closed.
                if (activity.paymentDialog.isShowing()) {
                    activity.paymentDialog.dismiss()
                }

                if (activity.pref.getString(activity, "purchased_book") == "") {
                    // The id to record comes from "PDR_STORE_BUY_product_id", and it is appended
                    // to the comma list as in the book detail branch.
                    activity.pref.putString(
                        activity, "purchased_book",
                        activity.pref.getString(activity, "PDR_STORE_BUY_product_id")
                    )
                } else {
                    activity.pref.putString(activity, "purchased_book", DispatchHelper.joinThree(activity.pref.getString(
                        activity
                        , "purchased_book"), ",", activity.pref.getString(activity, "PDR_STORE_BUY_product_id")))
                }


                // These flags are written before finish() so the next screen can read which tab to
                // reopen.
                activity.pref.putString(activity, "but_click_load", "onload")
                activity.pref.putInt(activity, "tabs_pos_but_click", 1)
                activity.finish()
            }
            13 -> {
                AppUtils.showToast(target as ST_Activity, "Try again...")
            }
            12 -> {
                val activity: MainActivityOld2 = target as MainActivityOld2
                println("onPostExecute")
                // The non-null assertion throws if the shared prefs have not been set yet.
                MainActivityOld2.prefs!!.setString(activity, "fcm_update", AppUtils.getFcmUpdate(activity))
            }
            11 -> {
                val activity: Filter_Activity = target as Filter_Activity
                println("onPostExecute")
                // runOnUiThread runs the TaskRunner at once when already on the UI thread and
                // posts it otherwise; it is started before finish() closes the activity.
                activity.runOnUiThread(TaskRunner(activity, 11))
                try {
                    AppUtils.dialog!!.dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                activity.finish()
            }
            9 -> {
                val fragment = this.target as ExpenseFragment
                fragment.progressDialog.dismiss()
                // Totals are recomputed on every run, whether or not the refresh below happens.
                fragment.incomeTotal = fragment.sumByType("Income")
                fragment.expenseTotal = fragment.sumByType("Expense")
                // Uses Indian English currency formatting, so 1500 shows as "₹1,500.00".
                fragment.binding.amountForIncomeTextView.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(fragment.incomeTotal.toDouble())
                fragment.binding.amountForExpenseTextView.text = NumberFormat.getCurrencyInstance(Locale("en", "IN")).format(fragment.expenseTotal.toDouble())
                // The flag is cleared after the reload, so a single set of needsRefresh causes one
                // reload.
                if (FormatState.needsRefresh) {
                    if (fragment.position == 2) {
                        fragment.rowBuffer.update(fragment.requireContext(), true)
                    }
                    // Reapplies the last filter when filtering is on; otherwise it reloads every
                    // entry.
                    if (fragment.enable.isFilterEnabled()) {
                        fragment.applyFilter(fragment.lastFilter, "")
                    } else {
                        fragment.loadAllEntries()
                    }
                    FormatState.needsRefresh = false
                }
            }
            8 -> {
                val activity = this.target as CompoundInterest
                // Scrolls so the bottom edge of the result layout comes into view.
                activity.scrollView!!.scrollTo(0, activity.resultLayout!!.bottom)
            }
            6 -> {
                // Each run creates a new executor whose single thread ends once the queue is
                // empty, so the profile write runs off the calling thread.
                ThreadPoolExecutor(
                    0,  // No core threads
                    1,  // Maximum number of threads allowed
                    0L, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue() // A queue of Runnables
                ).execute(
                    { ProfileInstaller.writeProfile(target as Context) }
                )
            }
            5 -> {
                val activity: Preview_progi = this.target as Preview_progi
                try {
                    // The dialog may already be gone; the exception is printed and the UI task
                    // still runs.
                    AppUtils.dialog!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity
                    .runOnUiThread(TaskRunner(activity, 3))
            }
            4 -> {
                AppUtils.showToast(target as Main_otpcheck, "Your Mobile Number has been changed")
            }
            3 -> {
                // Shows a fixed Hindi message to the registration screen.
                AppUtils.showToast(target as Main_Reg2, "कोई त्रुटि हुई है। कृपया पुन: प्रयास करें")
            }
            else -> {
                (target as ContentLoadingProgressBar).visibility = View.GONE
            }
        }
    }
}
