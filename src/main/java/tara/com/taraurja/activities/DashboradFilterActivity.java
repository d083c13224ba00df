/*
 * Shows a filter screen where the user picks a from and to month and year, an optional collection
 * type and a set of plants, and hands the choice back to the dashboard. onCreate fills the plant
 * list and collection types from the stored app init data, fills the month and year spinners,
 * preselects values from the launching intent's extras, and attaches the search filter. On submit,
 * isValidDetails checks the range and site_id is built from the checked plants. If the screen was
 * started for a result, the choice is posted to the server and the returned data goes back to the
 * caller; otherwise it is broadcast. A logout broadcast closes the screen; the receiver is
 * registered in init and unregistered in onDestroy.
 */
package tara.com.taraurja.activities;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.SelectPlantAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelChargeType;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Filter screen for the dashboard. It lets the user pick a month and year range and a set of
 * plants, then broadcasts the choice with action "com.package.REFRESH_DASHBOARD" and closes. When
 * started for a result (by DashboardActivity), it posts the choice to url_dashboard instead and
 * returns the data with result 200.
 */
public class DashboradFilterActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Toolbar toolbar;
    RelativeLayout rlPlants, rlMonth, rlYear, rlToMonth, rlToYear,rlChargeType;
    Spinner spinnerPlants, spinnerMonth, spinnerYear, spinnerToMonth, spinnerToYear,spinnerChargeType;
    /**
     * listYear backs both year spinners and listMonth backs both month spinners, so one spinner's
     * position index means the same value in its partner.
     */
    ArrayList<String> listYear = new ArrayList<>();
    ArrayList<String> listMonth = new ArrayList<>();
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    ArrayList<String> listChargeTypeName;
    ArrayList<String> listChargeTypId;
    /**
     * start_month and end_month hold 1-based month numbers as strings, set by the month spinner
     * listeners. start_year and end_year change only when a position other than 0 is picked.
     * site_id is rebuilt on each submit.
     */
    String start_month = "", end_month = "", site_id = "", start_year = "", end_year = "";
    /**
     * The dashboard_* values come from the launching intent and are used only to preselect
     * spinners; they stay "" when there are no extras. strDashColType starts from the intent, then
     * tracks the collection-type spinner and is sent as entry_type.
     */
    String dashboard_start_month = "", dashboard_end_month = "", dashboard_start_year = "", dashboard_end_year = "", strDashColType = "";
    /**
     * Zero-based spinner positions of the chosen months, kept beside the 1-based strings.
     */
    int from_month = 0, to_month = 0;
    Context context;
    Button btnSubmit;
    Bundle bundle;
    JSONArray siteArray;
    TextView txtPlants, txtMonth, txtYear, txtToMonth, txtToYear,txtChargeType;
    BroadcastReceiver broadcastReceiver;

    RecyclerView rvPlants;
    /**
     * listPlant is the list the adapter draws, so it is the filtered view. The search clears and
     * refills it in place rather than replacing it, so the adapter keeps the same reference.
     */
    ArrayList<ModelPlant> listPlant;
    LinearLayoutManager layoutManager;
    SelectPlantAdapter selectPlantAdapter;

    EditText edtSearch;
    CheckBox checkboxAll;

    /**
     * listPlantSaved holds every plant and is never filtered. It shares the same ModelPlant
     * objects with listPlant, so a checkbox toggled in the filtered view is also seen here at
     * submit.
     */
    ArrayList<ModelPlant> listPlantSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_filter);
        context = this;
        init();
        setToolbar();
        // The spinner listeners are attached before spinnerItems sets the month and year adapters
        // and before the preselect calls. This way the selections those steps make reach the
        // listeners and fill start_month, end_month and the year fields.
        setListener();
        spinnerItems();
        // Relies on spinnerItems having already filled listMonth; called earlier, the loop would
        // find nothing to match.
        setInitialSelectedFromMonth();
        setInitialSelectedToMonth();
        // The year preselects loop over the current-year count, which matches the size of the list
        // spinnerItems built.
        setInitialSelectedFromYear();
        setInitialSelectedToYear();
        addTextListener();
    }

    /**
     * Binds views, registers the logout receiver and reads the launching extras. The extras must
     * be read before setPlantSpinnerItems and spinnerCollectionItems, because both consult bundle
     * or strDashColType to preselect.
     */
    private void init() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        btnSubmit = findViewById(R.id.btnSubmit);

        rlPlants = findViewById(R.id.rlPlants);
        rlMonth = findViewById(R.id.rlMonth);
        rlYear = findViewById(R.id.rlYear);
        rlToMonth = findViewById(R.id.rlToMonth);
        rlToYear = findViewById(R.id.rlToYear);
        rlChargeType = findViewById(R.id.rlChargeType);

        spinnerPlants = findViewById(R.id.spinnerPlants);
        spinnerMonth = findViewById(R.id.spinnerMonth);
        spinnerYear = findViewById(R.id.spinnerYear);
        spinnerToMonth = findViewById(R.id.spinnerToMonth);
        spinnerToYear = findViewById(R.id.spinnerToYear);
        spinnerChargeType = findViewById(R.id.spinnerChargeType);

        txtPlants = findViewById(R.id.txtPlants);
        txtMonth = findViewById(R.id.txtMonth);
        txtYear = findViewById(R.id.txtYear);
        txtToMonth = findViewById(R.id.txtToMonth);
        txtToYear = findViewById(R.id.txtToYear);
        txtChargeType = findViewById(R.id.txtChargeType);

        rvPlants = findViewById(R.id.rvPlants);
        layoutManager = new LinearLayoutManager(context);
        rvPlants.setLayoutManager(layoutManager);
        rvPlants.setNestedScrollingEnabled(false);

        edtSearch = findViewById(R.id.edtSearch);
        checkboxAll = findViewById(R.id.checkboxAll);

        // Any "com.package.ACTION_LOGOUT" broadcast closes this screen. The matching
        // unregisterReceiver is in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            dashboard_start_month = bundle.getString("start_month");
            dashboard_end_month = bundle.getString("end_month");
            dashboard_start_year = bundle.getString("start_year");
            dashboard_end_year = bundle.getString("end_year");
            strDashColType = bundle.getString("strDashColType");
        }
        // Runs after bundle is assigned because it reads bundle's "site_id" to decide which plants
        // start checked.
        setPlantSpinnerItems();
        spinnerCollectionItems();
    }

    /**
     * Builds the plant models from the "site" array of the app init data, gives listPlant to the
     * adapter, then checks plants from the incoming site_id. Any parsing error is printed and
     * leaves the lists as far as they were filled.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantSaved = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jsonObject.getJSONArray("site");
            // "All Plants" is put first only when there is more than one site. In that case
            // listPlantName is one entry longer than listPlantId, and index i in one does not
            // match index i in the other.
            if(siteArray.length()>1){
                listPlantName.add("All Plants");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                modelPlant.setSite_code(siteObj.getString("site_code"));
                modelPlant.setChecked(false);
                // The same modelPlant object goes into both lists, which is what lets checked
                // state survive filtering.
                listPlantSaved.add(modelPlant);
                listPlant.add(modelPlant);
                listPlantId.add(siteObj.getString("site_id"));
                listPlantName.add(siteObj.getString("site_name"));
            }
            selectPlantAdapter = new SelectPlantAdapter(context,this,listPlant);
            rvPlants.setAdapter(selectPlantAdapter);

            if (bundle != null) {
                // An empty site_id is the "all plants" form, the same form a submit with the all
                // box ticked produces. So every plant and the all box start checked.
                if(bundle.getString("site_id").equalsIgnoreCase("")){
                    checkboxAll.setChecked(true);
                    for(int i=0;i<listPlant.size();i++){
                        listPlant.get(i).setChecked(true);
                    }
                    selectPlantAdapter.notifyDataSetChanged();
                }else{
                    try {
                        String value = bundle.getString("site_id");
                        // For a site_id of "12,15", plants with ids 12 and 15 are checked.
                        // Comparison ignores case, ids not in the list are skipped, and the inner
                        // break stops at the first matching plant.
                        String []values = value.split(",");
                        for(int i=0;i<values.length;i++){
                            for(int j=0;j<listPlant.size();j++){
                                if(values[i].equalsIgnoreCase(listPlant.get(j).getSite_id())){
                                    listPlant.get(j).setChecked(true);
                                    break;
                                }
                            }
                        }
                        if(selectPlantAdapter!=null){
                            selectPlantAdapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the collection-type spinner from the "charges" array of the app init data and selects
     * the entry whose code equals strDashColType.
     */
    private void spinnerCollectionItems() {
        try {
            listChargeTypeName = new ArrayList<>();
            listChargeTypId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray chargeArray = jsonObject.getJSONArray("charges");
            // The placeholder at index 0 carries id "", keeping both lists the same length.
            // Spinner position i then maps straight to listChargeTypId.get(i), and choosing the
            // placeholder makes strDashColType "".
            listChargeTypeName.add("Select Collection Type");
            listChargeTypId.add("");
            for (int i = 0; i < chargeArray.length(); i++) {
                JSONObject chargeObj = chargeArray.getJSONObject(i);
                ModelChargeType modelCharges = new ModelChargeType();
                modelCharges.setCharge_id(chargeObj.getString("charge_id"));
                modelCharges.setCharge_name(chargeObj.getString("charge_name"));
                modelCharges.setCharge_parameter(chargeObj.getString("charge_parameter"));
                modelCharges.setHindi_text(chargeObj.getString("hindi_text"));
                modelCharges.setCharge_code(chargeObj.getString("charge_code"));
                // The spinner's id list uses charge_code, not charge_id, so strDashColType and
                // entry_type carry codes.
                listChargeTypId.add(chargeObj.getString("charge_code"));
                listChargeTypeName.add(chargeObj.getString("charge_name"));
            }
            ArrayAdapter<String> adapterCollectionType = new ArrayAdapter<>(this, R.layout.row_spinner, listChargeTypeName);
            adapterCollectionType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerChargeType.setAdapter(adapterCollectionType);

            // With no incoming type, strDashColType is "" and matches the placeholder at index 0.
            for (int i = 0; i < listChargeTypId.size(); i++) {
                if (listChargeTypId.get(i).equalsIgnoreCase(strDashColType)) {
                    spinnerChargeType.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the submit button, the tappable rows that open their spinners, the all-plants checkbox
     * and the spinner selection listeners that keep the fields above in sync.
     */
    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does nothing further when the date range fails validation; isValidDetails
                // has already shown a toast.
                if (isValidDetails()) {
                    // A ticked all box sends "" whatever the individual checkboxes say.
                    if(checkboxAll.isChecked()){
                        site_id = "";
                    }else{
                        // Every checked plant in listPlantSaved is counted, including one hidden
                        // by the search text.
                        ArrayList<String> listPlantsSelected = new ArrayList<>(listPlantSaved.size());
                        for (int i = 0; i < listPlantSaved.size(); i++) {
                            if(listPlantSaved.get(i).isChecked()){
                                listPlantsSelected.add(listPlantSaved.get(i).getSite_id());
                            }
                        }
                        // For checked ids "3" and "7" this gives "3,7". With nothing checked and
                        // the all box clear, site_id becomes "".
                        site_id = TextUtils.join(",", listPlantsSelected);
                    }
                    // getCallingActivity is non-null only when started for a result. That path
                    // posts to the server and finishes from the response, so the broadcast below
                    // is skipped.
                    if (getCallingActivity() != null) {
                        sendDashboardDataVolleyMultiPart();
                        return;
                    }

                    Intent intent = new Intent();
                    // Position 0 of the year list is always the current year. The fallback
                    // therefore sends the same year the spinner shows, including when the listener
                    // skipped start_year for position 0.
                    if (spinnerYear.getSelectedItemPosition() > 0) {
                        intent.putExtra("start_year", start_year);
                    }else{
                        intent.putExtra("start_year", String.valueOf(AppUtils.getCurrentYear(context)));
                    }
                    if (spinnerToYear.getSelectedItemPosition() > 0) {
                        intent.putExtra("end_year", end_year);
                    }else{
                        intent.putExtra("end_year", String.valueOf(AppUtils.getCurrentYear(context)));
                    }
                    intent.putExtra("start_month", start_month);
                    intent.putExtra("end_month", end_month);
                    // "site" is always sent empty; receivers get the plant choice only through
                    // "site_id".
                    intent.putExtra("site", "");
                    intent.putExtra("site_id", site_id);
                    intent.setAction("com.package.REFRESH_DASHBOARD");
                    // The broadcast is sent before finish, so a dashboard listening for this
                    // action refreshes with these extras.
                    sendBroadcast(intent);
                    finish();
                }
            }
        });

        rlChargeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerChargeType.performClick();
            }
        });

        spinnerChargeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = spinnerChargeType.getSelectedItem().toString();
                txtChargeType.setText(selectedItem);
                // The index maps straight into listChargeTypId because of the placeholder aligned
                // at index 0.
                strDashColType = listChargeTypId.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Ticking or clearing the box changes only listPlant, which is the plants visible under
        // the current search. At submit, though, a ticked box stands for every plant.
        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkboxAll.isChecked()){
                    for(int j=0;j<listPlant.size();j++){
                        listPlant.get(j).setChecked(true);
                    }
                    selectPlantAdapter.notifyDataSetChanged();
                }else{
                    for(int j=0;j<listPlant.size();j++){
                        listPlant.get(j).setChecked(false);
                    }
                    selectPlantAdapter.notifyDataSetChanged();
                }
            }
        });

        // Each row forwards taps to its spinner so the whole row opens the dropdown.
        rlPlants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlants.performClick();
            }
        });

        rlMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerMonth.performClick();
            }
        });
        rlYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerYear.performClick();
            }
        });
        rlToMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerToMonth.performClick();
            }
        });
        rlToYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerToYear.performClick();
            }
        });

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = spinnerMonth.getSelectedItem().toString();
                txtMonth.setText(selectedItem);
                // Position 2 ("Mar") gives from_month 2 and start_month "3".
                from_month = i;
                start_month = String.valueOf(from_month + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = spinnerYear.getSelectedItem().toString();
                txtYear.setText(selectedItem);
                // Position 0 leaves start_year unchanged; submit and getParams then fall back to
                // the current year, which is what position 0 shows.
                if (i > 0) {
                    start_year = txtYear.getText().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerToMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = spinnerToMonth.getSelectedItem().toString();
                txtToMonth.setText(selectedItem);
                to_month = i;
                // Same mapping as the from month: position 11 ("Dec") gives end_month "12".
                end_month = String.valueOf(to_month + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerToYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = spinnerToYear.getSelectedItem().toString();
                txtToYear.setText(selectedItem);
                if (i > 0) {
                    end_year = txtToYear.getText().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Compares the years first, then the month positions when the years are equal. For example,
     * from Mar to Feb of the same year gives positions 2 and 1 and fails with a month toast. Any
     * earlier month in the same year, or any later to-year, passes.
     */
    private boolean isValidDetails() {
        boolean status = true;
        // Parsing assumes every year label is digits, which holds because spinnerItems fills
        // listYear from integers only.
        int from_year = Integer.parseInt(spinnerYear.getSelectedItem().toString());
        int to_year = Integer.parseInt(spinnerToYear.getSelectedItem().toString());
        if (to_year > from_year) {
            status = true;
        } else if (to_year == from_year) {
            if (spinnerMonth.getSelectedItemPosition() <= spinnerToMonth.getSelectedItemPosition()) {
                status = true;
            } else {
                Toast.makeText(this, "Please enter valid month", Toast.LENGTH_SHORT).show();
                status = false;
            }
        } else if (to_year < from_year) {
            status = false;
            Toast.makeText(this, "Please enter valid year", Toast.LENGTH_SHORT).show();
        }
        return status;
    }

    /**
     * Fills the twelve month names and the year list, then gives each of the four spinners its own
     * adapter over the shared lists.
     */
    private void spinnerItems() {
        try {
            listMonth.add("Jan");
            listMonth.add("Feb");
            listMonth.add("Mar");
            listMonth.add("Apr");
            listMonth.add("May");
            listMonth.add("Jun");
            listMonth.add("Jul");
            listMonth.add("Aug");
            listMonth.add("Sep");
            listMonth.add("Oct");
            listMonth.add("Nov");
            listMonth.add("Dec");
            int year = AppUtils.getCurrentYear(context);
            // Counts down from the current year and stops after 2013. If the current year is Y,
            // the list is Y, Y-1, … 2013, holding Y-2012 entries with the newest at position 0.
            while(year>2012){
                listYear.add(""+year);
                year--;
            }
            ArrayAdapter<String> adapterYear = new ArrayAdapter<>(this, R.layout.row_spinner, listYear);
            adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerYear.setAdapter(adapterYear);

            ArrayAdapter<String> adapterMonth = new ArrayAdapter<>(this, R.layout.row_spinner, listMonth);
            adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMonth.setAdapter(adapterMonth);

            ArrayAdapter<String> adapterToYear = new ArrayAdapter<>(this, R.layout.row_spinner, listYear);
            adapterToYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerToYear.setAdapter(adapterToYear);

            ArrayAdapter<String> adapterToMonth = new ArrayAdapter<>(this, R.layout.row_spinner, listMonth);
            adapterToMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerToMonth.setAdapter(adapterToMonth);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * count equals the size of listYear, so every year is tried. The match is on the label text,
     * and when nothing matches the spinner stays at position 0, the current year.
     */
    private void setInitialSelectedFromYear() {
        int count = AppUtils.getCurrentYear(context) - 2013 + 1;
        for (int i = 0; i < count; i++) {
            if (spinnerYear.getItemAtPosition(i).toString().equalsIgnoreCase(dashboard_start_year)) {
                spinnerYear.setSelection(i);
                break;
            }
        }
    }

    private void setInitialSelectedToYear() {
        int count = AppUtils.getCurrentYear(context) - 2013 + 1;
        for (int i = 0; i < count; i++) {
            if (spinnerToYear.getItemAtPosition(i).toString().equalsIgnoreCase(dashboard_end_year)) {
                spinnerToYear.setSelection(i);
                break;
            }
        }
    }

    /**
     * Matching is on the three-letter name, ignoring case, so the incoming start_month must look
     * like "Jan", not a number. With no match the spinner stays on "Jan".
     */
    private void setInitialSelectedFromMonth() {
        for (int i = 0; i < listMonth.size(); i++) {
            if (listMonth.get(i).equalsIgnoreCase(dashboard_start_month)) {
                spinnerMonth.setSelection(i);
                break;
            }
        }
    }

    /**
     * Same rule as the from month, for the to-month spinner and dashboard_end_month.
     */
    private void setInitialSelectedToMonth() {
        for (int i = 0; i < listMonth.size(); i++) {
            if (listMonth.get(i).equalsIgnoreCase(dashboard_end_month)) {
                spinnerToMonth.setSelection(i);
                break;
            }
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // Back navigation finishes with no broadcast and no result set.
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
        // Pairs with registerReceiver in init.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Posts the chosen range, plants and collection type as multipart form fields. On success it
     * returns the server's data object to the calling activity; on failure it shows a toast and
     * stays on screen so the user can retry. Without a network it only shows a toast.
     */
    private void sendDashboardDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            // setCancelable(false) keeps the user from dismissing the dialog; every response and
            // error branch below dismisses it.
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            pDialog.setCancelable(false);
            // Each request gets its own queue, which the response and error listeners stop once
            // the one request is done.
            RequestQueue queue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_dashboard);
            Log.e("filter_dashboard_url", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            queue.stop();
                            String resultResponse = new String(response.data);
                            try {
                                Log.e("dashboard_filter", "***" + resultResponse);
                                // The body must be an object with "commandResult" holding
                                // "success"; a parse failure drops into the catch, which only
                                // dismisses the dialog.
                                JSONObject jObj = new JSONObject(resultResponse).getJSONObject("commandResult");
                                int responseSuccess = jObj.getInt("success");
                                if (responseSuccess == 1) {
                                    JSONObject data = jObj.getJSONObject("data");
                                    pDialog.dismiss();
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra("dataObj", data.toString());
                                    returnIntent.putExtra("site_id",site_id);
                                    // The caller reads result code 200 with "dataObj", the data
                                    // object as a JSON string, and "site_id" in the same
                                    // comma-joined form that was sent.
                                    setResult(200, returnIntent);
                                    finish();
                                } else {
                                    pDialog.dismiss();
                                    // A success value other than 1 shows the server's "message"
                                    // and leaves the filter open.
                                    String error_message = jObj.getString("message");
                                    Toast.makeText(context, error_message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    queue.stop();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // With no network response only a timeout or a failed connection gets its own
                    // text; any other error keeps "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The message text is built only when the error body parses as JSON with
                        // both "status" and "message". Otherwise a JSONException is printed and
                        // "Unknown error" stays.
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            // Only 404, 401, 400 and 500 are mapped; any other status code keeps
                            // "Unknown error" even when the body parsed.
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
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    Log.i("Error", errorMessage);
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("start_month", start_month);
                    params.put("end_month", end_month);
                    // Empty when the collection-type placeholder is selected.
                    params.put("entry_type", strDashColType);
                    // Same current-year fallback as the broadcast path, since position 0 is always
                    // the current year.
                    if (spinnerYear.getSelectedItemPosition() > 0) {
                        params.put("start_year", start_year);
                    }else{
                        params.put("start_year", String.valueOf(AppUtils.getCurrentYear(context)));
                    }
                    if (spinnerToYear.getSelectedItemPosition() > 0) {
                        params.put("end_year", end_year);
                    }else{
                        params.put("end_year", String.valueOf(AppUtils.getCurrentYear(context)));
                    }
                    Log.e("dash param", "****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // 40 000 ms timeout and zero retries, so a slow server gives one attempt and then the
            // timeout message.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * position indexes the filtered listPlant, not listPlantSaved. The object changed is shared
     * with both lists, so the toggle also counts at submit.
     */
    @Override
    public void onItemClickListener(int position, int clickType) {
        if(listPlant.get(position).isChecked()){
            listPlant.get(position).setChecked(false);
        }else{
            listPlant.get(position).setChecked(true);
        }
        selectPlantAdapter.notifyDataSetChanged();
        // Any single toggle clears the all box, so submit then sends the explicit id list instead
        // of "".
        checkboxAll.setChecked(false);
    }

    /**
     * Filters the plant list as the user types, keeping checked state because the same model
     * objects are reused.
     */
    public void addTextListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The match ignores case and surrounding spaces and is a substring test on the
                // site name. For example, "nor" keeps "North Yard" and drops "East Yard".
                String text = charSequence.toString().toLowerCase().trim();
                if (text.length() > 0) {
                    // Cleared and refilled in place because the adapter holds this same list;
                    // assigning a new list would leave the adapter drawing the old one.
                    listPlant.clear();
                    for (int i3 = 0; i3 < listPlantSaved.size(); i3++) {
                        if (listPlantSaved.get(i3).getSite_name().toLowerCase().contains(text)) {
                            listPlant.add(listPlantSaved.get(i3));
                        }
                    }
                    if (selectPlantAdapter != null) {
                        selectPlantAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Empty or all-space text restores every plant in its original order.
                    listPlant.clear();
                    listPlant.addAll(listPlantSaved);
                    if (selectPlantAdapter != null) {
                        selectPlantAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
