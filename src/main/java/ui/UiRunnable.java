package ui;

import app.payment.QuadeVikUtils;

/**
 * Runs on the UI thread once a PDF store screen (MainProductView, MainActivity, WebDetails) has
 * posted a UPI payment's result: the progress dialog shown while posting closes, as WebDetailsSingle
 * does in place.
 */
public final class UiRunnable implements Runnable {
    public final Object owner;

    public UiRunnable(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
            QuadeVikUtils.progressDialog.dismiss();
        }
    }
}
