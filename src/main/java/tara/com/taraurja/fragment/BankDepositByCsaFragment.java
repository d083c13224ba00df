/*
 * Shows a bank deposit report for a CSA user, filtered by plant, date range and grouping type. On
 * creation, init() builds the plant and type filters from stored app and user data and sets the
 * dates to the current month's first day through today. It then posts those filters to the server
 * with a Volley multipart request and fills the RecyclerView and the totals row from the reply.
 * The filter strings are shared fields that the spinners and date pickers write and getParams()
 * reads when the request is sent. A broadcast receiver, registered in init() and unregistered in
 * onDestroy(), repeats the request with whatever filters are current.
 */
package tara.com.taraurja.fragment;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import tara.com.taraurja.adapters.AdapterBankDepositByCsa;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelBankDepositStatus;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Hands itself to the row adapter as the click listener, but its callback is empty, so tapping a
 * row has no effect here.
 */
public class BankDepositByCsaFragment extends Fragment implements OnCustomItemClicListener {

    Context context;
    View view;

    RecyclerView rvBankDeposit ;
    LinearLayoutManager linearLayoutManager;
    AdapterBankDepositByCsa adapterBankDepositByCsa ;
    /**
     * Both lists are cleared and refilled together with the same model objects on every successful
     * response; only listBankDeposit is handed to the adapter.
     */
    ArrayList<ModelBankDepositStatus> listBankDeposit = new ArrayList<>() ;
    ArrayList<ModelBankDepositStatus> listBankDepositSaved = new ArrayList<>() ;


    TextView txtFrom , txtTo  ;
    /**
     * Indexed by the type spinner's position, so its order must match the labels added in
     * setTypeFilter(): position 0 "Cluster Wise" sends "cluster_wise", position 1 sends
     * "ntp_wise".
     */
    String[] filter_type = {"cluster_wise","ntp_wise"};

    TextView txtTotal , txtOpeningBalTotal , txtBillTotal , txtCollectionTotal , txtOutstandingTotal ;
    ProgressBar progressbar ;

    RelativeLayout rlPlant,rlType  ;
    Spinner spinnerPlant,spinnerType  ;
    TextView txtPlant, txtType ;

    /**
     * listPlantName and listPlantId are parallel lists: the entry at a spinner position in one
     * belongs to the same plant in the other, and the optional "All Plants" entry pairs with an
     * empty id.
     */
    ArrayList<String> listPlantName  ;
    ArrayList<String> listPlantId  ;
    /**
     * Parsed from strFromDate; the To picker uses it as its minimum date and as the base for the
     * 60-day cap. It stays null if parsing fails.
     */
    Date startDate = null;

    /**
     * These four strings are sent as the request parameters; an empty strSiteId comes from the
     * "All Plants" entry.
     */
    String strSiteId = "" ;
    String strFromDate = "" ;
    String strToDate = "" ;
    String strFilterType = "" ;

    BroadcastReceiver brBankDeposit ;
    ArrayList<String> listType = new ArrayList<>() ;
    /**
     * Created on the first request and reused after that; onDestroy() stops it if it exists.
     */
    RequestQueue rQueue ;

    //-----------booleans-----------

    boolean isFirstTimeLoading = true ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init() runs before setListener(), so the first load inside init() uses the default dates
        // with an empty site id and filter; the spinner callbacks added later then fill those in.
        view = inflater.inflate(R.layout.fragment_bank_deposit_by_csa, container, false);
        context = getActivity();

