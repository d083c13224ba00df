/*
 * Loads completed irrigation readings from the server for one plant, or all plants, over a date
 * range, and lists them under one header per plant. The plant spinner is filled from the "site"
 * array of the stored app init data. The spinner and the From/To pickers fill strSiteId,
 * strFromDate and strToDate. checkValidation decides whether a load may run, and
 * loadNextDataFromApi posts those fields as form data. On the first load both dates go out empty,
 * and the range the server returns is written back into the fields and labels. setCompleteData and
 * groupByPlant turn the response into the mixed header/row list the adapter shows, and positions
 * in that list drive the call actions.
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
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.hclf.adapters.AdapterIrrComplete;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.IrrSchedule;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Completed irrigation slots of a plant (or all plants) for a date range, grouped by plant. The
 * first load lets the server pick the range; the rows offer calls to the completer, the requester
 * and the consumer.
 */
public class IrrCompleteFragment extends BaseFragment implements OnCustomItemClicListener {

    RecyclerView rvPendingService;
    ProgressBar progressbar;
    TextView txtFrom, txtTo;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant;
    AdapterIrrComplete adapter;
    /**
     * Rows of the last successful response, in server order. listSaved receives the same entry
     * objects in the same loop, so both lists always hold the same rows.
     */
    ArrayList<IrrSchedule> list = new ArrayList<>();
    ArrayList<IrrSchedule> listSaved = new ArrayList<>();
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * The list the adapter draws: a ModelGroupHeader for each plant followed by that plant's
     * IrrSchedule rows. Click positions index into this list, not into list.
     */
    ArrayList<Object> listObjType = new ArrayList<>();
    boolean isScrollEnable = true;
    /**
     * checkValidation resets this to 0 before each load and each successful response adds its row
     * count, so after a load it equals that response's row count; totalPengingService and count
     * are only reset.
     */
    int loadedDataSize = 0;
    int totalPengingService = 0;
    int count = 0;
    LinearLayoutManager linearLayoutManager;
    boolean loading = false;
    /**
     * Start of the current range as a Date. It is the lower bound and the base of the 60-day cap
     * in the To picker, and is set both by the From picker and by each successful response; it is
     * null when parsing fails.
     */
    Date startDate = null;
    /**
     * An empty strSiteId matches the "All Plants" spinner entry, whose id is "". The dates are
     * yyyy-MM-dd strings from the pickers until a response replaces them with the server's "from"
     * and "to".
     */
    String strSiteId = "";
    String strFromDate = "";
    String strToDate = "";
    /**
     * Stays true until the first response with success 1. While it is true, checkValidation lets a
     * load run with empty dates so the server chooses the range.
     */
    boolean isLoadingFirstTime = true;
    /**
     * Created on the first load and reused by later loads; onDestroy stops it and drops the
     * reference.
     */
    private RequestQueue requestQueue;

    public IrrCompleteFragment() {
    }

    @Override
    public int getResource() {
        return R.layout.fragment_service_pending;
    }

    @Override
    public void initializeControls() {
        init();
    }

    /**
     * The three lists are emptied and the adapter is notified before reloading, so the rows
     * disappear even when the reload then fails. The reload uses the current plant and range, or
     * lets the server choose if no load has succeeded yet.
     */
    @Override
    public void refreshData() {
        list.clear();
        listSaved.clear();
        listObjType.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        checkValidation();
    }

    private void init() {
        rvPendingService = (RecyclerView) view.findViewById(R.id.rvPendingService);
        rvPendingService.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        rlPlant = (RelativeLayout) view.findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner) view.findViewById(R.id.spinnerPlant);
        txtPlant = (TextView) view.findViewById(R.id.txtPlant);
        txtTo = (TextView) view.findViewById(R.id.txtTo);
        txtFrom = (TextView) view.findViewById(R.id.txtFrom);

