/*
 * Holds one package reading as five strings. package_id can only be set, while the name, time and
 * both readings have getters, and nothing here checks or parses any value.
 */
package tara.com.taraurja.models;

/**
 * One meter reading of a consumer package.
 */
public class ModelMeterReading {

    String package_id;
    String package_name;
    String datetime;
    /**
     * openingReading and closingReading are independent text values; this class neither computes a
     * difference between them nor enforces their order.
     */
    String openingReading;
    String closingReading;

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getOpeningReading() {
        return openingReading;
    }

    public void setOpeningReading(String openingReading) {
        this.openingReading = openingReading;
    }

    public String getClosingReading() {
        return closingReading;
    }

    public void setClosingReading(String closingReading) {
        this.closingReading = closingReading;
    }
}
