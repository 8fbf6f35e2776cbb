/*
 * Runnable that shows a centered error toast; DndResponseTask posts it for a status other than
 * dnd_updated or an unreadable response.
 */
package app.calendar.feedback;

import app.util.CalendarUtils;

public final class DndErrorToast implements Runnable {
    public final DndResponseTask responseTask;
    public DndErrorToast(DndResponseTask responseTask) {this.responseTask = responseTask;}
    @Override
    public void run() {
        CalendarUtils.showCenteredToast(responseTask.dndHandler.profile.getActivity(), "कोई त्रुटि हुई है। कृपया पुन: प्रयास करें।");
    }
}
