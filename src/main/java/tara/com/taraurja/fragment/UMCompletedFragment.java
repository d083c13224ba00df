/*
 * Shows a paged list of completed meter-release records for a chosen plant and date range, fetched
 * by POST from a server endpoint. The plant and date pickers write the filter fields strSiteId,
 * strFromDate and strToDate. Choosing a plant or an end date runs checkValidation, which calls
 * refreshData to reset the paging state and request the first page. The scroll listener requests
 * further pages, each with a row offset, until the rows received reach the server's total. Each
 * response becomes ModelUnreleasedMeter rows appended to the list the adapter shows, and a
 * generation counter drops success responses that belong to an earlier filter.
 */
package tara.com.taraurja.fragment;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.android.volley.RetryPolicy;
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
import tara.com.taraurja.adapters.AdapterUMCompleted;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelUnreleasedMeter;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Item taps from the adapter come back through onItemClickListener with a task code.
 */
public class UMCompletedFragment extends BaseFragment implements OnCustomItemClicListener {

    TextView txtFrom, txtTo, txtPlant;
    Spinner spinnerPlant;
    RelativeLayout rlPlant;
    ProgressBar progressbar;
    /**
     * The adapter holds this same listCompleted instance, so rows are added to it and it is
     * cleared in place; assigning a new list after init would leave the adapter showing the old
     * one.
     */
    ArrayList<ModelUnreleasedMeter> listCompleted = new ArrayList<>(), listCompletedSaved = new ArrayList<>();
    RecyclerView rvReview;
    AdapterUMCompleted adapterUMCompleted;
    /**
     * Parallel lists: index i of listPlantId is the site id for the spinner entry at index i of
     * listPlantName.
     */
    ArrayList<String> listPlantId, listPlantName;
    boolean isScrollEnable = true;
    /**
     * loadedDataSize counts rows received under the current filter, totalCompletedService holds
     * the server's total_count, and count is the offset sent as counter; paging stops once
     * loadedDataSize reaches totalCompletedService.
     */
    int loadedDataSize = 0, totalCompletedService = 0, count = 0;
    LinearLayoutManager linearLayoutManager;
    boolean loading = false;
    /**
     * Each refresh increments this value. Every request captures it when built, and a success
     * response whose captured value no longer matches is discarded.
     */
    int requestGeneration = 0;
    RequestQueue volleyQueue;
    /**
     * Parsed from strFromDate; the end-date picker uses it as its earliest date and as the base of
     * its 60-day limit.
     */
    Date startDate = null;
    /**
     * An empty strSiteId is the id paired with the All Plants entry; an empty date string means no
     * date is chosen, which checkValidation rejects.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";

    @Override
    public int getResource() {
        return R.layout.fragment_um_completed;
    }

    @Override
    public void initializeControls() {
        // init must run first because setListener attaches listeners to the views it looks up.
        init();
        setListener();
    }

    @Override
    public void refreshData() {
        // Clears the rows and reloads from the first page using the current site and dates.
        listCompleted.clear();
        listCompletedSaved.clear();
        // The adapter is told at once so it does not keep drawing the cleared rows while the first
        // page loads.
        adapterUMCompleted.notifyDataSetChanged();
        loadedDataSize = 0;
        totalCompletedService = 0;
        count = 0;
        loading = false;
        // Bumping the generation makes any request still in flight ignore its success response, so
        // rows from the old filter are not appended.
        requestGeneration++;
        // count was reset to 0 above, so this asks for the first page.
        loadNextDataFromApi();
    }

    private void init() {
        rvReview = (RecyclerView) view.findViewById(R.id.rvReview);
        rvReview.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvReview.setLayoutManager(linearLayoutManager);
        progressbar = (ProgressBar)view.findViewById(R.id.progressbar);
        rlPlant = (RelativeLayout) view.findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner) view.findViewById(R.id.spinnerPlant);
        txtPlant = (TextView) view.findViewById(R.id.txtPlant);
        txtTo = (TextView) view.findViewById(R.id.txtTo);
        txtFrom = (TextView) view.findViewById(R.id.txtFrom);
        // The default range runs from the first day of the current month to today.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        DateFormat formatter ;
        Date date = null;
        // Parses the same yyyy-MM-dd form the date pickers write; if parsing fails, startDate
        // stays null.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = formatter.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDate = date;
        // The lists are created before the adapter so it receives the instances that later pages
        // are added to.
        listCompleted = new ArrayList<>();
        listCompletedSaved = new ArrayList<>();
        adapterUMCompleted = new AdapterUMCompleted(context, this, listCompleted);
        rvReview.setAdapter(adapterUMCompleted);
        isScrollEnable = true;
        loadedDataSize = 0;
        totalCompletedService = 0;
        count = 0;
        loading = false;
        // The spinner is filled after the views are bound, and its selection handler reads
        // listPlantId.
        setPlantSpinnerItems();
        setScrollingDataFetch();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // Sites come from the JSON returned by AppUtils.getAppInitData, under the key "site".
            JSONArray jsonArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // An All Plants entry with an empty id is offered only when there is more than one
            // site; with a single site, index 0 is that site. Example: three sites give names [All
            // Plants, A, B, C] and ids ["", a, b, c].
            if (jsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);
                listPlantId.add(jobj.getString("site_id"));
                // Only the text before the first "(" is shown, so "North (NB)" becomes "North "
                // with its trailing space kept.
                listPlantName.add(jobj.getString("site_name").substring(0,jobj.getString("site_name").indexOf("(")));
            }

            ArrayAdapter<String> dataAdapterCity = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            dataAdapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(dataAdapterCity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setListener() {
        // Tapping anywhere on the row opens the spinner dropdown.
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strPlantName = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strPlantName));
                // The position indexes listPlantId directly, which relies on the two lists being
                // built in step.
                strSiteId = listPlantId.get(position);
                // Reloads only when both dates are set.
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                int yy = calendar.get(Calendar.YEAR);
                int mm = calendar.get(Calendar.MONTH);
                // The picker opens on the first day of the current month.
                DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(calendar.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // Changing the start date clears the end date and does not reload; the
                        // list refreshes only once a new end date is picked.
                        txtTo.setText("To");
                        strToDate = "";
                        DateFormat formatter ;
                        Date date = null;
                        formatter = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date = formatter.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // startDate must track strFromDate because the end-date picker takes its
                        // bounds from it.
                        startDate = date;
                    }
                },yy, mm, 1);
                // The start date cannot be after today.
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.show();
            }
        });
        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An end date needs a start date to set its bounds.
                if(strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                }else {
                    final Calendar calendar = Calendar.getInstance();
                    int yy = calendar.get(Calendar.YEAR);
                    int mm = calendar.get(Calendar.MONTH);
                    int dd = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, day);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(calendar.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            checkValidation();
                        }
                    }, yy, mm, dd);
                    // The end date cannot precede the start date.
                    datePicker.getDatePicker().setMinDate(startDate.getTime());
                    // the end date may be at most 60 days after the start date, and never in the future
                    Calendar endCal = Calendar.getInstance();
                    endCal.setTime(startDate);
                    endCal.add(Calendar.DATE, 60);
                    // Example: a start date of 1 March gives 30 April as the limit; if that is
                    // still ahead of now, today is the limit instead.
                    if(endCal.getTimeInMillis() < System.currentTimeMillis()) {
                        datePicker.getDatePicker().setMaxDate(endCal.getTimeInMillis());
                    }else {
                        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    datePicker.show();
                }
            }
        });
    }

    /**
     * Stands between the pickers and refreshData; a missing date shows a toast and sends no
     * request.
     */
    private void checkValidation() {
        if(strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        }else if(strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        }else {
            refreshData();
        }
    }

