package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPrefs;
import org.junit.Test;
import start.Phone;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoojaPaathActivityTest {

    /** The aarti list (as the home tile leaves the prefs) opens a page of the aarthi pack. */
    @Test
    public void listsTheCategoryAndOpensItsPage() {
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "fess_title", "आरती");
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "color_codee", "#FF8800");
        Phone.sql("insert into pooja_paat_table(id,cat_name,sub_cat_name,file_name) values(1,'आरती','Aarti one','one.html')",
                "insert into pooja_paat_table(id,cat_name,sub_cat_name,file_name) values(2,'भजन','Bhajan one','b.html')");
        PoojaPaathActivity list = Robolectric.buildActivity(PoojaPaathActivity.class).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        Phone.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        Phone.layout(rows);
        Phone.tap(rows, "Aarti one");
        assertEquals(1, rows.getAdapter().getItemCount());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BoojaViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("one.html", next.getStringExtra("message"));

        BoojaViewActivity page = Robolectric.buildActivity(BoojaViewActivity.class, next).setup().get();
        WebView web = MainPolicyTest.findWeb(page.getWindow().getDecorView());
        assertEquals("file:///" + page.getFilesDir().getAbsolutePath() + "/data/aarthi/one.html", shadowOf(web).getLastLoadedUrl());
    }
}
