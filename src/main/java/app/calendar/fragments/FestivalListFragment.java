/*
 * Builds a scrolling festival list for the year stored under "fess_year", grouped by month. For
 * each of the twelve months it queries main_table joined on date, either with Important_events
 * when the "fess_catt" preference equals a fixed Hindi value, or with main_table1 using that
 * preference as a column name. Each month that returns rows gets a header view filled with one row
 * view per result. Months with no rows are skipped, and the empty text is shown only when every
 * month comes back empty.
 */
package app.calendar.fragments;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.db.CalendarDbHelper;

import app.util.CalendarUtils;

import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;

public class FestivalListFragment extends Fragment {

    public PrefsHelper helper;
    public CalendarDbHelper database;
    public FestivalListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.list_layy3, container, false);
        helper = new PrefsHelper();
        database = new CalendarDbHelper(getActivity());

        getArguments();

        // The year is compared as text against a.year in each month's query.
        String year = helper.getString(getActivity(),"fess_year");
                LinearLayout list = root.findViewById(R.id.listt);
        ScrollView scroll = root.findViewById(R.id.scroll);
        TextView empty_text = root.findViewById(R.id.empty_txt);

        // The empty text starts hidden and is shown after the loop if no month yields rows.
        empty_text.setVisibility(View.GONE);
        boolean anyRows = false;

        // i runs from 0 to 11 and indexes CalendarUtils.monthNames, both for the query filter and
        // for the header text.
        for (int i = 0; i < 12; i++) {
            Cursor cs = null;
            if (helper.getString(getActivity(),"fess_catt").equals("मुख्य दिन")) {
                cs = database.query("select a.day,weekday,a.rastriya_month,a.rastriya_date, b.festivals from main_table a," +
                        "Important_events b where a.month = '" + CalendarUtils.monthNames[i] + "' AND a.year = '" + year + "' AND " +
                        "a.date = b.date");
            } else {
                // The category value serves as both the selected column and the filter column, so
                // rows whose value is '-' are left out, and the cursor column read later carries
                // the category's name.
                cs = database.query("select a.day,weekday,a.rastriya_month,a.rastriya_date, b."+helper.getString(getActivity(),"fess_catt")+" from main_table a," +
                        "main_table1 b where a.month = '" + CalendarUtils.monthNames[i] + "' AND " +
                        "b."+helper.getString(getActivity(),"fess_catt")+" != '-' AND " +
                        "a.year = '" + year + "' AND " +
                        "a.date = b.date");
            }

            // A month with zero rows adds no view and leaves anyRows unchanged.
            if (cs.getCount() != 0) {
                anyRows = true;

                String mon = CalendarUtils.monthNames[i];
                View monthView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.head_lay, null);
                TextView head_mon = monthView.findViewById(R.id.head_txt);
                head_mon.setText(mon);
                LinearLayout child_lay = monthView.findViewById(R.id.child_lay);


                System.out.println(cs.getCount() + "");
                for (int k = 0; k < cs.getCount(); k++) {
                    // Rows are visited in the order the query returns them.
                    cs.moveToPosition(k);
                    if (helper.getString(getActivity(),"fess_catt").equals("मुख्य दिन")) {
                        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_row31, null);
                        TextView fess_txt = view.findViewById(R.id.txt_fess);
                        TextView fess_name = view.findViewById(R.id.txt_fess1);
                        TextView eng_di = view.findViewById(R.id.eng_date);
                        TextView hindi_di = view.findViewById(R.id.hindi_date);

                        // The day goes through CalendarUtils.padTwoDigits and sits on the first
                        // line, with the weekday on a second line.
                        fess_name.setText("" + CalendarUtils.padTwoDigits("" + cs.getString(cs.getColumnIndexOrThrow("day"))) + "\n" + cs.getString(cs.getColumnIndexOrThrow("weekday")));
                        String given_string = "<!DOCTYPE html> <html><head> </head> <body >" + cs.getString(cs.getColumnIndexOrThrow("festivals")) + "</body></html>";
                        String string = "" + given_string;
                        // Html.fromHtml turns the festivals markup into styled text, but the "" +
                        // concatenation converts that result to a plain String, so fess_txt
                        // receives the text without styling.
                        String eve = "" + (!TextUtils.isEmpty(string) ? Html.fromHtml(string,Html.FROM_HTML_MODE_COMPACT) : null);
                        fess_txt.setText("" + eve);

                        child_lay.addView(view);
                    } else {
                        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_row32, null);
                        LinearLayout main = view.findViewById(R.id.main_view_lay);
                        TextView fess_txt = view.findViewById(R.id.txt_fess);
                        TextView fess_name = view.findViewById(R.id.txt_fess1);
                        TextView day = view.findViewById(R.id.day_txt);

                        day.setText("" + CalendarUtils.padTwoDigits("" + cs.getString(cs.getColumnIndexOrThrow("day"))));
                        fess_name.setText("" + cs.getString(cs.getColumnIndexOrThrow("weekday")));
                        // The value is read from the column named by the category preference,
                        // matching the column selected in the query.
                        fess_txt.setText("" + cs.getString(cs.getColumnIndexOrThrow(helper.getString(getActivity(),"fess_catt"))));
                        // Colours alternate by row parity within each month, and k restarts at 0
                        // per month: k=0 gets #FE3F34 with rectangle_fes1, k=1 gets #009BCF with
                        // rectangle_fes2.
                        if (k % 2 == 0) {
                            fess_name.setTextColor(Color.parseColor("#FE3F34"));
                            main.setBackgroundResource(R.drawable.rectangle_fes1);
                        } else {
                            fess_name.setTextColor(Color.parseColor("#009BCF"));
                            main.setBackgroundResource(R.drawable.rectangle_fes2);
                        }
                        child_lay.addView(view);
                    }


                }
                // The month section is attached to the list only after all of its rows have been
                // added.
                list.addView(monthView);

            }
            // Closed on every iteration, whether or not the month had rows.
            cs.close();
        }
        if (!anyRows) {
            empty_text.setVisibility(View.VISIBLE);
        }
        // Posted rather than called directly, so the scroll to the top runs after the views added
        // above are laid out.
        scroll.post(new ScrollTopRunnable(scroll));


        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
