/*
 * Lists ten muhurat categories in a two-column grid. When one is tapped, it saves that item's
 * colour code and a Hindi title under "color_codee" and "fess_title" through PrefsUtil, then opens
 * the screen for that category. onCreate builds the Avatar items and reads its own toolbar title
 * and item colour from the "pref" SharedPreferences. It hands the activity to MainListAdapter as
 * the click listener, so taps come back into onItemClick. The key string given to each Avatar must
 * equal one of the branch labels in onItemClick, or tapping that item does nothing.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import adapter.MainListAdapter
import listeners.ItemClickListener
import app.databinding.AbstractListBinding
import app.db.AppUtils
import app.db.EventItemType
import app.items.Avatar
import app.prefs.PrefsUtil
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R

class OtherMugoorthamListActivity : AppCompatActivity(), ItemClickListener {
    /**
     * Enabled from the start, so while this activity is started a back press simply finishes it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { finish() }
    }

    /**
     * Matches itemName against the fixed keys used in onCreate. Each branch writes the colour and
     * the title first and then starts the next screen, so both values are already saved when that
     * screen is created. A name with no matching branch falls through the when with no effect.
     */
    override fun onItemClick(itemName: String, colorCode: String) {
        println("itemName " + itemName)
        when (itemName) {

            "vivaah_shubh_muhoortt_din" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "विवाह मुहूर्त")
                startActivity(Intent(this, MainMoogurtham::class.java))
            }
            "mundan_muhoort" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "मुंडन मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
            "annapraashan_muhoort" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "अन्नप्राशन मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
            "dukaan_muhoort" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "दुकान मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
            "vaahan_muhoort" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "वाहन मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
            "propartee_khareed" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "प्रॉपर्टी खरीद")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
            "grharambh_muhoort" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "गृहरंभ(नींव) मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
            "grh_pravesh_muhoort" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "गृह प्रवेश मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
            "vidyaarambh_muhoort" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "विद्यारंभ मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
            "naamakaran_muhoort" -> {
                PrefsUtil.setString(this, "color_codee", colorCode)
                PrefsUtil.setString(this, "fess_title", "नामकरण मुहूर्त")
                startActivity(Intent(this, OtherMoogurthams::class.java))
            }
        }
    }

    /**
     * Assigned in onCreate before any other member uses it; onResume relies on that order when it
     * reads mContainer.
     */
    lateinit var binding: AbstractListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.abstract_list)
        val toolbar = binding.mToolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        // Falls back to an empty title when "fess_title" has never been stored in "pref".
        val toolbarTitle = getSharedPreferences(
            "pref",
            Context.MODE_PRIVATE
        ).getString("fess_title", "")!!
        toolbar.title = toolbarTitle
        supportActionBar!!.setTitle(toolbarTitle)
        // The toolbar and the app bar get the same theme colour, so they show as one bar.
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        binding.mAppBar.setBackgroundColor(AppUtils.getThemeColor(this))


        val sp = getSharedPreferences(
            "pref",
            Context.MODE_PRIVATE
        )
        val sportsList = ArrayList<Avatar>()
        // One colour string is shared by all ten items: whatever is stored under "color_codee" in
        // "pref" when the screen is created.
        val strtext = sp.getString("color_codee", "")!!
        // The second argument is the key onItemClick switches on, and each of these ten keys has a
        // matching branch there.
        sportsList.add(Avatar(strtext, "vivaah_shubh_muhoortt_din", "txt_img_114"))
        sportsList.add(Avatar(strtext, "grh_pravesh_muhoort", "txt_img_115"))
        sportsList.add(Avatar(strtext, "vaahan_muhoort", "txt_img_116"))
        sportsList.add(Avatar(strtext, "grharambh_muhoort", "txt_img_118"))
        sportsList.add(Avatar(strtext, "dukaan_muhoort", "txt_img_119"))
        sportsList.add(Avatar(strtext, "mundan_muhoort", "txt_img_120"))
        sportsList.add(Avatar(strtext, "propartee_khareed", "txt_img_121"))
        sportsList.add(Avatar(strtext, "vidyaarambh_muhoort", "txt_img_122"))
        sportsList.add(Avatar(strtext, "naamakaran_muhoort", "txt_img_123"))
        sportsList.add(Avatar(strtext, "annapraashan_muhoort", "txt_img_124"))


        // With two columns, the ten entries fill five rows.
        val layoutManager = GridLayoutManager(this, 2)

        val recyclerView = binding.mList
        recyclerView.layoutManager = layoutManager
        // The activity is passed twice; because it implements ItemClickListener, this is how item
        // taps reach onItemClick.
        recyclerView.adapter = MainListAdapter(this, sportsList, this, EventItemType.OtherMugoorthamItem)
        // Registered against this activity's lifecycle, so the callback stops handling back
        // presses once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onSupportNavigateUp(): Boolean { backPressCallback.handleOnBackPressed(); return super.onSupportNavigateUp() }

    override fun onResume() {
        super.onResume()
        // Logs a SCREEN_VIEW with this class's simple name on every resume, including each return
        // from a screen opened by onItemClick.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this::class.java.simpleName)

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Hides mContainer again on every resume, whatever state it was left in.
        binding.mContainer.visibility = View.GONE

    }

}
