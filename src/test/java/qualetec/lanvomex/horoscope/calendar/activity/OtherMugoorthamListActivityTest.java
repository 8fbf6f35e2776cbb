package qualetec.lanvomex.horoscope.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class OtherMugoorthamListActivityTest {

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list of all muhurthams: ten tiles; a tile opens its muhurtham's days under its title. */
    @Test
    public void aTileOpensItsMuhurtham() {
        CalendarScreens.fromHome("सभी मुहूर्त");
        OtherMugoorthamListActivity screen = Robolectric.buildActivity(OtherMugoorthamListActivity.class).setup().get();
        RecyclerView tiles = screen.binding.mList;
        assertEquals(10, tiles.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        clickable(tiles.findViewHolderForAdapterPosition(1).itemView).performClick();
        assertEquals(OtherMoogurthams.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("गृह प्रवेश मुहूर्त", new SharedPrefs().getString(screen, "fess_title"));

        clickable(tiles.findViewHolderForAdapterPosition(0).itemView).performClick();
        assertEquals(MainMoogurtham.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
