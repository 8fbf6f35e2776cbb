package qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import java.math.BigDecimal;

import app.clicks.ClickRouter;
import app.prefs.SharedPrefs;
import app.util.CalendarUtils;
import com.brinoria.homam_services.activity.HomamClickListener2;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Mileage calculator: start and end odometer readings, fuel quantity and fuel cost. The calculate
 * button (HomamClickListener2 kind 7) checks them, works out distance, mileage, cost per km and
 * per litre, keeps the end reading as "last_reading" and shows the result dialog; the reset button
 * (ClickRouter kind 10) clears the fields, keeping the start reading when one was carried over.
 */
public class Fuelcost_Activity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    /** How many times this screen has been opened since the app started. */
    public static int counter = 0;
    /** The end reading carried over from the last calculation (0: none), shown as the start reading. */
    public int selectedIndex;
    public AppCompatEditText startReading, endReading, fuelQuantityInput, fuelCostInput;
    public int startValue, endValue, distance;
    public Float fuelQuantity, fuelCost, mileage, costPerKm, costPerLitre;
    public BigDecimal mileageText, costPerKmText, costPerLitreText;
    public Button okButton;
    public SharedPrefs sharedPref = new SharedPrefs();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelcost);
        counter++;
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + sharedPref.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        startReading = findViewById(R.id.start_reading);
        endReading = findViewById(R.id.end_reading);
        fuelQuantityInput = findViewById(R.id.fuel_quantity);
        fuelCostInput = findViewById(R.id.fuel_cost);
        selectedIndex = sharedPref.getInt(this, "last_reading");
        if (selectedIndex != 0) {
            startReading.setText("" + selectedIndex);
        }
        Button calculate = findViewById(R.id.calculate);
        Button reset = findViewById(R.id.reset);
        calculate.setOnClickListener(new HomamClickListener2(this, 7));
        reset.setOnClickListener(new ClickRouter(this, 10));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
