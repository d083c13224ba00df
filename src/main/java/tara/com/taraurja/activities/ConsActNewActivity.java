/*
 * Records a consumer activity: the user picks a plant from the sites in the stored app init data,
 * then an activity type, then a consumer through SelectConsumerActivity, adds a remark, and
 * submits everything as a multipart POST. The choices live in the string fields site_id,
 * strActType, consumer_id and strConnectionId, where an empty string means "not chosen". Choosing
 * a plant resets the activity type and clears the consumer, and choosing an activity type clears
 * the consumer, so choices must be made in the order plant, activity type, consumer. A successful
 * submit sets result 200, sends two update broadcasts and closes the screen, and a logout
 * broadcast also closes it.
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
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Screen class; the item-click callback it implements is left empty.
 */
public class ConsActNewActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Context context;
    Toolbar toolbar;
    Button btnSubmit;
    RelativeLayout rlPlants, rlSelectCustomer, rlActivityType;
    Spinner spinnerPlants, spinnerActivityType;
    EditText edtComment;
    TextView txtPlants, txtConnectionId, txtActivityType, txtConsumerName, txtConnectionIdLabel;
    ArrayList<ModelPlant> listPlant;
    /**
     * listPlantName holds the spinner labels and listPlantId the matching site ids. listActType
     * holds the activity labels and listActTypeName the values sent to the server. The activity
     * lists stay index-aligned: position 0 is the prompt with an empty value.
     */
    ArrayList<String> listPlantName, listPlantId, listActType = new ArrayList<>(), listActTypeName = new ArrayList<>();
    /**
     * Every "is it chosen" check compares these with the empty string, so resetting a choice means
     * assigning "".
     */
    String site_id = "", consumer_id = "", strConnectionId = "", strActType = "";
    BroadcastReceiver broadcastReceiver;
    /**
     * Kept so the plant listener can tell whether a "Select Plant" prompt shifted the spinner
     * positions, which happens when there are two or more sites.
     */
    JSONArray siteArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cons_act_new);
        context = this;
        // init must run before setListener and setActTypeSpinner because it binds the views they
        // use.
        init();
        setToolbar();
        setListener();
        setActTypeSpinner();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        btnSubmit = findViewById(R.id.btnSubmit);
        rlPlants = findViewById(R.id.rlPlants);
        rlSelectCustomer = findViewById(R.id.rlSelectCustomer);
        rlActivityType = findViewById(R.id.rlActivityType);
        spinnerPlants = findViewById(R.id.spinnerPlants);
        spinnerActivityType = findViewById(R.id.spinnerActivityType);
        edtComment = findViewById(R.id.edtComment);
        txtPlants = findViewById(R.id.txtPlants);
        txtConnectionId = findViewById(R.id.txtConnectionId);
        txtActivityType = findViewById(R.id.txtActivityType);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtConnectionIdLabel = findViewById(R.id.txtConnectionIdLabel);

        // The logout receiver is registered here and unregistered in onDestroy, so every instance
        // closes itself when the logout action is broadcast.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        this.registerReceiver(broadcastReceiver, intentFilter);
        setPlantSpinnerItems();
    }

    /**
     * Builds the plant spinner from the "site" array of the init data. With more than one site, a
     * prompt is put in front, so a spinner position is one ahead of its listPlant index. For
     * example, sites A and B give labels [Select Plant, A, B], and position 2 maps to
     * listPlant.get(1), which is B. Any parse error is only logged.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject initObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = initObject.getJSONArray("site");
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject object = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(object.getString("site_id"));
                modelPlant.setSite_name(object.getString("site_name"));
                modelPlant.setSite_code(object.getString("site_code"));
                listPlant.add(modelPlant);
                listPlantId.add(object.getString("site_id"));
                listPlantName.add(object.getString("site_name"));
            }
            ArrayAdapter<String> siteArrayAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listPlantName);
            siteArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(siteArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setActTypeSpinner() {
        // The lists are cleared first, so calling this again rebuilds the activity types instead
        // of adding duplicates.
        listActType.clear();
        listActTypeName.clear();
        listActType.add("Select Activity Type");
        listActType.add("Re-active");
        listActTypeName.add("");
        listActTypeName.add("reactive");
        try {
            JSONObject initObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONObject userPermObject = initObject.getJSONObject("subMenu_permission");
            // "Banned" is offered only when the permission flag equals 1. A missing key or bad
            // JSON is caught, which leaves just the prompt and "Re-active".
            if (userPermObject.getInt("consumer_activity_banned") == 1) {
                listActType.add("Banned");
                listActTypeName.add("banned");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is attached outside the try block, so the spinner gets at least the two
        // fixed entries even when the permission read fails.
        ArrayAdapter<String> actTypeArrayAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listActType);
        actTypeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerActivityType.setAdapter(actTypeArrayAdapter);
    }

    private void setListener() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    sendConsumerActivityData();
                }
            }
        });

        rlPlants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row acts as a larger tap target that opens the hidden spinner.
                spinnerPlants.performClick();
            }
        });

        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String plantName = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(plantName);
                // A new plant sends the activity type back to its prompt, so the earlier type
                // choice does not carry over to another plant.
                spinnerActivityType.setSelection(0);
                // With a single site there is no prompt, so the position indexes listPlant
                // directly.
                if (siteArray.length() < 2) {
                    site_id = listPlant.get(position).getSite_id();
                    consumer_id = "";
                    strConnectionId = "";
                } else {
                    // With several plants the first entry is the "Select Plant" prompt
                    if (position > 0) {
                        site_id = listPlant.get(position - 1).getSite_id();
                        consumer_id = "";
                        strConnectionId = "";
                    } else {
                        // Choosing the prompt clears the plant and the consumer.
                        site_id = "";
                        consumer_id = "";
                        strConnectionId = "";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlActivityType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity type can be picked only after a plant is set; the plant listener is
                // the only place that sets site_id.
                if (!site_id.equalsIgnoreCase("")) {
                    spinnerActivityType.performClick();
                } else {
                    Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
                }
            }
        });

        spinnerActivityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str = spinnerActivityType.getSelectedItem().toString();
                txtActivityType.setText(str);
                // The consumer row is shown and reset on every type change, because the consumer
                // picker is started with the activity type and a consumer picked under another
                // type is dropped.
                rlSelectCustomer.setVisibility(View.VISIBLE);
                txtConnectionIdLabel.setVisibility(View.VISIBLE);
                txtConnectionId.setText("Connection Id : ");
                txtConsumerName.setText("Select Consumer");
                consumer_id = "";
                strConnectionId = "";
                // Position 0 yields the empty value, which blocks both the consumer picker and
                // submit.
                strActType = listActTypeName.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!site_id.equalsIgnoreCase("") && !strActType.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("fromActivity", strActType);
                    // Request code 200 is the one onActivityResult matches against result 205 to
                    // read the chosen consumer.
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(context, "Please select site name and activity type", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Checks the plant, then the activity type position, then the consumer, and shows a toast for
     * the first one missing. The activity check uses the spinner position, so position 0 (the
     * prompt) fails it.
     */
    private boolean isValidDetails() {
        if (!site_id.equalsIgnoreCase("") && spinnerActivityType.getSelectedItemPosition() >= 1 && !consumer_id.equalsIgnoreCase("")) {
            return true;
        } else if (site_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            return false;
        } else if (spinnerActivityType.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Select activty type", Toast.LENGTH_SHORT).show();
            return false;
        } else if (consumer_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select consumer name", Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The toolbar title is hidden, and the navigation arrow closes the screen rather than
        // going up through a parent activity.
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
        // Matches the registration made in init.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == 400) {
            finish();
        } else if (requestCode == 401 && resultCode == 402) {
            finish();
        } else if (requestCode == 200 && resultCode == 205) {
            consumer_id = data.getStringExtra("consumer_id");
            strConnectionId = data.getStringExtra("consumer_connection_id");
            String strName = data.getStringExtra("consumer_name");
            txtConsumerName.setText(strName);
            txtConnectionId.setText("Connection Id : " + strConnectionId);
            txtConnectionId.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the activity when a network is available. It shows a progress dialog that cannot be
     * cancelled, so the user cannot submit twice while waiting, and creates a fresh RequestQueue
     * for this single request. Both the success and the error listener dismiss the dialog and stop
     * that queue.
     */
    private void sendConsumerActivityData() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            final RequestQueue requestQueue = Volley.newRequestQueue(context);
            String url = (getString(R.string.url_base) + getString(R.string.url_add_consumer_activity));
            Log.e("url_add_cons", "****" + url);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                // The queue exists only for this request, so it is stopped once
                                // the reply arrives.
                                requestQueue.stop();
                                Log.e("cons act resp", "***" + resultResponse);
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                // The reply must hold a commandResult object. Its success value of
                                // 1 means the activity was saved, and its message is shown either
                                // way.
                                JSONObject cmdObj = jsonObject.getJSONObject("commandResult");

                                if (cmdObj.getInt("success") == 1) {
                                    Toast.makeText(context, cmdObj.getString("message"), Toast.LENGTH_SHORT).show();
                                    // Result code 200 tells the caller a record was added. The two
                                    // broadcasts reach any receivers registered for those actions
                                    // before the screen closes.
                                    setResult(200);
                                    Intent intent = new Intent();
                                    intent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    sendBroadcast(intent);
                                    Intent intentCons = new Intent();
                                    intentCons.setAction("com.package.ACTION_CONS_ACT");
                                    sendBroadcast(intentCons);
                                    finish();
                                } else {
                                    Toast.makeText(context, cmdObj.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                // Malformed JSON or missing keys leave the screen open with a
                                // generic toast, so the user can try again.
                                e.printStackTrace();
                                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            requestQueue.stop();
                            NetworkResponse response = error.networkResponse;
                            // This text is logged and shown to the user.
                            String errorMsg = "Unknown error";
                            // With no HTTP response, the exact error class picks the message: a
                            // subclass of TimeoutError or NoConnectionError does not match equals
                            // and keeps "Unknown error".
                            if (response == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMsg = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMsg = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with status and message. If it is
                                // not, the message stays "Unknown error". Codes other than 404,
                                // 401, 400 and 500 also keep "Unknown error", though their message
                                // is logged. For example, a 401 whose message is "X" shows "X
                                // Please login again".
                                String result = new String(response.data);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    String message = jsonObject.getString("message");
                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);
                                    if (response.statusCode == 404) {
                                        errorMsg = "Resource not found";
                                    } else if (response.statusCode == 401) {
                                        errorMsg = message + " Please login again";
                                    } else if (response.statusCode == 400) {
                                        errorMsg = message + " Check your inputs";
                                    } else if (response.statusCode == 500) {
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
                    params.put("consumer_id", consumer_id);
                    params.put("site_id", site_id);
                    params.put("activity", strActType);
                    params.put("req_remark", edtComment.getText().toString().trim());
                    Log.e("cons act input", "****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // The 40,000 ms timeout comes with a retry count of 0, so a slow server gives one
            // attempt and then a TimeoutError instead of a resent submission.
            int socketTime = 40 * 1000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTime, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            volleyMultipartRequest.setRetryPolicy(policy);
            requestQueue.add(volleyMultipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(int position, int type) {

    }
}
