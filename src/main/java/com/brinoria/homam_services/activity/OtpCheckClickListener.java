/*
 * Handles a button in a dialog on either of two screens, with kind fixed by the constructor used.
 * On the home screen the click is passed to Homam_Home_screen.openAccountAfterRetry with the
 * dialog and view. On the PDF store's MainActivity it first checks the network. When online it
 * closes the dialog, shows a loading dialog and queues a check request that asks the server to
 * send an OTP to the entered mobile number. When offline it only shows a toast.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualetec.lanvomex.horoscope.calendar.R;

/** Click listener for dialogs on the home screen and on the PDF store's main screen. */
public final class OtpCheckClickListener implements View.OnClickListener {
    /**
     * 0 from the home screen constructor, 1 from the MainActivity one; onClick treats every
     * nonzero value as the MainActivity case and casts host to match.
     */
    public final int kind;
    public final Dialog dialog;
    public final AppCompatActivity host;

    public OtpCheckClickListener(com.brinoria.homam_services.activity.Homam_Home_screen activity, Dialog dialog) {
        this.kind = 0;
        this.dialog = dialog;
        this.host = activity;
    }

    public OtpCheckClickListener(brinoria.pdf.store.library.MainActivity activity, Dialog dialog) {
        this.kind = 1;
        this.host = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> com.brinoria.homam_services.activity.Homam_Home_screen.openAccountAfterRetry(dialog, (com.brinoria.homam_services.activity.Homam_Home_screen) host, view);
            default -> {
                brinoria.pdf.store.library.MainActivity activity = (brinoria.pdf.store.library.MainActivity) host;
                Dialog dialog1 = dialog;
                activity.getClass();
                if (app.payment.QuadeVikUtils.isNetworkAvailable(activity)) {
                    // The dialog is dismissed before the progress dialog appears and the request
                    // is queued. The reply is handled by SendOtpCallback.
                    dialog1.dismiss();
                    app.payment.QuadeVikUtils.showProgressDialog(activity, activity.getResources().getString(R.string.loading_page_pdf), Boolean.FALSE)
                            .show();
                    java.util.HashMap<String, String> input = new java.util.HashMap<String, String>();
                    input.put("action", "check");
                    // Appending to an empty builder turns the field's text into a String, so an
                    // empty field sends an empty mobile value.
                    input.put("mobile", new StringBuilder("").append(activity.mobileNumber.getText()).toString());
                    input.put("send_otp", "1");
                    activity.apiService.request(input).enqueue(new brinoria.pdf.store.library.MainActivity.SendOtpCallback(activity));
                } else {
                    app.payment.QuadeVikUtils.showToast(activity, activity.getResources().getString(R.string.no_network_pdf));
                }
            }
        }
    }
}
