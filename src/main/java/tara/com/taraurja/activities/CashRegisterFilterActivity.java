/*
 * Collects cash register filters (a date range, a collection type and a set of plants), posts them
 * to the server, and returns the server's data to the calling screen. Plants come from the stored
 * app init data and are kept in two lists. listPlantSaved holds every plant and listPlant holds
 * the rows currently shown after search filtering. Both hold the same ModelPlant objects, so a
 * tick made while filtered stays in place. Extras from the starting Intent prefill the dates,
 * collection type, range limit and ticked plants. Apply checks the dates, joins the ticked site
 * ids and sends the request; on success the screen finishes with result code 300.
 */
package tara.com.taraurja.activities;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
 * Implements the plant row callback so SelectPlantAdapter can report row taps to
 * onItemClickListener.
 */
public class CashRegisterFilterActivity extends AppCompatActivity implements OnCustomItemClicListener {


    Button btnApply;
    Spinner spinnerPlant,spinnerColType;
    RelativeLayout rlPlant,rlCollectionType;
    TextView txtPlant,txtColType,txtFromDate,txtToDate;
    Context context;
    /**
     * listColType and listColTypeId are parallel lists: the spinner position indexes both, so a
     * label and its id must stay at the same index.
     */
    ArrayList<String> listColType = new ArrayList<>();
    ArrayList<String> listColTypeId = new ArrayList<>();
    /**
     * strFromDate and strToDate hold yyyy-MM-dd dates sent to the server; an empty value means not
     * chosen, which isValidDetails rejects and the To date click checks.
     */
    String strFromDate = "";
    String strToDate = "";
    /**
     * startDAte is the yyyy-MM-dd text of the last picked From date. startDate is the parsed Date
     * that bounds the To date picker and is the base for its range.
     */
    String startDAte = "";
    Date startDate = null;
    Toolbar toolbar;
    /**
     * site_id is set just before each request: the comma-joined ticked ids, or empty when the
     * "all" box is ticked. getParams and the success handler both read it.
     */
    String site_id = "";
    CheckBox checkboxAll;
    /**
     * Broadcast receiver that closes this screen on logout
     */
    BroadcastReceiver broadcastReceiver;

