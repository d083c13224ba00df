/*
 * Shows one row per MPPT from the JSON passed in the "data" extra, with the plant name and date
 * taken from the other extras. Unit counts are read back from the same model objects given to the
 * adapter. Submit requires a count on every row and then the confirm box, then posts the counts as
 * a JSON array string in a multipart request with no file parts. On success the screen finishes
 * with the server's data.mppts. A logout broadcast closes it, and onDestroy unregisters the
 * receiver and stops the request queue.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import tara.com.taraurja.adapters.AdapterAddMpptsData;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddMpptsData;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Second step of generation entry: one row per MPPT from the "data" extra, where each row takes a
 * unit count. The counts are posted, and on success the screen returns result code 200 with the
 * plant's updated due days.
 */
public class AddMpptsDataFinalActivity extends AppCompatActivity implements OnCustomItemClicListener
{
    Context context;
    BroadcastReceiver broadcastReceiver;

    /**
     * The adapter holds this same list, and setValidationForUnitCount and unitCountJsonArray read
     * unit counts from its objects, so it is cleared and refilled but never replaced.
     */
    ArrayList<ModelAddMpptsData> listMpptsData = new ArrayList<>();

    Toolbar toolbar;
    Button btnSubmit;
    CheckBox cbConfirm;
    TextView txtDate, txtPlant;

    Bundle bundle;
    /**
     * Copied from the extras and sent unchanged; they stay empty when no extras arrive.
     */
    String site_id = "", selectedDate = "";

    AdapterAddMpptsData adapterAddMpptsData;
    RecyclerView rvMpptsData;
    LinearLayoutManager linearLayoutManager;
    /**
     * Created on the first submit and reused for later ones; stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mppts_data_final);
        // context must be set before init, which passes it to the layout manager.
        context = AddMpptsDataFinalActivity.this;

        // init runs first because setMpptsData attaches the adapter to rvMpptsData, which init
        // looks up.
        init();
        setToolbar();
        setListener();

        bundle = getIntent().getExtras();
        // Without extras the list stays empty, so the unit-count check passes trivially and only
        // the confirm box gates submit.
        if(bundle!=null)
        {
            setMpptsData(bundle.getString("data"));

            site_id = bundle.getString("site_id");
            selectedDate = bundle.getString("selectedDate");

            String site_name = bundle.getString("plant");
            Spannable spannable = new SpannableString("Plant: "+site_name);
            // Span 0–6 covers exactly "Plant:", so only the label is bold.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(spannable);

            Spannable spannable2 = new SpannableString("Selected Date: "+ AppUtils.getDateStringAppLocal(bundle.getString("selectedDate")));
            // Span 0–14 covers exactly "Selected Date:" and leaves the date plain.
            spannable2.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtDate.setText(spannable2);
        }
    }

    private void init()
    {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        cbConfirm = (CheckBox) findViewById(R.id.cbConfirm);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtPlant = (TextView) findViewById(R.id.txtPlant);

        rvMpptsData = (RecyclerView) findViewById(R.id.rvMpptsData);
        rvMpptsData.setNestedScrollingEnabled(false);
        rvMpptsData.setItemAnimator(new DefaultItemAnimator());

        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMpptsData.setLayoutManager(linearLayoutManager);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        // Pairs with unregisterReceiver in onDestroy.
        registerReceiver(broadcastReceiver, filter);
    }

    private void setListener()
    {
        btnSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Missing counts are reported before the confirm box is checked.
                if(setValidationForUnitCount())
                {
                    if(cbConfirm.isChecked())
                    {
                        addMpptsDataVolleyMultiPart();
                    }
                    else
                    {
                        Toast.makeText(context,"Please confirm",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(context,"Please enter unit count",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setToolbar()
    {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        // Still null when the user never submitted.
        if (requestQueue != null)
        {
            requestQueue.stop();
        }
    }

    /**
     * data is the day's "mppt" text from get-mppt-list-by-plant: {"mppts":[{mppt_id, mppt_name,
     * reading, last_update}]}. The "same as last reading" box is offered only when there is a last
     * reading to copy.
     */
    private void setMpptsData(String data)
    {
        // Clearing first means calling this again rebuilds the rows rather than appending
        // duplicates.
        listMpptsData.clear();

        try
        {
            JSONObject jsonObjectSuccess = new JSONObject(data);

            JSONArray jsonArray = jsonObjectSuccess.getJSONArray("mppts");
            for(int i=0; i<jsonArray.length(); i++)
            {
                JSONObject jsonObjectMppt = jsonArray.getJSONObject(i);

                ModelAddMpptsData modelAddMpptsData = new ModelAddMpptsData();
                modelAddMpptsData.setMppt_id(jsonObjectMppt.getString("mppt_id"));
                modelAddMpptsData.setMppt_name(jsonObjectMppt.getString("mppt_name"));
                modelAddMpptsData.setLast_reading(jsonObjectMppt.getString("reading"));
                modelAddMpptsData.setLast_update(jsonObjectMppt.getString("last_update"));
                // "" counts as not yet entered.
                modelAddMpptsData.setUnit_count("");
                modelAddMpptsData.setVisible(!jsonObjectMppt.getString("reading").equalsIgnoreCase(""));

                listMpptsData.add(modelAddMpptsData);
            }

            adapterAddMpptsData = new AdapterAddMpptsData(context, AddMpptsDataFinalActivity.this, listMpptsData);
            // The adapter is attached only after every row parsed.
            rvMpptsData.setAdapter(adapterAddMpptsData);
        }
        catch (Exception e)
        {
            // On malformed data no adapter is attached, so no rows show, but rows parsed before
            // the error stay in the list and still count in validation.
            e.printStackTrace();
        }
    }

