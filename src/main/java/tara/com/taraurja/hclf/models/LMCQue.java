package tara.com.taraurja.hclf.models;

/**
 * One LMC check item: its name, the answer (status) and a remark.
 */
public class LMCQue {

    String name;
    String status;
    String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
