/*
 * Shows, for the date passed as the "title" argument, its weekday plus up to 24 pairs of a label
 * and a time. It chains three queries. main_table gives the weekday and stored date, ora_time
 * gives a comma-separated Time string for that date, and ora gives the rows for that weekday. Each
 * ora row k is paired with time entry k and written into the k-th label and time views. That
 * happens only when the row count equals the number of time entries. When ora_time has no row for
 * the date, the content card is hidden and a fixed message is shown instead.
 */
package app.calendar.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import android.support.v4.media.SharedHelpers;

import app.db.CalendarDbHelper;

import qualetec.lanvomex.horoscope.calendar.R;

public class OraFragment extends Fragment {

    /**
     * Used as the index of the first row in the chain that maps rows to views.
     */
    public static final int DEFAULT_INDEX = 0;

    public OraFragment() {
    }

    public CalendarDbHelper database;
    public CardView itemLayout;
    public RelativeLayout emptyLayout;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list_ora, container, false);
        database = new CalendarDbHelper(getActivity());

        // The string is matched exactly against main_table.date, with no parsing.
        String selected_date = getArguments().getString("title");

        itemLayout = rootView.findViewById(R.id.item_layout);
        emptyLayout = rootView.findViewById(R.id.empty_lay);
        emptyText = rootView.findViewById(R.id.empty_txt);

        TextView week_text = rootView.findViewById(R.id.week_text);
        // The layout must define all 24 parikaram label views and, below, all 24 time views, since
        // each is used without a null check.
        TextView parik1 = rootView.findViewById(R.id.parikaram1);
        TextView parik2 = rootView.findViewById(R.id.parikaram2);
        TextView parik3 = rootView.findViewById(R.id.parikaram3);
        TextView parik4 = rootView.findViewById(R.id.parikaram4);
        TextView parik5 = rootView.findViewById(R.id.parikaram5);
        TextView parik6 = rootView.findViewById(R.id.parikaram6);
        TextView parik7 = rootView.findViewById(R.id.parikaram7);
        TextView parik8 = rootView.findViewById(R.id.parikaram8);
        TextView parik9 = rootView.findViewById(R.id.parikaram9);
        TextView parik10 = rootView.findViewById(R.id.parikaram10);
        TextView parik11 = rootView.findViewById(R.id.parikaram11);
        TextView parik12 = rootView.findViewById(R.id.parikaram12);
        TextView parik13 = rootView.findViewById(R.id.parikaram13);
        TextView parik14 = rootView.findViewById(R.id.parikaram14);
        TextView parik15 = rootView.findViewById(R.id.parikaram15);
        TextView parik16 = rootView.findViewById(R.id.parikaram16);
        TextView parik17 = rootView.findViewById(R.id.parikaram17);
        TextView parik18 = rootView.findViewById(R.id.parikaram18);
        TextView parik19 = rootView.findViewById(R.id.parikaram19);
        TextView parik20 = rootView.findViewById(R.id.parikaram20);
        TextView parik21 = rootView.findViewById(R.id.parikaram21);
        TextView parik22 = rootView.findViewById(R.id.parikaram22);
        TextView parik23 = rootView.findViewById(R.id.parikaram23);
        TextView parik24 = rootView.findViewById(R.id.parikaram24);

        TextView t1 = rootView.findViewById(R.id.time1);
        TextView t2 = rootView.findViewById(R.id.time2);
        TextView t3 = rootView.findViewById(R.id.time3);
        TextView t4 = rootView.findViewById(R.id.time4);
        TextView t5 = rootView.findViewById(R.id.time5);
        TextView t6 = rootView.findViewById(R.id.time6);
        TextView t7 = rootView.findViewById(R.id.time7);
        TextView t8 = rootView.findViewById(R.id.time8);
        TextView t9 = rootView.findViewById(R.id.time9);
        TextView t10 = rootView.findViewById(R.id.time10);
        TextView t11 = rootView.findViewById(R.id.time11);
        TextView t12 = rootView.findViewById(R.id.time12);
        TextView t13 = rootView.findViewById(R.id.time13);
        TextView t14 = rootView.findViewById(R.id.time14);
        TextView t15 = rootView.findViewById(R.id.time15);
        TextView t16 = rootView.findViewById(R.id.time16);
        TextView t17 = rootView.findViewById(R.id.time17);
        TextView t18 = rootView.findViewById(R.id.time18);
        TextView t19 = rootView.findViewById(R.id.time19);
        TextView t20 = rootView.findViewById(R.id.time20);
        TextView t21 = rootView.findViewById(R.id.time21);
        TextView t22 = rootView.findViewById(R.id.time22);
        TextView t23 = rootView.findViewById(R.id.time23);
        TextView t24 = rootView.findViewById(R.id.time24);

        // Column 0 is the weekday and column 1 the stored date; the getString(0) and getString(1)
        // calls below depend on that order.
        Cursor cs = database.query("select weekday,date from main_table where date = '" + selected_date + "' ");
        // With no matching row, neither itemLayout nor emptyLayout is touched, so both keep their
        // layout defaults.
        if (cs.getCount() != 0) {
            cs.moveToFirst();
            week_text.setText(cs.getString(0));

            // The date from column 1 is reused here rather than selected_date, so ora_time is
            // keyed by the stored form.
            Cursor cu = database.query("select Time from ora_time where Date = '" + cs.getString(1) + "' ");
            if (cu.getCount() != 0) {
                cu.moveToFirst();
                // Showing the card happens before the ora rows are checked, so it stays visible
                // even when no pairs get filled.
                itemLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                // Each comma-separated entry is one time slot; "6:00-7:00,7:00-8:00" yields two
                // entries, and trailing empty entries are dropped by split.
                String[] fies = cu.getString(0).split("\\,");

                System.out.println(cs.getString(1) + " ora time : " + cu.getString(0));

                // The weekday is trimmed before matching ora.day, and every column is selected;
                // the label comes from the "ora" column via SharedHelpers.setColumnText.
                Cursor c = database.query("select * from ora where day = '" + cs.getString(0).trim() + "' ");
                if (c.getCount() != 0) {
                    // Counts must match exactly: 24 ora rows against 23 time entries fill nothing,
                    // which leaves every label and time view at its layout default.
                    if (c.getCount() == fies.length) {
                        // Row k goes to parik(k+1) and t(k+1) with fies[k]; when both counts are
                        // 25, row 24 matches no branch and only the first 24 pairs are shown.
                        for (int k = 0; k < c.getCount(); k++) {
                            c.moveToPosition(k);
                            // Comparing with DEFAULT_INDEX is the k == 0 case; each later branch
                            // checks one literal index up to 23.
                            if(k == DEFAULT_INDEX) {
                                SharedHelpers.setColumnText(c, "ora", parik1);
                                t1.setText(fies[k]);
                            }
                            else if(k == 1){
                                SharedHelpers.setColumnText(c, "ora", parik2);
                                t2.setText(fies[k]);
                            }
                            else if(k == 2){
                                SharedHelpers.setColumnText(c, "ora", parik3);
                                t3.setText(fies[k]);
                            }
                            else if(k == 3){
                                SharedHelpers.setColumnText(c, "ora", parik4);
                                t4.setText(fies[k]);
                            }
                            else if(k == 4){
                                SharedHelpers.setColumnText(c, "ora", parik5);
                                t5.setText(fies[k]);
                            }
                            else if(k == 5){
                                SharedHelpers.setColumnText(c, "ora", parik6);
                                t6.setText(fies[k]);
                            }
                            else if(k == 6){
                                SharedHelpers.setColumnText(c, "ora", parik7);
                                t7.setText(fies[k]);
                            }
                            else if(k == 7){
                                SharedHelpers.setColumnText(c, "ora", parik8);
                                t8.setText(fies[k]);
                            }
                            else if(k == 8){
                                SharedHelpers.setColumnText(c, "ora", parik9);
                                t9.setText(fies[k]);
                            }
                            else if(k == 9){
                                SharedHelpers.setColumnText(c, "ora", parik10);
                                t10.setText(fies[k]);
                            }
                            else if(k == 10){
                                SharedHelpers.setColumnText(c, "ora", parik11);
                                t11.setText(fies[k]);
                            }
                            else if(k == 11){
                                SharedHelpers.setColumnText(c, "ora", parik12);
                                t12.setText(fies[k]);
                            }
                            else if(k == 12){
                                SharedHelpers.setColumnText(c, "ora", parik13);
                                t13.setText(fies[k]);
                            }
                            else if(k == 13){
                                SharedHelpers.setColumnText(c, "ora", parik14);
                                t14.setText(fies[k]);
                            }
                            else if(k == 14){
                                SharedHelpers.setColumnText(c, "ora", parik15);
                                t15.setText(fies[k]);
                            }
                            else if(k == 15){
                                SharedHelpers.setColumnText(c, "ora", parik16);
                                t16.setText(fies[k]);
                            }
                            else if(k == 16){
                                SharedHelpers.setColumnText(c, "ora", parik17);
                                t17.setText(fies[k]);
                            }
                            else if(k == 17){
                                SharedHelpers.setColumnText(c, "ora", parik18);
                                t18.setText(fies[k]);
                            }
                            else if(k == 18){
                                SharedHelpers.setColumnText(c, "ora", parik19);
                                t19.setText(fies[k]);
                            }
                            else if(k == 19){
                                SharedHelpers.setColumnText(c, "ora", parik20);
                                t20.setText(fies[k]);
                            }
                            else if(k == 20){
                                SharedHelpers.setColumnText(c, "ora", parik21);
                                t21.setText(fies[k]);
                            }
                            else if(k == 21){
                                SharedHelpers.setColumnText(c, "ora", parik22);
                                t22.setText(fies[k]);
                            }
                            else if(k == 22){
                                SharedHelpers.setColumnText(c, "ora", parik23);
                                t23.setText(fies[k]);
                            }
                            else if(k == 23){
                                // This is the last branch, k == 23, the 24th row and the last pair
                                // of views the layout provides.
                                SharedHelpers.setColumnText(c, "ora", parik24);
                                t24.setText(fies[k]);
                            }

                        }
                    }
                }
                // Closed inside the branch that opened it, whether or not any pairs were filled.
                c.close();
            } else {
                // Reached when ora_time has no row for the stored date: the card is hidden and a
                // fixed Hindi message is shown in its place.
                itemLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyText.setText("जल्द ही अपडेट करेंगे");
            }
            // The cursors are closed in reverse order of opening: c above, cu here, then cs.
            cu.close();
        }
        // cs is closed on both paths, including when main_table had no row for the date.
        cs.close();


        return rootView;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
