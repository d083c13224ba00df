/*
 * Holds one state's id and name as strings that start null; only the id can be read back here.
 */
package tara.com.taraurja.models;

/**
 * One state.
 */
public class ModelState {

    String state_id;
    String state_name;

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }
}
