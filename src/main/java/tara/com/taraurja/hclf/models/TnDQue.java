/*
 * Holds one entry with an id, a tnd_id, a name, a status, a remark, site, entry and activity
 * details, pole counts, a pole number and a clickable marker, all as Strings. It is a passive
 * bean: the no-argument constructor leaves each field null, setters store values without checks
 * and getters return them unchanged. The three pole counts are stored side by side and are never
 * kept in step by this class.
 */
package tara.com.taraurja.hclf.models;

public class TnDQue {
    /**
     * Eighteen package-access fields, and remaining_poles is not derived. After
     * setTotal_poles("10") and setUpdated_poles("4"), getRemaining_poles still returns its own
     * stored value (null if never set), not "6".
     */
    String id,tnd_id,name,status,remark,site_name,entry_date,timestamp,site_id,entry_by,total_poles,updated_poles,
            remaining_poles,last_updated_date,pole_no,activity_date,activity_by,clickable;

    public TnDQue() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTnd_id() {
        return tnd_id;
    }

    public void setTnd_id(String tnd_id) {
        this.tnd_id = tnd_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getEntry_by() {
        return entry_by;
    }

    public void setEntry_by(String entry_by) {
        this.entry_by = entry_by;
    }

    public String getTotal_poles() {
        return total_poles;
    }

    public void setTotal_poles(String total_poles) {
        this.total_poles = total_poles;
    }

    public String getUpdated_poles() {
        return updated_poles;
    }

    public void setUpdated_poles(String updated_poles) {
        this.updated_poles = updated_poles;
    }

    public String getRemaining_poles() {
        return remaining_poles;
    }

    /**
     * Callers that want remaining to match total minus updated must compute the difference and
     * store it here themselves.
     */
    public void setRemaining_poles(String remaining_poles) {
        this.remaining_poles = remaining_poles;
    }

    public String getLast_updated_date() {
        return last_updated_date;
    }

    public void setLast_updated_date(String last_updated_date) {
        this.last_updated_date = last_updated_date;
    }

    public String getPole_no() {
        return pole_no;
    }

    public void setPole_no(String pole_no) {
        this.pole_no = pole_no;
    }

    public String getActivity_date() {
        return activity_date;
    }

    public void setActivity_date(String activity_date) {
        this.activity_date = activity_date;
    }

    public String getActivity_by() {
        return activity_by;
    }

    public void setActivity_by(String activity_by) {
        this.activity_by = activity_by;
    }

    /**
     * Clickable is text, not a boolean, and the class imposes no allowed values, so any string or
     * null can be stored.
     */
    public String getClickable() {
        return clickable;
    }

    public void setClickable(String clickable) {
        this.clickable = clickable;
    }
}
