/*
 * Shows the notifications stored in a local SQLite table, newest first, in a ListView, and lets
 * the user mark rows and confirm deleting or saving them. onCreate creates the tables, then
 * loadNotifications reads every row into parallel arrays and a list of maps that CustomAdapter
 * draws. The options menu and the back key switch between normal and selection mode by changing
 * menu item visibility and the shared fields selectionMode, allSelected, selectedIds and
 * checkBoxState. The confirmation dialogs pass selectedIds to click listener objects that receive
 * this activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import app.callbacks.CallbackDispatcher
import app.callbacks.DialogClickListener2
import app.callbacks.DismissClickListener
import app.callbacks.MultiClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import app.lanvomex.DialogDismissListener
import app.params.AppUtils as ParamsAppUtils
import drawables.BitmapProvider
import qualetec.lanvomex.horoscope.calendar.R
import app.ledger.MultiClickListener as LedgerMultiClickListener
import app.prefs.SharedPrefs
import app.db.CalendarDbHelper
import app.calendar.ui.MenuSelectLongClickListener
import app.calendar.ui.NotiDeleteClickListener
import app.db.AppUtils
import app.db.ColorPicker
import java.util.ArrayList
import java.util.HashMap

/**
 * Listener objects get this activity as a constructor argument, so fields such as checkBoxState
 * and selectionMode stay public for them to read or change.
 */
class Noti_Fragment : AppCompatActivity() {

    var listView: ListView? = null
    /**
     * Index i in each parallel array holds the same row as index i in notifications. All of them
     * are sized in loadNotifications and follow the query order, newest id first. They stay
     * uninitialized while the table is empty.
     */
    lateinit var titles: Array<String?>
    lateinit var messages: Array<String?>
    lateinit var msgTypes: Array<String?>
    lateinit var msgTimes: Array<String?>
    lateinit var msgDates: Array<String?>

