/*
 * Wraps one date string, stored as given and null until setDate runs.
 */
package tara.com.taraurja.models;

public class ModelGroupHeader {
    String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