        // Resetting the flag and the dates here means each run of init starts again with a
        // server-chosen range instead of dates left from an earlier view.
        isLoadingFirstTime = true;
        strFromDate = "";
        strToDate = "";
        strSiteId = "";
        list.clear();
        listSaved.clear();
        listObjType.clear();
        // The spinner gets its items before setListener attaches onItemSelected, which reads
        // listPlantId at the same position and so needs the two lists in place.
        setPlantSpinnerItems();
        setListener();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("site");
            // "All Plants" with id "" is added only when the init data has more than one site.
            // With exactly one site, position 0 is that site itself. Each site adds one name and
            // one id, so the two lists stay aligned by index.
            if (jsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jobj = jsonArray.getJSONObject(i);
                listPlantId.add(jobj.getString("site_id"));
                // The shown name is cut just before the first "(", so "Plant A (PA01)" becomes
                // "Plant A ". A name with no "(" is shown whole.
                String siteName = jobj.getString("site_name");
                int bracketIndex = siteName.indexOf("(");
                listPlantName.add(bracketIndex >= 0 ? siteName.substring(0, bracketIndex) : siteName);
            }
            // If the init data is missing, is not JSON or lacks a key, the catch below leaves the
            // spinner without this adapter and the lists filled only up to the failing site.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection, including a change of plant, reloads at once through
                // checkValidation, using the id stored at the same index as the shown name.
                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strPlant));
                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The From picker opens on the first day of the current month and allows no day
                // after today.
                Calendar mcurrentDate1 = Calendar.getInstance();
                int mYear = mcurrentDate1.get(Calendar.YEAR);
                int mMonth = mcurrentDate1.get(Calendar.MONTH);
                int mDay = 1;
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate1.set(Calendar.YEAR, selectedyear);
                        mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(mcurrentDate1.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // Choosing a new start clears the end, so the To picker must be used
                        // again. No load runs from here; the reload happens when an end date is
                        // set.
                        txtTo.setText("To");
                        strToDate = "";
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date startDateSlot;
                        try {
                            startDateSlot = df.parse(strFromDate);
                        } catch (ParseException e) {
                            startDateSlot = null;
                            e.printStackTrace();
                        }
                        startDate = startDateSlot;
                    }
                }, mYear, mMonth, mDay);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });
        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end date needs a start, because startDate sets the picker's lower bound.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar mcurrentDate1 = Calendar.getInstance();
                    int mYear = mcurrentDate1.get(Calendar.YEAR);
                    int mMonth = mcurrentDate1.get(Calendar.MONTH);
                    int mDay = mcurrentDate1.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate1.set(Calendar.YEAR, selectedyear);
                            mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedday);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(mcurrentDate1.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // The end may not precede the start and may lie at most 60 days after it, but
                    // never after now. For example, a start 90 days ago caps the end at 30 days
                    // ago, while a start 10 days ago caps it at today.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                    Calendar endDateCalendar = Calendar.getInstance();
                    endDateCalendar.setTime(startDate);
                    endDateCalendar.add(Calendar.DAY_OF_YEAR, 60);
                    if (endDateCalendar.getTimeInMillis() < System.currentTimeMillis()) {
                        mDatePicker.getDatePicker().setMaxDate(endDateCalendar.getTimeInMillis());
                    } else {
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    mDatePicker.show();
                }
            }
        });
    }

    /**
     * Once a load has succeeded, both dates must be set. A From picked with no To yet, for
     * instance, blocks plant changes with the end-date toast. The counters are reset only when a
     * load really starts.
     */
    private void checkValidation() {
        if (!isLoadingFirstTime && strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (!isLoadingFirstTime && strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            loadedDataSize = 0;
            totalPengingService = 0;
            count = 0;
            loadNextDataFromApi();
        }
    }

    /**
     * Without a network the request is not sent and the current rows stay on screen.
     */
    private void loadNextDataFromApi() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // One RequestQueue is kept per fragment. Nothing here cancels an earlier request, so
            // overlapping loads finish in whatever order they arrive.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String api = getString(R.string.url_base) + getString(R.string.url_get_all_irrigation_reading_list);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, api, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response0) {
                    // The body is decoded with the platform default charset and must be JSON
                    // holding a "commandResult" object with "success", and on success "data",
                    // "from" and "to".
                    String response = new String(response0.data);
                    try {
                        JSONObject jobj = new JSONObject(response).getJSONObject("commandResult");
                        if (jobj.getInt("success") == 1) {
                            JSONArray jsonArray = jobj.getJSONArray("data");
                            loadedDataSize = loadedDataSize + jsonArray.length();
                            setCompleteData(jsonArray);
                            loading = false;
                            progressbar.setVisibility(View.GONE);
                            // The server's range replaces the local dates, so the labels and the
                            // next reload use what the server actually applied. From here on, both
                            // dates are required.
                            strFromDate = jobj.getString("from");
                            strToDate = jobj.getString("to");
                            isLoadingFirstTime = false;
                            txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                            Date startDateSlot;
                            try {
                                // startDate is taken from the server's "from" with the yyyy-MM-dd
                                // pattern. A value in another form leaves startDate null.
                                startDateSlot = df.parse(strFromDate);
                            } catch (ParseException e) {
                                startDateSlot = null;
                                e.printStackTrace();
                            }
                            startDate = startDateSlot;
                        } else {
                            Toast.makeText(context, jobj.getString("message"), Toast.LENGTH_SHORT).show();
                            progressbar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressbar.setVisibility(View.GONE);
                    }
                }
            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            NetworkResponse networkResponse = error.networkResponse;
                            // The mapped message is logged and shown to the user.
                            String errorMessage = "Unknown error";
                            // Without a response, only a timeout or a connection failure gets its
                            // own text; any other error keeps "Unknown error".
                            progressbar.setVisibility(View.GONE);
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // The status mapping sits after both getString calls. A body that
                                // is not JSON, or lacks "status" or "message", therefore skips it
                                // and shows "Unknown error" even for a 404. For a 401 whose
                                // message is "Session expired", the toast reads "Session expired
                                // Please login again".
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
                                        // Status codes other than 404, 401, 400 and 500 keep
                                        // "Unknown error" although the body was read.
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
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // Same request as the Pending tab with status "Complete".
                    params.put("user_type", "CSA");
                    params.put("status", "Complete");
                    params.put("site_id", strSiteId);
                    params.put("from", strFromDate);
                    params.put("to", strToDate);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // 40-second timeout with zero retries, so one slow response ends the load with
            // "Request timeout".
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Every key read below must be present in every row, because getString throws on a missing
     * key. The catch then ends the loop, so the rows parsed so far stay in list while grouping and
     * the label update are skipped.
     */
    private void setCompleteData(JSONArray jsonArray) {
        try {
            list.clear();
            listSaved.clear();
            listObjType.clear();
            // LinkedHashSet keeps the first-seen order of plant names, so the headers follow the
            // order in which plants first appear in the response.
            LinkedHashSet<String> uniqueSet = new LinkedHashSet<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                IrrSchedule entity = new IrrSchedule();
                entity.setId(jsonObject.getString("id"));
                entity.setSite_id(jsonObject.getString("site_id"));
                entity.setSite_name(jsonObject.getString("site_name"));
                entity.setConsumer_id(jsonObject.getString("consumer_id"));
                entity.setConsumer_name(jsonObject.getString("consumer_name"));
                entity.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                entity.setMobile_no(jsonObject.getString("mobile_no"));
                entity.setPump_id(jsonObject.getString("pump_id"));
                entity.setPump_name(jsonObject.getString("pump_name"));
                entity.setStart_reading(jsonObject.getString("start_reading"));
                entity.setClosing_reading(jsonObject.getString("closing_reading"));
                entity.setLtr(jsonObject.getString("ltr"));
                entity.setStart_time(jsonObject.getString("start_time"));
                entity.setEnd_time(jsonObject.getString("end_time"));
                entity.setMins(jsonObject.getString("mins"));
                entity.setAmount(jsonObject.getString("amount"));
                entity.setBigha(jsonObject.getString("bigha"));
                entity.setStatus(jsonObject.getString("status"));
                entity.setRemark(jsonObject.getString("remark"));
                entity.setStatus_remark(jsonObject.getString("status_remark"));
                entity.setCurrent_reading(jsonObject.getString("current_reading"));
                entity.setReq_by(jsonObject.getString("req_by"));
                entity.setReq_mobile_no(jsonObject.getString("req_mobile_no"));
                entity.setReq_deg(jsonObject.getString("req_deg"));
                entity.setReq_timestamp(jsonObject.getString("req_timestamp"));
                entity.setComplete_by(jsonObject.getString("complete_by"));
                entity.setComplete_deg(jsonObject.getString("complete_deg"));
                entity.setComplete_mobile_no(jsonObject.getString("complete_mobile_no"));
                entity.setComplete_timestamp(jsonObject.getString("complete_timestamp"));
                uniqueSet.add(jsonObject.getString("site_name"));
                list.add(entity);
                listSaved.add(entity);
            }
            groupByPlant(uniqueSet);
            // The label shows the selected spinner name plus the row count, for example "All
            // Plants (12)".
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + list.size() + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Traced on rows with plants [A, B, A], this gives header A, row 0, row 2, header B, row 1.
     * Rows are matched by site_name ignoring letter case.
     */
    private void groupByPlant(Set<String> uniqueSet) {
        try {
            String[] array = uniqueSet.toArray(new String[uniqueSet.size()]);
            for (int i = 0; i < array.length; i++) {
                String strPlant = array[i];
                ModelGroupHeader entity = new ModelGroupHeader();
                // The header model's date field carries the plant name here.
                entity.setDate(strPlant);
                listObjType.add(entity);
                for (IrrSchedule sEntity : list) {
                    if (sEntity.getSite_name().equalsIgnoreCase(strPlant)) {
                        listObjType.add(sEntity);
                    }
                }
            }
            // A new adapter is built and set on each load instead of notifying the old one, so the
            // scroll position starts again at the top.
            adapter = new AdapterIrrComplete(context, this, listObjType);
            rvPendingService.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The queue is stopped before the fragment is torn down, and the field is cleared so a
        // later load builds a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClickListener(int position, int actionType) {
        // position indexes listObjType, which also holds group headers; taps on a header do
        // nothing.
        if (!(listObjType.get(position) instanceof IrrSchedule)) {
            return;
        }
        IrrSchedule dataObj = (IrrSchedule) listObjType.get(position);
        // Each number picks one phone from the row: completer, requester or consumer. Any other
        // actionType makes no call.
        if (actionType == 1) {
            //Call Completed By
            onCallBtnClick(dataObj.getComplete_mobile_no());
        } else if (actionType == 2) {
            //Call Request Agent
            onCallBtnClick(dataObj.getReq_mobile_no());
        } else if (actionType == 3) {
            //Call Consumer
            onCallBtnClick(dataObj.getMobile_no());
        }
    }
}
