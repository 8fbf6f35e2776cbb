/*
 * Builds a scrolling list of one year's festival or category days, with one database query per
 * month. SharedPrefs supplies the year ("fess_year") and the category ("fess_catt"). When the
 * category is "मुख्य दिन", main_table is joined with Important_events and the HTML festival text
 * is shown. Any other category value is used as a column of main_table1, and rows holding '-' in
 * it are skipped. Each month with results becomes a block of inflated rows, months without results
 * add nothing, and a TaskRunner is posted to the scroll view at the end.
 */
package app.lanvomex

import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.UiHelpers
import app.db.CalendarDbHelper
import app.db.AppUtils
import app.prefs.SharedPrefs
import com.brinoria.diya_library.activity.CacheEventHandler
import qualetec.lanvomex.horoscope.calendar.R

class FestivalListFragment : Fragment() {
    /**
     * Set at the start of onCreateView, which is the only method that uses it.
     */
    private lateinit var store: SharedPrefs
    /**
     * Opened in onCreateView and used for all twelve monthly queries.
     */
    private lateinit var database: CalendarDbHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_festival_list, container, false)
        this.store = SharedPrefs()
        val context: Context = requireActivity()
        this.database = CalendarDbHelper(context)
        val args = arguments
        // The year string is read once and placed inside every monthly query as a quoted literal.
        val year = this.store.getString(requireActivity(), "fess_year")
        val festivalsLayout = view.findViewById<LinearLayout>(R.id.ll_fesstivals)
        val scroll = view.findViewById<ScrollView>(R.id.scroll)
        view.findViewById<TextView>(R.id.tv_days).visibility = View.GONE
        // Each index from 0 to 11 picks AppUtils.months[i], which is both the query's month value
        // and the block's label.
        for (i in 0..11) {
            // The category is read again for each month and again for each row. Both checks
            // compare against the same literal, so with an unchanged preference they take the same
            // branch.
            val fess_catt = this.store.getString(requireActivity(), "fess_catt")
            var cursor: Cursor? = null
            if (fess_catt == "मुख्य दिन") {
                // Joins on date and always selects the festivals column.
                cursor = this.database.query("select a.day,weekday,a.rastriya_month,a.rastriya_date, b.festivals from main_table a,Important_events b where a.month = '" + AppUtils.months[i] + "' AND a.year = '" + year + "' AND a.date = b.date")
            } else {
                // The category value appears twice, as the selected column b.X and in the filter
                // b.X != '-'. For category X and month M this gives "... b.X from main_table
                // a,main_table1 b where a.month = 'M' AND b.X != '-' AND a.year = '<year>' AND
                // a.date = b.date".
                val sb = StringBuilder()
                val selectStart = "select a.day,weekday,a.rastriya_month,a.rastriya_date, b."
                sb.append(selectStart)
                sb.append(this.store.getString(requireActivity(), "fess_catt"))
                sb.append(" from main_table a,main_table1 b where a.month = '")
                sb.append(AppUtils.months[i])
                sb.append("' AND b.")
                sb.append(this.store.getString(requireActivity(), "fess_catt"))
                sb.append(" != '-' AND a.year = '")
                sb.append(year)
                sb.append("' AND a.date = b.date")
                cursor = this.database.query(sb.toString())
            }
            // A null or empty cursor adds no block for that month; the cursor is still closed
            // further down.
            if (cursor != null && cursor.count != 0) {
                var festivalRowInflater: LayoutInflater
                var m = 0
                val vi = requireActivity().getSystemService("layout_inflater") as LayoutInflater
                // Inflated without a parent; it is added to festivalsLayout only after all of its
                // rows are filled.
                val main = vi.inflate(R.layout.row_cal, null as ViewGroup?)
                val tv_mon = main.findViewById<TextView>(R.id.tv_mon)
                val month = AppUtils.months[i]
                tv_mon.text = month
                val ll_list = main.findViewById<LinearLayout>(R.id.ll_list)
                val rowCountText = UiHelpers.intToString(cursor.count)
                println(rowCountText)
                val rowCount = cursor.count
                m = 0
                // Visits rows by position, from 0 to count - 1.
                while (m < rowCount) {
                    cursor.moveToPosition(m)
                    if (this.store.getString(requireActivity(), "fess_catt") == "मुख्य दिन") {
                        festivalRowInflater = requireActivity().getSystemService("layout_inflater") as LayoutInflater
                        val inflate = festivalRowInflater.inflate(R.layout.festivel_row, null as ViewGroup?)
                        val tv_msg = inflate.findViewById<TextView>(R.id.tv_msg)
                        val tv_date = inflate.findViewById<TextView>(R.id.tv_date)
                        val tv_day = inflate.findViewById<TextView>(R.id.tv_festival_day)
                        val tv_month = inflate.findViewById<TextView>(R.id.tv_festival_month)
                        // Produces two lines: the day number passed through AppUtils.formatNumber,
                        // then the weekday.
                        val trimIndent = """
                            ${AppUtils.formatNumber("" + cursor.getString(cursor.getColumnIndexOrThrow("day")))}
                            ${cursor.getString(cursor.getColumnIndexOrThrow("weekday"))}
                            """.trimIndent()
                        tv_date.text = trimIndent
                        val sanscritString = CacheEventHandler.stringify("<!DOCTYPE html> <html><head> </head> <body >" + cursor.getString(cursor.getColumnIndexOrThrow("festivals")) + "</body></html>")
                        // A non-empty result is parsed as HTML in compact mode; concatenating with
                        // "" turns it into a plain String.
                        tv_msg.text = "" + (if (!TextUtils.isEmpty(sanscritString)) Html.fromHtml(sanscritString, Html.FROM_HTML_MODE_COMPACT) else null)
                        ll_list.addView(inflate)
                    } else {
                        val categoryRowInflater = requireActivity().getSystemService("layout_inflater") as LayoutInflater
                        val sub = categoryRowInflater.inflate(R.layout.festivel_row_1, null as ViewGroup?)
                        val ll_box = sub.findViewById<LinearLayout>(R.id.ll_box)
                        val tv_msg2 = sub.findViewById<TextView>(R.id.tv_msg)
                        val tv_date2 = sub.findViewById<TextView>(R.id.tv_date)
                        val tv_day2 = sub.findViewById<TextView>(R.id.tv_day)
                        val dayBuilder = StringBuilder()
                        dayBuilder.append("")
                        val formatNumber = AppUtils.formatNumber(dayBuilder.toString() + cursor.getString(cursor.getColumnIndexOrThrow("day")))
                        tv_day2.text = "" + formatNumber
                        tv_date2.text = cursor.getString(cursor.getColumnIndexOrThrow("weekday"))
                        val messageBuilder = StringBuilder()
                        messageBuilder.append("")
                        // Reads the column named by the category, the same name selected in the
                        // query, so getColumnIndexOrThrow finds it.
                        tv_msg2.text = messageBuilder.toString() + cursor.getString(cursor.getColumnIndexOrThrow(this.store.getString(requireActivity(), "fess_catt")))
                        // Alternates styles within a month. Row 0, 2, 4 and so on get
                        // calendar_new_odd_bg with #FE3F34 text, and rows 1, 3 and so on get
                        // calendar_new_even_bg with #009BCF text.
                        if (m % 2 == 0) {
                            tv_date2.setTextColor(Color.parseColor("#FE3F34"))
                            ll_box.setBackgroundResource(R.drawable.calendar_new_odd_bg)
                        } else {
                            tv_date2.setTextColor(Color.parseColor("#009BCF"))
                            ll_box.setBackgroundResource(R.drawable.calendar_new_even_bg)
                        }
                        ll_list.addView(sub)
                    }
                    ++m
                }
                festivalsLayout.addView(main)
            }
            // Closed once per month, whether or not the month added a block.
            cursor?.close()
        }
        // Posting queues the task on the UI thread, so it runs after onCreateView returns and
        // after the blocks added above.
        scroll.post(TaskRunner(scroll, 0))
        return view
    }
}
