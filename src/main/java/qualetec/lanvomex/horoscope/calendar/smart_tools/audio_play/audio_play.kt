/*
 * Plays an alert sound on loop in a full-screen screen whose window setup runs before its layout
 * is set. The int stored under "sound_falggg" picks the sound: 0 selects the beep, with its icons,
 * a fade animation and a delayed DispatchRunnable on the wave image; any other value selects the
 * horn and its images. The back callback stops playback and finishes the screen, and onDestroy
 * stops and releases the player. Clicks on the lamp and close buttons go to listener classes that
 * receive this activity, and each resume logs a screen_view event.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play

import app.util.CalendarUtils

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.OnBackPressedCallback
import app.ads.UiHelpers
import app.callbacks.DispatchRunnable
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R
import app.lanvomex.ViewClickListener
import app.prefs.SharedPrefs
import app.tools.ui.ToolActionClickListener

class audio_play : AppCompatActivity() {
    /**
     * Assigned on both branches of onCreate; the back callback and onDestroy both call it, so they
     * depend on onCreate having run.
     */
    lateinit var mediaPlayer: MediaPlayer
    lateinit var closeBtn: Button
    lateinit var lamp: Button
    var counter = 0
    lateinit var animation: Animation
    lateinit var animation2: Animation
    lateinit var mCroslyticsPayment: FirebaseAnalytics

    /**
     * Enabled from construction and registered in onCreate against this activity's lifecycle, so
     * it is removed automatically when the activity is destroyed.
     */
    val soundBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mediaPlayer.stop()
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both no-title requests must come before setContentView, which rejects window feature
        // requests made after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.setting_flash_layout)
        // When shown as a dialog, a touch outside the window does not close it, so the buttons or
        // back are the only ways out.
        setFinishOnTouchOutside(false)
        closeBtn = findViewById<View>(R.id.closeBtn) as Button
        lamp = findViewById<View>(R.id.lamp) as Button
        mCroslyticsPayment = FirebaseAnalytics.getInstance(this)
        val extras = intent.extras
        extras?.getString("filee")
        val sharedPrefs = SharedPrefs()
        val sound = findViewById<ImageView>(R.id.sound)
        val wavesound = findViewById<ImageView>(R.id.soundwave)
        val iv5 = findViewById<ImageView>(R.id.soundnamee)
        // The stored sound choice picks between the beep and the horn
        if (sharedPrefs.getInt(this, "sound_falggg") == 0) {
            mediaPlayer = MediaPlayer.create(this,R.raw.beep)
            sound.setImageResource(R.drawable.blueicone)
            wavesound.setImageResource(R.drawable.wave1)
            // animation and animation2 are assigned only on this branch, so after the horn branch
            // they stay uninitialized and reading them throws.
            animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_out)
            animation2 = AnimationUtils.loadAnimation(this, R.anim.fade_in_out)
            sound.startAnimation(animation)
            // Posted to the wave view's queue, so the runnable runs about 50 ms later, after this
            // method returns.
            wavesound.postDelayed(DispatchRunnable(wavesound,this, 5), 50)
        } else {
            iv5.setImageResource(R.drawable.horns)
            wavesound.setImageResource(R.drawable.wave2)
            mediaPlayer = MediaPlayer.create(this,R.raw.horn_sound)
        }
        counter++
        mediaPlayer.start()
        // With looping on, the sound repeats until stop is called from back or onDestroy.
        mediaPlayer.isLooping = true
        lamp.setBackgroundResource(R.drawable.offoffof)
        // The listener gets the preferences, both image views and 0 as its inputs.
        lamp.setOnClickListener(
            ToolActionClickListener(
                this,

                sharedPrefs,
                sound,
                wavesound,
                0
            )
        )
        closeBtn.setOnClickListener(ViewClickListener(this, 8))
        val cardview = findViewById<androidx.cardview.widget.CardView>(R.id.cardcolor)
        cardview.setCardBackgroundColor(CalendarUtils.getThemeColor(this))
        onBackPressedDispatcher.addCallback(this, soundBackCallback)
    }

    /**
     * Stop comes before release because a released player can no longer be used; super is called
     * last.
     */
    override fun onDestroy() {
        mediaPlayer.stop()
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Runs on every resume, so coming back to this screen logs another screen_view.
     */
    override fun onResume() {
        super.onResume()
        val bundle = UiHelpers.bundleOfTwo(
            FirebaseAnalytics.Param.SCREEN_NAME, "HC3_SOUNDS_PLAY",
            FirebaseAnalytics.Param.SCREEN_CLASS, "audio_play"
        )
        mCroslyticsPayment.logEvent("screen_view", bundle)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
