package qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.DigitalClockView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * The world clock's header clock: shows the device's current time and keeps it ticking.
 */
public class DigitalClockView extends TextClock {

    public DigitalClockView(Context context) {
        super(context);
    }

    public DigitalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
