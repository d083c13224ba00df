/*
 * Carries one plant's maintenance counts as text plus an int flag, through getters and setters. It
 * runs no logic, so total is stored as given rather than computed from opening, pending and
 * complete.
 */
package tara.com.taraurja.hclf.models;

/**
 * One plant row of the maintenance summary. color is compared with 1.
 */
public class PlantMaintenanceSummary {

    String site_name;
    /**
     * Package-private, so code in this package can read it without the getter.
     */
    String opening;
    String pending;
    String complete;
    String total;
    /**
     * Starts at 0, so until it is set the row does not compare equal to 1.
     */
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getOpening() {
        return opening;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
