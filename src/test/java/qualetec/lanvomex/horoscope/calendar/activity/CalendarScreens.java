package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.Calendar;

import org.robolectric.RuntimeEnvironment;

import app.prefs.SharedPrefs;
import app.util.CalendarUtils;

/** What the almanac screens' tests share: the asset database's rows, the home's preferences. */
final class CalendarScreens {
    static final Calendar TODAY = Calendar.getInstance();
    static final int YEAR = TODAY.get(Calendar.YEAR);
    static final String MONTH = CalendarUtils.monthNames[TODAY.get(Calendar.MONTH)];
    static final String WEEKDAY = CalendarUtils.weekDayNames[TODAY.get(Calendar.DAY_OF_WEEK) - 1];
    /** Today as the almanac stores it (d/M/yyyy). */
    static final String DATE = TODAY.get(Calendar.DAY_OF_MONTH) + "/" + (TODAY.get(Calendar.MONTH) + 1) + "/" + YEAR;

    private CalendarScreens() {}


    /** Today's main_table row. */
    static String todayRow() {
        return "insert into main_table(date,day,month,year,weekday) values('" + DATE + "'," + TODAY.get(Calendar.DAY_OF_MONTH)
                + ",'" + MONTH + "'," + YEAR + ",'" + WEEKDAY + "')";
    }

    /** The preferences the home sets before it opens an almanac screen. */
    static void fromHome(String title) {
        SharedPrefs sp = new SharedPrefs();
        sp.setString(RuntimeEnvironment.getApplication(), "color_codee", "#7B1FA2");
        sp.setString(RuntimeEnvironment.getApplication(), "fess_title", title);
        sp.setString(RuntimeEnvironment.getApplication(), "fess_year", "" + YEAR);
    }

    /** Every shown text of a view tree, one per line. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
