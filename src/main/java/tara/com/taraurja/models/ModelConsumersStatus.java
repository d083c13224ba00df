/*
 * Holds one consumer entry as five strings set without checks. Four of them have getters, but
 * consumer_status can only be set, so code outside this package cannot read it back.
 */
package tara.com.taraurja.models;

/**
 * One consumer in the active or inactive selection list.
 */
public class ModelConsumersStatus {

    String consumer_id;
    String consumer_code;
    String consumer_name;
    String consumer_connection_id;
    /**
     * Unset fields read as null; consumer_id, consumer_code and consumer_connection_id are kept
     * separately and none is derived from another.
     */
    String consumer_status;

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_code() {
        return consumer_code;
    }

    public void setConsumer_code(String consumer_code) {
        this.consumer_code = consumer_code;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_connection_id() {
        return consumer_connection_id;
    }

    public void setConsumer_connection_id(String consumer_connection_id) {
        this.consumer_connection_id = consumer_connection_id;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }
}
