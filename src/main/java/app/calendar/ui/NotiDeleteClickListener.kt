/*
 * Handles a click in a notification dialog of Noti_Fragment. With clearAll nonzero, it copies
 * matching noti_cal rows from db into notify_saved in secondDb, skipping ids already saved, and
 * then shows the saved dialog. With clearAll 0, it deletes the matching rows from noti_cal
 * instead. useFilter 0 limits either action to a where condition taken from id, while any other
 * value covers the whole table. Afterwards the menu and selection state are reset, the list is
 * refreshed and the dialog is dismissed.
 */
package app.calendar.ui

import android.app.Dialog
import android.database.Cursor
import android.database.SQLException
import android.view.View
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment

class NotiDeleteClickListener(
    private val fragment: Noti_Fragment,
    private val id: String,
    private val clearAll: Int,
    private val useFilter: Int,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        var rawQuery: Cursor? = null
        // The image URL key for this id is removed before either branch, so it is gone even if the
        // database work fails.
        fragment.prefs!!.remove(fragment, "imgURL$id")
        if (clearAll != 0) {
            // Copy the chosen notifications into the saved table
            try {
                if (useFilter == 0) {
                    rawQuery =
                        fragment.db!!.rawQuery("select * from noti_cal where  ${id.substring(4)}", null)
                } else {
                    rawQuery = fragment.db!!.rawQuery("select * from noti_cal", null)
                }
                // With no matching rows nothing is copied, but the saved dialog is still shown.
                if (rawQuery != null && rawQuery.count != 0) {
                    val count = rawQuery.count
                    for (i in 0 until count) {
                        rawQuery.moveToPosition(i)
                        val notiId = rawQuery.getString(rawQuery.getColumnIndexOrThrow("id"))
                        // Each id is checked in notify_saved first, so repeated saves add no
                        // duplicates. If 2 of 5 rows are already saved, only 3 are inserted.
                        val savedCursor = fragment.secondDb!!.rawQuery(
                            "select * from notify_saved where id = ?",
                            arrayOf("$notiId")
                        )
                        if (savedCursor.getCount() == 0) {
                            val title = rawQuery.getString(rawQuery.getColumnIndexOrThrow("bm"))
                            val message = rawQuery.getString(rawQuery.getColumnIndexOrThrow("message"))
                            val insertSql =
                                "INSERT INTO notify_saved(id,title,message) values (?,?,?);"
                            fragment.secondDb!!.execSQL(insertSql, arrayOf<Any>("$notiId", "$title", "$message"))
                        }
                        savedCursor.close()
                    }
                }
                // This runs only when no exception occurs. An SQLException skips it but still lets
                // the menu reset below run.
                fragment.showSavedDialog()
            } catch (e: SQLException) {
                e.printStackTrace()
            } finally {
                // The noti_cal cursor is closed on every path, including after an SQLException.
                rawQuery?.close()
            }
        } else {
            // A failed delete is printed, and the menu reset and reload below still happen.
            try {
                if (useFilter == 0) {
                    fragment.db!!.execSQL("delete from noti_cal where ${id.substring(4)}")
                } else {
                    fragment.db!!.execSQL("delete from noti_cal ")
                }
            } catch (e: SQLException) {
                e.printStackTrace()
            }
        }
        // Whatever the outcome, the menu leaves selection mode, as Noti_Fragment does on back: the
        // selection items are hidden, select and search return, and the selection state resets.
        val menu = fragment.optionsMenu!!
        val renameSelectItem = menu.findItem(R.id.menu_renameselect)
        val renameItem = menu.findItem(R.id.menu_rename)
        val deselectAll = menu.findItem(R.id.action_search)
        val deleteNotify = menu.findItem(R.id.menu_delete_select)
        val refreshNotify = menu.findItem(R.id.menu_renamecancel)
        renameSelectItem.isVisible = false
        deleteNotify.isVisible = false
        refreshNotify.isVisible = false
        renameItem.isVisible = true
        deselectAll.isVisible = true
        fragment.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        fragment.supportActionBar!!.setDisplayShowHomeEnabled(false)
        fragment.selectedIds = ""
        fragment.selectionMode = false
        fragment.selectAll = false
        fragment.allSelected = false
        fragment.selectedPosition = 0
        // After a delete, the list is reloaded from the database. Saving leaves noti_cal
        // unchanged, so the adapter is only redrawn.
        if (clearAll == 0) {
            fragment.loadNotifications()
        } else {
            fragment.adapter!!.notifyDataSetChanged()
        }
        dialog.dismiss()
    }
}
