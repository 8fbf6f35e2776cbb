package qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class audio_playTest {

    /** The chosen sound plays in a loop until back stops it and closes the screen. */
    @Test
    public void soundLoopsUntilBack() {
        // The host's player knows the bundled sounds (a second long each).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<audio_play> controller = Robolectric.buildActivity(audio_play.class).setup();
        audio_play activity = controller.get();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());

        // The play/pause button pauses, showing play, and plays again, showing pause.
        activity.lamp.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, shadowOf(activity.lamp.getBackground()).getCreatedFromResId());
        activity.lamp.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, shadowOf(activity.lamp.getBackground()).getCreatedFromResId());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertTrue(activity.isFinishing());
    }
}
