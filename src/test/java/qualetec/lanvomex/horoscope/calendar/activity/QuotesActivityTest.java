package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {

    /** The authors list opens the tapped author's quotes. */
    @Test
    public void authorOpensTheirQuotes() {
        Phone.sql("insert into quotes_table(id,per_id,per_name,quotes) values(1,1,'Kabir','quote one')",
                "insert into quotes_table(id,per_id,per_name,quotes) values(2,1,'Kabir','quote two')",
                "insert into quotes_table(id,per_id,per_name,quotes) values(3,2,'Tulsidas','quote three')");
        QuotesActivity authors = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        RecyclerView rows = authors.getBinding().recyclerView;
        Screens.tapRow(rows, 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        Intent next = shadowOf(authors).getNextStartedActivity();
        assertEquals(QuotesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("per_id"));
        assertEquals("Kabir", next.getStringExtra("toolbarTitle"));

        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class, next).setup().get();
        RecyclerView shown = quotes.getBinding().recyclerView;
        Phone.waitFor(() -> shown.getAdapter() != null);
        assertEquals(2, shown.getAdapter().getItemCount());
    }
}
