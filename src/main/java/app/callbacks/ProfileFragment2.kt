/*
 * Shows a list of saved profiles. Ids for the current type are read from the local SQLite table
 * progithar_saved, joined into a favorite-id string and sent to the server, and the reply reaches
 * the UI through a Handler. onCreateView opens the database and builds the list, adapter and
 * footers. It then either resets paging and filters and calls fetchProfiles, or shows the empty
 * view. fetchProfiles posts from a background thread and hands the reply to DispatchRunnable on
 * the UI thread. ProfileScrollListener re-runs the query at an offset and starts a WorkerThread
 * with a ProfileMessageHandler. The adapter binds each HashMap in players to a profile_item row.
 */
package app.callbacks

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.db.AppUtils
import app.helpers.DispatchHelper
import network.ApiClient
import app.lanvomex.DispatchRunnable
import app.prefs.SharedPrefs
import util.EditTextUtil
import com.bumptech.glide.Glide
import qualetec.lanvomex.horoscope.calendar.R
import java.util.ArrayList
import java.util.HashMap

class ProfileFragment2 : androidx.fragment.app.Fragment() {
    var listView: ListView? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var inflater: LayoutInflater? = null
    var loadingFooter: View? = null
    var endFooter: View? = null
    var emptyLayout: RelativeLayout? = null
    var emptyImage: ImageView? = null
    var emptyText: TextView? = null
    /**
     * The scroll listener sets this to players.size each time it reacts to the last row.
     */
    var prevTtl = 0
    var currentTotal = 0
    /**
     * Scroll loading runs only while this is 0.
     */
    var toggle = 0
    var searchInput: AppCompatEditText? = null
    var filterInput: AppCompatEditText? = null
    var database: SQLiteDatabase? = null

    var prefs: SharedPrefs? = null
    /**
     * Scroll loading is skipped while this is 0. It is reset to 0 before a fresh fetch.
     */
    var totalItems: Int = 0
    /**
     * The highest totalItems the scroll listener has already handled. Loading triggers only when
     * totalItems exceeds it, so each total triggers at most once.
     */
    var visbiles: Int = 0
    /**
     * Offset multiplier for the saved-id query. Page n reads rows n*5 through n*5+4, so page 2
     * uses LIMIT 10,5.
     */
    var pageNumber: Int = 0
    var resultCount: Int = 0

    /**
     * The adapter holds this same list, so clear() followed by notifyDataSetChanged() empties the
     * screen.
     */
    lateinit var players: ArrayList<HashMap<String, Any>>
    lateinit var adapter: ProfileAdapter
    
    // Filters
    var districtId = ""
    var cityId = ""
    var categoryId = ""
    var genderId = ""
    var educationId = ""
    var experience = ""

    /**
     * Saved ids sent as the "favorite" parameter. It is rebuilt from each query, so it holds only
     * the latest batch of up to 5 ids.
     */
    var favoriteIds = ""
    var emptyMsg = ""
    /**
     * Copy of the stored progithar_type, read in onCreateView and sent as the "type" parameter.
     */
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val legacyView = inflater.inflate(R.layout.profile_fragment, container, false)
        
