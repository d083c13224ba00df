/*
 * Lets the user choose a date range and a set of plants, then posts them to the cash register
 * endpoint and hands the returned data back to the calling screen. The plants come from the stored
 * app init data. listPlant is the list the adapter shows and the search narrows, while
 * listPlantSaved keeps every plant; both hold the same ModelPlant objects, so a check made in a
 * filtered view survives clearing the search. Extras from the caller prefill the dates and the
 * selection. A successful reply sets result 300 with the data and the chosen site ids, then
 * finishes. A logout broadcast closes the screen at any time.
 */
package tara.com.taraurja.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import tara.com.taraurja.adapters.SelectPlantAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * The adapter reports row taps through OnCustomItemClicListener, which lands in
 * onItemClickListener below.
 */
public class DGRunningFilterActivity extends AppCompatActivity implements OnCustomItemClicListener {
    Context context;
    Toolbar toolbar;
    Button btnApply;
    TextView txtFromDate, txtToDate;
    /**
     * Server-format dates as yyyy-MM-dd, or the date strings converted from the caller's extras;
     * an empty value means no date chosen, and Apply refuses to send while either is empty.
     */
    String strFromDate = "", strToDate = "";
    RecyclerView rvPlants;
    BroadcastReceiver broadcastReceiver;
    LinearLayoutManager layoutManager;
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * Filtered rows shown by the adapter; it is cleared and refilled in place, so the adapter
     * keeps pointing at the same list object.
     */
    ArrayList<ModelPlant> listPlant;
    /**
     * Full plant list in load order, never filtered; Apply reads checks from here, so checked
     * plants hidden by the search are still sent.
     */
    ArrayList<ModelPlant> listPlantSaved;
    EditText edtSearch;
    SelectPlantAdapter selectPlantAdapter;
    CheckBox checkboxAll;
    JSONArray siteArray;
    /**
     * The picked start date as text and as a Date at the start of that day; startDate becomes the
     * lower bound of the end date picker.
     */
    String startDAte = "";
    Date startDate = null;
    Bundle bundle;
    /**
     * Comma-joined ids of the checked plants, or empty when All is ticked; it is sent to the
     * server and also returned to the caller as cr_site_id.
     */
    String site_id = "";
    /**
     * Created on the first Apply and reused after that; stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dg_running_filter);
        context = DGRunningFilterActivity.this;
        // init must run before setListener and addTextListener, because those attach to the views
        // and lists that init creates.
        init();
        setToolbar();
        setListener();
        addTextListener();
    }

    private void init() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        btnApply = (Button) findViewById(R.id.btnApply);
        txtFromDate = (TextView) findViewById(R.id.txtFromDate);
        // Only the visible text is set here; strFromDate stays empty unless the extras provide a
        // date, so a default-looking date still has to be picked before Apply works.
        txtFromDate.setText(AppUtils.getCurrentDateMonth(context));
        txtToDate = (TextView) findViewById(R.id.txtToDate);
        txtToDate.setText(AppUtils.getCurrentDate(context));
        rvPlants = (RecyclerView) findViewById(R.id.rvPlants);
        layoutManager = new LinearLayoutManager(context);
        rvPlants.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list scrolls together with its parent layout instead of
        // on its own.
        rvPlants.setNestedScrollingEnabled(false);
        edtSearch = (EditText) findViewById(R.id.edtSearch);
        checkboxAll = (CheckBox) findViewById(R.id.checkboxAll);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        // Closes this screen when the app broadcasts a logout.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // This registration is paired with unregisterReceiver in onDestroy; removing either side
        // breaks the pair.
        registerReceiver(broadcastReceiver, intentFilter);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller's display strings are shown as they are and converted to server form for
            // the request.
            txtFromDate.setText(bundle.getString("crFromDate"));
            txtToDate.setText(bundle.getString("crToDate"));
            strFromDate = AppUtils.getDateStringForServer(bundle.getString("crFromDate"));
            strToDate = AppUtils.getDateStringForServer(bundle.getString("crToDate"));
        }
        // Runs last because it reads bundle to restore the previous plant selection.
        setPlantSpinnerItems();
    }

    /**
     * Shows a progress dialog and posts the filter as multipart form fields. On success it returns
     * the data object and site_id with result 300 and finishes. A reply whose success is not 1
     * shows the server message. Network and HTTP errors only build and log a message, and the
     * screen stays open.
     */
    private void sendCashRegisterDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {

            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_cash_register);

            Log.e("url_cash_register", "****" + url);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The response bytes are decoded with the platform default charset.
                            String resultResponse = new String(response.data);

