/*
 * Shows the call history of one consumer. On start the screen reads the consumer's name,
 * connection id and id from the launching intent, titles itself with the first two, and posts the
 * id together with the agent id to the server. A successful reply's data array becomes a list of
 * entries with remark, timestamp and author, which the adapter displays; failures end in a toast.
 * The close button only finishes the screen, and row clicks do nothing.
 */
package tara.com.taraurja.hclf.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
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
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterCovidCallDetail;
import tara.com.taraurja.hclf.models.Covid;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class CovidCallDetailActivity extends BaseActivity implements OnRecyclerItemClickListener{

    RecyclerView recyclerView;
    AdapterCovidCallDetail adapter;
    /**
     * Rebuilt on each successful load in setData and then handed to the adapter; it is null until
     * the first reply arrives.
     */
    ArrayList<Covid> list;

    TextView txtHeader;
    ProgressBar progressbar;

    @Override
    public int getResource() {
        return R.layout.activity_covid_call_detail;
    }

    @Override
    public void initializeControls() {

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        // The activity passes itself as the click listener, but onItemClick ignores every click.
        adapter = new AdapterCovidCallDetail(context, this);
        recyclerView.setAdapter(adapter);

        txtHeader = (TextView) findViewById(R.id.txtHeader);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);

        setListener();

        Bundle bundle = getIntent().getExtras();
        // Without extras no header is set and no request is made, so the list stays empty.
        if(bundle !=null) {
            // A missing key makes getString return null, and string concatenation prints it as the
            // text null, e.g. "null - 1234".
            txtHeader.setText(bundle.getString("consumer_name") + " - " + bundle.getString("conn_id"));
            getDataFromServer(bundle.getString("consumer_id"));
        }

    }

    private void setListener() {

        findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Posts user_id and consumer_id as multipart fields and shows the progress bar until one of
     * the two callbacks hides it. Without a network it only shows a toast and sends nothing.
     */
    private void getDataFromServer(final String cons_id) {
        if (AppUtils.isNetworkAvailable(context)) {

            progressbar.setVisibility(View.VISIBLE);
            // A new queue is made for each call and stopped in both callbacks, so its dispatcher
            // threads end once this single request is answered.
            final RequestQueue rQueue = Volley.newRequestQueue(context);

            String url = getString(R.string.url_base) + getString(R.string.url_get_consumer_call_by_consumer);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            rQueue.stop();
                            String resultResponse = new String(response.data);
                            try {
                                progressbar.setVisibility(View.GONE);

                                // The reply is expected as {"commandResult": {"success", "data",
                                // "message"}}. A missing key or bad JSON lands in the catch, which
                                // logs the trace and leaves the list unchanged.
                                JSONObject jObjMain = new JSONObject(resultResponse);
                                JSONObject jsonObject = jObjMain.getJSONObject("commandResult");
                                if (jsonObject.getInt("success") == 1) {
                                    // data is read as text here, so the array is turned into a
                                    // string and parsed again in setData.
                                    setData(jsonObject.getString("data"));
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    rQueue.stop();
                    progressbar.setVisibility(View.GONE);
                    // This message is logged and shown to the user as a toast.
                    String message = "Unknown error";
                    // With no HTTP response the cause is picked by exact class match, so a
                    // subclass of TimeoutError or NoConnectionError keeps the Unknown error text.
                    if (error.networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        String result = new String(error.networkResponse.data);
                        try {
                            // The error body must be JSON with both status and message. If it
                            // isn't, the JSONException leaves message at Unknown error, even for a
                            // 404.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String msg = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", msg);

                            // For example, a 401 whose body message is "Session expired" gives
                            // "Session expired Please login again". Any status code other than
                            // these four keeps Unknown error.
                            if (error.networkResponse.statusCode == 404) {
                                message = "Resource not found";
                            } else if (error.networkResponse.statusCode == 401) {
                                message = msg + " Please login again";
                            } else if (error.networkResponse.statusCode == 400) {
                                message = msg + " Check your inputs";
                            } else if (error.networkResponse.statusCode == 500) {
                                message = msg + " Something is getting wrong";
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", message);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // cons_id is the value captured when getDataFromServer was called.
                    params.put("consumer_id", cons_id);
                    return params;
                }
            };
            // 40 s becomes a 40000 ms timeout with zero retries, so the request is sent once and
            // fails if no answer comes within 40 s. The backoff multiplier has no effect without
            // retries.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every row must carry remark, timestamp and entry_by. One missing key throws, the partly
     * built list never reaches the adapter, and the screen keeps its previous rows.
     */
    private void setData(String data) {

        try {

            JSONArray jsonArray = new JSONArray(data);

            list = new ArrayList(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                Covid map = new Covid();
                map.setRemark(object.getString("remark"));
                map.setTimestamp(object.getString("timestamp"));
                map.setEntry_by(object.getString("entry_by"));
                list.add(map);
            }
            adapter.setItems(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows here are read-only; the listener exists only because the adapter's constructor takes
     * one.
     */
    @Override
    public void onItemClick(int position) {
    }
}
