/*
 * Computes GST for an entered amount at a chosen rate and shows the breakdown as an HTML table in
 * a WebView. The calculate button reads the amount, the spinner position (fixed rates at 1 to 6, a
 * custom rate at 7) and calcmode, which the radio group sets to 1 to add GST on top of the amount
 * or to 2 to take GST out of an amount that already includes it. Each branch builds the table
 * string and hands it, with the mode and the two-decimal GST total, to showResult. showResult
 * inflates a fresh result view, loads the HTML and binds the share and amount buttons. Any edit to
 * the amount, custom rate, rate or mode clears the shown result and hides the share bar, so a
 * table never stays on screen after its inputs change.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.calculator;

import app.util.CalendarUtils;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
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

import app.callbacks.ClickHandler;
import app.lanvomex.ViewClickListener;
import app.prefs.SharedPrefs;
import java.util.Locale;
import sharing.ShareClickListener;

import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Keeps its views and the current mode in public fields set up in onCreate. The click listener and
 * showResult both read these fields, so onCreate must run before either can work.
 */
public class GstCalulation extends AppCompatActivity {

    /**
     * Holds the purchase amount as text. Every branch parses it again from the field rather than
     * keeping a number, so all figures in one table come from the same text.
     */
    public EditText e_principal;
    /**
     * Read only when spinner position 7 (custom rate) is selected. Any other position ignores it.
     */
    public EditText customrate;
    /**
     * Reassigned on every showResult call to the WebView inside the newly inflated result view.
     * Before the first result it is null.
     */
    public WebView anspart;
    public ScrollView scrollView;
    public RadioGroup radiototal;
    /**
     * Holds at most one result view, because showResult removes all children before adding one and
     * every input listener empties it.
     */
    public RelativeLayout result_relative;
    public Toolbar app_bar;
    public AppBarLayout app_bar_lay;

    /**
     * Hidden at start and whenever a result is cleared. Only showResult makes it visible, so it is
     * shown exactly while a table is on screen.
     */
    public LinearLayout share_mainlayy;

    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The index of each label is the spinner position the click handler branches on: 0 is the
     * prompt, 1 to 6 map to 0.25, 3, 5, 12, 18 and 28 percent, and 7 opens the custom field.
     * Reordering this array needs the matching branches changed too.
     */
    public String[] items = {"Select GST Rate", "GST 0.25%", "GST 3%", "GST 5%", "GST 12%", "GST 18%", "GST 28%", "Custom GST Rate"};

    public Spinner spinner1;
    public Button calculate;
    /**
     * Wraps the custom rate field. The spinner listener shows it only for position 7.
     */
    public RelativeLayout rel;
    /**
     * 1 means GST is added to the entered amount and 2 means the entered amount already includes
     * GST. It starts at 1, so the exclusive formulas apply until the radio group reports
     * gst_include.
     */
    public int calcmode = 1;

    public SharedPrefs store = new SharedPrefs();

