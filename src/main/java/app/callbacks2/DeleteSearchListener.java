/*
 * Handles the confirm button of a delete dialog in Noti_Search. It deletes the entry with the
 * given id from noti_cal and notify_mark, then writes the current search text back into the field.
 * It sets reloadPending and closes the dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search;

import java.util.Objects;

public final class DeleteSearchListener implements View.OnClickListener {
    public final String id;
    public final int mode;
    public final Dialog dialog;
    public final Noti_Search search;

    public DeleteSearchListener(Noti_Search noti_Search, String str, Dialog dialog) {
        this.search = noti_Search;
        this.mode = 0;
        this.id = str;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.mode == 0) {
            // The id is passed as a bound argument, and the same id is removed from both tables so
            // neither keeps the entry.
            this.search.db.execSQL("delete from noti_cal where id = ?", new Object[]{this.id});
            this.search.db.execSQL("delete from notify_mark where id = ?", new Object[]{this.id});
        } else {
            this.search.db.execSQL("delete from noti_cal ");
        }
        Noti_Search noti_Search = this.search;
        // Writes searchText back and puts the cursor at its end; requireNonNull throws
        // NullPointerException if getText() returns null.
        noti_Search.searchField.setText(noti_Search.searchText);
        AppCompatEditText appCompatEditText = this.search.searchField;
        Editable text = appCompatEditText.getText();
        Objects.requireNonNull(text);
        appCompatEditText.setSelection(text.length());
        this.search.reloadPending = true;
        this.dialog.dismiss();
    }
}
