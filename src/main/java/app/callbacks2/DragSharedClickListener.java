/*
 * Click listener that writes the value "draged" under the key "drag" through the SmartTools
 * activity's prefs helper and then closes the dialog.
 */
package app.callbacks2;

public final class DragSharedClickListener implements android.view.View.OnClickListener {

    public final qualetec.lanvomex.horoscope.calendar.activity.SmartTools smartTools;
    public final android.app.Dialog dialog;

    public DragSharedClickListener(qualetec.lanvomex.horoscope.calendar.activity.SmartTools smartTools, android.app.Dialog dialog) {
        this.smartTools = smartTools;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        qualetec.lanvomex.horoscope.calendar.activity.SmartTools smartTools = this.smartTools;
        // The activity is passed both as the prefs owner and as the context argument. The write
        // comes before dismiss(), so it has already been made when the dialog's dismiss callbacks
        // run.
        smartTools.prefs.putString(smartTools, "drag", "draged");
        dialog.dismiss();
    }
}
