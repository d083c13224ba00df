/*
 * Screen for re-activating a consumer. It fills read-only labels from the launching intent's
 * extras: connection id, name, site, and the last packages and feeders. It also loads the feeder
 * spinner from cached app init data for the matching site. The user picks a feeder, adds packages
 * for that feeder through AddPackageActivity, enters a re-activation charge and chooses instant
 * change or an effective date. The input is validated and posted as a multipart form. The state
 * these steps share is listPackage, package_array, strInstantChange and strDate. onCreate must run
 * init and setListener before reading extras, because both the labels and the spinners need the
 * views found in init.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AddPackageAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCustomerPackage;
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener so that AddPackageAdapter rows can report a delete click
 * back to this screen through onItemClickListener.
 */
public class ConsumerReActiveActivity extends AppCompatActivity implements OnCustomItemClicListener
{
    Context context;
    BroadcastReceiver broadcastReceiver;
    Bundle bundle;

    RecyclerView rvPackages;
    LinearLayoutManager layoutManager;
    Button btnSubmit;
    EditText etReActCharges;
    TextView txtConnectionId, txtActivityType, txtConsumerName, txtDate, txtInstantChange,
            txtSiteName, txtFeeder, txtLastPackage, txtLastFeeder;
    LinearLayout llBanFormFields, llDate;
    RelativeLayout rlInstantChange, rlFeeder, rlPackages;
    Spinner spinnerInstantChange, spinnerFeeder;
    ArrayList<String> listInstantChange;
    AddPackageAdapter addPackageAdapter;

    /**
     * consumer_id and siteId come from the intent extras and are sent unchanged as form fields on
     * submit; siteId also picks the site whose feeders fill the spinner.
     */
    String  consumer_id = "", consumer_name;
    String strConnectionId = "";
    String strActType = "";
    /**
     * Holds "Yes", "No" or "" (no choice yet), copied from the instant change spinner and sent as
     * the "instant" field.
     */
    String strInstantChange = "";
    /**
     * Effective date as yyyy-MM-dd, set only by the date picker and cleared whenever "Yes" is
     * chosen; sent as the "date" field, so it may go out empty.
     */
    String strDate = "";
    String feeder_id = "";
    /**
     * Raw JSON text of the packages offered by the selected feeder, handed to AddPackageActivity;
     * "" while no feeder is selected.
     */
    String package_array = "";
    String siteId = "";

    Toolbar toolbar;
    RequestQueue rQueue;

