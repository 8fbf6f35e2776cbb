package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.widget.EditText;
import android.widget.TextView;

import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity;
import start.Phone;
import stubserver.StartModule;

@RunWith(RobolectricTestRunner.class)
public class SmartToolsTest {

    /** The menu shows the 24 tools, a tile opens its tool, and a dragged order is kept for the next visit. */
    @Test
    public void opensToolAndKeepsDraggedOrder() {
        SmartTools tools = Robolectric.buildActivity(SmartTools.class).setup().get();
        ShadowLooper.idleMainLooper();
        SmartTools.ToolsAdapter adapter = (SmartTools.ToolsAdapter) tools.recyclerView.getAdapter();
        assertEquals(24, adapter.getItemCount());

        SmartTools.ToolsAdapter.ToolViewHolder notes =
                (SmartTools.ToolsAdapter.ToolViewHolder) tools.recyclerView.findViewHolderForAdapterPosition(7);
        assertEquals("Notes", notes.title.getText().toString());
        notes.card.performClick();
        Intent started = shadowOf(tools).getNextStartedActivity();
        assertEquals(Note_Activity.class.getName(), started.getComponent().getClassName());

        adapter.onItemMove(7, 0);
        SmartTools again = Robolectric.buildActivity(SmartTools.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Notes,notes_iconn", again.toolList.get(0).second);
        assertEquals("आयु की गणना करें,age_calculator_icon_new", again.toolList.get(1).second);
        assertEquals(24, again.toolList.size());
    }

    /** A saved order from before a tool was added still shows the new tool, at the end. */
    @Test
    public void savedOrderShowsToolsAddedSince() {
        SmartTools tools = Robolectric.buildActivity(SmartTools.class).setup().get();
        tools.toolList.remove(23);
        ((SmartTools.ToolsAdapter) tools.recyclerView.getAdapter()).onItemMove(7, 0);
        SmartTools again = Robolectric.buildActivity(SmartTools.class).setup().get();
        assertEquals(24, again.toolList.size());
        assertEquals("BMI Calculator,bmi", again.toolList.get(23).second);
    }

    /** The menu's feedback form sends the tool the user asks for to the feedback server. */
    @Test
    public void feedbackFormSendsTheToolAskedFor() throws Exception {
        MainSplashTest.network(NetworkCapabilities.TRANSPORT_WIFI);
        StartModule.feedback.clear();
        SmartTools tools = Robolectric.buildActivity(SmartTools.class).setup().get();
        shadowOf(tools).clickMenuItem(R.id.action_feed);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.editText1)).setText("Calorie counter");
        form.findViewById(R.id.btnSend).performClick();
        Phone.waitFor(() -> !StartModule.feedback.isEmpty());
        assertEquals("HC3_Smart_Tools", StartModule.feedback.get(0).get("type"));
        assertEquals("Calorie counter", URLDecoder.decode(StartModule.feedback.get(0).get("feedback"), "UTF-8"));
    }
}
