/*
 * Computes simple or compound interest on a principal between two dates, each typed as separate
 * day, month and year fields. onCreateView binds the views, adds two tabs, hides the tab bar and
 * the result panels, and chains text watchers so focus moves through the date fields. A click on
 * nextbutt1 validates the inputs in a fixed order and loads both dates into the shared DateSpan
 * val. It then derives a years/months/days span and picks one of five branches per mode from that
 * span. Each branch fills the span labels and either the simple-interest figures or the compound
 * amount, then shows the matching panel.
 */
package app.converter;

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

import qualetec.lanvomex.horoscope.calendar.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

import app.util.CalendarUtils;
import l2.ConversionEngine;

/**
 * The view fields stay null until onCreateView binds them; the click and tab listeners read them
 * only after that.
 */
public class InterestFragment extends Fragment {
  public EditText fromDay;
  public EditText fromMonth;
  public EditText fromYear;
  public EditText toDay;
  public EditText toMonth;
  public EditText toYear;
  /**
   * Panel for the compound amount. It is shown only after a compound calculation and hidden after
   * a simple one.
   */
  public LinearLayout c_result;
  /**
   * Shared result container. Every successful calculation makes it visible, and any tab selection
   * hides it again.
   */
  public LinearLayout layyyy;
  /**
   * Supplies formatAmount, formatDecimal and numberPattern to the result branches; one instance
   * serves every click.
   */
  public ConversionEngine mBasicConversion = new ConversionEngine();
  public TextView nextbutt1;
  /**
   * Its selected position picks the mode: 0 runs simple interest and any other position runs
   * compound.
   */
  public TabLayout tabLayout;
  /**
   * Reused across clicks. Each calculation overwrites all six date fields and recomputes yearDiff,
   * monthDiff and dayDiff, so no value from an earlier run leaks into the next.
   */
  public DateSpan val = new DateSpan();
  public TextView principalText;
  public TextView yearText;
  public TextView monthText;
  public TextView dayText;
  public TextView interestResult;
  /**
   * Panel for principalText, interestText and totalText. It is shown for simple results and hidden
   * for compound ones.
   */
  public LinearLayout s_result;
  /**
   * Principal as typed. Empty text is rejected before any parsing.
   */
  public AppCompatEditText amt_txt;
  /**
   * Yearly percentage rate. Simple mode divides it by 12 for a monthly rate; compound mode uses it
   * per year as the growth base.
   */
  public AppCompatEditText int_txt;

