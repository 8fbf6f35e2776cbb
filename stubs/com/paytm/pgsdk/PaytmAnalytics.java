/*
 * Stand-in for the Paytm All-in-One payment SDK (com.paytm.pgsdk; outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled through the callback, and the Paytm app counts as installed only when the device has it.
 */
package com.paytm.pgsdk;

/** The SDK's event log: no-op logging. */
public class PaytmAnalytics {
    private static final PaytmAnalytics INSTANCE = new PaytmAnalytics();

    public static PaytmAnalytics getInstance() {
        return INSTANCE;
    }

    public String describe(PaytmOrder order) {
        return String.valueOf(order);
    }

    public void logEvent(String event, String category, String label, String value) {
    }

    public void logError(String tag, String message) {
    }
}
