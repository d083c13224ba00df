/*
 * Lists pending consumer theft cases from the server, grouped under plant headers, and lets the
 * user filter them by plant and date range and then open, call about, view or reassign each case.
 * Plant and agent choices come from the cached app init data. Changing the plant or picking an end
 * date runs checkValidation, which resets the counters and calls loadNextDataFromApi. Each
 * successful response replaces the lists through setPendingServiceData and groupByPlant, and also
 * overwrites the date range with the server's start and end dates, so later reloads reuse that
 * range. Row clicks reach onItemClickListener as a position into listApprovedObjType plus a flag;
 * flag 1 opens the reassign dialog, and a successful reassign reloads the list.
 */
package tara.com.taraurja.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import tara.com.taraurja.activities.TheftPendingCompletionActivity;
import tara.com.taraurja.adapters.AdapterTheftPending;
import tara.com.taraurja.adapters.AssignAgentAdapter;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAgent;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelTheft;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Serves as the click listener for both the theft adapter and the agent adapter built in the
 * reassign dialog, so their callbacks all end in onItemClickListener.
 */
public class TheftPendingFragment extends BaseFragment implements OnCustomItemClicListener {

    boolean isScrollEnable = true;
    AdapterTheftPending adapter;
    Dialog custDialog;

    RecyclerView rvPendingService;
    ProgressBar progressbar;
    /**
     * Refilled from each successful response. groupByPlant reads it to build the grouped rows, and
     * its size is the case count shown in the plant label.
     */
    ArrayList<ModelTheft> listTheft = new ArrayList<>();
    /**
     * Receives the same ModelTheft instances as listTheft, in the same order, and is cleared at
     * the same points.
     */
    ArrayList<ModelTheft> listTheftsaved = new ArrayList<>();

    LinearLayoutManager linearLayoutManager;
    /**
     * loadedDataSize adds up the rows received across responses and is set back to 0 only by
     * checkValidation.
     */
    int loadedDataSize = 0, totalPengingService = 0;

    int count = 0;
    boolean loading = false;

    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant,txtTo,txtFrom;
    /**
     * Parallel lists filled in the same order, so a spinner position indexes both:
     * listPlantId.get(pos) is the site id for the name shown at pos.
     */
    ArrayList<String> listPlantName,listPlantId;
    /**
     * Parsed start date used as the lower bound of the end-date picker. It is null until a start
     * date is picked or a response succeeds, and also if parsing fails.
     */
    Date startDate=null;
    /**
     * Filter values sent with every list request. Empty strings are sent as they are, and each
     * successful response replaces the two dates with its own start_date and end_date.
     */
    String strSiteId="",strFromDate="",strToDate="";
    /**
     * Rows handed to AdapterTheftPending: a ModelGroupHeader for each plant followed by that
     * plant's ModelTheft entries. Click positions from the adapter index this list, headers
     * included.
     */
    ArrayList<Object> listApprovedObjType = new ArrayList<>();
    /**
     * True until the first successful list response. While it is true, checkValidation lets empty
     * dates through, so the first request goes out without a range.
     */
    boolean isLoadingFirstTime=true;

    @Override
    public int getResource() {
        return R.layout.fragment_service_pending;
    }

    @Override
    public void initializeControls() {
        init();
    }

    /**
     * Empties every list and redraws the current adapter before validating, so stale rows
     * disappear at once. If a start date was picked but no end date, checkValidation only shows a
     * toast and the list stays empty.
     */
    @Override
    public void refreshData() {
        listTheft.clear();
        listTheftsaved.clear();
        listApprovedObjType.clear();
        // adapter is null until groupByPlant has run once.
        if (adapter != null) adapter.notifyDataSetChanged();
        checkValidation();
    }

    /**
     * Resets the filter and the first-load flag each time the views are bound, so the first
     * selection reported by the plant spinner loads with empty dates.
     */
    private void init() {
        rvPendingService = view.findViewById(R.id.rvPendingService);
        rvPendingService.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);
        progressbar = view.findViewById(R.id.progressbar);

