/*
 * Pairs a cell number and label with a captured voltage, all stored as text.
 */
package tara.com.taraurja.hclf.models;

public class BBCellVoltage {
    String cell_no;
    String label;
    /**
     * Starts as "" rather than null, unlike cell_no and label, so a null check misses a voltage
     * that was never set.
     */
    String capture_voltage="";

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCell_no() {
        return cell_no;
    }

    public void setCell_no(String cell_no) {
        this.cell_no = cell_no;
    }

    public String getCapture_voltage() {
        return capture_voltage;
    }

    public void setCapture_voltage(String capture_voltage) {
        this.capture_voltage = capture_voltage;
    }
}
