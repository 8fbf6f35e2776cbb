/*
 * Dispatches list clicks by kind, where index names the tapped row. For kind 2, it looks up the
 * row's title in a tool search adapter. For most titles it then stores that title under
 * "fess_title" through the activity's calendarHelper, logs an event and starts that tool's screen.
 * Kinds 4 and 5 keep exactly one payment row selected, and the default branch downloads a row's
 * PDF when a network is available. Kinds 0, 1 and 3 forward target, index and view to handlers on
 * other classes, and the listener holds no state beyond its three constructor values.
 */
package com.brinoria.homam_services.activity

import android.app.Dialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.brinoria.homam_services.adapter.Homam_Chooselang_adapter

import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play
import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.BMI
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EMICalulcation
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.Percentage_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.SimpleInterestActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_Cash1
import qualetec.lanvomex.horoscope.calendar.smart_tools.coin_toss.Toss_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.ifsc.IFSCActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed.Fuelcost_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed.Internet_Mainactivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word.NW_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.stop_watch.Main_stop
import qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter.UnitActivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity

import java.io.File

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity
import brinoria.diya_library.activity.DiyaMyWishList

import app.payment.PdfListFragment
import app.payment.QuadeVikUtils
import app.payment.PdfStringIds
import app.language.QuadeVikAdapter
import app.util.CalendarUtils
import app.lanvomex.ViewClickListener

/**
 * Click listener shared by several screens; [kind] selects which action runs
 * for the given [target] and item [index].
 */
