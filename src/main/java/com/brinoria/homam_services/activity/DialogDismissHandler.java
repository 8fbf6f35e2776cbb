/*
 * Routes a dialog dismissal to a static handler on one of five screens, passing both the captured
 * dialog and the DialogInterface received. Indices 0 to 3 are fixed; 4 and any other value,
 * including a negative one, go to Homam_View_Completetrans.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.content.DialogInterface;

/** Forwards a dialog dismissal to the screen handler selected by {@code which}. */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
  public final int which;
  /**
   * Captured at construction; it is passed alongside, not in place of, the DialogInterface given
   * to onDismiss.
   */
  public final Dialog dialog;

  public DialogDismissHandler(Dialog dialog, int which) {
    this.which = which;
    this.dialog = dialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    switch (this.which) {
      case 0:
        Homam_EditDetails.onDialogDismiss(this.dialog, dialogInterface);
        return;
      case 1:
        Homam_Home_screen.onExitDialogDismiss(this.dialog, dialogInterface);
        return;
      case 2:
        Homam_Payment_Activity.onDialogDismissed(this.dialog, dialogInterface);
        return;
      case 3:
        Homam_SecondUser_Details.onUserDialogDismiss(this.dialog, dialogInterface);
        return;
      default:
        Homam_View_Completetrans.onDialogDismiss(this.dialog, dialogInterface);
        return;
    }
  }
}
