/*
 * Carries per-site recharge tallies as text plus an int colour value, filled by setters after a
 * no-argument construction and read back unchanged.
 */
package tara.com.taraurja.hclf.models;

public class RechargeSummary {

    /**
     * The counts are kept as independent strings, and nothing checks that pending, process,
     * complete and skip add up to total_customer. A total of "10" with parts "3", "2", "4" and "0"
     * is accepted as it is.
     */
    String site_id,site_name,total_customer,recharge_pending,recharge_process,recharge_complete,recharge_skip;
    /**
     * Primitive int, so before setColor is called it reads as 0 rather than null.
     */
    int color;

    public RechargeSummary() {
    }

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

    public String getTotal_customer() {
        return total_customer;
    }

    public void setTotal_customer(String total_customer) {
        this.total_customer = total_customer;
    }

    public String getRecharge_pending() {
        return recharge_pending;
    }

    public void setRecharge_pending(String recharge_pending) {
        this.recharge_pending = recharge_pending;
    }

    public String getRecharge_process() {
        return recharge_process;
    }

    public void setRecharge_process(String recharge_process) {
        this.recharge_process = recharge_process;
    }

    public String getRecharge_complete() {
        return recharge_complete;
    }

    public void setRecharge_complete(String recharge_complete) {
        this.recharge_complete = recharge_complete;
    }

    public String getRecharge_skip() {
        return recharge_skip;
    }

    public void setRecharge_skip(String recharge_skip) {
        this.recharge_skip = recharge_skip;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