    private void addMpptsDataVolleyMultiPart()
    {
        // Without a network only a toast is shown and nothing is posted.
        if (AppUtils.isNetworkAvailable(context))
        {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null)
            {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + "add-mppt-data";

            Log.e("url_add_mppt_data", "****" + url);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>()
            {
                @Override
                public void onResponse(NetworkResponse response)
                {
                    String resultResponse = new String(response.data);
                    try
                    {
                        Log.e("url_add_mppt_data_res", "***" + resultResponse);

                        JSONObject jsonObjectSuccess = new JSONObject(resultResponse);
                        JSONObject jsonObjectCommandResult = jsonObjectSuccess.getJSONObject("commandResult");

                        // Only success == 1 closes the screen; any other value shows the server
                        // message and keeps the entered counts for a retry.
                        if (jsonObjectCommandResult.getInt("success") == 1)
                        {
                            pDialog.dismiss();

                            Toast.makeText(context, jsonObjectCommandResult.getString("message"), Toast.LENGTH_SHORT).show();

                            // The caller tests for 200 and re-reads its calendar from "data",
                            // the string form of data.mppts.
                            Intent intent=new Intent();
                            intent.putExtra("data", jsonObjectCommandResult.getJSONObject("data").getString("mppts"));
                            // Result code 200 is chosen here rather than RESULT_OK.
                            setResult(200, intent);

                            finish();
                        }
                        else
                        {
                            Toast.makeText(context, jsonObjectCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // A body that cannot be parsed closes the dialog and keeps the screen open
                        // with no message.
                        pDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    pDialog.dismiss();

                    // With no HTTP response, timeout and no-connection errors get their own text.
                    // With a response, the body's status and message are logged, and 404, 401, 400
                    // and 500 get text; a 401 with message "Session expired" shows "Session
                    // expired Please login again". Other codes or a non-JSON body keep "Unknown
                    // error".
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    if (networkResponse == null)
                    {
                        if (error.getClass().equals(TimeoutError.class))
                        {
                            errorMessage = "Request timeout";
                        }
                        else if (error.getClass().equals(NoConnectionError.class))
                        {
                            errorMessage = "Failed to connect server";
                        }
                    }
                    else
                    {
                        String result = new String(networkResponse.data);
                        try
                        {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (networkResponse.statusCode == 404)
                            {
                                errorMessage = "Resource not found";
                            }
                            else if (networkResponse.statusCode == 401)
                            {
                                errorMessage = message+" Please login again";
                            }
                            else if (networkResponse.statusCode == 400)
                            {
                                errorMessage = message+" Check your inputs";
                            }
                            else if (networkResponse.statusCode == 500)
                            {
                                errorMessage = message+" Something is getting wrong";
                            }
                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    // mppt_readings is a JSON array string, e.g. [{"mppt_id":"3","unit_count":"420"}].
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("date", selectedDate);
                    params.put("mppt_readings", unitCountJsonArray().toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData()
                {
                    // No file parts, so only the form fields are sent.
                    return new HashMap<>();
                }
            };

            // A 40-second timeout with zero retries, so Volley posts the readings at most once.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        }
        else
        {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Row events are not handled here.
     */
    @Override
    public void onItemClickListener(int position, int type)
    {

    }

    /**
     * True only when every row has a non-empty unit count.
     */
    private boolean setValidationForUnitCount()
    {
        for(int i=0; i<listMpptsData.size(); i++)
        {
            // Null and empty both count as missing. Rows with counts "12" and "" return false at
            // the second row, and an empty list returns true.
            if(listMpptsData.get(i).getUnit_count() == null || listMpptsData.get(i).getUnit_count().equalsIgnoreCase(""))
            {
                return false;
            }
        }
        return true;
    }

    private JSONArray unitCountJsonArray()
    {
        // One object per row, in list order, with unit_count as entered. An empty list yields
        // "[]".
        JSONArray jsonArray = new JSONArray();
        try
        {
            for (int i=0; i<listMpptsData.size(); i++)
            {
                JSONObject jsonObjectMppt = new JSONObject();
                jsonObjectMppt.put("mppt_id", listMpptsData.get(i).getMppt_id());
                jsonObjectMppt.put("unit_count", listMpptsData.get(i).getUnit_count());

                jsonArray.put(jsonObjectMppt);
            }
        }
        catch (Exception e)
        {
            // On failure the array keeps the rows built so far, and that partial array is what
            // gets posted.
            e.printStackTrace();
        }

        return jsonArray;
    }
}
