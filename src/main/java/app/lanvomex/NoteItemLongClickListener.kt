/*
 * Handles a long press on a month cell by opening notes for that date. When the notes table has no
 * row for the date, the note editor opens with id "0". When it has rows, the notes list opens
 * instead. In both cases the date is passed through prefs.
 */
package app.lanvomex

import qualetec.lanvomex.horoscope.calendar.R
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1
import qualetec.lanvomex.horoscope.calendar.activity.Notes_List

class NoteItemLongClickListener(private val fragment: MonthFragment) : AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(parent: AdapterView<*>, v: View, position: Int, id: Long): Boolean {
        val f = fragment
        // pendingLoad is set to 1 on every long press, even on a cell tagged "no".
        f.pendingLoad = 1
        val textView = v.findViewById<TextView>(R.id.txtitem)
        if (textView.tag.toString() != "no") {
            // The tag is passed as a bound argument, so the date string never becomes part of the
            // SQL text.
            val cursor = f.database!!.rawQuery("select id from notes where date = ?", arrayOf("${textView.tag}"))
            if (cursor.count == 0) {
                f.prefs.setString(f.requireActivity(), "notes_date", "${textView.tag}")
                // No note exists for this date, so the editor gets id "0" rather than an existing
                // note's id.
                f.prefs.setString(f.requireActivity(), "notes_id", "0")
                Log.i("almighty", "date : ${textView.tag}")
                f.startActivity(Intent(f.requireActivity(), Notes_Fragment1::class.java))
            } else {
                f.prefs.setString(f.requireActivity(), "notes_date", "${textView.tag}")
                f.prefs.setString(f.requireActivity(), "notes_viratha", "0")
                Log.i("almighty_push", "in fragment : " + f.prefs.getString(f.requireActivity(), "notes_date"))
                f.startActivity(Intent(f.requireActivity(), Notes_List::class.java))
            }
            // The cursor is only needed for its count, so it is closed after whichever screen was
            // started.
            cursor.close()
        }
        // Returning true consumes the long press, so the list does not also send an ordinary item
        // click.
        return true
    }
}
