/*
 * Stand-in for the payment SDK net.calnero.paytm.nativesdk (outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled, and the installed UPI apps are the ones the device really has.
 */
package net.calnero.paytm.nativesdk.transcation.model;

import java.util.Map;

/** The result of a transaction: the gateway's txnInfo fields (STATUS, ORDERID, TXNID, ...). */
public class TransactionInfo {
    private final Map<String, String> txnInfo;

    public TransactionInfo(Map<String, String> txnInfo) {
        this.txnInfo = txnInfo;
    }

    public Map<String, String> getTxnInfo() {
        return txnInfo;
    }

    /** The gateway's result when it sends no txnInfo: its status. */
    public ResultInfo getResultInfo() {
        return txnInfo == null ? new ResultInfo("TXN_FAILURE") : null;
    }

    public static class ResultInfo {
        private final String resultStatus;

        public ResultInfo(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getResultStatus() {
            return resultStatus;
        }
    }
}
