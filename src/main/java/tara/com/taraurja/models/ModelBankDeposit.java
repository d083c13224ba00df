/*
 * Maps one bank deposit record between JSON and Java through Gson, where each @SerializedName
 * fixes the JSON key independently of the field name. Fields can be filled by Gson or by the
 * seven-argument constructor, and accessors expose them unchanged.
 */
package tara.com.taraurja.models;

import com.google.gson.annotations.SerializedName;

public class ModelBankDeposit {
    @SerializedName("plant_name")
    String plantName;

    /**
     * The JSON key timestamp lands in depositDate; renaming the field is harmless, but changing
     * the annotation string changes the expected key.
     */
    @SerializedName("timestamp")
    String depositDate;

    @SerializedName("entry_date")
    String entry_date;

    @SerializedName("amount")
    String depositAmount;

    @SerializedName("deposit_by")
    String depositBy;

    @SerializedName("deposit_location")
    String  depositLocation;

    @SerializedName("image_url")
    String  image;

    /**
     * No-arg constructor lets instances be created empty before fields are set, which Gson can use
     * when deserializing.
     */
    public ModelBankDeposit(){}

    /**
     * All seven parameters are Strings, so passing entry_date and depositDate in swapped order
     * still compiles and silently stores wrong values.
     */
    public ModelBankDeposit(String plantName, String depositDate, String entry_date,String depositAmount, String depositBy, String depositLocation, String image) {
        this.plantName = plantName;
        this.depositDate = depositDate;
        this.entry_date = entry_date;
        this.depositAmount = depositAmount;
        this.depositBy = depositBy;
        this.depositLocation = depositLocation;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getDepositDate() {
        return depositDate;
    }

    public void setDepositDate(String depositDate) {
        this.depositDate = depositDate;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getDepositBy() {
        return depositBy;
    }

    public void setDepositBy(String depositBy) {
        this.depositBy = depositBy;
    }

    public String getDepositLocation() {
        return depositLocation;
    }

    public void setDepositLocation(String depositLocation) {
        this.depositLocation = depositLocation;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }
}
