/*
 * Lists the irrigation consumers of one site and pump so that one can be chosen and handed back to
 * the caller. initializeControls reads the site and pump ids from the extras and starts a single
 * POST. The response listener passes the data array to setData, which fills the row models and a
 * parallel id list and gives the rows to the adapter. A row tap reaches onItemClick, which reads
 * both lists at the same position, sets the result and finishes. Network failures and server-side
 * errors each end in a toast.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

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
import tara.com.taraurja.adapters.AdapterIrrCustomer;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.IrrigationCustomer;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Irrigation consumers of one plant and pump (extras site_id, pump_id). A tapped consumer is
 * returned with result code 101 and the extras cons_id, cons_name and cons_conn_id.
 */
public class IrrCustomerActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterIrrCustomer adapter;
    /**
     * Row models shown by the adapter; setData clears and refills it on each load, and onItemClick
     * reads it by position.
     */
    ArrayList<IrrigationCustomer> list = new ArrayList<>();
    /**
     * consumer_id of each row, in step with list (the row model has no id field).
     */
    ArrayList<String> listConsumerId = new ArrayList<>();

    /**
     * Posted unchanged as site_id and pump_id; both stay empty when the activity is started
     * without extras.
     */
    String strSiteId = "", strPumpId = "";

    @Override
    public int getResource() {
        return R.layout.activity_irr_customers;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This activity is passed as the click listener, so row taps arrive in onItemClick.
        adapter = new AdapterIrrCustomer(context, this);
        recyclerView.setAdapter(adapter);

        TextView txtTitle = findViewById(R.id.toolbar_title);
        txtTitle.setText("Select Consumer");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strSiteId = bundle.getString("site_id", "");
            strPumpId = bundle.getString("pump_id", "");
        }

        // This is the only load call in the class, so the list is fetched once per activity.
        getConsumersVolleyMultiPart();
    }

    /**
     * Posts site_id and pump_id; reads commandResult.data: [{consumer_id, consumer_name,
     * consumer_connection_id, mobile_no, pump_name}].
     */
    private void getConsumersVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // A new queue is made for each load and is stopped in both listeners once the single
            // request has finished.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + "get-irrigation-consumers";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    requestQueue.stop();
                    // The body is decoded with the platform default charset before JSON parsing.
                    String resultResponse = new String(response.data);
                    try {
                        // Dismissed before parsing, so a malformed body that jumps to the catch
                        // still leaves no dialog on screen.
                        pDialog.dismiss();
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        // A missing success or data key throws into the catch and shows the
                        // generic toast; any success other than 1 shows the server's own message
                        // instead.
                        if (commandResult.getInt("success") == 1) {
                            setData(commandResult.getJSONArray("data"));
                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read consumers", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // Without a response only the error class picks the text: a timeout and a
                    // failed connection get their own message, and anything else stays Unknown
                    // error.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The body must carry both status and message; if either is missing
                            // the JSONException leaves errorMessage as Unknown error. With both
                            // present, a 401 whose message is "Token expired" becomes "Token
                            // expired Please login again", while codes other than 404, 401, 400
                            // and 500 keep Unknown error.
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
                    requestQueue.stop();
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // user_id is the stored agent id and user_type is always CSA; site and pump
                    // come from the extras.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("pump_id", strPumpId);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are added, so only the text fields above are sent.
                    return new HashMap<>();
                }
            };
            // A 40 second timeout with zero retries: the request is sent once and a timeout goes
            // straight to the error listener.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data) {
        // Both lists are cleared first so a reload never appends to the previous rows.
        list.clear();
        listConsumerId.clear();
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                IrrigationCustomer customer = new IrrigationCustomer();
                customer.setConsumer_name(object.getString("consumer_name"));
                customer.setConsumer_connection_id(object.getString("consumer_connection_id"));
                customer.setMobile_no(object.getString("mobile_no"));
                customer.setPump_name(object.getString("pump_name"));
                list.add(customer);
                // The id is read last, after the row is added; if any key is missing, the catch
                // ends the loop and the rows read so far are still given to the adapter below.
                listConsumerId.add(object.getString("consumer_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.setItems(list);
        // Shown for an empty data array and also when the very first row could not be read.
        if (list.size() == 0) {
            Toast.makeText(context, "No consumer found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position can be -1 while a row is being removed.
        if (position < 0 || position >= list.size()) {
            return;
        }
        Intent intent = new Intent();
        // The id comes from the parallel list at the same position, because the row model holds no
        // id.
        intent.putExtra("cons_id", listConsumerId.get(position));
        intent.putExtra("cons_name", list.get(position).getConsumer_name());
        intent.putExtra("cons_conn_id", list.get(position).getConsumer_connection_id());
        // The caller recognises a pick by result code 101; leaving with back sets no result, so
        // the caller gets the default cancelled code.
        setResult(101, intent);
        finish();
    }
}
