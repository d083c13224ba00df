/*
 * Lets an agent pick a plant, then a consumer, and then fetch that consumer's outstanding data
 * before moving to the details screen. onCreate calls init, which registers two broadcast
 * receivers and fills the plant spinner from the stored app init data, and then wires the
 * listeners. The selection lives in plain string fields. The plant listener clears the consumer
 * fields whenever the plant changes, and onActivityResult fills them from the consumer picker's
 * result. The details button sends a multipart POST only when isValidDetails passes. A successful
 * reply forwards the response's data object to AddTransactionGetDetailsActivity, and onDestroy
 * unregisters the receivers and stops the request queue.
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
import android.widget.AutoCompleteTextView;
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
import com.android.volley.RetryPolicy;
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
import tara.com.taraurja.models.ModelConsumerType;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Shares one set of selection fields between the spinner callback, the picker result, validation
 * and the request. An empty string in these fields means nothing is selected yet.
 */
public class AddTransactionNewActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    Toolbar toolbar;
    
    AutoCompleteTextView txtConsumer;
    
    RelativeLayout rlSelectCustomer, rlPlant, rlConnection;
    Spinner spinnerPlant, spinnerConnection;
    Button btnGetDetails;
    TextView txtConsumerName, txtPlant, txtConnection;
    
    
    ArrayList<String> listConsumerConnectionId;
    ArrayList<String> listConsumerTypeName;
    ArrayList<ModelConsumerType> listConsumerType;
    
    /**
     * These three lists are built together in setPlantSpinnerItems. When there is more than one
     * site, listPlantName carries an extra placeholder at index 0, so spinner positions are one
     * ahead of listPlant and listPlantId indexes.
     */
    ArrayList<String> listPlantId;
    ArrayList<String> listPlantName;
    ArrayList<ModelPlant> listPlant;
    
    /**
     * Kept so the spinner listener can tell from its length whether the placeholder entry exists.
     */
    JSONArray siteArray;
    
    /**
     * Both receivers are registered in init and unregistered in onDestroy, so the two methods must
     * stay paired.
     */
    BroadcastReceiver broadcastReceiver, brAdded;
    
    Context context;
    
    /**
     * Created on the first request and reused afterwards. It stays null if no request was ever
     * sent, which onDestroy checks.
     */
    RequestQueue requestQueue;
    
    /**
     * isValidDetails and the consumer row's click both treat "" as not selected, so these fields
     * must be reset to "" and not null.
     */
    String site_id = "";
    String plant_name = "";
    String consumer_id = "";
    String consumer_connection_id = "";
    String consumer_name = "";
    /**
     * Has no initial value and is only set from the picker result. It is null in the forwarded
     * intent until a consumer has been picked.
     */
    String package_name;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init, because init looks up views with findViewById.
        // init must also run before setListener, which attaches listeners to those views.
        setContentView(R.layout.activity_add_transaction_new);
        
        context = this;
        
        init();
        setToolbar();
        setListener();
        
    }
    
    private void init() {
        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        rlSelectCustomer = (RelativeLayout) findViewById(R.id.rlSelectCustomer);
        
        
        spinnerPlant = (Spinner) findViewById(R.id.spinnerPlant);
        txtPlant = (TextView) findViewById(R.id.txtPlant);
        txtConnection = (TextView) findViewById(R.id.txtConnection);
        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);
        btnGetDetails = (Button) findViewById(R.id.btnGetDetails);
        
        IntentFilter broadcastFilter = new IntentFilter();
        // A logout broadcast closes this screen.
        broadcastFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, broadcastFilter);
        
        txtConsumer = (AutoCompleteTextView) findViewById(R.id.txtConsumer);
        
        IntentFilter br = new IntentFilter();
        br.addAction("com.package.ACTION_FINISH");
        brAdded = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            
            }
        };
        registerReceiver(brAdded, br);
        
        // Runs last in init because it needs spinnerPlant, which is looked up above.
        setPlantSpinnerItems();
    }
    
    /**
     * Parses the "site" array from the app init JSON into parallel lists and binds the names to
     * the spinner. For three sites A, B, C, the names become [Select Plant, A, B, C] while
     * listPlant holds [A, B, C]. Spinner position 2 therefore maps to listPlant index 1 (B). Any
     * parse exception is printed and the spinner is left without an adapter.
     */
    private void setPlantSpinnerItems() {
        try {

            listPlant = new ArrayList<ModelPlant>();
            listPlantName = new ArrayList<String>();
            listPlantId = new ArrayList<String>();

            JSONObject json = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = json.getJSONArray("site");

            // With exactly one site there is no placeholder, so that site is selected directly.
            // With zero sites the spinner is empty.
            if (siteArray.length() > 1)
            {
                listPlantName.add(("Select Plant"));
            }

            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);

                ModelPlant modelPlant = new ModelPlant();

                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                modelPlant.setSite_code(siteObj.getString("site_code"));

                listPlant.add(modelPlant);
                listPlantId.add(siteObj.getString("site_id"));
                listPlantName.add(siteObj.getString("site_name"));
          }

            // row_spinner draws the closed spinner, and the platform layout draws each dropdown
            // row.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(dataAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void setListener() {
        // The request is sent only when both a plant and a consumer are chosen. Otherwise
        // isValidDetails shows a toast.
        btnGetDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    getCustOutDataVolleyMultiPart();
                }
            }
        });
        
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the plant row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });
        
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is copied as shown, so the placeholder text appears in txtPlant when
                // position 0 is chosen with several sites.
                String item = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(item);

                // Fewer than two sites means there is no placeholder, so position i indexes
                // listPlant directly. With one site, position 0 maps to index 0.
                if (siteArray.length() < 2)
                {
                    site_id = listPlant.get(i).getSite_id();

                    plant_name = listPlant.get(i).getSite_name();

                    consumer_id = "";
                    consumer_connection_id = "";
                    consumer_name = "";

                    txtConsumerName.setText("Select Consumer");
                }
                else
                {
                    // Position 0 is the placeholder. It clears the typed code, the consumer,
                    // the site_id and the plant name.
                    if (i > 0) {
                        // The index shifts by one for the placeholder. For example, position 1
                        // reads listPlant index 0.
                        site_id = listPlant.get(i - 1).getSite_id();

                        // Prefills the consumer code field with the site code and moves the cursor
                        // to the end, so typing continues after the prefix.
                        txtConsumer.setText(listPlant.get(i - 1).getSite_code());
                        int cursor_position = txtConsumer.getText().length();
                        txtConsumer.setSelection(cursor_position);

                        plant_name = listPlant.get(i - 1).getSite_name();

                        // The chosen consumer belongs to the previous site, so all consumer fields
                        // are cleared and the label is reset.
                        consumer_id = "";
                        consumer_connection_id = "";
                        consumer_name = "";

                        txtConsumerName.setText("Select Consumer");
                    } else {
                        txtConsumer.setText("");

                        site_id = "";
                        plant_name = "";

                        consumer_id = "";
                        consumer_connection_id = "";
                        consumer_name = "";

                        txtConsumerName.setText("Select Consumer");
                    }
                }
            }
            
            
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            
            }
        });
        
        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only after a site is chosen. Request code 200 matches the
                // onActivityResult branch that expects result code 205.
                if (!site_id.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("fromActivity", "");
                    startActivityForResult(intent, 200);
                } else
                    Toast.makeText(context, "Please select site name", Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    
    /**
     * Checks the network, shows a progress dialog, and creates the queue if needed. It then POSTs
     * form fields to the base URL joined with the outstanding path. The dialog is dismissed in
     * both the success and the error listener.
     */
    private void getCustOutDataVolleyMultiPart() {
        
        
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String URL = getString(R.string.url_base) + getString(R.string.url_get_customer_outstanding);
            Log.e("url_add_meter_reading", "****" + URL);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body bytes are decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    try {
                        // The dialog is dismissed before parsing, so a malformed body still closes
                        // it. Parse failures are logged and show a toast.
                        pDialog.dismiss();
                        // The reply is expected as {"commandResult": {"success": n, "message" or
                        // "data": ...}}. A missing key throws and ends in the catch below.
                        JSONObject Jobject = new JSONObject(resultResponse).getJSONObject("commandResult");
                        int success = Jobject.getInt("success");
                        
                        // Only success == 1 moves on. Any other value shows the server's message
                        // and keeps the user here.
                        if (success == 1) {
                            Intent intent = new Intent(context, AddTransactionGetDetailsActivity.class);
                            intent.putExtra("plant_name", plant_name);
                            intent.putExtra("consumer_id", consumer_id);
                            intent.putExtra("consumer_connection_id", consumer_connection_id);
                            intent.putExtra("consumer_name", consumer_name);
                            intent.putExtra("package_name", package_name);
                            // The data object is passed as a JSON string, so the next screen has
                            // to parse it again.
                            intent.putExtra("data", Jobject.getJSONObject("data").toString());
                            startActivity(intent);
                            
                            
                        } else {
                            Toast.makeText(context, Jobject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                        
                        
                    } catch (Exception error) {
                        error.printStackTrace();
                        Toast.makeText(context, "Unexpected response from server", Toast.LENGTH_SHORT).show();
                    }
                    
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // No network response means the request never got an HTTP reply. Only timeout
                    // and no-connection get their own text, and the message is logged and shown.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body is read as JSON with "status" and "message". If it is not
                        // JSON, or lacks those keys, the message stays "Unknown error".
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            
                            // Only 404, 401, 400 and 500 change the text. Any other code keeps
                            // "Unknown error" even when the body parsed. A 404 ignores the
                            // server's message.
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
                    Map<String, String> params = new HashMap<>();
                    // The agent id from AppUtils is sent as user_id, with user_type fixed to
                    // "CSA". customer_id comes from the picker result.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("customer_id", consumer_id);
                    
                    return params;
                }
                
                
                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are added, so the multipart body carries only the text params
                    // above.
                    return new HashMap<>();
                }
            };
            
            // 40 seconds gives 40000 ms. With zero retries there is a single attempt, so the
            // backoff multiplier never applies. A request with no reply fails once after about 40
            // s and reaches the "Request timeout" branch.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            multipartRequest.setRetryPolicy(policy);
            requestQueue.add(multipartRequest);
        } else {
            // Without a network, no dialog is shown and no request is queued.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
        
    }
    
    /**
     * Returns false when either id is empty. Plant is checked first, so when both are missing only
     * "Please select plant" is shown.
     */
    private boolean isValidDetails() {
        boolean flag = true;
        if (site_id.equalsIgnoreCase("") || consumer_id.equalsIgnoreCase("")) {
            if (site_id.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            else if (consumer_id.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select consumer", Toast.LENGTH_LONG).show();
            flag = false;
        }

        return flag;
    }
    
    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the title and shows the up arrow, whose click just finishes the screen.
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
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(brAdded);
        if (requestQueue != null) {
            // stop halts the queue's dispatchers. It is skipped when no request was ever made and
            // the queue was never created.
            requestQueue.stop();
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is launched with code 200, so the 200/205 branch is the one that receives its
        // result. The 101/201 branch does nothing, and 100/200 closes this screen.
        if (requestCode == 101 && resultCode == 201) {
            
        } else if (requestCode == 100 && resultCode == 200) {
            finish();
        } else if (requestCode == 200 && resultCode == 205) {
            // These copy the picked consumer into the shared fields read by isValidDetails,
            // getParams and the forwarded intent.
            consumer_id = data.getStringExtra("consumer_id");
            consumer_connection_id = data.getStringExtra("consumer_connection_id");
            consumer_name = data.getStringExtra("consumer_name");
            package_name = data.getStringExtra("package_name");
            
            
            txtConsumerName.setText(consumer_name);
        }
        
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Compares the typed text, trimmed, to each connection id case-insensitively and takes the
        // first match. With no match, the previous consumer_id and connection id are left
        // unchanged.
        String selection = txtConsumer.getText().toString().trim();
        for (int j = 0; j < listConsumerType.size(); j++) {
            if (listConsumerType.get(j).getConsumer_connection_id().equalsIgnoreCase(selection)) {
                consumer_id = listConsumerType.get(j).getConsumer_id();
                consumer_connection_id = listConsumerType.get(j).getConsumer_connection_id();
                break;
            }
        }
    }
    
}