    private void setScrollingDataFetch() {
        rvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite its name, this is the total number of rows in the adapter, not only the
                // visible ones.
                int visibleItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
                // Nothing more is fetched until a response has set totalCompletedService above 0.
                if (isScrollEnable && loadedDataSize < totalCompletedService) {
                    if (!loading) {
                        // Loads when the last visible row is within two of the end. Example: with
                        // 10 rows and index 8 visible, 10 <= 10 requests the next page.
                        if (visibleItemCount <= (pastVisibleItems + 2)) {
                            progressbar.setVisibility(View.VISIBLE);
                            // The counter is a row offset sent to the server: the rows received
                            // so far, 0, 10, 20 and so on.
                            count = loadedDataSize;
                            // Set before the request is queued and cleared when it ends, so no
                            // further page is requested while one is pending.
                            loading = true;
                            loadNextDataFromApi();
                        }
                    }
                }
            }
        });
    }

    private void loadNextDataFromApi() {
        // Without a network, the flag and progress bar are reset at once so a later scroll can try
        // again.
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // The request queue is created on first use and reused.
            if (volleyQueue == null) {
                volleyQueue = Volley.newRequestQueue(context);
            }
            // Captures the generation this request belongs to, for the check in onResponse.
            final int generation = requestGeneration;
            String URL = getString(R.string.url_base) + getString(R.string.url_get_all_completed_meter_release);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // A response from before the latest refresh is dropped, leaving the
                            // loading flag and progress bar to the newer request.
                            if (generation != requestGeneration) {
                                return;
                            }
                            String resultResponse = new String(response.data);
                            try {
                                // The expected body is a commandResult object holding success,
                                // total_count and data, and message when success is not 1.
                                JSONObject jobj = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (jobj.getInt("success") == 1) {
                                    totalCompletedService = jobj.getInt("total_count");
                                    // The plant label gains the total, for example "All Plants
                                    // (42)".
                                    txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + totalCompletedService + ")"));
                                    JSONArray jsonArray = jobj.getJSONArray("data");
                                    // Accumulates page sizes across requests. checkValidation
                                    // and refreshData reset it to 0.
                                    loadedDataSize = loadedDataSize + jsonArray.length();
                                    setDataFromServer(jsonArray);
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                    Log.e("loaded size", "**** " + loadedDataSize);
                                } else {
                                    // Any success value other than 1 shows the server's message
                                    // and appends no rows.
                                    String errorMsg = jobj.getString("message");
                                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // A parse failure clears the flag so that scrolling can request
                                // the page again.
                                e.printStackTrace();
                                loading = false;
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // networkResponse is null when no HTTP response arrived, so only the error's
                    // class can describe the failure.
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    loading = false;
                    progressbar.setVisibility(View.GONE);
                    if (networkResponse == null) {
                        // Classes are compared exactly, so a subclass of either error falls
                        // through to "Unknown error".
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The error body must be JSON with both status and message; if either
                            // is absent, the text set above is kept.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Only these status codes get a specific text; anything else stays
                            // "Unknown error". If the body is not JSON, the message is only
                            // logged. The final text is logged and shown to the user.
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
                    // Every error path ends with a toast showing the chosen text.
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // counter carries the row offset from count, which is 0 for the first page
                    // after any refresh.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "Completed");
                    params.put("site_id", strSiteId);
                    // Both dates are sent in the yyyy-MM-dd form the pickers produce.
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    params.put("counter", String.valueOf(count));
                    Log.e("comp params", "*****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached; only the form fields above are sent.
                    return new HashMap<>();
                }
            };
            // A 40-second socket timeout, given to Volley in milliseconds.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            // With zero retries, a POST that times out is not resent, and the error listener
            // handles the single attempt.
            RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            volleyMultipartRequest.setRetryPolicy(retryPolicy);
            volleyQueue.add(volleyMultipartRequest);
        } else {
            // Failing the network check leaves the existing rows and paging state unchanged.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            loading = false;
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * getString throws on any missing key. The catch then skips the remaining rows of the page and
     * the adapter update below.
     */
    private void setDataFromServer(JSONArray jsonArray) {
        try {
            // Each model object goes into both lists, so listCompleted and listCompletedSaved
            // share the same row instances.
            for(int i= 0; i < jsonArray.length(); i++) {
                JSONObject jObj = jsonArray.getJSONObject(i);
                ModelUnreleasedMeter modelFinalApproval = new ModelUnreleasedMeter();
                modelFinalApproval.setConsumer_name(jObj.getString("consumer_name"));
                modelFinalApproval.setConsumer_connection_id(jObj.getString("consumer_connection_id"));
                modelFinalApproval.setConsumer_id(jObj.getString("consumer_id"));
                modelFinalApproval.setMeter_no(jObj.getString("meter_no"));
                modelFinalApproval.setLatest_meter_reading(jObj.getString("reading"));
                modelFinalApproval.setSite_name(jObj.getString("site_name"));
                modelFinalApproval.setBrand(jObj.getString("brand"));
                modelFinalApproval.setMeter_release_id(jObj.getString("meter_release_id"));
                modelFinalApproval.setMeter_location(jObj.getString("meter_location"));
                modelFinalApproval.setMeter_status(jObj.getString("meter_status"));
                modelFinalApproval.setMeter_owner(jObj.getString("meter_owner"));
                modelFinalApproval.setBanned_date(jObj.getString("req_timestamp"));
                modelFinalApproval.setRequest_by(jObj.getString("req_by"));
                modelFinalApproval.setReq_mobile_no(jObj.getString("req_mobile_no"));
                modelFinalApproval.setReq_deg(jObj.getString("req_deg"));
                modelFinalApproval.setReq_remark(jObj.getString("req_remark"));
                modelFinalApproval.setAssign_by(jObj.getString("assign_by"));
                modelFinalApproval.setAssign_mobile_no(jObj.getString("assign_mobile_no"));
                modelFinalApproval.setAssign_deg(jObj.getString("assign_deg"));
                modelFinalApproval.setAssign_label(jObj.getString("assign_label"));
                modelFinalApproval.setAssign_remark(jObj.getString("assign_remark"));
                modelFinalApproval.setAssign_timestamp(jObj.getString("assign_timestamp"));
                modelFinalApproval.setApprove_by(jObj.getString("approve_by"));
                modelFinalApproval.setApprove_mobile_no(jObj.getString("approve_mobile_no"));
                modelFinalApproval.setApprove_deg(jObj.getString("approve_deg"));
                modelFinalApproval.setApprove_remark(jObj.getString("approve_remark"));
                modelFinalApproval.setApprove_timestamp(jObj.getString("approve_timestamp"));
                modelFinalApproval.setFinal_approve_by(jObj.getString("final_approve_by"));
                modelFinalApproval.setFinal_approve_mobile_no(jObj.getString("final_approve_mobile_no"));
                modelFinalApproval.setFinal_approve_deg(jObj.getString("final_approve_deg"));
                modelFinalApproval.setFinal_approve_remark(jObj.getString("final_approve_remark"));
                modelFinalApproval.setFinal_approve_timestamp(jObj.getString("final_approve_timestamp"));
                listCompleted.add(modelFinalApproval);
                listCompletedSaved.add(modelFinalApproval);
            }
            // The existing adapter is notified after every page, keeping the scroll position.
            adapterUMCompleted.notifyDataSetChanged();
        }catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue is stopped and dropped; a later load would build a new one, because
        // loadNextDataFromApi creates the queue when it is null.
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
    }

    @Override
    public void onItemClickListener(int position, int task) {
        // Task 1 has no action. Tasks 2, 3 and 4 pass the tapped row's requester, approver and
        // final approver mobile numbers to onCallBtnClick.
        if(task == 1) {

        }else if(task == 2) {
            onCallBtnClick(listCompleted.get(position).getReq_mobile_no());
        }else if(task == 3) {
            onCallBtnClick(listCompleted.get(position).getApprove_mobile_no());
        }else if(task == 4) {
            onCallBtnClick(listCompleted.get(position).getFinal_approve_mobile_no());
        }
    }
}
