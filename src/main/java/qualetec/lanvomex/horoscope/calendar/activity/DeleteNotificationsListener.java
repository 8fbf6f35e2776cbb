/*
 * A click handler for a confirmation dialog that either deletes notification rows from noti_cal or
 * copies them into notify_saved. It then returns the fragment's toolbar and selection state to
 * normal browsing. Both paths first remove the "imgURL" preference keyed by the where clause.
 * After a delete the fragment list is reloaded; after a save it is only redrawn. The dialog is
 * dismissed last.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.database.SQLException;
import android.view.MenuItem;
import android.view.View;

import qualetec.lanvomex.horoscope.calendar.R;

public final class DeleteNotificationsListener implements View.OnClickListener {

	public final Noti_Fragment fragment;
	/**
	 * This is an SQL condition whose first four characters are a prefix that is cut off before
	 * use. The whole string also serves as the suffix of the "imgURL" preference key.
	 */
	public final String whereClause;
	/**
	 * A value of 0 deletes the rows; any other value copies them into notify_saved and leaves
	 * noti_cal unchanged.
	 */
	public final int deleteMode;
	/**
	 * A value of 0 limits the work to rows matching whereClause; any other value covers the whole
	 * noti_cal table.
	 */
	public final int filtered;
	public final Dialog dialog;

	public DeleteNotificationsListener(Noti_Fragment fragment, String whereClause, int deleteMode, int filtered, Dialog dialog) {
		this.fragment = fragment;
		this.whereClause = whereClause;
		this.deleteMode = deleteMode;
		this.filtered = filtered;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The editor is stored on the fragment's prefs object, and commit() writes synchronously
		// before any database work starts.
		fragment.prefs.editor = fragment.getSharedPreferences("pref", 0).edit();
		fragment.prefs.editor.remove("imgURL" + whereClause);
		fragment.prefs.editor.commit();
		if (deleteMode == 0) {
			try {
				if (filtered == 0) {
					// substring(4) drops the prefix, so a 10-character clause sends its last 6
					// characters. A clause shorter than 4 characters throws
					// StringIndexOutOfBoundsException, which the SQLException catch does not
					// handle.
					fragment.notificationDb.execSQL("delete from noti_cal where " + whereClause.substring(4));
				} else {
					fragment.notificationDb.execSQL("delete from noti_cal ");
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else {
            Cursor cursor = null;
            try {
				try {
					if (filtered == 0) {
						cursor = fragment.notificationDb.rawQuery("select * from noti_cal where  " + whereClause.substring(4), null);
					} else {
						cursor = fragment.notificationDb.rawQuery("select * from noti_cal", null);
					}
					// Each selected row is looked up by id in notify_saved and inserted only when
					// absent. With 3 selected rows, one of them already saved, this makes 2
					// inserts. The title is taken from the "bm" column.
					if (cursor.getCount() != 0) {
						for (int l = 0; l < cursor.getCount(); l++) {
							cursor.moveToPosition(l);
                            Cursor savedCursor = fragment.savedDb.rawQuery("select * from notify_saved where id = ?", new String[]{cursor.getString(cursor.getColumnIndexOrThrow("id"))});
                            if (savedCursor.getCount() == 0) {
                                fragment.savedDb.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);", new Object[]{cursor.getString(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("bm")), cursor.getString(cursor.getColumnIndexOrThrow("message"))});
                            }
                            // The per-row cursor is closed inside the loop, so only one is open at
                            // a time.
                            savedCursor.close();
                        }
					}
					// This runs even when no rows matched, but it is skipped when a SQLException
					// is thrown above.
					fragment.onNotificationsSaved();
				} catch (SQLException e2) {
					e2.printStackTrace();
				}
            } finally {
				// The outer cursor is closed here whether the copy succeeded or failed.
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		// findItem returns null for an id missing from the menu, so each of these ids must exist
		// or setVisible throws.
		MenuItem deleteItem = fragment.menu.findItem(R.id.action_delete);
		MenuItem refresh = fragment.menu.findItem(R.id.action_refresh);
		MenuItem search = fragment.menu.findItem(R.id.action_search);
		MenuItem no = fragment.menu.findItem(R.id.action_no);
		MenuItem all = fragment.menu.findItem(R.id.action_all);
		deleteItem.setVisible(false);
		no.setVisible(false);
		all.setVisible(false);
		refresh.setVisible(true);
		search.setVisible(true);
		fragment.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		fragment.getSupportActionBar().setDisplayShowHomeEnabled(false);
		// Selection state is reset so that the next long-press starts a fresh selection with a
		// count of 0.
		fragment.selection = "";
		fragment.isSelecting = Boolean.valueOf(false);
		fragment.isAllSelected = Boolean.valueOf(false);
		fragment.isNoneSelected = Boolean.valueOf(false);
		fragment.selectedCount = 0;
		// After a delete the rows are gone and must be re-queried; after a save noti_cal is
		// unchanged, so a redraw is enough.
		if (deleteMode == 0) {
			fragment.reloadNotifications();
		} else {
			fragment.adapter.notifyDataSetChanged();
		}
		dialog.dismiss();
	}
}
