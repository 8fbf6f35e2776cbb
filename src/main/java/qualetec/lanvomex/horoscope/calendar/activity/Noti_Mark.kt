/*
 * Shows the rows of the local SQLite table notify_saved as a list, newest first, and lets the user
 * switch into a selection mode to pick rows for deletion. loadNotifications reads the table into
 * parallel arrays and a list of maps, resets checkBoxState to the same length and binds a fresh
 * MarkAdapter; onCreate runs it, and so does an OK result from the search screen. The menu
 * handlers and the back key move between browse and selection mode by toggling menu items and the
 * fields selectionMode, selectAll, allSelected, selectedIndex and selectedIdsQuery, then redraw
 * the list. Delete opens a confirmation dialog whose Yes button gets the built id clause and a
 * mode number.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import app.util.CalendarUtils

import app.calendar.ui.ConfirmActionClickListener
import app.calendar.ui.MenuSelectLongClickListener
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
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event
import com.google.firebase.analytics.FirebaseAnalytics.Param
import app.db.CalendarDbHelper
import drawables.BitmapProvider
import app.ledger.MultiClickListener as LedgerMultiClickListener
import app.ads.UiHelpers
import qualetec.lanvomex.horoscope.calendar.R
import app.callbacks.DialogClickListener2
import app.callbacks.MultiClickListener
import app.prefs.SharedPrefs
import app.db.AppUtils
import app.db.ColorPicker

class Noti_Mark : AppCompatActivity() {

    /**
     * Filled by loadNotifications together with messages and ids, all indexed the same as items,
     * so index i in each refers to the same table row.
     */
    var titles: Array<String?>? = null
    var messages: Array<String?>? = null
    var ids: IntArray? = null

    /**
     * Set to 1 by loadNotifications when the table has no rows and back to 0 otherwise;
     * action_mark only enters selection mode while it is 0.
     */
    var emptyFlag: Int = 0
    var selectedIndex: Int = 0

    /**
     * Drives checkbox visibility in MarkAdapter.getView, so any change must be followed by
     * notifyDataSetChanged to show up.
     */
    var selectionMode: Boolean = false
    var allSelected: Boolean = false
    /**
     * When true, action_delete passes 1 to showConfirmDialog instead of 0; only action_select_all
     * sets it to true.
     */
    var selectAll: Boolean = false

    var analytics: FirebaseAnalytics? = null
    var menu: Menu? = null

    var emptyView: RelativeLayout? = null
    var bannerView: RelativeLayout? = null
    var listView: ListView? = null
    var adContainer: LinearLayout? = null

    /**
     * Non-empty only after action_select_all has appended at least one clause; action_delete does
     * nothing while it is empty.
     */
    var selectedIdsQuery: String = ""

    var inflater: LayoutInflater? = null
    /**
     * Each map holds the keys "idd", "title" and "message"; the adapter reads "title" from this
     * list, so it must be the same list the adapter was built with.
     */
    var items = ArrayList<HashMap<String, Any?>>()

    /**
     * Assigned only by loadNotifications when rows exist and by the menu and back handlers; every
     * assignment uses items.size, which keeps getView's checkBoxState[position] in range.
     */
    lateinit var checkBoxState: BooleanArray

    var prefs: SharedPrefs? = null
    var adapter: MarkAdapter? = null

    var database: SQLiteDatabase? = null

    val colorTheme: ColorPicker = ColorPicker.DEFAULT

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; an OK
     * result from the search screen reloads the list, any other result leaves it as is.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            loadNotifications()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.noti_activity_mark)

        analytics = FirebaseAnalytics.getInstance(this)
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        prefs = SharedPrefs()
        CalendarDbHelper(this)

        // The table has its own autoincrement uid used only for ordering, while the separate id
        // column is what the list stores as "idd" and what the delete clause matches.
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null)
        database!!.execSQL(
            "CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);"
        )

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "सहेजा गया"
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("सहेजा गया")
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this))

        emptyView = findViewById(R.id.episode_empty_view)
        adContainer = findViewById(R.id.banner_container)
        bannerView = findViewById(R.id.bannerView)
        listView = findViewById(R.id.notify_mark_list)

        // Runs before the banner check below, because that check depends on adapter having been
        // created from at least one row.
        loadNotifications()

        // The banner is only considered when the list has rows; with no network, or when
        // getAddRemoveDefault returns true, bannerView stays hidden.
        if (adapter != null && adapter!!.count > 0) {
            val countText = "banner count noti : " + prefs!!.getInt(this, "banner_count_new")
            println(countText)

            if (!CalendarUtils.isNetworkAvailable(this)) {
                bannerView!!.visibility = View.GONE
            } else {
                if (!prefs!!.getAddRemoveDefault(this)) {
                    prefs!!.setInt(this, "banner_count_new", 2)
                    if (prefs!!.getInt(this, "banner_count_new") == 2) {
                        if (!CalendarUtils.isNetworkAvailable(this)) {
                            bannerView!!.visibility = View.GONE
                        } else {
                            adContainer!!.removeAllViews()
                            AppUtils.ads(this, adContainer!!, prefs!!.getString(this, "BannerId"), bannerView!!)
                            bannerView!!.visibility = View.VISIBLE
                        }
                    } else {
                        prefs!!.setInt(this, "banner_count_new", prefs!!.getInt(this, "banner_count_new") + 1)
                        bannerView!!.visibility = View.GONE
                    }
                } else {
                    bannerView!!.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept in a field because the other handlers reach menu items through it with menu!!, so
        // they rely on the menu having been created first.
        this.menu = menu
        menuInflater.inflate(R.menu.noti_mark, menu)

        // these two menu entries are not used on this screen
        this.menu!!.findItem(R.id.action_delete).isVisible = false
        this.menu!!.findItem(R.id.action_done).isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back in selection mode leaves selection mode and restores the browse menu, the same
            // steps as the home button branch, instead of closing the screen; outside selection
            // mode it finishes the activity.
            if (selectionMode) {
                val done = menu!!.findItem(R.id.action_done)
                val `mark` = menu!!.findItem(R.id.action_mark)
                val search = menu!!.findItem(R.id.action_search)
                val delete = menu!!.findItem(R.id.action_delete)
                val selectAll = menu!!.findItem(R.id.action_select_all)

                done.isVisible = false
                delete.isVisible = false
                selectAll.isVisible = false
                `mark`.isVisible = true
                search.isVisible = true

                supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                supportActionBar!!.setDisplayShowHomeEnabled(false)

                selectedIdsQuery = ""
                this.selectAll = false
                selectionMode = false
                allSelected = false
                selectedIndex = 0

                // A new array of items.size is all false, which clears every checkbox once the
                // adapter redraws.
                checkBoxState = BooleanArray(items.size)
                adapter!!.notifyDataSetChanged()
            } else {
                finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true only if every slot is checked; an empty checkBoxState yields true because the
     * loop never runs.
     */
    fun allChecked(): Boolean {
        for (item in checkBoxState) {
            if (!item) return false
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val intent = Intent(this, Noti_Search1::class.java)
                resultLauncher.launch(intent)
            }

            // Ignored while the table is empty, so selection mode is never entered without rows to
            // select.
            R.id.action_mark -> {
                if (emptyFlag == 0) {
                    item.isVisible = false

                    val done = menu!!.findItem(R.id.action_done)
                    val selectAll = menu!!.findItem(R.id.action_select_all)
                    val delete = menu!!.findItem(R.id.action_delete)
                    val search = menu!!.findItem(R.id.action_search)

                    done.isVisible = false
                    selectAll.isVisible = true
                    delete.isVisible = true
                    search.isVisible = false

                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                    supportActionBar!!.setDisplayShowHomeEnabled(true)

                    selectedIdsQuery = ""
                    selectionMode = true
                    allSelected = false
                    selectedIndex = 0

                    checkBoxState = BooleanArray(items.size)

                    // allSelected was just set to false, so each slot takes the current selectAll
                    // value instead of the selectedIndex comparison.
                    for (i in items.indices) {
                        if (allSelected) {
                            checkBoxState[i] = selectedIndex == i
                        } else {
                            checkBoxState[i] = this.selectAll
                        }
                    }

                    adapter!!.notifyDataSetChanged()
                }
            }

            // Clears every check and the id clause but stays in selection mode, showing delete and
            // select-all again; done is only shown after select-all, so it acts as the way to undo
            // a select-all.
            R.id.action_done -> {
                val done = menu!!.findItem(R.id.action_done)
                val `mark` = menu!!.findItem(R.id.action_mark)
                val search = menu!!.findItem(R.id.action_search)
                val selectAll = menu!!.findItem(R.id.action_select_all)
                val delete = menu!!.findItem(R.id.action_delete)

                done.isVisible = false
                delete.isVisible = true
                selectAll.isVisible = true
                `mark`.isVisible = false
                search.isVisible = false

                selectedIdsQuery = ""
                this.selectAll = false
                selectionMode = true
                allSelected = false
                checkBoxState = BooleanArray(items.size)

                for (i in items.indices) {
                    checkBoxState[i] = false
                }

                adapter!!.notifyDataSetChanged()
            }

            R.id.action_select_all -> {
                val done = menu!!.findItem(R.id.action_done)
                val `mark` = menu!!.findItem(R.id.action_mark)
                val search = menu!!.findItem(R.id.action_search)
                val selectAll = menu!!.findItem(R.id.action_select_all)
                val delete = menu!!.findItem(R.id.action_delete)

                done.isVisible = true
                delete.isVisible = true
                selectAll.isVisible = false
                `mark`.isVisible = false
                search.isVisible = false

                // one " or id='..'" clause for every saved notification
                selectedIdsQuery = ""
                // For ids [7, 3] this builds " or id='7' or id='3'"; an empty ids array leaves the
                // clause empty, so delete would then do nothing.
                for (i in ids!!.indices) {
                    selectedIdsQuery += " or id='" + ids!![i] + "'"
                }

                this.selectAll = true
                selectionMode = true
                allSelected = false
                // Every slot is set true to match the clause, so the checkboxes and
                // selectedIdsQuery describe the same selection.
                checkBoxState = BooleanArray(items.size)

                for (i in items.indices) {
                    checkBoxState[i] = true
                }

                adapter!!.notifyDataSetChanged()
            }

            // Only a non-empty clause opens the dialog, and the mode number sent along depends on
            // whether select-all built it.
            R.id.action_delete -> if (selectedIdsQuery != "") {
                if (selectAll) {
                    showConfirmDialog(1, selectedIdsQuery)
                } else {
                    showConfirmDialog(0, selectedIdsQuery)
                }
            }

            // The up arrow is only enabled in selection mode, so this branch is the toolbar path
            // out of it, resetting the same state as the back key.
            android.R.id.home -> {
                val done = menu!!.findItem(R.id.action_done)
                val `mark` = menu!!.findItem(R.id.action_mark)
                val search = menu!!.findItem(R.id.action_search)
                val selectAll = menu!!.findItem(R.id.action_select_all)
                val delete = menu!!.findItem(R.id.action_delete)

                done.isVisible = false
                delete.isVisible = false
                selectAll.isVisible = false
                `mark`.isVisible = true
                search.isVisible = true

                supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                supportActionBar!!.setDisplayShowHomeEnabled(false)

                selectedIdsQuery = ""
                this.selectAll = false
                selectionMode = false
                allSelected = false
                selectedIndex = 0

                checkBoxState = BooleanArray(items.size)
                adapter!!.notifyDataSetChanged()
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    fun loadNotifications() {
        // Reads every column of every row, newest first by uid; row 0 of the cursor becomes
        // position 0 in the list.
        val cursor = database!!.rawQuery("select * from notify_saved order by uid desc", null)

        // On an empty table only the visibility and emptyFlag change; the previous items, ids and
        // adapter are left as they were.
        if (cursor.count == 0) {
            emptyView!!.visibility = View.VISIBLE
            listView!!.visibility = View.GONE
            bannerView!!.visibility = View.GONE
            emptyFlag = 1
        } else {
            emptyFlag = 0
            emptyView!!.visibility = View.GONE
            listView!!.visibility = View.VISIBLE

            // A new list, not a cleared one, so the old adapter keeps its own list while the new
            // adapter below gets this one.
            items = ArrayList()
            ids = IntArray(cursor.count)
            titles = arrayOfNulls(cursor.count)
            messages = arrayOfNulls(cursor.count)

            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                ids!![i] = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                titles!![i] = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                messages!![i] = cursor.getString(cursor.getColumnIndexOrThrow("message"))

                val item = HashMap<String, Any?>()
                item["idd"] = ids!![i]
                item["title"] = titles!![i]
                item["message"] = messages!![i]
                items.add(item)
            }

            // Reset to the new row count before the adapter is bound, so a reload after a delete
            // never leaves checkBoxState shorter than items.
            checkBoxState = BooleanArray(items.size)
            adapter = MarkAdapter(this, items)
            listView!!.adapter = adapter
        }

        cursor.close()
    }

    /**
     * num 0 shows one prompt text and any other value the other; num and the id clause are both
     * handed to the Yes listener, which also receives the dialog.
     */
    fun showConfirmDialog(num: Int, id: String) {
        val openDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        openDialog.setContentView(R.layout.confirm_dialog)

        val window = openDialog.window
        // Stretches the translucent full-screen dialog to the whole window so the confirm layout
        // fills it.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val yes = openDialog.findViewById<View>(R.id.addbutton1) as Button
        val no = openDialog.findViewById<View>(R.id.addbutton2) as Button
        val title = openDialog.findViewById<View>(R.id.edit_title) as AppCompatTextView
        val message = openDialog.findViewById<View>(R.id.edit_message) as AppCompatTextView

        title.visibility = View.GONE
        yes.setText("हाँ")
        no.setText("नहीं")

        if (num == 0) {
            message.text = "क्या आप इस अधिसूचना को मिटाना चाहते हैं?"
        } else {
            message.text = "क्या आप सभी अधिसूचनाएँ मिटाना चाहते हैं?"
        }

        yes.setBackgroundColor(CalendarUtils.getThemeColor(this))
        no.setBackgroundColor(CalendarUtils.getThemeColor(this))
        yes.setOnClickListener(ConfirmActionClickListener(this, id, num, openDialog))
        // The No listener gets the dialog and the code 17, and no selection state is changed here.
        no.setOnClickListener(DialogClickListener2(openDialog, 17))

        openDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The screen name and class are sent as a screen_view event each time the activity comes
        // to the foreground, not only on first creation.
        val bundle = UiHelpers.bundleOfTwo(
            Param.SCREEN_NAME, "HC3_Save_noti",
            Param.SCREEN_CLASS, "Noti_Mark"
        )

        analytics!!.logEvent(Event.SCREEN_VIEW, bundle)
    }

    override fun onDestroy() {
        // The database opened in onCreate is closed here, so loadNotifications must not run after
        // this point.
        database?.close()
        super.onDestroy()
    }

    /**
     * The context is force-unwrapped, so a null context throws at construction; the items
     * parameter only feeds the superclass, and getView reads the activity's items field instead.
     */
    inner class MarkAdapter(context: Context?, items: ArrayList<HashMap<String, Any?>>) :
        ArrayAdapter<HashMap<String, Any?>>(context!!, R.layout.noti_mark_listitem, items) {
        var holder: ViewHolder? = null

        /**
         * Reuses convertView when given and recovers its ViewHolder from the tag, inflating and
         * tagging a new row only when there is none to recycle.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView

            if (view == null) {
                view = inflater!!.inflate(R.layout.noti_mark_listitem, null)

                holder = ViewHolder()
                holder!!.title = view.findViewById(R.id.item_title)
                view.findViewById<TextView>(R.id.item_message)
                holder!!.icon = view.findViewById(R.id.view2)
                holder!!.checkBox = view.findViewById(R.id.remember_switch)
                holder!!.firstButton = view.findViewById(R.id.item_button_first)
                holder!!.secondButton = view.findViewById(R.id.item_button_second)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }

            if (!selectionMode) {
                holder!!.checkBox!!.visibility = View.GONE
            } else {
                holder!!.checkBox!!.visibility = View.VISIBLE
            }

            // The icon is rebuilt on every bind with the row's 1-based position as its label, so
            // position 0 shows "1" and position 4 shows "5".
            val ico = colorTheme.pickColor()
            val drawable = BitmapProvider.builder().build(ico, 15, "" + (position + 1))
            holder!!.icon!!.setImageDrawable(drawable)
            // Requires checkBoxState to be at least as long as the list, which every reset with
            // items.size keeps.
            holder!!.checkBox!!.isChecked = checkBoxState[position]
            holder!!.title!!.text = "" + items.get(position)["title"]
            holder!!.firstButton!!.visibility = View.GONE
            holder!!.secondButton!!.visibility = View.GONE

            // Listeners are attached again on each bind so a recycled row reports its current
            // position, not the one it was first inflated for.
            holder!!.checkBox!!.setOnClickListener(LedgerMultiClickListener(this@Noti_Mark, position, 2))
            view!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
            view.setOnClickListener(MultiClickListener(this@Noti_Mark, this, position, 4))
            view.setOnLongClickListener(MenuSelectLongClickListener(this@Noti_Mark, position, 1))

            return view
        }

        inner class ViewHolder {
            var icon: ImageView? = null
            var title: TextView? = null
            var checkBox: AppCompatCheckBox? = null
            var firstButton: Button? = null
            var secondButton: Button? = null
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
