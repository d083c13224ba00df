/*
 * Loads a top-up summary for the signed-in user over a date range and shows it as a list of rows
 * plus a totals line. initializeControls sets the default range from the first of the month to
 * today and parses the start date. It then reads the user's permissions: when the filter
 * permission is 0, the type selector is hidden and data loads at once; otherwise loading waits for
 * the spinner listener. Choosing a From date clears the To date, and choosing a To date or a type
 * reloads through getDataFromServer. That method fills the adapter and totals, and a row tap opens
 * TopUpStatusActivity.
 */
package tara.com.taraurja.hclf.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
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
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.CollectionInfoActivity;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterTopUpSummary;
import tara.com.taraurja.hclf.models.TopUpSummary;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Passes itself to the adapter as the row click listener, so taps on list rows arrive in
 * onItemClick with the adapter position.
 */
public class TopUpSummaryActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterTopUpSummary adapter;
    /**
     * Rows from the last successful response; onItemClick indexes it by adapter position, so it
     * must hold the same items the adapter shows, and it stays null until the first successful
     * load.
     */
    ArrayList<TopUpSummary> list;

    TextView txt1, txt2, txt3, txt4;
    ImageView imgInfo;
    RelativeLayout rlType;
    Spinner spinnerType;
    TextView txtType;
    ArrayList<String> listType = new ArrayList<>();
    /**
     * Parallel to listType by index: spinner position 0 sends cluster_wise and position 1 sends
     * ntp_wise, so both lists must keep the same order.
     */
    String []filter_type = {"cluster_wise", "ntp_wise"};
    /**
     * Stays empty until a spinner selection, so when the selector is hidden the request is sent
     * with an empty filter.
     */
    String strFilterType = "";

    TextView txtFrom, txtTo;
    /**
     * Both dates are yyyy-MM-dd strings sent to the server unchanged; an empty strToDate means a
     * new start date was picked and no end date has been chosen yet.
     */
    String strFromDate = "", strToDate = "";
    /**
     * Parsed form of strFromDate, used as the To picker's lower bound and as the base of its
     * 60-day upper bound.
     */
    Date startDate = null;
    /**
     * Created on the first request and reused for later ones; stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        adapter = new AdapterTopUpSummary(context, this);
        recyclerView.setAdapter(adapter);

        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);

        imgInfo = findViewById(R.id.imgInfo);
        rlType = findViewById(R.id.rlType);
        spinnerType = findViewById(R.id.spinnerType);
        txtType = findViewById(R.id.txtType);
        txtTo = findViewById(R.id.txtTo);
        txtFrom = findViewById(R.id.txtFrom);

        //default range: first day of current month to today
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        // Parses the default start date here so the To picker already has its bounds before the
        // user ever opens the From picker.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate = sdf.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // A missing user record, a missing subMenu_permission object or a missing
            // hclf_ntp_filter key all land in the catch, which leaves the selector visible and
            // skips the immediate load.
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonObjectPermission = jsonObject.getJSONObject("subMenu_permission");
            // With the permission off, the selector is hidden and the list loads at once with the
            // default dates and an empty filter.
            if (jsonObjectPermission.getInt("hclf_ntp_filter") == 0) {
                rlType.setVisibility(View.GONE);

                //call api
                getDataFromServer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinner adapter is set after the permission check and its listener is attached
        // afterwards in setListener, so selection callbacks only start once both have run.
        spinnerItems();
        setListener();
    }

    private void setListener() {
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CollectionInfoActivity.class);
                intent.putExtra("title", "Recharge Trend");
                intent.putExtra("type", "Number");
                startActivity(intent);
            }
        });

        // Makes the whole type row open the spinner's dropdown, not only the spinner itself.
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerType.performClick();
            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                txtType.setText(spinnerType.getSelectedItem().toString());
                // Maps the chosen position to its API value; every selection reloads with the
                // current dates, even when strToDate is empty after a new From date.
                strFilterType = filter_type[i];

                //call api
                getDataFromServer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                        mcurrentDate.set(Calendar.YEAR, selectedYear);
                        mcurrentDate.set(Calendar.MONTH, selectedMonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        strFromDate = sdf.format(mcurrentDate.getTime());

                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));

                        //reset to date btn
                        txtTo.setText("To");
                        strToDate = "";

                        //parse start date
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startDate = sdf1.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            startDate = null;
                        }
                    }
                }, mYear, mMonth, 1);
                // A start date in the future cannot be picked.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards the To picker, which needs a start date for its bounds.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    // Get Current Date
                    final Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                            mcurrentDate.set(Calendar.YEAR, selectedYear);
                            mcurrentDate.set(Calendar.MONTH, selectedMonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(mcurrentDate.getTime());

                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));

                            //call api
                            getDataFromServer();
                        }
                    }, mYear, mMonth, mDay);
                    // The end date cannot come before the start date.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());

                    // end date may be at most 60 days after start date, and not in the future
                    Calendar c = Calendar.getInstance();
                    c.setTime(startDate);
                    c.add(Calendar.DATE, 60);
                    // Caps the end date at start plus 60 days or now, whichever is earlier. If the
                    // start was 90 days ago, start plus 60 is 30 days ago and becomes the limit;
                    // if the start was 10 days ago, start plus 60 lies in the future, so today is
                    // the limit.
                    if (c.getTimeInMillis() < System.currentTimeMillis()) {
                        mDatePicker.getDatePicker().setMaxDate(c.getTimeInMillis());
                    } else {
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    mDatePicker.show();
                }
            }
        });
    }

    private void spinnerItems() {
        try {
            listType.add("Cluster Wise");
            listType.add("NTP Wise");

            // row_spinner styles the closed spinner and a platform layout styles the dropdown; the
            // labels must stay in the same order as filter_type.
            ArrayAdapter<String> aa = new ArrayAdapter<String>(this, R.layout.row_spinner, listType);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(aa);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the user id, filter and date range, then on success fills the list and the totals
     * line; without a network it only shows a toast.
     */
    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog is dismissed in both the success and the error listener, so every reply
            // closes it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_topup_summary_site_wise);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Decodes the body with the platform default charset.
                            String res = new String(response.data);
                            try {
                                // Dismisses before parsing so the dialog closes even if the JSON
                                // is malformed.
                                pDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(res);
                                JSONObject commandResult = jsonObject.getJSONObject("commandResult");
                                // On success the reply must hold a data array and a total object;
                                // any other value shows the server's message instead.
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
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // Without a response, only timeout and no-connection errors get their own
                    // text. With a response, the body must be JSON with status and message, or the
                    // JSONException leaves "Unknown error"; status codes other than the four
                    // handled below also keep it.
                    String errorString = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorString = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorString = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // For 404 the server's message is not used; the other handled codes
                            // append a hint to it.
                            if (networkResponse.statusCode == 404) {
                                errorString = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errorString = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorString = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorString = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Errors are logged and shown to the user.
                    Log.i("Error", errorString);
                    Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The fields are read when this method runs, not when the request object is
                    // built.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("filter", strFilterType);
                    params.put("from", strFromDate);
                    params.put("to", strToDate);

                    return params;
                }
            };

            // 40000 ms per attempt with 0 retries, so the request is sent only once and the
            // backoff multiplier has no effect.
            int socketTimeout = 1000 * 40; // 40 seconds
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            volleyMultipartRequest.setRetryPolicy(policy);
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray jsonArray) {
        try {
            // Builds a fresh list on each reply; a missing key or wrong type in any row aborts the
            // loop before setItems, so the adapter keeps its previous rows.
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                TopUpSummary obj = new TopUpSummary();
                obj.setSite_id(jsonObject.getString("site_id"));
                obj.setSite_name(jsonObject.getString("site_name"));
                obj.setPending(jsonObject.getString("pending"));
                obj.setProcess(jsonObject.getString("process"));
                obj.setComplete(jsonObject.getString("complete"));
                // color is read as an int, so a non-numeric value fails the whole parse.
                obj.setColor(jsonObject.getInt("color"));
                list.add(obj);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject totalObject) {
        try {
            // Fills the fixed summary line: a label, then pending, process and complete totals
            // from the reply.
            txt1.setText("Total");
            txt2.setText(totalObject.getString("pending"));
            txt3.setText(totalObject.getString("process"));
            txt4.setText(totalObject.getString("complete"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatch threads so queued requests stop being processed once the
        // screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public int getResource() {
        return R.layout.activity_hclf_topup_summary;
    }

    @Override
    public void onItemClick(int position) {
        // Rows with an empty site id do nothing when tapped; others store the site id through
        // AppUtils and open the status screen, passing the site name in its title.
        if (!list.get(position).getSite_id().equalsIgnoreCase("")) {
            AppUtils.setSiteId(context, list.get(position).getSite_id());
            Intent intent = new Intent(context, TopUpStatusActivity.class);
            intent.putExtra("title", "Top-up Status (" + list.get(position).getSite_name() + ")");
            startActivity(intent);
        }
    }
}
