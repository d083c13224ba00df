package tara.com.taraurja.hclf.activities;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.CollectionInfoActivity;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterRechargeSummary;
import tara.com.taraurja.hclf.models.RechargeSummary;
import tara.com.taraurja.utils.AppUtils;

/**
 * Recharge counts per site (pending, in process, completed, skipped, total consumers) with a total
 * row, optionally cluster-wise or NTP-wise. The info icon opens the recharge trend; tapping a site
 * opens its recharge status tabs (RechargeStatusActivity).
 */
public class RechargeSummaryActivity extends SiteSummaryActivity<RechargeSummary> {

    @Override
    public int getResource() {
        return R.layout.activity_hclf_recharge_summary;
    }

    @Override
    protected String title() {
        return "Recharge";
    }

    @Override
    protected GenericRecyclerViewAdapter<RechargeSummary, OnRecyclerItemClickListener, ?> newAdapter() {
        return new AdapterRechargeSummary(context, this);
    }

    @Override
    protected int urlId() {
        return R.string.url_recharge_summary_site_wise;
    }

    @Override
    protected RechargeSummary row(JSONObject jsonObject) throws JSONException {
        RechargeSummary model = new RechargeSummary();
        model.setSite_id(jsonObject.getString("site_id"));
        model.setSite_name(jsonObject.getString("site_name"));
        model.setRecharge_pending(jsonObject.getString("recharge_pending"));
        model.setRecharge_process(jsonObject.getString("recharge_process"));
        model.setRecharge_complete(jsonObject.getString("recharge_complete"));
        model.setRecharge_skip(jsonObject.getString("recharge_skip"));
        model.setTotal_customer(jsonObject.getString("total_customer"));
        model.setColor(jsonObject.getInt("color"));
        return model;
    }

    @Override
    protected String[] totalKeys() {
        return new String[]{"recharge_pending", "recharge_process", "recharge_complete", "recharge_skip", "total_customer"};
    }

    @Override
    protected void openInfo() {
        Intent intent = new Intent(context, CollectionInfoActivity.class);
        intent.putExtra("title", "Recharge Trend");
        intent.putExtra("type", "Number");
        startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        // Rows without a site id (e.g. a cluster row) open nothing.
        if (position >= 0 && !list.get(position).getSite_id().equalsIgnoreCase("")) {
            // The tab fragments read the site from AppUtils; only the title is an extra.
            AppUtils.setSiteId(context, list.get(position).getSite_id());
            Intent intent = new Intent(context, RechargeStatusActivity.class);
            intent.putExtra("title", "Recharge Status (" + list.get(position).getSite_name() + ")");
            startActivity(intent);
        }
    }
}
