package util;

import android.app.Activity;

/**
 * The compass screen's helper: the compass points by heading (degrees, ascending) and their
 * names, read by the rotation task to name the current heading.
 */
public final class ActivityHelper {

    public static final int[] HEADING_ANGLES = {0, 45, 90, 135, 180, 225, 270, 315, 360};

    public static final String[] HEADING_NAMES = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};

    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
