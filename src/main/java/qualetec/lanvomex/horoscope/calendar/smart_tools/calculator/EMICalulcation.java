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
 * EMI calculator: loan amount, yearly interest rate and tenure in months give the monthly
 * instalment EMI = P x r x (1 + r)^n / ((1 + r)^n - 1), with r the monthly rate, and the total
 * interest and payment, shown as a table in the result web view.
 */
public class EMICalulcation extends AppCompatActivity {
    public ScrollView scrollView;
    public LinearLayout resultLayout;
    public View resultView;
    public WebView resultWebView;
    public Button calculateButton;
    public EditText principalInput, rateInput, monthsInput;
    public SharedPrefs store = new SharedPrefs();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculation);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + store.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        scrollView = findViewById(R.id.scroll);
        principalInput = findViewById(R.id.e_principal);
        rateInput = findViewById(R.id.e_intrest);
        monthsInput = findViewById(R.id.e_time);
        calculateButton = findViewById(R.id.calculate);
        resultLayout = findViewById(R.id.result_layout);
        resultView = resultLayout;
        resultWebView = findViewById(R.id.anspart);
        resultWebView.setWebViewClient(new EmiScrollWebViewClient(this));
        ImageView share = findViewById(R.id.imgshare);
        share.setOnClickListener(new ShareClickListener(this));
        resultLayout.setVisibility(View.GONE);
        calculateButton.setOnClickListener(view -> calculate());
    }

    public final void calculate() {
        String p = principalInput.getText().toString(), r = rateInput.getText().toString(), n = monthsInput.getText().toString();
        if (p.isEmpty() || r.isEmpty() || n.isEmpty() || p.equals(".") || r.equals(".")) {
            CalendarUtils.showShortToast(this, "कृपया सभी विवरण भरें");
            return;
        }
        double principal = Double.parseDouble(p);
        double monthlyRate = Double.parseDouble(r) / 12 / 100;
        int months = Integer.parseInt(n);
        if (months == 0) {
            CalendarUtils.showShortToast(this, "कृपया सभी विवरण भरें");
            return;
        }
        double emi = monthlyRate == 0 ? principal / months
                : principal * monthlyRate * Math.pow(1 + monthlyRate, months) / (Math.pow(1 + monthlyRate, months) - 1);
        double total = emi * months;
        String html = "<html><body><table border=1 style=width:100%>"
                + "<tr><td>Monthly EMI</td><td>₹ " + String.format("%.2f", emi) + "</td></tr>"
                + "<tr><td>Total Interest</td><td>₹ " + String.format("%.2f", total - principal) + "</td></tr>"
                + "<tr><td>Total Payment</td><td>₹ " + String.format("%.2f", total) + "</td></tr>"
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
