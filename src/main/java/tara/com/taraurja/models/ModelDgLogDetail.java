/*
 * Holds one DG run as six strings with plain getters and setters. hours and units are stored as
 * given and are not computed here from start_time and end_time, so nothing keeps them consistent
 * with the two times.
 */
package tara.com.taraurja.models;

/**
 * One DG run entry: start and end time, hours, units, remark and who entered it.
 */
public class ModelDgLogDetail {

    String start_time;
    String end_time;
    String hours;
    String units;
    /**
     * remark and entry_by, like the other fields, read back as null if never set.
     */
    String remark;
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

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEntry_by() {
        return entry_by;
    }

    public void setEntry_by(String entry_by) {
        this.entry_by = entry_by;
    }
}
