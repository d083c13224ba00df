package tara.com.taraurja.hclf.activities;

import android.content.Intent;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterCadraSummary;
import tara.com.taraurja.hclf.models.CadraSummary;

/**
 * Cadera summary per site (total consumers, disconnected, active and remove requests) for one
 * plant or all plants in a from/to range, with a total row. Opened from the info icon of
 * CadraStatusActivity; the FAB raises a new cadera request as there. Rows open nothing.
 */
public class CadraSummaryActivity extends PlantRangeSummaryActivity<CadraSummary> {

    @Override
    public int getResource() {
        return R.layout.activity_hclf_cadra_summary;
    }

    @Override
    public void initializeControls() {
        super.initializeControls();
        findViewById(R.id.fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CadraNewRequestActivity.class));
            }
        });
    }

    @Override
    protected String title() {
        return "Cadera Summary";
    }

    @Override
    protected GenericRecyclerViewAdapter<CadraSummary, OnRecyclerItemClickListener, ?> newAdapter() {
        return new AdapterCadraSummary(context, this);
    }

    @Override
    protected int urlId() {
        return R.string.url_cadra_summary_site_wise;
    }

    @Override
    protected CadraSummary row(JSONObject jsonObject) throws JSONException {
        CadraSummary model = new CadraSummary();
        model.setSite_id(jsonObject.getString("site_id"));
        model.setSite_name(jsonObject.getString("site_name"));
        model.setTotal_customer(jsonObject.getString("total_customer"));
        model.setDisconnected_cadra(jsonObject.getString("disconnected_cadra"));
        model.setActive(jsonObject.getString("active"));
        model.setRemove(jsonObject.getString("remove"));
        model.setTotal_req(jsonObject.getString("total_req"));
        model.setColor(jsonObject.getInt("color"));
        return model;
    }

    @Override
    protected String[] totalKeys() {
        return new String[]{"total_customer", "disconnected_cadra", "active", "remove"};
    }
}
