/*
 * Lets the user pick a plant and then one of its feeders, confirm, and post that choice to a
 * plant-status endpoint; on success it opens PlantStatusCalanderActivity with the returned data.
 * The plant list is read from cached init JSON through AppUtils. Each plant keeps its feeder array
 * as a JSON string, which is parsed into the feeder spinner when that plant is chosen. The spinner
 * listeners, the submit check, the request parameters and the result intent all share the
 * site_id/feeder_id/name fields. The logout receiver and the Volley queue are released in
 * onDestroy.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.ListenerPostData;
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Also acts as a ListenerPostData; the two callbacks at the bottom handle replies told apart by
 * request code.
 */
public class PlantStatusActivity extends AppCompatActivity implements ListenerPostData {

    RelativeLayout rlPlant, rlFeeder;
    Spinner spinnerPlant, spinnerFeeder;
    ArrayList<String> listConsumer = new ArrayList<>();
    /**
     * One ModelPlant per site, in siteArray order. A spinner position maps straight to an index
     * when there is one site, or to position minus one when the "Select Plant" placeholder is
     * shown.
     */
    ArrayList<ModelPlant> listPlant;
    /**
     * Feeders of the currently selected plant, rebuilt on each plant selection; index is feeder
     * spinner position minus one because "Select Feeder" sits at position 0.
     */
    ArrayList<ModelFeeder> listFeeder = new ArrayList<>();

    ArrayList<String> listPlantId;
    ArrayList<String> listPlantName;


    ArrayList<String> listFeederId;
    ArrayList<String> listFeederName;

    /**
     * Kept so the plant listener can tell whether a placeholder entry was prepended (only when
     * there are more than one site).
     */
    JSONArray siteArray;

    TextView txtPlant, txtFeeder, txtFeederLabel;


    /**
     * An empty id means "nothing selected" and makes submit show a toast instead of sending. The
     * same values become request params and calendar intent extras.
     */
    String site_id = "", feeder_id = "", plant_name = "", feeder_name = "";

    Toolbar toolbar;
    Button btnSubmit;

    CheckBox cbConfirm;


