/*
 * Holds one plant's MPPT total for one date as three strings with plain getters and setters.
 * total_reading stays unparsed text, and any field never set reads back as null.
 */
package tara.com.taraurja.models;

/**
 * One day of MPPT data for a plant.
 */
public class ModelMpptsNewData {

    String date;
    String site_name;
    String total_reading;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getTotal_reading() {
        return total_reading;
    }

    public void setTotal_reading(String total_reading) {
        this.total_reading = total_reading;
    }
}
