/*
 * Builds a simple- and compound-interest calculator screen. It inflates the layout, wires date
 * fields that advance focus after two characters, and computes results when the calculate button
 * is tapped. The click handler validates the principal, rate and both dates, and feeds the dates
 * into the shared DateDiff to get a years/months/days span. It then branches on the selected tab
 * position: position 0 charges monthly simple interest on the principal, and any other position
 * compounds the annual rate over the span in years. Each branch turns 30 or more counted days into
 * an extra month, and 11 months plus such days into an extra year, before showing results.
 * Switching tabs hides every result panel, so results are only visible after a new calculation.
 */
package app.units;

import app.util.CalendarUtils;

import app.params.AppUtils;
import app.format.FormatState;
import qualetec.lanvomex.horoscope.calendar.R;
import com.brinoria.diya_library.activity.CacheEventHandler;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

/**
 * Holds references to every input and output view, found once in onCreateView. The click listener
 * reads and writes them directly, so they are only usable after that method has run.
 */
public class InterestFragment extends Fragment {
    /**
     * summaryLayout is shown for either mode, simpleLayout only with simple-interest results and
     * compoundLayout only with compound results; all three start hidden.
     */
    public LinearLayout summaryLayout, simpleLayout, compoundLayout;
    /**
     * Start date parts, entered as separate day, month and year fields and later joined as
     * dd/MM/yyyy for validation.
     */
    public AppCompatEditText day;
    public AppCompatEditText month;
    public AppCompatEditText year;
    /**
     * End date parts, joined the same way as the start fields.
     */
    public AppCompatEditText end_day;
    public AppCompatEditText end_month;
    public AppCompatEditText end_year;
    public TextView yearsText;
    public TextView monthsText;
    public TextView daysText;
    /**
     * Receives the compounded amount; the simple-interest branches write to textPrincipal,
     * textInterest and textTotal instead.
     */
    public TextView amountText;
    public TextView textPrincipal, textInterest, textTotal, btnCalculate;
    public TabLayout tabLayout;
    public AppCompatEditText edt_principle, edt_rate;
    /**
     * Reused on every calculation. The click handler overwrites all six date fields and resets
     * years before computing, and computeMonths and computeDays always assign months and days, so
     * nothing carries over from an earlier click.
     */
    public final DateDiff dateDiff = new DateDiff();
    /**
     * Formats the money figures and produces the principal in words for most simple-interest
     * results.
     */
    public final FormatState calculator = new FormatState();

