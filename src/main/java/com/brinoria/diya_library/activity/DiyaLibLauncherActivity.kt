/*
 * Shows a launch image chosen from the stored USER_LANGUAGE preference, locked to portrait. After
 * one second it opens DiyaLibActivityHomePageDynamic and finishes itself. onCreate picks the image
 * and then calls finishActivity, which schedules launchHomePage on the main thread.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibLayoutHomePageBinding
import com.brinoria.diya_library.support.DiyaLibSharedPreference

class DiyaLibLauncherActivity : AppCompatActivity() {

    lateinit var binding: DiyaLibLayoutHomePageBinding
    var diyaSharedPreference = DiyaLibSharedPreference()
    private fun finishActivity() {
        // The Handler is bound to the main looper, so launchHomePage runs on the UI thread once
        // the delay passes.
        Handler(Looper.getMainLooper()).postDelayed({ launchHomePage(this) }, 1000) // 1000 milliseconds = 1 second
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutHomePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // "1" to "4" pick English, Tamil, Telugu and Hindi; any other value, including a missing
        // preference, falls through to the Kannada image. Each branch reads the preference again.
        if (diyaSharedPreference.getString(this, "USER_LANGUAGE") == "1") {
            binding.imageloading.setImageResource(R.drawable.diya_lib_launch_english)
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE") == "2") {
            binding.imageloading.setImageResource(R.drawable.diya_lib_launch_tamil)
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE") == "3") {
            binding.imageloading.setImageResource(R.drawable.diya_lib_launch_telugu)
        } else if (diyaSharedPreference.getString(this, "USER_LANGUAGE") == "4") {
            binding.imageloading.setImageResource(R.drawable.diya_lib_launch_hindi)
        } else {
            binding.imageloading.setImageResource(R.drawable.diya_lib_launch_kannada)
        }
        finishActivity()
    }

    companion object {
        @JvmStatic
        fun launchHomePage(activity: DiyaLibLauncherActivity) {
            // Start the dynamic home page
            val intent = Intent(activity, DiyaLibActivityHomePageDynamic::class.java)
            // Finishing right after the start keeps back from the home page from returning to this
            // launch screen.
            activity.startActivity(intent)

            // Close the launcher
            activity.finish()
        }
    }
}
