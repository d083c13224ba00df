/*
 * Holds one generator data entry as ten strings, each with a plain getter and setter that store
 * values unchanged. Amount, rate, unit, run hours and DG units are kept as text, so this class
 * does no arithmetic and any calculation with them needs parsing first.
 */
package tara.com.taraurja.models;

/**
 * One generator (DG) data entry: invoice, purchase, rate and run-hour details.
 * image_url is "" when there is no picture.
 */
public class ModelGeneratorData {

    String invoice_no;
    String purchaseDate;
    String entry_date;
    String amount;
    String rate;
    String unit;
    String siteName;
    String run_hr;
    String dg_units;
    /**
     * A field that is never set is null, not "", so a check against "" alone does not catch an
     * entry whose image_url was never assigned.
     */
    String image_url;

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getRun_hr() {
        return run_hr;
    }

    public void setRun_hr(String run_hr) {
        this.run_hr = run_hr;
    }

    public String getDg_units() {
        return dg_units;
    }

    public void setDg_units(String dg_units) {
        this.dg_units = dg_units;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
