/*
 * Holds one summary row mixing text and int figures: hours and units as text, unit and amount
 * totals as ints, four further amounts as text and an int colour value. The class computes
 * nothing, so total_amount is not kept equal to the four string amounts and total_unit is
 * unrelated to total_DG_unit unless the caller makes them so.
 */
package tara.com.taraurja.models;

public class ModelConsecutiveMonth {
    String site_name;
    /**
     * Two fields share one declaration; both are package-private Strings defaulting to null.
     */
    String total_DG_hr, total_DG_unit;
    /**
     * total_unit and total_amount are int, so they read 0 when unset and cannot hold fractions or
     * values beyond Integer.MAX_VALUE.
     */
    int total_unit;
    int total_amount;
    String first_amount;
    String second_amount;
    String third_amount;
    String fourth_amount;
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getTotal_DG_hr() {
        return total_DG_hr;
    }

    public void setTotal_DG_hr(String total_DG_hr) {
        this.total_DG_hr = total_DG_hr;
    }

    public String getTotal_DG_unit() {
        return total_DG_unit;
    }

    public void setTotal_DG_unit(String total_DG_unit) {
        this.total_DG_unit = total_DG_unit;
    }

    public int getTotal_unit() {
        return total_unit;
    }

    public void setTotal_unit(int total_unit) {
        this.total_unit = total_unit;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public String getFirst_amount() {
        return first_amount;
    }

    public void setFirst_amount(String first_amount) {
        this.first_amount = first_amount;
    }

    public String getSecond_amount() {
        return second_amount;
    }

    public void setSecond_amount(String second_amount) {
        this.second_amount = second_amount;
    }

    public String getThird_amount() {
        return third_amount;
    }

    public void setThird_amount(String third_amount) {
        this.third_amount = third_amount;
    }

    public String getFourth_amount() {
        return fourth_amount;
    }

    public void setFourth_amount(String fourth_amount) {
        this.fourth_amount = fourth_amount;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
