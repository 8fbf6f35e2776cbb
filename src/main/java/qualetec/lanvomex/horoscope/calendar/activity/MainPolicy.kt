/*
 * Shows a fixed privacy page through the abstract_web layout in a window marked secure, and logs a
 * screen_view event on each resume.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.AbstractWebBinding
import qualetec.lanvomex.horoscope.calendar.R

class MainPolicy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With FLAG_SECURE the system blocks screenshots and screen recording of this window and
        // hides its content in the recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val binding: AbstractWebBinding = DataBindingUtil.setContentView(this, R.layout.abstract_web)
        // Sets the layout's url variable to a fixed address; how that page is loaded is decided by
        // the abstract_web layout's bindings.
        binding.setUrl("https://www.publisher.example/privacy.php")
    }

    override fun onResume() {
        super.onResume()
        val instance = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        // The same screen_name the month screens log, so only the screen_class value tells this
        // screen apart in analytics.
        bundle.putString("screen_name", "HC3_Month_view")
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName
        )
        instance.logEvent("screen_view", bundle)
    }
}
