/*
 * Toggles looping playback of the activity's MediaPlayer from the play button, using the
 * activity's c field as the playing flag. When the stored "sound_falggg" preference is 0, the two
 * icons' shake animations start and stop with the sound, the second started 50 ms after the first.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play;

import android.view.View;
import android.widget.ImageView;

import qualetec.lanvomex.horoscope.calendar.R;

import app.prefs.PrefsHelper;

public final class PlayToggleListener implements View.OnClickListener {

   public final audio_play activity;
   public final PrefsHelper prefs;
   public final ImageView icon;
    public final ImageView delayedIcon;

    @Override
    public final void onClick(View view) {
        // c is 0 while playback is paused
        if (activity.c == 0) {
            // Moves c from 0 to 1 so the next click takes the pause branch.
            activity.c++;
            activity.mediaPlayer.start();
            activity.mediaPlayer.setLooping(true);
            activity.play.setBackgroundResource(R.drawable.ic_pause_black_24dp);
            // anim and anim1 are loaded by the activity only when this preference is 0, so other
            // values skip the animations.
            if (prefs.getInt(activity, "sound_falggg") == 0) {
                    icon.startAnimation(activity.anim);
                    delayedIcon.postDelayed(new StartAnimationRunnable(this), 50);
            }
        } else {
            // Resets rather than decrements, so c is back to exactly 0 whatever it held.
            activity.c = 0;
            activity.mediaPlayer.pause();
            activity.play.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            if (prefs.getInt(activity, "sound_falggg") == 0) {
                    activity.anim.cancel();
                    activity.anim1.cancel();
            }
        }
    }

    public PlayToggleListener(audio_play activity, PrefsHelper prefs, ImageView icon, ImageView delayedIcon) {
        this.activity = activity;
        this.prefs = prefs;
        this.icon = icon;
        this.delayedIcon = delayedIcon;
    }
}
