package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.c1_2;

import app.util.CalendarUtils;

/**
 * Submit button of the feedback dialog. With no message text, or with no network, a toast is shown
 * and the dialog stays open. Otherwise the feedback is sent on a background thread and the dialog
 * closes.
 */
public final class FeedbackSubmitListener implements View.OnClickListener {
    public final MainActivityOld2 activity;
    public final AppCompatEditText emailField;
    public final AppCompatEditText messageField;
    public final Dialog dialog;

    public FeedbackSubmitListener(MainActivityOld2 activity, AppCompatEditText messageField, AppCompatEditText emailField, Dialog dialog) {
        this.activity = activity;
        this.messageField = messageField;
        this.emailField = emailField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A result of 0 keeps the dialog open and shows a prompt.
        if (c1_2.c(messageField) == 0) {
            CalendarUtils.showCenteredToast(activity, "\u0905\u092a\u0928\u0947 \u0935\u093f\u091a\u093e\u0930\u094b\u0902 \u0915\u094b \u0932\u093f\u0916\u0947\u0902");
            return;
        }

        ((InputMethodManager) activity.getSystemService("input_method"))
                .hideSoftInputFromWindow(messageField.getWindowToken(), 0);
        messageField.getText().toString();

        if (!CalendarUtils.isNetworkAvailable(activity)) {
            CalendarUtils.showCenteredToast(activity, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
        } else {
            // Built on the calling UI thread. Its only job after the send is to post a no-op
            // runnable.
            final Handler handler = new Handler(Looper.myLooper()) {
                @Override
                public final void handleMessage(Message message) {
                    activity.runOnUiThread(new EmptyRunnable());
                }
            };
            new Thread() {
                @Override
                public final void run() {
                    try {
                        // The network call runs off the UI thread. Failures are only printed, and
                        // the handler message is sent either way.
                        activity.sendFeedback(messageField.getText().toString(), emailField.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    handler.sendEmptyMessage(0);
                }
            }.start();
            // The thank-you toast and dismiss run right after the thread starts, before the send
            // finishes and whatever its result.
            CalendarUtils.showCenteredToast(activity, "\u091f\u093f\u092a\u094d\u092a\u0923\u0940 \u092d\u0947\u091c\u093e \u0915\u0947 \u0932\u093f\u090f, \u0927\u0928\u094d\u092f\u0935\u093e\u0926");
            dialog.dismiss();
        }
    }
}
