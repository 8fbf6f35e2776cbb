package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.prefs.SharedPrefs;
import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Percentage calculator: X % of Y, and what percent X is of Y.
 */
public class Percentage_Activity extends AppCompatActivity {
    /** How many results this screen has worked out since the app started. */
    public static int count = 0;
    public EditText percentInput, valueInput;
    public TextView resultText;
    public SharedPrefs store = new SharedPrefs();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + store.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        percentInput = findViewById(R.id.e_percent);
        valueInput = findViewById(R.id.e_value);
        resultText = findViewById(R.id.percent_result);
        Button calculate = findViewById(R.id.calculate);
        calculate.setOnClickListener(view -> {
            String x = percentInput.getText().toString(), y = valueInput.getText().toString();
            if (x.isEmpty() || y.isEmpty() || x.equals(".") || y.equals(".")) {
                CalendarUtils.showShortToast(this, "कृपया सभी विवरण भरें");
                return;
            }
            double percent = Double.parseDouble(x), value = Double.parseDouble(y);
            count++;
            String ratio = value == 0 ? "-" : String.format("%.2f", percent * 100 / value);
            resultText.setText(String.format("%.2f", percent) + "% of " + String.format("%.2f", value) + " = " + String.format("%.2f", percent * value / 100)
                    + "\n" + String.format("%.2f", percent) + " is " + ratio + "% of " + String.format("%.2f", value));
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
