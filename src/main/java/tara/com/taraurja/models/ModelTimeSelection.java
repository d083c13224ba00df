/*
 * Holds one time slot's label, an int set value and a checked flag; a new instance has a null
 * label, set 0 and checked false.
 */
package tara.com.taraurja.models;

/**
 * One selectable time slot. set is compared with 0.
 */
public class ModelTimeSelection {

    String time;
    int set;
    boolean isChecked;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSet() {
        return set;
    }

    public void setSet(int set) {
        this.set = set;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
