/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
   /**
    * Held for the listener's whole life; each click calls dismiss on it.
    */
   public final Dialog limit_dialog;

   public DialogDismissListener(Dialog limit_dialog) {
      this.limit_dialog = limit_dialog;
   }

   @Override
   public final void onClick(View v) {
      this.limit_dialog.dismiss();
   }
}
