/*
 * Shows a per-site coupon summary for a chosen month and year. Two spinners pick the period, and
 * each is opened by tapping the layout around it. A selection change posts the agent id, month
 * number and year to the server with Volley. A successful reply fills the RecyclerView with one
 * row per site and the seven TextViews with totals; a failed one shows the server message or a
 * mapped error as a toast. The month, year and fetched rows are shared fields, later read by the
 * request body and by row clicks that open the consumers screen for that site and period.
 */
package tara.com.taraurja.activities;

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
import tara.com.taraurja.adapters.AdapterCouponSummary;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelCouponSummary;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class CouponSummaryActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    RelativeLayout rlMonth, rlYear;
    Spinner spinnerMonth, spinnerYear;
    TextView txtMonth, txtYear, txt1, txt2, txt3, txt4, txt5, txt6, txt7;
    ArrayList<String> listYear = new ArrayList<>();
    ArrayList<String> listMonth = new ArrayList<>();
    /**
     * selected_month holds 1 to 12 (spinner position plus one) and selected_year the numeric year;
     * both stay 0 until their spinner reports a selection, and they are sent as they are.
     */
    int selected_month = 0;
    int selected_year = 0;
    AdapterCouponSummary adapter;
    /**
     * Rows from the last successful parse; null until then, and row clicks index into it by
     * adapter position.
     */
    ArrayList<ModelCouponSummary> list;
    RequestQueue requestQueue;
    /**
     * Suppresses exactly one fetch: the first selection callback from either spinner only records
     * its value, and every later callback fetches.
     */
    boolean isFirstTimeLoading = true;

    @Override
    public int getResource() {
        return R.layout.activity_coupon_summary;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterCouponSummary(context, this);
        recyclerView.setAdapter(adapter);

        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txt6 = findViewById(R.id.txt6);
        txt7 = findViewById(R.id.txt7);

        rlMonth = findViewById(R.id.rlMonth);
        rlYear = findViewById(R.id.rlYear);
        spinnerMonth = findViewById(R.id.spinnerMonth);
        spinnerYear = findViewById(R.id.spinnerYear);
        txtMonth = findViewById(R.id.txtMonth);
        txtYear = findViewById(R.id.txtYear);

        // spinnerItems must run before setSelection below, because selecting a position needs the
        // month adapter to already hold its twelve entries.
        spinnerItems();
        setListener();

        // The position is the current month value minus one, so 3 selects position 2, "Mar", which
        // the listener turns back into selected_month 3; the year spinner stays at position 0, the
        // current year.
        spinnerMonth.setSelection(AppUtils.getCurrentMonth(context) - 1);

    }

    private void setListener() {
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

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = spinnerMonth.getSelectedItem().toString();
                txtMonth.setText(selected);
                // Positions are zero-based over Jan to Dec, so position 0 gives 1 and position 11
                // gives 12.
                selected_month = position+1;

                // If the first layout reports the month first, that call records selected_month
                // and skips; the year report then records selected_year and fetches with both
                // fields set.
                if (!isFirstTimeLoading){
                    getDataFromServer();
                }
                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = spinnerYear.getSelectedItem().toString();
                txtYear.setText(selected);
                // Items are built from integers in spinnerItems, so this parse gets only digit
                // strings.
                selected_year = Integer.valueOf(selected);

                if (!isFirstTimeLoading){
                    getDataFromServer();
                }
                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void spinnerItems() {
        try {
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
            int currentYear = AppUtils.getCurrentYear(context);
            // Years run from the current year downward and stop after 2020, so a current year Y
            // gives Y, Y-1, …, 2020 with Y at position 0; if the current year is 2019 or earlier
            // the list is empty.
            while (currentYear > 2019){
                listYear.add(currentYear + "");
                currentYear--;
            }
            // row_spinner draws the closed spinner, and the standard dropdown item layout draws
            // the open list.
            ArrayAdapter<String> spinnerDataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listYear);
            spinnerDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerYear.setAdapter(spinnerDataAdapter);
            ArrayAdapter<String> spinnerDataAdapter2 = new ArrayAdapter<String>(this, R.layout.row_spinner, listMonth);
            spinnerDataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMonth.setAdapter(spinnerDataAdapter2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The user can't dismiss the dialog; the success and error listeners below each
            // dismiss it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            // Created on the first fetch and reused by every later one, so onDestroy only has a
            // queue to stop once a fetch has been made.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String URL = getString(R.string.url_base) + getString(R.string.url_get_coupon_site_wise);
            VolleyMultipartRequest postRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset before JSON
                            // parsing.
                            String resultResponse = new String(response.data);
                            pDialog.dismiss();
                            try {
                                JSONObject rootObject = new JSONObject(resultResponse);
                                JSONObject commandResult = rootObject.getJSONObject("commandResult");
                                // Only success equal to 1 replaces rows and totals; any other
                                // value keeps the previous rows and toasts the server's message. A
                                // missing key throws and is only printed.
                                if (commandResult.getInt("success") == 1) {
                                    setData(commandResult.getJSONArray("data"));
                                    setTotalData(commandResult.getJSONObject("total"));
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
                            pDialog.dismiss();
                            NetworkResponse response = error.networkResponse;
                            String errorMsg = "Unknown error";
                            // No response means the failure happened in transport. The class match
                            // is exact, so subclasses of these errors fall through to "Unknown
                            // error".
                            if (response == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMsg = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMsg = "Failed to connect server";
                                }
                            } else {
                                // The body must be JSON holding both status and message; if either
                                // is missing, the JSONException leaves errorMsg as "Unknown error"
                                // whatever the status code.
                                String result = new String(response.data);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    String message = jsonObject.getString("message");
                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);
                                    // For example, a 401 with message M gives "M Please login
                                    // again"; codes other than 404, 401, 400 and 500 keep "Unknown
                                    // error" even when the body parsed.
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
                            // The message goes to the log and is shown to the user as a toast.
                            Log.i("Error", errorMsg);
                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Month and year are read from the fields when getParams runs, not when the
                    // request object is built.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("start_month", String.valueOf(selected_month));
                    params.put("start_year", String.valueOf(selected_year));
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // No file parts, so the body carries only the three text fields.
                    return new HashMap<>();
                }
            };
            // 40 seconds is 40000 ms per attempt; with zero retries, a slow server reaches the
            // error listener as TimeoutError after a single attempt.
            postRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(postRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data) {
        try {
            // Built in a separate list so a malformed item throws before list and adapter are
            // replaced, leaving the old rows and their click targets in step.
            ArrayList<ModelCouponSummary> newList = new ArrayList<>(data.length());
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonobject = data.getJSONObject(i);
                ModelCouponSummary model = new ModelCouponSummary();
                model.setSite_id(jsonobject.getString("site_id"));
                model.setSite_name(jsonobject.getString("site_name"));
                model.setActive_consumer(jsonobject.getString("active_consumer"));
                model.setActive_coupon(jsonobject.getString("active_coupon"));
                model.setCoupon_generated(jsonobject.getString("coupon_generated"));
                model.setCoupon_not_generate(jsonobject.getString("coupon_not_generate"));
                model.setRedeem_coupon(jsonobject.getString("redeem_coupon"));
                model.setPending_coupon(jsonobject.getString("pending_coupon"));
                model.setExpire_coupon(jsonobject.getString("expire_coupon"));
                model.setColor(jsonobject.getInt("color"));
                newList.add(model);
            }
            // list and the adapter get the same reference, so a clicked adapter position is a
            // valid index into list.
            list = newList;
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject total) {
        try {
            // Totals fill fixed slots in turn; a missing key throws partway, so the TextViews
            // before it show new values and those after it keep old ones.
            txt1.setText("Total");
            txt2.setText(total.getString("active_consumer"));
            txt3.setText(total.getString("active_coupon"));
            txt4.setText(total.getString("coupon_generated"));
            txt5.setText(total.getString("redeem_coupon"));
            txt6.setText(total.getString("expire_coupon"));
            txt7.setText(total.getString("pending_coupon"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Still null if no fetch was ever made, for example with no network.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        // Passes the period both as numbers in string form and as the labels shown on screen;
        // request code 100 marks this launch for any returned result.
        Intent intent = new Intent(context, CouponConsumersActivity.class);
        intent.putExtra("site_id", list.get(position).getSite_id());
        intent.putExtra("site_name", list.get(position).getSite_name());
        intent.putExtra("start_month", String.valueOf(selected_month));
        intent.putExtra("start_year", String.valueOf(selected_year));
        intent.putExtra("month_name", txtMonth.getText().toString().trim());
        intent.putExtra("year_name", txtYear.getText().toString().trim());
        startActivityForResult(intent,100);
    }
}
