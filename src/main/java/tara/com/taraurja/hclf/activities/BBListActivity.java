/*
 * BBListActivity fills in the parts that PlantMonthListActivity asks for: the layout, the title,
 * an AdapterBB over a list of plain Objects, and a row mapper that turns each JSON object into a
 * BBData. It also wires the FAB. The form is started for a result so that this screen can decide
 * when to fetch the list again.
 */
package tara.com.taraurja.hclf.activities;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.adapters.AdapterBB;
import tara.com.taraurja.hclf.models.BBData;

/**
 * Battery bank maintenance status per site for a month: total banks, banks updated, remaining and
 * last update. The FAB opens the battery maintenance form; a saved form (result 101) reloads the
 * list.
 */
public class BBListActivity extends PlantMonthListActivity {

    /**
     * Request code of the battery form. onActivityResult reloads only for this code, and any other
     * code is left to super.
     */
    static final int REQUEST_BATTERY_FORM = 100;

    @Override
    public int getResource() {
        return R.layout.activity_hclf_bb_list;
    }

    @Override
    protected String title() {
        return "Battery Maintenance";
    }

    /**
     * AdapterBB gets this activity as its listener and the list of Objects that row() fills.
     */
    @Override
    protected RecyclerView.Adapter<?> newAdapter(ArrayList<Object> list) {
        return new AdapterBB(context, this, list);
    }

    @Override
    protected void setAddButton(FloatingActionButton fab) {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, BatteryMaintFormActivity.class), REQUEST_BATTERY_FORM);
            }
        });
    }

    @Override
    protected int urlId() {
        return R.string.url_get_battery_bank_list;
    }

    /**
     * Every field is read with getString, so a key missing from one row throws JSONException.
     * Counts and the date stay strings, exactly as the server sent them.
     */
    @Override
    protected Object row(JSONObject jsonObject) throws JSONException {
        BBData data = new BBData();
        data.setSite_id(jsonObject.getString("site_id"));
        data.setSite_name(jsonObject.getString("site_name"));
        data.setTotal_battery(jsonObject.getString("total_battery"));
        data.setUpdated_battery(jsonObject.getString("updated_battery"));
        data.setRemaining_battery(jsonObject.getString("remaining_battery"));
        data.setLast_updated_date(jsonObject.getString("last_updated_date"));
        return data;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 from the form reloads. A back press (RESULT_CANCELED, 0) or
        // RESULT_OK (-1) leaves the shown list as it is.
        if (requestCode == REQUEST_BATTERY_FORM && resultCode == 101) {
            getDataFromServer();
        }
    }
}
