package qualetec.lanvomex.horoscope.calendar.smart_tools.stop_watch;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Chronometer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Stopwatch: start and pause keep the elapsed time across pauses, reset sets it back to zero.
 */
public class Main_stop extends AppCompatActivity {
    public Chronometer chronometer;
    public long pausedAt = 0;
    public boolean running = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_watch);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Stop Watch");
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        chronometer = findViewById(R.id.chronometer);
        Button start = findViewById(R.id.btn_start);
        Button reset = findViewById(R.id.btn_reset);
        start.setOnClickListener(view -> {
            if (running) {
                pausedAt = SystemClock.elapsedRealtime() - chronometer.getBase();
                chronometer.stop();
                start.setText("Start");
            } else {
                chronometer.setBase(SystemClock.elapsedRealtime() - pausedAt);
                chronometer.start();
                start.setText("Pause");
            }
            running = !running;
        });
        reset.setOnClickListener(view -> {
            chronometer.setBase(SystemClock.elapsedRealtime());
            pausedAt = 0;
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
