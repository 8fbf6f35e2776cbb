/*
 * Handles the confirm button of a delete dialog in Noti_Mark. It removes one saved image
 * preference and deletes rows from notify_saved. It then puts the toolbar and the selection fields
 * back into normal browsing, reloads the list and closes the dialog. Noti_Mark's prefs, db, menu
 * and selection fields are written directly, and the selection flags are cleared before
 * loadNotifications() runs.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;

import app.prefs.PrefsHelper;
import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Mark;

public final class DeleteNotificationListener implements View.OnClickListener {
    public final Noti_Mark activity;
    public final Dialog dialog;
    /**
     * Used twice: appended to "imgURL" to form the preference key, and with its first four
     * characters cut off as the SQL condition text.
     */
    public final String imageKey;
    /**
     * Chooses between deleting one row (0) and emptying notify_saved (any other value).
     */
    public final int mode;

    public DeleteNotificationListener(Noti_Mark noti_Mark, String str, int i, Dialog dialog) {
        this.activity = noti_Mark;
        this.imageKey = str;
        this.mode = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrefsHelper prefsHelper = this.activity.prefs;
        String key = android.support.v4.media.TextHelpers.builderOf("imgURL").append(this.imageKey).toString();
        // Opens a fresh editor on the "pref" file in mode 0 (MODE_PRIVATE) and keeps it in
        // prefsHelper.editor; commit() writes synchronously before the database step.
        prefsHelper.editor = this.activity.getSharedPreferences("pref", 0).edit();
        prefsHelper.editor.remove(key);
        prefsHelper.editor.commit();
        if (this.mode == 0) {
            // imageKey must have at least four characters, or substring(4) throws
            // StringIndexOutOfBoundsException before any row is deleted.
            this.activity.db.execSQL(android.support.v4.media.TextHelpers.builderOf("delete from notify_saved where ")
                    .append(this.imageKey.substring(4)).append("").toString());
        } else {
            this.activity.db.execSQL("delete from notify_saved ");
        }
        MenuItem findItem = this.activity.menu.findItem(R.id.action_delete);
        MenuItem findItem2 = this.activity.menu.findItem(R.id.action_refresh);
        MenuItem findItem3 = this.activity.menu.findItem(R.id.action_search);
        MenuItem findItem4 = this.activity.menu.findItem(R.id.action_no);
        MenuItem findItem5 = this.activity.menu.findItem(R.id.action_all);
        // Leaves selection mode in the toolbar: delete, no and all are hidden, refresh and search
        // come back, and the home/up arrow is switched off.
        findItem.setVisible(false);
        findItem4.setVisible(false);
        findItem5.setVisible(false);
        findItem2.setVisible(true);
        findItem3.setVisible(true);
        this.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        Noti_Mark noti_Mark = this.activity;
        // Resets every selection field before the reload, so the list is rebuilt with nothing
        // marked.
        noti_Mark.selectionQuery = "";
        Boolean bool = Boolean.FALSE;
        noti_Mark.inSelectionMode = bool;
        noti_Mark.selectAll = bool;
        noti_Mark.hasSelection = bool;
        noti_Mark.selectedIndex = 0;
        noti_Mark.loadNotifications();
        this.dialog.dismiss();
    }
}
