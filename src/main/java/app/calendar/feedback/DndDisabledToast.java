/*
 * Runnable that shows a centered toast on the fragment's activity; DndResponseTask posts it when
 * the server returns a dnd_value of "0".
 */
package app.calendar.feedback;

import app.util.CalendarUtils;

public final class DndDisabledToast implements Runnable {
    public final DndResponseTask responseTask;
    public DndDisabledToast(DndResponseTask responseTask) {this.responseTask = responseTask;}
    @Override
    public void run() {
        CalendarUtils.showCenteredToast(responseTask.dndHandler.profile.getActivity(), "आपकी जानकारी उपयोगकर्ता को दिखाई जाएगी।");
    }
}
