/*
 * Click handler for the yes button of a delete confirmation. It works directly on the public state
 * of a CashList_Fragment at a fixed row position.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally;

import android.app.Dialog;
import android.view.View;

// Deletes the chosen cash tally entry and updates the list.
public final class CashDeleteListener implements View.OnClickListener {
    public final CashList_Fragment fragment;
    public final int position;
    public final Dialog dialog;

    public CashDeleteListener(CashList_Fragment fragment, int position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The row's id is read before the lists are trimmed, and all four removals use the same
        // index so the parallel lists stay aligned.
        fragment.myDatabase.execSQL("delete from cash_tally  where id = ?", new Object[]{fragment.ids.get(position)});
        fragment.ids.remove(position);
        fragment.title.remove(position);
        fragment.time.remove(position);
        fragment.date.remove(position);
        fragment.adapter.notifyDataSetChanged();
        // When the last row is deleted, the empty view replaces the list.
        if (fragment.ids.size() == 0) {
            fragment.emptyTask.setVisibility(View.VISIBLE);
            fragment.listView.setVisibility(View.GONE);
        }
        dialog.dismiss();

    }
}
