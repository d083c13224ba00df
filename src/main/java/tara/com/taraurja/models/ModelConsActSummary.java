/*
 * Holds one row of a name, two text values and an int colour value; reactive and banned stay as
 * text, so totalling them requires parsing, and color reads 0 until set.
 */
package tara.com.taraurja.models;

public class ModelConsActSummary {
    String site_name;
    String reactive;
    String banned;
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getReactive() {
        return reactive;
    }

    public void setReactive(String reactive) {
        this.reactive = reactive;
    }

    public String getBanned() {
        return banned;
    }

    public void setBanned(String banned) {
        this.banned = banned;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
