package adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarDayAdapterTest {

    /** A cell the grid hands back for reuse shows the date and weekday of its new position. */
    @Test
    public void recycledCellsShowTheirNewPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("color_codee", "#FF8800").commit();
        GridView grid = new GridView(activity);
        String[] none = {null, null};
        CalendarDayAdapter days = new CalendarDayAdapter(activity, new String[] {"1", "2"}, none,
                new String[] {"एक", "दो"}, none, none, none, none, none, none);
        View cell = days.getView(0, null, grid);
        assertEquals("2", ((TextView) days.getView(1, cell, grid).findViewById(R.id.date_txt)).getText().toString());

        CalendarHeaderAdapter header = new CalendarHeaderAdapter(activity, new String[] {"रवि", "सोम"});
        View label = header.getView(0, null, grid);
        assertEquals("सोम", ((TextView) header.getView(1, label, grid).findViewById(R.id.date_txt)).getText().toString());
    }
}
