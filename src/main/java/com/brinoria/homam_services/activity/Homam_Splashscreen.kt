/*
 * Shows the splash layout, stores VIA_SPLASH = true in shared preferences, and after 1.5 seconds
 * on the main thread opens Homam_Home_screen and finishes. The activity stays listed in
 * Homam_Utils.homamOpenedActivities from onCreate until onDestroy.
 */
package com.brinoria.homam_services.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R

class Homam_Splashscreen : AppCompatActivity() {
    lateinit var pref: Homam_SharedPreference
    private val splashHandler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field so that onDestroy can remove this exact Runnable from the handler.
     */
    private val openHomeRunnable = Runnable { openHomeScreen(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_splashscreen)

        Homam_Utils.homamOpenedActivities.add(this)


        pref = Homam_SharedPreference()

        pref.putBoolean(this, "VIA_SPLASH", true)

        splashHandler.postDelayed(openHomeRunnable, 1500)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the pending launch, so leaving the splash before 1500 ms does not start the home
        // screen later.
        splashHandler.removeCallbacks(openHomeRunnable)
        Homam_Utils.homamOpenedActivities.remove(this)
    }

    private fun openHomeScreen(splashscreen:Homam_Splashscreen) {
        startActivity(Intent(splashscreen, Homam_Home_screen::class.java))
        finish()
    }
}