    lateinit var ntypes: Array<String?>
    lateinit var urls: Array<String?>
    lateinit var bookmarks: Array<String?>
    /**
     * markFlags is always filled with 0 here. closeFlags holds the isclose column, and getView
     * uses it to pick a row's background.
     */
    lateinit var ids: IntArray
    lateinit var closeFlags: IntArray
    lateinit var markFlags: IntArray
    /**
     * Holds a text fragment built from row ids. It is empty when nothing is selected, and the
     * delete and save actions do nothing while it is empty.
     */
    var selectedIds = ""
    /**
     * selectionMode controls whether getView shows the checkboxes. selectAll and allSelected drive
     * how the checkbox array is filled when a mode starts.
     */
    var selectionMode = false
    var selectAll = false
    var allSelected = false
    var selectedPosition = 0
    var bannerContainer: LinearLayout? = null
    /**
     * Each map uses the keys idd, title, isclose, msgTime, msgDate, message, bm, msgType, ntype,
     * urll and ismarkk. These differ from the column names, so any code reading the maps must use
     * these keys.
     */
    var notifications: ArrayList<HashMap<String, Any?>>? = null
    var inflater: LayoutInflater? = null
    var adapter: CustomAdapter? = null
    @JvmField
    var checkBoxState: BooleanArray = BooleanArray(0)
    /**
     * Set to 1 when the query returns no rows. menu_rename and menu_renameselectAll check it
     * before entering selection mode.
     */
    var emptyState = 0
    /**
     * Stays null until onCreateOptionsMenu runs. The menu handlers and the back key use it without
     * a null check.
     */
    var optionsMenu: Menu? = null
    var analytics: FirebaseAnalytics? = null
    val themeManager = ColorPicker.DEFAULT
    var prefs: SharedPrefs? = null
    var db: SQLiteDatabase? = null
    var secondDb: SQLiteDatabase? = null
    var emptyView: RelativeLayout? = null
    var bannerLayout: RelativeLayout? = null
    /**
     * Used by both the CREATE TABLE statement and the select in loadNotifications, so both always
     * point at the same table.
     */
    val tableName = "noti_cal"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.noti_main)
        analytics = FirebaseAnalytics.getInstance(this)
        inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        prefs = SharedPrefs()
        CalendarDbHelper(this@Noti_Fragment)

        db = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null)
        secondDb = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
        // The tables must exist before loadNotifications runs its select. On a fresh install the
        // query would fail without them. IF NOT EXISTS lets this run on every launch.
        run {
            val db = db!!
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS " + tableName + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                        "title VARCHAR," +
                        "message VARCHAR," +
                        "date VARCHAR," +
                        "time VARCHAR," +
                        "isclose INT(4)," +
                        "isshow INT(4) default 0," +
                        "type VARCHAR," +
                        "bm VARCHAR," +
                        "ntype VARCHAR," +
                        "url VARCHAR" +
                        ");"
            )
            // notify_mark is created here but is not read anywhere in this activity.
            db.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);")
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "अधिसूचना"
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar!!.setTitle("अधिसूचना")
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this))
        emptyView = findViewById(R.id.empty_view)

        bannerContainer = findViewById<View>(R.id.banner_container) as LinearLayout
        bannerLayout = findViewById(R.id.banner_layout)

        listView = findViewById(R.id.listview)
        // loadNotifications needs emptyView, listView and bannerLayout to be found first, because
        // it changes their visibility.
        loadNotifications()
        val adapterCache = adapter
        // The banner is only handled when the list has rows. When the table is empty, adapter
        // stays null and loadNotifications has already hidden the banner.
        if (adapterCache != null && adapterCache.getCount() > 0) {
            val bnrMsg = "banner count noti : " + prefs!!.getInt(this, "banner_count_new_noti")
            println(bnrMsg)
            if (!CalendarUtils.isNetworkAvailable(this@Noti_Fragment)) {
                bannerLayout!!.setVisibility(View.GONE)
            } else {
                // The count is written as 2 and read back right away, so the equality test passes
                // and the banner loads whenever the network check and the getAddRemoveDefault
                // check allow it. If getAddRemoveDefault returns true, the banner stays hidden.
                if (!prefs!!.getAddRemoveDefault(this@Noti_Fragment)) {
                    prefs!!.setInt(this@Noti_Fragment, "banner_count_new_noti", 2)

                    if (prefs!!.getInt(this@Noti_Fragment, "banner_count_new_noti") == 2) {
                        if (!CalendarUtils.isNetworkAvailable(this@Noti_Fragment)) {
                            bannerLayout!!.setVisibility(View.GONE)
                        } else {
                            bannerContainer!!.removeAllViews()
                            AppUtils.loadBanner(
                                this@Noti_Fragment,
                                bannerContainer!!,
                                prefs!!.getString(this@Noti_Fragment, "BannerId"),
                                bannerLayout!!
                            )
                            bannerLayout!!.setVisibility(View.VISIBLE)
                        }
                    } else {
                        prefs!!.setInt(
                            this@Noti_Fragment, "banner_count_new_noti",
                            prefs!!.getInt(this@Noti_Fragment, "banner_count_new_noti") + 1
                        )
                        bannerLayout!!.setVisibility(View.GONE)
                    }
                } else {
                    bannerLayout!!.setVisibility(View.GONE)
                }
            }
        }
    }

    inner class CustomAdapter(
        context: Context?,
        arrayList: ArrayList<HashMap<String, Any?>>?
    ) :
        ArrayAdapter<HashMap<String, Any?>>(
            context!!, R.layout.holidays_list,
            arrayList!!
        ) {
        /**
         * One holder field is shared by all getView calls. Each call reassigns it before use,
         * either to a new holder or to the one stored in the recycled view's tag.
         */
        var viewHolder: ViewHolder? = null

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // A new row view is inflated only when there is no recycled view. Its child views are
            // looked up once and kept in the tag, so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = inflater!!.inflate(R.layout.holidays_list, null)
                viewHolder = ViewHolder()
                viewHolder!!.bookmarkView = convertView.findViewById(R.id.text)
                viewHolder!!.dateView = convertView.findViewById(R.id.holiday_date)
                viewHolder!!.timeView = convertView.findViewById(R.id.holiday_name)
                viewHolder!!.iconView = convertView.findViewById(R.id.icon)
                viewHolder!!.checkBox = convertView.findViewById(R.id.multiCheckBox)
                convertView.setTag(viewHolder)
            } else {
                viewHolder = convertView.getTag() as ViewHolder
            }

            // Every bind sets checkbox visibility from selectionMode. Recycled rows need this, or
            // they would keep the visibility from their last use.
            if (!selectionMode) {
                viewHolder!!.checkBox!!.setVisibility(View.GONE)
            } else {
                viewHolder!!.checkBox!!.setVisibility(View.VISIBLE)
            }

            // The icon label is the 1-based position, so row 0 shows "1" and row 9 shows "10". The
            // color comes from themeManager on each bind.
            val bitmap = BitmapProvider.builder()
                .build(themeManager.pickColor(), 15, "" + (position + 1))
            viewHolder!!.iconView!!.setImageDrawable(bitmap)

            // The checked state comes from the activity's shared array, not from the view, so
            // recycled rows show the correct state.
            viewHolder!!.checkBox!!.setChecked(checkBoxState[position])
            viewHolder!!.bookmarkView!!.setText(notifications!!.get(position)["bm"].toString() + "")
            viewHolder!!.dateView!!.setText(notifications!!.get(position)["msgDate"].toString() + "")
            viewHolder!!.timeView!!.setText(notifications!!.get(position)["msgTime"].toString() + "")

            // The checkbox, the row tap and the long press each get a new listener with this row's
            // position and a fixed integer code. Listeners are replaced on every bind, so a
            // recycled view never keeps an older position.
            viewHolder!!.checkBox!!.setOnClickListener(
                LedgerMultiClickListener(
                    this@Noti_Fragment,
                    position,
                    1
                )
            )

            // Rows whose isclose value is 1 get a white background. Any other value gets the
            // second fixed color.
            if (closeFlags[position] == 1) {
                convertView!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                convertView!!.setBackgroundColor(Color.parseColor("#B2DFDB"))
            }
            convertView.setOnClickListener(
                MultiClickListener(
                    this@Noti_Fragment,
                    this,
                    position,
                    3
                )
            )
            convertView.setOnLongClickListener(
                MenuSelectLongClickListener(
                    this@Noti_Fragment,
                    position,
                    0
                )
            )
            return convertView
        }

        inner class ViewHolder {
            var bookmarkView: TextView? = null
            var dateView: TextView? = null
            var timeView: TextView? = null
            var iconView: ImageView? = null
            var checkBox: AppCompatCheckBox? = null
        }
    }

    /**
     * Returns the current array itself. A caller that keeps this reference will be holding a stale
     * array once a mode change assigns a new one.
     */
    fun getCheckBoxState(): BooleanArray {
        return checkBoxState
    }

    /**
     * Callers pass pos 0 from menu_delete_select and pos 1 from menu_renameselectAll. flag is 1
     * when allSelected is set and 0 otherwise. id is the selectedIds fragment.
     */
    fun showActionDialog(flag: Int, pos: Int, id: String) {
        val dialog =
            Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.holidays_dialog)
        val window = dialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val closeBtn = dialog.findViewById<Button>(R.id.is_close)
        val deleteBtn = dialog.findViewById<Button>(R.id.is_delete)
        val title = dialog.findViewById<AppCompatTextView>(R.id.title)
        val content = dialog.findViewById<AppCompatTextView>(R.id.content)
        // Both branches set the same two button labels. pos and flag only change the message shown
        // below.
        if (pos == 0) {
            closeBtn.setText("हाँ")
            deleteBtn.setText("नहीं")
        } else {
            closeBtn.setText("हाँ")
            deleteBtn.setText("नहीं")
        }
        title.setVisibility(View.GONE)
        if (pos == 0) {
            if (flag == 0) {
                content.setText("क्या आप इस अधिसूचना को मिटाना चाहते हैं?")
            } else {
                content.setText("क्या आप सभी अधिसूचनाएँ मिटाना चाहते हैं?")
            }
        } else {
            if (flag == 0) {
                content.setText("क्या आप इस अधिसूचना को सेव करना चाहते है?")
            } else {
                content.setText("क्या आप सभी अधिसूचनाएँ सेव करना चाहते है ?")
            }
        }
        closeBtn.setBackgroundColor(CalendarUtils.getThemeColor(this))
        deleteBtn.setBackgroundColor(CalendarUtils.getThemeColor(this))
        // The confirm button hands the ids, pos, flag and dialog to NotiDeleteClickListener. The
        // other button only gets the dialog and code 15.
        closeBtn.setOnClickListener(
            NotiDeleteClickListener(
                this@Noti_Fragment,
                id,
                pos,
                flag,
                dialog
            )
        )
        deleteBtn.setOnClickListener(DialogClickListener2(dialog, 15))
        dialog.show()
    }

    /**
     * Rebuilds the whole list from the table. It refills every parallel array, the notifications
     * maps and checkBoxState, then installs a new adapter. When the table is empty, it only
     * switches the views to the empty state.
     */
    fun loadNotifications() {
        val sqlBuilder = StringBuilder()
        sqlBuilder.append("select * from ").append(tableName)
            .append(" order by id desc ")
        // Sorting by id desc puts the highest autoincrement id first, which is normally the most
        // recently inserted row.
        val cursor = db!!.rawQuery(sqlBuilder.toString(), null)

        if (cursor != null && cursor.getCount() == 0) {
            emptyView!!.setVisibility(View.VISIBLE)
            listView!!.setVisibility(View.GONE)
            bannerLayout!!.setVisibility(View.GONE)
            emptyState = 1
        } else {
            emptyState = 0
            emptyView!!.setVisibility(View.GONE)
            notifications = ArrayList()
            // All arrays share the cursor count as their length. That keeps index i matched across
            // arrays, maps and checkbox states.
            ids = IntArray(cursor!!.getCount())
            markFlags = IntArray(cursor.getCount())
            closeFlags = IntArray(cursor.getCount())
            titles = arrayOfNulls<String>(cursor.getCount())
            messages = arrayOfNulls<String>(cursor.getCount())
            msgTypes = arrayOfNulls<String>(cursor.getCount())
            msgTimes = arrayOfNulls<String>(cursor.getCount())
            msgDates = arrayOfNulls<String>(cursor.getCount())
            bookmarks = arrayOfNulls<String>(cursor.getCount())
            urls = arrayOfNulls<String>(cursor.getCount())
            ntypes = arrayOfNulls<String>(cursor.getCount())
            val imageIndices = IntArray(cursor.getCount())
            // Rows are read by absolute cursor position, so the order matches the sorted query.
            for (i in 0 until cursor.getCount()) {
                cursor.moveToPosition(i)
                val idde = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                ids[i] = idde
                markFlags[i] = 0 // is_mark

                titles[i] = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                messages[i] = cursor.getString(cursor.getColumnIndexOrThrow("message"))

                val messageTy = cursor.getString(cursor.getColumnIndexOrThrow("type"))
                msgTypes[i] = messageTy
                val isclose = cursor.getInt(cursor.getColumnIndexOrThrow("isclose"))
                closeFlags[i] = isclose
                val messageBo = cursor.getString(cursor.getColumnIndexOrThrow("bm"))
                bookmarks[i] = messageBo
                urls[i] = cursor.getString(cursor.getColumnIndexOrThrow("url"))
                ntypes[i] =
                    cursor.getString(cursor.getColumnIndexOrThrow("ntype"))
                // The time column must hold text with an hour and minute separated by a colon. A
                // null value, a missing colon or non-numeric parts throw here and stop the load.
                // Spaces and am/pm letters are removed before splitting, so "14 : 05" becomes
                // "14:05".
                val messageTi: String = cursor.getString(cursor.getColumnIndexOrThrow("time"))
                val messageTim = messageTi.replace(" ", "")
                    .replace("am", "").replace("pm", "")
                val time = messageTim.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                val timehr = time[0].toInt()
                val timemin = time[1].toInt()
                // Stored time is in 24-hour form; show it as 12-hour with AM/PM
                var ihr = timehr
                var timeType = "AM"
                // Worked example: 14 becomes 2 PM. 12 becomes 0, then 12 PM. 0 stays AM and
                // becomes 12 AM. 9 stays 9 AM.
                if (timehr >= 12) {
                    ihr = timehr - 12
                    timeType = "PM"
                }
                if (ihr == 0) {
                    ihr = 12
                }
                // Hour and minute each pass through ParamsAppUtils.convertInt before being joined
                // with " : " and the AM or PM suffix.
                msgTimes[i] =
                    (ParamsAppUtils.convertInt(ihr) + " : " + ParamsAppUtils.convertInt(
                        timemin
                    ) + " " + timeType).toString()

                val messageD = cursor.getString(cursor.getColumnIndexOrThrow("date"))
                msgDates[i] = messageD
                // A new map is built for each row, so the entries in notifications never share
                // state.
                val tempMap = HashMap<String, Any?>()
                tempMap.put("idd", ids[i])
                tempMap.put("title", titles[i])
                tempMap.put("isclose", closeFlags[i])
                tempMap.put("msgTime", msgTimes[i])
                tempMap.put("msgDate", msgDates[i])
                tempMap.put("message", messages[i])
                tempMap.put("bm", bookmarks[i])
                tempMap.put("msgType", msgTypes[i])
                tempMap.put("ntype", ntypes[i])
                tempMap.put("urll", urls[i])
                tempMap.put("ismarkk", markFlags[i])
                notifications!!.add(tempMap)
            }
            // The checkbox array is reset to all false at this list's size, which keeps the length
            // invariant getView relies on.
            checkBoxState = BooleanArray(notifications!!.size)
            adapter = CustomAdapter(this@Noti_Fragment, notifications)
            listView!!.setAdapter(adapter)
        }
        // In the empty branch, cursor is only closed here.
        cursor.close()
    }

    /**
     * Keeps the menu so other handlers can find items and change their visibility.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        val inflater = menuInflater
        inflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Back is always consumed. In selection mode it only leaves that mode, and otherwise it
     * finishes the activity. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Restores the normal menu: delete, select-all and deselect-all are hidden, while
                // rename and search are shown. It also clears every selection field and the up
                // arrow.
                if (selectionMode) {
                    val deleteItem = optionsMenu!!.findItem((R.id.menu_delete_select))

                    val renameItem = optionsMenu!!.findItem(R.id.menu_rename)
                    val searchItem = optionsMenu!!.findItem(R.id.action_search)
                    val renameSelectItem = optionsMenu!!.findItem(R.id.menu_renameselect)
                    val renameCancelItem = optionsMenu!!.findItem(R.id.menu_renamecancel)

                    deleteItem.setVisible(false)
                    renameSelectItem.setVisible(false)
                    renameCancelItem.setVisible(false)
                    renameItem.setVisible(true)
                    searchItem.setVisible(true)
                    val actionBar = supportActionBar
                    actionBar!!.setDisplayHomeAsUpEnabled(false)
                    val actionBar1 = supportActionBar
                    actionBar1!!.setDisplayShowHomeEnabled(false)
                    selectedIds = ""
                    selectionMode = false
                    selectAll = false
                    selectedPosition = 0
                    allSelected = false
                    // A fresh all-false array, followed by a refresh, hides the checkboxes and
                    // unchecks every row.
                    checkBoxState = BooleanArray(notifications!!.size)
                    adapter!!.notifyDataSetChanged()

                    adapter!!.notifyDataSetChanged()
                } else {
                    finish()
                }
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Items switch between normal mode, where menu_rename and action_search are visible, and
     * selection mode, where menu_delete_select and one of menu_renameselect or menu_renamecancel
     * are visible.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var deleteItem: MenuItem
        var item6: MenuItem
        var item2: MenuItem
        var item4: MenuItem
        return when (item.getItemId()) {
            // The up arrow exits selection mode the same way the back key does.
            android.R.id.home -> {
                deleteItem = optionsMenu!!.findItem(R.id.menu_delete_select)
                item6 = optionsMenu!!.findItem(R.id.menu_rename)
                item2 = optionsMenu!!.findItem(R.id.action_search)

                item4 = optionsMenu!!.findItem(R.id.menu_renameselect)
                val renameCancelItem = optionsMenu!!.findItem(R.id.menu_renamecancel)
                deleteItem.setVisible(false)

                item4.setVisible(false)
                renameCancelItem.setVisible(false)
                item2.setVisible(true)
                item6.setVisible(true)
                val actionBar = supportActionBar
                actionBar!!.setDisplayHomeAsUpEnabled(false)
                val actionBar1 = supportActionBar
                actionBar1!!.setDisplayShowHomeEnabled(false)
                selectedIds = ""
                selectionMode = false
                selectAll = false
                selectedPosition = 0
                allSelected = false
                checkBoxState = BooleanArray(notifications!!.size)
                adapter!!.notifyDataSetChanged()
                true
            }

            // Selects every row: each checkbox becomes true and allSelected is set. The menu then
            // offers delete and deselect-all instead of select-all.
            R.id.menu_renameselect -> {
                deleteItem = optionsMenu!!.findItem(R.id.menu_delete_select)
                item6 = optionsMenu!!.findItem(R.id.menu_rename)
                item2 = optionsMenu!!.findItem(R.id.action_search)
                item4 = optionsMenu!!.findItem(R.id.menu_renameselect)
                val renameCancelItem = optionsMenu!!.findItem(R.id.menu_renamecancel)
                deleteItem.setVisible(true)
                renameCancelItem.setVisible(true)
                item4.setVisible(false)
                item6.setVisible(false)
                item2.setVisible(false)
                selectAll = false
                selectedIds = ""
                var i = 0
                while (i < ids.size) {
                    // Each id adds a term to the fragment, so ids 5 and 3 give " or id='5' or
                    // id='3'", with a leading " or ".
                    selectedIds = "$selectedIds or id='${ids[i]}'"
                    i++
                }
                allSelected = true
                selectionMode = true
                checkBoxState = BooleanArray(notifications!!.size)
                var j = 0
                while (j < notifications!!.size) {
                    checkBoxState[j] = true
                    j++
                }
                adapter!!.notifyDataSetChanged()


                true
            }

            // Nothing happens when selectedIds is empty. Otherwise the pos 0 dialog opens, with
            // flag 1 if every row was selected.
            R.id.menu_delete_select -> {
                run {
                    if (selectedIds != "") {
                        if (allSelected) {
                            showActionDialog(1, 0, selectedIds)
                        } else {
                            showActionDialog(0, 0, selectedIds)
                        }
                    }
                }

                return true
            }

            // Opens the info dialog colored with the theme color. Its only button gets
            // DismissClickListener with code 13.
            R.id.is_update -> {
                val infoDialog = Dialog(
                    this,
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
                )
                infoDialog.setContentView(R.layout.info_dialog)

                val btn = infoDialog.findViewById<AppCompatButton>(R.id.dismiss)

                val saveCard = infoDialog.findViewById<CardView>(R.id.is_save)
                val footerLayout = infoDialog.findViewById<CardView>(R.id.footer_layout)

                val text = infoDialog.findViewById<AppCompatTextView>(R.id.text)
                saveCard.setCardBackgroundColor(
                    CalendarUtils.getThemeColor(this@Noti_Fragment)
                )
                footerLayout.setCardBackgroundColor(CalendarUtils.getThemeColor(this@Noti_Fragment))
                text.setBackgroundColor(CalendarUtils.getThemeColor(this@Noti_Fragment))
                btn.setOnClickListener(DismissClickListener(infoDialog, 13))
                infoDialog.show()

                true
            }

            // Clears the selection and stays in selection mode. Every checkbox becomes false and
            // the menu offers delete and select-all again.
            R.id.menu_renamecancel -> {
                deleteItem = optionsMenu!!.findItem(R.id.menu_delete_select)
                item6 = optionsMenu!!.findItem(R.id.menu_rename)
                item2 = optionsMenu!!.findItem(R.id.action_search)
                item4 = optionsMenu!!.findItem(R.id.menu_renamecancel)
                val renameSelectItem = optionsMenu!!.findItem(R.id.menu_renameselect)
                deleteItem.setVisible(true)
                renameSelectItem.setVisible(true)
                item4.setVisible(false)
                item2.setVisible(false)
                item6.setVisible(false)
                selectedIds = ""
                allSelected = false
                selectionMode = true
                selectAll = false
                checkBoxState = BooleanArray(notifications!!.size)
                var j = 0
                while (j < notifications!!.size) {
                    checkBoxState[j] = false
                    j++
                }
                adapter!!.notifyDataSetChanged()
                true
            }

            // This item does two things. In normal mode, where menu_rename is visible, it enters
            // selection mode. Once in selection mode, it opens the pos 1 dialog for the current
            // selection.
            R.id.menu_renameselectAll -> {
                if (emptyState == 0) {
                    deleteItem = optionsMenu!!.findItem(R.id.menu_delete_select)
                    val renameSelectItem = optionsMenu!!.findItem(R.id.menu_renameselect)

                    item2 = optionsMenu!!.findItem(R.id.menu_renamecancel)
                    item6 = optionsMenu!!.findItem(R.id.action_search)
                    item4 = optionsMenu!!.findItem(R.id.menu_rename)

                    if (item4.isVisible()) {
                        deleteItem.setVisible(true)
                        renameSelectItem.setVisible(true)
                        item2.setVisible(false)
                        item6.setVisible(false)
                        item4.setVisible(false)

                        val actionBar = supportActionBar
                        actionBar!!.setDisplayHomeAsUpEnabled(true)
                        val actionBar1 = supportActionBar
                        actionBar1!!.setDisplayShowHomeEnabled(true)
                        selectedIds = ""

                        selectionMode = true
                        selectAll = false
                        selectedPosition = 0
                        checkBoxState = BooleanArray(notifications!!.size)
                        // selectAll was just set to false, so every entry takes the current value
                        // of allSelected, which this branch does not reset.
                        var j = 0
                        while (j < notifications!!.size) {
                            if (selectAll) {
                                checkBoxState[j] = selectedPosition == j
                            } else {
                                checkBoxState[j] = allSelected
                            }
                            j++
                        }
                        adapter!!.notifyDataSetChanged()
                    } else {
                        // As with delete, nothing happens when selectedIds is empty. The dialog
                        // uses pos 1 with flag 1 only when allSelected is set.
                        if (selectedIds != "") {
                            if (allSelected) {
                                showActionDialog(1, 1, selectedIds)
                            } else {
                                showActionDialog(0, 1, selectedIds)
                            }
                        }
                    }
                }
                true
            }

            // Enters selection mode by hiding this item and search, showing delete and select-all,
            // and turning on the up arrow. It is skipped when the list is empty.
            R.id.menu_rename -> {
                if (emptyState == 0) {
                    item.setVisible(false)
                    deleteItem = optionsMenu!!.findItem(R.id.menu_delete_select)
                    item6 = optionsMenu!!.findItem(R.id.menu_renameselect)
                    item2 = optionsMenu!!.findItem(R.id.menu_renamecancel)
                    item4 = optionsMenu!!.findItem(R.id.action_search)

                    deleteItem.setVisible(true)
                    item6.setVisible(true)
                    item2.setVisible(false)

                    item4.setVisible(false)
                    val actionBar = supportActionBar
                    actionBar!!.setDisplayHomeAsUpEnabled(true)
                    val actionBar1 = supportActionBar
                    actionBar1!!.setDisplayShowHomeEnabled(true)

                    selectedIds = ""
                    selectionMode = true
                    selectAll = false
                    selectedPosition = 0
                    // As in menu_renameselectAll, each entry is set to allSelected, since
                    // selectAll is false here.
                    checkBoxState = BooleanArray(notifications!!.size)
                    var j = 0
                    while (j < notifications!!.size) {
                        if (selectAll) {
                            checkBoxState[j] = selectedPosition == j
                        } else {
                            checkBoxState[j] = allSelected
                        }
                        j++
                    }
                    adapter!!.notifyDataSetChanged()
                }
                true
            }

            // Opens Noti_Search, and its result goes to the callback registered in searchLauncher.
            R.id.action_search -> {
                val from = Intent(this, Noti_Search::class.java)
                searchLauncher.launch(from)

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Registration happens in a property initializer, which runs when the activity is constructed.
     * AndroidX requires registration before the activity reaches STARTED, so this timing meets
     * that rule. The result is passed to CallbackDispatcher with code 12.
     */
    val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 12)
        )


    /**
     * A screen_view event with this screen's name and class is logged each time the activity comes
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val bnr = Bundle()
        bnr.putString("screen_name", "HC3_NOTI_LIST")
        bnr.putString("screen_class", "Noti_Fragment")
        analytics!!.logEvent("screen_view", bnr)
    }

    /**
     * Both databases opened in onCreate are closed before the superclass teardown. The safe calls
     * cover a teardown where either database was never opened.
     */
    override fun onDestroy() {
        db?.close()
        secondDb?.close()
        super.onDestroy()
    }

    /**
     * Builds the saved-information dialog from the same layout as the info dialog. It makes the
     * save card visible and sets both button labels and the message text.
     */
    fun showSavedDialog() {

        val dialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
        )
        dialog.setContentView(R.layout.info_dialog)
        // Back and outside taps do nothing, so the dialog closes only through its two buttons:
        // DialogDismissListener with code 11, and DialogClickListener2 with code 16.
        dialog.setCancelable(false)

        val is_save = dialog.findViewById<CardView>(R.id.is_save)
        val is_open = dialog.findViewById<AppCompatButton>(R.id.dismiss)
        val is_close = dialog.findViewById<AppCompatButton>(R.id.btn_continue)
        val message = dialog.findViewById<AppCompatTextView>(R.id.message)

        is_save.setVisibility(View.VISIBLE)
        val footerLayout = dialog.findViewById<CardView>(R.id.footer_layout)
        val text = dialog.findViewById<AppCompatTextView>(R.id.text)
        is_save.setCardBackgroundColor(CalendarUtils.getThemeColor(this))
        footerLayout.setCardBackgroundColor(
            CalendarUtils.getThemeColor(this)
        )
        text.setBackgroundColor(CalendarUtils.getThemeColor(this))
        is_close.setText("जारी रहना")
        is_open.setText("बाहर जाएं")

        message.setText("इस जानकारी को सहेजते है। सहेजी गयी जानकारी को देखने के लिए होम पेज में सहेजा गया आइकॉन को क्लिक करें।")
        is_open.setOnClickListener(DialogDismissListener(this, dialog, 11))
        is_close.setOnClickListener(DialogClickListener2(dialog, 16))
        dialog.show()
    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }
}
