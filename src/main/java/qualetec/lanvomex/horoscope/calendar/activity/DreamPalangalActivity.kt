/*
 * Shows a list of letters and opens DreamPalangalViewActivity for the one tapped. onCreate themes
 * the toolbar from AppUtils.getThemeColor and the fess_title preference. It then runs
 * DreamPalangalLetterCoroutine with the binding on an IO coroutine. Taps arrive through
 * ItemClickListener.onItemClick, which forwards the letter and the same title as extras. Back
 * press and the up arrow both just finish the activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ToolbarListBinding
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.calendar.ui.DreamPalangalLetterCoroutine
import app.db.AppUtils

class DreamPalangalActivity : AppCompatActivity(), ItemClickListener {
    private lateinit var binding: ToolbarListBinding

    /**
     * Both fields are lazy, so AssetDatabase.getInstance runs only when the DAO is first used.
     */
    private val database by lazy { AssetDatabase.getInstance(this) }
    val assetDao by lazy { database.getCalendarDao() }

    /**
     * The title is read again from the pref file at click time, so a change to fess_title made
     * after onCreate still reaches the view screen.
     */
    override fun onItemClick(itemName: String, colorCode: String) {
        val intent = Intent(this@DreamPalangalActivity, DreamPalangalViewActivity::class.java)
        val sharedPreferences: SharedPreferences = getSharedPreferences("pref", MODE_PRIVATE)

        val toolbarTitle = sharedPreferences.getString("fess_title", "")!!
        intent.putExtra("toolbarTitle", toolbarTitle)

        intent.putExtra("letter", itemName)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.toolbar_list)

        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }


        // Fetch the title from SharedPreferences
        val sharedPreferences: SharedPreferences = getSharedPreferences("pref", MODE_PRIVATE)
        // The empty default means a missing fess_title gives a blank title rather than null.
        val toolbarTitle = sharedPreferences.getString("fess_title", "")!!
        toolbar.title = toolbarTitle
        supportActionBar!!.setTitle(sharedPreferences.getString("fess_title", "")!!)
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        binding.appBar.setBackgroundColor(AppUtils.getThemeColor(this))

        // The loader is launched in lifecycleScope, so it is cancelled if the activity is
        // destroyed before it completes.
        lifecycleScope.launch(Dispatchers.IO) {
            DreamPalangalLetterCoroutine(this@DreamPalangalActivity, binding).load()
        }

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Calls the callback directly rather than through the dispatcher; either way the activity
        // finishes.
        backPressCallback.handleOnBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Declared below onCreate but initialised during construction, so it is ready when onCreate
     * registers it.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this::class.java.simpleName)
        // This screen view is logged on each resume, including on return from the view screen.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Hidden on every resume, including on return from the view screen, so adsLayLayout and adsLay
        // never stay visible here.
        binding.adsLayLayout.setVisibility(View.GONE)
        binding.adsLay.setVisibility(View.GONE)
    }

}
