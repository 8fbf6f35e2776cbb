/*
 * Routes click events from many screens through one View.OnClickListener. The constructor stores a
 * target object and an integer case index, and onClick uses a when over that index to cast the
 * target to the type its branch expects and then run that branch's action. Most branches are
 * short: they finish or start an activity, write preference keys, dismiss a dialog or forward to a
 * static helper. A few do more work: they build a share-target dialog, resend an OTP request on a
 * background thread, or compute GST amounts into an HTML table. The cast happens inside each
 * branch, so whoever builds the listener must pair the index with the right target type, and a
 * mismatch throws ClassCastException at click time. The listener holds no state beyond these two
 * constructor values, so one instance can serve every click on its view.
 */
package app.lanvomex

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import app.callbacks.OtpHandler
import app.callbacks.UiMessageHandler
import app.callbacks.UserListFragment
import app.callbacks.UserListThread
import app.ads.UiHelpers
import app.databinding.BaseProfileBinding
import app.db.AppUtils
import app.helpers.DispatchHelper
import app.language.ProductAdapter
import app.ledger.AccountAdapter
import androidx.browser.helper.NetworkUtils
import androidx.browser.helper.StringIds
import app.ui.dates.DateSetListener
import util.EditTextUtil
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibBlogFullView
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibMyorderFullView
import com.brinoria.diya_library.activity.DiyaLibWishList
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.DeleteActivity
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.MainEvent
import qualetec.lanvomex.horoscope.calendar.activity.NotesView_Activity
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search
import qualetec.lanvomex.horoscope.calendar.activity.NotsList_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch
import qualetec.lanvomex.horoscope.calendar.activity.Temp_month_1
import qualetec.lanvomex.horoscope.calendar.activity.WebViewActivity
import qualetec.lanvomex.horoscope.calendar.progithar.CheckUserThread
import qualetec.lanvomex.horoscope.calendar.progithar.EditMobileThread
import qualetec.lanvomex.horoscope.calendar.progithar.Main_otpcheck
import qualetec.lanvomex.horoscope.calendar.progithar.service_dia_fun
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play
import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.Bmirange
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone
import java.util.Calendar
import java.util.Locale
import brinoria.pdf.store.library.GroupActivity
import brinoria.pdf.store.library.Language_Activity
import brinoria.pdf.store.library.PayementStatus

