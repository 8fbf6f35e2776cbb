package qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.Phone.waitUntil;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Internet_MainactivityTest {

    /** L13 speed meter: start pings, downloads from and uploads to the test host, then offers a restart. */
    @Test
    public void measuresAgainstTestHost() throws Exception {
        StubServer server = StubServer.start();
        long before = (Long) server.store.getOrDefault("tools.uploaded", 0L);
        Internet_Mainactivity activity = Robolectric.buildActivity(Internet_Mainactivity.class).setup().get();
        Button start = activity.findViewById(R.id.startButton);
        start.performClick();
        waitUntil(() -> "Restart Test".equals(start.getText().toString()));
        assertEquals("Restart Test", start.getText().toString());
        assertTrue(start.isEnabled());
        assertEquals(1L << 20, (Long) server.store.get("tools.uploaded") - before);
        assertFalse(activity.ui.pingText.getText().toString().isEmpty());
        assertFalse(activity.ui.downloadText.getText().toString().isEmpty());
        assertFalse(activity.ui.uploadText.getText().toString().isEmpty());
    }
}
