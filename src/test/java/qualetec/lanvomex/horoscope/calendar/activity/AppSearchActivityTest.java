package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AppSearchActivityTest {

    /** Typing narrows the search_table chips; tapping the found one opens its screen. */
    @Test
    public void typingFindsAScreenAndOpensIt() {
        start.Phone.sql("insert into search_table(id,hindi_name,eng_name,search,type,icon) values('1','स्वप्न का फल','dream meaning','sapna','main','')",
                "insert into search_table(id,hindi_name,eng_name,search,type,icon) values('2','छिपकली ज्योतिष','lizard omen','chipkali','main','')");
        AppSearchActivity search = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        ViewGroup chips = search.findViewById(R.id.flowLayout);
        assertEquals(2, chips.getChildCount());

        ((EditText) search.findViewById(R.id.searchEditText)).setText("lizard");
        assertEquals(1, chips.getChildCount());
        assertEquals("छिपकली ज्योतिष", ((TextView) chips.getChildAt(0)).getText().toString());
        chips.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PalliPalangalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("छिपकली ज्योतिष", search.getSharedPreferences("pref", 0).getString("fess_title", ""));
    }

    /** A found screen counts its taps: next time it is listed first, in the searched-before colour. */
    @Test
    public void tappedChipComesFirstNextTime() {
        start.Phone.sql("insert into search_table(id,hindi_name,eng_name,search,type,icon) values('1','स्वप्न का फल','dream meaning','sapna','main','')",
                "insert into search_table(id,hindi_name,eng_name,search,type,icon) values('2','छिपकली ज्योतिष','lizard omen','chipkali','main','')",
                "insert into search_table(id,hindi_name,eng_name,search,type,icon) values('3','हिंदी सुविचार','quotes','suvichar','main','')");
        AppSearchActivity first = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        ViewGroup chips = first.findViewById(R.id.flowLayout);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("छिपकली ज्योतिष".contentEquals(((TextView) chips.getChildAt(i)).getText())) { chips.getChildAt(i).performClick(); break; }
        }
        AppSearchActivity again = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        ViewGroup shown = again.findViewById(R.id.flowLayout);
        TextView top = (TextView) shown.getChildAt(0);
        assertEquals("छिपकली ज्योतिष", top.getText().toString());
        assertEquals(android.graphics.Color.parseColor("#000099"), top.getCurrentTextColor());
        assertEquals(android.graphics.Color.parseColor("#FF3030"), ((TextView) shown.getChildAt(1)).getCurrentTextColor());
    }
}
