package qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.clicks.ClickDispatcher;
import app.clicks.ClickRouter;
import app.prefs.SharedPrefs;
import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Date plus: a date (today until one is picked; ClickRouter kind 9 opens the picker, whose
 * app.lanvomex.DateSetListener stores it here) and a number of days; the calculate button
 * (ClickDispatcher kind 8) shows the date that many days earlier and its weekday.
 */
public class Dateplus_MainActivity extends AppCompatActivity {
    public static final int INIT_FLAG = 0;
    public static final String[] WEEKDAY_NAMES = {"रविवार", "सोमवार", "मंगलवार", "बुधवार", "गुरुवार", "शुक्रवार", "शनिवार"};
    /** The picked date; the month is one-based. */
    public int selectedYear, selectedMonth, selectedDay;
    public Calendar selectedCalendar;
    public Date selectedDate;
    public String daysText = "";
    public int days;
    public TextView dateText, resultTitle, resultDayText, resultDateText;
    public EditText daysInput;
    public LinearLayout resultLayout;
    public SharedPrefs store = new SharedPrefs();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dateplus);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + store.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        dateText = findViewById(R.id.date_text);
        daysInput = findViewById(R.id.days_input);
        resultLayout = findViewById(R.id.result_layout);
        resultTitle = findViewById(R.id.result_title);
        resultDayText = findViewById(R.id.result_day);
        resultDateText = findViewById(R.id.result_date);
        Button calculate = findViewById(R.id.calculate);

        selectedCalendar = Calendar.getInstance();
        selectedDate = selectedCalendar.getTime();
        selectedYear = selectedCalendar.get(Calendar.YEAR);
        selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;
        selectedDay = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        dateText.setText(new SimpleDateFormat("dd-MMM-yyyy").format(selectedDate));

        dateText.setOnClickListener(new ClickRouter(this, 9));
        calculate.setOnClickListener(new ClickDispatcher(this, 8));
    }

    /** Shows the weekday of the result; dayOfWeek is Calendar's, 1 (Sunday) to 7 (Saturday). */
    public final void showWeekDay(int dayOfWeek) {
        resultDayText.setText(WEEKDAY_NAMES[dayOfWeek - 1]);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
