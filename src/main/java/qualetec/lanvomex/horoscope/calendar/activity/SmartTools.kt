/*
 * Shows a reorderable grid of tool shortcuts, and offers a help dialog, a feedback form and a
 * screen-view analytics event. The order is rebuilt from a saved "name,icon~name,icon" string in
 * preferences and merged with the built-in tool list. ToolAdapter binds each entry, and when a
 * drag changes the order it writes the order back to the same preference key. onCreate also opens
 * a local database table and, once per app version code, shows a loading dialog while a worker
 * thread runs with a handler.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import network.ApiClient
import G5.ToolItemClickListener
import G5.WorkerThread
import K5.SharedPrefs
import M5.ToolActionClickListener
import Q5.DialogCancelListener
import W4.ToolsClickListener
import W4.ToolsHandler
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.db.AppUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.custom_views.draglistview.DragListAdapter
import qualetec.lanvomex.horoscope.calendar.custom_views.draglistview.ItemClickListener
import qualetec.lanvomex.horoscope.calendar.custom_views.draglistview.ItemDragLongClickListener
import qualetec.lanvomex.horoscope.calendar.custom_views.draglistview.ItemDragTouchListener
import qualetec.lanvomex.horoscope.calendar.custom_views.draglistview.ItemLongClickListener
import qualetec.lanvomex.horoscope.calendar.custom_views.draglistview.ItemTouchListener
import x5.ItemMoveCallback
import x5.ItemTouchAdapter
import java.io.IOException
import java.net.URLEncoder

class SmartTools : AppCompatActivity() {

    lateinit var prefs: SharedPrefs
    lateinit var database: SQLiteDatabase
    lateinit var toolbar: Toolbar
    lateinit var appBarLayout: AppBarLayout
    lateinit var recyclerView: RecyclerView
    lateinit var toolItems: ArrayList<Pair<Long, String>>
    lateinit var itemTouchHelper: ItemTouchHelper
    lateinit var analytics: FirebaseAnalytics
    /**
     * Parallel to toolIcons by index (24 entries each), so the two arrays must grow and shrink
     * together. An entry is stored as "name,icon", so a name must not contain "," or "~", which
     * are the stored separators.
     */
    val toolNames = arrayOf(
        "आयु की गणना करें",
        "आयु में अंतर",
        "नकद गणना",
        "Stop Watch",
        "Bell Sound",
        "Om Sound",
        "Compass",
        "Notes",
        "Simple Interest",
        "Compound Interest",
        "EMI Calculator",
        "GST Calculator",
        "Unit Converter",
        "Calendar Date(+/-)",
        "Coin Toss",
        "Cash Book",
        "IFSC",
        "Internet Speed Meter",
        "Mileage Calculator",
        "Number to Word",
        "Percentage Calculator",
        "Tracker",
        "World Clock",
        "BMI Calculator"
    )

    /**
     * Drawable resource names, resolved at bind time through getIdentifier, so each must match a
     * drawable in the app package.
     */
    val toolIcons = arrayOf(
        "age_calculator_icon_new",
        "age_difference_icon_new",
        "tally_icon",
        "stopwatch",
        "bell_ring",
        "ohm",
        "compass",
        "notes_iconn",
        "simple_inter",
        "compound_inter",
        "emi_calc",
        "gst_inter",
        "converter",
        "calendar_date_plus_and_minus",
        "coin_toss",
        "expense_manager",
        "ifsc_code",
        "internet_speed",
        "mileage_calculator",
        "numbers_to_word",
        "percentage_calculator",
        "tracker",
        "world_clock",
        "bmi"

    )

    /**
     * Back navigation reopens MainActivity only when the Main_Daily_Click preference equals 1, and
     * otherwise just closes. The home button in onOptionsItemSelected repeats this rule, so both
     * must be changed together.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (prefs.getInt(this@SmartTools, "Main_Daily_Click") == 1) {
                finish()
                startActivity(Intent(this@SmartTools, MainActivity::class.java))
            } else {
                finish()
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.smart_tools)

       analytics = FirebaseAnalytics.getInstance(this)


        prefs = SharedPrefs()

        // The transactionTable schema is created here if missing, so the table exists before any
        // tool that reads it is opened from this screen.
        database = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
        database.execSQL("CREATE TABLE IF NOT EXISTS  transactionTable (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,amount INTEGER NOT NULL,category TEXT,description TEXT,date INTEGER,transactionType TEXT);")
        // Initialize UI components
        toolbar = findViewById(R.id.toolbar)
        appBarLayout = findViewById(R.id.appBarLayout)
        setSupportActionBar(toolbar)
        supportActionBar!!.o(true)
        supportActionBar!!.p(true)


        toolbar.title = prefs.getString(this, "fess_title")
        supportActionBar!!.v(prefs.getString(this, "fess_title"))
        recyclerView = findViewById(R.id.rcview)
        recyclerView.setVerticalScrollBarEnabled(true)

        // Prepare tool items
        toolItems = ArrayList()

        // With no stored order, each tool's id is its index in toolNames, so ids run from 0 to 23.
        if (prefs.getString(this,"tool_pos_val") ==""){
            for (i in toolNames.indices) {
                toolItems.add(Pair(i.toLong(), "${toolNames[i]},${toolIcons[i]}"))
            }
        }else{
            // Stored entries keep their saved order and get ids 0 to arr.size-1. Trailing empty
            // pieces from a final "~" are dropped.
            val arr =  prefs.getString(this,"tool_pos_val")!!.split("\\~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            println("===/// ${arr.size}")
            for (i in arr.indices) {
                println("===/// " + arr[i])
                toolItems.add(Pair(i.toLong(), arr[i]))
            }
            // Built-in tools missing from the saved order are appended at the end.
            for (i in toolNames.indices) {
                val entry = "${toolNames[i]},${toolIcons[i]}"
                if (toolItems.none { it.second == entry }) {
                    // The id arr.size + i is always at least arr.size and differs for each i, so
                    // it never collides with a saved entry's id. For example, with 22 saved
                    // entries and tool 23 missing, the new id is 45. Unique ids matter because the
                    // adapter uses stable ids.
                    toolItems.add(Pair((arr.size + i).toLong(), entry))
                }
            }
        }
        // Set up the RecyclerView
        recyclerView.setLayoutManager(GridLayoutManager(this, 4))
        // The adapter also serves as the ItemMoveCallback target, so drag moves reach onItemMove
        // below.
        val adapter = ToolAdapter(this, toolItems)
        recyclerView.setAdapter(adapter)

        // Set up drag-and-drop functionality
        val simpleItemTouchCallback = ItemMoveCallback(adapter)
        itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        // Apply theme colors
        toolbar.setBackgroundColor(AppUtils.themeColor(this))
        appBarLayout.setBackgroundColor(AppUtils.themeColor(this))

        // Show info dialog
        if (prefs.getInt(this, "samrt_info_shown") < 3) {
            showInfoDialog()
            prefs.setInt(this, "samrt_info_shown", prefs.getInt(this, "samrt_info_shown") + 1)
        }

        // Handle database move logic
        if (prefs.getInt(this, "DB_MOVE_neww" + AppUtils.versionCode(this)) == 0) {
            val dialog = AppUtils.showLoadingDialog(this, "लोड हो रहा है कृपया प्रतीक्षा करें ", false)!!
            dialog.show()
            val handler = ToolsHandler(this,Looper.myLooper()!!)
            WorkerThread(this, handler, 4).start()
        }

        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    // Inflate the menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.hr_smart_tools_search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Handle menu item clicks
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            // Each branch handles its item, yet the method always returns the superclass result
            // instead of true.
            R.id.search -> {
                startActivity(Intent(this, SmartToolsSearch::class.java))
            }

            R.id.smart_information -> {
                showInfoDialog()
            }

            R.id.support -> {
                // Builds the feedback form with the email field hidden, so only the message is
                // typed. The ToolActionClickListener on the submit button gets both fields and the
                // dialog.
                val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.setContentView(R.layout.feedback_layout)
                val Yes = dialog.findViewById<TextView>(R.id.dialog_header)
                val submit = dialog.findViewById<AppCompatButton>(R.id.submit)
                val close = dialog.findViewById<AppCompatTextView>(R.id.dialog_close)
                val layoutBg = dialog.findViewById<LinearLayout>(R.id.layoutbg)
                val feedbackmsg = dialog.findViewById<AppCompatEditText>(R.id.feedback_message)
                val feedbackemail = dialog.findViewById<AppCompatEditText>(R.id.feedback_email)
                feedbackemail.requestFocus()

                Yes.setBackgroundColor(AppUtils.themeColor(this@SmartTools))
                layoutBg.setBackgroundResource(R.drawable.uncheck)
                close.setTextColor(AppUtils.themeColor(this@SmartTools))
                Yes.setText("यदि आपको अन्य स्मार्ट टूल की आवश्यकता हो तो हमें भेजें।")
                feedbackmsg.requestFocus()
                feedbackemail.setVisibility(View.GONE)
                close.setOnClickListener(ToolsClickListener(this, 0))
                submit.setOnClickListener(ToolActionClickListener(feedbackmsg, this, dialog, feedbackemail,4))

                dialog.show()
            }

            android.R.id.home -> {
                if (prefs.getInt(this, "Main_Daily_Click") == 1) {
                    finish()
                    startActivity(Intent(this@SmartTools, MainActivity::class.java))
                } else {
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    // Show information dialog
    fun showInfoDialog() {
        // The Builder's own cancel listener handles back-press or outside-touch dismissals, while
        // the positive button only dismisses.
        val dialog = AlertDialog.Builder(this).apply {
            setTitle("सूचना")
            setMessage("\"Long Press and Drag & Drop\" से टूल को अपने इच्छित स्थान पर रखें ।")
            setCancelable(true)
            setPositiveButton("ठीक") { dialog, _ -> dialog.dismiss() }
            setOnCancelListener(DialogCancelListener(this@SmartTools, 1))
        }.create()
        dialog.show()
    }

    // RecyclerView Adapter
    inner class ToolAdapter(val context: Context,
        items: ArrayList<Pair<Long, String>>
    ) : DragListAdapter<ToolAdapter.ToolViewHolder?>(), ItemTouchAdapter {

        /**
         * longClickDrag is fixed at true, so onCreateViewHolder always takes the long-press drag
         * branch on the card.
         */
        val layoutRes: Int = R.layout.hr_smart_tools_list
        val cardId: Int = R.id.cardView
        val longClickDrag: Boolean = true

        init {
            // Stable ids let RecyclerView track items by their Long id across moves instead of by
            // position.
            setHasStableIds(true)
            mItemList = items
            notifyDataSetChanged()
        }

        override fun getItemId(position: Int): Long {
            // The id travels with its Pair when it is moved, so a tool keeps its id whatever its
            // position.
            return mItemList[position].first
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

            val vh = ToolViewHolder(view)
            val dragHandleView = view.findViewById<View>(cardId)
            vh.dragHandle = dragHandleView

            // A long press on the card starts a drag. A touch-down drag handle is used only if
            // longClickDrag is false.
            if (longClickDrag) {
                dragHandleView.setOnLongClickListener(ItemDragLongClickListener(vh, view))
            } else {
                dragHandleView.setOnTouchListener(ItemDragTouchListener(vh, view))
            }

            view.setOnClickListener(ItemClickListener(vh))
            // The card is a child found by id, so separate long-click and touch listeners are
            // added to the root only when it differs from the drag handle.
            if (view !== dragHandleView) {
                view.setOnLongClickListener(ItemLongClickListener(vh))
                view.setOnTouchListener(ItemTouchListener(vh))
            }

            vh.nameText = view.findViewById(R.id.tool_name)
            vh.iconView = view.findViewById(R.id.imageicon)

             view.findViewById<LinearLayout>(R.id.layout_bg)
            vh.cardView = view.findViewById(R.id.cardView)

            return vh
        }

        override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            // Splits "name,icon" on commas. data[0] is the label and tag, and data[1] is the
            // drawable name. An entry without a comma would leave data[1] out of range.
            val data = mItemList[position].second.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            // getIdentifier returns 0 when no drawable has that name, so a renamed icon gives an
            // invalid resource id here.
            val arr = context.getResources().getIdentifier(data[1], "drawable", context.getPackageName())

            holder.itemView.setTag(data[0])
            holder.iconView.setImageResource(arr)
            holder.nameText.text = data[0]

            // The position is captured at bind time. Moves call notifyDataSetChanged, which
            // rebinds, so the listener sees the current position after a reorder.
            holder.cardView.setOnClickListener(ToolItemClickListener(this, position, this@SmartTools, 6))

            // This replaces the long-click listener set in onCreateViewHolder, so a long press on
            // the card starts the drag through this activity's ItemTouchHelper.
            holder.cardView.setOnLongClickListener(View.OnLongClickListener { v ->

                itemTouchHelper.startDrag(holder)
                true
            })
        }


        override fun onItemDismiss(position: Int) {
            // Removes the entry from the list only, and the stored order is rewritten on the next
            // move.
            mItemList.removeAt(position)
            notifyItemRemoved(position)
        }

        /**
         * Removes and then inserts. For example, moving position 0 to 3 in [A,B,C,D,E] gives
         * [B,C,D,A,E]. The whole list is then saved, so an item removed by onItemDismiss drops out
         * of the stored order too.
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int) {
            val item = mItemList[fromPosition]
            mItemList.removeAt(fromPosition)
            mItemList.add(toPosition, item)
            notifyDataSetChanged()
            // Persist the new order as "name,icon" entries joined by "~"
            var string = StringBuilder()
            // The first entry starts the builder and each later one is prefixed with "~". For
            // example, two tools give "Notes,notes_iconn~Compass,compass". onCreate splits on "~"
            // when reading this format back.
            for (i in mItemList.indices) {
                val data = mItemList[i].second.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                println("===/// "+ data[0]+","+ data[1])
                if (i == 0) {
                    string = StringBuilder(data[0] + "," + data[1])
                } else {
                    string.append("~").append(data[0]).append(",").append(data[1])
                }
            }
            prefs.setString(this@SmartTools,"tool_pos_val",string.toString())
        }

        class ToolViewHolder : DragListAdapter.DragListViewHolder {
            lateinit var nameText: TextView
            lateinit var iconView: ImageView
            lateinit var cardView: CardView

            constructor(v: View) : super(v)

            override fun onItemSelected(view: View) {

            }

            /**
             * Returning true consumes the long press on the holder.
             */
            override fun onItemLongPress(view: View): Boolean {
                return true
            }
        }

    }



    /**
     * The same string fills the item id, item name and content type of the select-content event.
     */
    fun logContentSelect(str: String) {
        val bnbl = Bundle()
        bnbl.putString(FirebaseAnalytics.Param.ITEM_ID, str)
        bnbl.putString(FirebaseAnalytics.Param.ITEM_NAME, str)
        bnbl.putString(FirebaseAnalytics.Param.CONTENT_TYPE, str)
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bnbl)
    }

    /**
     * Logged on every resume, so returning from a tool screen counts as another view.
     */
    override fun onResume() {
        super.onResume()
        val bnbl = Bundle()
        bnbl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_SmartTools")
        bnbl.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SmartTools")
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bnbl)
    }

    override fun onDestroy() {
        // The isInitialized check covers a destroy that comes before onCreate has assigned the
        // database.
        if (::database.isInitialized && database.isOpen) {
            database.close()
        }
        super.onDestroy()
    }

    /**
     * Only the message is URL-encoded, and the email, version code and device model go in as they
     * are. The post runs on the calling thread, and an IOException is printed and not rethrown, so
     * a failed send leaves no trace for the caller.
     */
    fun sendFeedback(fed: String, email: String) {
        try {
            val apiClient = ApiClient()
            val str_feed_msg = URLEncoder.encode(fed, "UTF-8")
            val str_rating_key = URLEncoder.encode("", "UTF-8")
            val nameValuePairs = ArrayList<HashMap<String, String>>()
            val nameValuePair = HashMap<String, String>()
            nameValuePair.put("type", "HC3_Smart_Tools")
            nameValuePair.put("feedback", str_feed_msg)
            nameValuePair.put("feedtype", str_rating_key)
            nameValuePair.put("email", email)
            nameValuePair.put("vcode", "" + AppUtils.versionCode(this@SmartTools) + "")
            nameValuePair.put("model", AppUtils.deviceModel())
            nameValuePairs.add(nameValuePair)
            val sResponse = "response : " + ApiClient.post("https://www.appmaker.example/apps/appfeedback.php", nameValuePairs)
            println(sResponse)

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
