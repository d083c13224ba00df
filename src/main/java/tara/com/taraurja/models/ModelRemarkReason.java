/*
 * Holds a reason's id and text; only id has a getter, so the text is set-only from outside this
 * package.
 */
package tara.com.taraurja.models;

/**
 * One reason for a package change.
 */
public class ModelRemarkReason {

    String id;
    String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
