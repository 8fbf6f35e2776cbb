/*
 * Handles the send button of a feedback dialog in MainActivityOld. It checks that the first field
 * holds more than whitespace, hides the keyboard, and when the network is up sends both fields
 * from a worker thread. It then thanks the user and closes the dialog without waiting for the
 * send.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import app.util.CalendarUtils;

public final class FeedbackOldClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText messageInput;

    public final MainActivityOld activity;

    @Override
    public final void onClick(View v) {
        // When the trimmed name field is empty, nothing is sent and the dialog stays open.
        if (FeedbackOldClickListener.this.nameInput.getText().toString().trim().length() == 0) {
            // The dialog stays open so the user can type and press again.
            CalendarUtils.showCenteredToast(FeedbackOldClickListener.this.activity, "अपने विचारों को लिखें");
        } else {
            ((InputMethodManager) FeedbackOldClickListener.this.activity.getSystemService("input_method")).hideSoftInputFromWindow(FeedbackOldClickListener.this.nameInput.getWindowToken(), 0);
            FeedbackOldClickListener.this.nameInput.getText().toString();
            // Without a network the dialog also stays open and only the toast at the end is shown.
            if (CalendarUtils.isNetworkAvailable(FeedbackOldClickListener.this.activity)) {
                // onClick runs on the UI thread, so this handler is bound to that looper; its only
                // action is posting an EmptyOldRunnable.
                final Handler handler = new Handler(Looper.myLooper()) {
                    @Override
                    public void handleMessage(Message message) {
                        Runnable runnable = new EmptyOldRunnable();
                        FeedbackOldClickListener.this.activity.runOnUiThread(runnable);
                    }
                };
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // Both fields are read here when the worker runs, not at click time;
                            // an exception from sendfeedback is printed and the handler is still
                            // signaled.
                            FeedbackOldClickListener.this.activity.sendfeedback(FeedbackOldClickListener.this.nameInput.getText().toString(), FeedbackOldClickListener.this.messageInput.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        handler.sendEmptyMessage(0);
                    }
                }.start();
                // The thank-you toast and dismissal happen at once, whatever the send's outcome.
                CalendarUtils.showCenteredToast(FeedbackOldClickListener.this.activity, "टिप्पणी भेजा के लिए, धन्यवाद");
                FeedbackOldClickListener.this.dialog.dismiss();
                return;
            }
            CalendarUtils.showCenteredToast(FeedbackOldClickListener.this.activity, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
        }
    }

    public FeedbackOldClickListener(MainActivityOld activity, AppCompatEditText appCompatEditText,
                                    AppCompatEditText appCompatEditText2, Dialog dialog) {
        this.activity = activity;
        this.nameInput = appCompatEditText;
        this.messageInput = appCompatEditText2;
        this.dialog = dialog;
    }
}
