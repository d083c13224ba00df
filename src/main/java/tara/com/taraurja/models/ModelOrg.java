/*
 * Holds one organisation as two strings and an int. Only company_id can be read back; company_name
 * and initial are set-only, and initial is 0 when never set.
 */
package tara.com.taraurja.models;

/**
 * One organisation the agent can switch to.
 */
public class ModelOrg {

    String company_id;
    String company_name;
    int initial;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setInitial(int initial) {
        this.initial = initial;
    }
}
