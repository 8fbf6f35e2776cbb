/*
 * Supplies one grid cell per header label. Each cell is a freshly inflated grid_head1 view with
 * white text on a background colour read from the "pref" SharedPreferences key "color_codee".
 */
package adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import qualetec.lanvomex.horoscope.calendar.R;

public final class CalendarHeaderAdapter extends BaseAdapter {
    public final Context context;

    /**
     * Labels in display order. Their count is the number of header cells.
     */
    public final String[] headerLabels;

    public CalendarHeaderAdapter(FragmentActivity calendarViewPager, String[] day_of_week) {
        this.context = calendarViewPager;

        this.headerLabels = day_of_week;

    }

    @Override
    public int getCount() {
        return headerLabels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View cgv, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates and labels a new cell, so a recycled view never keeps another label.
        {
            cgv = new View(context);
            cgv = inflater.inflate(R.layout.grid_head1, null);

            TextView english_date = cgv.findViewById(R.id.date_txt);

            english_date.setTextColor(Color.WHITE);

                // The colour is read on every call, so a changed preference shows on the next
                // redraw. The stored value must be a string Color.parseColor accepts, such as
                // "#3A7CEC", or that call throws IllegalArgumentException.
                SharedPreferences pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
            String color_codee = pref.getString("color_codee", "");

            english_date.setText(headerLabels[position]);
            english_date.setBackgroundColor(Color.parseColor(color_codee));

            cgv.setClickable(false);

        }
        return cgv;
    }
}
