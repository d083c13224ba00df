/*
 * Holds one customer record as plain mutable fields, each with a getter and a setter, and has no
 * logic of its own. The fields have no access modifier, so code in the same package can also read
 * and write them directly. Values come back exactly as they were stored. Every field is text
 * except the int flag is_spark_meter, so numeric-looking values such as amounts stay strings until
 * a caller parses them.
 */
package tara.com.taraurja.models;

public class ModelCustomerList {
    String id;
    String name;
    String phone;
    String fatherName;
    String packages;
    String activationDate;
    String consumer_status;
    String package_name;
    String dob;
    String site_id;
    String email_id;
    String consumer_act_charge;
    /**
     * outstandingAmount is kept as text, so turning "250.50" into a number needs something like
     * Double.parseDouble, which throws NumberFormatException on an empty string or on a value like
     * "250.50 Rs".
     */
    String outstandingAmount;
    String consumer_id;
    /**
     * This is an int rather than a String, so an object built without calling setIs_spark_meter
     * reads back 0 here, while the string fields read back null.
     */
    int is_spark_meter;

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(String outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public String getConsumer_status() {
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getConsumer_act_charge() {
        return consumer_act_charge;
    }

    public void setConsumer_act_charge(String consumer_act_charge) {
        this.consumer_act_charge = consumer_act_charge;
    }

    /**
     * Returns the raw int with no mapping, so any meaning given to 0 versus 1 lives entirely in
     * callers.
     */
    public int getIs_spark_meter() {
        return is_spark_meter;
    }

    public void setIs_spark_meter(int is_spark_meter) {
        this.is_spark_meter = is_spark_meter;
    }
}
