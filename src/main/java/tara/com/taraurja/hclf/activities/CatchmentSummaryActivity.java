/*
 * Shows a per-site list of catchment counts (active, acquired, inactive, converted, prospective,
 * total and penetration) with a totals row, loaded by a Volley multipart POST that sends the agent
 * id and a filter value. initializeControls reads the stored user JSON. If hclf_ntp_filter is 0,
 * it hides the filter card and fetches at once. Otherwise the fetch comes from the filter
 * spinner's selection listener, which maps the chosen position to a filter_type value. A
 * successful response goes to setData, which rebuilds the list shared with the adapter and
 * onItemClick, and to setTotalData, which fills the fixed totals row. Tapping a row with a
 * non-empty site id stores that id and opens SurveyListActivity.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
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
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterCatchmentSummary;
import tara.com.taraurja.hclf.models.CatchmentSummary;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * The adapter is built with this activity as its click listener, so row taps come back to
 * onItemClick with a position into list.
 */
public class CatchmentSummaryActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RelativeLayout  rlType;
    Spinner spinnerType;
    /**
     * txt1 to txt7 make up the totals row filled by setTotalData: txt1 holds the label, txt2 to
     * txt6 hold the counts, and txt7 holds the total together with the penetration.
     */
    TextView                                txtType, txt1, txt2, txt3, txt4, txt5,txt6,txt7;
    CardView cvType;
    RecyclerView                            recyclerView;
    AdapterCatchmentSummary adapter;
    /**
     * Stays null until setData first parses a response; onItemClick reads rows from it by adapter
     * position.
     */
    ArrayList<CatchmentSummary> list;

    ArrayList<String> listType = new ArrayList<>();
    RequestQueue requestQueue;

    /**
     * Parallel to listType by index: position 0 ("Cluster Wise") sends "cluster_wise" and position
     * 1 ("NTP Wise") sends "ntp_wise", so both lists must keep the same length and order.
     */
    String[] filter_type = {"cluster_wise", "ntp_wise"};
    /**
     * Sent as the "filter" param. It is still empty when initializeControls fetches directly,
     * because that happens before any spinner selection.
     */
    String strFilterType = "";

    @Override
    public int getResource()
    {
        return R.layout.activity_hclf_catchment_summary;
    }

    @Override
    public void initializeControls()
    {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterCatchmentSummary(context, this);
        recyclerView.setAdapter(adapter);

        txt1=findViewById(R.id.txt1);
        txt2=findViewById(R.id.txt2);
        txt3=findViewById(R.id.txt3);
        txt4=findViewById(R.id.txt4);
        txt5=findViewById(R.id.txt5);
        txt6=findViewById(R.id.txt6);
        txt7=findViewById(R.id.txt7);

        cvType =findViewById(R.id.cvType);
        rlType =findViewById(R.id.rlType);
        spinnerType =findViewById(R.id.spinnerType);
        txtType = findViewById(R.id.txtType);

        try
        {
            // Expects the stored user JSON to hold a subMenu_permission object with an integer
            // hclf_ntp_filter. A missing key or a parse error is caught, which leaves the card
            // visible and skips the immediate fetch.
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonObjectPermission = jsonObject.getJSONObject("subMenu_permission");
            if (jsonObjectPermission.getInt("hclf_ntp_filter") == 0)
            {
                cvType.setVisibility(View.GONE);
                // Runs before spinnerItems and setListener, so this first request goes out with an
                // empty filter.
                getDataFromServer();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }

        spinnerItems();
        setListener();
    }

    private void setListener()
    {
        rlType.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The whole row acts as the spinner's tap target and opens its dropdown.
                spinnerType.performClick();

            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                txtType.setText(spinnerType.getSelectedItem().toString());
                // The position indexes filter_type directly, so any spinner entry beyond
                // filter_type's length would throw here.
                strFilterType = filter_type[position];
                // Each selection replaces the filter and triggers a new fetch, which in turn
                // builds a new progress dialog.
                getDataFromServer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void spinnerItems() {
        try {

            try
            {
                // listType is a field, so entries are appended to it; calling spinnerItems more
                // than once would duplicate them.
                listType.add("Cluster Wise");
                listType.add("NTP Wise");
                ArrayAdapter<String> adapterType = new ArrayAdapter<>(this, R.layout.row_spinner, listType);
                adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerType.setAdapter(adapterType);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // A new dialog is built on every call; the queue is reused.
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(context);
            // The endpoint is the base URL resource joined with the path resource.
            String url = getString(R.string.url_base) + getString(R.string.url_catchment_data_site_wise);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body bytes are decoded with the platform default charset.
                            String resultResponse = new String(response.data);

                            try {
                                // The dialog is dismissed before parsing, so it closes even when
                                // the JSON below throws.
                                pDialog.dismiss();
                                // Expects
                                // {"commandResult":{"success":1,"data":[...],"total":{...}}}. Any
                                // other success value shows the server's message as a toast.
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (jsonObject.getInt("success") == 1) {

                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    // setData catches its own errors, so setTotalData still runs
                                    // when a row fails to parse. A missing "data" array, however,
                                    // throws here and skips the totals.
                                    setData(jsonArray);
                                    setTotalData(jsonObject.getJSONObject("total"));
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            // With no HTTP response, only an exact TimeoutError or
                            // NoConnectionError class gets a specific text. A subclass of either,
                            // or any other error, stays "Unknown error".
                            String errorString = "Unknown error";
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorString = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorString = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON holding both "status" and "message".
                                // If either is missing, the JSONException leaves errorString as
                                // "Unknown error".
                                String result = new String(error.networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Only 404, 401, 400 and 500 are mapped; for example, a 401
                                    // whose message is "Token expired" becomes "Token expired
                                    // Please login again". Other codes keep "Unknown error".
                                    if (error.networkResponse.statusCode == 404) {
                                        errorString = "Resource not found";
                                    } else if (error.networkResponse.statusCode == 401) {
                                        errorString = message + " Please login again";
                                    } else if (error.networkResponse.statusCode == 400) {
                                        errorString = message + " Check your inputs";
                                    } else if (error.networkResponse.statusCode == 500) {
                                        errorString = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The mapped text is only logged, never shown to the user.
                            Log.i("Error", errorString);
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("filter", strFilterType);


                    return params;
                }
            };

            // A 40-second timeout with zero retries, so a slow server surfaces once as a
            // TimeoutError. With no retries, the backoff multiplier never scales the timeout.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(multipartRequest);
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    private void setData(JSONArray jsonArray) {
        try {
            // Replaced only after a full parse and handed to the adapter, so onItemClick positions
            // index this same list.
            ArrayList<CatchmentSummary> newList = new ArrayList<>(jsonArray.length());
            // Every key is required and color must parse as an int. A failure on any row drops all
            // rows parsed so far and leaves the previous list on screen.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CatchmentSummary model = new CatchmentSummary();
                model.setSite_id(jsonObject.getString("site_id"));
                model.setSite_name(jsonObject.getString("site_name"));
                model.setActive(jsonObject.getString("active"));
                model.setAcquired(jsonObject.getString("acquired"));
                model.setInactive(jsonObject.getString("inactive"));
                model.setProspective(jsonObject.getString("prospective"));
                model.setTotal(jsonObject.getString("total"));
                model.setPenetration(jsonObject.getString("penetration"));
                model.setConverted(jsonObject.getString("converted"));
                model.setColor(jsonObject.getInt("color"));
                newList.add(model);
            }
            list = newList;
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject jsonObject)
    {
        try
        {
            // The label is fixed, while the values come from the response's "total" object. For
            // example, total "120" with penetration "35%" shows as "120" on one line and "(35%)"
            // below it.
            txt1.setText("Total");
            txt2.setText(jsonObject.getString("active"));
            txt3.setText(jsonObject.getString("acquired"));
            txt4.setText(jsonObject.getString("inactive"));
            // The totals row lists converted before prospective, an order that must match the
            // layout's column headers rather than the field order used in setData.
            txt5.setText(jsonObject.getString("converted"));
            txt6.setText(jsonObject.getString("prospective"));
            txt7.setText(jsonObject.getString("total")+"\n("+jsonObject.getString("penetration")+")");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    protected void onDestroy()
    {
        // requestQueue is created lazily on the first fetch, so it may be null here. Stopping it
        // halts its dispatcher threads when the activity is destroyed.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position)
    {
        // Rows whose site_id is an empty string do nothing when tapped.
        if(!list.get(position).getSite_id().equalsIgnoreCase(""))
        {
            // The site id is passed through AppUtils storage rather than the intent; only
            // site_name travels as an extra.
            AppUtils.setSiteId(context, list.get(position).getSite_id());
            Intent intent = new Intent(context, SurveyListActivity.class);
            intent.putExtra("site_name",list.get(position).getSite_name());
            startActivity(intent);
        }

    }
}
