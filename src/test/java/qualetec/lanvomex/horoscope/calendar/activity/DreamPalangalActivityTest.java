package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SharedPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class DreamPalangalActivityTest {

    static RecyclerView list(Activity a) {
        return Screens.all(a.getWindow().getDecorView(), RecyclerView.class).get(0);
    }

    /** The letters list opens the dreams of the tapped letter with their meanings. */
    @Test
    public void letterOpensItsDreams() {
        new SharedPrefs().setString(RuntimeEnvironment.getApplication(), "fess_title", "स्वप्न फल");
        Phone.sql("insert into dream_phal(id,letter,dream,phal) values(1,'अ','dream a1','meaning a1')",
                "insert into dream_phal(id,letter,dream,phal) values(2,'अ','dream a2','meaning a2')",
                "insert into dream_phal(id,letter,dream,phal) values(3,'क','dream k1','meaning k1')");
        DreamPalangalActivity letters = Robolectric.buildActivity(DreamPalangalActivity.class).setup().get();
        RecyclerView rows = list(letters);
        Phone.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        Phone.layout(rows);
        Phone.tap(rows, "अ");
        assertEquals(2, rows.getAdapter().getItemCount());
        Intent next = shadowOf(letters).getNextStartedActivity();
        assertEquals(DreamPalangalViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("अ", next.getStringExtra("letter"));
        assertEquals("स्वप्न फल", next.getStringExtra("toolbarTitle"));

        DreamPalangalViewActivity dreams = Robolectric.buildActivity(DreamPalangalViewActivity.class, next).setup().get();
        RecyclerView shown = list(dreams);
        Phone.waitFor(() -> shown.getAdapter() != null);
        assertEquals(2, shown.getAdapter().getItemCount());
    }
}
