/*
 * Shows theft records in the "process" state for one chosen plant and date range, grouped under a
 * header per plant, and lets the user complete or reject a record, call one of its contacts, or
 * open its image. init fills the plant spinner from stored app-init JSON and wires the listeners.
 * A spinner selection, or picking an end date, runs checkValidation, which resets paging and calls
 * loadNextDataFromApi. Its POST response becomes ModelTheft objects in setPendingServiceData, and
 * groupByPlant then builds the mixed header and record list behind a new adapter. The complete and
 * reject dialogs post to their own endpoints and, on success, send two broadcasts.
 */
package tara.com.taraurja.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import tara.com.taraurja.adapters.AdapterTheftProcess;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelTheft;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Receives row taps from AdapterTheftProcess through OnCustomItemClicListener. Every position it
 * receives indexes listApprovedObjType, so that list must only change together with the adapter
 * that shows it.
 */
public class TheftProcessFragment extends BaseFragment implements OnCustomItemClicListener {

    ProgressBar progressbar;
    RecyclerView rvPendingService;
    LinearLayoutManager linearLayoutManager;
    /**
     * Holds the reject dialog so the success handler in sendRejectRequestData can dismiss it.
     * showStatusDialog declares a local of the same name instead and passes it on explicitly.
     */
    Dialog custDialog;
    Spinner spinnerPlant;
    TextView txtPlant,txtTo,txtFrom;
    /**
     * Parallel lists: index i in each, and spinner position i, refer to the same site. When there
     * is more than one site, index 0 is "All Plants" with an empty id.
     */
    ArrayList<String> listPlantId, listPlantName;
    RelativeLayout rlPlant;
    AdapterTheftProcess adapter;

    /**
     * listTheft and listTheftsaved get the same ModelTheft objects in the same order. groupByPlant
     * reads listTheft to find the records under each header.
     */
    ArrayList<ModelTheft> listTheft = new ArrayList<>();
    ArrayList<ModelTheft> listTheftsaved = new ArrayList<>();
    /**
     * Mixed list of ModelGroupHeader and ModelTheft items handed to the adapter.
     * onItemClickListener uses instanceof on it to ignore header rows.
     */
    ArrayList<Object> listApprovedObjType = new ArrayList<>();

    /**
     * Paging state for the scroll listener. loadedDataSize adds up the rows received, a further
     * fetch needs loadedDataSize below totalPengingService, count grows by 10 per fetch, and
     * loading blocks overlapping fetches.
     */
    boolean isScrollEnable = true;
    int loadedDataSize = 0, totalPengingService = 0, count = 0;
    boolean loading = false;
    /**
     * Parsed From date. It is the lower bound of the To picker and the base of its 60-day upper
     * bound, so it must be set before the To picker opens.
     */
    Date startDate = null;
    /**
     * An empty string means nothing is chosen. An empty strSiteId is the id behind "All Plants",
     * and all three are sent as request parameters.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";

    /**
     * While true, checkValidation lets a request go out with empty dates. A successful response
     * replaces the dates with the server's range and clears this flag, so later loads need both
     * dates.
     */
    boolean isLoadingFirstTime = true;

    /**
     * Layout for this screen. init looks up rvPendingService, progressbar, rlPlant, spinnerPlant,
     * txtPlant, txtFrom and txtTo by id, so the layout must contain them.
     */
    @Override
    public int getResource() {
        return R.layout.fragment_service_pending;
    }

    @Override
    public void initializeControls() {
        init();
    }
    /**
     * Clears all three lists and notifies any existing adapter, so stale rows vanish at once, then
     * reloads with the current site and dates. After a first successful load those dates are
     * filled, so validation passes unless the user cleared To by picking a new From date.
     */
    @Override
    public void refreshData() {

        listTheft.clear();
        listTheftsaved.clear();
        listApprovedObjType.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        checkValidation();
    }

