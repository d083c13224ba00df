/*
 * Fills the plant range summary screen with maintenance counts per site. It gives the base class
 * its layout, the toolbar title, the request path, a parser that turns each site object into a
 * PlantMaintenanceSummary, and the four keys read from the answer's total object. The base class
 * calls these while it builds the screen and after each successful answer.
 */
package tara.com.taraurja.hclf.activities;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterPlantMaintenanceSummary;
import tara.com.taraurja.hclf.models.PlantMaintenanceSummary;

/**
 * Plant maintenance activities per site (opening, pending, completed, total) for one plant or all
 * plants in a from/to range, with a total row. Rows open nothing.
 */
public class PlantMaintSummaryActivity extends PlantRangeSummaryActivity<PlantMaintenanceSummary> {

    @Override
    public int getResource() {
        return R.layout.activity_hclf_plant_maint_summary;
    }

    @Override
    protected String title() {
        return "Plant Maintenance";
    }

    @Override
    protected GenericRecyclerViewAdapter<PlantMaintenanceSummary, OnRecyclerItemClickListener, ?> newAdapter() {
        return new AdapterPlantMaintenanceSummary(context, this);
    }

    @Override
    protected int urlId() {
        return R.string.url_plant_maintenance_summary_site_wise;
    }

    @Override
    protected PlantMaintenanceSummary row(JSONObject jsonObject) throws JSONException {
        // Every key is required: a missing one throws JSONException, which ends the base class's
        // setData loop before the adapter gets the new list, so the rows already shown stay.
        // "color" is read as an int, not as a string.
        PlantMaintenanceSummary model = new PlantMaintenanceSummary();
        model.setSite_name(jsonObject.getString("site_name"));
        model.setOpening(jsonObject.getString("opening"));
        model.setPending(jsonObject.getString("pending"));
        model.setComplete(jsonObject.getString("complete"));
        model.setTotal(jsonObject.getString("total"));
        model.setColor(jsonObject.getInt("color"));
        return model;
    }

    @Override
    protected String[] totalKeys() {
        // The order sets the views: opening goes to txt2, pending to txt3, complete to txt4 and
        // total to txt5. The base class holds only these four views, so a fifth key would run past
        // its array.
        return new String[]{"opening", "pending", "complete", "total"};
    }
}
