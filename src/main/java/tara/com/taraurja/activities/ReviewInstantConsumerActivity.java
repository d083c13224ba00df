/*
 * Shows the consumer details and charges passed in as Intent extras, totals the charges, and on
 * Submit posts the consumer as a multipart request through a Volley queue held by the activity.
 * init fills the views from the extras once in onCreate, and getParams reads the same bundle again
 * when Volley builds the body, so the screen and the request come from one set of extras. A
 * success response broadcasts ACTION_FINISH, opens the receipt with the returned data and closes
 * this screen. Failures and server messages end in a toast. A logout broadcast closes the screen
 * at any point.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import tara.com.taraurja.adapters.ChargesNewAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Shows an instant consumer entered in AddInstantConsumerActivity with its charges and total, and
 * creates it on Submit. Success closes the entry chain and opens the connection receipt.
 */
public class ReviewInstantConsumerActivity extends AppCompatActivity implements OnCustomItemClicListener {

    /**
     * Set to this activity in onCreate before init runs, because init, the listeners and the
     * request callbacks all use it for views, toasts and the queue.
     */
    Context context;
    Toolbar toolbar;
    /**
     * Null when the activity starts without extras; init then skips setData and setChargesData, so
     * the views stay empty.
     */
    Bundle bundle;

    TextView txtPlant, txtCustName, txtFathName, txtMobile, txtTotalAmount;
    RecyclerView rvCharges;
    Button btnSubmit, btnModify;

    /**
     * Rows shown by chargesNewAdapter. setChargesData clears and refills this list.
     */
    ArrayList<ModelAddCharges> listCharges = new ArrayList<>();
    ChargesNewAdapter chargesNewAdapter;

    BroadcastReceiver broadcastReceiver;
    /**
     * Created on the first Submit and reused by later ones; onDestroy stops it.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_instant_customer);
        context = this;

        // init must run before setToolbar and setListener, because it looks up the toolbar and
        // buttons they use.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        txtPlant = findViewById(R.id.txtPlant);
        txtCustName = findViewById(R.id.txtCustName);
        txtFathName = findViewById(R.id.txtFathName);
        txtMobile = findViewById(R.id.txtMobile);
        txtTotalAmount = findViewById(R.id.txtTotalAmount);
        rvCharges = findViewById(R.id.rvCharges);
        rvCharges.setLayoutManager(new LinearLayoutManager(context));
        btnSubmit = findViewById(R.id.btnSubmit);
        btnModify = findViewById(R.id.btnModify);

        // An ACTION_LOGOUT broadcast finishes this screen. RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out. The registration is undone by unregisterReceiver in onDestroy.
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

        bundle = getIntent().getExtras();
        if (bundle != null) {
            setData();
            setChargesData();
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed, so the calls below act on it.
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

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInstantConsumerData();
            }
        });
        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modify sends nothing; it only finishes, which returns to the screen that started
                // this one so the data can be changed there.
                finish();
            }
        });
    }

    private void setData() {
        // Each label is paired with the extra of the same key that getParams sends, except
        // plant_name, which is only displayed.
        txtPlant.setText(AppUtils.textSpan("Plant: ", bundle.getString("plant_name")));
        txtCustName.setText(AppUtils.textSpan("Consumer Name: ", bundle.getString("name")));
        txtFathName.setText(AppUtils.textSpan("Father's Name: ", bundle.getString("father_name")));
        txtMobile.setText(AppUtils.textSpan("Mobile: ", bundle.getString("mobile_number")));
    }

    /**
     * chargesData holds label and entered_amount per charge, as in ReviewConsumerActivity.
     */
    private void setChargesData() {
        try {
            // The rows and the total come from chargesData, while the request sends the separate
            // charges extra; this method does not compare the two.
            JSONArray jsonArray = new JSONArray(bundle.getString("chargesData"));
            listCharges.clear();
            int totalAmt = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelAddCharges model = new ModelAddCharges();
                model.setChargeType(object.getString("label"));
                model.setAmount(String.valueOf(object.getInt("entered_amount")));
                // getInt also accepts a numeric string and truncates a fraction. Example:
                // entered_amount 500 and "250" give rows "500" and "250" and totalAmt 750.
                totalAmt = totalAmt + object.getInt("entered_amount");
                listCharges.add(model);
            }
            // The adapter is built after the loop, so it sees every row. This activity is its
            // click listener but ignores the taps.
            chargesNewAdapter = new ChargesNewAdapter(context, this, listCharges);
            rvCharges.setAdapter(chargesNewAdapter);
            // Example: totalAmt 750 shows as "₹ 750". If parsing fails earlier, the adapter and
            // the total are never set, so neither shows.
            txtTotalAmount.setText("\u20B9" + " " + totalAmt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendInstantConsumerData() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog cannot be cancelled, so it blocks a second tap on Submit until a response
            // or an error dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is url_base followed by url_add_instant_consumer, both string
            // resources.
            String url = getString(R.string.url_base) + getString(R.string.url_add_instant_consumer);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The response bytes are decoded with the platform default charset
                            // before parsing.
                            String res = new String(response.data);
                            pDialog.dismiss();
                            try {
                                JSONObject object = new JSONObject(res).getJSONObject("commandResult");
                                // Only success 1 counts as accepted; any other value shows
                                // commandResult.message. A body without commandResult falls into
                                // the catch and shows "Unknown error".
                                if (object.getInt("success") == 1) {
                                    // Closes AddInstantConsumerActivity, which listens for it.
                                    Intent intent = new Intent("com.package.ACTION_FINISH");
                                    sendBroadcast(intent);
                                    // The receipt gets commandResult.data as JSON text. Calling
                                    // finish after startActivity takes this screen off the back
                                    // stack, so Back from the receipt does not return here.
                                    Intent intent2 = new Intent(context, AddConsumerReceiptActivity.class);
                                    intent2.putExtra("data", object.getJSONObject("data").toString());
                                    startActivity(intent2);
                                    finish();
                                } else {
                                    Toast.makeText(context, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception x) {
                                x.printStackTrace();
                                Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // Without an HTTP response, only the exact classes TimeoutError and
                    // NoConnectionError get their own text, because getClass().equals does not
                    // match subclasses. Any other error keeps "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The error body must hold status and message; otherwise the
                            // JSONException leaves "Unknown error". Example: a 401 with message
                            // "Token expired" shows "Token expired Please login again", and a 403
                            // keeps "Unknown error".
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
                    Map<String, String> params = new HashMap<>();
                    // user_id comes from AppUtils.getAgentId, and user_type is always "CSA". The
                    // other values are read from the extras when Volley builds the body.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", bundle.getString("site_id"));
                    params.put("name", bundle.getString("name"));
                    params.put("father_name", bundle.getString("father_name"));
                    params.put("mobile_number", bundle.getString("mobile_number"));
                    // [{id, amount}] as built by AddInstantConsumerActivity.
                    params.put("charges", bundle.getString("charges"));
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // The map holds no file parts, so the multipart body carries only the text
                    // parameters.
                    return new HashMap<>();
                }
            };
            // The timeout is 40 seconds, or 40000 ms, with 0 retries, so the POST is sent once. A
            // server slower than that reaches onErrorResponse as a TimeoutError.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call in init. Stopping the queue halts its dispatchers, so
        // no queued request is sent after the screen is gone.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
