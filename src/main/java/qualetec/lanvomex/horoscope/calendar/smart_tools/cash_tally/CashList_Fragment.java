/*
 * Activity listing saved cash tally records from the cash_tally table of the private SQLite
 * database myDB, newest id first. Each resume refills four parallel lists, one entry per row, and
 * sets a new adapter that reads them by position. Tapping a row stores its id in preferences under
 * cash_id and opens Main_Cash1. A row's delete icon opens a confirmation dialog whose yes button
 * runs CashDeleteListener, which edits the same database and lists through this class's public
 * fields.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally;


import app.prefs.SharedPrefs;

import app.feedback.DismissClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;

public class CashList_Fragment extends AppCompatActivity {
    public SQLiteDatabase myDatabase;
    /**
     * Index i in ids, title, time and date always describes the same row; the adapter is built on
     * title itself, so the lists must change together.
     */
    public final ArrayList<String> ids = new ArrayList<>(), title = new ArrayList<>(), time = new ArrayList<>(), date = new ArrayList<>();
    public FloatingActionButton addFab;
    public ListView listView;
    public RelativeLayout emptyTask;
    public CashListAdapter adapter;
    public SharedPrefs utils;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_activity_main_cash1);
        // Touches outside the window do not close the activity.
        setFinishOnTouchOutside(false);

        utils=new SharedPrefs();
        analytics = FirebaseAnalytics.getInstance(this);
        // This only opens the database; nothing here creates cash_tally, which the query in
        // onResume expects to exist.
        myDatabase = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        LinearLayout rewardedAdContainerView =  findViewById(R.id.ad_view_container);
        emptyTask =  findViewById(R.id.emptyTask);

        listView =  findViewById(R.id.list);
        final Toolbar toolbar =  findViewById(R.id.toolbar_cash);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Concatenating with an empty string turns a missing preference into the text null rather
        // than a null title.
        toolbar.setTitle(""+utils.getString(this,"fess_title"));

        getSupportActionBar().setTitle(""+utils.getString(this,"fess_title"));
        toolbar.setBackgroundColor(Color.parseColor("#6538B6"));
        addFab =  findViewById(R.id.addFragment);
        TextView emptyText =  findViewById(R.id.emptyList);
        emptyText.setText("\u0915\u094b\u0908 \u0928\u0915\u0926\u0940 \u0917\u093f\u0928\u0924\u0940 \u0928\u0939\u0940\u0902 \u092c\u091a\u093e\u0908 \u0917\u0908 \u0939\u0948");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen row's id goes through preferences, not the intent, and is stored as a
                // string.
                utils.setString(CashList_Fragment.this,"cash_id", ""+ids.get(i));
                Intent entryIntent = new Intent(CashList_Fragment.this, Main_Cash1.class);
                startActivity(entryIntent);
            }
        });
        // The add button is hidden, so this screen only views, opens and deletes records.
        addFab.hide();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = app.params.AppUtils.singleStringBundle("screen_name", "HC_CASH_TALLY_SAVED_LIST");
        bundle.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", bundle);
        // Clearing first matters because onResume runs on every return here, for example back from
        // Main_Cash1; without it rows would repeat.
        ids.clear();
        title.clear();
        time.clear();
        date.clear();
        Cursor c = myDatabase.rawQuery("SELECT * FROM cash_tally order by id desc", null);
        // With no rows only the empty view shows, and no new adapter is set.
        if (c.getCount() == 0) {
            emptyTask.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyTask.setVisibility(View.GONE);
            for (int i = 0; i < c.getCount(); i++) {
                // moveToPosition steps through rows in query order, so list index 0 holds the
                // highest id.
                c.moveToPosition(i);
                ids.add(c.getString(c.getColumnIndexOrThrow("id")));
                title.add(c.getString(c.getColumnIndexOrThrow("title")));
                time.add(c.getString(c.getColumnIndexOrThrow("time")));
                date.add(c.getString(c.getColumnIndexOrThrow("date")));
            }

            // A fresh adapter on each resume binds to the just-refilled lists.
            adapter = new CashListAdapter(this);
            listView.setAdapter(adapter);

        }
        c.close();

    }

    /**
     * The row count comes from title through ArrayAdapter, and getView pulls date and time at the
     * same position.
     */
    public final class CashListAdapter extends ArrayAdapter<String> {
        public final Activity activity;

        public CashListAdapter(Activity activity) {
            super(activity, R.layout.cash_item, title);
            this.activity = activity;
        }

        @Override
        public final View getView(final int position, View view, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // Each call inflates a new row from R.layout.item rather than reusing the passed view.
            View rowView = inflater.inflate(R.layout.item, null, true);
            TextView dateView =  rowView.findViewById(R.id.timestrap);
            TextView titleView = rowView.findViewById(R.id.contestname);
            TextView timeView = rowView.findViewById(R.id.placement);
            final TextView blankView = rowView.findViewById(R.id.blanck_placement);

            ImageView delete =  rowView.findViewById(R.id.delete);

            // The blank placeholder is hidden and the delete icon shown on every row.
            blankView.setVisibility(View.GONE);
            dateView.setText(date.get(position));
            titleView.setText(title.get(position));
            timeView.setText(time.get(position));
            delete.setVisibility(View.VISIBLE);
            delete.setImageResource(R.drawable.delete_icon_red);



            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Deletion is confirmed in a full-screen translucent dialog with yes and no
                    // buttons.
                    final Dialog d = new Dialog(CashList_Fragment.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    d.setContentView(R.layout.dialog_layout);
                    Window window = d.getWindow();
                    window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    Button btn_yes =  d.findViewById(R.id.btn_yes);
                    Button btn_no =  d.findViewById(R.id.btn_no);
                    AppCompatTextView dialogTitle =  d.findViewById(R.id.title);
                    AppCompatTextView messageView =  d.findViewById(R.id.message);
                    btn_yes.setText("\u0939\u093e\u0902");
                    btn_no.setText("\u0928\u0939\u0940\u0902");
                    dialogTitle.setVisibility(View.GONE);
                    messageView.setText("\u0915\u094d\u092f\u093e \u0906\u092a \u0907\u0938\u0947 \u0939\u091f\u093e\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?");
                    btn_yes.setBackgroundColor(Color.parseColor("#6538B6"));
                    btn_no.setBackgroundColor(Color.parseColor("#6538B6"));
                    // Yes deletes the row at this position and dismisses the dialog; the position
                    // stays valid because deleting refreshes the adapter, which builds the rows
                    // again.
                    btn_yes.setOnClickListener(new CashDeleteListener(CashList_Fragment.this,position,d));


                    // No just closes the dialog.
                    btn_no.setOnClickListener(new DismissClickListener(d));

                    d.show();
                }
            });
            return rowView;
        }


    }
}
