/*
 * Holds one site's billing summary: text bill amounts and a percentage, two int arrow values and
 * an int color, all with direct accessors. billing_per and total_bill are stored as given and
 * never computed from the prepaid and postpaid bills.
 */
package tara.com.taraurja.models;

public class ModelBillPercentage {
    String site_id;
    String site_name;
    String pre_paid_bill;
    /**
     * The arrow fields are ints defaulting to 0; their getters keep the uneven names
     * getPre_paid_arrow and getPostpaid_arrow.
     */
    int pre_paid_arrow;
    String post_paid_bill;
    int postpaid_arrow;
    String total_bill;
    String billing_per;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * color is declared after its accessors, which Java allows since field placement within a
     * class does not matter.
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

    public String getPre_paid_bill() {
        return pre_paid_bill;
    }

    public void setPre_paid_bill(String pre_paid_bill) {
        this.pre_paid_bill = pre_paid_bill;
    }

    public String getPost_paid_bill() {
        return post_paid_bill;
    }

    public void setPost_paid_bill(String post_paid_bill) {
        this.post_paid_bill = post_paid_bill;
    }

    public String getTotal_bill() {
        return total_bill;
    }

    public void setTotal_bill(String total_bill) {
        this.total_bill = total_bill;
    }

    public String getBilling_per() {
        return billing_per;
    }

    public void setBilling_per(String billing_per) {
        this.billing_per = billing_per;
    }

    public int getPre_paid_arrow() {
        return pre_paid_arrow;
    }

    public void setPre_paid_arrow(int pre_paid_arrow) {
        this.pre_paid_arrow = pre_paid_arrow;
    }

    public int getPostpaid_arrow() {
        return postpaid_arrow;
    }

    public void setPostpaid_arrow(int postpaid_arrow) {
        this.postpaid_arrow = postpaid_arrow;
    }
}
