/*
 * Loads the agent's pending meter-release requests from the server and shows them in a list,
 * grouped under one header row per site name. A Retrofit call feeds getDataFromServer, then
 * setUnreleasedMetersData and then groupByPlant. Together they rebuild three lists:
 * listUnreleasedMeterSaved holds the meters flat, listEntities holds what the list shows, and
 * listEntitiesSaved is a copy of the grouped rows. The search box filters listEntities from the
 * flat list and restores it from the grouped copy. A row tap opens a reassign dialog, which sends
 * a Volley multipart POST and reloads the list on success. A tap can also open a status dialog,
 * which sends a Retrofit review call and broadcasts a refresh action on success.
 */
package tara.com.taraurja.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterUnreleasedMeters;
import tara.com.taraurja.adapters.AssignAgentAdapter;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAgent;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelUnreleasedMeter;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Acts as the click listener for both the meter list and the agent list, and as the query listener
 * for the search view in the options menu.
 */
public class UMPendingFragment extends BaseFragment implements OnCustomItemClicListener, SearchView.OnQueryTextListener {

    RecyclerView rvUnreleasedMeter;
    AdapterUnreleasedMeters adapterUnreleasedMeters;
    TextView txtNoData;
    /**
     * Every meter from the last successful load, in server order and without headers; search reads
     * from this list, and grouping reads from it too.
     */
    ArrayList<ModelUnreleasedMeter> listUnreleasedMeterSaved = new ArrayList<>();
    /**
     * Rows currently shown: ModelGroupHeader entries mixed with ModelUnreleasedMeter entries. It
     * is always cleared and refilled in place, followed by notifyDataSetChanged.
     */
    ArrayList<Object> listEntities = new ArrayList<>();
    /**
     * Grouped rows (headers plus meters) from the last load, kept so that clearing the search text
     * can restore the full grouped view.
     */
    ArrayList<Object> listEntitiesSaved = new ArrayList<>();
    SearchView searchView;
    /**
     * Kept from onCreateOptionsMenu; nothing else in this fragment reads it.
     */
    Menu menu;

    @Override
    public void initializeControls() {
        // init needs the inherited view to be inflated, and it starts the first load.
        // setHasOptionsMenu is what makes onCreateOptionsMenu, and so the search view, come into
        // play.
        init();
        setHasOptionsMenu(true);
    }

    @Override
    public void refreshData() {

        // Reloads the same pending list as the first load; the reload also follows a successful
        // reassign.
        getDataFromServer();
    }

    @Override
    public int getResource() {
        return R.layout.fragment_unreleased_meter;
    }

    /**
     * Binds the views, attaches the adapter to listEntities, and then starts the first load. The
     * adapter must exist before data arrives, because groupByPlant only notifies it when it is
     * non-null.
     */
    private void init() {
        txtNoData = (TextView) view.findViewById(R.id.txtNoData);
        rvUnreleasedMeter = view.findViewById(R.id.rvUnreleasedMeter);
        // With nested scrolling off, the list does not join an enclosing scrolling parent's nested
        // scroll.
        rvUnreleasedMeter.setNestedScrollingEnabled(false);
        rvUnreleasedMeter.setItemAnimator(new DefaultItemAnimator());
        rvUnreleasedMeter.setHasFixedSize(true);
        rvUnreleasedMeter.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        adapterUnreleasedMeters = new AdapterUnreleasedMeters(context, this, listEntities);
        rvUnreleasedMeter.setAdapter(adapterUnreleasedMeters);
        getDataFromServer();

    }



