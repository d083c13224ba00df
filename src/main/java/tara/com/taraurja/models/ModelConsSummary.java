/*
 * Carries one plant row for either of two summaries, so only the fields that summary uses need to
 * be filled. Every field except color is a string, and each field has a plain getter and setter
 * that store values without checks or parsing.
 */
package tara.com.taraurja.models;

/**
 * One plant row of the consumer summary (active/banned/total) or of the covid call summary
 * (pending/yet_to_call/not_connect/complete/self_survey). color is compared with 1.
 */
public class ModelConsSummary {

    String site_id;
    String site_name;
    String active;
    String banned;
    String total;
    /**
     * Being an int, color starts at 0 when never set, so a row that is not given a color compares
     * unequal to 1.
     */
    int color;
    /**
     * Any of the string fields that is never set reads back as null, so a screen showing them must
     * handle null.
     */
    String pending;
    String yet_to_call;
    String not_connect;
    String complete;
    String self_survey;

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

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getBanned() {
        return banned;
    }

    public void setBanned(String banned) {
        this.banned = banned;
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

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getYet_to_call() {
        return yet_to_call;
    }

    public void setYet_to_call(String yet_to_call) {
        this.yet_to_call = yet_to_call;
    }

    public String getNot_connect() {
        return not_connect;
    }

    public void setNot_connect(String not_connect) {
        this.not_connect = not_connect;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getSelf_survey() {
        return self_survey;
    }

    public void setSelf_survey(String self_survey) {
        this.self_survey = self_survey;
    }
}
