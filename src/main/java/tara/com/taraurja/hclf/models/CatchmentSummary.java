/*
 * Carries one plant's catchment figures as text, plus an int flag, through getters and setters
 * with no logic. Each value is stored exactly as it was handed in. Figures such as total or
 * penetration are not derived here from active, inactive or prospective, so they can disagree with
 * them.
 */
package tara.com.taraurja.hclf.models;

/**
 * One plant row of the catchment summary. color is compared with 1.
 */
public class CatchmentSummary {

    /**
     * Package-private like the other fields, so code in the same package can bypass the setters.
     */
    String site_id;
    String site_name;
    String active;
    String acquired;
    String inactive;
    String prospective;
    /**
     * Text, not a number: adding or comparing counts means parsing first, and a field left unset
     * is null, which Integer.parseInt rejects with NumberFormatException.
     */
    String total;
    String penetration;
    String converted;
    /**
     * An int that starts at 0, so until it is set the row does not compare equal to 1.
     */
    int color;

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getAcquired() {
        return acquired;
    }

    public void setAcquired(String acquired) {
        this.acquired = acquired;
    }

    public String getInactive() {
        return inactive;
    }

    public void setInactive(String inactive) {
        this.inactive = inactive;
    }

    public String getProspective() {
        return prospective;
    }

    public void setProspective(String prospective) {
        this.prospective = prospective;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPenetration() {
        return penetration;
    }

    public void setPenetration(String penetration) {
        this.penetration = penetration;
    }

    public String getConverted() {
        return converted;
    }

    public void setConverted(String converted) {
        this.converted = converted;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
