/*
 * Supplies the T&D pole list's settings to PlantMonthListActivity: the title, an AdapterTnD, the
 * endpoint string id, and a parser that turns one JSON object into a TnDQue.
 */
package tara.com.taraurja.hclf.activities;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.adapters.AdapterTnD;
import tara.com.taraurja.hclf.models.TnDQue;

/**
 * T&D (pole) survey status per site for a month: total poles, poles updated, remaining and last
 * update.
 */
public class TnDListActivity extends PlantMonthListActivity {

    @Override
    protected String title() {
        return "T & D";
    }

    @Override
    protected RecyclerView.Adapter<?> newAdapter(ArrayList<Object> list) {
        return new AdapterTnD(context, this, list);
    }

    @Override
    protected int urlId() {
        return R.string.url_get_tnd_list;
    }

    @Override
    protected Object row(JSONObject jsonObject) throws JSONException {
        // Each field is read with getString, so a missing key throws JSONException to the caller,
        // and every value, the pole counts included, is kept as text.
        TnDQue data = new TnDQue();
        data.setSite_id(jsonObject.getString("site_id"));
        data.setSite_name(jsonObject.getString("site_name"));
        data.setTotal_poles(jsonObject.getString("total_poles"));
        data.setUpdated_poles(jsonObject.getString("updated_poles"));
        data.setRemaining_poles(jsonObject.getString("remaining_poles"));
        data.setLast_updated_date(jsonObject.getString("last_updated_date"));
        return data;
    }
}
