/*
 * Routes taps for several unrelated screens through one listener, selected by an action id. owner,
 * extra1 and extra2 are typed Any and are cast inside each branch, so a caller must pass exactly
 * the types that branch expects, or onClick throws ClassCastException. Action 0 builds the custom
 * date-range sheet for the cashbook filter, and action 1 deletes an account and its transactions.
 * Actions 2 to 4 handle a rating dialog for three main screens, 5 records a rating check and swaps
 * dialogs, 6 closes a dialog before an interstitial ad or finishing, and 7 shares a number-to-word
 * result. Action 8 and the default delegate to static library handlers.
 */
package app.cashbook.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.clicks.ClickRouter
import app.callbacks.DialogActionListener
import app.ledger.AccountAdapter
import app.db.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount
import brinoria.budget.cashbook.cashbook_lib_new.databinding.CustomDateDialogBinding
import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word.NW_Activity
import java.text.SimpleDateFormat
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import brinoria.budget.cashbook.cashbook_lib_new.R as cashbookres
import views.ViewFinder

/**
 * Click listener that dispatches on an [action] id; [owner], [extra1] and [extra2] hold
 * the objects each action works on.
 */
class DialogClickListener2(private val owner: Any, private val extra1: Any, private val extra2: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
        0 -> {
            // owner is the filter activity, extra1 the date format used for both labels, and
            // extra2 the filter screen binding that is handed on to the done button.
            val filterActivity = owner as Expense_Cashbook_Filter
            val sdf = extra1 as SimpleDateFormat
            val filterBinding = extra2 as FilterBinding
            // A fresh sheet and layout are built on every tap.
            val dialog = BottomSheetDialog(filterActivity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val root = dialog.layoutInflater
                .inflate(cashbookres.layout.expense_customdate_dialog, null, false)
            // Id of the view looked up last, reported if that view is missing
            var viewId = cashbookres.id.done_btn
            // Each required view must exist, checked in nested order; on the first missing one,
            // control falls through to the throw below with viewId naming that view.
            val doneBtn = ViewFinder.findChildViewById(viewId, root) as TextView?
            if (doneBtn != null) {
                viewId = cashbookres.id.enddate
                val enddate = ViewFinder.findChildViewById(viewId, root) as TextView?
                if (enddate != null) {
                    viewId = cashbookres.id.startdate
                    val startdate = ViewFinder.findChildViewById(viewId, root) as TextView?
                    if (startdate != null) {
                        viewId = cashbookres.id.today_filter
                        // today_filter and week_filter are checked for presence and kept in the
                        // sheet's binding, but get no listener here.
                        val todayFilter = ViewFinder.findChildViewById(viewId, root) as LinearLayout?
                        if (todayFilter != null) {
                            viewId = cashbookres.id.week_filter
                            val weekFilter = ViewFinder.findChildViewById(viewId, root) as LinearLayout?
                            if (weekFilter != null) {
                                // CustomDateDialogBinding takes the root as a LinearLayout, so the
                                // layout's root must be one or this cast throws.
                                val rootView = root as LinearLayout
                                val pickerBinding = CustomDateDialogBinding(rootView, doneBtn, enddate, startdate, todayFilter, weekFilter)
                                // Stored on the activity, so handlers that receive only the
                                // activity can reach these views after this method returns.
                                filterActivity.sheetHolder = pickerBinding
                                dialog.setContentView(rootView)
                                // Each label shows the formatted date and keeps the calendar's
                                // epoch milliseconds in its tag, so the exact instant travels with
                                // the view apart from its text.
                                startdate.text = sdf.format(filterActivity.myCalendar.time)
                                startdate.tag = filterActivity.myCalendar.timeInMillis
                                println("startdate====" + filterActivity.myCalendar + ".time")
                                enddate.text = sdf.format(filterActivity.secondCalendar.time)
                                enddate.tag = filterActivity.secondCalendar.timeInMillis
                                println("enddate====" + filterActivity.secondCalendar + ".time")
                                // The two date labels use different listener classes:
                                // FilterActionListener with id 0 and ClickRouter with id 12.
                                startdate.setOnClickListener(FilterActionListener(filterActivity, 0))
                                enddate.setOnClickListener(ClickRouter(filterActivity, 12))
                                // Done receives the filter binding, this sheet's binding and the
                                // dialog itself, with action id 2.
                                doneBtn.setOnClickListener(DialogActionListener(filterActivity, filterBinding, pickerBinding, dialog, 2))
                                if (!dialog.isShowing) {
                                    dialog.show()
                                }
                                return
                            }
                        }
                    }
                }
            }
            // getResourceName turns the int id into its full resource name for the message.
            val missingId = root.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        1 -> {
            // extra1 is the acID to delete, owner the AccountAdapter, and extra2 the sheet
            // dismissed at the end.
            val idToDelete = extra1 as String
            val sql = "delete from accountTable where acID=?"
            val database = (owner as AccountAdapter).helper
            // The account row is deleted first, then every transaction with the same acID, as two
            // separate statements.
            database.getReadableDatabase().execSQL(sql, arrayOf(idToDelete))
            val transactionSql = "delete from transactionTable where acID=?"
            database.getReadableDatabase().execSQL(transactionSql, arrayOf(idToDelete))
            // owner is smart-cast to AccountAdapter after the cast above; its values map gets acID
            // set to the deleted id before being passed to the listener.
            val selectedAccount = owner.values
            selectedAccount["acID"] = idToDelete
            val accounts = owner.accounts
            // -1 means not found; the scan stops at the first map whose acID matches, so ids [a,
            // b, c] and id b give 1.
            var positionToRemove = -1
            for (i in accounts.indices) {
                if (accounts[i]["acID"] == idToDelete) {
                    positionToRemove = i
                    break
                }
            }
            println("positionToRemove111 ==" + positionToRemove)
            println("positionToRemove ==" + idToDelete)
            // If the id is not in the list, the list and adapter stay unchanged, but the listener
            // is still notified.
            if (positionToRemove != -1) {
                accounts.removeAt(positionToRemove)
                owner.notifyDataSetChanged()
            }
            // The callback gets the tag 'fromDelete' and the list as it stands after removal.
            owner.listener.onAccountSelected(selectedAccount, "fromDelete", accounts)
            Toast.makeText(owner.context, "Account deleted", Toast.LENGTH_SHORT).show()
            (extra2 as BottomSheetDialog).dismiss()
            return
        }
        // rating is a float. A value of 0 asks for a rating, exactly 5 opens the store listing,
        // and anything else, such as 3.5, becomes the text '3' through toInt() truncation and goes
        // to the feedback dialog.
        2 -> {
            val sharedPreferences = MainActivity.sharedPrefs
            val ratingBar = (owner as RatingBar)
            val mainActivity = extra1 as MainActivity
            val ratingDialog = extra2 as Dialog
            val ratingValue = ratingBar.rating
            if (ratingValue == 0.0f) {
                Toast.makeText(mainActivity, "Please Give Us Rating", Toast.LENGTH_LONG).show()
            } else if (ratingValue == 5.0f) {
                // The dialog is dismissed only if startActivity returns; if it throws, for example
                // when nothing handles the VIEW intent, the toast shows and the dialog stays open.
                try {
                    val marketUrl =
                        "https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar"
                    val launchIntent = Intent("android.intent.action.VIEW", Uri.parse(marketUrl))
                    mainActivity.startActivity(launchIntent)
                    ratingDialog.dismiss()
                } catch (ex: Exception) {
                    Toast.makeText(mainActivity, "Unable to open the store page", Toast.LENGTH_LONG).show()
                }
            } else {
                val ratingText = ratingValue.toInt().toString()
                mainActivity.showFeedbackDialog("", ratingText)
                ratingDialog.dismiss()
            }
            return
        }
        // Same flow as action 2, for MainActivityOld, which calls show_rate_dialog for ratings
        // other than 0 and 5.
        3 -> {
            val sharedPreferences = MainActivityOld.prefs
            val ratingBar = (owner as RatingBar)
            val mainActivity = extra1 as MainActivityOld
            val ratingDialog = extra2 as Dialog
            val ratingValue = ratingBar.rating
            if (ratingValue == 0.0f) {
                Toast.makeText(mainActivity, "Please Give Us Rating", Toast.LENGTH_LONG).show()
            } else if (ratingValue == 5.0f) {
                try {
                    val marketUrl =
                        "https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar"
                    val launchIntent = Intent("android.intent.action.VIEW", Uri.parse(marketUrl))
                    mainActivity.startActivity(launchIntent)
                    ratingDialog.dismiss()
                } catch (ex: Exception) {
                    Toast.makeText(mainActivity, "Unable to open the store page", Toast.LENGTH_LONG).show()
                }
            } else {
                val ratingText = ratingValue.toInt().toString()
                mainActivity.show_rate_dialog("", ratingText)
                ratingDialog.dismiss()
            }
            return
        }
        // Same flow for MainActivityOld2, except that a 5 rating also finishes the activity after
        // opening the store.
        4 -> {
            val sharedPreferences = MainActivityOld2.prefs
            val ratingBar = (owner as RatingBar)
            val mainActivity = extra1 as MainActivityOld2
            val ratingDialog = extra2 as Dialog
            val ratingValue = ratingBar.rating
            if (ratingValue == 0.0f) {
                Toast.makeText(mainActivity, "Please Give Us Rating", Toast.LENGTH_LONG).show()
            } else if (ratingValue == 5.0f) {
                try {
                    val marketUrl =
                        "https://play.google.com/store/apps/details?id=qualetec.lanvomex.horoscope.calendar"
                    val launchIntent = Intent("android.intent.action.VIEW", Uri.parse(marketUrl))
                    mainActivity.startActivity(launchIntent)
                    ratingDialog.dismiss()
                    mainActivity.finish()
                } catch (ex: Exception) {
                    Toast.makeText(mainActivity, "Unable to open the store page", Toast.LENGTH_LONG).show()
                }
            } else {
                val ratingText = ratingValue.toInt().toString()
                mainActivity.showFeedbackDialog("", ratingText)
                ratingDialog.dismiss()
            }
            return
        }
        // owner is the activity, extra1 the dialog to close, and extra2 the rating dialog to show
        // next.
        5 -> {
            val prefs = MainActivityOld2.prefs
            val activity = owner as MainActivityOld2
            val firstDialog = extra1 as Dialog
            val ratingDialog = extra2 as Dialog
            // savedIndex and the stored 'ratecheckval' are both set to 1; prefs must be non-null
            // here, or the !! throws before any dialog changes.
            activity.savedIndex = 1
            MainActivityOld2.Companion.prefs!!.setInt(activity.applicationContext, "ratecheckval", 1)
            firstDialog.dismiss()
            ratingDialog.show()
            return
        }
        6 -> {
            // The dialog closes first. If Main_panchag holds an interstitial, it is shown and
            // extra2 is not finished here; otherwise extra2 is finished at once.
            val cancelDialog = owner as Dialog
            val mainPanchag = extra1 as Main_panchag
            val activityForFinish = extra2 as Activity
            cancelDialog.dismiss()
            if (mainPanchag.interstitialAd != null) {
                mainPanchag.interstitialAd!!.show(mainPanchag)
            } else {
                activityForFinish.finish()
            }
            return
        }
        7 -> {
            val text = owner as NW_Activity
            // Empty result text gives a toast instead of a share.
            if (((extra1) as AppCompatTextView).text!!.toString().length == 0) {
                AppUtils.showToast(text, "कोई सूचना नहीं")
            } else {
                // Joins the typed number from extra2 and the word text from extra1, giving 'Number
                // : 12', a blank line, then 'Word : ' with the words.
                val result = "Number : " + (extra2 as AppCompatEditText).text.toString() + "\n\nWord : " + extra1.text.toString()
                // The result is placed inside a fixed message before being handed to
                // AppUtils.shareText.
                AppUtils.shareText(
                    text,
                    "यह जानकारी उदाहरण कैलेंडर 2024 से लि गई है इस एप को डाउनलोड करें  https://link.example/calendar\n\n$result \n\n उदाहरण कैलेंडर 2024 को डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://link.example/calendar"
                )
            }
            return
        }
        8 -> {
            // Only the casts and argument order are done here; onRemoveConfirmClick receives the
            // dialog, the wish-list screen, the product id and the clicked view.
            val rootView = extra1 as DiyaLibWishList
            val productId = extra2 as String
            DiyaLibWishList.onRemoveConfirmClick(owner as Dialog, rootView, productId, view)
            return
        }
        else -> {
            // owner is the fragment, extra1 a Context and extra2 the Dialog, passed in that order
            // with the clicked view to the library handler.
            val context = owner as DiyaLibFragmentMyAccount
            val dialog = extra1 as Context
            val cancelDialog = extra2 as Dialog
            DiyaLibFragmentMyAccount.onLanguageSelectConfirmClick(context, dialog, cancelDialog, view)
            return
        }
    }
    }
}
