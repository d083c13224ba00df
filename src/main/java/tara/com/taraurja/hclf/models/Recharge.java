/*
 * Holds one recharge record for a consumer connection as a mutable bean of fifteen String fields,
 * each read and written through a matching getter and setter with no validation or conversion. The
 * no-argument constructor leaves every field null, so a caller fills the record through setter
 * calls in any order, and readers must expect null for anything not yet set. Amounts, dates and
 * identifiers stay as text, so any arithmetic or comparison needs the caller to parse them.
 */
package tara.com.taraurja.hclf.models;

public class Recharge {
    /**
     * Fields have package access, so other classes in this package can read or assign them
     * directly and skip the setters. Nothing links one field to another: setting status does not
     * touch skip_reason or skip_remark.
     */
    String cr_id,consumer_id,consumer_connection_id,consumer_name,recharge_date,recharge_amt,status,vilaya_id,skip_reason,
    oustanding,otp_outstanding,skip_remark,recharge_type,sub_remark_name,cadra_status;

    /**
     * Leaves every field at its default of null.
     */
    public Recharge() {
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

    /**
     * Returns the amount exactly as stored: "150.00" comes back as that string, and an empty or
     * non-numeric string is returned as it is.
     */
    public String getRecharge_amt() {
        return recharge_amt;
    }

    public void setRecharge_amt(String recharge_amt) {
        this.recharge_amt = recharge_amt;
    }

    public String getStatus() {
        return status;
    }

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

    public String getSub_remark_name() {
        return sub_remark_name;
    }

    public void setSub_remark_name(String sub_remark_name) {
        this.sub_remark_name = sub_remark_name;
    }

    public String getCadra_status() {
        return cadra_status;
    }

    public void setCadra_status(String cadra_status) {
        this.cadra_status = cadra_status;
    }
}
