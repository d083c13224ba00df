/*
 * Shows a bank-deposit status report for a chosen date range, plant and grouping, fetched by a
 * multipart POST and displayed as a list plus a totals row. onCreateView inflates the layout, then
 * init finds the views, sets the default range from the first of the current month to today, fills
 * both spinners, starts a first load through checkValidation and registers a broadcast receiver
 * that reloads on a custom action. setListener then wires the date pickers and spinners so that
 * each completed filter change calls checkValidation, which loads only when both dates are set.
 * The filter fields strFromDate, strToDate, strSiteId and strFilterType are shared state that
 * getParams reads into the request. onDestroy unregisters the receiver and stops the request
 * queue.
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
import tara.com.taraurja.adapters.AdapterBDReview;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelBankDepositStatus;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Registers itself as the item-click listener of every AdapterBDReview it creates.
 */
public class BDReviewFragment extends Fragment implements OnCustomItemClicListener {

    View view;
    Context context;
    TextView txtTotal, txtOpeningBalTotal, txtCollectionTotal, txtBillTotal, txtPlant,
            txtFrom, txtTo, txtType, txt1;
    RecyclerView rvBankDeposit;
    LinearLayoutManager linearLayoutManager;
    AdapterBDReview adapterBDReview;
    ProgressBar progressbar;
    /**
     * After each successful load both lists hold the same model objects in server order; only
     * listBankDeposit is handed to the adapter.
     */
    ArrayList<ModelBankDepositStatus> listBankDeposit = new ArrayList<>(),
            listBankDepositSaved = new ArrayList<>();
    RelativeLayout rlPlant, rlType;
    Spinner spinnerPlant, spinnerType;
    /**
     * Parallel lists: the spinner position indexes both, so entry i of listPlantName is the label
     * for the id at entry i of listPlantId.
     */
    ArrayList<String> listPlantName, listPlantId;
    /**
     * Parsed from strFromDate and used as the end picker's minimum and as the base of its 60-day
     * cap; null if parsing fails.
     */
    Date startDate = null;
    /**
     * An empty strToDate means no end date is chosen yet, which blocks loading; an empty strSiteId
     * is the id paired with "All Plants".
     */
    String strSiteId = "", strFromDate = "", strToDate = "";
    ArrayList<String> listType = new ArrayList<>();
    /**
     * Indexed by the type spinner position, so it must keep the same order as listType: position 0
     * "Cluster Wise" sends "cluster_wise", position 1 sends "ntp_wise".
     */
    String[] filter_type = {"cluster_wise", "ntp_wise"};
    String strFilterType = "";
    /**
     * Lets the type spinner skip a reload on its first selection callback, since init already
     * started a load.
     */
    boolean isFirstTimeLoading = true;
    BroadcastReceiver brBankDeposit;
    /**
     * Created lazily on the first load and reused; stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_bd_review, container, false);

        // The host activity serves as the context for toasts, spinner adapters, the request queue
        // and the receiver registration.
        context = getActivity();

        // init must run before setListener, because the listeners are attached to views that init
        // looks up.
        init();
        setListener();

        return view;
    }

    private void init() {

        rvBankDeposit = view.findViewById(R.id.rvBankDeposit);
        rvBankDeposit.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvBankDeposit.setLayoutManager(linearLayoutManager);

        txtTotal = view.findViewById(R.id.txtTotal);
        txt1 = view.findViewById(R.id.txt1);
        txtOpeningBalTotal = view.findViewById(R.id.txtOpeningBalTotal);
        txtBillTotal = view.findViewById(R.id.txtBillTotal);
        txtCollectionTotal = view.findViewById(R.id.txtCollectionTotal);
        progressbar = view.findViewById(R.id.progressbar);

        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlant = view.findViewById(R.id.spinnerPlant);
        txtPlant = view.findViewById(R.id.txtPlant);

        txtTo = view.findViewById(R.id.txtTo);
        txtFrom = view.findViewById(R.id.txtFrom);

        // Defaults give the first load both dates; the parse below assumes this value is in
        // yyyy-MM-dd form.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        SimpleDateFormat dateInFrom = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Without a parsed startDate the end picker has no lower bound to apply.
            startDate = dateInFrom.parse(strFromDate);
        } catch (ParseException e) {
            startDate = null;
            e.printStackTrace();
        }

        rlType = view.findViewById(R.id.rlType);
        spinnerType = view.findViewById(R.id.spinnerType);
        txtType = view.findViewById(R.id.txtType);

        try {

            // Hides the type filter row when the stored user permissions set hclf_ntp_filter to 0;
            // a missing key or unparsable data is caught and the row stays visible.
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonObjectMenu = jsonObject.getJSONObject("subMenu_permission");

            if (jsonObjectMenu.getInt("hclf_ntp_filter") == 0) {
                rlType.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The type spinner still gets its adapter when its row is hidden, so strFilterType is
        // still set by its selection callback.
        setTypeFilter();
        setPlantSpinnerItems();

        // Runs before setListener attaches the spinner listeners, so strSiteId and strFilterType
        // still hold their initial empty values when this load is started.
        checkValidation();

        // Registered on every onCreateView run; onDestroy holds the matching unregister.
        registerBankDepositReceiver();
    }

    private void registerBankDepositReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action triggers a reload using the current filters.
        intentFilter.addAction("com.package.ACTION_BANK_DEPOSIT");

        brBankDeposit = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Calls the loader directly, so the empty-date checks in checkValidation are
                // bypassed on this path.
                loadNextDataFromApi();
            }
        };

        context.registerReceiver(brBankDeposit, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBankDepositReceiver, which init calls from onCreateView.
        context.unregisterReceiver(brBankDeposit);
        // Stopping drops queued work; nulling the field means a later load would build a fresh
        // queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    private void setTypeFilter() {

        try {

            // Entries are appended to a field list, and their order must match filter_type.
            listType.add("Cluster Wise");
            listType.add("NTP Wise");

            ArrayAdapter<String> dataAdapter =
                    new ArrayAdapter<String>(context, R.layout.row_spinner, listType);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPlantSpinnerItems() {

        try {

            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            JSONObject jsonAppInit = new JSONObject(AppUtils.getAppInitData(context));

            // A missing "site" array throws here and is caught, leaving the plant spinner without
            // an adapter.
            JSONArray jsonArray = jsonAppInit.getJSONArray("site");

            // With two or more sites an "All Plants" entry with an empty id goes first; with 3
            // sites the spinner has 4 entries and position 0 sends site_id "". With one site that
            // site is position 0.
            if (jsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                listPlantId.add(jsonObject.getString("site_id"));
                // Drop the bracketed suffix from the site name, if there is one
                String strSiteName = jsonObject.getString("site_name");
                // Keeps the text before the first "(": a name like "Alpha (North)" becomes "Alpha
                // " with its trailing space; names without a bracket are kept whole.
                int bracketIndex = strSiteName.indexOf("(");
                listPlantName.add(bracketIndex >= 0
                        ? strSiteName.substring(0, bracketIndex) : strSiteName);
            }
            ArrayAdapter<String> dataAdapter =
                    new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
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
                // Tapping the surrounding row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {

                // Each selection updates the plant label, stores the matching site id and reloads
                // through checkValidation, which still requires both dates.
                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strPlant));

                // Safe to index because both lists were filled in the same loop and the adapter
                // shows listPlantName.
                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Calendar mcurrentDate1 = Calendar.getInstance();
                int mYear1 = mcurrentDate1.get(Calendar.YEAR);
                int mMonth1 = mcurrentDate1.get(Calendar.MONTH);
                // The start picker opens on day 1 of the current month.
                int mDay1 = 1;

                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datepicker, int year, int month, int day) {
                                mcurrentDate1.set(Calendar.YEAR, year);
                                mcurrentDate1.set(Calendar.MONTH, month);
                                mcurrentDate1.set(Calendar.DAY_OF_MONTH, day);
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                                // Picking a new start stores it in yyyy-MM-dd form and clears the
                                // end date, so no load happens until an end date is picked again.
                                strFromDate = sdf1.format(mcurrentDate1.getTime());
                                txtFrom.setText(AppUtils.textSpan("From \n",
                                        AppUtils.getDateStringAppLocal(strFromDate)));

                                txtTo.setText("To");
                                strToDate = "";

                                SimpleDateFormat dateInFrom = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    // Refreshes startDate so the next end picker uses the new
                                    // start as its bounds.
                                    startDate = dateInFrom.parse(strFromDate);
                                } catch (ParseException e) {
                                    startDate = null;
                                    e.printStackTrace();
                                }
                            }
                        }, mYear1, mMonth1, mDay1);

                // A start date in the future cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guards the end picker, which depends on startDate for its bounds.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first",
                            Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar mcurrentDate1 = Calendar.getInstance();
                    int mYear1 = mcurrentDate1.get(Calendar.YEAR);
                    int mMonth1 = mcurrentDate1.get(Calendar.MONTH);
                    int mDay1 = mcurrentDate1.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker datepicker, int year, int month, int day) {
                                    mcurrentDate1.set(Calendar.YEAR, year);
                                    mcurrentDate1.set(Calendar.MONTH, month);
                                    mcurrentDate1.set(Calendar.DAY_OF_MONTH, day);
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                                    strToDate = sdf1.format(mcurrentDate1.getTime());

                                    txtTo.setText(AppUtils.textSpan("To \n",
                                            AppUtils.getDateStringAppLocal(strToDate)));

                                    // Choosing an end date is what triggers a load after the range
                                    // changes.
                                    checkValidation();
                                }
                            }, mYear1, mMonth1, mDay1);
                    // The end date cannot fall before the start date.
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());

                    // End date may be at most 60 days after the start date, and not in the future
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(startDate);
                    // Caps the end at start plus 60 days or now, whichever is earlier: with a
                    // start 100 days ago the cap is 40 days ago; with a start 20 days ago start+60
                    // lies 40 days ahead, so today is the cap.
                    cal.add(Calendar.DAY_OF_YEAR, 60);

                    long diff = cal.getTimeInMillis();

                    if (diff < System.currentTimeMillis()) {
                        datePickerDialog.getDatePicker().setMaxDate(diff);
                    } else {
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }

                    datePickerDialog.show();
                }
            }
        });

        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerType.performClick();
            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {

                String strNtpName = spinnerType.getSelectedItem().toString();
                txtType.setText(strNtpName);
                // Maps the spinner position to the code sent as the "filter" parameter.
                strFilterType = filter_type[position];

                // The first callback only records the type; later selections reload.
                if (!isFirstTimeLoading) {
                    checkValidation();
                }

                isFirstTimeLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * Starts a load only when both dates are set, otherwise shows a toast naming the missing one;
     * the start check comes first.
     */
    private void checkValidation() {

        if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date",
                    Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date",
                    Toast.LENGTH_SHORT).show();
        } else {
            loadNextDataFromApi();
        }
    }

    private void loadNextDataFromApi() {

        // With no network, a toast is shown, the progress bar is hidden and no request is made.
        if (AppUtils.isNetworkAvailable(context)) {

            progressbar.setVisibility(View.VISIBLE);

            // One queue is reused across loads until onDestroy stops it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }

            String strUrl = getString(R.string.url_base) +
                    getString(R.string.url_get_bank_deposit_report);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                    strUrl,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {

                            // The body bytes are decoded with the platform default charset before
                            // JSON parsing.
                            String resultResponse = new String(response.data);

                            try {

                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject commandResult = jsonObject.getJSONObject("commandResult");
                                // Only success == 1 reads the data; any other value shows the
                                // server's message as a toast.
                                int success = commandResult.getInt("success");

                                if (success == 1) {

                                    JSONObject jsonObjectData = commandResult.getJSONObject("data");

                                    JSONArray jsonArray = jsonObjectData.getJSONArray("deposite_status_arr");

                                    // The list is filled before the totals; an exception from the
                                    // JSON lookups here is caught below, which still hides the
                                    // progress bar.
                                    setDataFromServer(jsonArray);
                                    setTotalData(jsonObjectData.getJSONObject("deposite_status_total"));

                                    progressbar.setVisibility(View.GONE);

                                } else {

                                    Toast.makeText(context, commandResult.getString("message"),
                                            Toast.LENGTH_SHORT).show();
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

                            // A null networkResponse means no HTTP reply arrived, so the cause is
                            // taken from the exact error class; any other class keeps "Unknown
                            // error".
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";

                            progressbar.setVisibility(View.GONE);

                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // The error body is read for status and message; non-JSON bodies
                                // and status codes other than 400, 401, 404 and 500 keep "Unknown
                                // error". The resulting message is only logged, never shown.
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
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Every value comes from the fragment's fields; site_id and filter can be
                    // empty strings.
                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", AppUtils.getAgentId(context));
                    // The user type is always sent as the fixed value "CSA".
                    params.put("user_type", "CSA");
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    params.put("filter", strFilterType);
                    params.put("site_id", strSiteId);

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached, so the multipart body carries only the text
                    // fields.
                    return new HashMap<>();
                }
            };
            // 40-second timeout with zero retries, so each load sends the request once.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40L),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem),
                    Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    private void setDataFromServer(JSONArray array) {

        try {

            // Both lists are cleared first so repeated loads replace rows rather than append to
            // them.
            listBankDeposit.clear();
            listBankDepositSaved.clear();

            for (int i = 0; i < array.length(); i++) {

                JSONObject jsonObject = array.getJSONObject(i);

                ModelBankDepositStatus depositStatus = new ModelBankDepositStatus();
                depositStatus.setSite_name(jsonObject.getString("site_name"));
                depositStatus.setOpening(jsonObject.getString("opening_data"));
                depositStatus.setTotal_deposit(jsonObject.getString("total_deposit"));
                depositStatus.setCredited(jsonObject.getString("credited"));
                depositStatus.setNon_credited(jsonObject.getString("non_credited"));
                depositStatus.setColor(jsonObject.getInt("color"));

                listBankDeposit.add(depositStatus);
                listBankDepositSaved.add(depositStatus);
            }

            // A new adapter is built and set on every load instead of notifying the old one.
            adapterBDReview = new AdapterBDReview(context, this, listBankDeposit);
            rvBankDeposit.setAdapter(adapterBDReview);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject jsonObject) {

        try {

            // The JSON keys do not follow the view names: opening_data goes to txt1,
            // total_deposit_val to txtOpeningBalTotal, credited_val to txtCollectionTotal and
            // non_credited_val to txtBillTotal.
            txtTotal.setText(jsonObject.getString("label"));
            txt1.setText(jsonObject.getString("opening_data"));
            txtOpeningBalTotal.setText(jsonObject.getString("total_deposit_val"));
            txtCollectionTotal.setText(jsonObject.getString("credited_val"));
            txtBillTotal.setText(jsonObject.getString("non_credited_val"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Its body is empty, so any item click reported to this fragment has no effect.
     */
    @Override
    public void onItemClickListener(int position, int view_id) {

    }
}
