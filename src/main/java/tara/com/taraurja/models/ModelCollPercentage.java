/*
 * Carries one row keyed by a site id and name, with three text figures and an int colour value;
 * the class computes nothing, so coll_per is stored exactly as supplied and is not derived from
 * bill_amount and coll_amount.
 */
package tara.com.taraurja.models;

public class ModelCollPercentage {
    String site_id;
    String site_name;
    String bill_amount;
    String coll_amount;
    String coll_per;
    /**
     * Primitive int, so it reads 0 until setColor is called; no range is enforced.
     */
    int color;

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

    public String getBill_amount() {
        return bill_amount;
    }

    public void setBill_amount(String bill_amount) {
        this.bill_amount = bill_amount;
    }

    public String getColl_amount() {
        return coll_amount;
    }

    public void setColl_amount(String coll_amount) {
        this.coll_amount = coll_amount;
    }

    public String getColl_per() {
        return coll_per;
    }

    public void setColl_per(String coll_per) {
        this.coll_per = coll_per;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
