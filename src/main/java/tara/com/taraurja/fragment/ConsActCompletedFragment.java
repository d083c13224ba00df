/*
 * Shows a scrolling list of completed consumer activities, loaded from the server in pages and
 * filtered by plant, date range and activity type. Picking a plant, choosing an end date, changing
 * the type after its first callback, or receiving the ACTION_CONS_ACT broadcast all call
 * checkValidation, which empties the list, resets the paging state and requests the first page.
 * The scroll listener asks for more rows by raising the counter offset by 10 and setting loading.
 * The Volley callbacks then either append rows and clear loading, or call onPageLoadFailed to undo
 * the offset. Row buttons report a position and a code, which pick a phone number to open in the
 * dialer.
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
import tara.com.taraurja.adapters.AdapterConsActCompleted;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.listeners.OnSearchClickListener;
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener so the adapter can report row button taps back to this
 * fragment.
 */
public class ConsActCompletedFragment extends Fragment implements OnCustomItemClicListener, OnSearchClickListener {

    /**
     * Taken from getActivity() in onCreateView, so it is the host activity, and it is used for
     * receivers, toasts, dialogs and Volley.
     */
    Context context;
    View view;
    RecyclerView rvReview;
    ProgressBar progressbar;
    /**
     * Registered in init and unregistered in onDestroy, so the two must stay paired.
     */
    BroadcastReceiver brConsAct;
    RelativeLayout rlPlant,rlType;
    Spinner spinnerPlant,spinnerType;
    /**
     * listPlantName and listPlantId are built in the same order, so a spinner position indexes
     * both lists.
     */
    ArrayList<String> listPlantName, listPlantId,listType;
    TextView txtPlant,txtFrom,txtTo,txtType;

    AdapterConsActCompleted adapterConsActCompleted;
    /**
     * The exact list given to the adapter: after init it is only cleared or appended in place,
     * never replaced, so the adapter keeps seeing the same rows.
     */
    ArrayList<ModelConsAct> listCompleted= new ArrayList<>();
    /**
     * Receives every row that listCompleted receives and is cleared at the same points, so the two
     * stay in step.
     */
    ArrayList<ModelConsAct> listCompletedSaved= new ArrayList<>();
    /**
     * Set to true in init and never changed in the shown code, so the scroll listener's first
     * check always passes.
     */
    boolean isScrollEnable = true;
    /**
     * loadedDataSize counts rows received since the last reset, totalCompletedService is the
     * server's total_count, and count is the counter offset sent with each request.
     */
    int loadedDataSize=0, totalCompletedService=0,count=0;
    /**
     * True only while a scroll-triggered page is in flight; onPageLoadFailed uses it to tell
     * scroll pages apart from first-page loads.
     */
    boolean loading=false;
    RequestQueue requestQueue;

    /**
     * The parsed start date, used as the end-date picker's minimum and as the base of its 60-day
     * limit.
     */
    Date startDate= null;
    /**
     * The filter values sent in getParams: an empty site id means all plants, and both dates use
     * the yyyy-MM-dd format.
     */
    String strSiteId="", strFromDate="",strToDate="",strType="";
    /**
     * Lets the type spinner's first selection callback pass without loading, since the plant
     * spinner's callback already starts the first load.
     */
    boolean isInitialLoading=true;

