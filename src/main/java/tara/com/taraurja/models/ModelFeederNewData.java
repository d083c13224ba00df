package tara.com.taraurja.models;

/**
 * One day of feeder data for a plant. meters holds the meter array as JSON text.
 */
public class ModelFeederNewData {

    String date;
    String meters;
    String site_name;
    String total_reading;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMeters(String meters) {
        this.meters = meters;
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
