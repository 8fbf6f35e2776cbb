/*
 * Shows the saved notifications kept in the notify_saved table of a local SQLite database as a
 * list, and lets the user open one or mark several for deletion. onCreate opens the database and
 * makes sure the table exists, then loadNotifications reads every row, newest first, into parallel
 * arrays and the items list that NotifyAdapter renders. Row taps, long presses, menu actions and
 * the back key all rewrite shared state: the selected flags, the selectionQuery string and the
 * inSelectionMode, selectAll and hasSelection booleans. Each of these handlers also resets toolbar
 * item visibility to match. Delete hands the built query to a confirmation dialog, and a search
 * screen launched for a result reloads the list when it returns code 2000.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.callbacks2.DeleteNotificationListener;
import app.callbacks2.DismissDialogListener3;
import app.db.CalendarDbHelper;
import app.util.CalendarUtils;
import app.util.ThemeSettings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensazo.app.RensaZoSdk;

import drawable.ColorIconDrawable;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.prefs.PrefsHelper;

public class Noti_Mark extends AppCompatActivity {
    public SQLiteDatabase db;
    public ListView listView;
    /**
     * One map per row with the keys "idd", "title" and "message", in cursor order; the adapter and
     * the click handlers read rows by list position.
     */
    public ArrayList<HashMap<String, Object>> items;
    /**
     * Parallel arrays filled in cursor order by loadNotifications; ids holds the id column, not
     * the autoincrement uid, and action_all builds its query from it.
     */
    public int[] ids;
    public String[] titles;
    public String[] messages;

    /**
     * Position of the row that started selection by long press; it is consulted only while
     * selectAll is true.
     */
    public int selectedIndex = 0;
    /**
     * One flag per row, sized to items; it is reallocated whenever the selection mode changes, and
     * the adapter reads it on every bind.
     */
    public boolean[] selected;
    public NotifyAdapter adapter;
    public LayoutInflater inflater;
    public LinearLayout adsContainer;
    public LinearLayout adsViewContainer;

    public RelativeLayout emptyView;
    /**
     * 1 when the last load found no rows, 0 otherwise; the refresh action enters selection mode
     * only when this is 0.
     */
    public int emptyState = 0;

    public FirebaseAnalytics analytics;


    /**
     * Holds one " or id='N'" clause per checked row. For example, checking ids 7 then 3 gives " or
     * id='7' or id='3'", and unchecking removes that exact clause by string replacement. An empty
     * string means nothing is selected.
     */
    public String selectionQuery = "";

    /**
     * inSelectionMode shows the row checkboxes and turns row taps from opening into toggling. When
     * flags are rebuilt, selectAll true marks only the long-pressed row. hasSelection true means
     * every row is checked, which makes delete ask about removing all.
     */
    public Boolean inSelectionMode = false;
    public Boolean selectAll = false;
    public Boolean hasSelection = false;


    public PrefsHelper prefs;


    public final ThemeSettings theme = ThemeSettings.INSTANCE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noti_view);
        analytics = FirebaseAnalytics.getInstance(this);
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = new PrefsHelper();
        // The helper is constructed but not kept; the table this screen needs is created directly
        // below with IF NOT EXISTS, so an existing table and its rows stay intact.
        new CalendarDbHelper(this);
        // Opened in private mode; the handle is kept for the activity's lifetime and closed in
        // onDestroy.
        db = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");

        Toolbar toolbar = findViewById(R.id.app_bar);
        String title = "सहेजा गया";
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().v(title);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));


        emptyView = findViewById(R.id.txtNoNotification);

        adsContainer = findViewById(R.id.ads_lay);
        adsViewContainer = findViewById(R.id.ads_layview);
        listView = findViewById(R.id.listView1);
        // Runs only after every view is looked up, because loadNotifications toggles emptyView,
        // listView and both ad containers.
        loadNotifications();

    }

    /**
     * Set in onCreateOptionsMenu; every handler below calls findItem on it, so they rely on the
     * menu having been created first.
     */
    public Menu menu = null;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.toolbar, menu);

        // The info and save items of the shared toolbar menu are hidden here, and nothing in this
        // screen shows them again.
        MenuItem item = this.menu.findItem(R.id.action_info);
        MenuItem item2 = this.menu.findItem(R.id.action_save);
        item.setVisible(false);
        item2.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Rereads the whole table ordered by uid descending, then rebuilds items, the parallel arrays,
     * selected and a new adapter. With zero rows it only shows the empty view and leaves the
     * earlier arrays and adapter in place.
     */
    public void loadNotifications() {
        Cursor cursor = db.rawQuery("select * from notify_saved order by uid desc", null);
        int listViewLoads = cursor.getCount();
        if (listViewLoads == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            adsViewContainer.setVisibility(View.GONE);
            emptyState = 1;

        } else {
            emptyState = 0;
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // A banner is requested only when a network is available; otherwise its container
            // stays hidden.
            if (CalendarUtils.isNetworkAvailable(this)) {
                adsViewContainer.setVisibility(View.VISIBLE);
                RensaZoSdk rensaZoSdk = new RensaZoSdk(Noti_Mark.this);
                rensaZoSdk.adaptiveBanner(Noti_Mark.this, adsContainer);
                adsContainer.setVisibility(View.VISIBLE);

            } else {
                adsViewContainer.setVisibility(View.GONE);
            }
            items = new ArrayList<HashMap<String, Object>>();
            ids = new int[cursor.getCount()];
            titles = new String[cursor.getCount()];
            messages = new String[cursor.getCount()];
            // Each row is read by moving to position i. Columns are looked up by name, so a
            // missing column throws IllegalArgumentException.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                ids[i] = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                titles[i] = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                messages[i] = cursor.getString(cursor.getColumnIndexOrThrow("message"));
                HashMap<String, Object> item = new HashMap<String, Object>();
                item.put("idd", ids[i]);
                item.put("title", titles[i]);
                item.put("message", messages[i]);
                items.add(item);
            }

            // A fresh all-false array sized to the new list clears any earlier selection.
            selected = new boolean[items.size()];
            adapter = new NotifyAdapter(this, items);
            listView.setAdapter(adapter);

        }
        // Reached on both branches, so the cursor is closed whether or not rows were found.
        cursor.close();

    }

    /**
     * Opens a full-screen translucent confirmation dialog; type 0 shows the single-item question
     * and any other value shows the delete-all question. The yes button gets a
     * DeleteNotificationListener holding this activity, the query, the type and the dialog. The no
     * button gets a listener holding the dialog.
     */
    public void showDeleteDialog(final int type, final String selectedIdss) {
        final Dialog custom = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        custom.setContentView(R.layout.nodate_dia);
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        custom.getWindow().setLayout(-1, -1);
        final Button doneButton = custom.findViewById(R.id.btnSet);
        final Button cancel = custom.findViewById(R.id.btnok);
        final AppCompatTextView head = custom.findViewById(R.id.head_txt);
        final AppCompatTextView valView = custom.findViewById(R.id.editText1);
        head.setVisibility(View.GONE);
        doneButton.setText("हाँ");
        cancel.setText("नहीं");
        if (type == 0) {
            valView.setText("क्या आप इस अधिसूचना को मिटाना चाहते हैं?");
        } else {
            valView.setText("क्या आप सभी अधिसूचनाएँ मिटाना चाहते हैं?");
        }

        doneButton.setBackgroundColor(CalendarUtils.getThemeColor(this));
        cancel.setBackgroundColor(CalendarUtils.getThemeColor(this));
        doneButton.setOnClickListener(new DeleteNotificationListener(this, selectedIdss, type, custom));
        cancel.setOnClickListener(new DismissDialogListener3(custom));
        custom.show();

    }

    /**
     * Renders items with the notify_item layout and reuses row views through a ViewHolder stored
     * as each view's tag.
     */
    public final class NotifyAdapter extends ArrayAdapter<HashMap<String, Object>> {
        public ViewHolder holder;

        public NotifyAdapter(Context context, ArrayList list) {
            super(context, R.layout.notify_item, list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ColorIconDrawable drawable;
            if (rowView == null) {
                rowView = inflater.inflate(R.layout.notify_item, null);
                holder = new ViewHolder();
                holder.title = rowView.findViewById(R.id.textView1);
                holder.time = rowView.findViewById(R.id.time_txt);
                holder.icon = rowView.findViewById(R.id.cunt);
                holder.checkBox = rowView.findViewById(R.id.checkk);
                holder.timeIcon = rowView.findViewById(R.id.time_iconn);
                holder.dateIcon = rowView.findViewById(R.id.date_icon);
                rowView.setTag(holder);

            } else {
                // A recycled row brings its holder back from the tag, so the findViewById lookups
                // run only once per inflated view.
                holder = (ViewHolder) rowView.getTag();

            }
            if (inSelectionMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
            // Each row gets a badge in the theme color with its 1-based position as text; for
            // example, position 0 shows "1". The number follows list order, not the stored id.
            int themeColor = theme.getColor();
            drawable = new ColorIconDrawable.ColorIconBuilder().build(themeColor, 15, position + 1 + "");
            holder.icon.setImageDrawable(drawable);

            // Reset from selected on every bind, because a recycled row still carries the checkbox
            // state of the row it showed before.
            holder.checkBox.setChecked(selected[position]);
            holder.title.setText("" + items.get(position).get("title"));
            holder.timeIcon.setVisibility(View.GONE);
            holder.dateIcon.setVisibility(View.GONE);

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cleared first, and set again only if the scan below finds every flag true.
                    hasSelection = false;

                    MenuItem menuItem1 = menu.findItem(R.id.action_delete);
                    MenuItem menuItem4 = menu.findItem(R.id.action_refresh);
                    MenuItem searchMenuItem1 = menu.findItem(R.id.action_search);
                    MenuItem menuItemAll = menu.findItem(R.id.action_all);
                    MenuItem menuItemNo = menu.findItem(R.id.action_no);


                    menuItem1.setVisible(true);
                    menuItemNo.setVisible(false);
                    menuItemAll.setVisible(true);
                    menuItem4.setVisible(false);
                    searchMenuItem1.setVisible(false);

                    CheckBox cb = (CheckBox) view;
                    if (cb.isChecked()) {
                        selected[position] = true;
                        // For example, the row with idd 12 appends " or id='12'".
                        selectionQuery = selectionQuery + " or id='" + items.get(position).get("idd") + "'";
                    } else {
                        selected[position] = false;
                        // The clause is rebuilt from the same idd, so the replacement matches the
                        // text that was appended when the row was checked.
                        selectionQuery = selectionQuery.replace(" or id='" + items.get(position).get("idd") + "'", "");
                    }

                    // If the scan finds every flag true, select-all is swapped for deselect-all
                    // and hasSelection is set, so delete shows the all-items prompt. An empty flag
                    // array also yields true.
                    boolean value = true;
                    for (boolean val : selected) {
                        if (val == false) {
                            value = false;
                            break;
                        }
                    }
                    if (value) {
                        menuItemAll.setVisible(false);
                        menuItemNo.setVisible(true);
                        hasSelection = Boolean.TRUE;
                    } else {
                        menuItemAll.setVisible(true);
                        menuItemNo.setVisible(false);
                    }


                }
            });
            // Final copy of the position for the row listeners below.
            final int pos = position;

            convertView = rowView;
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));

            // A row tap toggles the row while checkboxes are showing; otherwise it opens the
            // notification.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hasSelection = false;

                    // Whether the tap toggles or opens depends on the visibility of the checkbox
                    // reached through holder.
                    if (holder.checkBox.getVisibility() == View.VISIBLE) {
                        MenuItem menuItem1 = menu.findItem(R.id.action_delete);
                        MenuItem menuItem4 = menu.findItem(R.id.action_refresh);
                        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
                        MenuItem menuItemAll = menu.findItem(R.id.action_all);
                        MenuItem menuItemNo = menu.findItem(R.id.action_no);

                        menuItem1.setVisible(true);
                        menuItemNo.setVisible(false);

                        menuItemAll.setVisible(true);
                        menuItem4.setVisible(false);
                        searchMenuItem.setVisible(false);

                        // The checkbox is looked up inside the tapped row view, so the toggle
                        // applies to that row and pos.
                        AppCompatCheckBox checkBox = view.findViewById(R.id.checkk);
                        if (!checkBox.isChecked()) {
                            checkBox.setChecked(true);
                            selected[pos] = true;
                            selectionQuery = selectionQuery + " or id='" + items.get(pos).get("idd") + "'";
                        } else {
                            checkBox.setChecked(false);
                            selected[pos] = false;
                            selectionQuery = selectionQuery.replace(" or id='" + items.get(pos).get("idd") + "'", "");
                        }

                        boolean value = true;
                        for (boolean val : selected) {
                            if (val == false) {
                                value = false;
                                break;
                            }
                        }
                        if (value) {
                            menuItemAll.setVisible(false);
                            menuItemNo.setVisible(true);
                            hasSelection = Boolean.TRUE;
                        } else {
                            menuItemAll.setVisible(true);
                            menuItemNo.setVisible(false);
                        }
                    } else {
                        // Passes the row's message, title and id, with Noti_add set to 0.
                        Intent intent = new Intent(Noti_Mark.this, ST_Activity.class);
                        intent.putExtra("message", (String) items.get(position).get("message"));
                        intent.putExtra("title", (String) items.get(position).get("title"));
                        intent.putExtra("idd", ((Integer) items.get(position).get("idd")).intValue());
                        intent.putExtra("Noti_add", 0);
                        startActivity(intent);

                    }
                }
            });
            // A long press enters selection mode with only this row marked.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    MenuItem menuItem1 = menu.findItem(R.id.action_delete);
                    MenuItem menuItem4 = menu.findItem(R.id.action_refresh);
                    MenuItem searchMenuItem = menu.findItem(R.id.action_search);
                    MenuItem menuItemAll = menu.findItem(R.id.action_all);
                    MenuItem menuItemNo = menu.findItem(R.id.action_no);


                    menuItem1.setVisible(true);
                    menuItemAll.setVisible(true);
                    menuItem4.setVisible(false);
                    menuItemNo.setVisible(false);
                    searchMenuItem.setVisible(false);

                    getSupportActionBar().o(true);
                    getSupportActionBar().p(true);
                    // Restarts the query with just this row's clause, dropping any earlier
                    // selection.
                    selectionQuery = " or id='" + items.get(pos).get("idd") + "'";
                    inSelectionMode = true;
                    selectAll = true;
                    hasSelection = false;
                    selectedIndex = pos;
                    selected[selectedIndex] = true;

                    // inSelectionMode and selectAll were both just set true, so this always gives
                    // an array where only selectedIndex is true. For example, a long press on
                    // position 2 of 4 rows gives false, false, true, false.
                    if (inSelectionMode) {
                        selected = new boolean[items.size()];

                        for (int k = 0; k < items.size(); k++) {
                            if (selectAll) {
                                selected[k] = selectedIndex == k;
                            } else {
                                selected[k] = hasSelection;
                            }
                        }
                    } else {
                        selected = new boolean[items.size()];
                    }
                    // Rebinds the visible rows so the checkboxes appear with these flags.
                    adapter.notifyDataSetChanged();

                    // Returning true consumes the long press so the tap handler does not also run.
                    return true;
                }
            });
            return convertView;
        }

        public final class ViewHolder {
            public TextView title;
            public TextView time;
            public ImageView icon;
            public AppCompatCheckBox checkBox;
            public Button timeIcon;
            public Button dateIcon;
        }
    }


    /**
     * In selection mode, Back leaves that mode and restores refresh and search without finishing;
     * outside it, Back finishes the activity. In both cases the key is consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (inSelectionMode) {

                    MenuItem menuItem1 = menu.findItem(R.id.action_delete);
                    MenuItem menuItem4 = menu.findItem(R.id.action_refresh);
                    MenuItem searchMenuItem = menu.findItem(R.id.action_search);
                    MenuItem menuItemAll = menu.findItem(R.id.action_all);
                    MenuItem menuItemNo = menu.findItem(R.id.action_no);

                    menuItem1.setVisible(false);
                    menuItemAll.setVisible(false);
                    menuItemNo.setVisible(false);
                    menuItem4.setVisible(true);
                    searchMenuItem.setVisible(true);

                    getSupportActionBar().o(false);
                    getSupportActionBar().p(false);
                    selectionQuery = "";
                    inSelectionMode = false;
                    selectAll = false;
                    selectedIndex = 0;
                    hasSelection = false;

                    // inSelectionMode was just set false, so this always takes the else branch and
                    // clears every flag.
                    if (inSelectionMode) {
                        selected = new boolean[items.size()];
                        for (int k = 0; k < items.size(); k++) {
                            if (selectAll) {
                                selected[k] = selectedIndex == k;
                            } else {
                                selected[k] = hasSelection;
                            }
                        }
                    } else {
                        selected = new boolean[items.size()];
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    finish();
                }
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_delete:
                // Does nothing while the query is empty. With every row checked it asks about
                // deleting all (type 1); otherwise it asks about the selection (type 0).
                if (!selectionQuery.equals("")) {
                    if (hasSelection) {
                        showDeleteDialog(1, selectionQuery);
                    } else {
                        showDeleteDialog(0, selectionQuery);
                    }

                }
                return true;

            case R.id.action_search:
                Intent intent = new Intent(this, Noti_Search1.class);
                // The result arrives in searchLauncher.
                searchLauncher.launch(intent);
                return true;
            case R.id.action_all:

                MenuItem menuItem1 = menu.findItem(R.id.action_delete);
                MenuItem menuItem4_1 = menu.findItem(R.id.action_refresh);
                MenuItem searchMenuItem1 = menu.findItem(R.id.action_search);
                MenuItem menuItemAll2 = menu.findItem(R.id.action_all);
                MenuItem menuItemNo1 = menu.findItem(R.id.action_no);


                menuItem1.setVisible(true);
                menuItemNo1.setVisible(true);
                menuItemAll2.setVisible(false);
                menuItem4_1.setVisible(false);
                searchMenuItem1.setVisible(false);

                // Built from ids of the last non-empty load; for example, ids {4, 9} gives " or
                // id='4' or id='9'".
                selectionQuery = "";
                for (int k = 0; k < ids.length; k++) {
                    selectionQuery = selectionQuery + " or id='" + ids[k] + "'";
                }

                inSelectionMode = true;
                selectAll = false;
                hasSelection = true;

                selected = new boolean[items.size()];
                for (int k = 0; k < items.size(); k++) {
                    selected[k] = true;
                }
                adapter.notifyDataSetChanged();

                return true;
            case R.id.action_no:
                MenuItem menuItem1_1 = menu.findItem(R.id.action_delete);
                MenuItem menuItem4_2 = menu.findItem(R.id.action_refresh);
                MenuItem searchMenuItem2 = menu.findItem(R.id.action_search);
                MenuItem menuItemNo2 = menu.findItem(R.id.action_no);
                MenuItem menuItemAll1 = menu.findItem(R.id.action_all);

                menuItem1_1.setVisible(true);
                menuItemAll1.setVisible(true);
                menuItemNo2.setVisible(false);
                searchMenuItem2.setVisible(false);
                menuItem4_2.setVisible(false);


                // Empties the query and flags but stays in selection mode, so delete does nothing
                // until a row is checked again.
                selectionQuery = "";
                inSelectionMode = true;
                selectAll = false;
                hasSelection = false;

                selected = new boolean[items.size()];
                for (int k = 0; k < items.size(); k++) {
                    selected[k] = false;
                }
                adapter.notifyDataSetChanged();

                return true;
            case R.id.action_refresh:
                // Refresh acts as the entry into selection mode and hides itself; it does nothing
                // when the list is empty.
                if (emptyState == 0) {
                    item.setVisible(false);

                    MenuItem menuItem2 = menu.findItem(R.id.action_delete);
                    MenuItem menuItemAll = menu.findItem(R.id.action_all);
                    MenuItem menuItemNo1_1 = menu.findItem(R.id.action_no);
                    MenuItem searchMenuItem2_1 = menu.findItem(R.id.action_search);

                    menuItem2.setVisible(true);
                    menuItemAll.setVisible(true);
                    menuItemNo1_1.setVisible(false);
                    searchMenuItem2_1.setVisible(false);

                    getSupportActionBar().o(true);
                    getSupportActionBar().p(true);
                    selectionQuery = "";
                    inSelectionMode = true;
                    selectAll = false;
                    selectedIndex = 0;
                    selected = new boolean[items.size()];
                    for (int k = 0; k < items.size(); k++) {

                        // selectAll was just set false, so every flag takes the current value of
                        // hasSelection, which this branch does not reset.
                        if (selectAll) {
                            selected[k] = selectedIndex == k;
                        } else {
                            selected[k] = hasSelection;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                return true;

            // Leaves selection mode the same way Back does, but never finishes the activity.
            case android.R.id.home: //Back
                MenuItem menuItem = menu.findItem(R.id.action_delete);
                MenuItem menuItem4 = menu.findItem(R.id.action_refresh);
                MenuItem searchMenuItem = menu.findItem(R.id.action_search);
                MenuItem menuItemAll = menu.findItem(R.id.action_all);
                MenuItem menuItemNo = menu.findItem(R.id.action_no);


                menuItem.setVisible(false);
                menuItemAll.setVisible(false);
                menuItemNo.setVisible(false);
                menuItem4.setVisible(true);
                searchMenuItem.setVisible(true);

                getSupportActionBar().o(false);
                getSupportActionBar().p(false);
                selectionQuery = "";
                inSelectionMode = false;
                selectAll = false;
                selectedIndex = 0;
                hasSelection = false;
                selected = new boolean[items.size()];
                adapter.notifyDataSetChanged();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view event with a fixed screen name and this class's simple name each time
        // the activity resumes.
        Bundle bnd = new Bundle();
        bnd.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Save_noti");
        bnd.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        this.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bnd);
    }

    @Override
    public void onDestroy() {
        // Closes the handle opened in onCreate before the activity is torn down.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }


    /**
     * Registered in a field initializer, which runs before the activity starts, as
     * registerForActivityResult requires. Only result code 2000 reloads the list; any other result
     * leaves it unchanged.
     */
    public ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == 2000) {

                    loadNotifications();
                }
            }
    );
}
