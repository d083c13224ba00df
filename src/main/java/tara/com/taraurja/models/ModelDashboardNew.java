/*
 * Holds one dashboard line as three strings with plain getters and setters. The amounts are kept
 * as unparsed, unformatted text, so they display as received and read as null when never set.
 */
package tara.com.taraurja.models;

/**
 * One dashboard line: label with billed and collected amounts as text.
 */
public class ModelDashboardNew {

    String label;
    String bill_amount;
    String coll_amount;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getColl_amount() {
        return coll_amount;
    }

    public void setColl_amount(String coll_amount) {
        this.coll_amount = coll_amount;
    }
}
