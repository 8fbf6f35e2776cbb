package model;

/** The store's answer to an opened order: what the payment page needs to take the payment. */
public final class PaymentOrder {
    public String token;
    public String CALLBACK_URL;
    public String mid;
    public String ORDER_ID;
    public String TXN_AMOUNT;

    public String getToken() {
        return token;
    }

    public String getCALLBACK_URL() {
        return CALLBACK_URL;
    }

    public String getMid() {
        return mid;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public String getTXN_AMOUNT() {
        return TXN_AMOUNT;
    }
}
