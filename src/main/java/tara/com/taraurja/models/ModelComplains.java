/*
 * Holds one service's complaint figures as five strings, each with a getter and a setter that
 * store and return the value unchanged. Counts such as total or tat are not parsed here, so any
 * formatting or arithmetic is up to whoever fills or reads them.
 */
package tara.com.taraurja.models;

/**
 * One service row of the complaint summary: counts and turnaround time as text.
 */
public class ModelComplains {

    String service;
    String total;
    String pending;
    String complete;
    String tat;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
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

    public String getTat() {
        return tat;
    }

    public void setTat(String tat) {
        this.tat = tat;
    }
}
