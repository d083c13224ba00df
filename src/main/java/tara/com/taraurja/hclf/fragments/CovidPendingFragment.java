/*
 * Shows the pending consumer calls for one plant in a searchable list, and lets the agent open a
 * questionnaire, dial a consumer, or record why a call failed. The plant spinner is filled from
 * the stored app init data. Its selected site id, kept in strSiteId, drives a POST whose result
 * setData turns into Covid models. listSaved holds every fetched row, and list holds what the
 * adapter shows, which onQueryTextChange rebuilds from listSaved. Row taps arrive through
 * onItemClick with a view id that picks the action, and a not-connected reason is posted to the
 * server, after which a refresh broadcast is sent.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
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
import tara.com.taraurja.hclf.activities.CovidQueActivity;
import tara.com.taraurja.hclf.activities.CovidQueNewActivity;
import tara.com.taraurja.hclf.adapters.AdapterCovidPending;
import tara.com.taraurja.hclf.models.Covid;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Receives row events from AdapterCovidPending as the OnRecyclerViewItemListener and search text
 * as the SearchView listener, so both callbacks act on the same pair of lists.
 */
public class CovidPendingFragment extends BaseFragment implements OnRecyclerViewItemListener, SearchView.OnQueryTextListener {
    RecyclerView recyclerView;
    AdapterCovidPending adapter;
    /**
     * Rows currently handed to the adapter; after a search it is a subset of listSaved, and
     * positions from onItemClick index into it.
     */
    ArrayList<Covid> list = new ArrayList<>();
    /**
     * Full result of the last fetch, used as the source every time the search text changes.
     */
    ArrayList<Covid> listSaved = new ArrayList<>();
    RelativeLayout rlPlant;
    TextView txtPlant;
    Spinner spinnerPlant;
    /**
     * Kept index-aligned with listPlantId, so the spinner position i names the site whose id is
     * listPlantId.get(i).
     */
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * Site id sent with every fetch and passed to the questionnaire; an empty value means the
     * placeholder plant is selected.
     */
    String strSiteId="";
    /**
     * Raw questions_arr string from the last successful fetch, forwarded unparsed to the
     * questionnaire activities.
     */
    String strQuestionsArr;
    Menu menu;
    SearchView searchView;
    ProgressBar progressbar;

    @Override
    public int getResource() {
        return R.layout.fragment_covid_recycler;
    }

