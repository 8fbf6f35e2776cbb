/*
 * Handles buttons on Notes_List. Mode 0 sets the notes_id preference to "0" and opens
 * Notes_Fragment1 for a new note. Any other mode finishes the list.
 */
package app.calendar.ui

import android.content.Intent
import android.view.View
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1
import qualetec.lanvomex.horoscope.calendar.activity.Notes_List

class NotesListClickListener(
    private val list: Notes_List,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                list.prefs!!.setString(list, "notes_date", "${list.prefs!!.getString(list, "notes_date")}")
                list.prefs!!.setString(list, "notes_id", "0")
                list.startActivity(Intent(list, Notes_Fragment1::class.java))
            }
            else -> list.finish()
        }
    }
}
