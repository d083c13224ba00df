/*
 * Holds ten text values describing one consumer line: identifiers, name, mobile, status, type and
 * four figures (opening_bal, revenue, collection, oustanding). Instances start empty through the
 * implicit constructor, each field being null until its setter runs, and the getters hand back
 * exactly what was stored. No arithmetic links the figures, so oustanding is kept as supplied and
 * is never checked against the other three.
 */
package tara.com.taraurja.models;

public class ModelCollectionSheet {
    /**
     * All fields are package-private, so other classes in this package can read or assign them
     * directly without going through the accessors.
     */
    String consumer_id;
    String consumer_name;
    String consumer_connection_id;
    String opening_bal;
    String revenue;
    String collection;
    String oustanding;
    String consumer_status;
    /**
     * type is a free-form string; no set of allowed values is enforced here.
     */
    String type;
    String consumer_mobile;

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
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

    public String getOpening_bal() {
        return opening_bal;
    }

    public void setOpening_bal(String opening_bal) {
        this.opening_bal = opening_bal;
    }

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getOustanding() {
        return oustanding;
    }

    public void setOustanding(String oustanding) {
        this.oustanding = oustanding;
    }

    public String getConsumer_status() {
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConsumer_mobile() {
        return consumer_mobile;
    }

    public void setConsumer_mobile(String consumer_mobile) {
        this.consumer_mobile = consumer_mobile;
    }
}
