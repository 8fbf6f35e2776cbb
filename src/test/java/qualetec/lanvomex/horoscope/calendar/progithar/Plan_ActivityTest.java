package qualetec.lanvomex.horoscope.calendar.progithar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Plan_ActivityTest {

    /** The plan page of the chosen provider type is shown; the page's "close" ends the screen, other answers do not. */
    @Test
    public void showsPlansOfTheTypeAndClosesOnRequest() {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE)
                .edit().putString("progithar_type", "3").commit();
        Plan_Activity activity = Robolectric.buildActivity(Plan_Activity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_Plans);
        assertEquals("https://lanvomex-services.example/hindicalendar/services/api/viewplan.php?type=3",
                shadowOf(web).getLastLoadedUrl());

        Plan_Activity.PlanBridge bridge = (Plan_Activity.PlanBridge) shadowOf(web).getJavascriptInterface("Android");
        bridge.showToast("paid", "2027-01-01", "2027-12-31");
        assertFalse(activity.isFinishing());
        bridge.showToast("Close", "", "");
        assertTrue(activity.isFinishing());
    }
}
