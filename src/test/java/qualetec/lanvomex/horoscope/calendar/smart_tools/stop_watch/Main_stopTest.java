package qualetec.lanvomex.horoscope.calendar.smart_tools.stop_watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Main_stopTest {

    /** L13 stopwatch: start, pause, start again and reset; paused time does not count, reset goes back to zero. */
    @Test
    public void startPauseResumeAndReset() {
        Main_stop activity = Robolectric.buildActivity(Main_stop.class).setup().get();
        Button start = activity.findViewById(R.id.btn_start);

        start.performClick();
        assertEquals("Pause", start.getText().toString());
        assertTrue(activity.running);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        start.performClick();
        assertEquals("Start", start.getText().toString());
        assertFalse(activity.running);
        assertEquals(5000, activity.pausedAt);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        start.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals(7000, SystemClock.elapsedRealtime() - activity.chronometer.getBase());

        activity.findViewById(R.id.btn_reset).performClick();
        assertEquals(0, activity.pausedAt);
        assertEquals(SystemClock.elapsedRealtime(), activity.chronometer.getBase());
        assertTrue(activity.running);
    }
}
