package tara.com.taraurja.hclf.activities;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.adapters.AdapterLMC;
import tara.com.taraurja.hclf.models.LMCData;

/**
 * LMC (consumer check) status per site for a month: total consumers, consumers updated, remaining
 * and last update. Uses the T&D list layout (activity_hclf_tnd_list), which has the same filters
 * and list.
 */
public class LMCListActivity extends PlantMonthListActivity {

    @Override
    protected String title() {
        return "LMC";
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(ArrayList<Object> list) {
        return new AdapterLMC(context, this, list);
    }

    @Override
    protected int urlId() {
        return R.string.url_get_lmc_list;
    }

    @Override
    protected Object row(JSONObject jsonObject) throws JSONException {
        LMCData data = new LMCData();
        data.setSite_id(jsonObject.getString("site_id"));
        data.setSite_name(jsonObject.getString("site_name"));
        data.setTotal_consumers(jsonObject.getString("total_consumers"));
        data.setUpdated_consumers(jsonObject.getString("updated_consumers"));
        data.setRemaining_consumers(jsonObject.getString("remaining_consumers"));
        data.setLast_updated_date(jsonObject.getString("last_updated_date"));
        return data;
    }
}
