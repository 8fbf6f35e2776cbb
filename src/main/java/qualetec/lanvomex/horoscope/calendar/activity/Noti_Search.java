/*
 * Searches the notification rows of the "noti_cal" table in the app-private "myDB" database as the
 * user types, and lists the rows whose bm column contains the typed text. The static items list is
 * the only data store: the activity and NotiSearchAdapter hold the same list, and each keystroke
 * clears it, refills it from a cursor and notifies the adapter. Tapping a row marks it closed in
 * the table and opens ST_Activity with its message. A long press opens a confirmation dialog whose
 * yes button is handled by DeleteSearchListener. Back sets result 2001 when dataChanged is true.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks2.DeleteSearchListener;
import app.callbacks2.DialogCloseListener;

import app.model.RankedItem;
import app.util.CalendarUtils;
import app.util.ThemeSettings;
import drawable.ColorIconDrawable;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Noti_Search extends Activity {
    /**
     * Static, so it outlives any one instance of the activity; onCreate clears it before building
     * the adapter. The adapter keeps this same reference, so results must be written into this
     * list and never into a new one.
     */
    public static ArrayList<RankedItem> items = new ArrayList<>();
    public RelativeLayout noNotificationLayout;
    public FirebaseAnalytics firebaseAnalytics;
    public AppCompatEditText searchEdit;
    public AppCompatButton backButton;
    public ListView listView;

    public SQLiteDatabase database;

    public NotiSearchAdapter adapter;
    /**
     * Last text seen by the watcher; onResume writes it back into the field, which fires the
     * watcher and reruns the query.
     */
    public String searchText = "";
    public String tableName = "noti_cal";
    public final ThemeSettings themeSettings = ThemeSettings.DEFAULT;
    /**
     * When true at back press, the caller receives result code 2001; otherwise no result is set.
     */
    public boolean dataChanged = false;

    @Override
    public final void onBackPressed() {
        if (this.dataChanged) {
            setResult(2001);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_noti_search);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Mode 0 is Context.MODE_PRIVATE; the database is created on first use if absent.
        this.database = openOrCreateDatabase("myDB", 0, null);
        this.searchEdit = (AppCompatEditText) findViewById(R.id.clearable_edit);
        this.backButton = (AppCompatButton) findViewById(R.id.back_but);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ads_lay);
        this.noNotificationLayout = (RelativeLayout) findViewById(R.id.txtNoNotification);
        this.listView = (ListView) findViewById(R.id.list);
        // Empties any rows left in the static list by an earlier instance before the adapter first
        // draws.
        items.clear();
        this.adapter = new NotiSearchAdapter(this, items);
        this.listView.setAdapter(this.adapter);
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // requireNonNull throws NullPointerException if getText() returns null, rather
                // than storing "null" as the query.
                Noti_Search.this.searchText = Objects.requireNonNull(Noti_Search.this.searchEdit.getText()).toString();
                // An empty query lists nothing; it hides the list and shows the empty layout.
                if (!Noti_Search.this.searchEdit.getText().toString().isEmpty()) {
                    // Single quotes are doubled so that text such as it's stays inside the SQL
                    // string literal. The text is wrapped in % signs, so typing ab runs bm like
                    // '%ab%' and matches ab anywhere in the column. A % or _ typed by the user
                    // acts as a LIKE wildcard.
                    Cursor rawQuery = Noti_Search.this.database.rawQuery("select * from " + Noti_Search.this.tableName + " where bm like '%" + Noti_Search.this.searchEdit.getText().toString().replace("'", "''") + "%' ", null);
                    // With zero matches the list is only hidden, so the previous results stay in
                    // items until the next query that finds rows.
                    if (rawQuery.getCount() != 0) {
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        Noti_Search.this.listView.setVisibility(0);
                        Noti_Search.this.noNotificationLayout.setVisibility(8);
                        Noti_Search.items.clear();
                        // Reads rows by absolute position, from 0 to getCount() - 1.
                        for (int i4 = 0; i4 < rawQuery.getCount(); i4++) {
                            rawQuery.moveToPosition(i4);
                            int i5 = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                            String string = rawQuery.getString(rawQuery.getColumnIndexOrThrow("title"));
                            RankedItem rankedItem = new RankedItem();
                            rankedItem.id = i5;
                            rankedItem.title = string;
                            rankedItem.message = rawQuery.getString(rawQuery.getColumnIndexOrThrow("message"));
                            rawQuery.getString(rawQuery.getColumnIndexOrThrow("type"));
                            // getView later reads isclose: 1 paints the row white and any other
                            // value paints it in the tint colour.
                            rankedItem.isClose = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("isclose"));
                            // The shown title comes from bm, the same column the search matches,
                            // not from the title column.
                            rankedItem.displayTitle = rawQuery.getString(rawQuery.getColumnIndexOrThrow("bm"));
                            rawQuery.getString(rawQuery.getColumnIndexOrThrow("url"));
                            rawQuery.getString(rawQuery.getColumnIndexOrThrow("ntype"));
                            Noti_Search.items.add(rankedItem);
                        }
                        // The ListView redraws only after this call, because the list was changed
                        // in place.
                        Noti_Search.this.adapter.notifyDataSetChanged();
                    } else {
                        Noti_Search.this.listView.setVisibility(8);
                        Noti_Search.this.noNotificationLayout.setVisibility(0);
                    }
                    // Closed on both the match and the no-match branch, but the empty-text path
                    // never opens a cursor.
                    rawQuery.close();
                    return;
                }
                Noti_Search.this.listView.setVisibility(8);
                Noti_Search.this.noNotificationLayout.setVisibility(0);
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Routes through onBackPressed so the dataChanged result code also applies to the
                // toolbar back button.
                Noti_Search.this.onBackPressed();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "HC3_NOTI_SEARCH");
        bundle.putString("screen_class", getClass().getSimpleName());
        this.firebaseAnalytics.logEvent("screen_view", bundle);
        // Setting the saved text fires onTextChanged, so the list is queried again on every return
        // to the screen. A row marked closed by a tap therefore shows as white when the user comes
        // back.
        this.searchEdit.setText(this.searchText);
        AppCompatEditText appCompatEditText = this.searchEdit;
        // Puts the cursor after the last character of the restored text.
        appCompatEditText.setSelection(appCompatEditText.getText().length());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.database.close();
    }

    /**
     * Builds a full-screen translucent dialog from nodate_dia with the header hidden and both
     * buttons in the primary colour. The row id arrives as a string. The confirm button is handed
     * to DeleteSearchListener with that id and the dialog, and the other button to
     * DialogCloseListener.
     */
    private void showDeleteDialog(String str) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.nodate_dia);
        // -1 is MATCH_PARENT in both directions, so the dialog window fills the screen.
        dialog.getWindow().setLayout(-1, -1);
        Button button = (Button) dialog.findViewById(R.id.btnSet);
        Button button2 = (Button) dialog.findViewById(R.id.btnok);
        TextView textView = (TextView) dialog.findViewById(R.id.head_txt);
        TextView textView2 = (TextView) dialog.findViewById(R.id.editText1);
        textView.setVisibility(8);
        button.setText("हाँ");
        button2.setText("नहीं");
        textView2.setText("क्या आप इस अधिसूचना को मिटाना चाहते हैं?");
        button.setBackgroundColor(CalendarUtils.getPrimaryColor());
        button2.setBackgroundColor(CalendarUtils.getPrimaryColor());
        button.setOnClickListener(new DeleteSearchListener(this, str, dialog));
        button2.setOnClickListener(new DialogCloseListener(dialog));
        dialog.show();
    }

    /**
     * Draws the shared static list. The number badge comes from the list position, not from the
     * row id.
     */
    public final class NotiSearchAdapter extends BaseAdapter {
        public final List<RankedItem> entries;

        public final Activity activity;

        /**
         * Fetched on the first getView call and reused after that.
         */
        public LayoutInflater inflater = null;

        public NotiSearchAdapter(Activity activity, ArrayList<RankedItem> arrayList) {
            this.activity = activity;
            this.entries = arrayList;
        }

        @Override
        public final int getCount() {
            return this.entries.size();
        }

        @Override
        public final Object getItem(int i) {
            return this.entries.get(i);
        }

        @Override
        public final long getItemId(final int i) {
            // The id is the position, not the database row id.
            return (long) i;
        }

        @Override
        public final View getView(final int i, View view, ViewGroup viewGroup) {
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            }
            if (view == null) {
                // A recycled row is reused as it is, so every call below must reset the text,
                // icon, listeners and background, or values from another row would show.
                view = this.inflater.inflate(R.layout.notify_item1, null);
            }
            TextView textView = (TextView) view.findViewById(R.id.textView1);
            ImageView imageView = (ImageView) view.findViewById(R.id.cunt);
            // The badge shows the 1-based position: row 0 shows 1, row 4 shows 5.
            imageView.setImageDrawable(new ColorIconDrawable.ColorIconBuilder().buildIcon(Noti_Search.this.themeSettings.getColor(), 15, "" + (i + 1)));
            final RankedItem rankedItem = this.entries.get(i);
            textView.setText("" + rankedItem.displayTitle);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The row is fetched again at click time by the captured position i, from the
                    // list as it is then.
                    RankedItem rankedItem = NotiSearchAdapter.this.entries.get(i);
                    // Sets isclose to 1 before opening the detail screen, so the row turns white
                    // when onResume reruns the search.
                    Noti_Search.this.database.execSQL("update noti_cal set isclose='1' where id='" + rankedItem.id + "'");
                    Intent intent = new Intent(Noti_Search.this, ST_Activity.class);
                    intent.putExtra("message", rankedItem.message);
                    intent.putExtra("title", rankedItem.displayTitle);
                    intent.putExtra("idd", rankedItem.id);
                    intent.putExtra("Noti_add", 0);
                    Noti_Search.this.startActivity(intent);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    RankedItem rankedItem = NotiSearchAdapter.this.entries.get(i);
                    Noti_Search noti_Search = Noti_Search.this;
                    noti_Search.showDeleteDialog("" + rankedItem.id);
                    return true;
                }
            });
            // Closed rows (isClose == 1) are white; any other value gives #B2DFDB.
            view.setBackgroundColor(Color.parseColor(rankedItem.isClose == 1 ? "#FFFFFF" : "#B2DFDB"));
            return view;
        }
    }
}