    /**
     * init must run before setListener, because the listeners use views, lists and adapters that
     * init creates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cons_act_completed, container, false);
        context = getActivity();

        init();
        setListener();
        return view;
    }

    /**
     * Finds the views, registers the broadcast receiver, and sets the default range from the first
     * of this month to today. It also creates an empty adapter, resets the paging state, fills
     * both spinners and attaches the scroll listener. Nothing here requests data: the first page
     * is requested when the plant spinner reports its selection.
     */
    private void init() {
        rvReview = (RecyclerView) view.findViewById(R.id.rvReview);
        rvReview.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvReview.setLayoutManager(linearLayoutManager);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        registerConsActReceiver();

        rlPlant = view.findViewById(R.id.rlPlant);
        rlType = view.findViewById(R.id.rlType);
        spinnerPlant= view.findViewById(R.id.spinnerPlant);
        spinnerType= view.findViewById(R.id.spinnerType);
        txtPlant= view.findViewById(R.id.txtPlant);
        txtTo= view.findViewById(R.id.txtTo);
        txtFrom= view.findViewById(R.id.txtFrom);
        txtType= view.findViewById(R.id.txtType);

        // These defaults make the range valid from the start, so checkValidation can load at once
        // without the user picking any dates.
        strFromDate= AppUtils.getCurrentMonthFirstDate(context);
        strToDate= AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n",AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n",AppUtils.getDateStringAppNew(strToDate)));

        // startDate has to match strFromDate, or the end-date picker would use a different minimum
        // and 60-day limit than the range actually sent.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date datePick = null;
        try {
            datePick = sdf.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDate= datePick;

        // Fresh lists and a fresh adapter, so every view created by onCreateView starts with no
        // rows.
        listCompleted= new ArrayList<>();
        listCompletedSaved= new ArrayList<>();
        adapterConsActCompleted = new AdapterConsActCompleted(context, this, listCompleted);
        rvReview.setAdapter(adapterConsActCompleted);

        isScrollEnable = true;
        loadedDataSize=0;
        totalCompletedService=0;
        count = 0;
        loading=false;

        setPlantSpinnerItems();
        setTypeSpinner();
        setScrollingDataFetch();
    }

    private void registerConsActReceiver() {
        // Unregisters any earlier receiver first, so the same fragment never has two receivers
        // each triggering its own reload.
        if (brConsAct != null) {
            context.unregisterReceiver(brConsAct);
        }
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this exact action string reach onReceive.
        intentFilter.addAction("com.package.ACTION_CONS_ACT");
        brConsAct = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reloads from the first page with the current filters, replacing the rows shown.
                checkValidation();
            }
        };
        context.registerReceiver(brConsAct, intentFilter);
    }

    /**
     * Stopping the queue stops Volley from dispatching requests still waiting in it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(brConsAct);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Builds the plant names and ids from the site array in the app init JSON. With more than one
     * site, an "All Plants" entry with an empty id goes first. With one site, that site is the
     * only entry and is selected by default.
     */
    private void setPlantSpinnerItems(){
        try{
            listPlantName=new ArrayList<>();
            listPlantId=new ArrayList<>();

            // A missing or malformed init string, or a missing "site" key, throws here; the catch
            // below then leaves the spinner without an adapter.
            JSONObject object= new JSONObject(AppUtils.getAppInitData(context));
            JSONArray array= object.getJSONArray("site");

            if (array.length()>1){
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i=0; i<array.length(); i++){
                JSONObject object1= array.getJSONObject(i);
                listPlantId.add(object1.getString("site_id"));
                String siteName = object1.getString("site_name");
                // Cuts the name at the first "(", so "North Plant (Unit 2)" becomes "North Plant
                // ", trailing space included; names with no "(" are kept whole.
                listPlantName.add(siteName.indexOf("(") >= 0 ? siteName.substring(0, siteName.indexOf("(")) : siteName);
            }
            ArrayAdapter aa = new ArrayAdapter(context, R.layout.row_spinner, listPlantName);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(aa);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The chosen text itself, such as "Re-active", becomes strType and is sent as activity_type,
     * so these labels must match what the server expects.
     */
    private void setTypeSpinner(){
        try{
            listType=new ArrayList<>();
            listType.add("All");
            listType.add("Re-active");
            listType.add("Banned");

            ArrayAdapter aa = new ArrayAdapter(context, R.layout.row_spinner, listType);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(aa);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The relative layouts open their spinners' dropdowns when tapped. Each spinner updates its
     * label and filter value. The two date labels open pickers that set the range, and only
     * picking an end date reloads.
     */
    private void setListener(){
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str=spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", str));

                // With "All Plants" present, position 0 maps to the empty id, which sends an empty
                // site_id.
                strSiteId= listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on day 1 of the current month and cannot go past today.
                Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear,
                                          int selectedMonth, int selectedDay) {
                        mcurrentDate.set(Calendar.YEAR, selectedYear);
                        mcurrentDate.set(Calendar.MONTH, selectedMonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(mcurrentDate.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n",AppUtils.getDateStringAppLocal(strFromDate)));

                        // Picking a new start clears the end date, so the range is incomplete
                        // until an end date is chosen again; any reload before then only shows the
                        // toast.
                        txtTo.setText("To");
                        strToDate="";
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        Date datePick = null;
                        try {
                            datePick = sdf1.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // If parsing fails, startDate becomes null, and the end picker reads
                        // startDate.getTime() when it opens.
                        startDate= datePick;

                    }
                }, mYear, mMonth, 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });
        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // strFromDate is empty only before it is set; init and the start picker always
                // fill it.
                if (strFromDate.equalsIgnoreCase("")){
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                }else {
                    Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedYear,
                                              int selectedMonth, int selectedDay) {
                            mcurrentDate.set(Calendar.YEAR, selectedYear);
                            mcurrentDate.set(Calendar.MONTH, selectedMonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n",AppUtils.getDateStringAppLocal(strToDate)));

                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // The end date cannot come before the start date.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                    // end date may be at most 60 days after the start date, and never in the future
                    final Calendar maxDateLimit = Calendar.getInstance();
                    maxDateLimit.setTime(startDate);
                    maxDateLimit.add(Calendar.DAY_OF_YEAR, 60);
                    // Takes whichever is earlier, start plus 60 days or now. A start 90 days ago
                    // gives a limit 30 days ago; a start 10 days ago gives today as the limit.
                    if (maxDateLimit.getTimeInMillis()<System.currentTimeMillis()){
                        mDatePicker.getDatePicker().setMaxDate(maxDateLimit.getTimeInMillis());
                    }else {
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    mDatePicker.show();
                }
            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerType.performClick();
            }
        });
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str= spinnerType.getSelectedItem().toString();
                strType=str;
                txtType.setText(AppUtils.textSpan("Activity Type \n", str));

                // The first callback only sets the label and strType, and every later type change
                // reloads.
                if (!isInitialLoading){
                    checkValidation();
                }
                isInitialLoading=false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Despite the name, it also resets everything and loads. With both dates set, it clears both
     * lists, tells the adapter, zeroes the counters and loading, then requests counter 0. With a
     * date missing, it only shows a toast and leaves the current rows in place.
     */
    private void checkValidation(){
        if (strFromDate.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        }else if (strToDate.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        }else {
            // Clearing and notifying before the request makes the old rows disappear at once,
            // instead of staying until the new page arrives.
            listCompleted.clear();
            listCompletedSaved.clear();
            if (adapterConsActCompleted != null) {
                adapterConsActCompleted.notifyDataSetChanged();
            }
            loadedDataSize=0;
            totalCompletedService=0;
            count = 0;
            // Setting loading to false here means a failure of this first-page request does not
            // lower count below zero in onPageLoadFailed.
            loading = false;

            loadNextDataFromApi();
        }
    }

    /**
     * Declared here but assigned in init; the scroll listener reads item counts and positions from
     * it.
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * Asks for the next page once the list is scrolled near its end, as long as fewer rows have
     * loaded than the server reported and no scroll page is in flight.
     */
    private void setScrollingDataFetch() {
        rvReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int itemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (isScrollEnable) {
                    // With total_count 23 and 20 rows loaded, another page is requested. After 23
                    // rows have arrived, scrolling stops asking.
                    if (loadedDataSize < totalCompletedService) {
                        if (!loading) {
                            // Fires when the last visible position is within two of the end. With
                            // 10 items and the last visible position 8, 10 <= 10 holds, so the
                            // next page is requested.
                            if (itemCount <= (lastVisibleItem + 2)) {
                                progressbar.setVisibility(View.VISIBLE);
                                // Each scroll page moves the offset by 10, so requests send
                                // counters 0, 10, 20, and so on.
                                count = count + 10;
                                // Set before the request is queued; it stays true until a
                                // response or a failure clears it, so scroll events in between
                                // cannot queue duplicate pages.
                                loading = true;
                                loadNextDataFromApi();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends one POST with the current filters and count. On success it appends the rows and clears
     * loading. A server failure flag, a parse error, a Volley error or no network all end in
     * onPageLoadFailed, so loading is always cleared and a scroll page's offset is given back.
     */
    private void loadNextDataFromApi() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // One request queue is created on first use and kept for later page loads.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // Both the base URL and the path come from string resources, so the endpoint is
            // changed there.
            String url = getString(R.string.url_base) + getString(R.string.url_get_all_completed_consumer_activity);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset and must be
                            // JSON with a "commandResult" object.
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject response1 = new JSONObject(resultResponse);
                                JSONObject object = response1.getJSONObject("commandResult");

                                if (object.getInt("success") == 1) {
                                    // The total is refreshed on every successful page, and the
                                    // scroll listener compares loadedDataSize against it.
                                    totalCompletedService = object.getInt("total_count");
                                    // Adds the total to the selected plant's name, so the label
                                    // reads like "Plant \n All Plants (23)".
                                    txtPlant.setText(AppUtils.textSpan("Plant \n",listPlantName.get(spinnerPlant.getSelectedItemPosition())+" ("+totalCompletedService+")"));

                                    JSONArray data = object.getJSONArray("data");
                                    // Counts rows as received, before they are parsed, so the
                                    // scroll check uses the number the server sent.
                                    loadedDataSize = loadedDataSize + data.length();
                                    setDataFromServer(data);
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                    Log.e("loaded size","**** "+loadedDataSize);
                                }else {
                                    // When success is not 1, the server's message is shown and no
                                    // rows are added.
                                    Toast.makeText(context, object.getString("message"), Toast.LENGTH_SHORT).show();
                                    progressbar.setVisibility(View.GONE);
                                    onPageLoadFailed();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                                onPageLoadFailed();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Without a network response, only timeouts and connection failures
                            // get a specific message. With one, the JSON status and message are
                            // logged and the HTTP code picks a text.
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            progressbar.setVisibility(View.GONE);
                            onPageLoadFailed();

                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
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
                            // The built errorMessage is only logged; the user sees no toast from
                            // this listener.
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Every value is read when Volley builds the body, so it reflects the fields
                    // at send time, not at queue time.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "Completed");
                    // An empty string here comes from the "All Plants" entry.
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    // The offset of the first row wanted: 0 for a fresh load, raised by 10 for
                    // each scroll page.
                    params.put("counter", String.valueOf(count));
                    params.put("activity_type",strType);
                    Log.e("comp params","*****"+params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }

            };
            // Waits up to 40 seconds and makes no retries, so a timeout is reported once and
            // handled as a failed page.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            // With no network, nothing is queued and the failure path runs right away, which rolls
            // back an offset the scroll listener just raised.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
            onPageLoadFailed();
        }
    }

    /**
     * For a scroll page at count 20, a failure returns count to 10, so the next qualifying scroll
     * asks for 20 again. A first-page load has loading false, so count stays 0.
     */
    private void onPageLoadFailed() {
        // A failed scroll page gives its offset back so the next scroll asks for it again.
        if (loading) {
            count = count - 10;
        }
        loading = false;
    }

    /**
     * Turns each JSON row into a ModelConsAct and adds it to both lists. meter_require and
     * closing_reading_require are read as ints, and the other fields as strings. A missing key
     * throws, which ends the loop early and skips the adapter notify; rows added before that stay
     * in the lists.
     */
    private void setDataFromServer(JSONArray data) {
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);

                ModelConsAct modelConsAct = new ModelConsAct();
                modelConsAct.setConsumer_activity_id(object.getString("consumer_activity_id"));
                modelConsAct.setConsumer_id(object.getString("consumer_id"));
                modelConsAct.setConsumer_name(object.getString("consumer_name"));
                modelConsAct.setConsumer_connection_id(object.getString("consumer_connection_id"));
                modelConsAct.setConsumer_mobile_no(object.getString("consumer_mobile_no"));
                modelConsAct.setSite_name(object.getString("site_name"));
                modelConsAct.setSite_id(object.getString("site_id"));
                modelConsAct.setActivity_type(object.getString("activity_type"));
                modelConsAct.setActivity(object.getString("activity"));
                modelConsAct.setRequest_by(object.getString("req_by"));
                modelConsAct.setReq_mobile_no(object.getString("req_mobile_no"));
                modelConsAct.setReq_deg(object.getString("req_deg"));
                modelConsAct.setReq_remark(object.getString("req_remark"));
                // The setter names differ from some keys: req_timestamp fills the request date,
                // last_meter_no the current meter number, and assign_by the assign_to field.
                modelConsAct.setRequest_date(object.getString("req_timestamp"));
                modelConsAct.setCurr_package_name(object.getString("curr_package_name"));
                modelConsAct.setNew_package_name(object.getString("new_package_name"));
                modelConsAct.setClosing_reading(object.getString("closing_reading"));
                modelConsAct.setCurr_meter_no(object.getString("last_meter_no"));
                modelConsAct.setReading_con(object.getString("reading_con"));
                modelConsAct.setLetest_meter_reading_updates(object.getString("letest_meter_reading_updates"));
                modelConsAct.setNew_meter_no(object.getString("new_meter_no"));
                modelConsAct.setOpening_reading(object.getString("opening_reading"));
                modelConsAct.setEffective_date(object.getString("effective_date"));
                modelConsAct.setMeter_require(object.getInt("meter_require"));
                modelConsAct.setClosing_reading_require(object.getInt("closing_reading_require"));
                modelConsAct.setAssign_to(object.getString("assign_by"));
                modelConsAct.setAssign_deg(object.getString("assign_deg"));
                modelConsAct.setApprove_remark(object.getString("approve_remark"));
                modelConsAct.setApprove_timestamp(object.getString("approve_timestamp"));
                modelConsAct.setMeter_owner(object.getString("meter_owner"));
                modelConsAct.setMeter_status(object.getString("meter_status"));
                modelConsAct.setAssign_remark(object.getString("assign_remark"));
                modelConsAct.setCompleted_by(object.getString("completed_by"));
                modelConsAct.setCompleted_mobile_no(object.getString("completed_mobile_no"));
                modelConsAct.setCompleted_deg(object.getString("completed_deg"));
                modelConsAct.setCompleted_timestamp(object.getString("completed_timestamp"));
                modelConsAct.setFinal_approve_by(object.getString("final_approve_by"));
                modelConsAct.setFinal_approve_mobile_no(object.getString("final_approve_mobile_no"));
                modelConsAct.setFinal_approve_deg(object.getString("final_approve_deg"));
                modelConsAct.setFinal_approve_remark(object.getString("final_approve_remark"));
                modelConsAct.setFinal_approve_timestamp(object.getString("final_approve_timestamp"));
                modelConsAct.setMcb_rating(object.getString("mcb_rating"));

                listCompleted.add(modelConsAct);
                listCompletedSaved.add(modelConsAct);
            }
            // The adapter is normally created in init, so this only notifies; the else branch
            // covers an adapter that was never set.
            if (adapterConsActCompleted != null) {
                adapterConsActCompleted.notifyDataSetChanged();
            } else {
                adapterConsActCompleted = new AdapterConsActCompleted(context, this, listCompleted);
                rvReview.setAdapter(adapterConsActCompleted);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes 2, 3 and 4 dial the requester, the person who completed the activity, and the final
     * approver of the tapped row. Code 1 does nothing. The position indexes listCompleted, the
     * list the adapter shows.
     */
    @Override
    public void onItemClickListener(int position, int from) {
        if (from==1){

        }else if (from==2){
            onCallBtnClick(listCompleted.get(position).getReq_mobile_no());
        }else if (from == 3) {
            onCallBtnClick(listCompleted.get(position).getCompleted_mobile_no());
        } else if (from == 4) {
            onCallBtnClick(listCompleted.get(position).getFinal_approve_mobile_no());
        }
    }

    @Override
    public void onSearchClickListener(String txt) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Before Android M the permission is granted at install, so the dial happens at once.
     * Otherwise, without CALL_PHONE, it asks for the permission with request code 9 and does not
     * dial, so the user has to tap again after granting.
     */
    private void onCallBtnClick(String strNo) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            phoneCall(strNo);
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                phoneCall(strNo);
            } else {
                final String[] PERMISSIONS_CALL = {Manifest.permission.CALL_PHONE};
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_CALL, 9);
            }
        }
    }

    /**
     * Only a denial for request code 9 is acted on, with a toast; a grant does not place the
     * pending call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults, as when the request is cancelled, counts as not granted.
        boolean is_granted = requestCode == 9 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        if (!is_granted) {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still has to press
     * call. The number is joined to "tel:" as is, so a blank value opens the dialer with no
     * number.
     */
    private void phoneCall(String strMobileNo) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + strMobileNo));
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

}
