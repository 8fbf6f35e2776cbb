package qualetec.lanvomex.horoscope.calendar.smart_tools.bmi;

import app.lanvomex.ViewClickListener;

import app.db.AppUtils;

import bundles.BundleUtils;

import app.callbacks.DatePickListener;

import app.prefs.SharedPrefs;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Shows a BMI result passed in through extras: "b" is the result text, "a" and "b1" fill the card
 * and advice lines, "c" is weight in kg and "d" is height in cm.
 */
public class Bmirange extends AppCompatActivity {

    public LinearLayout layout;
    public SharedPrefs utils;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a VM policy with no detections. Any VM checks set earlier stop applying for the
        // whole process, not only this screen.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.fragment_bmirange);
        analytics = FirebaseAnalytics.getInstance(this);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("\u0906\u092a\u0915\u093e \u092c\u0940\u090f\u092e\u0906\u0908 \u0938\u094d\u0924\u0930");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().v("\u0906\u092a\u0915\u093e \u092c\u0940\u090f\u092e\u0906\u0908 \u0938\u094d\u0924\u0930");
            getSupportActionBar().o(true);
            getSupportActionBar().p(true);
        }
        utils = new SharedPrefs();
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this));

        TextView text4 = findViewById(R.id.bmicard);
        TextView txt3 = findViewById(R.id.et_w_kg);
        TextView txt4 = findViewById(R.id.et_h_cm);
        TextView txt5 = findViewById(R.id.et_bmi);
        TextView txt6 = findViewById(R.id.advice);

        // TYPE_NULL keeps these result fields from taking typed input, since they only display
        // values.
        txt3.setInputType(InputType.TYPE_NULL);
        txt4.setInputType(InputType.TYPE_NULL);
        text4.setInputType(InputType.TYPE_NULL);
        txt5.setInputType(InputType.TYPE_NULL);
        // Extras must be present. getExtras() returns null when none were set, and the reads below
        // would then throw.
        Bundle bundle = getIntent().getExtras();

        // "b" must be non-null, because contains() is called on it below.
        final String getb = bundle.getString("b");
        txt5.setText(getb);
        txt5.setCursorVisible(false);
        text4.setText(" - " + bundle.getString("a"));
        txt6.setText(bundle.getString("b1"));

        ImageView bmiImage = findViewById(R.id.bmi_image);
        // Matched by case-sensitive substring in this order. Text with none of these words keeps
        // the layout's default image.
        if (getb.contains("Underweight")) {
            bmiImage.setImageResource(R.drawable.obesity2);
        } else if (getb.contains("Normal")) {
            bmiImage.setImageResource(R.drawable.normaldog);
        } else if (getb.contains("Overweight")) {
            bmiImage.setImageResource(R.drawable.obesity_one);
        } else if (getb.contains("Obese")) {
            bmiImage.setImageResource(R.drawable.obesity);
        }

        // A missing "c" or "d" extra shows as the word "null" here, because string concatenation
        // turns null into "null".
        txt3.setText(" - " + getIntent().getExtras().getString("c") + " kg ");
        txt4.setText(" - " + getIntent().getExtras().getString("d") + " cm ");


        final TextView btncal = findViewById(R.id.bmi_btn);
        btncal.setOnClickListener(new ViewClickListener(this,9));

        ImageView share =  findViewById(R.id.btn_trop);
        layout =  findViewById(R.id.layout);
        share.setOnClickListener(new DatePickListener(this,2));



    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back closes the screen directly and consumes the key without going through super.
        if(i == KeyEvent.KEYCODE_BACK)
        {
            finish();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = BundleUtils.singleStringBundle("screen_name", "HC_Bmirange");
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }
}
