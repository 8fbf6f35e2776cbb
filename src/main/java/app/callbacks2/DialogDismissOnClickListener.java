/*
 * Dialog button listener that dismisses whichever dialog reported the click, ignoring which button
 * index was pressed.
 */
package app.callbacks2;

import android.content.DialogInterface;

public final class DialogDismissOnClickListener implements DialogInterface.OnClickListener {
    public DialogDismissOnClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
