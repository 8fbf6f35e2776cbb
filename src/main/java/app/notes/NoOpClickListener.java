package app.notes;

import android.content.DialogInterface;

// Dialog button listener that does nothing.
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    /**
     * As an AlertDialog button listener, the dialog still closes by default.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
