/*
 * Carries one plant's top-up counts by stage as text, along with its id, its name and an int flag,
 * through getters and setters with no logic. The stage counts are not summed or checked here.
 */
package tara.com.taraurja.hclf.models;

/**
 * One plant row of the top-up summary. color is compared with 1.
 */
public class TopUpSummary {

    /**
     * Both site_id and site_name are stored, and nothing here keeps them consistent with each
     * other.
     */
    String site_id;
    String site_name;
    String pending;
    String process;
    String complete;
    /**
     * Starts at 0; the row equals 1 only after setColor(1).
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

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
