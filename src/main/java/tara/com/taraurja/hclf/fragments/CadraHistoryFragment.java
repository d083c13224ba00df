/*
 * Lists removed Cadra consumers fetched from a POST endpoint and lets the user ask for one of them
 * to be reconnected. init finds the views, fills the plant spinner from the stored app init JSON
 * and sets up the listeners. The spinner's selection callback calls loadNextDataFromApi directly,
 * while picking an end date goes through checkValidation first. A successful response is parsed by
 * setPendingServiceData into list and listSaved, and groupByPlant then flattens it into
 * listObjType, a mixed list of site headers and Cadra rows behind a new AdapterCadraHistory.
 * strSiteId, strFromDate and strToDate are shared state that each request reads when it builds its
 * parameters, and a tapped row opens a remark dialog whose submit posts the reconnect request.
 */
package tara.com.taraurja.hclf.fragments;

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
import tara.com.taraurja.hclf.adapters.AdapterCadraHistory;
import tara.com.taraurja.hclf.models.Cadra;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Shows removed Cadra consumers grouped under site headers, filtered by plant and by the from/to
 * pickers (at most 60 days apart).
 * Tapping a row opens a dialog that sends a reconnect request.
 */
public class CadraHistoryFragment extends BaseFragment implements OnCustomItemClicListener{
    RecyclerView recyclerView;
    TextView txtPlant,txtFrom,txtTo;
    /**
     * Each successful response adds the same Cadra objects to both lists; groupByPlant reads only
     * list when it builds the rows.
     */
    ArrayList<Cadra> list = new ArrayList<>(), listSaved = new ArrayList<>();
    /**
     * Holds ModelGroupHeader and Cadra entries in display order; adapter positions index into it,
     * which is how onItemClickListener finds the tapped row.
     */
    ArrayList<Object> listObjType = new ArrayList<>();
    AdapterCadraHistory adapter;
    LinearLayoutManager linearLayoutManager;
    boolean isScrollEnable = true;
    /**
     * Running sum of row counts from successful responses since checkValidation last reset it to
     * zero.
     */
    int loadedDataSize = 0;
    int totalPengingService = 0;
    int count = 0;
    boolean loading = false;
    ProgressBar progressbar;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    /**
     * Parallel lists: entry i of listPlantName is the spinner item whose site id is entry i of
     * listPlantId, so a spinner position maps straight to an id.
     */
    ArrayList<String> listPlantName,listPlantId;
    /**
     * Midnight of the picked From date; the To picker uses it as its minimum and as the base of
     * the 60-day limit.
     */
    Date startDate = null;
    /**
     * All three start empty and are sent as they stand, so a request made before any date is
     * picked carries empty from and to values.
     */
    String  strSiteId = "", strFromDate = "", strToDate = "";
    /**
     * True until the first spinner selection; while it is true, checkValidation loads without
     * requiring both dates.
     */
    boolean isLoadingFirstTime = true;
    /**
     * Kept as a field so the reconnect response handler can dismiss the dialog that
     * showReconnectDialog opened.
     */
    Dialog custDialog;

    @Override
    public int getResource() {
        return R.layout.fragment_hclf_cadra_history;
    }

    @Override
    public void initializeControls() {
        init();
    }

    @Override
    public void refreshData() {
        // The three lists are emptied before checkValidation, so after the first plant selection a
        // refresh without both dates shows a toast and sends nothing.
        list.clear();
        listSaved.clear();
        listObjType.clear();
        checkValidation();
    }

    private void init() {
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        progressbar = (ProgressBar)view.findViewById(R.id.progressbar);
        rlPlant = (RelativeLayout)view.findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner) view.findViewById(R.id.spinnerPlant);
        txtPlant = (TextView)view.findViewById(R.id.txtPlant);
        txtTo = (TextView)view.findViewById(R.id.txtTo);
        txtFrom = (TextView)view.findViewById(R.id.txtFrom);

