package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.StartModule;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class Filter_ActivityTest {

    /** The first online start asks for the state; the chooser lists the server's states and sends the one picked. */
    @Test
    public void firstRunStateChoiceIsSent() throws Exception {
        StubServer.start();
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        StartModule.states.clear();
        StartModule.states.add(Map.of("district_id", "5", "district_name", "Bihar"));
        StartModule.states.add(Map.of("district_id", "9", "district_name", "Delhi"));
        StartModule.stateChoices.clear();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View choose = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(2131362068) != null) choose = d.findViewById(2131362068);
        assertNotNull("state dialog", choose);
        choose.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Filter_Activity.class.getName(), next.getComponent().getClassName());

        Filter_Activity filter = Robolectric.buildActivity(Filter_Activity.class, next).setup().get();
        ListView list = filter.findViewById(R.id.listView);
        Phone.waitFor(() -> list.getAdapter().getCount() == 2);
        CheckBox delhi = list.getAdapter().getView(1, null, list).findViewById(R.id.checkbox);
        assertEquals("Delhi", delhi.getText().toString());
        delhi.setChecked(true);
        filter.findViewById(R.id.view_solution_button_done).performClick();
        Phone.waitFor(() -> filter.isFinishing());
        assertEquals(1, StartModule.stateChoices.size());
        assertEquals("9", StartModule.stateChoices.values().iterator().next());
        assertTrue(filter.isFinishing());
    }

    /** Done with no state ticked sends nothing and asks for one. */
    @Test
    public void doneWithoutAStateAsksForOne() throws Exception {
        StubServer.start();
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        StartModule.states.clear();
        StartModule.states.add(Map.of("district_id", "5", "district_name", "Bihar"));
        StartModule.stateChoices.clear();
        Filter_Activity filter = Robolectric.buildActivity(Filter_Activity.class).setup().get();
        ListView list = filter.findViewById(R.id.listView);
        Phone.waitFor(() -> list.getAdapter().getCount() == 1);
        filter.findViewById(R.id.view_solution_button_done).performClick();
        assertEquals("कोई एक राज्य चुनें", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(StartModule.stateChoices.isEmpty());
        assertTrue(!filter.isFinishing());
    }
}
