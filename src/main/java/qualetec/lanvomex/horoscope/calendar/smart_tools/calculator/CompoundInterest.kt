/*
 * Sets up a compound-interest form with amount, years and rate fields, an optional custom
 * compounding count, a spinner of compounding frequencies and a radio group. Any edit to a field
 * or change in the spinner empties layout2 and hides linearLayout, so earlier output never stays
 * beside changed inputs. The OK button and the radio group pass their work to
 * DialogDismissListener and RadioCheckListener, which both receive the spinner. The toolbar title
 * comes from the "fess_title" preference, the theme colour is applied to the card, header, toolbar
 * and app bar, and each resume logs a screen_view event.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator

import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.calendar.ui.AdManager
import bundles.BundleHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import app.lanvomex.DialogDismissListener
import app.prefs.SharedPrefs
import radio.RadioCheckListener
import app.db.AppUtils

class CompoundInterest : AppCompatActivity() {

    /**
     * Created with the activity; here it is only read for the toolbar title.
     */
    val prefs = SharedPrefs()
    lateinit var amount: EditText
    lateinit var years: EditText
    lateinit var rate: EditText
    lateinit var customComp: EditText
    lateinit var ok: Button
    lateinit var toolbar: Toolbar
    lateinit var appBarLayout: AppBarLayout
    lateinit var radioGroup: RadioGroup
    lateinit var scrollView: ScrollView
    lateinit var linearLayout: LinearLayout
    lateinit var webView: WebView
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var layout2: RelativeLayout
    lateinit var adhelper: AdManager
    var spinnerpos = 1
    var yearss = "Enter Number Of Years"
    var toolbartxt = "Number Of Years"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compone_interest)

        // The builder enables no checks, and setVmPolicy is process-wide, so any VM policy set
        // earlier is replaced.
        val policy = StrictMode.VmPolicy.Builder()
            .build()
        StrictMode.setVmPolicy(policy)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        toolbar = findViewById(R.id.toolbar)
        appBarLayout = findViewById(R.id.appbarlayout)
        // Must run before supportActionBar is read; otherwise supportActionBar is null and the !!
        // below throws.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            o(true)
            p(true)
        }
        // If getString yields null, the string concatenation shows the literal text "null" as the
        // title.
        toolbar.title = "" + prefs.getString(this, "fess_title")
        supportActionBar!!.v("" + prefs.getString(this, "fess_title"))

        linearLayout = findViewById(R.id.view1)
        // The output area starts hidden; every input listener below hides it again.
        linearLayout.visibility = View.GONE
        adhelper = AdManager(this)
        amount = findViewById(R.id.amount)
        years = findViewById(R.id.years)
        rate = findViewById(R.id.rate)
        customComp = findViewById(R.id.noofcompo)
        ok = findViewById(R.id.ok)
        radioGroup = findViewById(R.id.radiogroup)
        layout2 = findViewById(R.id.relativelayout2)
        scrollView = findViewById(R.id.scrollview)
        val spinner = findViewById<View>(R.id.spinner1) as Spinner
        // Order sets the spinner positions: Yearly 0, Half Yearly 1, Quarterly 2, Monthly 3,
        // Custom Compound 4. The item listener tests for position 4, so reordering this array
        // changes which entry shows the custom field.
        val list =
            arrayOf("Yearly", "Half Yearly", "Quarterly", "Monthly", "Custom Compound")
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, list
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // The radio listener receives the spinner together with 0 and this activity.
        radioGroup.setOnCheckedChangeListener(RadioCheckListener(0,spinner,this))

        // Any edit clears the previously shown result
        amount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                layout2.removeAllViews()
                linearLayout.visibility = View.GONE
            }

            // Only onTextChanged does work, and it runs for every change, including programmatic
            // setText calls.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })
        years.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                layout2.removeAllViews()
                linearLayout.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })
        rate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                layout2.removeAllViews()
                linearLayout.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })
        customComp.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                layout2.removeAllViews()
                linearLayout.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })
        // Spinner also reports its initial selection after layout, so this runs once at startup
        // and hides the custom field at first.
        spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The last entry lets the user enter a custom compounding count
                if (position == 4) {
                    // Example: choosing "Custom Compound" shows the field, while choosing
                    // "Monthly" (3) hides it. Both branches empty the field so an old custom count
                    // never carries over.
                    customComp.visibility = View.VISIBLE
                    // setText also fires customComp's watcher, which clears the output a second
                    // time.
                    customComp.setText("")
                } else {
                    customComp.visibility = View.GONE
                    customComp.setText("")
                }
                layout2.removeAllViews()
                linearLayout.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // The click listener gets this activity, the spinner and 3.
        ok.setOnClickListener(DialogDismissListener(this,spinner,3))
        val layout1 = findViewById<RelativeLayout>(R.id.hh)
        val cardView = findViewById<androidx.cardview.widget.CardView>(R.id.cardview)
        cardView.setCardBackgroundColor(AppUtils.getThemeColor(this))
        layout1.setBackgroundColor(AppUtils.getThemeColor(this))
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        appBarLayout.setBackgroundColor(AppUtils.getThemeColor(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow finishes the screen, and the call still falls through to
            // super, whose result is returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen counts as a new view.
        val bundle = BundleHelper.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME, "HC3_CompoundInterest",
            FirebaseAnalytics.Param.SCREEN_CLASS, "CompoundInterest"
        )
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
