/*
 * Holds one site record: name, code and id, several descriptive Strings, the spark connection
 * strings, and a boolean checked flag. The accessors only store and return values.
 */
package tara.com.taraurja.models;

/**
 * Unlike ModelPackageRequest, this class does not implement Serializable.
 */
public class ModelPlant {

    String site_name;
    String site_code;
    /**
     * site_id starts as an empty String, while every other String field here starts null. A new
     * instance therefore returns "" from getSite_id but null from getSite_name.
     */
    String site_id="";
    String consumers;
    String feeder;
    String scheme;
    String otp_due;
    String charges;
    String spark;
    String spark_url;
    String spark_auth;
    /**
     * dg_service_time and mppt are unparsed Strings.
     */
    String  dg_service_time;
    String mppt;
    /**
     * isChecked defaults to false. The field and the isChecked() method share a name, which Java
     * permits because fields and methods live in separate namespaces.
     */
    boolean isChecked;

    public String getMppt() {
        return mppt;
    }

    public void setMppt(String mppt) {
        this.mppt = mppt;
    }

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

    public String getSite_code() {
        return site_code;
    }

    public void setSite_code(String site_code) {
        this.site_code = site_code;
    }

    public String getConsumers() {
        return consumers;
    }

    public void setConsumers(String consumers) {
        this.consumers = consumers;
    }

    public String getFeeder() {
        return feeder;
    }

    public void setFeeder(String feeder) {
        this.feeder = feeder;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getOtp_due() {
        return otp_due;
    }

    public void setOtp_due(String otp_due) {
        this.otp_due = otp_due;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * No this. is needed here because the parameter is named checked, not isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getSpark() {
        return spark;
    }

    public void setSpark(String spark) {
        this.spark = spark;
    }

    public String getSpark_url() {
        return spark_url;
    }

    public void setSpark_url(String spark_url) {
        this.spark_url = spark_url;
    }

    public String getSpark_auth() {
        return spark_auth;
    }

    public void setSpark_auth(String spark_auth) {
        this.spark_auth = spark_auth;
    }

    public String getDg_service_time() {
        return dg_service_time;
    }

    public void setDg_service_time(String dg_service_time) {
        this.dg_service_time = dg_service_time;
    }
}
