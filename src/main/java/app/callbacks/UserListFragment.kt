/*
 * Shows a paged list of user records fetched from a remote API, narrowed by a district and a city
 * picked in two text fields. The current filter is kept in two places: the first map in the shared
 * progithar_main.historyItems list and the fragment's string fields, which fetchUsers reads on a
 * worker thread to build request parameters. applyFilters and onResume copy historyItems[0] into
 * those fields, reset paging, clear players and call fetchUsers. The response returns through a
 * Handler to JsonResultRunnable on the UI thread. UserAdapter draws players, and the picker
 * methods fill the text fields and then rerun applyFilters.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.UiHelpers
import util.EditTextUtil
import network.ApiClient
import app.lanvomex.ViewClickListener
import app.db.AppUtils
import app.prefs.SharedPrefs
import app.search.base.ClickListener
import app.search.base.ListItemChoice
import app.search.base.SearchBaseDialog
import app.search.dialog.SearchDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UserListFragment : Fragment() {

    /**
     * Set to players.size when a scroll reaches the end of the list.
     */
    var displayedCount: Int = 0
    /**
     * onScroll does nothing while this is 0 or not above lastCount, and every new query resets it
     * to 0, so a page request needs this total to grow past the count recorded at the previous
     * request.
     */
    var loadedTotal: Int = 0
    /**
     * Sent as the "load" request parameter and reset to 0 whenever the filter or tab changes, so
     * each new query starts from the first page.
     */
    var requestPage: Int = 0
    /**
     * onScroll starts a WorkerThread only while this is 0; applyFilters and onResume set it back
     * to 0.
     */
    var listLoadState: Int = 0
    /**
     * Value of loadedTotal at the last page trigger, for example loadedTotal 20 and lastCount 0:
     * reaching the end sets lastCount to 20, and later scrolls return early until loadedTotal
     * exceeds 20.
     */
    var lastCount: Int = 0
    /**
     * Created lazily by UserAdapter.getView on its first call and reused for every later row.
     */
    var inflater: LayoutInflater? = null
    /**
     * Inflated once in onCreateView; each reset removes it and footer from the list so that no old
     * loading row stays visible.
     */
    var header: View? = null
    var footer: View? = null
    var noDataLayout: RelativeLayout? = null
    var noDataImage: ImageView? = null
    var noDataText: TextView? = null
    /**
     * The same instance is handed to UserAdapter, so calling clear() and then notifyDataSetChanged
     * empties the visible list.
     */
    lateinit var players: ArrayList<HashMap<String, Any>>
    var adapter: UserAdapter? = null
    var listView: ListView? = null
    var sf: SwipeRefreshLayout? = null
    /**
     * Holds the district name as text and its id as tag; applyFilters, loadCities and the pickers
     * rely on the tag carrying the id.
     */
    var all_filter: AppCompatEditText? = null
    var taluk_filter: AppCompatEditText? = null
    var page_no = 0
    var prefs: SharedPrefs? = null
    var visiblecount: Int = 0
    var prevTotal: Int = 0
    /**
     * District id sent as the "district" parameter; refreshed from historyItems[0] before each
     * fetch.
     */
    var district_filter = ""
    var taluk_filter_val = ""
    var filter_val_cate = ""
    var gender = ""
    var education = ""
    var exp_minValue = ""
    var reg_comp_status = ""

    /**
     * Read from the "progithar_type" preference in onCreateView; the !! there throws if that
     * preference returns null. It is sent as "type" with every request.
     */
    var type = ""

    /**
     * The cast has no other effect: it throws ClassCastException when the host context is not an
     * Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context as Activity
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    /**
     * Binds the views, builds the adapter over players and picks the status text. With no stored
     * district id it loads the unfiltered first page directly. Otherwise it restores the stored
     * district into all_filter and goes through applyFilters.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.list_view, container, false)
        prefs = SharedPrefs()
        noDataLayout = layout.findViewById<RelativeLayout>(R.id.no_data_layout_001)
        noDataImage = layout.findViewById<ImageView>(R.id.no_data_image)
        noDataText = layout.findViewById<TextView>(R.id.no_data_text)
        all_filter = layout.findViewById<AppCompatEditText>(R.id.all_filter)
        taluk_filter = layout.findViewById<AppCompatEditText>(R.id.taluk_filter)
        all_filter!!.setVisibility(View.VISIBLE)
        taluk_filter!!.setVisibility(View.VISIBLE)
        listView = layout.findViewById(R.id.event_listview)
        sf = layout.findViewById(R.id.mainoffer_refresh)
        players = ArrayList()
        adapter = UserAdapter(requireActivity(), players)
        type = prefs!!.getString(requireActivity(), "progithar_type")!!
        this.sf!!.setColorSchemeResources(
                android.R.color.holo_green_light,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        )
        // Inflated with a null parent, so the root's layout params in the XML are not applied.
        this.header = (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.footer_view, null, false)

        this.footer = (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.sevaa_list_progress, null, false)
        listView!!.setAdapter(adapter)
        // A transparent divider drawable hides the separator lines between rows.
        val color_list = resources.getColor(android.R.color.transparent)
        val drawable_list = ColorDrawable(color_list)
        listView!!.setDivider(drawable_list)
        // The key joins the prefix with the stored type, so type "A" reads
        // "progithar_reg_comp_statusA". Only the exact stored value shown selects the shorter
        // text; any other value selects the longer text, which repeats the stored fess_title.
        if (prefs!!.getString(requireActivity(), "progithar_reg_comp_status" + prefs!!.getString(requireActivity(), "progithar_type")) == "Registration complete") {
            reg_comp_status = prefs!!.getString(requireActivity(), "fess_title") + " \u0915\u094b\u0908 \u0935\u093f\u0935\u0930\u0923 \u0928\u0939\u0940\u0902"
        } else {
            reg_comp_status = prefs!!.getString(requireActivity(), "fess_title") + " \u0915\u094b\u0908 \u0935\u093f\u0935\u0930\u0923 \u0928\u0939\u0940\u0902.  \u092f\u0926\u093f \u0906\u092a \u090f\u0915 " + prefs!!.getString(requireActivity(), "fess_title") + " \u0939\u0948\u0902, \u0924\u094b \u0936\u0940\u0930\u094d\u0937 \u092a\u0930 + \u092c\u091f\u0928 \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947\u0902 \u0914\u0930 \u0905\u092a\u0928\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902\u0964"
        }
        // The refresh gesture is handed to CallbackDispatcher with this fragment and code 1.
        sf!!.setOnRefreshListener(CallbackDispatcher(this, 1))
        all_filter!!.setOnClickListener(DatePickListener(this, 1))
        taluk_filter!!.setOnClickListener(ViewClickListener(this, 4))
        // An empty stored district id means no saved filter, so all filter state is wiped before
        // loading.
        if (prefs!!.getString(requireActivity(), "filters_action_district") == "") {
            requestPage = 0
            loadedTotal = 0
            lastCount = 0
            // Clearing the shared history makes a later applyFilters take its first branch, which
            // resets the category, gender, education and experience filters.
            progithar_main.historyItems!!.clear()
            district_filter = ""
            taluk_filter_val = ""
            filter_val_cate = ""
            gender = ""
            education = ""
            exp_minValue = ""

            players.clear()
            listView!!.removeFooterView(header)
            listView!!.removeFooterView(footer)
            listView!!.removeFooterView(footer)
            adapter!!.notifyDataSetChanged()
            // The spinner stays on until the response is handled.
            sf!!.setRefreshing(true)
            noDataLayout!!.setVisibility(View.GONE)

            fetchUsers()
        } else {
            // The name goes into the text and the id into the tag, because applyFilters reads the
            // text for its blank check and the tag for the id.
            all_filter!!.setText("" + prefs!!.getString(requireActivity(), "filters_action_district_name"))
            all_filter!!.setTag("" + prefs!!.getString(requireActivity(), "filters_action_district"))
            applyFilters()
        }
        return layout
    }


    /**
     * Draws one row per map in item. The row id is simply the position.
     */
    inner class UserAdapter(context: FragmentActivity, val item: ArrayList<HashMap<String, Any>>) : BaseAdapter() {

        val mContext: Context = context

        override fun getCount(): Int {
            return item.size
        }

        override fun getItem(i: Int): Any {
            return item[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Reuses convertView when the list supplies one and looks up the child views again on
         * every call. Missing map keys print as "null", because "" + null gives that text.
         */
        override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
            var vi = convertView
            if (inflater == null)
                inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (vi == null) {
                vi = inflater!!.inflate(R.layout.progithar_event_adapt, null)
            }

            val price = vi!!.findViewById<TextView>(R.id.price)
            val no_of_vacancy = vi.findViewById<TextView>(R.id.no_of_vacancy)
            val location_txt = vi.findViewById<TextView>(R.id.location_txt)
            val age_txt = vi.findViewById<TextView>(R.id.age_txt)
            val end_dateimg = vi.findViewById<ImageView>(R.id.end_dateimg)
            val end_date = vi.findViewById<TextView>(R.id.end_date)

            end_date.setBackgroundColor(UiHelpers.getThemeColor(mContext))
            // A missing photo key yields "null" (4 characters), which is not above 5, so such rows
            // show the default drawable.
            if (item[i].get("photo").toString().length > 5)
                // Glide skips its memory cache for these images but caches both source and
                // transformed data on disk. The same drawable serves as placeholder and error
                // image.
                Glide.with(mContext).load(item[i].get("photo").toString()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.hindu_temple).error(R.drawable.hindu_temple).into(end_dateimg)
            else
                end_dateimg.setImageResource(R.drawable.hindu_temple)

            price.text = "" + item[i].get("name")
            // The number is shown only when AppUtils.hasMatchingValue accepts the row's mobileno
            // entry against the given pattern string; otherwise the fixed prompt text is shown.
            if (AppUtils.hasMatchingValue("mobileno", "+91XXXXXXXXXX", item[i]))
                no_of_vacancy.setText("" + item[i].get("mobileno"))
            else
                no_of_vacancy.text = "Show phone number"

            location_txt.text = "" + item[i].get("city_name")
            age_txt.text = "" + item[i].get("district_name")
            // Each row gets a new handler that carries the TextView, the fragment, this adapter
            // and the row position.
            no_of_vacancy.setOnClickListener(PhoneDialogClickHandler(no_of_vacancy, this@UserListFragment, this, i, 0))


            // Row taps go to ClickHandler with the adapter, fragment and position.
            vi.setOnClickListener(ClickHandler(this, this@UserListFragment, i, 0))
            return vi
        }


    }

    //This class is used to create endless Scrolling
    inner class EndlessScrollListener : AbsListView.OnScrollListener {
        /**
         * Runs on the UI thread for every scroll event.
         */
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            if (this@UserListFragment.loadedTotal == 0 || this@UserListFragment.loadedTotal <= this@UserListFragment.lastCount) {
                return
            }
            // True when the last row is in view. For example, with 20 items of which 6 are
            // visible, it fires when the first visible item is 14. Header and footer rows count
            // toward totalItemCount.
            if (firstVisibleItem == totalItemCount - visibleItemCount) {
                // Recorded before the worker starts, so the next scroll events hit the early
                // return instead of starting a second request.
                lastCount = loadedTotal
                if (listLoadState == 0) {
                    // The handler is bound to the UI thread's looper, because onScroll runs there.
                    val handler = FragmentMessageHandler(this@UserListFragment, Looper.myLooper()!!)
                    val worker = WorkerThread(this@UserListFragment, handler, 0)
                    worker.start()
                }
                displayedCount = players.size
            }
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
    }


    /**
     * Rebuilds the single filter map from the two text fields, resets paging and starts a new
     * fetch. The first branch runs when no filter exists yet and clears the four extra filters.
     * The second branch replaces the existing map and keeps the current category, gender,
     * education and experience values.
     */
    fun applyFilters() {
        val districtText: CharSequence
        val cityText: CharSequence
        if (progithar_main.historyItems!!.size == 0) {
            val hashMap = HashMap<String, Any>()
            // Trim the district text to see whether a district is chosen
            districtText = EditTextUtil.getEditTextValue(all_filter)
            // Trims characters with code 32 or below from both ends. districtStart moves forward
            // past leading blanks, then districtEnd moves back past trailing ones. For "  Pune "
            // this gives districtStart = 2 and districtEnd = 5, so the trimmed text is "Pune". For
            // empty text districtEnd starts at -1, the loop never runs and the result is empty.
            var districtStart = 0
            var districtStartFound = false
            var districtEnd = districtText.length - 1
            while (districtStart <= districtEnd) {
                val districtPos = if (districtStartFound) districtEnd else districtStart
                val districtBlank = districtText[districtPos].toInt() <= 32
                if (!districtStartFound) {
                    if (!districtBlank) {
                        districtStartFound = true
                    } else {
                        districtStart++
                    }
                } else if (!districtBlank) {
                    break
                } else {
                    districtEnd--
                }
            }
            // The check uses the trimmed text, but the map stores the untrimmed text and the tag.
            // A null tag is stored as the string "null".
            if (districtText.subSequence(districtStart, districtEnd + 1).toString().length > 0) {
                hashMap["district_txt"] = "" + all_filter!!.getText()
                hashMap["district"] = "" + all_filter!!.getTag()
            } else {
                hashMap["district"] = ""
                hashMap["district_txt"] = ""
            }

            // City text is trimmed with the same forward and backward scan as the district text.
            cityText = EditTextUtil.getEditTextValue(taluk_filter)
            var cityStart = 0
            var cityStartFound = false
            var cityEnd = cityText.length - 1
            while (cityStart <= cityEnd) {
                val cityPos = if (cityStartFound) cityEnd else cityStart
                val cityBlank = cityText[cityPos].toInt() <= 32
                if (!cityStartFound) {
                    if (!cityBlank) {
                        cityStartFound = true
                    } else {
                        cityStart++
                    }
                } else if (!cityBlank) {
                    break
                } else {
                    cityEnd--
                }
            }
            if (cityText.subSequence(cityStart, cityEnd + 1).toString().length > 0) {
                hashMap["city_txt"] = "" + taluk_filter!!.getText()
                hashMap["city"] = "" + taluk_filter!!.getTag()
            } else {
                hashMap["city"] = ""
                hashMap["city_txt"] = ""
            }
            // A first-time filter starts with the four extra filters empty.
            hashMap["cate"] = ""
            hashMap["gender"] = ""
            hashMap["education"] = ""
            hashMap["exp_minValue"] = ""

            progithar_main.historyItems!!.add(hashMap)
        } else {
            // Cleared first so historyItems keeps exactly one map, at index 0, which every reader
            // uses.
            progithar_main.historyItems!!.clear()
            val hashMap = HashMap<String, Any>()
            districtText = EditTextUtil.getEditTextValue(all_filter)
            var districtStart = 0
            var districtStartFound = false
            var districtEnd = districtText.length - 1
            while (districtStart <= districtEnd) {
                val districtPos = if (districtStartFound) districtEnd else districtStart
                val districtBlank = districtText[districtPos].toInt() <= 32
                if (!districtStartFound) {
                    if (!districtBlank) {
                        districtStartFound = true
                    } else {
                        districtStart++
                    }
                } else if (!districtBlank) {
                    break
                } else {
                    districtEnd--
                }
            }
            if (districtText.subSequence(districtStart, districtEnd + 1).toString().length > 0) {
                hashMap["district_txt"] = "" + all_filter!!.getText()
                hashMap["district"] = "" + all_filter!!.getTag()
                district_filter = "" + all_filter!!.getTag()
            } else {
                hashMap["district"] = ""
                hashMap["district_txt"] = ""
                district_filter = ""
            }
            cityText = EditTextUtil.getEditTextValue(taluk_filter)
            var cityStart = 0
            var cityStartFound = false
            var cityEnd = cityText.length - 1
            while (cityStart <= cityEnd) {
                val cityPos = if (cityStartFound) cityEnd else cityStart
                val cityBlank = cityText[cityPos].toInt() <= 32
                if (!cityStartFound) {
                    if (!cityBlank) {
                        cityStartFound = true
                    } else {
                        cityStart++
                    }
                } else if (!cityBlank) {
                    break
                } else {
                    cityEnd--
                }
            }
            if (cityText.subSequence(cityStart, cityEnd + 1).toString().length > 0) {
                hashMap["city_txt"] = "" + taluk_filter!!.getText()
                hashMap["city"] = "" + taluk_filter!!.getTag()
                taluk_filter_val = "" + taluk_filter!!.getTag()
            } else {
                hashMap["city"] = ""
                hashMap["city_txt"] = ""
                taluk_filter_val = ""
            }

            // The second branch keeps the extra filter values already set.
            hashMap["cate"] = filter_val_cate
            hashMap["gender"] = gender
            hashMap["education"] = education
            hashMap["exp_minValue"] = exp_minValue

            progithar_main.historyItems!!.add(hashMap)
        }
        // Paging and the list are reset so the next response fills an empty list from page 0.
        requestPage = 0
        loadedTotal = 0
        lastCount = 0
        players.clear()
        listView!!.removeFooterView(header)
        listView!!.removeFooterView(footer)
        adapter!!.notifyDataSetChanged()
        sf!!.setRefreshing(true)
        noDataLayout!!.setVisibility(View.GONE)

        listLoadState = 0
        // Both branches above add one map, so the fields are copied back from historyItems[0] and
        // end up equal to the map just built.
        if (progithar_main.historyItems!!.size != 0) {
            district_filter = progithar_main.historyItems!!.get(0).get("district").toString() + ""
            taluk_filter_val = progithar_main.historyItems!!.get(0).get("city").toString() + ""
            filter_val_cate = progithar_main.historyItems!!.get(0).get("cate").toString() + ""
            gender = progithar_main.historyItems!!.get(0).get("gender").toString() + ""
            education = progithar_main.historyItems!!.get(0).get("education").toString() + ""
            exp_minValue = progithar_main.historyItems!!.get(0).get("exp_minValue").toString() + ""

        } else {
            district_filter = ""
            taluk_filter_val = ""
            filter_val_cate = ""
            gender = "0"
            education = ""
            exp_minValue = ""

        }

        println("filter_val - district_txt : " + district_filter)
        println("filter_val - taluk_txt : " + taluk_filter_val)
        println("filter_val - cate : " + filter_val_cate)
        println("filter_val - gender : " + gender)
        println("filter_val - education : " + education)
        println("filter_val - exp_minValue : " + exp_minValue)

        fetchUsers()
    }


    /**
     * Reloads only when progithar_main.selectedTab is not 0. Setting it back to 0 makes the reload
     * happen once per change. The text fields are restored from historyItems[0] so they match the
     * filter being sent.
     */
    override fun onResume() {
        super.onResume()
        if (progithar_main.selectedTab != 0) {
            progithar_main.selectedTab = 0
            requestPage = 0
            loadedTotal = 0
            lastCount = 0

            players.clear()
            listView!!.removeFooterView(header)
            listView!!.removeFooterView(footer)
            adapter!!.notifyDataSetChanged()
            sf!!.setRefreshing(true)
            noDataLayout!!.setVisibility(View.GONE)

            listLoadState = 0
            if (progithar_main.historyItems!!.size != 0) {
                district_filter = progithar_main.historyItems!!.get(0)["district"].toString() + ""
                taluk_filter_val = progithar_main.historyItems!!.get(0)["city"].toString() + ""
                filter_val_cate = progithar_main.historyItems!!.get(0)["cate"].toString() + ""
                gender = progithar_main.historyItems!!.get(0)["gender"].toString() + ""
                education = progithar_main.historyItems!!.get(0)["education"].toString() + ""
                exp_minValue = progithar_main.historyItems!!.get(0)["exp_minValue"].toString() + ""

                all_filter!!.setText("" + progithar_main.historyItems!!.get(0)["district_txt"])
                all_filter!!.setTag("" + progithar_main.historyItems!!.get(0)["district"])
                taluk_filter!!.setText("" + progithar_main.historyItems!!.get(0)["city_txt"])
                taluk_filter!!.setTag("" + progithar_main.historyItems!!.get(0)["city"])

            } else {
                district_filter = ""
                taluk_filter_val = ""
                filter_val_cate = ""
                // Gender becomes "0" here, while the first-time branch of applyFilters stores an
                // empty gender.
                gender = "0"
                education = ""
                exp_minValue = ""


                all_filter!!.setText("")
                all_filter!!.setTag("")
                taluk_filter!!.setText("")
                taluk_filter!!.setTag("")


            }
            println("filter_val - district_txt : " + district_filter)
            println("filter_val - taluk_txt : " + taluk_filter_val)
            println("filter_val - cate : " + filter_val_cate)
            println("filter_val - gender : " + gender)
            println("filter_val - education : " + education)
            println("filter_val - exp_minValue : " + exp_minValue)

            fetchUsers()
        }
    }

    /**
     * Must run on a thread that has a Looper, since Looper.myLooper()!! throws otherwise and the
     * handler delivers results to that thread. The worker reads the filter fields when it runs,
     * not when fetchUsers is called. Each call starts its own thread.
     */
    fun fetchUsers() {
        // The response is handed to the UI thread once the request is done
        val looper = Looper.myLooper()!!
        val mHandler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                // The result is dropped when the fragment is no longer attached, because activity
                // is then null.
                if (activity != null) {
                    activity!!.runOnUiThread(JsonResultRunnable(msg, this@UserListFragment))
                }
            }
        }
        val worker = object : Thread() {
            override fun run() {

                val service = ApiClient()
                val data = ArrayList<HashMap<String, String>>()
                val para = HashMap<String, String>()

                // The page index is sent as "load".
                para["load"] = "" + requestPage

                // Each optional filter goes through AppUtils.putFilterValue under its request key.
                // Education is sent as "is_education" and the category as "category".
                AppUtils.putFilterValue(district_filter, "district", para)
                AppUtils.putFilterValue(taluk_filter_val, "city", para)

                AppUtils.putFilterValue(gender, "gender", para)
                AppUtils.putFilterValue(education, "is_education", para)
                AppUtils.putFilterValue(filter_val_cate, "category", para)

                // Experience is put directly, so the key is sent even when its value is empty.
                para["experience"] = exp_minValue
                para["action"] = "get_user_details"
                para["type"] = "" + type

                data.add(para)
                // A blocking network call, which is why it runs on this worker thread and not the
                // UI thread.
                val response = ApiClient.request("https://www.api-server.example/hindicalendar/services/api/data.php", data)
                Log.i("EVENT", "response 1232: $response")
                // The raw response travels as the message's obj to the handler above.
                val responseObject = Message()
                responseObject.obj = response
                mHandler.sendMessage(responseObject)
            }
        }
        worker.start()
    }

    // Items for the first-level location picker and for the places under the chosen item
    val districtItems: ArrayList<CityItem> = ArrayList()
    val cityItems: ArrayList<CityItem> = ArrayList()

    /**
     * Does nothing while districtItems is empty. On a pick it stores the name and id, clears the
     * city because it belonged to the previous district, closes the dialog and reruns
     * applyFilters.
     */
    fun showDistrictPicker() {
        if (districtItems.isNotEmpty()) {
            val listener = object : ClickListener<CityItem>() {
                override fun onClick(dialog: SearchBaseDialog<*>, item: CityItem) {
                    val cityItem = item as CityItem
                    all_filter!!.setText("" + cityItem.name)
                    all_filter!!.setTag("" + cityItem.id)
                    taluk_filter!!.setText("")
                    taluk_filter!!.setTag("")

                    dialog.dismiss()
                    applyFilters()
                }
            }
            // The dialog shows the district list with the listener above.
            SearchDialog(requireActivity(), "\u0930\u093e\u091c\u094d\u092f \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902", "\u0930\u093e\u091c\u094d\u092f \u0915\u0940 \u0916\u094b\u091c \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f", districtItems, listener).show()
        }
    }


    /**
     * Finds the district whose id matches all_filter's tag and parses its data as a JSON array of
     * objects with city_id and city_name. The name fills both the second and third CityItem
     * arguments. If several districts share the id, each match clears the list, so the last one
     * wins. On malformed JSON the error is printed and any cities parsed before the failure stay.
     */
    fun loadCities() {
        cityItems.clear()
        for (i in districtItems.indices) {
            if (districtItems[i].id == "" + all_filter!!.getTag()) {
                try {
                    // cityItems is cleared before the search. With no match, no cities are
                    // shown.
                    cityItems.clear()
                    val jsonArray = JSONArray(districtItems[i].data)
                    for (j in 0 until jsonArray.length()) {
                        val jsonObj: JSONObject = jsonArray.getJSONObject(j)
                        val place = CityItem(jsonObj.getString("city_id"), jsonObj.getString("city_name"), jsonObj.getString("city_name"))
                        cityItems.add(place)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
        // The dialog opens only when at least one city was parsed, and picks go to CallbackRouter
        // with code 1.
        if (cityItems.isNotEmpty()) {
            val listener = CallbackRouter(this, 1)
            SearchDialog(activity, "\u091c\u093f\u0932\u0947 \u0915\u093e \u091a\u092f\u0928 \u0915\u0930\u0947\u0902", "\u091c\u093f\u0932\u093e \u0915\u094b \u0916\u094b\u091c\u0947\u0902", cityItems, listener).show()
        }
    }
}
