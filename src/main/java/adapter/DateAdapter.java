/*
 * Builds the cells of a calendar grid, one per index of nine parallel string arrays that the
 * constructor stores as given. getCount takes its size from titles alone. getView inflates a fresh
 * cell for each index and fills it with title and subtitle text. It then turns three marker icons
 * on or off from code strings and colours the cell. A highlight flag makes the cell red, the
 * current date makes it orange, and a null date marks it as an empty, disabled cell.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.Calendar;

public final class DateAdapter extends BaseAdapter {
    /**
     * Each array is indexed by grid position, and entry i of every array describes the same cell.
     * getView reads each array at i, so all of them need at least titles.length entries.
     */
    public final String[] titles;
    public final String[] subtitles;
    public final String[] alerts;
    public final String[] festivalFlags;
    public final String[] festivalNames;
    public final String[] holidayCodes;
    public final String[] dates;
    public final String[] highlights;
    public final String[] dayNames;
    /**
     * Used only to obtain the layout inflater in getView.
     */
    public final Context context;

    /**
     * The parameters come in a different order from the fields (dates second, highlights fourth),
     * so callers must pass the arrays in this exact order. The arrays are stored by reference, and
     * later changes to them show up on the next getView.
     */
    public DateAdapter(FragmentActivity activity, String[] titles, String[] dates, String[] subtitles, String[] highlights, String[] alerts, String[] festivalFlags, String[] festivalNames, String[] holidayCodes, String[] dayNames) {
        this.context = activity;
        this.titles = titles;
        this.dates = dates;
        this.subtitles = subtitles;
        this.highlights = highlights;
        this.alerts = alerts;
        this.festivalFlags = festivalFlags;
        this.festivalNames = festivalNames;
        this.holidayCodes = holidayCodes;
        this.dayNames = dayNames;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public Object getItem(int i) {return null;}

    @Override
    public int getCount() {
        // The grid size follows titles only, so a longer array in another field is simply not read
        // past this count.
        return titles.length;
    }

    @Override
    public View getView(int i, View view, ViewGroup ROOT) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each row is inflated and filled here; a passed-in view is not reused, so no earlier
        // row's background or disabled state carries over.
        {
            view = new View(this.context);
            view = inflater.inflate(R.layout.calendar_grid_item, null);
            TextView txt_event_title = view.findViewById(R.id.txtitem);
            TextView tvtarikh = view.findViewById(R.id.tvtarikh);
            ImageView EventReminder = view.findViewById(R.id.pf_avatar_edit);
            ImageView EventHolidayMarker = view.findViewById(R.id.event_holiday_marker);
            ImageView EventHolidayMarker1 = view.findViewById(R.id.event_holiday_marker1);

            txt_event_title.setText(titles[i]);
            tvtarikh.setText(subtitles[i]);

            // Code "0" or null hides the second holiday marker, "01" and "11" pick one of two
            // icons, and any other value leaves the marker as the layout defines it.
            if (holidayCodes[i] != null) {
                if (holidayCodes[i].equals("0")) {
                    EventHolidayMarker1.setVisibility(View.INVISIBLE);
                }else if (holidayCodes[i].equals("01")) {
                    EventHolidayMarker1.setVisibility(View.VISIBLE);
                    EventHolidayMarker1.setImageResource(R.drawable.remaind);
                } else if (holidayCodes[i].equals("11")) {
                    EventHolidayMarker1.setVisibility(View.VISIBLE);
                    EventHolidayMarker1.setImageResource(R.drawable.remaindnr);
                }
            } else {
                EventHolidayMarker1.setVisibility(View.INVISIBLE);
            }

            // Only the exact string "1" shows the reminder icon; any other value, including null,
            // hides it.
            if (alerts[i] != null) {
                if (alerts[i].equals("1")) {
                    EventReminder.setVisibility(View.VISIBLE);
                }else{
                    EventReminder.setVisibility(View.INVISIBLE);
                }
            }else{
                EventReminder.setVisibility(View.INVISIBLE);
            }

            // With flag "1", festivalNames[i] picks the icon. The first three tests use contains,
            // so a longer name holding one of those words matches, and they run before the
            // exact-equality tests. A name that matches nothing sets GONE, which frees the
            // marker's space, while a flag other than "1" only sets INVISIBLE.
            if (festivalFlags[i] != null) {
                if (festivalFlags[i].equals("1")) {
                    EventHolidayMarker.setVisibility(View.VISIBLE);

                    String festival_icon = festivalNames[i];
                    if (festival_icon.contains("एकादशी")) {
                        EventHolidayMarker.setImageResource(R.drawable.ekadasi);
                    } else if (festival_icon.contains("अमावस्या")) {
                        EventHolidayMarker.setImageResource(R.drawable.blackmoon);
                    } else if (festival_icon.contains("पूर्णिमा")) {
                        EventHolidayMarker.setImageResource(R.drawable.fullmoon);
                    } else if (festival_icon.equals("कृत्तिका") ) {
                        EventHolidayMarker.setImageResource(R.drawable.karthigai);
                    } else if (festival_icon.equals("षष्ठी") ) {
                        EventHolidayMarker.setImageResource(R.drawable.shasti);
                    } else if (festival_icon.equals("चतुर्दशी") ) {
                        EventHolidayMarker.setImageResource(R.drawable.sankataharachaturti);
                    } else if (festival_icon.equals("शिवरात्रि") ) {
                        EventHolidayMarker.setImageResource(R.drawable.shivaratri);
                    }  else if (festival_icon.equals("त्रयोदशी") ) {
                        EventHolidayMarker.setImageResource(R.drawable.pirathoosam);
                    } else if (festival_icon.equals("चतुर्थी") ) {
                        EventHolidayMarker.setImageResource(R.drawable.chaturthi);
                    } else if (festival_icon.equals("स्तर दृष्टि दिन") ) {
                        EventHolidayMarker.setImageResource(R.drawable.icon);
                    } else if (festival_icon.equals("ऊर्ध्व दृष्टि दिन") ) {
                        EventHolidayMarker.setImageResource(R.drawable.icon1);
                    } else if (festival_icon.equals("दृक्पथ दृष्टि दिन") ) {
                        EventHolidayMarker.setImageResource(R.drawable.icon2);
                    } else if (festival_icon.equals("श्रवण") ) {
                        EventHolidayMarker.setImageResource(R.drawable.thiruvona);
                    } else if (festival_icon.equals("शुभमुहूर्त") ) {
                        EventHolidayMarker.setImageResource(R.drawable.subamuhurtham);
                    } else if (festival_icon.equals("दुर्गाष्टमी") ) {
                        EventHolidayMarker.setImageResource(R.drawable.renuga);
                    } else if (festival_icon.equals("संकष्टी चतुर्थी व्रत") ) {
                        EventHolidayMarker.setImageResource(R.drawable.vinayagar);
                    } else {
                        EventHolidayMarker.setVisibility(View.GONE);
                    }

                }else{
                    EventHolidayMarker.setVisibility(View.INVISIBLE);
                }
            }else{
                EventHolidayMarker.setVisibility(View.INVISIBLE);
            }

            // The default colours are set first so that the Sunday, highlight and today branches
            // below can override them.
            txt_event_title.setTextColor(Color.BLACK);
            tvtarikh.setTextColor(Color.parseColor("#3A7CEC"));

            // A null date marks a filler cell with no day in it.
            if (dates[i] != null) {
                // The tag keeps the cell's date string on the view so that code holding the view
                // can read it back.
                txt_event_title.setTag(dates[i]);
                // This is the Hindi word for Sunday, so Sunday titles turn red unless the
                // highlight branch repaints them white.
                if (dayNames[i].equals("रविवार")) {
                    txt_event_title.setTextColor(Color.RED);
                }

                // A highlight wins over the today check, which runs only in the else branch.
                if (highlights[i].equals("1")) {
                    view.setBackgroundColor(Color.RED);
                    txt_event_title.setTextColor(Color.WHITE);
                    tvtarikh.setTextColor(Color.WHITE);
                }else{
                    String date = dates[i];
                    Calendar instance = Calendar.getInstance();
                    int month = instance.get(Calendar.MONTH);
                    int year = instance.get(Calendar.YEAR);
                    // highlight today's cell; dates are stored as day/month/year
                    if(date.equals(instance.get(Calendar.DAY_OF_MONTH) + "/" + (month+1) + "/" + year)) {
                        view.setBackgroundColor(Color.parseColor("#F58634"));
                        txt_event_title.setTextColor(Color.WHITE);
                        tvtarikh.setTextColor(Color.WHITE);
                    }
                }
            }else{
                // The "no" tag and the disabled state tell empty cells apart from real dates.
                txt_event_title.setTag("no");
                view.setEnabled(false);
            }
        }
        return view;
    }
}
