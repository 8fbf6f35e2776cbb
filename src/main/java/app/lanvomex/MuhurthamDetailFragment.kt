/*
 * Shows the ora names and time slots for one date passed in the arguments under title. It looks up
 * that date's weekday and stored date in main_table, fetches the comma separated ora time string
 * from ora_time for that date, then reads the ora rows for the weekday from the ora table and
 * pairs them, by position, with the split time slots in 24 fixed name and time views. When no time
 * string exists it hides the card and shows a message; when the other lookups find nothing, the
 * views keep what the layout defines. All queries run synchronously inside onCreateView.
 */
package app.lanvomex

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.R
import app.db.CalendarDbHelper

/**
 * Built with a no-argument constructor and reads its input from arguments, unlike the other two
 * fragments here, which take their values through the constructor.
 */
class MuhurthamDetailFragment : Fragment() {

    /**
     * Helper created in onCreateView from the activity; every lookup below goes through its query
     * method.
     */
    private lateinit var database: CalendarDbHelper
    /**
     * The card holding the ora table, shown only when a time string is found for the date.
     */
    private lateinit var cardContainer: CardView
    /**
     * Shown in place of the card, together with messageText, when no time string is found.
     */
    private lateinit var noDataLayout: RelativeLayout
    private lateinit var messageText: TextView

