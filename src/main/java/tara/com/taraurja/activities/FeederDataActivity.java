/*
 * Shows feeder meter readings for the logged-in agent. On creation it fetches data through a
 * Retrofit call, writes the plant, from, to and period labels, and flattens the returned "meters"
 * array into one list of header and meter-row objects with a matching list of view types for the
 * adapter. The filter icon opens FeederDataFilterActivity with the last feeder_date_calendar
 * value. When that screen returns result 200 for request 301, the stored filter JSON is read
 * through AppUtils and passed through the same two methods. A logout broadcast finishes the
 * activity; its receiver is registered in init and unregistered in onDestroy.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.FeederDataNewAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelFeederMeterDetails;
import tara.com.taraurja.models.ModelFeederNewData;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Acts as the adapter's click listener, passed as the second argument when each
 * FeederDataNewAdapter is built.
 */
public class FeederDataActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Context context;
    TextView txtPlant;
    TextView txtFrom;
    TextView txtTo;
    TextView txtPeriod;
    ImageView imgFilter;
    TextView txtNoData;
    RecyclerView rvFeederData;
    LinearLayoutManager layoutManagerFeederData;
    Toolbar toolbar;
    TextView txtTotalUnits;

    BroadcastReceiver broadcastReceiver;

    FeederDataNewAdapter feederDataAdapter;

    /**
     * Holds ModelFeederNewData headers and ModelFeederMeterDetails rows in display order;
     * arrayListViewType holds 1 or 2 at the same index, so the two lists must always grow
     * together.
     */
    ArrayList<Object> arrayList = new ArrayList<>();
    ArrayList<Integer> arrayListViewType = new ArrayList<>();

    /**
     * Starts as "0" until a response sets it; it is sent to the filter screen as an extra.
     */
    String feeder_date_calendar = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeder_data);
        context = this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        txtPlant = findViewById(R.id.txtPlant);
        txtFrom = findViewById(R.id.txtFrom);
        txtTo = findViewById(R.id.txtTo);
        txtPeriod = findViewById(R.id.txtPeriod);
        txtNoData = findViewById(R.id.txtNoData);
        txtTotalUnits = findViewById(R.id.txtTotalUnits);

        imgFilter = findViewById(R.id.imgFilter);

        rvFeederData = findViewById(R.id.rvFeederData);
        layoutManagerFeederData = new LinearLayoutManager(context);
        rvFeederData.setLayoutManager(layoutManagerFeederData);

        toolbar = findViewById(R.id.toolbar);

        // The receiver registered here must be unregistered in onDestroy, otherwise the finished
        // activity leaks through it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                FeederDataActivity.this.finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        // Runs after every view is found, because the response handlers write straight into these
        // views.
        getFeederDataRetrofit();

    }

    private void setListener() {
        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FeederDataFilterActivity.class);
                intent.putExtra("feeder_date_calendar", feeder_date_calendar);
                // Request code 301 must match the check in onActivityResult, or the filter result
                // is ignored.
                startActivityForResult(intent, 301);
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar() is only non-null after setSupportActionBar, so this order matters.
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

    /**
     * Sends the agent id and user type "CSA" with empty strings for the four other parameters,
     * then parses the body by hand because the call is typed as String.
     */
    private void getFeederDataRetrofit(){
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> jsonCall = apiInterface.getFeederData(AppUtils.getAgentId(context),
                    "CSA", "", "", "", "");
            jsonCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A success needs commandResult.success == 1; a missing commandResult,
                        // data or meters key throws and lands in the catch below, which dismisses
                        // the dialog and shows a toast.
                        JSONObject resObj = new JSONObject(response.body());
                        JSONObject resultObj = resObj.getJSONObject("commandResult");
                        int successFlag = resultObj.getInt("success");

                        if (successFlag == 1) {
                            JSONObject dataObj = resultObj.getJSONObject("data");
                            setLocalDataFromServer(dataObj);

                            JSONArray metersArray = dataObj.getJSONArray("meters");
                            setFeederDataLocal(metersArray);

                            // Both setters catch their own exceptions, so this dismiss is reached
                            // even when one of their fields is missing.
                            pDialog.dismiss();
                        } else {
                            String message = resultObj.getString("message");
                            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(context, "Unable to load feeder data", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            // When offline no dialog is shown and nothing is requested.
            Toast.makeText(context, "" + getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the same six fields as a multipart request with no file parts, and handles a success
     * body exactly like the Retrofit path.
     */
    private void getFeederListDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            RequestQueue rq = Volley.newRequestQueue(context);

            String urlName = getString(R.string.url_base) + getString(R.string.url_get_feeder_list);
            Log.e("url_get_feeder_list", "****" + urlName);

            VolleyMultipartRequest stringRequest = new VolleyMultipartRequest(Request.Method.POST, urlName,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse resultResponse) {

                            // The raw response bytes become a String with the platform default
                            // charset before JSON parsing.
                            String resultResponse1 = new String(resultResponse.data);
                            try {
                                Log.e("url_get_feeder_list_res", "***" + resultResponse1);
                                JSONObject resObj = new JSONObject(resultResponse1);
                                JSONObject resultObj = resObj.getJSONObject("commandResult");
                                int successFlag = resultObj.getInt("success");

                                if (successFlag == 1) {
                                    JSONObject dataObj = resultObj.getJSONObject("data");
                                    setLocalDataFromServer(dataObj);

                                    JSONArray metersArray = dataObj.getJSONArray("meters");
                                    setFeederDataLocal(metersArray);

                                    pDialog.dismiss();
                                } else {
                                    String message = resultObj.getString("message");
                                    Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                                    pDialog.dismiss();

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // Unlike the Retrofit path, a parse error here only dismisses the
                                // dialog, with no toast.
                                pDialog.dismiss();
                            }

                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // Without a response body only timeouts and connection failures get their own
                    // text; any other error keeps "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with both status and message, or the catch
                        // leaves "Unknown error". A parsed body with a status other than 404, 401,
                        // 400 or 500 also keeps it. For example, 401 with message "Session
                        // expired" gives "Session expired Please login again".
                        String result = new String(networkResponse.data);
                        try {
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
                    // The mapped message is only logged, not shown to the user.
                    Log.i("Error", errorMessage);
                    error.printStackTrace();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", "");
                    params.put("from", "");
                    params.put("to", "");
                    params.put("skip_count", "");

                    return params;
                }


                @Override
                protected Map<String, DataPart> getByteData() {
                    // An empty map means the request carries only the text fields from getParams.
                    return new HashMap<>();
                }
            };

            // One attempt with a 40 000 ms timeout and zero retries, so the backoff multiplier
            // never applies.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            //adding the string request to request queue
            rq.add(stringRequest);

        } else {
            Toast.makeText(context, "" + getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each label bolds only its prefix, so the span end must equal the prefix length: "Plant:" is
     * 6, "From:" 5, "To:" 3 and "Period:" 7. Editing a label means editing its span end too. The
     * plant key is read as "pant_name".
     */
    private void setLocalDataFromServer(JSONObject dataObj) {
        try {
            // All fields share one try block, so a missing key stops every later step. A missing
            // "to", for instance, leaves txtTo, txtPeriod and feeder_date_calendar as they were.
            String plant = "Plant: " + dataObj.getString("pant_name");
            Spannable spannable = new SpannableString(plant);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(spannable);

            String from = "From: " + dataObj.getString("from");
            Spannable spannable1 = new SpannableString(from);
            spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFrom.setText(spannable1);

            String to = "To: " + dataObj.getString("to");
            Spannable spannable2 = new SpannableString(to);
            spannable2.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTo.setText(spannable2);

            String from_to = "Period: " + dataObj.getString("from") + " " + "to"
                    + " " + dataObj.getString("to");
            Spannable spannable3 = new SpannableString(from_to);
            spannable3.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPeriod.setText(spannable3);

            // Set last, so it only updates when every label above parsed.
            feeder_date_calendar = dataObj.getString("feeder_date_calendar");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFeederDataLocal(JSONArray arrayFeederData) {
        // Fresh lists first, so a filter result replaces the old rows instead of being appended,
        // and the adapter already shown keeps its own lists until a new one is set.
        arrayListViewType = new ArrayList<>();
        arrayList = new ArrayList<>();
        double totalUnit = 0.0;
        try {
            // each entry is a site/date header followed by its meter rows
            for (int i = 0; i < arrayFeederData.length(); i++) {
                JSONObject metersObj = arrayFeederData.getJSONObject(i);
                ModelFeederNewData feederData = new ModelFeederNewData();
                feederData.setDate(metersObj.getString("date"));
                // The whole meters array is also kept as a JSON string on the header, besides
                // being expanded into rows below.
                feederData.setMeters(metersObj.getJSONArray("meters").toString());
                feederData.setSite_name(metersObj.getString("site_name"));
                feederData.setTotal_reading(metersObj.getString("total_reading"));

                // The grand total sums each group's total_reading, not the individual meter
                // readings. A non-numeric value throws NumberFormatException into the outer catch,
                // which abandons the build before the total, the stored filter or the adapter is
                // touched.
                totalUnit = totalUnit + Double.valueOf(metersObj.getString("total_reading"));

                arrayList.add(feederData);
                arrayListViewType.add(1);

                JSONArray meterDetails = metersObj.getJSONArray("meters");

                for (int j = 0; j < meterDetails.length(); j++) {
                    JSONObject details = meterDetails.getJSONObject(j);
                    ModelFeederMeterDetails modelFeederMeterDetails = new ModelFeederMeterDetails();
                    modelFeederMeterDetails.setMeter_name(details.getString("meter_name"));
                    modelFeederMeterDetails.setReading(details.getString("reading"));
                    modelFeederMeterDetails.setReading_time(details.getString("reading_time"));
                    modelFeederMeterDetails.setMeter_no(details.getString("meter_no"));
                    modelFeederMeterDetails.setUnit_con(details.getString("unit_con"));
                    modelFeederMeterDetails.setEntry_by(details.getString("entry_by"));
                    // Only the last row of each group gets "1"; the others get "0". A group of
                    // three meters gives "0", "0", "1", and a group with an empty meters array
                    // adds a header and no rows.
                    modelFeederMeterDetails.setView_visibility("0");

                    if (j == meterDetails.length() - 1) {
                        modelFeederMeterDetails.setView_visibility("1");
                    } else {
                        modelFeederMeterDetails.setView_visibility("0");
                    }

                    arrayList.add(modelFeederMeterDetails);
                    arrayListViewType.add(2);

                }

            }

            // The pattern allows at most two decimals and no forced integer digit, so 12.5 prints
            // as "12.5" and 0.5 as ".5".
            DecimalFormat df = new DecimalFormat(".##");

            String totalUnits = "Total Units: " + df.format(totalUnit);
            Spannable spanTotalUnits = new SpannableString(totalUnits);
            // 12 is the length of "Total Units:", so only the label is bold.
            spanTotalUnits.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTotalUnits.setText(spanTotalUnits);

            // Clears the stored filter JSON, but only after the whole array parsed without an
            // exception.
            AppUtils.setFeederFilterData(context, "");

            // A new adapter is set on each load instead of notifying the old one. When the list is
            // empty the list view is hidden and the no-data text shown.
            if (arrayList.size() > 0) {
                txtNoData.setVisibility(View.GONE);
                rvFeederData.setVisibility(View.VISIBLE);
                //initialize Adapter
                feederDataAdapter = new FeederDataNewAdapter(context, this, arrayList, arrayListViewType);
                rvFeederData.setAdapter(feederDataAdapter);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
                rvFeederData.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int poss, int type_id) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The filter screen signals success with the custom code 200, not RESULT_OK; any other
        // result leaves the screen unchanged.
        if (requestCode == 301 && resultCode == 200) {
            try {
                // This dialog stays cancelable and closes after a fixed 3000 ms regardless of
                // progress. The parsing below runs synchronously on the main thread, before the
                // delayed dismiss fires.
                final ProgressDialog pDialog = new ProgressDialog(context);
                pDialog.setMessage("Loading...");
                pDialog.show();

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        pDialog.dismiss();
                    }
                }, 3000);

                // Reads the filter JSON saved under AppUtils. If that text is not a JSON object
                // with a meters array, the exception is caught and the screen keeps its previous
                // data.
                JSONObject dataObj = new JSONObject(AppUtils.getFeederFilterData(context));
                setLocalDataFromServer(dataObj);

                JSONArray metersArray = dataObj.getJSONArray("meters");
                setFeederDataLocal(metersArray);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
