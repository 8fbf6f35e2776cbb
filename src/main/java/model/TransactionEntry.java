package model;

import java.util.Date;

/**
 * One row of the cash book's transactionTable, as the lists and the print and export code read it.
 */
public final class TransactionEntry {
    public final int id;
    public final float amount;
    public final String category;
    public final String description;
    public final Date date;
    public final String transactionType;
    public final String reason;

    public TransactionEntry(int id, float amount, String category, String description, Date date,
            String transactionType, String reason) {
        this.id = id;
        this.amount = amount;
        this.category = category;
        this.description = description;
        this.date = date;
        this.transactionType = transactionType;
        this.reason = reason;
    }
}
