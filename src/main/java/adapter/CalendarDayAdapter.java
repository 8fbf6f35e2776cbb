/*
 * Fills a month grid in which cell N is built from index N of ten parallel String arrays given to
 * the constructor, and englishDates alone sets the cell count. getView sets the two date texts,
 * then three optional icons (reminder, event, festival), then the colours. Colours follow a fixed
 * order: Sunday red goes on first, and a holiday or today's highlight overrides it. Cells whose
 * Gregorian date is null are tagged "no" and disabled. A dated cell carries its Gregorian date as
 * the date view's tag, since getItem returns null.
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

public final class CalendarDayAdapter extends BaseAdapter {
    public final Context context;

    /**
     * Holiday markers per cell, where "1" paints the cell red with white text. They are read only
     * when the cell's Gregorian date is non-null, and then the entry must be non-null too.
     */
    public final String[] holidayFlags;

    /**
     * rem_t holds reminder codes, eventFlags and festivalFlags use "1" to show their icon,
     * festivals holds the text that picks the festival icon, and weekdayNames holds each cell's
     * weekday name. Every array must be at least as long as englishDates, because getView indexes
     * them all by the same position.
     */
    public final String[] eventFlags,festivalFlags,rem_t, weekdayNames,festivals;
    /**
     * gregorianDates must use unpadded day/month/year text to match today's string in getView. A
     * null entry marks a cell with no date.
     */
    public final String[] gregorianDates, hindiDates, englishDates;

    public CalendarDayAdapter(FragmentActivity calendarViewPager, String[] english_date, String[] gregorian_date,
                              String[] hindi_date, String[] holiday, String[] drawable_value,
                              String[] festival_drawable_value, String[] festtxt, String[] re_type, String[] tempStore) {
        this.context = calendarViewPager;
         this.englishDates = english_date;
        this.gregorianDates = gregorian_date;
         this.hindiDates = hindi_date;


        this.holidayFlags = holiday;
        this.eventFlags = drawable_value;
        this.festivalFlags = festival_drawable_value;


        this.festivals = festtxt;
        this.rem_t = re_type;
        this.weekdayNames = tempStore;

    }

    @Override
    public int getCount() {
        return englishDates.length;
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
    public View getView(final int position, View cgv, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every call inflates and fills a new cell, so a recycled convertView never keeps another
        // day's date, icons or colours.
        {
            // The blank View is replaced at once by the inflated layout. Inflating with a null
            // parent means the layout's root layout params are not applied.
            cgv = new View(context);
            cgv = inflater.inflate(R.layout.grid_item1, null);

            TextView english_date = cgv.findViewById(R.id.date_txt);
            TextView tamil_date = cgv.findViewById(R.id.hindi_date);
            ImageView img = cgv.findViewById(R.id.img1);
            ImageView img1 = cgv.findViewById(R.id.img2);
            ImageView rem_type = cgv.findViewById(R.id.img3);

            english_date.setText(englishDates[position]);
            tamil_date.setText(hindiDates[position]);
            // A code of "0" or null hides the reminder icon, and "01" and "11" each pick one of
            // two reminder drawables. Any other code leaves the icon as the layout declares it.
            if (rem_t[position] != null) {
                if ((rem_t[position]).equals("0")) {
                    rem_type.setVisibility(View.INVISIBLE);
                } else if (rem_t[position].equals("01")) {
                    rem_type.setVisibility(View.VISIBLE);
                    rem_type.setImageResource(R.drawable.remaind);
                } else if (rem_t[position].equals("11")) {
                    rem_type.setVisibility(View.VISIBLE);
                    rem_type.setImageResource(R.drawable.remaindnr);
                }
            } else {
                rem_type.setVisibility(View.INVISIBLE);
            }


            // The event icon keeps the layout's image and only toggles between visible and
            // invisible, so a day without an event still reserves the icon's space.
            if (eventFlags[position] != null) {
                if (eventFlags[position].equals("1")) {
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.INVISIBLE);
                }
            } else {
                img.setVisibility(View.INVISIBLE);
            }


            if (festivalFlags[position] != null) {
                // festivals[position] must be non-null whenever this flag is "1", or
                // contains/equals throws NullPointerException.
                if (festivalFlags[position].equals("1")) {
                        img1.setVisibility(View.VISIBLE);

                    // The first three tests match by substring, so any festival text containing
                    // one of those names gets that icon before the exact-match tests are reached.
                    // Every later test needs the whole text to be equal.
                    if (festivals[position].contains("एकादशी")) {
                            img1.setImageResource(R.drawable.ekadasi);
                    } else if (festivals[position].contains("अमावस्या")) {
                            img1.setImageResource(R.drawable.blackmoon);
                    } else if (festivals[position].contains("पूर्णिमा")) {
                            img1.setImageResource(R.drawable.fullmoon);
                    } else if (festivals[position].equals("कृत्तिका")) {
                            img1.setImageResource(R.drawable.karthigai);
                    } else if (festivals[position].equals("षष्ठी")) {
                            img1.setImageResource(R.drawable.shasti);
                    } else if (festivals[position].equals("चतुर्दशी")) {
                            img1.setImageResource(R.drawable.sankataharachaturti);
                    } else if (festivals[position].equals("शिवरात्रि")) {
                            img1.setImageResource(R.drawable.shivaratri);
                    } else if (festivals[position].equals("त्रयोदशी")) {
                            img1.setImageResource(R.drawable.pirathoosam);
                    } else  if (festivals[position].equals("चतुर्थी")) {
                            img1.setImageResource(R.drawable.chaturthi);
                    } else if (festivals[position].equals("स्तर दृष्टि दिन")) {
                            img1.setImageResource(R.drawable.icon);
                    } else if (festivals[position].equals("ऊर्ध्व दृष्टि दिन")) {
                            img1.setImageResource(R.drawable.icon1);
                    } else if (festivals[position].equals("दृक्पथ दृष्टि दिन")) {
                            img1.setImageResource(R.drawable.icon2);
                    } else if (festivals[position].equals("श्रवण")) {
                        img1.setImageResource(R.drawable.thiruvona);
                    } else if (festivals[position].equals("शुभमुहूर्त")) {
                            img1.setImageResource(R.drawable.subamuhurtham);
                    } else if (festivals[position].equals("दुर्गाष्टमी")) {
                        img1.setImageResource(R.drawable.renuga);
                    } else if (festivals[position].equals("संकष्टी चतुर्थी व्रत")) {
                        img1.setImageResource(R.drawable.vinayagar);
                    } else{
                        // Unrecognised festival text hides the icon with GONE, which, unlike
                        // INVISIBLE in the other cases, also frees its layout space.
                        img1.setVisibility(View.GONE);
                    }
                } else {
                    img1.setVisibility(View.INVISIBLE);
                }
            } else {
                img1.setVisibility(View.INVISIBLE);
            }
            english_date.setTextColor(Color.BLACK);
            tamil_date.setTextColor(Color.parseColor("#3A7CEC"));

            if (gregorianDates[position] != null) {
                english_date.setTag(gregorianDates[position]);
                // Sunday red is applied first, and the holiday branch below overwrites it with
                // white, so a Sunday holiday shows white on red. weekdayNames[position] must be
                // non-null for dated cells.
                if (weekdayNames[position].equals("रविवार")) {
                    english_date.setTextColor(Color.RED);
                }


                if (holidayFlags[position].equals("1")) {
                    cgv.setBackgroundColor(Color.RED);
                    english_date.setTextColor(Color.WHITE);
                    tamil_date.setTextColor(Color.WHITE);
                } else {
                      String dateText = gregorianDates[position];

                        // Get current system date
                        Calendar calendar = Calendar.getInstance();
                        int currentMonth = calendar.get(Calendar.MONTH); // Note: month starts from 0 (January)
                        int currentYear = calendar.get(Calendar.YEAR);

                        // Get current date string in the same format
                        String currentDateStr = calendar.get(Calendar.DAY_OF_MONTH) + "/" + (currentMonth + 1) + "/" + currentYear;

                        // Today's string has no zero padding and shifts the 0-based month. For
                        // example, day 5 with MONTH 2 gives "5/3/" plus the year, so a stored
                        // "05/03/..." would never match. Calendar.getInstance reads the clock on
                        // every call, so the highlight follows the current date whenever cells are
                        // redrawn.
                        if (dateText.equals(currentDateStr)) {
                            // Current date
                            cgv.setBackgroundColor(Color.parseColor("#F58634"));
                            english_date.setTextColor(Color.WHITE);
                            tamil_date.setTextColor(Color.WHITE);
                        }

                }
            } else {
                // The icon checks above still run for this empty cell. Only the colour overrides
                // and the today check are skipped.
                english_date.setTag("no");
                cgv.setEnabled(false);
            }
        }
        return cgv;

    }

}
