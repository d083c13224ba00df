/*
 * Holds one site's id, name, code and consumers as strings that start null; name and code have
 * setters but no getters, and consumers has a getter but no setter.
 */
package tara.com.taraurja.models;

/**
 * One plant of a state.
 */
public class ModelSiteDetails {

    String site_id;
    String site_name;
    String site_code;
    String consumers;

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setSite_code(String site_code) {
        this.site_code = site_code;
    }

    public String getConsumers() {
        return consumers;
    }
}
