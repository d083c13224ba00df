/*
 * Holds one ledger line as text fields, with getters and setters and no logic. balance is stored
 * alongside creditAmount and debitAmount rather than computed from them, so a running balance must
 * come from whoever fills the object.
 */
package tara.com.taraurja.models;

/**
 * One cash ledger entry. Amounts and balance are kept as display text ("-" when absent).
 */
public class ModelCashLedger {

    String transactionDate;
    String particulars;
    /**
     * entryType and cr_entry_type are separate fields, and no link between them is enforced here.
     */
    String entryType;
    String creditBy;
    String cr_entry_type;
    String unitCount;
    /**
     * Absent amounts are the text "-", so totalling credits or debits must skip or map that marker
     * before parsing; Integer.parseInt("-") throws NumberFormatException.
     */
    String creditAmount;
    String debitAmount;
    /**
     * Read as given; nothing here updates it when a credit or debit setter runs.
     */
    String balance;

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getParticulars() {
        return particulars;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getCreditBy() {
        return creditBy;
    }

    public void setCreditBy(String creditBy) {
        this.creditBy = creditBy;
    }

    public String getCr_entry_type() {
        return cr_entry_type;
    }

    public void setCr_entry_type(String cr_entry_type) {
        this.cr_entry_type = cr_entry_type;
    }

    public String getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(String unitCount) {
        this.unitCount = unitCount;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
