/*
 * Starts OTP handling for an event. It posts OtpHelperStarter to the UI thread, which shows the
 * helper and starts the detection timeout. If SMS read permission is granted, it reads the
 * READ_OTP field when one is present, or otherwise scans existing messages. It then always reads
 * the submit, filler and resend fields.
 */
package easypay.appinvoke.actions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import logging.ViewBinder;
import permissions.PermissionChecker;

public final class OtpReadTask implements Runnable {
    public final OtpFlow flow;
    public final int eventId;


    public OtpReadTask(final OtpFlow flow, final int eventId) {
        this.flow = flow;
        this.eventId = eventId;
    }

    @Override
    public final void run() {
        final OtpFlow flow = this.flow;

        try {
            ViewBinder.log(this, "insideSuccessEvent : Event value passed = " + eventId);
            try {
                final Activity context = flow.activity;
                // Without an activity the helper UI is not started, but the field reads below
                // still run.
                if (context != null) {
                    context.runOnUiThread(new OtpHelperStarter(flow));
                }
            } catch (final Exception e) {
                e.printStackTrace();
                ViewBinder.log(e, "EXCEPTION");
            }

            // Without READ_SMS permission no OTP is read, and only the three fields below are
            // processed.
            if (PermissionChecker.check(flow.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
                if (flow.fieldValues.get("READ_OTP") == null) {
                    ViewBinder.log(this, "Reading existing messages.");
                    // Once existingRead is set, the inbox is not scanned again for this flow.
                    if (!flow.existingRead) {
                        flow.readExistingMessages(flow.activity);
                    }
                } else {
                    ViewBinder.log(this, "Reading current message.");
                    flow.readField("READ_OTP");
                }
            }
            flow.readField("SUBMIT_BTN");
            flow.readField("FILLER_FROM_CODE");
            flow.readField("RESEND_BUTTON");

        } catch (final Exception e) {
            ViewBinder.log(this, "Any Exception in OTP Flow" + e.getMessage());
            e.printStackTrace();
            ViewBinder.log(e, "EXCEPTION");
        }
    }
}
