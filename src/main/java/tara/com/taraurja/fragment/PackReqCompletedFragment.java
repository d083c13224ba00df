/*
 * Lists completed package requests for the signed-in agent, filtered by plant and a date range,
 * and fetches them in pages by POST as the user scrolls. init builds the views, the plant spinner
 * and a default range from the first of the current month to today, and setListener wires the
 * pickers and the spinner so that they all lead into checkValidation. checkValidation resets the
 * paging state, bumps requestGeneration and calls loadNextDataFromApi, whose responses append rows
 * through setDataFromServer. The scroll listener asks for later pages through the shared
 * loadedDataSize, totalCompletedService, count and loading fields. Row buttons dial the requester,
 * the completer or the final approver, asking for CALL_PHONE first where needed.
 */
package tara.com.taraurja.fragment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterPackReqCompleted;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.listeners.OnSearchClickListener;
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Receives row clicks from AdapterPackReqCompleted through onItemClickListener;
 * onSearchClickListener has an empty body.
 */
public class PackReqCompletedFragment extends Fragment implements OnCustomItemClicListener, OnSearchClickListener {

    Context context;
    View view;
    RecyclerView rvReview;
    LinearLayoutManager linearLayoutManager;
    AdapterPackReqCompleted adapterPackReqCompleted;
    /**
     * Rows backing the adapter; the adapter holds this same list object, so later pages are added
     * and reloads cleared in place.
     */
    ArrayList<ModelPackageRequest> listCompleted = new ArrayList<>();
    /**
     * Gets every row added to listCompleted and is cleared together with it.
     */
    ArrayList<ModelPackageRequest> listCompletedSaved = new ArrayList<>();
    boolean isScrollEnable = true;
    /**
     * Rows received so far for the current filter; compared with totalCompletedService to decide
     * whether another page exists.
     */
    int loadedDataSize = 0;
    BroadcastReceiver brPackageRequest;
    /**
     * Server's total_count for the current filter; it stays 0 until the first success response, so
     * scrolling cannot request a page before that.
     */
    int totalCompletedService = 0;
    ProgressBar progressbar;
    /**
     * Offset sent as counter; 0 for a fresh filter.
     */
    int count = 0;
    /**
     * True while a scroll-triggered page request is in flight.
     */
    boolean loading = false;
    /**
     * Bumped on each reload. Each request captures the value when it is sent, and its callbacks
     * drop the result when the value no longer matches, so a late page for an old filter cannot
     * mix into the new list.
     */
    int requestGeneration = 0;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtFrom, txtTo, txtPlant;
    /**
     * Index-aligned with listPlantId: spinner position i maps to listPlantId.get(i).
     */
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * Parsed start of the range; the end picker uses it as its minimum and as the base of its
     * 60-day limit.
     */
    Date startDate = null;
    /**
     * An empty strSiteId is the All Plants choice; an empty date means not chosen and blocks
     * loading in checkValidation.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";
    /**
     * Holds the number across the permission dialog, because the result callback does not carry
     * it.
     */
    String pendingMobileNumber = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(
                R.layout.fragment_pack_req_completed, container, false);
        // Stored before init because init and the listeners look up views from this field and use
        // the hosting activity as context.
        view = root;
        context = getActivity();
        // init must run first: setListener attaches to views that init finds, and the spinner
        // listener needs listPlantId filled.
        init();
        setListener();
        return root;
    }

    private void init() {
        rvReview = view.findViewById(R.id.rvReview);
        rvReview.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvReview.setLayoutManager(linearLayoutManager);
        progressbar = view.findViewById(R.id.progressbar);

        registerPackReqReceiver();
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlant = view.findViewById(R.id.spinnerPlant);
        txtPlant = view.findViewById(R.id.txtPlant);
        txtTo = view.findViewById(R.id.txtTo);
        txtFrom = view.findViewById(R.id.txtFrom);
        // The default range is the first day of the current month to today; the string is parsed
        // below as yyyy-MM-dd.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // startDate must be set before the end picker opens, since the picker uses it as a
            // minimum.
            startDate = dateFormat.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            startDate = null;
        }
        // Fresh lists and adapter, and paging counters back to zero, so a recreated view starts
        // empty.
        listCompleted = new ArrayList<>();
        listCompletedSaved = new ArrayList<>();
        adapterPackReqCompleted = new AdapterPackReqCompleted(context, this, listCompleted);
        rvReview.setAdapter(adapterPackReqCompleted);
        isScrollEnable = true;
        loadedDataSize = 0;
        totalCompletedService = 0;
        count = 0;
        loading = false;

        // Spinner items are set before setListener adds its listener; the spinner's initial
        // selection then reaches onItemSelected, which starts the first load.
        setPlantSpinnerItems();
        setScrollingDataFetch();
    }

    private void registerPackReqReceiver(){
        // Drops a receiver left from an earlier view, so a recreated view does not register a
        // second one.
        if (brPackageRequest != null) {
            context.unregisterReceiver(brPackageRequest);
        }
        IntentFilter intentFilterPushRequest = new IntentFilter();
        intentFilterPushRequest.addAction("com.package.ACTION_PACK_REQUEST");
        brPackageRequest = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast reloads the current filters from the first page, replacing the
                // listed rows.
                checkValidation();
            }
        };
        // Registered on the activity context and removed in onDestroy.
        context.registerReceiver(brPackageRequest, intentFilterPushRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in registerPackReqReceiver.
        context.unregisterReceiver(brPackageRequest);
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArrayRegion = jsonObject.getJSONArray("site");
            // All Plants, with an empty site_id, is offered only when there is more than one site.
            // Example: three sites give four entries, with index 0 mapping to the empty id; one
            // site gives just that site.
            if (jsonArrayRegion.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < jsonArrayRegion.length(); i++) {
                JSONObject jsonObjectRegion = jsonArrayRegion.getJSONObject(i);
                listPlantId.add(jsonObjectRegion.getString("site_id"));
                // The display name is the text before the first opening parenthesis; ids and names
                // are added in the same order, which keeps the two lists index-aligned.
                listPlantName.add(jsonObjectRegion.getString("site_name").substring(0, jsonObjectRegion.getString("site_name").indexOf("(")));
            }
            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(spinnerArrayAdapter2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the whole row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selected = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", selected));
                // Position i indexes listPlantId directly, which relies on the two lists being
                // built in step.
                strSiteId = listPlantId.get(i);
                // Each plant change reloads from the first page if both dates are set.
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int cYear = calendar.get(Calendar.YEAR);
                int cMonth = calendar.get(Calendar.MONTH);
                // The start picker opens on day 1 of the current month and cannot go past today.
                DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = format.format(calendar.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // Choosing a new start clears the end date, so nothing loads until an end
                        // date is picked again within the new start's bounds.
                        txtTo.setText("To");
                        strToDate = "";

                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startDate = dateFormat.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            startDate = null;
                        }
                    }
                }, cYear, cMonth, 1);
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker needs a start date for its bounds.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar calendar = Calendar.getInstance();
                    int cYear = calendar.get(Calendar.YEAR);
                    int cMonth = calendar.get(Calendar.MONTH);
                    int cDay = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, day);
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = format.format(calendar.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            // Only picking an end date triggers a reload; picking a start does
                            // not.
                            checkValidation();
                        }
                    }, cYear, cMonth, cDay);
                    // startDate is midnight of the start day, so the start day itself can be
                    // picked.
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                    // End date may be at most 60 days after the start date, and not in the future
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(startDate);
                    calendar1.add(Calendar.DAY_OF_YEAR, 60);
                    // Example: a start 90 days ago gives a maximum of 30 days ago; a start 10 days
                    // ago gives today, because start plus 60 days is still ahead.
                    if (calendar1.getTimeInMillis() < System.currentTimeMillis()) {
                        datePickerDialog.getDatePicker().setMaxDate(calendar1.getTimeInMillis());
                    } else {
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    datePickerDialog.show();
                }
            }
        });

    }

    /**
     * Reload entry point for the spinner, the end picker and the broadcast; while either date is
     * empty it only shows a toast.
     */
    private void checkValidation() {
        if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            listCompleted.clear();
            listCompletedSaved.clear();
            // The adapter is told about the clear at once, so old rows vanish while the first page
            // loads.
            adapterPackReqCompleted.notifyDataSetChanged();
            loadedDataSize = 0;
            totalCompletedService = 0;
            count = 0;
            loading = false;
            // Invalidates any request still in flight for the previous filter.
            requestGeneration++;
            // count is 0 here, so the request asks for the first page.
            loadNextDataFromApi();
        }
    }

    private void setScrollingDataFetch() {
        rvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step; the nested checks keep it to one request at a time
                // and stop it once all rows are in.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (isScrollEnable) {
                    if (loadedDataSize < totalCompletedService) {
                        if (!loading) {
                            // Loads when the last visible row is within two of the end. Example:
                            // with 10 rows and row 8 visible, 10 <= 10 holds, so the next page is
                            // requested.
                            if (totalItemCount <= (lastVisibleItemPosition + 2)) {
                                progressbar.setVisibility(View.VISIBLE);
                                // count is the row offset sent as "counter": the rows received so
                                // far, so the third page sends 20. It is set before the call
                                // because getParams reads the field when the request is built.
                                count = loadedDataSize;
                                // This blocks further scroll-triggered loads until the request
                                // ends, whether it succeeds or fails.
                                loading = true;
                                loadNextDataFromApi();
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadNextDataFromApi() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // Captured per request and compared in both callbacks.
            final int generation = requestGeneration;
            // A new queue is created for each page request.
            RequestQueue queue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_get_all_completed_package_activity);

            Log.e("url_pending_service", "****" + url);

            VolleyMultipartRequest postRequest = new VolleyMultipartRequest(Request.Method.POST,
                    url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // A result for an older filter is ignored, which leaves loading and
                            // the progress bar to the current request.
                            if (generation != requestGeneration) {
                                return;
                            }
                            String resultResponse = new String(response.data);
                            try {
                                Log.e("pending_ser_res", "***" + resultResponse);
                                JSONObject result = new JSONObject(resultResponse);
                                // The payload sits under commandResult; success 1 means that
                                // total_count and data are read.
                                result = result.getJSONObject("commandResult");
                                int success = result.getInt("success");
                                if (success == 1) {
                                    // total_count is refreshed on every page and shown after the
                                    // plant name; a total of 45 shows the name followed by (45).
                                    totalCompletedService = result.getInt("total_count");
                                    txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + totalCompletedService + ")"));
                                    JSONArray jsonArray = result.getJSONArray("data");
                                    // Advances by the page length, and the next scroll sends this
                                    // as counter. Example: pages of 10 and 10 give 20.
                                    loadedDataSize = loadedDataSize + jsonArray.length();
                                    setDataFromServer(jsonArray);
                                    // Reset on every outcome (success, server message or parse
                                    // error) so that scrolling can request again.
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                    Log.e("loaded size", "**** " + loadedDataSize);

                                } else {
                                    // A success value other than 1 shows the server's message.
                                    Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                loading = false;
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            loading = false;
                            NetworkResponse networkResponse = error.networkResponse;
                            progressbar.setVisibility(View.GONE);
                            String errorMessage = "Unknown error";
                            // With no HTTP response, timeout and no-connection errors get their
                            // own text; other failures keep Unknown error.
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // With a response, the body must be JSON holding status and
                                // message; if it is not, the text stays Unknown error.
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Status codes other than 404, 401, 400 and 500 keep Unknown
                                    // error.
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
                            // The built text goes only to the log; no toast is shown for these
                            // errors.
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // User type CSA and status Completed are fixed; the remaining values come from
                    // the current filter and offset.
                    params.put("user_type", "CSA");
                    params.put("status", "Completed");
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    params.put("counter", String.valueOf(count));
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No byte parts are supplied.
                    return new HashMap<>();
                }
            };
            // 40-second timeout with zero retries, so a POST is never resent by Volley. The
            // backoff has no effect with no retries.
            postRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(postRequest);
        } else {
            // When offline, no request is sent, and the flag and progress bar are reset so a later
            // scroll can retry.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            loading = false;
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each JSON row to a ModelPackageRequest, appends it to both lists, then refreshes the
     * adapter.
     */
    private void setDataFromServer(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelPackageRequest model = new ModelPackageRequest();
                // getString and getInt throw when a key is absent, which ends the batch in the
                // catch below. Only req_mobile_no uses optString, which gives an empty string when
                // the key is absent.
                model.setConsumer_id(object.getString("consumer_id"));
                model.setConsumer_name(object.getString("consumer_name"));
                model.setConsumer_connection_id(object.getString("consumer_connection_id"));
                model.setSite_name(object.getString("site_name"));
                model.setSite_id(object.getString("site_id"));
                model.setActivity(object.getString("activity"));
                model.setActivity_type(object.getString("activity_type"));
                model.setRequest_by(object.getString("req_by"));
                model.setReq_mobile_no(object.optString("req_mobile_no"));
                model.setReq_deg(object.getString("req_deg"));
                model.setReq_remark(object.getString("req_remark"));
                model.setRequest_date(object.getString("req_timestamp"));
                model.setPackage_arr(object.getString("package_arr"));
                model.setPackage_activity_id(object.getString("package_activity_id"));
                model.setCurr_package_id(object.getString("curr_package_id"));
                model.setCurr_package_name(object.getString("curr_package_name"));
                model.setCurr_meter_no(object.getString("curr_meter_no"));
                model.setClosing_reading(object.getString("closing_reading"));
                model.setNew_package_name(object.getString("new_package_name"));
                model.setNew_meter_no(object.getString("new_meter_no"));
                model.setOpening_reading(object.getString("opening_reading"));
                model.setEffective_date(object.getString("effective_date"));
                // These two flags are read as integers; the other fields are kept as strings.
                model.setMeter_require(object.getInt("meter_require"));
                model.setClosing_reading_require(object.getInt("closing_reading_require"));
                model.setAssign_to(object.getString("assign_by"));
                model.setAssign_remark(object.getString("assign_remark"));
                model.setAssign_deg(object.getString("assign_deg"));
                model.setApprove_remark(object.getString("approve_remark"));
                model.setApprove_timestamp(object.getString("approve_timestamp"));
                model.setCompleted_by(object.getString("completed_by"));
                model.setCompleted_mobile_no(object.getString("completed_mobile_no"));
                model.setCompleted_deg(object.getString("completed_deg"));
                model.setCompleted_timestamp(object.getString("completed_timestamp"));
                model.setFinal_approve_by(object.getString("final_approve_by"));
                model.setFinal_approve_mobile_no(object.getString("final_approve_mobile_no"));
                model.setFinal_approve_deg(object.getString("final_approve_deg"));
                model.setFinal_approve_remark(object.getString("final_approve_remark"));
                model.setFinal_approve_timestamp(object.getString("final_approve_timestamp"));
                model.setMcb_rating(object.getString("mcb_rating"));
                model.setMcb_changed(object.getString("mcb_changed"));
                model.setWattage_changed(object.getString("wattage_changed"));

                listCompleted.add(model);
                listCompletedSaved.add(model);
            }
            // The else branch builds an adapter if none exists; once init has run, one always
            // does.
            if (adapterPackReqCompleted != null) {
                adapterPackReqCompleted.notifyDataSetChanged();
            } else {
                adapterPackReqCompleted = new AdapterPackReqCompleted(context, this, listCompleted);
                rvReview.setAdapter(adapterPackReqCompleted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int pos, int isClick) {
        // isClick codes from the adapter: 2 dials the requester, 3 the person who completed the
        // request and 4 the final approver, while 1 does nothing. pos indexes listCompleted, the
        // adapter's list.
        if (isClick == 1) {

        } else if (isClick == 2) {
            onCallBtnClick(listCompleted.get(pos).getReq_mobile_no());
        } else if (isClick == 3) {
            onCallBtnClick(listCompleted.get(pos).getCompleted_mobile_no());
        } else if (isClick == 4) {
            onCallBtnClick(listCompleted.get(pos).getFinal_approve_mobile_no());
        }
    }

    @Override
    public void onSearchClickListener(String text) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onCallBtnClick(String mobileNumber) {
        // Before Android M the permission is granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            phoneCall(mobileNumber);
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                phoneCall(mobileNumber);
            } else {
                final String[] PERMISSIONS_CALL = {Manifest.permission.CALL_PHONE};
                //Asking request Permissions
                pendingMobileNumber = mobileNumber;
                // Request code 9 is the one that onRequestPermissionsResult matches.
                requestPermissions(PERMISSIONS_CALL, 9);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean permissionGranted = false;
        // Any other request code leaves permissionGranted false, which shows the denial toast.
        switch (requestCode) {
            case 9:
                permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                break;
        }
        if (!permissionGranted) {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        } else {
            // Dials the number saved before the dialog opened.
            phoneCall(pendingMobileNumber);
        }
    }

    private void phoneCall(String mobileNumber) {
        // Checks again because this is also reached directly on pre-M devices and after the
        // dialog.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + mobileNumber));
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }
}