    /**
     * cr_date_range is the number of days the To date may extend past the From date, read with
     * Integer.valueOf; the default "0" limits the end to the start day itself.
     */
    String cr_date_range = "0";
    Bundle bundle;
    String strColType = "";
    RecyclerView rvPlants;
    /**
     * listPlant is the list given to the adapter and is rewritten by the search; listPlantSaved is
     * the full list and is the one read when joining ids on Apply.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<ModelPlant> listPlantSaved;
    ArrayList<String> listPlantId;
    ArrayList<String> listPlantName;
    SelectPlantAdapter selectPlantAdapter;
    LinearLayoutManager layoutManager;
    JSONArray siteArray;
    EditText edtSearch;
    /**
     * Created lazily on the first send, reused for later sends, and stopped in onDestroy.
     */
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_register_filter);
        context = CashRegisterFilterActivity.this;
        // init runs first because setListener, spinnerItems and setPlantSpinnerItems use the views
        // it finds and the bundle it reads.
        init();
        setToolbar();
        setListener();
        spinnerItems();
        addTextListener();
    }

    private void init()
    {
        toolbar = findViewById(R.id.toolbar);
        btnApply = findViewById(R.id.btnApply);
        rlPlant = findViewById(R.id.rlPlant);
        rlCollectionType = findViewById(R.id.rlCollectionType);

        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerColType = findViewById(R.id.spinnerColType);

        txtPlant = findViewById(R.id.txtPlant);
        txtColType = findViewById(R.id.txtColType);
        txtFromDate = findViewById(R.id.txtFromDate);
        // These defaults are only displayed; without extras strFromDate stays empty, so the To
        // date click asks for a start date until one is picked.
        txtFromDate.setText(AppUtils.getCurrentDateMonth(context));
        txtToDate = findViewById(R.id.txtToDate);
        txtToDate.setText(AppUtils.getCurrentDate(context));

        rvPlants = findViewById(R.id.rvPlants);
        layoutManager = new LinearLayoutManager(context);
        rvPlants.setLayoutManager(layoutManager);
        rvPlants.setNestedScrollingEnabled(false);

        edtSearch = findViewById(R.id.edtSearch);
        checkboxAll = findViewById(R.id.checkboxAll);

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        // Finishes this screen when the logout action is broadcast; it is registered here and
        // unregistered in onDestroy, so the two calls must stay paired.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);


        bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // The caller passes back the filters from a previous run under these keys, so
            // reopening the screen shows the last choices.
            cr_date_range = bundle.getString("cr_date_range");
            strColType = bundle.getString("strColType");
            txtFromDate.setText(bundle.getString("crFromDate"));
            txtToDate.setText(bundle.getString("crToDate"));
            // The shown dates are converted to server form and the From date is parsed as
            // yyyy-MM-dd so the To date picker has a base; if parsing fails, startDate stays null.
            strFromDate = AppUtils.getDateStringForServer(bundle.getString("crFromDate"));
            strToDate = AppUtils.getDateStringForServer(bundle.getString("crToDate"));

            SimpleDateFormat date_formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = date_formatter.parse(strFromDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startDate = date;
        }
        // Called after the bundle is read because it uses cr_site_id from it to pre-tick plants.
        setPlantSpinnerItems();



    }

    /**
     * Sends one POST with the filter fields. On success it finishes with the data; otherwise the
     * screen stays open. Nothing is sent without a network connection.
     */
    private void sendCashRegisterDataVolleyMultiPart()
    {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog is dismissed in both the success and the error callback, so each path
            // must keep its dismiss call.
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

                            // The body is decoded with the platform default charset before being
                            // parsed as JSON.
                            String resultResponse = new String(response.data);

                            try {
                                pDialog.dismiss();
                                Log.e("cash_reg_response", "***" + resultResponse);
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject commandResult = result.getJSONObject("commandResult");
                                // Only success equal to 1 closes the screen; any other value shows
                                // the server's message instead.
                                if (commandResult.getInt("success") == 1) {
                                    JSONObject data = commandResult.getJSONObject("data");
                                    Intent intent = new Intent();
                                    intent.putExtra("dataObj",data.toString());
                                    intent.putExtra("cr_site_id",site_id);
                                    // The collection type id is read again from the spinner's
                                    // current position, with the same index as in getParams.
                                    intent.putExtra("cr_col_type_id",listColTypeId.get(spinnerColType.getSelectedItemPosition()));
                                    // The caller gets result code 300 with the response data, plus
                                    // the site ids and collection type id so it can reopen this
                                    // screen with them.
                                    setResult(300,intent);
                                    finish();

                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any parse failure, such as a missing commandResult or data key,
                                // ends here and leaves the screen open.
                                Toast.makeText(context, "Unable to read server response", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            // Stays "Unknown error" when there is no response body and the error
                            // is neither a timeout nor a no-connection error, or when a status
                            // code is not among those handled below.
                            String message = "Unknown error";
                            if (error.networkResponse == null) {
                                // Exact class equality is used, so only these two classes
                                // themselves are matched, not their subclasses.
                                if (error.getClass().equals(TimeoutError.class)) {
                                    message = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    message = "Failed to connect server";
                                }
                            } else {
                                String result = new String(error.networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message1 = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message1);

                                    // For example, a 401 whose body has message "Session expired"
                                    // yields "Session expired Please login again". If the body
                                    // lacks status or message, the JSONException leaves the
                                    // default text.
                                    if (error.networkResponse.statusCode == 404) {
                                        message = "Resource not found";
                                    } else if (error.networkResponse.statusCode == 401) {
                                        message = message1+" Please login again";
                                    } else if (error.networkResponse.statusCode == 400) {
                                        message = message1+" Check your inputs";
                                    } else if (error.networkResponse.statusCode == 500) {
                                        message = message1+" Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The chosen message is only logged; no toast is shown on this path.
                            Log.i("Error", message);
                            error.printStackTrace();
                        }
                    }
            ) {

                /*
                 * Form fields sent with the request
                 * */
                @Override
                protected Map<String, String> getParams() {
                    // The server reads these form fields: agent id, fixed user type "CSA", site
                    // ids, both dates, a zero skip count and the collection type id.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // An empty site_id stands for all plants, which is what the Apply handler sets
                    // when "all" is ticked.
                    params.put("site_id", site_id);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    params.put("skip_count", "0");
                    // Spinner position 0, "Select Collection Type", sends an empty id, because
                    // isValidDetails does not check this spinner.
                    params.put("collection_type", listColTypeId.get(spinnerColType.getSelectedItemPosition()));
                    return params;
                }

                /*
                 * No file parts are sent
                 * */
                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // 40 seconds converts to 40000 ms. With a retry count of 0, Volley makes a single
            // attempt, and the timeout above is the only wait.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            //adding the request to volley
            multipartRequest.setRetryPolicy(policy);
            requestQueue.add(multipartRequest);
        }else
        {
            // Without a network connection, no dialog is shown and no request is made.
            Toast.makeText(context,getString(R.string.message_network_problem),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds both plant lists from the "site" array in the stored app init data, then restores the
     * ticked state from the extras.
     */
    private void setPlantSpinnerItems()
    {
        try {
            listPlant = new ArrayList<>();
            listPlantSaved = new ArrayList<>();
            String appData = AppUtils.getAppInitData(context);
            JSONObject dataObj = new JSONObject(appData);
            siteArray = dataObj.getJSONArray("site");

            for (int i=0; i<siteArray.length();i++)
            {
                JSONObject siteObj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();

                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                modelPlant.setSite_code(siteObj.getString("site_code"));
                // Every plant starts unticked, so only the extras below decide the initial ticks.
                modelPlant.setChecked(false);
                listPlantSaved.add(modelPlant);
                // The same object goes into both lists, so ticking a shown row also ticks it in
                // listPlantSaved.
                listPlant.add(modelPlant);

            }
            selectPlantAdapter = new SelectPlantAdapter(context,this,listPlant);
            rvPlants.setAdapter(selectPlantAdapter);
            if (bundle != null) {
                // An empty cr_site_id is what Apply stores when "all" was ticked, so it restores
                // the "all" box and ticks every plant.
                if (bundle.getString("cr_site_id").equalsIgnoreCase(""))
                {
                    checkboxAll.setChecked(true);
                    for (int i = 0; i<listPlant.size();i++)
                    {
                        listPlant.get(i).setChecked(true);
                    }
                    selectPlantAdapter.notifyDataSetChanged();
                }
                else {

                    try {

                        // For example, "3,7" ticks the plants whose site_id is 3 and 7. Ids that
                        // match no plant are ignored, and the inner loop stops at the first match
                        // for each id.
                        String[] IdsArray = bundle.getString("cr_site_id").split(",");
                        for (int i = 0;i<IdsArray.length; i++)
                        {
                            for (int j = 0; j<listPlant.size(); j++)
                            {
                                if (IdsArray[i].equalsIgnoreCase(listPlant.get(j).getSite_id()))
                                {
                                    listPlant.get(j).setChecked(true);
                                    break;
                                }
                            }
                        }

                        if (selectPlantAdapter != null)
                            selectPlantAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch (Exception e)
        {
            // An exception, such as a missing key in the app data, is printed; whatever plants
            // were added before it remain in the lists.
            e.printStackTrace();
        }
    }

    private void setListener()
    {
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails())
                {
                    // With "all" ticked, an empty id is sent whatever the individual row ticks
                    // are.
                    if (checkboxAll.isChecked())
                    {
                        site_id = "";
                        sendCashRegisterDataVolleyMultiPart();

                    }else {

                        // Every checked plant in listPlantSaved is joined, including one hidden
                        // by the search text.
                        ArrayList<String> newList = new ArrayList<String>(listPlantSaved.size());

                        for (int i=0; i<listPlantSaved.size(); i++)
                        {
                            if (listPlantSaved.get(i).isChecked())
                            {
                                newList.add(listPlantSaved.get(i).getSite_id());
                            }
                        }
                        // For example, ticked ids 3 and 7 give "3,7". With none ticked the result
                        // is "", the same value sent for "all".
                        site_id = TextUtils.join(",",newList);
                        sendCashRegisterDataVolleyMultiPart();
                    }


                }
            }
        });

        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the rows in listPlant change, so while a search is active the plants hidden
                // by it keep their previous state.
                if (checkboxAll.isChecked())
                {
                    for (int i =0; i<listPlant.size(); i++)
                    {
                        listPlant.get(i).setChecked(true);
                    }
                    selectPlantAdapter.notifyDataSetChanged();
                }else {

                    for (int i =0; i<listPlant.size(); i++)
                    {
                        listPlant.get(i).setChecked(false);
                    }
                    selectPlantAdapter.notifyDataSetChanged();
                }

            }
        });

        rlCollectionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding row opens the spinner, whose selection is shown in
                // txtColType.
                spinnerColType.performClick();
            }
        });
        spinnerColType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the selected label into txtColType, including the placeholder at position
                // 0 when the spinner is first filled.
                String strCollType = spinnerColType.getSelectedItem().toString();
                txtColType.setText(strCollType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtFromDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The picker opens at the first day of the current month and cannot go past today.
                final Calendar mcurrentDate1 = Calendar.getInstance();
                final int year = mcurrentDate1.get(Calendar.YEAR);
                int month = mcurrentDate1.get(Calendar.MONTH);
                DatePickerDialog mDatePicker1 = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {


                        mcurrentDate1.set(Calendar.YEAR, selectedyear);
                        mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedday);

                        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = formattedDate.format(mcurrentDate1.getTime());
                        txtFromDate.setText(AppUtils.getDateStringAppLocal(formattedDate.format(mcurrentDate1.getTime())));
                        startDAte = formattedDate.format(mcurrentDate1.getTime());
                        // The To date is cleared because its allowed range depends on the start
                        // date just picked.
                        txtToDate.setText("");
                        strToDate = "";

                        SimpleDateFormat date_formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            // startDate is refreshed here so the next To date picker uses the new
                            // start as its minimum and range base.
                            date = date_formatter.parse(startDAte);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startDate = date;

                    }
                }, year, month, 1);
                mDatePicker1.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker1.show();

            }
        });
        txtToDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Without a start date there is no base for the range, so the picker is not
                // opened.
                if (strFromDate.equalsIgnoreCase(""))
                {
                    Toast.makeText(context,"Please select start date first",Toast.LENGTH_SHORT).show();
                }else {

                    final Calendar mcurrentDate1 = Calendar.getInstance();
                    final int year = mcurrentDate1.get(Calendar.YEAR);
                    int month = mcurrentDate1.get(Calendar.MONTH);
                    int day = mcurrentDate1.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog mDatePicker1 = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                            mcurrentDate1.set(Calendar.YEAR, selectedyear);
                            mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedday);
                            SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = formattedDate.format(mcurrentDate1.getTime());
                            txtToDate.setText(AppUtils.getDateStringAppLocal(formattedDate.format(mcurrentDate1.getTime())));

                        }
                    }, year, month, day);
                    // The end date cannot be before the start date.
                    mDatePicker1.getDatePicker().setMinDate(startDate.getTime());
                    // End date is limited to the allowed range after the start date, but never past today
                    Calendar c = Calendar.getInstance();
                    c.setTime(startDate);
                    // For example, with cr_date_range "30" and a start more than 30 days ago, the
                    // maximum is start plus 30 days. With a start 10 days ago, start plus 30 days
                    // falls after now, so the maximum is today.
                    c.add(Calendar.DATE, Integer.valueOf(cr_date_range));

                    if (c.getTimeInMillis()<System.currentTimeMillis())
                    {
                        mDatePicker1.getDatePicker().setMaxDate(c.getTimeInMillis());
                    }else {

                        mDatePicker1.getDatePicker().setMaxDate(System.currentTimeMillis());

                    }
                    mDatePicker1.show();

                }
            }
        });
    }

    /**
     * Checks only the two dates, reporting the From date first when both are missing; plants and
     * collection type are not checked here.
     */
    private boolean isValidDetails()
    {
        boolean is_valid = true;

        if (strFromDate.equalsIgnoreCase("") || strToDate.equalsIgnoreCase(""))
        {
            if (strFromDate.equalsIgnoreCase(""))
            {
                Toast.makeText(context,"Please enter start date",Toast.LENGTH_LONG).show();
                is_valid = false;
            }else if (strToDate.equalsIgnoreCase(""))
            {
                Toast.makeText(context,"Please enter end date",Toast.LENGTH_LONG).show();
                is_valid = false;
            }
        }

        return is_valid;

    }

    /**
     * Fills the collection type spinner and, when extras exist, selects the position whose id
     * matches strColType.
     */
    private void spinnerItems()
    {
        try {

            listColType.add("Select Collection Type");
            listColType.add("Overall Collection");
            listColType.add("My Collection");
            listColType.add("Other's Collection");

            listColTypeId.add("");
            listColTypeId.add("0");
            listColTypeId.add("1");
            listColTypeId.add("2");

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listColType);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerColType.setAdapter(adapter);

            if (bundle != null)
            {
                for (int i = 0; i<listColTypeId.size(); i++)
                {
                    // If no id matches, the spinner keeps position 0, the placeholder.
                    if (listColTypeId.get(i).equalsIgnoreCase(bundle.getString("strColType")))
                    {
                        spinnerColType.setSelection(i);
                        break;
                    }
                }

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Method to set toolbar of activity
     */
    private void setToolbar() {
        // The title is hidden and the up arrow is shown; tapping it finishes with no result set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This must match the registerReceiver call in init; otherwise the receiver would stay
        // registered after the screen is gone.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            // Stops the queue's dispatchers so pending requests are not processed after the screen
            // is destroyed.
            requestQueue.stop();
        }
    }

    @Override
    public void onItemClickListener(int id, int position) {
        // id is used as the index into listPlant, the filtered list. The toggled object is shared
        // with listPlantSaved, and any manual toggle unticks the "all" box.
        if (listPlant.get(id).isChecked())
        {
            listPlant.get(id).setChecked(false);
        }else {
            listPlant.get(id).setChecked(true);
        }
        selectPlantAdapter.notifyDataSetChanged();
        checkboxAll.setChecked(false);
    }

    /**
     * Filters the shown plants by site name as the search text changes, without touching tick
     * states.
     */
    public void addTextListener() {

        edtSearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {

                // Both the query and the site names are lowercased, so matching ignores case;
                // surrounding spaces in the query are trimmed.
                query = query.toString().toLowerCase().trim();

                if (query.length() > 0) {
                    // listPlant is refilled in place rather than replaced, because it is the list
                    // object given to SelectPlantAdapter.
                    listPlant.clear();

                    if (listPlantSaved.size() > 0) {
                        for (int i = 0; i < listPlantSaved.size(); i++) {

                            if (listPlantSaved.get(i).getSite_name().toLowerCase().contains(query)) {

                                listPlant.add(listPlantSaved.get(i));
                            }
                        }
                    }
                    if (selectPlantAdapter != null)
                        selectPlantAdapter.notifyDataSetChanged();

                } else {
                    // An empty query restores every plant in the order of listPlantSaved.
                    listPlant.clear();
                    listPlant.addAll(listPlantSaved);
                    if (selectPlantAdapter != null)
                        selectPlantAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


    }
}
