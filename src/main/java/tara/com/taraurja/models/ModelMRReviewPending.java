/*
 * Holds per-site counts and a display color as plain fields with accessors, and does no arithmetic
 * of its own.
 */
package tara.com.taraurja.models;

public class ModelMRReviewPending {
    String site_name;
    String site_id;
    /**
     * total_reading, total_pending and total_updated are separate strings, and setting one never
     * adjusts the others, so no sum across them is kept here.
     */
    String total_reading;
    /**
     * color is an int that reads 0 until setColor is called.
     */
    int color;
    String total_pending;
    String total_updated;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getTotal_reading() {
        return total_reading;
    }

    public void setTotal_reading(String total_reading) {
        this.total_reading = total_reading;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTotal_pending() {
        return total_pending;
    }

    public void setTotal_pending(String total_pending) {
        this.total_pending = total_pending;
    }

    public String getTotal_updated() {
        return total_updated;
    }

    public void setTotal_updated(String total_updated) {
        this.total_updated = total_updated;
    }
}
