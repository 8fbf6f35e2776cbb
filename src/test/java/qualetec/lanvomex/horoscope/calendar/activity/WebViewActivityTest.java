package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import app.prefs.SharedPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** The BMI tool's help opens the bundled page under its title. */
    @Test
    public void showsTheGivenPage() {
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "color_codee", "#2E7D32");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "बीएमआई क्या है?").putExtra("message", "file:///android_asset/bmiunic.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
        WebView web = MainPolicyTest.findWeb(page.getWindow().getDecorView());
        assertEquals("file:///android_asset/bmiunic.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("बीएमआई क्या है?", page.getSupportActionBar().getTitle().toString());
    }

    /** WebActivity loads the address it is given as "title". */
    @Test
    public void webActivityLoadsItsAddress() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "https://web.example/page.html");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        WebView web = MainPolicyTest.findWeb(page.getWindow().getDecorView());
        assertEquals("https://web.example/page.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The paid horoscope page loads with its JS bridge; during the payment redirect back does not leave it. */
    @Test
    public void paidPageHoldsBackDuringPayment() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Webview_Activity1.class)
                .putExtra("title", "").putExtra("message", "https://apps.example/jathagam/index.php");
        Webview_Activity1 page = Robolectric.buildActivity(Webview_Activity1.class, start).setup().get();
        WebView web = MainPolicyTest.findWeb(page.getWindow().getDecorView());
        assertEquals("https://apps.example/jathagam/index.php", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"));

        shadowOf(web).getWebViewClient().onPageStarted(web, "https://secure.paytm.in/theia/processTransaction", null);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://apps.example/jathagam/index.php", null);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    /** The paid page's script closes it through the Android bridge ("close" in any case); other messages do not. */
    @Test
    public void pageScriptClosesThePage() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Webview_Activity1.class)
                .putExtra("title", "").putExtra("message", "https://apps.example/jathagam/index.php");
        Webview_Activity1 page = Robolectric.buildActivity(Webview_Activity1.class, start).setup().get();
        Object bridge = shadowOf(MainPolicyTest.findWeb(page.getWindow().getDecorView())).getJavascriptInterface("Android");
        java.lang.reflect.Method toast = bridge.getClass().getMethod("showToast", String.class);
        toast.invoke(bridge, "paid?");
        assertFalse(page.isFinishing());
        toast.invoke(bridge, "Close");
        assertTrue(page.isFinishing());
    }
}
