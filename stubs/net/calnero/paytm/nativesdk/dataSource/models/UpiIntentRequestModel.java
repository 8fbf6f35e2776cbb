/*
 * Stand-in for the payment SDK net.calnero.paytm.nativesdk (outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled, and the installed UPI apps are the ones the device really has.
 */
package net.calnero.paytm.nativesdk.dataSource.models;

import android.content.pm.ActivityInfo;

/** Pay through an installed UPI app (appName, the app's activity). */
public class UpiIntentRequestModel extends PaymentRequestModel {
    public final String appName;
    public final ActivityInfo activityInfo;

    public UpiIntentRequestModel(String paymentFlow, String appName, ActivityInfo activityInfo) {
        super("UPI_INTENT");
        this.appName = appName;
        this.activityInfo = activityInfo;
    }
}
