/*
 * Holds one top-up record: the same thirteen fields that Recharge declares from cr_id to
 * recharge_type, plus ten more. The extra fields are a revert remark, package and top-up package
 * names, a second outstanding value, and the package id, unit, wattage, cost, amount and date. The
 * class neither extends nor references Recharge or TopUpType, so moving values between them means
 * copying each field by hand. Every field is a String set and read through plain accessors, and
 * only status has a non-null starting value.
 */
package tara.com.taraurja.hclf.models;

public class TopUp {
    /**
     * Twenty-three package-access fields, and tp_cost, top_up_amount and recharge_amt are
     * independent. Setting a cost of "50" does not fill top_up_amount or change recharge_amt.
     */
    String cr_id,consumer_id,consumer_connection_id,consumer_name,recharge_date,recharge_amt,status,vilaya_id,skip_reason,
            oustanding,otp_outstanding,skip_remark,recharge_type,vilaya_revert_remark,package_name,
            topup_package_name,chg_outstanding,package_id,tp_unit,wattage,tp_cost,top_up_amount,top_up_date;

    /**
     * Starts status as the empty string, so getStatus returns "" rather than null on a fresh
     * object, and getStatus().equals(x) works before setStatus is called. Every other field starts
     * null.
     */
    public TopUp() {
        this.status = "";
    }

    public String getCr_id() {
        return cr_id;
    }

    public void setCr_id(String cr_id) {
        this.cr_id = cr_id;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_connection_id() {
        return consumer_connection_id;
    }

    public void setConsumer_connection_id(String consumer_connection_id) {
        this.consumer_connection_id = consumer_connection_id;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getRecharge_date() {
        return recharge_date;
    }

    public void setRecharge_date(String recharge_date) {
        this.recharge_date = recharge_date;
    }

    public String getRecharge_amt() {
        return recharge_amt;
    }

    public void setRecharge_amt(String recharge_amt) {
        this.recharge_amt = recharge_amt;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores whatever is passed, so setStatus(null) makes status null again and removes the
     * empty-string default.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getVilaya_id() {
        return vilaya_id;
    }

    public void setVilaya_id(String vilaya_id) {
        this.vilaya_id = vilaya_id;
    }

    public String getSkip_reason() {
        return skip_reason;
    }

    public void setSkip_reason(String skip_reason) {
        this.skip_reason = skip_reason;
    }

    public String getOustanding() {
        return oustanding;
    }

    public void setOustanding(String oustanding) {
        this.oustanding = oustanding;
    }

    public String getOtp_outstanding() {
        return otp_outstanding;
    }

    public void setOtp_outstanding(String otp_outstanding) {
        this.otp_outstanding = otp_outstanding;
    }

    public String getSkip_remark() {
        return skip_remark;
    }

    public void setSkip_remark(String skip_remark) {
        this.skip_remark = skip_remark;
    }

    public String getRecharge_type() {
        return recharge_type;
    }

    public void setRecharge_type(String recharge_type) {
        this.recharge_type = recharge_type;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getTopup_package_name() {
        return topup_package_name;
    }

    public void setTopup_package_name(String topup_package_name) {
        this.topup_package_name = topup_package_name;
    }

    public String getChg_outstanding() {
        return chg_outstanding;
    }

    public void setChg_outstanding(String chg_outstanding) {
        this.chg_outstanding = chg_outstanding;
    }

    public String getVilaya_revert_remark() {
        return vilaya_revert_remark;
    }

    public void setVilaya_revert_remark(String vilaya_revert_remark) {
        this.vilaya_revert_remark = vilaya_revert_remark;
    }

    /**
     * package_id, tp_unit, wattage and tp_cost share names with TopUpType fields, and values taken
     * from a chosen TopUpType have to be copied here one setter at a time.
     */
    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getTp_unit() {
        return tp_unit;
    }

    public void setTp_unit(String tp_unit) {
        this.tp_unit = tp_unit;
    }

    public String getWattage() {
        return wattage;
    }

    public void setWattage(String wattage) {
        this.wattage = wattage;
    }

    public String getTp_cost() {
        return tp_cost;
    }

    public void setTp_cost(String tp_cost) {
        this.tp_cost = tp_cost;
    }

    public String getTop_up_amount() {
        return top_up_amount;
    }

    public void setTop_up_amount(String top_up_amount) {
        this.top_up_amount = top_up_amount;
    }

    public String getTop_up_date() {
        return top_up_date;
    }

    public void setTop_up_date(String top_up_date) {
        this.top_up_date = top_up_date;
    }
}
