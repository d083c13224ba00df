package tara.com.taraurja.models;

/**
 * Holds one mppt entry as Strings with two boolean flags, each reachable through a plain getter
 * and setter. Fields are declared in two places, but field order has no effect in Java, so
 * accessors work the same either way.
 */
public class ModelAddMpptsData {
    String mppt_id;
    String mppt_name;
    String mppt_keyword;
    String last_update;
    String last_reading;
    String description;
    /**
     * Created_By starts with a capital letter; its setter takes created_By and assigns without
     * this because the names differ in case.
     */
    String Created_By;
    /**
     * unit_count is text, not a number, so counting or summing needs parsing by callers.
     */
    String unit_count;

    public String getUnit_count() {
        return unit_count;
    }

    public void setUnit_count(String unit_count) {
        this.unit_count = unit_count;
    }

    boolean isChecked;
    /**
     * Both flags default to false on a new instance.
     */
    boolean visible;

    public String getMppt_id() {
        return mppt_id;
    }

    public void setMppt_id(String mppt_id) {
        this.mppt_id = mppt_id;
    }

    public String getMppt_name() {
        return mppt_name;
    }

    public void setMppt_name(String mppt_name) {
        this.mppt_name = mppt_name;
    }

    public String getMppt_keyword() {
        return mppt_keyword;
    }

    public void setMppt_keyword(String mppt_keyword) {
        this.mppt_keyword = mppt_keyword;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public String getLast_reading() {
        return last_reading;
    }

    public void setLast_reading(String last_reading) {
        this.last_reading = last_reading;
    }

    public String getCreated_By() {
        return Created_By;
    }

    public void setCreated_By(String created_By) {
        Created_By = created_By;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
