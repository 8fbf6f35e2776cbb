package app.callbacks

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.browser.helper.NetworkUtils
import androidx.browser.helper.StringIds
import app.db.AppUtils
import app.language.ProductAdapter
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import java.io.File
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Mark
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search1
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone

/**
 * Row clicks chosen by kind: 3 the notification inbox (Noti_Fragment), 4 the saved notifications (Noti_Mark), 5 the
 * saved-notification search (Noti_Search1), 8 a book card's second PDF button (ProductAdapter), 9 a time zone's
 * check box (Filter_Time_Zone), 10 Main_Reg2's photo removal. In selection mode a notification row toggles its check box; otherwise it opens
 * ST_Activity with the notification.
 */
class MultiClickListener(val owner: Any, val payload: Any, val position: Int, val kind: Int) : View.OnClickListener {
    // Same as the primary constructor with position and payload swapped.
    constructor(owner: Any, position: Int, payload: Any, kind: Int) : this(owner, payload, position, kind)

    // Kind 10: the photo-removal dialog's confirm button of Main_Reg2; variant 1 is the profile photo, any other the other photo.
    constructor(variant: Int, owner: Main_Reg2, dialog: Dialog) : this(owner, dialog, variant, 10)

    override fun onClick(view: View) {
        when (kind) {
            10 -> {
                val activity = owner as Main_Reg2
                val type = activity.prefs.getString(activity, "progithar_type")
                // The slot is marked "Remove_img" for an edit upload and its stored address cleared, so onCreate
                // does not reload it; the cropped local copy is deleted.
                if (position == 1) {
                    activity.photoPath = ""
                    activity.photoString = "Remove_img"
                    activity.prefs.setString(activity, "progithar_reg_photo$type", "")
                    activity.photoClearButton.visibility = View.GONE
                    activity.photoView.setImageDrawable(null)
                } else {
                    activity.otherPhotoPath = ""
                    activity.otherPhotoString = "Remove_img"
                    activity.prefs.setString(activity, "progithar_reg_off_photo$type", "")
                    activity.otherPhotoClearButton.visibility = View.GONE
                    activity.otherPhotoView.setImageDrawable(null)
                }
                File(File(activity.filesDir, "progi_upload_image"), "user_image_$position.jpg").delete()
                (payload as Dialog).dismiss()
            }
            3 -> {
                val fragment = owner as Noti_Fragment
                fragment.allSelected = false
                val checkBox = view.findViewById<CheckBox>(R.id.multiCheckBox)
                val item = fragment.notifications!![position]
                if (checkBox.visibility == View.VISIBLE) {
                    val m = fragment.optionsMenu!!
                    val action = m.findItem(R.id.menu_renameselect)
                    val unread = m.findItem(R.id.menu_renamecancel)
                    m.findItem(R.id.menu_delete_select).isVisible = true
                    unread.isVisible = false
                    action.isVisible = true
                    m.findItem(R.id.menu_rename).isVisible = false
                    m.findItem(R.id.action_search).isVisible = false
                    checkBox.isChecked = !checkBox.isChecked
                    fragment.getCheckBoxState()[position] = checkBox.isChecked
                    if (checkBox.isChecked) {
                        fragment.selectedIds = fragment.selectedIds + " or id='${item["idd"]}'"
                    } else {
                        fragment.selectedIds = fragment.selectedIds.replace(" or id='${item["idd"]}'", "")
                    }
                } else {
                    // Only the in-memory flag changes, which re-tints the row at once.
                    fragment.closeFlags[position] = 1
                    fragment.adapter!!.notifyDataSetChanged()
                    val intent = Intent(fragment, ST_Activity::class.java)
                    intent.putExtra("message", item["message"] as String?)
                    intent.putExtra("title", item["bm"] as String?)
                    intent.putExtra("idd", item["idd"] as Int)
                    intent.putExtra("Noti_add", 0)
                    fragment.startActivity(intent)
                }
            }

            4 -> {
                val mark = owner as Noti_Mark
                mark.selectAll = false
                val checkBox = view.findViewById<CheckBox>(R.id.remember_switch)
                val item = mark.items[position]
                if (checkBox.visibility == View.VISIBLE) {
                    val m = mark.menu!!
                    val action = m.findItem(R.id.action_select_all)
                    val unread = m.findItem(R.id.action_done)
                    m.findItem(R.id.action_delete).isVisible = true
                    unread.isVisible = false
                    action.isVisible = true
                    m.findItem(R.id.action_mark).isVisible = false
                    m.findItem(R.id.action_search).isVisible = false
                    checkBox.isChecked = !checkBox.isChecked
                    mark.checkBoxState[position] = checkBox.isChecked
                    if (checkBox.isChecked) {
                        mark.selectedIdsQuery += " or id='${item["idd"]}'"
                    } else {
                        mark.selectedIdsQuery = mark.selectedIdsQuery.replace(" or id='${item["idd"]}'", "")
                    }
                    if (mark.allChecked()) {
                        action.isVisible = false
                        unread.isVisible = true
                        mark.selectAll = true
                    }
                } else {
                    val intent = Intent(mark, ST_Activity::class.java)
                    intent.putExtra("message", item["message"] as String?)
                    intent.putExtra("title", item["title"] as String?)
                    intent.putExtra("idd", item["idd"] as Int)
                    intent.putExtra("Noti_add", 0)
                    mark.startActivity(intent)
                }
            }

            5 -> {
                val adapter = owner as Noti_Search1.SavedNotificationAdapter
                val activity = payload as Noti_Search1
                val item = adapter.movieItems[position]
                val intent = Intent(activity, ST_Activity::class.java)
                intent.putExtra("message", item.secondText)
                intent.putExtra("title", item.thirdText)
                intent.putExtra("idd", item.firstCount)
                intent.putExtra("Noti_add", 0)
                activity.startActivity(intent)
            }

            8 -> {
                // A book card's second PDF button. Labelled "View PDF2" it downloads the book's
                // second file; any other label starts the purchase as the first button does
                // (ClickHandler kind 8).
                val adapter = owner as ProductAdapter
                val holder = payload as ProductAdapter.ProductHolder
                val activity = adapter.activity
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    NetworkUtils.showMessage(activity, activity.resources.getString(StringIds.no_network_pdf))
                    return
                }
                if (holder.viewPdf1Button!!.text.toString() == "View PDF2") {
                    val item = adapter.items!![position]!!
                    val filePath = "https://www.quadevik.example/pdf_store/admin/" + item["filename1"]
                    // The stored file name is the last "/"-separated segment.
                    val fileName = item["filename1"].toString().split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                    adapter.downloadPdf(filePath, fileName, "download_pdf1", item["filename1_size"].toString())
                } else {
                    ClickHandler(owner, payload, position, 8).onClick(view)
                }
            }

            9 -> {
                // The check box has already toggled itself, so isChecked is the new state. The
                // steps are those of the row click (ClickHandler kind 10).
                val adapter = owner as Filter_Time_Zone.TimeZoneAdapter
                val activity = adapter.owner
                val checkBox = payload as CheckBox
                Clock_Activity.needsRefresh = 1
                val selectedZonesList = activity.tempList
                val zones = adapter.zones
                val zoneId = zones[position]["zoon_id"]!!.toString()
                if (checkBox.isChecked) {
                    if (selectedZonesList.size >= 10) {
                        AppUtils.showToast(activity, "आप केवल 10 Time Zone - ही चुन सकते हैं।")
                        checkBox.isChecked = false
                        return
                    }
                    activity.database.execSQL("INSERT INTO time_zoness(zoon_id) values (?);", arrayOf(zoneId))
                    selectedZonesList.add(zoneId)
                } else {
                    activity.database.execSQL("delete from time_zoness where zoon_id = ?", arrayOf(zoneId))
                    selectedZonesList.remove(zoneId)
                }
                val map = HashMap<String, Any>()
                map["zoon_id"] = zoneId
                map["zoon_gmt"] = zones[position]["zoon_gmt"]!!.toString()
                map["zoon_chk"] = if (checkBox.isChecked) "1" else "0"
                zones.removeAt(position)
                zones.add(position, map)
                activity.replaceZone(zoneId, map)
            }
        }
    }
}
