/*
 * Pairs an agent_name with a collection_agent_id, both Strings that start null and are read and
 * written through plain accessors with no checks.
 */
package tara.com.taraurja.models;

public class ModelAgent {
    String agent_name;
    String collection_agent_id;

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getCollection_agent_id() {
        return collection_agent_id;
    }

    public void setCollection_agent_id(String collection_agent_id) {
        this.collection_agent_id = collection_agent_id;
    }
}
