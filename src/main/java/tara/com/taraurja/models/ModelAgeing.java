/*
 * Serves both views of the report with one class. range_1 to range_4 hold four figures of a plant
 * row, while consumer_name, consumer_connection_id, outstanding, banned_date and consumer_status
 * describe one consumer. Only getters and setters exist, so a row carries only what its filler
 * set, and the other view's fields stay null. Nothing here sums the ranges or checks outstanding
 * against them.
 */
package tara.com.taraurja.models;

/**
 * One row of the ageing receivable report, by plant or by consumer. color is compared with 1.
 */
public class ModelAgeing {

    String site_name;
    /**
     * Text: summing the ranges requires parsing each one, and a null range makes Integer.parseInt
     * throw NumberFormatException.
     */
    String range_1;
    String range_2;
    String range_3;
    String range_4;
    /**
     * Starts at 0, so only rows explicitly set to 1 compare equal to 1.
     */
    int color;
    String consumer_name;
    String consumer_connection_id;
    String outstanding;
    /**
     * Stored as given text; it stays null for rows where it is never set.
     */
    String banned_date;
    String consumer_status;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getRange_1() {
        return range_1;
    }

    public void setRange_1(String range_1) {
        this.range_1 = range_1;
    }

    public String getRange_2() {
        return range_2;
    }

    public void setRange_2(String range_2) {
        this.range_2 = range_2;
    }

    public String getRange_3() {
        return range_3;
    }

    public void setRange_3(String range_3) {
        this.range_3 = range_3;
    }

    public String getRange_4() {
        return range_4;
    }

    public void setRange_4(String range_4) {
        this.range_4 = range_4;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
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

    public String getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(String outstanding) {
        this.outstanding = outstanding;
    }

    public String getBanned_date() {
        return banned_date;
    }

    public void setBanned_date(String banned_date) {
        this.banned_date = banned_date;
    }

    public String getConsumer_status() {
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }
}
