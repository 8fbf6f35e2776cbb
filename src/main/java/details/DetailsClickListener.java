package details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.callbacks.ClickHandler;
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity;

/**
 * Click on a world clock row's remove icon (kind 0): asks before the zone is removed; the yes
 * button hands the row and the dialog to ClickHandler kind 9, which deletes the zone.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final Clock_Activity.WorldClockAdapter adapter;
    public final int position;
    public final int kind;

    public DetailsClickListener(Clock_Activity.WorldClockAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Clock_Activity activity = (Clock_Activity) adapter.context;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("क्या आप इसे हटाना चाहते हैं?")
                .setNegativeButton("नहीं", null)
                .setPositiveButton("हाँ", (DialogInterface.OnClickListener) null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(activity, position, dialog, 9));
    }
}
