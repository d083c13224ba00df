/*
 * Pairs a charge's fixed int amount with the text amount an agent typed. The class runs no logic,
 * so nothing here compares the two or parses the typed value.
 */
package tara.com.taraurja.models;

/**
 * One connection charge: its fixed amount (int) and the amount the agent entered (text).
 */
public class ModelAddConsumerCharge {

    String id;
    String label;
    /**
     * Starts at 0 until setAmount runs.
     */
    int amount;
    String imput_field_lable;
    /**
     * Null until set. Comparing it with amount needs Integer.parseInt, which throws
     * NumberFormatException on null, empty or non-numeric text.
     */
    String entered_amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getImput_field_lable() {
        return imput_field_lable;
    }

    public void setImput_field_lable(String imput_field_lable) {
        this.imput_field_lable = imput_field_lable;
    }

    public String getEntered_amount() {
        return entered_amount;
    }

    public void setEntered_amount(String entered_amount) {
        this.entered_amount = entered_amount;
    }
}
