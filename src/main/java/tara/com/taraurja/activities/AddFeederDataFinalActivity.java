/*
 * Lists a plant's meters, passed in as JSON through the intent, each with a new reading that
 * starts empty, and posts the readings as a multipart form. onCreate reads the extras after init
 * has prepared the RecyclerView, builds rows through setFeederData and sets the plant and date
 * headings. On submit, every row must hold a reading and the confirm box must be ticked before
 * addFeederDataVolleyMultiPart sends user, site, date and a feeder_readings array. On success, the
 * server's updated meters go back to the caller with result code 200. onDestroy releases the
 * logout receiver and stops the queue.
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
import tara.com.taraurja.adapters.AdapterAddFeederData;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddFeederData;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class AddFeederDataFinalActivity extends AppCompatActivity implements OnCustomItemClicListener
{
    Context context;
    BroadcastReceiver broadcastReceiver;

    /**
     * One model per meter, built from the intent's "data" JSON. It is handed to the adapter, and
     * both the submit check and the request body read each row's new_reading from it.
     */
    ArrayList<ModelAddFeederData> listFeederData = new ArrayList<>();

    Toolbar toolbar;
    Button btnSubmit;
    CheckBox cbConfirm;
    TextView txtDate, txtPlant;

    Bundle bundle;
    /**
     * Both stay "" when the intent has no extras and are sent unchanged as site_id and date.
     */
    String site_id = "", selectedDate = "";

    AdapterAddFeederData adapterAddFeederData;
    RecyclerView rvFeederData;
    LinearLayoutManager linearLayoutManager;

    /**
     * Created on the first submit and reused by later ones; it is null until then, which onDestroy
     * checks.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feeder_data_final);
        context = AddFeederDataFinalActivity.this;

        init();
        setToolbar();
        setListener();

        // Without extras the list stays empty and the headings are not set; submit then passes the
        // reading check, because an empty list has no blank row.
        bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            setFeederData(bundle.getString("data"));

            site_id = bundle.getString("site_id");
            selectedDate = bundle.getString("selectedDate");

            String site_name = bundle.getString("plant");
            Spannable spannable = new SpannableString("Plant: "+site_name);
            // The bold span 0..6 covers exactly "Plant:" (six characters) and leaves the space and
            // the name plain.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(spannable);

            // The heading shows AppUtils' display form of the date, while selectedDate keeps the
            // raw extra for the request.
            Spannable spannable2 = new SpannableString("Selected Date: "+ AppUtils.getDateStringAppLocal(bundle.getString("selectedDate")));
            // "Selected Date:" is 8 + 1 + 5 = 14 characters, so an end of 14 bolds the label
            // without the trailing space.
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

        rvFeederData = (RecyclerView) findViewById(R.id.rvFeederData);
        rvFeederData.setNestedScrollingEnabled(false);
        rvFeederData.setItemAnimator(new DefaultItemAnimator());

        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFeederData.setLayoutManager(linearLayoutManager);

        // Registered here and unregistered in onDestroy; the broadcast finishes the screen.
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
        registerReceiver(broadcastReceiver, filter);
    }

    private void setListener()
    {
        btnSubmit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Checks run in order: first every row needs a new reading, then the confirm box.
                // The request is sent only when both pass.
                if(setValidationForUnitCount())
                {
                    if(cbConfirm.isChecked())
                    {
                        addFeederDataVolleyMultiPart();
                    }
                    else
                    {
                        Toast.makeText(context,"Please confirm",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(context,"Please enter new reading",Toast.LENGTH_SHORT).show();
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
        // The queue exists only after a submit, hence the null check; stop halts its dispatchers
        // when the screen goes.
        if (requestQueue != null)
        {
            requestQueue.stop();
        }
    }

    private void setFeederData(String data)
    {
        // Cleared first so a reload does not stack rows.
        listFeederData.clear();

        try
        {
            JSONArray jsonArray;

            // Expects {"meters": [...]}, where each meter has meter_id, meter_name, reading,
            // last_update and an integer status. meter_id is stored as the feeder id that is later
            // posted. A missing key ends the loop with the meters parsed so far, and the adapter
            // is not created.
            JSONObject jsonObjectSuccess = new JSONObject(data);

            jsonArray = jsonObjectSuccess.getJSONArray("meters");
            for(int i=0; i<jsonArray.length(); i++)
            {
                JSONObject jsonObjectMeter = jsonArray.getJSONObject(i);

                ModelAddFeederData modelAddFeederData = new ModelAddFeederData();
                modelAddFeederData.setFeeder_id(jsonObjectMeter.getString("meter_id"));
                modelAddFeederData.setMeter_name(jsonObjectMeter.getString("meter_name"));
                modelAddFeederData.setLast_reading(jsonObjectMeter.getString("reading"));
                modelAddFeederData.setReading_on(jsonObjectMeter.getString("last_update"));
                modelAddFeederData.setStatus(jsonObjectMeter.getInt("status"));
                // Each row starts empty, which both the submit check and meterReadingJsonArray
                // treat as not entered.
                modelAddFeederData.setNew_reading("");

                listFeederData.add(modelAddFeederData);
            }

            // The adapter receives this activity as its item-click listener.
            adapterAddFeederData = new AdapterAddFeederData(context, AddFeederDataFinalActivity.this, listFeederData);
            rvFeederData.setAdapter(adapterAddFeederData);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void addFeederDataVolleyMultiPart()
    {
        if (AppUtils.isNetworkAvailable(context))
        {
            // The dialog cannot be cancelled, so every response path below dismisses it: success,
            // server failure, bad JSON and network error.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null)
            {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is the base URL resource joined with the add-feeder-data path resource.
            String url = getString(R.string.url_base) + getString(R.string.url_add_feeder_data);

            Log.e("url_add_feeder_data", "****" + url);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>()
            {
                @Override
                public void onResponse(NetworkResponse response)
                {
                    // The body is decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    try
                    {
                        Log.e("url_add_feeder_data_res", "***" + resultResponse);

                        JSONObject jsonObjectSuccess = new JSONObject(resultResponse);
                        JSONObject jsonObjectCommandResult = jsonObjectSuccess.getJSONObject("commandResult");

                        // Success requires commandResult.success == 1; commandResult.data.meters
                        // is then read as a string and returned to the caller.
                        if (jsonObjectCommandResult.getInt("success") == 1)
                        {
                            pDialog.dismiss();

                            Toast.makeText(context, jsonObjectCommandResult.getString("message"), Toast.LENGTH_SHORT).show();

                            Intent intent=new Intent();
                            intent.putExtra("data", jsonObjectCommandResult.getJSONObject("data").getString("meters"));
                            // The result code is the literal 200, not RESULT_OK.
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
                        pDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    pDialog.dismiss();

                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    if (networkResponse == null)
                    {
                        // Classes are compared exactly, so only TimeoutError and NoConnectionError
                        // get their own messages. Any other error without a response, subclasses
                        // included, keeps "Unknown error".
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
                            // The error body must hold "status" and "message". Otherwise the
                            // JSONException leaves "Unknown error", even for 404. errorMessage is
                            // logged and shown to the user in a toast.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Only these four codes change the text. A 401 with message "Expired"
                            // yields "Expired Please login again", while a parsed 403 keeps
                            // "Unknown error".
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
                    Map<String, String> params = new HashMap<String, String>();
                    // Read when Volley builds the body, so site_id and selectedDate are the values
                    // held at send time; user_type is always "CSA".
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("date", selectedDate);
                    // The readings go as one form field holding the JSON array text;
                    // meterReadingJsonArray is built a second time for the log line.
                    params.put("feeder_readings", meterReadingJsonArray().toString());

                    Log.e("feeder_input", "****" + meterReadingJsonArray().toString());

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData()
                {
                    // No file parts are added, so the multipart body carries only the text fields
                    // from getParams.
                    return new HashMap<>();
                }
            };

            // The timeout is 40 seconds (40000 ms) with 0 retries, so a slow server ends in a
            // single TimeoutError and the request is not resent.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            //adding the request to volley
            requestQueue.add(multipartRequest);
        }
        else
        {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(int position, int type)
    {

    }

    /**
     * Returns false at the first row with an empty new reading and true otherwise, so an empty
     * list passes. Readings "120", "", "98" stop at index 1 and return false.
     */
    private boolean setValidationForUnitCount()
    {
        boolean isValid = false;

        for(int i=0; i<listFeederData.size(); i++)
        {
            Log.e("new reading", "**** " + i + " " + listFeederData.get(i).getNew_reading());
            if(listFeederData.get(i).getNew_reading().equalsIgnoreCase(""))
            {
                return isValid;
            }
        }

        isValid = true;

        return isValid;
    }

    /**
     * Builds {"feeder_id", "new_reading"} objects only for rows with a non-empty reading; rows
     * with "120" and "" give one object. After the submit check every row is filled, so all rows
     * are included.
     */
    private JSONArray meterReadingJsonArray()
    {
        JSONArray jsonArray = new JSONArray();
        try
        {
            for (int i=0; i<listFeederData.size(); i++)
            {
                if(!listFeederData.get(i).getNew_reading().equalsIgnoreCase(""))
                {
                    JSONObject jsonObjectFeeder = new JSONObject();
                    jsonObjectFeeder.put("feeder_id", listFeederData.get(i).getFeeder_id());
                    jsonObjectFeeder.put("new_reading", listFeederData.get(i).getNew_reading());

                    jsonArray.put(jsonObjectFeeder);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return jsonArray;
    }
}
