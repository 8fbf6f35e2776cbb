package qualetec.lanvomex.horoscope.calendar.smart_tools.ifsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IFSCActivityTest {

    /** The IFSC page the menu names loads in the screen's web view; an outside link opens outside the app. */
    @Test
    public void loadsIfscPageAndSendsOutsideLinksOut() {
        Intent intent = new Intent().putExtra("title", "IFSC")
                .putExtra("message", "https://ifsc.example/ifsc/index.php?from=hindi_calendar");
        IFSCActivity activity = Robolectric.buildActivity(IFSCActivity.class, intent).setup().get();
        WebView web = activity.webView;
        assertEquals("https://ifsc.example/ifsc/index.php?from=hindi_calendar", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bank.test/branch"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("https://bank.test/branch"), out.getData());
    }
}
