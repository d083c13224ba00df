/*
 * Holds one coupon issued to a consumer: who it is for, its package, when and by whom it was
 * generated and redeemed, and its number, amount and status. All thirteen fields are strings with
 * plain getters and setters that store values without validation, so dates, counts and amounts
 * stay in whatever text form they arrive in.
 */
package tara.com.taraurja.models;

/**
 * One consumer coupon row. status is one of the texts the adapter compares ("Generated", "Redeemed", ...).
 */
public class ModelCouponCustomer {

    String consumer_name;
    String consumer_connection_id;
    String mobile_no;
    String package_name;
    String expire_date;
    String sms_count;
    String generated_by;
    String generated_date;
    /**
     * Nothing in this class ties redeem_by and redeem_date to status, so a row can carry a status
     * text and redemption fields that disagree.
     */
    String redeem_by;
    String redeem_date;
    String coupon_number;
    String amount;
    /**
     * status is stored exactly as given, with no trimming or case change here, so the texts it is
     * compared with must match the source value exactly.
     */
    String status;

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_connection_id() {
        return consumer_connection_id;
    }

    public void setConsumer_connection_id(String consumer_connection_id) {
        this.consumer_connection_id = consumer_connection_id;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public String getSms_count() {
        return sms_count;
    }

    public void setSms_count(String sms_count) {
        this.sms_count = sms_count;
    }

    public String getGenerated_by() {
        return generated_by;
    }

    public void setGenerated_by(String generated_by) {
        this.generated_by = generated_by;
    }

    public String getGenerated_date() {
        return generated_date;
    }

    public void setGenerated_date(String generated_date) {
        this.generated_date = generated_date;
    }

    public String getRedeem_by() {
        return redeem_by;
    }

    public void setRedeem_by(String redeem_by) {
        this.redeem_by = redeem_by;
    }

    public String getRedeem_date() {
        return redeem_date;
    }

    public void setRedeem_date(String redeem_date) {
        this.redeem_date = redeem_date;
    }

    public String getCoupon_number() {
        return coupon_number;
    }

    public void setCoupon_number(String coupon_number) {
        this.coupon_number = coupon_number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
