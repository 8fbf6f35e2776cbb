/*
 * Runs the confirm action of several dialogs, with the work chosen by mode, which each secondary
 * constructor fixes: 0 Noti_Mark, 1 Noti_Search, 2 DiyaLibAddressList, 3 Homam_View_Completetrans,
 * 4 Homam_Favourite_adapter. The primary constructor is private, so the untyped host, value, index
 * and target fields always hold the types that the matching constructor accepted, and onClick
 * casts them back. Modes 0 and 1 delete rows, reset the screen's state and then dismiss the dialog
 * themselves. Modes 2 to 4 pass the fields and the clicked view to a method on the owning class.
 */
package app.calendar.ui

import android.app.Dialog
import android.view.View
import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.homam_services.activity.Homam_View_Completetrans
import com.brinoria.homam_services.adapter.Homam_Favourite_adapter
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Mark
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search

/**
 * Confirm-button click handler shared by several dialogs. [mode] selects the action;
 * the meaning of the other fields is documented per constructor below.
 */
class ConfirmActionClickListener private constructor(
    val mode: Int,
    val host: Any,
    val value: Any?,
    val index: Int,
    val target: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val mark = host as Noti_Mark
                val ids = value as String
                val dialog = target as Dialog
                mark.prefs!!.remove(mark, "imgURL" + ids)
                if (index == 0) {
                    // ids is expected to start with the " or " prefix that
                    // MenuSelectLongClickListener puts before an id, and substring(4) strips it.
                    // For example, " or id='5' or id='9'" becomes "id='5' or id='9'". A string
                    // shorter than four characters throws here.
                    mark.database!!.execSQL("delete from notify_saved where " + ids.substring(4))
                } else {
                    mark.database!!.execSQL("delete from notify_saved ")
                }
                // Puts the menu back into its non-selection state, the reverse of what the
                // Noti_Mark long-press sets: delete, select and save are hidden, and cancel and
                // edit are shown.
                val f = mark.menu
                val ok = f!!.findItem(R.id.delete)
                val cancel = f.findItem(R.id.cancel_edit_item)
                val edit = f.findItem(R.id.edit_item)
                val select = f.findItem(R.id.action_select)
                val save = f.findItem(R.id.action_save)
                ok.isVisible = false
                select.isVisible = false
                save.isVisible = false
                cancel.isVisible = true
                edit.isVisible = true
                mark.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                mark.supportActionBar!!.setDisplayShowHomeEnabled(false)
                // Every selection field is reset before loadNotifications runs, so the reload
                // happens with nothing selected, and the dialog is dismissed last.
                mark.selectedIdsQuery = ""
                mark.selectionMode = false
                mark.allSelected = false
                mark.selectAll = false
                mark.selectedIndex = 0
                mark.loadNotifications()
                dialog.dismiss()
            }

            1 -> {
                val mark = host as Noti_Search
                val ids = value as String
                val dialog = target as Dialog
                // An index of 0 removes one id from both noti_cal and notify_mark, passing it as a
                // bound argument. Any other index clears all of noti_cal.
                if (index == 0) {
                    mark.database!!
                        .execSQL("delete from noti_cal where id = ?", arrayOf(ids))
                    mark.database!!
                        .execSQL("delete from notify_mark where id = ?", arrayOf(ids))
                } else {
                    mark.database!!.execSQL("delete from noti_cal ")
                }
                // Writes the current query back into the search field, moves the cursor to its end
                // and then flags resultChanged.
                val s = mark.searchField
                s!!.setText(mark.query)
                s.setSelection(s.getText()!!.length)
                mark.resultChanged = true
                dialog.dismiss()
            }

            2 -> {
                val fa = host as DiyaLibAddressList
                val dialog = target as Dialog
                val address = value as String
                DiyaLibAddressList.handleWarningAction(fa, dialog, index, address, view)
            }

            3 -> {
                val fa = value as Homam_View_Completetrans
                val dialog = target as Dialog
                // In this mode host holds the list, so it is passed first, together with the
                // index, the activity, the dialog and the view.
                Homam_View_Completetrans.removeFamilyEntry(host as ArrayList<*>, index, fa, dialog, view)
            }

            else -> {
                // Mode 4 is reached through the else branch, and here target is the adapter's
                // ViewHolder rather than a dialog.
                val fa = host as Homam_Favourite_adapter
                val cid = value as String
                val holder = target as Homam_Favourite_adapter.ViewHolder
                Homam_Favourite_adapter.onFavouriteClick(fa, cid, holder, index, view)
            }
        }
    }

    /** Deletes saved notifications: `value` is the id condition, a non-zero `index` deletes all. */
    constructor(host: Noti_Mark, value: String, index: Int, target: Dialog) : this(0, host, value, index, target)

    /** Deletes the notification whose id is `value`. */
    constructor(host: Noti_Search, value: String, target: Dialog) : this(1, host as Any, value, 0, target)

    /** Warning yes-click. */
    constructor(host: DiyaLibAddressList, target: Dialog, index: Int, value: String) :
        this(2, host, value, index, target)

    /** Complete-transaction dialog action; `host` is the list. */
    constructor(host: ArrayList<*>, index: Int, value: Homam_View_Completetrans, target: Dialog) :
        this(3, host, value, index, target)

    /** Favourite item action. */
    constructor(host: Homam_Favourite_adapter, value: String, target: Homam_Favourite_adapter.ViewHolder, index: Int) :
        this(4, host, value, index, target)
}