    @Override
    public void initializeControls() {
        init();
        // Without this call onCreateOptionsMenu is not invoked, so the search view and its
        // listener would never be set up.
        setHasOptionsMenu(true);
    }
    @Override
    public void refreshData() {
        // Both lists are emptied before the new request, so a failed fetch leaves them empty.
        list.clear();
        listSaved.clear();
        getDataFromServer();
    }
    private void init() {
        // Views are looked up first because setPlantSpinnerItems and getDataFromServer both touch
        // spinnerPlant and progressbar.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterCovidPending(context, this);
        recyclerView.setAdapter(adapter);
        rlPlant = view.findViewById(R.id.rlPlant);
        txtPlant = view.findViewById(R.id.txtPlant);
        spinnerPlant = view.findViewById(R.id.spinnerPlant);
        progressbar=view.findViewById(R.id.progressbar);
        // Read before the spinner is filled, because setPlantSpinnerItems uses this id to choose
        // the starting selection.
        strSiteId = AppUtils.getSiteId(context);
        setPlantSpinnerItems();
        getDataFromServer();
        // Attached last, after the adapter and initial selection are in place.
        setListener();
    }
    private void setListener() {
        // The whole plant row opens the spinner's dropdown, not just the spinner itself.
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String strSelectedPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strSelectedPlant));
                // Position i maps straight to an id because the names and ids were added in the
                // same order, including the placeholder at index 0.
                strSiteId = listPlantId.get(i);
                // Choosing the placeholder clears the screen without a request; any real site
                // triggers a fresh fetch for that site.
                if(strSiteId.equalsIgnoreCase("")){
                    if (adapter != null && listSaved != null) {
                        list.clear();
                        listSaved.clear();
                        // setItems is not called here; the adapter is only told that its data
                        // changed after both lists are emptied.
                        adapter.notifyDataSetChanged();
                    }
                }
                else{
                    getDataFromServer();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    /**
     * Builds the parallel name and id lists from the "site" array in the saved init data. A JSON
     * error anywhere is caught and printed, which can leave the spinner without an adapter.
     */
    private void setPlantSpinnerItems() {
        try {
            this.listPlantName = new ArrayList();
            this.listPlantId = new ArrayList();
            JSONObject jsonObjectInitData = new JSONObject(AppUtils.getAppInitData(this.context));
            JSONArray jsonArraySite = jsonObjectInitData.getJSONArray("site");
            // A placeholder is added only when there is a choice: with three sites the spinner has
            // four entries, while with one site it has just that site, already selected.
            if (jsonArraySite.length() > 1) {
                this.listPlantName.add("Select Plant");
                this.listPlantId.add("");
            }
            for (int i = 0; i < jsonArraySite.length(); i++) {
                JSONObject jsonObjectSite = jsonArraySite.getJSONObject(i);
                listPlantId.add(jsonObjectSite.getString("site_id"));
                // Only the text before the first "(" is shown, so "North (NB)" becomes "North ". A
                // name without "(" is shown whole.
                String siteName = jsonObjectSite.getString("site_name");
                listPlantName.add(siteName.indexOf("(") >= 0 ? siteName.substring(0, siteName.indexOf("(")) : siteName);
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this.context, R.layout.row_spinner, this.listPlantName);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(spinnerArrayAdapter);
            // Starts on the stored plant, so its first report does not pick the placeholder.
            spinnerPlant.setSelection(Math.max(listPlantId.indexOf(strSiteId), 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing but show a toast when offline; otherwise shows the progress bar and queues one
     * POST whose callbacks hide it again.
     */
    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            RequestQueue requestQueue = AppUtils.getRequestQueue(context);
            String URL = getString(R.string.url_base) + getString(R.string.url_get_consumer_call_data);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse = new String(response.data);
                    try {
                        progressbar.setVisibility(View.GONE);
                        // A success response is expected as an object under commandResult with an
                        // integer success flag; anything else lands in the catch below.
                        JSONObject jsonResultObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                        int success = jsonResultObject.getInt("success");
                        if (success == 1) {
                            // The list is set before questions_arr is read, so a response missing
                            // questions_arr still shows its rows while strQuestionsArr keeps its
                            // earlier value.
                            setData(jsonResultObject.getJSONArray("data"));
                            strQuestionsArr = jsonResultObject.getString("questions_arr");
                        } else {
                            // A success value other than 1 shows the server's message and leaves
                            // the current lists as they are.
                            Toast.makeText(context, jsonResultObject.getString("message"), Toast.LENGTH_SHORT).show();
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
                    // This message is only logged here; the fetch shows no toast on error.
                    String errorMessage = "Unknown error";
                    // No network response means the failure happened before the server replied, so
                    // only the error class can tell timeout from no connection.
                    if (error.networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(error.networkResponse.data);
                        try {
                            // The status-code branches sit inside the try, so an error body
                            // without JSON status and message keeps "Unknown error" even for a
                            // 404.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            if (error.networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (error.networkResponse.statusCode == 401) {
                                // For a 401 with message "Session expired", this yields "Session
                                // expired Please login again".
                                errorMessage = message + " Please login again";
                            } else if (error.networkResponse.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (error.networkResponse.statusCode == 500) {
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
                    // The list is filtered on the server: the agent id, the current strSiteId, the
                    // fixed filter "Pending" and the stored covid type make up the request.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", strSiteId);
                    params.put("filter", "Pending");
                    params.put("type", AppUtils.getCovidType(context));
                    return params;
                }
            };
            // Allows 40 seconds for the response with zero retries, so a slow server produces one
            // timeout error rather than repeated posts.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Parses every row into a Covid model and adds the same object to both lists. The new lists
     * replace the old ones only after the whole array parses, so a bad row leaves the previous
     * data and adapter unchanged.
     */
    private void setData(JSONArray jsonArray) {
        try {
            ArrayList<Covid> newList=new ArrayList<>(jsonArray.length());
            ArrayList<Covid> newListSaved=new ArrayList<>(jsonArray.length());
            for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                Covid model=new Covid();
                model.setConsumer_id(jsonObject.getString("consumer_id"));
                model.setConsumer_name(jsonObject.getString("consumer_name"));
                model.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                model.setConsumer_status(jsonObject.getString("consumer_status"));
                model.setEntry_by(jsonObject.getString("entry_by"));
                model.setRemark(jsonObject.getString("remark"));
                model.setCovid19_status(jsonObject.getString("covid19_status"));
                model.setMobile_no(jsonObject.getString("mobile_no"));
                model.setTotal_calls(jsonObject.getString("total_calls"));
                model.setTimestamp(jsonObject.getString("timestamp"));
                model.setSite_id(jsonObject.getString("site_id"));
                newList.add(model);
                newListSaved.add(model);
            }
            list=newList;
            listSaved=newListSaved;
            // The adapter receives the visible list, not listSaved, so later filtering can change
            // what it shows without losing rows.
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int viewId, int position) {
        // The view id comes from the adapter and selects the action: 1 opens the questionnaire, 2
        // dials, and 3 asks for a not-connected reason.
        switch (viewId) {
            case 1:     //List Item
                // An exact case-insensitive match on "Covid -19 Part-1" opens CovidQueActivity;
                // any other type, including an empty one, opens CovidQueNewActivity with the same
                // extras.
                if(AppUtils.getCovidType(context).equalsIgnoreCase("Covid -19 Part-1")){
                    Intent covidQueIntent=new Intent(context, CovidQueActivity.class);
                    covidQueIntent.putExtra("consumer_id",list.get(position).getConsumer_id());
                    covidQueIntent.putExtra("consumer_name",list.get(position).getConsumer_name());
                    covidQueIntent.putExtra("conn_id",list.get(position).getConsumer_connection_id());
                    covidQueIntent.putExtra("mobile_no",list.get(position).getMobile_no());
                    covidQueIntent.putExtra("site_id", strSiteId);
                    covidQueIntent.putExtra("questions_arr", strQuestionsArr);
                    // Both questionnaire activities are started with request code 100, so a result
                    // handler can treat them alike.
                    startActivityForResult(covidQueIntent,100);
                }else{
                    Intent covidQueIntent=new Intent(context, CovidQueNewActivity.class);
                    covidQueIntent.putExtra("consumer_id",list.get(position).getConsumer_id());
                    covidQueIntent.putExtra("consumer_name",list.get(position).getConsumer_name());
                    covidQueIntent.putExtra("conn_id",list.get(position).getConsumer_connection_id());
                    covidQueIntent.putExtra("mobile_no",list.get(position).getMobile_no());
                    covidQueIntent.putExtra("site_id", strSiteId);
                    covidQueIntent.putExtra("questions_arr", strQuestionsArr);
                    startActivityForResult(covidQueIntent,100);
                }
                break;
            case 2:         //Call to Consumer Mobile button
                // The mobile number is read from list, so the position must refer to the filtered
                // rows the adapter is showing.
                onCallBtnClick(list.get(position).getMobile_no());
                break;
            case 3:     //Not Connected Consumers
                showDialogueNew(position,list.get(position).getConsumer_name() + " - " +list.get(position).getConsumer_connection_id());
                break;
        }
    }

    /**
     * Lists four reasons plus Cancel; the chosen label text itself is sent as not_connect_type, so
     * renaming an entry changes what the server receives.
     */
    private void showDialogueNew(int pos,String strTitle) {
        final CharSequence[] items = {"Out of Service","Not Responding", "Wrong number", "Temporary unavailable","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(strTitle);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                } else {
                    // The consumer is looked up by pos when the item is tapped, not when the
                    // dialog opened, so it reads whatever list holds at that moment.
                    updateNotConnectType(list.get(pos).getConsumer_id(),items[item].toString());
                }
            }
        });
        builder.show();
    }

    private void showDialogue(String title, String msg,int type) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        builder1.setTitle(title);
        builder1.setMessage(msg);
        builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder1.setCancelable(true);
        builder1.show();
    }

    // Reports why the consumer could not be reached, then asks the pages to refresh
    private void updateNotConnectType(String customer_id,String type) {
        // Same offline check and request pattern as getDataFromServer, but a blocking progress
        // dialog is shown and errors are shown as toasts.
        if (AppUtils.isNetworkAvailable(context)) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Updating...");
            progressDialog.show();
            RequestQueue requestQueue = AppUtils.getRequestQueue(context);
            String URL = getString(R.string.url_base) + getString(R.string.url_update_consumer_call_not_connect);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse = new String(response.data);
                    try {
                        progressDialog.dismiss();
                        JSONObject jsonResultObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                        int success = jsonResultObject.getInt("success");
                        if (success == 1) {
                            Intent intent = new Intent();
                            intent.setAction("com.package.ACTION_REFRESH_PAGE");
                            // A success triggers no local reload; only the broadcast action is
                            // sent, leaving the refresh to whatever receives it.
                            context.sendBroadcast(intent);
                        } else {
                            Toast.makeText(context, jsonResultObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A response that is not the expected JSON is reported as a failed update
                        // even though the server may have replied.
                        Toast.makeText(context, "Unable to update consumer status", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    String errorMessage = "Unknown error";
                    if (error.networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(error.networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            if (error.networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (error.networkResponse.statusCode == 401) {
                                errorMessage = message + " Please login again";
                            } else if (error.networkResponse.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (error.networkResponse.statusCode == 500) {
                                errorMessage = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorMessage);
                    error.printStackTrace();
                    // Unlike the fetch, this error handler shows the built message to the user.
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("consumer_id", customer_id);
                    params.put("type", AppUtils.getCovidType(context));
                    // Sent along with the agent id and covid type so the server can record the
                    // reason for this consumer.
                    params.put("not_connect_type",type);
                    return params;
                }
            };
            // Allows 40 seconds and no retry, so a timed-out update is not sent a second time.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        this.menu = menu;
        MenuItem searchItem = menu.findItem(R.id.searchview);
        // The search action view is read through MenuItemCompat and this fragment becomes its
        // listener, so every keystroke calls onQueryTextChange.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read but not used; every item is handled by the base class.
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    /**
     * Filters on each keystroke by matching the lower-cased text as a substring of the name,
     * connection id, mobile number or status. For example, typing "98" keeps a row with mobile
     * "9876543210". Empty text restores every saved row.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        list.clear();
        // The adapter is cleared before the new rows are chosen, so it never shows stale matches
        // from the previous text.
        adapter.clear();
        if (newText.length() > 0) {
            for (int i = 0; i < listSaved.size(); i++) {
                final String strConsumerName = listSaved.get(i).getConsumer_name().toLowerCase();
                final String strConnectionId = listSaved.get(i).getConsumer_connection_id().toLowerCase();
                final String strStatus = listSaved.get(i).getConsumer_status().toLowerCase();
                final String strMobileNumber = listSaved.get(i).getMobile_no().toLowerCase();
                // The query is lower-cased on each comparison, so matching ignores case on both
                // sides.
                if (strConsumerName.contains(newText.toLowerCase()) || strConnectionId.contains(newText.toLowerCase()) || strMobileNumber.contains(newText.toLowerCase())|| strStatus.contains(newText.toLowerCase())) {
                    list.add(listSaved.get(i));
                }
            }
            if (adapter != null) {
                adapter.setItems(list);
            }
        } else {
            // Clearing the search copies every row back from listSaved, so the visible list equals
            // the last fetch again.
            list.addAll(listSaved);
            if (adapter != null) {
                adapter.setItems(list);
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling, since filtering
        // has already happened as the user typed.
        return false;
    }
}
