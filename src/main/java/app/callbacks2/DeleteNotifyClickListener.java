/*
 * Handles a confirm click by deleting one row from notify_saved through the search activity's
 * database. It then puts the current search text back into the search field with the cursor at its
 * end, marks the activity as deleted and closes the dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search1;

import java.util.Objects;

public final class DeleteNotifyClickListener implements View.OnClickListener {
    public final Noti_Search1 searchActivity;
    public final int mode;
    public final String savedId;
    public final Dialog dialog;

    public DeleteNotifyClickListener(Noti_Search1 searchActivity, String savedId, Dialog dialog) {
        this.searchActivity = searchActivity;
        // The only constructor fixes mode at 0, so onClick takes the delete-by-id branch.
        this.mode = 0;
        this.savedId = savedId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            // Quotes are doubled so the id cannot break out of the SQL literal
            searchActivity.db.execSQL("delete from notify_saved where id = '" + String.valueOf(savedId).replace("'", "''") + "'");
        } else {
            searchActivity.database.execSQL("delete from notify_saved ");
        }
        searchActivity.searchEdit.setText(searchActivity.searchText);
        // requireNonNull throws if the field's text is null; otherwise the cursor moves to the end
        // of the restored text.
        searchActivity.searchEdit.setSelection(Objects.requireNonNull(searchActivity.searchEdit.getText()).length());
        searchActivity.deleted = true;
        dialog.dismiss();
    }
}
