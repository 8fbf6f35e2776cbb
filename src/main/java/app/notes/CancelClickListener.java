package app.notes;

import android.content.DialogInterface;

// Dialog button listener that cancels the dialog.
public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also triggers the dialog's cancel listener, unlike dismiss().
        dialog.cancel();
    }
}
