package qualetec.lanvomex.horoscope.calendar.progithar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Paytm_activity1Test {

    /** The provider's plan page opens for his id and type; it stays unpaid; its "close" goes back to the directory. */
    @Test
    public void opensThePlanPageOfTheProviderAndClosesToTheDirectory() throws Exception {
        String id = Providers.register("1", "9000000061", "Astrologer Plan", "1", "11");
        Providers.pref("progithar_type", "1");
        Providers.pref("progithar_reg_userid_new", id);
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putInt("Progi_Reg_Click", 1).commit();
        Paytm_activity1 activity = Robolectric.buildActivity(Paytm_activity1.class).setup().get();
        WebView web = Providers.find(activity.getWindow().getDecorView(), WebView.class);
        assertEquals("https://lanvomex-services.example/hindicalendar/services/api/viewplan.php?type=1&userid=" + id,
                shadowOf(web).getLastLoadedUrl());

        Paytm_activity1.PaytmBridge bridge = (Paytm_activity1.PaytmBridge) shadowOf(web).getJavascriptInterface("Android");
        bridge.showToast("Close", "", "");
        assertTrue(activity.isFinishing());
        assertEquals(progithar_main.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("unpaid", Providers.users().get(id).get("paystatus"));
    }
}
