/*
 * Shows the text field only while the button with id reportbtn5 is checked. Any other choice hides
 * it with GONE, so it takes no layout space. That includes a cleared group, where checkedId is -1.
 */
package app.calendar.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import qualetec.lanvomex.horoscope.calendar.R;

public final class ShowTextOnCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final EditText textField;

    public ShowTextOnCheckListener(EditText editText) {
        this.textField = editText;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.reportbtn5) {
            this.textField.setVisibility(View.VISIBLE);
        } else {
            this.textField.setVisibility(View.GONE);
        }
    }
}
