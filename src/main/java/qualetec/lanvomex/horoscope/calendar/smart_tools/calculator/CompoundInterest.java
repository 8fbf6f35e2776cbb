/*
 * Builds a compound interest calculator screen that reads a principal, an annual rate, a duration
 * and a compounding interval, then renders a period-by-period table as HTML in a WebView. The
 * radio group switches between years and months mode, which changes the spinner's interval list,
 * the time prompts and the calculation branch. Every input listener clears the shown result, so a
 * table never stays on screen after the inputs that produced it change. The calculate handler
 * validates all fields in order, runs the branch for the current mode, and passes the finished
 * page to assignValue, which inflates the result view and loads the page.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.media.TextHelpers;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.prefs.PrefsHelper;
import sharing.ShareClickListener;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.R;
import android.webkit.WebSettings;

/**
 * Activity whose mode fields are written by the radio listener and read by the calculate handler,
 * so the handler always follows the latest radio choice.
 */
public class CompoundInterest extends AppCompatActivity {
    public EditText principalInput;
    public EditText interestInput;
    public EditText timeInput;
    public EditText customCompoundInput;
    public Button calculateButton;
    public RelativeLayout resultLayout;
    public RadioGroup timeRadioGroup;
    public WebView resultWebView;
    public ScrollView scrollView;
    public LinearLayout shareLayout;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public FirebaseAnalytics analytics;
    /**
     * Supplies the localized toolbar title through the "fess_title" key.
     */
    public PrefsHelper helper = new PrefsHelper();