    /**
     * Inflates the layout, sets up the toolbar, looks up the views, and attaches the listeners
     * that clear results and the one that runs the calculation. It ends by tinting the cards,
     * header and app bar with the theme color.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_calulation);

//        set up app bar layout, toolbar and its settings
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built with no detections enabled, which replaces any VM policy set
        // earlier in the process.
        StrictMode.setVmPolicy(builder.build());
        // Stored for onResume, which runs after onCreate and logs the screen view through this
        // instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        app_bar = (Toolbar) findViewById(R.id.app_bar);
        app_bar_lay = (AppBarLayout) findViewById(R.id.app_bar_lay);
        setSupportActionBar(app_bar);
        // Shows the up arrow. Its android.R.id.home press is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is the value stored under the key fess_title, and it is written to both the
        // toolbar and the action bar.
        app_bar.setTitle(new StringBuilder().append("").append(store.getString(GstCalulation.this, "fess_title")).toString());
        getSupportActionBar().setTitle(new StringBuilder().append("").append(store.getString(GstCalulation.this, "fess_title")).toString());
        share_mainlayy = (LinearLayout) findViewById(R.id.sharemainlayy);
        // Hidden until a calculation succeeds, because there is nothing to share yet.
        share_mainlayy.setVisibility(View.GONE);
        e_principal = (EditText) findViewById(R.id.e_principal_gst);
        customrate = (EditText) findViewById(R.id.custom_gst);
        radiototal = (RadioGroup) findViewById(R.id.radio_gst);
        calculate = (Button) findViewById(R.id.calculate_gst);
        rel = (RelativeLayout) findViewById(R.id.rel_gst);
        scrollView = (ScrollView) findViewById(R.id.scroll);
        result_relative = (RelativeLayout) findViewById(R.id.result_relative);

        // Switching between exclusive and inclusive mode changes what every figure means, so the
        // old table is dropped along with the share bar. Only the two known ids change calcmode.
        // Any other id leaves it and the result as they are.
        radiototal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.gst_exclude) {
                    calcmode = 1;
                    result_relative.removeAllViews();
                    share_mainlayy.setVisibility(View.GONE);
                } else if (checkedId == R.id.gst_include) {
                    calcmode = 2;
                    result_relative.removeAllViews();
                    share_mainlayy.setVisibility(View.GONE);
                }
            }
        });

        // Each keystroke in the amount field clears the result, so the table never shows figures
        // for an older amount. The before and after hooks are left empty.
        e_principal.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                result_relative.removeAllViews();

                share_mainlayy.setVisibility(View.GONE);
            }

        });
        // Works the same way for the custom rate, so a table built with an earlier percentage is
        // removed as soon as the rate text changes.
        customrate.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                result_relative.removeAllViews();
                share_mainlayy.setVisibility(View.GONE);

            }

        });

        spinner1 = (Spinner) findViewById(R.id.spinner_id_gst);
        // Fills the spinner from items, so the selected position lines up with the array index
        // used by the click handler.
        ArrayAdapter<String> rateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        rateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(rateAdapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the last entry, Custom GST Rate, needs the extra input. Choosing any other
                // rate hides the custom field again.
                if (position == 7) {
                    rel.setVisibility(View.VISIBLE);
                } else {
                    rel.setVisibility(View.GONE);
                }
                // Selecting a rate, including the prompt at position 0, also clears any shown
                // result.
                result_relative.removeAllViews();
                share_mainlayy.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Checks are made in order: first the amount, then whether a rate is chosen, then one
        // branch per spinner position. Within each rate branch calcmode picks the exclusive or
        // inclusive formula. The keyboard is hidden at the end whichever path runs.
        calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rejects a lone ".", empty input, input of 11 or more characters, and a value
                // from Float.parseFloat of 0.01 or less. The later Float.parseFloat calls rely on these
                // checks having passed first.
                if (e_principal.getText().toString().equals(".") || e_principal.getText().toString().length() <= 0 || e_principal.getText().toString().length() >= 11 || Float.parseFloat(e_principal.getText().toString()) <= 0.01) {
                    e_principal.requestFocus();
                    Toast.makeText(GstCalulation.this, "Enter the purchase amount", Toast.LENGTH_SHORT).show();
                } else if (spinner1.getSelectedItemPosition() == 0) {
                    Toast.makeText(GstCalulation.this, "Please Select GST Rate", Toast.LENGTH_SHORT).show();
                } else if (spinner1.getSelectedItemPosition() == 1) {

                    // In this branch the variable named principal holds the GST itself. For
                    // example, 1000 * 0.25 / 100 gives 2.5.
                    if (calcmode == 1) {
                        //GST EXCLUDE
                        double principal = Float.parseFloat(e_principal.getText().toString()) * 0.25 / 100;

                        // Formatted in the default locale. This string goes to showResult as the
                        // GST amount for the amount buttons.
                        String p = String.format("%.2f", principal);
                        // Uses Locale.US so the text has a dot decimal that Float.parseFloat can
                        // read back. This rounds the GST to two decimals before it is split.
                        float pro = Float.parseFloat(String.format(Locale.US, "%.2f", principal));
                        // SGST and CGST are each half of the rounded total, so the two rows add up
                        // to the shown Total GST. For example, 2.50 / 2 gives 1.25.
                        float halfGst = pro / 2;

                        // The table is built as one HTML string: a header row, the purchase
                        // amount, the two halves, the total GST and the total with GST, then the
                        // closing tags.
                        String pt = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>";
                        pt += "<tr><td>Purchase Amount</td><td>\u20B9 ";
                        pt += String.format("%.2f", Float.parseFloat(e_principal.getText().toString()));
                        pt += "<tr><td><b>SGST</td><td><b>\u20B9 ";
                        // Three decimals are printed because halving a two-decimal total can give
                        // a third digit. For example, 2.50 splits into 1.250 each.
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td>CGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ";
                        pt += String.format("%.2f", principal);
                        pt += "</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ";
                        // The amount plus GST. For example, 1000 + 2.5 prints 1002.50.
                        pt += String.format("%.2f", principal + Float.parseFloat(e_principal.getText().toString()));


                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;
                        // Mode 1 tells showResult and its amount button that this table is for
                        // exclusive GST.
                        showResult(1,pt,p);
                    } else if (calcmode == 2) {
                        //Gst include

                        double prin = (Float.parseFloat(e_principal.getText().toString()) * 0.25) / (100.25);

                        // The GST share computed above is taken out of a gross amount as amount *
                        // 0.25 / 100.25. For example, 100.25 gives exactly 0.25, which splits into
                        // 0.125 for SGST and for CGST.
                        String p = String.format("%.2f", prin);

                        Float r = new Float(2);
                        // Same rounding as the exclusive case: round to two decimals through
                        // Locale.US, then halve.
                        float halfGst = Float.parseFloat(String.format(Locale.US, "%.2f", prin)) / 2;
                        System.out.println("aaa ===== " + halfGst);

                        StringBuilder a = new StringBuilder();
                        a.append("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>");
                        a.append("<tr><td>Purchase Amount</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                        a.append("<tr><td><b>SGST</td><td><b>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td>CGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ");
                        a.append(String.format("%.2f", prin));
                        a.append("</td></tr><tr><td>Amount Without GST</td><td>\u20B9 ");
                        // The net price is the entered amount minus the extracted GST. For
                        // example, 100.25 - 0.25 gives 100.00.
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString()) - prin));
                        a.append("</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ");
                        // In inclusive mode the total with GST is the entered amount itself.
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));


                        String pt = a.toString();
                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;

                        // Mode 2 marks this as an inclusive result for showResult.
                        showResult(2,pt,p);
                    }
                } else if (spinner1.getSelectedItemPosition() == 2) {


                    Float r = new Float(2);
                    if (calcmode == 1) {
                        //gst exclude
                        Float principal = (Float.parseFloat(e_principal.getText().toString()) * 3 / 100);
                        // Float arithmetic at 3 percent: 1001 * 3 / 100 is about 30.03. After
                        // rounding, each half is 15.015, which is why the SGST and CGST rows use
                        // three decimals.
                        String sum = String.format("%.2f", principal);
                        Float mm = new Float(2);
                        float halfGst = Float.parseFloat(String.format(Locale.US, "%.2f", principal)) / 2;
                        String pt = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>";
                        pt += "<tr><td>Purchase Amount</td><td>\u20B9 ";
                        pt += String.format("%.2f", Float.parseFloat(e_principal.getText().toString()));
                        pt += "<tr><td><b>SGST</td><td><b>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td>CGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ";
                        pt += String.format("%.2f", principal);
                        pt += "</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ";
                        pt += String.format("%.2f", principal + Float.parseFloat(e_principal.getText().toString()));

                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;
                        showResult(1,pt,sum);
                    } else if (calcmode == 2) {
                        //gst include
                        Float prin = (Float.parseFloat(e_principal.getText().toString()) * 3) / (103);
                        // Inclusive at 3 percent divides by 103. For example, 1030 * 3 / 103 gives
                        // 30, leaving 1000.00 without GST.
                        String p = String.format("%.2f", prin);

                        Float r1 = new Float(2);
                        Float halfGst = (Float.parseFloat(String.format(Locale.US, "%.2f", prin))) / 2;
                        System.out.println("aaa ===== " + halfGst);

                        StringBuilder a = new StringBuilder();
                        a.append("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>");
                        a.append("<tr><td>Purchase Amount</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                        a.append("<tr><td>SGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td>CGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ");
                        a.append(String.format("%.2f", prin));
                        a.append("</td></tr><tr><td>Amount Without GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString()) - prin));
                        a.append("</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                        String pt = a.toString();
                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;
                        showResult(2,pt,p);
                    }


                } else if (spinner1.getSelectedItemPosition() == 3) {


                    Float r = new Float(2);

                    if (calcmode == 1) {
                        //gst exclude
                        Float principal = (Float.parseFloat(e_principal.getText().toString()) * 5 / 100);
                        // At 5 percent exclusive, 1000 gives GST 50, halves of 25.000, and a total
                        // of 1050.00.
                        String sum = String.format("%.2f", principal);
                        Float mm = new Float(2);
                        Float halfGst = Float.parseFloat(String.format(Locale.US, "%.2f", principal)) / 2;
                        String pt = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>";
                        pt += "<tr><td>Purchase Amount</td><td>\u20B9 ";
                        pt += String.format("%.2f", Float.parseFloat(e_principal.getText().toString()));
                        pt += "<tr><td>SGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td>CGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ";
                        pt += String.format("%.2f", principal);
                        pt += "</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ";
                        pt += String.format("%.2f", principal + Float.parseFloat(e_principal.getText().toString()));

                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;
                        showResult(1,pt,sum);
                    } else if (calcmode == 2) {
                        //gst include
                        Float prin = (Float.parseFloat(e_principal.getText().toString()) * 5) / (105);
                        // At 5 percent inclusive, 1050 * 5 / 105 gives 50, so the amount without
                        // GST is 1000.00.
                        String p = String.format("%.2f", prin);
                        Float r1 = new Float(2);
                        Float halfGst = (Float.parseFloat(String.format(Locale.US, "%.2f", prin))) / 2;
                        System.out.println("aaa ===== " + halfGst);
                        StringBuilder a = new StringBuilder();
                        a.append("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>");
                        a.append("<tr><td>Purchase Amount</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                        a.append("<tr><td>SGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td>CGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ");
                        a.append(String.format("%.2f", prin));
                        a.append("</td></tr><tr><td>Amount Without GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString()) - prin));
                        a.append("</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                        String pt = a.toString();
                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;

                        showResult(2,pt,p);
                    }

                } else if (spinner1.getSelectedItemPosition() == 4) {

                    Float r = new Float(2);

                    if (calcmode == 1) {
                        //gst exclude
                        Float principal = (Float.parseFloat(e_principal.getText().toString()) * 12 / 100);
                        // At 12 percent exclusive, 1000 gives GST 120, halves of 60.000, and a
                        // total of 1120.00.
                        String sum = String.format("%.2f", principal);
                        Float mm = new Float(2);
                        Float halfGst = Float.parseFloat(String.format(Locale.US, "%.2f", principal)) / 2;
                        String pt = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>";
                        pt += "<tr><td>Purchase Amount</td><td>\u20B9 ";
                        pt += String.format("%.2f", Float.parseFloat(e_principal.getText().toString()));
                        pt += "<tr><td>SGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td>CGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ";
                        pt += String.format("%.2f", principal);
                        pt += "</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ";
                        pt += String.format("%.2f", principal + Float.parseFloat(e_principal.getText().toString()));
                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;

                        showResult(1,pt,sum);
                    } else if (calcmode == 2) {
                        //gst include
                        Float prin = (Float.parseFloat(e_principal.getText().toString()) * 12) / (112);
                        // At 12 percent inclusive, 1120 * 12 / 112 gives 120, leaving 1000.00
                        // without GST.
                        String p = String.format("%.2f", prin);

                        Float r1 = new Float(2);
                        Float halfGst = (Float.parseFloat(String.format(Locale.US, "%.2f", prin))) / 2;


                        StringBuilder a = new StringBuilder();
                        a.append("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>");
                        a.append("<tr><td>Purchase Amount</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                        a.append("<tr><td>SGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td>CGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ");
                        a.append(String.format("%.2f", prin));
                        a.append("</td></tr><tr><td>Amount Without GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString()) - prin));
                        a.append("</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));

                        String pt = a.toString();
                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;

                        showResult(2,pt,p);
                    }

                } else if (spinner1.getSelectedItemPosition() == 5) {

                    Float r = new Float(2);
                    if (calcmode == 1) {
                        //gst exclude
                        Float principal = (Float.parseFloat(e_principal.getText().toString()) * 18 / 100);
                        // At 18 percent exclusive, 1000 gives GST 180, halves of 90.000, and a
                        // total of 1180.00.
                        String sum = String.format("%.2f", principal);
                        Float mm = new Float(2);
                        Float halfGst = Float.parseFloat(String.format(Locale.US, "%.2f", principal)) / 2;

                        String pt = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>";
                        pt += "<tr><td>Purchase Amount</td><td>\u20B9 ";
                        pt += String.format("%.2f", Float.parseFloat(e_principal.getText().toString()));
                        pt += "<tr><td>SGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td>CGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td><b>Total GST</td><td>\u20B9 ";
                        pt += String.format("%.2f", principal);
                        pt += "</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ";
                        pt += String.format("%.2f", principal + Float.parseFloat(e_principal.getText().toString()));


                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;

                        showResult(1,pt,sum);
                    } else if (calcmode == 2) {
                        //gst include
                        Float prin = (Float.parseFloat(e_principal.getText().toString()) * 18) / (118);
                        // At 18 percent inclusive, 1180 * 18 / 118 gives 180, leaving 1000.00.
                        String p = String.format("%.2f", prin);

                        Float r1 = new Float(2);
                        Float halfGst = (Float.parseFloat(String.format(Locale.US, "%.2f", prin))) / 2;

                        StringBuilder a = new StringBuilder();
                        a.append("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>");
                        a.append("<tr><td>Purchase Amount</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                        a.append("<tr><td>SGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td>CGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td>Total GST</td><td><b>\u20B9 ");
                        a.append(String.format("%.2f", prin));
                        a.append("</td></tr><tr><td>Amount Without GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString()) - prin));
                        a.append("</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));


                        String pt = a.toString();
                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;

                        showResult(2,pt,p);
                    }

                } else if (spinner1.getSelectedItemPosition() == 6) {

                    Float r = new Float(2);
                    if (calcmode == 1) {
                        //gst exclude
                        Float principal = (Float.parseFloat(e_principal.getText().toString()) * 28 / 100);
                        // At 28 percent exclusive, 1000 gives GST 280, halves of 140.000, and a
                        // total of 1280.00.
                        String sum = String.format("%.2f", principal);
                        Float mm = new Float(2);
                        Float halfGst = Float.parseFloat(String.format(Locale.US, "%.2f", principal)) / 2;
                        String pt = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>";
                        pt += "<tr><td>Purchase Amount</td><td>\u20B9 ";
                        pt += String.format("%.2f", Float.parseFloat(e_principal.getText().toString()));
                        pt += "<tr><td>SGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td>CGST</td><td>\u20B9 ";
                        pt += String.format("%.3f", halfGst);
                        pt += "</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ";
                        pt += String.format("%.2f", principal);
                        pt += "</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ";
                        pt += String.format("%.2f", principal + Float.parseFloat(e_principal.getText().toString()));
                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;
                        showResult(1,pt,sum);
                    } else if (calcmode == 2) {
                        //gst include
                        Float prin = (Float.parseFloat(e_principal.getText().toString()) * 28) / (128);
                        // At 28 percent inclusive, 1280 * 28 / 128 gives 280, leaving 1000.00.
                        String p = String.format("%.2f", prin);

                        Float r1 = new Float(2);
                        Float halfGst = (Float.parseFloat(String.format(Locale.US, "%.2f", prin))) / 2;

                        StringBuilder a = new StringBuilder();
                        a.append("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>");
                        a.append("<tr><td>Purchase Amount</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                        a.append("<tr><td>SGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td>CGST</td><td>\u20B9 ");
                        a.append(String.format("%.3f", halfGst));
                        a.append("</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ");
                        a.append(String.format("%.2f", prin));
                        a.append("</td></tr><tr><td>Amount Without GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString()) - prin));
                        a.append("</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ");
                        a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));

                        String pt = a.toString();
                        pt += "</td></tr>";
                        String ptwhite = "</table></body></html>";
                        pt = pt + ptwhite;
                        showResult(2,pt,p);
                    }

                } else if (spinner1.getSelectedItemPosition() == 7) {
                    // The custom rate is rejected when it is a lone ".", empty, or 0.01 or less.
                    // Because of short-circuit evaluation, the parse only runs after the first two
                    // checks pass. Unlike the amount, no length limit is applied here.
                    if (customrate.getText().toString().equals(".") || customrate.getText().toString().length() <= 0 || Float.parseFloat(customrate.getText().toString()) <= 0.01) {
                        customrate.requestFocus();
                        Toast.makeText(GstCalulation.this, "Enter GST (%)", Toast.LENGTH_SHORT).show();
                    } else {
                        // Parsed as a double, so this branch does its GST math in double rather
                        // than float.
                        double customPercent = Double.parseDouble(customrate.getText().toString());
                        Float r = new Float(2);
                        String pt = "";

                        if (calcmode == 1) {

                            // The same formula as the fixed rates, using the typed percentage. For
                            // example, 2000 at 7.5 gives 2000 * 7.5 / 100 = 150, which splits into
                            // 75.000 each.
                            double principal = (Double.parseDouble(e_principal.getText().toString()) * customPercent / 100);
                            String sum = String.format("%.2f", principal);
                            Float mm = new Float(2);
                            Float halfGst = Float.parseFloat(String.format(Locale.US, "%.2f", principal)) / 2;
                            pt = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>";
                            pt += "<tr><td>Purchase Amount</td><td>\u20B9 ";
                            pt += String.format("%.2f", Float.parseFloat(e_principal.getText().toString()));
                            pt += "<tr><td>SGST</td><td>\u20B9 ";
                            pt += String.format("%.3f", halfGst);
                            pt += "</td></tr><tr><td>CGST</td><td>\u20B9 ";
                            pt += String.format("%.3f", halfGst);
                            pt += "</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ";
                            pt += String.format("%.2f", principal);
                            pt += "</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ";
                            pt += String.format("%.2f", principal + Float.parseFloat(e_principal.getText().toString()));

                            pt += "</td></tr>";
                            String ptwhite = "</table></body></html>";
                            pt = pt + ptwhite;
                            showResult(1,pt,sum);
                        } else if (calcmode == 2) {
                            //gst include
                            Double inc_principal = (Float.parseFloat(e_principal.getText().toString()) * customPercent) / (customPercent + 100);
                            // Inclusive custom GST is amount * p / (p + 100), the general form of
                            // the fixed divisors 103, 105 and so on. For example, 2150 at 7.5
                            // gives 2150 * 7.5 / 107.5 = 150.
                            String sum = String.format("%.2f", inc_principal);
                            Float mm = new Float(2);
                            Float halfGst = Float.parseFloat(String.format(Locale.US, "%.2f", inc_principal)) / 2;

                            StringBuilder a = new StringBuilder();
                            a.append("<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>");
                            a.append("<tr><td>Purchase Amount</td><td>\u20B9 ");
                            a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));
                            a.append("<tr><td>SGST</td><td>\u20B9 ");
                            a.append(String.format("%.3f", halfGst));
                            a.append("</td></tr><tr><td>CGST</td><td>\u20B9 ");
                            a.append(String.format("%.3f", halfGst));
                            a.append("</td></tr><tr><td><b>Total GST</td><td><b>\u20B9 ");
                            a.append(String.format("%.2f", (inc_principal)));
                            a.append("</td></tr><tr><td>Amount Without GST</td><td>\u20B9 ");
                            // Net price for the custom inclusive case. For example, 2150 - 150
                            // gives 2000.00.
                            a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString()) - inc_principal));
                            a.append("</td></tr><tr><td>Total Amount With GST</td><td>\u20B9 ");
                            a.append(String.format("%.2f", Float.parseFloat(e_principal.getText().toString())));

                            String resultHtml = a.toString();

                            resultHtml += "</td></tr>";
                            String ptwhite = "</table></body></html>";
                            resultHtml = resultHtml + ptwhite;
                            // Passes mode 2 and the two-decimal GST, as the fixed-rate inclusive
                            // branches do.
                            showResult(2,resultHtml,sum);

                        }
                    }
                }
                // Runs after every path, including the validation toasts, so the keyboard is
                // dismissed even when nothing is calculated.
                CalendarUtils.hideKeyboard(GstCalulation.this, v);
            }

        });
        // These views are only tinted, so they stay local instead of being kept as fields.
        RelativeLayout relhead = (RelativeLayout) findViewById(R.id.relative_head);

        CardView but_card = (CardView) findViewById(R.id.but_card);
        CardView card1 = (CardView) findViewById(R.id.card1);
        CardView card2 = (CardView) findViewById(R.id.card2);

        // The same theme color from CalendarUtils is applied to the three cards, the header, the
        // toolbar and the app bar layout.
        but_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        card1.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        card2.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
        relhead.setBackgroundColor(CalendarUtils.getThemeColor(this));
        app_bar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        app_bar_lay.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }

    /**
     * Shows one result. mode is 1 for exclusive and 2 for inclusive, html is the full table
     * document, and amt is the GST total formatted to two decimals. Each call replaces any earlier
     * result and rebinds the share and amount buttons.
     */
    public final void showResult(int mode,String html,String amt) {
        // Cleared first so the container never holds two result views.
        result_relative.removeAllViews();
        LayoutInflater layoutInflater
                = (LayoutInflater) getApplicationContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the view is attached only by the addView at the end of this
        // method.
        final View resultView = layoutInflater.inflate(R.layout.share_print, null);
        // The share bar appears together with the new table.
        share_mainlayy.setVisibility(View.VISIBLE);
        // The WebView is found inside the new result view, not in the activity.
        anspart = (WebView) resultView.findViewById(R.id.anspart);


        // These three are looked up in the activity layout, not in resultView. The local names are
        // crossed with the ids: rupee holds R.id.paise and paise holds R.id.rupees, so go by the
        // ids when changing either button.
        ImageView share=(ImageView) findViewById(R.id.imgshare);
        Button rupee=(Button) findViewById(R.id.paise);
        Button paise=(Button) findViewById(R.id.rupees);
        // JavaScript is enabled and caching is off, so each table is rendered from the given
        // string rather than from a cached page.
        anspart.getSettings().setJavaScriptEnabled(true);
        anspart.setWebChromeClient(new WebChromeClient());
        anspart.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page handling goes to ScrollWebViewClient, which is given this activity.
        anspart.setWebViewClient(new ScrollWebViewClient(this));

        // The table is loaded as an inline HTML string, with the fixed base URL string as its base
        // and no history URL.
        anspart.loadDataWithBaseURL("same://ur/l/tat/does/not/work/gst",html, "text/html", "UTF-8", null);
        share.setOnClickListener(new ShareClickListener(this));
        // Each call attaches new listeners, replacing those from the previous result: the paise
        // button works the exact table out again (ViewClickListener kind 10), the rupee button
        // shows it with the GST rounded (ClickHandler kind 4, bound to this amount and mode).
        paise.setOnClickListener(new ViewClickListener(this, 10));
        rupee.setOnClickListener(new ClickHandler(this, amt, mode, 4));

        // Attaches the new view last, after the WebView and the buttons are set up.
        result_relative.addView(resultView);
    }

    /**
     * The toolbar up arrow closes this screen. The item is still passed to super, and its result
     * is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
}

    /**
     * Logs a screen_view event each time the screen comes to the front, not only on first
     * creation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The bundle carries a fixed screen_name, and screen_class is added from the runtime class
        // name.
        Bundle bundle = app.params.AppUtils.singleStringBundle("screen_name", "HC3_GstCalulation");
        bundle.putString("screen_class", getClass().getSimpleName());
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }
}
