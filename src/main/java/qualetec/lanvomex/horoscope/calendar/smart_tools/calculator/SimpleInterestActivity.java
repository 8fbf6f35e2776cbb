package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.prefs.SharedPrefs;
import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;
import sharing.ShareClickListener;

/**
 * Simple interest calculator: principal, yearly rate and years give the interest P x R x T / 100
 * and the total amount, shown as a table in the result web view.
 */
public class SimpleInterestActivity extends AppCompatActivity {
    public ScrollView scrollView;
    public LinearLayout resultLayout;
    public View resultView;
    public WebView resultWebView;
    public Button calculateButton;
    public EditText principalInput, rateInput, yearsInput;
    public SharedPrefs store = new SharedPrefs();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_interest);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + store.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        scrollView = findViewById(R.id.scroll);
        principalInput = findViewById(R.id.e_principal);
        rateInput = findViewById(R.id.e_intrest);
        yearsInput = findViewById(R.id.e_time);
        calculateButton = findViewById(R.id.calculate);
        resultLayout = findViewById(R.id.result_layout);
        resultView = resultLayout;
        resultWebView = findViewById(R.id.anspart);
        ImageView share = findViewById(R.id.imgshare);
        share.setOnClickListener(new ShareClickListener(this));
        resultLayout.setVisibility(View.GONE);
        calculateButton.setOnClickListener(view -> calculate());
    }

    public final void calculate() {
        String p = principalInput.getText().toString(), r = rateInput.getText().toString(), t = yearsInput.getText().toString();
        if (p.isEmpty() || r.isEmpty() || t.isEmpty() || p.equals(".") || r.equals(".") || t.equals(".")) {
            CalendarUtils.showShortToast(this, "कृपया सभी विवरण भरें");
            return;
        }
        double principal = Double.parseDouble(p);
        double interest = principal * Double.parseDouble(r) * Double.parseDouble(t) / 100;
        String html = "<html><body><table border=1 style=width:100%>"
                + "<tr><td>Principal Amount</td><td>₹ " + String.format("%.2f", principal) + "</td></tr>"
                + "<tr><td>Simple Interest</td><td>₹ " + String.format("%.2f", interest) + "</td></tr>"
                + "<tr><td>Total Amount</td><td>₹ " + String.format("%.2f", principal + interest) + "</td></tr>"
                + "</table></body></html>";
        resultLayout.setVisibility(View.VISIBLE);
        resultWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
