/*
 * Holds one member's details as text fields, with getters and setters and no logic. Nothing is
 * validated, so a mobile number or date of birth is stored exactly as given.
 */
package tara.com.taraurja.hclf.models;

/**
 * One SUG member row.
 */
public class SugMember {

    /**
     * Package-private fields, each null until its setter runs.
     */
    String name;
    String position;
    String mobile_number;
    String father_name;
    /**
     * Text, not a date type, so any age or date comparison needs parsing in a format the caller
     * knows.
     */
    String dob;
    String occupation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
}
