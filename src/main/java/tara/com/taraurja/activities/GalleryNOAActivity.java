/*
 * Loads gallery pictures from the server, grouped by "date" or "noa", and shows them in a
 * three-column grid with a full-width header per plant. The first load runs in init, and each tap
 * on the Date or NOA card sets strGroupBy and loads again. Every response is kept in dataArray,
 * and setGalleryData flattens it into arrayList and arrayListViewType. The sort toggle only
 * rebuilds from dataArray, so reordering needs no network. The adapter holds these same two lists,
 * so they are cleared and refilled in place and then announced with notifyDataSetChanged. Logout
 * closes the screen; onDestroy unregisters the receiver and stops the request queue.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import tara.com.taraurja.adapters.AdapterGallerySiteWise;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGallery;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Plant photo gallery, one header per plant followed by its pictures. Pictures are captioned by
 * date (Date card) or by nature of activity (NOA card); the sort icon flips the order of the
 * pictures inside each plant. A tapped picture opens in FullImageActivity.
 */
public class GalleryNOAActivity extends AppCompatActivity implements OnCustomItemClicListener {
    /**
     * The activity itself, used for toasts, the request queue, the adapter and intents.
     */
    Context context;
    Toolbar toolbar;
    CardView cvDate, cvNOA;
    LinearLayout llSort;
    ImageView imgSort;
    ProgressBar progressbar;
    TextView txtMsg;
    RecyclerView rvGallery;
    /**
     * Built once over arrayList and arrayListViewType. Those lists must be refilled in place,
     * never replaced, or the adapter would keep showing the old ones.
     */
    AdapterGallerySiteWise adapterGallery;
    BroadcastReceiver broadcastReceiver;
    RequestQueue requestQueue;

    /**
     * Mixed list for the adapter: a ModelPlant header (view type 1) then its ModelGallery items
     * (view type 2). arrayListViewType runs in step with it.
     */
    ArrayList<Object> arrayList = new ArrayList<>();
    ArrayList<Integer> arrayListViewType = new ArrayList<>();

