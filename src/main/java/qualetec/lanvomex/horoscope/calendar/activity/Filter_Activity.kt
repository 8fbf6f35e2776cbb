/*
 * Shows a full-screen checkbox list of districts, loaded from a remote service when the screen
 * opens. fetchDistricts posts a "get_district" request on DistrictFetchThread. The raw response
 * returns through DistrictResultHandler on the main looper and is handed to DispatchRunnable. The
 * done button joins the order and name of every enabled entry into comma-separated strings and
 * stores them in prefs. It then shows a loading dialog and starts WorkerThread with a
 * UiMessageHandler. DistrictAdapter draws each entry of districts as a checkbox.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import app.ads.UiHelpers
import app.callbacks.CheckChangeListener
import app.callbacks.DatePickListener
import app.callbacks.DispatchRunnable
import app.callbacks.UiMessageHandler
import app.callbacks.WorkerThread
import app.db.AppUtils
import app.helpers.DispatchHelper
import app.items.Setting
import network.ApiClient
import app.lanvomex.ViewClickListener
import app.prefs.SharedPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import com.brinoria.diya_library.activity.CacheEventHandler
import qualetec.lanvomex.horoscope.calendar.R
import org.json.JSONException
import org.json.JSONObject

class Filter_Activity : AppCompatActivity() {

    lateinit var listView: ListView
    /**
     * Shared by the adapter, which draws it, and the done button, which reads the enabled flags;
     * the adapter only reflects changes after notifyDataSetChanged.
     */
    val districts = ArrayList<Setting>()
    lateinit var adapter: DistrictAdapter
    var selectedDistrictLength = 0
    lateinit var loadingLayout: RelativeLayout
    lateinit var backgroundImage: ImageView
    lateinit var titleText: TextView
    lateinit var prefs: SharedPrefs
    lateinit var analytics: FirebaseAnalytics

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so the no-title and full-screen
        // setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val ry = window
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        ry.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_filter_)
        // Touching outside the window does not close the activity.
        setFinishOnTouchOutside(false)

        prefs = SharedPrefs()
        analytics = FirebaseAnalytics.getInstance(this)
        loadingLayout = findViewById(R.id.loadingLayout)
        backgroundImage = findViewById(R.id.backgroundImage)
        titleText = findViewById(R.id.titleText)
        listView = findViewById(R.id.listView)
        adapter = DistrictAdapter()
        listView.adapter = adapter

        val topLay = findViewById<LinearLayout>(R.id.topLay)
        val select_district_button = findViewById<AppCompatButton>(R.id.select_district_button)
        val top_title_txt = findViewById<TextView>(R.id.top_title_txt)
        top_title_txt.text = "अपना राज्य चुनें"
        topLay.setBackgroundColor(AppUtils.getThemeColor(this))
        val view_solution_button_done = findViewById<Button>(R.id.view_solution_button_done)
        val view_solution_button = findViewById<Button>(R.id.view_solution_button)
        view_solution_button.setTextColor(AppUtils.getThemeColor(this))
        view_solution_button_done.setTextColor(AppUtils.getThemeColor(this))
        select_district_button.setBackgroundColor(AppUtils.getThemeColor(this))

        // Select button is handled by DatePickListener with code 7.
        select_district_button.setOnClickListener(DatePickListener(this, 7))

        view_solution_button_done.setOnClickListener(object : View.OnClickListener {
            // Kept on the listener object but reset at the start of every online click, so earlier
            // selections never carry over.
            var ids: String = ""
            var names: String = ""

            override fun onClick(v: View) {
                // When offline, a toast is shown and nothing is stored or started.
                if (!AppUtils.isOnline(this@Filter_Activity)) {
                    AppUtils.showToast(
                        this@Filter_Activity,
                        "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 "
                    )
                } else {
                    ids = ""
                    names = ""
                    val districtCount = districts.size
                    // The first enabled entry starts ids without a leading comma and later ones
                    // append ",order". For example, with entries of order 3 and 7 enabled, ids
                    // becomes "3,7". names is built in step through joinThree with the same
                    // separator.
                    for (b in 0..<districtCount) {
                        if (districts[b].enabled) {
                            if (ids.length == 0) {
                                ids = UiHelpers.intToString(
                                    districts[b].order
                                )
                                names = CacheEventHandler.stringify(districts[b].name)
                            } else {
                                ids += "," + districts[b].order
                                names = DispatchHelper.joinThree(names, ",", districts[b].name)
                            }
                        }
                    }


                    // No enabled entry leaves ids empty, so only a toast is shown and the prefs
                    // keep their old values.
                    if (ids.length == 0) {
                        AppUtils.showToast(
                            this@Filter_Activity, "कोई एक राज्य चुनें"
                        )
                    } else {
                        // Both keys are written before WorkerThread starts.
                        prefs.setString(
                            this@Filter_Activity, "filters_action_district", ids
                        )
                        prefs.setString(
                            this@Filter_Activity, "filters_action_district_name", names
                        )

                        val loadingDialog = AppUtils.createLoadingDialog(
                            this@Filter_Activity,
                            "लदान हो रहा है। कृपया प्रतीक्षा करें ", false
                        )
                        // The dialog reference is not kept in this file, so it is not dismissed
                        // here.
                        loadingDialog!!.show()

                        // onClick runs on the main thread, so myLooper is the main looper and
                        // replies are handled there.
                        val responseHandler =
                            UiMessageHandler(this@Filter_Activity, Looper.myLooper()!!, 1)
                        WorkerThread(this@Filter_Activity, responseHandler, 2).start()
                    }
                }
            }
        })

        view_solution_button.setOnClickListener(ViewClickListener(this, 12))


        // The list is shown at once; it stays empty until the fetch result is handled.
        loadingLayout.visibility = View.GONE
        listView.visibility = View.VISIBLE
        fetchDistricts()
    }

    fun fetchDistricts() {
        val loadingDialog = AppUtils.createLoadingDialog(
            this@Filter_Activity,
            "लदान हो रहा है। कृपया प्रतीक्षा करें  ...",
            false
        )
        loadingDialog!!.show()

        // Called from onCreate on the main thread, so myLooper is non-null and the handler runs on
        // the UI thread.
        val responseHandler = DistrictResultHandler(Looper.myLooper()!!)
        val thread = DistrictFetchThread(responseHandler)
        thread.start()
    }

    /**
     * A nested class with no activity reference; it only knows the handler it reports to.
     */
    class DistrictFetchThread(private val handler: DistrictResultHandler) : Thread() {
        override fun run() {
            val client: ApiClient = ApiClient()
            val requestBody = JSONObject()
            try {
                requestBody.put("action", "get_district")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // A blocking network call, which is why it runs on this separate thread.
            val response: String =
                ApiClient.post("https://api.example/hindicalendar/services/api/data.php",
                    requestBody
                )

            val message = Message()
            // The raw response string is passed on unparsed; parsing happens after the handler.
            message.obj = response
            handler.sendMessage(message)
        }
    }

    inner class DistrictResultHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // The handler already runs on the main looper, so runOnUiThread executes
            // DispatchRunnable immediately inside handleMessage.
            runOnUiThread(DispatchRunnable(this@Filter_Activity, msg))
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen_view event on every resume, not only on first open.
        val bundle: Bundle = UiHelpers.bundleOfTwo("screen_name", "HC3_Dist_Heading", "screen_class",
            Filter_Activity::class.java.simpleName
        )

        analytics.logEvent("screen_view", bundle)
    }

    inner class DistrictAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return districts.size
        }

        /**
         * Returns the position itself, not the Setting; callers must index districts themselves.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = applicationContext
                .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflates a fresh row on every call, so no listener from an older row is carried
            // over.
            val rowView = inflater.inflate(R.layout.district_item, null)
            val checkBox = rowView.findViewById<CheckBox>(R.id.checkbox)
            checkBox.text = districts[position].name
            // The checked state is set before the listener is attached, so filling the row does
            // not fire CheckChangeListener.
            checkBox.isChecked = districts[position].enabled
            // The position tag is what links a checkbox back to its entry in districts.
            checkBox.tag = position
            checkBox.setOnCheckedChangeListener(CheckChangeListener(1, this@Filter_Activity, this))
            return rowView
        }
    }
}
