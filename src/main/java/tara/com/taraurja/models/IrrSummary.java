/*
 * Carries one plant's irrigation totals as text plus an int flag, through getters and setters. It
 * runs no logic, so amount is stored as given and is not computed here from bigha, ltr or hours.
 */
package tara.com.taraurja.models;

/**
 * One plant row of the irrigation summary. color is compared with 1 to mark a highlighted row.
 */
public class IrrSummary {

    String site_name;
    /**
     * Each figure is text: summing across plants needs parsing, and a value never set is null.
     */
    String bigha;
    String ltr;
    String hours;
    String amount;
    /**
     * Starts at 0, so an unset row is not highlighted.
     */
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getBigha() {
        return bigha;
    }

    public void setBigha(String bigha) {
        this.bigha = bigha;
    }

    public String getLtr() {
        return ltr;
    }

    public void setLtr(String ltr) {
        this.ltr = ltr;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
