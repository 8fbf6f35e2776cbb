/*
 * Shows spirituality categories under a themed toolbar whose title comes from the fess_title
 * preference. Loading is handed to SpiritualityCategoryLoader in a coroutine on the IO dispatcher,
 * which receives this activity and the binding. Item clicks come back through onItemClick and open
 * BoojaViewActivity. System back and toolbar up both go through backPressCallback, which finishes
 * the activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ListAppBarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.calendar.ui.SpiritualityCategoryLoader
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import listeners.ItemClickListener
import app.db.AppUtils

class SpirtualityActivity : AppCompatActivity(), ItemClickListener {

    lateinit var binding: ListAppBarBinding
    /**
     * colorCode is sent as the toolbarTitle extra and itemName as the message extra, crossing the
     * names.
     */
    override fun onItemClick(itemName: String, colorCode: String) {
        val intent = Intent(this, BoojaViewActivity::class.java)
        intent.putExtra("toolbarTitle", colorCode)
        intent.putExtra("message", itemName)
        startActivity(intent)
    }

    /**
     * Nothing is opened until value is read; assetDaoLazy reads databaseLazy.value, so asking for
     * the DAO opens the database first.
     */
    val databaseLazy = lazy { AssetDatabase.getInstance(this) }
    val assetDaoLazy = lazy { databaseLazy.value.getCalendarDao() }
    /**
     * Enabled from construction, so it handles every back press while this activity is started.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ListAppBarBinding>(this, R.layout.activity_pooja_paath)

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        // Falls back to an empty title when the preference is missing.
        var ts = getSharedPreferences("pref", Context.MODE_PRIVATE).getString("fess_title", "")
        toolbar.title = ts!!

        ts = getSharedPreferences("pref", Context.MODE_PRIVATE).getString("fess_title", "")
        supportActionBar!!.setTitle(ts!!)

        val color = AppUtils.getThemeColor(this)
        toolbar.setBackgroundColor(color)
        binding.appBar.setBackgroundColor(color)

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { SpiritualityCategoryLoader(this@SpirtualityActivity, binding).load() }

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onResume() {
        super.onResume()
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "SpirtualityActivity")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        // Hidden on every resume, so anything that showed it is undone when the screen returns.
        binding.topLayout.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes the activity directly; super is still called for its default navigation result.
        backPressCallback.handleOnBackPressed()
        return super.onSupportNavigateUp()
    }
}
