/*
 * Lists the "tools" rows of search_table as a four-column icon grid and narrows them as the user
 * types. onCreate wires the views, hands the toolItems list to ToolsAdapter and fills it once with
 * every tools row. After that, each text change builds a LIKE query over eng_name, hindi_name and
 * search and passes it to loadTools. loadTools refills the shared list from a CalendarDbHelper
 * cursor, and shows emptyView instead of the grid when nothing matches. The private database
 * opened in onCreate stays open until onDestroy closes it, and analytics events are sent on each
 * resume and through logContentSelected.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.homam_services.activity.HomamClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import app.db.CalendarDbHelper
import app.calendar.ui.SearchEditorActionListener
import app.calendar.ui.SmartToolsSearchClickListener
import qualetec.lanvomex.horoscope.calendar.R
import app.items.Pair2
import app.prefs.SharedPrefs
import java.util.regex.Pattern

class SmartToolsSearch : AppCompatActivity() {

    /**
     * This is the same ArrayList instance the adapter reads from, so loadTools changes it in place
     * and must notify the adapter afterward.
     */
    lateinit var toolItems: ArrayList<Pair2>
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: RelativeLayout
    lateinit var searchEditText: AppCompatEditText
    lateinit var clearIcon: AppCompatImageView
    lateinit var database: SQLiteDatabase
    lateinit var toolsAdapter: ToolsAdapter
    lateinit var searchDbHelper: CalendarDbHelper
    lateinit var calendarHelper: SharedPrefs
    lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools)

        analytics = FirebaseAnalytics.getInstance(this)
        calendarHelper = SharedPrefs()
        searchDbHelper = CalendarDbHelper(this)


        // Held open for the activity's whole life; onDestroy closes it, so it must not be used
        // after that.
        database = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
        database.execSQL("CREATE TABLE IF NOT EXISTS  transactionTable (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,amount INTEGER NOT NULL,category TEXT,description TEXT,date INTEGER,transactionType TEXT);")
        toolItems = ArrayList()

        emptyView = findViewById(R.id.emptyView)
        recyclerView = findViewById(R.id.toolsRecyclerView)
        clearIcon = findViewById(R.id.clearIcon)
        // toolItems is passed by reference, so the adapter sees every later clear and add made by
        // loadTools.
        toolsAdapter = ToolsAdapter(toolItems, this)
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = toolsAdapter

        // Initial load with no text filter, so the grid starts with every tools row.
        val defaultQuery = "select * FROM search_table where type = 'tools'"
        loadTools(defaultQuery)
        searchEditText = findViewById(R.id.edd_search_box)
        searchEditText.requestFocus()
        searchEditText.setOnEditorActionListener(SearchEditorActionListener())
        // Hidden at start because the box is empty; afterTextChanged shows it once there is text.
        clearIcon.visibility = View.INVISIBLE


        clearIcon.setOnClickListener(SmartToolsSearchClickListener(this, 0))

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, deletions included, so the grid always matches the current
            // box text.
            override fun afterTextChanged(newText: Editable) {
                if (newText.toString().isEmpty()) clearIcon.visibility =
                    View.INVISIBLE else clearIcon.visibility = View.VISIBLE
                val inputSearch = newText.toString()
                // Double single quotes so the text stays inside the SQL string literal
                val pattern = Pattern.compile("'")
                val matcher = pattern.matcher(inputSearch)
                val value = matcher.replaceAll("''")

                // For example, typing Rahu's gives value Rahu''s and the condition like
                // '%Rahu''s%' on all three columns. Clearing the box gives '%%', which matches any
                // tools row where at least one of those columns is non-null.
                val query =
                    "select * FROM search_table where type = 'tools' AND (eng_name like '%$value%' or hindi_name like " +
                            "'%" + value + "%' or " +
                            "search " + " like '%" + value + "%') "
                loadTools(query)

            }
        })

    }

    override fun onResume() {
        super.onResume()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Smart_tools")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SmartToolsSearch")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onDestroy() {
        database.close()
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadTools(query: String) {
        // Cleared first so that an empty result leaves the grid empty instead of still showing the
        // previous matches.
        toolItems.clear()
        val shortedPostCursor = searchDbHelper.query(query)

        // A null cursor and a cursor with zero rows both switch the screen to emptyView.
        if (shortedPostCursor != null && shortedPostCursor.count != 0) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

            if (shortedPostCursor.moveToFirst()) {
                do {
                    val hindiName = shortedPostCursor.getString(shortedPostCursor.getColumnIndex("hindi_name"))
                    val iconName = shortedPostCursor.getString(shortedPostCursor.getColumnIndex("icon"))
                    val item = Pair2()
                    item.first = hindiName
                    item.second = iconName
                    toolItems.add(item)
                } while (shortedPostCursor.moveToNext())
            }

        } else {
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
        // Closed after the rows have been copied into toolItems, so the adapter never holds the
        // cursor.
        shortedPostCursor!!.close()
        // Full refresh, because the whole list may have been replaced.
        toolsAdapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inner class so it can reach the activity; it binds each Pair2 to a card showing an icon and
     * a title.
     */
    inner class ToolsAdapter(val items: ArrayList<Pair2>, val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.tool_item_layout, parent, false)
            return ToolViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ToolViewHolder
            val item = items[position]

            // Looks up a drawable whose resource name equals the icon column text; getIdentifier
            // returns 0 when no such drawable exists.
            val resId = context.resources.getIdentifier(
                item.second, "drawable", context.packageName
            )

            viewHolder.iconView.setImageResource(resId)
            viewHolder.titleView.text = item.first

            // The listener receives the adapter and the position at bind time, which is the index
            // into items.
            viewHolder.cardView.setOnClickListener(
                HomamClickListener(this, position, 2)
            )
        }

        override fun getItemCount(): Int = items.size

        inner class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: TextView = itemView.findViewById(R.id.tv_tool_name)
            val iconView: ImageView = itemView.findViewById(R.id.tool_ic)
            val cardView: CardView = itemView.findViewById(R.id.tool_item_card_view)
        }
    }

    /**
     * Sends one select_content event that uses the same string as item id, item name and content
     * type.
     */
    fun logContentSelected(analyticsName: String) {
        val log = Bundle()
        log.putString(FirebaseAnalytics.Param.ITEM_ID, analyticsName)
        log.putString(FirebaseAnalytics.Param.ITEM_NAME, analyticsName)
        log.putString(FirebaseAnalytics.Param.CONTENT_TYPE, analyticsName)

        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, log)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
