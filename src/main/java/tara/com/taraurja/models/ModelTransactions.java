/*
 * Holds one register transaction's receipt number, date, amounts, customer name, ids and type
 * codes as strings, each with a getter and setter; the fields start null, and nothing here parses,
 * checks or links them.
 */
package tara.com.taraurja.models;

/**
 * One cash register transaction.
 */
public class ModelTransactions {

    String receipt_no;
    String tran_date;
    String amount;
    String total_amount;
    String cust_name;
    /**
     * consumer_id and customer_id are separate fields; setting one never changes the other, so
     * callers must fill whichever one they later read.
     */
    String consumer_id;
    String customer_id;
    /**
     * type and tran_type are likewise independent strings; this class never derives one from the
     * other.
     */
    String type;
    String tran_type;

    public String getReceipt_no() {
        return receipt_no;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    public String getTran_date() {
        return tran_date;
    }

    public void setTran_date(String tran_date) {
        this.tran_date = tran_date;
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

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTran_type() {
        return tran_type;
    }

    public void setTran_type(String tran_type) {
        this.tran_type = tran_type;
    }
}
