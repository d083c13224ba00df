package tara.com.taraurja.models;

import java.io.Serializable;

/**
 * One mobile number of a consumer. primary holds the text "true" or "false".
 * Serializable because lists of it travel as an Intent extra.
 */
public class ModelAddMobile implements Serializable {

    String mobile;
    String primary;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