    Context context;
    BroadcastReceiver broadcastReceiver;
    /**
     * Created on first submit and stopped in onDestroy.
     */
    private RequestQueue plantStatusQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_status);
        context = this;

        // init must run before setListener, because the listeners dereference the views and plant
        // data that init sets up.
        init();
        setToolbar();
        setListener();

    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        btnSubmit = findViewById(R.id.btnSubmit);
        rlPlant = findViewById(R.id.rlPlant);
        rlFeeder = findViewById(R.id.rlFeeder);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerFeeder = findViewById(R.id.spinnerFeeder);
        cbConfirm = findViewById(R.id.cbConfirm);
        txtPlant = findViewById(R.id.txtPlant);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtFeederLabel = findViewById(R.id.txtFeederLabel);

        // Any sender broadcasting this action closes the screen, so it does not stay open after
        // logout.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");

        // Close this screen when a logout broadcast arrives
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                Log.d("onReceive", "Logout in progress");

                PlantStatusActivity.this.finish();

            }
        };
        //Map the intent filter to the receiver
        registerReceiver(broadcastReceiver, filter);


        // Fills the plant spinner from cached data before any listener is attached.
        setPlantSpinnerItems();

    }


    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order (plant, feeder, confirmation checkbox), so only the first
                // missing item is reported.
                if (site_id.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
                } else if (feeder_id.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select feeder", Toast.LENGTH_SHORT).show();
                } else if (!cbConfirm.isChecked()) {
                    Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
                } else {
                    getPlantStatusDataVolleyMultiPart();
                }
            }
        });


        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row opens the spinner's dropdown, so taps outside the small spinner
                // widget still work.
                spinnerPlant.performClick();
            }
        });

        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerFeeder.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Feeder controls are hidden first and are shown again only by
                // setFeederSpinnerData when the plant has feeders.
                rlFeeder.setVisibility(View.GONE);
                txtFeederLabel.setVisibility(View.GONE);

                String selectedItem = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(selectedItem);
                // Example with three sites: names are ["Select Plant", A, B, C], so position 2
                // maps to listPlant.get(1), which is B. With a single site there is no
                // placeholder, and position 0 is that site.
                if (siteArray.length() > 1) {
                    if (position == 0) {

                        // The placeholder clears the site, so submit is blocked until a real plant
                        // is chosen.
                        site_id = "";
                        plant_name = "All Plants";

                        rlFeeder.setVisibility(View.GONE);
                        txtFeederLabel.setVisibility(View.GONE);

                    } else {
                        // Loads this plant's feeders into the feeder spinner, which also resets
                        // the feeder selection shown there.
                        setFeederSpinnerData(listPlant.get(position - 1).getFeeder());
                        site_id = listPlant.get(position - 1).getSite_id();
                        plant_name = listPlant.get(position - 1).getSite_name();
                    }
                } else {
                    setFeederSpinnerData(listPlant.get(position).getFeeder());
                    site_id = listPlant.get(position).getSite_id();
                    plant_name = listPlant.get(position).getSite_name();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = spinnerFeeder.getSelectedItem().toString();
                txtFeeder.setText(selectedItem);
                // Position 0 is the "Select Feeder" placeholder and clears the feeder choice.
                if (position > 0) {

                    feeder_id = listFeeder.get(position - 1).getMeter_id();
                    feeder_name = listFeeder.get(position - 1).getMeter_name();
                } else {
                    feeder_id = "";
                    feeder_name = "";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    private void getPlantStatusDataVolleyMultiPart() {

        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog is dismissed in both the response and the error listener, so it closes on
            // either outcome.
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // One request queue is created on first submission and reused afterwards.
            if (plantStatusQueue == null) {
                plantStatusQueue = Volley.newRequestQueue(context);
            }
            String url = context.getString(R.string.url_base) + context.getString(R.string.url_get_plant_status_data);
            Log.e("url_get_plant_sts_data", "****" + url);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {

                            // Decodes the body with the platform default charset.
                            String resultResponse = new String(response.data);

                            try {
                                pDialog.dismiss();
                                Log.e("url_get_plant_sts_data", "***" + resultResponse);

                                // Expects {"commandResult":{"success":1,"data":[...]}}; any other
                                // success value shows commandResult.message.
                                JSONObject plantStatusResponse = new JSONObject(resultResponse);
                                JSONObject jsonObject = plantStatusResponse.getJSONObject("commandResult");

                                if (jsonObject.getInt("success") == 1) {
                                    JSONArray dataArray = jsonObject.getJSONArray("data");
                                    Intent intentCalendar = new Intent(context, PlantStatusCalanderActivity.class);
                                    intentCalendar.putExtra("site", plant_name);
                                    intentCalendar.putExtra("feeder", feeder_name);
                                    intentCalendar.putExtra("site_id", site_id);
                                    intentCalendar.putExtra("feeder_id", feeder_id);
                                    // The array goes into the intent as a JSON string, so the
                                    // calendar screen must parse it back.
                                    intentCalendar.putExtra("dataArray", dataArray.toString());
                                    startActivity(intentCalendar);
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String errorMessage = "Unknown error";
                    pDialog.dismiss();

                    // With no HTTP response, the cause is matched by exact class, so any other
                    // error type keeps "Unknown error".
                    if (error.networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(error.networkResponse.data);
                        try {
                            // The status-code mapping comes after parsing; if the error body is
                            // not JSON or lacks "status"/"message", the JSONException skips it and
                            // even a 404 reports "Unknown error".
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Example: a 401 with message "Session expired" yields "Session
                            // expired Please login again". Codes not listed here, such as 403,
                            // keep "Unknown error".
                            if (error.networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (error.networkResponse.statusCode == 401) {
                                errorMessage = message + " Please login again";
                            } else if (error.networkResponse.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (error.networkResponse.statusCode == 500) {
                                errorMessage = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // errorMessage is logged and shown to the user.
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("feeder_id", feeder_id);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // 40-second timeout (40000 ms) with zero retries, so a slow submission fails once
            // instead of being posted again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            plantStatusQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }


    private void setFeederSpinnerData(String feeder) {
        // Compares against the exact text JSONArray.toString() gives for an empty array, which is
        // how setPlantSpinnerItems stores the feeders.
        if (!feeder.equalsIgnoreCase("[]")) {
            try {
                // Fresh lists on each call keep the previous plant's feeders from mixing into the
                // new spinner.
                listFeeder = new ArrayList<>();
                listFeederName = new ArrayList<>();
                listFeederId = new ArrayList<>();
                JSONArray feederArray = new JSONArray(feeder);
                if (feederArray.length() > 0) {
                    // The placeholder is added before the feeders, which is why the feeder
                    // listener subtracts one from the position.
                    listFeederName.add("Select Feeder");
                    for (int i = 0; i < feederArray.length(); i++) {
                        JSONObject object = feederArray.getJSONObject(i);
                        ModelFeeder modelFeeder = new ModelFeeder();
                        modelFeeder.setMeter_id(object.getString("feeder_id"));
                        modelFeeder.setMeter_name(object.getString("meter_name"));
                        modelFeeder.setMeter_keyword(object.getString("meter_keyword"));
                        modelFeeder.setDescription(object.getString("description"));
                        modelFeeder.setStart_time(object.getString("start_time"));
                        modelFeeder.setEnd_time(object.getString("end_time"));
                        modelFeeder.setIs_24_hr(object.getString("is_24_hr"));
                        // Packages are kept as a JSON string inside the model, the same way plants
                        // keep their feeders.
                        modelFeeder.setPackages(object.getJSONArray("packages").toString());
                        listFeeder.add(modelFeeder);

                        listFeederName.add(object.getString("meter_name"));
                        listFeederId.add(object.getString("feeder_id"));
                    }
                } else {
                    listFeederName = new ArrayList<>();
                }

                // Setting a new adapter resets the spinner, so the previous feeder selection no
                // longer applies.
                ArrayAdapter<String> feederAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listFeederName);
                feederAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerFeeder.setAdapter(feederAdapter);

                // More than one entry means at least one real feeder besides the placeholder.
                if (listFeederName.size() > 1) {
                    rlFeeder.setVisibility(View.VISIBLE);
                    txtFeederLabel.setVisibility(View.VISIBLE);

                } else {
                    rlFeeder.setVisibility(View.GONE);
                    txtFeederLabel.setVisibility(View.GONE);
                    Toast.makeText(context, "No Feeder available for this Plant", Toast.LENGTH_SHORT).show();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Clears any feeder chosen for an earlier plant so it is not sent with this plant.
            feeder_id = "";
            feeder_name = "";
            rlFeeder.setVisibility(View.GONE);
            txtFeederLabel.setVisibility(View.GONE);
            Toast.makeText(context, "No Feeder available for this Plant", Toast.LENGTH_SHORT).show();
        }
    }


    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            // The site list comes from the init JSON cached by AppUtils, not from a network call
            // on this screen.
            JSONObject object = new JSONObject(AppUtils.getAppInitData(context));

            siteArray = object.getJSONArray("site");

            // The placeholder is added only for several sites; a single site is listed without
            // one.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }

            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject obj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(obj.getString("site_id"));
                modelPlant.setSite_name(obj.getString("site_name"));
                modelPlant.setSite_code(obj.getString("site_code"));
                modelPlant.setSite_code(obj.getString("site_code"));
                modelPlant.setOtp_due(obj.getString("otp_due"));
                modelPlant.setScheme(obj.getJSONArray("scheme").toString());
                modelPlant.setFeeder(obj.getJSONArray("feeder").toString());
                listPlant.add(modelPlant);
                listPlantId.add(obj.getString("site_id"));
                listPlantName.add(obj.getString("site_name"));
            }
            ArrayAdapter<String> plantAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(plantAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The title is hidden so the toolbar shows only the up arrow, which finishes the screen.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlantStatusActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init.
        unregisterReceiver(broadcastReceiver);
        if (plantStatusQueue != null) {
            // Stops the queue's dispatchers so no more queued requests are processed after the
            // screen is gone.
            plantStatusQueue.stop();
        }
    }

    @Override
    public void onPostRequestSucess(int requestCode, String successData) {
        // Only request code 1 is handled. On success the server message is shown and the screen
        // closes; otherwise the message is shown and the screen stays open.
        if (requestCode == 1) {
            try {
                JSONObject object = new JSONObject(successData);
                JSONObject jsonObject = object.getJSONObject("commandResult");
                if (jsonObject.getInt("success") == 1) {
                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPostRequestFailed(int requestCode, String error) {

    }

}
