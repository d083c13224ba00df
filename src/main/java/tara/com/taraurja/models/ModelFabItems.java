package tara.com.taraurja.models;

/**
 * One quick-action item of the dashboard menu; id selects the screen it opens.
 */
public class ModelFabItems {

    int id;
    int count;
    String activity_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }
}
