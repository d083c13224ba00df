/*
 * Holds one hour slot's time label, hr string, checked flag and int set value, each with a getter
 * and setter; a new instance starts with null strings, false and 0.
 */
package tara.com.taraurja.models;

/**
 * One selectable hour slot. set is compared with 0.
 */
public class ModelTimeSelectionNew {

    String time;
    String hr;
    boolean isChecked;
    int set;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHr() {
        return hr;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getSet() {
        return set;
    }

    public void setSet(int set) {
        this.set = set;
    }
}
