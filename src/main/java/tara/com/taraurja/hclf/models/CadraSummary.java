/*
 * Summarizes one site: counts of customers, active, removed and requested entries, a disconnected
 * count and a color, read and written through plain accessors.
 */
package tara.com.taraurja.hclf.models;

public class CadraSummary {
    String site_id;
    String site_name;
    /**
     * The counts are Strings, so values such as active and remove must be parsed before they are
     * added; nothing here checks that they sum to total_customer.
     */
    String total_customer;
    String active;
    String remove;
    String total_req;
    /**
     * The only non-String field: an int that defaults to 0, so a summary whose color was never set
     * reports 0 instead of null.
     */
    int color;
    String disconnected_cadra;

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

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getRemove() {
        return remove;
    }

    public void setRemove(String remove) {
        this.remove = remove;
    }

    public String getTotal_req() {
        return total_req;
    }

    public void setTotal_req(String total_req) {
        this.total_req = total_req;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getDisconnected_cadra() {
        return disconnected_cadra;
    }

    public void setDisconnected_cadra(String disconnected_cadra) {
        this.disconnected_cadra = disconnected_cadra;
    }
}
