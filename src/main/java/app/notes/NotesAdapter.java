/*
 * Binds each Note in the shared list to a row inflated from notes_list_item, showing the title, a
 * bullet, a reformatted timestamp and the description. The list is the same object the activity
 * edits, so the activity must call the adapter's notify methods after each change. NoteViewHolder
 * looks up the four TextViews once per inflated row, so binding only sets text.
 */
package app.notes;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualetec.lanvomex.horoscope.calendar.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// RecyclerView adapter for the note list.
public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {

    /**
     * Held by reference, so the count and contents always reflect the caller's current list.
     */
    public final List<Note> notes;

    public NotesAdapter(ArrayList<Note> notes) {
        this.notes = notes;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notes_list_item, parent, false);
        return new NoteViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        Note note = notes.get(position);
        holder.titleView.setText(note.title);
        // Bullet character
        holder.bulletView.setText(Html.fromHtml("&#8226;"));

        // Format the stored timestamp
        String timestamp = note.timestamp;
        String formattedDate = "";
        // Expects the year-month-day hours:minutes:seconds layout that the tc_notes default
        // timestamp produces.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Text that fails to parse leaves the date view blank rather than showing the raw
            // value.
            Date parsedDate = inputFormat.parse(timestamp);
            // Uses an unpadded day, a short month name, several spaces and a 12-hour clock with an
            // AM/PM marker, so 14:07:09 shows as 02:07:09 PM.
            SimpleDateFormat outputFormat = new SimpleDateFormat("d-MMM-yyyy     hh:mm:ss a");
            formattedDate = outputFormat.format(parsedDate);
        } catch (ParseException e) {
            // ignore
        }
        holder.dateView.setText(formattedDate);

        // Set description
        String desc = note.description;
        holder.descriptionView.setText(desc);
    }

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView bulletView;
        public final TextView dateView;
        public final TextView descriptionView;

        public NoteViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.list_item_noteTitle);
            bulletView = itemView.findViewById(R.id.bullet_textview);
            dateView = itemView.findViewById(R.id.list_item_noteDate);
            descriptionView = itemView.findViewById(R.id.list__item_noteDesc);
        }
    }
}
