/*
 * Shows saved notes in a ListView from parallel arrays that must each be at least as long as
 * descriptions, since descriptions sets the row count. Each row gets its title, description and
 * subtitle text, plus an over label and an icon switched on or off by flags. A card click writes
 * the note's date and id as strings into the "pref" shared preferences and then starts
 * Notes_Fragment as an activity.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment;

public final class NotesAdapter extends ArrayAdapter<String> {
    public final String[] descriptions;
    public final String[] title;
    public final String[] subtitles;
    public final Activity activity;
    public final String[] dates;
    public final int[] hasIcon;
    public final int[] overFlags;
    public final int[] ids;
    public NotesAdapter(Activity activity, String[] titles, String[] descriptions, String[] subtitles, int[] iconFlags, int[] overFlags, int[] ids, String[] dates) {
        // The super constructor gets notify_item and descriptions, so the row count follows
        // descriptions.length. getView, however, inflates notes_item itself and never uses that
        // layout.
        super(activity, R.layout.notify_item, descriptions);
        this.activity = activity;
        this.title = titles;
        this.descriptions = descriptions;
        this.subtitles = subtitles;
        this.hasIcon = iconFlags;
        this.overFlags = overFlags;
        this.ids = ids;
        this.dates = dates;

    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A fresh view is inflated for every row and convertView is ignored. With a null parent,
        // the layout parameters of the XML root are not applied.
        final View root = layoutInflater.inflate(R.layout.notes_item, null, true);
        TextView titleView = (TextView) root.findViewById(R.id.textView1);
        TextView des = (TextView) root.findViewById(R.id.textView2);
        TextView sub = (TextView) root.findViewById(R.id.textView3);
        titleView.setText(this.title[position]);
        des.setText(this.descriptions[position]);
        sub.setText(this.subtitles[position]);
        // Only an over flag of exactly 2 shows the label; any other value, such as 0 or 1, hides
        // it.
        if (this.overFlags[position] == 2) {
            TextView over = (TextView) root.findViewById(R.id.over_txt);
            over.setVisibility(View.VISIBLE);
        }
        else {
            TextView over = (TextView) root.findViewById(R.id.over_txt);
            over.setVisibility(View.GONE);
        }
        // An icon flag of 0 hides the icon; any other value shows it.
        if (this.hasIcon[position] == 0) {
            ImageView imageView = (ImageView) root.findViewById(R.id.icon);
            imageView.setVisibility(View.GONE);
        }
        else {
            ImageView imageView = (ImageView) root.findViewById(R.id.icon);
            imageView.setVisibility(View.VISIBLE);
        }
        CardView itemCard = (CardView) root.findViewById(R.id.item_card);
        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The date and id are stored as strings in the same "pref" file under "notes_date"
                // and "notes_id". Each commit writes synchronously, so both values are saved
                // before the next screen starts.
                String dateS = android.support.v4.media.TextHelpers.builderOf("").append(dates[position]).toString();
                SharedPreferences datePrefs = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor dateEditor = datePrefs.edit();
                dateEditor.putString("notes_date", dateS);
                dateEditor.commit();
                // The int id is turned into text the same way as the date, so it is read back as a
                // string, not an int.
                String idS = android.support.v4.media.TextHelpers.builderOf("").append(ids[position]).toString();

                SharedPreferences idPrefs = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor idEditor = idPrefs.edit();
                idEditor.putString("notes_id", idS);
                idEditor.commit();
                // Notes_Fragment is launched as an activity, so it must be declared as one; it
                // starts only after both preference writes have finished.
                Intent intent = new Intent(activity, Notes_Fragment.class);
                activity.startActivity(intent);
            }
        });
        return root;
    }
}