    /**
     * Returns true only for a string that is exactly as long as the dd/MM/yyyy pattern and parses
     * as a real calendar date; null gives false.
     */
    public final boolean isValidDate(String inDate) {

        if (inDate == null)
            return false;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The pattern is ten characters long, so single-digit parts are rejected: 5/3/2021 fails
        // here, while 05/03/2021 goes on to parsing.
        if (inDate.trim().length() != dateFormat.toPattern().length())
            return false;

        // Strict parsing rejects out-of-range parts such as 31/02/2021 instead of rolling them
        // into the next month.
        dateFormat.setLenient(false);

        try {

            // Only success matters; the parsed Date is discarded.
            dateFormat.parse(inDate.trim());

        } catch (ParseException pe) {
            return false;
        }

        return true;

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates the XML and returns the view
        View tab_fragment = inflater.inflate(R.layout.fragment_interest, viewGroup, false);

        tabLayout = tab_fragment.findViewById(R.id.tab_layout);
        btnCalculate = tab_fragment.findViewById(R.id.btn_calculate);
        edt_principle = tab_fragment.findViewById(R.id.edt_principle);
        edt_rate = tab_fragment.findViewById(R.id.edt_rate);

        day = tab_fragment.findViewById(R.id.edt_day);
        month = tab_fragment.findViewById(R.id.edt_month);
        year = tab_fragment.findViewById(R.id.edt_year);

        end_day = tab_fragment.findViewById(R.id.edt_end_day);
        end_month = tab_fragment.findViewById(R.id.edt_end_month);
        end_year = tab_fragment.findViewById(R.id.edt_end_year);

        this.yearsText = tab_fragment.findViewById(R.id.text_years);
        this.monthsText = tab_fragment.findViewById(R.id.text_months);
        this.daysText = tab_fragment.findViewById(R.id.text_days);

        this.amountText = tab_fragment.findViewById(R.id.text_amount);
        this.textPrincipal = tab_fragment.findViewById(R.id.principal_text);
        this.textInterest = tab_fragment.findViewById(R.id.interest_text);
        this.textTotal = tab_fragment.findViewById(R.id.total_text);

        summaryLayout = tab_fragment.findViewById(R.id.summary_ll);
        compoundLayout = tab_fragment.findViewById(R.id.compound_layout);
        simpleLayout = tab_fragment.findViewById(R.id.simple_layout);

        // Fixed mode lays the two tabs out across the bar without scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The bar is hidden, so the mode follows whichever tab is selected. The first tab added
        // becomes selected, which routes calculations to the simple-interest branch.
        tabLayout.setVisibility(View.GONE);

        // Tab order matters: the click handler treats position 0 as simple interest and every
        // other position as compound interest.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setIcon(R.drawable.goal_icon);
        tab.setText("Simple Interest");
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setIcon(R.drawable.ic_compound_interest);
        tab.setText("Compound Interest");
        tabLayout.addTab(tab);

        // All result panels stay hidden until a calculation succeeds.
        summaryLayout.setVisibility(View.GONE);
        compoundLayout.setVisibility(View.GONE);
        simpleLayout.setVisibility(View.GONE);

        // Move focus to the next date field once two digits are entered
        day.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once AppUtils.textLength reports two characters for the day field, typing
                // continues in the month field; neither year field has a watcher.
                if (AppUtils.textLength(day) == 2) {
                    month.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        month.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same auto-advance, from start month to start year.
                if (AppUtils.textLength(month) == 2) {
                    year.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        end_day.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Auto-advance from end day to end month.
                if (AppUtils.textLength(end_day) == 2) {
                    end_month.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        end_month.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Auto-advance from end month to end year, the last date field.
                if (AppUtils.textLength(end_month) == 2) {
                    end_year.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any tab change hides every result panel, so figures computed for one mode are
                // never left on screen under the other.
                summaryLayout.setVisibility(View.GONE);
                compoundLayout.setVisibility(View.GONE);
                simpleLayout.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // All calculation happens in this listener. It returns early after showing either results
        // or a toast.
        this.btnCalculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String charSequence;
                // Checks run in order and stop at the first failure with a toast: principal, then
                // rate, then all three start fields, then all three end fields.
                if (AppUtils.textEquals(edt_principle, "")) {
                    CalendarUtils.showShortToast(getActivity(), "Please enter the Principle Amount");
                } else if (AppUtils.textEquals(edt_rate, "")) {

                    CalendarUtils.showShortToast(getActivity(), "Please enter the Interest Amount");

                } else if (AppUtils.textLength(year) <= 0 || AppUtils.textLength(month) <= 0 || AppUtils.textLength(day) <= 0) {

                    // Reached when any of the start day, month or year fields has no text.
                    CalendarUtils.showShortToast(getActivity(), "Please enter the Starting Date");

                } else if (AppUtils.textLength(end_year) <= 0 || AppUtils.textLength(end_month) <= 0 || AppUtils.textLength(end_day) <= 0) {
                    CalendarUtils.showShortToast(getActivity(), "Please enter the Ending Date");
                } else {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(btnCalculate.getWindowToken(), 0);
                    // The numeric parts drive the ordering checks and DateDiff. The raw text is
                    // joined separately for isValidDate, so the two-digit length rule applies to
                    // what was typed.
                    int d = Integer.parseInt(day.getText().toString());
                    int m = Integer.parseInt(month.getText().toString());
                    int y = Integer.parseInt(year.getText().toString());
                    int ed = Integer.parseInt(end_day.getText().toString());
                    int em = Integer.parseInt(end_month.getText().toString());
                    int ey = Integer.parseInt(end_year.getText().toString());

                    charSequence = new StringBuilder().append(day.getText().toString()).append("/").append(month.getText().toString()).append("/").append(year.getText().toString()).toString();
                    // The end date is only checked once the start date passes, and each failure
                    // gets its own toast.
                    if (isValidDate(charSequence)) {
                        charSequence = new StringBuilder().append(end_day.getText().toString()).append("/").append(end_month.getText().toString()).append("/").append(end_year.getText().toString()).toString();
                        if (isValidDate(charSequence)) {
                            // Rejects a start day after the end day when the start month and year
                            // are not earlier; e.g. 15/06/2021 to 10/06/2021 stops here.
                            if (d > ed && m >= em && y >= ey) {
                                CalendarUtils.showShortToast(getActivity(), "Invalid Starting Date");
                                return;
                            } else if (y > ey) {
                                // Once the first check has passed, any start year after the end
                                // year is rejected, e.g. 01/01/2022 to 05/03/2021.
                                CalendarUtils.showShortToast(getActivity(), "Invalid Starting Year");
                                return;
                            } else if (m > em && y >= ey) {
                                // Within the same or a later year, a start month after the end
                                // month is rejected, e.g. 10/08/2021 to 20/05/2021.
                                CalendarUtils.showShortToast(getActivity(), "Invalid Starting Month");
                                return;
                            } else {
                                // Copies the six parts into the shared DateDiff before the mode
                                // branch computes the span.
                                dateDiff.startYear = y;
                                dateDiff.startMonth = m;
                                dateDiff.startDay = d;
                                dateDiff.endYear = ey;
                                dateDiff.endMonth = em;
                                dateDiff.endDay = ed;

                                // Position 0 is the Simple Interest tab; any other position runs
                                // the compound branch below.
                                if (tabLayout.getSelectedTabPosition() == 0) {
                                    // The principal comes from AppUtils.readFloat, while the rate
                                    // is parsed directly with Float.valueOf.
                                    float principle = AppUtils.readFloat(edt_principle);
                                    // The rate field is read as an annual percentage and divided
                                    // by 12, so 12 becomes 1 per cent per month.
                                    float monthlyRate = Float.valueOf(edt_rate.getText().toString()) / 12;
                                    // Years must be reset to the year difference before
                                    // computeMonths, which may decrement it. Skipping this would
                                    // reuse the previous click's value.
                                    dateDiff.years = dateDiff.endYear - dateDiff.startYear;
                                    // Order matters, because computeDays can borrow a month from
                                    // the months that computeMonths just set. Example: 15/03/2020
                                    // to 10/05/2021 gives years 1 and months 2, then days 25 and
                                    // months 1.
                                    dateDiff.computeMonths();
                                    dateDiff.computeDays();
                                    // The span is turned into a y/m/d string and split back into
                                    // its three parts.
                                    charSequence = dateDiff.format();
                                    StringTokenizer stringBuffer = new StringTokenizer(charSequence, "/");
                                    String years = stringBuffer.nextToken();
                                    String months = stringBuffer.nextToken();
                                    String days = stringBuffer.nextToken();
                                    int dayCount = Integer.parseInt(days);
                                    // dayss counts the end day too, so a gap of 9 days between day
                                    // 1 and day 10 becomes 10.
                                    int dayss = dayCount + 1;
                                    y = Integer.parseInt(years);
                                    m = Integer.parseInt(months);

                                    // Eleven months plus 30 or more counted days roll up into one
                                    // more whole year. E.g. 01/01/2020 to 31/12/2020 gives 0/11/30
                                    // and dayss 31, so 1 year and 30 - 29 = 1 day. Only the whole
                                    // years are charged; the leftover days are shown but not
                                    // charged.
                                    if (dayss >= 30 && m == 11) {
                                        y = y + 1;
                                        years = String.valueOf(y);
                                        dayCount = dayCount - 29;
                                        days = String.valueOf(dayCount);
                                        // Interest is the monthly interest times the months in the
                                        // whole years; the product is formed in float and then
                                        // widened to double.
                                        double total = (double) (monthlyRate / 100 * principle) * (y * 12);

                                        // Only the whole-number part of the principal is
                                        // written in words.
                                        String principleStr = calculator.toWords(new BigDecimal(edt_principle.getText().toString()).longValue());
                                        String interestStr = calculator.format(2, total);

                                        String totalAmountStr = calculator.format(2, principle + total);
                                        CacheEventHandler.setConcatenatedText("", years, yearsText);
                                        // Months shows 0 because the eleven months were folded
                                        // into the year.
                                        monthsText.setText("0");
                                        CacheEventHandler.setConcatenatedText("", days, daysText);
                                        CacheEventHandler.setConcatenatedText("", principleStr, textPrincipal);
                                        CacheEventHandler.setConcatenatedText("", interestStr, textInterest);
                                        CacheEventHandler.setConcatenatedText("", totalAmountStr, textTotal);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.VISIBLE);
                                        compoundLayout.setVisibility(View.GONE);
                                        return;

                                    } else if (dayss >= 30 && m < 11 && y == 0) {
                                        // Under one year, 30 or more counted days add one month.
                                        // E.g. 01/01/2021 to 31/03/2021 gives 0/2/30 and dayss 31,
                                        // so 3 months and 1 day, charged as 3 months with the day
                                        // left out.
                                        m = m + 1;
                                        months = String.valueOf(m);
                                        dayCount = dayCount - 29;
                                        days = String.valueOf(dayCount);

                                        // With P = 1000 and a 12 per cent rate, monthly interest
                                        // is 1 / 100 × 1000 = 10, so 3 months gives 30.
                                        double total = (double) (monthlyRate / 100 * principle) * m;

                                        String principleStr = calculator.toWords(new BigDecimal(edt_principle.getText().toString()).longValue());
                                        String interestStr = calculator.format(2, total);

                                        String totalAmountStr = calculator.format(2, principle + total);
                                        // Years is written as a plain 0, since this branch only
                                        // runs when the span has no whole year.
                                        String year = "0";
                                        yearsText.setText(year);
                                        CacheEventHandler.setConcatenatedText("", months, monthsText);
                                        CacheEventHandler.setConcatenatedText("", days, daysText);
                                        CacheEventHandler.setConcatenatedText("", principleStr, textPrincipal);
                                        CacheEventHandler.setConcatenatedText("", interestStr, textInterest);
                                        CacheEventHandler.setConcatenatedText("", totalAmountStr, textTotal);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.VISIBLE);
                                        compoundLayout.setVisibility(View.GONE);
                                        return;
                                    } else if (dayss >= 30 && m < 11 && y > 0) {
                                        // Same month roll-up as above, with interest charged over
                                        // all y × 12 + m months; e.g. 1 year and 3 months is 15
                                        // months of monthly interest.
                                        dayCount = dayCount - 29;
                                        days = String.valueOf(dayCount);
                                        m = m + 1;
                                        months = String.valueOf(m);
                                        years = String.valueOf(y);
                                        double total = (double) (monthlyRate / 100 * principle) * (y * 12 + m);

                                        String principleStr = calculator.toWords(new BigDecimal(edt_principle.getText().toString()).longValue());
                                        String interestStr = calculator.format(2, total);
                                        String totalAmountStr = calculator.format(2, principle + total);
                                        CacheEventHandler.setConcatenatedText("", years, yearsText);
                                        CacheEventHandler.setConcatenatedText("", months, monthsText);
                                        CacheEventHandler.setConcatenatedText("", days, daysText);
                                        CacheEventHandler.setConcatenatedText("", principleStr, textPrincipal);
                                        CacheEventHandler.setConcatenatedText("", interestStr, textInterest);
                                        CacheEventHandler.setConcatenatedText("", totalAmountStr, textTotal);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.VISIBLE);
                                        compoundLayout.setVisibility(View.GONE);
                                        return;
                                    } else if (dayss <= 29 && m <= 11 && y == 0) {
                                        // Under 30 counted days, the inclusive count is kept and
                                        // charged pro rata at one thirtieth of a month's interest
                                        // per day.
                                        days = String.valueOf(dayss);
                                        months = String.valueOf(m);
                                        years = String.valueOf(y);
                                        double total = monthlyRate / 100 * principle;
                                        // Example: P = 1000, rate 12, 01/01/2021 to 10/03/2021
                                        // gives 0/2/9 and dayss 10, so 10 × 2 + 10 / 30 × 10 ≈
                                        // 23.33.
                                        total = (total * m + total / 30 * dayss);
                                        String principleStr = calculator.toWords(new BigDecimal(edt_principle.getText().toString()).longValue());
                                        String interestStr = calculator.format(2, total);
                                        String totalAmountStr = calculator.format(2, principle + total);
                                        CacheEventHandler.setConcatenatedText("", years, yearsText);
                                        CacheEventHandler.setConcatenatedText("", months, monthsText);
                                        CacheEventHandler.setConcatenatedText("", days, daysText);
                                        CacheEventHandler.setConcatenatedText("", principleStr, textPrincipal);
                                        CacheEventHandler.setConcatenatedText("", interestStr, textInterest);
                                        CacheEventHandler.setConcatenatedText("", totalAmountStr, textTotal);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.VISIBLE);
                                        compoundLayout.setVisibility(View.GONE);
                                    } else if (dayss <= 29 && m <= 11 && y > 0) {
                                        // Same pro-rata day charge as the branch above, applied on
                                        // top of y × 12 + m whole months.
                                        days = String.valueOf(dayss);

                                        years = String.valueOf(y);
                                        months = String.valueOf(m);

                                        double total = monthlyRate / 100 * principle;
                                        total = (total * (y * 12 + m) + total / 30 * dayss);
                                        // Unlike the other simple-interest branches, this one
                                        // shows the principal as grouped digits rather than in
                                        // words.
                                        double temp = Double.parseDouble(edt_principle.getText().toString());
                                        // Assigning the static FormatState.numberFormat replaces
                                        // it for any other code that reads that field, not just
                                        // this screen.
                                        FormatState.numberFormat = new DecimalFormat("#,##,##,##,##,##0");
                                        FormatState.numberFormat.setMaximumFractionDigits(2);
                                        String principleStr = FormatState.numberFormat.format(temp);
                                        String interestStr = calculator.format(2, total);
                                        String totalAmountStr = calculator.format(2, principle + total);
                                        CacheEventHandler.setConcatenatedText("", years, yearsText);
                                        CacheEventHandler.setConcatenatedText("", months, monthsText);
                                        CacheEventHandler.setConcatenatedText("", days, daysText);
                                        CacheEventHandler.setConcatenatedText("", principleStr, textPrincipal);
                                        CacheEventHandler.setConcatenatedText("", interestStr, textInterest);
                                        CacheEventHandler.setConcatenatedText("", totalAmountStr, textTotal);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.VISIBLE);
                                        compoundLayout.setVisibility(View.GONE);
                                        return;
                                    }
                                } else {
                                    // Compound branch. The rate field stays an annual percentage,
                                    // and the span goes through the same DateDiff steps and day
                                    // count as the simple branch.
                                    float principle = AppUtils.readFloat(edt_principle);
                                    float annualrate = AppUtils.readFloat(edt_rate);
                                    dateDiff.years = dateDiff.endYear - dateDiff.startYear;
                                    dateDiff.computeMonths();
                                    dateDiff.computeDays();
                                    charSequence = dateDiff.format();
                                    StringTokenizer stringBuffer = new StringTokenizer(charSequence, "/");
                                    String years = stringBuffer.nextToken();
                                    String months = stringBuffer.nextToken();
                                    String days = stringBuffer.nextToken();
                                    int dayCount = Integer.parseInt(days);
                                    int dayss = dayCount + 1;
                                    y = Integer.parseInt(years);
                                    m = Integer.parseInt(months);
                                    // Eleven months plus 30 or more counted days become one more
                                    // whole year. The exponent y × 12 / 12.0F is just y, so P =
                                    // 1000 at 10 per cent over 2 years gives 1000 × 1.1² = 1210.
                                    if (dayss >= 30 && m == 11) {
                                        y = y + 1;
                                        years = String.valueOf(y);
                                        dayCount = dayCount - 29;
                                        days = String.valueOf(dayCount);

                                        double powerTotal2 = principle * Math.pow(1 + annualrate / 100, y * 12 / 12.0F);
                                        CacheEventHandler.setConcatenatedText("", years, yearsText);
                                        monthsText.setText("0");
                                        daysText.setText("" + days);
                                        // Only the compounded amount is shown; no separate
                                        // interest figure is produced in this mode.
                                        CacheEventHandler.setConcatenatedText("", calculator.format(2, powerTotal2), amountText);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.GONE);
                                        compoundLayout.setVisibility(View.VISIBLE);
                                        return;
                                    } else if (dayss >= 30 && m < 11 && y == 0) {
                                        // Under a year, the extra month from 30 or more counted
                                        // days is added before compounding over m / 12 years.
                                        m = m + 1;
                                        months = String.valueOf(m);
                                        dayCount = dayCount - 29;
                                        days = String.valueOf(dayCount);

                                        // Example: P = 1000 at 10 per cent with m = 6 gives 1000 ×
                                        // 1.1^0.5 ≈ 1048.81.
                                        double powerTotal3 = principle * Math.pow(1 + annualrate / 100, m / 12.0F);
                                        yearsText.setText("0");
                                        CacheEventHandler.setConcatenatedText("", months, monthsText);
                                        daysText.setText("" + days);
                                        CacheEventHandler.setConcatenatedText("", calculator.format(2, powerTotal3), amountText);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.GONE);
                                        compoundLayout.setVisibility(View.VISIBLE);
                                        return;
                                    } else if (dayss >= 30 && m < 11 && y > 0) {
                                        // Thirty or more counted days add one month to the span.
                                        dayCount = dayCount - 29;
                                        days = String.valueOf(dayCount);
                                        m = m + 1;
                                        months = String.valueOf(m);
                                        years = String.valueOf(y);
                                        // The cast makes the division fractional, so 1 year and 6
                                        // months compounds over 18 / 12 = 1.5 years.
                                        double powertotal3 = principle * Math.pow(1 + annualrate / 100, ((float) (y * 12 + m) / 12));
                                        CacheEventHandler.setConcatenatedText("", years, yearsText);
                                        CacheEventHandler.setConcatenatedText("", months, monthsText);
                                        daysText.setText("" + days);
                                        CacheEventHandler.setConcatenatedText("", calculator.format(2, powertotal3), amountText);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.GONE);
                                        compoundLayout.setVisibility(View.VISIBLE);
                                        return;
                                    } else if (dayss <= 29 && m <= 11 && y == 0) {
                                        // Leftover days below 30 are shown but do not enter the
                                        // exponent, which counts whole months only.
                                        days = String.valueOf(dayss);
                                        months = String.valueOf(m);
                                        years = String.valueOf(y);
                                        double powerTotal4 = principle * Math.pow(1 + annualrate / 100, m / 12.0F);
                                        CacheEventHandler.setConcatenatedText("", years, yearsText);
                                        CacheEventHandler.setConcatenatedText("", months, monthsText);
                                        daysText.setText("" + days);
                                        CacheEventHandler.setConcatenatedText("", calculator.format(2, powerTotal4), amountText);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.GONE);
                                        compoundLayout.setVisibility(View.VISIBLE);
                                        return;
                                    } else if (dayss <= 29 && m <= 11 && y > 0) {
                                        days = String.valueOf(dayss);

                                        years = String.valueOf(y);
                                        months = String.valueOf(m);

                                        // Same as above for spans of a year or more. The exponent
                                        // is (y × 12 + m) / 12, so days never change the amount in
                                        // this branch.
                                        double powerTotal5 = principle * Math.pow(1 + annualrate / 100, (y * 12 + m) / 12.0F);
                                        CacheEventHandler.setConcatenatedText("", years, yearsText);
                                        CacheEventHandler.setConcatenatedText("", months, monthsText);
                                        daysText.setText("" + days);
                                        CacheEventHandler.setConcatenatedText("", calculator.format(2, powerTotal5), amountText);
                                        summaryLayout.setVisibility(View.VISIBLE);
                                        simpleLayout.setVisibility(View.GONE);
                                        compoundLayout.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                }

                            }
                        } else {
                            CalendarUtils.showShortToast(getActivity(), "Invalid Ending Date");
                            return;
                        }
                    } else {
                        // Reached when the joined start date fails isValidDate, for example with a
                        // single-digit day or 30/02.
                        CalendarUtils.showShortToast(getActivity(), "Invalid Starting Date");
                        return;
                    }
                }
            }
        });
        // The returned root is the view whose children were bound to the fields above.
        return tab_fragment;
    }
}
