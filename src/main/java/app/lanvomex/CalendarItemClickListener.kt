package app.lanvomex

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.db.AppUtils
import app.items.KeyValueRecord
import qualetec.lanvomex.horoscope.calendar.activity.Main_panchag
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1
import qualetec.lanvomex.horoscope.calendar.activity.Notes_List
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity
import qualetec.lanvomex.horoscope.calendar.activity.old_noti

// type picks which screen owns this listener: 0 month grid, 1 notes list, otherwise old notifications
class CalendarItemClickListener(private val owner: Any, private val type: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, v: View, position: Int, id: Long) {
        when (type) {
            0 -> {
                val f = owner as MonthFragment
                val textView = v.findViewById<TextView>(R.id.txtitem)
                // A tag of "no" marks a cell with no date, and tapping it does nothing. Any other
                // tag is the date string stored below.
                if (textView.tag.toString() != "no") {
                    // The chosen date reaches Main_panchag through preferences, not the intent.
                    // Only the title goes as an extra.
                    f.prefs.setInt(f.requireActivity(), "click_val", 1)
                    f.prefs.setString(f.requireActivity(), "click_date1", "${textView.tag}")
                    val intent = Intent(f.requireActivity(), Main_panchag::class.java)
                    intent.putExtra("fess_title", "दैनिक पंचांग")
                    f.startActivity(intent)
                }
            }
            1 -> {
                val n = owner as Notes_List
                // position indexes datee and Id in parallel, so both lists must stay in the
                // adapter's order.
                n.prefs!!.setString(n, "notes_date", "${n.datee[position]}")
                n.prefs!!.setString(n, "notes_id", "${n.Id[position]}")
                n.startActivity(Intent(n, Notes_Fragment1::class.java))
            }
            else -> {
                val o = owner as old_noti
                // When offline, the tap only shows a message and no screen opens.
                if (AppUtils.isOnline(o)) {
                    try {
                        // Any exception here, such as a wrong item type or position, is printed
                        // and swallowed, so the tap does nothing.
                        val item = o.items[position] as KeyValueRecord
                        // Items whose flags is 0 open nothing. Otherwise flags is passed on as
                        // idd.
                        if (item.flags != 0) {
                            val intent = Intent(o, notiview_Activity::class.java)
                            intent.putExtra("idd", item.flags)
                            intent.putExtra("title", item.key)
                            intent.putExtra("image_url", item.value)
                            o.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    AppUtils.showMessage(o, "कृपया अंतरजाल से जोड़ना करें ")
                }
            }
        }
    }
}
