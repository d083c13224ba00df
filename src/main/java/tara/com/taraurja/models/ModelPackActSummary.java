/*
 * Holds one site's package activity counts as strings plus an int color, each read and written
 * only through plain accessors.
 */
package tara.com.taraurja.models;

public class ModelPackActSummary {
    /**
     * new_pack, change and remove hold text exactly as given, so a value such as "12" must be
     * parsed with Integer.parseInt before any arithmetic.
     */
    String site_name,new_pack,change,remove;
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getNew_pack() {
        return new_pack;
    }

    public void setNew_pack(String new_pack) {
        this.new_pack = new_pack;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getRemove() {
        return remove;
    }

    public void setRemove(String remove) {
        this.remove = remove;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
