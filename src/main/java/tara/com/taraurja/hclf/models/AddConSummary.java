/*
 * Holds one plant's row of counts as plain text fields, with getters and setters and no logic of
 * its own. A caller fills it through the setters and reads it back through the getters. Nothing
 * links one field to another, so the object checks no totals or ranges.
 */
package tara.com.taraurja.hclf.models;

/**
 * One plant row of the new-connection status summary. color is compared with 1.
 */
public class AddConSummary {

    /**
     * The fields have no access modifier, so code in this package can read and write them directly
     * without the setters.
     */
    String site_name;
    String denied;
    String pole;
    String house_wire;
    String service_wire;
    String review;
    String active;
    /**
     * Defaults to 0 until setColor runs, so a row whose colour was not set does not compare equal
     * to 1.
     */
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getDenied() {
        return denied;
    }

    public void setDenied(String denied) {
        this.denied = denied;
    }

    public String getPole() {
        return pole;
    }

    public void setPole(String pole) {
        this.pole = pole;
    }

    public String getHouse_wire() {
        return house_wire;
    }

    public void setHouse_wire(String house_wire) {
        this.house_wire = house_wire;
    }

    public String getService_wire() {
        return service_wire;
    }

    public void setService_wire(String service_wire) {
        this.service_wire = service_wire;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
