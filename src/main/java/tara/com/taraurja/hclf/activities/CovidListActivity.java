/*
 * Lists the consumers of one plant, filters them by typed text and opens a per-consumer screen.
 * Plants come from the stored app init data into two parallel lists: names for the spinner and ids
 * for requests. Choosing a plant stores its id in strSiteId and fetches that plant's consumers
 * through one shared request queue. Each load fills list, which the adapter shows and the search
 * filter rewrites, and listSaved, the full copy the filter reads from. A row tap opens
 * CovidQueActivity for that consumer, a call tap hands the number to onCallBtnClick, and a result
 * code of 200 from the opened screen reloads the list.
 */
package tara.com.taraurja.hclf.activities;

import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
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
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.adapters.AdapterCovidPending;
import tara.com.taraurja.hclf.models.Covid;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class CovidListActivity extends BaseActivity implements OnRecyclerViewItemListener, SearchView.OnQueryTextListener{

    RecyclerView recyclerView;
    AdapterCovidPending adapter;
    /**
     * list is what the adapter shows and what row positions index; the search filter clears and
     * refills it. listSaved holds every row of the last load and is only read by the filter, so
     * the two must be distinct list objects.
     */
    ArrayList<Covid> list;
    ArrayList<Covid> listSaved;

    ProgressBar progressbar;
    Menu menu;

    Spinner spinnerPlant;
    RelativeLayout rlPlant;
    TextView txtPlant;

    /**
     * Parallel to listPlantId: index i of one matches index i of the other, which is how a spinner
     * position maps to a site id.
     */
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;

    /**
     * Empty means no plant is chosen. The value is read for each request's params and passed on to
     * the opened screen.
     */
    String strSiteId = "";
    SearchView searchView;
    /**
     * Created on the first load and reused for every later one; it is stopped only in onDestroy.
     */
    private RequestQueue rQueue;

    @Override
    public int getResource() {
        return R.layout.activity_hclf_covid_consumers;
    }

    @Override
    public void initializeControls() {

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        adapter = new AdapterCovidPending(context, this);
        recyclerView.setAdapter(adapter);

        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        txtPlant = (TextView) findViewById(R.id.txtPlant);
        spinnerPlant = (Spinner) findViewById(R.id.spinnerPlant);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);

        setPlantSpinnerItems();
        setListener();
    }

    private void setListener() {

        // Tapping anywhere on the plant row opens the spinner's picker.
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strPlant));

                strSiteId = listPlantId.get(position);

                // When there are several sites, position 0 is the empty-id placeholder, and
                // picking it wipes the shown and saved rows instead of fetching. The null check
                // skips the wipe before the first load, while the lists are still null.
                if (strSiteId.equalsIgnoreCase("")) {
                    if (adapter != null && listSaved != null) {
                        list.clear();
                        listSaved.clear();
                        adapter.notifyDataSetChanged();
                    }
                } else getDataFromServer();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Reads the site array of the stored init data. With more than one site, a Select Plant entry
     * with an empty id goes first, so three sites give four items and position 1 maps to the first
     * site. A parse failure is caught before setAdapter, which leaves the spinner empty.
     */
    private void setPlantSpinnerItems() {

        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            String jsonInData = AppUtils.getAppInitData(context);
            JSONObject jsonObjectInData = new JSONObject(jsonInData);
            JSONArray jsonArraySite = jsonObjectInData.getJSONArray("site");

            if (jsonArraySite.length() > 1) {
                listPlantName.add("Select Plant");
                listPlantId.add("");
            }

            for (int i = 0; i < jsonArraySite.length(); i++) {
                JSONObject objects = jsonArraySite.getJSONObject(i);
                listPlantId.add(objects.getString("site_id"));
                // The name is cut before the first "(": "Alpha (North)" becomes "Alpha " with its
                // trailing space. A name without "(" is kept whole.
                String siteName = objects.getString("site_name");
                int cut = siteName.indexOf("(");
                listPlantName.add(cut >= 0 ? siteName.substring(0, cut) : siteName);
            }

            ArrayAdapter arrayAdapter1 = new ArrayAdapter(context, R.layout.row_spinner, listPlantName);
            arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(arrayAdapter1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts user_id and the current strSiteId to the consumer list endpoint, with the progress bar
     * shown until a callback hides it. Without a network only a toast appears and the current rows
     * stay.
     */
    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {

            progressbar.setVisibility(View.VISIBLE);
            // Lazy creation keeps a single queue across reloads, whether they come from the
            // spinner or from onActivityResult.
            if (rQueue == null) rQueue = Volley.newRequestQueue(context);

            String url = getString(R.string.url_base) + getString(R.string.url_get_consumer_call_data);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                progressbar.setVisibility(View.GONE);

                                JSONObject jObjMain = new JSONObject(resultResponse);
                                JSONObject jsonObject= jObjMain.getJSONObject("commandResult");
                                if(jsonObject.getInt("success") == 1){
                                    // Here data is read straight as an array. A data value that
                                    // isn't an array throws, and the catch only logs the trace.
                                    setData(jsonObject.getJSONArray("data"));
                                } else {
                                    Toast.makeText(context,jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressbar.setVisibility(View.GONE);
                    String message = "Unknown error";
                    // The mapping matches the call detail screen. With no HTTP response, only an
                    // exact TimeoutError or NoConnectionError class changes the text. With one,
                    // the body must parse with status and message; e.g. a 400 with message
                    // "Invalid site" shows "Invalid site Check your inputs".
                    if (error.networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        String result = new String(error.networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String msg = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", msg);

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
                    // Read when Volley asks for the params, so it holds the plant selected at that
                    // moment rather than when the request object was built.
                    params.put("site_id", strSiteId);
                    return params;
                }
            };
            // A 40000 ms timeout and zero retries, so there is a single attempt.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds both lists as new objects and assigns them only after every row has parsed. A row
     * missing any of the eleven keys therefore throws before the fields change, and the previous
     * rows stay on screen.
     */
    private void setData(JSONArray jsonArray) {

        try {
            ArrayList<Covid> newList = new ArrayList<>(jsonArray.length());
            ArrayList<Covid> newSaved = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Covid map = new Covid();
                map.setConsumer_id(object.getString("consumer_id"));
                map.setConsumer_name(object.getString("consumer_name"));
                map.setConsumer_connection_id(object.getString("consumer_connection_id"));
                map.setConsumer_status(object.getString("consumer_status"));
                map.setEntry_by(object.getString("entry_by"));
                map.setRemark(object.getString("remark"));
                map.setCovid19_status(object.getString("covid19_status"));
                map.setMobile_no(object.getString("mobile_no"));
                map.setTotal_calls(object.getString("total_calls"));
                map.setTimestamp(object.getString("timestamp"));
                map.setSite_id(object.getString("site_id"));
                // The same Covid objects go into both lists; only the containers are separate, so
                // filtering never drops rows from listSaved.
                newList.add(map);
                newSaved.add(map);
            }
            list = newList;
            listSaved = newSaved;
            // Search text typed before this load is not reapplied; the full new list is shown.
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position indexes list, which after filtering is the filtered list, so a tap maps to the row
     * shown. Type 1 opens CovidQueActivity with request code 100, type 2 passes the row's mobile
     * number to onCallBtnClick, and other types are ignored.
     */
    @Override
    public void onItemClick(int type, int position) {
        
        if(type == 1) {
            Intent intent1 = new Intent(context, CovidQueActivity.class);
            intent1.putExtra("consumer_id", list.get(position).getConsumer_id());
            intent1.putExtra("consumer_name", list.get(position).getConsumer_name());
            intent1.putExtra("conn_id", list.get(position).getConsumer_connection_id());
            intent1.putExtra("mobile_no", list.get(position).getMobile_no());
            // This is the current spinner selection, not the row's own site_id field.
            intent1.putExtra("site_id", strSiteId);
            startActivityForResult(intent1, 100);
        } else if(type == 2) {
            onCallBtnClick(list.get(position).getMobile_no());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only on the custom result code 200, not RESULT_OK. CovidQueActivity
        // finishes without setting a result, so returning from it does not reload.
        if (requestCode == 100 && resultCode == 200) {
            getDataFromServer();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu and search view in fields and makes this activity receive each change of
        // the query text.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        this.menu = menu;

        MenuItem searchItem = menu.findItem(R.id.searchview);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    /**
     * Filters on every keystroke. It empties list and refills it from listSaved with rows whose
     * name, connection id, status or mobile number contains the text, ignoring case. E.g. "98"
     * keeps a row with mobile 9812345678, and empty text puts back every saved row.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        // nothing to filter until data has been loaded
        if (list == null || listSaved == null) {
            return true;
        }

        // list is cleared in place before refilling, which works only because listSaved is a
        // different list.
        adapter.clear();
        list.clear();

        if (newText.length() > 0) {

            for (int j = 0; j < listSaved.size(); j++) {

                String conName = listSaved.get(j).getConsumer_name().toLowerCase();
                String connId = listSaved.get(j).getConsumer_connection_id().toLowerCase();
                String status = listSaved.get(j).getConsumer_status().toLowerCase();
                String mobileNo = listSaved.get(j).getMobile_no().toLowerCase();

                if (conName.contains(newText.toLowerCase()) || connId.contains(newText.toLowerCase()) || mobileNo.contains(newText.toLowerCase()) || status.contains(newText.toLowerCase())) {
                    list.add(listSaved.get(j));
                }
            }
            adapter.setItems(list);
        } else {
            list.addAll(listSaved);
            adapter.setItems(list);
        }

        return true;
    }

    /**
     * Submitting adds nothing, since the text was already applied on change; returning true marks
     * the event as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The queue is null if no load was ever started, e.g. when no plant was chosen or there
        // was no network.
        if (rQueue != null) {
            rQueue.stop();
        }
        super.onDestroy();
    }
}
