/*
 * Plain data holder for a charge type: five string fields filled through setters, with no
 * validation or conversion, so any value, including null, is stored as given.
 */
package tara.com.taraurja.models;

/**
 * One charge type from the charge list.
 */
public class ModelChargeType {

    /**
     * Only charge_code has a getter; the other four fields can be set from outside the package but
     * not read back.
     */
    String charge_id;
    String charge_name;
    String charge_parameter;
    String hindi_text;
    String charge_code;

    public void setCharge_id(String charge_id) {
        this.charge_id = charge_id;
    }

    public void setCharge_name(String charge_name) {
        this.charge_name = charge_name;
    }

    public void setCharge_parameter(String charge_parameter) {
        this.charge_parameter = charge_parameter;
    }

    public void setHindi_text(String hindi_text) {
        this.hindi_text = hindi_text;
    }

    public String getCharge_code() {
        return charge_code;
    }

    public void setCharge_code(String charge_code) {
        this.charge_code = charge_code;
    }
}
