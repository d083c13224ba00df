/*
 * Records one battery maintenance entry for a site: identity, three paired readings named ry, yb
 * and br, charger and load voltages and currents, four checklist answers, cell voltage, and who
 * made the entry and when. Every field is a String that stays null until its setter runs, and each
 * setter stores its argument unchanged. The class does no arithmetic, range checking or
 * cross-field validation, so any consistency between readings depends on the code that fills it.
 */
package tara.com.taraurja.hclf.models;

public class BatteryMaintenance {
    String site_id;
    String site_name;
    String dss_name;
    /**
     * ry, yb and br are three separate fields handled the same way; nothing checks that they are
     * filled together.
     */
    String ry;
    String yb;
    String br;
    /**
     * Voltage and current readings are text, so a value must be parsed before it is compared with
     * a limit, and a non-numeric value is stored as readily as a number.
     */
    String fcbc_volt;
    String load_volt;
    String battery_end_volt;
    String fcbc_current;
    String battery_current;
    /**
     * The four checklist fields are Strings, not booleans, so the class accepts any text as an
     * answer.
     */
    String annunciation_ckt_working;
    String battery_charger_panel_cleaning;
    String check_tightness_connection;
    String cleaning_battery_cells;
    /**
     * A single String; the class offers no per-cell access.
     */
    String battery_cell_volt;
    String entry_date;
    /**
     * entry_date and timestamp are set independently; neither is derived from the other, so they
     * can differ.
     */
    String timestamp;
    String entry_by;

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

    public String getDss_name() {
        return dss_name;
    }

    public void setDss_name(String dss_name) {
        this.dss_name = dss_name;
    }

    public String getRy() {
        return ry;
    }

    public void setRy(String ry) {
        this.ry = ry;
    }

    public String getYb() {
        return yb;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public String getBr() {
        return br;
    }

    public void setBr(String br) {
        this.br = br;
    }

    public String getFcbc_volt() {
        return fcbc_volt;
    }

    public void setFcbc_volt(String fcbc_volt) {
        this.fcbc_volt = fcbc_volt;
    }

    public String getLoad_volt() {
        return load_volt;
    }

    public void setLoad_volt(String load_volt) {
        this.load_volt = load_volt;
    }

    public String getBattery_end_volt() {
        return battery_end_volt;
    }

    public void setBattery_end_volt(String battery_end_volt) {
        this.battery_end_volt = battery_end_volt;
    }

    public String getFcbc_current() {
        return fcbc_current;
    }

    public void setFcbc_current(String fcbc_current) {
        this.fcbc_current = fcbc_current;
    }

    public String getBattery_current() {
        return battery_current;
    }

    public void setBattery_current(String battery_current) {
        this.battery_current = battery_current;
    }

    public String getAnnunciation_ckt_working() {
        return annunciation_ckt_working;
    }

    public void setAnnunciation_ckt_working(String annunciation_ckt_working) {
        this.annunciation_ckt_working = annunciation_ckt_working;
    }

    public String getBattery_charger_panel_cleaning() {
        return battery_charger_panel_cleaning;
    }

    public void setBattery_charger_panel_cleaning(String battery_charger_panel_cleaning) {
        this.battery_charger_panel_cleaning = battery_charger_panel_cleaning;
    }

    public String getCheck_tightness_connection() {
        return check_tightness_connection;
    }

    public void setCheck_tightness_connection(String check_tightness_connection) {
        this.check_tightness_connection = check_tightness_connection;
    }

    public String getCleaning_battery_cells() {
        return cleaning_battery_cells;
    }

    public void setCleaning_battery_cells(String cleaning_battery_cells) {
        this.cleaning_battery_cells = cleaning_battery_cells;
    }

    public String getBattery_cell_volt() {
        return battery_cell_volt;
    }

    public void setBattery_cell_volt(String battery_cell_volt) {
        this.battery_cell_volt = battery_cell_volt;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getEntry_by() {
        return entry_by;
    }

    public void setEntry_by(String entry_by) {
        this.entry_by = entry_by;
    }
}
