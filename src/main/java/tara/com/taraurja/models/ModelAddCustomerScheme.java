/*
 * Holds one scheme line as mutable Strings plus an int counter, exposing every field through
 * direct getters and setters. Nothing here computes payments, discounts or totals; quantities,
 * amounts and durations are stored as text exactly as set. The class is Serializable, so an
 * instance, counter included, can be handed around as a single object.
 */
package tara.com.taraurja.models;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java derives one from the fields, so editing the field list
 * changes it and breaks reading older serialized copies.
 */
public class ModelAddCustomerScheme implements Serializable {
    /**
     * s_no and qty are Strings, so ordering or arithmetic on them needs parsing by the caller.
     */
    String s_no;
    String qty;
    String product_name;
    String brand_name;
    String model_name;
    /**
     * scheme_id and package_id are separate keys with no link enforced between them in this class.
     */
    String scheme_id;
    String scheme_name;
    /**
     * scheme_continue and package_continue are free text; the class never interprets their values.
     */
    String scheme_continue;
    String package_continue;
    String package_id;
    /**
     * down_payment, emi_duration and emi_amt are independent, so emi_amt is not recomputed when
     * down_payment or emi_duration change.
     */
    String down_payment;
    String advance_payment_for_month;
    /**
     * Four discount fields coexist: discount_for_month, discount_amt, flat_discount and
     * percentage_discount; none is derived from another.
     */
    String discount_for_month;
    String emi_duration;
    String emi_amt;
    String discount_amt;
    String validity;
    /**
     * data is an unstructured String; any format inside it is defined by whoever sets it.
     */
    String data;
    String flat_discount;
    String percentage_discount;
    /**
     * equipment and scheme_type are stored as given, with no check against the other fields.
     */
    String equipment;
    String scheme_type;
    /**
     * The only numeric field, starting at 0; the setter accepts any int, including negatives, with
     * no bounds check.
     */
    int timesRepeated = 0;


    public String getScheme_type() {
        return scheme_type;
    }

    public void setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getScheme_continue() {
        return scheme_continue;
    }

    public void setScheme_continue(String scheme_continue) {
        this.scheme_continue = scheme_continue;
    }

    public String getPackage_continue() {
        return package_continue;
    }

    public void setPackage_continue(String package_continue) {
        this.package_continue = package_continue;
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

    public int getTimesRepeated() {
        return timesRepeated;
    }

    public void setTimesRepeated(int timesRepeated) {
        this.timesRepeated = timesRepeated;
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
}
