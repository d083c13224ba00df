/*
 * Describes one gallery image with its site details, a position, a grouping key, a flag for
 * showing a cross control, and three separate ways to locate the image. Because the class is
 * Serializable, it can be written to an object stream or passed wherever Serializable is required.
 * No serialVersionUID is declared, so adding or removing fields changes the computed version, and
 * older serialized copies stop reading back.
 */
package tara.com.taraurja.models;

import java.io.File;
import java.io.Serializable;

public class ModelGallery implements Serializable {
    String image_id;
    String site_name;
    String site_id;

    int position;
    String activity_nature;
    String timestamp;
    /**
     * The File, the filePath string and imgUrl are stored independently, so setting one never
     * fills in or clears the others.
     */
    File imagePath;
    String filePath;
    String imgUrl;
    /**
     * groupBy starts as an empty string rather than null, so getGroupBy can be compared with
     * equals without a null check unless setGroupBy(null) has been called.
     */
    String groupBy="";
    boolean isCrossVisible = false;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public File getImagePath() {
        return imagePath;
    }

    public void setImagePath(File imagePath) {
        this.imagePath = imagePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isCrossVisible() {
        return isCrossVisible;
    }

    public void setCrossVisible(boolean crossVisible) {
        isCrossVisible = crossVisible;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getActivity_nature() {
        return activity_nature;
    }

    public void setActivity_nature(String activity_nature) {
        this.activity_nature = activity_nature;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
