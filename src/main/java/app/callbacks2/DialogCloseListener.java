/*
 * Click handler that dismisses the dialog given to its constructor, whichever view was clicked.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogCloseListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
