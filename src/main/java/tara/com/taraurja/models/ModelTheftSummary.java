/*
 * Holds one summary row as Strings (site_id, site_name, theft, banned, reactive and opening) plus
 * an int color, each with a plain getter and setter and no other logic.
 */
package tara.com.taraurja.models;

public class ModelTheftSummary {
    String theft;
    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    String site_id,site_name;
    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getTheft() {
        return theft;
    }

    public void setTheft(String theft) {
        this.theft = theft;
    }

    public String getBanned() {
        return banned;
    }

    public void setBanned(String banned) {
        this.banned = banned;
    }

    public String getReactive() {
        return reactive;
    }

    public void setReactive(String reactive) {
        this.reactive = reactive;
    }

    /**
     * color is the only primitive field, so it reads 0 until setColor is called, while every
     * String field reads null until set.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getOpening() {
        return opening;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    String banned, reactive;
    int color;
    String opening;
}
