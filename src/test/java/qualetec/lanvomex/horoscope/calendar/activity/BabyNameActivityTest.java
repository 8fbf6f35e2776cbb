package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import start.Phone;

@RunWith(RobolectricTestRunner.class)
public class BabyNameActivityTest {

    /** The nakshatra list; choosing one shows its name letters, one cell each. */
    @Test
    public void nakshatraShowsItsLetters() {
        Phone.sql("insert into babyname(id,rashi,nakshatra,letters) values(1,'मेष','अश्विनी','चु,चे,चो,ला')",
                "insert into babyname(id,rashi,nakshatra,letters) values(2,'मेष','भरणी','ली,लू,ले,लो')");
        BabyNameActivity activity = Robolectric.buildActivity(BabyNameActivity.class).setup().get();
        Phone.waitFor(() -> activity.binding.nakshatraSpinner.getAdapter() != null);
        assertEquals(3, activity.binding.nakshatraSpinner.getAdapter().getCount());
        // The user picks the third row; the spinner reports it with the row's view, as a laid-out spinner does.
        android.widget.Spinner spinner = activity.binding.nakshatraSpinner;
        android.widget.AdapterView.OnItemSelectedListener picked = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(null);
        spinner.setSelection(2);
        picked.onItemSelected(spinner, spinner.getAdapter().getView(2, null, spinner), 2, 2);
        ShadowLooper.idleMainLooper();
        Phone.waitFor(() -> activity.binding.recyclerView.getAdapter() != null);
        assertEquals(4, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("ली", activity.lettersList.get(0));
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }
}
