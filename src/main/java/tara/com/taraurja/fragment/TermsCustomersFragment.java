/*
 * Shows the consumers of a chosen plant from the app server, with each meter's status as a number,
 * and opens a detail screen for one consumer. The plant spinner is filled from the init data. A
 * selection sets strSiteId and calls refreshData, which clears the list and sends a Volley
 * multipart POST. A successful reply goes through setData into two parallel lists: models for the
 * adapter and raw JSON strings for the detail screen. The request queue is created on first use
 * and stopped in onDestroy.
 */
package tara.com.taraurja.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import tara.com.taraurja.activities.TermsResetDetailActivity;
import tara.com.taraurja.adapters.TermsCustomersAdapter;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelTerms;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Consumers of a plant with TERMS meters, coloured by meter status. A row opens
 * TermsResetDetailActivity with that consumer's record as "data"; a status change there (result
 * 251) reloads the list.
 */
public class TermsCustomersFragment extends BaseFragment implements OnCustomItemClicListener {

    /**
     * This request code is matched together with result 251 in onActivityResult.
     */
    private static final int REQUEST_TERMS_DETAIL = 250;

    RelativeLayout rlPlant;
    Spinner spinnerPlants;
    TextView txtPlants, txtTotalCustomerCount;
    ProgressBar progressBar;
    RecyclerView rvConsumers;

    ArrayList<String> listPlantName = new ArrayList<>();
    /**
     * Index-aligned with listPlantName; the placeholder row carries an empty site id.
     */
    ArrayList<String> listPlantId = new ArrayList<>();
    ArrayList<ModelTerms> listTerms = new ArrayList<>();
    /**
     * Raw rows, index-aligned with listTerms; TermsResetDetailActivity parses one as "data".
     */
    ArrayList<String> listTermsData = new ArrayList<>();
    TermsCustomersAdapter adapter;

    /**
     * An empty strSiteId means no real plant is selected, and refreshData then only clears the
     * screen.
     */
    String strSiteId = "";

    /**
     * Created lazily on the first fetch and reused after that; onDestroy stops it and sets it to
     * null.
     */
    private RequestQueue rQueue;

    @Override
    public int getResource() {
        return R.layout.fragment_terms_customer;
    }

    @Override
    public void initializeControls() {
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlants = view.findViewById(R.id.spinnerPlants);
        txtPlants = view.findViewById(R.id.txtPlants);
        txtTotalCustomerCount = view.findViewById(R.id.txtTotalCustomerCount);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        rvConsumers = view.findViewById(R.id.rvConsumers);
        rvConsumers.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TermsCustomersAdapter(context, this, listTerms);
        rvConsumers.setAdapter(adapter);

        setPlantSpinnerItems();
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlants.performClick();
            }
        });
        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                txtPlants.setText(listPlantName.get(position));
                strSiteId = listPlantId.get(position);
                refreshData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setPlantSpinnerItems() {
        try {
            JSONArray siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // Every site is listed, with no filtering. Example: two sites give three entries,
            // where index 0 is "Select Plant" with id "".
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
                listPlantId.add("");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject site = siteArray.getJSONObject(i);
                listPlantId.add(site.getString("site_id"));
                listPlantName.add(site.getString("site_name"));
            }
            ArrayAdapter<String> plantAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(plantAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshData() {
        // The list and count are cleared before the empty-id check, so picking the placeholder
        // empties the screen.
        listTerms.clear();
        listTermsData.clear();
        adapter.notifyDataSetChanged();
        txtTotalCustomerCount.setText("");
        if (strSiteId.equalsIgnoreCase("")) {
            return;
        }
        if (AppUtils.isNetworkAvailable(context)) {
            progressBar.setVisibility(View.VISIBLE);
            // siteId is fixed for this request. It is sent as a parameter and compared with
            // strSiteId to drop replies for an earlier plant.
            final String siteId = strSiteId;
            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_get_terms_consumer_list);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The reply bytes are decoded with the platform default charset.
                            String resultResponse = new String(response.data);
                            progressBar.setVisibility(View.GONE);
                            // A reply for a plant that is no longer selected is dropped.
                            if (!isAdded() || !siteId.equals(strSiteId)) {
                                return;
                            }
                            try {
                                JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // Only success 1 fills the list. A missing commandResult or
                                // success key throws and is only logged, so no toast appears.
                                if (commandResult.getInt("success") == 1) {
                                    setData(commandResult.getJSONArray("data"));
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The error listener only logs the message it builds. The user sees
                            // the progress bar disappear and no message.
                            progressBar.setVisibility(View.GONE);
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            // Without an HTTP response, only timeouts and connection failures get
                            // their own text; other errors stay "Unknown error".
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    // If the error body is not JSON or lacks status or message,
                                    // the JSONException leaves "Unknown error". Status codes other
                                    // than 404, 401, 400 and 500 also keep it.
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
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // The form fields are the agent id, the fixed user type "CSA" and the captured
                    // site id.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", siteId);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // A 40 s timeout (40000 ms) with 0 retries means one attempt only.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            // When offline, the list has already been cleared and only this toast is shown.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data) {
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                ModelTerms model = new ModelTerms();
                model.setConsumer_name(object.getString("consumer_name"));
                // consumer_name, device_name and meter_status are required. A missing one stops
                // the loop, and the rows added before it stay listed and counted.
                model.setDevice_name(object.getString("device_name"));
                // meter_status on/off/auto maps to the adapter's 1/0/2.
                String meterStatus = object.getString("meter_status");
                // The comparison ignores case, and any value other than on or auto, including
                // unknown ones, becomes 0.
                if (meterStatus.equalsIgnoreCase("on")) {
                    model.setOperating_mode(1);
                } else if (meterStatus.equalsIgnoreCase("auto")) {
                    model.setOperating_mode(2);
                } else {
                    model.setOperating_mode(0);
                }
                listTerms.add(model);
                // The whole row is stored as a JSON string at the same index as its model.
                listTermsData.add(object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        // The count is the number of rows actually parsed, which may be fewer than in the reply.
        txtTotalCustomerCount.setText(AppUtils.textSpan("Total Consumers: ", String.valueOf(listTerms.size())));
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // Only action 1 opens the detail screen, and the bounds check ignores stale positions.
        if (which_click == 1 && pos >= 0 && pos < listTermsData.size()) {
            Intent intent = new Intent(context, TermsResetDetailActivity.class);
            intent.putExtra("data", listTermsData.get(pos));
            startActivityForResult(intent, REQUEST_TERMS_DETAIL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 251 from the detail screen reloads; cancelling or other results leave the
        // list as it is.
        if (requestCode == REQUEST_TERMS_DETAIL && resultCode == 251) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        if (rQueue != null) {
            // Stopping the queue halts its dispatching. Setting it to null means a later
            // refreshData would create a new queue.
            rQueue.stop();
            rQueue = null;
        }
        super.onDestroy();
    }
}
