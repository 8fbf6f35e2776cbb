/*
 * Click handler for a feedback dialog's submit button. It checks the feedback field and hides the
 * keyboard. When the network is available, it starts FeedbackSendThread2, which reads this
 * object's public fields to build and send the message. It then closes the dialog.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.c1_2;
import app.util.CalendarUtils;

public final class FeedbackSubmitListener2 implements View.OnClickListener {

    public final AppCompatEditText feedbackField;

    public final MainActivityOld2 activity;

    /**
     * FeedbackSendThread2 appends this to the message text only when it is non-empty.
     */
    public final String rating;

    public final AppCompatEditText emailField;

    public final Dialog dialog;

    public FeedbackSubmitListener2(MainActivityOld2 mainActivityOld2, AppCompatEditText appCompatEditText, String str, AppCompatEditText appCompatEditText2, Dialog dialog) {
        this.activity = mainActivityOld2;
        this.feedbackField = appCompatEditText;
        this.rating = str;
        this.emailField = appCompatEditText2;
        this.dialog = dialog;
    }

    /** Without a rating: the message field and the e-mail field. */
    public FeedbackSubmitListener2(MainActivityOld2 activity, AppCompatEditText messageField, AppCompatEditText emailField, Dialog dialog) {
        // Passing "" rather than a rating makes FeedbackSendThread2's isEmpty check skip the
        // rating line.
        this(activity, messageField, "", emailField, dialog);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Everything inside runs only when c1_2.c returns nonzero for the feedback field.
        // Otherwise the last toast is shown and the dialog stays open.
        if (c1_2.c(this.feedbackField) != 0) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.feedbackField.getWindowToken(), 0);
            if (CalendarUtils.isNetworkAvailable(this.activity)) {
                // onClick runs on the UI thread, so Looper.myLooper() binds FeedbackResultHandler2
                // to the main looper. The send thread continues in the background, while the toast
                // and dismiss happen at once without waiting for it.
                new FeedbackSendThread2(this, new FeedbackResultHandler2(this, Looper.myLooper())).start();
                CalendarUtils.showCenteredToast(this.activity, "टिप्पणी भेजा के लिए, धन्यवाद");
                this.dialog.dismiss();
                return;
            }
            // Without network nothing is sent and the dialog stays open, so the user can submit
            // again.
            CalendarUtils.showCenteredToast(this.activity, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            return;
        }
        CalendarUtils.showCenteredToast(this.activity, "\u0905\u092a\u0928\u0947 \u0935\u093f\u091a\u093e\u0930\u094b\u0902 \u0915\u094b \u0932\u093f\u0916\u0947\u0902");
    }
}
