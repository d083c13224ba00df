/*
 * Holds one agent contact as five strings, each with a getter and a setter that store and return
 * values unchanged.
 */
package tara.com.taraurja.models;

/**
 * One agent contact. location is the plant name the contacts are grouped under.
 */
public class ModelContact {

    /**
     * Any field left unset reads back as null.
     */
    String agent_name;
    String role_name;
    /**
     * agent_email and agent_mobile are plain text with no format check, so empty or malformed
     * values pass straight through.
     */
    String agent_email;
    String agent_mobile;
    String location;

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getAgent_email() {
        return agent_email;
    }

    public void setAgent_email(String agent_email) {
        this.agent_email = agent_email;
    }

    public String getAgent_mobile() {
        return agent_mobile;
    }

    public void setAgent_mobile(String agent_mobile) {
        this.agent_mobile = agent_mobile;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
