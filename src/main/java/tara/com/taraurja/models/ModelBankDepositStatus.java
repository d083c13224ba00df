/*
 * Holds one site's deposit summary as text amounts plus an int color, each exposed through a
 * direct getter and setter. The class does no arithmetic, so values such as opening,
 * total_collection, deposit and cash_in_hand are not reconciled with each other here; callers
 * supply each one.
 */
package tara.com.taraurja.models;

public class ModelBankDepositStatus {
    String site_name;
    String opening;
    String total_collection;
    String deposit;
    String cash_in_hand;
    String total_deposit;
    /**
     * credited and non_credited are independent Strings, not checked to add up to total_deposit.
     */
    String credited;
    String non_credited;

    /**
     * color is an int defaulting to 0 on a new instance.
     */
    int color;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getOpening() {
        return opening;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    public String getTotal_collection() {
        return total_collection;
    }

    public void setTotal_collection(String total_collection) {
        this.total_collection = total_collection;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getCash_in_hand() {
        return cash_in_hand;
    }

    public void setCash_in_hand(String cash_in_hand) {
        this.cash_in_hand = cash_in_hand;
    }

    public String getTotal_deposit() {
        return total_deposit;
    }

    public void setTotal_deposit(String total_deposit) {
        this.total_deposit = total_deposit;
    }

    public String getCredited() {
        return credited;
    }

    public void setCredited(String credited) {
        this.credited = credited;
    }

    public String getNon_credited() {
        return non_credited;
    }

    public void setNon_credited(String non_credited) {
        this.non_credited = non_credited;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
