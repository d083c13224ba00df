/*
 * Reads the plant and starting period from extras, fills three spinners, then loads once. After
 * that, each spinner change posts a new request. getDataFromServer posts form fields for user,
 * site, month, year and status through a Volley queue, which is created on first use and stopped
 * in onDestroy. A success response replaces list and the adapter rows with the parsed consumers. A
 * failure flag, an unreadable body or a Volley error clears the adapter and shows a toast.
 * onItemClick reads mobile numbers from list, so list must follow the rows that setData built.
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
import tara.com.taraurja.adapters.AdapterCouponCustomers;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.models.ModelCouponCustomer;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Coupon state of each consumer of one plant (extras site_id, site_name, start_month, start_year)
 * for a month and year, narrowed by coupon status. Tapping a mobile number opens the dialer.
 */
public class CouponConsumersActivity extends BaseActivity implements OnRecyclerViewItemListener {

    RecyclerView recyclerView;
    /**
     * Each rl row is a larger tap target that opens its spinner. The matching txt view shows the
     * spinner's current label.
     */
    RelativeLayout rlMonth, rlYear, rlType;
    Spinner spinnerMonth, spinnerYear, spinnerType;
    TextView txtMonth, txtYear, txtType, toolbarTitle;

    ArrayList<String> listMonth = new ArrayList<>();
    ArrayList<String> listYear = new ArrayList<>();
    ArrayList<String> listType = new ArrayList<>();
    /**
     * Holds the rows from the last successful parse. onItemClick indexes into it with adapter
     * positions.
     */
    ArrayList<ModelCouponCustomer> list = new ArrayList<>();
    AdapterCouponCustomers adapter;

    /**
     * strSiteId stays empty when extras are missing. strType starts as "All", the first status
     * entry, so the first load asks for every status.
     */
    String strSiteId = "", strType = "All";
    /**
     * selected_month is 1-based (1 is Jan), unlike the 0-based spinner positions. selected_year is
     * a full year number.
     */
    int selected_month = 0, selected_year = 0;

    BroadcastReceiver broadcastReceiver;
    /**
     * Created lazily in getDataFromServer and reused for every reload.
     */
    RequestQueue requestQueue;

    @Override
    public int getResource() {
        return R.layout.activity_coupon_consumers;
    }

    @Override
    public void initializeControls() {
        Toolbar toolbar = findViewById(R.id.toolbar);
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
        toolbarTitle = findViewById(R.id.toolbar_title);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AdapterCouponCustomers(context, this);
        recyclerView.setAdapter(adapter);

        rlMonth = findViewById(R.id.rlMonth);
        rlYear = findViewById(R.id.rlYear);
        rlType = findViewById(R.id.rlType);
        spinnerMonth = findViewById(R.id.spinnerMonth);
        spinnerYear = findViewById(R.id.spinnerYear);
        spinnerType = findViewById(R.id.spinnerType);
        txtMonth = findViewById(R.id.txtMonth);
        txtYear = findViewById(R.id.txtYear);
        txtType = findViewById(R.id.txtType);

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

        // The current month and year are the defaults, used when the extras are absent or not
        // numeric.
        selected_month = AppUtils.getCurrentMonth(context);
        selected_year = AppUtils.getCurrentYear(context);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strSiteId = bundle.getString("site_id", "");
            toolbarTitle.setText(bundle.getString("site_name", ""));
            try {
                // The extras arrive as strings. If the month parses but the year is missing or not
                // a number, the month keeps the extra's value and the year keeps the current year.
                selected_month = Integer.parseInt(bundle.getString("start_month"));
                selected_year = Integer.parseInt(bundle.getString("start_year"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        spinnerItems();
        setListener();
        getDataFromServer();
    }

    private void spinnerItems() {
        listMonth.add("Jan");
        listMonth.add("Feb");
        listMonth.add("Mar");
        listMonth.add("Apr");
        listMonth.add("May");
        listMonth.add("Jun");
        listMonth.add("Jul");
        listMonth.add("Aug");
        listMonth.add("Sep");
        listMonth.add("Oct");
        listMonth.add("Nov");
        listMonth.add("Dec");
        // Years run newest first, from the current year down to 2020. A current year of 2019 or
        // earlier would leave the list empty.
        int currentYear = AppUtils.getCurrentYear(context);
        while (currentYear > 2019) {
            listYear.add(currentYear + "");
            currentYear--;
        }
        // The statuses AdapterCouponCustomers knows, plus "All".
        listType.add("All");
        listType.add("Not Generated");
        listType.add("Generated");
        listType.add("Redeemed");
        listType.add("Expire");
        listType.add("InActive");

        // row_spinner styles the closed spinner. The platform layout styles the dropdown rows.
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listMonth);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMonth.setAdapter(monthAdapter);
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listYear);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYear.setAdapter(yearAdapter);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listType);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerType.setAdapter(typeAdapter);

        // Converts the 1-based month to a position: month 3 selects position 2, "Mar". A month
        // outside 1..12 leaves the spinner on Jan and txtMonth unchanged.
        if (selected_month >= 1 && selected_month <= 12) {
            spinnerMonth.setSelection(selected_month - 1);
            txtMonth.setText(listMonth.get(selected_month - 1));
        }
        // indexOf returns -1 for a year missing from the list, such as one before 2020. The
        // spinner then stays on its first entry and txtYear is not set here.
        int yearPos = listYear.indexOf(String.valueOf(selected_year));
        if (yearPos >= 0) {
            spinnerYear.setSelection(yearPos);
            txtYear.setText(listYear.get(yearPos));
        }
        // No selection is set here: strType is "All", which is already position 0.
        txtType.setText(strType);
    }

