package qualetec.lanvomex.horoscope.calendar.smart_tools.bmi;

import bundles.BundleUtils;

import app.db.AppUtils;

import app.prefs.SharedPrefs;

import app.tools.ui.ToolActionClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.WebViewActivity;

import java.text.DecimalFormat;

/**
 * Screen that takes weight plus height in feet and inches. The button hands the three fields to a
 * ToolActionClickListener.
 */
public class BMI extends AppCompatActivity {
    public SharedPrefs utils;
    public FirebaseAnalytics analytics;
    public static final int ZERO = 0;
    public final DecimalFormat decimalFormat = new DecimalFormat(".##");
    public float heightValue, weightValue, bmiValue;
    public String rangeLabel, categoryLabel;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bmiactivity);

        analytics = FirebaseAnalytics.getInstance(this);
        utils=new SharedPrefs();
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(utils.getString(this,"fess_title"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().v(utils.getString(this,"fess_title"));
            getSupportActionBar().o(true);
            getSupportActionBar().p(true);
        }
        toolbar.setBackgroundColor(AppUtils.getThemeColor(this));
        final EditText text = findViewById(R.id.etText);
        final EditText inch = findViewById(R.id.et_height_inch);
        final EditText feet = findViewById(R.id.et_height_feet);
        final TextView btn = findViewById(R.id.bmi_btn);
        // The three fields are passed in the order text, feet, inch. The trailing 1 is handed on
        // as is.
        btn.setOnClickListener(new ToolActionClickListener(this,text,feet,inch,1));

    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu_tool, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home branch finishes without returning, so the info check below still runs and super
        // is still called.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }
        if (item.getItemId() == R.id.toolbar_info) {
                // Both flags are stored before the info screen opens, so they are in place when it
                // starts.
                utils.setInt(this,"Webview_Activity_add", 1);
                utils.setInt(this,"share_show", 1);
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "\u092c\u0940\u090f\u092e\u0906\u0908 \u0915\u094d\u092f\u093e \u0939\u0948?");
                // This extra carries an asset URL for the page to load, not text to show.
                intent.putExtra("message", "file:///android_asset/bmiunic.html");
                startActivity(intent);
                return true;
            }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so coming back to this screen counts as another screen view.
        Bundle bundle = BundleUtils.singleStringBundle("screen_name", "HC3_BMI");
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }
}
