/*
 * Handles the number-change reply on the UI thread: it closes the progress dialog, picks a toast
 * from the reply text and finishes the activity.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Message;

import app.util.CalendarUtils;

public final class ResponseRunnable implements Runnable {
    public final OtpHandler otpHandler;
    public final Message message;

    public ResponseRunnable(OtpHandler otpHandler, Message message) {
        this.otpHandler = otpHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        System.out.println("onPostExecute");
        try {
            // This has its own try block, so a missing or already closed dialog does not stop the
            // reply handling below.
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.message.obj.toString() != null) {
                // Quotes are stripped first, so {"status":"changed"} becomes {status:changed} and
                // matches. Any other reply takes the else branch, and both branches finish the
                // activity.
                if (this.message.obj.toString().replaceAll("\"", "").contains("status:changed")) {
                    this.otpHandler.activity.runOnUiThread(new NumberChangedRunnable(this));
                    this.otpHandler.activity.finish();
                } else {
                    this.otpHandler.activity.runOnUiThread(new NumberExistsRunnable(this));
                    this.otpHandler.activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
