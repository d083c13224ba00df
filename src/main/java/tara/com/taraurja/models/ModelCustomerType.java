/*
 * Carries four text properties of a consumer type, each stored and returned unchanged through its
 * own getter and setter.
 */
package tara.com.taraurja.models;

public class ModelCustomerType {
    String consumer_type_name;
    /**
     * consumer_type_id is a String, so two ids must be compared with equals, and "07" and "7"
     * count as different ids.
     */
    String consumer_type_id;
    String consumer_type_code;
    /**
     * customer_category is set on its own, and nothing here keeps it consistent with the
     * consumer_type_ fields.
     */
    String customer_category;

    public String getConsumer_type_id() {
        return consumer_type_id;
    }

    public void setConsumer_type_id(String consumer_type_id) {
        this.consumer_type_id = consumer_type_id;
    }

    public String getConsumer_type_name() {
        return consumer_type_name;
    }

    public void setConsumer_type_name(String consumer_type_name) {
        this.consumer_type_name = consumer_type_name;
    }

    public String getConsumer_type_code() {
        return consumer_type_code;
    }

    public void setConsumer_type_code(String consumer_type_code) {
        this.consumer_type_code = consumer_type_code;
    }

    public String getCustomer_category() {
        return customer_category;
    }

    public void setCustomer_category(String customer_category) {
        this.customer_category = customer_category;
    }
}
