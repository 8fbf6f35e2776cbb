package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class PalliPalangalActivityTest {

    /** The two cards, tapped on their labels, open the omens for men and for women, each reading its own column. */
    @Test
    public void cardsOpenTheOmensOfEachGender() {
        Phone.sql("insert into lizard_phal(id,parts,male,female) values(1,'head','male omen','female omen')");
        PalliPalangalActivity chooser = Robolectric.buildActivity(PalliPalangalActivity.class).setup().get();
        Set<String> genders = new HashSet<>();
        Intent male = null;
        for (String label : new String[] {"पुरुष", "महिला"}) {
            Phone.tap(chooser.getWindow().getDecorView(), label);
            Intent next = shadowOf(chooser).getNextStartedActivity();
            assertEquals(PalliPalangalViewActivity.class.getName(), next.getComponent().getClassName());
            genders.add(next.getStringExtra("gender"));
            if ("male".equals(next.getStringExtra("gender"))) male = next;
        }
        assertEquals(Set.of("male", "female"), genders);

        PalliPalangalViewActivity omens = Robolectric.buildActivity(PalliPalangalViewActivity.class, male).setup().get();
        RecyclerView list = DreamPalangalActivityTest.list(omens);
        Phone.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, omens.getItems().size());
        assertEquals("male omen", omens.getItems().get(0).getPalan());
    }
}
