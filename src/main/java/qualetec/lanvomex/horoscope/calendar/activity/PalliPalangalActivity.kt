/*
 * Shows two cards that each open PalliPalangalViewActivity: the right card passes "male" and the
 * left card passes "female", each with a matching Hindi toolbar title. This screen's own title
 * comes from "fess_title" in the "pref" SharedPreferences. The theme colour is applied to the
 * toolbar, the app bar and both cards. Back and Up both close the activity.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractSettingsBinding
import app.db.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R

class PalliPalangalActivity : AppCompatActivity(), View.OnClickListener {
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { finish() }
    }

    /**
     * Compares the clicked view with the two bound cards; a null view or any other view starts
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.mCardRight) {
            // PalliPalangalViewActivity reads the "gender" extra and passes it to the job that
            // loads its list.
            startActivity(
                Intent(this, PalliPalangalViewActivity::class.java)
                    .putExtra("gender", "male")
                    .putExtra("toolbarTitle", "पुरुष के लिए छिपकली शास्त्र"))
        } else if (v == binding.mCardLeft) {
            startActivity(
                Intent(this, PalliPalangalViewActivity::class.java)
                    .putExtra("gender", "female")
                    .putExtra("toolbarTitle", "महिला के लिए छिपकली शास्त्र"))
        }
    }

    private lateinit var binding: AbstractSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.abstract_settings)
        val toolbar = binding.mToolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }

        val toolbarTitle = getSharedPreferences(
            "pref",
            Context.MODE_PRIVATE
        ).getString("fess_title", "")!!
        toolbar.title = toolbarTitle
        supportActionBar!!.setTitle(toolbarTitle)
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this))
        binding.mAppBar.setBackgroundColor(AppUtils.getThemeColor(this))
        binding.mCardRight.setCardBackgroundColor(AppUtils.getThemeColor(this))
        binding.mCardLeft.setCardBackgroundColor(AppUtils.getThemeColor(this))
        // Registers this activity as the layout's click listener, which is how card clicks reach
        // onClick.
        binding.setClickListener(this)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onSupportNavigateUp(): Boolean { backPressCallback.handleOnBackPressed(); return super.onSupportNavigateUp() }

    /**
     * Records a SCREEN_VIEW with this class name each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this::class.java.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
