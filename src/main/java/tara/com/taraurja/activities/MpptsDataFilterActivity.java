package tara.com.taraurja.activities;

import org.json.JSONObject;

import retrofit2.Call;

import tara.com.taraurja.R;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Filter for MpptsDataActivity: a plant and a date range. The filtered list is stored with
 * AppUtils.setMpptsData and the screen closes with result code 300; the caller then reads the
 * stored data.
 */
public class MpptsDataFilterActivity extends PlantRangeFilterActivity {

    @Override
    protected int getResource() {
        return R.layout.activity_mppts_data_filter;
    }

    @Override
    protected String rangeExtra() {
        return "mppt_date_calendar";
    }

    /**
     * Same call as MpptsDataActivity's first load, with the chosen plant and range.
     */
    @Override
    protected Call<String> request(ApiInterface apiInterface, String siteId, String fromDate, String toDate) {
        return apiInterface.getMpptData(AppUtils.getAgentId(context), "CSA", siteId, fromDate, toDate);
    }

    @Override
    protected void onFiltered(JSONObject data) {
        // The caller parses this object the way it parses its own response:
        // header fields plus the "mppts" array.
        AppUtils.setMpptsData(context, data.toString());
        setResult(300);
        finish();
    }
}
