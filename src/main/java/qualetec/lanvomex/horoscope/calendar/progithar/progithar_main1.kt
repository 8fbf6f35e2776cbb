/*
 * Hosts a single ProfileFragment2 under a themed toolbar whose title comes from stored
 * preferences. onCreate first makes sure the progithar_saved table exists in the private myDB1
 * database. It then builds the toolbar, adds two tabs that are hidden at once, and shows the
 * fragment on a fresh start. Both the system back and the toolbar's home button close the
 * activity, and each resume logs a screen_view whose name follows the stored progithar_type.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.activity.OnBackPressedCallback
import app.callbacks.ProfileFragment2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import app.prefs.SharedPrefs
import app.db.AppUtils

class progithar_main1 : AppCompatActivity() {
    var toolbar: Toolbar? = null
    var appBar: AppBarLayout? = null
    var container: FrameLayout? = null
    var tabLayout: TabLayout? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    val prefs: SharedPrefs = SharedPrefs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.r_group)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The progithar_saved table is created if missing, so it exists before the fragment is
        // shown.
        var groupsSQLite = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null)

        groupsSQLite!!.execSQL(
            "CREATE TABLE IF NOT EXISTS progithar_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
                                    "id VARCHAR," +
                                    "types VARCHAR);"
        )
        // The handle is closed at once: only the schema is set up here, and no rows are read or
        // written.
        groupsSQLite.close()


        toolbar = findViewById(R.id.toolbar)
        appBar = findViewById(R.id.appBar)
        setSupportActionBar(toolbar);
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // Concatenating with an empty string turns whatever getString returns into text, which is
        // then set on both the toolbar and the action bar.
        toolbar!!.title = "" + prefs.getString(this,"fess_title")
        supportActionBar!!.setTitle("" + prefs.getString(this,"fess_title"))

        toolbar!!.setBackgroundColor(AppUtils.getThemeColor(this))
        appBar!!.setBackgroundColor(AppUtils.getThemeColor(this))

        tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        container = findViewById<FrameLayout>(R.id.container)

        val t1: TabLayout.Tab = tabLayout!!.newTab();
        t1.setText("जानकारियां")
        tabLayout!!.addTab(t1)

        val t2: TabLayout.Tab = tabLayout!!.newTab();
        t2.setText("मेरे पेज")
        tabLayout!!.addTab(t2)

        // Hiding the layout keeps both tabs in place, but the user cannot see or tap them.
        tabLayout!!.setVisibility(View.GONE);

        // This is skipped on recreation because the FragmentManager restores fragments it had
        // added, and adding again would put a second copy into the container.
        if (savedInstanceState == null) showFragment(-1);

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not call showFragment.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                showFragment(position) }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        onBackPressedDispatcher.addCallback(this, backCallback);
    }

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            finish()

        }
    }

    // The same fragment is shown for every tab position.
    fun showFragment(tab_position: Int) {
        // The new fragment is added rather than replaced, and it appears only once the
        // asynchronous commit runs. Any exception while building the transaction is printed, and
        // the container stays empty.
        container!!.removeAllViews()
        var fragmentObj: Fragment? = null

        try {
            fragmentObj = ProfileFragment2()
            val fragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(
                R.id.container,
                fragmentObj,
                null
            );
            fragmentTransaction.commit();
        } catch (e: Exception) {
            e.printStackTrace()
        }  }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home closes the activity, and the item is still passed to the superclass for the return
        // value.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        val bundle = Bundle()

        // Types "1" to "4" pick the screen name. Any other value still logs the event, with only
        // the screen class set.
        if (prefs.getString(this, "progithar_type") == "1"){
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Jothidar_Fav_List")
        }
        else if (prefs.getString(this, "progithar_type") == "2"){
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Iyer_Fav_List")
        }
        else if (prefs.getString(this, "progithar_type") == "3"){
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Numerologist_Fav_List")
        }
        else if (prefs.getString(this, "progithar_type") == "4"){
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Vasthu_Fav_List")
        }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "progithar_main1")

        firebaseAnalytics!!.logEvent("screen_view", bundle)
    }
}
