/*
 * Stand-in for the Paytm All-in-One payment SDK (com.paytm.pgsdk; outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled through the callback, and the Paytm app counts as installed only when the device has it.
 */
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

/** The order a transaction pays: its request parameters. */
public class PaytmOrder {
    public Map<String, String> requestParamMap = new HashMap<>();

    public PaytmOrder() {
    }

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        requestParamMap.put("ORDER_ID", orderId);
        requestParamMap.put("MID", mid);
        requestParamMap.put("TXN_TOKEN", txnToken);
        requestParamMap.put("TXN_AMOUNT", amount);
        requestParamMap.put("CALLBACK_URL", callbackUrl);
    }

    @Override
    public String toString() {
        return String.valueOf(requestParamMap);
    }
}
