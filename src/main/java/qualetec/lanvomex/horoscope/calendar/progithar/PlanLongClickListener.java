package qualetec.lanvomex.horoscope.calendar.progithar;

import android.view.View;

/**
 * Attached to the web view in Plan_Activity. It behaves the same as NoLongClickListener.
 */
public final class PlanLongClickListener implements View.OnLongClickListener {
   // Consumes long clicks so the web view shows no selection menu.
   @Override
   public final boolean onLongClick(View v) {
      return true;
   }
}
