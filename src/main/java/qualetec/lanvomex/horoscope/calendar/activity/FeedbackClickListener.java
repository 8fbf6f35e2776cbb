/*
 * Handles the submit button of a feedback dialog. If the check on the feedback field gives zero,
 * only a toast is shown. Otherwise the keyboard is hidden and, when the network is available, a
 * FeedbackSendThread is started with this listener and a FeedbackHandler. A toast is then shown
 * and the dialog dismissed. The thread reads the fields and the rating from this object, so they
 * must stay set while it runs.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.c1_2;

import app.util.CalendarUtils;

public final class FeedbackClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AppCompatEditText feedbackEditText;
    /**
     * FeedbackSendThread appends this to the feedback text unless it is empty; the four-argument
     * constructor passes an empty string.
     */
    public final String rating;
    public final AppCompatEditText nameEditText;
    public final Dialog dialog;

    public FeedbackClickListener(MainActivity activity, AppCompatEditText feedbackEditText, String rating, AppCompatEditText nameEditText, Dialog dialog) {
        this.activity = activity;
        this.feedbackEditText = feedbackEditText;
        this.rating = rating;
        this.nameEditText = nameEditText;
        this.dialog = dialog;
    }

    /** Without a rating: the first field is the feedback, the second the contact. */
    public FeedbackClickListener(MainActivity activity, AppCompatEditText appCompatEditText,
                                 AppCompatEditText appCompatEditText2, Dialog dialog) {
        this(activity, appCompatEditText, "", appCompatEditText2, dialog);
    }

    @Override
    public final void onClick(View view) {
        if (c1_2.c(feedbackEditText) == 0) {
            CalendarUtils.showCenteredToast(activity, "अपने विचारों को लिखें");
        } else {
            // The keyboard is hidden using the feedback field's window token before the dialog
            // goes away.
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(feedbackEditText.getWindowToken(), 0);
            // Without network only a toast is shown, and the dialog stays open with its text.
            if (CalendarUtils.isNetworkAvailable(activity)) {
                // myLooper is the looper of the thread handling the click, so the thread's
                // completion message is delivered back there.
                final FeedbackHandler handler = new FeedbackHandler(this, Looper.myLooper());
                FeedbackSendThread connectionThread = new FeedbackSendThread(this, handler);
                connectionThread.start();
                // The toast and the dismissal happen at once, without waiting for the send to
                // finish or checking its result.
                CalendarUtils.showCenteredToast(activity, "टिप्पणी भेजा के लिए, धन्यवाद");
                dialog.dismiss();
            } else
                CalendarUtils.showCenteredToast(activity, "कृपया अंतरजाल से जोड़ना करें ");
        }
    }
}
