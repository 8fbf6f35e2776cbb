/*
 * Long-click handler that returns true for every mode, so the long click is consumed and later
 * long-click handling on the view, such as a context menu, does not run.
 */
package app.util;

import android.view.View;

import brinoria.pdf.store.library.WebDetails;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
  public final int mode;

  public ConsumeLongClickListener(int mode) {
    this.mode = mode;
  }

  @Override
  public final boolean onLongClick(View view) {
    switch (this.mode) {
      case 0:
        return true;
      default:
        int code = WebDetails.DEFAULT_FLAG;
        return true;
    }
  }
}
