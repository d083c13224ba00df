/*
 * Holds one inventory entry, used alike for products, brands and models, as ten strings with plain
 * getters and setters. Nested lists stay as unparsed JSON text, so the next level has to be parsed
 * from data or scheme by the caller.
 */
package tara.com.taraurja.models;

/**
 * One product, brand or model entry of the inventory. data and scheme hold nested arrays as JSON text.
 * The screens put a blank entry first, for "Select ...", and compare its id with "".
 */
public class ModelInventory {

    /**
     * Only id starts as "" rather than null, so a new entry that is never given an id already
     * matches the blank first-entry check; every other field starts as null.
     */
    String id = "";
    String label;
    String data;
    String scheme;
    /**
     * quantity, max_quantity and quantity_available are text with no check that one stays within
     * another, so a caller comparing them must parse each one first.
     */
    String quantity;
    String max_quantity;
    String state_name;
    String quantity_available;
    String product_name;
    String defective_product_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getMax_quantity() {
        return max_quantity;
    }

    public void setMax_quantity(String max_quantity) {
        this.max_quantity = max_quantity;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getQuantity_available() {
        return quantity_available;
    }

    public void setQuantity_available(String quantity_available) {
        this.quantity_available = quantity_available;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getDefective_product_id() {
        return defective_product_id;
    }

    public void setDefective_product_id(String defective_product_id) {
        this.defective_product_id = defective_product_id;
    }
}
