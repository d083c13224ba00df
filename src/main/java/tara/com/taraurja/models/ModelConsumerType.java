/*
 * Holds one consumer's descriptive record as text: ids, name, code, status, category, two
 * package-related values and feeder_id. Values enter through setters after the implicit
 * constructor and come back unchanged through the getters, with no validation or conversion.
 */
package tara.com.taraurja.models;

public class ModelConsumerType {

    String consumer_id;
    String consumer_connection_id;
    String consumer_name;
    String consumer_code;
    String consumer_status;
    String customer_category;
    /**
     * package_name and packages are separate fields with separate accessors; setting one leaves
     * the other untouched, so a caller that updates one must decide whether to update both.
     */
    String package_name;
    String packages;

    public String getFeeder_id() {
        return feeder_id;
    }

    public void setFeeder_id(String feeder_id) {
        this.feeder_id = feeder_id;
    }

    /**
     * Declared after its accessors, which Java permits; like every field here it is
     * package-private and null until set.
     */
    String feeder_id;

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getConsumer_connection_id() {
        return consumer_connection_id;
    }

    public void setConsumer_connection_id(String consumer_connection_id) {
        this.consumer_connection_id = consumer_connection_id;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_code() {
        return consumer_code;
    }

    public void setConsumer_code(String consumer_code) {
        this.consumer_code = consumer_code;
    }

    public String getConsumer_status() {
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }

    public String getCustomer_category() {
        return customer_category;
    }

    public void setCustomer_category(String customer_category) {
        this.customer_category = customer_category;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }
}
