/*
 * Records one downtime entry as text fields, with getters and setters and no logic. start_time,
 * end_time and down_time_min are stored independently. The minutes figure is whatever the caller
 * supplies; it is not computed from the two times or checked against them here.
 */
package tara.com.taraurja.hclf.models;

/**
 * One plant downtime entry.
 */
public class PlantDowntime {

    /**
     * Package-private fields, readable and writable directly from this package.
     */
    String start_time;
    String end_time;
    /**
     * Text: any arithmetic, such as summing minutes across entries, needs parsing, and an unset
     * value is null.
     */
    String down_time_min;
    String date;
    String down_type;
    String remark;
    String comment;
    /**
     * Stored as given with no format enforced. Ordering entries by it as strings matches time
     * order only if every value shares one fixed-width format.
     */
    String timestamp;
    String entry_by;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDown_time_min() {
        return down_time_min;
    }

    public void setDown_time_min(String down_time_min) {
        this.down_time_min = down_time_min;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDown_type() {
        return down_type;
    }

    public void setDown_type(String down_type) {
        this.down_type = down_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getEntry_by() {
        return entry_by;
    }

    public void setEntry_by(String entry_by) {
        this.entry_by = entry_by;
    }
}