class HomamClickListener(
    val target: Any,
    val index: Int,
    val kind: Int
) : View.OnClickListener {

    /**
     * kind must agree with target's type: 0 to 5 each cast target to a specific class, and any
     * other value treats it as a QuadeVikAdapter, so a mismatched pair throws ClassCastException
     * on click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> ShowEditDetailsCallback.forwardClick(target as Homam_EditDetails, index, view)
            1 -> Homam_Chooselang_adapter.handleItemClick(target as Homam_Chooselang_adapter, index, view)
            2 -> {
                // Kind 2 serves the tool search list; the adapter's context must be the
                // SmartToolsSearch activity itself, or this cast throws.
                val adapter = target as SmartToolsSearch.ToolsAdapter
                val outer = adapter.context as SmartToolsSearch
                // Matches on the first element of the pair at index, which holds the title. An
                // index past the list throws, and because this when has no else, a title without a
                // branch makes the tap do nothing.
                when (adapter.items[index].first) {
                    "Simple Interest" -> {
                        // The title is written before startActivity, so it is already stored when
                        // the new screen is created.
                        outer.calendarHelper.setString(outer, "fess_title", "Simple Interest")
                        outer.logContentSelected("HC3_TOOLS_SIMPLE_INTEREST_BUTTON")
                        outer.startActivity(Intent(outer, SimpleInterestActivity::class.java))
                    }
                    "Compass" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Compass")
                        outer.logContentSelected("HC3_TOOLS_COMPASS_BUTTON")
                        outer.startActivity(Intent(outer, Compasss_Activity::class.java))
                    }
                    "EMI Calculator" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "EMI Calculator")
                        outer.logContentSelected("HC3_TOOLS_EMI_CALCULATOR_BUTTON")
                        outer.startActivity(Intent(outer, EMICalulcation::class.java))
                    }

                    "Percentage Calculator" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Percentage Calculator")
                        outer.logContentSelected("HC3_TOOLS_PERCENTAGE_CALCULATOR_BUTTON")
                        outer.startActivity(Intent(outer, Percentage_Activity::class.java))
                    }
                    "Stop Watch" -> {
                        // Logging and the title write swap order here compared with the other
                        // entries, but both finish before the screen starts.
                        outer.logContentSelected("HC3_TOOLS_STOP_WATCH_BUTTON")
                        outer.calendarHelper.setString(outer, "fess_title", "Stop Watch")
                        outer.startActivity(Intent(outer, Main_stop::class.java))
                    }
                    "Om Sound" -> {
                        // Om Sound and Bell Sound open the same audio_play screen and differ only
                        // in the int stored under "sound_falggg": 1 here, 0 for Bell Sound.
                        // Neither stores a title.
                        outer.calendarHelper.setInt(outer, "sound_falggg", 1)
                        outer.logContentSelected("HC3_TOOLS_OM_SOUND_BUTTON")
                        outer.startActivity(Intent(outer, audio_play::class.java))
                    }
                    "Bell Sound" -> {
                        outer.calendarHelper.setInt(outer, "sound_falggg", 0)
                        outer.logContentSelected("HC3_TOOLS_BELL_SOUND_BUTTON")
                        outer.startActivity(Intent(outer, audio_play::class.java))
                    }
                    "BMI Calculator" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "BMI Calculator")
                        outer.logContentSelected("HC3_TOOLS_BMI_CALCULATOR_BUTTON")
                        outer.startActivity(Intent(outer, BMI::class.java))
                    }
                    "Calendar Date(+/-)" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Calendar Date(+/-)")
                        outer.logContentSelected("HC3_TOOLS_CALENDAR_DATE_PLUS_MINUS_BUTTON")
                        outer.startActivity(Intent(outer, Dateplus_MainActivity::class.java))
                    }
                    "IFSC" -> {
                        // IFSC and Internet Speed Meter are the only entries gated on network
                        // availability; offline they show a toast and log no event.
                        if (CalendarUtils.isNetworkAvailable(outer)) {
                            outer.logContentSelected("HC3_TOOLS_IFSC_BUTTON")
                            // This entry passes its title and a page address as intent extras
                            // instead of writing "fess_title".
                            val ifscIntent = Intent(outer, IFSCActivity::class.java)
                            ifscIntent.putExtra("title", "IFSC")
                            ifscIntent.putExtra("message", "https://tools.example/ifsc/index.php?from=hindi_calendar")
                            outer.startActivity(ifscIntent)
                        } else {
                            CalendarUtils.showCenteredToast(outer, "कृपया अंतरजाल से जो\u0921\u093cना करें ")
                        }
                    }
                    "Compound Interest" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Compound Interest")
                        outer.logContentSelected("HC3_TOOLS_COMPOUND_INTEREST_BUTTON")
                        outer.startActivity(Intent(outer, CompoundInterest::class.java))
                    }
                    "Notes" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Notes")
                        outer.logContentSelected("HC3_TOOLS_NOTES_BUTTON")
                        outer.startActivity(Intent(outer, Note_Activity::class.java))
                    }
                    "Unit Converter" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Unit Converter")
                        outer.logContentSelected("HC3_TOOLS_UNIT_CONVERTER_BUTTON")
                        outer.startActivity(Intent(outer, UnitActivity::class.java))
                    }
                    "Internet Speed Meter" -> {

                        if (CalendarUtils.isNetworkAvailable(outer)) {

                            outer.logContentSelected("HC3_TOOLS_INTERNET_SPEED_METER_BUTTON")

                            outer.calendarHelper.setString(outer, "fess_title", "Internet Speed Meter")
                            outer.startActivity(Intent(outer, Internet_Mainactivity::class.java))
                        } else {
                            CalendarUtils.showCenteredToast(outer, "कृपया अंतरजाल से जो\u0921\u093cना करें ")
                        }
                    }
                    "Tracker" -> {
                        // Tracker opens a dialog rather than a screen and stores no title.
                        outer.logContentSelected("HC3_TOOLS_TRACKER_BUTTON")
                        val dialog = Dialog(outer, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                        dialog.setContentView(R.layout.tracker_lay2)

                        // These lookups work only after setContentView above; run earlier, each
                        // would return null and the property accesses below would throw.
                        val titleLayout = dialog.findViewById<RelativeLayout>(R.id.tit_lay)
                        val titleView = dialog.findViewById<TextView>(R.id.textView1)
                        val reveal = dialog.findViewById<CardView>(R.id.butcard)
                        val postTrackingOption = dialog.findViewById<ImageView>(R.id.rdbut1)
                        val pnrOption = dialog.findViewById<ImageView>(R.id.rdbut2)
                        val courierOption = dialog.findViewById<ImageView>(R.id.rdbut3)
                        val close = dialog.findViewById<Button>(R.id.close_but)

                        titleView.text = "Tracker"
                        close.setOnClickListener { dialog.dismiss() }

                        // The title text and its container both take the same theme color, read
                        // from the activity each time.
                        titleView.setBackgroundColor(CalendarUtils.getThemeColor(outer))
                        titleLayout.setBackgroundColor(CalendarUtils.getThemeColor(outer))

                        // The card with id butcard starts hidden, and nothing in this handler
                        // shows it again.
                        reveal.visibility = View.GONE

                        // Each option has its own listener class and kind (8, 18, 5). They receive
                        // the activity, not the dialog.
                        postTrackingOption.setOnClickListener(HomamClickDispatcher(outer, 8))
                        pnrOption.setOnClickListener(ViewClickListener(outer, 18))
                        courierOption.setOnClickListener(ClickDispatcher(outer, 5))

                        dialog.show()
                    }
                    "Number to Word" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Number to Word")
                        outer.logContentSelected("HC3_TOOLS_NUMBER_TO_WORD_BUTTON")
                        outer.startActivity(Intent(outer, NW_Activity::class.java))
                    }
                    "Mileage Calculator" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Mileage Calculator")
                        outer.logContentSelected("HC3_TOOLS_MILEAGE_CALCULATOR_BUTTON")
                        outer.startActivity(Intent(outer, Fuelcost_Activity::class.java))
                    }
                    "Coin Toss" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "Coin Toss")
                        outer.logContentSelected("HC3_TOOLS_COIN_TOSS_BUTTON")
                        outer.startActivity(Intent(outer, Toss_Activity::class.java))
                    }
                    "Cash Book" -> {

                        // Whether a one-time migration runs depends on the old database file
                        // existing under the app's data directory. The file is deleted once the
                        // copy ends, so later taps skip straight to the cash book.
                        val targetDb = File(outer.applicationInfo.dataDir + "/databases/" + "TransactionDb")
                        println("check val 1 $targetDb")

                        // Copy rows from the old standalone database, then delete it
                        if (targetDb.exists()) {
                            // Every column is read as a string, so all non-null values reach the
                            // new table as text, and nulls stay null.
                            val oldDb = outer.openOrCreateDatabase("TransactionDb", SQLiteDatabase.OPEN_READWRITE, null)
                            // Reads every row of the old transactionTable; if that table is
                            // absent, rawQuery throws.
                            val oldCursor = oldDb.rawQuery("select * from transactionTable", null)

                            if (oldCursor.count != 0) {
                                // Rows are walked by absolute position from 0 to count minus 1:
                                // with 3 rows, moveToPosition gets 0, 1 and 2, and each row is
                                // inserted once with bound arguments.
                                for (i in 0 until oldCursor.count) {
                                    oldCursor.moveToPosition(i)
                                    // Inserts go to the database held by the activity and name
                                    // only five columns, so any other column in its
                                    // transactionTable takes its default value.
                                    outer.database.execSQL(
                                        "INSERT INTO transactionTable(amount,category,description,date,transactionType) values (?,?,?,?,?);",
                                        arrayOf<Any?>(
                                            oldCursor.getString(oldCursor.getColumnIndexOrThrow("amount")),
                                            oldCursor.getString(oldCursor.getColumnIndexOrThrow("category")),
                                            oldCursor.getString(oldCursor.getColumnIndexOrThrow("description")),
                                            oldCursor.getString(oldCursor.getColumnIndexOrThrow("date")),
                                            oldCursor.getString(oldCursor.getColumnIndexOrThrow("transactionType"))
                                        )
                                    )
                                }
                            }
                            // The cursor and the old database are closed before deleteDatabase,
                            // which removes the file together with SQLite's journal side files.
                            oldCursor.close()
                            oldDb.close()
                            SQLiteDatabase.deleteDatabase(File(outer.applicationInfo.dataDir + "/databases/" + "TransactionDb"))
                        }

                        // Whether or not a migration ran, the tap ends by opening the cash book
                        // screen with a toolbar title extra; no "fess_title" is stored.
                        outer.logContentSelected("HC3_TOOLS_EXPENSE_MANAGER_BUTTON")

                        val intent = Intent(outer, Expense_MainActivity::class.java).putExtra("toolbarTitle", "Cash Book")
                        outer.startActivity(intent)
                    }
                    "GST Calculator" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "GST Calculator")
                        outer.logContentSelected("HC3_TOOLS_GST_CALCULATOR_BUTTON")
                        outer.startActivity(Intent(outer, GstCalulation::class.java))
                    }
                    "आयु में अंतर" -> {
                        // This entry and the next both start the same age_diff screen; only the
                        // stored title and the logged event differ.
                        outer.calendarHelper.setString(outer, "fess_title", "आयु में अंतर")
                        outer.logContentSelected("HC3_TOOLS_AGE_DIFFERENCE_BUTTON")
                        outer.startActivity(Intent(outer, age_diff::class.java))
                    }
                    "आयु की गणना करें" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "आयु की गणना करें")
                        outer.logContentSelected("HC3_TOOLS_AGE_CALCULATOR_BUTTON")
                        outer.startActivity(Intent(outer, age_diff::class.java))
                    }
                    "नकद गणना" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "नकद गणना")
                        outer.logContentSelected("HC3_TOOLS_CASH_TALLY_BUTTON")
                        outer.startActivity(Intent(outer, Main_Cash1::class.java))
                    }
                    "World Clock" -> {
                        outer.calendarHelper.setString(outer, "fess_title", "World Clock")
                        outer.logContentSelected("HC3_TOOLS_WORLD_CLOCK_BUTTON")
                        outer.startActivity(Intent(outer, Clock_Activity::class.java))
                    }
                }
            }
            // Kind 3 passes index and view straight to the wish list adapter's removal handler.
            3 -> (target as DiyaMyWishList.RecyclerViewAdapter).onRemoveClick(index, view)
            // Kind 5 named the single book page's payment list (WebDetailsSingle.PaymentListAdapter),
            // which is nowhere in the tree (the Kotlin page draws fixed payment options) and nothing
            // builds kind 5: it takes the same single-selection rule on the payment list there is.
            4, 5 -> {
                val adapter = target as PdfListFragment.PaymentListAdapter
                // Clears every flag, then sets only the tapped one, so at most one row is
                // selected: flags [F, T, F] with index 0 become [T, F, F]. An index outside
                // selectedFlags throws after the flags have already been cleared.
                for (i in adapter.selectedFlags.indices) {
                    adapter.selectedFlags[i] = false
                }
                adapter.selectedFlags[index] = true
                // A full refresh redraws both rows that may have changed, the old selection and
                // the new one.
                adapter.notifyDataSetChanged()
            }
            else -> {
                // In the default branch, items must be non-null or the !! throws, and the row at
                // index must be a HashMap or the cast fails.
                val adapter = target as QuadeVikAdapter
                if (QuadeVikUtils.isNetworkAvailable(adapter.hostActivity)) {
                    // A missing "spdf_filename1" key gives the text "null" from toString(), which
                    // is not empty, so it passes this check.
                    if ((adapter.items!![index] as HashMap<*, *>)["spdf_filename1"].toString() != "") {
                        // The download address is a fixed prefix followed by the stored relative
                        // path.
                        val link = "https://books.example/pdf_store/admin/" + (adapter.items!![index] as HashMap<*, *>)["spdf_filename1"].toString()
                        // The stored value is a relative path. It is split on "/" with trailing
                        // empty parts dropped, and the last element becomes the saved name:
                        // "pdfs/sample.pdf" gives ["pdfs", "sample.pdf"], saved as "sample.pdf".
                        val fileNames = (adapter.items!![index] as HashMap<*, *>)["spdf_filename1"].toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Passes the address, the last path part as the file name, the fixed
                        // "sample_pdf1" argument and the row's "spdf_filename1_size" value as
                        // text. A stored value made only of slashes, such as "/", leaves no parts
                        // after the trailing empties are dropped, and last() then throws.
                        adapter.downloadPdf(link, fileNames.last(), "sample_pdf1", (adapter.items!![index] as HashMap<*, *>)["spdf_filename1_size"].toString())
                    }
                } else {
                    // Offline, nothing is downloaded, and the host activity shows the no-network
                    // string resource as a toast.
                    QuadeVikUtils.showToast(adapter.hostActivity, adapter.hostActivity.resources.getString(PdfStringIds.no_network_pdf))
                }
            }
        }
    }
}
