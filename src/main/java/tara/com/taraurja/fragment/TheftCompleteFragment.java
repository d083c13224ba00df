/*
 * Lists completed theft records for the signed-in agent, filtered by a plant spinner and a From/To
 * date range, and shows them grouped under one header row per site. Choosing a plant, picking an
 * end date and refreshData all go through checkValidation, which resets the shared lists and
 * counters and then calls loadNextDataFromApi. That method posts the filter fields in a Volley
 * multipart request. A successful reply goes through setPendingServiceData, which builds
 * ModelTheft objects, and then groupByPlant, which interleaves headers and records into
 * listApprovedObjType and installs a new adapter. Row taps come back through onItemClickListener,
 * which indexes that same mixed list.
 */
package tara.com.taraurja.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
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
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.FullImageActivity;
import tara.com.taraurja.adapters.AdapterTheftComplete;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelTheft;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Registers itself as the adapter's click listener; the int type passed back selects which action
 * a tap performs.
 */
public class TheftCompleteFragment extends BaseFragment implements OnCustomItemClicListener {

    RecyclerView rvPendingService;
    /**
     * Records from the latest successful response, in server order; groupByPlant scans it to
     * collect each site's rows.
     */
    ArrayList<ModelTheft> listTheft = new ArrayList<>();
    ArrayList<ModelTheft> listTheftsaved = new ArrayList<>();
    /**
     * Mixed list of ModelGroupHeader and ModelTheft rows in display order; adapter positions index
     * into it, so every click branch checks the element type before casting.
     */
    ArrayList<Object> listApprovedObjType = new ArrayList<>();
    AdapterTheftComplete adapter;
    ProgressBar progressbar;
    Dialog custDialog;
    boolean isScrollEnable = true;
    LinearLayoutManager linearLayoutManager;
    /**
     * Running number of records received since the last reset in checkValidation; the scroll
     * listener compares it with totalPengingService.
     */
    int loadedDataSize = 0;
    /**
     * Reset to zero in checkValidation; the scroll listener only starts another fetch while
     * loadedDataSize is below this value.
     */
    int totalPengingService = 0;
    /**
     * Grows by 10 on each scroll-triggered fetch and goes back to 0 in checkValidation.
     */
    int count = 0;
    /**
     * Set after a scroll-triggered fetch starts and cleared by a successful response, so
     * overlapping scroll fetches are not started.
     */
    boolean loading = false;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant, txtTo, txtFrom;
    /**
     * Parallel lists filled in the same order, so a spinner position picks the matching id from
     * listPlantId.
     */
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * Parsed From date; the To picker uses it as its minimum and as the base for the 60-day limit.
     */
    Date startDate = null;

    /**
     * Filters sent by getParams. An empty strSiteId comes from the "All Plants" entry, and an
     * empty strToDate means From was changed but To has not been picked yet.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";
    /**
     * Stays true until the first successful response; while true, checkValidation skips its
     * empty-date checks.
     */
    boolean isLoadingFirstTime = true;
    /**
     * Created lazily by loadNextDataFromApi and reused for later loads.
     */
    RequestQueue requestQueue;

    @Override
    public int getResource() {
        return R.layout.fragment_service_pending;
    }

    @Override
    public void initializeControls() {
        init();
        setListener();
    }

    @Override
    public void refreshData() {
        // Clearing before revalidating removes stale rows even when checkValidation stops with a
        // toast instead of loading.
        listTheft.clear();
        listTheftsaved.clear();
        listApprovedObjType.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        checkValidation();
    }

    @Override
    public void onDestroy() {
        // Stopping and nulling the queue means any later loadNextDataFromApi call builds a fresh
        // queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void init() {
        rvPendingService = view.findViewById(R.id.rvPendingService);
        rvPendingService.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);
        progressbar = view.findViewById(R.id.progressbar);


        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlant = view.findViewById(R.id.spinnerPlant);
        txtPlant = view.findViewById(R.id.txtPlant);
        txtTo = view.findViewById(R.id.txtTo);
        txtFrom = view.findViewById(R.id.txtFrom);

