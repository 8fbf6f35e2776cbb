/*
 * Starts multi-select on a long press in one of two notification screens: mode 0 serves
 * Noti_Fragment and any other value serves Noti_Mark. Each branch switches the options menu into
 * selection mode, shows the up arrow and stores the pressed item's "idd" as a single " or id='…'"
 * clause. It then checks only the pressed row in checkBoxState and redraws through the adapter.
 * For Noti_Mark, ConfirmActionClickListener mode 0 undoes these settings after a delete.
 */
package app.calendar.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Mark

/** Long-press to start selection. */
class MenuSelectLongClickListener(
    val activity: AppCompatActivity,
    val position: Int,
    val mode: Int,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        when (mode) {
            0 -> {
                val fra = activity as Noti_Fragment
                val f = fra.optionsMenu
                val delet = f!!.findItem(R.id.menu_delete_select)
                val cancel = f.findItem(R.id.menu_renamecancel)
                val edit = f.findItem(R.id.menu_rename)
                val save = f.findItem(R.id.menu_renameselect)
                val select = f.findItem(R.id.action_search)
                delet.isVisible = true
                save.isVisible = true
                cancel.isVisible = false
                select.isVisible = false
                edit.isVisible = false
                fra.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                fra.supportActionBar!!.setDisplayShowHomeEnabled(true)
                // With an "idd" of 7 the stored clause is " or id='7'".
                fra.selectedIds = " or id='" + (fra.notifications!![position])["idd"] + "'"
                fra.selectionMode = true
                fra.selectAll = true
                fra.allSelected = false
                fra.selectedPosition = position
                // This writes into the existing array, which must already hold at least position+1
                // entries; the array is replaced just below.
                fra.checkBoxState[position] = true
                if (fra.selectionMode) {
                    // selectionMode was just set to true, so a fresh array is made, and because
                    // selectAll is true only selectedPosition is checked. For example, 4 items
                    // with position 2 give [false, false, true, false].
                    fra.checkBoxState = BooleanArray(fra.notifications!!.size)
                    for (i in 0..<fra.notifications!!.size) {
                        if (fra.selectAll) {
                            fra.checkBoxState[i] = fra.selectedPosition == i
                        } else {
                            fra.checkBoxState[i] = fra.allSelected
                        }
                    }
                } else {
                    fra.checkBoxState = BooleanArray(fra.notifications!!.size)
                }
                fra.adapter!!.notifyDataSetChanged()
                // Returning false reports the long press as not consumed.
                return false
            }

            else -> {
                val mark = activity as Noti_Mark
                val m = mark.menu
                val delet = m!!.findItem(R.id.delete)
                val cancel = m.findItem(R.id.cancel_edit_item)
                val edit = m.findItem(R.id.edit_item)
                val save = m.findItem(R.id.action_save)
                val select = m.findItem(R.id.action_select)
                delet.isVisible = true
                save.isVisible = true
                cancel.isVisible = false
                select.isVisible = false
                edit.isVisible = false

                mark.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                mark.supportActionBar!!.setDisplayShowHomeEnabled(true)
                mark.selectedIdsQuery =
                    " or id='" + (mark.items!![position] as HashMap<*, *>?)!!["idd"] + "'"
                mark.selectionMode = true
                mark.allSelected = true
                mark.selectAll = false
                mark.selectedIndex = position
                mark.checkBoxState[position] = true
                // Unlike the fragment branch, this branch reuses the array instead of reallocating
                // it, so the array must have at least items.size entries; only selectedIndex ends
                // up true.
                for (i in 0..<mark.items!!.size) {
                    mark.checkBoxState[i] = mark.selectedIndex == i
                }
                // When allChecked() returns true, the select item is shown instead of save and
                // selectAll is set.
                if (mark.allChecked()) {
                    save.isVisible = false
                    select.isVisible = true
                    mark.selectAll = true
                } else {
                    save.isVisible = true
                    select.isVisible = false
                }
                mark.adapter!!.notifyDataSetChanged()
                return false
            }
        }
    }
}
