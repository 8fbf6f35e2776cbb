package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainPolicyTest {

    static WebView findWeb(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The privacy page opens the publisher's privacy address. */
    @Test
    public void opensThePrivacyPage() {
        MainPolicy activity = Robolectric.buildActivity(MainPolicy.class).setup().get();
        WebView web = findWeb(activity.getWindow().getDecorView());
        assertNotNull(web);
        assertEquals("https://www.publisher.example/privacy.php", shadowOf(web).getLastLoadedUrl());
    }

    /** The loading dialog shows while the page loads and closes once it has loaded (its layout id was not pinned, so
     *  another layout was inflated and the dialog never came). */
    @Test
    public void loadingDialogShowsUntilThePageHasLoaded() {
        MainPolicy activity = Robolectric.buildActivity(MainPolicy.class).setup().get();
        WebView web = findWeb(activity.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(loading.isShowing());
    }
}
