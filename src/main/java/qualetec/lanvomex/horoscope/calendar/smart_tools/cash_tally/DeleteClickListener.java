/*
 * Handles the yes button of the cash-tally delete dialog. It deletes the row at position from the
 * cash_tally table and from CashList_Fragment's parallel lists, refreshes the adapter, shows the
 * empty state when no rows are left, and closes the dialog.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally;

import android.app.Dialog;
import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {

  public final Dialog dialog;

  public final int position;

  public final CashList_Fragment fragment;

  public DeleteClickListener(CashList_Fragment fragment2, int i, Dialog dialog2) {
    fragment = fragment2;
    position = i;
    dialog = dialog2;
  }

  // android.view.View$OnClickListener
  @Override
  public final void onClick(View view) {
    // The id is read from ids before the lists are trimmed. Removing the same index from all four
    // lists afterwards keeps them aligned.
    fragment.myDatabase.execSQL("delete from cash_tally  where id = ? ", new Object[]{fragment.ids.get(position)});
    fragment.ids.remove(position);
    fragment.title.remove(position);
    fragment.time.remove(position);
    fragment.date.remove(position);

    fragment.adapter.notifyDataSetChanged();

    // Deleting the last row hides the list and shows the empty-state layout.
    if (fragment.ids.size() == 0) {
      fragment.emptyTask.setVisibility(View.VISIBLE);
      fragment.listView.setVisibility(View.GONE);
    }

    dialog.dismiss();
  }
}
