/*
 * Stand-in for the Paytm All-in-One payment SDK (com.paytm.pgsdk; outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled through the callback, and the Paytm app counts as installed only when the device has it.
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

/** Starts the payment of an order and reports its end to the callback. */
public class TransactionManager {
    public final PaytmOrder paytmOrder;
    public final PaytmPaymentTransactionCallback callback;
    public boolean appInvokeEnabled = true;
    public String showPaymentUrl;

    public TransactionManager(PaytmOrder paytmOrder, PaytmPaymentTransactionCallback callback) {
        this.paytmOrder = paytmOrder;
        this.callback = callback;
    }

    /** Starts the payment: nothing is paid here, so the transaction ends as cancelled. */
    public void startTransaction(Activity activity, int requestCode) {
        startWebViewPayment(activity);
    }

    /** The payment page: it is not opened here, so the transaction ends as cancelled. */
    public void startWebViewPayment(Context context) {
        callback.onTransactionCancel("Transaction cancelled", new Bundle());
    }

    /** The installed Paytm app's version name, or "" when the device has none. */
    public static String getPaytmVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("net.calnero.paytm", 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Compares two dotted version names: negative, zero or positive as the first is lower, equal or higher. */
    public static int versionCompare(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /** Whether the installed Paytm app is new enough for the app-invoke flow (8.6.0 or later). */
    public static boolean isAppInvokeVersion(String version) {
        return !version.isEmpty() && versionCompare(version, "8.6.0") >= 0;
    }

    /** Whether the device has the Paytm app. */
    public static boolean isPaytmAppInstalled(Context context) {
        return !getPaytmVersion(context).isEmpty();
    }
}