        // The default range runs from the first day of the current month to today, so the first
        // load needs no picker interaction.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);

        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));


        // startDate is only set when strFromDate is in yyyy-MM-dd form; a ParseException leaves it
        // null.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate = formatter.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // initializeControls calls init before setListener, so the spinner adapter is in place
        // before its selection listener is attached.
        setPlantSpinnerItems();
        setScrollingDataFetch();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            // Site list comes from the cached init-data JSON under the "site" key.
            JSONObject jsonRootObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonRootObject.getJSONArray("site");
            // "All Plants" is added only when there is more than one site. Its empty id is sent as
            // site_id, and because it is added to both lists at index 0, positions in the two
            // lists still line up.
            if (jsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                listPlantId.add(jsonObject.getString("site_id"));
                // The shown name is cut at the first "(", e.g. "North (N1)" becomes "North ". A
                // name without "(" makes indexOf return -1, substring throws, and the catch below
                // leaves the spinner without an adapter.
                listPlantName.add(jsonObject.getString("site_name").substring(0, jsonObject.getString("site_name").indexOf("(")));
            }

            ArrayAdapter<String> aa = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(aa);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        // Tapping anywhere on the plant row opens the spinner dropdown.
        rlPlant.setOnClickListener(view -> {
            spinnerPlant.performClick();
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                String siteName = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", siteName));
                // pos indexes listPlantId directly because both lists were built in the same
                // order.
                strSiteId = listPlantId.get(pos);
                // Every selection, including the spinner's initial one, restarts loading from an
                // empty list.
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        txtFrom.setOnClickListener(view -> {
            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            // mcurrentDate receives the picked date; c only supplies today's year and month for
            // the initial picker position.
            final Calendar mcurrentDate = Calendar.getInstance();

            int mYear = c.get(Calendar.YEAR);
            // The picker opens on day 1 of the current month.
            int mMonth = c.get(Calendar.MONTH);

            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(context,
                    (view1, year, monthOfYear, dayOfMonth) -> {

                        mcurrentDate.set(Calendar.YEAR, year);
                        mcurrentDate.set(Calendar.MONTH, monthOfYear);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = dateFormatter.format(mcurrentDate.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));

                        // Changing From clears To, so no load runs until a new end date is picked;
                        // after the first load, checkValidation would reject the empty end date
                        // anyway.
                        txtTo.setText("To");
                        strToDate = "";
                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startDate = formatter.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }, mYear, mMonth, 1);

            // The From date cannot be later than today.
            dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            dpd.show();
        });


        txtTo.setOnClickListener(view -> {
            // Guards the startDate lookup below; strFromDate is empty only if it was never set.
            if (strFromDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                return;
            }
            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            final Calendar mcurrentDate = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            // The To picker opens on today's date.
            int mDay = c.get(Calendar.DAY_OF_MONTH);


            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(context,
                    (view1, year, monthOfYear, dayOfMonth) -> {

                        mcurrentDate.set(Calendar.YEAR, year);
                        mcurrentDate.set(Calendar.MONTH, monthOfYear);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
                        strToDate = dateFormatter.format(mcurrentDate.getTime());
                        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));


                        // Of the two pickers, only picking To starts a load.
                        checkValidation();

                    }, mYear, mMonth, mDay);

            // Relies on startDate, which init and each From pick set.
            dpd.getDatePicker().setMinDate(startDate.getTime());

            // End date may be at most 60 days after the start date, and never in the future
            Calendar max = Calendar.getInstance();
            max.setTime(startDate);
            // Example: a start of 1 Jan plus 60 days gives 2 Mar in a non-leap year; if today is
            // after 2 Mar the limit is 2 Mar, otherwise it is today.
            max.add(Calendar.DAY_OF_YEAR, 60);

            if (max.getTimeInMillis() < System.currentTimeMillis()) {
                dpd.getDatePicker().setMaxDate(max.getTimeInMillis());
            } else {
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
            }

            dpd.show();
        });

    }


    private void checkValidation() {
        // Before the first successful load both checks are skipped, so the initial load runs with
        // whatever dates init set.
        if (!isLoadingFirstTime && strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (!isLoadingFirstTime && strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            // Resetting lists and counters before the request keeps results from different filters
            // from mixing.
            listTheft.clear();
            listTheftsaved.clear();
            loadedDataSize = 0;
            totalPengingService = 0;
            count = 0;
            listApprovedObjType.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            loadNextDataFromApi();
        }
    }

    private void setScrollingDataFetch() {
        rvPendingService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // getItemCount returns the adapter's total item count, not only the visible rows.
                int visibleItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
                if (isScrollEnable && loadedDataSize < totalPengingService && !loading) {
                    // Example: with 20 items and the last visible position at 18, 20 <= 20 holds,
                    // so a fetch starts two rows before the end.
                    if (visibleItemCount <= (pastVisibleItems + 2)) {
                        progressbar.setVisibility(View.VISIBLE);
                        count = count + 10;
                        loadNextDataFromApi();
                        // Setting loading after the call is enough because Volley delivers its
                        // callbacks on the main thread, so the response cannot run before this
                        // line.
                        loading = true;
                    }
                }
            }
        });
    }

    private void loadNextDataFromApi() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The progress bar is shown before every request and hidden in each response, error
            // and offline branch.
            progressbar.setVisibility(View.VISIBLE);
            // One request queue is created on the first load and reused afterwards.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_get_all_consumer_theft_list);
            VolleyMultipartRequest strReq = new VolleyMultipartRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body is decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject jsonObj = new JSONObject(resultResponse);
                        JSONObject object = jsonObj.getJSONObject("commandResult");
                        // Only success == 1 is treated as data; any other value shows the server's
                        // message instead.
                        if (object.getInt("success") == 1) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            loadedDataSize = loadedDataSize + jsonArray.length();
                            setPendingServiceData(jsonArray);
                            loading = false;
                            progressbar.setVisibility(View.GONE);
                            // This is the only place isLoadingFirstTime becomes false, so a failed
                            // first load keeps the empty-date checks disabled.
                            isLoadingFirstTime = false;
                        } else {
                            Toast.makeText(context, object.getString("message"), Toast.LENGTH_SHORT).show();
                            progressbar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressbar.setVisibility(View.GONE);
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    NetworkResponse response = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
                    String errorMsg = "Unknown error";
                    // Without a network response the error is classified by exact class; other
                    // error types keep "Unknown error".
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMsg = "Failed to connect server";
                        }
                    } else {
                        String result = new String(response.data);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // status and message are read before the status-code check, so a body
                            // that is not JSON or lacks either key leaves "Unknown error", even
                            // for a 404.
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            // Codes other than 404, 401, 400 and 500 (e.g. 403) also keep "Unknown
                            // error".
                            if (response.statusCode == 404) {
                                errorMsg = "Resource not found";
                            } else if (response.statusCode == 401) {
                                errorMsg = message + " Please login again";
                            } else if (response.statusCode == 400) {
                                errorMsg = message + " Check your inputs";
                            } else if (response.statusCode == 500) {
                                errorMsg = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The mapped message is logged and shown to the user.
                    Log.i("Error", errorMsg);
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // user_type and status are fixed, so this screen always asks for completed
                    // records for a CSA user.
                    params.put("user_type", "CSA");
                    params.put("status", "complete");
                    // An empty site_id is sent when "All Plants" is selected.
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // No file parts are added, so the multipart body carries only the text fields.
                    Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<String, VolleyMultipartRequest.DataPart>();
                    return params;
                }
            };
            // 40 seconds is 40000 ms; with zero retries the request is attempted once, so the
            // backoff multiplier never applies.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strReq.setRetryPolicy(policy);
            requestQueue.add(strReq);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    private void setPendingServiceData(JSONArray array) {
        try {
            // Each response replaces the lists rather than appending to them, so a newly fetched
            // batch replaces what was shown.
            listTheft.clear();
            listTheftsaved.clear();
            listApprovedObjType.clear();
            // LinkedHashSet keeps each distinct site name once, in first-seen order, which fixes
            // the order of header rows.
            Set<String> orderDate = new LinkedHashSet<>();
            for (int i = 0; i < array.length(); i++) {
                // Every key below is read with getString, which throws when a key is missing. The
                // catch then skips grouping and tells the adapter its list has changed.
                JSONObject jsonObject = array.getJSONObject(i);
                ModelTheft obj = new ModelTheft();
                obj.setTheft_id(jsonObject.getString("theft_id"));
                obj.setStatus(jsonObject.getString("status"));
                obj.setConsumer_id(jsonObject.getString("consumer_id"));
                obj.setConsumer_name(jsonObject.getString("consumer_name"));
                obj.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                obj.setConsumer_mobile_no(jsonObject.getString("consumer_mobile_no"));
                obj.setSite_id(jsonObject.getString("site_id"));
                obj.setSite_name(jsonObject.getString("site_name"));
                obj.setPending_by(jsonObject.getString("pending_by"));
                obj.setPending_mobile_no(jsonObject.getString("pending_mobile_no"));
                obj.setPending_deg(jsonObject.getString("pending_deg"));
                obj.setPending_remark(jsonObject.getString("pending_remark"));
                obj.setPending_timestamp(jsonObject.getString("pending_timestamp"));
                obj.setAssign_label(jsonObject.getString("assign_label"));
                obj.setAssign_to(jsonObject.getString("assign_to"));
                obj.setAssign_mobile_no(jsonObject.getString("assign_mobile_no"));
                obj.setAssign_deg(jsonObject.getString("assign_deg"));
                obj.setPower_supply(jsonObject.getString("power_supply"));
                obj.setRemove_from_cadra(jsonObject.getString("remove_from_cadra"));
                obj.setInformed_consumer(jsonObject.getString("informed_consumer"));
                obj.setDamaged_by_consumer(jsonObject.getString("damaged_by_consumer"));
                obj.setAny_misbehaved(jsonObject.getString("any_misbehaved"));
                obj.setProcess_by(jsonObject.getString("process_by"));
                obj.setProcess_mobile_no(jsonObject.getString("process_mobile_no"));
                obj.setProcess_deg(jsonObject.getString("process_deg"));
                obj.setProcess_remark(jsonObject.getString("process_remark"));
                obj.setProcess_timestamp(jsonObject.getString("process_timestamp"));
                obj.setConsumer_status(jsonObject.getString("consumer_status"));
                obj.setUnderstanding_signed(jsonObject.getString("understanding_signed"));
                obj.setSug_member_involved(jsonObject.getString("sug_member_involved"));
                obj.setExplained_to_consumer(jsonObject.getString("explained_to_consumer"));
                obj.setPower_supply_comp(jsonObject.getString("power_supply_comp"));
                obj.setConnection_with_cadra_camp(jsonObject.getString("connection_with_cadra_camp"));
                obj.setInformed_to_consumer_comp(jsonObject.getString("informed_to_consumer_comp"));
                obj.setDamaged_replaced_comp(jsonObject.getString("damaged_replaced_comp"));
                obj.setAccessories_removed_comp(jsonObject.getString("accessories_removed_comp"));
                obj.setComplete_by(jsonObject.getString("complete_by"));
                obj.setComplete_mobile_no(jsonObject.getString("complete_mobile_no"));
                obj.setComplete_deg(jsonObject.getString("complete_deg"));
                obj.setComplete_remark(jsonObject.getString("complete_remark"));
                obj.setComplete_timestamp(jsonObject.getString("complete_timestamp"));
                obj.setComplain_count(jsonObject.getString("complain_count"));
                obj.setCurrent_consumer_status(jsonObject.getString("current_consumer_status"));
                obj.setImage_add(jsonObject.getString("image_add"));
                orderDate.add(jsonObject.getString("site_name"));
                listTheft.add(obj);
                listTheftsaved.add(obj);
            }
            groupByPlant(orderDate);
            // The label shows the selected plant name plus the number of records in this response,
            // e.g. "All Plants (5)".
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listTheft.size() + ")"));
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when any record lacks a key or the label update fails; grouping and the new
            // adapter are skipped for this response.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    private void groupByPlant(Set<String> set) {
        try {
            String[] codesArray = new String[set.size()];
            set.toArray(codesArray);
            // Example: records whose sites arrive as A, B, A produce [header A, record 1, record
            // 3, header B, record 2].
            for (int j = 0; j < codesArray.length; j++) {
                String siteName = codesArray[j];
                ModelGroupHeader obj = new ModelGroupHeader();
                obj.setDate(siteName);
                listApprovedObjType.add(obj);
                for (ModelTheft modelOrder : listTheft) {
                    // Site names are compared case-insensitively, and every record is scanned once
                    // per site.
                    if (modelOrder.getSite_name().equalsIgnoreCase(siteName)) {
                        listApprovedObjType.add(modelOrder);
                    }
                }
            }
            // A new adapter is built and attached after each grouping, with this fragment as its
            // click listener.
            adapter = new AdapterTheftComplete(context, this, listApprovedObjType);
            rvPendingService.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int type) {
        // position is an index into the mixed header/record list; the instanceof checks skip
        // header rows.
        if (type == 2) {
            if (listApprovedObjType.get(position) instanceof ModelTheft) {
                ModelTheft obj = (ModelTheft) listApprovedObjType.get(position);
            }
        } else if (type == 1) {
            if (listApprovedObjType.get(position) instanceof ModelTheft) {
                ModelTheft obj = (ModelTheft) listApprovedObjType.get(position);
            }
        } else if (type == 3) {// call pending by
            if (listApprovedObjType.get(position) instanceof ModelTheft) {
                ModelTheft modelGravity = (ModelTheft) listApprovedObjType.get(position);
                onCallBtnClick(modelGravity.getPending_mobile_no());
            }
        } else if (type == 4) {// call assign by
            if (listApprovedObjType.get(position) instanceof ModelTheft) {
                ModelTheft modelGravity = (ModelTheft) listApprovedObjType.get(position);
                onCallBtnClick(modelGravity.getAssign_mobile_no());
            }
        } else if (type == 5) {// call consumer
            if (listApprovedObjType.get(position) instanceof ModelTheft) {
                ModelTheft modelGravity = (ModelTheft) listApprovedObjType.get(position);
                onCallBtnClick(modelGravity.getConsumer_mobile_no());
            }
        } else if (type == 6) {// call complete by
            if (listApprovedObjType.get(position) instanceof ModelTheft) {
                ModelTheft modelGravity = (ModelTheft) listApprovedObjType.get(position);
                onCallBtnClick(modelGravity.getComplete_mobile_no());
            }
        } else if (type == 7) {// view image
            if (listApprovedObjType.get(position) instanceof ModelTheft) {
                ModelTheft obj = (ModelTheft) listApprovedObjType.get(position);
                Intent in = new Intent(context, FullImageActivity.class);
                in.putExtra("url", obj.getImage_add());
                startActivity(in);
            }
        }
    }
}
