/*
 * Shows a pooja-paath list screen. onCreate inflates the layout, colours the toolbar and app bar
 * with the theme colour, and titles them from the "fess_title" preference. It then hands the
 * activity and its binding to PoojaPaathLoader on an IO coroutine. Item clicks come back through
 * onItemClick and open BoojaViewActivity, and both system back and the toolbar up button end in
 * finish().
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.calendar.ui.PoojaPaathLoader
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ListAppBarBinding
import kotlinx.coroutines.Dispatchers
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.db.AppUtils

class PoojaPaathActivity : AppCompatActivity(), ItemClickListener {

    lateinit var binding: ListAppBarBinding
    /**
     * Neither lazy value touches the database until .value is first read; daoLazy reads
     * databaseLazy.value, so asking for the DAO also opens the database instance.
     */
    val databaseLazy = lazy { AssetDatabase.getInstance(this) }
    val daoLazy = lazy { databaseLazy.value.getCalendarDao() }

    override fun onItemClick(itemName: String, colorCode: String) {
        // The colorCode argument travels as the "toolbarTitle" extra and itemName as "message".
        val i = Intent(this, BoojaViewActivity::class.java)
        i.putExtra("toolbarTitle", colorCode)
        i.putExtra("message", itemName)
        startActivity(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pooja_paath)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        // A missing "fess_title" key yields an empty title, since "" is the default passed to
        // getString.
        binding.toolbar.title = this.getSharedPreferences("pref", MODE_PRIVATE).getString("fess_title", "")!!
        supportActionBar!!.setTitle(this.getSharedPreferences("pref", MODE_PRIVATE).getString("fess_title", "")!!)
        binding.toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        binding.appBar.setBackgroundColor(AppUtils.getThemeColor(this))

        // The loader runs on Dispatchers.IO inside lifecycleScope, so the coroutine is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { PoojaPaathLoader(this@PoojaPaathActivity, binding).load() }

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Property initializers run when the activity is constructed, so this callback already exists
     * when onCreate registers it, even though it is declared below.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        var firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = android.os.Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Pooja_Paath")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PoojaPaathActivity")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Set in onResume rather than onCreate, so the top layout is hidden again each time the
        // screen returns to the foreground.
        binding.topLayout.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Calling the callback directly runs finish() before the superclass handles the up
        // navigation.
        backPressCallback.handleOnBackPressed()
        return super.onSupportNavigateUp()
    }
}
