/*
 * Lets an agent file a cadera connect or remove request for one consumer at one plant (site) and
 * posts it to the server. The plant list comes from the stored app init JSON and fills the
 * spinner. Picking a plant sets strSiteId and clears any chosen consumer. The radio group sets
 * both the consumer-picker mode and the status sent to the server. The consumer is picked in
 * SelectConsumerActivity and returned through onActivityResult. Submit checks that all three
 * choices are set, then sends a multipart POST, shows the server's message, broadcasts a refresh
 * on success and closes the screen.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import tara.com.taraurja.activities.SelectConsumerActivity;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class CadraNewRequestActivity extends BaseActivity {
    RadioGroup rgCadera;
    Button btnSubmit;
    EditText edtComment;
    RelativeLayout rlPlant, rlSelectCustomer;
    Spinner spinnerPlants;
    ArrayList<String> listPlantName;
    ArrayList<ModelPlant> listPlant;
    TextView txtConsumerName, txtPlants;

    /**
     * Sites read from the init data; the item listener uses its length to tell whether the spinner
     * has a leading placeholder row.
     */
    JSONArray siteArray;
    /**
     * Empty string means "not chosen yet"; isValidDetails and the consumer-picker click both test
     * these fields for emptiness.
     */
    String strSiteId = "", strConsumerId = "", strCadera = "",
            strFromActivity = "";

    @Override
    public void initializeControls() {
        init();
        // The spinner adapter must exist before the listeners work, because the item listener
        // reads siteArray and listPlant that this call fills.
        setPlantSpinnerItems();
        setListener();
    }

    @Override
    public int getResource() {
        return R.layout.activity_cadra_new_req;
    }

    private void init() {
        rgCadera = findViewById(R.id.rgCadera);
        edtComment = findViewById(R.id.edtComment);
        btnSubmit = findViewById(R.id.btnSubmit);
        rlPlant = findViewById(R.id.rlPlant);
        rlSelectCustomer = findViewById(R.id.rlSelectCustomer);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        spinnerPlants = findViewById(R.id.spinnerPlant);
        txtPlants = findViewById(R.id.txtPlant);
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole plant row is clickable; it opens the spinner's own dropdown instead of
                // needing a tap on the small spinner.
                spinnerPlants.performClick();
            }
        });

        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String strPlant = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(strPlant);

                // A consumer belongs to a site, so any plant change drops the earlier consumer
                // choice and the user must pick again.
                txtConsumerName.setText("Select Consumer");
                strConsumerId = "";

                // With zero or one site there is no placeholder, so spinner position i maps
                // straight to listPlant index i.
                if (siteArray.length() < 2) {
                    strSiteId = listPlant.get(i).getSite_id();
                } else {

                    // With several sites the first entry is the "Select Plant" placeholder
                    if (i > 0) {
                        // Shift by one past the placeholder: with sites A, B, C the names are
                        // [Select Plant, A, B, C], so position 2 (B) reads listPlant.get(1).
                        // Position 0 leaves strSiteId as it was.
                        strSiteId = listPlant.get(i - 1).getSite_id();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SelectConsumerActivity needs both the site and the connect/remove mode, so both
                // must be set before it opens.
                if (strSiteId.equalsIgnoreCase("") || strFromActivity.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select site name & cadera activity type", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", strSiteId);
                    intent.putExtra("fromActivity", strFromActivity);
                    // Request code 200 is the one onActivityResult checks for.
                    startActivityForResult(intent, 200);
                }
            }
        });

        rgCadera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int radioButtonID = radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = radioGroup.findViewById(radioButtonID);
                String selected = radioButton.getText().toString();
                String description = selected.trim();

                // Only this exact label (ignoring case and surrounding spaces) means connect;
                // every other button maps to remove. strFromActivity goes to the consumer picker,
                // and strCadera is sent as cadra_status.
                if (description.equalsIgnoreCase("Connect to cadera")) {
                    strFromActivity = "cadra_active";
                    strCadera = "Active";
                } else {
                    strFromActivity = "cadra_remove";
                    strCadera = "Remove";
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    sendNewServiceRequest();
                }
            }
        });
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();

            JSONObject jObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jObject.getJSONArray("site");

            // The "Select Plant" placeholder is added only when there is a real choice to make, so
            // a single site is selected at once.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }

            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject objSite = siteArray.getJSONObject(i);

                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(objSite.getString("site_id"));
                modelPlant.setSite_name(objSite.getString("site_name"));

                listPlant.add(modelPlant);
                // listPlantName stays aligned with listPlant, but shifted by one when the
                // placeholder is present.
                listPlantName.add(objSite.getString("site_name"));
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            dataAdapter.setDropDownViewResource
                    (android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200) {
            // Result code 205 marks a consumer that was actually picked; any other result leaves
            // the earlier consumer choice unchanged.
            if (resultCode == 205) {
                strConsumerId = data.getStringExtra("consumer_id");
                // Shows "name - connection id" so consumers with the same name can be told apart.
                txtConsumerName.setText(data.getStringExtra("consumer_name")
                        + " - " + data.getStringExtra("consumer_connection_id"));
            }
        }
    }

    /**
     * Checks plant, consumer, then mode, in that order, and toasts only the first missing choice;
     * returns true only when all three are set.
     */
    private boolean isValidDetails() {
        if (strSiteId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
        } else if (strConsumerId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select consumer", Toast.LENGTH_LONG).show();
        } else if (strCadera.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select cadera activity type", Toast.LENGTH_LONG).show();
        } else {
            return true;
        }

        return false;
    }

    private void sendNewServiceRequest() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog cannot be cancelled, so the user cannot submit again while a request is
            // in flight; both callbacks dismiss it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.setCancelable(false);
            pDialog.show();

            // Each submission gets its own queue, and both callbacks stop it once the single
            // request finishes.
            final RequestQueue requestQueue = Volley.newRequestQueue(context);

            String apiName = getString(R.string.url_base) +
                    getString(R.string.url_add_cadra_request);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(
                    Request.Method.POST, apiName, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse = new String(response.data);
                    pDialog.dismiss();
                    requestQueue.stop();

                    try {
                        JSONObject jObject = new JSONObject(resultResponse);
                        JSONObject obj = jObject.getJSONObject("commandResult");

                        // The server reports the outcome in commandResult.success; any value other
                        // than 1 is treated as a refusal, and its message is shown.
                        if (obj.getInt("success") == 1) {

                            Toast.makeText(context, obj.getString("message"),
                                    Toast.LENGTH_SHORT).show();

                            Intent broadcastIntent = new Intent();
                            broadcastIntent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            // Two broadcasts let other screens listening for these actions refresh
                            // their lists before this screen closes.
                            sendBroadcast(broadcastIntent);

                            Intent intent = new Intent();
                            intent.setAction("com.package.ACTION_REFRESH_PAGE");
                            context.sendBroadcast(intent);

                            finish();
                        } else {
                            Toast.makeText(context, obj.getString("message"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A body that is not the expected JSON only gets logged; the dialog is
                        // already gone and the screen stays open.
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    requestQueue.stop();
                    // The text chosen below is logged and shown to the user in a toast.
                    String err = "Unknown error";
                    NetworkResponse response = error.networkResponse;
                    if (response == null) {
                        // Exact class matches, so subclasses of these errors, and errors without a
                        // response of any other kind, keep "Unknown error".
                        if (error.getClass().equals(TimeoutError.class)) {
                            err = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            err = "Failed to connect server";
                        }
                    } else {
                        String result = new String(response.data);
                        try {
                            JSONObject jObject = new JSONObject(result);

                            // The error body must be JSON with both status and message; if either
                            // is missing, err stays "Unknown error".
                            String status = jObject.getString("status");
                            String message = jObject.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Only these four codes change the text; 404 ignores the server
                            // message, and any other code keeps "Unknown error".
                            if (response.statusCode == 404) {
                                err = "Resource not found";
                            } else if (response.statusCode == 401) {
                                err = message + " Please login again";
                            } else if (response.statusCode == 400) {
                                err = message + " Check your inputs";
                            } else if (response.statusCode == 500) {
                                err = message + " Something is getting wrong";
                            }
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                    Log.i("Error", err);
                    Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Form fields of the POST; the remark is trimmed and may be empty, since
                    // validation does not check it.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", strSiteId);
                    params.put("consumer_id", strConsumerId);
                    params.put("cadra_status", strCadera);
                    params.put("remark", edtComment.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts; the request carries only the text fields.
                    return new HashMap<>();
                }
            };

            // 40 s is 40000 ms. Zero retries means a timed-out POST is not sent again, so the same
            // request is not filed twice.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(multipartRequest);
        } else {
            // With no network, nothing is sent and the form stays as filled.
            Toast.makeText(context, getString(R.string.message_network_problem),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
