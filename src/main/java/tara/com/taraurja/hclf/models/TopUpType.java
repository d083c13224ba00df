/*
 * Describes one top-up option by id, package id, name, cost, wattage and unit, all as Strings with
 * plain getters and setters and null until set.
 */
package tara.com.taraurja.hclf.models;

public class TopUpType {

    /**
     * Cost and wattage are text and no field is parsed, so "0" and "" are both stored and returned
     * unchanged.
     */
    String tp_id,package_id,tp_name,tp_cost,wattage,tp_unit;

    public TopUpType() {

    }

    public String getTp_id() {
        return tp_id;
    }

    public void setTp_id(String tp_id) {
        this.tp_id = tp_id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getTp_name() {
        return tp_name;
    }

    public void setTp_name(String tp_name) {
        this.tp_name = tp_name;
    }

    public String getTp_cost() {
        return tp_cost;
    }

    public void setTp_cost(String tp_cost) {
        this.tp_cost = tp_cost;
    }

    public String getWattage() {
        return wattage;
    }

    public void setWattage(String wattage) {
        this.wattage = wattage;
    }

    public String getTp_unit() {
        return tp_unit;
    }

    public void setTp_unit(String tp_unit) {
        this.tp_unit = tp_unit;
    }
}
