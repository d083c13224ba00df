/*
 * Holds one transaction's id, debit, date, amount and total amount as strings, just as given;
 * nothing here parses or checks them, so callers convert amounts and dates before any arithmetic
 * or comparison.
 */
package tara.com.taraurja.models;

/**
 * One transaction of a consumer.
 */
public class ModelTransaction {

    String transaction_id;
    /**
     * A string like the rest, so what its value means is decided by whoever fills it.
     */
    String debit;
    String date;
    String amount;
    String total_amount;

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
