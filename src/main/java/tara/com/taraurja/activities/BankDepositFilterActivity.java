package tara.com.taraurja.activities;

import android.content.Intent;

import org.json.JSONObject;

import retrofit2.Call;

import tara.com.taraurja.R;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Filter for BankDepositActivity: a plant and a date range. The filtered deposit list is returned
 * with result code 600 as "dataObject", the JSON text of the server's "data" object.
 */
public class BankDepositFilterActivity extends PlantRangeFilterActivity {

    @Override
    protected int getResource() {
        return R.layout.activity_bank_deposit_filter;
    }

    @Override
    protected String rangeExtra() {
        return "bank_deposit_range_calender";
    }

    /**
     * Same request as BankDepositActivity's list load, with the chosen plant and range.
     */
    @Override
    protected Call<String> request(ApiInterface apiInterface, String siteId, String fromDate, String toDate) {
        return apiInterface.getBankDepositData(AppUtils.getAgentId(context), "CSA", siteId, fromDate, toDate, "");
    }

    @Override
    protected void onFiltered(JSONObject data) {
        // The caller parses this object the way it parses its own response:
        // header fields plus the "Plants" array.
        Intent intent = new Intent();
        intent.putExtra("dataObject", data.toString());
        setResult(600, intent);
        finish();
    }
}
