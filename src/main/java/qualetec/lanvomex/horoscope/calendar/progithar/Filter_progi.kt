/*
 * A filter screen collects gender, education, experience band, district and city. onCreate builds
 * a themed toolbar and picks the education heading from a preference. It then restores earlier
 * choices from the first entry of the shared progithar_main.historyItems list and only then
 * attaches listeners. loadDistricts starts DistrictFetchThread, whose result comes back through
 * UiHandler and CallbackRunnable on the calling looper. showCityDialog turns the selected
 * district's JSON city data into CityItems for a SearchDialog. The reset menu item clears the
 * shared history and every field, and onResume logs a screen_view event.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import util.EditTextUtil
import android.os.Bundle
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.callbacks.CallbackDispatcher
import app.callbacks.CityItem
import app.callbacks.DatePickListener
import app.callbacks.ExclusiveGroupToggleListener
import app.callbacks.ExclusiveToggleListener
import app.callbacks.FilterApplyListener
import app.db.AppUtils
import app.prefs.SharedPrefs
import app.search.dialog.SearchDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import org.json.JSONArray
import org.json.JSONException

class Filter_progi : AppCompatActivity() {

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    /**
     * Read in onCreate to choose the education heading and in onResume to choose the analytics
     * screen name.
     */
    lateinit var prefs: SharedPrefs
    lateinit var analytics: FirebaseAnalytics
    /**
     * Assigned only in onCreateOptionsMenu. The reset branch of onOptionsItemSelected reads it, so
     * the menu must have been created before that branch runs.
     */
    lateinit var optionsMenu: Menu
    @JvmField
    var listType = 0
    /**
     * showCityDialog compares each entry's id with the district field's tag. The matching entry's
     * data must hold a JSON array of city objects.
     */
    @JvmField
    val districtList = ArrayList<CityItem>()
    /**
     * Rebuilt by showCityDialog from the districtList entry whose key matches the district tag.
     */
    @JvmField
    val matchingCities = ArrayList<CityItem>()
    lateinit var toolbar: Toolbar
    lateinit var districtField: AppCompatEditText
    lateinit var cityField: AppCompatEditText
    lateinit var maleRadio: AppCompatRadioButton
    lateinit var femaleRadio: AppCompatRadioButton
    lateinit var expEqualOneRadio: AppCompatRadioButton
    lateinit var exp2To3Radio: AppCompatRadioButton
    lateinit var exp3To5Radio: AppCompatRadioButton
    lateinit var expAboveFiveRadio: AppCompatRadioButton
    lateinit var educationOneRadio: AppCompatRadioButton
    lateinit var educationTwoRadio: AppCompatRadioButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_progi)

        analytics = FirebaseAnalytics.getInstance(this)
        prefs = SharedPrefs()

        val appBarLayout = findViewById<AppBarLayout>(R.id.applayout_id)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The same title is set on the toolbar and again on the support action bar, which
        // setSupportActionBar has just bound to this toolbar.
        toolbar.setTitle("\u092b\u093c\u093f\u0932\u094d\u091f\u0930 \u0915\u0930\u0947\u0902")
        supportActionBar!!.run {
            setTitle("\u092b\u093c\u093f\u0932\u094d\u091f\u0930 \u0915\u0930\u0947\u0902")
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Apply theme colors
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        // The app bar and the toolbar both get the theme colour, so no strip of the layout's own
        // colour shows between them.
        appBarLayout.setBackgroundColor(AppUtils.getThemeColor(this))

        // Initialize views
        maleRadio = findViewById(R.id.male_radio)
        femaleRadio = findViewById(R.id.female_radio)
        educationOneRadio = findViewById(R.id.educationt_one_radio)
        educationTwoRadio = findViewById(R.id.educationt_two_radio)
        expEqualOneRadio = findViewById(R.id.exp_equal_one)
        exp2To3Radio = findViewById(R.id.exp_two_three)
        exp3To5Radio = findViewById(R.id.exp_three_five)
        expAboveFiveRadio = findViewById(R.id.exp_more_five)
        districtField = findViewById(R.id.district_name)
        cityField = findViewById(R.id.city_name)
        val applyButton = findViewById<Button>(R.id.apply_button)
        val titleText = findViewById<TextView>(R.id.edu_title_name)

        val maleCardView = findViewById<CardView>(R.id.male_name)
        maleCardView.setCardBackgroundColor(AppUtils.getThemeColor(this))

        // Update title based on preference
        when {
            // The fess_title preference is read again for each branch. Four known values get their
            // own heading. Any other value, including an empty one, gets the stored text followed
            // by the suffix.
            prefs.getString(this, "fess_title") == "पंडित / पुजारी" -> {
                titleText.setText("पंडित / पुजारी की शिक्षा")
            }
            prefs.getString(this, "fess_title") == "ज्योतिषियों" -> {
                titleText.setText("ज्योतिषी शिक्षा")
            }
            prefs.getString(this, "fess_title") == "वास्तु सलाहकार" -> {
                titleText.setText("वास्तु विशेषज्ञ शिक्षा")
            }
            prefs.getString(this, "fess_title") == "अंक विशेषज्ञ" -> {
                titleText.setText("अंक विशेषज्ञ शिक्षा")
            }
            else -> {
                titleText.setText(prefs.getString(this, "fess_title") + " शिक्षा")
            }
        }

        // Restore previous filter selections if they exist
        if (progithar_main.historyItems!!.size != 0) {
            // pos never changes, so only entry 0 of the shared history list is used to restore the
            // form.
            var pos = 0
            // The text is shown only when non-empty. The tag gets the matching id, which
            // showCityDialog later compares against city keys.
            if (progithar_main.historyItems!![pos]["district_txt"].toString().length > 0) {
                districtField.setText(""+progithar_main.historyItems!![pos]["district_txt"])
                districtField.setTag(""+progithar_main.historyItems!![pos]["district"])
            }
            // The city is restored independently of the district, with its text and tag taken from
            // the same history entry.
            if (progithar_main.historyItems!![pos]["city_txt"].toString().length > 0) {
                cityField.setText(""+progithar_main.historyItems!![pos]["city_txt"])
                cityField.setTag(""+progithar_main.historyItems!![pos]["city"])
            }

            // Restore gender selection
            if (EditTextUtil.valueEquals("gender", "male", progithar_main.historyItems!![pos])) {
                maleRadio.setChecked(true)
                femaleRadio.setChecked(false)
            } else if (EditTextUtil.valueEquals("gender", "female", progithar_main.historyItems!![pos])) {
                maleRadio.setChecked(false)
                femaleRadio.setChecked(true)
            } else {
                // A missing or unrecognised gender value leaves both buttons unchecked, so no
                // checked state carries over from the layout.
                maleRadio.setChecked(false)
                femaleRadio.setChecked(false)
            }

            // Restore education selection
            if (EditTextUtil.valueEquals("education", "1", progithar_main.historyItems!![pos])) {
                // Education codes "1" and "2" map to the first and second buttons. For example, a
                // stored "2" checks educationTwoRadio and unchecks educationOneRadio.
                educationOneRadio.setChecked(true)
                educationTwoRadio.setChecked(false)
            } else if (EditTextUtil.valueEquals("education", "2", progithar_main.historyItems!![pos])) {
                educationOneRadio.setChecked(false)
                educationTwoRadio.setChecked(true)
            } else {
                educationOneRadio.setChecked(false)
                educationTwoRadio.setChecked(false)
            }

            // Restore experience selection
            if (progithar_main.historyItems!![pos]["exp_minValue"].toString().length > 0) {
                // Stored values map to the four bands: "equal-1", "2-3", "3-5" and "above-5". For
                // example, "3-5" checks only exp3To5Radio, and any other non-empty value clears
                // all four.
                if (EditTextUtil.valueEquals("exp_minValue", "equal-1", progithar_main.historyItems!![pos])) {
                    expEqualOneRadio.setChecked(true)
                    exp2To3Radio.setChecked(false)
                    exp3To5Radio.setChecked(false)
                    expAboveFiveRadio.setChecked(false)
                } else if (EditTextUtil.valueEquals("exp_minValue", "2-3", progithar_main.historyItems!![pos])) {
                    expEqualOneRadio.setChecked(false)
                    exp2To3Radio.setChecked(true)
                    exp3To5Radio.setChecked(false)
                    expAboveFiveRadio.setChecked(false)
                } else if (EditTextUtil.valueEquals("exp_minValue", "3-5", progithar_main.historyItems!![pos])) {
                    expEqualOneRadio.setChecked(false)
                    exp2To3Radio.setChecked(false)
                    exp3To5Radio.setChecked(true)
                    expAboveFiveRadio.setChecked(false)
                } else if (EditTextUtil.valueEquals("exp_minValue", "above-5", progithar_main.historyItems!![pos])) {
                    expEqualOneRadio.setChecked(false)
                    exp2To3Radio.setChecked(false)
                    exp3To5Radio.setChecked(false)
                    expAboveFiveRadio.setChecked(true)
                } else {
                    expEqualOneRadio.setChecked(false)
                    exp2To3Radio.setChecked(false)
                    exp3To5Radio.setChecked(false)
                    expAboveFiveRadio.setChecked(false)
                }
            } else {
                // An empty exp_minValue clears all four buttons, the same result as an
                // unrecognised value.
                expEqualOneRadio.setChecked(false)
                exp2To3Radio.setChecked(false)
                exp3To5Radio.setChecked(false)
                expAboveFiveRadio.setChecked(false)
            }
        }

        // Set up listeners
        maleRadio.setOnCheckedChangeListener(ExclusiveToggleListener(this, 0))
        // These are attached after the restore block, so the setChecked calls above do not trigger
        // them. The reset in onOptionsItemSelected runs with them attached.
        femaleRadio.setOnCheckedChangeListener(ExclusiveToggleListener(this, 1))
        // The two listener classes alternate across the experience and education buttons.
        // ExclusiveToggleListener gets indexes 0 to 4 and ExclusiveGroupToggleListener gets 0 to
        // 2, so an index is unique only within its class.
        expEqualOneRadio.setOnCheckedChangeListener(ExclusiveGroupToggleListener(this, 0))
        exp2To3Radio.setOnCheckedChangeListener(ExclusiveToggleListener(this, 2))
        exp3To5Radio.setOnCheckedChangeListener(ExclusiveGroupToggleListener(this, 1))
        expAboveFiveRadio.setOnCheckedChangeListener(ExclusiveToggleListener(this, 3))
        educationOneRadio.setOnCheckedChangeListener(ExclusiveGroupToggleListener(this, 2))
        educationTwoRadio.setOnCheckedChangeListener(ExclusiveToggleListener(this, 4))
        // FilterApplyListener is shared by the city field (index 0) and the apply button (index
        // 1), while the district field uses a different class.
        districtField.setOnClickListener(DatePickListener(this, 0))
        cityField.setOnClickListener(FilterApplyListener(this, 0))
        applyButton.setOnClickListener(FilterApplyListener(this, 1))
    }

    /**
     * Displays the cities of the selected district in a search dialog
     */
    fun showCityDialog() {
        // Find cities matching the selected district
        matchingCities.clear()
        // The tag is turned into a string, so a null tag becomes "null". Each districtList entry
        // whose id equals that string replaces matchingCities with the cities parsed from its
        // data.
        for (city in districtList) {
            if (city.id == "" + districtField.tag) {
                try {
                    matchingCities.clear()
                    // Each object must have city_id and city_name. city_name is passed as both the
                    // second and third CityItem arguments. On a JSONException the trace is printed
                    // and any cities added before the failure stay in the list.
                    val cityArray = JSONArray(city.data)
                    for (i in 0 until cityArray.length()) {
                        val obj = cityArray.getJSONObject(i)
                        matchingCities.add(CityItem(obj.getString("city_id"), obj.getString("city_name"), obj.getString("city_name")))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        // Display cities in search dialog
        if (matchingCities.isNotEmpty()) {
            // No dialog opens when no district id matched the tag or the matched data yielded no
            // cities.
            val dispatcher = CallbackDispatcher(this, 0)
            SearchDialog(this,
                    "जिले का चयन करें",
                    "जिला को खोजें",
                    matchingCities,
                    dispatcher).show()
        }
    }

    /**
     * Loads districts from API
     */
    fun loadDistricts() {
        // The !! throws if AppUtils returns null. The dialog is shown before the fetch thread
        // starts, so it is visible while the request runs.
        val progressDialog = AppUtils.showLoadingDialog(this, "लोड हो रहा है कृपया प्रतीक्षा करें", false)!!
        progressDialog.show()
        // Looper.myLooper() is the calling thread's looper, so this must run on a thread that has
        // one, normally the main thread, or !! throws. UiHandler delivers the fetched response on
        // that looper.
        val handler = UiHandler(this, Looper.myLooper()!!)
        DistrictFetchThread(handler).start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        optionsMenu = menu
        // The reset item is shown only while the shared history holds an applied filter.
        val resetItem = menu.findItem(R.id.reset).setIcon(R.drawable.ic_star)
        // Show reset option if filters are applied
        if (progithar_main.historyItems!!.size != 0) {
            resetItem.setVisible(true)
        } else {
            resetItem.setVisible(false)
        }
        return super.onCreateOptionsMenu(optionsMenu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle back navigation
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        // Handle reset filters
        if (menuItem.itemId == R.id.reset) {
            // The item is fetched again through the menu stored by onCreateOptionsMenu.
            val resetItem = optionsMenu.findItem(R.id.reset).setIcon(R.drawable.ic_star)
            resetItem.setVisible(false)
            // Clear all filters and history
            progithar_main.historyItems!!.clear()

            // Reset UI elements
            districtField.setText("")
            // With the tags set to empty strings, showCityDialog finds cities only after a
            // district tag is set again.
            districtField.setTag("")
            cityField.setText("")
            cityField.setTag("")
            expEqualOneRadio.setChecked(false)
            exp2To3Radio.setChecked(false)
            exp3To5Radio.setChecked(false)
            expAboveFiveRadio.setChecked(false)
            maleRadio.setChecked(false)
            femaleRadio.setChecked(false)
            educationOneRadio.setChecked(false)
            educationTwoRadio.setChecked(false)

            // The shared tab selection on progithar_main changes together with the cleared
            // history.
            progithar_main.selectedTab = 1
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // Track screen view in analytics
        val bundle = Bundle()
        // progithar_type values "1" to "4" choose the screen_name. Any other value logs
        // screen_view with only screen_class set.
        if (prefs.getString(this, "progithar_type") == "1") {
            bundle.putString("screen_name", "HC3_Jothidar_Filter")
        } else if (prefs.getString(this, "progithar_type") == "2") {
            bundle.putString("screen_name", "HC3_Iyer_Filter")
        } else if (prefs.getString(this, "progithar_type") == "3") {
            bundle.putString("screen_name", "HC3_Numerologist_Filter")
        } else if (prefs.getString(this, "progithar_type") == "4") {
            bundle.putString("screen_name", "HC3_Vasthu_Filter")
        }
        bundle.putString("screen_class", "Filter_progi")
        analytics.logEvent("screen_view", bundle)
    }
}