/** Shared click handler; [caseIndex] picks the action performed on [target]. */
class ViewClickListener(
    val target: Any,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * Chooses the branch from caseIndex alone, then casts target with an unchecked `as`, so the
     * object passed to the constructor must already be the type that branch names. The clicked
     * view v is used only by the GST branch, which passes it to AppUtils.trackClick, and by the
     * final branches, which hand it to static helpers. The method returns nothing; each branch
     * acts through side effects on its target, such as preferences, dialogs, started activities or
     * started threads.
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            // Clears two preference keys by writing empty strings, closes the hosting activity and
            // starts Temp_month_1. The keys are blanked before the new screen is launched, so any
            // code that reads them after the launch sees the empty values and not the last clicked
            // date or year.
            0 -> {
                val fragment = target as MonthFragment
                val pref = fragment.prefs
                pref.setString(fragment.requireActivity(), "click_date1", "")
                pref.setString(fragment.requireActivity(), "click_year", "")
                val intent = Intent(fragment.requireActivity(), Temp_month_1::class.java)
                // finish only marks the host activity for destruction and does not detach the
                // fragment at once, so requireActivity and startActivity on the following lines
                // still find an attached fragment.
                fragment.requireActivity().finish()
                fragment.startActivity(intent)
            }
            // Builds a dialog that lists the apps able to receive plain text and wires item clicks
            // to share a sentence about the zodiac detail. The fetched HTML in
            // HoroscopeFragment.cacheKey becomes plain text, the candidate apps are stored on the
            // fragment for its adapter, and ShareItemClickListener2 receives the composed text
            // together with the dialog.
            1 -> {
                val fragment = target as HoroscopeFragment
                val zodiac = HoroscopeFragment.cacheKey
                // cacheKey (the fetched detail) may hold HTML markup, so it is reduced to plain text. A null value
                // becomes an empty string.
                val zodiacPlain = if (zodiac != null) Html.fromHtml(zodiac).toString() else ""
                val dialog = Dialog(
                    fragment.requireActivity(),
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                )
                dialog.setContentView(R.layout.layout_ads_gridview)
                val listView = dialog.findViewById<ListView>(R.id.list)
                // This intent is never started here. It only serves as a query so that
                // queryIntentActivities returns every installed activity that accepts ACTION_SEND
                // with type text/plain. The EXTRA_TEXT placed on it does not reach the user's
                // share.
                val intent = Intent(Intent.ACTION_SEND, null)
                intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
                intent.type = "text/plain"
                val pm = fragment.requireActivity().packageManager
                val list = pm.queryIntentActivities(intent, 0)
                // Walks the indices from last to first so that removeAt does not shift an element
                // that has not been checked yet. Going forward, removing index 2 would move the
                // old index 3 into slot 2, and the loop would then skip it. Each entry whose
                // package name matches the literal is dropped.
                for (i in list.indices.reversed()) {
                    if (list[i].activityInfo.packageName == "com.google.android.apps.maps") {
                        list.removeAt(i)
                    }
                }
                // fragment.apps is assigned before the adapter is created and set, so
                // AppListAdapter already finds the filtered list when the ListView first asks it
                // for rows.
                fragment.apps = list
                listView.adapter = fragment.AppListAdapter()
                val pref = fragment.prefs
                val context = fragment.requireActivity()
                // Joins three pieces in order: the stored "rasii2" preference value, a fixed Hindi
                // connector and the plain-text detail. If cacheKey was null, the third piece is an
                // empty string and the text ends after the connector.
                val temp = DispatchHelper.joinThree(pref.getString(context, "rasii2"), " राशि का ", zodiacPlain)
                // The trailing 1 tells ShareItemClickListener2 which of the two share flows
                // started it; case 2 passes 2 with the same text layout.
                listView.onItemClickListener = ShareItemClickListener2(fragment, temp, dialog, 1)
                dialog.show()
            }
            // Repeats case 1 step for step, but reads ForecastFragment.cacheKey, stores the app
            // list on a ForecastFragment and passes 2 as the last argument to
            // ShareItemClickListener2. Any change to the share dialog has to be made in both
            // branches to keep them alike.
            2 -> {
                val fragment = target as ForecastFragment
                val zodiac = ForecastFragment.cacheKey
                val zodiacPlain = if (zodiac != null) Html.fromHtml(zodiac).toString() else ""
                val dialog = Dialog(
                    fragment.requireActivity(),
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
                )
                dialog.setContentView(R.layout.layout_ads_gridview)
                val listView = dialog.findViewById<ListView>(R.id.list)
                val intent = Intent(Intent.ACTION_SEND, null)
                intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
                intent.type = "text/plain"
                val pm = fragment.requireActivity().packageManager
                val list = pm.queryIntentActivities(intent, 0)
                for (i in list.indices.reversed()) {
                    if (list[i].activityInfo.packageName == "com.google.android.apps.maps") {
                        list.removeAt(i)
                    }
                }
                fragment.apps = list
                listView.adapter = fragment.AppListAdapter()
                val pref = fragment.prefs
                val context = fragment.requireActivity()
                val temp = DispatchHelper.joinThree(pref.getString(context, "rasii2"), " राशि का ", zodiacPlain)
                listView.onItemClickListener = ShareItemClickListener2(fragment, temp, dialog, 2)
                dialog.show()
            }
            // Starts a user-list search for the district entered in all_filter, after checking for
            // a connection and for non-empty input. If districtItems is not empty, it calls
            // loadCities on the fragment. If the list is still empty, it starts a UserListThread
            // that reports to a UiMessageHandler built with what-code 0.
            4 -> {
                val fragment = target as UserListFragment
                fragment.page_no = 1
                // page_no is set to 1 before the network and input checks, so it is reset even
                // when the click ends in a message.
                if (!AppUtils.isOnline(fragment.requireActivity())) {
                    AppUtils.showMessage(fragment.activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें")
                } else if (EditTextUtil.textLength(fragment.all_filter) > 0) {
                    if (fragment.districtItems.size != 0) {
                        fragment.loadCities()
                    } else {
                        // Looper.myLooper() is non-null here because view click callbacks run on
                        // the main thread, which always has a looper. The handler is bound to that
                        // looper, so whatever the thread posts to it is handled back on the main
                        // thread.
                        val callback = UiMessageHandler(fragment, Looper.myLooper()!!, 0)
                        val thread = UserListThread(callback)
                        thread.start()
                    }
                } else {
                    AppUtils.showMessage(fragment.activity, "जिले का चयन करें")
                }
            }
            // Resends the OTP, but only when the resend label reads exactly "RESEND OTP". It picks
            // one of two background requests from stored preferences, shows a blocking progress
            // dialog and then restarts the countdown. If the device is offline, it shows a toast
            // and nothing else happens, including no timer restart.
            5 -> {
                val activity = target as Main_otpcheck
                if (!AppUtils.isOnline(activity)) {
                    Toast.makeText(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें", Toast.LENGTH_SHORT).show()
                } else {
                    val resendLabel = activity.resendText!!
                    // Any other label text, such as a countdown still running, makes the whole
                    // click a no-op. That keeps repeat taps from sending a request while the timer
                    // runs.
                    if (resendLabel.text.toString() == "RESEND OTP") {
                        if (AppUtils.isOnline(activity)) {
                            val pref = activity.prefs
                            // Keys are built by appending the stored mode to a fixed prefix. For
                            // example, a "progithar_type" value of "2" makes the code read
                            // "prigi_modes2", "progithar_reg_phone2" and "progithar_reg_userid2".
                            val mode = pref.getString(activity, "progithar_type")
                            val type = pref.getString(activity, "prigi_modes$mode")
                              if (type == "change_num") {
                                 // The change_num flow sends three values in this order:
                                 // registered phone, mode and user id. It runs them through
                                 // EditMobileThread with an OtpHandler whose what-code is 1. The
                                 // `!!` on each preference read throws NullPointerException if a
                                 // key was never stored.
                                 val list = arrayOfNulls<String>(3)
                                val phone = pref.getString(activity, "progithar_reg_phone$mode")!!
                                list[0] = phone
                                  list[1] = activity.prefs.getString(activity, "progithar_type")!!
                                list[2] = pref.getString(activity, "progithar_reg_userid$mode")!!
                                val progress = AppUtils.showProgressDialog(
                                    activity,
                                    "लोड हो रहा है कृपया प्रतीक्षा करें",
                                    false
                                )
                                // showProgressDialog is called with false as its third argument,
                                // and the returned dialog is shown at once. The `!!` means a null
                                // return would throw before the thread starts.
                                progress!!.show()
                                val thread = EditMobileThread(
                                    list,
                                    OtpHandler(activity, Looper.myLooper()!!, 1)
                                )
                                thread.start()
                            } else {
                                // Every type other than change_num sends only the phone and the
                                // mode, through CheckUserThread. Its OtpHandler gets what-code 0,
                                // which keeps its results apart from the change_num flow.
                                val list = arrayOfNulls<String>(2)
                                val phone = pref.getString(activity, "progithar_reg_phone$mode")!!
                                list[0] = phone
                                  list[1] = activity.prefs.getString(activity, "progithar_type")!!
                                val progress = AppUtils.showProgressDialog(
                                    activity,
                                    "लोड हो रहा है कृपया प्रतीक्षा करें ",
                                    false
                                )
                                progress!!.show()
                                val thread = CheckUserThread(
                                    list,
                                    OtpHandler(activity, Looper.myLooper()!!, 0)
                                )
                                thread.start()
                            }
                        } else {
                            Toast.makeText(activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें", Toast.LENGTH_SHORT).show()
                        }
                        // These two lines run after either request has started, and also after the
                        // inner offline toast. Every accepted tap on the label therefore resets
                        // secondsLeft to 90 and assigns a newly started ResendTimer to
                        // resendTimer.
                        activity.secondsLeft = 90
                        activity.resendTimer = activity.ResendTimer().start()
                    }
                }
            }
            6 -> {
                val activity = target as service_dia_fun
                // Closes the service_dia_fun screen and does nothing else.
                activity.finish()
            }
            // Saves one of two layouts as an image, chosen by the stored "fess_title" preference.
            // When the title equals the fixed Hindi string, secondResultLayout is saved; every
            // other value, including null, saves saveLayout. Either layout is unwrapped with `!!`,
            // so the chosen one must exist when the click arrives.
            7 -> {
                val activity = target as age_diff
                val pref = activity.prefs!!
                if (pref.getString(activity, "fess_title") == "आयु की गणना करें") {
                    activity.saveLayoutAsImage(activity, activity.secondResultLayout!!)
                } else {
                    activity.saveLayoutAsImage(activity, activity.saveLayout!!)
                }
            }
            8 -> {
                val activity = target as audio_play
                // Hands the click to the activity's own back handling, so pressing this view acts
                // like the system back action.
                activity.onBackPressed()
            }
            9 -> {
                val activity = target as Bmirange
                activity.utils.setInt(activity, "Webview_Activity_add", 1)
                activity.utils.setInt(activity, "share_show", 1)
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("title", "बीएमआई क्या है?")
                intent.putExtra("message", "file:///android_asset/bmiunic.html")
                activity.startActivity(intent)
            }
            // Validates the purchase amount in e_principal and the selected rate, computes GST,
            // splits it into two equal halves and passes an HTML table to activity.showResult. The
            // spinner position fixes the rate: 1→0.25, 2→3, 3→5, 4→12, 5→18, 6→28, and 7 reads a
            // custom rate. calcmode 1 treats the amount as excluding tax, and calcmode 2 treats it
            // as including tax.
            10 -> {
                val activity = target as GstCalulation
val inputA = activity.e_principal!!
                // The amount passes only if its text is not a lone ".", is not empty, is shorter
                // than 11 characters and parses above 0.01. Each failure focuses the field and
                // shows the same "Enter the purchase amount" toast.
                if (inputA.text.toString() != ".") {
val inputB = activity.e_principal!!
                    if (inputB.text.toString().isNotEmpty()) {
val inputC = activity.e_principal!!
                        // The length limit rejects an 11-digit entry such as "12345678901" before
                        // it reaches the formulas. The lower bound turns away "0", "0.00" and
                        // "0.01" itself, because the test is strictly greater than 0.01.
                        if (inputC.text.toString().length < 11 && DispatchHelper.parseFloatText(activity.e_principal) > 0.01) {
val spin = activity.spinner1!!
                            // Position 0 holds no rate, so picking it only shows a toast and
                            // computes nothing.
                            if (spin.selectedItemPosition == 0) {
                                Toast.makeText(activity, "Please Select GST Rate", Toast.LENGTH_SHORT).show()
                            } else {
val spin2 = activity.spinner1!!
                                if (spin2.selectedItemPosition == 1) {
                                    if (activity.calcmode == 1) {
                                        // In calcmode 1 the tax is added on top of the amount. For
                                        // an amount of 1000 at 0.25%: 1000 × 0.25 / 100 = 2.5,
                                        // gstFmt is "2.50", each half is 1.25 shown as "1.250",
                                        // and the total with GST is 1002.50.
                                        val gstVal = (DispatchHelper.parseFloatText(activity.e_principal) * 0.25 / 100).toDouble()
                                        val gstFmt = String.format("%.2f", gstVal)
                                        // Locale.US always writes a dot as the decimal separator,
                                        // so toFloat can parse the two-place text on any device
                                        // locale. The tax is rounded to two places before halving:
                                        // a gstVal of 15.0 becomes "15.00", and half is 7.5. The
                                        // other String.format calls use the default locale, so the
                                        // displayed numbers can show a comma on some devices.
                                        val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                        // SGST and CGST are shown to three places because halving
                                        // a two-place value can need a third. For example, 2.49 /
                                        // 2 = 1.245.
                                        val sgst = String.format("%.3f", halfGst)
                                        val cgst = String.format("%.3f", halfGst)
                                        val totalGst = String.format("%.2f", gstVal)
                                        // The total adds the unrounded gstVal to the parsed amount
                                        // and rounds only when formatting, so it can differ by a
                                        // cent from the sum of the displayed rows.
                                        val totalAmt = String.format("%.2f", (gstVal + DispatchHelper.parseFloatText(activity.e_principal)))
                                        // Builds the table with string concatenation. amtFmt,
                                        // sgst, cgst and the totals are inserted as text with no
                                        // escaping, and the table is closed by the append on the
                                        // next line. Every rate branch below repeats this pattern
                                        // with small changes to the bold tags and an extra "Amount
                                        // Without GST" row in calcmode 2.
                                        val sb = StringBuilder(
                                            "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                "<body ><table style=width:100%>" +
                                                "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                "<b>GST Calculation</caption>" +
                                                "<tr><td>Purchase Amount</td>" +
                                                "<td>₹ " + amtFmt +
                                                "<tr><td><b>SGST</td><td><b>₹ " + sgst + "</td></tr>" +
                                                "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                        )
                                        sb.append("</table></body></html>")
                                        // The first argument always matches calcmode: 1 for
                                        // tax-exclusive and 2 for tax-inclusive. The third is the
                                        // two-place GST text, passed apart from the HTML.
                                        activity.showResult(1, sb.toString(), gstFmt)
                                    } else if (activity.calcmode == 2) {
                                        // In calcmode 2 the entered amount already contains the
                                        // tax, so the tax share is amount × rate / (100 + rate).
                                        // For 1002.50 at 0.25%: 1002.5 × 0.25 / 100.25 = 2.5, so
                                        // the GST is "2.50" and the amount without GST is 1000.00.
                                        val gstVal = (DispatchHelper.parseFloatText(activity.e_principal) * 0.25 / 100.25).toDouble()
                                        val gstFmt = String.format("%.2f", gstVal)
                                        val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
                                        println("aaa ===== $halfGst")
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                        val sgst = String.format("%.3f", halfGst)
                                        val cgst = String.format("%.3f", halfGst)
                                        val totalGst = String.format("%.2f", gstVal)
                                        // The net amount is the parsed input minus the unrounded
                                        // tax share. Continuing the example, 1002.5 − 2.5 gives
                                        // "1000.00".
                                        val withoutGst = String.format("%.2f", (DispatchHelper.parseFloatText(activity.e_principal) - gstVal))
                                        // In calcmode 2 the "Total Amount With GST" row is the
                                        // entered amount itself, rounded by
                                        // EditTextUtil.roundedValue. No tax is added on top.
                                        val totalAmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                        val sb = StringBuilder(
                                            "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                "<body ><table style=width:100%>" +
                                                "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                "<b>GST Calculation</caption>" +
                                                "<tr><td>Purchase Amount</td>" +
                                                "<td>₹ " + amtFmt +
                                                "<tr><td><b>SGST</td><td><b>₹ " + sgst + "</td></tr>" +
                                                "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                "<tr><td>Amount Without GST</td><td>₹ " + withoutGst + "</td></tr>" +
                                                "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                        )
                                        sb.append("</table></body></html>")
                                        activity.showResult(2, sb.toString(), gstFmt)
                                    }
                                } else {
val spin3 = activity.spinner1!!
                                    if (spin3.selectedItemPosition == 2) {
                                        if (activity.calcmode == 1) {
                                            // Position 2 applies 3%. For an amount of 500, gstVal
                                            // is 15, gstFmt is "15.00", each half is "7.500" and
                                            // the total is 515.00.
                                            val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 3 / 100
                                            val gstFmt = String.format("%.2f", gstVal)
                                            val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                            val sgst = String.format("%.3f", halfGst)
                                            val cgst = String.format("%.3f", halfGst)
                                            val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                            // From this rate on, the calcmode 1 total parses the
                                            // raw field text with toFloat, not through
                                            // parseFloatText. The text must therefore be a plain
                                            // decimal number that Kotlin's toFloat accepts.
                                            val totalAmt = String.format("%.2f", (amountValue.text.toString().toFloat() + gstVal))
                                            val sb = StringBuilder(
                                                "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                    "<body ><table style=width:100%>" +
                                                    "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                    "<b>GST Calculation</caption>" +
                                                    "<tr><td>Purchase Amount</td>" +
                                                    "<td>₹ " + amtFmt +
                                                    "<tr><td><b>SGST</td><td><b>₹ " + sgst + "</td></tr>" +
                                                    "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                    "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                    "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                            )
                                            sb.append("</table></body></html>")
                                            activity.showResult(1, sb.toString(), gstFmt)
                                        } else if (activity.calcmode == 2) {
                                            // Tax-inclusive 3%: an entered 103 gives 103 × 3 / 103
                                            // = 3, so GST is "3.00", each half "1.500" and the
                                            // amount without GST "100.00".
                                            val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 3 / 103
                                            val gstFmt = String.format("%.2f", gstVal)
                                            val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
                                            println("aaa ===== $halfGst")
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                            val sgst = String.format("%.3f", halfGst)
                                            val cgst = String.format("%.3f", halfGst)
                                            val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                            val withoutGst = String.format("%.2f", (amountValue.text.toString().toFloat() - gstVal))
                                            val totalAmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                            val sb = StringBuilder(
                                                "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                    "<body ><table style=width:100%>" +
                                                    "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                    "<b>GST Calculation</caption>" +
                                                    "<tr><td>Purchase Amount</td>" +
                                                    "<td>₹ " + amtFmt +
                                                    "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                    "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                    "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                    "<tr><td>Amount Without GST</td><td>₹ " + withoutGst + "</td></tr>" +
                                                    "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                            )
                                            sb.append("</table></body></html>")
                                            activity.showResult(2, sb.toString(), gstFmt)
                                        }
                                    } else {
val spin4 = activity.spinner1!!
                                        if (spin4.selectedItemPosition == 3) {
                                            if (activity.calcmode == 1) {
                                                // Position 3 applies 5% on top. An amount of 200
                                                // gives gstVal 10, halves of "5.000" and a total of
                                                // 210.00.
                                                val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 5 / 100
                                                val gstFmt = String.format("%.2f", gstVal)
                                                val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                val sgst = String.format("%.3f", halfGst)
                                                val cgst = String.format("%.3f", halfGst)
                                                val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                                val totalAmt = String.format("%.2f", (amountValue.text.toString().toFloat() + gstVal))
                                                val sb = StringBuilder(
                                                    "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                        "<body ><table style=width:100%>" +
                                                        "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                        "<b>GST Calculation</caption>" +
                                                        "<tr><td>Purchase Amount</td>" +
                                                        "<td>₹ " + amtFmt +
                                                        "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                        "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                        "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                        "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                )
                                                sb.append("</table></body></html>")
                                                activity.showResult(1, sb.toString(), gstFmt)
                                            } else if (activity.calcmode == 2) {
                                                // Tax-inclusive 5%: an entered 210 gives 210 × 5 /
                                                // 105 = 10, so the amount without GST is 200.00 and
                                                // each half is "5.000".
                                                val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 5 / 105
                                                val gstFmt = String.format("%.2f", gstVal)
                                                val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
                                                println("aaa ===== $halfGst")
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                val sgst = String.format("%.3f", halfGst)
                                                val cgst = String.format("%.3f", halfGst)
                                                val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                                val withoutGst = String.format("%.2f", (amountValue.text.toString().toFloat() - gstVal))
                                                val totalAmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                val sb = StringBuilder(
                                                    "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                        "<body ><table style=width:100%>" +
                                                        "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                        "<b>GST Calculation</caption>" +
                                                        "<tr><td>Purchase Amount</td>" +
                                                        "<td>₹ " + amtFmt +
                                                        "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                        "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                        "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                        "<tr><td>Amount Without GST</td><td>₹ " + withoutGst + "</td></tr>" +
                                                        "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                )
                                                sb.append("</table></body></html>")
                                                activity.showResult(2, sb.toString(), gstFmt)
                                            }
                                        } else {
val spin5 = activity.spinner1!!
                                            if (spin5.selectedItemPosition == 4) {
                                                if (activity.calcmode == 1) {
                                                    // Position 4 applies 12% on top. An amount of 1000
                                                    // gives 120 of tax, halves of "60.000" and a total
                                                    // of 1120.00.
                                                    val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 12 / 100
                                                    val gstFmt = String.format("%.2f", gstVal)
                                                    val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                    val sgst = String.format("%.3f", halfGst)
                                                    val cgst = String.format("%.3f", halfGst)
                                                    val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                                    val totalAmt = String.format("%.2f", (amountValue.text.toString().toFloat() + gstVal))
                                                    val sb = StringBuilder(
                                                        "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                            "<body ><table style=width:100%>" +
                                                            "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                            "<b>GST Calculation</caption>" +
                                                            "<tr><td>Purchase Amount</td>" +
                                                            "<td>₹ " + amtFmt +
                                                            "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                            "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                            "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                            "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                    )
                                                    sb.append("</table></body></html>")
                                                    activity.showResult(1, sb.toString(), gstFmt)
                                                } else if (activity.calcmode == 2) {
                                                    // Tax-inclusive 12%: an entered 1120 gives 1120 × 12
                                                    // / 112 = 120, leaving 1000.00 without GST.
                                                    val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 12 / 112
                                                    val gstFmt = String.format("%.2f", gstVal)
                                                    val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                    val sgst = String.format("%.3f", halfGst)
                                                    val cgst = String.format("%.3f", halfGst)
                                                    val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                                    val withoutGst = String.format("%.2f", (amountValue.text.toString().toFloat() - gstVal))
                                                    val totalAmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                    val sb = StringBuilder(
                                                        "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                            "<body ><table style=width:100%>" +
                                                            "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                            "<b>GST Calculation</caption>" +
                                                            "<tr><td>Purchase Amount</td>" +
                                                            "<td>₹ " + amtFmt +
                                                            "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                            "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                            "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                            "<tr><td>Amount Without GST</td><td>₹ " + withoutGst + "</td></tr>" +
                                                            "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                    )
                                                    sb.append("</table></body></html>")
                                                    activity.showResult(2, sb.toString(), gstFmt)
                                                }
                                            } else {
val spin6 = activity.spinner1!!
                                                if (spin6.selectedItemPosition == 5) {
                                                    if (activity.calcmode == 1) {
                                                        // Position 5 applies 18% on top. An amount of 1000
                                                        // gives 180 of tax, halves of "90.000" and a total
                                                        // of 1180.00.
                                                        val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 18 / 100
                                                        val gstFmt = String.format("%.2f", gstVal)
                                                        val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                        val sgst = String.format("%.3f", halfGst)
                                                        val cgst = String.format("%.3f", halfGst)
                                                        val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                                        val totalAmt = String.format("%.2f", (amountValue.text.toString().toFloat() + gstVal))
                                                        val sb = StringBuilder(
                                                            "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                                "<body ><table style=width:100%>" +
                                                                "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                                "<b>GST Calculation</caption>" +
                                                                "<tr><td>Purchase Amount</td>" +
                                                                "<td>₹ " + amtFmt +
                                                                "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                                "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                                "<tr><td><b>Total GST</td><td>₹ " + totalGst + "</td></tr>" +
                                                                "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                        )
                                                        sb.append("</table></body></html>")
                                                        activity.showResult(1, sb.toString(), gstFmt)
                                                    } else if (activity.calcmode == 2) {
                                                        // Tax-inclusive 18%: an entered 1180 gives 1180 × 18
                                                        // / 118 = 180, so the amount without GST is 1000.00
                                                        // and each half is "90.000".
                                                        val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 18 / 118
                                                        val gstFmt = String.format("%.2f", gstVal)
                                                        val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                        val sgst = String.format("%.3f", halfGst)
                                                        val cgst = String.format("%.3f", halfGst)
                                                        val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                                        val withoutGst = String.format("%.2f", (amountValue.text.toString().toFloat() - gstVal))
                                                        val totalAmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                        val sb = StringBuilder(
                                                            "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                                "<body ><table style=width:100%>" +
                                                                "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                                "<b>GST Calculation</caption>" +
                                                                "<tr><td>Purchase Amount</td>" +
                                                                "<td>₹ " + amtFmt +
                                                                "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                                "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                                "<tr><td>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                                "<tr><td>Amount Without GST</td><td>₹ " + withoutGst + "</td></tr>" +
                                                                "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                        )
                                                        sb.append("</table></body></html>")
                                                        activity.showResult(2, sb.toString(), gstFmt)
                                                    }
                                                } else {
val spin7 = activity.spinner1!!
                                                    if (spin7.selectedItemPosition == 6) {
                                                        if (activity.calcmode == 1) {
                                                            // Position 6 applies 28% on top. An amount of 100
                                                            // gives 28 of tax, halves of "14.000" and a total of
                                                            // 128.00.
                                                            val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 28 / 100
                                                            val gstFmt = String.format("%.2f", gstVal)
                                                            val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                            val sgst = String.format("%.3f", halfGst)
                                                            val cgst = String.format("%.3f", halfGst)
                                                            val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                                            val totalAmt = String.format("%.2f", (amountValue.text.toString().toFloat() + gstVal))
                                                            val sb = StringBuilder(
                                                                "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                                    "<body ><table style=width:100%>" +
                                                                    "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                                    "<b>GST Calculation</caption>" +
                                                                    "<tr><td>Purchase Amount</td>" +
                                                                    "<td>₹ " + amtFmt +
                                                                    "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                                    "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                                    "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                                    "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                            )
                                                            sb.append("</table></body></html>")
                                                            activity.showResult(1, sb.toString(), gstFmt)
                                                        } else if (activity.calcmode == 2) {
                                                            // Tax-inclusive 28%: an entered 1280 gives 1280 × 28
                                                            // / 128 = 280, leaving 1000.00 without GST.
                                                            val gstVal = DispatchHelper.parseFloatText(activity.e_principal) * 28 / 128
                                                            val gstFmt = String.format("%.2f", gstVal)
                                                            val halfGst = String.format(Locale.US, "%.2f", gstVal).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                            val sgst = String.format("%.3f", halfGst)
                                                            val cgst = String.format("%.3f", halfGst)
                                                            val totalGst = String.format("%.2f", gstVal)
val amountValue = activity.e_principal!!
                                                            val withoutGst = String.format("%.2f", (amountValue.text.toString().toFloat() - gstVal))
                                                            val totalAmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                            val sb = StringBuilder(
                                                                "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                                    "<body ><table style=width:100%>" +
                                                                    "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                                    "<b>GST Calculation</caption>" +
                                                                    "<tr><td>Purchase Amount</td>" +
                                                                    "<td>₹ " + amtFmt +
                                                                    "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                                    "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                                    "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                                    "<tr><td>Amount Without GST</td><td>₹ " + withoutGst + "</td></tr>" +
                                                                    "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                            )
                                                            sb.append("</table></body></html>")
                                                            activity.showResult(2, sb.toString(), gstFmt)
                                                        }
                                                    } else {
val spin8 = activity.spinner1!!
                                                        // Position 7 takes the rate from the customrate
                                                        // field. A position above 7 matches none of these
                                                        // checks, so the click computes nothing, and only
                                                        // trackClick at the end of the branch runs.
                                                        if (spin8.selectedItemPosition == 7) {
val inputD = activity.customrate!!
                                                            if (inputD.text.toString() != ".") {
val inputE = activity.customrate!!
                                                                // The custom rate follows the same rules as the
                                                                // amount: it must not be a lone ".", must not be
                                                                // empty and must parse above 0.01. A failure focuses
                                                                // customrate and shows the "Enter GST (%)" toast.
                                                                if (inputE.text.toString().isNotEmpty() && DispatchHelper.parseFloatText(activity.customrate) > 0.01) {
val inputF = activity.customrate!!
                                                                    val gstVal = inputF.text.toString().toDouble()
                                                                    if (activity.calcmode == 1) {
val amtVal = activity.e_principal!!
                                                                        // Tax on top with a custom rate: an amount of 200 at
                                                                        // 7.5 gives 200 × 7.5 / 100 = 15, shown as "15.00"
                                                                        // with halves of "7.500" and a total of 215.00.
                                                                        val gstResult = (amtVal.text.toString().toDouble() * gstVal / 100).toDouble()
                                                                        val gstFmt = String.format("%.2f", gstResult)
                                                                        val halfGst = String.format(Locale.US, "%.2f", gstResult).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                                        val sgst = String.format("%.3f", halfGst)
                                                                        val cgst = String.format("%.3f", halfGst)
                                                                        val totalGst = String.format("%.2f", gstResult)
                                                                        val totalAmt = String.format("%.2f", (gstResult + DispatchHelper.parseFloatText(activity.e_principal)))
                                                                        val sb = StringBuilder(
                                                                                "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                                                    "<body ><table style=width:100%>" +
                                                                                    "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                                                    "<b>GST Calculation</caption>" +
                                                                                    "<tr><td>Purchase Amount</td>" +
                                                                                    "<td>₹ " + amtFmt +
                                                                                    "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                                                    "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                                                    "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                                                    "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                                        )
                                                                        sb.append("</table></body></html>")
                                                                        activity.showResult(1, sb.toString(), gstFmt)
                                                                    } else if (activity.calcmode == 2) {
                                                                        // Tax-inclusive with a custom rate uses the same
                                                                        // formula as the fixed rates, with the entered rate
                                                                        // in the divisor. An entered 215 at 7.5 gives 215 ×
                                                                        // 7.5 / 107.5 = 15, leaving 200.00 without GST.
                                                                        val gstResult = (DispatchHelper.parseFloatText(activity.e_principal) * gstVal / (100 + gstVal)).toDouble()
                                                                        val gstFmt = String.format("%.2f", gstResult)
                                                                        val halfGst = String.format(Locale.US, "%.2f", gstResult).toFloat() / 2
val amtFmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                                        val sgst = String.format("%.3f", halfGst)
                                                                        val cgst = String.format("%.3f", halfGst)
                                                                        val totalGst = String.format("%.2f", gstResult)
                                                                        val withoutGst = String.format("%.2f", (DispatchHelper.parseFloatText(activity.e_principal) - gstResult))
                                                                        val totalAmt = String.format("%.2f", EditTextUtil.roundedValue(activity.e_principal))
                                                                        val sb = StringBuilder(
                                                                                "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> " +
                                                                                    "<body ><table style=width:100%>" +
                                                                                    "<caption style=color:#000000;font-size:23px;padding: 5px" +
                                                                                    "<b>GST Calculation</caption>" +
                                                                                    "<tr><td>Purchase Amount</td>" +
                                                                                    "<td>₹ " + amtFmt +
                                                                                    "<tr><td>SGST</td><td>₹ " + sgst + "</td></tr>" +
                                                                                    "<tr><td>CGST</td><td>₹ " + cgst + "</td></tr>" +
                                                                                    "<tr><td><b>Total GST</td><td><b>₹ " + totalGst + "</td></tr>" +
                                                                                    "<tr><td>Amount Without GST</td><td>₹ " + withoutGst + "</td></tr>" +
                                                                                    "<tr><td>Total Amount With GST</td><td>₹ " + totalAmt + "</td></tr>"
                                                                        )
                                                                        sb.append("</table></body></html>")
                                                                        activity.showResult(2, sb.toString(), gstFmt)
                                                                    }
                                                                } else {
// This message covers a custom rate that is empty or not above 0.01. The lone "." case just below
// gets the same focus and toast.
val inputG = activity.customrate!!
                                                                    inputG.requestFocus()
                                                                    Toast.makeText(activity, "Enter GST (%)", Toast.LENGTH_SHORT).show()
                                                                }
                                                            } else {
val inputH = activity.customrate!!
                                                                inputH.requestFocus()
                                                                Toast.makeText(activity, "Enter GST (%)", Toast.LENGTH_SHORT).show()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
// These three else blocks match the three amount checks, in reverse order of nesting. All of them
// behave the same, so the user cannot tell which check failed.
val inputJ = activity.e_principal!!
                            inputJ.requestFocus()
                            Toast.makeText(activity, "Enter the purchase amount", Toast.LENGTH_SHORT).show()
                        }
                    } else {
val inputK = activity.e_principal!!
                        inputK.requestFocus()
                        Toast.makeText(activity, "Enter the purchase amount", Toast.LENGTH_SHORT).show()
                    }
                } else {
val inputL = activity.e_principal!!
                    inputL.requestFocus()
                    Toast.makeText(activity, "Enter the purchase amount", Toast.LENGTH_SHORT).show()
                }
                // Runs after every path through the GST branch, including the failed validations
                // and the "select a rate" toast. Every tap on the calculate view is therefore
                // passed to AppUtils.trackClick together with the clicked view.
                AppUtils.trackClick(activity, v)
            }
            11 -> {
                // Forwards the click to the root LinearLayout of the row's binding, so the
                // listener attached to that row handles it as if the row itself had been tapped.
                val holder = target as AccountAdapter.AccountViewHolder
                (holder.rowView.root as LinearLayout).performClick()
            }
            12 -> {
                val activity = target as Filter_Activity
                activity.finish()
            }
            13 -> {
                // Moves the ViewPager back one page by setting currentItem one lower than its
                // current value.
                val binding = target as BaseProfileBinding
                val page = binding.viewPager
                page.currentItem = page.currentItem - 1
            }
            14 -> {
                // Opens a date picker that starts on today's date and reports the chosen date
                // through a DateSetListener built with the activity and 1.
                val activity = target as MainEvent
                val calendar = Calendar.getInstance()
                val datePicker = DatePickerDialog(
                    activity,
                    DateSetListener(activity, 1),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                val startDate = Calendar.getInstance()
                // Calendar months are zero-based, so month 0 with day 1 is the first day of
                // January in the year given to set().
                startDate.set(2023, 0, 1)
                // The upper limit is the current moment, so future dates cannot be picked. The
                // lower limit is the startDate built just above. Both are set before show, so the
                // first render already respects them.
                datePicker.datePicker.maxDate = System.currentTimeMillis()
                datePicker.datePicker.minDate = startDate.timeInMillis
                datePicker.show()
            }
            15 -> {
                // Passes the activity's alarmId to DeleteActivity under "alarm_id", starts it and
                // then finishes the notes view, so back navigation does not return to this screen.
                val activity = target as NotesView_Activity
                val intent = Intent(activity, DeleteActivity::class.java)
                intent.putExtra("alarm_id", activity.alarmId)
                activity.startActivity(intent)
                activity.finish()
            }
            16 -> {
                val activity = target as Noti_Search
                // Calls the activity's stored back callback directly, so this view acts exactly
                // like the system back gesture that the callback handles.
                activity.backCallback.handleOnBackPressed()
            }
            17 -> {
                // Prepares a new note for today and opens the note editor. It stores today's date
                // text under "notes_date" and "0" under "notes_id", then starts Notes_Fragment1.
                // The target is used as a Context both for the preference writes and for the
                // intent, so it must be a Context subclass.
                val fragment = target as NotsList_Fragment
                val pref = fragment.db!!
                val calendar = Calendar.getInstance()
                // Calendar.MONTH is zero-based, which is why month + 1 is passed; in March, for
                // example, MONTH returns 2 and 3 is sent on. The day, month and year go to
                // UiHelpers.concatMixed together with two "/" separators.
                val month = calendar.get(Calendar.MONTH)
                val year = calendar.get(Calendar.YEAR)
                val temp = "" + UiHelpers.concatMixed(
                    calendar.get(Calendar.DATE),
                    month + 1,
                    year,
                    "/",
                    "/"
                )
                pref.setString(fragment, "notes_date", temp)
                val prefId = fragment.db!!
                // Both writes happen before startActivity, so the next screen can already read a
                // notes_id of "0" along with today's notes_date.
                prefId.setString(fragment, "notes_id", "0")
                val intentNotes = Intent(fragment, Notes_Fragment1::class.java)
                fragment.startActivity(intentNotes)
            }
            18 -> {
                // When offline, shows an info message and opens nothing. Otherwise
                // AppUtils.openUrl receives the activity and a fixed enquiry-page address over
                // plain http.
                val activity = target as SmartToolsSearch
                if (!AppUtils.isOnline(activity)) {
                    AppUtils.showInfo(
                        activity,
                        "कृपया अंतरजाल से जोड़ना करें "
                    )
                } else {
                    AppUtils.openUrl(
                        activity,
                        "http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en"
                    )
                }
            }
            19 -> {
                // Only when connected, stores "onload" under "but_click_load" and tab position 0
                // under "tabs_pos_but_click", then closes the screen. Offline, it shows the
                // no-network string and the screen stays open.
                val activity = target as GroupActivity
                if (NetworkUtils.isConnected(activity)) {
                    activity.prefs.putString(activity, "but_click_load", "onload")
                    activity.prefs.putInt(activity, "tabs_pos_but_click", 0)
                    activity.finish()
                } else {
                    NetworkUtils.showMessage(activity, activity.resources.getString(StringIds.no_network_pdf))
                }
            }
            20 -> {
                // Retries loading the language list when a connection exists. Otherwise it shows a
                // toast and switches the layout to its offline state.
                val activity = target as Language_Activity
                if (NetworkUtils.isConnected(activity)) {
                    activity.loadLanguages()
                } else {
                    NetworkUtils.showMessage(activity, activity.resources.getString(StringIds.no_network_text_pdf))
                    // The content is hidden and the offline layout shown with the same message as
                    // the toast.
                    activity.lang_lay.visibility = View.GONE
                    activity.in_txt.text = activity.resources.getString(StringIds.no_network_text_pdf)
                    activity.check_internet.visibility = View.VISIBLE
                }
            }
            21 -> {
                // When connected, the screen always closes. The "onload" flag and tab position 1
                // are stored first, but only when status equals "Done"; any other status closes
                // without writing them. Offline, it only shows the no-network message.
                val activity = target as PayementStatus
                if (NetworkUtils.isConnected(activity)) {
                    if (activity.status.equals("Done")) {
                        activity.pdfPrefs.putString(activity, "but_click_load", "onload")
                        activity.pdfPrefs.putInt(activity, "tabs_pos_but_click", 1)
                    }
                    activity.finish()
                } else {
                    NetworkUtils.showMessage(activity, activity.resources.getString(StringIds.no_network_pdf))
                }
            }
            22 -> {
                // Closes the adapter's dialog. The `!!` throws if dialog is null when the click
                // arrives, so the view must only be clickable while that dialog exists.
                val adapter = target as ProductAdapter
                adapter.dialog!!.dismiss()
            }
            23 -> {
                val activity = target as Clock_Activity
                // The companion-level needsRefresh is cleared before Filter_Time_Zone starts. The
                // value lives on the class, not on the instance, so every Clock_Activity instance
                // sees the change.
                Clock_Activity.needsRefresh = 0
                activity.startActivity(Intent(activity, Filter_Time_Zone::class.java))
            }
            24 -> {
                val activity = target as Filter_Time_Zone
                // Closes the time-zone filter screen and returns to whatever activity started it.
                activity.finish()
            }
            25 -> {
                // Branches 25 to 28 each pass the cast activity and the clicked view to a static
                // method on that activity's class and do no other work here.
                val activity = target as DiyaLibActivityHomePageDynamic
                DiyaLibActivityHomePageDynamic.onCartClick(activity, v)
            }
            26 -> {
                val activity = target as DiyaLibBlogFullView
                DiyaLibBlogFullView.onCollapseImageClick(activity, v)
            }
            27 -> {
                val activity = target as DiyaLibCartList
                DiyaLibCartList.onWarningClick(activity, v)
            }
            28 -> {
                val activity = target as DiyaLibMyorderFullView
                DiyaLibMyorderFullView.openInvoice(activity, v)
            }
            else -> {
                // Catches every caseIndex without its own branch, including 3, any negative value
                // and anything above 28. Each of them casts target to DiyaLibWishList, so a
                // different target type fails with ClassCastException here.
                val activity = target as DiyaLibWishList
                DiyaLibWishList.onRetryOrBackClick(activity, v)
            }
        }
    }
}
