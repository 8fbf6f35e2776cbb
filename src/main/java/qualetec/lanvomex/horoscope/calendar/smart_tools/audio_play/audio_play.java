/*
 * Full-screen activity that plays a looping sound as soon as it opens, with a play/pause toggle, a
 * close button and a themed card. The "sound_falggg" preference picks the set: 0 gives the bell
 * sound with two shaking icons, any other value the om sound with static icons. The public fields
 * c, play, mediaPlayer, anim and anim1 are shared with PlayToggleListener, which reads and changes
 * them on each click. A screen view is logged to Firebase Analytics on every resume.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

import app.util.CalendarUtils;
import app.prefs.PrefsHelper;

public class audio_play extends AppCompatActivity {
    public Button close;
    /**
     * Playing flag shared with PlayToggleListener: 0 means paused; onCreate raises it to 1 when
     * playback starts.
     */
    public int c = 0;
    public Button play;
    public MediaPlayer mediaPlayer;
    /**
     * Loaded only when the preference is 0; otherwise they stay null, and the listener checks the
     * same preference before touching them.
     */
    public Animation anim,anim1;

    @Override
    public final void onBackPressed() {
        // Stops the sound before finishing, so it halts at once on back or on the close button.
        mediaPlayer.stop();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.audio_play);
        setFinishOnTouchOutside(false);
        close = findViewById(R.id.btn_close);
        play = findViewById(R.id.ply_but);
        // Assigned in onCreate because onResume, which runs after it, logs through this instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            bundle1.getString("filee");
        }
        PrefsHelper prefs = new PrefsHelper();
        ImageView icon = findViewById(R.id.ic_notifications);
        final ImageView icon1 = findViewById(R.id.ic_notifications1);
        ImageView dv = findViewById(R.id.ic_notifications2);

        if (prefs.getInt(audio_play.this, "sound_falggg") == 0) {
                mediaPlayer = MediaPlayer.create(this, R.raw.bell);
                icon.setImageResource(R.drawable.ic_notifications);
                icon1.setImageResource(R.drawable.ic_notifications1);

            // Two separate Animation objects from the same resource, so each icon runs its own and
            // they can be started at different times and cancelled separately.
            anim = AnimationUtils.loadAnimation(this, R.anim.shake);
            anim1= AnimationUtils.loadAnimation(this, R.anim.shake);

            icon.startAnimation(anim);
            // The 50 ms delay puts the second icon's shake slightly behind the first.
            icon1.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    icon1.startAnimation(anim1);

                }
            }, 50);
        } else {
            dv.setImageResource(R.drawable.ic_hinduism);
            icon1.setImageResource(R.drawable.ic_no_entry_sign);
            mediaPlayer = MediaPlayer.create(this, R.raw.om_sound);
        }



        // Marks the player as playing to match the start below, so the first click on play pauses
        // it.
        c++;
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        play.setBackgroundResource(R.drawable.ic_pause_black_24dp);
        final PrefsHelper finalPrefs = prefs;
        // The listener gets both icons so it can restart their shakes after a pause; the close
        // button routes through onBackPressed so playback stops the same way as on back.
        play.setOnClickListener(new PlayToggleListener(audio_play.this, finalPrefs, icon, icon1));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });

        CardView carrdd = findViewById(R.id.carrdd);
        carrdd.setCardBackgroundColor(CalendarUtils.getThemeColor(this));


    }

    public FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public final void onDestroy() {
        // release frees the player's resources, so the player must not be used after this point.
        mediaPlayer.stop();
        mediaPlayer.release();
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        // Sent as a screen_view event carrying a fixed screen name and this class's simple name.
        params.putString("screen_name", "HC3_SOUNDS_PLAY");
        params.putString("screen_class", audio_play.this.getClass().getSimpleName());
        mFirebaseAnalytics.logEvent("screen_view", params);
    }
}
