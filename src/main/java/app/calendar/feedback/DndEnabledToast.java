/*
 * Runnable that shows a centered toast on the fragment's activity; DndResponseTask posts it when
 * the server returns a dnd_value of "1".
 */
package app.calendar.feedback;

import app.util.CalendarUtils;

public final class DndEnabledToast implements Runnable {
    public final DndResponseTask responseTask;
    public DndEnabledToast(DndResponseTask responseTask) {this.responseTask = responseTask;}
    @Override
    public void run() {
        CalendarUtils.showCenteredToast(responseTask.dndHandler.profile.getActivity(), "आपकी जानकारी 2 दिनों के लिए उपयोगकर्ता को प्रदर्शित नहीं की जाएगी।");
    }
}
