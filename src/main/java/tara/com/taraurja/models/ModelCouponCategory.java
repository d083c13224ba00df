/*
 * Holds one coupon type's totals as three strings with matching getters and setters.
 * redeemed_coupon and coupon_amount are stored as text, so any sum or arithmetic on them needs
 * parsing first and fails on null.
 */
package tara.com.taraurja.models;

/**
 * One coupon type row: redeemed coupons and their amount, as text.
 */
public class ModelCouponCategory {

    String type_name;
    String redeemed_coupon;
    String coupon_amount;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getRedeemed_coupon() {
        return redeemed_coupon;
    }

    public void setRedeemed_coupon(String redeemed_coupon) {
        this.redeemed_coupon = redeemed_coupon;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }
}
