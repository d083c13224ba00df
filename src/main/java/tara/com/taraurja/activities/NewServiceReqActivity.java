/*
 * Collects the details for a new service request (plant, consumer, request type, remarks, comment)
 * and posts them to the server. Plant names, request types and remarks all come from the cached
 * app init JSON, read from its "site", "service" and "remark" arrays. Picking a plant sets site_id
 * and clears any chosen consumer. The consumer comes back from SelectConsumerActivity, and its
 * status decides which request types are offered; picking a type rebuilds the remark checklist.
 * Submit validates site_id, consumer_id, reqForId and the checked remarks, which the multipart
 * request reads, then finishes with result 200 on success.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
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
import tara.com.taraurja.adapters.AdapterRemark;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.models.ModelRemark;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener so AdapterRemark can report remark row taps back here, where
 * the checked flags are toggled.
 */
public class NewServiceReqActivity extends AppCompatActivity implements OnCustomItemClicListener {

    /**
     * Remarks for the currently chosen request type; the same list instance is cleared and
     * refilled on each type change and handed to every new AdapterRemark, and its checked flags
     * become the "remarks" parameter.
     */
    ArrayList<ModelRemark> listRemark = new ArrayList<>();
    Context context;
    BroadcastReceiver broadcastReceiver;
    //Remark list
    RecyclerView rvRemark;
    LinearLayoutManager layoutManagerRemark;
    //add new service request
    EditText edtComment;
    Spinner spinnerRequestFor;
    ArrayList<String> listRequestFor, listRequestForId;
    RelativeLayout rlRequestFor, rlPlant, rlSelectCustomer;
    TextView txtRequestFor, txtPlants, txtConsumerName;
    Button btnSubmit;
    //Remark Adapter
    AdapterRemark adapterRemark;
    /**
     * reqForId stays empty until a request type is picked; strConsumerStatus comes from the
     * consumer result and decides which service types setSpinnerData offers.
     */
    String reqForId = "", strConsumerStatus = "";
    Toolbar toolbar;
    //Select Plant
    Spinner spinnerPlants;
    ArrayList<String> listPlantName;
    ArrayList<ModelPlant> listPlant;
    //Site Array
    JSONArray siteArray;
    //  Consumer details.
    String site_id = "", consumer_id = "";
    /**
     * Created lazily on the first submit and reused for later ones; stopped in onDestroy.
     */
    RequestQueue rQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_service_req);
        context = this;
        // init must run first because the toolbar, spinners and rows used by the following calls
        // are looked up there.
        init();
        setToolbar();
        setPlantSpinnerItems();
        setListener();
    }

    private void init() {
        rvRemark = (RecyclerView) findViewById(R.id.rvRemark);
        layoutManagerRemark = new LinearLayoutManager(context);
        rvRemark.setLayoutManager(layoutManagerRemark);

        edtComment = (EditText) findViewById(R.id.edtComment);
        spinnerRequestFor = (Spinner) findViewById(R.id.spinnerRequestFor);
        rlRequestFor = (RelativeLayout) findViewById(R.id.rlRequestFor);
        txtRequestFor = (TextView) findViewById(R.id.txtRequestFor);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        rlSelectCustomer = (RelativeLayout) findViewById(R.id.rlSelectCustomer);
        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);
        spinnerPlants = (Spinner) findViewById(R.id.spinnerPlant);
        txtPlants = (TextView) findViewById(R.id.txtPlant);
        toolbar = findViewById(R.id.toolbar);

        // Any "com.package.ACTION_LOGOUT" broadcast closes this screen; the receiver is registered
        // once per instance here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        //registering our receiver
        registerReceiver(broadcastReceiver, filter);
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The toolbar title is hidden, and the up arrow finishes the activity without setting a
        // result.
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
        //unregistering our receiver
        unregisterReceiver(broadcastReceiver);
        // The queue exists only if a submit was attempted, hence the null check.
        if (rQueue != null) {
            rQueue.stop();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the plant row opens the spinner's dropdown.
                spinnerPlants.performClick();
            }
        });

        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Changing the plant always clears the chosen consumer, so a consumer picked for
                // another site is never submitted with the new site_id.
                String selected = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(selected);
                txtConsumerName.setText("Select Consumer");
                consumer_id = "";
                // With two or more sites, index 0 is the "Select Plant" placeholder, so positions
                // are shifted: with three sites, pos 2 maps to listPlant.get(1), and pos 0 leaves
                // site_id as it was. With a single site there is no placeholder and pos maps
                // directly.
                if ((siteArray.length()) < 2) {
                    site_id = listPlant.get(pos).getSite_id();
                } else if (pos > 0) {
                    site_id = listPlant.get(pos - 1).getSite_id();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A consumer can be chosen only after site_id is set; request code 200 is matched
                // in onActivityResult.
                if (!site_id.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("fromActivity", "");
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(context, "Please select site name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rlRequestFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerRequestFor.performClick();
            }
        });

        spinnerRequestFor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String selected = spinnerRequestFor.getSelectedItem().toString();
                txtRequestFor.setText(selected);
                // Position indexes listRequestForId because setSpinnerData appends to both lists
                // together, keeping names and ids in step.
                reqForId = listRequestForId.get(position);
                // Rebuilding the remark list drops any remarks checked for the previous type.
                setRemarkList(reqForId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    // && binds tighter than ||, so this submits when a type is chosen and it has
                    // no remarks, or when at least one remark is checked. Example: a type with
                    // three remarks and none checked gives getRemarksId() "" and shows the toast.
                    if (!reqForId.equalsIgnoreCase("") && listRemark.size() < 1 || !getRemarksId().equalsIgnoreCase("")) {
                        sendNewServiceRequest();
                    } else {
                        Toast.makeText(context, "Please select remark", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            // Re-parses the cached init JSON each time; site_id, site_name and site_code are
            // required per entry, and any failure is only logged, leaving the spinner without
            // items.
            JSONObject object = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = object.getJSONArray("site");
            // The placeholder is added only for more than one site, which is the case the plant
            // listener's pos - 1 offset relies on.
            if ((siteArray.length()) > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject obj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(obj.getString("site_id"));
                modelPlant.setSite_name(obj.getString("site_name"));
                modelPlant.setSite_code(obj.getString("site_code"));
                listPlant.add(modelPlant);
                listPlantName.add(obj.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request-type spinner for the chosen consumer: a consumer whose status is "banned"
     * (case-insensitive) gets only the service with id "8", every other consumer gets all services
     * except id "8". It is called from onActivityResult, so the list is rebuilt for each consumer
     * picked.
     */
    private void setSpinnerData() {
        try {
            JSONObject object = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray array = object.getJSONArray("service");
            listRequestFor = new ArrayList<>(array.length());
            listRequestForId = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (strConsumerStatus.equalsIgnoreCase("banned")) {
                    if (obj.getString("id").equalsIgnoreCase("8")) {
                        listRequestFor.add(obj.getString("service"));
                        listRequestForId.add(obj.getString("id"));
                    }
                } else {
                    if (!(obj.getString("id").equalsIgnoreCase("8"))) {
                        listRequestFor.add(obj.getString("service"));
                        listRequestForId.add(obj.getString("id"));
                    }
                }
            }

            // Until this runs the request-type spinner has no adapter, so no type can be picked
            // before a consumer is chosen.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listRequestFor);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerRequestFor.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setRemarkList(String serviceId) {
        // Cleared before parsing, so a parse failure leaves an empty remark list.
        listRemark.clear();
        try {
            JSONObject object = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray array = object.getJSONArray("remark");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // Remarks belong to a type through "service_id", compared as strings without
                // regard to case.
                if (obj.getString("service_id").equalsIgnoreCase(serviceId)) {
                    ModelRemark modelRemark = new ModelRemark();
                    modelRemark.setRemarkName(obj.getString("remark"));
                    modelRemark.setId(obj.getString("id"));
                    listRemark.add(modelRemark);
                }
            }
            // A fresh adapter is set each time, with this activity as its click listener.
            adapterRemark = new AdapterRemark(context, this, listRemark);
            rvRemark.setAdapter(adapterRemark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int pos, int type) {
        // Only type 1 toggles a remark's checked flag; other types are ignored. The whole list is
        // refreshed afterwards.
        if (type == 1) {
            if (listRemark.get(pos).isChecked()) {
                listRemark.get(pos).setChecked(false);
            } else {
                listRemark.get(pos).setChecked(true);
            }
            adapterRemark.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 205 from the consumer picker is handled; cancelled or other
        // results leave the consumer unchanged, and the extras are read assuming data is present
        // with that code.
        if (requestCode == 200 && resultCode == 205) {
            consumer_id = data.getStringExtra("consumer_id");
            strConsumerStatus = data.getStringExtra("consumer_status");
            // Shows the consumer as "name - connection id".
            txtConsumerName.setText(data.getStringExtra("consumer_name") + " - " + data.getStringExtra("consumer_connection_id"));
            setSpinnerData();
        }
    }

    private boolean isValidDetails() {
        boolean isValidDetails = true;
        // The plant is checked before the consumer, so only one toast is shown even when both are
        // missing.
        if (site_id.equalsIgnoreCase("") || consumer_id.equalsIgnoreCase("")) {
            if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            } else if (consumer_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select consumer", Toast.LENGTH_LONG).show();
            }
            isValidDetails = false;
        }
        return isValidDetails;
    }

    private String getRemarksId() {
        // Joins the ids of the checked remarks in list order: if remarks with ids "3" and "7" are
        // checked the result is "3,7", and with none checked it is "".
        ArrayList<String> listRemarksID = new ArrayList<>(listRemark.size());
        for (int i = 0; i < listRemark.size(); i++) {
            if (listRemark.get(i).isChecked()) {
                listRemarksID.add(listRemark.get(i).getId());
            }
        }
        return TextUtils.join(",", listRemarksID);
    }

    private void sendNewServiceRequest() {
        // Without a network no request is built; only a toast is shown.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // The dialog cannot be cancelled by the user, so each response and error path has to
            // dismiss it.
            pDialog.setCancelable(false);
            pDialog.show();

            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is the base URL string followed by the service-request path string.
            String url = getString(R.string.url_base) + getString(R.string.url_add_ervice_request_by_ci);
            VolleyMultipartRequest submitRequest = new VolleyMultipartRequest(com.android.volley.Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body bytes are decoded with the platform default charset.
                    String res = new String(response.data);
                    Log.e("new services res", "***" + res);
                    try {
                        // Expects a body shaped like {"commandResult": {"success": 1, "message":
                        // "..."}}; any other success value shows the server message and keeps the
                        // form open.
                        JSONObject result = (new JSONObject(res)).getJSONObject("commandResult");
                        if (result.getInt("success") == 1) {
                            pDialog.dismiss();
                            Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                            // Result code 200 tells the caller a request was added, and the
                            // broadcast lets other screens refresh before this one closes.
                            setResult(200);
                            // broadcast a notification
                            Intent refeIntent = new Intent();
                            refeIntent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            sendBroadcast(refeIntent);
                            finish();
                        } else {
                            Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        // A body that does not parse only closes the dialog; no toast is shown.
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // This message is logged and shown to the user. A body without both "status" and
                    // "message" throws before the status-code checks, so errorMsg stays "Unknown
                    // error" even for 404, 401, 400 or 500.
                    String errorMsg = "Unknown error";
                    if (error.networkResponse == null) {
                        // Exact class comparison: a timeout or no-connection error gets its own
                        // message, and any other error without a response, or a subclass of
                        // either, keeps the default.
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMsg = "Failed to connect server";
                        }
                    } else {
                        String result = new String(error.networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            // Status codes other than 404, 401, 400 and 500 keep the default
                            // message even when the body parses.
                            if (error.networkResponse.statusCode == 404) {
                                errorMsg = "Resource not found";
                            } else if (error.networkResponse.statusCode == 401) {
                                errorMsg = message + " Please login again";
                            } else if (error.networkResponse.statusCode == 400) {
                                errorMsg = message + " Check your inputs";
                            } else if (error.networkResponse.statusCode == 500) {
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
                    // Volley asks for these parameters when it builds the body, so they reflect
                    // the fields at that moment.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("consumer_id", consumer_id);
                    params.put("service_id", reqForId);
                    params.put("remarks", getRemarksId());
                    // The comment is trimmed and may be empty; it is not validated.
                    params.put("comment", edtComment.getText().toString().trim());
                    return params;
                }

                /*
                 *pass files using below method
                 * */
                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are sent, so the multipart body carries only the text
                    // parameters.
                    return new HashMap<>();
                }
            };
            // 40-second timeout with zero retries, so a timed-out POST is never resent; the
            // backoff multiplier has no effect without retries.
            submitRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(submitRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
