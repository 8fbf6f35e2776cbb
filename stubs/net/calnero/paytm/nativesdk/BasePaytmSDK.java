/*
 * Stand-in for the payment SDK net.calnero.paytm.nativesdk (outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled, and the installed UPI apps are the ones the device really has.
 */
package net.calnero.paytm.nativesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;

import net.calnero.paytm.nativesdk.Utils.Server;
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.dataSource.models.PaymentRequestModel;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

public class BasePaytmSDK {
    private static Context applicationContext;
    private static Server server = Server.STAGING;
    private static String transId;
    private static String cashierRequestId;
    private static final PaymentsHelper paymentsHelper = new PaymentsHelper();

    protected final CardProcessTransactionListener listener;

    protected BasePaytmSDK(CardProcessTransactionListener listener) {
        this.listener = listener;
    }

    static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setServer(Server value) {
        server = value;
    }

    public static Server getServer() {
        return server;
    }

    public static PaymentsHelper getPaymentsHelper() {
        return paymentsHelper;
    }

    public static String getTransId() {
        return transId;
    }

    public static void setTransId(String value) {
        transId = value;
    }

    public static String getCashierRequestId() {
        return cashierRequestId;
    }

    public static void setCashierRequestId(String value) {
        cashierRequestId = value;
    }

    public static String getNativeSdkVersion() {
        return "stand-in";
    }

    public static String getAppVersion() {
        return "stand-in";
    }

    public static void clearPaytmSDKData() {
        transId = null;
        cashierRequestId = null;
    }

    /** No payment is ever made here: the transaction ends as if the user backed out of it. */
    public void startTransaction(Context context, PaymentRequestModel paymentRequestModel) {
        if (listener != null) {
            listener.onBackPressedCancelTransaction();
        }
    }

    /** The UPI apps installed on the device, as the upi://pay intent resolves them. */
    public static class PaymentsHelper {
        public ArrayList<UpiOptionsModel> getUpiAppsInstalled(Context context) {
            ArrayList<UpiOptionsModel> apps = new ArrayList<>();
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                apps.add(new UpiOptionsModel(info, String.valueOf(info.loadLabel(packageManager)), info.loadIcon(packageManager)));
            }
            return apps;
        }
    }
}
