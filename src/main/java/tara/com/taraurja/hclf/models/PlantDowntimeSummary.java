/*
 * Carries one plant's downtime totals as text plus an int flag, through getters and setters with
 * no logic. total is stored as given and is not computed here from breakdown and shutdown.
 */
package tara.com.taraurja.hclf.models;

/**
 * One plant row of the downtime summary. color is compared with 1.
 */
public class PlantDowntimeSummary {

    String site_name;
    String breakdown;
    String shutdown;
    String total;
    /**
     * Starts at 0, so a row does not equal 1 until setColor(1) is called.
     */
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getBreakdown() {
        return breakdown;
    }

    public void setBreakdown(String breakdown) {
        this.breakdown = breakdown;
    }

    public String getShutdown() {
        return shutdown;
    }

    public void setShutdown(String shutdown) {
        this.shutdown = shutdown;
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
