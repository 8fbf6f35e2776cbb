package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Share_ActivityTest {

    private static void addTextTarget(ShadowPackageManager pm, String pkg) {
        ComponentName c = new ComponentName(pkg, pkg + ".Send");
        pm.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_SEND);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        try { f.addDataType("text/plain"); } catch (IntentFilter.MalformedMimeTypeException e) { throw new AssertionError(e); }
        pm.addIntentFilterForActivity(c, f);
    }

    /** The chooser lists the apps that take text (not Maps or the system), and a tap sends the text to the app. */
    @Test
    public void listsTextTargetsAndSendsToTheChosenOne() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        addTextTarget(pm, "com.google.android.apps.maps");
        addTextTarget(pm, "org.example.mail");
        addTextTarget(pm, "com.whatsapp");
        Intent start = new Intent().putExtra("title", "Panchang").putExtra("message", "Today is Ekadashi");
        Share_Activity activity = Robolectric.buildActivity(Share_Activity.class, start).setup().get();

        ListView list = activity.findViewById(R.id.chooser_list_view);
        assertEquals(2, list.getAdapter().getCount());
        int mail = -1, whatsapp = -1;
        for (int i = 0; i < 2; i++) {
            String pkg = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.chooser_package)).getText().toString();
            if (pkg.equals("org.example.mail")) mail = i;
            if (pkg.equals("com.whatsapp")) whatsapp = i;
        }
        assertTrue(mail >= 0 && whatsapp >= 0);

        list.performItemClick(null, mail, 0);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.example.mail", sent.getPackage());
        assertEquals("Panchang", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Today is Ekadashi", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    /** WhatsApp is opened with a whatsapp:// send link that carries the message. */
    @Test
    public void whatsappGetsASendLink() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        addTextTarget(pm, "com.whatsapp");
        Intent start = new Intent().putExtra("title", "Panchang").putExtra("message", "Today");
        Share_Activity activity = Robolectric.buildActivity(Share_Activity.class, start).setup().get();
        ListView list = activity.findViewById(R.id.chooser_list_view);
        list.performItemClick(null, 0, 0);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("whatsapp://send?text=Today", sent.getDataString());
        assertEquals("com.whatsapp", sent.getPackage());
    }
}
