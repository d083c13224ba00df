/*
 * Holds one plant's DG totals as three strings plus an int color, each with a plain getter and
 * setter and no checks.
 */
package tara.com.taraurja.models;

/**
 * One plant row of the DG log summary. color is compared with 1.
 */
public class ModelDgLog {

    String site_name;
    String hours;
    String units;
    /**
     * When left unset, color is 0 and so does not equal 1.
     */
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