        // Dates, site id and the first-time flag are reset before setPlantSpinnerItems gives the
        // spinner its adapter, so any selection callback that follows starts from a fresh state.
        isLoadingFirstTime = true;
        strFromDate = ""; strToDate = ""; strSiteId = "";
        list.clear();
        listSaved.clear();
        listObjType.clear();
        setPlantSpinnerItems();
        setListener();
    }

    private void setPlantSpinnerItems(){
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // Sites come from the app init JSON kept by AppUtils; a missing "site" array or key
            // throws, the catch below only prints it, and the spinner may then be left without an
            // adapter.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("site");
            // "All Plants" with an empty id is added only when there are two or more sites, so a
            // single-site user sees just that site. Example: three sites give four entries with
            // ids "", s1, s2, s3.
            if(jsonArray.length() > 1){
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for(int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                listPlantId.add(object.getString("site_id"));
                // The shown name is the text before the first "(", so "North (N1)" shows as "North
                // ". A name without "(" is shown whole.
                String siteName = object.getString("site_name");
                listPlantName.add(siteName.indexOf("(") >= 0 ? siteName.substring(0, siteName.indexOf("(")) : siteName);
            }
            // row_spinner is used for the closed spinner and the platform layout for the open
            // dropdown.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(dataAdapter);
        }catch (Exception e){e.printStackTrace();}
    }

    private void setListener(){
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole plant row opens the spinner, so a tap anywhere on the row works, not
                // only on the spinner view.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Loads at once without checkValidation, so changing the plant sends a request
                // with whatever dates are set, empty ones included; clearing isLoadingFirstTime
                // afterwards makes later refreshes need both dates.
                String strSiteName = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strSiteName));
                // pos indexes listPlantId because both lists were filled in the same order as the
                // adapter's items.
                strSiteId = listPlantId.get(pos);
                loadNextDataFromApi();
                isLoadingFirstTime = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The From picker opens on day 1 of the current month and cannot go past the
                // current moment.
                final Calendar mcurrentDate1 = Calendar.getInstance();
                int mYear = mcurrentDate1.get(Calendar.YEAR);
                int mMonth = mcurrentDate1.get(Calendar.MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate1.set(Calendar.YEAR, selectedyear);
                        mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(mcurrentDate1.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // A new From date clears the To date and its label, so an old end date
                        // cannot sit outside the new 60-day window; no request goes out until To
                        // is picked again.
                        txtTo.setText("To");
                        strToDate = "";
                        // The date is parsed back from its yyyy-MM-dd text, so startDate is
                        // midnight of that day and the To picker's minimum still allows the start
                        // day itself.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Date start = null;
                        try {
                            start = format.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startDate = start;
                    }
                }, mYear, mMonth, 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The From date must exist first, because startDate, which bounds this picker, is set
            // only by the From picker.
            if(strFromDate.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
            else {
                final Calendar mcurrentDate1 = Calendar.getInstance();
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
                        // Picking the end date is the step that triggers a date-filtered load;
                        // with both dates now set, checkValidation sends the request.
                        checkValidation();
                    }
                }, mYear, mMonth, mDay);
                // The end date cannot fall before the start date.
                mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                // end date may be at most 60 days after the start date and never after today
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(startDate);
                calendar1.add(Calendar.DAY_OF_YEAR, 60);
                // Example: a start 10 days ago gives start plus 60 days in the future, so the cap
                // is now; a start 90 days ago gives a cap 30 days ago.
                if (calendar1.getTimeInMillis() < System.currentTimeMillis())
                    mDatePicker.getDatePicker().setMaxDate(calendar1.getTimeInMillis());
                else
                    mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
            }
        });
    }

    /**
     * While isLoadingFirstTime is true, the date checks are skipped. Otherwise both dates must be
     * set, or only a toast is shown and nothing is requested.
     */
    private void checkValidation(){
        if(!isLoadingFirstTime) {
            if (strFromDate.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
            else if (strToDate.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
            else {
                // The counters are zeroed before each fresh load, so loadedDataSize counts only
                // the rows for this filter.
                loadedDataSize = 0;
                totalPengingService = 0;
                count = 0;
                loadNextDataFromApi();
            }
        }else{
            loadedDataSize = 0;
            totalPengingService = 0;
            count = 0;
            loadNextDataFromApi();
        }
    }

    /**
     * Builds its own RequestQueue on every call and stops it in whichever listener handles the
     * single response. Without a network only a toast shows and the list on screen stays as it is.
     */
    private void loadNextDataFromApi() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            String URL_API_URL = getString(R.string.url_base) + getString(R.string.url_get_all_removed_cadra_consumer);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL_API_URL, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    requestQueue.stop();
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject mainObject = new JSONObject(resultResponse);
                        JSONObject commandResult = mainObject.getJSONObject("commandResult");
                        int success = commandResult.getInt("success");
                        // A success of 1 replaces the list with the data array; any other value
                        // shows the server message and empties the screen by rebuilding the
                        // adapter from an empty set.
                        if (success == 1) {
                            JSONArray jsonArray = commandResult.getJSONArray("data");
                            loadedDataSize += jsonArray.length();
                            setPendingServiceData(jsonArray);
                            loading = false;
                            progressbar.setVisibility(View.GONE);
                        } else {
                            String message = commandResult.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            list.clear();
                            listSaved.clear();
                            listObjType.clear();
                            groupByPlant(new LinkedHashSet<String>());
                            progressbar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // A body that is not JSON, or lacks commandResult or success, only hides
                        // the progress bar and leaves the current lists untouched.
                        e.printStackTrace();
                        progressbar.setVisibility(View.GONE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    requestQueue.stop();
                    String errorMessage = "Unknown error";
                    // The message built here is logged and shown to the user.
                    // Status codes other than 404, 401, 400 and 500, and bodies without "status"
                    // and "message", leave "Unknown error".
                    NetworkResponse networkResponse = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
                    if (networkResponse == null) {
                        // The classes are compared exactly, so a subclass of TimeoutError or
                        // NoConnectionError keeps "Unknown error".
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
                                errorMessage = message+" Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMessage = message+" Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMessage = message+" Something is getting wrong";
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
                    // The list request identifies the user by agent id and the fixed type "CSA",
                    // filtered by the selected site id and the picked dates. An empty id comes from
                    // the "All Plants" entry.
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("from", strFromDate);
                    params.put("to", strToDate);
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // A 40-second timeout with zero retries makes a single attempt; with no retry the
            // backoff multiplier has no effect.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            volleyMultipartRequest.setRetryPolicy(policy);
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds everything instead of appending, so each response replaces the previous one. Every
     * field is read with getString, so a row missing any key throws; the catch then leaves the
     * rows parsed before it in list and skips groupByPlant and the label update.
     */
    private void setPendingServiceData(JSONArray jsonArray){
        try{
            list.clear();
            listSaved.clear();
            listObjType.clear();
            // LinkedHashSet keeps each site name once, in first-seen order, which becomes the
            // header order.
            Set<String> set = new LinkedHashSet<>();
            for(int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);
                Cadra entity = new Cadra();
                entity.setCarda_id(object.getString("carda_id"));
                entity.setCadra_status(object.getString("cadra_status"));
                entity.setStatus(object.getString("status"));
                entity.setConsumer_id(object.getString("consumer_id"));
                entity.setConsumer_name(object.getString("consumer_name"));
                entity.setConsumer_connection_id(object.getString("consumer_connection_id"));
                entity.setConsumer_mobile_no(object.getString("consumer_mobile_no"));
                entity.setCurrent_consumer_status(object.getString("current_consumer_status"));
                entity.setSite_id(object.getString("site_id"));
                entity.setSite_name(object.getString("site_name"));
                entity.setReq_by(object.getString("req_by"));
                entity.setReq_mobile_no(object.getString("req_mobile_no"));
                entity.setReq_deg(object.getString("req_deg"));
                entity.setReq_remark(object.getString("req_remark"));
                entity.setReq_timestamp(object.getString("req_timestamp"));
                entity.setAssign_label(object.getString("assign_label"));
                entity.setAssign_to(object.getString("assign_to"));
                entity.setAssign_mobile_no(object.getString("assign_mobile_no"));
                entity.setAssign_deg(object.getString("assign_deg"));
                entity.setComplain_count(object.getString("complain_count"));
                entity.setComplete_timestamp(object.getString("complete_timestamp"));
                entity.setComplete_remark(object.getString("complete_remark"));

                set.add(object.getString("site_name"));
                list.add(entity);
                listSaved.add(entity);
            }
            groupByPlant(set);
            // The label shows the name at the spinner's current position and the row count, for
            // example "All Plants (12)" for twelve rows.
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition())+" ("+list.size()+")"));
        }catch (Exception e){ e.printStackTrace(); }
    }

    /**
     * For each site name, adds a header and then every row whose site name matches ignoring case;
     * rows at sites A, B, A become header A, row 1, row 3, header B, row 2. An empty set gives an
     * empty list and a new empty adapter.
     */
    private void groupByPlant(Set<String> set){
        try{
            String[] sitesArray = set.toArray(new String[set.size()]);
            for(int i=0; i<sitesArray.length; i++){
                String siteName = sitesArray[i];
                ModelGroupHeader headerModel = new ModelGroupHeader();
                // The header model carries the site name through its date setter, which the
                // adapter shows as the group title.
                headerModel.setDate(siteName);
                listObjType.add(headerModel);
                for(Cadra entity : list){
                    if(entity.getSite_name().equalsIgnoreCase(siteName)){
                        listObjType.add(entity);
                    }
                }
            }
            // A new adapter over listObjType is set on every call, with this fragment as its click
            // listener.
            adapter = new AdapterCadraHistory(context, this, listObjType);
            recyclerView.setAdapter(adapter);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onItemClickListener(int position, int actionPerform) {
        // Only action 1 on a Cadra entry opens the dialog; taps on headers and other actions are
        // ignored.
        if(actionPerform == 1 && listObjType.get(position) instanceof Cadra){
            Cadra entity = (Cadra) listObjType.get(position);
            showReconnectDialog(entity);
        }
    }

    private void showReconnectDialog(Cadra entity){
        // The dialog is not cancelable, so back presses and outside touches do nothing; it closes
        // through imgClose or the reconnect response handler.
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

        // Views are looked up after show(); the three texts name the consumer, the connection id
        // and a fixed reconnect request.
        TextView txtConsumerName = (TextView) custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = (TextView) custDialog.findViewById(R.id.txtConsumerId);
        TextView txtRequestFor = (TextView) custDialog.findViewById(R.id.txtRequestFor);
        EditText edtComment = (EditText) custDialog.findViewById(R.id.edtComment);
        Button button = (Button) custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = (ImageView) custDialog.findViewById(R.id.imgClose);

        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", entity.getConsumer_name()));
        txtConsumerId.setText(AppUtils.textSpan("Connection Id: ", entity.getConsumer_connection_id()));
        txtRequestFor.setText(AppUtils.textSpan("Request For: ", "Reconnect to cadera"));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                custDialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remark is trimmed, and a blank one only shows a toast; the same trimmed text
                // is sent.
                if(!edtComment.getText().toString().trim().equalsIgnoreCase(""))
                    sendReconnectRequestData(entity, edtComment.getText().toString().trim());
                else
                    Toast.makeText(context, "Please enter remark", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the tapped row's site and consumer ids with cadra_status "Active" and the remark,
     * using the same single-attempt 40-second policy as the list request.
     */
    private void sendReconnectRequestData(Cadra entity, String remark){
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            String URL_API_URL = getString(R.string.url_base) + getString(R.string.url_add_cadra_request);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL_API_URL, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    requestQueue.stop();
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject mainObject = new JSONObject(resultResponse);
                        JSONObject commandResult = mainObject.getJSONObject("commandResult");
                        progressbar.setVisibility(View.GONE);
                        // The dialog closes as soon as a parseable commandResult arrives, whether
                        // or not success is 1.
                        if(custDialog != null) custDialog.dismiss();
                        int success = commandResult.getInt("success");
                        String message = commandResult.getString("message");
                        if (success == 1) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            // Both broadcasts carry no extras; any receiver registered for these
                            // actions handles them, and this method itself reloads nothing.
                            Intent intent1 = new Intent();
                            intent1.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            context.sendBroadcast(intent1);
                            Intent intent = new Intent();
                            intent.setAction("com.package.ACTION_REFRESH_PAGE");
                            context.sendBroadcast(intent);
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            progressbar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressbar.setVisibility(View.GONE);
                        if(custDialog != null) custDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    requestQueue.stop();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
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
                                errorMessage = message+" Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMessage = message+" Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMessage = message+" Something is getting wrong";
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
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", entity.getSite_id());
                    params.put("consumer_id", entity.getConsumer_id());
                    // The status sent is always "Active", whatever the row's current cadra_status
                    // is.
                    params.put("cadra_status", "Active");
                    params.put("remark", remark);
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            volleyMultipartRequest.setRetryPolicy(policy);
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }
}
