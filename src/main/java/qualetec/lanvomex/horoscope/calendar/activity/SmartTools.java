/*
 * Shows a four-column grid of utility tools that the user can reorder by long-press drag, and
 * keeps that order in preferences. onCreate opens a local SQLite database and makes sure a
 * transaction table exists. It builds the item list either from the parallel built-in title and
 * icon arrays or from the saved "~"-joined order, then appends any built-in tools not yet in it.
 * ToolsAdapter is attached together with an ItemTouchHelper driven by TouchCallback, and every
 * move rewrites the saved order string that the next onCreate reads back. The menu opens search,
 * the info dialog or a feedback dialog, and sendFeedback posts form fields through ApiClient.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.SharedClickDispatcher;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks2.DialogCancelOrDismissListener;
import app.callbacks2.DragSharedClickListener;
import app.callbacks2.ShareToolSubmitListener;
import app.callbacks2.SmartToolsDismissHandler;
import app.callbacks2.UiMessageThread;
import app.clicklisteners.ClickDispatcher;
import app.util.CalendarUtils;

import dragdrop.MoveAdapter;
import dragdrop.TouchCallback;
import network.ApiClient;
import app.prefs.PrefsHelper;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.custom_views.draglistview.DragListAdapter;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SmartTools extends AppCompatActivity {


    /**
     * Preference helper behind every persisted value here: the saved tool order, the info and demo
     * counters, the version-keyed flag and the Main_Daily_Click flag.
     */
    public PrefsHelper prefs;
    /**
     * Opened in onCreate and closed in onDestroy, so it is usable only between those two calls.
     */
    public SQLiteDatabase database;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public FirebaseAnalytics analytics;
    public RecyclerView recyclerView;
    /**
     * Shared with ToolsAdapter so that a long press on a card can start a drag.
     */
    public ItemTouchHelper touchHelper;
    public static final int DEFAULT_POS = 0;

    /**
     * Each Pair holds a stable id in first, which getItemId returns, and a "title,icon" string in
     * second; the adapter works on this same list object.
     */
    public ArrayList<Pair<Long, String>> toolList;

    /**
     * Parallel to toolIcons by index, with 24 entries each, so index x pairs title x with icon x.
     * A title must not contain a comma, because entries are split on ',' when bound and saved.
     */
    public String[] toolTitles = {"आयु की गणना करें", "आयु में अंतर",
            "नकद गणना", "Stop Watch", "Bell Sound", "Om Sound", "Compass", "Notes", "Simple Interest", "Compound Interest",
            "EMI Calculator", "GST Calculator", "Unit Converter", "Calendar Date(+/-)", "Coin Toss", "Cash Book",
            "IFSC", "Internet Speed Meter", "Mileage Calculator", "Number to Word", "Percentage Calculator",
            "Tracker","World Clock", "BMI Calculator"};

    /**
     * Each name is looked up at bind time as a drawable resource name.
     */
    public String[] toolIcons = {"age_calculator_icon_new", "age_difference_icon_new",
            "tally_icon", "stopwatch", "bell_ring", "ohm", "compass", "notes_iconn", "simple_inter", "compound_inter",
            "emi_calc", "gst_inter", "converter", "calendar_date_plus_and_minus", "coin_toss", "expense_manager",
            "ifsc_code","internet_speed", "mileage_calculator", "numbers_to_word", "percentage_calculator", "tracker",
            "world_clock","bmi"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_tools);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = new PrefsHelper();
        database = openOrCreateDatabase("myDB1", MODE_PRIVATE, null);
        // IF NOT EXISTS lets repeat launches run this without touching existing rows.
        String create_transaction_table = "CREATE TABLE IF NOT EXISTS  transactionTable (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,amount INTEGER NOT NULL,category TEXT,description TEXT,date INTEGER,transactionType TEXT);";
        database.execSQL(create_transaction_table);
        toolbar = findViewById(R.id.app_bar);
        appBarLayout = findViewById(R.id.app_bar_lay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(prefs.getString(SmartTools.this, "fess_title"));
        getSupportActionBar().setTitle(prefs.getString(SmartTools.this, "fess_title"));
        recyclerView = findViewById(R.id.listt);
        recyclerView.setVerticalScrollBarEnabled(true);
        //----------------------Tool Items Arrangement-------------------//
        toolList = new ArrayList<>();
        // An empty saved string means no order has been saved yet, so the default order is used
        // with ids 0 to 23.
        if (prefs.getString(SmartTools.this, "tool_pos_val").equals("")) {
            for (int x = 0; x < toolTitles.length; x++) {
                toolList.add(new Pair<>((long) x, toolTitles[x] + "," + toolIcons[x]));
            }
        } else {
            // Saved order: entries separated by "~", each entry as "title,icon"
            String[] split = prefs.getString(SmartTools.this, "tool_pos_val").split("\\~");
            System.out.println("===/// " + split.length);
            for (int x = 0; x < split.length; x++) {
                System.out.println("===/// " + split[x]);
                // Saved entries get ids 0 to split.length-1 in their saved order.
                toolList.add(new Pair<>((long) x, split[x]));
            }
            // Built-in tools missing from the saved order are appended at the end.
            for (int x = 0; x < toolTitles.length; x++) {
                // Ids are offset by split.length so they cannot collide with saved ids. For
                // example, with 20 saved entries, saved ids run 0 to 19 and built-in index 3 gets
                // id 23.
                Pair<Long, String> tool = new Pair<>((long) (split.length + x), toolTitles[x] + "," + toolIcons[x]);
                boolean saved = false;
                // Compares the whole "title,icon" string against every item, including tools
                // appended earlier in this loop. A built-in whose title or icon text differs from
                // the saved text counts as not saved and is appended.
                for (Pair<Long, String> item : toolList) saved |= item.second.equals(tool.second);
                if (!saved) toolList.add(tool);
            }
        }

        recyclerView.setLayoutManager(new GridLayoutManager(SmartTools.this, 4));
        final ToolsAdapter adapter = new ToolsAdapter(SmartTools.this, toolList);
        recyclerView.setAdapter(adapter);
        // TouchCallback wraps the adapter, so a drag reaches onItemMove.
        TouchCallback callback = new TouchCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));

        // Shows the hint while the counter reads below 3. For example, counter values 0, 1 and 2
        // each show it once and then raise the counter by one.
        if (prefs.getInt(SmartTools.this, "samrt_info_shown") < 3) {

            showInfoDialog();
            prefs.putInt(SmartTools.this, "samrt_info_shown", prefs.getInt(SmartTools.this, "samrt_info_shown") + 1);
        }
        // The key includes the version code, for example version code 12 gives "DB_MOVE_neww12",
        // so each new version code reads its own fresh key.
        int ver = prefs.getInt(SmartTools.this, "DB_MOVE_neww" + CalendarUtils.getVersionCode(this));
        if (ver == 0) {
            CalendarUtils.showProgress(SmartTools.this, "लोड हो रहा है कृपया प्रतीक्षा करें ", false).show();
            // onCreate runs on the main thread, so the handler is bound to the main looper and
            // messages from the worker thread are handled there.
            SmartToolsDismissHandler handler = new SmartToolsDismissHandler(SmartTools.this, Looper.myLooper());
            UiMessageThread thread = new UiMessageThread(SmartTools.this, handler);
            thread.start();

        }
    }

    /**
     * Grid adapter over the activity's tool list. It binds each "title,icon" entry to a card,
     * starts drags on long press, and saves the full order to preferences after every move.
     */
    public class ToolsAdapter extends DragListAdapter<Pair<Long, String>, ToolsAdapter.ToolViewHolder> implements MoveAdapter {

        public final int layoutRes;
        public final int dragHandleId;
        public final boolean dragEnabled;
        public SmartTools activity;

        /**
         * The context must be a SmartTools instance, otherwise the cast throws ClassCastException.
         * mItemList becomes the same list as the activity's toolList, so moves reorder both.
         */
        public ToolsAdapter(Context context, ArrayList toolList) {
            layoutRes = R.layout.list_item1;
            dragHandleId = R.id.item_layout;
            dragEnabled = true;
            this.activity = (SmartTools) context;
            // Stable ids come from Pair.first through getItemId.
            setHasStableIds(true);
            mItemList = toolList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ToolsAdapter.ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new ToolsAdapter.ToolViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ToolsAdapter.ToolViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Each item is stored as "title,icon"
            String[] list = mItemList.get(position).second.split("\\,");
            @SuppressLint("DiscouragedApi")
            int resId = activity.getResources().getIdentifier(list[1], "drawable", activity.getPackageName());
            holder.itemView.setTag(list[0]);
            holder.icon.setImageResource(resId);
            holder.title.setText(list[0]);
            // The position is captured at bind time. onItemMove calls notifyDataSetChanged, which
            // rebinds every card, so these listeners get the new positions after a move.
            holder.card.setOnClickListener(new ClickDispatcher(this, position, 1));
            holder.card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Starts a drag through the shared touchHelper right away on long press.
                    touchHelper.startDrag(holder);
                    return true;
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return mItemList.get(position).first;
        }

        @Override
        public void onItemDismiss(int position) {
            mItemList.remove(position);
            notifyItemRemoved(position);
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // Removes and then reinserts the item. For example, moving 0 to 2 in [A,B,C] gives
            // [B,C] after the removal and [B,C,A] after the insert.
            Pair<Long, String> item = mItemList.get(fromPosition);
            mItemList.remove(fromPosition);
            mItemList.add(toPosition, item);
            notifyDataSetChanged();
            // Persist the new order as "name,icon" entries joined by "~"
            StringBuilder string = new StringBuilder();
            for (int i = 0; i < mItemList.size(); i++) {
                String[] data = mItemList.get(i).second.split("\\,");
                if (i == 0) {
                    string = new StringBuilder(data[0] + "," + data[1]);
                } else {
                    string.append("~").append(data[0]).append(",").append(data[1]);
                }
            }
            prefs.putString(SmartTools.this, "tool_pos_val", string.toString());
        }


        /**
         * Holds the title, icon and card views of one grid cell; the card is also passed to the
         * base as the drag handle id.
         */
        public class ToolViewHolder extends DragListAdapter.DragViewHolder {

            public TextView title;
            public ImageView icon;
            public CardView card;

            @Override
            public void onItemClicked() {

            }

            public ToolViewHolder(View itemView) {
                // Hands the handle id and the enabled flag to DragViewHolder.
                super(itemView, dragHandleId, dragEnabled);
                title = itemView.findViewById(R.id.tvName);
                icon = itemView.findViewById(R.id.icon);
                LinearLayout square_layout = itemView.findViewById(R.id.lay_item);
                card = itemView.findViewById(R.id.item_layout);
            }

        }

    }

    /**
     * Called from onCreate for the first launches and from the info menu item. Dismissing the hint
     * can lead into the one-time demo animation.
     */
    public void showInfoDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(SmartTools.this);
        alert.setTitle("सूचना");
        alert.setMessage("\"Long Press and Drag & Drop\" से टूल को अपने इच्छित स्थान पर रखें ।");
        alert.setCancelable(true);
        // DialogCancelOrDismissListener(0) handles the single positive button.
        DialogCancelOrDismissListener alertDialogCancel = new DialogCancelOrDismissListener(0);
        alert.setPositiveButton("ठीक", alertDialogCancel);
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The demo runs only while this flag reads 0; setting it to 1 after showing limits
                // it to the first dismissal.
                if (prefs.getInt(SmartTools.this, "samrt_demo_shown") == 0) {
                    {
                        // Fullscreen translucent dialog in which two sample cards animate in
                        // opposite directions to show dragging.
                        final Dialog dialog1 = new Dialog(SmartTools.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog1.setContentView(R.layout.demo_animation_dialog_lay);
                        Animation animationRight = AnimationUtils.loadAnimation(SmartTools.this, R.anim.move_left);
                        Button button = dialog1.findViewById(R.id.enter);
                        CardView cardView1 = dialog1.findViewById(R.id.list_item_3);
                        CardView cardView2 = dialog1.findViewById(R.id.list_item_4);
                        button.setBackgroundColor(CalendarUtils.getThemeColor(SmartTools.this));
                        Animation animation2 = AnimationUtils.loadAnimation(SmartTools.this, R.anim.move_right);
                        cardView1.startAnimation(animationRight);
                        cardView2.startAnimation(animation2);
                        button.setOnClickListener(new DragSharedClickListener(SmartTools.this, dialog1));
                        // Back and outside touches do not close it; its button listener receives
                        // dialog1.
                        dialog1.setCancelable(false);
                        dialog1.show();
                        prefs.putInt(SmartTools.this, "samrt_demo_shown", 1);

                    }
                }
            }
        });
        alert.create().show();
    }

    /**
     * Builds one form map and waits for ApiClient.post to return the response string on the
     * calling thread. IOException, including UnsupportedEncodingException from encode, is caught
     * and printed.
     */
    public void sendFeedback(String feedback, String mail) {
        try {
            ApiClient j = new ApiClient();
            // Feedback is URL-encoded before it goes into the map; the empty feedtype encodes to
            // an empty string.
            String newfeddback = URLEncoder.encode(feedback, "UTF-8");
            String feedtype = URLEncoder.encode("", "UTF-8");
            String url = "https://www.app-feedback.example/apps/appfeedback.php";
            ArrayList<Map<String, String>> map_arr = new ArrayList<>();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("type", "HC3_Smart_Tools");
            map.put("feedback", "" + newfeddback);
            map.put("feedtype", "" + feedtype);
            // The email value goes into the map without URL-encoding, unlike the feedback.
            map.put("email", mail);
            map.put("vcode", "" + CalendarUtils.getVersionCode(this));
            map.put("model", CalendarUtils.getDeviceName());
            map_arr.add(map);
            String responseee = j.post(url, map_arr);
            System.out.println("response : " + responseee);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When Main_Daily_Click reads 1, MainActivity is started after finishing; the home button
        // follows the same rule.
        if (prefs.getInt(SmartTools.this, "Main_Daily_Click") == 1) {
            finish();
            startActivity(new Intent(SmartTools.this, MainActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.smart_tool_menu, menu);
        return super.onCreateOptionsMenu(menu);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // The action_share item opens SmartToolsSearch instead of sharing.
            Intent searchIntent = new Intent(SmartTools.this, SmartToolsSearch.class);
            startActivity(searchIntent);
        } else if (item.getItemId() == R.id.action_info) {
            showInfoDialog();
        } else if (item.getItemId() == R.id.action_feed) {
            // The email field is hidden and feed requests focus last, so input starts in the
            // feedback box.
            final Dialog dialog12 = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog12.setContentView(R.layout.send_feedback);
            TextView txt1 = dialog12.findViewById(R.id.textView1);
            AppCompatButton btn = dialog12.findViewById(R.id.btnSend);
            AppCompatTextView policy_link = dialog12.findViewById(R.id.polcy_txt);
            LinearLayout layout = dialog12.findViewById(R.id.sharemainlayy1);
            AppCompatEditText feed = dialog12.findViewById(R.id.editText1);
            AppCompatEditText mail_txt = dialog12.findViewById(R.id.mail_txt);
            mail_txt.requestFocus();
            txt1.setBackgroundColor(CalendarUtils.getThemeColor(this));
            layout.setBackgroundResource(R.drawable.feed_back_3);
            policy_link.setTextColor(CalendarUtils.getThemeColor(this));
            txt1.setText("यदि आपको अन्य स्मार्ट टूल की आवश्यकता हो तो हमें भेजें।");
            feed.requestFocus();
            mail_txt.setVisibility(View.GONE);
            policy_link.setOnClickListener(new SharedClickDispatcher(this, 7));
            // The submit listener receives both fields and the dialog to handle sending and
            // closing.
            btn.setOnClickListener(new ShareToolSubmitListener(this, feed, mail_txt, dialog12));
            dialog12.show();
        } else if (item.getItemId() == android.R.id.home) {
            if (prefs.getInt(SmartTools.this, "Main_Daily_Click") == 1) {
                finish();
                startActivity(new Intent(SmartTools.this, MainActivity.class));
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onDestroy() {
        // Closes the database that onCreate opened.
        database.close();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // Logs a screen view on every resume, not only on first creation.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_SmartTools");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Uses the same tag as item id, item name and content type in one select_content event.
     */
    public void logSelectContent(String tag) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, tag);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, tag);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, tag);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
