/*
 * Holds one consumer-scheme row with connection id, names, continuation values, outstanding
 * amount, contact, validity, status fields and product name. All fields are Strings with
 * pass-through accessors.
 */
package tara.com.taraurja.models;

/**
 * The class is not Serializable, and its fields have no access modifier, so same-package code can
 * set them directly.
 */
public class ModelScheme {
     String connId;
    String consName;
     String schemeName;
     String packageCont;
     String schemeCont;
     /**
      * outstanding and validity are Strings, so any numeric or date use needs parsing by the
      * caller.
      */
     String outstanding;
    String contactNo;
     String validity;
    /**
     * Both status fields are free Strings, and no fixed set of values is enforced.
     */
    String consumer_status;
    String scheme_status;
    String consumer_id;

    /**
     * product_name starts null like the other fields.
     */
    String product_name;

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConnId() {
        return connId;
    }

    public void setConnId(String connId) {
        this.connId = connId;
    }

    public String getConsName() {
        return consName;
    }

    public void setConsName(String consName) {
        this.consName = consName;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getPackageCont() {
        return packageCont;
    }

    public void setPackageCont(String packageCont) {
        this.packageCont = packageCont;
    }

    public String getSchemeCont() {
        return schemeCont;
    }

    public void setSchemeCont(String schemeCont) {
        this.schemeCont = schemeCont;
    }

    public String getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(String outstanding) {
        this.outstanding = outstanding;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getConsumer_status() {
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }

    public String getScheme_status() {
        return scheme_status;
    }

    public void setScheme_status(String scheme_status) {
        this.scheme_status = scheme_status;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
