package tara.com.taraurja.models;

import java.io.Serializable;

/**
 * One charge line of a transaction. Serializable because lists of it travel as an Intent extra.
 * amount is kept as text; callers parse it with Integer.valueOf.
 */
public class ModelAddCharges implements Serializable {

    String chargeType;
    String amount;
    String charge_name;
    String charge_label;
    String transaction;
    String pkgName;

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCharge_name() {
        return charge_name;
    }

    public void setCharge_name(String charge_name) {
        this.charge_name = charge_name;
    }

    public void setCharge_label(String charge_label) {
        this.charge_label = charge_label;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
