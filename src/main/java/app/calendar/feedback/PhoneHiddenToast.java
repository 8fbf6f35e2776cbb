/*
 * Runnable that shows a centered toast; DndResponseTask posts it when a dnd_updated response
 * carries a dnd_value other than "0" or "1".
 */
package app.calendar.feedback;

import app.util.CalendarUtils;

public final class PhoneHiddenToast implements Runnable {
    public final DndResponseTask responseTask;
    public PhoneHiddenToast(DndResponseTask responseTask) {this.responseTask = responseTask;}
    @Override
    public void run() {
        CalendarUtils.showCenteredToast(responseTask.dndHandler.profile.getActivity(), "आपका फ़ोन नंबर 2 दिनों के लिए उपयोगकर्ता को नहीं दिखाया जाएगा।");
    }
}
