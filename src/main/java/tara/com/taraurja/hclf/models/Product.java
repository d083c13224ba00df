/*
 * Pairs a product's id and name with a selection flag, through getters and setters and no logic.
 */
package tara.com.taraurja.hclf.models;

/**
 * One selectable product of the catchment survey.
 */
public class Product {

    String product_id;
    String product_name;
    /**
     * Starts false, so a new product is unselected. isChecked and setChecked follow the JavaBeans
     * naming for a boolean property.
     */
    boolean isChecked;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
