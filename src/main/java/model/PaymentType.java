package model;

/** One row of the store's get_payment_type answer. */
public final class PaymentType {
    public String status;
    public String type;

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
