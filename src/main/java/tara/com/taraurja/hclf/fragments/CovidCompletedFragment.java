/*
 * Shows the completed COVID consumer calls for one plant and lets the user search them locally.
 * The plant spinner, filled from the stored app-init JSON, sets strSiteId, and getDataFromServer
 * posts that id with the agent id to the server. setData turns the returned array into Covid items
 * and stores them twice: listSaved keeps the whole batch, and list holds what the adapter shows.
 * onQueryTextChange rebuilds list from listSaved for each query, and onItemClick reads list by
 * adapter position, so the two lists must stay in step.
 */
package tara.com.taraurja.hclf.fragments;

import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.activities.CovidCallDetailActivity;
import tara.com.taraurja.hclf.adapters.AdapterCovidCompleted;
import tara.com.taraurja.hclf.models.Covid;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class CovidCompletedFragment extends BaseFragment implements OnRecyclerViewItemListener, SearchView.OnQueryTextListener {

    RecyclerView recyclerView;
    /**
     * Items currently shown by the adapter; onItemClick indexes this list, so it must match the
     * adapter's positions after each search.
     */
    ArrayList<Covid> list = new ArrayList<>();
    /**
     * Full unfiltered batch from the last successful fetch; search always filters from here, never
     * from list.
     */
    ArrayList<Covid> listSaved = new ArrayList<>();
    private RequestQueue requestQueue;
    AdapterCovidCompleted adapter;
    Menu menu;
    SearchView searchView;

    ProgressBar progressbar;
    RelativeLayout rlPlant;
    TextView txtPlant;
    Spinner spinnerPlant;
    /**
     * Parallel lists indexed by spinner position: listPlantName.get(i) is shown and
     * listPlantId.get(i) is the site id sent to the server.
     */
    ArrayList<String> listPlantName, listPlantId;
    /**
     * Site id sent as site_id; an empty value means the "Select Plant" placeholder is chosen.
     */
    String strSiteId = "";

    @Override
    public int getResource() {
        return R.layout.fragment_covid_recycler;
    }

    @Override
    public void initializeControls() {
        init();
        setHasOptionsMenu(true);
    }

    @Override
    public void refreshData() {
        // Both lists are emptied before the new fetch, so until setData runs a search query
        // matches nothing.
        list.clear();
        listSaved.clear();

        getDataFromServer();
    }

    @Override
    public void onDestroy() {
        // The queue is stopped and set to null, so a later getDataFromServer builds a fresh queue
        // instead of adding to a stopped one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void init() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        adapter = new AdapterCovidCompleted(context, this);
        recyclerView.setAdapter(adapter);

        rlPlant = (RelativeLayout) view.findViewById(R.id.rlPlant);
        txtPlant = (TextView) view.findViewById(R.id.txtPlant);
        spinnerPlant = (Spinner) view.findViewById(R.id.spinnerPlant);

        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

        // The stored site id must be read before setPlantSpinnerItems, which uses it to choose the
        // spinner's starting position.
        strSiteId = AppUtils.getSiteId(context);
        setPlantSpinnerItems();

        getDataFromServer();
        setListener();
    }

    //this method is used to set onclick listeners
    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row opens the spinner's dropdown, not only the small spinner view.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strPlant));
                // Position i in the spinner is also the index into listPlantId, because both lists
                // are filled in the same order.
                strSiteId = listPlantId.get(i);

                // The placeholder has an empty id, so choosing it clears the shown data instead of
                // asking the server for an empty site.
                if (strSiteId.equalsIgnoreCase("")) {
                    if (adapter != null && listSaved != null) {
                        list.clear();
                        listSaved.clear();

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //this method is used to set data in spinner
    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            JSONObject jsonObjectLogin = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArraySite = jsonObjectLogin.getJSONArray("site");
            // The placeholder is added only when there is more than one site; with a single site,
            // position 0 is that site and it is fetched directly.
            if (jsonArraySite.length() > 1) {
                listPlantName.add("Select Plant");
                listPlantId.add("");
            }

            for (int i = 0; i < jsonArraySite.length(); i++) {
                JSONObject jsonObject = jsonArraySite.getJSONObject(i);
                listPlantId.add(jsonObject.getString("site_id"));

                String siteName = jsonObject.getString("site_name");
                // Names are cut at the first parenthesis, so "North (Main)" becomes "North " with
                // its trailing space; names without one are kept whole.
                listPlantName.add(siteName.indexOf("(") >= 0 ? siteName.substring(0, siteName.indexOf("(")) : siteName);
            }

            ArrayAdapter<String> plantAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(plantAdapter);
            // Starts on the stored plant, so its first report does not pick the placeholder.
            spinnerPlant.setSelection(Math.max(listPlantId.indexOf(strSiteId), 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataFromServer() {
        // Without a network the user sees only a toast; the lists and progress bar are left as
        // they were.
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            // The queue is created lazily and reused by later fetches until onDestroy clears it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_get_consumer_call_data);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);

                            try {
                                // The progress bar is hidden first, so it disappears even when
                                // parsing below throws.
                                progressbar.setVisibility(View.GONE);

                                JSONObject jsonObject = new JSONObject(resultResponse);

                                JSONObject jsonObjectResult = jsonObject.getJSONObject("commandResult");
                                int success = jsonObjectResult.getInt("success");
                                // Only success equal to 1 replaces the data; any other value shows
                                // the server's message and keeps the old items.
                                if (success == 1) {
                                    JSONArray jsonArray = jsonObjectResult.getJSONArray("data");
                                    setData(jsonArray);
                                } else {
                                    Toast.makeText(context, jsonObjectResult.getString("message"), Toast.LENGTH_SHORT).show();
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

                    // The message built here is only logged, never shown to the user.
                    String errorMessage = "Unknown error";

                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse == null) {
                        // Exact class comparison, so a subclass of these errors keeps "Unknown
                        // error".
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // If the error body is not JSON, or lacks status or message, the
                        // JSONException is caught and the message stays "Unknown error".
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
                                // For example, a 401 with message "Token expired" gives "Token
                                // expired Please login again"; status codes not listed here keep
                                // "Unknown error".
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
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", AppUtils.getAgentId(context));
                    // strSiteId is read when Volley asks for the params, so it carries the plant
                    // chosen at that moment.
                    params.put("site_id", strSiteId);
                    // The filter value limits the server's reply to completed calls.
                    params.put("filter", "Complete");
                    params.put("type", AppUtils.getCovidType(context));

                    return params;
                }
            };

            // 40 seconds is 40000 ms; with 0 retries, a single slow attempt ends in a
            // TimeoutError.
            int timeout = (int) TimeUnit.SECONDS.toMillis(40);//40 seconds timeout
            request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray jsonArray) {
        try {
            // New lists are built and swapped in only after every row parses, so a failure keeps
            // the previous data intact.
            ArrayList<Covid> newList = new ArrayList<>(jsonArray.length());
            ArrayList<Covid> newListSaved = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectData = jsonArray.getJSONObject(i);

                Covid covid = new Covid();
                // Every key must be present. One missing key throws, the whole batch is dropped,
                // and the adapter and both lists keep their previous items.
                covid.setConsumer_id(jsonObjectData.getString("consumer_id"));
                covid.setConsumer_name(jsonObjectData.getString("consumer_name"));
                covid.setConsumer_connection_id(jsonObjectData.getString("consumer_connection_id"));
                covid.setConsumer_status(jsonObjectData.getString("consumer_status"));
                covid.setEntry_by(jsonObjectData.getString("entry_by"));
                covid.setRemark(jsonObjectData.getString("remark"));
                covid.setCovid19_status(jsonObjectData.getString("covid19_status"));
                covid.setMobile_no(jsonObjectData.getString("mobile_no"));
                covid.setTotal_calls(jsonObjectData.getString("total_calls"));
                covid.setTimestamp(jsonObjectData.getString("timestamp"));
                covid.setSite_id(jsonObjectData.getString("site_id"));

                newList.add(covid);
                // Both lists hold the same Covid objects, not copies.
                newListSaved.add(covid);
            }

            // Replacing the references drops any active search filter; the adapter then shows the
            // full new batch.
            list = newList;
            listSaved = newListSaved;
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int which, int position) {
        //which 1 = item view click

        if (which == 1) {
            Intent intent = new Intent(context, CovidCallDetailActivity.class);
            intent.putExtra("consumer_id", list.get(position).getConsumer_id());
            intent.putExtra("consumer_name", list.get(position).getConsumer_name());
            intent.putExtra("conn_id", list.get(position).getConsumer_connection_id());
            // Request code 100 tags the result returned from the detail screen.
            startActivityForResult(intent, 100);
        }

        //which 2 = call button click
        if (which == 2) {
            // The mobile number of the clicked row is passed on to place a call.
            onCallBtnClick(list.get(position).getMobile_no());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        this.menu = menu;
        // The action view of the search menu item is the SearchView whose text changes drive
        // onQueryTextChange.
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.searchview));
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves the submit to the SearchView's default handling; filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Results are rebuilt from scratch on each keystroke, starting from an empty list.
        list.clear();
        adapter.clear();

        if (s.length() > 0) {
            for (int i = 0; i < listSaved.size(); i++) {
                String name = listSaved.get(i).getConsumer_name().toLowerCase();
                String connId = listSaved.get(i).getConsumer_connection_id().toLowerCase();
                String status = listSaved.get(i).getConsumer_status().toLowerCase();
                String mob = listSaved.get(i).getMobile_no().toLowerCase();

                // Case-insensitive substring match on name, connection id, mobile number or
                // status; for example "98" keeps a row whose mobile is "9876543210".
                if (name.contains(s.toLowerCase())
                        || connId.contains(s.toLowerCase())
                        || mob.contains(s.toLowerCase())
                        || status.contains(s.toLowerCase())) {
                    list.add(listSaved.get(i));
                }
            }

            if (adapter != null) {
                adapter.setItems(list);
            }
        } else {
            // An empty query restores the full saved batch.
            list.addAll(listSaved);

            if (adapter != null) {
                adapter.setItems(list);
            }
        }

        // Returning true marks the text change as handled here.
        return true;
    }
}
