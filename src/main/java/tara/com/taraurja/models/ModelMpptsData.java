/*
 * Holds one day's readings for two MPPTs and their total as four strings with plain getters and
 * setters. total is stored as given, not summed from mppts1 and mppts2, so nothing here keeps it
 * equal to their sum.
 */
package tara.com.taraurja.models;

/**
 * One day of MPPT readings.
 */
public class ModelMpptsData {

    String date;
    String mppts1;
    String mppts2;
    String total;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMppts1() {
        return mppts1;
    }

    public void setMppts1(String mppts1) {
        this.mppts1 = mppts1;
    }

    public String getMppts2() {
        return mppts2;
    }

    public void setMppts2(String mppts2) {
        this.mppts2 = mppts2;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
