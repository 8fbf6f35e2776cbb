/*
 * Connects the compass screen to orientation updates by keeping a reference to the compass
 * activity, which rotation tasks read and update.
 */
package app.compass;

import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity;

import sensor.orientation.OrientationListener;

public final class CompassActivityHolder implements OrientationListener.OrientationCallback {
    
    public final Compasss_Activity activity;
    
    public CompassActivityHolder(Compasss_Activity compassActivity) {
        this.activity = compassActivity;
    }
}
