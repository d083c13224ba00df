/*
 * Lets a user pick a state and then a plant from the locally stored app init data, load that
 * plant's consumers from the server, choose which ones to disconnect temporarily in
 * SelectConsumersActivity, and post the chosen active and inactive consumer ids back. onCreate
 * looks up the views, fills the state spinner and registers a logout receiver. Selecting a state
 * rebuilds the plant spinner, and selecting a plant sets site_id and clears any earlier consumer
 * choice. Tapping the consumer list posts site_id and opens the picker with the returned array.
 * The picker's result fills the id strings and counts, which the submit button validates and
 * posts. Both posts go through one Volley queue, which onDestroy stops after unregistering the
 * receiver.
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
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelSiteDetails;
import tara.com.taraurja.models.ModelState;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class TemporaryDisconnectActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Spinner spinnerState, spinnerPlant, spinnerFeeder;
    /**
     * Each model list runs parallel to its name list shifted by one: name index 0 is the "Select
     * ..." placeholder, so spinner position i maps to model index i - 1.
     */
    ArrayList<ModelState> listState;
    ArrayList<String> listStateName;
    ArrayList<ModelSiteDetails> listPlant;
    ArrayList<String> listPlantName;
    ArrayList<String> listFeederId;
    ArrayList<String> listFeederName;
    ArrayList<ModelFeeder>listFeeder=new ArrayList<>();
    TextView txtState, txtPlant, txtFeeder;
    TextView txtConsumerList, txtActiveCount, txtInActiveCount;

    Button btnSubmit;
    /**
     * Set from the consumer picker's result and cleared on each plant selection. Empty until then, and isValidDetails needs at
     * least one of the two to be non-empty.
     */
    String activeConsumersIds = "";
    String inactiveConsumersIds = "";
    /**
     * Counts as returned by the picker, kept as strings and used only in the two count labels;
     * neither request sends them.
     */
    String activeSize = "";
    String inctiveSize = "";
    /**
     * Empty means no plant is selected; both validators reject that, and both requests send this
     * value as "site_id".
     */
    String site_id = "";
    String feeder_id = "";
    String plant_name = "";
    String feeder_name = "";
    Context context;
    Toolbar toolbar;
    String strConsumers = "";
    JSONArray siteArray;

    RelativeLayout rlState, rlPlant, rlFeeder;

    BroadcastReceiver broadcastReceiver;

    /**
     * Created in onCreate and shared by both requests; onDestroy stops it.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before setListener because setListener dereferences the views that init
        // looks up, and a missing view would throw there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_disconnect);
        context = TemporaryDisconnectActivity.this;
        requestQueue = Volley.newRequestQueue(context);
        init();
        setToolbar();
        setListener();

    }

    private void init() {
        rlState = findViewById(R.id.rlState);
        rlPlant = findViewById(R.id.rlPlant);
        rlFeeder = findViewById(R.id.rlFeeder);

        spinnerState = findViewById(R.id.spinnerState);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerFeeder = findViewById(R.id.spinnerFeeder);

        txtState = findViewById(R.id.txtState);
        txtPlant = findViewById(R.id.txtPlant);
        txtFeeder = findViewById(R.id.txtFeeder);

        txtActiveCount = findViewById(R.id.txtActiveCount);
        // Both count labels stay hidden until a picker result arrives in onActivityResult.
        txtActiveCount.setVisibility(View.GONE);
        txtInActiveCount = findViewById(R.id.txtInActiveCount);
        txtInActiveCount.setVisibility(View.GONE);

        txtConsumerList = findViewById(R.id.txtConsumerList);

        btnSubmit = findViewById(R.id.btnSubmit);
        // Logout broadcast
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        // Any broadcast with this action closes the screen; the registration below is paired with
        // the unregister in onDestroy.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        // The state spinner is filled last, after every view it touches has been found.
        setStateSpinnerItems();
    }

    private void setListener() {

        txtConsumerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fetching the list needs only state and plant; the consumer ids come from the
                // picker that this fetch opens.
                if (isValidListDetails()) {
                    getTempDisconnectConsumersVolleyMultiPart();
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit also needs a non-empty active or inactive id string, so the list must
                // have been fetched and the picker returned first.
                if (isValidDetails()) {
                    sendConsumerTempDisconnectVolleyMultiPart();
                }
            }
        });

        // Tapping the surrounding row opens the spinner's dropdown, so the whole row acts as the
        // control while the TextView shows the choice.
        rlState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerState.performClick();
            }
        });

        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPlant.performClick();
            }
        });

        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerFeeder.performClick();
            }
        });

        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Select State" placeholder; e.g. choosing position 3 loads
                // plants for listState.get(2), while returning to 0 only updates the label.
                if (i > 0) {
                    String txt = spinnerState.getSelectedItem().toString();
                    txtState.setText(txt);
                    setPlantSpinnerItems(listState.get(i - 1).getState_id());
                } else {
                    String txt = spinnerState.getSelectedItem().toString();
                    txtState.setText(txt);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing the ids on every plant callback, placeholder included, makes the user
                // refetch and repick consumers after changing plant, since the old ids belong to
                // the previous site_id.
                activeConsumersIds = "";
                inactiveConsumersIds = "";
                if (i > 0) {
                    String txt = spinnerPlant.getSelectedItem().toString();
                    txtPlant.setText(txt);
                    site_id = listPlant.get(i - 1).getSite_id();
                    strConsumers = listPlant.get(i - 1).getConsumers();
                } else {
                    String txt = spinnerPlant.getSelectedItem().toString();
                    txtPlant.setText(txt);
                    // An empty site_id makes both validators report "Please select plant".
                    site_id = "";
                    strConsumers = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same placeholder offset as the other spinners: position i reads listFeeder.get(i
                // - 1).
                if (i > 0) {
                    String txt = spinnerFeeder.getSelectedItem().toString();
                    txtFeeder.setText(txt);
                    feeder_id = listFeeder.get(i - 1).getMeter_id();
                    feeder_name = listFeeder.get(i - 1).getMeter_name();
                } else {
                    String txt = spinnerFeeder.getSelectedItem().toString();
                    txtFeeder.setText(txt);
                    feeder_id = "";
                    feeder_name = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void sendConsumerTempDisconnectVolleyMultiPart() {
        // Without a network only a toast is shown, and no dialog or request is created.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            //our custom volley request
            String url = getString(R.string.url_base) + getString(R.string.url_consumer_temp_disconnect);
            Log.e("consumer_tem_dis_url", "****" + url);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset. It must be an
                            // object whose "commandResult" holds an integer "success" and a string
                            // "message"; success 1 shows the message and closes the screen, any
                            // other value only shows it.
                            String resultResponse = new String(response.data);
                            try {
                                // Dismissing at the top of the try closes the dialog even when the
                                // parsing below throws into the catch.
                                pDialog.dismiss();
                                Log.e("consumer_tem_dis_res", "***" + resultResponse);
                                JSONObject result = null;
                                JSONObject commandObject = new JSONObject(resultResponse);
                                // getJSONObject and getInt throw when the key is missing or has
                                // the wrong type, which lands in the catch with the generic toast.
                                result = commandObject.getJSONObject("commandResult");
                                if (result.getInt("success") == 1) {
                                    Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unable to confirm disconnect status", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();

                            // The message is logged and shown. If the error body is not JSON or lacks
                            // "status" or "message", getString throws before the status-code
                            // checks and "Unknown error" is kept even for 404 or 500.
                            String errorMsg = "Unknown error";
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse == null) {
                                // getClass().equals matches the exact class only, so a subclass of
                                // TimeoutError or NoConnectionError keeps "Unknown error".
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMsg = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMsg = "Failed to connect server";
                                }

                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // e.g. a 401 whose body message is "Session expired" shows
                                    // "Session expired Please login again"; a 404 ignores the
                                    // server message and shows a fixed text.
                                    if (networkResponse.statusCode == 404) {
                                        errorMsg = "Resource not found";
                                    } else if (networkResponse.statusCode == 401) {
                                        errorMsg = message + " Please login again";
                                    } else if (networkResponse.statusCode == 400) {
                                        errorMsg = message + " Check your inputs";
                                    } else if (networkResponse.statusCode == 500) {
                                        errorMsg = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorMsg);
                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    // Sent as multipart form fields with user_type fixed to "CSA"; when only one
                    // side was picked, the other id string goes out as an empty field.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("active_consumers", activeConsumersIds);
                    params.put("inactive_consumers", inactiveConsumersIds);

                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // No file parts, so the body carries only the text fields above.
                    return new HashMap<>();
                }
            };

            // A 40-second timeout (40000 ms) with zero retries means a slow server yields one
            // TimeoutError and the request is not resent; with no retries the backoff multiplier
            // never applies.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            //adding the request to volley
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the selected site_id and, on success 1, hands commandResult's "data" array to
     * SelectConsumersActivity as a JSON string extra; request code 100 links the picker's answer
     * to onActivityResult.
     */
    private void getTempDisconnectConsumersVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            //our custom volley request
            String url = getString(R.string.url_base) + getString(R.string.url_get_temporary_disconnect_consumers);
            Log.e("get_temp_dis_cons_url", "****" + url);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                Log.e("get_temp_dis_cons_res", "***" + resultResponse);
                                JSONObject result = null;
                                JSONObject commandObject = new JSONObject(resultResponse);
                                result = commandObject.getJSONObject("commandResult");
                                if (result.getInt("success") == 1) {
                                    // A missing "data" array throws into the catch, so the picker
                                    // is not opened and "Unable to load consumer list" is shown.
                                    JSONArray dataArray = result.getJSONArray("data");
                                    Intent intent = new Intent(context, SelectConsumersActivity.class);
                                    intent.putExtra("strConsumers", dataArray.toString());
                                    // The picker's answer is used only if it returns with request
                                    // code 100 and result code 400.
                                    startActivityForResult(intent, 100);
                                } else {
                                    Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unable to load consumer list", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();

                            // When the body parses, a status code other than 400, 401, 404 or 500
                            // also keeps "Unknown error".
                            String errorMsg = "Unknown error";
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMsg = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMsg = "Failed to connect server";
                                }

                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    if (networkResponse.statusCode == 404) {
                                        errorMsg = "Resource not found";
                                    } else if (networkResponse.statusCode == 401) {
                                        errorMsg = message + " Please login again";
                                    } else if (networkResponse.statusCode == 400) {
                                        errorMsg = message + " Check your inputs";
                                    } else if (networkResponse.statusCode == 500) {
                                        errorMsg = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorMsg);
                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // Unlike the submit request, only site_id is sent, with no consumer ids.
                    params.put("site_id", site_id);

                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // Same single-attempt 40-second policy as the submit request.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            //adding the request to volley
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden and an up arrow is shown; tapping that arrow finishes this activity
        // through the listener below.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the registration made in init, then stops the queue's dispatchers so no further
        // queued requests are processed.
        unregisterReceiver(broadcastReceiver);
        requestQueue.stop();
    }

    /**
     * Parses the stored init data and reads its "state" array, adding the placeholder first so
     * positions shift by one. Any exception, such as bad JSON or a missing key, is only printed;
     * if it happens before setAdapter the spinner gets no adapter.
     */
    private void setStateSpinnerItems() {
        try {
            listState = new ArrayList<>();
            listStateName = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(this));
            JSONArray jsonArray = jsonObject.getJSONArray("state");
            listStateName.add("Select State");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelState modelState = new ModelState();
                modelState.setState_id(object.getString("state_id"));
                modelState.setState_name(object.getString("state_name"));

                listState.add(modelState);
                listStateName.add(object.getString("state_name"));
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listStateName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerState.setAdapter(dataAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the init data on each call and keeps only "site" entries whose state_id matches
     * case-insensitively; e.g. with three sites of which two match, the spinner shows the
     * placeholder plus two names. The new adapter replaces the old one, so plants of the previous
     * state disappear.
     */
    private void setPlantSpinnerItems(String state_id) {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();

            listPlantName.add("Select Plant");

            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(this));
            JSONArray jsonArray = jsonObject.getJSONArray("site");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object.getString("state_id").equalsIgnoreCase(state_id)) {
                    ModelSiteDetails modelSiteDetails = new ModelSiteDetails();
                    modelSiteDetails.setSite_id(object.getString("site_id"));
                    modelSiteDetails.setSite_name(object.getString("site_name"));
                    modelSiteDetails.setSite_code(object.getString("site_code"));
                    listPlant.add(modelSiteDetails);

                    listPlantName.add(object.getString("site_name"));
                }
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isValidDetails() {
        boolean bValid = true;

        // && binds tighter than ||, so this reads: state missing, or plant missing, or both id
        // strings empty. The toasts test in the same order, so only the first unmet requirement is
        // reported.
        if ((spinnerState.getSelectedItemPosition() < 1)
                || (site_id.equalsIgnoreCase(""))
                || activeConsumersIds.equalsIgnoreCase("") && inactiveConsumersIds.equalsIgnoreCase("")) {

            if (spinnerState.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select state", Toast.LENGTH_LONG).show();
            } else if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            } else if (activeConsumersIds.equalsIgnoreCase("")
                    && inactiveConsumersIds.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select consumers from consumer list ", Toast.LENGTH_LONG).show();
            }
            bValid = false;
        }
        return bValid;
    }

    private boolean isValidListDetails() {
        boolean bValid = true;

        // The same first two checks as isValidDetails, without the consumer check.
        if ((spinnerState.getSelectedItemPosition() < 1)
                || (site_id.equalsIgnoreCase(""))
        ) {
            if (spinnerState.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select state", Toast.LENGTH_LONG).show();
            } else if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            }
            bValid = false;
        }
        return bValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and result codes other than 400 such as a cancel, leave the current
        // ids, counts and labels unchanged.
        if (requestCode == 100) {
            if (resultCode == 400) {
                // get String data from Intent
                activeConsumersIds = data.getStringExtra("active");
                inactiveConsumersIds = data.getStringExtra("inactive");

                activeSize = data.getStringExtra("activeSize");
                txtActiveCount.setVisibility(View.VISIBLE);
                // e.g. an activeSize of "3" displays "Active Count: 3".
                txtActiveCount.setText("Active Count: " + activeSize);
                inctiveSize = data.getStringExtra("inctiveSize");
                txtInActiveCount.setVisibility(View.VISIBLE);
                txtInActiveCount.setText("Inactive Count: " + inctiveSize);

                strConsumers = data.getStringExtra("consumers");
            }

        }
    }

    @Override
    public void onItemClickListener(int position, int value) {

    }
}
