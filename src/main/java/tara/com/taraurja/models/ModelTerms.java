/*
 * Holds one consumer's name, device name and operating mode behind plain accessors; both strings
 * start null, and the mode starts at 0 until setOperating_mode is called.
 */
package tara.com.taraurja.models;

/**
 * One consumer device row. operating_mode is compared with 0, 1 and 2.
 */
public class ModelTerms {

    String consumer_name;
    String device_name;
    int operating_mode;

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public int getOperating_mode() {
        return operating_mode;
    }

    public void setOperating_mode(int operating_mode) {
        this.operating_mode = operating_mode;
    }
}
