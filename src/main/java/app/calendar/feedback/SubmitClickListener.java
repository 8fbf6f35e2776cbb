/*
 * Validates a feedback choice from the Preview_progi dialog and sends it. A toast rejects the
 * click when nothing is chosen or there is no network. For the button labelled "अन्य" the typed
 * text must be non-blank, and that text is sent. For any other button, its label is sent. The
 * dialog closes only after sending.
 */
package app.calendar.feedback;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi;

public final class SubmitClickListener implements View.OnClickListener {
    public final Preview_progi activity;
    public final RadioGroup radioGroup;
    public final Dialog dialog;
    public final EditText textField;

    public SubmitClickListener(Preview_progi preview_progi, RadioGroup radioGroup, Dialog dialog, EditText editText) {
        this.activity = preview_progi;
        this.radioGroup = radioGroup;
        this.dialog = dialog;
        this.textField = editText;
    }

    @Override
    public final void onClick(View view) {
        // -1 is the RadioGroup value for no selection. This check runs before the network check,
        // so a missing choice is reported first, even offline.
        if (this.radioGroup.getCheckedRadioButtonId() == -1) {
            CalendarUtils.showCenteredToast(this.activity, "कृपया अपनी प्रतिक्रिया चुने और भेजें और धन्यवाद");
            return;
        }

        if (!CalendarUtils.isNetworkAvailable(this.activity)) {
            CalendarUtils.showCenteredToast(this.activity, "कृपया अपना इंटरनेट कनेक्शन जांच करें");
            return;
        }

        int checkedRadioButtonId = this.radioGroup.getCheckedRadioButtonId();
        // The checked id is looked up inside the dialog's own view tree.
        RadioButton radioButton = (RadioButton) dialog.findViewById(checkedRadioButtonId);
        if (radioButton.getText().toString().equals("अन्य")) {
            // trim() makes text of only spaces count as empty, but the untrimmed text is what gets
            // sent.
            if (this.textField.getText().toString().trim().isEmpty()) {
                CalendarUtils.showCenteredToast(this.activity, "अपनी प्रतिक्रिया को टाइप करें और भेजें, धन्यवाद");
                return;
            }
            // The array order is [0] stored "item_type_id", [1] stored "progithar_type", [2]
            // feedback text, [3] the device's Android id.
            this.activity.sendFeedback(new String[]{"" + this.activity.prefs.getString(this.activity, "item_type_id"), "" + this.activity.prefs.getString(this.activity, "progithar_type"), "" + this.textField.getText().toString(), "" + CalendarUtils.getAndroidId(this.activity)});
            this.dialog.dismiss();
        } else {
            this.activity.sendFeedback(new String[]{"" + this.activity.prefs.getString(this.activity, "item_type_id"), "" + this.activity.prefs.getString(this.activity, "progithar_type"), "" + radioButton.getText().toString(), "" + CalendarUtils.getAndroidId(this.activity)});
            this.dialog.dismiss();
        }
    }
}
