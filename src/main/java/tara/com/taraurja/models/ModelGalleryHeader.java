/*
 * Wraps a single header string that stays null until setHeader is called.
 */
package tara.com.taraurja.models;

public class ModelGalleryHeader {
    String header;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
