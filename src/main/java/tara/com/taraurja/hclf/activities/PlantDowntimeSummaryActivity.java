package tara.com.taraurja.hclf.activities;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterDowntimeSummary;
import tara.com.taraurja.hclf.models.PlantDowntimeSummary;

/**
 * Plant downtime per site (breakdown, shutdown, total) for one plant or all plants in a from/to
 * range, with a total row. Rows open nothing.
 */
public class PlantDowntimeSummaryActivity extends PlantRangeSummaryActivity<PlantDowntimeSummary> {

    @Override
    public int getResource() {
        return R.layout.activity_hclf_plant_downtime_summary;
    }

    @Override
    public void initializeControls() {
        super.initializeControls();
        // No downtime entry screen exists in this app, so the add button stays hidden.
        findViewById(R.id.fab).setVisibility(View.GONE);
    }

    @Override
    protected String title() {
        return "Plant Downtime";
    }

    @Override
    protected GenericRecyclerViewAdapter<PlantDowntimeSummary, OnRecyclerItemClickListener, ?> newAdapter() {
        return new AdapterDowntimeSummary(context, this);
    }

    @Override
    protected int urlId() {
        return R.string.url_plant_downtime_summary_site_wise;
    }

    @Override
    protected PlantDowntimeSummary row(JSONObject jsonObject) throws JSONException {
        PlantDowntimeSummary model = new PlantDowntimeSummary();
        model.setSite_name(jsonObject.getString("site_name"));
        model.setBreakdown(jsonObject.getString("breakdown"));
        model.setShutdown(jsonObject.getString("shutdown"));
        model.setTotal(jsonObject.getString("total"));
        model.setColor(jsonObject.getInt("color"));
        return model;
    }

    @Override
    protected String[] totalKeys() {
        return new String[]{"breakdown", "shutdown", "total"};
    }
}
