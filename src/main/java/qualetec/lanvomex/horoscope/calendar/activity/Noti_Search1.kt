/*
 * Lets the user search saved notifications by title and lists the matches. onCreate opens the myDB
 * and myDB1 databases, binds a SavedNotificationAdapter to the shared companion items list and
 * installs a text watcher; searches read the notify_saved table from myDB1. Each edit of the field
 * reruns searchNotifications, and onResume restores the last query and searches again, so the list
 * is rebuilt whenever the screen returns. Row taps and long presses go to listeners given the
 * adapter, the position and this activity, and both databases are closed in onDestroy.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import app.calendar.ui.NotificationLongClickListener
import app.callbacks.DatePickListener
import app.callbacks.MultiClickListener
import app.db.ColorPicker
import com.google.firebase.analytics.FirebaseAnalytics
import drawables.BitmapProvider
import androidx.activity.OnBackPressedCallback
import qualetec.lanvomex.horoscope.calendar.R
import app.items.CountedRecord
import java.util.Objects

@Suppress("PrivatePropertyName")
class Noti_Search1 : AppCompatActivity() {
    /**
     * Registered in onCreate with this activity as lifecycle owner, so it only handles back
     * presses while the activity is at least started.
     */
    val backCallback = object : OnBackPressedCallback(true) {

        /**
         * Back button Handling
         */
        override fun handleOnBackPressed(){
            // Result code 2000 is sent only when resultChanged is true; otherwise the caller gets
            // the default canceled result.
            if (resultChanged) {
                setResult(2000)
            }
            finish()
        }
    }
    lateinit var analytics: FirebaseAnalytics
    /**
     * Read by the back handler to decide whether to send a result; as a public var it can be set
     * from outside this class.
     */
    var resultChanged = false
    lateinit var searchField: AppCompatEditText
    lateinit var searchButton: AppCompatButton
    lateinit var database: SQLiteDatabase
    /**
     * Handle on myDB1, the database searchNotifications reads.
     */
    lateinit var savedDatabase: SQLiteDatabase
    lateinit var listView: ListView
    lateinit var emptyView : RelativeLayout
    lateinit var adapter: SavedNotificationAdapter
    /**
     * Last text read from the search field; onResume restores it and searches with it.
     */
    var query = ""
    val colorPicker  = ColorPicker.DEFAULT

    /**
     * Matches rows of notify_saved whose title contains strr, rebuilds items from them, and
     * switches between list and empty view by whether anything matched.
     */
    fun searchNotifications(
        strr: String,
    ) {
        // Doubling single quotes keeps the text inside the literal, e.g. Tom's becomes '%Tom''s%';
        // % and _ in the input still act as wildcards.
        val con = ("select * from notify_saved where title like '%"
                + strr.replace("'", "''") + "%' ")

        val cursor = savedDatabase.rawQuery(con, null)

        // No match shows the empty view and leaves items and the adapter unchanged.
        if (cursor!=null && cursor.count!=0) {
            listView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            // Cleared only once results exist, then rebuilt in cursor order.
            items.clear()
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val ob = CountedRecord()
                ob.firstCount = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                ob.firstText = cursor.getString((cursor.getColumnIndexOrThrow("title")))
                ob.secondText = cursor.getString(cursor.getColumnIndexOrThrow("message"))
                // secondCount is fixed at 0 and title fills both firstText and thirdText, the text
                // each row shows.
                ob.secondCount = 0
                ob.thirdText  = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                items.add(ob)

            }



            // The adapter holds this same list object, so this refresh shows the rebuilt rows.
            adapter.notifyDataSetChanged()

        } else {
            listView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
        cursor!!.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_search_list)
        analytics = FirebaseAnalytics.getInstance(this)
        database = openOrCreateDatabase("myDB",
            SQLiteDatabase.OPEN_READWRITE, null)
        // Saved notifications are read from this separate database rather than myDB.
        savedDatabase = openOrCreateDatabase("myDB1",
            SQLiteDatabase.OPEN_READWRITE, null)
        searchField = findViewById(R.id.searchField)
        searchButton = findViewById(R.id.searchButton)
        val getBack: LinearLayout = findViewById(R.id.linearLayout)

        emptyView = findViewById(R.id.view_empty)
        listView = findViewById(R.id.listView)


        // The companion list outlives earlier instances, so it is emptied before the adapter is
        // bound to it.
        items.clear()
        adapter = SavedNotificationAdapter(this, items)
        listView.adapter = adapter



        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                query = Objects.requireNonNull(searchField.text).toString()
                // Reads the field again rather than using query; both hold the same text here. An
                // empty field only hides the list and shows the empty view.
                if (searchField.text.toString().isNotEmpty())
                    searchNotifications(
                        searchField.text.toString()
                    )
                else {
                    listView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        onBackPressedDispatcher.addCallback(this, backCallback)

        searchButton.setOnClickListener(DatePickListener(this,11))
    }

    override fun onResume() {

        super.onResume()

        val bundle = Bundle()
        bundle.putString("screen_name", "HC3_Save_noti_search")
        bundle.putString("screen_class", "Noti_Search1")
        analytics.logEvent("screen_view", bundle)

        // setText fires the watcher, which already searches when the text is non-empty, so the
        // direct call below runs the same search a second time.
        searchField.setText(query)
        searchField.setSelection(Objects.requireNonNull(searchField.text)!!.length)
        // Unlike the watcher, this call has no empty check, so it queries even when query is
        // empty.
        searchNotifications(query)

    }

    override fun onDestroy() {
        database.close()
        // Both handles opened in onCreate are closed before the activity goes away.
        savedDatabase.close()
        super.onDestroy()
    }


    inner class SavedNotificationAdapter(private val activity: Activity,
                                         val movieItems: ArrayList<CountedRecord>) : BaseAdapter() {
        private var inflater: LayoutInflater? = null
        override fun getCount(): Int {
            return movieItems.size
        }

        override fun getItem(location: Int): Any {
            return movieItems[location]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses a recycled row when given one and inflates list_row_hc3 only when convertView is
         * null, then rebinds text, badge and listeners for this position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // The inflater is looked up on the first call and cached.
            if (inflater == null) inflater = activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            if (convertView == null) {
                convertView = inflater!!.inflate(R.layout.list_row_hc3, null)
            }

            val itemContent = convertView!!.findViewById<TextView>(R.id.titleText)
            val imageView : ImageView = convertView.findViewById(R.id.num_picture_imageView)
            val bitMapObj = BitmapProvider.builder()
            // The badge shows the 1-based position, so the first row reads 1.
            imageView.setImageDrawable((bitMapObj.build(colorPicker.pickColor(), 15, "" + (position + 1))))

            val ob = movieItems[position]
            itemContent.text = ("" + ob.thirdText)

            // Listeners are replaced on each bind so a recycled row passes its current position,
            // not an old one.
            convertView.setOnClickListener(MultiClickListener(
                this,
                position,
                this@Noti_Search1,5))
            convertView.setOnLongClickListener(
                NotificationLongClickListener(
                    this,
                    position,
                    this@Noti_Search1))
            // Every saved row gets the same white background; secondCount is not consulted here.
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            return convertView
        }
    }

    companion object{


        /**
         * Static list for this screen only, separate from the one in Noti_Search, and kept after
         * the activity is destroyed.
         */
        val items = ArrayList<CountedRecord>()
    }
}
