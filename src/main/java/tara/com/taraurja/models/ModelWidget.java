/*
 * Holds one tile's int id, label and image resource id; the ints start at 0, and Android treats
 * resource id 0 as no resource, so an unset imgResId names none.
 */
package tara.com.taraurja.models;

/**
 * One dashboard widget tile; id selects the screen it opens.
 */
public class ModelWidget {

    int id;
    String label;
    int imgResId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }
}
