/*
 * Routes a dismissal to one of two static handlers with the captured dialog: index 0 goes to
 * Homam_EditDetails, and any other value goes to Homam_SecondUser_Details, matching cases 0 and 3
 * of DialogDismissHandler.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.content.DialogInterface;

/** Forwards a dialog dismissal to the screen handler selected by {@code which}. */
public final class EditDetailsDismissHandler implements DialogInterface.OnDismissListener {
  public final int which;
  public final Dialog dialog;

  public EditDetailsDismissHandler(Dialog dialog, int which) {
    this.which = which;
    this.dialog = dialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    int i = this.which;
    if (i == 0) {
      Homam_EditDetails.onDialogDismiss(this.dialog, dialogInterface);
    } else {
      Homam_SecondUser_Details.onUserDialogDismiss(this.dialog, dialogInterface);
    }
  }
}