                            try {
                                // The dialog is closed before parsing, so a malformed reply cannot
                                // leave it showing. A parse exception is only printed.
                                pDialog.dismiss();
                                Log.e("cash_reg_response", "***" + resultResponse);

                                JSONObject jsonObject = new JSONObject(resultResponse);

                                JSONObject commObject = jsonObject.getJSONObject("commandResult");

                                if (commObject.getInt("success") == 1) {

                                    JSONObject dataObject = commObject.getJSONObject("data");

                                    Intent intent = new Intent();
                                    intent.putExtra("dataObj", dataObject.toString());
                                    intent.putExtra("cr_site_id", site_id);
                                    // The caller tells this reply apart by result code 300. An
                                    // empty cr_site_id stands for all plants, which is also how
                                    // setPlantSpinnerItems reads it back.
                                    setResult(300, intent);
                                    finish();

                                } else {
                                    Toast.makeText(context, commObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception ec) {
                                ec.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            NetworkResponse response = error.networkResponse;
                            String errorMsg = "Unknown error";
                            // Without an HTTP response, only the timeout and no-connection cases
                            // get their own text; every other case stays "Unknown error".
                            if (response == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMsg = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMsg = "Failed to connect server";
                                }
                            } else {
                                String result = new String(response.data);
                                try {
                                    // The error body must be JSON with both status and message; if
                                    // either is missing, the JSONException leaves errorMsg as
                                    // "Unknown error". For example, a 401 with message "Token
                                    // expired" gives "Token expired Please login again".
                                    JSONObject responses = new JSONObject(result);
                                    String status = responses.getString("status");
                                    String message = responses.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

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
                            Log.i("Error", errorMsg);
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    params.put("skip_count", "0");
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // No file parts are sent, so the byte map is empty.
                    return new HashMap<>();
                }
            };
            // 40 second timeout and zero retries, so the POST is never resent automatically; a
            // slow server arrives at the error listener as a TimeoutError.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds ModelPlant entries from the "site" array of the stored init data, starting unchecked.
     * The same object goes into both lists, so checks stay shared between them. After that it
     * restores the caller's previous selection. Any JSON failure is caught and printed, which can
     * leave the list partly filled.
     */
    private void setPlantSpinnerItems() {

        try {
            listPlant = new ArrayList<ModelPlant>();
            listPlantSaved = new ArrayList<ModelPlant>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jsonObject.getJSONArray("site");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject obj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(obj.getString("site_id"));
                modelPlant.setSite_name(obj.getString("site_name"));
                modelPlant.setSite_code(obj.getString("site_code"));
                modelPlant.setChecked(false);
                listPlantSaved.add(modelPlant);
                listPlant.add(modelPlant);
            }

            selectPlantAdapter = new SelectPlantAdapter(context, this, listPlant);
            rvPlants.setAdapter(selectPlantAdapter);


            if (bundle != null) {

                // An empty cr_site_id means the last request covered all plants, so All and every
                // row are ticked.
                if (bundle.getString("cr_site_id").equalsIgnoreCase("")) {

                    checkboxAll.setChecked(true);

                    for (int j = 0; j < listPlant.size(); j++) {
                        listPlant.get(j).setChecked(true);
                    }

                    selectPlantAdapter.notifyDataSetChanged();
                } else {
                    try {
                        // For example, "12,15" ticks the plants whose site ids match 12 and 15,
                        // ignoring case. Ids with no matching plant are skipped.
                        String[] siteList = bundle.getString("cr_site_id").split(",");
                        for (int j = 0; j < siteList.length; j++) {
                            for (int k = 0; k < listPlant.size(); k++) {
                                if (siteList[j].equalsIgnoreCase(listPlant.get(k).getSite_id())) {
                                    listPlant.get(k).setChecked(true);
                                    // Only the first plant with a matching id is ticked for each
                                    // requested id.
                                    break;
                                }
                            }
                        }
                        if (selectPlantAdapter != null) {
                            selectPlantAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception ec) {
                        ec.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start date is checked first, so with both dates missing the user is asked
                // for the start date.
                if (strFromDate.equalsIgnoreCase("") || strToDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, strFromDate.equalsIgnoreCase("") ? "Please enter start date" : "Please enter end date", Toast.LENGTH_LONG).show();
                    return;
                }
                // With All ticked, individual checks are ignored and site_id goes out empty.
                if (checkboxAll.isChecked()) {
                    site_id = "";
                    sendCashRegisterDataVolleyMultiPart();
                } else {
                    ArrayList<String> selectedPlants;
                    // Every checked plant in listPlantSaved is collected, including one hidden by
                    // the current search. For example, checked sites 12 and 15 join to "12,15",
                    // and none checked gives an empty site_id.
                    selectedPlants = new ArrayList<String>(listPlantSaved.size());
                    for (int k = 0; k < listPlantSaved.size(); k++) {
                        if (listPlantSaved.get(k).isChecked()) {
                            selectedPlants.add(listPlantSaved.get(k).getSite_id());
                        }
                    }
                    site_id = TextUtils.join(",", selectedPlants);
                    sendCashRegisterDataVolleyMultiPart();
                }
            }
        });

        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the rows in listPlant change, which are the rows the current search shows.
                // Plants hidden by the search keep their own check state.
                if (checkboxAll.isChecked()) {

                    for (int j = 0; j < listPlant.size(); j++) {
                        listPlant.get(j).setChecked(true);
                    }

                    selectPlantAdapter.notifyDataSetChanged();
                } else {

                    for (int j = 0; j < listPlant.size(); j++) {
                        listPlant.get(j).setChecked(false);
                    }

                    selectPlantAdapter.notifyDataSetChanged();
                }
            }
        });

        txtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The start picker opens on day 1 of the current month and cannot go past today.
                Calendar currentDate = Calendar.getInstance();

                int year = currentDate.get(Calendar.YEAR);
                int month = currentDate.get(Calendar.MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDate) {

                        currentDate.set(Calendar.YEAR, selectedYear);
                        currentDate.set(Calendar.MONTH, selectedMonth);
                        currentDate.set(Calendar.DATE, selectedDate);

                        @SuppressLint("SimpleDateFormat")
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        // The server value and the displayed text come from the same yyyy-MM-dd
                        // string, and the display text is converted by AppUtils.
                        strFromDate = sdf.format(currentDate.getTime());
                        txtFromDate.setText(AppUtils.getDateStringAppLocal(sdf.format(currentDate.getTime())));
                        startDAte = sdf.format(currentDate.getTime());
                        // Picking a new start clears the end date, so the end date must be picked
                        // again against the new lower bound.
                        txtToDate.setText("");
                        strToDate = "";

                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            // The text was just written in this same format, so parsing gives
                            // midnight of the picked day in the default time zone. If parsing
                            // fails, startDate becomes null and the end picker gets no lower
                            // bound.
                            date = formatter.parse(startDAte);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        startDate = date;

                    }
                }, year, month, 1);

                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                datePickerDialog.show();

            }
        });

        txtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The end date can only be picked once a start date exists, either picked here or
                // passed in by the caller.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    // The end picker opens on today's date.
                    Calendar currentDate = Calendar.getInstance();

                    int year = currentDate.get(Calendar.YEAR);
                    int month = currentDate.get(Calendar.MONTH);
                    int day = currentDate.get(Calendar.DATE);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDate) {

                            currentDate.set(Calendar.YEAR, selectedYear);
                            currentDate.set(Calendar.MONTH, selectedMonth);
                            currentDate.set(Calendar.DATE, selectedDate);

                            @SuppressLint("SimpleDateFormat")
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                            strToDate = sdf.format(currentDate.getTime());
                            txtToDate.setText(AppUtils.getDateStringAppLocal(sdf.format(currentDate.getTime())));

                        }
                    }, year, month, day);

                    // startDate is only set once a start date was picked here, not for dates passed in
                    if (startDate != null) {
                        // The end picker cannot go before the picked start day. Both branches
                        // below cap it at the current time, so the end date is never later than
                        // today.
                        datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(startDate);
                        if (cal.getTimeInMillis() < System.currentTimeMillis()) {
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        } else {
                            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        }
                    } else {
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }

                    datePickerDialog.show();

                }
            }
        });
    }

    private boolean isValidDetails() {
        boolean isValid = true;
        if (site_id.equalsIgnoreCase("") || strFromDate.equalsIgnoreCase("") || strToDate.equalsIgnoreCase("")) {
            isValid = false;
            if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            } else if (strFromDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter start date", Toast.LENGTH_LONG).show();
            } else if (strToDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter end date", Toast.LENGTH_LONG).show();
            }
        }
        return isValid;
    }

    /**
     * The title is blanked. The up arrow finishes without calling setResult, so the caller gets
     * RESULT_CANCELED and no data.
     */
    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registerReceiver call in init. Stopping the queue halts Volley's
        // dispatchers once the screen is gone.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onItemClickListener(int position, int type) {
        if (listPlant.get(position).isChecked()) {
            listPlant.get(position).setChecked(false);
        } else {
            listPlant.get(position).setChecked(true);
        }
        selectPlantAdapter.notifyDataSetChanged();
        checkboxAll.setChecked(false);
    }

    /**
     * Filters the visible rows by site name as the user types.
     */
    public void addTextListener() {

        edtSearch.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence query, int start, int before, int count) {

                // The query is lowercased and trimmed, and matching is a substring test on the
                // lowercased site name. For example, " AB " becomes "ab" and keeps a plant named
                // "Slab 2".
                query = query.toString().toLowerCase().trim();


                // A blank query after trimming takes the else branch and restores every plant in
                // its original order.
                if (query.length() > 0) {
                    listPlant.clear();
                    for (int i = 0; i < listPlantSaved.size(); i++) {
                        if (listPlantSaved.get(i).getSite_name().toLowerCase().contains(query)) {
                            listPlant.add(listPlantSaved.get(i));
                        }
                    }

                    // Only the list contents change here; check states are left as they were,
                    // since the objects are shared.
                    if (selectPlantAdapter != null) {
                        selectPlantAdapter.notifyDataSetChanged();
                    }

                } else {
                    listPlant.clear();
                    listPlant.addAll(listPlantSaved);
                    if (selectPlantAdapter != null) {
                        selectPlantAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

}
