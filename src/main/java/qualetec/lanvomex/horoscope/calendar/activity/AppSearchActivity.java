/*
 * Shows a search screen that lists topic titles from the local search_table as tappable text chips
 * in a flowing layout, and opens the matching screen when a title is chosen. onCreate loads every
 * 'main' row, and each edit of the search field reruns populateResults with a LIKE filter that
 * rebuilds the list and all chips. openCategory maps a title to a destination and hands it
 * settings through PrefsHelper keys such as color_codee, fess_title and fess_year rather than
 * through Intent extras. For content-pack titles, it opens the pack's folder under the app's files
 * directory when that folder has files. Otherwise, with a network, it starts a download whose
 * progress reaches the dialog through onProgressUpdate, and unzipFile can extract an archive into
 * a folder.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import app.callbacks2.ClickHandler;
import app.callbacks2.IntFieldExtractor;
import app.callbacks2.SearchContentDownloadThread;
import app.callbacks2.SwitchFunction;
import app.db.CalendarDbHelper;
import app.model.TitledCount;
import app.util.CalendarUtils;
import app.payment.QuadeVikUtils;
import app.prefs.PrefsHelper;
import views.FlowLayoutPostRunnable;
import listener.ProgressListener;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.custom_views.FlexLayout.FlowLayout;
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.MainProductView;

/**
 * Implements ProgressListener so it can pass itself to startDownload and receive percentage
 * updates for the shared progressDialog; the fields are public and are set in onCreate, except
 * progressDialog, which is set only when a download begins.
 */
public class AppSearchActivity extends AppCompatActivity implements ProgressListener {


    /**
     * Search input whose text, after every change, becomes the LIKE pattern for populateResults.
     */
    public AppCompatEditText searchView ;
    /**
     * Container that holds one TextView chip per search result; populateResults empties it and
     * refills it on each query.
     */
    public FlowLayout flowLayout;
    public CalendarDbHelper database;
    /**
     * Results of the latest query in display order; the index each chip passes to its ClickHandler
     * points into this list, so the list must not be reordered or cleared while those chips are
     * shown.
     */
    public ArrayList<TitledCount> searchItems=new ArrayList<>();
    /**
     * Preference accessor; every call takes this activity as its context, and the same keys are
     * read back by the screens that openCategory starts.
     */
    public PrefsHelper preferences;
    /**
     * Shown instead of the scroll view when a query returns no rows.
     */
    public RelativeLayout emptyLayout;
    public ScrollView scrollView;
    /**
     * Stays null until openCategory creates a new dialog just before each startDownload call;
     * onProgressUpdate and startDownload both dereference it.
     */
    public ProgressDialog progressDialog;
    /**
     * Passed to SwitchFunction to build the primary sort key in populateResults.
     */
    public static final int DEFAULT_INDEX = 0;

