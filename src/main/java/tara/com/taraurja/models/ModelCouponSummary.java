/*
 * Holds one row of coupon figures for a site, each stored as text, plus an int colour value.
 * Fields are scattered between the accessors, but all are package-private instance fields that
 * start null, or 0 for color. No totals are derived: coupon_generated, redeem_coupon,
 * pending_coupon and expire_coupon are kept exactly as set, with nothing checking that they add
 * up.
 */
package tara.com.taraurja.models;

public class ModelCouponSummary {
    String site_id;
    /**
     * active_consumer and active_coupon are strings, so comparing or summing them means parsing
     * the text first, and an unparsable or null value is stored without complaint.
     */
    String active_consumer;
    String active_coupon;
    String coupon_not_generate;
    String site_name;

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getActive_consumer() {
        return active_consumer;
    }

    public void setActive_consumer(String active_consumer) {
        this.active_consumer = active_consumer;
    }

    public String getActive_coupon() {
        return active_coupon;
    }

    public void setActive_coupon(String active_coupon) {
        this.active_coupon = active_coupon;
    }

    public String getCoupon_not_generate() {
        return coupon_not_generate;
    }

    public void setCoupon_not_generate(String coupon_not_generate) {
        this.coupon_not_generate = coupon_not_generate;
    }

    public String getRedeem_coupon() {
        return redeem_coupon;
    }

    public void setRedeem_coupon(String redeem_coupon) {
        this.redeem_coupon = redeem_coupon;
    }

    public String getPending_coupon() {
        return pending_coupon;
    }

    public void setPending_coupon(String pending_coupon) {
        this.pending_coupon = pending_coupon;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    String redeem_coupon;
    String pending_coupon;
    /**
     * int, so it reads 0 until setColor is called; no range is enforced.
     */
    int color;

    public String getExpire_coupon() {
        return expire_coupon;
    }

    public void setExpire_coupon(String expire_coupon) {
        this.expire_coupon = expire_coupon;
    }

    String expire_coupon;

    public String getCoupon_generated() {
        return coupon_generated;
    }

    public void setCoupon_generated(String coupon_generated) {
        this.coupon_generated = coupon_generated;
    }

    String coupon_generated;
}
