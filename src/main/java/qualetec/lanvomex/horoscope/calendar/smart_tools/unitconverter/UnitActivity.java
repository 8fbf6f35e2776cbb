/*
 * Shows the unit-converter category menu and records the category the user tapped. click_fun reads
 * the tapped view's tag, stores the matching category name under the "fess_title" preference and
 * opens covertActivity, which reads that same preference to choose its tabs. The toolbar here
 * shows whatever "fess_title" held when the screen was created.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter;

import app.util.CalendarUtils;
import app.params.AppUtils;
import app.prefs.SharedPrefs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

public class UnitActivity extends AppCompatActivity {

    public SharedPrefs settings;
    public FirebaseAnalytics analytics;

    /**
     * Expects tags "201" to "204". A tag outside those four leaves the stored value unchanged, yet
     * covertActivity still opens with the previous category. A view with no tag throws at
     * toString.
     */
    public void click_fun(View view) {
        if (view.getTag().toString().equals("201")) {
            settings.setString(this, "fess_title", "Basic");
        } else if (view.getTag().toString().equals("202")) {
            settings.setString(this, "fess_title", "Living");
        } else if (view.getTag().toString().equals("203")) {
            settings.setString(this, "fess_title", "Quantity");
        } else if (view.getTag().toString().equals("204")) {
            settings.setString(this, "fess_title", "Science");
        }

        startActivity(new Intent(UnitActivity.this, covertActivity.class));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Logs a screen_view analytics event on every resume, so coming back from covertActivity
        // counts as a new view.
        super.onResume();
        Bundle arg = AppUtils.singleStringBundle("screen_name", "HC3_Unit_Converter_MAIN");
        arg.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", arg);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit);

        settings = new SharedPrefs();
        analytics = FirebaseAnalytics.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));


        toolbar.setTitle("" + settings.getString(this, "fess_title")); // toolbar title
        setSupportActionBar(toolbar); // setting toolbar as ActionBar

        getSupportActionBar().setTitle("" + settings.getString(this, "fess_title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

}
