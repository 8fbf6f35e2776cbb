/*
 * Builds a four-column grid of tools rows read through CalendarDbHelper and reruns the query with
 * LIKE filters on every text change. onCreate fills the shared items list once and copies its
 * titles into allTitles. That copy stays fixed while refreshList clears and refills items on each
 * edit. The adapter holds the same items list, so refreshList only has to notify it. When a tile
 * is tapped, its title is looked up in allTitles to choose the screen to open and the
 * select_content tag to log.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks2.HideKeyboardOnEditorAction;
import app.db.CalendarDbHelper;
import app.model.KeyValue;
import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;

/**
 * Lists the rows of search_table whose type is 'tools' in a grid and filters them as the user
 * types. Each tap logs an analytics event and opens the screen for that tool's place in the
 * unfiltered grid.
 */
public class SmartToolsSearch extends AppCompatActivity {
    /**
     * Rows shown in the grid. The same list object is handed to SearchAdapter, so whatever
     * refreshList clears and refills is what the grid displays.
     */
    public ArrayList<KeyValue> items;
    /**
     * Titles of every tools row in load order, filled once in onCreate. A title's index here is
     * the switch key in the tile click handler.
     */
    public final ArrayList<String> allTitles = new ArrayList<>();
    public CalendarDbHelper dbHelper;
    public RecyclerView recyclerView;
    public SearchAdapter adapter;
    public RelativeLayout emptyLayout;
    /**
     * Opened on myDB1 in onCreate and closed in onDestroy. The queries in this class go through
     * dbHelper instead.
     */
    public SQLiteDatabase database;

