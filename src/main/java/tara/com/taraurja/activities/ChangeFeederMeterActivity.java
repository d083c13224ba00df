/*
 * Runs a form for replacing the meter on a feeder. The user picks a plant from the sites in the
 * app's cached start-up data, then a feeder from the feeder list stored inside that plant. For
 * that feeder they enter the old meter reading, the new meter number and the new meter's reading,
 * then tick a confirmation box. Selections are kept as index-aligned lists and the strings site_id
 * and feeder_id; the submit handler validates these and the inputs, then sends one multipart POST
 * through Volley. A logout broadcast or a successful server reply closes the screen.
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
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.google.android.material.textfield.TextInputLayout;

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
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * The form only works when init runs before setListener, because the listeners use the lists and
 * views that init and setPlantSpinnerItems fill in.
 */
public class ChangeFeederMeterActivity extends AppCompatActivity implements OnCustomItemClicListener {


    Context context;

    RelativeLayout rlPlant, rlFeeder;
    Toolbar toolbar;

    EditText edtOldMeterReading, edtNewMeterNo, edtNewMeterReading;
    CheckBox cbConfirm;

    Spinner spinnerPlant,spinnerFeeder;
    TextView txtPlant,txtFeeder,txtSubmit,txtFeederLabel;
    View viewFeeder;

    /**
     * In both name lists, index 0 holds a "Select ..." entry, so spinner position p matches model
     * index p-1 in listPlant or listFeeder.
     */
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId,listFeederId;
    ArrayList<ModelPlant> listPlant;
    /**
     * This list is created here so it is never null before a plant is chosen; setFeederSpinnerData
     * replaces it each time a plant with feeders is picked.
     */
    ArrayList<ModelFeeder> listFeeder = new ArrayList();
    ArrayList<String> listFeederName;

    JSONArray siteArray;

    RequestQueue rQueue;

    TextInputLayout input_old_meter_reading, input_new_meter_no, input_new_meter_reading;

