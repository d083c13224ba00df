/*
 * Holds one remark with its id, its name and a selection flag. isChecked starts false, so a new
 * remark is unselected until setChecked(true) is called; isChecked() reads the flag back.
 */
package tara.com.taraurja.models;

/**
 * One selectable service remark.
 */
public class ModelRemark {

    String id;
    String remarkName;
    boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
