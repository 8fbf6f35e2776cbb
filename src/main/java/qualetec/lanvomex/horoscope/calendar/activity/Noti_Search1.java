/*
 * Searches saved notifications in the notify_saved table of a separate "myDB1" database by title
 * and lists the matches with numbered badges. search() is the single query path: the text watcher
 * calls it for non-empty text, and onResume calls it on every return to the screen. Results go
 * into the static items list, which NotiSearch1Adapter shares. Tapping a row opens ST_Activity
 * without writing to any table. A long press opens a confirmation dialog handled by
 * DeleteNotifyClickListener. Back sets result 2000 when dataChanged is true.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import app.callbacks2.DeleteNotifyClickListener;
import app.callbacks2.DialogDismissClickListener;

import app.model.RankedItem;
import app.util.CalendarUtils;
import app.util.ThemeSettings;
import drawable.ColorIconDrawable;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Noti_Search1 extends Activity {
    /**
     * Static and shared with the adapter by reference, so search() refills this list in place and
     * onCreate clears it for a new instance.
     */
    public static ArrayList<RankedItem> items = new ArrayList<>();
    public FirebaseAnalytics firebaseAnalytics;
    public AppCompatEditText searchEdit;
    public AppCompatButton backButton;
    public ListView listView;
    public RelativeLayout noNotificationLayout;
    public SQLiteDatabase database;
    /**
     * The database that search() queries; it is opened on "myDB1" in onCreate.
     */
    public SQLiteDatabase savedDatabase;
    public NotiSearch1Adapter adapter;
    /**
     * Holds the last text seen by the watcher so onResume can restore it and repeat the search.
     */
    public String searchText = "";
    public final ThemeSettings themeSettings = ThemeSettings.DEFAULT;
    public boolean dataChanged = false;

    /**
     * Finds rows whose title contains str, with single quotes doubled for the SQL literal. An
     * empty str gives like '%%', which matches every row whose title is not null, so a call with
     * no text lists all saved notifications. With zero matches the list is hidden but items keeps
     * its old contents.
     */
    public final void search(String str) {
        Cursor rawQuery = this.savedDatabase.rawQuery("select * from notify_saved where title like '%" + str.replace("'", "''") + "%' ", null);
        if (rawQuery.getCount() != 0) {
            this.listView.setVisibility(0);
            this.noNotificationLayout.setVisibility(8);
            items.clear();
            for (int i = 0; i < rawQuery.getCount(); i++) {
                rawQuery.moveToPosition(i);
                int i2 = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("id"));
                String string = rawQuery.getString(rawQuery.getColumnIndexOrThrow("title"));
                RankedItem rankedItem = new RankedItem();
                rankedItem.id = i2;
                rankedItem.title = string;
                rankedItem.message = rawQuery.getString(rawQuery.getColumnIndexOrThrow("message"));
                // Saved rows have no closed state here; the value is fixed at 0 and the adapter
                // paints every row white anyway.
                rankedItem.isClose = 0;
                // Both title and displayTitle take the title column.
                rankedItem.displayTitle = rawQuery.getString(rawQuery.getColumnIndexOrThrow("title"));
                items.add(rankedItem);
            }
            // Needed because items was changed in place.
            this.adapter.notifyDataSetChanged();
        } else {
            this.listView.setVisibility(8);
            this.noNotificationLayout.setVisibility(0);
        }
        // Closed on both branches.
        rawQuery.close();
    }

    /**
     * Full-screen translucent confirmation dialog from nodate_dia with the header hidden. The
     * confirm button passes the row id string and the dialog to DeleteNotifyClickListener. The
     * other button goes to DialogDismissClickListener.
     */
    private void showDeleteDialog(final String str) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.nodate_dia);
        
        dialog.getWindow().setLayout(-1, -1);
        
        Button button = dialog.findViewById(R.id.btnSet);
        Button button2 = dialog.findViewById(R.id.btnok);
        TextView textView = dialog.findViewById(R.id.head_txt);
        TextView textView2 = dialog.findViewById(R.id.editText1);
        
        textView.setVisibility(8);
        button.setText("हाँ");
        button2.setText("नहीं");
        textView2.setText("क्या आप इस अधिसूचना को मिटाना चाहते हैं?");
        
        button.setBackgroundColor(CalendarUtils.getPrimaryColor());
        button2.setBackgroundColor(CalendarUtils.getPrimaryColor());
        
        button.setOnClickListener(new DeleteNotifyClickListener(this, str, dialog));
        button2.setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        if (this.dataChanged) {
            // The caller receives 2000 only when dataChanged is true; otherwise no result is set.
            setResult(2000);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_noti_search);
        
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.database = openOrCreateDatabase("myDB", 0, null);
        // Two databases are opened; the search reads only "myDB1" through savedDatabase.
        this.savedDatabase = openOrCreateDatabase("myDB1", 0, null);
        
        this.searchEdit = findViewById(R.id.clearable_edit);
        this.backButton = findViewById(R.id.back_but);
        LinearLayout linearLayout = findViewById(R.id.ads_lay);
        this.noNotificationLayout = findViewById(R.id.txtNoNotification);
        this.listView = findViewById(R.id.list);
        
        // Clears rows left by an earlier instance before the adapter is attached.
        items.clear();
        this.adapter = new NotiSearch1Adapter(this, items);
        this.listView.setAdapter(this.adapter);
        
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // requireNonNull throws if getText() returns null.
                Noti_Search1.this.searchText = Objects.requireNonNull(Noti_Search1.this.searchEdit.getText()).toString();
                if (!Noti_Search1.this.searchEdit.getText().toString().isEmpty()) {
                    Noti_Search1.this.search(Noti_Search1.this.searchEdit.getText().toString());
                } else {
                    // An empty field hides the list (8 is View.GONE) and shows the empty layout (0
                    // is View.VISIBLE).
                    Noti_Search1.this.listView.setVisibility(8);
                    Noti_Search1.this.noNotificationLayout.setVisibility(0);
                }
            }
        });
        
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Noti_Search1.this.onBackPressed();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "HC3_Save_noti_search");
        bundle.putString("screen_class", getClass().getSimpleName());
        this.firebaseAnalytics.logEvent("screen_view", bundle);
        // Setting the text fires the watcher, and search() then runs once more whatever the text
        // is. With empty text the watcher first hides the list, and search("") then shows every
        // saved row. So on first opening, all saved notifications are listed.
        this.searchEdit.setText(this.searchText);
        // Moves the cursor to the end of the restored text.
        this.searchEdit.setSelection(Objects.requireNonNull(this.searchEdit.getText()).length());
        search(this.searchText);
    }

    @Override
    public void onDestroy() {
        if (this.database != null) {
            this.database.close();
        }
        if (this.savedDatabase != null) {
            this.savedDatabase.close();
        }
        super.onDestroy();
    }

    public final class NotiSearch1Adapter extends BaseAdapter {
        public final List<RankedItem> entries;
        public final Activity activity;
        /**
         * Fetched on the first getView call.
         */
        public LayoutInflater inflater = null;

        public NotiSearch1Adapter(Activity activity, ArrayList<RankedItem> arrayList) {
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
            // The id is the list position, not the row id.
            return (long) i;
        }

        @Override
        public final View getView(final int i, View view, ViewGroup viewGroup) {
            if (this.inflater == null) {
                this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            
            // A recycled view is reused, so the text, icon, listeners and background are all reset
            // below for the current position.
            View view2 = view != null ? view : this.inflater.inflate(R.layout.notify_item1, null);
            TextView textView = view2.findViewById(R.id.textView1);
            ImageView imageView = view2.findViewById(R.id.cunt);
            
            // Badge text is position + 1, so the first row shows 1.
            imageView.setImageDrawable(new ColorIconDrawable.ColorIconBuilder().buildIcon(Noti_Search1.this.themeSettings.getColor(), 15, "" + (i + 1)));
            
            final RankedItem rankedItem = this.entries.get(i);
            textView.setText("" + rankedItem.displayTitle);
            
            view2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Looked up again by the captured position when the click happens.
                    RankedItem rankedItem = NotiSearch1Adapter.this.entries.get(i);
                    Intent intent = new Intent(Noti_Search1.this, ST_Activity.class);
                    intent.putExtra("message", rankedItem.message);
                    // Passes title; this is the same value that displayTitle shows.
                    intent.putExtra("title", rankedItem.title);
                    intent.putExtra("idd", rankedItem.id);
                    intent.putExtra("Noti_add", 0); 
                    Noti_Search1.this.startActivity(intent);
                }
            });
            
            view2.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    RankedItem rankedItem = NotiSearch1Adapter.this.entries.get(i);
                    // Passes the row id as a string to the delete dialog.
                    Noti_Search1.this.showDeleteDialog("" + rankedItem.id);
                    return true;
                }
            });
            
            // Always white, because saved rows carry no closed state.
            view2.setBackgroundColor(Color.parseColor("#FFFFFF"));
            return view2;
        }
    }
}