     /**
      * Converts density-independent pixels to whole pixels by scaling with the display density and
      * adding 0.5 before truncating, which rounds to the nearest pixel: 30 dp at density 2.625
      * gives 78.75 + 0.5 = 79.25, truncated to 79.
      */
     public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Builds the screen: inflates the layout, opens the database helper, binds the views and then
     * fills the chip list with all 'main' titles before the search listener is attached. The
     * database and preferences must be assigned before the first populateResults call, because
     * that call reads both.
     */
    @Override
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_search_activity);
        database=new CalendarDbHelper(this);
        searchView = findViewById(R.id.serchview);
        flowLayout                  =findViewById(R.id.flowLayout);
        scrollView                  =findViewById(R.id.scroll);
        emptyLayout                 =findViewById(R.id.empty_lay);
        preferences=new PrefsHelper();
        // Initial, unfiltered list; it uses the same base condition as the filtered query below,
        // so an empty search box and the first screen show the same set of titles.
        populateResults("select hindi_name FROM search_table where type='main'");
        // Posts to the layout's message queue so the runnable runs after the view is attached and
        // laid out, when measured sizes are available.
        flowLayout.post(new FlowLayoutPostRunnable(flowLayout));
        // Only afterTextChanged does work; the other two callbacks are required by the TextWatcher
        // interface and are left empty.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The typed text is embedded three times, matched anywhere inside eng_name,
                // hindi_name or the search column. Each single quote is doubled first, the SQL way
                // to write a quote inside a quoted literal, so "it's" becomes "it''s" and still
                // matches a literal apostrophe. An empty field gives '%%', which matches any
                // non-null value, so clearing the box brings back the full 'main' list.
                populateResults("select hindi_name FROM search_table where type='main' and (eng_name like '%"+s.toString().replaceAll("'","''")+"%' or hindi_name like '%"+s.toString().replaceAll("'","''")+"%' or search  like '%"+s.toString().replaceAll("'","''")+"%')");

            }
        });
    }
    /**
     * Runs a query whose first column is a title, pairs each title with its stored tap count,
     * sorts the pairs, and rebuilds the chips. It finishes by switching between the result list
     * and the empty layout. Any earlier list and chips are discarded first, so repeated calls
     * never accumulate duplicates.
     */
    @SuppressLint("SetTextI18n")
    public final void populateResults(String sql) {
        // Both the data list and the views are reset together so that chip indices and list
        // positions stay aligned.
        searchItems.clear();
        flowLayout.removeAllViews();
        int dps=30;
        int dpss=dpToPx(this,dps);
        // One layout-params object with a fixed 30 dp height and wrap-content width is shared by
        // every chip added below.
        ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, dpss);
        // Horizontal margins are converted from 2 dp, while the vertical margins of 5 are raw
        // pixels, so they do not scale with screen density.
        p.setMargins(dpToPx(this, 2), 5, dpToPx(this, 2), 5);
        Cursor cursor = database.query(sql);
        // moveToFirst returns false for an empty result, which leaves searchItems empty and leads
        // to the empty layout being shown further down.
        if (cursor.moveToFirst()) {
            do {
                String title=cursor.getString(0);
                // Counts are stored per title under the key prefix SEARCH_KEY_COUNT_ followed by
                // the exact title text, so two rows with the same title share one count.
                int count=preferences.getInt(this,"SEARCH_KEY_COUNT_"+title);
                 searchItems.add(new TitledCount(title,count));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The reversed() call applies to the whole combined comparator, so both the SwitchFunction
        // key and the IntFieldExtractor tie-breaker end up in descending order. Sorting must
        // finish before the loop below, because each chip captures its position in the sorted
        // list.
        Collections.sort(searchItems, Comparator.comparing(new SwitchFunction(DEFAULT_INDEX))
                .thenComparingInt(new IntFieldExtractor())
                .reversed());

       // Builds one single-line chip per sorted item, in sorted order, so chip i always shows
       // searchItems.get(i).
       for(int i = 0; i < searchItems.size(); i++) {
            TextView button = new TextView(this);
            button.setPadding(dpToPx(this, 10), 5, dpToPx(this, 10), 5);
            // Reads the count again from preferences rather than from the stored TitledCount; a
            // title never tapped, with count 0, gets one text colour, and any other count gets the
            // second colour.
            if(preferences.getInt(this,"SEARCH_KEY_COUNT_"+searchItems.get(i).title)==0){
                button.setTextColor(Color.parseColor("#FF3030"));
            }else{
                button.setTextColor(Color.parseColor("#000099"));
            }
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setText(searchItems.get(i).title);
            // A gravity value of 16 is Gravity.CENTER_VERTICAL, which centres the text vertically
            // within the fixed 30 dp chip height.
            button.setGravity(16);
            button.setLines(1);
            button.setBackgroundResource(R.drawable.search_item_border);
           // The handler receives this activity, the chip's index into searchItems, and the chip
           // view itself.
           button.setOnClickListener(new ClickHandler(this,i,button));
            flowLayout.addView(button, p);
       }

        // Exactly one of the two containers is visible after every query, chosen only by whether
        // any row came back.
        if(searchItems.size()==0){
            scrollView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }else{
            scrollView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Called by the download code with a value on the dialog's 0 to 100 scale; progressDialog must
     * already have been created, which openCategory does right before each startDownload.
     */
    @Override
    public void onProgressUpdate(int progress) {
        progressDialog.setProgress(progress);
    }

    /**
     * Shows a modal horizontal progress dialog, then starts SearchContentDownloadThread for the
     * named archive with a DownloadCheckHandler bound to the calling thread's looper. Messages
     * from the worker thread are therefore handled back on that thread. The caller must assign
     * progressDialog first; the title is passed on to the handler together with the file name and
     * listener.
     */
    public final void startDownload(ProgressListener progressListener,String filname,String title) {
        progressDialog.setMessage("Downloading");
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Both cancel paths are turned off so the dialog stays up until the download code
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // A maximum of 100 makes the values sent to onProgressUpdate act as percentages.
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();

        // Looper.myLooper() is the looper of the thread calling startDownload, which is where the
        // handler will process its messages.
        DownloadCheckHandler progressHandler = new DownloadCheckHandler(this, Looper.myLooper(), filname,progressListener,title);
        new SearchContentDownloadThread(this, filname, progressListener, progressHandler).start();
    }

    /**
     * Builds today's date as day/month/year with no zero padding, matching the date column format
     * that the daily query in openCategory compares against exactly.
     */
    public final String gettodayDate(){

        Calendar calendar=Calendar.getInstance();
        int month=calendar.get(Calendar.MONTH);
        int year=calendar.get(Calendar.YEAR);
        int date=calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so one is added to get the usual 1 to 12 month number.
        month=month+1;

        // Single-digit days and months stay one character long, so a stored value written with
        // leading zeros would not match.
        return date+"/"+month+"/"+year;

    }

    // Opens the screen for a search result; content packs are downloaded on first use
    @SuppressLint("ShowToast")
    public final void openCategory(String menu) {
        // Each arrow case runs only its own block with no fall-through, and a title that matches
        // no case does nothing. Most cases write color_codee and fess_title (some also fess_catt,
        // fess_year or progithar_type) before starting a screen, so those writes must stay ahead
        // of startActivity.
        switch (menu) {

            // Content-pack case: the folder name under files/data matches the archive name passed
            // to startDownload, and the same title is passed to startDownload so the pack can be
            // opened after it arrives.
            case "\u092a\u0902\u091a\u093e\u0902\u0917"-> {

                // The pack counts as installed only when this folder exists and lists at least one
                // entry.
                File products_direct = new File(getFilesDir().toString() + "/data/lanvomex/");

                // File.list returns null when the path is not a readable directory, and
                // requireNonNull then throws a NullPointerException. The exists() check on the
                // left runs first and short-circuits when the folder is missing.
                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#FF713D");
                    preferences.putString(this, "fess_title", "\u092a\u0902\u091a\u093e\u0902\u0917");

                    // Opens the installed pack using the color_codee and fess_title values written
                    // just above.
                    startActivity(new Intent(this, SpirtualityActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    // A fresh dialog is created on every download attempt, because startDownload
                    // configures and shows whatever progressDialog holds.
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "lanvomex.zip", "\u092a\u0902\u091a\u093e\u0902\u0917");

                } else {
                    // Shown when the pack is absent and no network is available; nothing is
                    // downloaded and no screen opens.
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Opens the daily screen only when main_table has at least one row whose date equals
            // today's formatted date; click_date1 is cleared first.
            case "\u0926\u0948\u0928\u093f\u0915 \u092a\u0902\u091a\u093e\u0902\u0917" -> {

                preferences.putString(this, "color_codee", "#54A9C9");
                preferences.putString(this, "click_date1", "");

                // The date text comes from gettodayDate and has no quote characters, so it is
                // concatenated directly into the literal.
                String query = "select * from main_table where date = '" + gettodayDate() + "'";
                final Cursor dateCheckCursor = database.query(query);
                // Only the row count is needed, so the cursor is closed right after counting and
                // before any screen is started.
                final int dateRowCount = dateCheckCursor.getCount();
                dateCheckCursor.close();

                if (dateRowCount == 0) {
                    CalendarUtils.showCenteredToast(this, "\u0915\u094b\u0908 \u0921\u0947\u091f\u093e \u0928\u0939\u0940\u0902 \u0939\u0948");
                } else {

                    // Counts openings of this screen in Panchag_ads_shown, adding one each time
                    // until the value equals 5, after which it is left unchanged.
                    if (preferences.getInt(this, "Panchag_ads_shown") != 5) {
                        preferences.putInt(this, "Panchag_ads_shown", preferences.getInt(this, "Panchag_ads_shown") + 1);
                    }
                    preferences.putString(this, "fess_title", "\u0926\u0948\u0928\u093f\u0915 \u092a\u0902\u091a\u093e\u0902\u0917");

                    // fess_title is written only on this branch, after the row check passes.
                    startActivity(new Intent(this, Main_panchag.class));

                }

            }
            // Clears click_date1 and click_year before opening the month text view, so it starts
            // without a previously chosen date or year.
            case "\u092e\u0939\u0940\u0928\u093e \u0926\u0930\u094d\u0936\u0915 \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u0926\u0943\u0936\u094d\u092f" -> {

                preferences.putString(this, "click_date1", "");
                preferences.putString(this, "click_year", "");
                startActivity(new Intent(this, Temp_month_1.class));
            }

            // Opens the image month view without writing any preference.
            case "\u092e\u093e\u0938\u093f\u0915 \u091b\u0935\u093f \u0926\u0943\u0936\u094d\u092f \u092a\u0902\u091a\u093e\u0902\u0917" -> startActivity(new Intent(this, ImageMonthViewActivity.class));

            // Stores a fixed title and colour for MainPalan; several other cases also open
            // MainPalan and are told apart only by the fess_title they store.
            case "\u0930\u093e\u0936\u093f\u092b\u0932" -> {
                preferences.putString(this, "fess_title", "\u0930\u093e\u0936\u093f \u092b\u0932");
                preferences.putString(this, "color_codee", "#8C49EF");
                startActivity(new Intent(this, MainPalan.class));
            }

            // Four titles share one branch and store the chosen title itself as fess_title, so
            // MainPalan can tell them apart; no colour is written here, so color_codee keeps
            // whatever value was stored last.
            case "\u0930\u093e\u0936\u093f \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940", "\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", "\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932",
                 "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940" ->{ preferences.putString(this, "fess_title", menu);
                startActivity(new Intent(this, MainPalan.class));}

            // Opens MainPalan with its own fixed title and writes no colour, like the shared
            // branch above.
            case "\u0938\u092b\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932" -> {
                preferences.putString(this, "fess_title", "\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932");
                startActivity(new Intent(this, MainPalan.class));
            }

            // Opens DreamPalangalActivity after storing its colour and title.
            case "\u0938\u094d\u0935\u092a\u094d\u0928 \u0915\u093e \u092b\u0932"->{
                preferences.putString(this, "color_codee", "#960207");
                preferences.putString(this, "fess_title", "\u0938\u094d\u0935\u092a\u094d\u0928 \u0915\u093e \u092b\u0932");
                startActivity(new Intent(this, DreamPalangalActivity.class));
            }


            // Online-only case: the colour is stored even when the network check fails, while the
            // title and progithar_type are written only when progithar_main is actually started.
            case "\u0935\u093e\u0938\u094d\u0924\u0941 \u0938\u0932\u093e\u0939\u0915\u093e\u0930"->{

                preferences.putString(this, "color_codee", "#ED1F5D");

                if (CalendarUtils.isNetworkAvailable(this)) {

                    preferences.putString(this, "fess_title", "\u0935\u093e\u0938\u094d\u0924\u0941 \u0938\u0932\u093e\u0939\u0915\u093e\u0930");
                    // progithar_type is a string code that progithar_main reads back; this case
                    // stores "3", and the other three progithar_main cases store "1", "2" and "4".
                    preferences.putString(this, "progithar_type", "3");
                    startActivity(new Intent(this, progithar_main.class));

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902");
                }


            }

            // Same online-only flow as the case above, storing progithar_type "4".
            case "\u0905\u0902\u0915 \u0935\u093f\u0936\u0947\u0937\u091c\u094d\u091e"->{

                preferences.putString(this, "color_codee", "#898778");

                if (CalendarUtils.isNetworkAvailable(this)) {

                    preferences.putString(this, "fess_title", "\u0905\u0902\u0915 \u0935\u093f\u0936\u0947\u0937\u091c\u094d\u091e");
                    preferences.putString(this, "progithar_type", "4");
                    startActivity(new Intent(this, progithar_main.class));

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902");
                }


            }

            // Same online-only flow, storing progithar_type "2"; the stored title differs in
            // spacing from the case label.
            case "\u092a\u0902\u0921\u093f\u0924/\u092a\u0941\u091c\u093e\u0930\u0940"->{

                preferences.putString(this, "color_codee", "#EF7F1A");

                if (CalendarUtils.isNetworkAvailable(this)) {

                    preferences.putString(this, "fess_title", "\u092a\u0902\u0921\u093f\u0924 / \u092a\u0941\u091c\u093e\u0930\u0940");
                    preferences.putString(this, "progithar_type", "2");
                    startActivity(new Intent(this, progithar_main.class));

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902 ");
                }
            }

            // Opens BabyNameActivity after storing its colour and title.
            case "\u092c\u091a\u094d\u091a\u094b\u0902 \u0915\u0947 \u0928\u093e\u092e"->{
                preferences.putString(this, "color_codee", "#4F75EA");
                preferences.putString(this, "fess_title", "\u092c\u091a\u094d\u091a\u094b\u0902 \u0915\u0947 \u0928\u093e\u092e");
                startActivity(new Intent(this, BabyNameActivity.class));
            }

            // Returns result code 17 to the activity that started this one and closes the search
            // screen; no preference is written.
            case "\u0938\u0941\u091d\u093e\u0935 \u0926\u0947\u0902" -> {
                setResult(17);
                finish();
            }

            // Festival list case: fess_catt selects the category key for MainFestival1 and
            // fess_year holds the current year as text.
            case "\u0939\u093f\u0902\u0926\u0942 \u0924\u094d\u092f\u094b\u0939\u093e\u0930" -> {
                preferences.putString(this, "fess_catt", "hindu_fes");
                preferences.putString(this, "fess_title", "\u0939\u093f\u0902\u0926\u0942 \u0924\u094d\u092f\u094b\u0939\u093e\u0930");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Appending an empty string converts the int year to its decimal text form.
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainFestival1.class));
            }

            // Opens QuotesActivity after storing its colour and title.
            case "\u0939\u093f\u0902\u0926\u0940 \u0938\u0941\u0935\u093f\u091a\u093e\u0930" -> {
                preferences.putString(this, "color_codee", "#618514");
                preferences.putString(this, "fess_title", "\u0939\u093f\u0902\u0926\u0940 \u0938\u0941\u0935\u093f\u091a\u093e\u0930");
                startActivity(new Intent(this, QuotesActivity.class));
            }
            // Another MainPalan case, this time with a stored colour.
            case "\u0936\u0928\u093f \u0917\u094b\u091a\u0930" -> {
                preferences.putString(this, "color_codee", "#960207");
                preferences.putString(this, "fess_title", "\u0936\u0928\u093f \u0917\u094b\u091a\u0930");
                startActivity(new Intent(this, MainPalan.class));
            }
            // Opens the list of other muhurat-style entries in OtherMugoorthamListActivity after
            // storing colour and title; three neighbouring cases share the same colour value.
            case "\u0938\u092d\u0940 \u092e\u0941\u0939\u0942\u0930\u094d\u0924" -> {
                preferences.putString(this, "color_codee", "#760880");
                preferences.putString(this, "fess_title", "\u0938\u092d\u0940 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, OtherMugoorthamListActivity.class));
            }

            // Opens MainMoogurtham with colour and title stored.
            case "\u0935\u093f\u0935\u093e\u0939 \u092e\u0941\u0939\u0942\u0930\u094d\u0924" -> {
                preferences.putString(this, "color_codee", "#760880");
                preferences.putString(this, "fess_title", "\u0935\u093f\u0935\u093e\u0939 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, MainMoogurtham.class));
            }

            // Opens OtherMoogurthams; the griha pravesh case further down also opens it, with only
            // the stored title telling the two apart.
            case "\u0935\u093e\u0939\u0928 \u092e\u0941\u0939\u0942\u0930\u094d\u0924" -> {
                preferences.putString(this, "color_codee", "#760880");
                preferences.putString(this, "fess_title", "\u0935\u093e\u0939\u0928 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, OtherMoogurthams.class));
            }

            // Content pack kept in files/data/yantra and downloaded as yantra.zip; when installed,
            // it opens SpirtualityActivity like the first content-pack case.
            case "\u092f\u0902\u0924\u094d\u0930"->{

                File products_direct = new File(getFilesDir().toString() + "/data/yantra/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#FF713D");
                    preferences.putString(this, "fess_title", "\u092f\u0902\u0924\u094d\u0930");

                    startActivity(new Intent(this, SpirtualityActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "yantra.zip", "\u092f\u0902\u0924\u094d\u0930");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }
            // Content pack in files/data/navagrah, downloaded as navagrah.zip, opened in
            // SpirtualityActivity.
            case "\u0928\u0935\u0917\u094d\u0930\u0939"->{

                File products_direct = new File(getFilesDir().toString() + "/data/navagrah/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#FF713D");
                    preferences.putString(this, "fess_title", "\u0928\u0935\u0917\u094d\u0930\u0939");

                    startActivity(new Intent(this, SpirtualityActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "navagrah.zip", "\u0928\u0935\u0917\u094d\u0930\u0939");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Content pack in files/data/ankjothish, downloaded as ankjothish.zip, opened in
            // SpirtualityActivity.
            case "\u0905\u0902\u0915 \u091c\u094d\u092f\u094b\u0924\u093f\u0937"->{

                File products_direct = new File(getFilesDir().toString() + "/data/ankjothish/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#FF713D");
                    preferences.putString(this, "fess_title", "\u0905\u0902\u0915 \u091c\u094d\u092f\u094b\u0924\u093f\u0937");

                    startActivity(new Intent(this, SpirtualityActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "ankjothish.zip", "\u0905\u0902\u0915 \u091c\u094d\u092f\u094b\u0924\u093f\u0937");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Content pack in files/data/rashi_ratan, downloaded as rashi_ratan.zip, opened in
            // SpirtualityActivity.
            case "\u0930\u093e\u0936\u093f \u0930\u0924\u094d\u0928"->{

                File products_direct = new File(getFilesDir().toString() + "/data/rashi_ratan/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#FF713D");
                    preferences.putString(this, "fess_title", "\u0930\u093e\u0936\u093f \u0930\u0924\u094d\u0928");

                    startActivity(new Intent(this, SpirtualityActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "rashi_ratan.zip", "\u0930\u093e\u0936\u093f \u0930\u0924\u094d\u0928");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }


            // Content pack in files/data/chalisa that opens in PoojaPaathActivity rather than
            // SpirtualityActivity, with a different stored colour; the download path is the same.
            case "\u091a\u093e\u0932\u0940\u0938\u093e"-> {

                File products_direct = new File(getFilesDir().toString() + "/data/chalisa/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#0FA9EF");
                    preferences.putString(this, "fess_title", "\u091a\u093e\u0932\u0940\u0938\u093e");

                    startActivity(new Intent(this, PoojaPaathActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "chalisa.zip", "\u091a\u093e\u0932\u0940\u0938\u093e");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            case "\u0907\u0924\u093f\u0939\u093e\u0938" -> {
                // This case checks the network and shows its toast through QuadeVikUtils rather
                // than CalendarUtils.
                if (QuadeVikUtils.isNetworkAvailable(this)) {
                    // eve_select is reset to 0 and event_dateeee is cleared so MainEvent opens
                    // without an earlier selection; no fess_title is written for this screen.
                    preferences.putString(this, "color_codee", "#618514");
                    preferences.putInt(this, "eve_select", 0);
                    preferences.putString(this, "event_dateeee", "");
                    startActivity(new Intent(this, MainEvent.class));
                } else {
                    QuadeVikUtils.showToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
            }

            // Festival list case with category key chirs_fes and the current year.
            case "\u0908\u0938\u093e\u0908 \u0924\u094d\u092f\u094b\u0939\u093e\u0930" -> {
                preferences.putString(this, "fess_catt", "chirs_fes");
                preferences.putString(this, "fess_title", "\u0908\u0938\u093e\u0908 \u0924\u094d\u092f\u094b\u0939\u093e\u0930");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainFestival1.class));
            }

            // Festival list case with category key sikh_fes; the stored title is a separate
            // literal from the case label.
            case "\u0938\u093f\u0916 \u0924\u094d\u092f\u094b\u0939\u093e\u0930" -> {
                preferences.putString(this, "fess_catt", "sikh_fes");
                preferences.putString(this, "fess_title", "\u0938\u093f\u0916 \u0924\u094d\u092f\u094c\u0939\u093e\u0930");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainFestival1.class));
            }
            // Opens PalliPalangalActivity after storing its colour and title.
            case "\u091b\u093f\u092a\u0915\u0932\u0940 \u091c\u094d\u092f\u094b\u0924\u093f\u0937" -> {
                preferences.putString(this, "color_codee", "#E14040");
                preferences.putString(this, "fess_title", "\u091b\u093f\u092a\u0915\u0932\u0940 \u091c\u094d\u092f\u094b\u0924\u093f\u0937");
                startActivity(new Intent(this, PalliPalangalActivity.class));
            }

            // Content pack in files/data/vratkatha, downloaded as vratkatha.zip, opened in
            // PoojaPaathActivity.
            case "\u0935\u094d\u0930\u0924 \u0915\u0925\u093e" -> {


                File products_direct = new File(getFilesDir().toString() + "/data/vratkatha/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#0FA9EF");
                    preferences.putString(this, "fess_title", "\u0935\u094d\u0930\u0924 \u0915\u0925\u093e");

                    startActivity(new Intent(this, PoojaPaathActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "vratkatha.zip", "\u0935\u094d\u0930\u0924 \u0915\u0925\u093e");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }
            // Content pack in files/data/aarthi, downloaded as aarthi.zip, opened in
            // PoojaPaathActivity.
            case "\u0906\u0930\u0924\u0940" -> {


                File products_direct = new File(getFilesDir().toString() + "/data/aarthi/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#0FA9EF");
                    preferences.putString(this, "fess_title", "\u0906\u0930\u0924\u0940");

                    startActivity(new Intent(this, PoojaPaathActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "aarthi.zip", "\u0906\u0930\u0924\u0940");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }
            // MainPalan case with the same colour as the other gochar-style MainPalan cases.
            case "\u0917\u0941\u0930\u0941 \u0917\u094b\u091a\u0930" -> {
                preferences.putString(this, "color_codee", "#960207");
                preferences.putString(this, "fess_title", "\u0917\u0941\u0930\u0941 \u0917\u094b\u091a\u0930");
                startActivity(new Intent(this, MainPalan.class));
            }

            // Opens MainViratha with colour, title and the current year in fess_year.
            case "\u0935\u094d\u0930\u0924 \u0926\u093f\u0928" -> {
                preferences.putString(this, "color_codee", "#5159BC");
                preferences.putString(this, "fess_title", "\u0935\u094d\u0930\u0924 \u0926\u093f\u0928");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainViratha.class));
            }

            // Opens MainOra with colour, title and the current year.
            case "\u0917\u094d\u0930\u0939 \u0939\u094b\u0930\u093e" -> {
                preferences.putString(this, "color_codee", "#FF5047");
                preferences.putString(this, "fess_title", "\u0917\u094d\u0930\u0939 \u0939\u094b\u0930\u093e");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainOra.class));
            }

            // Opens MainPanchagam with colour, title and the current year.
            case "\u091a\u094c\u0918\u0921\u093c\u093f\u092f\u093e" -> {
                preferences.putString(this, "color_codee", "#20B8CA");
                preferences.putString(this, "fess_title", "\u091a\u094c\u0918\u0921\u093c\u093f\u092f\u093e");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainPanchagam.class));
            }

            // Content pack in files/data/birthday, downloaded as birthday.zip, opened in
            // SpirtualityActivity.
            case "\u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0915\u093e \u092b\u0932" -> {


                File products_direct = new File(getFilesDir().toString() + "/data/birthday/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#FF713D");
                    preferences.putString(this, "fess_title", "\u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0915\u093e \u092b\u0932");

                    startActivity(new Intent(this, SpirtualityActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "birthday.zip", "\u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0915\u093e \u092b\u0932");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }


            // Second route into OtherMoogurthams, distinguished only by the stored fess_title.
            case "\u0917\u0943\u0939 \u092a\u094d\u0930\u0935\u0947\u0936 \u092e\u0941\u0939\u0942\u0930\u094d\u0924" -> {
                preferences.putString(this, "color_codee", "#760880");
                preferences.putString(this, "fess_title", "\u0917\u0943\u0939 \u092a\u094d\u0930\u0935\u0947\u0936 \u092e\u0941\u0939\u0942\u0930\u094d\u0924");
                startActivity(new Intent(this, OtherMoogurthams.class));
            }


            // MainPalan case that writes only the title, so color_codee keeps its previous value.
            case "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932" -> {
                preferences.putString(this, "fess_title", "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932");
                startActivity(new Intent(this, MainPalan.class));
            }

            // Writes only a colour before starting NotsList_Fragment through an Intent.
            case "\u0905\u0928\u0941\u0938\u094d\u092e\u093e\u0930\u0915" -> {
                preferences.putString(this, "color_codee", "#7A8C49");
                startActivity(new Intent(this, NotsList_Fragment.class));
            }

            // Title and colour are stored before the network check, so they are written even when
            // MainStory is not opened.
            case "\u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902 /\u0928\u093f\u092c\u0902\u0927\u0928" -> {
                preferences.putString(this, "fess_title", "\u0915\u0939\u093e\u0928\u093f\u092f\u093e\u0902 /\u0928\u093f\u092c\u0902\u0927\u0928");
                preferences.putString(this, "color_codee", "#6A7980");
                if (CalendarUtils.isNetworkAvailable(this)) {

                    startActivity(new Intent(this, MainStory.class));

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
            }

            // Opens SmartTools after storing its colour and title.
            case "\u0938\u094d\u092e\u093e\u0930\u094d\u091f \u0909\u092a\u0915\u0930\u0923" -> {
                preferences.putString(this, "color_codee", "#FFC336");
                preferences.putString(this, "fess_title", "\u0938\u094d\u092e\u093e\u0930\u094d\u091f \u0909\u092a\u0915\u0930\u0923");
                startActivity(new Intent(this, SmartTools.class));
            }

            // Stores title and colour first, then opens old_noti only when the network check
            // passes.
            case "\u092a\u0941\u0930\u093e\u0928\u0940 \u092a\u094b\u0938\u094d\u091f" -> {
                preferences.putString(this, "fess_title", "\u092a\u0941\u0930\u093e\u0928\u0940 \u092a\u094b\u0938\u094d\u091f");
                preferences.putString(this, "color_codee", "#976D45");
                if (CalendarUtils.isNetworkAvailable(this)) {
                    startActivity(new Intent(this, old_noti.class));
                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
            }

            // Festival list case with category key muslim_fes and the current year.
            case "\u092e\u0941\u0938\u094d\u0932\u093f\u092e \u0924\u094d\u092f\u094b\u0939\u093e\u0930" -> {
                preferences.putString(this, "fess_catt", "muslim_fes");
                preferences.putString(this, "fess_title", "\u092e\u0941\u0938\u094d\u0932\u093f\u092e \u0924\u094d\u092f\u094b\u0939\u093e\u0930");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainFestival1.class));
            }

            // Festival list case with category key gov_holiday and the current year.
            case "\u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902" -> {
                preferences.putString(this, "fess_catt", "gov_holiday");
                preferences.putString(this, "fess_title", "\u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainFestival1.class));
            }

            // Stores the category key state_holidays and the current year like the festival cases,
            // but opens MainStateWiseHoliday instead of MainFestival1.
            case "\u0930\u093e\u091c\u094d\u092f\u0935\u093e\u0930 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902" -> {
                preferences.putString(this, "color_codee", "#5159BC");
                preferences.putString(this, "fess_catt", "state_holidays");
                preferences.putString(this, "fess_title", "\u0930\u093e\u091c\u094d\u092f\u0935\u093e\u0930 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainStateWiseHoliday.class));
            }

            // MainPalan case whose stored title is longer than the case label.
            case "\u0924\u094d\u092f\u094b\u0939\u093e\u0930/\u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902" -> {
                preferences.putString(this, "color_codee", "#57B441");
                preferences.putString(this, "fess_title", "\u0924\u094d\u092f\u094b\u0939\u093e\u0930 / \u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902");
                startActivity(new Intent(this, MainPalan.class));
            }

            // Content pack in files/data/rudrksha, downloaded as rudrksha.zip, opened in
            // SpirtualityActivity.
            case "\u0930\u0941\u0926\u094d\u0930\u093e\u0915\u094d\u0937" -> {

                File products_direct = new File(getFilesDir().toString() + "/data/rudrksha/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#FF713D");
                    preferences.putString(this, "fess_title", "\u0930\u0941\u0926\u094d\u0930\u093e\u0915\u094d\u0937");

                    startActivity(new Intent(this, SpirtualityActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "rudrksha.zip", "\u0930\u0941\u0926\u094d\u0930\u093e\u0915\u094d\u0937");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Content pack in files/data/Kavcham, downloaded as Kavcham.zip and opened in
            // PoojaPaathActivity; the folder and archive names share the capital K, which matters
            // on case-sensitive file systems.
            case "\u0915\u0935\u091a" -> {


                File products_direct = new File(getFilesDir().toString() + "/data/Kavcham/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#0FA9EF");
                    preferences.putString(this, "fess_title", "\u0915\u0935\u091a");

                    startActivity(new Intent(this, PoojaPaathActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "Kavcham.zip", "\u0915\u0935\u091a");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Content pack in files/data/stotram, downloaded as stotram.zip, opened in
            // PoojaPaathActivity.
            case "\u0938\u094d\u0924\u094b\u0924\u094d\u0930" -> {

                File products_direct = new File(getFilesDir().toString() + "/data/stotram/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#0FA9EF");
                    preferences.putString(this, "fess_title", "\u0938\u094d\u0924\u094b\u0924\u094d\u0930");

                    startActivity(new Intent(this, PoojaPaathActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "stotram.zip", "\u0938\u094d\u0924\u094b\u0924\u094d\u0930");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Content pack in files/data/bajan, downloaded as bajan.zip, opened in
            // PoojaPaathActivity.
            case "\u092d\u091c\u0928" -> {


                File products_direct = new File(getFilesDir().toString() + "/data/bajan/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#0FA9EF");
                    preferences.putString(this, "fess_title", "\u092d\u091c\u0928");

                    startActivity(new Intent(this, PoojaPaathActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "bajan.zip", "\u092d\u091c\u0928");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Content pack in files/data/mantra, downloaded as mantra.zip, opened in
            // PoojaPaathActivity.
            case "\u092e\u0902\u0924\u094d\u0930" -> {


                File products_direct = new File(getFilesDir().toString() + "/data/mantra/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#0FA9EF");
                    preferences.putString(this, "fess_title", "\u092e\u0902\u0924\u094d\u0930");

                    startActivity(new Intent(this, PoojaPaathActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "mantra.zip", "\u092e\u0902\u0924\u094d\u0930");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Content pack in files/data/aboutgod, downloaded as aboutgod.zip, opened in
            // PoojaPaathActivity.
            case "\u092d\u0917\u0935\u093e\u0928" -> {


                File products_direct = new File(getFilesDir().toString() + "/data/aboutgod/");

                if (products_direct.exists() && Objects.requireNonNull(products_direct.list()).length != 0) {

                    preferences.putString(this, "color_codee", "#0FA9EF");
                    preferences.putString(this, "fess_title", "\u092d\u0917\u0935\u093e\u0928");

                    startActivity(new Intent(this, PoojaPaathActivity.class));
                } else if (QuadeVikUtils.isNetworkAvailable(this)) {
                    progressDialog = new ProgressDialog(this);
                    startDownload(this, "aboutgod.zip", "\u092d\u0917\u0935\u093e\u0928");

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }

            }

            // Online-only entry into the diya_library screens; it writes no preference of its own.
            case "\u0936\u094d\u0930\u0940 \u0926\u093f\u092f\u093e \u0938\u094d\u091f\u094b\u0930" -> {
                if (CalendarUtils.isNetworkAvailable(this)) {
                    // Called before the splash screen starts, so whatever values it prepares are
                    // in place when that screen opens.
                    UseMe.insertValues(this);
                    Intent intent = new Intent(this, DiyaActivitySplashScreen.class);
                    // Marks the caller with activity_from set to "home", the same tag used
                    // regardless of this being the search screen.
                    intent.putExtra("activity_from", "home");
                    startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
            }

            // MainPalan case with the gochar colour and its own title.
            case "\u0930\u093e\u0939\u0941 \u0915\u0947\u0924\u0941 \u0917\u094b\u091a\u0930" -> {
                preferences.putString(this, "color_codee", "#960207");
                preferences.putString(this, "fess_title", "\u0930\u093e\u0939\u0941 \u0915\u0947\u0924\u0941 \u0917\u094b\u091a\u0930");
                startActivity(new Intent(this, MainPalan.class));
            }


            // Opens MainOthers with colour, title and the current year; the stored title adds a
            // space after the comma found in the case label.
            case "\u0905\u0937\u094d\u091f\u092e\u0940,\u0928\u0935\u092e\u0940" -> {
                preferences.putString(this, "color_codee", "#E08C51");
                preferences.putString(this, "fess_title", "\u0905\u0937\u094d\u091f\u092e\u0940, \u0928\u0935\u092e\u0940");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainOthers.class));
            }

            // Opens MainKalangal with colour, title and the current year.
            case "\u0930\u093e\u0939\u0941,\u0915\u0941\u0932\u093f\u0915,\u092f\u092e\u0917\u0923\u094d\u0921" -> {
                preferences.putString(this, "color_codee", "#A64B4B");
                preferences.putString(this, "fess_title", "\u0930\u093e\u0939\u0941, \u0915\u0941\u0932\u093f\u0915, \u092f\u092e \u0917\u0923\u094d\u0921");

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainKalangal.class));

            }

            // Uses MainFestival rather than MainFestival1, and stores the same title text both as
            // fess_catt and as fess_title.
            case "\u092e\u0941\u0916\u094d\u092f \u0926\u093f\u0928" -> {
                preferences.putString(this, "color_codee", "#FF9575");
                preferences.putString(this, "fess_catt", "\u092e\u0941\u0916\u094d\u092f \u0926\u093f\u0928");
                preferences.putString(this, "fess_title", "\u092e\u0941\u0916\u094d\u092f \u0926\u093f\u0928");
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                String mon = year + "";
                preferences.putString(this, "fess_year", mon);
                startActivity(new Intent(this, MainFestival.class));
            }
            // Writes only a colour before opening Noti_Mark.
            case "\u0938\u0939\u0947\u091c\u093e \u0917\u092f\u093e" -> {
                preferences.putString(this, "color_codee", "#864DF0");
                startActivity(new Intent(this, Noti_Mark.class));
            }

            // Online-only progithar_main case storing progithar_type "1"; the colour is written
            // before the network check.
            case "\u091c\u094d\u092f\u094b\u0924\u093f\u0937\u0940" -> {
                preferences.putString(this, "color_codee", "#BDA757");
                if (CalendarUtils.isNetworkAvailable(this)) {

                    preferences.putString(this, "fess_title", "\u091c\u094d\u092f\u094b\u0924\u093f\u0937\u093f\u092f\u094b\u0902");
                    preferences.putString(this, "progithar_type", "1");
                    startActivity(new Intent(this, progithar_main.class));

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u0907\u0902\u091f\u0930\u0928\u0947\u091f \u0915\u0928\u0947\u0915\u094d\u0936\u0928 \u091c\u093e\u0902\u091a \u0915\u0930\u0947\u0902");
                }
            }

            // Stores colour and title in this app's preferences, then, when online, also
            // configures the product-view library through QuadeVikUtils before opening
            // MainProductView.
            case "PDF Book Store" -> {

                preferences.putString(this,"color_codee", "#ED6B87");
                preferences.putString(this,"fess_title", "PDF Book Store");


                if (CalendarUtils.isNetworkAvailable(this)) {

                    // These setup calls run before MainProductView starts so it opens with this
                    // colour, campaign, parent-return setting, the "hi" locale and no preselected
                    // category.
                    QuadeVikUtils.setColorCode(this, "#ED6B87");
                    QuadeVikUtils.setCampaign(this);
                    QuadeVikUtils.setOpenToParentActivity(this);
                    QuadeVikUtils.setAppLocale(this, "hi");
                    QuadeVikUtils.clearCategory(this);

                    startActivity(new Intent(this, MainProductView.class));

                } else {
                    CalendarUtils.showCenteredToast(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }


            }

        }
    }

    /**
     * Extracts every entry of the archive at ZIP_FILE into OUTPUT_FOLDER, one entry at a time in
     * archive order, and throws on the first failure; entries written before a failure stay on
     * disk. The progressListener argument is not used for any updates here.
     */
    public final void unzipFile(ProgressListener progressListener, String ZIP_FILE, String OUTPUT_FOLDER) throws Exception {
        Log.e("length","inside zip");
        String zipFileName = ZIP_FILE;
        // Entries are copied through a 4096-byte buffer, so memory use does not depend on entry
        // size.
        final int BUFFER_SIZE = 4096;

        File destDir = new File(OUTPUT_FOLDER);
        // mkdir creates only the last folder of the path, so the parent of OUTPUT_FOLDER must
        // already exist.
        if (!destDir.exists())
            destDir.mkdir();
        // Reads the archive straight from the file path given in ZIP_FILE.
        ZipInputStream zipInputStream = new ZipInputStream(
                new FileInputStream(zipFileName)
        );

        // getNextEntry returns null once no entries remain, which ends the loop below; an archive
        // with no entries leaves just the output folder.
        ZipEntry zipEntry = zipInputStream.getNextEntry();

        while (zipEntry != null) {
            String filePath = OUTPUT_FOLDER
                    + File.separator + zipEntry.getName();
            Log.e("length", filePath);
            Log.e("length", File.separator);
            Log.e("length", zipEntry.getName());

            // Reject entries that would be extracted outside the output folder
            if (!new File(filePath).getCanonicalPath().startsWith(OUTPUT_FOLDER)) {
                throw new Exception("SecurityException");
            }

            // A file entry's parent folder must already exist, on disk or from an earlier
            // directory entry, because FileOutputStream does not create folders.
            if (!zipEntry.isDirectory()) {

                long length = zipEntry.getSize();

                Log.e("length", "inside extract");
                // An existing file at the same path is overwritten.
                BufferedOutputStream outputStream = new BufferedOutputStream(
                        new FileOutputStream(filePath)
                );
                byte[] bytesIn = new byte[BUFFER_SIZE];
                int read = 0;
                // read on a ZipInputStream returns -1 at the end of the current entry, not the end
                // of the archive, so this loop copies exactly one entry.
                while ((read = zipInputStream.read(bytesIn)) != -1) {
                    outputStream.write(bytesIn, 0, read);
                }

                // Closing flushes the buffered bytes; without it the tail of the entry could be
                // missing from the file.
                outputStream.close();

            } else {
                // Directory entries create one folder level each; deeper paths rely on their
                // parents having been created by earlier entries.
                File directory = new File(filePath);
                directory.mkdir();
            }
            // Finishes the current entry before the stream moves on to the next one.
            zipInputStream.closeEntry();
            zipEntry = zipInputStream.getNextEntry();
        }
        // Reached only after all entries are processed; an exception thrown above skips this
        // close.
        zipInputStream.close();
    }

}
