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
 * Shows the weekday and up to 24 ora names with their time slots for one date. When that date has
 * no ora_time row, it shows a message card instead.
 */
class MuhurthamDetailFragment : Fragment() {

    private lateinit var database: CalendarDbHelper
    private lateinit var cardContainer: CardView
    private lateinit var noDataLayout: RelativeLayout
    private lateinit var messageText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_vali,container,false)
        database = CalendarDbHelper(requireActivity())
        // Arguments must be set before the view is created; the "title" string is the date matched
        // against main_table.
        var date = arguments!!.getString("title")

        cardContainer = view.findViewById(R.id.card_container)
        noDataLayout = view.findViewById(R.id.noData_layout)
        messageText = view.findViewById(R.id.message_text)

        val weekday: TextView = view.findViewById(R.id.weekday)
        val txv1: TextView = view.findViewById(R.id.oratxv1)
        val txv2: TextView = view.findViewById(R.id.oratxv2)
        val txv3: TextView = view.findViewById(R.id.oratxv3)
        val txv4: TextView = view.findViewById(R.id.oratxv4)
        val txv5: TextView = view.findViewById(R.id.oratxv5)
        val txv6: TextView = view.findViewById(R.id.oratxv6)
        val txv7: TextView = view.findViewById(R.id.oratxv7)
        val txv8: TextView = view.findViewById(R.id.oratxv8)
        val txv9: TextView = view.findViewById(R.id.oratxv9)
        val txv10: TextView = view.findViewById(R.id.oratxv10)
        val txv11: TextView = view.findViewById(R.id.oratxv11)
        val txv12: TextView = view.findViewById(R.id.oratxv12)
        val txv13: TextView = view.findViewById(R.id.oratxv13)
        val txv14: TextView = view.findViewById(R.id.oratxv14)
        val txv15: TextView = view.findViewById(R.id.oratxv15)
        val txv16: TextView = view.findViewById(R.id.oratxv16)
        val txv17: TextView = view.findViewById(R.id.oratxv17)
        val txv18: TextView = view.findViewById(R.id.oratxv18)
        val txv19: TextView = view.findViewById(R.id.oratxv19)
        val txv20: TextView = view.findViewById(R.id.oratxv20)
        val txv21: TextView = view.findViewById(R.id.oratxv21)
        val txv22: TextView = view.findViewById(R.id.oratxv22)
        val txv23: TextView = view.findViewById(R.id.oratxv23)
        val txv24: TextView = view.findViewById(R.id.oratxv24)

        val tv1: TextView = view.findViewById(R.id.oratv1)
        val tv2: TextView = view.findViewById(R.id.oratv2)
        val tv3: TextView = view.findViewById(R.id.oratv3)
        val tv4: TextView = view.findViewById(R.id.oratv4)
        val tv5: TextView = view.findViewById(R.id.oratv5)
        val tv6: TextView = view.findViewById(R.id.oratv6)
        val tv7: TextView = view.findViewById(R.id.oratv7)
        val tv8: TextView = view.findViewById(R.id.oratv8)
        val tv9: TextView = view.findViewById(R.id.oratv9)
        val tv10: TextView = view.findViewById(R.id.oratv10)
        val tv11: TextView = view.findViewById(R.id.oratv11)
        val tv12: TextView = view.findViewById(R.id.oratv12)
        val tv13: TextView = view.findViewById(R.id.oratv13)
        val tv14: TextView = view.findViewById(R.id.oratv14)
        val tv15: TextView = view.findViewById(R.id.oratv15)
        val tv16: TextView = view.findViewById(R.id.oratv16)
        val tv17: TextView = view.findViewById(R.id.oratv17)
        val tv18: TextView = view.findViewById(R.id.oratv18)
        val tv19: TextView = view.findViewById(R.id.oratv19)
        val tv20: TextView = view.findViewById(R.id.oratv20)
        val tv21: TextView = view.findViewById(R.id.oratv21)
        val tv22: TextView = view.findViewById(R.id.oratv22)
        val tv23: TextView = view.findViewById(R.id.oratv23)
        val tv24: TextView = view.findViewById(R.id.oratv24)

        // Column 0 is the weekday and column 1 the stored date. If this finds no row, neither the
        // card nor the no-data layout is changed.
        val cursor3 = database.query("select weekday,date from main_table where date = '$date' ")
        if (cursor3 != null) {
            if (cursor3.count != 0) {
                cursor3.moveToFirst()
                // date is reused for several values in turn: the weekday here, then the stored
                // date, the raw time list, a log line and finally the ora query.
                date = cursor3.getString(0)
                weekday.text = date
                date = cursor3.getString(1)
                // ora_time is keyed by the date read from main_table, not by the argument.
                val cursor4 = database.query("select Time from ora_time where Date = '$date' ")
                if (cursor4 != null && cursor4.count != 0) {
                    cursor4.moveToFirst()
                    cardContainer.setVisibility(View.VISIBLE)
                    noDataLayout.setVisibility(View.GONE)
                    // Only trailing empty entries are dropped after the split. "a,b," gives two
                    // slots, but "a,,b" keeps the empty middle entry and gives three.
                    date = cursor4.getString(0)
                    // The ora time slots are stored as one comma separated value
                    val strToarray =
                        date!!.split("\\,".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    // This value is only printed; it is overwritten on the next line.
                    date = cursor3.getString(1) + " ora time : " + cursor4.getString(0)
                    println(date)
                    date = cursor3.getString(0)
                    // The weekday is trimmed of leading and trailing spaces and control characters
                    // before it is matched against ora.day.
                    date = "select * from ora where day = '${date!!.trim { it <= ' ' }}' "

                    val cursor: Cursor? = database.query(date)
                    if (cursor != null) {
                        // If the ora row count differs from the slot count, no text view is
                        // filled. The card stays visible with its layout defaults.
                        if (cursor.getCount() != 0) {
                            // Each ora row is paired with the time slot at the same position
                            if (cursor.count == strToarray.size) {
                                val counts = cursor.count
                                var i = 0
                                // Row i goes to txv(i+1) and slot i goes to tv(i+1). For example,
                                // row 0 and the first slot fill txv1 and tv1. Only 24 pairs exist,
                                // so any rows past index 23 match no branch and are skipped.
                                while (i < counts) {
                                    cursor.moveToPosition(i)
                                    when (i) {
                                        0 -> {
                                            // Throws IllegalArgumentException if the ora table has
                                            // no "ora" column.
                                            txv1.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv1.text = strToarray[i]
                                        }
                                        1 -> {
                                            txv2.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv2.text = strToarray[i]
                                        }
                                        2 -> {
                                            txv3.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv3.text = strToarray[i]
                                        }
                                        3 -> {
                                            txv4.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv4.text = strToarray[i]

                                        }
                                        4 -> {
                                            txv5.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv5.text = strToarray[i]
                                        }
                                        5 -> {
                                            txv6.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv6.text = strToarray[i]
                                        }
                                        6 -> {
                                            txv7.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv7.text = strToarray[i]
                                        }
                                        7 -> {
                                            txv8.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv8.text = strToarray[i]
                                        }
                                        8 -> {
                                            txv9.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv9.text = strToarray[i]
                                        }
                                        9 -> {
                                            txv10.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv10.text = strToarray[i]
                                        }
                                        10 -> {
                                            txv11.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv11.text = strToarray[i]
                                        }
                                        11 -> {
                                            txv12.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv12.text = strToarray[i]
                                        }
                                        12 -> {
                                            txv13.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv13.text = strToarray[i]
                                        }
                                        13 -> {
                                            txv14.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv14.text = strToarray[i]
                                        }
                                        14 -> {
                                            txv15.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv15.text = strToarray[i]
                                        }
                                        15 -> {
                                            txv16.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv16.text = strToarray[i]
                                        }
                                        16 -> {
                                            txv17.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv17.text = strToarray[i]
                                        }
                                        17 -> {
                                            txv18.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv18.text = strToarray[i]
                                        }
                                        18 -> {
                                            txv19.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv19.text = strToarray[i]
                                        }
                                        19 -> {
                                            txv20.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv20.text = strToarray[i]
                                        }
                                        20 -> {
                                            txv21.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv21.text = strToarray[i]
                                        }
                                        21 -> {
                                            txv22.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv22.text = strToarray[i]
                                        }
                                        22 -> {
                                            txv23.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv23.text = strToarray[i]
                                        }
                                        23 -> {
                                            txv24.text = cursor.getString(cursor.getColumnIndexOrThrow("ora"))
                                            tv24.text = strToarray[i]
                                        }
                                    }
                                    i++
                                }
                            }
                        }
                        cursor.close()
                    }
                } else {
                    // Reached only when main_table has the date but ora_time has no row for it.
                    cardContainer.setVisibility(View.GONE)
                    noDataLayout.setVisibility(View.VISIBLE)
                    messageText.setText("जल्द ही अपडेट करेंगे")
                }
                cursor4?.close()
            }
            cursor3.close()
        }
        // The view is returned whether or not any data was found.
        return view
    }

}
