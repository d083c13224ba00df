/*
 * Holds one entry used when adding a scheme. It combines package and validity details, one
 * equipment item (product, brand, model, qty, serial), payment and discount terms, scheme
 * identity, continuation values, a delete-visibility flag and initiator details. The accessors
 * store and return values without checks or calculation, so discounts and EMI figures are never
 * derived here.
 */
package tara.com.taraurja.models;

import java.io.Serializable;

/**
 * Serializable with only String and boolean fields. Every field is written by default
 * serialization.
 */
public class ModelSchemeAddScheme implements Serializable {

    /**
     * qty and s_no are Strings. A quantity such as "2" must be parsed by the caller before it can
     * be used in arithmetic.
     */
    String package_id;
    String validity;
    String data;
    String equipment;
    String product_name;
    String brand_name;
    String model_name;
    String qty;
    String s_no;
    String model_id;

    /**
     * All payment terms are Strings, and nothing reconciles them. Setting flat_discount to "500"
     * and percentage_discount to "10" stores both as given, and emi_amt is not derived from
     * down_payment or emi_duration.
     */
    String down_payment;
    String emi_amt;
    String emi_duration;
    String discount_amt;
    String advance_payment_for_month;
    String discount_for_month;
    String flat_discount;
    String percentage_discount;

    /**
     * scheme_id and scheme_name are independent. Setting one does not look up or change the other.
     */
    String scheme_id;
    String scheme_name;

    String serial_no_id;
    /**
     * isDeleteVisible defaults to false, so the delete state is off for a new instance until
     * setDeleteVisible(true) is called.
     */
    boolean isDeleteVisible;

    /**
     * The continuation fields are plain Strings with the same pass-through accessors.
     */
    String package_continue;
    String scheme_continue;

    /**
     * The initiator fields start as empty Strings rather than null, so getSchemeInitiator on a new
     * instance returns "".
     */
    String schemeInitiator="";
    String schemeInitiatorId="";

    public String getPackage_continue() {
        return package_continue;
    }

    public void setPackage_continue(String package_continue) {
        this.package_continue = package_continue;
    }

    public String getScheme_continue() {
        return scheme_continue;
    }

    public void setScheme_continue(String scheme_continue) {
        this.scheme_continue = scheme_continue;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public void setDown_payment(String down_payment) {
        this.down_payment = down_payment;
    }

    public String getEmi_amt() {
        return emi_amt;
    }

    public void setEmi_amt(String emi_amt) {
        this.emi_amt = emi_amt;
    }

    public String getEmi_duration() {
        return emi_duration;
    }

    public void setEmi_duration(String emi_duration) {
        this.emi_duration = emi_duration;
    }

    public String getDiscount_amt() {
        return discount_amt;
    }

    public void setDiscount_amt(String discount_amt) {
        this.discount_amt = discount_amt;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAdvance_payment_for_month() {
        return advance_payment_for_month;
    }

    public void setAdvance_payment_for_month(String advance_payment_for_month) {
        this.advance_payment_for_month = advance_payment_for_month;
    }

    public String getDiscount_for_month() {
        return discount_for_month;
    }

    public void setDiscount_for_month(String discount_for_month) {
        this.discount_for_month = discount_for_month;
    }

    public String getFlat_discount() {
        return flat_discount;
    }

    public void setFlat_discount(String flat_discount) {
        this.flat_discount = flat_discount;
    }

    public String getPercentage_discount() {
        return percentage_discount;
    }

    public void setPercentage_discount(String percentage_discount) {
        this.percentage_discount = percentage_discount;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public boolean isDeleteVisible() {
        return isDeleteVisible;
    }

    /**
     * Assigns without this. because the parameter name differs from the field.
     */
    public void setDeleteVisible(boolean deleteVisible) {
        isDeleteVisible = deleteVisible;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getS_no() {
        return s_no;
    }

    public void setS_no(String s_no) {
        this.s_no = s_no;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getSerial_no_id() {
        return serial_no_id;
    }

    public void setSerial_no_id(String serial_no_id) {
        this.serial_no_id = serial_no_id;
    }

    public String getSchemeInitiator() {
        return schemeInitiator;
    }

    public void setSchemeInitiator(String schemeInitiator) {
        this.schemeInitiator = schemeInitiator;
    }

    public String getSchemeInitiatorId() {
        return schemeInitiatorId;
    }

    public void setSchemeInitiatorId(String schemeInitiatorId) {
        this.schemeInitiatorId = schemeInitiatorId;
    }
}
