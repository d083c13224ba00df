/*
 * Holds one serial number with its id and a selection flag. isChecked starts false, so every new
 * entry is unselected until the flag is set to true.
 */
package tara.com.taraurja.models;

/**
 * One selectable product serial number.
 */
public class ModelSerialNo {

    String serialNo;
    String id;
    boolean isChecked;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
