/*
 * Lets the user choose a plant with Spark metering and one of its consumers, then posts both to
 * the smart-meter endpoint and opens the detail screen with the returned data. The plants come
 * from the stored app init data. The consumer comes from SelectConsumerActivity, whose 205 result
 * sets consumer_id. site_id and consumer_id are the shared state that Submit checks and getParams
 * sends, and changing the plant clears the consumer. The Volley queue is created on the first
 * request and stopped in onDestroy, where the logout receiver is also unregistered.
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
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * "Smart Meter Status": pick a Spark plant and a consumer, then load the consumer's smart-meter
 * details and open SparkMeterResetDetailActivity with them as the "data" extra.
 */
public class SparkMeterResetActivity extends AppCompatActivity {

    /** Path of the consumer's smart-meter details, relative to url_base; no string resource holds it. */
    private static final String URL_GET_CONSUMER_SPARK_METER = "get-consumer-spark-meter";

    /**
     * Set to this activity in onCreate before init, because the spinner adapter, toasts and the
     * request callbacks use it.
     */
    Context context;
    Toolbar toolbar;
    RelativeLayout rlPlant, rlSelectCustomer;
    Spinner spinnerPlant;
    TextView txtPlant, txtConsumerName, txtSubmit;
    BroadcastReceiver broadcastReceiver;
    /**
     * Parallel lists: position i in the spinner is name i and site id i, so onItemSelected can map
     * a position to its site.
     */
    ArrayList<String> listPlantName, listPlantId;
    /**
     * An empty string means not chosen yet. Submit and the consumer row check these before
     * anything is sent or opened.
     */
    String site_id = "", consumer_id = "";
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spark_meter_reset);
        context = SparkMeterResetActivity.this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlPlant = findViewById(R.id.rlPlant);
        rlSelectCustomer = findViewById(R.id.rlSelectCustomer);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtSubmit = findViewById(R.id.txtSubmit);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Filled inside init, so the spinner has its items before setListener attaches the
        // selection listener.
        setPlantSpinnerItems();
    }

    private void setToolbar() {
        // The toolbar is looked up here, because init does not do it.
        toolbar = findViewById(R.id.toolbar);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call in init, then stops the queue if a request ever created
        // it.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Sites whose "spark" is "1"; a "Select Plant" entry with an empty id leads when there are
     * several.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // The site list is read from AppUtils.getAppInitData on each call. If that data cannot
            // be parsed, the catch leaves the spinner without an adapter, so no plant can be
            // picked and Submit asks for one.
            JSONArray siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject jsonObject = siteArray.getJSONObject(i);
                if (jsonObject.getString("spark").equalsIgnoreCase("1")) {
                    listPlantId.add(jsonObject.getString("site_id"));
                    listPlantName.add(jsonObject.getString("site_name"));
                }
            }
            // Example: with sites A and B flagged, the ids become ["", A, B] under the names
            // ["Select Plant", A's name, B's name], so the first selection leaves site_id "". With
            // only A flagged, A sits at position 0 and is chosen once the spinner reports its
            // first selection.
            if (listPlantId.size() > 1) {
                listPlantId.add(0, "");
                listPlantName.add(0, "Select Plant");
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The surrounding row is the tap target; performClick opens the spinner's
                // dropdown.
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int position, long l) {
                // Shows the chosen name in txtPlant.
                txtPlant.setText(spinnerPlant.getSelectedItem().toString());
                String selected = listPlantId.get(position);
                // Another plant clears the consumer picked for the previous one.
                if (!selected.equalsIgnoreCase(site_id)) {
                    consumer_id = "";
                    txtConsumerName.setText("");
                }
                site_id = selected;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SelectConsumerActivity needs a site, so the picker opens only after a plant is
                // chosen.
                if (!site_id.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    // "meter" is sent by SelectConsumerActivity as filter_type. Request code 200
                    // is what onActivityResult checks.
                    intent.putExtra("fromActivity", "meter");
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
                }
            }
        });
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (site_id.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
                } else if (consumer_id.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select consumer", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when both a plant and a consumer are chosen.
                    getConsumerMeterDetails();
                }
            }
        });
    }

    private void getConsumerMeterDetails() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // url_base followed by the constant path above.
            String URL = getString(R.string.url_base) + URL_GET_CONSUMER_SPARK_METER;
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Dismissed before parsing, so the dialog also closes when parsing
                            // fails.
                            pDialog.dismiss();
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (commandResult.getInt("success") == 1) {
                                    Intent intent = new Intent(context, SparkMeterResetDetailActivity.class);
                                    intent.putExtra("data", commandResult.getJSONObject("data").toString());
                                    // This screen is not finished, so Back from the details
                                    // returns here with the plant and consumer still chosen.
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, getString(R.string.message_server_problem), Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            String errorMessage = "Unknown error";
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // Any HTTP error shows only its status code, for example "Error
                                // 500"; the error body is not read.
                                errorMessage = "Error " + error.networkResponse.statusCode;
                            }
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
                    // Sends the current selection, which the Submit checks guarantee is non-empty.
                    params.put("site_id", site_id);
                    params.put("consumer_id", consumer_id);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // The map holds no file parts, so the body carries only the text parameters.
                    return new HashMap<>();
                }
            };
            // The timeout is 40 seconds, or 40000 ms, with 0 retries, so the request is sent once.
            // A slower server reaches onErrorResponse as a TimeoutError.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 200/205 pair is handled. Leaving the picker without a choice returns another
        // result code and keeps the previous consumer.
        if (requestCode == 200 && resultCode == 205 && data != null) {
            consumer_id = data.getStringExtra("consumer_id");
            // Example: consumer "Ramesh" with connection id "TRA-12" shows as "Ramesh (TRA-12)".
            txtConsumerName.setText(data.getStringExtra("consumer_name") + " (" + data.getStringExtra("consumer_connection_id") + ")");
        }
    }
}