    /**
     * listFeederName starts with a "Select Feeder" placeholder, so spinner position p matches
     * listFeeder index p - 1.
     */
    ArrayList<String> listFeederName, listFeederId;
    ArrayList<ModelFeeder> listFeeder;
    /**
     * Packages the user has added. The same list instance is reused each time a new
     * AddPackageAdapter is built, so clearing or appending here changes what the recycler shows.
     */
    ArrayList<ModelAddCustomerPackage> listPackage = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_re_active);
        context = this;

        // init has to come first: setToolbar, setListener and the extras block all use the view
        // references it fills in.
        init();
        setToolbar();
        setListener();

        //  get extras
        bundle = getIntent().getExtras();
        // Without extras the labels stay empty and the feeder spinner is never filled, so no
        // package can be added and validation cannot pass.
        if (bundle != null)
        {
            // One catch covers the whole block, so a missing key or bad package JSON skips every
            // step after it, including filling the feeder spinner.
            try {
                //  get extras data
                siteId = bundle.getString("site_id");
                consumer_id = bundle.getString("consumer_id");

                //  show data
                SpannableString ssString = new SpannableString("Connection Id: "+bundle.getString("strConnectionId"));
                // The span 0..13 bolds only the "Connection Id" label and leaves the value plain;
                // each label below uses its own label length as the end index.
                ssString.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtConnectionId.setText(ssString);

                SpannableString ssString1 = new SpannableString("Consumer Name: "+bundle.getString("consumer_name"));
                ssString1.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtConsumerName.setText(ssString1);

                SpannableString ssString2 = new SpannableString("Site: "+bundle.getString("site_name"));
                // 4 is the length of "Site", so only the label is bold.
                ssString2.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtSiteName.setText(ssString2);

                SpannableString ssString4 = new SpannableString("Activity Type: Re-Activate");
                ssString4.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtActivityType.setText(ssString4);

                JSONObject jsonObject;
                //  create package and feeder name local var
                String feeder_name = "";
                String package_name = "";
                //  get package array in string then convert string into json array
                JSONArray packageArray = new JSONArray(bundle.getString("strPackageArray"));
                //  run package loop for getting name
                for (int i = 0; i < packageArray.length(); i++) {
                    //  store get object in json object
                    jsonObject = packageArray.getJSONObject(i);
                    // Names are joined with ", " and no leading separator. For example, elements
                    // named "A" and "B" give "A, B", and an empty array leaves the label value
                    // blank.
                    if (package_name.equalsIgnoreCase("")) {
                        //  store package name is package name var
                        package_name = jsonObject.getString("package_name");
                    } else {
                        //  store , in variable
                        package_name = package_name + ", " + jsonObject.getString("package_name");
                    }
                    //  for feeder name
                    if (feeder_name.equalsIgnoreCase("")) {
                        feeder_name = jsonObject.getString("feeder_names");
                    } else {
                        feeder_name = feeder_name + ", " + jsonObject.getString("feeder_names");
                    }
                }
                SpannableString ssString5 = new SpannableString("Last Package: " + package_name);
                ssString5.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtLastPackage.setText(ssString5);
                //  for feeder name
                SpannableString ssString6 = new SpannableString("Last Feeder: " + feeder_name);
                ssString6.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtLastFeeder.setText(ssString6);

                // Runs last because it filters the cached sites by siteId, which is read above.
                getFeederListFromSiteArray();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }



    /**
     * Finds every view, registers the logout receiver and fills the instant change spinner. It
     * keeps no other state.
     */
    private void init() {

        rvPackages = findViewById(R.id.rvPackages);
        layoutManager = new LinearLayoutManager(context);
        rvPackages.setLayoutManager(layoutManager);

        toolbar = findViewById(R.id.toolbar);

        btnSubmit = findViewById(R.id.btnSubmit);
        etReActCharges = findViewById(R.id.etReActCharges);
        llBanFormFields = findViewById(R.id.llBanFormFields);
        llDate = findViewById(R.id.llDate);
        rlInstantChange = findViewById(R.id.rlInstantChange);
        rlPackages = findViewById(R.id.rlPackages);
        rlFeeder = findViewById(R.id.rlFeeder);
        spinnerInstantChange = findViewById(R.id.spinnerInstantChange);
        spinnerFeeder = findViewById(R.id.spinnerFeeder);
        txtConnectionId = findViewById(R.id.txtConnectionId);
        txtActivityType= findViewById(R.id.txtActivityType);
        txtSiteName = findViewById(R.id.txtSiteName);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtInstantChange = findViewById(R.id.txtInstantChange);
        txtDate = findViewById(R.id.txtDate);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtLastPackage = findViewById(R.id.txtLastPackage);
        txtLastFeeder = findViewById(R.id.txtLastFeeder);
        //  BroadCast Receiver for Close Activity
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action closes the screen. The receiver registered here is
        // unregistered in onDestroy, so the two calls must stay paired.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                //  finish the activity after logout
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);
        //  set data in spinner
        setInstantChangeData();
    }

    /**
     * The order of the entries matters: the selection listener treats position 0 as no choice, 1
     * as "Yes" and 2 as "No".
     */
    private void setInstantChangeData() {
        try {
            listInstantChange = new ArrayList<>();
            listInstantChange.add("Select Instant Change");
            listInstantChange.add("Yes");
            listInstantChange.add("No");

            ArrayAdapter<String> instantChangeDataAdapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listInstantChange);
            instantChangeDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstantChange.setAdapter(instantChangeDataAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Parses the cached app init JSON and scans its "site" array. The first site whose site_id
     * equals siteId, ignoring case, supplies its "feeder" array. If nothing matches or parsing
     * fails, the feeder spinner is left without an adapter.
     */
    private void getFeederListFromSiteArray() {
        try {
            String appInitData = AppUtils.getAppInitData(context);
            JSONObject jsonObject = new JSONObject(appInitData);

            JSONArray siteArray = jsonObject.getJSONArray("site");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject objectSiteArray = siteArray.getJSONObject(i);
                if (objectSiteArray.getString("site_id").equalsIgnoreCase(siteId)) {
                    //  fill feeder spinner for this site
                    setFeederSpinnerData(objectSiteArray.getString("feeder"));
                    return;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds three parallel lists from the site's feeder JSON: full ModelFeeder objects, display
     * labels and ids. Only the label list has the extra placeholder at index 0, which is why
     * selection code subtracts one.
     */
    private void setFeederSpinnerData(String feeder) {
        try {
            listFeeder = new ArrayList<>();
            listFeederName = new ArrayList<>();
            listFeederId = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(feeder);
            listFeederName.add("Select Feeder");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objectData = jsonArray.getJSONObject(i);

                ModelFeeder modelFeeder = new ModelFeeder();
                // The feeder's id is stored through the meter-id setter, and the feeder selection
                // listener reads it back with getMeter_id.
                modelFeeder.setMeter_id(objectData.getString("feeder_id"));
                modelFeeder.setMeter_name(objectData.getString("meter_name"));
                modelFeeder.setMeter_keyword(objectData.getString("meter_keyword"));
                modelFeeder.setDescription(objectData.getString("description"));
                modelFeeder.setStart_time(objectData.getString("start_time"));
                modelFeeder.setEnd_time(objectData.getString("end_time"));
                modelFeeder.setIs_24_hr(objectData.getString("is_24_hr"));
                // Each feeder carries its own package list as a JSON string. It is later copied
                // into package_array when this feeder is selected.
                modelFeeder.setPackages(objectData.getString("packages"));
                listFeeder.add(modelFeeder);

                // Label shown in the spinner, for example meter_name "F1" with description "North"
                // shows as "F1 (North)".
                listFeederName.add(objectData.getString("meter_name") + " (" + objectData.getString("description") + ")");
                listFeederId.add(objectData.getString("feeder_id"));

            }
            //  set meter name data in spinner
            ArrayAdapter<String> acMeterNameDataAdapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listFeederName);
            acMeterNameDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFeeder.setAdapter(acMeterNameDataAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Wires every interactive view. The only network path is the submit button, and it runs only
     * after isValidDetails passes.
     */
    private void setListener() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isValidDetails()){
                    sendReActiveConsumerData();
                }
            }
        });
        //  for instant change
        rlInstantChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible row opens the spinner, so the whole row acts as the dropdown
                // trigger.
                spinnerInstantChange.performClick();
            }
        });
        spinnerInstantChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                //  store spinner selected value
                String string = spinnerInstantChange.getSelectedItem().toString();
                txtInstantChange.setText(string);

                //  save in variable
                if(pos == 1){
                    llDate.setVisibility(View.GONE);
                    strDate = "";
                    strInstantChange = string;
                }else if(pos == 2){
                    llDate.setVisibility(View.VISIBLE);
                    strInstantChange = string;
                }else if(pos == 0){
                    strInstantChange = "";
                    llDate.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //  for date
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });
        //  for Feeder
        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerFeeder.performClick();
            }
        });
        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                //  clear added packages and reset adapter
                listPackage.clear();
                addPackageAdapter = new AddPackageAdapter(context, ConsumerReActiveActivity.this, listPackage);
                rvPackages.setAdapter(addPackageAdapter);

                if (pos > 0) {
                    String string = spinnerFeeder.getSelectedItem().toString();
                    txtFeeder.setText(string);
                    //  get feeder id
                    feeder_id = listFeeder.get(pos - 1).getMeter_id();
                    package_array = listFeeder.get(pos - 1).getPackages();
                }else{
                    String string = spinnerFeeder.getSelectedItem().toString();
                    txtFeeder.setText(string);
                    //  save in variable
                    feeder_id = "";
                    package_array = "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //  for package
        rlPackages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  for package array from feeder spinner
                if (!package_array.equalsIgnoreCase("") && !package_array.equalsIgnoreCase("[]")) {
                    //  send data to add package activity
                    Intent intent = new Intent(context,AddPackageActivity.class);
                    intent.putExtra("package_array",package_array);
                    // Ids already added are passed as a comma-joined string, such as "5,9".
                    intent.putExtra("addedPackageId", getAddedPackageId());
                    // Request code 101 is matched in onActivityResult, where a result code of 201
                    // adds the chosen package.
                    startActivityForResult(intent,101);
                } else {
                    Toast.makeText(context, "No Package available for this feeder", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Collects the package_id of each added package in list order and joins them with commas. An
     * empty list gives "".
     */
    private String getAddedPackageId() {
        ArrayList<String> packageId = new ArrayList<>(listPackage.size());
        for (int i = 0; i < listPackage.size(); i++)
        {
            packageId.add(listPackage.get(i).getPackage_id());
        }
        return TextUtils.join(",", packageId);
    }

    @Override
    public void onItemClickListener(int position, int flag) {
        // Only flag 1 (a delete tap from a package row) is handled; other flags are ignored.
        if (flag == 1)
        {
            showDeleteBoxForDeletingPackageScheme(position, flag);
        }
    }

    /**
     * Asks for confirmation before removing. Nothing changes unless YES is pressed; NO just
     * dismisses the dialog.
     */
    private void showDeleteBoxForDeletingPackageScheme(final int position, final int flag) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        //  add elements to alert dialog
        alertDialogBuilder.setTitle("Delete ?");
        alertDialogBuilder.setMessage("Are you sure you want to delete ?");
        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    if(flag == 1){
                        //  remove item from list
                        listPackage.remove(position);
                        //  notify adpter
                        addPackageAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  not delete
                dialog.cancel();
            }
        });
        //  show message
        alertDialogBuilder.show();
    }

    /**
     * The checks run in a fixed order, and only the first failing one shows a toast. The order is:
     * at least one package, a non-blank charge, an instant change choice, then a date when "No" is
     * chosen.
     */
    private boolean isValidDetails() {
        boolean isValid = false;
        String strReActCharges = etReActCharges.getText().toString().trim();
        // getPackageJsonArray has one entry per added package, so length < 1 means the list is
        // empty. The last clause fails only for "No" without a date; "Yes" never needs one.
        if (!(getPackageJsonArray().length() < 1) && !strReActCharges.equalsIgnoreCase("") &&
                spinnerInstantChange.getSelectedItemPosition() >= 1 && !(strInstantChange.equalsIgnoreCase("No") && strDate.equalsIgnoreCase(""))) {
            isValid = true;
        }
        else {
            if (getPackageJsonArray().length() < 1){
                Toast.makeText(context, "Please select package", Toast.LENGTH_LONG).show();
            }else if (strReActCharges.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter re-activation charge", Toast.LENGTH_LONG).show();
            }else if (spinnerInstantChange.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select instant change option", Toast.LENGTH_LONG).show();
            }else if (strInstantChange.equalsIgnoreCase("No") && strDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select effective date", Toast.LENGTH_SHORT).show();
            }
        }
        return isValid;
    }

    /**
     * Shows only the back arrow with an empty title. The arrow closes the screen without sending
     * anything.
     */
    private void setToolbar() {
        //  set to action bar
        setSupportActionBar(toolbar);
        //  hide app title
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //  enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        //  listener for clicking back button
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
        // Must match the registerReceiver call in init; it runs on every destroy.
        unregisterReceiver(broadcastReceiver);
        // rQueue is created only on the first submit, so it may still be null here.
        if (rQueue != null) {
            // Stops the queue's dispatch threads once the screen is gone.
            rQueue.stop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 400 for request 300 also closes this screen.
        if (requestCode == 300 && resultCode == 400){
            finish();
        }else if (requestCode == 101 && resultCode == 201){
            // The chosen package comes back as a JSON string under "packageData" and is appended
            // by setPackageAdapter.
            if (data != null){
                String dataPackage = data.getStringExtra("packageData");
                setPackageAdapter(dataPackage);
            }
        }
    }

    /**
     * Parses one package from AddPackageActivity's result, appends it to listPackage and rebuilds
     * the adapter. If any key is missing, the catch leaves the list unchanged.
     */
    private void setPackageAdapter(String packageData) {
        try {
            JSONObject objectData = new JSONObject(packageData);
            ModelAddCustomerPackage package1 = new ModelAddCustomerPackage();

            package1.setPackage_id(objectData.getString("packageId"));
            package1.setPackage_name(objectData.getString("packageName"));
            package1.setMeter_reading(objectData.getString("meterReading"));
            package1.setMeter_no(objectData.getString("meterNumber"));
            package1.setMax_wattage_allowed(objectData.getString("maxWattageAllowed"));
            package1.setMin_amount(objectData.getString("minamount"));
            package1.setRate_after_free_units(objectData.getString("rateAfterFreeUnits"));
            package1.setFreeUnits(objectData.getString("freeUnits"));
            package1.setIsPostpaid(objectData.getString("isPostpaid"));
            // Added packages show a delete control, which calls back into onItemClickListener with
            // flag 1.
            package1.setDeleteVisible(true);
            listPackage.add(package1);
            addPackageAdapter = new AddPackageAdapter(context, this, listPackage);
            rvPackages.setAdapter(addPackageAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The picker opens on day 1 of the current month. Its minimum date is the current time, so
     * past days cannot be chosen.
     */
    private void showDatePickerDialog() {
        int year, month;
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                // Calendar and DatePicker both number months from 0, so month is set without
                // adjustment.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, day);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // strDate keeps the yyyy-MM-dd form sent to the server, while the label shows the
                // same day converted by AppUtils for display.
                strDate = simpleDateFormat.format(calendar.getTime());
                txtDate.setText(AppUtils.getDateStringAppLocal(simpleDateFormat.format(calendar.getTime())));
            }
        }, year, month, 1);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Builds the package payload with package_id, meter_no and meter_reading for each added
     * package, in list order. Both validation and getParams call it, so a change to these keys
     * affects what is sent.
     */
    private JSONArray getPackageJsonArray() {
        JSONArray arrayPackage = new JSONArray();
        try {
            for (int i = 0; i < listPackage.size(); i++) {
                JSONObject objectPackage = new JSONObject();
                objectPackage.put("package_id", listPackage.get(i).getPackage_id());
                objectPackage.put("meter_no", listPackage.get(i).getMeter_no());
                objectPackage.put("meter_reading", listPackage.get(i).getMeter_reading());
                arrayPackage.put(objectPackage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayPackage;
    }

    private void sendReActiveConsumerData() {
        // When offline, a toast is shown and no request is built.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // Not cancelable, so the form cannot be submitted again while a request is pending;
            // both listeners dismiss it.
            pDialog.setCancelable(false);
            pDialog.show();
            // One request queue is created on the first submit and reused after that.
            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_add_consumer_activity);
            Log.e("url_add_cons", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {

                    // The body is decoded with the platform default charset before JSON parsing.
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        Log.e("reACT resp", "***" + resultResponse);
                        JSONObject object = new JSONObject(resultResponse);
                        JSONObject jsonObject = object.getJSONObject("commandResult");
                        int success = jsonObject.getInt("success");
                        // On success the caller receives result code 402 and this screen closes.
                        // Otherwise the server's message is shown and the form stays open.
                        if (success == 1) {
                            setResult(402);
                            finish();
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message built below is logged and shown to the user in a toast.
                    pDialog.dismiss();
                    // Stays "Unknown error" when there is no response and the error is neither a
                    // timeout nor a connection failure, when the status code is not mapped below,
                    // or when the body is not JSON with status and message.
                    String message = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            // Show timeout error message
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        // The error body is expected to be JSON with "status" and "message". The
                        // server message is combined with a hint chosen by HTTP status, for
                        // example a 400 with "Bad date" becomes "Bad date Check your inputs".
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response1 = new JSONObject(result);
                            String status = response1.getString("status");
                            String serverMessage = response1.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", serverMessage);

                            // A 404 ignores the server message and always shows "Resource not
                            // found".
                            if (networkResponse.statusCode == 404) {
                                message = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                message = serverMessage + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                message = serverMessage + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                message = serverMessage + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", message);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type",  "CSA");
                    params.put("consumer_id",  consumer_id);
                    params.put("site_id",  siteId);
                    params.put("activity",  "reactive");
                    params.put("reactivation",  etReActCharges.getText().toString().trim());
                    params.put("instant",  strInstantChange);
                    params.put("date",  strDate);
                    // Sent as a JSON array string, such as
                    // [{"package_id":"5","meter_no":"M1","meter_reading":"10"}].
                    params.put("packages",  getPackageJsonArray().toString());
                    Log.e("input rective", "****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            //  set retry policy: 40 s timeout, no retries
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes onto the shared queue, so later submits reuse the same queue.
            rQueue.add(multipartRequest);
        }
        else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
