package ui;

import android.os.Handler;

import app.payment.QuadeVikUtils;

/**
 * Runs on the UI thread once the PDF store has posted a UPI payment's result (MainProductView's
 * onActivityResult): the progress dialog shown while posting closes.
 */
public final class UiRunnable implements Runnable {
    public final Handler handler;

    public UiRunnable(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
            QuadeVikUtils.progressDialog.dismiss();
        }
    }
}
