/*
 * One click handler serves four dialogs, chosen by kind. Source, target and extra are cast to
 * different types for each kind, so a wrong pairing fails with ClassCastException only when the
 * click happens. Kind 0 either fetches data or shows a status dialog, kind 1 sends the chosen
 * feedback, kind 2 applies a custom date-range filter, and any other kind checks a typed comment
 * and starts a ContentSaveThread. Most paths that succeed dismiss the dialog, while a failed check
 * shows a toast and leaves it open.
 */
package app.callbacks

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import brinoria.budget.cashbook.cashbook_lib_new.databinding.CustomDateDialogBinding
import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding
import app.calendar.ui.ContentSaveThread
import app.calendar.ui.MainActivityMessageHandler
import app.db.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter

class DialogActionListener(private val source: Any, private val target: Any, private val extra: Any, private val dialog: Dialog, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> {
                val activity = source as ProfileFragment
                // When offline, only a toast is shown and the dialog stays open.
                if (AppUtils.isNetworkAvailable(activity.requireActivity())) {
                    // The key is "progithar_reg_is_dnd_shown" followed by the stored
                    // "progithar_type" value, so each type keeps its own counter. Only the value 2
                    // leads to the status-dialog branch.
                    val temp_reg_reg_status_position = activity.apiHelper!!.getInt(activity.requireActivity(), "progithar_reg_is_dnd_shown" + activity.apiHelper!!.getString(activity.requireActivity(), "progithar_type"))
                    val all = target as RadioButton
                    val ting = extra as RadioButton
                    if (temp_reg_reg_status_position != 2) {
                        if (all.isChecked()) {
                            // The code "2" goes with the all button and "1" with ting. The user-id
                            // key is suffixed with the type in the same way.
                            activity.fetchData("2", "" + activity.apiHelper!!.getString(activity.requireActivity(), "progithar_reg_userid" + activity.apiHelper!!.getString(activity.requireActivity(), "progithar_type")))
                        } else if (ting.isChecked()) {
                            activity.fetchData("1", "" + activity.apiHelper!!.getString(activity.requireActivity(), "progithar_reg_userid" + activity.apiHelper!!.getString(activity.requireActivity(), "progithar_type")))
                        }
                    } else {
                        // Before the dialog is shown, the stored counter is incremented by one.
                        activity.apiHelper!!.setInt(activity.requireActivity(), "progithar_reg_is_dnd_shown" + activity.apiHelper!!.getString(activity.requireActivity(), "progithar_type"), activity.apiHelper!!.getInt(activity.requireActivity(), "progithar_reg_is_dnd_shown" + activity.apiHelper!!.getString(activity.requireActivity(), "progithar_type")) + 1)
                        if (all.isChecked()) {
                            // The second argument uses the same codes as fetchData: 2 for all and
                            // 1 for ting.
                            activity.showStatusDialog(1, 2)
                        } else if (ting.isChecked()) {
                            activity.showStatusDialog(1, 1)
                        }
                    }
                    // The dialog is dismissed even when neither button is checked, in which case
                    // nothing else happens.
                    dialog.dismiss()
                } else {
                    AppUtils.showToast(activity.activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                }
            }
            1 -> {
                val activity = target as Preview_progi
                val feedback_rg = source as RadioGroup
                var chk = feedback_rg.checkedRadioButtonId
                // A value of -1 means no button in the group is checked, so a toast is shown and
                // the dialog stays open.
                if (chk == -1) {
                    AppUtils.showToast(activity, "कृपया अपनी प्रतिक्रिया चुने और भेजें और धन्यवाद")
                } else if (AppUtils.isNetworkAvailable(activity)) {
                    // The lookup goes through the dialog, so the checked button must be inside the
                    // dialog's view tree.
                    val radioButton = dialog.findViewById(chk) as RadioButton
                    val selectedtext = radioButton.getText()
                    val settings = activity.settings
                    // When the label matches this fixed text, the free text in extra is sent
                    // instead of the label.
                    if (selectedtext.toString() == "अन्य") {
                        val feedback_other_et = extra as EditText
                        // Trimming with the predicate <= ' ' removes spaces and control characters
                        // from both ends. A field left blank after trimming keeps the dialog open.
                        val feedback = feedback_other_et.text.toString().trim({ it <= ' ' })
                        if (feedback.length == 0) {
                            AppUtils.showToast(activity, "अपनी प्रतिक्रिया को टाइप करें और भेजें, धन्यवाद")
                            return
                        }
                        // The field's full text is sent, and the trimmed copy serves only the
                        // emptiness check.
                        activity.sendFeedback("" + settings.getString(activity, "item_type_id"), "" + settings.getString(activity, "progithar_type"), "" + feedback_other_et.text, AppUtils.getDeviceId(activity))
                        dialog.dismiss()
                        return
                    }
                    activity.sendFeedback("" + settings.getString(activity, "item_type_id"), "" + settings.getString(activity, "progithar_type"), "" + selectedtext, AppUtils.getDeviceId(activity))
                    dialog.dismiss()
                } else {
                    AppUtils.showToast(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                }
            }
            2 -> {
                val activity = source as Expense_Cashbook_Filter
                val bindingfilter = target as FilterBinding
                val datarange = extra as CustomDateDialogBinding
                val d = dialog as BottomSheetDialog
                activity.highlightFilter(bindingfilter.customFilter, bindingfilter.customTxt, true)
                // Both bindings are cast to TextView. Each tag carries the value that is passed
                // on, and each text carries what is displayed.
                val fromDate = datarange.startDate as TextView
                val toDate = datarange.endDate as TextView
                val start_date = "${fromDate.getText()} to ${toDate.getText()}"
                activity.binding.selectedRangeTxt.text = start_date
                // With tags A and B and texts X and Y, this builds "Custom,A,B,X to Y".
                activity.applyFilter("Custom," + fromDate.getTag() + "," + toDate.getTag() + "," + fromDate.getText() + " to " + toDate.getText())
                println("custom date === $")
                // The dialog must be a BottomSheetDialog, or the earlier cast fails before this
                // point.
                d.dismiss()
            }
            else -> {
                val activity = target as MainActivityOld2
                val d = source as AppCompatEditText
                val comment = d.text.toString().trim({ it <= ' ' })
                // An empty or whitespace-only comment produces a toast and leaves the dialog open.
                if (comment.length == 0) {
                    AppUtils.showToast(activity, "अपने विचारों को लिखें")
                } else {
                    val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden before the network check, so it closes even when
                    // offline.
                    imm.hideSoftInputFromWindow(d.windowToken, 0)
                    val my = "${d.text}"
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // The handler is bound to the current thread's Looper, so the click must
                        // run on a thread that has one, such as the main thread.
                        val messageHandler = MainActivityMessageHandler(activity, Looper.myLooper()!!, 1)
                        val handler = ContentSaveThread(activity, d, extra as AppCompatEditText, messageHandler, 1)
                        handler.start()
                        // The thanks toast and the dismissal happen right after the thread starts,
                        // without waiting for the save to finish.
                        AppUtils.showToast(activity, "टिप्पणी भेजा के लिए, धन्यवाद")
                        dialog.dismiss()
                    } else {
                        AppUtils.showToast(activity, "कृपया अंतरजाल से जोड़ना करें ")
                    }
                }
            }
        }
    }

    /**
     * The arguments are reordered so that view becomes source, activity becomes target and the
     * EditText becomes extra.
     */
    constructor(view: View, activity: AppCompatActivity, dialog: Dialog, text: EditText, kind: Int) : this(view, activity, text, dialog, kind)
}
