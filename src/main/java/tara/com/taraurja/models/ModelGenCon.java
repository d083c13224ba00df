/*
 * Holds one site's generation and consumption figures as strings plus an int color, each with a
 * matching getter and setter, and does no calculation between them.
 */
package tara.com.taraurja.models;

public class ModelGenCon {
    /**
     * Every value here is text, so a figure like pv_percentage of "42.5" must be parsed before
     * use: Double.parseDouble("42.5") gives 42.5, while "42.5%" or an unset null throws. No setter
     * updates any other field, so values such as total_gen and PV_data change only through their
     * own setters and are not kept in step here.
     */
    String site_id,site_name,site_in_kw,PV_data,dg_bio,total_gen,pv_percentage,feeder,feeder_percentage,unit_sold,
    sold_percentage,hh_unit,med_unit,street_light_no,plant_consumption,total_sold,generation_potential,utilization;
    /**
     * color is an int that reads 0 when it has never been set, and it is stored and returned as
     * given with no range check.
     */
    int color;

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

    public String getSite_in_kw() {
        return site_in_kw;
    }

    public void setSite_in_kw(String site_in_kw) {
        this.site_in_kw = site_in_kw;
    }

    public String getPV_data() {
        return PV_data;
    }

    /**
     * Because the field name begins with two uppercase letters, JavaBeans introspection leaves its
     * case alone, so this accessor pair is seen as the property PV_data rather than a lowercased
     * name.
     */
    public void setPV_data(String PV_data) {
        this.PV_data = PV_data;
    }

    public String getDg_bio() {
        return dg_bio;
    }

    public void setDg_bio(String dg_bio) {
        this.dg_bio = dg_bio;
    }

    public String getTotal_gen() {
        return total_gen;
    }

    public void setTotal_gen(String total_gen) {
        this.total_gen = total_gen;
    }

    /**
     * Returns the text untouched, so both "0.425" and "42.5" pass through, and whichever scale is
     * used is decided by whoever set the value.
     */
    public String getPv_percentage() {
        return pv_percentage;
    }

    public void setPv_percentage(String pv_percentage) {
        this.pv_percentage = pv_percentage;
    }

    public String getFeeder() {
        return feeder;
    }

    public void setFeeder(String feeder) {
        this.feeder = feeder;
    }

    public String getFeeder_percentage() {
        return feeder_percentage;
    }

    public void setFeeder_percentage(String feeder_percentage) {
        this.feeder_percentage = feeder_percentage;
    }

    public String getUnit_sold() {
        return unit_sold;
    }

    public void setUnit_sold(String unit_sold) {
        this.unit_sold = unit_sold;
    }

    public String getSold_percentage() {
        return sold_percentage;
    }

    public void setSold_percentage(String sold_percentage) {
        this.sold_percentage = sold_percentage;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getHh_unit() {
        return hh_unit;
    }

    public void setHh_unit(String hh_unit) {
        this.hh_unit = hh_unit;
    }

    public String getMed_unit() {
        return med_unit;
    }

    public void setMed_unit(String med_unit) {
        this.med_unit = med_unit;
    }

    public String getStreet_light_no() {
        return street_light_no;
    }

    public void setStreet_light_no(String street_light_no) {
        this.street_light_no = street_light_no;
    }

    public String getPlant_consumption() {
        return plant_consumption;
    }

    public void setPlant_consumption(String plant_consumption) {
        this.plant_consumption = plant_consumption;
    }

    public String getTotal_sold() {
        return total_sold;
    }

    public void setTotal_sold(String total_sold) {
        this.total_sold = total_sold;
    }

    public String getGeneration_potential() {
        return generation_potential;
    }

    public void setGeneration_potential(String generation_potential) {
        this.generation_potential = generation_potential;
    }

    public String getUtilization() {
        return utilization;
    }

    public void setUtilization(String utilization) {
        this.utilization = utilization;
    }
}
