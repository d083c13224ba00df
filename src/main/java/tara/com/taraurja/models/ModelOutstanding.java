/*
 * Holds one outstanding entry as three strings. It is Serializable with no declared
 * serialVersionUID, so changing its fields changes the default version computed for serialized
 * copies.
 */
package tara.com.taraurja.models;

import java.io.Serializable;

public class ModelOutstanding implements Serializable {
    String row_no;
    String outstanding_amount;
    String entry_type;

    public String getEntry_type() {
        return entry_type;
    }

    public void setEntry_type(String entry_type) {
        this.entry_type = entry_type;
    }

    public String getOutstanding_amount() {
        return outstanding_amount;
    }

    public void setOutstanding_amount(String outstanding_amount) {
        this.outstanding_amount = outstanding_amount;
    }

    public String getRow_no() {
        return row_no;
    }

    public void setRow_no(String row_no) {
        this.row_no = row_no;
    }
}
