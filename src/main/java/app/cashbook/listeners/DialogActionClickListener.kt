/*
 * Routes clicks from many dialogs across several screens through one listener: the integer kind
 * picks a branch, and each branch casts the three stored references to the types it expects and
 * acts on them. The references change roles by kind, so a caller must pass source, dialogRef and
 * data in the arrangement its branch casts to, or the click throws ClassCastException. The
 * branches save a new expense or income reason, create an account, start a speed test, handle
 * rating and rate-prompt dialogs, copy a number's word form to the clipboard, and forward two
 * product-dialog clicks to static handlers. A kind with no branch does nothing.
 */
package app.cashbook.listeners

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogNotifysaveAlartBinding
import app.helpers.DispatchHelper
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed.Internet_Mainactivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word.NW_Activity
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import network.DelayedTask
import network.WorkerThread
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import qualetec.lanvomex.horoscope.calendar.R
import app.db.AppUtils

// kind selects which screen's dialog action this listener performs
class DialogActionClickListener private constructor(
    val kind: Int,
    val dialogRef: KeyEvent.Callback,
    val source: KeyEvent.Callback,
    val data: Any,
) : View.OnClickListener {
    /**
     * Accepts any KeyEvent.Callback as source with a Dialog as dialogRef, and passes the arguments
     * on in the private constructor's order.
     */
    constructor(
        source: KeyEvent.Callback,
        data: Any,
        dialogRef: Dialog,
        kind: Int,
    ) : this(kind, dialogRef, source, data)

    /**
     * Same as the other constructor, but the source must be an AppCompatActivity and dialogRef may
     * be any KeyEvent.Callback, so a Button or text view can fill that slot, as kinds 2, 8 and 9
     * expect.
     */
    constructor(
        activity: AppCompatActivity,
        dialogRef: KeyEvent.Callback,
        data: Any,
        kind: Int,
    ) : this(kind, dialogRef, activity, data)

    /**
     * Only kinds 9 and 10 use the clicked view, and they only forward it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0: source is the add-expense screen, dialogRef the reason dialog, and data a
            // BooleanRef flag that is set to true once a reason is accepted.
            0 -> {
                val activity = source as Expense_AddExpenseActivity
                val dialog = dialogRef as Dialog
                val dialogStatus = data as Ref.BooleanRef
                val reason1 = dialog.findViewById(R.id.reason1) as EditText
                activity.reason2 = reason1.text.toString()
                activity.reason = reason1.text.toString()
                // Blank or whitespace-only input goes to the else branch and the dialog stays
                // open; otherwise the trimmed text is checked against every loaded reason.
                if (activity.reason2.trim().toString().isNotEmpty()) {
                    var matchCount = 0
                    for (i in activity.reasonList.indices) {
                        if (activity.reasonList[i] == activity.reason2.trim().toString()) {
                            matchCount++
                        }
                    }
                    // Any exact match, case included, rejects the entry; for example " Food " is
                    // refused when the list already holds "Food".
                    if (matchCount != 0) {
                        Toast.makeText(activity, "Already have this reason", Toast.LENGTH_SHORT).show()
                    } else {
                        dialogStatus.element = true
                        // A missing extra becomes the text "null" through toString, which matches
                        // no branch below, so nothing is written to the table but the list is
                        // still reloaded and the dialog closed.
                        activity.intentFrom = activity.intent.getStringExtra("from").toString()
                        if (activity.intentFrom == "addIncome") {
                            // The UPDATE renames this type's current 'ADD NEW REASON' placeholder
                            // row to the new reason, then the INSERT adds a fresh placeholder, so
                            // the list keeps one entry for adding more; with the statements
                            // swapped, the UPDATE would rename both placeholders.
                            activity.database.execSQL(
                                "UPDATE  " +
                                    "ReasonTable" + " SET " + "REASON" + " = ? WHERE " + "REASON" + " = 'ADD NEW REASON' and Reasontype = 'INCOME' ",
                                arrayOf(activity.reason2.trim().toString()),
                            )
                            activity.database.execSQL("insert into ReasonTable (REASON,Reasontype) values" + " ('ADD NEW REASON', 'INCOME')")
                        } else if (activity.intentFrom == "addExpense") {
                            activity.database.execSQL(
                                "UPDATE  " +
                                    "ReasonTable" + " SET " + "REASON" + " = ? WHERE " + "REASON" + " = 'ADD NEW REASON' and Reasontype = 'EXPENSE' ",
                                arrayOf(activity.reason2.trim().toString()),
                            )
                            activity.database.execSQL("insert into ReasonTable (REASON, Reasontype) values" + " ('ADD NEW REASON', 'EXPENSE' )")
                        } else if (activity.intentFrom == "editIncome") {
                            // The edit screens use the same rename-then-insert pair as the
                            // matching add screens.
                            activity.database.execSQL(
                                "UPDATE  " +
                                    "ReasonTable" + " SET " + "REASON" + " = ? WHERE " + "REASON" + " = 'ADD NEW REASON' and Reasontype = 'INCOME' ",
                                arrayOf(activity.reason2.trim().toString()),
                            )
                            activity.database.execSQL("insert into ReasonTable (REASON,Reasontype) values" + " ('ADD NEW REASON', 'INCOME')")
                        } else if (activity.intentFrom == "editExpense") {
                            activity.database.execSQL(
                                "UPDATE  " +
                                    "ReasonTable" + " SET " + "REASON" + " = ? WHERE " + "REASON" + " = 'ADD NEW REASON' and Reasontype = 'EXPENSE' ",
                                arrayOf(activity.reason2.trim().toString()),
                            )
                            activity.database.execSQL("insert into ReasonTable (REASON, Reasontype) values" + " ('ADD NEW REASON', 'EXPENSE' )")
                        }
                        // The reasons are reloaded from the table before the adapter is notified,
                        // so the spinner search below finds the new entry.
                        activity.loadReasons()
                        activity.myAdapter.notifyDataSetChanged()
                        for (index in activity.reasonList.indices) {
                            // This compares the trimmed text, as stored, and selects the first
                            // equal entry.
                            if (activity.reasonList[index] == activity.reason2.trim().toString()) {
                                activity.mySpinner.setSelection(index)
                                break
                            }
                        }
                        dialog.dismiss()
                    }
                } else {
                    Toast.makeText(activity, "Enter valid reason ", Toast.LENGTH_SHORT).show()
                }
            }

            // Kind 1: here data is the main cashbook screen and source the dialog's EditText, the
            // reverse of kind 0's arrangement.
            1 -> {
                val activity = data as Expense_MainActivity
                val dialog = dialogRef as Dialog
                val dialogEditText = source as EditText
                if (dialogEditText.text.toString().trim().toString().isEmpty()) {
                    Toast.makeText(activity, " Enter account name to create.", Toast.LENGTH_SHORT).show()
                } else {
                    // Quotes end up as spaces, so the name cannot break the SQL literal
                    val name =
                        ((dialogEditText.text.toString().trim().toString()).replace("'", "''")).replace("'", " ")
                    // For example, Tom's is stored as "Tom  s" with two spaces, and a new account
                    // is created only when no row already has that exact name.
                    if (activity.database.rawQuery("SELECT * FROM accountTable where ac_name='" + name + "'", null).use { it.count } ==
                        0
                    ) {
                        // Only one account is active at a time: every active row is cleared before
                        // the new account is inserted with isActive '1'.
                        if (activity.database.rawQuery("SELECT * FROM accountTable ", null).use { it.count } != 0) {
                            activity.database.execSQL("UPDATE  accountTable SET isActive = '0' WHERE isActive = '1'")
                        }
                        activity.database.execSQL("insert into accountTable (ac_name,isActive) values ('" + name + "','1' )")
                        // The pager is rebuilt after the insert so it reads the new account list.
                        activity.setupViewPager(activity.binding.mainViewPager)

                        // Shows the menu layout when any account exists and the empty layout
                        // otherwise; after a successful insert the count here is at least one.
                        if (activity.database.rawQuery("SELECT * FROM accountTable ", null).use { it.count } != 0) {
                            activity.binding.layoutMenu.visibility = View.VISIBLE
                            activity.binding.layoutEmpty.visibility = View.GONE
                        } else {
                            activity.binding.layoutMenu.visibility = View.GONE
                            activity.binding.layoutEmpty.visibility = View.VISIBLE
                        }
                        activity.showActiveAccount()
                        dialog.dismiss()
                    } else {
                        Toast.makeText(activity, "Name already exist.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Kind 2: dialogRef is the start button and data the DecimalFormat handed to the
            // speed-test task.
            2 -> {
                val mainactivity = source as Internet_Mainactivity
                if (AppUtils.isOnline(mainactivity)) {
                    val button = dialogRef as Button
                    // The button is disabled before the test starts so repeated taps cannot launch
                    // a second test thread; the same button is passed on to SpeedTestTask.
                    button.isEnabled = false
                    // The worker thread is created and started only once and kept on the activity;
                    // later clicks reuse it.
                    if (mainactivity.workerThread == null) {
                        val thread = WorkerThread()
                        mainactivity.workerThread = thread
                        thread.start()
                    }
                    val handler = Handler()
                    AppUtils.createLoadingDialog(mainactivity, "Connecting to server...", false).show()
                    // DelayedTask(0) runs on this thread's looper after 7000 ms, while the speed
                    // test itself runs on a new thread of its own.
                    handler.postDelayed(DelayedTask(0), 7000)
                    Thread(Internet_Mainactivity.SpeedTestTask(mainactivity, button, data as DecimalFormat)).start()
                } else {
                    AppUtils.showToast(
                        mainactivity,
                        "कृपया अंतरजाल से जोड़ना करें ",
                    )
                }
            }

            // Kind 3 rating dialog: a rating of 0 keeps the dialog open with a prompt, exactly 5
            // opens the app's store page and closes the screen, and any other rating goes to the
            // feedback dialog.
            3 -> {
                val activity = data as MainActivity
                val dialog = dialogRef as Dialog
                val ratingBar = source as RatingBar
                if (ratingBar.rating == 0f) {
                    Toast
                        .makeText(activity, "Please Give Us Rating", Toast.LENGTH_LONG)
                        .show()
                } else if (ratingBar.rating == 5f) {
                    // If no app can open the link, startActivity throws, so dismiss and finish are
                    // skipped and the dialog stays open.
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar"),
                            ),
                        )
                        dialog.dismiss()
                        activity.finish()
                    } catch (e: Exception) {
                        println()
                    }
                } else {
                    // The rating is truncated to a whole number, so 3.5 stars is passed as "3".
                    activity.showFeedbackDialog("", "" + ratingBar.rating.toInt())
                    dialog.dismiss()
                }
            }

            // Kind 4: marks the rate prompt as handled, both on the activity and in preferences
            // under ratecheckval, then swaps the first dialog for the second; the !! throws if the
            // shared preferences object was never set.
            4 -> {
                val activity = source as MainActivity
                val dialog = dialogRef as Dialog
                val secondDialog = data as Dialog
                activity.spareCounter = 1
                MainActivity.sharedPrefs!!.setInt(activity.applicationContext, "ratecheckval", 1)
                dialog.dismiss()
                secondDialog.show()
            }

            // Kind 5 repeats kind 3 for MainActivityOld, sending ratings other than 0 and 5 to
            // show_rate_dialog.
            5 -> {
                val activity = data as MainActivityOld
                val dialog = dialogRef as Dialog
                val ratingBar = source as RatingBar
                if (ratingBar.rating == 0f) {
                    Toast
                        .makeText(activity, "Please Give Us Rating", Toast.LENGTH_LONG)
                        .show()
                } else if (ratingBar.rating == 5f) {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar"),
                            ),
                        )
                        dialog.dismiss()
                        activity.finish()
                    } catch (e: Exception) {
                        println()
                    }
                } else {
                    activity.show_rate_dialog("", "" + ratingBar.rating.toInt())
                    dialog.dismiss()
                }
            }

            // Kind 6 repeats kind 4 for MainActivityOld, using savedIndex and its prefs object.
            6 -> {
                val activity = source as MainActivityOld
                val dialog = dialogRef as Dialog
                val secondDialog = data as Dialog
                activity.savedIndex = 1
                MainActivityOld.prefs!!.setInt(activity.applicationContext, "ratecheckval", 1)
                dialog.dismiss()
                secondDialog.show()
            }

            // Kind 7 repeats kind 3 for MainActivityOld2, except that a 5-star rating only closes
            // the dialog and leaves the screen open.
            7 -> {
                val activity = data as MainActivityOld2
                val dialog = dialogRef as Dialog
                val ratingBar = source as RatingBar
                if (ratingBar.rating == 0f) {
                    Toast
                        .makeText(activity, "Please Give Us Rating", Toast.LENGTH_LONG)
                        .show()
                } else if (ratingBar.rating == 5f) {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar"),
                            ),
                        )
                        dialog.dismiss()
                    } catch (e: Exception) {
                        println()
                    }
                } else {
                    activity.showFeedbackDialog("", "" + ratingBar.rating.toInt())
                    dialog.dismiss()
                }
            }

            // Kind 8: dialogRef is the view holding the word form and data the number field; when
            // the word view is empty, only a toast is shown.
            8 -> {
                val activity = source as NW_Activity
                val dialog = dialogRef as AppCompatTextView
                if (dialog.text.toString().isEmpty()) {
                    AppUtils.showToast(activity, "कोई सूचना नहीं")
                } else {
                    // The lead text, the number with its words, and the trailing text go to
                    // DispatchHelper.concatThree, and its result replaces the primary clip as
                    // plain text.
                    val shareText =
                        DispatchHelper.concatThree(
                            "यह जानकारी उदाहरण पंचांग से लि गई है इस एप को डाउनलोड करें  https://short.example/app\n\n",
                            "Number : " + (data as AppCompatEditText).text.toString() + "\n\nWord : " + dialog.text.toString(),
                            " \n\n उदाहरण पंचांग को डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://short.example/app",
                        )
                    (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("text label", shareText),
                    )
                    AppUtils.showToast(activity, "जानकारी की प्रतिलिपि बनाई गई")
                }
            }

            // Kinds 9 and 10 only cast and forward; the arguments are ordered by each handler's
            // parameters, not by the field order.
            9 ->
                DiyaLibProductFullViewNew.onQuantityDialogBuyClick(
                    source as DiyaLibProductFullViewNew,
                    dialogRef as TextView,
                    data as BottomSheetDialog,
                    view,
                )

            10 ->
                DiyaLibProductFullViewNew.onNotifyDialogSubmitClick(
                    source as DiyaLibProductFullViewNew,
                    data as DiyaLibLayoutDialogNotifysaveAlartBinding,
                    dialogRef as Dialog,
                    view,
                )

            // The homam OTP page's resend kind is not routed here: Homam_Otp_activity sets its own listener.
        }
    }
}
