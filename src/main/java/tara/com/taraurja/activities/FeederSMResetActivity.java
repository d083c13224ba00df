/*
 * Lets the user pick a plant and then one of its feeders, and opens the feeder reset detail screen
 * for that choice. onCreate builds the views, registers a logout receiver and fills the plant
 * spinner from the stored app-init JSON. Choosing a plant stores its site id and spark credentials
 * and rebuilds the feeder spinner from that plant's feeder JSON. Choosing a feeder stores its id.
 * Submit checks both ids and passes the feeder's raw JSON, auth token and spark URL to
 * FeederSMResetDetailActivity.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;

public class FeederSMResetActivity extends AppCompatActivity {
    Context context;
    Toolbar toolbar;
    TextView txtPlants, txtFeeder, txtSubmit;
    RelativeLayout rlPlant, rlFeeder;
    BroadcastReceiver broadcastReceiver;
    Spinner spinnerPlants, spinnerFeeder;
    /**
     * Spinner row labels, which may begin with a header row, so a spinner position is offset by
     * one from the matching model list.
     */
    ArrayList<String> listPlantName, listFeederName;
    /**
     * Only sites whose spark flag is "1", in JSON order; plant spinner positions map into this
     * list.
     */
    ArrayList<ModelPlant> listPlant;
    /**
     * Feeders of the currently selected plant; this list is replaced each time a plant is chosen.
     */
    ArrayList<ModelFeeder> listFeeder;
    /**
     * These hold the current selection. An empty site_id or strFeederId means nothing valid is
     * chosen, and isValidDetails tests for that.
     */
    String site_id = "", strAuthToken = "", strSparkUrl = "", strFeederId = "";
    /**
     * All sites from the init data, including those without spark. Its length decides whether the
     * plant spinner has a header row.
     */
    JSONArray siteArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeder_sm_reset);
        context = this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlPlant = findViewById(R.id.rlPlant);
        rlFeeder = findViewById(R.id.rlFeeder);
        spinnerPlants = findViewById(R.id.spinnerPlant);
        spinnerFeeder = findViewById(R.id.spinnerFeeder);
        txtPlants = findViewById(R.id.txtPlant);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtSubmit = findViewById(R.id.txtSubmit);

        // Any logout broadcast closes this screen, so it does not stay open after the session
        // ends.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // This registration is paired with the unregister call in onDestroy.
        registerReceiver(broadcastReceiver, intentFilter);
        // The plant spinner is filled only after the spinner views are looked up above.
        setPlantSpinnerItems();
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar title is hidden and the back arrow is kept; pressing it closes the screen
        // without saving any selection.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row opens the spinner's dropdown.
                spinnerPlants.performClick();
            }
        });
        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String name = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(name);
                if (siteArray.length() < 2) {
                    // A single site has no "Select Plant" entry, so positions map directly
                    site_id = listPlant.get(position).getSite_id();
                    strAuthToken = listPlant.get(position).getSpark_auth();
                    strSparkUrl = listPlant.get(position).getSpark_url();
                    setFeederSpinnerData(listPlant.get(position).getFeeder());
                } else {
                    // With a header row, position 0 is the header. For example, with rows "Select
                    // Plant", A, B, choosing row 2 reads listPlant.get(1), which is B.
                    if (position > 0) {
                        site_id = listPlant.get(position - 1).getSite_id();
                        strAuthToken = listPlant.get(position - 1).getSpark_auth();
                        strSparkUrl = listPlant.get(position - 1).getSpark_url();
                        setFeederSpinnerData(listPlant.get(position - 1).getFeeder());
                    } else {
                        // Choosing the header clears the plant and its credentials and leaves a
                        // feeder spinner that holds only its own header, so validation fails until
                        // a real plant is picked.
                        site_id = "";
                        strAuthToken = "";
                        strSparkUrl = "";
                        setFeederSpinnerData("[]");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerFeeder.performClick();
            }
        });
        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String name = spinnerFeeder.getSelectedItem().toString();
                txtFeeder.setText(name);
                // Position 0 is always the "Select Feeder" header, so a real feeder at row n is
                // listFeeder.get(n - 1).
                if (position > 0) {
                    strFeederId = listFeeder.get(position - 1).getMeter_id();
                } else {
                    strFeederId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    Intent intent = new Intent(context, FeederSMResetDetailActivity.class);
                    // isValidDetails passed only if strFeederId is set, and that happens only for
                    // a feeder position above 0, so this index is not -1.
                    intent.putExtra("data", listFeeder.get(spinnerFeeder.getSelectedItemPosition() - 1).getData());
                    intent.putExtra("auth_token", strAuthToken);
                    intent.putExtra("spark_url", strSparkUrl);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds listPlant and the plant labels from the "site" array of the app-init JSON. Any JSON
     * error is printed and stops the work, which leaves the spinner without an adapter.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            JSONObject obj = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = obj.getJSONArray("site");
            // The header appears only when more than one site exists. For example, three sites
            // that all have spark give four spinner rows.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject jsonObject = siteArray.getJSONObject(i);
                // Sites without spark are skipped but still count in siteArray, so the header test
                // above uses the full site count, not the number of rows added.
                if (jsonObject.getString("spark").equalsIgnoreCase("1")) {
                    ModelPlant modelPlant = new ModelPlant();
                    modelPlant.setSite_id(jsonObject.getString("site_id"));
                    modelPlant.setSite_name(jsonObject.getString("site_name"));
                    modelPlant.setSite_code(jsonObject.getString("site_code"));
                    modelPlant.setFeeder(jsonObject.getString("feeder"));
                    modelPlant.setSpark_auth(jsonObject.getString("spark_auth"));
                    modelPlant.setSpark_url(jsonObject.getString("spark_url"));
                    listPlant.add(modelPlant);
                    listPlantName.add(jsonObject.getString("site_name"));
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a JSON array of feeders into listFeeder and a label list that starts with a header.
     * For example, "[]" gives a spinner with the header alone. If parsing fails part way, the new
     * adapter is not set.
     */
    private void setFeederSpinnerData(String strFeeder) {
        try {
            listFeeder = new ArrayList<>();
            listFeederName = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(strFeeder);
            listFeederName.add("Select Feeder");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelFeeder modelFeeder = new ModelFeeder();
                // The "feeder_id" key is stored as the meter id, and the feeder selection listener
                // reads it back as strFeederId.
                modelFeeder.setMeter_id(jsonObject.getString("feeder_id"));
                modelFeeder.setMeter_name(jsonObject.getString("meter_name"));
                modelFeeder.setMeter_keyword(jsonObject.getString("meter_keyword"));
                modelFeeder.setDescription(jsonObject.getString("description"));
                modelFeeder.setStart_time(jsonObject.getString("start_time"));
                modelFeeder.setEnd_time(jsonObject.getString("end_time"));
                modelFeeder.setIs_24_hr(jsonObject.getString("is_24_hr"));
                // The whole feeder object is kept as text so it can be passed unchanged to the
                // detail screen.
                modelFeeder.setData(jsonObject.toString());
                listFeeder.add(modelFeeder);
                listFeederName.add(jsonObject.getString("meter_name"));
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listFeederName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFeeder.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false and shows one toast for the first missing choice. The plant is checked first,
     * so when both are empty only the plant message appears.
     */
    private boolean isValidDetails() {
        if (site_id.equalsIgnoreCase("") || strFeederId.equalsIgnoreCase("")) {
            if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            } else if (strFeederId.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select feeder", Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver that was registered in init when the activity was created.
        unregisterReceiver(broadcastReceiver);
    }
}
