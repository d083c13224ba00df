/*
 * Shows a plant's generation summary and a date-grouped list of MPPT meter readings for the
 * logged-in agent. onCreate calls init, which binds the views, registers a logout receiver and
 * starts the Retrofit fetch; setToolbar and setListener then use the views init found. A
 * successful response goes through setLocalDataFromServer for the header texts and the
 * mppt_date_calendar value, then through setMpptsDataLocal. That method flattens dates and meters
 * into one row list with a parallel view-type list. The filter icon opens MpptsDataFilterActivity,
 * and a result of 300 reloads the screen from JSON kept by AppUtils.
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
import retrofit2.Retrofit;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.MpptsDataNewAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelMpptsMeterDetails;
import tara.com.taraurja.models.ModelMpptsNewData;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class MpptsDataActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Context context;
    Toolbar toolbar;
    TextView txtPlant, txtFrom, txtTo, txtPeriod, txtNoData, txtPVGen, txtBioGen, txtDGGen, txtTotalGen;
    ImageView imgFilter;
    RecyclerView rvMpptsData;
    LinearLayoutManager layoutManagerMpptsData;
    MpptsDataNewAdapter mpptsDataAdapter;
    BroadcastReceiver broadcastReceiver;
    /**
     * Mixed list of ModelMpptsNewData date rows and ModelMpptsMeterDetails meter rows. Position i
     * here and in arrayListViewType always describes the same row, because both lists are appended
     * together.
     */
    ArrayList<Object> arrayList = new ArrayList<>();

    /**
     * 1 marks a date row and 2 marks a meter row.
     */
    ArrayList<Integer> arrayListViewType = new ArrayList<>();

    /**
     * Sent to the filter screen. It starts at "0" and is replaced by each parsed response's
     * mppt_date_calendar.
     */
    String mppt_date_calendar = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mppts_data);

        context = MpptsDataActivity.this;

        // init must run first, because setToolbar and setListener dereference toolbar and
        // imgFilter, which init looks up.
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
        txtPVGen = findViewById(R.id.txtPVGen);
        txtBioGen = findViewById(R.id.txtBioGen);
        txtDGGen = findViewById(R.id.txtDGGen);
        txtTotalGen = findViewById(R.id.txtTotalGen);
        imgFilter = findViewById(R.id.imgFilter);
        rvMpptsData = findViewById(R.id.rvMpptsData);
        layoutManagerMpptsData = new LinearLayoutManager(context);
        rvMpptsData.setLayoutManager(layoutManagerMpptsData);

        toolbar = findViewById(R.id.toolbar);

        // Any broadcast with this action closes the screen. The receiver is registered here and
        // unregistered in onDestroy, so init must run exactly once per instance.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();

            }
        };
        registerReceiver(broadcastReceiver, filter);

        getMpptsListDataRetrofit();
    }

    /**
     * Requests with the agent id, user type "CSA" and three empty strings, the same values the
     * Volley path posts. The non-cancelable dialog is dismissed on success, after toasting the
     * server message when success is not 1, on any parse exception and on network failure.
     */
    private void getMpptsListDataRetrofit() {

        // Check network availability
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            Retrofit retrofit = ApiClient.getScalarClient();
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);

            Call<String> call = apiInterface.getMpptData(AppUtils.getAgentId(context), "CSA", "" ,"","");
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body());

                        JSONObject commandResult = jsonObject.getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {

                            JSONObject jsonObjectData = commandResult.getJSONObject("data");
                            // Header texts are filled before the mppts array is read, so a missing
                            // mppts key still leaves the summary shown.
                            setLocalDataFromServer(jsonObjectData);

                            Log.e("mppt data", "****" + jsonObjectData);

                            JSONArray jsonArrayData = jsonObjectData.getJSONArray("mppts");

                            setMpptsDataLocal(jsonArrayData);

                            pDialog.dismiss();

                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Alternative fetch that posts the same parameters as a multipart form through Volley. It
     * builds a new RequestQueue on each call and uses a 40-second timeout with zero retries, so a
     * slow server ends in a single TimeoutError. The dialog is dismissed before parsing, so it
     * closes even when parsing fails.
     */
    private void getMpptsListDataVolleyMultiPart() {

        // Check network availability
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            RequestQueue requestQueue = Volley.newRequestQueue(context);
            String URL = getString(R.string.url_base) + getString(R.string.url_get_mppts_list);
            Log.e("url_get_mppts_list", "****" + URL);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // Decodes the bytes with the platform default charset.
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        Log.e("url_get_mppts_list_res", "***" + resultResponse);
                        JSONObject jsonObject = new JSONObject(resultResponse);
                        JSONObject jsonObjectCommend = jsonObject.getJSONObject("commandResult");
                        if (jsonObjectCommend.getInt("success") == 1) {

                            JSONObject jsonObjectData = jsonObjectCommend.getJSONObject("data");

                            setLocalDataFromServer(jsonObjectData);

                            JSONArray jsonArrayData = jsonObjectData.getJSONArray("mppts");

                            setMpptsDataLocal(jsonArrayData);

                        } else {
                            Toast.makeText(context, jsonObjectCommend.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    String errorMsg = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMsg = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (networkResponse.statusCode == 404) {
                                errorMsg = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errorMsg = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMsg = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMsg = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorMsg);
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(MpptsDataActivity.this.context));
                    params.put("user_type", "CSA");
                    params.put("site_id", "");
                    params.put("from", "");
                    params.put("to", "");
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // Add the realibility on the connection.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queue the request
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setListener() {

        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MpptsDataFilterActivity.class);
                intent.putExtra("mppt_date_calendar", mppt_date_calendar);
                // Request code 100 is matched in onActivityResult together with result code 300.
                startActivityForResult(intent, 100);
            }
        });
    }

    private void setToolbar() {

        // The title is disabled and cleared, leaving only the layout's own views. The up arrow
        // finishes the activity rather than navigating to a parent.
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
    }

    /**
     * Each text joins a label and a server value, and the bold span ends where the label does.
     * "Plant\n" is 6 characters, "From\n" 5 and "To\n" 3, so the newline is bolded too. The ranges
     * 19, 19, 20 and 22 stop at the colon and leave the following space plain. The first missing
     * key ends the method, leaving later views and mppt_date_calendar unchanged.
     */
    private void setLocalDataFromServer(JSONObject jsonObjectData) {
        try {

            // The key is read as pant_name, exactly as written.
            Spannable wordPlant = new SpannableString("Plant\n" + jsonObjectData.getString("pant_name"));
            wordPlant.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(wordPlant);

            Spannable wordFrom = new SpannableString("From\n" + jsonObjectData.getString("from"));
            wordFrom.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFrom.setText(wordFrom);

            Spannable wordTo = new SpannableString("To\n" + jsonObjectData.getString("to"));
            wordTo.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTo.setText(wordTo);

            Spannable wordPVGen = new SpannableString("PV Units Generated: " + jsonObjectData.getString("solar_unit"));
            wordPVGen.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPVGen.setText(wordPVGen);

            Spannable wordDGGen = new SpannableString("DG Units Generated: " + jsonObjectData.getString("dg_unit"));
            wordDGGen.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtDGGen.setText(wordDGGen);

            Spannable wordBioGen = new SpannableString("Bio Units Generated: " + jsonObjectData.getString("bio_unit"));
            wordBioGen.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtBioGen.setText(wordBioGen);

            Spannable wordTotalGen = new SpannableString("Total Units Generated: " + jsonObjectData.getString("total_unit"));
            wordTotalGen.setSpan(new StyleSpan(Typeface.BOLD), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTotalGen.setText(wordTotalGen);

            mppt_date_calendar = jsonObjectData.getString("mppt_date_calendar");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setMpptsDataLocal(JSONArray jsonArrayData) {

        // Fresh lists first so a reload replaces the rows instead of appending to them, and the
        // adapter already shown keeps its own lists until a new one is set.
        arrayListViewType = new ArrayList<>();
        arrayList = new ArrayList<>();

        try {
            // Example: two dates with two meters and one meter produce view types [1, 2, 2, 1, 2].
            // A date with an empty mppt array yields only its date row.
            for (int i = 0; i < jsonArrayData.length(); i++) {
                JSONObject jsonObjectData1 = jsonArrayData.getJSONObject(i);

                ModelMpptsNewData modelMpptsNewData = new ModelMpptsNewData();
                modelMpptsNewData.setDate(jsonObjectData1.getString("date"));
                modelMpptsNewData.setSite_name(jsonObjectData1.getString("site"));
                modelMpptsNewData.setTotal_reading(jsonObjectData1.getString("total_reading"));
                arrayList.add(modelMpptsNewData);
                arrayListViewType.add(1);

                JSONArray jsonArrayMpptData = jsonObjectData1.getJSONArray("mppt");
                for (int k = 0; k<jsonArrayMpptData.length(); k++) {
                    JSONObject jsonObjectMpptData = jsonArrayMpptData.getJSONObject(k);
                    ModelMpptsMeterDetails modelMpptsMeterDetails = new ModelMpptsMeterDetails();
                    modelMpptsMeterDetails.setMeter_name(jsonObjectMpptData.getString("mppt_name"));
                    modelMpptsMeterDetails.setReading(jsonObjectMpptData.getString("reading"));
                    modelMpptsMeterDetails.setReading_time(jsonObjectMpptData.getString("reading_time"));
                    modelMpptsMeterDetails.setUpdated_by(jsonObjectMpptData.getString("updated_by"));
                    modelMpptsMeterDetails.setView_visibility("0");
                    // Only the last meter of each date gets "1", and the default set just above is
                    // overwritten in both branches. With three meters, k = 0 and 1 get "0" and k =
                    // 2 gets "1".
                    if (k == jsonArrayMpptData.length()-1) {
                        modelMpptsMeterDetails.setView_visibility("1");
                    } else {
                        modelMpptsMeterDetails.setView_visibility("0");
                    }
                    arrayList.add(modelMpptsMeterDetails);
                    arrayListViewType.add(2);
                }

            }

            // Runs after parsing, so by the time an empty string is passed here, onActivityResult
            // has already read its JSON through AppUtils.getMpptsData.
            AppUtils.setMpptsData(context,"");
            // A new adapter is created only when at least one row exists. With an empty result the
            // list is hidden and the old adapter stays attached behind it. An exception inside the
            // loop skips this block entirely, so the screen keeps its previous rows.
            if(arrayList.size() > 0){
                txtNoData.setVisibility(View.GONE);
                rvMpptsData.setVisibility(View.VISIBLE);
                mpptsDataAdapter = new MpptsDataNewAdapter(context, MpptsDataActivity.this, arrayList, arrayListViewType);
                rvMpptsData.setAdapter(mpptsDataAdapter);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
                rvMpptsData.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int childPosition) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Reacts only to request 100 from the filter screen with result 300; any other result
        // leaves the screen unchanged.
        if (requestCode == 100 && resultCode == 300) {

            // This dialog is cancelable and closes after a fixed 3000 ms, however long parsing
            // takes. The parsing below runs immediately on the main thread.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            try {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                    }
                }, 3000);

                // Expects the same shape as the server's data object, with the header keys and an
                // mppts array. It also refreshes mppt_date_calendar for the next filter launch. A
                // parse failure is only logged.
                JSONObject jsonObject = new JSONObject(AppUtils.getMpptsData(context));

                setLocalDataFromServer(jsonObject);

                JSONArray jsonArray = jsonObject.getJSONArray("mppts");

                setMpptsDataLocal(jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