        rlPlant= view.findViewById(R.id.rlPlant);
        spinnerPlant= view.findViewById(R.id.spinnerPlant);
        txtPlant= view.findViewById(R.id.txtPlant);
        txtTo= view.findViewById(R.id.txtTo);
        txtFrom= view.findViewById(R.id.txtFrom);
        isLoadingFirstTime=true;
        strFromDate="";
        strToDate="";
        strSiteId="";
        listTheft.clear();
        listTheftsaved.clear();
        listApprovedObjType.clear();
        // The spinner is filled before setListener attaches its selection listener.
        setPlantSpinnerItems();

        setListener();
    }

    /**
     * Builds the plant spinner from the "site" array in the cached init data. Any failure, such as
     * a missing key or a site name without "(", is caught here, and the spinner is then left
     * without an adapter.
     */
    private void setPlantSpinnerItems() {

        try {
            listPlantName=new ArrayList<>();
            listPlantId=new ArrayList<>();
            JSONObject respObj = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray siteArray=respObj.getJSONArray("site");
            // The extra "All Plants" entry exists only when there are two or more sites. Its empty
            // id is sent as site_id, which leaves the list unfiltered by site.
            if(siteArray.length()>1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }

            for(int k=0;k<siteArray.length();k++) {
                JSONObject siteObj=siteArray.getJSONObject(k);
                listPlantId.add(siteObj.getString("site_id"));
                // Keeps the text before the first "(": "Alpha (12kW)" becomes "Alpha " with its
                // trailing space. A name with no "(" gives indexOf -1, and substring then throws.
                listPlantName.add(siteObj.getString("site_name").substring(0,siteObj.getString("site_name").indexOf("(")));
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.row_spinner,listPlantName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(dataAdapter);
        }catch (Exception ex){ex.printStackTrace();}
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the plant row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                String itemStr=spinnerPlant.getSelectedItem().toString();
                // Updates the plant label; the case count is appended later by
                // setPendingServiceData.
                txtPlant.setText(AppUtils.textSpan("Plant \n",itemStr));
                // pos indexes listPlantId because both lists were filled in the same order.
                strSiteId=listPlantId.get(pos);
                checkValidation();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            // Opens on the first day of the current month, and no day after today can be picked.
            // Picking a start date never reloads by itself.
            public void onClick(View v) {
                // get calendar
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                final DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                        strFromDate = sdf.format(mcurrentDate.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n",AppUtils.getDateStringAppLocal(strFromDate)));

                        // Clearing the end date means checkValidation refuses to load until a new
                        // end date is picked, and it also keeps the old end date out of the new
                        // range.
                        txtTo.setText("To");
                        strToDate="";

                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Date date=null;
                        try {
                            // Parses the formatted string back into a Date for the end picker's
                            // minimum. A parse failure leaves startDate null.
                            date = format.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startDate=date;
                    }
                }, mYear, mMonth, 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });
        txtTo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // startDate is set together with strFromDate, so this check also stops the end
                // picker from using an unset minimum.
                if(strFromDate.equalsIgnoreCase("")){
                    Toast.makeText(context,"Please select start date first",Toast.LENGTH_SHORT).show();
                }else {
                    // get calendar
                    final Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    // The end picker opens on today; the min and max set below clamp the choice
                    // into the allowed range.
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    final DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedyear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                            strToDate = sdf.format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n",AppUtils.getDateStringAppLocal(strToDate)));
                            // Picking an end date is what triggers a filtered reload, through
                            // checkValidation.
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // No end date before the start date can be picked.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());

                    // end date is limited to 60 days after the start date, but not beyond today
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(startDate);
                    cal.add(Calendar.DAY_OF_YEAR, 60);
                    // Example: a start 30 days ago gives a cap 30 days in the future, so today is
                    // used instead; a start 90 days ago gives a cap 30 days ago, and that cap is
                    // used.
                    if(cal.getTimeInMillis()<System.currentTimeMillis()){
                        mDatePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
                    }else {
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }

                    mDatePicker.show();
                }
            }
        });

    }

    /**
     * Guards every reload. Before the first response both checks are skipped, so empty dates pass.
     * After it, both a start and an end date are required. When the checks pass, the lists and
     * counters are reset before the request.
     */
    private void checkValidation() {
        if(!isLoadingFirstTime && strFromDate.equalsIgnoreCase("")){
            Toast.makeText(context,"Please select start date",Toast.LENGTH_SHORT).show();
        }else if(!isLoadingFirstTime && strToDate.equalsIgnoreCase("")){
            Toast.makeText(context,"Please select end date",Toast.LENGTH_SHORT).show();
        }else {
            listTheft.clear();
            listTheftsaved.clear();
            loadedDataSize=0;
            totalPengingService=0;
            count=0;
            // The rows on screen stay until the response replaces them.
            loadNextDataFromApi();
        }
    }

    private void setScrollingDataFetch() {
        rvPendingService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (isScrollEnable && (loadedDataSize < totalPengingService) && !loading) {
                    if (visibleItemCount <= firstVisibleItem + 2) {
                        progressbar.setVisibility(View.VISIBLE);
                        count += 10;
                        loadNextDataFromApi();
                        loading = true;
                    }
                }
            }
        });
    }

    /**
     * Sends one POST for pending cases with the current site and date filter. On success the rows
     * are rebuilt, and the server's date range becomes the filter shown in the From and To labels.
     * The progress bar is shown while waiting and hidden on every outcome.
     */
    private void loadNextDataFromApi() {

        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // Each call uses a new queue, which both callbacks stop once the single request has
            // finished.
            RequestQueue rQueue = Volley.newRequestQueue(context);

            String url = getString(R.string.url_base) + getString(R.string.url_get_all_consumer_theft_list);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            rQueue.stop();

                            // The body is decoded with the platform default charset before it is
                            // parsed as JSON.
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject commandResultObj = result.getJSONObject("commandResult");
                                if (commandResultObj.getInt("success") == 1) {
                                    JSONArray jsonArray = commandResultObj.getJSONArray("data");
                                    loadedDataSize = loadedDataSize + jsonArray.length();
                                    // Replaces the rows with this response's data rather than
                                    // adding to them.
                                    setPendingServiceData(jsonArray);
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);

                                    // The server's dates replace the user's filter, and later
                                    // reloads, including the one after a reassign, send these
                                    // dates.
                                    strFromDate=commandResultObj.getString("start_date");
                                    strToDate=commandResultObj.getString("end_date");
                                    // From here on, checkValidation needs both dates before it
                                    // reloads.
                                    isLoadingFirstTime=false;
                                    // Server dates are formatted with getDateStringAppNew, while
                                    // the pickers use getDateStringAppLocal.
                                    txtFrom.setText(AppUtils.textSpan("From \n",AppUtils.getDateStringAppNew(strFromDate)));
                                    txtTo.setText(AppUtils.textSpan("To \n",AppUtils.getDateStringAppNew(strToDate)));

                                    Date date=null;
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        date = format.parse(strFromDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // Sets the end picker's minimum from the server's start date,
                                    // just as picking a start date does.
                                    startDate=date;

                                } else {//set error message
                                    // When success is not 1, the server message is shown and the
                                    // rows, dates and first-load flag stay unchanged.
                                    Toast.makeText(context, commandResultObj.getString("message"), Toast.LENGTH_SHORT).show();
                                    progressbar.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                // Also reached if a key is missing after the rows are set. For
                                // example, with no start_date the new rows are shown, but the old
                                // dates and the first-load flag are kept.
                                ex.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            rQueue.stop();
                            NetworkResponse networkResponse = error.networkResponse;
                            progressbar.setVisibility(View.GONE);
                            String errorMessage = "Unknown error";
                            // With no HTTP response the error type is compared by exact class, so
                            // a subclass of these two still falls back to "Unknown error".
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with "status" and "message".
                                // Otherwise the JSONException is caught and the text stays
                                // "Unknown error", even for a 404.
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Only 404, 401, 400 and 500 are mapped. Any other code, such
                                    // as 403, keeps "Unknown error" though the body was read.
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
                            // The error text is logged and shown to the user.
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "pending");
                    // Empty for "All Plants".
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached; the request carries only the form fields.
                    return new HashMap<>();
                }
            };

            // A 40-second timeout with 0 retries, so each load is a single attempt.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            // Offline, only a toast is shown and the current rows stay.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the response array into ModelTheft rows, then groups them and appends the count to the
     * plant label. Each call clears all three lists first, so the result holds only this response.
     */
    private void setPendingServiceData(JSONArray jsonArray) {
        try {
            listTheft.clear();
            listTheftsaved.clear();
            listApprovedObjType.clear();

            // Keeps each distinct site name once, in the order it first appears, and that order
            // fixes the order of the group headers.
            LinkedHashSet<String> hashSetSiteName = new LinkedHashSet<>();

            for (int k = 0; k < jsonArray.length(); k++) {
                JSONObject jsonObject = jsonArray.getJSONObject(k);

                ModelTheft modelTheft = new ModelTheft();
                // getString throws if a key is missing. The outer catch then ends the loop, and
                // groupByPlant and the label update are skipped, so the adapter is not rebuilt.
                modelTheft.setTheft_id(jsonObject.getString("theft_id"));
                modelTheft.setStatus(jsonObject.getString("status"));
                modelTheft.setConsumer_id(jsonObject.getString("consumer_id"));
                modelTheft.setConsumer_name(jsonObject.getString("consumer_name"));
                modelTheft.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                modelTheft.setConsumer_mobile_no(jsonObject.getString("consumer_mobile_no"));
                modelTheft.setSite_id(jsonObject.getString("site_id"));
                modelTheft.setSite_name(jsonObject.getString("site_name"));
                modelTheft.setPending_by(jsonObject.getString("pending_by"));
                modelTheft.setPending_mobile_no(jsonObject.getString("pending_mobile_no"));
                modelTheft.setPending_deg(jsonObject.getString("pending_deg"));
                modelTheft.setPending_remark(jsonObject.getString("pending_remark"));
                modelTheft.setPending_timestamp(jsonObject.getString("pending_timestamp"));
                modelTheft.setAssign_label(jsonObject.getString("assign_label"));
                modelTheft.setAssign_to(jsonObject.getString("assign_to"));
                modelTheft.setAssign_mobile_no(jsonObject.getString("assign_mobile_no"));
                modelTheft.setAssign_deg(jsonObject.getString("assign_deg"));
                modelTheft.setPower_supply(jsonObject.getString("power_supply"));
                modelTheft.setRemove_from_cadra(jsonObject.getString("remove_from_cadra"));
                modelTheft.setInformed_consumer(jsonObject.getString("informed_consumer"));
                modelTheft.setDamaged_by_consumer(jsonObject.getString("damaged_by_consumer"));
                modelTheft.setAny_misbehaved(jsonObject.getString("any_misbehaved"));
                modelTheft.setComplain_count(jsonObject.getString("complain_count"));
                modelTheft.setCurrent_consumer_status(jsonObject.getString("current_consumer_status"));
                modelTheft.setImage_add(jsonObject.getString("image_add"));
                hashSetSiteName.add(jsonObject.getString("site_name"));

                listTheft.add(modelTheft);
                listTheftsaved.add(modelTheft);
            }
            groupByPlant(hashSetSiteName);
            // Shows the selected plant name with the number of cases received, such as "All Plants
            // (12)".
            txtPlant.setText(AppUtils.textSpan("Plant \n",listPlantName.get(spinnerPlant.getSelectedItemPosition())+" ("+listTheft.size()+")"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the header-plus-rows list and sets a new adapter on it. Example: site names X, Y, X
     * on rows 0, 1, 2 give Header X, row 0, row 2, Header Y, row 1.
     */
    private void groupByPlant(Set<String> hashSetSiteName) {
        try {
            String arr[]=new String[hashSetSiteName.size()];
            arr=hashSetSiteName.toArray(arr);
            for(int m=0;m<arr.length;m++){
                String strDate=arr[m];
                ModelGroupHeader modelGroupHeader = new ModelGroupHeader();
                // The header's date field receives the site name, which is the text shown for each
                // group.
                modelGroupHeader.setDate(strDate);
                listApprovedObjType.add(modelGroupHeader);
                for (ModelTheft entity : listTheft) {
                    // Matching ignores case, while the set of names does not, so names differing
                    // only in case get two headers that each collect both sets of rows.
                    if(entity.getSite_name().equalsIgnoreCase(strDate))
                        listApprovedObjType.add(entity);
                }
            }
            // A new adapter is created for each response instead of updating the old one.
            adapter = new AdapterTheftPending(context, this, listApprovedObjType);
            rvPendingService.setAdapter(adapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int pos, int flag) {
        if (flag == 2) {
            if (listApprovedObjType.get(pos) instanceof ModelTheft) {
                ModelTheft modelTheft = (ModelTheft) listApprovedObjType.get(pos);
                Intent intent = new Intent(context, TheftPendingCompletionActivity.class);
                // The completion screen receives the theft id, consumer name and connection id
                // under these keys.
                intent.putExtra("theft_id", modelTheft.getTheft_id());
                intent.putExtra("consumer_name", modelTheft.getConsumer_name());
                intent.putExtra("conn_id", modelTheft.getConsumer_connection_id());
                startActivity(intent);
            }
        }else if (flag == 1) {
            if (listApprovedObjType.get(pos) instanceof ModelTheft) {
                ModelTheft modelTheft = (ModelTheft) listApprovedObjType.get(pos);
                showReassignDialog(modelTheft);
            }
        }else if (flag == 3) {
            if (listApprovedObjType.get(pos) instanceof ModelTheft) {
                ModelTheft modelTheft = (ModelTheft) listApprovedObjType.get(pos);
                // Flag 3 calls the number of the person who reported the case as pending.
                onCallBtnClick(modelTheft.getPending_mobile_no());
            }
        }else if (flag == 4) {
            if (listApprovedObjType.get(pos) instanceof ModelTheft) {
                ModelTheft modelTheft = (ModelTheft) listApprovedObjType.get(pos);
                // Flag 4 calls the currently assigned person.
                onCallBtnClick(modelTheft.getAssign_mobile_no());
            }
        }else if (flag == 5) {
            if (listApprovedObjType.get(pos) instanceof ModelTheft) {
                ModelTheft modelTheft = (ModelTheft) listApprovedObjType.get(pos);
                // Flag 5 calls the consumer.
                onCallBtnClick(modelTheft.getConsumer_mobile_no());
            }
        }else if (flag == 6) {
            if (listApprovedObjType.get(pos) instanceof ModelTheft) {
                ModelTheft modelTheft = (ModelTheft) listApprovedObjType.get(pos);
                Intent intent = new Intent(context, FullImageActivity.class);
                // The image address from the response is passed unchanged as "url".
                intent.putExtra("url", modelTheft.getImage_add());
                startActivity(intent);
            }
        }
    }

    /**
     * Opens a full-width dialog that lists agents from the cached init data and sends the chosen
     * agent and a comment to reAssignService. This local dialog, not the field of the same name,
     * is the one the listeners below close.
     */
    private void showReassignDialog(ModelTheft modelTheft) {
        Dialog custDialog = new Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reassign_service);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only width, height and gravity change.
        layoutParams.copyFrom(custDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(layoutParams);
        custDialog.setCancelable(true);
        custDialog.show();

        ArrayList<ModelAgent> listAgent=new ArrayList<>();
        ArrayList<String> listAgentName=new ArrayList<>();
        RecyclerView rvAgent=custDialog.findViewById(R.id.rvAgent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAgent.setLayoutManager(layoutManager);

        Button btnReassign=custDialog.findViewById(R.id.btnReassign);
        final TextView txtAgent=custDialog.findViewById(R.id.txtAgent);
        final RelativeLayout rlAgent=custDialog.findViewById(R.id.rlAgent);
        final Spinner spinnerAgent=custDialog.findViewById(R.id.spinnerAgent);
        EditText edtComment=custDialog.findViewById(R.id.edtComment);
        ImageView imgClose=custDialog.findViewById(R.id.imgClose);
        try{
            JSONObject respObj = new JSONObject(AppUtils.getAppInitData(context));
            // Agents come from the same cached init data as the plants, not from a request.
            JSONArray agentArray=respObj.getJSONArray("agents_array");

            listAgent.clear();
            listAgentName.clear();

            for(int k=0;k<agentArray.length();k++) {
                JSONObject agentObj=agentArray.getJSONObject(k);
                    ModelAgent modelAgent=new ModelAgent();
                    modelAgent.setAgent_name(agentObj.getString("agent_name"));
                    modelAgent.setCollection_agent_id(agentObj.getString("collection_agent_id"));
                    // listAgentName backs the spinner and listAgent the RecyclerView. Both are
                    // filled in the same order, so a spinner position indexes listAgent.
                    listAgentName.add(agentObj.getString("agent_name"));
                    listAgent.add(modelAgent);
                }
            // This fragment is passed as the agent adapter's click listener, so its clicks also
            // arrive at onItemClickListener.
            AssignAgentAdapter adapter=new AssignAgentAdapter(context,this,listAgent);
            rvAgent.setAdapter(adapter);
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, R.layout.row_spinner,listAgentName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerAgent.setAdapter(dataAdapter);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        rlAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerAgent.performClick();
            }
        });
        // Mirrors the chosen agent name in the visible text field; the spinner itself is opened
        // through rlAgent.
        spinnerAgent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                String itemStr=spinnerAgent.getSelectedItem().toString();
                txtAgent.setText(itemStr);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing discards the chosen agent and comment without any request.
                custDialog.dismiss();
            }
        });

        btnReassign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no agent loaded nothing is sent. Otherwise the selected spinner position is
                // used directly as an index into listAgent.
                if (spinnerAgent.getSelectedItemPosition() < 0) {
                    Toast.makeText(context, "Please select agent", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The comment is trimmed and may be empty. The dialog is passed so that the
                // request callbacks can close it.
                reAssignService(modelTheft,
                      listAgent.get(spinnerAgent.getSelectedItemPosition()).getCollection_agent_id(),
                        edtComment.getText().toString().trim(),custDialog);
            }
        });
    }

    /**
     * On success, both dialogs close and the list reloads with the current filter, which holds the
     * dates from the last response. Any failure also closes both dialogs. Errors are logged and shown.
     */
    private void reAssignService(ModelTheft entity, String strEmployeeId, String comment, Dialog customDialog) {
        // Offline, nothing is sent and the reassign dialog stays open.
        if (AppUtils.isNetworkAvailable(context)) {
            // A blocking "Loading..." dialog covers the screen until a callback dismisses it.
            ProgressDialog pDialog=new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // A separate queue for this one request, stopped in both callbacks.
            RequestQueue rQueue = Volley.newRequestQueue(context);

            String url = getString(R.string.url_base) + getString(R.string.url_reassign_consumer_theft);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            rQueue.stop();

                            String resultResponse = new String(response.data);
                            try {
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject commandResultObj = result.getJSONObject("commandResult");
                                if (commandResultObj.getInt("success") == 1) {
                                    customDialog.dismiss();
                                    pDialog.dismiss();
                                    // Reloads by calling loadNextDataFromApi directly, so
                                    // checkValidation's date checks and counter reset are skipped.
                                    loadNextDataFromApi();
                                    Toast.makeText(context,"Complain has been reassign",Toast.LENGTH_SHORT).show();
                                } else {//set error message
                                    // When success is not 1, the server's message is shown and
                                    // both dialogs close, so the choice must be made again.
                                    Toast.makeText(context, commandResultObj.getString("message"), Toast.LENGTH_SHORT).show();
                                    customDialog.dismiss();
                                    pDialog.dismiss();
                                }
                            } catch (Exception ex) {
                                // A malformed response is only logged; the dialogs close and the
                                // list is not reloaded.
                                ex.printStackTrace();
                                pDialog.dismiss();
                                customDialog.dismiss();;
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            rQueue.stop();
                            NetworkResponse networkResponse = error.networkResponse;
                            // Both dialogs close before the error text is worked out, so every
                            // error leaves the reassign dialog closed.
                            pDialog.dismiss();
                            customDialog.dismiss();
                            String errorMessage = "Unknown error";
                            // Uses the same error-to-text mapping as the list request: exact class
                            // checks without a response, and four mapped HTTP codes with one.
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
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Form fields for the reassign request. user_type and otp are always sent as
                    // empty strings; the theft id, agent id and comment come from the dialog.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type","");
                    params.put("otp","");

                    params.put("theft_id", entity.getTheft_id());
                    params.put("assign_agent_id", strEmployeeId);
                    params.put("reassign_comment", comment);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // The same single 40-second attempt as the list request, with no retries.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            // Only a toast is shown; no progress dialog was opened, so nothing needs dismissing.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }


}
