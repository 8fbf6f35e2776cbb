package qualetec.lanvomex.horoscope.calendar.smart_tools.coin_toss;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Toss_ActivityTest {

    /** Tapping toss spins the coin with the button locked, then lands on heads or tails and unlocks it. */
    @Test
    public void tossLandsOnHeadOrTail() {
        Toss_Activity activity = Robolectric.buildActivity(Toss_Activity.class).setup().get();
        activity.button.performClick();
        assertFalse(activity.button.isClickable());
        assertNotNull(activity.iv.getAnimation());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertTrue(activity.button.isClickable());
        int face = shadowOf(activity.iv.getDrawable()).getCreatedFromResId();
        assertTrue(face == R.drawable.head || face == R.drawable.tail);
    }

    /** Leaving the screen mid-toss stops the face-swapping loop. */
    @Test
    public void leavingMidTossStopsTheSpin() {
        ActivityController<Toss_Activity> controller = Robolectric.buildActivity(Toss_Activity.class).setup();
        Toss_Activity activity = controller.get();
        activity.button.performClick();
        assertFalse(activity.button.isClickable());

        controller.pause().stop().destroy();
        assertFalse(activity.handler.hasCallbacks(activity.timerTask));
    }
}