    public int timeUnitMode = 1; // 1 for years, 2 for months
    /**
     * Shown in the toast when the time field fails validation; the radio listener swaps it
     * together with customPromptMessage, which labels the time row of the result summary.
     */
    public String timeErrorMessage = "Enter Number Of Years";
    public String customPromptMessage = "Number Of Years";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_interest);

        // Installs a VM policy built with no detections enabled, which replaces any VM policy set
        // earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Kept in a field because onResume logs the screen view through it on every resume.
        analytics = FirebaseAnalytics.getInstance(this);
        // get the reference of Toolbar
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        // set custom toolbar
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        // Concatenating with an empty string gives the title as a String whatever type the helper
        // returns.
        toolbar.setTitle("" + helper.getString(CompoundInterest.this, "fess_title"));
        getSupportActionBar().setTitle("" + helper.getString(CompoundInterest.this, "fess_title"));
        shareLayout = findViewById(R.id.sharemainlayy);
        // The share bar stays hidden until assignValue shows a result.
        shareLayout.setVisibility(View.GONE);
        principalInput = findViewById(R.id.e_principal);
        interestInput = findViewById(R.id.e_intrest);
        timeInput = findViewById(R.id.e_time); // Time in years or months
        customCompoundInput = findViewById(R.id.e_custom);
        calculateButton = findViewById(R.id.calculate);
        timeRadioGroup = findViewById(R.id.radio_time);
        resultLayout = findViewById(R.id.result_relative);
        scrollView = findViewById(R.id.scroll);

        Spinner spinner = findViewById(R.id.spinner_id);
        // Years-mode list; index 4, "Custom Compound", is the position the spinner listener tests
        // to show the custom count field.
        String[]  values = { "Yearly","Half Yearly","Quarterly","Monthly","Custom Compound"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(CompoundInterest.this, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Handle changes in radio button selection
        timeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Years mode restores the five-item list, hides and clears the custom field, and
                // drops any shown result, because the table was built for the other unit.
                if (checkedId == R.id.radio_years) {
                    timeUnitMode = 1;
                    customCompoundInput.setText("");
                    customCompoundInput.setVisibility(View.GONE);
                    timeInput.setHint("Number of Years");
                    timeErrorMessage = "Enter Number Of Years";
                    customPromptMessage = "Number Of Years";
                    String[]  values = { "Yearly","Half Yearly","Quarterly","Monthly","Custom Compound"};
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(CompoundInterest.this, android.R.layout.simple_spinner_item, values);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);
                    resultLayout.removeAllViews();
                    shareLayout.setVisibility(View.GONE);

                } else if (checkedId == R.id.radio_months) {
                    // Months mode uses a four-item list without "Custom Compound", so neither
                    // custom path in the calculate handler can run in this mode.
                    timeUnitMode = 2;
                    customCompoundInput.setText("");
                    customCompoundInput.setVisibility(View.GONE);
                    timeInput.setHint("Number of Months");
                    timeErrorMessage = "Enter Number Of Months";
                    customPromptMessage = "Number Of Months";
                    String[]  values = { "Yearly","Half Yearly","Quarterly","Monthly"};
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(CompoundInterest.this, android.R.layout.simple_spinner_item, values);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(adapter);
                    resultLayout.removeAllViews();
                    shareLayout.setVisibility(View.GONE);

                }
            }
        });
        // Each of the four text watchers clears the result on every edit, so the table and share
        // bar never describe older inputs.
        principalInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                resultLayout.removeAllViews();
                shareLayout.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        interestInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                resultLayout.removeAllViews();
                shareLayout.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        timeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                resultLayout.removeAllViews();
                shareLayout.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        customCompoundInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                resultLayout.removeAllViews();
                shareLayout.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 4 exists only in the years list. The field is cleared on every
                // selection, so a count typed for an earlier choice is not reused.
                if(position==4){
                    customCompoundInput.setVisibility(View.VISIBLE);
                    customCompoundInput.setText("");

                }else {
                    customCompoundInput.setVisibility(View.GONE);
                    customCompoundInput.setText("");

                }
                // Changing the interval makes the shown table stale, so it is removed here as
                // well.
                resultLayout.removeAllViews();
                shareLayout.setVisibility(View.GONE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set only when every check below passes; the keyboard is hidden either way.
                boolean canCalculate = false;

                // Checks run in field order and the first failure focuses that field and stops the
                // rest. Each || chain short-circuits, so parseFloat runs only on text that is
                // neither empty nor a lone "."; the final test rejects values under 0.01, such as
                // 0 or 0.001. The length caps are 10 for the principal, 5 for the rate, 3 for the
                // time and 2 for the custom count.
                if (TextHelpers.textLength(principalInput) > 10
                        || principalInput.getText().toString().length() == 0
                        || principalInput.getText().toString().equals(".")
                        || (Float.parseFloat(principalInput.getText().toString()) < 0.01)) {
                    principalInput.requestFocus();
                    Toast.makeText(CompoundInterest.this, "Enter Principal Amount", Toast.LENGTH_SHORT).show();
                } else if (TextHelpers.textLength(interestInput) > 5
                        || interestInput.getText().toString().length() == 0
                        || interestInput.getText().toString().equals(".")
                        || (Float.parseFloat(interestInput.getText().toString()) < 0.01)) {
                    interestInput.requestFocus();
                    Toast.makeText(CompoundInterest.this, "Enter Annual Interest Rate in (%)", Toast.LENGTH_SHORT).show();
                } else if (TextHelpers.textLength(timeInput) > 3
                        || timeInput.getText().toString().length() == 0
                        || timeInput.getText().toString().equals(".")
                        || (Float.parseFloat(timeInput.getText().toString()) < 0.01)) {
                    timeInput.requestFocus();
                    Toast.makeText(CompoundInterest.this, timeErrorMessage, Toast.LENGTH_SHORT).show();
                } else if (customCompoundInput.getVisibility() == View.VISIBLE
                        && (TextHelpers.textLength(customCompoundInput) > 2
                        || customCompoundInput.getText().toString().length() == 0
                        || customCompoundInput.getText().toString().equals(".")
                        || (Float.parseFloat(customCompoundInput.getText().toString()) < 0.01))) {
                    customCompoundInput.requestFocus();
                    Toast.makeText(CompoundInterest.this, "Enter Compound Time", Toast.LENGTH_SHORT).show();
                } else {
                    canCalculate = true; // All inputs are valid
                }

                if (canCalculate) {
                    // Parsing is repeated here because the validation pass keeps no values.
                    float principalAmount = Float.parseFloat(principalInput.getText().toString());
                    float annualInterestRate = Float.parseFloat(interestInput.getText().toString());
                    float timeValue = Float.parseFloat(timeInput.getText().toString());

                    // Label for the per-period interest column and the summary's interval row.
                    String tref = "" ;
                    float totalInterest = 0;
                    // Months between two compoundings (used when the time is given in months)
                    float timesPerYear;
                    // The chain turns the annual rate into a per-period rate and sets the month
                    // gap between compoundings for months mode. For example, 12% Quarterly becomes
                    // 3% with a gap of 3 months. annualInterestRate is divided in place, which is
                    // why the summary later reparses interestInput to show the rate as entered.
                    if(spinner.getSelectedItem().equals("Yearly")){
                        tref = "Yearly Interest";
                        timesPerYear = 12;
                    }else{
                        if(spinner.getSelectedItem().equals("Half Yearly")){
                            annualInterestRate/=2;
                            timesPerYear = 6;
                            tref = "Half Yearly Interest";
                        }else{
                            if(spinner.getSelectedItem().equals("Quarterly")){
                                annualInterestRate/=4;
                                timesPerYear = 3;
                                tref = "Quarterly Interest";
                            }else{

                                if(spinner.getSelectedItem().equals("Monthly")){
                                    tref = "Monthly Interest";
                                    annualInterestRate/=12;
                                    timesPerYear = 1;

                                }else{
                                    if(spinner.getSelectedItem().equals("Custom Compound")){
                                        // The rate is split by the typed count, so 12% with a
                                        // count of 6 gives 2% per term.
                                        annualInterestRate/=Float.parseFloat(customCompoundInput.getText().toString());
                                        tref = "Custom Compound";
                                    }
                                    // Zero is reached only by "Custom Compound", which appears
                                    // only in years mode, where this gap is not read.
                                    timesPerYear = 0;
                                }
                            }
                        }
                    }


                    // Turns the percentage into a fraction, e.g. 3 becomes 0.03, for the (1 +
                    // rate) growth factor.
                    float interestRatePerPeriod = annualInterestRate / 100;

                    // The page header row; the middle column is titled with the chosen interval
                    // label.
                    StringBuilder useroutput = new StringBuilder("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;} </style></head> <body><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px><b>Compound Interest</caption><tr><th>Compound Interval</th><th>" + tref + "<th>Principal Amount</th></tr>");


                    // Months mode writes one row per month and compounds only on months that are
                    // multiples of the gap. With 1000 at 12% Quarterly over 7 months, month 3
                    // shows interest 30.00 and a balance of 1030.00, month 6 shows 30.90 and
                    // 1060.90, and months 1, 2, 4, 5 and 7 show 0.00.
                    if (timeUnitMode == 2) {

                        // first is the current balance and last the balance at the previous
                        // compounding; their difference is the interest for a compounding month.
                        float first = principalAmount;
                        float last = first;
                        // Month at which the next compounding happens
                        float multiple = timesPerYear;
                        totalInterest = 0;

                        for (int monthIndex = 1; monthIndex <= timeValue; monthIndex++) {
                            // Month 12 with "Yearly" selected is one such month, and the next
                            // comes 12 months later because multiple grows by the gap each time.
                            if (monthIndex == multiple) {
                                first = (1 + interestRatePerPeriod) * last;
                                multiple += timesPerYear;
                                useroutput.append("<tr><td><b>");
                                useroutput.append(monthIndex);
                                useroutput.append("</b></td><td><b>₹ ");
                                useroutput.append(String.format("%.2f", new Object[]{Float.valueOf(first - last)})).append("</b></td><td><b>₹ ");
                                useroutput.append(String.format("%.2f", new Object[]{Float.valueOf(first)})).append("</b></td></tr>");
                                // Updated only on compounding months, so if the span ends before
                                // the first compounding, total interest stays 0.
                                totalInterest = first - principalAmount;
                                last = first;
                            } else {
                                useroutput.append("<tr><td>");
                                useroutput.append(monthIndex);
                                useroutput.append("</td><td>₹ ");
                                useroutput.append(String.format("%.2f", new Object[]{Float.valueOf(0.0f)})).append("</td><td>₹ ");
                                useroutput.append(String.format("%.2f", new Object[]{Float.valueOf(first)})).append("</td></tr>");
                            }
                        }
                        // principalAmount now holds the final balance for the Total Principal row,
                        // which is why the Initial Principal row reparses principalInput.
                        principalAmount = first;


                    } else if( timeUnitMode == 1) {
                        // Years mode turns the span into a count of terms and compounds once per
                        // term. With 1000 at 10% Half Yearly over 2 years, the rate becomes 5%
                        // over 4 terms: 1050.00, 1102.50, 1157.63 and 1215.51, a total interest of
                        // 215.51, shown in two year groups.
                        float standards; // Terms per year

                        // Determine intervals based on selected compound interval
                        if (spinner.getSelectedItem().equals("Yearly")) {
                            standards = 1; // Yearly compounding
                        } else if (spinner.getSelectedItem().equals("Half Yearly")) {
                            standards = 2; // Half-yearly compounding
                            // The time now counts terms, so 2 years half-yearly becomes 4 loop
                            // passes. A fractional span is cut at the last whole term, so 1.5
                            // years compounding yearly runs one term.
                            timeValue *= standards; // Adjust total time
                        } else if (spinner.getSelectedItem().equals("Quarterly")) {
                            standards = 4; // Quarterly compounding
                            timeValue *= standards; // Adjust total time
                        } else if (spinner.getSelectedItem().equals("Monthly")) {
                            standards = 12; // Monthly compounding
                            timeValue *= standards; // Adjust total time
                        } else if (spinner.getSelectedItem().equals("Custom Compound")) {
                            standards = Float.parseFloat(customCompoundInput.getText().toString()); // Custom interval
                            timeValue *= standards; // Adjust total time
                        } else {
                            standards = 0;
                        }

                        // Header row of the first year
                        useroutput.append("<tr><td colspan=3 bgcolor=#F0AF00 style=color:#FFFFFF;><b>Year ").append(1).append(" (").append(standards).append(" Terms)</td></tr>");

                        // termIndex restarts at 1 in each year group, while years numbers the
                        // group headers; standards, a float, prints as "2.0 Terms" in those
                        // headers.
                        int termIndex = 1; // Term number within the current year
                        int years = 1; // Used to track the number of years
                        // Balance carried from term to term; the input principal stays unchanged
                        // so total interest can be taken against it.
                        float runningAmount = principalAmount;
                        totalInterest = 0;

                        // Loop through each compounding period
                        for (int monthIndex = 1; monthIndex <= timeValue; monthIndex++) {
                            // Calculate compound interest for this period
                            float currentInterest = (1 + interestRatePerPeriod) * runningAmount;
                            // Interest earned in this one term, as opposed to totalInterest, which
                            // is cumulative since the start.
                            float periodInterest = currentInterest - runningAmount;
                            // Reassigned every term, so after the loop it holds the interest over
                            // the whole span.
                            totalInterest = currentInterest - principalAmount;

                            // Display interest and total amount for the current term
                            if (termIndex % 2 != 0) {
                                // Display for odd terms
                                useroutput.append("<tr><td>").append(termIndex).append("</td><td>₹ ");
                                // Odd terms get plain rows and even terms a grey background, which
                                // alternates the shading inside each year.
                                useroutput.append(String.format("%.2f", new Object[]{Float.valueOf(periodInterest)})).append("</td><td>₹ ");
                                useroutput.append(String.format("%.2f", new Object[]{Float.valueOf(currentInterest)})).append("</td></tr>");
                            } else {
                                // Display for even terms with background color
                                useroutput.append("<tr bgcolor=#808080><td>").append(termIndex).append("</td><td>₹ ");
                                useroutput.append(String.format("%.2f", new Object[]{Float.valueOf(periodInterest)})).append("</td><td>₹ ");
                                useroutput.append(String.format("%.2f", new Object[]{Float.valueOf(currentInterest)})).append("</td></tr>");
                            }
                            termIndex++;

                            // Check if it's the end of the year
                            if (monthIndex != timeValue && monthIndex % standards == 0) {
                                // Reached when the term count is a multiple of standards but not
                                // the final term, so no empty year header trails the table; with 4
                                // half-yearly terms a header follows term 2 only.
                                years++;

                                // Display new year header
                                useroutput.append("<tr><td colspan=3 bgcolor=#F0AF00  style=color:#FFFFFF;><b>Year ").append(years)
                                        .append(" (").append(standards).append(" Terms)</td></tr>");
                                // Restarting at 1 makes the term numbers count within each year
                                // rather than across the whole span.
                                termIndex = 1;
                            }

                            // Update values for the next iteration
                            runningAmount = currentInterest;
                        }

                        // Final total cumulative amount
                        principalAmount = runningAmount;

                    }



                    // Display the total compound interest amount and other results
                    useroutput
                            // Display total principal amount
                            .append("<tr><td colspan=2><b>Total Principal</td><td><b>₹ ").append(String.format("%.2f", Float.valueOf(principalAmount))).append("</td></tr>")

                            // Display initial principal
                            .append("<tr><td colspan=2><b>Initial Principal</td><td><b>₹ ").append(String.format("%.2f", Float.parseFloat(principalInput.getText().toString()))).append("</td></tr>")

                            // Display total interest earned
                            .append("<tr><td colspan=2><b>Total interest</td><td><b>₹ ").append(String.format("%.2f", Float.valueOf(totalInterest))).append("</td></tr>")

                            // Display annual interest
                            .append("<tr><td colspan=2><b>Annual Interest</td><td><b>").append(String.format("%.2f", Float.parseFloat(interestInput.getText().toString()))).append(" %</td></tr>")

                            // Display time input
                            .append("<tr><td colspan=2><b>").append(customPromptMessage).append("</td><td><b>").append(timeInput.getText().toString()).append("</td></tr>")

                            // Display compound interval
                            .append("<tr><td colspan=2><b>Compound Interval</td><td><b>").append(tref).append("</td></tr>")

                            // Close the table
                            .append("</table></body></html>");


                    // The finished page holds the per-period rows followed by the summary rows for
                    // the final balance, the initial principal, the total interest, the rate as
                    // entered, the time as typed and the interval label.
                    assignValue(useroutput.toString());
                }
                // Runs after every press, whether or not validation passed.
                CalendarUtils.hideKeyboard(CompoundInterest.this, v);
            }
        });
        RelativeLayout ferehead = (RelativeLayout) findViewById(R.id.relative_head);
        CardView crcl = findViewById(R.id.but_card);
        // The button card, header, toolbar and app bar all take the same theme color from
        // CalendarUtils.
        crcl.setCardBackgroundColor(CalendarUtils.getThemeColor(CompoundInterest.this));

        ferehead.setBackgroundColor(CalendarUtils.getThemeColor(CompoundInterest.this));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(CompoundInterest.this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(CompoundInterest.this));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item still goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);


    }

    /**
     * Rebuilds the result area on every call: any earlier view is removed before share_print is
     * inflated and added, so only one result is shown. The share bar becomes visible, while the
     * imgshare button is hidden even though it gets a ShareClickListener.
     */
    private void assignValue(String str) {
        resultLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.share_print, null);
        shareLayout.setVisibility(View.VISIBLE);
        resultLayout.addView(view);
        // The WebView is looked up inside the freshly inflated view, so it is a new instance for
        // each result.
        resultWebView = (WebView) view.findViewById(R.id.anspart);
        ImageView printbtn = findViewById(R.id.imgshare);
        printbtn.setVisibility(View.GONE);
        resultWebView.getSettings().setJavaScriptEnabled(true);
        WebView webView = this.resultWebView;
        webView.setWebChromeClient(new WebChromeClient());
        // The page is always rendered from the string passed in.
        this.resultWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // CompoundScrollWebViewClient receives this activity and handles page events for the
        // loaded result.
        this.resultWebView.setWebViewClient(new CompoundScrollWebViewClient(this));
        // The HTML string is loaded directly as UTF-8 so the ₹ signs render correctly.
        resultWebView.loadDataWithBaseURL("same://ur/l/tat/does/not/work/compound", str, "text/html", "UTF-8", null);
        printbtn.setOnClickListener(new ShareClickListener(CompoundInterest.this));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen_view event on every resume, starting from the bundle built by
        // TextHelpers.bundleOfOne for the screen name and adding the simple class name as
        // screen_class.
        Bundle bundle = TextHelpers.bundleOfOne("screen_name", "HC3_CompoundInterest");
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
    }
}
