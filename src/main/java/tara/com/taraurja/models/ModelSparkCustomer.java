/*
 * Holds one customer snapshot keyed by code and serial. It carries balances, tariff name,
 * operating mode, energy figures, contact details and the last meter state with its energy time.
 * It is Serializable, and its accessors store and return values without conversion.
 */
package tara.com.taraurja.models;

import java.io.Serializable;

public class ModelSparkCustomer implements Serializable {

    /**
     * code, serial, name and phone_number are Strings. They are null until set.
     */
    String code;
    /**
     * The balances and energy values are ints, so they hold no fractional part. Each defaults to 0
     * until set.
     */
    int credit_balance;
    int debt_balance;
    String current_tariff_name;
    /**
     * operating_mode is an int defaulting to 0. Nothing here limits its range.
     */
    int operating_mode;
    int last_energy;
    int total_cycle_energy;
    String serial;
    String name;
    String phone_number;
    /**
     * This field starts at -2 rather than Java's default 0, so a new instance reports -2 from
     * getLast_meter_state_code until the setter is called.
     */
    int last_meter_state_code=-2;
    /**
     * last_energy_datetime is an unparsed String, separate from the int last_energy.
     */
    String last_energy_datetime;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCredit_balance() {
        return credit_balance;
    }

    public void setCredit_balance(int credit_balance) {
        this.credit_balance = credit_balance;
    }

    public int getDebt_balance() {
        return debt_balance;
    }

    public void setDebt_balance(int debt_balance) {
        this.debt_balance = debt_balance;
    }

    public String getCurrent_tariff_name() {
        return current_tariff_name;
    }

    public void setCurrent_tariff_name(String current_tariff_name) {
        this.current_tariff_name = current_tariff_name;
    }

    public int getOperating_mode() {
        return operating_mode;
    }

    public void setOperating_mode(int operating_mode) {
        this.operating_mode = operating_mode;
    }

    public int getLast_energy() {
        return last_energy;
    }

    public void setLast_energy(int last_energy) {
        this.last_energy = last_energy;
    }

    public int getTotal_cycle_energy() {
        return total_cycle_energy;
    }

    public void setTotal_cycle_energy(int total_cycle_energy) {
        this.total_cycle_energy = total_cycle_energy;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public int getLast_meter_state_code() {
        return last_meter_state_code;
    }

    public void setLast_meter_state_code(int last_meter_state_code) {
        this.last_meter_state_code = last_meter_state_code;
    }

    public String getLast_energy_datetime() {
        return last_energy_datetime;
    }

    public void setLast_energy_datetime(String last_energy_datetime) {
        this.last_energy_datetime = last_energy_datetime;
    }
}
