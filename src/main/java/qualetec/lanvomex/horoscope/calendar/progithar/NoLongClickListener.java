package qualetec.lanvomex.horoscope.calendar.progithar;

import android.view.View;

/**
 * Attached to the plan web view in Paytm_activity1.
 */
public final class NoLongClickListener implements View.OnLongClickListener {
   // Consumes long clicks so the web view shows no selection menu.
   @Override
   public final boolean onLongClick(View v) {
      return true;
   }
}