    /**
     * Binds views, resets the filter to the first-load state, then fills the spinner before
     * attaching listeners. A Spinner reports its initial selection to its listener once laid out,
     * and that callback is what starts the first load, while isLoadingFirstTime is still true.
     */
    private void init() {

        rvPendingService = view.findViewById(R.id.rvPendingService);
        // Turns nested scrolling off, so the list does not take part in nested scrolls with an
        // enclosing scrolling parent.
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


        // Reset here because the first request must go out with empty dates and site, letting the
        // server choose the range it returns.
        isLoadingFirstTime = true;
        strFromDate = "";
        strToDate = "";
        strSiteId = "";
        listTheft.clear();
        listTheftsaved.clear();
        listApprovedObjType.clear();

        setPlantSpinnerItems();
        setListener();
    }

    /**
     * Reads the "site" array from AppUtils.getAppInitData and fills the two parallel lists and the
     * spinner adapter. Any exception, such as missing JSON or a bad site name, is caught and
     * printed, leaving the lists partly filled and the spinner without an adapter.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("site");

            // "All Plants" is offered only when there are at least two sites. With exactly one
            // site, that site is at position 0 and is selected by default.
            if (jsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject o = jsonArray.getJSONObject(i);
                listPlantId.add(o.getString("site_id"));
                // Keeps the text before the first "(", so "North (12)" becomes "North " with its
                // trailing space. A name without "(" gives indexOf -1, and substring then throws,
                // which the catch below absorbs.
                listPlantName.add(o.getString("site_name").substring(0, o.getString("site_name").indexOf("(")));
            }

            // row_spinner styles the closed spinner, and the platform dropdown layout styles the
            // open list.
            ArrayAdapter<String> siteAdapter = new ArrayAdapter<String>(context,
                    R.layout.row_spinner, listPlantName);
            siteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(siteAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setListener() {

        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole plant box is the tap target. It opens the spinner's dropdown rather
                // than needing a tap on the small spinner itself.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // position indexes listPlantId directly, which relies on both lists having been
                // filled in step. Any selection, including the initial automatic one, reloads at
                // once.
                String item = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", item));
                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The From picker opens on the first day of the current month, and no day after today can
        // be picked. Picking a From date does not reload; it clears To, so the user must choose a
        // new end date, and that choice triggers the reload.
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cd = Calendar.getInstance();
                int mYear = cd.get(Calendar.YEAR);
                int mMonth = cd.get(Calendar.MONTH);
                DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, as Calendar expects, so month 2 is
                        // March; the "MM" pattern then writes it as "03".
                        cd.set(Calendar.YEAR, year);
                        cd.set(Calendar.MONTH, month);
                        cd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String dateFormat = "yyyy-MM-dd";
                        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

                        strFromDate = sdf.format(cd.getTime());

                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        txtTo.setText("To");
                        // Clearing strToDate makes checkValidation reject a reload, for example
                        // from refreshData, until a new end date is chosen within the new bounds.
                        strToDate = "";

                        // Parses the string just formatted back into a Date to set startDate. On a
                        // parse failure the exception is printed and startDate becomes null.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = format.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startDate = date;
                    }
                }, mYear, mMonth, 1);
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty strFromDate means neither the From picker nor a successful load has set
                // it, so there is no lower bound for the To picker yet.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar cd = Calendar.getInstance();
                    int mYear = cd.get(Calendar.YEAR);
                    int mMonth = cd.get(Calendar.MONTH);
                    int mDay = cd.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            cd.set(Calendar.YEAR, year);
                            cd.set(Calendar.MONTH, month);
                            cd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            String dateFormat = "yyyy-MM-dd";
                            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

                            strToDate = sdf.format(cd.getTime());

                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            // Choosing an end date is the step that starts a reload with the new
                            // range.
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // The end date cannot come before the From date.
                    dialog.getDatePicker().setMinDate(startDate.getTime());


                    // Upper bound is the earlier of startDate plus 60 days and now. For a From
                    // date 10 days ago, +60 lands 50 days ahead, so today is the limit. For one 90
                    // days ago, +60 lands 30 days ago, and that becomes the limit.
                    Calendar c = Calendar.getInstance();
                    c.setTime(startDate);
                    c.add(Calendar.DAY_OF_YEAR, 60);
                    if (c.getTimeInMillis() < System.currentTimeMillis()) {
                        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                    } else {
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    dialog.show();
                }


            }
        });

    }

    /**
     * After the first load, both dates must be set or a toast explains which one is missing and
     * nothing is sent. listApprovedObjType is not cleared here; setPendingServiceData clears it
     * when the response arrives.
     */
    private void checkValidation() {

        if (!isLoadingFirstTime) {
            if (strFromDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
                return;
            }

            if (strToDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        listTheft.clear();
        listTheftsaved.clear();
        // Paging restarts from zero for a new filter, so the scroll listener treats the next
        // response as the first page.
        loadedDataSize = 0;
        totalPengingService = 0;
        count = 0;
        loadNextDataFromApi();
    }

    /**
     * Requests more rows when the last visible row is within two of the end. For example, 20 items
     * with last visible position 18 gives 20 <= 20 and fires. loading is set after the call
     * returns; the call only queues an async request, and the success handler resets loading to
     * false.
     */
    private void setScrollingDataFetch() {
        rvPendingService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                if (isScrollEnable && loadedDataSize < totalPengingService && !loading) {
                    if (totalItemCount <= (lastVisiblePosition + 2)) {
                        progressbar.setVisibility(View.VISIBLE);
                        count = count + 10;
                        loadNextDataFromApi();
                        loading = true;
                    }
                }
            }
        });
    }

    /**
     * POSTs the site and date filter as multipart form fields. A success response has
     * "commandResult" with success == 1 and a "data" array. Any other success value shows the
     * server's message. A parse failure only prints the stack trace and hides the progress bar.
     */
    private void loadNextDataFromApi() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // One shared request queue serves every call.
            RequestQueue rq = AppUtils.getRequestQueue(context);
            // Endpoint is the base URL string resource joined with the list path resource.
            String url = getString(R.string.url_base) + getString(R.string.url_get_all_consumer_theft_list);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Decodes the body with the platform default charset.
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject jsonObjectData = jsonObject.getJSONObject("commandResult");
                                if (jsonObjectData.getInt("success") == 1) {
                                    JSONArray jsonArray = jsonObjectData.getJSONArray("data");
                                    // Adds to the running total, while setPendingServiceData
                                    // replaces the shown rows with this response's rows.
                                    loadedDataSize = loadedDataSize + jsonArray.length();
                                    setPendingServiceData(jsonArray);
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);

                                    // The server's own range replaces the local one. This is how a
                                    // first load with empty dates ends up showing dates, and why
                                    // isLoadingFirstTime can be cleared afterwards.
                                    strFromDate = jsonObjectData.getString("start_date");
                                    strToDate = jsonObjectData.getString("end_date");
                                    isLoadingFirstTime = false;

                                    txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
                                    txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));
                                    // Keeps startDate in step with the server's start date, so the
                                    // To picker is bounded correctly without the From picker being
                                    // used. An unparsable date leaves startDate null.
                                    Date date = null;
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        date = format.parse(strFromDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    startDate = date;


                                } else {
                                    Toast.makeText(context, jsonObjectData.getString("message"), Toast.LENGTH_SHORT).show();
                                    progressbar.setVisibility(View.GONE);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error text is logged and shown. The body must hold both status and
                    // message, or this branch falls back to "Unknown error".
                    String err, body;
                    // A null networkResponse means no HTTP reply arrived. The class checks use
                    // exact equality, so a subclass of TimeoutError or NoConnectionError reports
                    // "Unknown error".
                    NetworkResponse networkResponse = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            err = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            err = "Failed to connect server";
                        } else
                            err = "Unknown error";
                    } else {
                        body = new String(error.networkResponse.data);
                        try {
                            JSONObject obj = new JSONObject(body);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Only 404, 401, 400 and 500 get specific text, and all but 404 append
                            // the server message. Any other code, such as 403, reports "Unknown
                            // error" even when the body parses.
                            if (networkResponse.statusCode == 404) {
                                err = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                err = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                err = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                err = message + " Something is getting wrong";
                            } else
                                err = "Unknown error";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            err = "Unknown error";
                        }
                    }
                    Log.i("Error", err);
                    Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "process");
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // 40-second timeout with zero retries, so Volley sends this POST once; the backoff
            // multiplier has no effect with no retries.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds every list from one response, so rows replace rather than append. Every key is read
     * with getString, which throws for a missing key. That aborts the loop, skips groupByPlant and
     * the plant count, and leaves earlier rows in listTheft.
     */
    private void setPendingServiceData(JSONArray jsonArray) {
        try {
            listTheft.clear();
            listTheftsaved.clear();
            listApprovedObjType.clear();
            // LinkedHashSet keeps site names in first-seen order and drops repeats, giving one
            // header per plant in response order.
            Set<String> mylist = new LinkedHashSet<String>();

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObj = jsonArray.getJSONObject(i);

                ModelTheft modelTheft = new ModelTheft();

                modelTheft.setTheft_id(jsonObj.getString("theft_id"));
                modelTheft.setStatus(jsonObj.getString("status"));
                modelTheft.setConsumer_id(jsonObj.getString("consumer_id"));
                modelTheft.setConsumer_name(jsonObj.getString("consumer_name"));
                modelTheft.setConsumer_connection_id(jsonObj.getString("consumer_connection_id"));
                modelTheft.setConsumer_mobile_no(jsonObj.getString("consumer_mobile_no"));
                modelTheft.setSite_id(jsonObj.getString("site_id"));
                modelTheft.setSite_name(jsonObj.getString("site_name"));
                modelTheft.setPending_by(jsonObj.getString("pending_by"));
                modelTheft.setPending_mobile_no(jsonObj.getString("pending_mobile_no"));
                modelTheft.setPending_deg(jsonObj.getString("pending_deg"));
                modelTheft.setPending_remark(jsonObj.getString("pending_remark"));
                modelTheft.setPending_timestamp(jsonObj.getString("pending_timestamp"));
                modelTheft.setAssign_label(jsonObj.getString("assign_label"));
                modelTheft.setAssign_to(jsonObj.getString("assign_to"));
                modelTheft.setAssign_mobile_no(jsonObj.getString("assign_mobile_no"));
                modelTheft.setAssign_deg(jsonObj.getString("assign_deg"));
                modelTheft.setPower_supply(jsonObj.getString("power_supply"));
                modelTheft.setRemove_from_cadra(jsonObj.getString("remove_from_cadra"));
                modelTheft.setInformed_consumer(jsonObj.getString("informed_consumer"));
                modelTheft.setDamaged_by_consumer(jsonObj.getString("damaged_by_consumer"));
                modelTheft.setAny_misbehaved(jsonObj.getString("any_misbehaved"));
                modelTheft.setProcess_by(jsonObj.getString("process_by"));
                modelTheft.setProcess_mobile_no(jsonObj.getString("process_mobile_no"));
                modelTheft.setProcess_deg(jsonObj.getString("process_deg"));
                modelTheft.setProcess_remark(jsonObj.getString("process_remark"));
                modelTheft.setProcess_timestamp(jsonObj.getString("process_timestamp"));
                modelTheft.setConsumer_status(jsonObj.getString("consumer_status"));
                modelTheft.setUnderstanding_signed(jsonObj.getString("understanding_signed"));
                modelTheft.setSug_member_involved(jsonObj.getString("sug_member_involved"));
                modelTheft.setExplained_to_consumer(jsonObj.getString("explained_to_consumer"));
                modelTheft.setComplain_count(jsonObj.getString("complain_count"));
                modelTheft.setCurrent_consumer_status(jsonObj.getString("current_consumer_status"));
                modelTheft.setProcess_assign_to(jsonObj.getString("process_assign_to"));
                modelTheft.setProcess_assign_mobile(jsonObj.getString("process_assign_mobile"));
                modelTheft.setProcess_assign_deg(jsonObj.getString("process_assign_deg"));
                modelTheft.setProcess_assign_timestamp(jsonObj.getString("process_assign_timestamp"));
                modelTheft.setImage_add(jsonObj.getString("image_add"));

                // Uses the full site_name from the record, not the trimmed spinner label, so
                // headers match getSite_name in groupByPlant.
                mylist.add(jsonObj.getString("site_name"));
                listTheft.add(modelTheft);
                listTheftsaved.add(modelTheft);
            }

            groupByPlant(mylist);

            // Shows the selected spinner label with the number of records in this response. For
            // "All Plants" and 7 rows it shows "All Plants (7)".
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listTheft.size() + ")"));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one header per site name, followed by every record whose site name matches it, ignoring
     * case. For rows A1, B1, A2 from sites A and B, the list becomes header A, A1, A2, header B,
     * B1. A new adapter is built and set each time instead of notifying the old one.
     */
    private void groupByPlant(Set<String> mylist) {
        try {
            String[] array = mylist.toArray(new String[mylist.size()]);

            for (int i = 0; i < array.length; i++) {
                // Holds a site name, which is stored on the header through setDate.
                String date = array[i];


                ModelGroupHeader group = new ModelGroupHeader();
                group.setDate(date);
                listApprovedObjType.add(group);

                // The match ignores case, so two site names that differ only in case would each
                // list the records of both.
                for (ModelTheft theft : listTheft) {
                    if (theft.getSite_name().equalsIgnoreCase(date)) {
                        listApprovedObjType.add(theft);
                    }
                }
            }
            adapter = new AdapterTheftProcess(context, this, listApprovedObjType);
            rvPendingService.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * i indexes listApprovedObjType, and the instanceof checks ignore taps on header rows. purpose
     * selects the action as labelled on each branch; any other value is ignored.
     */
    @Override
    public void onItemClickListener(int i, int purpose) {

        if (purpose == 2) {       //Complete process
            if (listApprovedObjType.get(i) instanceof ModelTheft) {
                final ModelTheft entity = (ModelTheft) listApprovedObjType.get(i);

                showStatusDialog(entity);

            }
        } else if (purpose == 1) {       //REJECT

            if (listApprovedObjType.get(i) instanceof ModelTheft) {
                final ModelTheft entity = (ModelTheft) listApprovedObjType.get(i);
                showRejectDialog(entity);
            }

        }else if (purpose == 3) {       //Call process by
            if (listApprovedObjType.get(i) instanceof ModelTheft) {
                onCallBtnClick(((ModelTheft) listApprovedObjType.get(i)).getProcess_mobile_no());
            }
        }else if (purpose == 4) {       //Call process assign to
            if (listApprovedObjType.get(i) instanceof ModelTheft) {
                onCallBtnClick(((ModelTheft) listApprovedObjType.get(i)).getProcess_assign_mobile());
            }
        }else if (purpose == 5) {       //Call consumer
            if (listApprovedObjType.get(i) instanceof ModelTheft) {
                onCallBtnClick(((ModelTheft) listApprovedObjType.get(i)).getConsumer_mobile_no());
            }
        }else if (purpose == 6) {       //Image
            if (listApprovedObjType.get(i) instanceof ModelTheft) {
                ModelTheft entity = (ModelTheft) listApprovedObjType.get(i);

                // FullImageActivity receives the record's image_add value under the "url" extra.
                Intent i1 = new Intent(context, FullImageActivity.class);
                i1.putExtra("url",entity.getImage_add());
                startActivity(i1);
            }
        }
    }
    /**
     * Builds a full-width, non-cancelable completion form whose labels depend on whether the
     * consumer status is "Banned". It collects four radio choices and an optional comment, and
     * submits through sendCompletionData with this local dialog, which is dismissed only on
     * success.
     */
    private void showStatusDialog(ModelTheft entity) {
        Dialog custDialog = new Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_theft_process_complete);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        // Not cancelable, so only Cancel or a successful submit closes it.
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtStatus = custDialog.findViewById(R.id.txtStatus);
        TextView txtPS = custDialog.findViewById(R.id.txtPS);
        TextView txtCadera = custDialog.findViewById(R.id.txtCadera);
        TextView txtInform = custDialog.findViewById(R.id.txtInform);
        TextView txtDamage = custDialog.findViewById(R.id.txtDamage);

        RadioGroup rgPS = custDialog.findViewById(R.id.rgPS);
        RadioGroup rgCadera = custDialog.findViewById(R.id.rgCadera);
        RadioGroup rgInform = custDialog.findViewById(R.id.rgInform);
        RadioGroup rgDamage = custDialog.findViewById(R.id.rgDamage);
        EditText edtComment = custDialog.findViewById(R.id.edtComment);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        Button btnCancel = custDialog.findViewById(R.id.btnCancel);

        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", entity.getConsumer_name()+"\n ( "+entity.getConsumer_connection_id()+" )"));
        txtStatus.setText(AppUtils.textSpan("Status: ", entity.getConsumer_status()));

        // Only the Cadera and Damage labels differ between the two cases. The meaning of the
        // Damage choice also decides which server field receives it on submit.
        if (entity.getConsumer_status().equalsIgnoreCase("Banned")){
            txtPS.setText("Power supply");
            txtCadera.setText("Connection removed from cadera");
            txtDamage.setText("Meter/damaged accessories removed");
            txtInform.setText("Informed to consumer");
        }else {
            txtPS.setText("Power supply");
            txtCadera.setText("Connected to cadera");
            txtDamage.setText("Meter/damaged accessories replacement needed");
            txtInform.setText("Informed to consumer");
        }

        // One-element arrays let the anonymous listeners write a choice that the Submit handler
        // reads later, since the captured locals must be effectively final. An empty string means
        // nothing has been picked yet.
        final String[] strPS = {""};
        final String[] strCadera = {""};
        final String[] strInform = {""};
        final String[] strDamage = {""};

        rgPS.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The value stored, and later sent, is the checked button's visible text trimmed.
                // Renaming a radio label in the layout therefore changes what the server receives.
                RadioButton radioButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                strPS[0] = radioButton.getText().toString().trim();
            }
        });

        rgCadera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                strCadera[0] = radioButton.getText().toString().trim();
            }
        });

        rgDamage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                strDamage[0] = radioButton.getText().toString().trim();
            }
        });

        rgInform.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                strInform[0] = radioButton.getText().toString().trim();
            }
        });

        // Checks the four choices in order and toasts the first one missing; the comment may be
        // empty.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strcomment = edtComment.getText().toString().trim();
                if (strPS[0].equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select power supply status", Toast.LENGTH_LONG).show();
                } else if (strCadera[0].equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select cadera status", Toast.LENGTH_LONG).show();
                } else if (strDamage[0].equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select damage to meter/ accessories status", Toast.LENGTH_LONG).show();
                } else if (strInform[0].equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select informed to consumer status", Toast.LENGTH_LONG).show();
                } else {
                    // For "Banned", the damage choice goes out as accessories_removed_comp with
                    // damaged_replaced_comp empty; otherwise it goes out as damaged_replaced_comp
                    // with accessories_removed_comp empty.
                    if (entity.getConsumer_status().equalsIgnoreCase("Banned")) {
                        sendCompletionData(entity.getTheft_id(), strPS[0], strCadera[0], strInform[0],"", strDamage[0], strcomment, custDialog);
                    }else {
                        sendCompletionData(entity.getTheft_id(), strPS[0], strCadera[0], strInform[0], strDamage[0], "", strcomment, custDialog);
                    }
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
     * POSTs the completion fields for one theft_id. On success it shows the server message,
     * dismisses the given dialog and sends two broadcasts that carry only an action. On failure
     * the dialog stays open, so the user can resubmit.
     */
    private void sendCompletionData(String theft_id, String power_supply_comp, String connection_with_cadra_camp,
                                    String informed_to_consumer_comp, String damaged_replaced_comp,
                                    String accessories_removed_comp, String complete_remark,
                                    Dialog dialog) {
        if (AppUtils.isNetworkAvailable(context)) {
            RequestQueue rq = AppUtils.getRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_complete_process_theft);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject jsonObjectData = jsonObject.getJSONObject("commandResult");
                                if (jsonObjectData.getInt("success") == 1) {
                                    Toast.makeText(context, jsonObjectData.getString("message"), Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();

                                    // Both broadcasts carry no extras; any receiver registered for
                                    // these actions gets only the action name.
                                    Intent intent1 = new Intent();
                                    intent1.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    context.sendBroadcast(intent1);

                                    Intent intent2 = new Intent();
                                    intent2.setAction("com.package.ACTION_REFRESH_PAGE");
                                    context.sendBroadcast(intent2);

                                } else {
                                    Toast.makeText(context, jsonObjectData.getString("message"), Toast.LENGTH_SHORT).show();
                                    progressbar.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                // Error text is built the same way as in loadNextDataFromApi: no-response cases by
                // exact error class, then a status code mapping, with the server message appended
                // for 401, 400 and 500.
                @Override
                public void onErrorResponse(VolleyError error) {
                    String err, body;
                    NetworkResponse networkResponse = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            err = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            err = "Failed to connect server";
                        } else
                            err = "Unknown error";
                    } else {
                        body = new String(error.networkResponse.data);
                        try {
                            JSONObject obj = new JSONObject(body);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (networkResponse.statusCode == 404) {
                                err = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                err = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                err = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                err = message + " Something is getting wrong";
                            } else
                                err = "Unknown error";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            err = "Unknown error";
                        }
                    }
                    Log.i("Error", err);
                    Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("theft_id", theft_id);
                    params.put("power_supply_comp", power_supply_comp);
                    params.put("connection_with_cadra_camp", connection_with_cadra_camp);
                    params.put("informed_to_consumer_comp", informed_to_consumer_comp);
                    params.put("damaged_replaced_comp", damaged_replaced_comp);
                    params.put("accessories_removed_comp", accessories_removed_comp);
                    params.put("complete_remark", complete_remark);
                    params.put("status", "Process");

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // Same 40-second, no-retry policy as the list request.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the dialog in the field, because the success handler in sendRejectRequestData
     * dismisses it through that field. Opening another reject dialog replaces the field, so a
     * response then dismisses the newest one.
     */
    private void showRejectDialog(ModelTheft entity) {
        // Uses a different dialog theme from the completion form.
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reject_pack_req);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = custDialog.findViewById(R.id.txtConsumerId);
        TextView txtRequestFor = custDialog.findViewById(R.id.txtRequestFor);
        EditText edtComment = custDialog.findViewById(R.id.edtComment);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);

        ImageView imgClose = custDialog.findViewById(R.id.imgClose);


        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", entity.getConsumer_name()));
        txtConsumerId.setText(AppUtils.textSpan("Connection Id: ", entity.getConsumer_connection_id()));
        txtRequestFor.setText(AppUtils.textSpan("Request For: ", entity.getConsumer_status()));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custDialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rejection comment is required; a comment made only of whitespace counts as
                // empty.
                if (!edtComment.getText().toString().trim().equalsIgnoreCase("")) {
                    sendRejectRequestData(entity.getTheft_id(), edtComment.getText().toString().trim());
                } else {
                    Toast.makeText(context, "Please enter comment for rejection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * POSTs the rejection remark for one theft_id. On success it dismisses custDialog and sends
     * the same two broadcasts as a completion. On failure the dialog stays open and shows the
     * server's message or the mapped error.
     */
    private void sendRejectRequestData(String theft_id, String comment) {
        if (AppUtils.isNetworkAvailable(context)) {
            RequestQueue rq = AppUtils.getRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_reject_theft);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject jsonObjectData = jsonObject.getJSONObject("commandResult");
                                if (jsonObjectData.getInt("success") == 1) {
                                    Toast.makeText(context, jsonObjectData.getString("message"), Toast.LENGTH_SHORT).show();
                                    custDialog.dismiss();

                                    Intent intent1 = new Intent();
                                    intent1.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    context.sendBroadcast(intent1);

                                    Intent intent2 = new Intent();
                                    intent2.setAction("com.package.ACTION_REFRESH_PAGE");
                                    context.sendBroadcast(intent2);
                                } else {
                                    Toast.makeText(context, jsonObjectData.getString("message"), Toast.LENGTH_SHORT).show();
                                    progressbar.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                // Maps errors to text the same way as the other two requests.
                @Override
                public void onErrorResponse(VolleyError error) {
                    String err, body;
                    NetworkResponse networkResponse = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            err = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            err = "Failed to connect server";
                        } else
                            err = "Unknown error";
                    } else {
                        body = new String(error.networkResponse.data);
                        try {
                            JSONObject obj = new JSONObject(body);
                            String status = obj.getString("status");
                            String message = obj.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (networkResponse.statusCode == 404) {
                                err = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                err = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                err = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                err = message + " Something is getting wrong";
                            } else
                                err = "Unknown error";
                        } catch (JSONException e) {
                            e.printStackTrace();
                            err = "Unknown error";
                        }
                    }
                    Log.i("Error", err);
                    Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("theft_id", theft_id);
                    params.put("reject_remark", comment);
                    params.put("status", "Process");

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // 40-second timeout with zero retries, as for the other requests.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }

    }

}