  // Each watcher moves the focus to the next date field once two characters are typed
  TextWatcher textWatcher = new TextWatcher() {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Tests the fromDay field itself rather than s, so any edit that leaves exactly two
      // characters, such as typing 0 then 7, moves focus on.
      if (android.support.v4.media.TextHelpers.textLength(fromDay) == 2) {
        fromMonth.requestFocus();
      }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };
  /**
   * Same rule for fromMonth, moving on to fromYear. No watcher moves focus from fromYear to toDay.
   */
  TextWatcher textWatcher3 = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start,
        int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
        int before, int count) {
      if (android.support.v4.media.TextHelpers.textLength(fromMonth) == 2) {
        fromYear.requestFocus();
      }

    }
  };
  /**
   * Same rule for the end date: a two-character toDay moves focus to toMonth.
   */
  TextWatcher textWatcher4 = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start,
        int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
        int before, int count) {
      if (android.support.v4.media.TextHelpers.textLength(toDay) == 2) {
        toMonth.requestFocus();
      }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };
  /**
   * A two-character toMonth moves focus to toYear, which ends the end-date chain.
   */
  TextWatcher textWatcher5 = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start,
        int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
        int before, int count) {
      if (android.support.v4.media.TextHelpers.textLength(toMonth) == 2) {
        toYear.requestFocus();
      }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };

  /**
   * interestText and totalText hold interest alone and principal plus interest; they are filled
   * only in simple mode.
   */
  public TextView interestText;
  public TextView totalText;

  /**
   * Returns true only when the trimmed string is exactly as long as the ten-character pattern
   * dd/MM/yyyy and also parses strictly; null gives false. For example, 05/03/2020 passes and
   * 5/3/2020 fails on length. Non-lenient parsing rejects impossible dates such as 31/02/2021
   * instead of rolling them into March.
   */
  public boolean isValidDate(String str) {
    if (str == null) {
      return false;
    }
    boolean valid = true;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    // Fixing the length matters because DateFormat.parse(String) stops after a valid prefix, so
    // text such as 05/03/2020xy would otherwise pass.
    if (str.trim().length() != simpleDateFormat.toPattern().length()) {
      return false;
    }
    simpleDateFormat.setLenient(false);
    try {
      simpleDateFormat.parse(str.trim());
    } catch (ParseException e) {
      valid = false;
    }
    return valid;
  }

  /**
   * Text that Long.valueOf accepts, such as 2500, goes through formatAmount. Text it rejects, such
   * as 2500.75, falls back to two fraction digits. Text that Double.parseDouble also rejects
   * throws NumberFormatException out of the catch block.
   */
  private String formatPrincipal(String text) {
    try {
      return this.mBasicConversion.formatAmount(Long.valueOf(text));
    } catch (NumberFormatException e) {
      return this.mBasicConversion.formatDecimal(Double.parseDouble(text), 2);
    }
  }

  /**
   * Binds every view once, then wires the tabs, watchers and click listener that read these fields
   * later.
   */
  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View rootView = layoutInflater.inflate(R.layout.fragment_interst, viewGroup, false);
    this.tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
    this.nextbutt1 = (TextView) rootView.findViewById(R.id.nextbutt1);
    this.amt_txt = (AppCompatEditText) rootView.findViewById(R.id.amt_txt);
    this.int_txt = (AppCompatEditText) rootView.findViewById(R.id.int_txt);
    this.fromDay = (EditText) rootView.findViewById(R.id.from_day);
    this.fromMonth = (EditText) rootView.findViewById(R.id.from_month);
    this.fromYear = (EditText) rootView.findViewById(R.id.from_year);
    this.toDay = (EditText) rootView.findViewById(R.id.to_day);
    this.toMonth = (EditText) rootView.findViewById(R.id.to_month);
    this.toYear = (EditText) rootView.findViewById(R.id.to_year);
    this.yearText = (TextView) rootView.findViewById(R.id.year_txt);
    this.monthText = (TextView) rootView.findViewById(R.id.month_txt);
    this.dayText = (TextView) rootView.findViewById(R.id.day_txt);
    this.interestResult = (TextView) rootView.findViewById(R.id.int_res);
    this.principalText = (TextView) rootView.findViewById(R.id.p_amt);
    this.interestText = (TextView) rootView.findViewById(R.id.in_amt);
    this.totalText = (TextView) rootView.findViewById(R.id.tot_amt);
    this.layyyy = (LinearLayout) rootView.findViewById(R.id.layyyy);
    this.c_result = (LinearLayout) rootView.findViewById(R.id.c_result);
    this.s_result = (LinearLayout) rootView.findViewById(R.id.s_result);
    // 1 is TabLayout.MODE_FIXED, so tabs share the width equally, and 8 is View.GONE, so the tab
    // bar starts hidden.
    this.tabLayout.setTabMode(1);
    this.tabLayout.setVisibility(8);
    TabLayout tabLayout = this.tabLayout;
    // TabLayout selects the first tab added, so position 0, simple interest, is the mode in effect
    // until another tab is selected.
    TabLayout.Tab simpleTab = tabLayout.newTab();
    simpleTab.setIcon(R.drawable.simple);
    simpleTab.setText("Simple Interest");
    tabLayout.addTab(simpleTab);
    TabLayout tabLayout2 = this.tabLayout;
    TabLayout.Tab compoundTab = tabLayout2.newTab();
    compoundTab.setIcon(R.drawable.compount);
    compoundTab.setText("Compound Interest");
    tabLayout2.addTab(compoundTab);
    // All result panels start hidden until a calculation succeeds.
    this.layyyy.setVisibility(8);
    this.c_result.setVisibility(8);
    this.s_result.setVisibility(8);
    // Four watchers form two focus chains, one for the start date and one for the end date; the
    // year fields have none.
    this.fromDay.addTextChangedListener(this.textWatcher);
    this.fromMonth.addTextChangedListener(this.textWatcher3);
    this.toDay.addTextChangedListener(this.textWatcher4);
    this.toMonth.addTextChangedListener(this.textWatcher5);
    this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      // Switching mode hides every result, so figures from the other mode never stay on screen; a
      // new click is needed to recompute.
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        InterestFragment.this.layyyy.setVisibility(8);
        InterestFragment.this.c_result.setVisibility(8);
        InterestFragment.this.s_result.setVisibility(8);
      }
    });
    // Checks run in this order: principal, rate, the three start fields, the three end fields,
    // date syntax, then date order. The first failure shows a toast and stops the click.
    this.nextbutt1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (amt_txt.getText().toString().equals("")) {
          CalendarUtils.showCenteredToast(getActivity(),
              "Please enter the Principle Amount");
        } else if (int_txt.getText().toString().equals("")) {
          CalendarUtils.showCenteredToast(getActivity(),
              "Please enter the Interest Amount");
        } else if (android.support.v4.media.TextHelpers.textLength(InterestFragment.this.fromYear) > 0 && android.support.v4.media.TextHelpers.textLength(InterestFragment.this.fromMonth) > 0 && android.support.v4.media.TextHelpers.textLength(InterestFragment.this.fromDay) > 0) {
          if (android.support.v4.media.TextHelpers.textLength(InterestFragment.this.toYear) <= 0 || android.support.v4.media.TextHelpers.textLength(InterestFragment.this.toMonth) <= 0 || android.support.v4.media.TextHelpers.textLength(InterestFragment.this.toDay) <= 0) {

            CalendarUtils.showCenteredToast(getActivity(),
                "Please enter the Ending Date");
          } else {

            // Once every field is filled, the soft keyboard is hidden through nextbutt1's window
            // token before parsing begins.
            InterestFragment.this.getActivity();
            ((InputMethodManager) InterestFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(InterestFragment.this.nextbutt1.getWindowToken(), 0);
            // parseInt runs before the date check, so each of the six fields must already hold a
            // plain integer; any other text throws NumberFormatException here.
            int startDay = Integer.parseInt(InterestFragment.this.fromDay.getText(
                ).toString());
            int startMonth = Integer.parseInt(InterestFragment.this.fromMonth.getText(
                ).toString());
            int startYear = Integer.parseInt(InterestFragment.this.fromYear.getText(
                ).toString());
            int endDay = Integer.parseInt(InterestFragment.this.toDay.getText(
                ).toString());
            int endMonth = Integer.parseInt(InterestFragment.this.toMonth.getText(
                ).toString());
            int endYear = Integer.parseInt(InterestFragment.this.toYear.getText(
                ).toString());
            // The fields are rejoined as dd/MM/yyyy, so a single-digit entry such as 5 fails the
            // length test in isValidDate and is reported as an invalid date.
            if (!InterestFragment.this.isValidDate(InterestFragment.this.fromDay.getText(
                ).toString() + "/" + InterestFragment.this.fromMonth.getText(
                ).toString() + "/" + InterestFragment.this.fromYear.getText().toString())) {
              CalendarUtils.showCenteredToast(getActivity(),
                  "Invalid Starting Date");
              return;
            } else if (!InterestFragment.this.isValidDate(InterestFragment.this.toDay.getText(
                ).toString() + "/" + InterestFragment.this.toMonth.getText(
                ).toString() + "/" + InterestFragment.this.toYear.getText().toString())) {
              CalendarUtils.showCenteredToast(getActivity(),
                  "Invalid Ending Date");
              return;
            } else if (startDay <= endDay || startMonth < endMonth || startYear < endYear) {

              // A later start year is rejected even if the day or month test passed, for example
              // 2022 to 2021.
              if (startYear > endYear) {
                CalendarUtils.showCenteredToast(getActivity(),
                    "Invalid Starting Year");
                return;
              } else if (startMonth <= endMonth || startYear < endYear) {

                DateSpan dateSpan = InterestFragment.this.val;
                dateSpan.startYear = startYear;
                dateSpan.startMonth = startMonth;
                dateSpan.startDay = startDay;
                dateSpan.endYear = endYear;
                dateSpan.endMonth = endMonth;
                dateSpan.endDay = endDay;

                // Tab 0 runs simple interest; any other position runs the compound branch.
                if (InterestFragment.this.tabLayout.getSelectedTabPosition() == 0) {
                  // Simple interest, rate entered per year
                  float principal = Float.parseFloat(InterestFragment.this.amt_txt.getText().toString());
                  // Example: a yearly rate of 12 becomes 1.0 per month.
                  float monthlyRate = Float.valueOf(InterestFragment.this.int_txt.getText().toString()) / 12.0f;
                  DateSpan spanForYears = InterestFragment.this.val;
                  // yearDiff must be set before normalize, because normalize borrows from it.
                  spanForYears.yearDiff = spanForYears.endYear - spanForYears.startYear;

                  DateSpan spanForMonths = InterestFragment.this.val;
                  // Worked case 15/10/2019 to 10/03/2021: yearDiff is 2, then normalize sees March
                  // before October across years, so monthDiff becomes 3 − 10 + 12 = 5 and yearDiff
                  // 1.
                  spanForMonths.normalize();
                  DateSpan spanForDays = InterestFragment.this.val;
                  // In the worked case the end day 10 is before the start day 15, so dayDiff is 10
                  // − 15 + 30 = 25 and monthDiff falls to 4.
                  if (spanForDays.endDay >= spanForDays.startDay) {
                    spanForDays.dayDiff = spanForDays.endDay - spanForDays.startDay;
                  } else {
                    // Borrow a 30-day month
                    spanForDays.dayDiff = (spanForDays.endDay - spanForDays.startDay) + 30;
                    DateSpan spanToAdjust = InterestFragment.this.val;
                    // When the months are equal, normalize already took this borrow by setting 11
                    // months and lowering the year, so monthDiff is left alone.
                    if (spanToAdjust.endMonth != spanToAdjust.startMonth) {
                      spanToAdjust.monthDiff--;
                    }
                  }
                  // The span goes out as years/months/days text and is read back as ints; the
                  // worked case gives 1/4/25.
                  String spanText = InterestFragment.this.val.formatSpan();

                  StringTokenizer stringTokenizer = new StringTokenizer(spanText, "/");
                  String yearsToken = stringTokenizer.nextToken();
                  String monthsToken = stringTokenizer.nextToken();
                  // Adding one counts both end dates, so 25 becomes 26. After the order checks,
                  // years is never negative, months lies in 0..11 and days in 1..31, so exactly
                  // one of the five branches below runs.
                  int days = Integer.parseInt(stringTokenizer.nextToken()) + 1;
                  int years = Integer.parseInt(yearsToken);
                  int months = Integer.parseInt(monthsToken);
                  double interest;
                  // Thirty or more days with 11 months round up to a whole year. A span of 0
                  // years, 11 months and 30 days shows 1 year, 0 months and 0 days, and interest
                  // covers totalYears × 12 months.
                  if (days >= 30 && months == 11) {
                    int totalYears = years + 1;
                    String yearsLabel = String.valueOf(totalYears);
                    String daysLabel = String.valueOf(days - 30);
                    double monthlyInterest = (double) (monthlyRate / 100.0f * principal);
                    // Converting through String leaves the value unchanged; 2 years give 24.0
                    // months.
                    float totalMonths = Float.valueOf(String.valueOf(totalYears * 12)).floatValue();

                    // With principal 1000 and rate 12, monthlyInterest is 10, so one rounded-up
                    // year charges 120.
                    interest = monthlyInterest * ((double) totalMonths);
                    // A whole-number principal is formatted as an amount; one with a decimal point
                    // is formatted with two fraction digits.
                    String principalLabel = InterestFragment.this.formatPrincipal(InterestFragment.this.amt_txt.getText().toString());
                    String interestLabel = InterestFragment.this.mBasicConversion.formatDecimal(interest, 2);
                    String totalLabel = InterestFragment.this.mBasicConversion.formatDecimal(interest + ((double) principal), 2);
                    android.support.v4.media.TextHelpers.setJoinedText("", yearsLabel, InterestFragment.this.yearText);
                    InterestFragment.this.monthText.setText("0");
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", principalLabel, InterestFragment.this.principalText);
                    android.support.v4.media.TextHelpers.setJoinedText("", interestLabel, InterestFragment.this.interestText);
                    android.support.v4.media.TextHelpers.setJoinedText("", totalLabel, InterestFragment.this.totalText);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(0);
                    InterestFragment.this.c_result.setVisibility(8);
                  } else if (days >= 30 && months < 11 && years == 0) {
                    int totalMonths = months + 1;
                    String monthsLabel = String.valueOf(totalMonths);
                    String daysLabel = String.valueOf(days - 30);

                    double monthlyInterest = (double) (monthlyRate / 100.0f * principal);
                    float monthCount = Float.valueOf(monthsLabel).floatValue();
                    double interestForMonths = monthlyInterest * ((double) monthCount);
                    String principalLabel = InterestFragment.this.mBasicConversion.formatAmount(Long.valueOf(InterestFragment.this.amt_txt.getText().toString()));
                    String interestLabel = InterestFragment.this.mBasicConversion.formatDecimal(interestForMonths, 2);
                    String totalLabel = InterestFragment.this.mBasicConversion.formatDecimal(interestForMonths + ((double) principal), 2);
                    InterestFragment.this.yearText.setText("0");
                    android.support.v4.media.TextHelpers.setJoinedText("", monthsLabel, InterestFragment.this.monthText);
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", principalLabel, InterestFragment.this.principalText);
                    android.support.v4.media.TextHelpers.setJoinedText("", interestLabel, InterestFragment.this.interestText);
                    android.support.v4.media.TextHelpers.setJoinedText("", totalLabel, InterestFragment.this.totalText);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(0);
                    InterestFragment.this.c_result.setVisibility(8);
                  } else if (days >= 30 && months < 11 && years > 0) {
                    String daysLabel = String.valueOf(days - 30);

                    int totalMonths = months + 1;

                    float yearMonths = (float) (years * 12);
                    float extraMonths = Float.valueOf(String.valueOf(totalMonths)).floatValue();
                    // monthCount is years × 12 plus the rounded-up months.
                    float monthCount = Float.valueOf(String.valueOf(yearMonths + extraMonths)).floatValue();
                    String monthsLabel = String.valueOf(totalMonths);
                    String yearsLabel = String.valueOf(years);

                    double monthlyInterest = (double) (monthlyRate / 100.0f * principal);
                    double interestForPeriod = monthlyInterest * ((double) monthCount);
                    String principalLabel = InterestFragment.this.mBasicConversion.formatAmount(Long.valueOf(InterestFragment.this.amt_txt.getText().toString()));
                    String interestLabel = InterestFragment.this.mBasicConversion.formatDecimal(interestForPeriod, 2);
                    String totalLabel = InterestFragment.this.mBasicConversion.formatDecimal(interestForPeriod + ((double) principal), 2);
                    android.support.v4.media.TextHelpers.setJoinedText("", yearsLabel, InterestFragment.this.yearText);
                    android.support.v4.media.TextHelpers.setJoinedText("", monthsLabel, InterestFragment.this.monthText);
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", principalLabel, InterestFragment.this.principalText);
                    android.support.v4.media.TextHelpers.setJoinedText("", interestLabel, InterestFragment.this.interestText);
                    android.support.v4.media.TextHelpers.setJoinedText("", totalLabel, InterestFragment.this.totalText);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(0);
                    InterestFragment.this.c_result.setVisibility(8);
                  } else if (days <= 29 && months <= 11 && years == 0) {
                    String daysLabel = String.valueOf(days);

                    String monthsLabel = String.valueOf(months);

                    String yearsLabel = String.valueOf(years);

                    float monthCount = Float.valueOf(String.valueOf(months)).floatValue();
                    double monthlyInterest = (double) (monthlyRate / 100.0f * principal);
                    double monthsInterest = monthlyInterest * ((double) monthCount);
                    // A day always earns one thirtieth of a month's interest, whatever the
                    // calendar month's length.
                    double dailyInterest = monthlyInterest / 30.0d;
                    double dayCount = (double) days;
                    double daysInterest = dailyInterest * dayCount;
                    String principalLabel = InterestFragment.this.formatPrincipal(InterestFragment.this.amt_txt.getText().toString());
                    String interestLabel = InterestFragment.this.mBasicConversion.formatDecimal(monthsInterest + daysInterest, 2);
                    String totalLabel = InterestFragment.this.mBasicConversion.formatDecimal(daysInterest + monthsInterest + ((double) principal), 2);
                    android.support.v4.media.TextHelpers.setJoinedText("", yearsLabel, InterestFragment.this.yearText);
                    android.support.v4.media.TextHelpers.setJoinedText("", monthsLabel, InterestFragment.this.monthText);
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", principalLabel, InterestFragment.this.principalText);
                    android.support.v4.media.TextHelpers.setJoinedText("", interestLabel, InterestFragment.this.interestText);
                    android.support.v4.media.TextHelpers.setJoinedText("", totalLabel, InterestFragment.this.totalText);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(0);
                    InterestFragment.this.c_result.setVisibility(8);
                  } else if (days <= 29 && months <= 11 && years > 0) {
                    String daysLabel = String.valueOf(days);

                    String yearsLabel = String.valueOf(years);

                    String monthsLabel = String.valueOf(months);

                    float yearMonths = (float) (years * 12);
                    float extraMonths = Float.valueOf(monthsLabel).floatValue();
                    float monthCount = Float.valueOf(String.valueOf(yearMonths + extraMonths)).floatValue();
                    double monthlyInterest = (double) (monthlyRate / 100.0f * principal);
                    double monthsInterest = monthlyInterest * ((double) monthCount);
                    double dailyInterest = monthlyInterest / 30.0d;
                    double dayCount = (double) days;
                    double daysInterest = dailyInterest * dayCount;
                    // Here the principal is parsed as a double and formatted through the pattern
                    // below, not through formatPrincipal.
                    double principalAmount = Double.parseDouble(InterestFragment.this.amt_txt.getText(
                        ).toString());

                    // This assigns the static ConversionEngine.decimalFormat, so any later user of
                    // that field gets this pattern with at most two fraction digits.
                    ConversionEngine.decimalFormat = new DecimalFormat((String) InterestFragment.this.mBasicConversion.numberPattern);
                    ConversionEngine.decimalFormat.setMaximumFractionDigits(2);
                    String principalLabel = ConversionEngine.decimalFormat.format(principalAmount);
                    String interestLabel = InterestFragment.this.mBasicConversion.formatDecimal(monthsInterest + daysInterest, 2);
                    String totalLabel = InterestFragment.this.mBasicConversion.formatDecimal(daysInterest + monthsInterest + ((double) principal), 2);
                    android.support.v4.media.TextHelpers.setJoinedText("", yearsLabel, InterestFragment.this.yearText);
                    android.support.v4.media.TextHelpers.setJoinedText("", monthsLabel, InterestFragment.this.monthText);
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", principalLabel, InterestFragment.this.principalText);
                    android.support.v4.media.TextHelpers.setJoinedText("", interestLabel, InterestFragment.this.interestText);
                    android.support.v4.media.TextHelpers.setJoinedText("", totalLabel, InterestFragment.this.totalText);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(0);
                    InterestFragment.this.c_result.setVisibility(8);
                  }
                } else {
                  // Compound interest, compounded yearly
                  float principal = Float.parseFloat(InterestFragment.this.amt_txt.getText().toString());
                  // The rate stays yearly because it forms the base of the growth factor.
                  float annualRate = Float.parseFloat(InterestFragment.this.int_txt.getText().toString());
                  DateSpan spanForYears = InterestFragment.this.val;
                  // The span is derived as in simple mode: yearDiff before normalize, then the
                  // 30-day borrow.
                  spanForYears.yearDiff = spanForYears.endYear - spanForYears.startYear;

                  DateSpan spanForMonths = InterestFragment.this.val;
                  spanForMonths.normalize();
                  DateSpan spanForDays = InterestFragment.this.val;
                  if (spanForDays.endDay >= spanForDays.startDay) {
                    spanForDays.dayDiff = spanForDays.endDay - spanForDays.startDay;
                  } else {
                    // Borrow a 30-day month
                    spanForDays.dayDiff = (spanForDays.endDay - spanForDays.startDay) + 30;
                    DateSpan spanToAdjust = InterestFragment.this.val;
                    if (spanToAdjust.endMonth != spanToAdjust.startMonth) {
                      spanToAdjust.monthDiff--;
                    }
                  }

                  StringTokenizer stringTokenizer = new StringTokenizer(InterestFragment.this.val.formatSpan(), "/");
                  String yearsToken = stringTokenizer.nextToken();

                  String monthsToken = stringTokenizer.nextToken();
                  // As in simple mode, adding one counts both end days.
                  int days = Integer.parseInt(stringTokenizer.nextToken()) + 1;
                  double amount;
                  int years = Integer.parseInt(yearsToken);
                  int months = Integer.parseInt(monthsToken);
                  // Every compound branch puts only the final amount, principal × (1 + rate / 100)
                  // raised to months / 12, into interestResult. Leftover days never enter the
                  // exponent.
                  if (days >= 30 && months == 11) {
                    int totalYears = years + 1;
                    String yearsLabel = String.valueOf(totalYears);

                    String daysLabel = String.valueOf(days - 30);

                    // Whole years: 2 years at 10 on 1000 give 1000 × 1.1² = 1210.00.
                    amount = Math.pow(annualRate / 100.0f + 1.0f, Float.valueOf(String.valueOf(totalYears * 12)).floatValue() / 12.0f) * principal;

                    android.support.v4.media.TextHelpers.setJoinedText("", yearsLabel, InterestFragment.this.yearText);
                    InterestFragment.this.monthText.setText("0");
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", InterestFragment.this.mBasicConversion.formatDecimal(amount, 2), InterestFragment.this.interestResult);
                    InterestFragment.this.layyyy.setVisibility(0);
                    // Compound mode shows c_result and hides s_result, the reverse of simple mode.
                    InterestFragment.this.s_result.setVisibility(8);
                    InterestFragment.this.c_result.setVisibility(0);
                  } else if (days >= 30 && months < 11 && years == 0) {
                    int totalMonths = months + 1;
                    String monthsLabel = String.valueOf(totalMonths);
                    String daysLabel = String.valueOf(days - 30);
                    float monthCount = (float) totalMonths;

                    // Example: 5 months at 10 on 1000 give 1.1 raised to 5/12, about 1.0405, so
                    // about 1040.51.
                    amount = Math.pow(annualRate / 100.0f + 1.0f, monthCount / 12.0f) * principal;

                    InterestFragment.this.yearText.setText("0");
                    android.support.v4.media.TextHelpers.setJoinedText("", monthsLabel, InterestFragment.this.monthText);
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", InterestFragment.this.mBasicConversion.formatDecimal(amount, 2), InterestFragment.this.interestResult);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(8);
                    InterestFragment.this.c_result.setVisibility(0);
                  } else if (days >= 30 && months < 11 && years > 0) {
                    String daysLabel = String.valueOf(days - 30);

                    int totalMonths = months + 1;
                    float yearMonths = (float) (years * 12);
                    float extraMonths = Float.valueOf(String.valueOf(totalMonths)).floatValue();
                    float monthCount = Float.valueOf(String.valueOf(yearMonths + extraMonths)).floatValue();
                    String monthsLabel = String.valueOf(totalMonths);
                    String yearsLabel = String.valueOf(years);
                    // Example: 1 year and 6 rounded-up months give 18 / 12 = 1.5, and 1.1 raised
                    // to 1.5 is about 1.1537, so 1000 grows to about 1153.69.
                    amount = Math.pow(annualRate / 100.0f + 1.0f, monthCount / 12.0f) * principal;
                    android.support.v4.media.TextHelpers.setJoinedText("", yearsLabel, InterestFragment.this.yearText);
                    android.support.v4.media.TextHelpers.setJoinedText("", monthsLabel, InterestFragment.this.monthText);
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", InterestFragment.this.mBasicConversion.formatDecimal(amount, 2), InterestFragment.this.interestResult);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(8);
                    InterestFragment.this.c_result.setVisibility(0);
                  } else if (days <= 29 && months <= 11 && years == 0) {
                    String daysLabel = String.valueOf(days);

                    String monthsLabel = String.valueOf(months);

                    String yearsLabel = String.valueOf(years);

                    float monthCount = Float.valueOf(String.valueOf(months)).floatValue();

                    amount = Math.pow(annualRate / 100.0f + 1.0f, monthCount / 12.0f) * principal;
                    android.support.v4.media.TextHelpers.setJoinedText("", yearsLabel, InterestFragment.this.yearText);
                    android.support.v4.media.TextHelpers.setJoinedText("", monthsLabel, InterestFragment.this.monthText);
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", InterestFragment.this.mBasicConversion.formatDecimal(amount, 2), InterestFragment.this.interestResult);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(8);
                    InterestFragment.this.c_result.setVisibility(0);
                  } else if (days <= 29 && months <= 11 && years > 0) {
                    String daysLabel = String.valueOf(days);

                    String yearsLabel = String.valueOf(years);

                    String monthsLabel = String.valueOf(months);

                    float yearMonths = (float) (years * 12);
                    float extraMonths = Float.valueOf(monthsLabel).floatValue();
                    float monthCount = Float.valueOf(String.valueOf(yearMonths + extraMonths)).floatValue();

                    amount = Math.pow(annualRate / 100.0f + 1.0f, monthCount / 12.0f) * principal;
                    android.support.v4.media.TextHelpers.setJoinedText("", yearsLabel, InterestFragment.this.yearText);
                    android.support.v4.media.TextHelpers.setJoinedText("", monthsLabel, InterestFragment.this.monthText);
                    android.support.v4.media.TextHelpers.setJoinedText("", daysLabel, InterestFragment.this.dayText);
                    android.support.v4.media.TextHelpers.setJoinedText("", InterestFragment.this.mBasicConversion.formatDecimal(amount, 2), InterestFragment.this.interestResult);
                    InterestFragment.this.layyyy.setVisibility(0);
                    InterestFragment.this.s_result.setVisibility(8);
                    InterestFragment.this.c_result.setVisibility(0);
                  }
                }

              } else {
                // The start month is after the end month within the same year.
                CalendarUtils.showCenteredToast(getActivity(),
                    "Invalid Starting Month");
                return;
              }
            } else {
              // The start day is after the end day while neither the month nor the year moves
              // forward.
              CalendarUtils.showCenteredToast(getActivity(),
                  "Invalid Starting Date");
              return;
            }
          }

        } else {

          // Reached when any of the three start fields is empty.
          CalendarUtils.showCenteredToast(getActivity(),
              "Please enter the Starting Date");
        }

      }
    });
    return rootView;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }
}
