/*
 * Passes the text of two edit fields to the sendFeedback method of one of three activity types on
 * a worker thread, then signals the handler so the caller can react once the call returns. Any
 * mode other than 0 or 1 takes the SmartTools path, so an activity of the wrong type raises a
 * ClassCastException that is caught and printed.
 */
package app.calendar.ui;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

// Do text fields ki values background thread mein activity ko deta hai,
// phir handler ko message bhejta hai. Mode se activity decide hoti hai:
//   mode 0 -> MainActivity
//   mode 1 -> MainActivityOld2
//   mode 2 -> SmartTools
public final class ContentSaveThread extends Thread {
    /**
     * Fixed at construction and read once in run to choose the cast target.
     */
    public final int mode;
    public final AppCompatActivity activity;
    public final AppCompatEditText firstField;
    public final AppCompatEditText secondField;
    /**
     * Receives an empty message with what 0 after the feedback call, whether that call succeeded
     * or threw.
     */
    public final Handler handler;

    public ContentSaveThread(AppCompatActivity activity, AppCompatEditText firstField,
                             AppCompatEditText secondField, Handler handler, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                try {
                    ((MainActivity) activity).sendFeedback(String.valueOf(firstField.getText()),
                            String.valueOf(secondField.getText()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent outside the try, so a failing sendFeedback still wakes the handler, and the
                // handler cannot tell success from failure.
                handler.sendEmptyMessage(0);
                break;
            case 1:
                try {
                    ((MainActivityOld2) activity).sendFeedback(String.valueOf(firstField.getText()),
                            String.valueOf(secondField.getText()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                break;
            default:
                // mode 2, aur koi bhi case jo pehle match nahi hua
                try {
                    ((SmartTools) activity).sendFeedback(String.valueOf(firstField.getText()),
                            String.valueOf(secondField.getText()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
                break;
        }
    }
}
