/*
 * Shows completed service requests for a chosen plant and date range, fetched in pages from the
 * server with Volley and filtered locally by a search box. initializeControls runs init, which
 * sets up views, the default range (first of the current month to today), the plant spinner and
 * the scroll listener, and then runs setListener. A plant selection or a new end date goes through
 * checkValidation, which resets paging state and calls loadNextDataFromApi. Each successful
 * response is parsed by setPendingServiceData into two lists. Scrolling near the bottom requests
 * the next page while fewer rows are loaded than the server's total. Search narrows the shown list
 * from the saved one. The paging fields count, loadedDataSize, totalPengingService and loading are
 * shared by the scroll listener, the request callbacks and checkValidation.
 */
package tara.com.taraurja.fragment;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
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
import tara.com.taraurja.adapters.AdapterServiceCompletedNew;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class CompletedServiceFragment extends BaseFragment implements OnCustomItemClicListener,SearchView.OnQueryTextListener {
    RecyclerView rvPendingService;
    ProgressBar progressbar;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtFrom,txtTo,txtPlant;
    AdapterServiceCompletedNew adapterServicePending;
    LinearLayoutManager linearLayoutManager;
    ArrayList<String> listPlantId,listPlantName;
    /**
     * Rows the adapter displays. While a search query is active this holds only the matching rows;
     * otherwise it mirrors listPendingServiceSaved.
     */
    ArrayList<ModelServiceRequest> listPendingService = new ArrayList<>();
    /**
     * Every row loaded so far across all pages. Search filters from this list, so rows are kept
     * here even when they are hidden.
     */
    ArrayList<ModelServiceRequest> listPendingServiceSaved = new ArrayList<>();
    SearchView searchView;
    Menu menu;
    /**
     * Cleared while a search query is non-empty so that scrolling through filtered rows does not
     * fetch more pages.
     */
    boolean isScrollEnable = true;
    /**
     * Running total of rows received across pages. It is compared with totalPengingService to
     * decide whether another page exists.
     */
    int loadedDataSize = 0;
    int totalPengingService = 0;
    /**
     * Offset sent to the server as "counter". It is 0 for the first page and grows by 10 for each
     * scroll-triggered page.
     */
    int count = 0;
    boolean loading=false;
    RequestQueue requestQueue;
    /**
     * Parsed start date. The end-date picker uses it as its minimum and as the base for the 60-day
     * limit.
     */
    Date startDate = null;
    /**
     * An empty strSiteId is the id paired with the "All Plants" entry. An empty strToDate means no
     * end date has been chosen, which blocks fetching in checkValidation.
     */
    String strSiteId = "",strFromDate = "",strToDate = "";
    @Override
    public int getResource() {
        return R.layout.fragment_service_completed;
    }

    @Override
    public void initializeControls() {
        // Enables onCreateOptionsMenu, which installs the search view. init must run before
        // setListener because the listeners use the views that init looks up.
        setHasOptionsMenu(true);
        init();
        setListener();
    }

    @Override
    public void refreshData() {
        // Both lists are emptied even if checkValidation then refuses to fetch because a date is
        // missing, so the list stays empty until a valid range is chosen.
        listPendingService.clear();
        listPendingServiceSaved.clear();
        if(adapterServicePending != null) adapterServicePending.notifyDataSetChanged();
        checkValidation();
    }

    private void init()
    {
        rvPendingService = view.findViewById(R.id.rvPendingService);
        rvPendingService.setNestedScrollingEnabled(false);
        rvPendingService.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);

        progressbar = view.findViewById(R.id.progressbar);
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlant = view.findViewById(R.id.spinnerPlant);
        txtPlant = view.findViewById(R.id.txtPlant);
        txtTo = view.findViewById(R.id.txtTo);
        txtFrom = view.findViewById(R.id.txtFrom);

        // Both dates are kept as yyyy-MM-dd strings, the form sent to the server and the pattern
        // parsed below.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateF = null;
        // If parsing fails, startDate stays null.
        try { dateF = sourceFormat.parse(strFromDate); } catch (ParseException pe) { pe.printStackTrace(); }
        startDate = dateF;


        // Fresh lists are created before the adapter, so the adapter holds these exact instances.
        // Later code only clears and fills them and never reassigns them, which keeps the adapter
        // in sync through notifyDataSetChanged.
        listPendingService = new ArrayList<>();
        listPendingServiceSaved = new ArrayList<>();

        adapterServicePending = new AdapterServiceCompletedNew(context, this, listPendingService);
        rvPendingService.setAdapter(adapterServicePending);


        // Resets paging state so a recreated view starts from the first page.
        isScrollEnable = true;
        loadedDataSize = 0;
        totalPengingService = 0;
        count = 0;
        loading=false;

        setPlantSpinnerItems();
        setScrollingDataFetch();
    }

    private void setPlantSpinnerItems()
    {
        try
        {
            // listPlantName and listPlantId are parallel lists, so a spinner position indexes
            // both. For example, with three sites, position 0 is "All Plants" with id "", and
            // positions 1 to 3 are the sites in server order.
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            JSONObject objInitData = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray arraySite = objInitData.getJSONArray("site");

            // The "All Plants" entry is added only when there is more than one site. With a single
            // site, position 0 is that site itself.
            if(arraySite.length() > 1)
            {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }

            for(int i = 0; i < arraySite.length(); i++)
            {
                JSONObject objSite = arraySite.getJSONObject(i);

                listPlantId.add(objSite.getString("site_id"));
                // The display name is the text before the first "(". A name without "(" is
                // shown whole.
                String siteName = objSite.getString("site_name");
                listPlantName.add(siteName.indexOf("(") >= 0 ? siteName.substring(0, siteName.indexOf("(")) : siteName);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        }
        catch(Exception e)
        {
            // A malformed init payload is only logged, and the spinner keeps whatever adapter it
            // had.
            e.printStackTrace();
        }
    }

    private void setListener()
    {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets a tap anywhere on the plant row open the spinner dropdown.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Updates the plant label and site id, then reloads from the first page. This
                // callback also fires for the spinner's first selection, which starts the initial
                // fetch.
                String strPlantName = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strPlantName));

                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The from-date picker opens on the 1st of the current month and cannot go past
                // today.
                final Calendar mcurrentDate = Calendar.getInstance();
                final int mYear = mcurrentDate.get(Calendar.YEAR);
                final int mMonth = mcurrentDate.get(Calendar.MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DATE, selectedday);

                        SimpleDateFormat sdfServer = new SimpleDateFormat("yyyy-MM-dd");
                        // Choosing a start date clears the end date, and no fetch happens here.
                        // The user must then pick an end date, whose callback runs
                        // checkValidation.
                        strFromDate = sdfServer.format(mcurrentDate.getTime());

                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));

                        txtTo.setText("To");
                        strToDate = "";

                        DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date dateF = null;
                        try { dateF = sourceFormat.parse(strFromDate); } catch (ParseException pe) { pe.printStackTrace(); }
                        // startDate is refreshed so the end-date picker's limits follow the new
                        // start.
                        startDate = dateF;

                    }
                },mYear, mMonth, 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Guards against opening the end-date picker before any start date exists.
                if(strFromDate.equalsIgnoreCase(""))
                {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                }
                else
                {

                    final Calendar mcurrentDate = Calendar.getInstance();
                    final int mYear = mcurrentDate.get(Calendar.YEAR);
                    final int mMonth = mcurrentDate.get(Calendar.MONTH);
                    final int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener()
                    {
                        @Override
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedyear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DATE, selectedday);

                            SimpleDateFormat sdfServer = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdfServer.format(mcurrentDate.getTime());

                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            checkValidation();


                        }
                    },mYear, mMonth, mDay);

                    // The end date cannot be earlier than the start date.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());

                    // end date may be at most 60 days after the start date, and never in the future
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(startDate);
                    c1.add(Calendar.DAY_OF_YEAR, 60);

                    // The maximum is the earlier of start plus 60 days and now. For example, a
                    // start of 1 March gives a limit of 30 April. If today is 10 April, the limit
                    // becomes today instead.
                    if(c1.getTimeInMillis() < System.currentTimeMillis())
                    {
                        mDatePicker.getDatePicker().setMaxDate(c1.getTimeInMillis());
                    }
                    else
                    {
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    mDatePicker.show();

                }
            }
        });
    }

    private void checkValidation()
    {
        // A missing date only shows a toast, and no request is sent.
        if(strFromDate.equalsIgnoreCase(""))
        {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        }
        else if(strToDate.equalsIgnoreCase(""))
        {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Cancels requests tagged with this fragment, so a response for the old filter cannot
            // append rows to the freshly reset lists.
            if(requestQueue != null) requestQueue.cancelAll(this);
            loading=false;
            listPendingService.clear();
            listPendingServiceSaved.clear();
            adapterServicePending.notifyDataSetChanged();
            loadedDataSize = 0;
            totalPengingService = 0;
            // Resets paging, so the request below asks for the first page with counter 0.
            count = 0;

            loadNextDataFromApi();
        }
    }

    private void setScrollingDataFetch()
    {
        //attaching scroll listener
        rvPendingService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = linearLayoutManager;
                // Measures how close the user is to the end of the list.
                int total = layoutManager.getItemCount();
                int last = layoutManager.findLastVisibleItemPosition();

                // A page is requested only when all four checks pass. Search must be off, the
                // server must report more rows than are loaded, no page request may be in flight,
                // and the user must be near the end.
                if (isScrollEnable) {
                    if (loadedDataSize<totalPengingService){
                        if (!loading) {
                            // Near the end means within two rows of the last item. For example,
                            // with 10 items and the last visible position at 8, 10 <= 10 holds and
                            // a page loads.
                            if (total<=last+2){
                                //load the next page
                                progressbar.setVisibility(View.VISIBLE);
                                // The offset moves before the request, so the second page sends
                                // counter 10 and the third sends counter 20.
                                count=count+10;
                                // This is set before the call so a failed or skipped request can
                                // clear it. Every response clears it, so at most one page
                                // request is in flight from scrolling.
                                loading=true;
                                loadNextDataFromApi();
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadNextDataFromApi()
    {
        // Without a network the request is skipped, and loading is cleared so a later scroll can
        // try again.
        if(AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            // One queue is kept for the fragment and reused by every request.
            if(requestQueue == null) requestQueue = Volley.newRequestQueue(context);

            // Both the page request and the first-page request use this endpoint. The filter and
            // offset travel in getParams.
            String url = getString(R.string.url_base)+getString(R.string.url_get_all_service_request_by_status);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(com.android.volley.Request.Method.POST, url, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response)
                {
                    String resultResponse = new String(response.data);

                    try {
                        JSONObject objMain = new JSONObject(resultResponse);
                        JSONObject obj = objMain.getJSONObject("commandResult");

                        // The body is expected as {"commandResult": {...}}, where success 1
                        // carries total_count and a data array.
                        if(obj.getInt("success") == 1) {
                            // The server total is refreshed on every page, and the plant label
                            // shows it in brackets.
                            totalPengingService = obj.getInt("total_count");
                            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) +" ("+totalPengingService+ ")"));

                            // get all UrjaService
                            JSONArray array = obj.getJSONArray("data");
                            // The count is increased by the page size as received, before the rows
                            // are parsed.
                            loadedDataSize=loadedDataSize + array.length();
                            setPendingServiceData(array);
                            loading=false;
                            progressbar.setVisibility(View.GONE);
                            // Shows progress as loaded/total, for example "20/57".
                            Toast.makeText(context, loadedDataSize+"/"+totalPengingService, Toast.LENGTH_SHORT).show();

                        }else {
                            // A non-success result shows the server's message and clears loading
                            // so paging can retry.
                            Toast.makeText(context, obj.getString("message"), Toast.LENGTH_SHORT).show();
                            progressbar.setVisibility(View.GONE);
                            loading=false;
                        }
                    } catch (Exception e) {
                        // Unparseable bodies are only logged. Clearing loading still lets a later
                        // scroll retry.
                        e.printStackTrace();
                        progressbar.setVisibility(View.GONE);
                        loading=false;
                    }

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error path only clears the spinner and loading state and logs a summary,
                    // and no message is shown to the user.
                    NetworkResponse networkResponse = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
                    loading=false;
                    String errorDetail = "Unknown error";
                    // With no HTTP response, the detail depends on the Volley error class:
                    // timeout, no connection, or otherwise "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorDetail = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorDetail = "Failed to connect server";
                        }
                    } else {
                        // With an HTTP response, the body must be JSON with status and message.
                        // Otherwise the JSONException is logged and the detail stays "Unknown
                        // error".
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Known status codes prefix the server message with a hint. For
                            // example, a 401 with message "Session expired" logs "Session expired
                            // Please login again".
                            if (networkResponse.statusCode == 404) {
                                errorDetail = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errorDetail = message+" Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorDetail = message+" Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorDetail = message+" Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorDetail);
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams()
                {
                    // The status is fixed to Completed. The site, the dates and the paging offset
                    // come from the current fields, read when the request is built for sending.
                    Map<String, String> params = new HashMap<>();

                    //Create parameters

                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "Completed");
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    params.put("counter", String.valueOf(count));

                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // No files are attached, so the multipart body carries only the text
                    // parameters.
                    return new HashMap<>();
                }
            };

            // A 40-second timeout with zero retries, so a timed-out request is not sent again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The tag lets checkValidation cancel this request with cancelAll(this).
            multipartRequest.setTag(this);
            requestQueue.add(multipartRequest);
        }
        else
        {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
            loading=false;
        }
    }

    /**
     * Appends one page of rows to both lists, sharing each model object between them. Each field
     * is read with getString, which throws if a key is missing. The exception is caught, so rows
     * before the bad entry are kept and the rest of that page is dropped.
     */
    private void setPendingServiceData(JSONArray dataArray) {
        try {
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject obj = dataArray.getJSONObject(i);

                ModelServiceRequest model = new ModelServiceRequest();

                model.setConsumer_id(obj.getString("consumer_id"));
                model.setConsumer_name(obj.getString("consumer_name"));
                model.setRemark(obj.getString("remark"));
                model.setService(obj.getString("service"));
                model.setRemark_id(obj.getString("remark_id"));
                model.setService_id(obj.getString("service_id"));
                model.setStatus(obj.getString("status"));
                model.setComplain_id(obj.getString("complain_id"));
                model.setRequest_on_date(obj.getString("request_on_date"));
                model.setTicket_id(obj.getString("ticket_id"));
                model.setConsumer_connection_id(obj.getString("consumer_connection_id"));
                model.setMobile_no(obj.getString("mobile_no"));
                model.setComment(obj.getString("comment"));
                model.setAgent_comment(obj.getString("agent_comment"));
                model.setApprove_by(obj.getString("approve_by"));
                model.setApprove_date(obj.getString("approve_date"));
                model.setCreated_by(obj.getString("created_by"));
                model.setAssign_to(obj.getString("assign_to"));
                model.setCompletion_time(obj.getString("completion_time"));
                model.setClose_by(obj.getString("close_by"));
                model.setRating(obj.getString("rating"));
                model.setSite_name(obj.getString("site_name"));
                model.setReq_by_phone(obj.getString("req_by_phone"));
                model.setAssign_to_phone(obj.getString("assign_to_phone"));
                model.setReq_by_role(obj.getString("req_by_role"));
                model.setAssign_to_role(obj.getString("assign_to_role"));
                model.setCompleted_by_phone(obj.getString("completed_by_phone"));
                model.setCompleted_by_role(obj.getString("completed_by_role"));
                model.setRequest_type(obj.getString("request_type"));
                model.setAssign_label(obj.getString("assign_label"));
                model.setRequest_type_complete(obj.getString("request_type_complete"));
                listPendingService.add(model);
                listPendingServiceSaved.add(model);
            }

            // The adapter normally already exists from init, so only a refresh is needed. The else
            // branch builds and attaches one over the same list.
            if(adapterServicePending != null)
            {
                adapterServicePending.notifyDataSetChanged();
            }
            else
            {
                adapterServicePending = new AdapterServiceCompletedNew(context, this, listPendingService);

                rvPendingService.setAdapter(adapterServicePending);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int id)
    {
        // The id chooses which phone number of the tapped row to call: 5 is the completer, 3 the
        // requester, 4 the assignee, 6 the consumer's mobile. Any other id does nothing.
        if(id == 5) {
            onCallBtnClick(listPendingService.get(position).getCompleted_by_phone());
        }
        else if(id == 3) {
            onCallBtnClick(listPendingService.get(position).getReq_by_phone());
        }
        else if(id == 4) {
            onCallBtnClick(listPendingService.get(position).getAssign_to_phone());
        }
        else if(id == 6) {
            onCallBtnClick(listPendingService.get(position).getMobile_no());
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_search, menu);
        // Registers this fragment as the query listener, so every keystroke reaches
        // onQueryTextChange.
        this.menu=menu;
        MenuItem item = menu.findItem(R.id.searchview);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The menu has no item handling of its own, so everything goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public void onDestroy() {
        // Stops the queue and drops the reference, so loadNextDataFromApi would create a new queue
        // if called again.
        if(requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returns true because filtering already happens on every text change, so submit needs no
        // extra work.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // A non-empty query rebuilds the shown list from the saved rows and turns off scroll
        // paging. Only rows already loaded can match.
        if (s.length()>0){
            listPendingService.clear();
            isScrollEnable=false;

            for(int i = 0; i< listPendingServiceSaved.size(); i++){

                String consumerName = listPendingServiceSaved.get(i).getConsumer_name().toLowerCase();
                String consumerNumber = listPendingServiceSaved.get(i).getConsumer_connection_id().toLowerCase();
                String closeBy = listPendingServiceSaved.get(i).getClose_by().toLowerCase();
                String assignTo = listPendingServiceSaved.get(i).getAssign_to().toLowerCase();
                String siteName = listPendingServiceSaved.get(i).getSite_name().toLowerCase();
                String approveBy = listPendingServiceSaved.get(i).getApprove_by().toLowerCase();
                String requestType = listPendingServiceSaved.get(i).getRequest_type().toLowerCase();
                String remark = listPendingServiceSaved.get(i).getRemark().toLowerCase();
                String service = listPendingServiceSaved.get(i).getService().toLowerCase();

                // A row matches when any of nine text fields contains the query, ignoring case.
                // For example, "ram" matches a consumer named "Ramesh" or a site name containing
                // "Ram".
                if(consumerName.contains(s.toLowerCase()) || consumerNumber.contains(s.toLowerCase()) || siteName.contains(s.toLowerCase())||
                        closeBy.contains(s.toLowerCase())||approveBy.contains(s.toLowerCase())||remark.contains(s.toLowerCase())||
                        service.contains(s.toLowerCase())||requestType.contains(s.toLowerCase())||assignTo.contains(s.toLowerCase())){
                    listPendingService.add(listPendingServiceSaved.get(i));
                }
            }
            adapterServicePending.notifyDataSetChanged();

            // The plant label switches from the server total to the number of matches.
            txtPlant.setText(AppUtils.textSpan("Plant \n",listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " ("+listPendingService.size()+ ")"));
        }
        else {
            // Clearing the query restores all loaded rows, re-enables paging and shows the loaded
            // count in the label.
            isScrollEnable=true;
            listPendingService.clear();
            listPendingService.addAll(listPendingServiceSaved);
            adapterServicePending.notifyDataSetChanged();

            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listPendingService.size() + ")"));

        }
        return true;
    }
}