    /**
     * Each spinner reloads only when its value really changes, so the selection callbacks fired
     * when the spinners are first laid out do not repeat the initial load.
     */
    private void setListener() {
        // performClick opens the spinner's dropdown, so tapping anywhere on the row acts like
        // tapping the spinner.
        rlMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerMonth.performClick();
            }
        });
        rlYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerYear.performClick();
            }
        });
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerType.performClick();
            }
        });
        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is updated on every callback, including the first one, even when no
                // reload follows.
                txtMonth.setText(listMonth.get(position));
                if (selected_month != position + 1) {
                    selected_month = position + 1;
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtYear.setText(listYear.get(position));
                // listYear holds strings, so the label is parsed back to a number for the
                // comparison and for the request.
                int year = Integer.parseInt(listYear.get(position));
                if (selected_year != year) {
                    selected_year = year;
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtType.setText(listType.get(position));
                // Compares labels, so choosing the same status again does not reload.
                if (!strType.equals(listType.get(position))) {
                    strType = listType.get(position);
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog cannot be cancelled and is dismissed in both the success listener and the
            // error listener.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            // Reusing one queue avoids creating a new one on every spinner change. onDestroy stops
            // it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is the base URL resource joined with the coupon-consumers path
            // resource.
            String URL = getString(R.string.url_base) + getString(R.string.url_get_coupon_consumers);
            VolleyMultipartRequest postRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body bytes are decoded with the platform default charset before
                            // JSON parsing.
                            String resultResponse = new String(response.data);
                            pDialog.dismiss();
                            try {
                                JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // Only a success of 1 parses rows. Any other value clears the rows
                                // and shows the server's message.
                                if (commandResult.getInt("success") == 1) {
                                    setData(commandResult.getJSONArray("data"));
                                } else {
                                    adapter.clear();
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                adapter.clear();
                                Toast.makeText(context, "Invalid response from server", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            // A null networkResponse means no HTTP response arrived. The checks
                            // compare exact classes, so any other error type keeps "Unknown
                            // error".
                            NetworkResponse response = error.networkResponse;
                            String errorMsg = "Unknown error";
                            if (response == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMsg = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMsg = "Failed to connect server";
                                }
                            } else {
                                // The error body is expected to be JSON with both "status" and
                                // "message". If either is missing or the body is not JSON, the
                                // JSONException skips the status-code checks and the message stays
                                // "Unknown error", even for a 404.
                                String result = new String(response.data);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    String message = jsonObject.getString("message");
                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);
                                    // For example, a 401 whose message is X shows "X Please login
                                    // again". Codes not listed here, such as 403, keep "Unknown
                                    // error".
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
                            error.printStackTrace();
                            // Every error path clears the rows before the toast.
                            adapter.clear();
                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", strSiteId);
                    // The month goes out 1-based, so Mar is sent as "3".
                    params.put("start_month", String.valueOf(selected_month));
                    params.put("start_year", String.valueOf(selected_year));
                    // The spinner label is sent as it is, "All" included.
                    params.put("status", strType);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // Returns no byte parts, so the form fields all come from getParams.
                    return new HashMap<>();
                }
            };
            // A 40-second timeout with 0 retries means the request is attempted once. A slower
            // reply ends as a TimeoutError, shown as "Request timeout".
            postRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(postRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data) {
        try {
            // A new list is built so the previous rows stay intact until parsing finishes. Each
            // element must carry all thirteen keys read below.
            list = new ArrayList<>(data.length());
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                ModelCouponCustomer model = new ModelCouponCustomer();
                model.setConsumer_name(object.getString("consumer_name"));
                model.setConsumer_connection_id(object.getString("consumer_connection_id"));
                model.setMobile_no(object.getString("mobile_no"));
                model.setPackage_name(object.getString("package_name"));
                model.setExpire_date(object.getString("expire_date"));
                model.setSms_count(object.getString("sms_count"));
                model.setGenerated_by(object.getString("generated_by"));
                model.setGenerated_date(object.getString("generated_date"));
                model.setRedeem_by(object.getString("redeem_by"));
                model.setRedeem_date(object.getString("redeem_date"));
                model.setCoupon_number(object.getString("coupon_number"));
                model.setAmount(object.getString("amount"));
                model.setStatus(object.getString("status"));
                list.add(model);
            }
            adapter.setItems(list);
            // The count reflects what was parsed: an empty "data" array shows "0 results found"
            // and an empty list.
            Toast.makeText(context, list.size() + " results found", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure, both the adapter and list are emptied, so onItemClick finds
            // nothing to index.
            adapter.clear();
            list = new ArrayList<>();
        }
    }

    /**
     * Action codes of AdapterCouponCustomers: 1 coupon button, 2 mobile number, 3 row. Only the
     * mobile number does something here.
     */
    @Override
    public void onItemClick(int action, int position) {
        // Action 2 is the mobile number. The bounds check keeps a stale position from indexing
        // past list.
        if (action == 2 && position >= 0 && position < list.size()) {
            onCallBtnClick(list.get(position).getMobile_no());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initializeControls.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            // The queue exists only after the first load, hence the null check. Stopping it halts
            // its dispatchers, so no further queued request is processed.
            requestQueue.stop();
        }
    }
}