    /**
     * An empty string means nothing has been chosen yet; isValidDetails relies on site_id being
     * empty until a plant is selected.
     */
    String site_id = "", feeder_id = "", plant_name = "", feeder_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_feeder_meter);

        context = this;

        // Order matters: init fills the plant spinner and finds the views, which setListener then
        // wires up.
        init();
        setToolbar();
        setListener();

    }

    private void init() {

        rlPlant = findViewById(R.id.rlPlant);
        rlFeeder = findViewById(R.id.rlFeeder);

        edtOldMeterReading = findViewById(R.id.edtOldMeterReading);
        edtNewMeterNo = findViewById(R.id.edtNewMeterNo);
        edtNewMeterReading = findViewById(R.id.edtNewMeterReading);
        cbConfirm = findViewById(R.id.cbConfirm);

        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerFeeder = findViewById(R.id.spinnerFeeder);
        txtPlant = findViewById(R.id.txtPlant);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtSubmit = findViewById(R.id.txtSubmit);
        rlFeeder = findViewById(R.id.rlFeeder);
        viewFeeder = findViewById(R.id.viewFeeder);
        txtFeederLabel = findViewById(R.id.txtFeederLabel);

        input_old_meter_reading = findViewById(R.id.input_old_meter_reading);
        input_new_meter_no = findViewById(R.id.input_new_meter_no);
        input_new_meter_reading = findViewById(R.id.input_new_meter_reading);

        // Any broadcast with this action closes the screen, so a logout started elsewhere in the
        // app also closes this form.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        // The receiver is unregistered in onDestroy; both calls must stay paired.
        registerReceiver(broadcastReceiver, intentFilter);

        // Called last, once spinnerPlant has been found, because the method attaches its adapter
        // to that view.
        setPlantSpinnerItems();

    }

    /**
     * The toolbar title is blanked, and its back arrow closes the activity without sending
     * anything.
     */
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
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

    /**
     * Builds the plant spinner from the JSON returned by AppUtils.getAppInitData, which must hold
     * a "site" array. If parsing throws at any point, the catch skips setAdapter, so the spinner
     * is left without items.
     */
    private void setPlantSpinnerItems() {
        try{
            listPlant = new ArrayList();
            listPlantName = new ArrayList();
            listPlantId = new ArrayList();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jsonObject.getJSONArray("site");
            // Position 0 is this placeholder, which is why the plant listener reads
            // listPlant.get(i - 1).
            listPlantName.add("Select Plant");
            for(int i=0;i<siteArray.length();i++){
                JSONObject sObj = siteArray.getJSONObject(i);
                ModelPlant model = new ModelPlant();
                model.setSite_id(sObj.getString("site_id"));
                model.setSite_name(sObj.getString("site_name"));
                model.setSite_code(sObj.getString("site_code"));
                model.setOtp_due(sObj.getString("otp_due"));
                // Each site's "feeder" array is kept as raw JSON text on the model, and
                // setFeederSpinnerData parses it again when that plant is selected.
                model.setFeeder(sObj.getJSONArray("feeder").toString());
                listPlant.add(model);
                listPlantId.add(sObj.getString("site_id"));
                listPlantName.add(sObj.getString("site_name"));
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listPlantName);
            // Drop down layout style - list view with radio button
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            spinnerPlant.setAdapter(dataAdapter);
        }catch (Exception e){
            // A missing key in any site, such as "otp_due", stops the loop here, so sites after it
            // are never added.
            e.printStackTrace();
        }
    }

    /**
     * Takes the feeder JSON text of the selected plant and either fills the feeder spinner or
     * hides the feeder row and the three input fields.
     */
    private void setFeederSpinnerData(String feedler){
        // The exact text "[]" is taken as no feeders and handled in the else branch without
        // parsing.
        if(!feedler.equalsIgnoreCase("[]")){
            try{
                listFeeder = new ArrayList();
                listFeederName = new ArrayList();
                listFeederId = new ArrayList();
                // Text that is not "[]" but is not a JSON array either throws here, and the catch
                // leaves the old feeder adapter in place.
                JSONArray jsonArray = new JSONArray(feedler);
                if(jsonArray.length() > 0){
                    // The placeholder is added only when at least one feeder exists. For a plant
                    // with two feeders the names list has 3 entries, and the size check below
                    // shows the feeder row.
                    listFeederName.add("Select Feeder");
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject meterObject = jsonArray.getJSONObject(i);
                        ModelFeeder model = new ModelFeeder();
                        model.setMeter_id(meterObject.getString("feeder_id"));
                        model.setMeter_name(meterObject.getString("meter_name"));
                        model.setMeter_keyword(meterObject.getString("meter_keyword"));
                        model.setDescription(meterObject.getString("description"));
                        model.setStart_time(meterObject.getString("start_time"));
                        model.setEnd_time(meterObject.getString("end_time"));
                        model.setIs_24_hr(meterObject.getString("is_24_hr"));
                        model.setPackages(meterObject.getJSONArray("packages").toString());
                        listFeeder.add(model);
                        // The shown label is the meter name followed by the description in
                        // brackets, for example "M1 (Line A)".
                        listFeederName.add(meterObject.getString("meter_name")+" ("+meterObject.getString("description")+")");
                        listFeederId.add(meterObject.getString("feeder_id"));
                    }
                }else {
                    listFeederName = new ArrayList();
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                        R.layout.row_spinner, listFeederName);
                // Drop down layout style - list view with radio button
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // attaching data adapter to spinner
                spinnerFeeder.setAdapter(dataAdapter);

                // A size above 1 means at least one real feeder besides the placeholder.
                if(listFeederName.size() > 1){
                    txtFeederLabel.setVisibility(View.VISIBLE);
                    rlFeeder.setVisibility(View.VISIBLE);
                    viewFeeder.setVisibility(View.VISIBLE);
                }else{
                    txtFeederLabel.setVisibility(View.GONE);
                    rlFeeder.setVisibility(View.GONE);
                    viewFeeder.setVisibility(View.GONE);
                    Toast.makeText(context, "No Feeder available for this Plant", Toast.LENGTH_SHORT).show();
                    input_old_meter_reading.setVisibility(View.GONE);
                    input_new_meter_no.setVisibility(View.GONE);
                    input_new_meter_reading.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // An empty adapter is set and feeder_id and feeder_name are cleared, so nothing from
            // the previous plant's feeder can be submitted.
            spinnerFeeder.setAdapter(new ArrayAdapter<String>(this,
                    R.layout.row_spinner, new ArrayList<String>()));
            feeder_id = "";
            feeder_name = "";
            txtFeederLabel.setVisibility(View.GONE);
            rlFeeder.setVisibility(View.GONE);
            viewFeeder.setVisibility(View.GONE);
            Toast.makeText(context, "No Feeder available for this Plant", Toast.LENGTH_SHORT).show();
            input_old_meter_reading.setVisibility(View.GONE);
            input_new_meter_no.setVisibility(View.GONE);
            input_new_meter_reading.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts any text that Double.parseDouble accepts, such as "1520.75" or "1e3"; "1,520" throws
     * NumberFormatException and gives false.
     */
    private boolean isNumber(String value){
        try{
            Double.parseDouble(value);
            return true;
        }catch (NumberFormatException e){
            return false;
        }
    }

    /**
     * Both tappable rows forward clicks to their spinners, so tapping anywhere on the row opens
     * the dropdown.
     */
    private void setListener() {

        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPlant.performClick();
            }
        });

        // The plant label always mirrors the selected spinner text, placeholder included.
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String text = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(text);
                // With position 3 chosen, site_id comes from listPlant.get(2), and that plant's
                // stored feeder JSON is loaded into the feeder spinner.
                if(i > 0){
                    site_id = listPlant.get(i-1).getSite_id();
                    setFeederSpinnerData(listPlant.get(i-1).getFeeder());
                }else{
                    // Choosing the placeholder hides the feeder row and inputs but does not clear
                    // site_id.
                    txtFeederLabel.setVisibility(View.GONE);
                    rlFeeder.setVisibility(View.GONE);
                    viewFeeder.setVisibility(View.GONE);
                    input_old_meter_reading.setVisibility(View.GONE);
                    input_new_meter_no.setVisibility(View.GONE);
                    input_new_meter_reading.setVisibility(View.GONE);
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
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The input fields appear only once a real feeder is chosen, so readings are
                // always entered against a known feeder_id.
                if(i > 0){
                    String text = spinnerFeeder.getSelectedItem().toString();
                    txtFeeder.setText(text);
                    // Position i in the spinner matches index i-1 in listFeeder because of the
                    // placeholder at position 0.
                    feeder_id = listFeeder.get(i-1).getMeter_id();
                    // listFeederName starts with the "Select Feeder" entry
                    feeder_name = listFeederName.get(i);
                    input_old_meter_reading.setVisibility(View.VISIBLE);
                    input_new_meter_no.setVisibility(View.VISIBLE);
                    input_new_meter_reading.setVisibility(View.VISIBLE);
                }else{
                    // Re-selecting the placeholder clears feeder_id and feeder_name and hides the
                    // reading fields again.
                    String text = spinnerFeeder.getSelectedItem().toString();
                    txtFeeder.setText(text);
                    feeder_id = "";
                    feeder_name = "";
                    input_old_meter_reading.setVisibility(View.GONE);
                    input_new_meter_no.setVisibility(View.GONE);
                    input_new_meter_reading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Nothing is sent unless every check in isValidDetails passes.
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When validation fails, the toast for the first failing check has already been
                // shown, so nothing more happens here.
                if(isValidDetails())
                    submitChangeFeederMeterDataVolleyMultiPart();
            }
        });

    }

    /**
     * Runs the checks in a fixed order and shows a toast for only the first one that fails,
     * returning true only when all pass.
     */
    private boolean isValidDetails(){
        boolean is_valid = false;

        String old_meter_reading = edtOldMeterReading.getText().toString().trim();
        String new_meter_no = edtNewMeterNo.getText().toString().trim();
        String new_meter_reading = edtNewMeterReading.getText().toString().trim();


        // site_id is set only when a real plant is chosen in the plant spinner.
        if(site_id.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
        }else if(spinnerFeeder.getSelectedItemPosition() < 1){
            Toast.makeText(context, "Please select feeder", Toast.LENGTH_LONG).show();
        }else if (old_meter_reading.equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter old meter reading", Toast.LENGTH_LONG).show();
        }else if(new_meter_no.equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter new meter number", Toast.LENGTH_LONG).show();
        }else if(new_meter_reading.equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter new meter reading", Toast.LENGTH_LONG).show();
        }else if(!isNumber(old_meter_reading) || !isNumber(new_meter_reading)){
            // Both readings must parse as numbers before the comparison below, which would
            // otherwise throw.
            Toast.makeText(context, "Please enter valid meter reading", Toast.LENGTH_LONG).show();
        }else if(Double.parseDouble(edtNewMeterReading.getText().toString().trim()) <= Double.parseDouble(edtOldMeterReading.getText().toString().trim())){
            Toast.makeText(context, "New meter reading should be greater than old meter reading",Toast.LENGTH_LONG).show();
        }else if(!cbConfirm.isChecked()){
            Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
        }else{
            is_valid = true;
        }
        return is_valid;
    }

    /**
     * Without a network connection only a toast is shown; otherwise a progress dialog stays up
     * until the success or error listener dismisses it.
     */
    private void submitChangeFeederMeterDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            // The request queue is created on the first submit and reused after that.
            if (rQueue == null)
                rQueue = Volley.newRequestQueue(context);

            // The endpoint is built from two string resources joined together.
            String url = getString(R.string.url_base) + getString(R.string.url_change_feeder_meter);
            Log.e("url_get_plant_sts_data", "****" + url);

            // On success, the body must be JSON with a "commandResult" object holding an integer
            // "success" and a "message".
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body bytes are decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        Log.e("url_change_feeder_meter_res", "***" + resultResponse);
                        JSONObject res = new JSONObject(resultResponse);
                        JSONObject commandResult = res.getJSONObject("commandResult");
                        // Only success equal to 1 closes the screen; any other value shows the
                        // server message and leaves the form filled in for another try.
                        if (commandResult.getInt("success") == 1) {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            finish();
                        } else{
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to process server response", Toast.LENGTH_SHORT).show();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The dialog is dismissed first, so it closes whichever branch below runs.
                    pDialog.dismiss();
                    String message = "Unknown error";
                    NetworkResponse response = error.networkResponse;

                    // With no HTTP response, the exact error class decides the text. A
                    // TimeoutError gives "Request timeout", a NoConnectionError gives "Failed to
                    // connect server", and anything else keeps "Unknown error".
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with "status" and "message". If it is not,
                        // message keeps its earlier value, and that value is shown.
                        String result = new String(response.data);
                        try {
                            JSONObject responseObj = new JSONObject(result);
                            String status = responseObj.getString("status");
                            String msg = responseObj.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", msg);

                            // Only these four codes change the text, and every code except 404
                            // adds the server's message. A 401 with message "Token expired" shows
                            // "Token expired Please login again", while a 403 keeps "Unknown
                            // error".
                            if (response.statusCode == 404) {
                                message = "Resource not found";
                            } else if (response.statusCode == 401) {
                                message = msg + " Please login again";
                            } else if (response.statusCode == 400) {
                                message = msg + " Check your inputs";
                            } else if (response.statusCode == 500) {
                                message = msg + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The final message is both logged and shown as a long toast.
                    Log.i("Error", message);
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    error.printStackTrace();
                }
            }) {
                // Volley calls this while building the request body, so the fields are read at
                // send time.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("feeder_id", feeder_id);
                    // The readings are sent exactly as typed, without the trimming used during
                    // validation.
                    params.put("old_meter_reading", edtOldMeterReading.getText().toString());
                    params.put("new_meter_no", edtNewMeterNo.getText().toString());
                    params.put("new_meter_reading", edtNewMeterReading.getText().toString());
                    return params;
                }

                // An empty map means the multipart body carries only the text fields above and no
                // file parts.
                @Override
                protected Map<String, DataPart> getByteData() {
                    // A new empty map is returned on each call rather than null.
                    return new HashMap<>();
                }
            };

            // A 40-second timeout (40000 ms) with zero retries, so each submit is sent at most
            // once.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            // The network check runs before any dialog or request is created, so a failed check
            // leaves nothing to clean up.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(int position, int id) {

    }

    /**
     * Assigned in init before registration; onDestroy unregisters this same instance.
     */
    BroadcastReceiver broadcastReceiver;

    /**
     * Unregisters the logout receiver and stops the request queue if a submit ever created it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This call assumes init has registered the receiver; unregistering one that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
        if (rQueue != null)
            rQueue.stop();
    }


}
