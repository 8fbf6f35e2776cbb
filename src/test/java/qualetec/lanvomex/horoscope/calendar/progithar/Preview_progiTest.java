package qualetec.lanvomex.horoscope.calendar.progithar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.List;
import java.util.Map;

import app.db.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qualetec.lanvomex.horoscope.calendar.R;
import stubserver.StubServer;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class Preview_progiTest {

    private static int savedRows(String id) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        try (Cursor c = db.rawQuery("select * from progithar_saved where id = ? and types = ?", new String[] {id, "3"})) {
            return c.getCount();
        }
    }

    /** The provider's page is shown; the heart saves and unsaves him; a report with its typed reason (अन्य) reaches the server and the page comes back. */
    @Test
    public void showsTheProviderSavesHimAndSendsAReport() throws Exception {
        String id = Providers.register("3", "9000000031", "Vastu Expert", "1", "12");
        Providers.pref("progithar_type", "3");
        Providers.pref("item_type_id", id);
        Providers.pref("item_other_photo", "");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-31");
        Preview_progi activity = Robolectric.buildActivity(Preview_progi.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(
                "https://calendar-app.example/hindicalendar/services/api/viewdetails.php?id=" + id + "&color="));

        shadowOf(activity).clickMenuItem(R.id.menu_reverse);
        assertEquals(1, savedRows(id));
        shadowOf(activity).clickMenuItem(R.id.menu_reverse);
        assertEquals(0, savedRows(id));

        shadowOf(activity).clickMenuItem(R.id.menu_report);
        Dialog report = ShadowDialog.getLatestDialog();
        ((RadioButton) report.findViewById(R.id.other)).setChecked(true); // "अन्य" shows the reason field
        EditText reason = report.findViewById(R.id.input_report);
        assertEquals(View.VISIBLE, reason.getVisibility());
        reason.setText("Wrong address");
        report.findViewById(R.id.dialogOk).performClick();
        @SuppressWarnings("unchecked")
        List<Map<String, String>> reports = (List<Map<String, String>>) StubServer.start().store.get("progithar.reports");
        Phone.waitUntil(() -> reports.stream().anyMatch(r -> id.equals(r.get("userid"))));
        Phone.waitFor(() -> !AppUtils.loadingDialog.isShowing()); // the reply closes the loading dialog
        Map<String, String> sent = reports.stream().filter(r -> id.equals(r.get("userid"))).findFirst().get();
        assertEquals("Wrong address", sent.get("queres"));
        assertEquals("3", sent.get("type"));
        assertEquals("device-31", sent.get("aid"));
    }
}