    public static final int NONE = 0;
    public AppCompatImageView clearButton;
    public AppCompatEditText searchView;
    public FirebaseAnalytics analytics;
    public PrefsHelper repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_search);

        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        repository = new PrefsHelper();

        dbHelper = new CalendarDbHelper(SmartToolsSearch.this);

        database = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        // Creates transactionTable only when it is absent, so running this on every launch leaves
        // existing rows in place.
        database.execSQL("CREATE TABLE IF NOT EXISTS  transactionTable (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,amount INTEGER NOT NULL,category TEXT,description TEXT,date INTEGER,transactionType TEXT);");

        items = new ArrayList<>();
        emptyLayout = findViewById(R.id.empty_lay);
        recyclerView = findViewById(R.id.list);
        clearButton = findViewById(R.id.clr_but);

        // The adapter must exist before refreshList runs, because refreshList ends with
        // adapter.notifyDataSetChanged().
        adapter = new SearchAdapter(items, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        String sql = "select * FROM search_table where type = 'tools'";
        refreshList(sql);
        // This has to follow the first refreshList, because allTitles is copied from the
        // unfiltered result. Later filtered loads never touch it, so indexes keep meaning the
        // full-list position. Duplicate titles resolve to their first occurrence through indexOf.
        for (KeyValue tool : items) allTitles.add(tool.key);


        searchView = findViewById(R.id.serchview);
        searchView.requestFocus();
        searchView.setOnEditorActionListener(new HideKeyboardOnEditorAction());


        // Starts hidden because the field starts empty, and afterTextChanged keeps it in step from
        // then on.
        clearButton.setVisibility(View.INVISIBLE);

        // Setting empty text fires afterTextChanged, which hides this button and reloads every
        // tools row.
        clearButton.setOnClickListener(v -> searchView.setText(""));


        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }

                // Each apostrophe is doubled so the typed text stays inside the quoted LIKE
                // pattern: typing o'n gives '%o''n%'. One pattern is tried against eng_name,
                // hindi_name and search. For empty text the pattern is '%%', which matches any
                // tools row with a non-null value in one of those columns, so the full list comes
                // back.
                String sql = "select * FROM search_table where type = 'tools' AND (eng_name like '%" + s.toString().replaceAll("'", "''") + "%' or hindi_name like '%" + s.toString().replaceAll("'", "''") + "%' or search  like '%" + s.toString().replaceAll("'", "''") + "%') ";

                refreshList(sql);
            }
        });


    }

    /**
     * Runs sql through dbHelper and replaces items with one KeyValue per row, using hindi_name as
     * the key and icon as the value. An empty result leaves items empty, shows emptyLayout and
     * hides the grid; otherwise the reverse. In both cases the cursor is closed and the adapter
     * refreshed.
     */
    public void refreshList(String sql) {
        items.clear();
        Cursor cursor = dbHelper.query(sql);
        if ((cursor.getCount() != 0)) {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (cursor.moveToFirst()) {
                do {
                    items.add(new KeyValue(cursor.getString(cursor.getColumnIndexOrThrow("hindi_name")), cursor.getString(cursor.getColumnIndexOrThrow("icon")))
                    );
                } while (cursor.moveToNext());
            }
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        cursor.close();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the screen, but the item is still passed on to the superclass
        // and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the activity's items list to list_item1 cards. As an inner class it reads allTitles
     * and calls startActivity and logSelectContent on the enclosing activity.
     */
    public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ItemHolder> {
        public final ArrayList<KeyValue> items;
        public final Context context;

        public SearchAdapter(ArrayList<KeyValue> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public SearchAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item1, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(SearchAdapter.ItemHolder holder, int position) {
            KeyValue item = items.get(position);

            Resources resources = context.getResources();
            // The icon column holds a drawable name that is resolved at bind time. getIdentifier
            // yields 0 when no drawable in this package has that name.
            int resourceId = resources.getIdentifier(item.value, "drawable", context.getPackageName());
            holder.icon.setImageResource(resourceId);

            holder.title.setText(item.key);
            // A title missing from allTitles gives -1, which, like the other unlisted values,
            // matches no case.
            holder.card.setOnClickListener(view -> {
                // The target depends on the tile's position in the unfiltered list, found by its
                // title, so a filtered tile opens its own screen. Position 0 and positions above 21
                // have no case and do nothing.
                switch (allTitles.indexOf(item.key)) {

                    case 1:

                        logSelectContent("smart_contacts");

                        Intent i1 = new Intent(context, ContactAct.class);
                        startActivity(i1);
                        break;
                    case 2:

                        logSelectContent("smart_events");

                        Intent i2 = new Intent(context, Events_Screen.class);
                        // This is the only case that sends an extra: Events_Screen receives the
                        // key smart_events with the same string as its value.
                        i2.putExtra("smart_events", "smart_events");
                        startActivity(i2);
                        break;
                    case 3:

                        logSelectContent("smart_poltricks");

                        Intent intent = new Intent(SmartToolsSearch.this, Tool_fixtr.class);
                        startActivity(intent);
                        break;
                    case 4:
                        logSelectContent("smart_numero");

                        Intent n = new Intent(SmartToolsSearch.this, NumerologyActivity.class);
                        startActivity(n);
                        break;
                    case 5:

                        logSelectContent("smart_matchmake");

                        // Cases 5, 7 and 16 all open Zodiac_Menu and differ only in the logged
                        // tag.
                        Intent m = new Intent(SmartToolsSearch.this, Zodiac_Menu.class);
                        startActivity(m);
                        break;
                    case 6:
                        logSelectContent("smart_tamil");

                        // Cases 6, 10 and 13 all open NhraPDF2Txt with no extras and differ only
                        // in the logged tag.
                        Intent intent7 = new Intent(context, NhraPDF2Txt.class);
                        startActivity(intent7);
                        break;
                    case 7:
                        logSelectContent("smart_zodiac");

                        Intent i = new Intent(context, Zodiac_Menu.class);
                        startActivity(i);
                        break;

                    case 8:
                        logSelectContent("smart_explore");

                        Intent i0 = new Intent(context, Tool_Horo.class);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses a Tool_Horo already in this task and
                        // finishes the activities above it. Cases 8 and 9 set it, while case 21
                        // opens Tool_Horo without it.
                        i0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i0);
                        break;

                    case 9:
                        logSelectContent("smart_horo");

                        Intent ii = new Intent(context, Tool_Horo.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ii);
                        break;

                    case 10:
                        logSelectContent("smart_quoteim");

                        Intent intent8 = new Intent(context, NhraPDF2Txt.class);
                        startActivity(intent8);
                        break;

                    case 11:
                        logSelectContent("smart_festival");

                        Intent intent2 = new Intent(context, FestivalCategoryActivity.class);
                        startActivity(intent2);
                        break;

                    case 12:
                        logSelectContent("smart_fasting");

                        Intent intent3 = new Intent(context, FastingActivity.class);
                        startActivity(intent3);
                        break;


                    case 13:
                        logSelectContent("smart_quoteaf");

                        Intent intent6 = new Intent(context, NhraPDF2Txt.class);
                        startActivity(intent6);
                        break;
                    case 14:
                        logSelectContent("smart_doshas");

                        Intent dosha = new Intent(context, DoshaActivity.class);
                        startActivity(dosha);
                        break;
                    case 15:
                        logSelectContent("smart_rudraksha");

                        Intent rudraksha = new Intent(context, RudrakshaActivity.class);
                        startActivity(rudraksha);
                        break;
                    case 16:
                        logSelectContent("smart_gemstone");

                        Intent jyotish = new Intent(context, Zodiac_Menu.class);
                        startActivity(jyotish);
                        break;

                    case 17:
                        logSelectContent("smart_booja");

                        Intent pooja = new Intent(context, BoojaActivity.class);
                        startActivity(pooja);
                        break;

                    case 18:
                        logSelectContent("smart_astro");

                        Intent astrologers = new Intent(context, EmptyActivity.class);
                        startActivity(astrologers);
                        break;

                    case 19:
                        logSelectContent("smart_tarot");

                        Intent sevai = new Intent(context, SevaiActivity.class);
                        startActivity(sevai);
                        break;

                    case 20:
                        logSelectContent("smart_healing");

                        Intent tweet = new Intent(context, SpirtualityActivity.class);
                        startActivity(tweet);
                        break;
                    case 21:
                        logSelectContent("smart_vaasthu");

                        Intent events = new Intent(context, Tool_Horo.class);
                        startActivity(events);
                        break;
                }


            });

        }

        @Override
        public int getItemCount() {
            // Counts the shared items list, so the count always reflects the last refreshList.
            return items.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public final TextView title;
            public final ImageView icon;
            public final CardView card;

            public ItemHolder(View itemView) {
                super(itemView);
                card = itemView.findViewById(R.id.item_layout);
                title = itemView.findViewById(R.id.tvName);
                icon = itemView.findViewById(R.id.icon);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen_view on every resume, not only on first creation, so returning from a tool
        // counts again.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Smart_tools");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    @Override
    protected void onDestroy() {
        // Closes only the myDB1 handle opened in onCreate. The cursors from dbHelper are closed in
        // refreshList.
        database.close();
        super.onDestroy();
    }

    /**
     * Sends one select_content event with tag used as item id, item name and content type alike;
     * for example, smart_fasting appears in all three.
     */
    public void logSelectContent(String tag) {
        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_ID, tag);
        b.putString(FirebaseAnalytics.Param.ITEM_NAME, tag);
        b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, tag);
        this.analytics.logEvent("select_content", b);
    }


}