    /**
     * Shows a modal progress dialog and requests the pending list for the current agent. The call
     * sends the fixed values "CSA", an empty value and "pending". When no network is reported,
     * only a toast is shown and the current rows stay as they are.
     */
    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            // Retrofit runs the callbacks below on the main thread, so they can touch the views
            // and lists directly.
            apiInterface.getPendingMeterList(AppUtils.getAgentId(context), "CSA", "", "pending").enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Retrofit gives a null body for a non-2xx response. Parsing then throws,
                        // and the catch dismisses the dialog and shows a message.
                        JSONObject jsonObj = new JSONObject(response.body());
                        JSONObject commandResult = jsonObj.getJSONObject("commandResult");
                        Log.e("unreleased re", "***" + response.body());
                        // A success flag of 1 means data holds the meter array; any other value
                        // shows the server's message in place of the list.
                        if (commandResult.getInt("success") == 1) {

                            txtNoData.setVisibility(View.GONE);
                            JSONArray jsonArray = commandResult.getJSONArray("data");
                            setUnreleasedMetersData(jsonArray);
                            pDialog.dismiss();
                        } else {
                            txtNoData.setVisibility(View.VISIBLE);
                            txtNoData.setText(commandResult.getString("message"));
                            // On a non-success answer, all three lists are emptied so that stale
                            // rows and stale search results disappear together.
                            if (adapterUnreleasedMeters != null && listUnreleasedMeterSaved != null) {
                                listUnreleasedMeterSaved.clear();
                                listEntities.clear();
                                listEntitiesSaved.clear();
                                adapterUnreleasedMeters.notifyDataSetChanged();
                            }
                            pDialog.dismiss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(context, "Unable to load pending requests", Toast.LENGTH_SHORT).show();
                    }

                }

                // On a transport failure the dialog is only dismissed: no toast is shown and the
                // previous rows stay on screen.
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
     * Turns each JSON object into a ModelUnreleasedMeter and collects the distinct site names in
     * first-seen order, then hands them to groupByPlant. Each key is read with getString, so one
     * missing key throws and ends the loop. In that case grouping is skipped, the shown rows keep
     * their old content, and the flat list holds only the meters parsed before the failure.
     */
    private void setUnreleasedMetersData(JSONArray jsonArray) {
        Set<String> uniqueEntity = new LinkedHashSet<>();
        listUnreleasedMeterSaved.clear();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelUnreleasedMeter modelUnreleasedMeter = new ModelUnreleasedMeter();
                modelUnreleasedMeter.setConsumer_name(jsonObject.getString("consumer_name"));
                modelUnreleasedMeter.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                modelUnreleasedMeter.setConsumer_id(jsonObject.getString("consumer_id"));
                modelUnreleasedMeter.setMeter_no(jsonObject.getString("meter_no"));
                // The server key reading is stored as the latest meter reading, and req_timestamp
                // below is stored as the banned date, which search later matches on.
                modelUnreleasedMeter.setLatest_meter_reading(jsonObject.getString("reading"));
                modelUnreleasedMeter.setSite_name(jsonObject.getString("site_name"));
                modelUnreleasedMeter.setBrand(jsonObject.getString("brand"));
                modelUnreleasedMeter.setMeter_release_id(jsonObject.getString("meter_release_id"));
                modelUnreleasedMeter.setBanned_date(jsonObject.getString("req_timestamp"));
                modelUnreleasedMeter.setRequest_by(jsonObject.getString("req_by"));
                modelUnreleasedMeter.setReq_mobile_no(jsonObject.getString("req_mobile_no"));
                modelUnreleasedMeter.setReq_deg(jsonObject.getString("req_deg"));
                modelUnreleasedMeter.setReq_remark(jsonObject.getString("req_remark"));
                modelUnreleasedMeter.setAssign_by(jsonObject.getString("assign_by"));
                modelUnreleasedMeter.setAssign_mobile_no(jsonObject.getString("assign_mobile_no"));
                modelUnreleasedMeter.setAssign_deg(jsonObject.getString("assign_deg"));
                modelUnreleasedMeter.setAssign_label(jsonObject.getString("assign_label"));

                listUnreleasedMeterSaved.add(modelUnreleasedMeter);
                // The LinkedHashSet drops repeats and keeps the order in which sites first appear.
                // For meters from sites A, B, A, the set holds A and B, and A's header comes
                // first.
                uniqueEntity.add(jsonObject.getString("site_name"));
            }
            groupByPlant(uniqueEntity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the grouped rows: for each site, a header and then every meter of that site, kept
     * in flat-list order. For meters m1(A), m2(B), m3(A), the rows are header A, m1, m3, header B,
     * m2. Each site triggers a full pass over the flat list, so the work grows with sites times
     * meters.
     */
    private void groupByPlant(Set<String> uniqueEntity) {
        try {
            listEntities.clear();
            listEntitiesSaved.clear();
            Log.e("unique entity", "****" + uniqueEntity.toString());
            for (String siteName : uniqueEntity) {

                ModelGroupHeader modelEntity = new ModelGroupHeader();
                // ModelGroupHeader keeps the site name through its date setter, and the same
                // header object goes into both the shown list and the saved list.
                modelEntity.setDate(siteName);
                listEntities.add(modelEntity);
                listEntitiesSaved.add(modelEntity);

                for (ModelUnreleasedMeter modelUnreleasedMeter : listUnreleasedMeterSaved) {
                    // Meters match a header case-sensitively, like the set above. So "Plant A" and
                    // "plant a" make two headers, and each header lists only its own spelling.
                    if (modelUnreleasedMeter.getSite_name().equals(siteName)) {
                        listEntities.add(modelUnreleasedMeter);
                        listEntitiesSaved.add(modelUnreleasedMeter);
                    }
                }
            }
            if (adapterUnreleasedMeters != null) {
                adapterUnreleasedMeters.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int pos, int viewType) {

        if (viewType == 1) {
            if (listEntities.get(pos) instanceof ModelUnreleasedMeter)
                showReassignDialog(((ModelUnreleasedMeter) listEntities.get(pos)).getMeter_release_id());

        } else if (viewType == 2) {
            if (listEntities.get(pos) instanceof ModelUnreleasedMeter)
                onCallBtnClick(((ModelUnreleasedMeter) listEntities.get(pos)).getReq_mobile_no());
        } else if (viewType == 3) {
            if (listEntities.get(pos) instanceof ModelUnreleasedMeter)
                onCallBtnClick(((ModelUnreleasedMeter) listEntities.get(pos)).getAssign_mobile_no());
        } else if (viewType == 4) {
            if (listEntities.get(pos) instanceof ModelUnreleasedMeter)
                showStatusDialog((ModelUnreleasedMeter) listEntities.get(pos));
        }
    }

    /**
     * Despite its name, conId receives the meter_release_id of the tapped meter and is passed on
     * unchanged as the id to reassign.
     */
    private void showReassignDialog(String conId) {

        final Dialog custDialog = new Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reassign_service);

        // Window attributes are copied first, then changed, so the dialog keeps its other
        // settings: full width, content height, centered, with the activity dimmed behind it.
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(true);
        custDialog.show();

        final ArrayList<ModelAgent> listAgent = new ArrayList<>();
        final ArrayList<String> agentNames = new ArrayList<>();
        RecyclerView rvAgent = (RecyclerView) custDialog.findViewById(R.id.rvAgent);
        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setOrientation(RecyclerView.VERTICAL);
        rvAgent.setLayoutManager(llManager);

        final Button btnReassign = (Button) custDialog.findViewById(R.id.btnReassign);
        final TextView txtAgent = (TextView) custDialog.findViewById(R.id.txtAgent);
        final RelativeLayout rlAgent = (RelativeLayout) custDialog.findViewById(R.id.rlAgent);
        final Spinner spinnerAgent = (Spinner) custDialog.findViewById(R.id.spinnerAgent);
        ImageView imgClose = (ImageView) custDialog.findViewById(R.id.imgClose);

        // Agents come from the app-init JSON stored locally, not from a network call. The recycler
        // list and the spinner are both built from the same agent order, so a spinner position
        // also indexes listAgent.
        try {
            JSONObject jsonObj = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArrayAgent = jsonObj.getJSONArray("agents_array");
            listAgent.clear();
            agentNames.clear();

            for (int i = 0; i < jsonArrayAgent.length(); i++) {
                JSONObject object = jsonArrayAgent.getJSONObject(i);
                ModelAgent modelAgent = new ModelAgent();
                modelAgent.setAgent_name(object.getString("agent_name"));
                modelAgent.setCollection_agent_id(object.getString("collection_agent_id"));

                agentNames.add(object.getString("agent_name"));
                listAgent.add(modelAgent);

            }
            AssignAgentAdapter assignAgentAdapter = new AssignAgentAdapter(context, this, listAgent);
            rvAgent.setAdapter(assignAgentAdapter);
            ArrayAdapter<String> agentAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, agentNames);
            agentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAgent.setAdapter(agentAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tapping the surrounding layout opens the spinner's drop-down, and each selection is
        // copied into txtAgent as its label.
        rlAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerAgent.performClick();
            }
        });
        spinnerAgent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedAgent = spinnerAgent.getSelectedItem().toString();
                txtAgent.setText(selectedAgent);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custDialog.dismiss();
            }
        });
        btnReassign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getSelectedItemPosition returns -1 when the spinner has no selection or no
                // items. The bounds check covers that and any position outside listAgent before
                // the agent id is read.
                int agentPos = spinnerAgent.getSelectedItemPosition();
                if (agentPos < 0 || agentPos >= listAgent.size()) {
                    Toast.makeText(context, "Please select agent", Toast.LENGTH_SHORT).show();
                    return;
                }
                reAssignService(conId, listAgent.get(agentPos).getCollection_agent_id(), custDialog);
            }
        });
    }

    /*---------------------------------------------------
        Reassign meter release
    ---------------------------------------------------*/
    private void reAssignService(final String conID, final String agentId, final Dialog customDialog) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // A new RequestQueue is created for every reassign call and stopped once it answers.
            final RequestQueue queue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_reassign_meter_release);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<NetworkResponse>() {

                @Override
                public void onResponse(NetworkResponse response) {
                    // The body is decoded with the platform default charset; stopping the queue
                    // here, as in the error path, ends this call's own queue once it has answered.
                    String jsonString = new String(response.data);
                    queue.stop();
                    try {
                        JSONObject obj_root = new JSONObject(jsonString);
                        JSONObject commandResult = obj_root.getJSONObject("commandResult");
                        // A success flag other than 1 shows the server's message and leaves the
                        // reassign dialog open. A parse error only dismisses the progress dialog,
                        // with no toast.
                        if (commandResult.getInt("success") == 1) {

                            customDialog.dismiss();
                            pDialog.dismiss();
                            getDataFromServer();
                            Toast.makeText(context, "Request has been reassigned", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }

                }
            }, new com.android.volley.Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    queue.stop();
                    // With no network response, only the two exact error classes get their own
                    // text; any other class shows "Unknown error".
                    NetworkResponse networkResponse = error.networkResponse;
                    pDialog.dismiss();
                    String errorMessage = "Unknown error";
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // A server reply is read as JSON with status and message keys. If either
                        // key is missing or the body is not JSON, the exception jumps past the
                        // status-code checks, so even a 404 then shows "Unknown error". Status
                        // codes other than 404, 401, 400 and 500 also keep "Unknown error".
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
                                // For example, a 401 carrying the message "Session expired." shows
                                // "Session expired. Please login again".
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
                    // The error text is logged and shown in a toast, and the reassign
                    // dialog stays open for another try.
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {

                // Only text fields are sent: the current agent id, the meter release id and the
                // chosen agent's collection id. getByteData returns an empty map, so the request
                // has no file parts.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "");
                    params.put("meter_release_id", conID);
                    params.put("assign_agent_id", agentId);
                    Log.e("reassign um act", "****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // Sets a 40-second timeout with zero retries, so a slow server yields a single
            // TimeoutError rather than a resent reassign.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40), 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search view sits inside the inflated menu item; registering this fragment routes
        // every text change to onQueryTextChange.
        inflater.inflate(R.menu.menu_search, menu);
        this.menu = menu;
        final MenuItem search = menu.findItem(R.id.searchview);
        searchView = (SearchView) MenuItemCompat.getActionView(search);
        searchView.setOnQueryTextListener(UMPendingFragment.this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit is consumed without further work, because filtering already happens on every text
        // change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        listEntities.clear();
        if (newText.length() > 0) {
            for (int i = 0; i < listUnreleasedMeterSaved.size(); i++) {
                String name = listUnreleasedMeterSaved.get(i).getConsumer_name().toLowerCase();
                String id = listUnreleasedMeterSaved.get(i).getConsumer_connection_id().toLowerCase();
                String date = listUnreleasedMeterSaved.get(i).getBanned_date().toLowerCase();
                // The query is lower-cased again for each field of each meter, with the default
                // locale, matching how the fields themselves are lower-cased.
                if ((name.contains(newText.toLowerCase()) ||
                        id.contains(newText.toLowerCase()) ||
                        date.contains(newText.toLowerCase())))
                    listEntities.add(listUnreleasedMeterSaved.get(i));
            }
            adapterUnreleasedMeters.notifyDataSetChanged();
        } else {
            listEntities.clear();
            listEntities.addAll(listEntitiesSaved);
            adapterUnreleasedMeters.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a form that is not cancelable, for reviewing a meter's owner, location and status;
     * only Cancel or a successful submit closes it. For a meter whose brand is the one tested
     * here, ignoring case, the owner and status sections are hidden and only a location is asked
     * for.
     */
    private void showStatusDialog(final ModelUnreleasedMeter modelUnreleasedMeter) {

        final android.app.Dialog custDialog = new android.app.Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_meter_condition);

        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(false);
        custDialog.show();


        TextView txtConsumerName = (TextView) custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = (TextView) custDialog.findViewById(R.id.txtConsumerId);
        TextView txtMeterNo = (TextView) custDialog.findViewById(R.id.txtMeterNo);
        final RadioGroup radioGroup = (RadioGroup) custDialog.findViewById(R.id.radioGroup);
        final RadioGroup rgLocation = (RadioGroup) custDialog.findViewById(R.id.rgLocation);
        final RadioGroup rgMeterOwner = (RadioGroup) custDialog.findViewById(R.id.rgMeterOwner);
        Button btnSubmit = (Button) custDialog.findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) custDialog.findViewById(R.id.btnCancel);
        LinearLayout llMeterStatus = (LinearLayout) custDialog.findViewById(R.id.llMeterStatus);
        LinearLayout llMeterOwner = (LinearLayout) custDialog.findViewById(R.id.llMeterOwner);
        LinearLayout llMeterLocation = (LinearLayout) custDialog.findViewById(R.id.llMeterLocation);

        Spannable spannable = new SpannableString("Consumer Name: " + modelUnreleasedMeter.getConsumer_name());
        // The bold span covers the label text only: "Consumer Name" and "Connection Id" are 13
        // characters each, and "Meter Number" is 12. Changing a label means changing its end
        // index.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtConsumerName.setText(spannable);

        Spannable spannable1 = new SpannableString("Connection Id: " + modelUnreleasedMeter.getConsumer_connection_id());
        spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtConsumerId.setText(spannable1);

        Spannable spannable2 = new SpannableString("Meter Number: " + modelUnreleasedMeter.getMeter_no());
        spannable2.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtMeterNo.setText(spannable2);

        if (modelUnreleasedMeter.getBrand().equalsIgnoreCase("Spark")) {
            llMeterStatus.setVisibility(View.GONE);
            llMeterOwner.setVisibility(View.GONE);
        }
        rgMeterOwner.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // location and status are only asked for when the first owner option is checked
                String index = String.valueOf(group.indexOfChild(group.findViewById(rgMeterOwner.getCheckedRadioButtonId())));
                if (index.equalsIgnoreCase("0")) {
                    llMeterLocation.setVisibility(View.VISIBLE);
                    llMeterStatus.setVisibility(View.VISIBLE);
                } else {
                    llMeterLocation.setVisibility(View.GONE);
                    llMeterStatus.setVisibility(View.GONE);
                }

            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each group yields -1 when nothing is checked, and findViewById(-1) returns null.
                // The code reads the text of a button only after testing its id against -1.
                int selectedLocation = rgLocation.getCheckedRadioButtonId();
                int selectedStatus = radioGroup.getCheckedRadioButtonId();
                int selectedOwnerId = rgMeterOwner.getCheckedRadioButtonId();
                final RadioButton rLMeterOwner = (RadioButton) custDialog.findViewById(selectedOwnerId);
                final RadioButton rLLocation = (RadioButton) custDialog.findViewById(selectedLocation);
                final RadioButton rLStatus = (RadioButton) custDialog.findViewById(selectedStatus);
                final String meterOwner;
                final String meterLocation;

                if (selectedOwnerId != -1)
                    meterOwner = rLMeterOwner.getText().toString().trim();
                else
                    meterOwner = "";
                if (selectedLocation != -1)
                    meterLocation = rLLocation.getText().toString().trim();
                else
                    meterLocation = "";

                // For the brand tested here, only a location is required, and it is sent with
                // empty status and owner values.
                if (modelUnreleasedMeter.getBrand().equalsIgnoreCase("Spark")) {
                    if (selectedLocation != -1) {

                        changeMeterStatus("", meterLocation, "", modelUnreleasedMeter, custDialog);
                    } else
                        Toast.makeText(context, "Please select meter location", Toast.LENGTH_SHORT).show();
                } else {
                    if (selectedOwnerId != -1) {
                        // The owner label is compared to "Consumer", ignoring case. A
                        // consumer-owned meter is sent with the owner value alone, and location
                        // and status are skipped.
                        if (meterOwner.equalsIgnoreCase("Consumer"))
                            changeMeterStatus("", "", "Consumer", modelUnreleasedMeter, custDialog);
                        else {
                            if (selectedLocation != -1) {

                                if (selectedStatus != -1) {

                                    // A status label of "Yes" sends status "2", and any other
                                    // checked label sends "3"; both go with the location and owner
                                    // "Company".
                                    if (rLStatus.getText().toString().equalsIgnoreCase("Yes")) {
                                        changeMeterStatus("2", meterLocation, "Company", modelUnreleasedMeter, custDialog);
                                    } else {
                                        changeMeterStatus("3", meterLocation, "Company", modelUnreleasedMeter, custDialog);

                                    }
                                } else
                                    Toast.makeText(context, "Please select meter status", Toast.LENGTH_SHORT).show();

                            } else
                                Toast.makeText(context, "Please select meter location", Toast.LENGTH_SHORT).show();
                        }

                    } else
                        Toast.makeText(context, "Please select meter owner", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });

    }

    /**
     * Sends the review through Retrofit with the agent id, "CSA", the meter release id, location,
     * status and owner. On success it shows the server message, broadcasts the refresh action, and
     * closes both dialogs. This method does not reload the list itself.
     */
    private void changeMeterStatus(final String meterStatus, final String meterLocation, final String meterOwner, final ModelUnreleasedMeter modelUnreleasedMeter, final Dialog customDialog) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Updating...");
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            apiInterface.reviewMeterRelease(AppUtils.getAgentId(context), "CSA", modelUnreleasedMeter.getMeter_release_id(), meterLocation, meterStatus, meterOwner, "").enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body());
                        JSONObject commandResult = jsonObj.getJSONObject("commandResult");

                        // A success flag other than 1 shows the server message and leaves the form
                        // open for changes.
                        if (commandResult.getInt("success") == 1) {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent();
                            // The refresh is announced as a broadcast with this action string;
                            // only receivers registered for it react, and this fragment registers
                            // none.
                            i.setAction("com.package.ACTION_REFRESH_PAGE");
                            context.sendBroadcast(i);
                            customDialog.dismiss();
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

                // A transport failure only dismisses the progress dialog; the form stays open and
                // no message is shown.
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


}
