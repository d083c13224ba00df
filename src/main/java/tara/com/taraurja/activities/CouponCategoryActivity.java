/*
 * Loads coupon redemption figures per consumer type from the server for a site and period, and
 * redraws them whenever the period changes. initializeControls fills the month and year spinners,
 * wires their listeners, then reads the site and period from the extras and loads. Each spinner
 * selection writes strMonth or strYear and, except for the first callback, calls getDataFromServer
 * again. getDataFromServer posts those fields with the user id as multipart parameters. A success
 * response fills the adapter rows through setData and the total row through setTotalData. A
 * failure becomes a toast chosen from the error type or HTTP status.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import tara.com.taraurja.adapters.AdapterCouponCategory;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelCouponCategory;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Shows redeemed coupons and amounts per consumer type for one site and month/year, taken from the
 * Intent extras, plus a total row. The month and year spinners change the period.
 */
public class CouponCategoryActivity extends BaseActivity implements OnRecyclerItemClickListener {
    RecyclerView recyclerView;
    AdapterCouponCategory adapter;
    ArrayList<ModelCouponCategory> list;
    TextView txt1,txt2,txt3,txtMonth,txtYear;
    RelativeLayout rlMonth, rlYear;
    Spinner spinnerMonth, spinnerYear;
    /**
     * Year labels from the current year down to 2020, newest first; the year spinner's position
     * indexes this list.
     */
    ArrayList<String> listYear = new ArrayList<>();
    /**
     * Three-letter month labels; list position plus one is the month number sent to the server.
     */
    ArrayList<String> listMonth = new ArrayList<>();
    int selected_month              = 0;
    int selected_year               = 0;
    /**
     * Shared by both spinner listeners and cleared by whichever selection callback runs first, so
     * only that single callback skips the reload.
     */
    boolean isFirstTimeLoading      = true;
    /**
     * Site id from the extras; it stays empty when no extras were passed.
     */
    String strSIteId                = "";
    /**
     * Month as a decimal string ("1" to "12"); getParams reads it when the request is sent.
     */
    String strMonth                 = "";
    String strYear                  = "";
    /**
     * Created lazily in getDataFromServer and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    @Override
    public int getResource() {
        return R.layout.activity_coupon_category;
    }

    @Override
    public void initializeControls() {
        recyclerView    = findViewById(R.id.recyclerView);
        recyclerView    .setLayoutManager(new LinearLayoutManager(context));
        recyclerView    .setHasFixedSize(true);
        adapter         = new AdapterCouponCategory(context,this);
        recyclerView    .setAdapter(adapter);


        txt1            =findViewById(R.id.txt1);
        txt2            =findViewById(R.id.txt2);
        txt3            =findViewById(R.id.txt3);

        rlMonth         = findViewById(R.id.rlMonth);
        rlYear          = findViewById(R.id.rlYear);

        spinnerMonth    = findViewById(R.id.spinnerMonth);
        spinnerYear     = findViewById(R.id.spinnerYear);

        txtMonth        = findViewById(R.id.txtMonth);
        txtYear         = findViewById(R.id.txtYear);

        TextView toolbar_title = findViewById(R.id.toolbar_title);

        spinnerItems();
        setListener();

        Bundle bundle  = getIntent().getExtras();
        // The spinners start at the month and year of the extras; the request sends the site from
        // the extras and the month and year the spinners hold.
        if (bundle!=null){
            strSIteId = bundle.getString("site_id");
            strMonth = bundle.getString("start_month");
            strYear= bundle.getString("start_year");

            toolbar_title.setText("Consumers ( "+bundle.getString("site_name")+" )");
            txtMonth.setText(bundle.getString("month_name"));
            txtYear.setText(bundle.getString("year_name"));
            // Selects the extras' year by matching its string against listYear, so the extras must
            // hold a year between 2020 and the current year, in the same text form.
            spinnerYear.setSelection(listYear.indexOf(strYear));
            getDataFromServer();
        }
        // Spinner positions are zero-based, so month 3 (from the extras, or the current month
        // without extras) selects position 2, "Mar".
        spinnerMonth.setSelection((bundle != null ? Integer.parseInt(strMonth) : AppUtils.getCurrentMonth(context))-1);
    }

    private void setListener() {
        rlMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The surrounding layout acts as the tap target and opens the spinner's dropdown.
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
                String item = spinnerMonth.getSelectedItem().toString();
                txtMonth.setText(item);
                // Position 0 ("Jan") becomes month 1, stored as the string "1" for the request.
                selected_month = position + 1;
                strMonth = String.valueOf(selected_month);
                // the initial selection callback does not trigger a reload
                if (!isFirstTimeLoading) {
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
                String item = spinnerYear.getSelectedItem().toString();
                txtYear.setText(item);
                // The labels are the numeric strings built in spinnerItems, so parsing them as
                // integers succeeds.
                selected_year = Integer.valueOf(item);
                strYear = item;

                if (!isFirstTimeLoading) {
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

            int current_year = AppUtils.getCurrentYear(context);
            // With a current year of 2024 this adds "2024", "2023", "2022", "2021" and "2020",
            // then stops once the counter reaches 2019.
            while (current_year > 2019) {
                listYear.add(current_year + "");
                current_year--;
            }

            // Closed spinners use row_spinner, while their dropdowns use the platform's default
            // dropdown row.
            ArrayAdapter<String> dataAdapterYear = new ArrayAdapter<String>(CouponCategoryActivity.this, R.layout.row_spinner, listYear);
            dataAdapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerYear.setAdapter(dataAdapterYear);

            ArrayAdapter<String> dataAdapterMonth = new ArrayAdapter<String>(CouponCategoryActivity.this, R.layout.row_spinner, listMonth);
            dataAdapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMonth.setAdapter(dataAdapterMonth);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the request with a network-problem toast when offline. Otherwise it shows a
     * non-cancelable dialog that both callbacks dismiss.
     */
    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            // The request queue is created on the first load and reused afterwards.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String server_url = getString(R.string.url_base) +
                    getString(R.string.url_get_coupon_by_consumer_type);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, server_url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            // Dismissed before parsing, so a bad body that lands in the catch
                            // still closes the dialog.
                            pDialog.dismiss();
                            try {
                                JSONObject object = new JSONObject(resultResponse);
                                JSONObject commandResult = object.getJSONObject("commandResult");
                                int cr_code = commandResult.getInt("success");
                                if (cr_code == 1) {
                                    JSONArray data = commandResult.getJSONArray("data");
                                    setData(data);
                                    // Rows are set before the total is read, so if "total" is
                                    // missing the rows update and the total row keeps its previous
                                    // values.
                                    JSONObject total = commandResult.getJSONObject("total");
                                    setTotalData(total);

                                } else {
                                    String message = commandResult.getString("message");
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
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
                            String errorMessage = "Unknown error";

                            // Without an HTTP response only the timeout and connection-failure
                            // classes get their own text; any other error keeps "Unknown error".
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(error.networkResponse.data);
                                // The status-code checks sit inside this try, so a body that isn't
                                // JSON, or lacks "status" or "message", leaves "Unknown error"
                                // whatever the code. Codes other than 404, 401, 400 and 500 also
                                // keep it.
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status =  response.getString("status");
                                    String message =  response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    if (error.networkResponse.statusCode == 404) {
                                        errorMessage = "Resource not found";
                                    } else if (error.networkResponse.statusCode == 401) {
                                        errorMessage = message+" Please login again";
                                    } else if (error.networkResponse.statusCode == 400) {
                                        errorMessage = message+" Check your inputs";
                                    } else if (error.networkResponse.statusCode == 500) {
                                        errorMessage = message+" Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The composed message is logged and shown to the user as a toast
                            // for a failed request.
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("start_month", strMonth);
                    params.put("start_year",  strYear);
                    params.put("site_id",     strSIteId);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<String, DataPart>();

                    return params;
                }
            };
            // A 40 000 ms timeout with 0 retries: one slow response ends in the error listener
            // after 40 seconds and is not repeated.
            multipartRequest.setRetryPolicy(
                    new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                            0,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray jsonArray) {
        try {
            // Each response builds a fresh list and hands it to the adapter in place of the
            // previous rows.
            list = new ArrayList<>(jsonArray.length());
            for (int i=0;i<jsonArray.length();i++){
                JSONObject object = jsonArray.getJSONObject(i);
                ModelCouponCategory model = new ModelCouponCategory();
                // Every field is read as a string, so a missing key throws, and the adapter then
                // keeps its old rows because setItems is skipped.
                model.setType_name(object.getString("type_name"));
                model.setRedeemed_coupon(object.getString("redeemed_coupon"));
                model.setCoupon_amount(object.getString("coupon_amount"));
                list.add(model);
            }
            adapter.setItems(list);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the fixed row below the list, with the label in txt1 and the totals in txt2 and txt3.
     */
    private void setTotalData(JSONObject total) {
        try {
            txt1.setText("Total");
            txt2.setText(total.getString("redeemed_coupon"));
            txt3.setText(total.getString("coupon_amount"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Rows take no action when tapped.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
