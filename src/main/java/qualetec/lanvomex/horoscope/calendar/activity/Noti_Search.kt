/*
 * Lets the user search stored notifications by the text of their bm column and lists the matches.
 * onCreate opens the myDB database, binds a NotificationAdapter to the shared companion items list
 * and installs a text watcher. Each edit of the field reruns searchEvents, which either fills
 * items from the noti_cal table and refreshes the adapter, or swaps the list for the empty view.
 * The adapter draws one numbered row per record and hands row taps and long presses to listeners
 * that receive the adapter, the position and this activity. The database stays open until
 * onDestroy closes it.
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
import app.calendar.ui.NotificationDeleteLongClickListener
import app.callbacks.ClickHandler
import app.db.ColorPicker
import com.google.firebase.analytics.FirebaseAnalytics
import drawables.BitmapProvider
import androidx.activity.OnBackPressedCallback
import qualetec.lanvomex.horoscope.calendar.R
import app.items.CountedRecord
import app.lanvomex.ViewClickListener
import java.util.Objects

@Suppress("PrivatePropertyName")
class Noti_Search : AppCompatActivity() {
    /**
     * Registered in onCreate with this activity as lifecycle owner, so it only handles back
     * presses while the activity is at least started.
     */
    val backCallback = object : OnBackPressedCallback(true) {

        /**
         * Back button Handling
         */
        override fun handleOnBackPressed(){
            // Result code 2001 is set only when resultChanged is true; otherwise the caller gets
            // the default canceled result.
            if (resultChanged) {
                setResult(2001)
            }
            finish()
        }
    }
    lateinit var analytics: FirebaseAnalytics
    /**
     * Read by the back handler to decide whether to send a result; it is a public var, so code
     * outside this class can set it.
     */
    var resultChanged = false
    lateinit var searchField: AppCompatEditText
    lateinit var searchButton: AppCompatButton
    lateinit var database: SQLiteDatabase
    /**
     * The one table searchEvents queries; every listed record comes from it.
     */
    val tableName = "noti_cal"
    lateinit var listView: ListView
    lateinit var emptyView : RelativeLayout
    lateinit var adapter: NotificationAdapter
    /**
     * Last text read from the search field, kept so onResume can put it back.
     */
    var query = ""
    val colorPicker  = ColorPicker.DEFAULT


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_search_list)
        analytics = FirebaseAnalytics.getInstance(this)
        // Opened read-write once, reused by every search and closed in onDestroy.
        database = openOrCreateDatabase("myDB",
            SQLiteDatabase.OPEN_READWRITE, null)
        searchField = findViewById(R.id.searchField)
        searchButton = findViewById(R.id.searchButton)
        val getBack: LinearLayout = findViewById(R.id.linearLayout)

        emptyView = findViewById(R.id.view_empty)
        listView = findViewById(R.id.listView)

        // items lives in the companion object and outlives any one activity, so it is emptied here
        // so rows from an earlier instance are not shown.
        items.clear()
        adapter = NotificationAdapter(this, items)
        listView.adapter = adapter




        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                query = Objects.requireNonNull(searchField.text).toString()
                // An empty field runs no query; it only hides the list and shows the empty view,
                // leaving items as they were.
                if (query.isNotEmpty()) searchEvents(query)
                else {
                    listView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        onBackPressedDispatcher.addCallback(this, backCallback)

        searchButton.setOnClickListener(ViewClickListener(this,16))
    }

    override fun onResume() {

        super.onResume()

        val bundle = Bundle()
        bundle.putString("screen_name", "HC3_NOTI_SEARCH")
        bundle.putString("screen_class", "Noti_Search")
        analytics.logEvent("screen_view", bundle)


        // setText fires the text watcher, so restoring a non-empty query reruns the search and
        // refreshes the list on each resume.
        searchField.setText(query)
        searchField.setSelection(searchField.text!!.length)
    }

    override fun onDestroy() {
        // Closed here because onCreate opened it; the handle must not be used after this.
        database.close()
        super.onDestroy()
    }

    /**
     * Builds a LIKE query matching any row whose bm contains strr, copies every matching row into
     * items, and switches between list and empty view by whether anything matched.
     */
    private fun searchEvents(strr: String) {
        // Single quotes are doubled so the text stays inside the SQL literal, e.g. it's becomes
        // '%it''s%'; % and _ typed by the user still act as LIKE wildcards.
        val con = "select * from $tableName where bm like '%" + strr.replace("'", "''") + "%' "
        val cursor = database.rawQuery(con, null)

        // A zero count shows the empty view and leaves items and the adapter unchanged.
        if (cursor!=null && cursor.count!=0) {
            listView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            // Cleared only once results exist, then rebuilt in cursor order.
            items.clear()
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val ob = CountedRecord()
                // id goes to firstCount, title and message to firstText and secondText, isclose to
                // secondCount and bm to thirdText, which is the text the row shows.
                ob.firstCount = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                ob.firstText = cursor.getString((cursor.getColumnIndexOrThrow("title")))
                ob.secondText = cursor.getString(cursor.getColumnIndexOrThrow("message"))
                cursor.getString(cursor.getColumnIndexOrThrow("type"))
                ob.secondCount = cursor.getInt(cursor.getColumnIndexOrThrow("isclose"))
                ob.thirdText  = cursor.getString(cursor.getColumnIndexOrThrow("bm"))
                cursor.getString(cursor.getColumnIndexOrThrow("url"))
                cursor.getString(cursor.getColumnIndexOrThrow("ntype"))
                items.add(ob)

            }

            // The adapter wraps this same list object, so notifying it is enough to show the new
            // rows.
            adapter.notifyDataSetChanged()

        } else {
            listView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
        cursor!!.close()
    }

    inner class NotificationAdapter(private val activity: Activity,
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
         * Reuses a recycled row when the ListView passes one and inflates list_row_hc3 only when
         * convertView is null, then rebinds all content and listeners for this position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // The inflater is fetched on the first call and cached for later rows.
            if (inflater == null) inflater = activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            if (convertView == null) convertView = inflater!!.inflate(R.layout.list_row_hc3, null)

            val itemContent = convertView!!.findViewById<TextView>(R.id.titleText)
            val imageView: ImageView = convertView.findViewById(R.id.num_picture_imageView)
            val bitMapObj = BitmapProvider.builder()

            // The badge shows the 1-based row number, so position 0 reads 1.
            imageView.setImageDrawable((bitMapObj.build(colorPicker.pickColor(), 15, "" + (position + 1))))

            val ob = movieItems[position]
            itemContent.text = "" + ob.thirdText

            // Listeners are set again on each bind so a recycled row reports its current position,
            // not the one it was first built for.
            convertView.setOnClickListener(ClickHandler(
                this,
                position,
                this@Noti_Search,6))
            convertView.setOnLongClickListener(
                NotificationDeleteLongClickListener(
                    this,
                    position,
                    this@Noti_Search))
            // isclose equal to 1 gives a white row; any other value, e.g. 0, gives the tinted
            // background.
            if (ob.secondCount==1) convertView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            else convertView.setBackgroundColor(Color.parseColor("#B2DFDB"))
            return convertView
        }
    }
    companion object{

        /**
         * Static list shared by every instance of this activity and bound to its adapter; its
         * contents survive the activity being destroyed.
         */
        val items = ArrayList<CountedRecord>()
    }
}