        init();
        setListener();
        return view ;
    }

    private void init() {

        rvBankDeposit = (RecyclerView)view.findViewById(R.id.rvBankDeposit);
        rvBankDeposit.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvBankDeposit.setLayoutManager(linearLayoutManager);

        txtTotal = (TextView)view.findViewById(R.id.txtTotal);
        txtOpeningBalTotal = (TextView)view.findViewById(R.id.txtOpeningBalTotal);
        txtBillTotal = (TextView)view.findViewById(R.id.txtBillTotal);
        txtCollectionTotal = (TextView)view.findViewById(R.id.txtCollectionTotal);
        txtOutstandingTotal = (TextView)view.findViewById(R.id.txtOutstandingTotal);

        progressbar = (ProgressBar)view.findViewById(R.id.progressbar);

        rlPlant = (RelativeLayout)view.findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner)view.findViewById(R.id.spinnerPlant);
        txtPlant = (TextView)view.findViewById(R.id.txtPlant);

        txtTo = (TextView)view.findViewById(R.id.txtTo);
        txtFrom = (TextView)view.findViewById(R.id.txtFrom);

        // The default range runs from the first day of this month to today, in the yyyy-MM-dd form
        // that the parse below and the From picker expect.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context) ;

        txtFrom.setText( AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)) );
        txtTo.setText( AppUtils.textSpan("To \n",AppUtils.getDateStringAppNew(strToDate)));

        startDate = null;
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate = format1.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        rlType = (RelativeLayout)view.findViewById(R.id.rlType);
        spinnerType = (Spinner)view.findViewById(R.id.spinnerType);
        txtType = (TextView)view.findViewById(R.id.txtType);

        // If subMenu_permission.hclf_ntp_filter is 0, the type filter row is hidden; if the key is
        // missing or the user data is not valid JSON, the exception is caught and the row stays
        // visible.
        try {
            JSONObject jObject1 = new JSONObject(AppUtils.getUserData(context));
            JSONObject jObject = jObject1.getJSONObject("subMenu_permission");
            int hclf_ntp_filter = jObject.getInt("hclf_ntp_filter");
            if (hclf_ntp_filter==0){
                rlType.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // The spinners must have adapters before checkValidation() triggers the first load, and
        // the receiver is registered last so a broadcast cannot arrive before the views are set
        // up.
        setTypeFilter();
        setPlantSpinnerItems();

        checkValidation();
        registerBankDepositReceiver();
    }

    /*-----------reload report on bank deposit broadcast-----------*/
    private void registerBankDepositReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action reloads the report using the current filters, without the
        // date checks in checkValidation().
        intentFilter.addAction("com.package.ACTION_BANK_DEPOSIT");
        brBankDeposit = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadNextDataFromApi();
            }
        };
        // Registered on the activity context, so onDestroy() has to unregister it through that
        // same context.
        context.registerReceiver(brBankDeposit,intentFilter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must match the registration in registerBankDepositReceiver so the receiver does not
        // outlive the fragment.
        context.unregisterReceiver(brBankDeposit);
        // Stopping the queue halts its dispatchers, so queued requests are not sent after the
        // fragment is gone.
        if (rQueue != null) {
            rQueue.stop();
        }
    }

    private void setTypeFilter(){
        try {
            // The labels are added in the same order as filter_type so that a spinner position
            // maps to the matching server value.
            listType.add("Cluster Wise");
            listType.add("NTP Wise");

            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.row_spinner, listType);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(adapter);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setPlantSpinnerItems(){
        try {
            listPlantName  = new ArrayList<>() ;
            listPlantId  = new ArrayList<>() ;
            JSONObject jObjectInit = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jArraySite = jObjectInit.getJSONArray("site") ;
                // "All Plants" is added only when there is more than one site. With a single site,
                // that site is the only choice and a real site_id is always sent; with no sites,
                // the spinner is empty.
                if (jArraySite.length()>1){
                    listPlantName.add("All Plants");
                    listPlantId.add("");
                }
                for (int i=0;i<jArraySite.length();i++){
                    JSONObject jObject = jArraySite.getJSONObject(i) ;
                    listPlantId.add(jObject.getString("site_id"));
                    // The display name is cut before the first "(", so "Plant A (North)" becomes
                    // "Plant A " with its trailing space. A name without "(" is shown whole.
                    String siteName = jObject.getString("site_name");
                    listPlantName.add(siteName.indexOf("(") >= 0 ? siteName.substring(0, siteName.indexOf("(")) : siteName);
                }
                ArrayAdapter adapter = new ArrayAdapter(context, R.layout.row_spinner, listPlantName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerPlant.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setListener(){
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listPlantId directly because both lists were built in the
                // same order. Each plant change reloads the report if both dates are set.
                String item = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n",item));
                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The From picker opens on the 1st of the current month and cannot go past today.
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                        // Choosing a start date clears the end date and the To label, so nothing
                        // reloads until a new end date is picked through the To picker.
                        strFromDate = format1.format(mcurrentDate.getTime());
                        txtFrom.setText( AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        txtTo.setText("To");
                        strToDate = "";
                        //*--------start date to calculate
                        startDate = null;
                        DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startDate = format2.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, mYear, mMonth, 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The To picker refuses to open without a start date, because startDate is needed
                // below for its minimum and maximum.
                if (strFromDate.equalsIgnoreCase("")){
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                }
                else{
                    final Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedyear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = format1.format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n",AppUtils.getDateStringAppLocal(strToDate)));
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // An end date earlier than the start date cannot be chosen.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());

                    // end date is limited to 60 days after the start date, but not past today
                    Calendar c = Calendar.getInstance();
                    c.setTime(startDate);
                    c.add(Calendar.DAY_OF_YEAR, 60);
                    long endDateMilli = c.getTimeInMillis();

                    if (endDateMilli<System.currentTimeMillis()){
                        mDatePicker.getDatePicker().setMaxDate(endDateMilli);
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
                String item = spinnerType.getSelectedItem().toString();
                txtType.setText(item);
                // The first callback only records the filter value. Each later selection reloads
                // the report once the flag is cleared.
                strFilterType = filter_type[position];
                if (!isFirstTimeLoading){
                    checkValidation();
                }
                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Requests data only when both dates are set; otherwise it shows a toast naming the first
     * missing date.
     */
    private void checkValidation(){
        if (strFromDate.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        }
        else if (strToDate.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        }
        else{
            loadNextDataFromApi();
        }
    }

    private void loadNextDataFromApi() {
        // Without a network connection it shows a toast and hides the progress bar, and no request
        // is queued.
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is built from two string resources: the base URL followed by the report
            // path.
            String strUrl = getString(R.string.url_base)+getString(R.string.url_get_bank_deposit_report);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST
                    , strUrl, new com.android.volley.Response.Listener<NetworkResponse>() {

                @Override
                public void onResponse(NetworkResponse response) {
                    // A reply with commandResult.success equal to 1 fills the list from
                    // data.cash_array and the totals from data.cash_total. Any other value shows
                    // the server's message, and a parse failure only hides the progress bar.
                    String res = new String(response.data);
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        JSONObject jsonCommand = jsonObject.getJSONObject("commandResult");
                        if (jsonCommand.getInt("success") == 1) {

                            JSONObject jObjectData = jsonCommand.getJSONObject("data");
                            JSONArray jArrayCashArray = jObjectData.getJSONArray("cash_array") ;
                            setDataFromServer(jArrayCashArray);
                            setTotalData(jObjectData.getJSONObject("cash_total"));

                            progressbar.setVisibility(View.GONE);
                        } else {
                            Toast.makeText(context, jsonCommand.getString("message"), Toast.LENGTH_SHORT).show();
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
                    // With no HTTP response, the message reflects a timeout or a connection
                    // failure, or stays "Unknown error" for anything else.
                    NetworkResponse response = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
                    String errorMsg = "Unknown error";
                    if(response == null) {
                        if(error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if(error.getClass().equals(NoConnectionError.class)){
                            errorMsg = "Failed to connect server";
                        }
                    } else {
                        // With an HTTP response, the body must be JSON with status and message
                        // fields. Codes 404, 401, 400 and 500 pick a message; other codes keep
                        // "Unknown error". The result is only logged, not shown to the user.
                        String result = new String(response.data);
                        try {
                            JSONObject jError = new JSONObject(result);
                            String status = jError.getString("status");
                            String message = jError.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (response.statusCode == 404) {
                                errorMsg = "Resource not found";
                            } else if (response.statusCode == 401) {
                                errorMsg = message + " Please login again";
                            } else if (response.statusCode == 400) {
                                errorMsg = message+ " Check your inputs";
                            } else if (response.statusCode == 500) {
                                errorMsg = message+" Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorMsg);
                    error.printStackTrace();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // Called when Volley builds the request body, so it reads the filter fields as
                    // they are at send time, not when the request was created.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    params.put("filter", strFilterType);
                    params.put("site_id", strSiteId);

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached, so the multipart body holds only the text
                    // parameters above.
                    return new HashMap<>();
                }
            };

            // Waits up to 40 seconds with zero retries, so a slow reply is not sent to the server
            // a second time.
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(request);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }


    /*-----------set data from server-----------*/
    private void setDataFromServer(JSONArray jArray){
        try {
            // Clears both lists before refilling them, so each response replaces the previous rows
            // instead of adding to them.
            listBankDeposit.clear();
            listBankDepositSaved.clear();
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = jArray.getJSONObject(i);
                ModelBankDepositStatus model = new ModelBankDepositStatus() ;
                model.setSite_name(jObject.getString("site_name"));
                model.setOpening(jObject.getString("opening"));
                model.setTotal_collection(jObject.getString("total_collection"));
                model.setDeposit(jObject.getString("deposit"));
                model.setCash_in_hand(jObject.getString("cash_in_hand"));
                // color is read as an int; a missing or non-numeric value throws, which stops the
                // loop with only the earlier rows added.
                model.setColor(jObject.getInt("color"));

                listBankDeposit.add(model);
                listBankDepositSaved.add(model);
            }
            // A new adapter is built for every response; if parsing fails before this line, the
            // old adapter stays attached even though its list has been cleared or partly refilled.
            adapterBankDepositByCsa = new AdapterBankDepositByCsa(context, this, listBankDeposit);
            rvBankDeposit.setAdapter(adapterBankDepositByCsa);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each total TextView gets one string from cash_total: label, opening_val, deposit_val,
     * total_collection_val and cash_in_hand_val. A missing key stops the updates at that field and
     * leaves the later fields unchanged.
     */
    private void setTotalData(JSONObject jObject) {
        try {
            txtTotal.setText(jObject.getString("label"));
            txtOpeningBalTotal.setText(jObject.getString("opening_val"));
            txtBillTotal.setText(jObject.getString("deposit_val"));
            txtCollectionTotal.setText(jObject.getString("total_collection_val"));
            txtOutstandingTotal.setText(jObject.getString("cash_in_hand_val"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Row clicks reported by the adapter are ignored.
     */
    @Override
    public void onItemClickListener(int position, int flag) {

    }
}
