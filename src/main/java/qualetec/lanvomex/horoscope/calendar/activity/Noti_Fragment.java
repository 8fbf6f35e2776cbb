/*
 * Shows the stored notifications from the noti_cal table of the myDB database as a list, newest id
 * first, and lets the user open one, or select rows to delete them or copy them into notify_saved
 * in myDB1. loadDatabase reads every row into parallel arrays and a list of maps that NotiAdapter
 * renders, with checkdata holding one checked flag per row. Selection state is shared by the
 * adapter, the menu handlers and the back key: sel, Allselect, singleSel, selectedPosition,
 * checkdata and selquery change together and are reset together when selection mode ends. delData
 * confirms an action in a dialog and runs SQL built from selquery. The menu field must be set by
 * onCreateOptionsMenu before any handler that shows or hides menu items runs.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import banner.AdBannerLoader;
import app.coroutines.BundleFactory;
import app.db.CalendarDbHelper;
import graphics.IconDrawable;
import qualetec.lanvomex.horoscope.calendar.R;
import preferences.PreferenceHelper;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ColorScheme;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public class Noti_Fragment extends AppCompatActivity {

    /**
     * Supplies the badge colour that getView uses for every row.
     */
    public final ColorScheme theme = ColorScheme.DEFAULT;
    /**
     * myDB holds noti_cal and notify_mark; all list reads, deletes and the source rows for saving
     * come from this connection.
     */
    public SQLiteDatabase myDatabase;
    /**
     * myDB1 is the target of the save action, which inserts into its notify_saved table.
     */
    public SQLiteDatabase SD;
    /**
     * Its editor field is reassigned in delData right before each use.
     */
    public PreferenceHelper prefs;
    /**
     * Parallel per-row arrays filled by loadDatabase and indexed by list position; isclose drives
     * the row tint in getView and is set to 1 when a row is opened, while ismark is always filled
     * with 0.
     */
    public int[] id, ismark, isclose;
    /**
     * Parallel string arrays of column values per row; msgTime holds the formatted 12-hour time,
     * array holds the url column, and bm is what the list shows as the row text.
     */
    public String[] msgType, title, msgTime, msgDate, message, bm, array, notitype;

    public LayoutInflater inflater;
    public RelativeLayout nodata;
    public FirebaseAnalytics mFirebaseAnalytics;
    public ListView listView;

    /**
     * One map per row, in the same order as the arrays; its keys (idd, bm, msgDate, msgTime,
     * message and so on) are what the adapter and the click handlers read.
     */
    public ArrayList<HashMap<String, Object>> dataList;
    public NotiAdapter objAdapter;
    /**
     * selquery collects one " or id='n'" fragment per selected row, e.g. selecting ids 7 then 3
     * gives " or id='7' or id='3'"; delData drops the leading " or " with substring(4). An empty
     * string means nothing is selected.
     */
    public String tablename = "noti_cal", selquery = "";
    /**
     * sel is true in selection mode, when checkboxes are shown; Allselect is true after select-all
     * and makes delete or save act on the whole table instead of the listed ids.
     */
    public Boolean sel = false, Allselect = false;
    // true while only the long-pressed row is meant to be checked
    public Boolean singleSel = false;
    /**
     * Position kept by a long press; reset to 0 whenever selection mode starts or ends.
     */
    public int selectedPosition = 0;

    public LinearLayout adsLayout;
    /**
     * Current banner loader; replaced on each non-empty reload with network, and paused, resumed
     * and destroyed with the activity lifecycle.
     */
    public AdBannerLoader adLoader;

    /**
     * 1 after a load found no rows, 0 otherwise; refresh and save do nothing while it is 1,
     * because dataList and checkdata are only built when rows exist.
     */
    public int emptyView = 0;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; the search menu item launches through it.
     */
    public ActivityResultLauncher<Intent> launcherAct = registerForActivityResult(new d.c_2(), result -> {
        // the search screen reports changes with this result code
        if (result.c == 2001) {
            loadDatabase();
        }
    });


    /**
     * Rebuilds the whole list from noti_cal in descending id order, so the newest row is at
     * position 0. With no rows it shows the empty view and hides the list and ads but leaves
     * dataList, the arrays and the adapter untouched; otherwise it reallocates every parallel
     * array and checkdata at the row count, discarding any earlier selection flags, and sets a new
     * adapter.
     */
    @SuppressLint("Range")
    public void loadDatabase() {
        // select * brings every column; each is then read by name with getColumnIndexOrThrow,
        // which throws if a column is absent.
        Cursor c = myDatabase.rawQuery("select * from " + tablename + " order by " + "id" + " desc ", null);
        if (c.getCount() == 0) {
            nodata.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            adsLayout.setVisibility(View.GONE);

            emptyView = 1;
        } else {
            emptyView = 0;
            nodata.setVisibility(View.GONE);


            // Ads are only loaded when a network is available; the old loader is destroyed first
            // so a reload does not leave the previous banner running alongside the new one.
            if (CalendarUtils.isNetworkAvailable(this)) {
                adsLayout.setVisibility(View.VISIBLE);
                if (adLoader != null) adLoader.destroy();
                adLoader = CalendarUtils.addBannerAd(this, adsLayout);
            } else {
                adsLayout.setVisibility(View.GONE);
            }

            dataList = new ArrayList<>();
            id = new int[c.getCount()];
            ismark = new int[c.getCount()];
            isclose = new int[c.getCount()];
            title = new String[c.getCount()];
            message = new String[c.getCount()];
            msgType = new String[c.getCount()];
            msgTime = new String[c.getCount()];
            msgDate = new String[c.getCount()];
            bm = new String[c.getCount()];
            array = new String[c.getCount()];
            notitype = new String[c.getCount()];
            int h, m;
            String time;

            // moveToPosition(i) is needed before each read because a fresh cursor sits before the
            // first row.
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToPosition(i);
                id[i] = c.getInt(c.getColumnIndexOrThrow("id"));
                ismark[i] = 0;
                title[i] = c.getString(c.getColumnIndexOrThrow("title"));
                message[i] = c.getString(c.getColumnIndexOrThrow("message"));
                msgType[i] = c.getString(c.getColumnIndexOrThrow("type"));
                isclose[i] = c.getInt(c.getColumnIndexOrThrow("isclose"));
                bm[i] = c.getString(c.getColumnIndexOrThrow("bm"));
                array[i] = c.getString(c.getColumnIndexOrThrow("url"));
                notitype[i] = c.getString(c.getColumnIndexOrThrow("ntype"));
                // The stored time is normalised by removing spaces and any am/pm text before
                // splitting on the colon, e.g. " 14:05 " becomes "14:05", giving h=14 and m=5. A
                // value without a colon or with non-digit parts makes temp[1] or parseInt throw.
                time = c.getString(c.getColumnIndexOrThrow("time")).replaceAll(" ", "").replaceAll("am", "").replaceAll("pm", "");
                String[] temp = time.split("\\:");
                h = Integer.parseInt(temp[0]);
                m = Integer.parseInt(temp[1]);
                // stored time is 24-hour; show it as 12-hour with AM/PM
                String amp = "AM";
                // Examples: h=14 becomes 2 PM; h=12 becomes 0 and then 12 PM; h=0 skips this block
                // and becomes 12 AM on the next step.
                if (h >= 12) {
                    h -= 12;
                    amp = "PM";
                }
                if (h == 0) h = 12;
                // m is concatenated as a plain int, so 5 minutes gives "2 : 5" before padZero, and
                // " PM" or " AM" is appended after it.
                msgTime[i] = CalendarUtils.padZero("" + h + " : " + m) + " " + amp;
                msgDate[i] = c.getString(c.getColumnIndexOrThrow("date"));

                // These keys are the ones read elsewhere: idd (stored as an Integer and cast back
                // on row click), bm, msgDate, msgTime and message.
                final HashMap<String, Object> item = new HashMap<String, Object>();
                item.put("idd", id[i]);
                item.put("title", title[i]);
                item.put("isclose", isclose[i]);
                item.put("msgTime", msgTime[i]);

                item.put("msgDate", msgDate[i]);
                item.put("message", message[i]);
                item.put("bm", bm[i]);
                item.put("msgType", msgType[i]);
                item.put("ntype", notitype[i]);
                item.put("urll", array[i]);
                item.put("ismarkk", ismark[i]);

                dataList.add(item);
            }
            // checkdata must match dataList in length because getView indexes it by position; a
            // fresh array starts with nothing checked.
            checkdata = new boolean[dataList.size()];
            // A new adapter is set rather than notifying the old one, because dataList is now a
            // different list object.
            objAdapter = new NotiAdapter(Noti_Fragment.this, dataList);
            listView.setAdapter(objAdapter);
        }
        c.close();
    }

    /**
     * Opens both databases, creates the notification tables if absent, sets up the toolbar with
     * the saved colour and loads the list. loadDatabase has to run after the three findViewById
     * calls because it toggles those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noti_view);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        inflater = (LayoutInflater) getSystemService("layout_inflater");

        prefs = new PreferenceHelper();

        new CalendarDbHelper(this);
        // MODE_PRIVATE keeps both database files in the app's own storage.
        myDatabase = this.openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        SD = this.openOrCreateDatabase("myDB1", MODE_PRIVATE, null);

        // id is AUTOINCREMENT, so ordering by id desc lists rows newest first; the time column is
        // later parsed as "h:m" with optional am/pm text.
        String sql1 = "CREATE TABLE IF NOT EXISTS " + tablename
                + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);";
        String sql2 = "CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer);";
        myDatabase.execSQL(sql1);
        myDatabase.execSQL(sql2);

        Toolbar toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("अधिसूचना");
        setSupportActionBar(toolbar);
        getSupportActionBar().s("अधिसूचना");
        // The toolbar takes the saved colour, the same one applied to dialog buttons, cards and
        // headers below.
        toolbar.setBackgroundColor(CalendarUtils.getSavedColor(this));

        nodata = findViewById(R.id.txtNoNotification);
        adsLayout = findViewById(R.id.ads_lay);
        listView = findViewById(R.id.listView1);

        loadDatabase();
    }

    /**
     * One checked flag per row, read by getView to restore checkbox state on recycled rows; every
     * mode change replaces it with a new array of dataList's size.
     */
    public boolean[] checkdata;

    /**
     * Renders one notification row per map in dataList and wires each row's checkbox, tap and long
     * press into the activity's shared selection state; it reads the outer arrays isclose and
     * checkdata by the same position.
     */
    @SuppressLint({"ResourceAsColor", "InflateParams", "NewApi", "Range"})
    public class NotiAdapter extends ArrayAdapter<HashMap<String, Object>> {
        public NotiAdapter(Context context, ArrayList<HashMap<String, Object>> listEvents) {
            super(context, R.layout.notify_item, listEvents);
        }

        // Caches a row's views in the view's tag so recycled rows skip findViewById.
        public class ViewHolder {
            public TextView t_in_l, dt_fe, h_txt;
            public ImageView delete_img;
            public AppCompatCheckBox Chk;
        }

        // Reassigned on every getView call, so it refers to the holder of the row bound most
        // recently.
        public ViewHolder holder;

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public View getView(final int position1, View convertView, ViewGroup parent) {

            // A recycled view arrives with its holder already in the tag; a new view is inflated
            // and its holder stored there.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.notify_item, null);

                holder = new ViewHolder();

                holder.t_in_l = convertView.findViewById(R.id.textView1);
                holder.dt_fe = convertView.findViewById(R.id.date_txt);
                holder.h_txt = convertView.findViewById(R.id.time_txt);
                holder.delete_img = convertView.findViewById(R.id.cunt);
                holder.Chk = convertView.findViewById(R.id.checkk);

                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }
            // Checkbox visibility follows sel, so entering or leaving selection mode only needs
            // notifyDataSetChanged.
            if (!sel) {
                holder.Chk.setVisibility(View.GONE);
            } else {
                holder.Chk.setVisibility(View.VISIBLE);
            }

            // Badge text is the 1-based position, e.g. the third row shows "3", drawn in the theme
            // colour.
            final int circleNumber = position1 + 1;
            int colorr = theme.getColor();
            IconDrawable drawable = new IconDrawable.IconDrawableBuilder()
                    .build(circleNumber + "", colorr, 15);
            holder.delete_img.setImageDrawable(drawable);

            // State comes from checkdata, not the recycled checkbox, so a reused view does not
            // keep another row's tick.
            holder.Chk.setChecked(checkdata[position1]);

            // The row text is the bm column, not title.
            holder.t_in_l.setText("" + dataList.get(position1).get("bm"));
            holder.dt_fe.setText("" + dataList.get(position1).get("msgDate"));
            holder.h_txt.setText("" + dataList.get(position1).get("msgTime"));


            // The checkbox has already toggled itself when this runs, so its new state is copied
            // into checkdata and this row's fragment is added to or removed from selquery, e.g. id
            // 7 adds " or id='7'". It also clears Allselect and switches the menu to delete plus
            // select-all.
            holder.Chk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Allselect = false;
                    MenuItem delete = menu.findItem(R.id.action_delete);
                    MenuItem refresh = menu.findItem(R.id.action_refresh);
                    MenuItem search = menu.findItem(R.id.action_search);
                    MenuItem addAll = menu.findItem(R.id.action_all);
                    MenuItem unSela = menu.findItem(R.id.action_no);
                    delete.setVisible(true);
                    unSela.setVisible(false);
                    addAll.setVisible(true);
                    refresh.setVisible(false);
                    search.setVisible(false);
                    CheckBox cb = (CheckBox) v;
                    if (cb.isChecked()) {
                        checkdata[position1] = true;
                        selquery = selquery + " or id='" + dataList.get(position1).get("idd") + "'";
                    } else {
                        checkdata[position1] = false;
                        // The quotes around the id keep the match exact: removing " or id='7'"
                        // cannot touch " or id='17'".
                        selquery = selquery.replace(" or id='" + dataList.get(position1).get("idd") + "'", "");
                    }

                }
            });

            // unread notifications are tinted
            if (isclose[position1] == 1) {
                convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#B2DFDB"));
            }
            // In selection mode a tap toggles the checkbox by code and updates checkdata and
            // selquery exactly as a direct checkbox tap does; otherwise it opens the notification.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Allselect = false;
                    if (holder.Chk.getVisibility() == View.VISIBLE) {

                        MenuItem delete = menu.findItem(R.id.action_delete);
                        MenuItem refresh = menu.findItem(R.id.action_refresh);
                        MenuItem search = menu.findItem(R.id.action_search);
                        MenuItem addAll = menu.findItem(R.id.action_all);
                        MenuItem unSela = menu.findItem(R.id.action_no);
                        delete.setVisible(true);
                        unSela.setVisible(false);
                        addAll.setVisible(true);
                        refresh.setVisible(false);
                        search.setVisible(false);
                        CheckBox checkbox = view.findViewById(R.id.checkk);
                        if (!checkbox.isChecked()) {
                            checkbox.setChecked(true);
                            checkdata[position1] = true;
                            selquery = selquery + " or id='" + dataList.get(position1).get("idd") + "'";
                        } else {
                            checkbox.setChecked(false);
                            checkdata[position1] = false;
                            selquery = selquery.replace(" or id='" + dataList.get(position1).get("idd") + "'", "");
                        }
                    } else {
                        // Only the in-memory flag changes here, which is enough for the redraw to
                        // show the row white straight away.
                        isclose[position1] = 1;
                        objAdapter.notifyDataSetChanged();
                        // ST_Activity receives the message, bm as its title, the row id and
                        // Noti_add 0.
                        Intent intent = new Intent(Noti_Fragment.this,
                                ST_Activity.class);
                        intent.putExtra("message", (String) dataList.get(position1).get("message"));
                        intent.putExtra("title", (String) dataList.get(position1).get("bm"));
                        intent.putExtra("idd", ((Integer) dataList.get(position1).get("idd")).intValue());
                        intent.putExtra("Noti_add", 0);
                        startActivity(intent);

                    }
                }
            });

            // A long press starts selection mode with this row as the only selection: selquery is
            // replaced rather than appended, and checkdata is rebuilt with only selectedPosition
            // set. Returning true consumes the event so the normal tap handler does not also fire.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    MenuItem delete = menu.findItem(R.id.action_delete);
                    MenuItem refresh = menu.findItem(R.id.action_refresh);
                    MenuItem search = menu.findItem(R.id.action_search);
                    MenuItem addAll = menu.findItem(R.id.action_all);
                    MenuItem unSela = menu.findItem(R.id.action_no);

                    delete.setVisible(true);
                    addAll.setVisible(true);
                    refresh.setVisible(false);
                    search.setVisible(false);
                    unSela.setVisible(false);
                    getSupportActionBar().m(true);
                    getSupportActionBar().n(true);
                    selquery = " or id='" + dataList.get(position1).get("idd") + "'";

                    sel = true;
                    singleSel = true;
                    Allselect = false;

                    selectedPosition = position1;
                    checkdata[position1] = true;

                    if (sel) {
                        checkdata = new boolean[dataList.size()];
                        for (int i = 0; i < dataList.size(); i++) {
                            if (selectedPosition == i)
                                checkdata[i] = true;
                            else checkdata[i] = false;
                        }
                    } else {
                        checkdata = new boolean[dataList.size()];
                        for (int i = 0; i < dataList.size(); i++) {
                            checkdata[i] = Allselect;
                        }
                    }
                    objAdapter.notifyDataSetChanged();
                    return true;

                }
            });

            return convertView;
        }
    }

    /**
     * Set in onCreateOptionsMenu; every handler that shows or hides items reads it, so those
     * handlers need the options menu to exist first.
     */
    public Menu menu;

    @Override
    public boolean onCreateOptionsMenu(Menu mymenu) {
        menu = mymenu;
        getMenuInflater().inflate(R.menu.toolbar, menu);

        return super.onCreateOptionsMenu(mymenu);
    }

    /**
     * In selection mode Back restores the normal menu (refresh and search shown; delete,
     * select-all and unselect hidden), clears selquery and all selection flags, and redraws with
     * an all-false checkdata. Outside selection mode it finishes the activity; other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                // back first leaves selection mode, then closes the screen
                if (sel) {

                    MenuItem delete = menu.findItem(R.id.action_delete);
                    MenuItem refresh = menu.findItem(R.id.action_refresh);
                    MenuItem search = menu.findItem(R.id.action_search);
                    MenuItem addAll = menu.findItem(R.id.action_all);
                    MenuItem unSela = menu.findItem(R.id.action_no);

                    delete.setVisible(false);
                    addAll.setVisible(false);
                    unSela.setVisible(false);
                    refresh.setVisible(true);
                    search.setVisible(true);

                    getSupportActionBar().m(false);
                    getSupportActionBar().n(false);

                    selquery = "";

                    sel = false;
                    singleSel = false;
                    selectedPosition = 0;
                    Allselect = false;

                    if (sel) {
                        checkdata = new boolean[dataList.size()];
                        for (int i = 0; i < dataList.size(); i++) {
                            if (selectedPosition == i)
                                checkdata[i] = true;
                            else checkdata[i] = false;
                        }
                    } else {
                        checkdata = new boolean[dataList.size()];
                        for (int i = 0; i < dataList.size(); i++) {
                            checkdata[i] = Allselect;
                        }
                    }
                    objAdapter.notifyDataSetChanged();
                    objAdapter.notifyDataSetChanged();
                    return true;
                }
                finish();
                return true;


            default:
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Menu actions switch between two modes: normal, with refresh and search shown, and selection,
     * with delete plus either select-all or unselect shown. Each branch sets the visible items and
     * the selection fields together so they stay in step.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Delete does nothing while selquery is empty; with Allselect the whole table is
            // targeted, otherwise only the ids in selquery.
            case R.id.action_delete:
                if (!selquery.equals("")) {
                    if (Allselect) {
                        delData(selquery, 1, 0);
                    } else {
                        delData(selquery, 0, 0);
                    }
                }
                return true;
            // Info dialog: only its send button is wired, and it just dismisses; its cards and
            // header take the saved colour.
            case R.id.action_info:
                final Dialog dialo5 = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialo5.setContentView(R.layout.info_dia);
                AppCompatButton dismss = (AppCompatButton) dialo5.findViewById(R.id.btnSend);
                CardView cancel_card = (CardView) dialo5.findViewById(R.id.cancel_card);
                CardView ok_card = (CardView) dialo5.findViewById(R.id.ok_card);
                AppCompatTextView head_text = dialo5.findViewById(R.id.textView1);

                cancel_card.setCardBackgroundColor(CalendarUtils.getSavedColor(this));
                ok_card.setCardBackgroundColor(CalendarUtils.getSavedColor(this));
                head_text.setBackgroundColor(CalendarUtils.getSavedColor(this));

                dismss.setOnClickListener(new InfoDismissListener(dialo5));

                dialo5.show();

                return true;
            // Search opens Noti_Search through launcherAct so that a 2001 result can trigger a
            // reload.
            case R.id.action_search:
                Intent inn2 = new Intent(Noti_Fragment.this, Noti_Search.class);
                launcherAct.launch(inn2);

                return true;

            // Enters selection mode with an empty selquery; since singleSel was just set false,
            // every checkdata entry takes Allselect's value.
            case R.id.action_refresh:
                if (emptyView == 0) {
                    // The tapped item hides itself and reappears when selection mode ends.
                    item.setVisible(false);

                    MenuItem delete = menu.findItem(R.id.action_delete);
                    MenuItem addAll = menu.findItem(R.id.action_all);
                    MenuItem unSela = menu.findItem(R.id.action_no);
                    MenuItem search = menu.findItem(R.id.action_search);

                    delete.setVisible(true);
                    addAll.setVisible(true);
                    unSela.setVisible(false);
                    search.setVisible(false);
                    getSupportActionBar().m(true);
                    getSupportActionBar().n(true);


                    selquery = "";
                    sel = true;
                    singleSel = false;
                    selectedPosition = 0;

                    checkdata = new boolean[dataList.size()];
                    for (int i = 0; i < dataList.size(); i++) {
                        if (singleSel)
                            checkdata[i] = selectedPosition == i;
                        else checkdata[i] = Allselect;
                    }
                    objAdapter.notifyDataSetChanged();
                }
                return true;
            // Builds selquery from every entry of the id array, e.g. ids 9 and 4 give " or id='9'
            // or id='4'", checks every row, and swaps select-all for unselect in the menu.
            case R.id.action_all:

                MenuItem delete = menu.findItem(R.id.action_delete);
                MenuItem refresh = menu.findItem(R.id.action_refresh);
                MenuItem search = menu.findItem(R.id.action_search);
                MenuItem addAll = menu.findItem(R.id.action_all);
                MenuItem unSela = menu.findItem(R.id.action_no);

                delete.setVisible(true);

                unSela.setVisible(true);
                addAll.setVisible(false);
                refresh.setVisible(false);
                search.setVisible(false);
                selquery = "";
                for (int i = 0; i < id.length; i++) {
                    selquery = selquery + " or id='" + id[i] + "'";
                }

                sel = true;
                Allselect = true;
                singleSel = false;

                checkdata = new boolean[dataList.size()];
                for (int i = 0; i < dataList.size(); i++) {

                    checkdata[i] = true;

                }
                objAdapter.notifyDataSetChanged();

                return true;

            // Clears selquery and every check but stays in selection mode, swapping unselect back
            // to select-all.
            case R.id.action_no:

                MenuItem delete1 = menu.findItem(R.id.action_delete);
                MenuItem refresh1 = menu.findItem(R.id.action_refresh);
                MenuItem search1 = menu.findItem(R.id.action_search);
                MenuItem unSela1 = menu.findItem(R.id.action_no);
                MenuItem addAll1 = menu.findItem(R.id.action_all);

                delete1.setVisible(true);

                addAll1.setVisible(true);
                unSela1.setVisible(false);
                search1.setVisible(false);
                refresh1.setVisible(false);

                selquery = "";

                Allselect = false;
                sel = true;
                singleSel = false;

                checkdata = new boolean[dataList.size()];
                for (int i = 0; i < dataList.size(); i++) {
                    checkdata[i] = false;
                }
                objAdapter.notifyDataSetChanged();

                return true;
            case R.id.action_save:
                if (emptyView == 0) {
                    MenuItem Remove = menu.findItem(R.id.action_delete);
                    MenuItem AllSel = menu.findItem(R.id.action_all);
                    MenuItem UnSel = menu.findItem(R.id.action_no);

                    MenuItem search2 = menu.findItem(R.id.action_search);

                    MenuItem refresh2 = menu.findItem(R.id.action_refresh);

                    // first tap enters selection mode, the second saves the selection
                    if (refresh2.isVisible()) {

                        Remove.setVisible(true);
                        AllSel.setVisible(true);

                        UnSel.setVisible(false);
                        search2.setVisible(false);
                        refresh2.setVisible(false);

                        getSupportActionBar().m(true);
                        getSupportActionBar().n(true);

                        selquery = "";

                        sel = true;
                        singleSel = false;
                        selectedPosition = 0;

                        checkdata = new boolean[dataList.size()];
                        for (int i = 0; i < dataList.size(); i++) {
                            if (singleSel)
                                checkdata[i] = selectedPosition == i;
                            else checkdata[i] = Allselect;
                        }
                        objAdapter.notifyDataSetChanged();
                    } else {
                        // On the second tap the selection goes to delData with aciton 1, as the
                        // whole table when Allselect is set; an empty selquery does nothing.
                        if (!selquery.equals("")) {
                            if (Allselect) {
                                delData(selquery, 1, 1);
                            } else {
                                delData(selquery, 0, 1);
                            }
                        }
                    }
                }
                return true;
            // The up arrow leaves selection mode with the same resets as Back, but does not finish
            // the activity.
            case android.R.id.home:

                MenuItem delete2 = menu.findItem(R.id.action_delete);
                MenuItem refresh2 = menu.findItem(R.id.action_refresh);
                MenuItem search2 = menu.findItem(R.id.action_search);

                MenuItem addAll2 = menu.findItem(R.id.action_all);
                MenuItem unSela2 = menu.findItem(R.id.action_no);

                delete2.setVisible(false);
                addAll2.setVisible(false);
                unSela2.setVisible(false);
                refresh2.setVisible(true);
                search2.setVisible(true);

                getSupportActionBar().m(false);
                getSupportActionBar().n(false);


                selquery = "";

                sel = false;
                singleSel = false;
                selectedPosition = 0;
                Allselect = false;

                // A new boolean array is all false, so every checkbox is cleared on redraw.
                checkdata = new boolean[dataList.size()];

                objAdapter.notifyDataSetChanged();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // aciton: 0 deletes the selected rows, 1 copies them to the saved list
    public void delData(final String selquery, final int sel, final int aciton) {
        // Builds a full-screen confirmation dialog whose text picks one-row or all-rows wording by
        // sel and delete or save wording by aciton. The parameter sel shadows the field sel; here
        // 1 means all rows.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.nodate_dia);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Button assign = dialog.findViewById(R.id.btnSet);
        Button cancel = dialog.findViewById(R.id.btnok);

        AppCompatTextView headTxt = dialog.findViewById(R.id.head_txt);
        TextView edt = dialog.findViewById(R.id.editText1);


        assign.setText("हाँ");
        cancel.setText("नहीं");
        headTxt.setVisibility(View.GONE);
        if (aciton == 0) {
            if (sel == 0)
                edt.setText("क्या आप इस अधिसूचना को मिटाना चाहते हैं?");
            else edt.setText("क्या आप सभी अधिसूचनाएँ मिटाना चाहते हैं?");
        } else {
            if (sel == 0)
                edt.setText("क्या आप इस अधिसूचना को सेव करना चाहते है?");
            else
                edt.setText("क्या आप सभी अधिसूचनाएँ सेव करना चाहते है ?");
        }


        assign.setBackgroundColor(CalendarUtils.getSavedColor(this));
        cancel.setBackgroundColor(CalendarUtils.getSavedColor(this));


        // Confirm runs the chosen action, then resets the menu and every selection field to normal
        // mode before closing the dialog.
        assign.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("Range")
            public void onClick(View v) {
                // Removes from the preference file named pref the entry whose key is "imgURL"
                // followed by the selection string.
                prefs.editor = Noti_Fragment.this.getSharedPreferences("pref", MODE_PRIVATE).edit();
                prefs.editor.remove("imgURL" + selquery);
                prefs.editor.commit();
                if (aciton == 0) {
                    try {
                        // substring(4) strips the leading " or ", e.g. " or id='7' or id='3'"
                        // becomes "id='7' or id='3'"; with sel 1 the table is emptied regardless
                        // of selquery. SQL errors are printed and the flow continues to the reset
                        // below.
                        if (sel == 0)
                            myDatabase.execSQL("delete from noti_cal where " + selquery.substring(4));
                        else myDatabase.execSQL("delete from noti_cal ");
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Reads the chosen rows from noti_cal and copies each into notify_saved of
                    // myDB1 unless a row with that id is already there, so saving the same row
                    // twice adds no duplicate. The saved title is the bm column.
                    Cursor c = null;
                    try {
                        if (sel == 0)
                            c = myDatabase.rawQuery("select * from noti_cal where  " + selquery.substring(4), null);
                        else c = myDatabase.rawQuery("select * from noti_cal", null);
                        if (c.getCount() != 0) {

                            for (int i = 0; i < c.getCount(); i++) {
                                c.moveToPosition(i);
                                Cursor c2 = SD.rawQuery("select * from notify_saved where id = ?", new String[]{c.getString(c.getColumnIndexOrThrow("id"))});
                                if (c2.getCount() == 0) {
                                    SD.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);", new Object[]{c.getString(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("bm")), c.getString(c.getColumnIndexOrThrow("message"))});
                                }
                                c2.close();
                            }
                        }
                        // The saved dialog appears even when no rows matched.
                        showSavedDialog();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    } finally {
                        c.close();
                    }
                }
                MenuItem delete2 = menu.findItem(R.id.action_delete);
                MenuItem refresh2 = menu.findItem(R.id.action_refresh);
                MenuItem search2 = menu.findItem(R.id.action_search);
                MenuItem unSela2 = menu.findItem(R.id.action_no);
                MenuItem addAll2 = menu.findItem(R.id.action_all);

                delete2.setVisible(false);
                unSela2.setVisible(false);
                addAll2.setVisible(false);
                refresh2.setVisible(true);
                search2.setVisible(true);
                getSupportActionBar().m(false);
                getSupportActionBar().n(false);


                // The Noti_Fragment.this qualifier is needed because the parameters selquery and
                // sel hide the fields.
                Noti_Fragment.this.selquery = "";

                Noti_Fragment.this.sel = false;
                singleSel = false;
                Allselect = false;
                selectedPosition = 0;
                // Deleting changes the rows, so the list is reloaded; saving leaves noti_cal
                // unchanged, so a redraw is enough to hide the checkboxes.
                if (aciton == 0) {
                    loadDatabase();
                } else {
                    objAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
        // Cancel only dismisses; selection state and the menu stay as they were.
        cancel.setOnClickListener(new NodateDismissListener(dialog));
        dialog.show();

    }

    /**
     * Dialog shown after saving: one button finishes the activity, the other only dismisses and
     * leaves the user on the list. setCancelable(false) stops Back and outside taps from closing
     * it.
     */
    public void showSavedDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.info_dia);
        dialog.setCancelable(false);

        CardView cancel_card = dialog.findViewById(R.id.cancel_card);

        AppCompatButton btnSend = dialog.findViewById(R.id.btnSend);
        AppCompatButton btncancel = dialog.findViewById(R.id.btncancel);
        AppCompatTextView textt = dialog.findViewById(R.id.textt);
        cancel_card.setVisibility(View.VISIBLE);
        CardView ok_card = dialog.findViewById(R.id.ok_card);
        AppCompatTextView textView1 = dialog.findViewById(R.id.textView1);
        cancel_card.setCardBackgroundColor(CalendarUtils.getSavedColor(this));
        ok_card.setCardBackgroundColor(CalendarUtils.getSavedColor(this));
        textView1.setBackgroundColor(CalendarUtils.getSavedColor(this));
        btncancel.setText("जारी रहना");
        btnSend.setText("बाहर जाएं");

        textt.setText("इस जानकारी को सहेजते है। सहेजी गयी जानकारी को देखने के लिए होम पेज में सहेजा गया आइकॉन को क्लिक करें।");
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        btncancel.setOnClickListener(new ContinueDismissListener(dialog));
        dialog.show();
    }

    /**
     * The ad loader is paused in both onPause and onStop, resumed in onResume and destroyed in
     * onDestroy; each call checks for null because no loader exists until a non-empty load happens
     * with network.
     */
    @Override
    public void onStop() {
        if (adLoader != null) adLoader.pause();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view analytics event on every resume, carrying the screen name
        // HC3_NOTI_LIST and this class's simple name.
        Bundle bundle = BundleFactory.create("screen_name", "HC3_NOTI_LIST");
        bundle.putString("screen_class", getClass().getSimpleName());
        mFirebaseAnalytics.logEvent("screen_view", bundle);

        if (adLoader != null) adLoader.resume();
    }

    @Override
    public void onPause() {
        if (adLoader != null) adLoader.pause();
        super.onPause();
    }


    @Override
    public void onDestroy() {
        if (adLoader != null) adLoader.destroy();
        super.onDestroy();
    }
}