    /**
     * Only calls through to the superclass; no state is set up here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates dialog_vali without attaching it, since the Fragment attaches the returned view
        // to its container itself.
        val view = inflater.inflate(R.layout.dialog_vali,container,false)
        database = CalendarDbHelper(requireActivity())
        // Requires arguments to be set, or the !! throws. The date variable is reused below for
        // several different values in turn: the argument, the weekday, the stored date, the time
        // string, a log line, the weekday again and finally SQL text.
        var date = arguments!!.getString("title")

        cardContainer = view.findViewById(R.id.card_container)
        noDataLayout = view.findViewById(R.id.noData_layout)
        messageText = view.findViewById(R.id.message_text)

        val weekday: TextView = view.findViewById(R.id.weekday)
        // The 24 name views are numbered 1 to 24 and filled from the ora column of the ora rows in
        // query order.
        val oraNameView1: TextView = view.findViewById(R.id.oratxv1)
        val oraNameView2: TextView = view.findViewById(R.id.oratxv2)
        val oraNameView3: TextView = view.findViewById(R.id.oratxv3)
        val oraNameView4: TextView = view.findViewById(R.id.oratxv4)
        val oraNameView5: TextView = view.findViewById(R.id.oratxv5)
        val oraNameView6: TextView = view.findViewById(R.id.oratxv6)
        val oraNameView7: TextView = view.findViewById(R.id.oratxv7)
        val oraNameView8: TextView = view.findViewById(R.id.oratxv8)
        val oraNameView9: TextView = view.findViewById(R.id.oratxv9)
        val oraNameView10: TextView = view.findViewById(R.id.oratxv10)
        val oraNameView11: TextView = view.findViewById(R.id.oratxv11)
        val oraNameView12: TextView = view.findViewById(R.id.oratxv12)
        val oraNameView13: TextView = view.findViewById(R.id.oratxv13)
        val oraNameView14: TextView = view.findViewById(R.id.oratxv14)
        val oraNameView15: TextView = view.findViewById(R.id.oratxv15)
        val oraNameView16: TextView = view.findViewById(R.id.oratxv16)
        val oraNameView17: TextView = view.findViewById(R.id.oratxv17)
        val oraNameView18: TextView = view.findViewById(R.id.oratxv18)
        val oraNameView19: TextView = view.findViewById(R.id.oratxv19)
        val oraNameView20: TextView = view.findViewById(R.id.oratxv20)
        val oraNameView21: TextView = view.findViewById(R.id.oratxv21)
        val oraNameView22: TextView = view.findViewById(R.id.oratxv22)
        val oraNameView23: TextView = view.findViewById(R.id.oratxv23)
        val oraNameView24: TextView = view.findViewById(R.id.oratxv24)

        // Each time view has the same number as its name view and gets the time slot at the same
        // position.
        val oraTimeView1: TextView = view.findViewById(R.id.oratv1)
        val oraTimeView2: TextView = view.findViewById(R.id.oratv2)
        val oraTimeView3: TextView = view.findViewById(R.id.oratv3)
        val oraTimeView4: TextView = view.findViewById(R.id.oratv4)
        val oraTimeView5: TextView = view.findViewById(R.id.oratv5)
        val oraTimeView6: TextView = view.findViewById(R.id.oratv6)
        val oraTimeView7: TextView = view.findViewById(R.id.oratv7)
        val oraTimeView8: TextView = view.findViewById(R.id.oratv8)
        val oraTimeView9: TextView = view.findViewById(R.id.oratv9)
        val oraTimeView10: TextView = view.findViewById(R.id.oratv10)
        val oraTimeView11: TextView = view.findViewById(R.id.oratv11)
        val oraTimeView12: TextView = view.findViewById(R.id.oratv12)
        val oraTimeView13: TextView = view.findViewById(R.id.oratv13)
        val oraTimeView14: TextView = view.findViewById(R.id.oratv14)
        val oraTimeView15: TextView = view.findViewById(R.id.oratv15)
        val oraTimeView16: TextView = view.findViewById(R.id.oratv16)
        val oraTimeView17: TextView = view.findViewById(R.id.oratv17)
        val oraTimeView18: TextView = view.findViewById(R.id.oratv18)
        val oraTimeView19: TextView = view.findViewById(R.id.oratv19)
        val oraTimeView20: TextView = view.findViewById(R.id.oratv20)
        val oraTimeView21: TextView = view.findViewById(R.id.oratv21)
        val oraTimeView22: TextView = view.findViewById(R.id.oratv22)
        val oraTimeView23: TextView = view.findViewById(R.id.oratv23)
        val oraTimeView24: TextView = view.findViewById(R.id.oratv24)

        // Column 0 of this result is the weekday and column 1 the date; the getString calls below
        // read them by those indexes.
        val dayCursor = database.query("select weekday,date from main_table where date = '$date' ")
        // If the helper returns no cursor, nothing is shown or changed and the layout's own texts
        // stay.
        if (dayCursor != null) {
            // An empty result leaves the views untouched too, but the cursor is still closed
            // below.
            if (dayCursor.count != 0) {
                dayCursor.moveToFirst()
                date = dayCursor.getString(0)
                weekday.text = date
                // The date now comes from main_table, so the ora_time lookup uses the stored value
                // rather than the raw argument.
                date = dayCursor.getString(1)
                val timeCursor = database.query("select Time from ora_time where Date = '$date' ")
                // Either a missing cursor or no rows sends control to the else branch with the
                // message.
                if (timeCursor != null && timeCursor.count != 0) {
                    timeCursor.moveToFirst()
                    // The card is made visible as soon as a time string exists, even if the ora
                    // rows later fail to match and no text is filled in.
                    cardContainer.setVisibility(View.VISIBLE)
                    noDataLayout.setVisibility(View.GONE)
                    // Only the first ora_time row is used. Splitting drops only trailing empty
                    // pieces: "6:00,7:00," gives two slots, while "6:00,,7:00" gives three, the
                    // middle one empty.
                    date = timeCursor.getString(0)
                    // The ora time slots are stored as one comma separated value
                    val timeSlots =
                        date!!.split("\\,".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    // Builds a log line from the stored date and the raw time string and prints it
                    // to standard output; it has no effect on the views.
                    date = dayCursor.getString(1) + " ora time : " + timeCursor.getString(0)
                    println(date)
                    // Column 0 is the weekday again, which selects the ora rows.
                    date = dayCursor.getString(0)
                    // trim with it <= ' ' strips leading and trailing spaces and control
                    // characters, so a weekday stored with padding still matches the day column.
                    date = "select * from ora where day = '${date!!.trim { it <= ' ' }}' "

                    // Holds the ora rows for that weekday; the query sets no ordering, so the
                    // pairing with slots relies on the order the database returns them.
                    val cursor: Cursor? = database.query(date)
                    if (cursor != null) {
                        // A row count that differs from the slot count, say 24 rows against 23
                        // slots, skips filling altogether, leaving the card visible with whatever
                        // the views already hold.
                        if (cursor.getCount() != 0) {
                            // Each ora row is paired with the time slot at the same position
                            if (cursor.count == timeSlots.size) {
                                // The count was already checked to equal the slot count, so
                                // timeSlots[i] stays in range for every i below it.
                                val rowCount = cursor.count
                                var i = 0
                                // Row i goes to oraNameView(i+1) and slot i goes to oraTimeView(i+1). For
                                // example, row 0 and the first slot fill oraNameView1 and oraTimeView1. Only 24
                                // pairs exist, so any rows past index 23 match no branch and are skipped.
                                while (i < rowCount) {
                                    // getColumnIndexOrThrow in the branches below throws
                                    // IllegalArgumentException if the result has no ora column.
                                    cursor.moveToPosition(i)
                                    // Each branch does the same two assignments to a different
                                    // numbered pair; adding a pair means a new view id, a new
                                    // lookup above and a new branch here.
                                    when (i) {
                                        0 -> {
                                            oraNameView1.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView1.text = timeSlots[i]
                                        }
                                        1 -> {
                                            oraNameView2.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView2.text = timeSlots[i]
                                        }
                                        2 -> {
                                            oraNameView3.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView3.text = timeSlots[i]
                                        }
                                        3 -> {
                                            oraNameView4.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView4.text = timeSlots[i]

                                        }
                                        4 -> {
                                            oraNameView5.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView5.text = timeSlots[i]
                                        }
                                        5 -> {
                                            oraNameView6.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView6.text = timeSlots[i]
                                        }
                                        6 -> {
                                            oraNameView7.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView7.text = timeSlots[i]
                                        }
                                        7 -> {
                                            oraNameView8.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView8.text = timeSlots[i]
                                        }
                                        8 -> {
                                            oraNameView9.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView9.text = timeSlots[i]
                                        }
                                        9 -> {
                                            oraNameView10.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView10.text = timeSlots[i]
                                        }
                                        10 -> {
                                            oraNameView11.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView11.text = timeSlots[i]
                                        }
                                        11 -> {
                                            oraNameView12.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView12.text = timeSlots[i]
                                        }
                                        12 -> {
                                            oraNameView13.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView13.text = timeSlots[i]
                                        }
                                        13 -> {
                                            oraNameView14.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView14.text = timeSlots[i]
                                        }
                                        14 -> {
                                            oraNameView15.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView15.text = timeSlots[i]
                                        }
                                        15 -> {
                                            oraNameView16.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView16.text = timeSlots[i]
                                        }
                                        16 -> {
                                            oraNameView17.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView17.text = timeSlots[i]
                                        }
                                        17 -> {
                                            oraNameView18.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView18.text = timeSlots[i]
                                        }
                                        18 -> {
                                            oraNameView19.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView19.text = timeSlots[i]
                                        }
                                        19 -> {
                                            oraNameView20.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView20.text = timeSlots[i]
                                        }
                                        20 -> {
                                            oraNameView21.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView21.text = timeSlots[i]
                                        }
                                        21 -> {
                                            oraNameView22.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView22.text = timeSlots[i]
                                        }
                                        22 -> {
                                            oraNameView23.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView23.text = timeSlots[i]
                                        }
                                        23 -> {
                                            oraNameView24.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            oraTimeView24.text = timeSlots[i]
                                        }
                                    }
                                    i++
                                }
                            }
                        }
                        // Closed whether or not any rows were shown.
                        cursor.close()
                    }
                } else {
                    // Reached when ora_time has no row for the date; the card is hidden and the
                    // message view shows a fixed text.
                    cardContainer.setVisibility(View.GONE)
                    noDataLayout.setVisibility(View.VISIBLE)
                    messageText.setText("जल्द ही अपडेट करेंगे")
                }
                // Uses ?. because timeCursor may be null when the else branch ran.
                timeCursor?.close()
            }
            // Closed for both empty and non-empty results, after the cursors that were built from
            // its values.
            dayCursor.close()
        }
        // Returns the view even when no data was found, so the fragment always has a layout to
        // show.
        return view
    }

}
