/*
 * Holds site, name, Hindi name, bank account number, branch, IFSC code and member values as seven
 * String fields, each exposed by a plain getter and setter.
 */
package tara.com.taraurja.hclf.models;

public class SugDetail {

    /**
     * All fields start null after the no-argument constructor. None is trimmed, checked or
     * formatted, so an account number or IFSC code is returned exactly as it was set, leading
     * zeros included.
     */
    String site_name,sug_name_hindi,sug_name,bank_ac_no,branch_name,ifsc_code,sug_member;

    public SugDetail() {
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSug_name_hindi() {
        return sug_name_hindi;
    }

    public void setSug_name_hindi(String sug_name_hindi) {
        this.sug_name_hindi = sug_name_hindi;
    }

    public String getSug_name() {
        return sug_name;
    }

    public void setSug_name(String sug_name) {
        this.sug_name = sug_name;
    }

    public String getBank_ac_no() {
        return bank_ac_no;
    }

    public void setBank_ac_no(String bank_ac_no) {
        this.bank_ac_no = bank_ac_no;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    public String getSug_member() {
        return sug_member;
    }

    public void setSug_member(String sug_member) {
        this.sug_member = sug_member;
    }
}
