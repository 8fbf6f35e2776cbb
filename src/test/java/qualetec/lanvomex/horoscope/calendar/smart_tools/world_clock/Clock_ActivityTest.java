package qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Phone.waitFor;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Clock_ActivityTest {

    /** Add opens the zone list; a picked zone is stored and the world clock lists it. */
    @Test
    public void pickedZoneShowsOnWorldClock() {
        Clock_Activity clock = Robolectric.buildActivity(Clock_Activity.class).setup().get();
        clock.findViewById(R.id.imgAdd).performClick();
        assertEquals(Filter_Time_Zone.class.getName(),
                shadowOf(clock).getNextStartedActivity().getComponent().getClassName());

        Filter_Time_Zone filter = Robolectric.buildActivity(Filter_Time_Zone.class).setup().get();
        waitFor(() -> filter.visibleZones.size() > 100);
        int tokyo = -1;
        for (int i = 0; i < filter.visibleZones.size(); i++) {
            if ("Asia/Tokyo".equals(filter.visibleZones.get(i).get("zoon_id").toString())) tokyo = i;
        }
        View row = filter.adapter.getView(tokyo, null, filter.listView);
        row.performClick();
        filter.findViewById(R.id.ok_btn).performClick();
        assertTrue(filter.isFinishing());

        Clock_Activity again = Robolectric.buildActivity(Clock_Activity.class).setup().get();
        waitFor(() -> again.zones.size() == 1);
        assertEquals("Asia/Tokyo", again.zones.get(0).get("zoon_id").toString());
        assertEquals(View.VISIBLE, again.listView.getVisibility());
    }

    /** A reload reads the zones off the UI thread but hands them to the list on it, with the list told. */
    @Test
    public void reloadHandsTheZonesToTheListOnTheUiThread() throws Exception {
        Clock_Activity clock = Robolectric.buildActivity(Clock_Activity.class).setup().get();
        waitFor(() -> !app.util.CalendarUtils.progressDialog.isShowing());
        clock.database.execSQL("insert into time_zoness(zoon_id) values('Asia/Tokyo')");
        Thread reload = new app.callbacks.WorkerThread(clock, new ClockUpdateHandler(clock, Looper.getMainLooper()), 6);
        reload.start();
        reload.join();
        assertEquals(clock.listView.getCount(), clock.adapter.getCount());
        waitFor(() -> clock.listView.getCount() == 1);
    }
}
