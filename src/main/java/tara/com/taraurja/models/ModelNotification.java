/*
 * Holds one notification as three strings with plain getters and setters. timestamp and sms_type
 * are kept as the given text, not parsed into a time or a fixed set of kinds.
 */
package tara.com.taraurja.models;

/**
 * One notification message.
 */
public class ModelNotification {

    String sms;
    String timestamp;
    String sms_type;

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSms_type() {
        return sms_type;
    }

    public void setSms_type(String sms_type) {
        this.sms_type = sms_type;
    }
}
