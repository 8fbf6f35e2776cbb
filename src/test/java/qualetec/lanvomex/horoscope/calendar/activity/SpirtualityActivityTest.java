package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.prefs.SharedPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpirtualityActivityTest {

    /** The rudraksha list opens its page from the rudrksha pack. */
    @Test
    public void listsTheCategoryAndOpensItsPage() {
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "fess_title", "रुद्राक्ष");
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "color_codee", "#336699");
        start.Phone.sql("insert into spirtuality_table(id,cat_name,sub_cat_name,file_name) values(1,'रुद्राक्ष','One face','r1.html')");
        SpirtualityActivity list = Robolectric.buildActivity(SpirtualityActivity.class).setup().get();
        Screens.tapRow(list.binding.recyclerView, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BoojaViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1.html", next.getStringExtra("message"));
        BoojaViewActivity page = Robolectric.buildActivity(BoojaViewActivity.class, next).setup().get();
        WebView web = MainPolicyTest.findWeb(page.getWindow().getDecorView());
        assertEquals("file:///" + page.getFilesDir().getAbsolutePath() + "/data/rudrksha/r1.html", shadowOf(web).getLastLoadedUrl());
    }
}