    /**
     * The last response, kept so the sort icon can re-order without a reload.
     */
    JSONArray dataArray = new JSONArray();
    /**
     * "date" or "noa"; sent to the server and used for the picture captions.
     */
    String strGroupBy = "date";
    /**
     * Reverses only the order of pictures inside each plant; plants stay in the order the server
     * returns them.
     */
    boolean isReversed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_noa);
        context = this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        cvDate = findViewById(R.id.cvDate);
        cvNOA = findViewById(R.id.cvNOA);
        llSort = findViewById(R.id.llSort);
        imgSort = findViewById(R.id.imgSort);
        progressbar = findViewById(R.id.progressbar);
        txtMsg = findViewById(R.id.txtMsg);

        rvGallery = findViewById(R.id.rvGallery);
        // Three columns; the span lookup below decides how many each row uses.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Plant headers take the whole row; pictures sit three to a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A picture (type 2) takes one column, and anything else takes all three. So a
                // header always starts its own row: a plant with four pictures fills one row of
                // three, puts the fourth alone on the next, and the next header begins a fresh
                // row.
                return arrayListViewType.get(position) == 2 ? 1 : 3;
            }
        });
        rvGallery.setLayoutManager(gridLayoutManager);
        adapterGallery = new AdapterGallerySiteWise(context, this, arrayList, arrayListViewType);
        rvGallery.setAdapter(adapterGallery);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        // First load, grouped by "date".
        getGalleryVolleyMultiPart();
    }

    private void setToolbar() {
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

    private void setListener() {
        cvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server does the grouping, so changing the group needs a new request; the
                // sort direction carries over.
                strGroupBy = "date";
                getGalleryVolleyMultiPart();
            }
        });

        cvNOA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strGroupBy = "noa";
                getGalleryVolleyMultiPart();
            }
        });

        llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReversed = !isReversed;
                // Turns the icon upside down while reversed, so the icon shows the current order.
                imgSort.setRotation(isReversed ? 180 : 0);
                setGalleryData();
            }
        });
    }

    /**
     * Posts group_by; reads commandResult.data: [{site_id, site_name, images: [{image_id,
     * image_url, activity_nature, timestamp (yyyy-MM-dd ...)}]}].
     */
    private void getGalleryVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            // Created once on first use and reused for later requests; onDestroy stops it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + "get-gallery-images";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // Decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    progressbar.setVisibility(View.GONE);
                    try {
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        // On success the data replaces dataArray; otherwise dataArray is emptied
                        // and the server message shown. Both paths rebuild, so old pictures do not
                        // linger after a failed reply. If the body cannot be parsed, the catch
                        // leaves the previous grid as it was.
                        if (commandResult.getInt("success") == 1) {
                            dataArray = commandResult.getJSONArray("data");
                        } else {
                            dataArray = new JSONArray();
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                        setGalleryData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressbar.setVisibility(View.GONE);
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // With no HTTP response, the exact error class picks the text; any other class
                    // keeps "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with "status" and "message". Otherwise the
                        // JSONException is caught and "Unknown error" stays, even for a 404. Codes
                        // other than 404, 401, 400 and 500 also keep "Unknown error".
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
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Sent as text form parts: the agent id, the fixed user type CSA and the
                    // current grouping.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("group_by", strGroupBy);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts; the request carries only the text parameters.
                    return new HashMap<>();
                }
            };
            // 40-second timeout with zero retries, so each tap makes exactly one attempt.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            // Offline: no request is made and the grid keeps whatever it showed.
            progressbar.setVisibility(View.GONE);
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setGalleryData() {
        // Both lists are emptied together, so they stay the same length as they refill.
        arrayList.clear();
        arrayListViewType.clear();
        try {
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject siteObj = dataArray.getJSONObject(i);
                JSONArray imageArray = siteObj.getJSONArray("images");
                // A plant with no pictures gets no header at all.
                if (imageArray.length() == 0) {
                    continue;
                }
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                arrayList.add(modelPlant);
                arrayListViewType.add(1);

                for (int j = 0; j < imageArray.length(); j++) {
                    // When reversed, j counts from the end. With three pictures, j = 0, 1, 2 reads
                    // indexes 2, 1, 0.
                    JSONObject imageObj = imageArray.getJSONObject(isReversed ? imageArray.length() - 1 - j : j);
                    ModelGallery modelGallery = new ModelGallery();
                    modelGallery.setImage_id(imageObj.getString("image_id"));
                    // Only spaces are encoded, as %20, before the address is stored.
                    modelGallery.setImgUrl(imageObj.getString("image_url").replace(" ", "%20"));
                    modelGallery.setActivity_nature(imageObj.getString("activity_nature"));
                    modelGallery.setTimestamp(imageObj.getString("timestamp"));
                    modelGallery.setSite_id(siteObj.getString("site_id"));
                    modelGallery.setSite_name(siteObj.getString("site_name"));
                    modelGallery.setGroupBy(strGroupBy);
                    // The position shown within its plant; when reversed, this differs from the
                    // index in the server array.
                    modelGallery.setPosition(j);
                    arrayList.add(modelGallery);
                    arrayListViewType.add(2);
                }
            }
        } catch (Exception e) {
            // A missing field stops the loop here, keeping the rows already built; the grid is
            // still refreshed below.
            e.printStackTrace();
        }
        adapterGallery.notifyDataSetChanged();
        // No rows, whether from no data, plants without pictures or a failure, shows the message
        // view instead of the grid.
        if (arrayList.size() > 0) {
            txtMsg.setVisibility(View.GONE);
            rvGallery.setVisibility(View.VISIBLE);
        } else {
            txtMsg.setVisibility(View.VISIBLE);
            rvGallery.setVisibility(View.GONE);
        }
    }

    /**
     * Code 1 is a tap on a picture; header rows report nothing.
     */
    @Override
    public void onItemClickListener(int position, int type) {
        // Acts only when the row is a picture, so taps reported on header rows do nothing.
        if (type == 1 && arrayList.get(position) instanceof ModelGallery) {
            Intent intent = new Intent(context, FullImageActivity.class);
            intent.putExtra("url", ((ModelGallery) arrayList.get(position)).getImgUrl());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            // Stops the queue's dispatchers; the queue is null if no request was ever made.
            requestQueue.stop();
        }
    }
}
