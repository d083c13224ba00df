package tara.com.taraurja.hclf.activities;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterAddConSummary;
import tara.com.taraurja.hclf.models.AddConSummary;
import tara.com.taraurja.utils.AppUtils;

/**
 * New-connection status per site (denied, pole, house wire, service wire, review, active) with a
 * total row, optionally cluster-wise or NTP-wise. The info icon opens the consumer status trend;
 * tapping a site opens its consumer list (SurveyListActivity), from where a prospective consumer's
 * profile is updated or the consumer is activated.
 */
public class AddConSummaryActivity extends SiteSummaryActivity<AddConSummary> {

    @Override
    public int getResource() {
        return R.layout.activity_hclf_add_con_summary;
    }

    @Override
    protected String title() {
        return "Consumers Status";
    }

    @Override
    protected GenericRecyclerViewAdapter<AddConSummary, OnRecyclerItemClickListener, ?> newAdapter() {
        return new AdapterAddConSummary(context, this);
    }

    @Override
    protected int urlId() {
        return R.string.url_consumer_connection_status_site_wise;
    }

    /**
     * The row model has no site id of its own; listSiteId holds it.
     */
    @Override
    protected AddConSummary row(JSONObject jsonObject) throws JSONException {
        AddConSummary model = new AddConSummary();
        model.setSite_name(jsonObject.getString("site_name"));
        model.setDenied(jsonObject.getString("denied"));
        model.setPole(jsonObject.getString("pole"));
        model.setHouse_wire(jsonObject.getString("house_wire"));
        model.setService_wire(jsonObject.getString("service_wire"));
        model.setReview(jsonObject.getString("review"));
        model.setActive(jsonObject.getString("active"));
        model.setColor(jsonObject.getInt("color"));
        return model;
    }

    @Override
    protected String[] totalKeys() {
        return new String[]{"denied", "pole", "house_wire", "service_wire", "review", "active"};
    }

    @Override
    protected void openInfo() {
        startActivity(new Intent(context, ConsumerStatusInfoActivity.class));
    }

    @Override
    public void onItemClick(int position) {
        // Rows without a site id (e.g. a cluster row) open nothing.
        if (position >= 0 && listSiteId != null && !listSiteId.get(position).equalsIgnoreCase("")) {
            // As in CatchmentSummaryActivity: the site id goes through AppUtils, the name as extra.
            AppUtils.setSiteId(context, listSiteId.get(position));
            Intent intent = new Intent(context, SurveyListActivity.class);
            intent.putExtra("site_name", list.get(position).getSite_name());
            startActivity(intent);
        }
    }
}