        prefs = SharedPrefs()
        // An open handle is reused, and only a null or closed one is reopened.
        if (database == null || !database!!.isOpen) {
            database = requireActivity().openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)
        }
        // This runs on every view creation, and IF NOT EXISTS keeps existing rows. Because id is
        // VARCHAR, ORDER BY id DESC compares text, so "9" comes before "10".
        database!!.execSQL("CREATE TABLE IF NOT EXISTS progithar_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id VARCHAR,types VARCHAR);")

        emptyLayout = legacyView.findViewById(R.id.empty_v)
        emptyImage = legacyView.findViewById(R.id.empty_image)
        emptyText = legacyView.findViewById(R.id.empty_text)

        searchInput = legacyView.findViewById(R.id.search)
        filterInput = legacyView.findViewById(R.id.filter)
        searchInput!!.visibility = View.VISIBLE
        filterInput!!.visibility = View.VISIBLE

        listView = legacyView.findViewById(R.id.lv)
        swipeRefresh = legacyView.findViewById(R.id.swipeRefresh)

        players = arrayListOf()
        adapter = ProfileAdapter(requireActivity(), players)

        // The !! throws if no type is stored.
        type = prefs!!.getString(requireActivity(), "progithar_type")!!

        // Refresh colors
        swipeRefresh!!.setColorSchemeResources(
            android.R.color.holo_green_light,
            android.R.color.holo_blue_dark,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )

        // Both footers are inflated once with no parent, then added to or removed from listView
        // later.
        val inflaterSystem = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        loadingFooter = inflaterSystem.inflate(R.layout.load_more, null, false)
        
        val inflaterSystem2 = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        endFooter = inflaterSystem2.inflate(R.layout.end_of_list_, null, false)

        listView!!.adapter = adapter
        listView!!.divider = ColorDrawable(resources.getColor(android.R.color.transparent))

        // The search and filter fields made visible above are hidden again, so this screen shows
        // neither.
        emptyMsg = "कोई सहेजे गए विवरण नहीं हैं।"
        searchInput!!.visibility = View.GONE
        filterInput!!.visibility = View.GONE

        // Pull-to-refresh is routed through CallbackRouter with code 2.
        swipeRefresh!!.setOnRefreshListener(CallbackRouter(this, 2))

        // First batch: the 5 highest saved ids for the current type. The type is bound as a query
        // argument, not spliced into the SQL.
        val get = database!!.rawQuery(
            "select * from progithar_saved where types = ? ORDER BY id DESC limit 5",
            arrayOf(prefs!!.getString(requireActivity(), "progithar_type"))
        )
        if (get != null && get.count != 0) {
            favoriteIds = ""

            for (i in 0 until get.count) {
                get.moveToPosition(i)
                // The first row seeds the string, so ids 9, 7 and 3 start with "9". Each later id
                // is passed to DispatchHelper.joinThree with the string so far and a comma.
                favoriteIds = if (i == 0) {
                    "" + get.getString(get.getColumnIndexOrThrow("id"))
                } else {
                    DispatchHelper.joinThree(favoriteIds, ",", get.getString(get.getColumnIndexOrThrow("id")))
                }
            }
            
            println(DispatchHelper.concatTwo("fav_id_values : ", favoriteIds))
            // The first id alone makes this non-empty unless it is an empty string, because "" +
            // null gives "null".
            if (favoriteIds.length != 0) {
                // Paging counters and every filter are cleared, so the request carries only the
                // type and the favorite ids.
                pageNumber = 0
                totalItems = 0
                visbiles = 0
                
                // Reset filters
                districtId = ""
                cityId = ""
                categoryId = ""
                genderId = ""
                educationId = ""
                experience = ""
                
                players.clear()
                // Footers are removed and the list is cleared so the fresh load starts with no
                // loading or end row.
                listView!!.removeFooterView(loadingFooter)
                listView!!.removeFooterView(endFooter)
                listView!!.removeFooterView(endFooter)
                adapter.notifyDataSetChanged()
                
                swipeRefresh!!.isRefreshing = true
                emptyLayout!!.visibility = View.GONE
                fetchProfiles()
            } else {
                // No usable ids. Online, the empty view shows the search image and emptyMsg;
                // offline, it shows the connection image and message. The list is hidden either
                // way.
                emptyLayout!!.visibility = View.VISIBLE
                
                if (AppUtils.isNetworkAvailable(requireActivity())) {
                    emptyImage!!.setImageResource(R.mipmap.ic_empty_search)
                    emptyText!!.text = emptyMsg
                } else {
                    emptyImage!!.setImageResource(R.mipmap.ic_internet_con)
                    emptyText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
                }
                listView!!.visibility = View.GONE
            }
        } else {
            // The same empty-state handling applies when the query returns no rows.
            emptyLayout!!.visibility = View.VISIBLE
            
            if (AppUtils.isNetworkAvailable(requireActivity())) {
                emptyImage!!.setImageResource(R.mipmap.ic_empty_search)
                emptyText!!.text = emptyMsg
            } else {
                emptyImage!!.setImageResource(R.mipmap.ic_internet_con)
                emptyText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
            }
            listView!!.visibility = View.GONE
        }
        // The cursor is closed on every path once the ids are read.
        get?.close()

        return legacyView
    }

    /**
     * Starts loading the next batch when the last row comes into view.
     */
    inner class ProfileScrollListener : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            // diff is the first-visible index at which the last row is on screen. With 12 rows and
            // 7 visible, diff is 5.
            val diff = totalItemCount - visibleItemCount
            if (totalItems != 0) {
                if (totalItems > visbiles) {
                    if (firstVisibleItem == diff) {
                        // The total is recorded before loading, so later scroll events at the same
                        // total do not start a second load.
                        visbiles = totalItems

                        if (toggle == 0) {
                            // Reads 5 ids starting at offset pageNumber*5, so pageNumber 1 gives
                            // LIMIT 5,5. activity!! throws if the fragment is detached.
                            val get = database!!.rawQuery(
                                "select * from progithar_saved where types = ? ORDER BY id DESC limit ${pageNumber * 5},5",
                                arrayOf(prefs!!.getString(activity!!, "progithar_type"))
                            )
                            if (get != null && get.count != 0) {
                                favoriteIds = ""

                                for (index in 0 until get.count) {
                                    get.moveToPosition(index)
                                    favoriteIds = if (index == 0) {
                                        "" + get.getString(get.getColumnIndexOrThrow("id"))
                                    } else {
                                        DispatchHelper.joinThree(favoriteIds, ",", get.getString(get.getColumnIndexOrThrow("id")))
                                    }
                                }
                                
                                println(DispatchHelper.concatTwo("fav_id_values : ", favoriteIds))
                                if (favoriteIds.length != 0) {
                                    // The loading footer is added before the worker starts, so the
                                    // row shows during the fetch.
                                    listView!!.addFooterView(loadingFooter)

                                    // Scroll callbacks run on the UI thread, so the
                                    // ProfileMessageHandler is bound to that thread's looper.
                                    val looper = Looper.myLooper()!!
                                    val handlerThread = WorkerThread(this@ProfileFragment2, ProfileMessageHandler(this@ProfileFragment2, looper), 1)
                                    handlerThread.start()
                                }
                            }
                            get?.close()
                        }
                        prevTtl = players.size
                    }
                }
            }
        }
    }

    /**
     * Shows a progress dialog, posts the current filters and favorite ids from a new thread, and
     * delivers the response on the calling thread's looper. It must be called from a thread with a
     * Looper, or myLooper()!! throws.
     */
    fun fetchProfiles() {
        val dialog = AppUtils.createProgressDialog(activity, "लोड हो रहा है कृपया प्रतीक्षा करें ", false)!!
        dialog.show()

        val looper = Looper.myLooper()!!
        // Wraps each message, this fragment and the dialog in DispatchRunnable with code 1. If the
        // fragment is detached, activity is null and the runnable never runs.
        val profileHandler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                val runnable = DispatchRunnable(msg, this@ProfileFragment2, dialog, 1)
                activity?.runOnUiThread(runnable)
            }
        }

        Thread {
            val apiClient = ApiClient()
            val fieldList = ArrayList<HashMap<String, String>>()
            // The map starts with load "0" and is the single element of fieldList sent to
            // ApiClient.post.
            val fieldMap = hashMapOf<String, String>("load" to "0")

            // Filter values go through EditTextUtil.putParam. Experience, action and favorite are
            // put directly, so those keys are always present even when blank.
            EditTextUtil.putParam(districtId, "district", fieldMap)
            EditTextUtil.putParam(cityId, "city", fieldMap)
            EditTextUtil.putParam(genderId, "gender", fieldMap)
            EditTextUtil.putParam(educationId, "is_education", fieldMap)
            EditTextUtil.putParam(categoryId, "category", fieldMap)
            fieldMap.put("experience", experience)
            fieldMap.put("action", "get_user_details")
            EditTextUtil.putParam(type, "type", fieldMap)
            fieldMap.put("favorite", favoriteIds)

            fieldList.add(fieldMap)
            // This call blocks, which is why it runs on this thread and not on the UI thread.
            val response = ApiClient.post("https://api.example/hindicalendar/services/api/data.php", fieldList)
            Log.i("EVENT", "response : profile $response")

            // The response travels back as the message's obj.
            profileHandler.sendMessage(Message().apply { obj = response })
        }.start()
    }

    /**
     * Reuses convertView when one is given and rebinds every field, so a recycled row shows the
     * current profile.
     */
    inner class ProfileAdapter(activity: FragmentActivity, val profiles: ArrayList<HashMap<String, Any>>) : BaseAdapter() {
        val context: Context = activity

        override fun getCount(): Int = profiles.size
        override fun getItem(position: Int): Any = profiles[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The inflater is the fragment's field, created on the first bind and reused after
            // that.
            if (inflater == null) {
                inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            }
            val v = convertView ?: inflater!!.inflate(R.layout.profile_item, null)

            val name = v.findViewById<TextView>(R.id.txt_name)
            val phone = v.findViewById<TextView>(R.id.txt_mobile)
            val city = v.findViewById<TextView>(R.id.txt_city)
            val district = v.findViewById<TextView>(R.id.txt_district)
            val image = v.findViewById<ImageView>(R.id.profile_image)
            val box = v.findViewById<TextView>(R.id.box)

            box.setBackgroundColor(AppUtils.getThemeColor(context))

            // A photo value under 6 characters counts as absent. A missing key gives "null" (4
            // characters), so the default avatar shows without a Glide request.
            if (profiles[position]["photo"].toString().length > 5) {
                // skipMemoryCache bypasses Glide's memory cache, and the default avatar is both
                // the placeholder and the error image.
                Glide.with(context)
                    .load(profiles[position]["photo"].toString())
                    .centerCrop()
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.default_male_avater)
                    .error(R.mipmap.default_male_avater)
                    .into(image)
            } else {
                image.setImageResource(R.mipmap.default_male_avater)
            }

            name.text = "${profiles[position]["name"]}"
            // When EditTextUtil.compareValue returns true for mobileno, the stored number is
            // shown. Otherwise the row shows a prompt text.
            if (EditTextUtil.compareValue("mobileno", "+91XXXXXXXXXX", profiles[position])) {
                phone.text = "${profiles[position]["mobileno"]}"
            } else {
                phone.text = "Show phone number"
            }

            city.text = "${profiles[position]["city_name"]}"
            district.text = "${profiles[position]["district_name"]}"

            // Listeners are reattached on every bind with the current position, so a recycled row
            // never keeps an old position.
            phone.setOnClickListener(PhoneDialogClickHandler(phone, this@ProfileFragment2, this, position, 2))
            v.setOnClickListener(ClickHandler(this, this@ProfileFragment2, position, 1))

            return v
        }
    }
}
