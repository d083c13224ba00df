/*
 * Loads per-site counts from a POST endpoint the subclass names and shows them as rows plus a
 * total row. initializeControls reads the hclf_ntp_filter permission. When it is 0, the filter
 * card is hidden and data loads at once with an empty filter. Otherwise each spinner selection
 * sets strFilterType and triggers a load. getDataFromServer passes the answer's data to setData,
 * which builds rows through row() and records site ids beside them. It passes the total object to
 * setTotalData, which fills txt2 onward using totalKeys.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Counts per site with a total row, optionally cluster-wise or NTP-wise (with the hclf_ntp_filter
 * permission). The subclass names its layout, title, request, row, the total's keys, what the info
 * icon opens and what a row opens.
 */
public abstract class SiteSummaryActivity<T> extends BaseActivity implements OnRecyclerItemClickListener {

    RelativeLayout rlType;
    Spinner spinnerType;
    TextView txtType, txt1, txt2, txt3, txt4, txt5, txt6, txt7, toolbar_title;
    CardView cvType;
    ImageView imgInfo;
    RecyclerView recyclerView;
    /**
     * Built once by newAdapter in initializeControls; each successful load gives it a new list.
     */
    GenericRecyclerViewAdapter<T, OnRecyclerItemClickListener, ?> adapter;
    /**
     * Null until the first successful load, then replaced rather than appended to on each load.
     */
    ArrayList<T> list;
    /**
     * Site ids of the rows in list, index for index.
     */
    ArrayList<String> listSiteId;

    ArrayList<String> listType = new ArrayList<>();
    /**
     * Same order as listType: position 0 sends cluster_wise, position 1 ntp_wise.
     */
    String[] filter_type = {"cluster_wise", "ntp_wise"};
    /**
     * Stays empty when the filter card is hidden.
     */
    String strFilterType = "";

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The adapter is attached before any data exists and gets its rows later, through setItems
        // in setData.
        adapter = newAdapter();
        recyclerView.setAdapter(adapter);

        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txt6 = findViewById(R.id.txt6);
        txt7 = findViewById(R.id.txt7);
        toolbar_title = findViewById(R.id.toolbar_title);

        cvType = findViewById(R.id.cvType);
        rlType = findViewById(R.id.rlType);
        spinnerType = findViewById(R.id.spinnerType);
        txtType = findViewById(R.id.txtType);
        imgInfo = findViewById(R.id.imgInfo);

        // title() is read only here, so the toolbar text is set once, on creation.
        toolbar_title.setText(title());

        try {
            // A parse failure or a missing key skips this block and leaves the card visible, so
            // the spinner selection does the loading instead.
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonObjectPermission = jsonObject.getJSONObject("subMenu_permission");
            // Without the NTP filter permission the card is hidden and the data loads at once;
            // otherwise the spinner's first selection loads it.
            if (jsonObjectPermission.getInt("hclf_ntp_filter") == 0) {
                cvType.setVisibility(View.GONE);
                getDataFromServer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinner gets its adapter after the permission check. Its first selection then
        // reaches onItemSelected, which returns early if the card was hidden.
        spinnerItems();
        setListener();
    }

    private void setListener() {
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInfo();
            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row around the spinner opens its dropdown.
                spinnerType.performClick();
            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With the card hidden the data was already loaded without a filter.
                if (cvType.getVisibility() == View.GONE) {
                    return;
                }
                txtType.setText(spinnerType.getSelectedItem().toString());
                // position indexes filter_type directly. For example, choosing NTP Wise at
                // position 1 sends filter=ntp_wise and reloads.
                strFilterType = filter_type[position];
                getDataFromServer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void spinnerItems() {
        try {
            listType.add("Cluster Wise");
            listType.add("NTP Wise");
            ArrayAdapter<String> adapterType = new ArrayAdapter<>(this, R.layout.row_spinner, listType);
            adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(adapterType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract String title();

    protected abstract GenericRecyclerViewAdapter<T, OnRecyclerItemClickListener, ?> newAdapter();

    /**
     * The string resource of the request's path.
     */
    protected abstract int urlId();

    /**
     * The row of one site, read from its object in the answer's data.
     */
    protected abstract T row(JSONObject jsonObject) throws JSONException;

    /**
     * The keys of the answer's total shown in txt2, txt3, ... after "Total" in txt1.
     */
    protected abstract String[] totalKeys();

    /**
     * What the info icon opens.
     */
    protected abstract void openInfo();

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // Each load gets a fresh queue, and both callbacks stop it again.
            final RequestQueue requestQueue = Volley.newRequestQueue(context);
            // The base URL is shared, and only the path comes from the subclass's urlId.
            String url = getString(R.string.url_base) + getString(urlId());

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            requestQueue.stop();
                            try {
                                // The dialog is dismissed before parsing, so a malformed body
                                // still closes it.
                                pDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // Success needs both data and total. If total is missing, the rows
                                // are already replaced when the throw comes, and the total row
                                // keeps its earlier values.
                                if (jsonObject.getInt("success") == 1) {
                                    setData(jsonObject.getJSONArray("data"));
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
                            requestQueue.stop();
                            String errorString = "Unknown error";
                            // Only the exact classes TimeoutError and NoConnectionError get their
                            // own text, since getClass().equals ignores subclasses. Every other
                            // error without a response keeps "Unknown error".
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorString = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorString = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with both status and message.
                                // Otherwise the caught JSONException leaves "Unknown error".
                                String result = new String(error.networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Only 404, 401, 400 and 500 change the text. For example, a
                                    // 400 with message "Bad site" shows "Bad site Check your
                                    // inputs".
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
                            Log.i("Error", errorString);
                            Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // Empty when the card is hidden, so the server receives the filter field with
                    // no value.
                    params.put("filter", strFilterType);
                    return params;
                }
            };

            // A 40 s timeout with no retries, so the POST is never sent twice.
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
            // Both lists are rebuilt together, so index i of listSiteId is the site of row i. A
            // throw from row() or a missing site_id skips setItems, and the adapter keeps its
            // previous rows.
            list = new ArrayList<>(jsonArray.length());
            listSiteId = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                list.add(row(jsonObject));
                listSiteId.add(jsonObject.getString("site_id"));
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject jsonObject) {
        try {
            txt1.setText("Total");
            // Six views hold totals, so totalKeys may return at most six keys. The recharge
            // subclass returns five, which leaves txt7 untouched.
            TextView[] totals = {txt2, txt3, txt4, txt5, txt6, txt7};
            String[] keys = totalKeys();
            for (int i = 0; i < keys.length; i++) {
                // A missing key throws and is caught, leaving that view and every later one
                // unchanged.
                totals[i].setText(jsonObject.getString(keys[i]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
