package app.calendar.feedback;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Whenever the watched button becomes checked, the first button is forced on and the second off.
 */
public final class RadioSwitchToFirstListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The first radio button.
     */
    public final RadioButton first;
    /**
     * The second radio button.
     */
    public final RadioButton second;

    /**
     * The initialization of the radio button.
     *
     * @param first radio button.
     * @param second radio button.
     */
    public RadioSwitchToFirstListener(RadioButton first, RadioButton second) {
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton,
                                 boolean checked) {
        // When checked, check the first and uncheck the second.
        if (checked) {
            // Unchecking is ignored. setChecked fires the listeners of these buttons only when
            // their state changes.
            this.first.setChecked(true);
            this.second.setChecked(false);
        }
    }

}
