/*
 * Background thread for SmartTools. It reads the text of two input fields and passes both to
 * sendFeedback. It then sends empty message 0 to the handler, a SmartToolsUiHandler, whether or
 * not the call threw.
 */
package app.callbacks2;

import android.os.Handler;

import androidx.appcompat.widget.AppCompatEditText;

import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

public final class SmartToolsSaveThread extends Thread {
    public final Handler handler;
    public final AppCompatEditText nameField;
    public final AppCompatEditText valueField;
    public final SmartTools tools;

    public SmartToolsSaveThread(SmartTools smartTools, AppCompatEditText appCompatEditText,
                                AppCompatEditText appCompatEditText2, SmartToolsUiHandler smartToolsUiHandler) {
        this.tools = smartTools;
        this.nameField = appCompatEditText;
        this.valueField = appCompatEditText2;
        this.handler = smartToolsUiHandler;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            // The name field's text comes first and the value field's second; swapping the
            // arguments would send them in the wrong order.
            this.tools.sendFeedback(
                    this.nameField.getText().toString(),
                    this.valueField.getText().toString()
            );
        } catch (Exception e) {
            // Failures are printed only; the handler still runs next.
            e.printStackTrace();
        }
        // Outside the try block, so the UI step runs after both success and failure.
        this.handler.sendEmptyMessage(0);
    }
}
