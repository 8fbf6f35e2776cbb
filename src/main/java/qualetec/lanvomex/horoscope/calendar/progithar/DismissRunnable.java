/*
 * Runs on the UI thread once feedback has been posted. It dismisses CalendarUtils.progressDialog,
 * then queues ComplaintSentRunnable so the toast follows the closed dialog.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import app.util.CalendarUtils;

public final class DismissRunnable implements Runnable {
    public final DismissHandler handler;

    public DismissRunnable(DismissHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {

        // Any exception, such as a null or detached dialog, is only logged, so the toast is still
        // queued.
        try{
            CalendarUtils.progressDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
        handler.activity.runOnUiThread(new ComplaintSentRunnable(this));
    }

}
