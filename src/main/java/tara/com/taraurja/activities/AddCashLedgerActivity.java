/*
 * Collects a plant, a consumer, an amount and a confirmation tick, then posts them as a multipart
 * form and closes the screen when the server reports success. onCreate runs init first, which
 * looks up the views, registers the logout receiver and fills the plant spinner from the stored
 * app-init JSON. It then sets up the toolbar and the listeners. The spinner sets site_id, the
 * consumer picker is opened for that site and its result sets consumer_id, and submit validates
 * these before sendCashLedgerData sends them. A plant change resets consumer_id, so a consumer
 * chosen under one plant is not sent with another.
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
import androidx.core.content.ContextCompat;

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
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Adds an amount to a consumer's cash ledger: plant, consumer (through SelectConsumerActivity),
 * amount and confirmation.
 */
public class AddCashLedgerActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used by the toasts, the progress dialog, the request
     * queue and the request callbacks.
     */
    Context context;
    Toolbar toolbar;
    RelativeLayout rlPlant, rlSelectCustomer, rlConsumerId;
    Spinner spinnerPlants;
    TextView txtPlants, txtConsumerName, txtSubmit;
    EditText edtAmount;
    CheckBox cbConfirm;

    /**
     * Parallel to listPlantName: the id at a spinner position belongs to the name shown there,
     * with "" for the placeholder.
     */
    ArrayList<String> listPlantId = new ArrayList<>();
    ArrayList<String> listPlantName = new ArrayList<>();
    JSONArray siteArray;

    /**
     * An empty string means nothing is chosen; the picker click, the spinner listener and
     * isValidDetails all compare against "" rather than null.
     */
    String site_id = "", consumer_id = "";

    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cash_legder);
        context = this;

        // init looks up the views that setToolbar and setListener use, so it has to run first.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        rlPlant = findViewById(R.id.rlPlant);
        rlSelectCustomer = findViewById(R.id.rlSelectCustomer);
        rlConsumerId = findViewById(R.id.rlConsumerId);
        // The consumer is picked with the consumer picker only.
        rlConsumerId.setVisibility(View.GONE);
        spinnerPlants = findViewById(R.id.spinnerPlants);
        txtPlants = findViewById(R.id.txtPlants);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtSubmit = findViewById(R.id.txtSubmit);
        edtAmount = findViewById(R.id.edtAmount);
        cbConfirm = findViewById(R.id.cbConfirm);

        IntentFilter intentFilter = new IntentFilter();
        // The receiver finishes this screen on the logout action. RECEIVER_NOT_EXPORTED limits it
        // to broadcasts from within this app, and onDestroy unregisters it.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        setPlantSpinnerItems();
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setPlantSpinnerItems() {
        try {
            // Reads the "site" array from the stored app-init JSON; if reading fails, the catch
            // skips setting the adapter and the spinner stays empty.
            siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // With more than one site a placeholder comes first and selects nothing.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
                listPlantId.add("");
            }
            // Example: with two sites A and B the lists become ["Select Plant", "A", "B"] and ["",
            // idA, idB]. With a single site there is no placeholder, so that site sits at position
            // 0.
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                listPlantId.add(siteObj.getString("site_id"));
                listPlantName.add(siteObj.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlants.performClick();
            }
        });
        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both lists directly because the placeholder, when present,
                // was added to each of them.
                txtPlants.setText(listPlantName.get(position));
                // A new plant clears the consumer, who was picked for the old one.
                if (!site_id.equals(listPlantId.get(position))) {
                    consumer_id = "";
                    txtConsumerName.setText("Select Consumer");
                }
                site_id = listPlantId.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker needs a site to list consumers for; request code 200 is what
                // onActivityResult checks.
                if (!site_id.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("fromActivity", "");
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
                }
            }
        });
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    sendCashLedgerData();
                }
            }
        });
    }

    /**
     * Checks run in this order, and only the first missing item is toasted. Returns true only when
     * plant, consumer, a non-blank amount and the tick are all present. The amount is not parsed
     * here, so any non-blank text passes.
     */
    private boolean isValidDetails() {
        if (site_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
        } else if (consumer_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select consumer", Toast.LENGTH_SHORT).show();
        } else if (edtAmount.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter amount", Toast.LENGTH_SHORT).show();
        } else if (!cbConfirm.isChecked()) {
            Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private void sendCashLedgerData() {
        // Without a connection nothing is sent, and only the network-problem toast is shown.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // A fresh queue is made for each submit, and both callbacks stop it once the single
            // request has finished.
            final RequestQueue rq = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_add_cash_ledger);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The dialog is dismissed before parsing, so a malformed body, whose
                            // exception is only printed, cannot leave it on screen.
                            String res = new String(response.data);
                            pDialog.dismiss();
                            rq.stop();
                            try {
                                JSONObject commandResult = new JSONObject(res).getJSONObject("commandResult");
                                Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                // Any success value other than 1 keeps the screen open with the
                                // entered values once the server's message has been shown.
                                if (commandResult.getInt("success") == 1) {
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    rq.stop();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // With no HTTP response, the error's exact class picks the text; any other
                    // class keeps "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // An HTTP error body must hold both "status" and "message"; if either is
                        // absent the JSONException is caught and the text stays "Unknown error"
                        // whatever the code. For example, a 400 with message "Invalid amount"
                        // shows "Invalid amount Check your inputs". Status codes other than 404,
                        // 401, 400 and 500 also keep "Unknown error".
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errorMessage = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMessage = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Sent as text form fields. user_id is the stored agent id, and amount is the
                    // same trimmed text that isValidDetails checked.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("consumer_id", consumer_id);
                    params.put("amount", edtAmount.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached to this request.
                    return new HashMap<>();
                }
            };
            // A 40 000 ms timeout with zero retries, so a slow POST is not sent a second time.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 returning result code 205 with data updates the consumer; a cancelled
        // pick keeps the earlier choice. The label joins the name and connection id with " - ".
        if (requestCode == 200 && resultCode == 205 && data != null) {
            consumer_id = data.getStringExtra("consumer_id");
            txtConsumerName.setText(data.getStringExtra("consumer_name") + " - " + data.getStringExtra("consumer_connection_id"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init, which runs once per onCreate.
        unregisterReceiver(broadcastReceiver);
    }
}
