/*
 * Stand-in for the payment SDK net.calnero.paytm.nativesdk (outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled, and the installed UPI apps are the ones the device really has.
 */
package net.calnero.paytm.nativesdk;

import android.content.Context;

import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;

public class PaytmSDK extends BasePaytmSDK {
    public final String mid;
    public final String orderId;
    public final String txnToken;
    public final double amount;

    PaytmSDK(Builder builder) {
        super(builder.listener);
        this.mid = builder.mid;
        this.orderId = builder.orderId;
        this.txnToken = builder.txnToken;
        this.amount = builder.amount;
    }

    public static void init(Context context) {
        setApplicationContext(context);
    }

    public static class Builder {
        final Context context;
        final String mid;
        final String orderId;
        final String txnToken;
        final double amount;
        final CardProcessTransactionListener listener;

        public Builder(Context context, String mid, String orderId, String txnToken, double amount,
                CardProcessTransactionListener listener) {
            this.context = context;
            this.mid = mid;
            this.orderId = orderId;
            this.txnToken = txnToken;
            this.amount = amount;
            this.listener = listener;
        }

        public PaytmSDK build() {
            setApplicationContext(context);
            return new PaytmSDK(this);
        }
    }
}
