/*
 * Summarizes consumer update progress for one site as text: total, updated and remaining counts
 * with a last-updated date.
 */
package tara.com.taraurja.hclf.models;

public class LMCData {
    String site_id;
    String site_name;
    /**
     * The counts are Strings, so any arithmetic on them requires parsing first.
     */
    String total_consumers;
    String updated_consumers;
    /**
     * Stored, not computed: with total "50" and updated "20", remaining is not derived as "30"; it
     * holds only what its setter was given, so the counts may disagree.
     */
    String remaining_consumers;
    /**
     * Free text with no date parsing or format check.
     */
    String last_updated_date;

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

    public String getTotal_consumers() {
        return total_consumers;
    }

    public void setTotal_consumers(String total_consumers) {
        this.total_consumers = total_consumers;
    }

    public String getUpdated_consumers() {
        return updated_consumers;
    }

    public void setUpdated_consumers(String updated_consumers) {
        this.updated_consumers = updated_consumers;
    }

    public String getRemaining_consumers() {
        return remaining_consumers;
    }

    public void setRemaining_consumers(String remaining_consumers) {
        this.remaining_consumers = remaining_consumers;
    }

    public String getLast_updated_date() {
        return last_updated_date;
    }

    public void setLast_updated_date(String last_updated_date) {
        this.last_updated_date = last_updated_date;
    }
}
