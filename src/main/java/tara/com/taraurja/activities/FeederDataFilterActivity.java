package tara.com.taraurja.activities;

import org.json.JSONObject;

import retrofit2.Call;

import tara.com.taraurja.R;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Filter for FeederDataActivity: a plant and a date range. The filtered list is stored with
 * AppUtils.setFeederFilterData and the screen closes with result code 200; the caller then reads
 * the stored data.
 */
public class FeederDataFilterActivity extends PlantRangeFilterActivity {

    @Override
    protected int getResource() {
        return R.layout.activity_feeder_data_filter;
    }

    @Override
    protected String rangeExtra() {
        return "feeder_date_calendar";
    }

    /**
     * Same call as FeederDataActivity's first load, with the chosen plant and range.
     */
    @Override
    protected Call<String> request(ApiInterface apiInterface, String siteId, String fromDate, String toDate) {
        return apiInterface.getFeederData(AppUtils.getAgentId(context), "CSA", siteId, fromDate, toDate, "");
    }

    @Override
    protected void onFiltered(JSONObject data) {
        // The caller parses this object the way it parses its own response:
        // header fields plus the "meters" array.
        AppUtils.setFeederFilterData(context, data.toString());
        setResult(200);
        finish();
    }
}
