package app.calendar.feedback;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Whenever the watched button becomes checked, the second button is forced on and the first off.
 */
public final class RadioSwitchToSecondListener implements CompoundButton.OnCheckedChangeListener {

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
     * @param first the first radio button.
     * @param second the second radio button.
     */
    public RadioSwitchToSecondListener(RadioButton first, RadioButton second) {
        this.first = first;
        this.second = second;
    }

    /** {@inheritDoc} */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton,
                                 boolean checked) {
        // When checked, uncheck the first and check the second.
        if (checked) {
            // Unchecking is ignored. setChecked fires the listeners of these buttons only when
            // their state changes.
            this.first.setChecked(false);
            this.second.setChecked(true);
        }
    }

}
