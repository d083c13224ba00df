/*
 * Screen for approving a pending package-change request. It reads a ModelPackageRequest from the
 * intent extras and fills a current-package spinner from its package JSON, then chains the
 * choices. Picking a current package loads the site's feeders from the AppUtils init data, and
 * picking a feeder loads that feeder's packages minus the current one. Picking a new package
 * decides, through isPackageUpgrade, whether an instant-change choice or a future first-of-month
 * date is needed. Spinner listeners store the chosen ids in shared String fields, which
 * isValidDetails checks and sendUpdateData posts. A logout broadcast closes the screen.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelNewPackages;
import tara.com.taraurja.models.ModelPackage;
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.models.ModelRemarkReason;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Every spinner here puts a placeholder at position 0, so spinner position p maps to index p-1 of
 * the matching model list. Each listener that reads a model list first checks for p > 0.
 */
public class PackReqPendingDetailActivity extends AppCompatActivity {

    Context context;
    Bundle bundle;
    Toolbar toolbar;
    BroadcastReceiver broadcastReceiver;

    TextView txtConsumerName,txtConnectionId,txtPackage,txtFeeder,txtChangeReason,txtNewPackage,txtInstantChange, txtCurrentPackageLabel,
            txtFeederLabel,txtNewPackageLabel,txtChangeReasonLabel,txtDate,txtMaxWattageAllowed,txtMinAmount,txtFreeUnits,txtRateAfterFreeUnits;
    RelativeLayout rlPackage,rlChangeReason,rlFeeder,rlNewPackage,rlInstantChange;
    LinearLayout llInstantChange,llDate;
    Spinner spinnerPackage,spinnerFeeder,spinnerChangeReason,spinnerNewPackage,spinnerInstantChange;
    EditText edtComment;
    Button btnReview;

    /**
     * Parallel to listChangeReasonRemark, shifted by one because that list starts with the
     * placeholder text.
     */
    ArrayList<ModelRemarkReason> listChangeReason;
    ArrayList<ModelNewPackages> listNewPackage;
    ArrayList<ModelFeeder> listFeeder;
    /**
     * Created once and cleared in place on each refill, unlike listFeeder, listNewPackage and
     * listChangeReason, which get a new list on each fill.
     */
    ArrayList<ModelPackage> listPackage=new ArrayList<>();
    /**
     * listPackageName.get(i + 1) is the name of listPackage.get(i), because index 0 holds "Select
     * Package".
     */
    ArrayList<String>listPackageName=new ArrayList<>();
    /**
     * Cleared and refilled in place by setNewPackageSpinnerItems, and always starts with "Select
     * New Package".
     */
    ArrayList<String>listNewPackageName=new ArrayList<>();
    ArrayList<String>listFeederName;
    ArrayList<String>listChangeReasonRemark;
    ArrayList<String>listInstantChange;

    ModelPackageRequest modelPackageRequest;

    /**
     * Taken from the request and used by setFeederSpinnerData to pick the matching site entry from
     * the init data.
     */
    String site_id="";
    String package_id="";
    String feeder_id="";
    String feeder_name="";
    String new_package_id="";
    String reason_for_change="";
    /**
     * Feeder id of the chosen current package, compared with each feeder of the site so that
     * feeder can be preselected; set to empty when the package spinner returns to its placeholder.
     */
    String feeder_id_selected="";
    /**
     * Index of feeder_id_selected in the site's feeder array, so the feeder spinner position is
     * this plus one. If no feeder matches, it keeps its earlier value, which starts at 0.
     */
    int selected_feeder_id_index=0;
    String strMaxWattageAllowed="";
    String strMinAmount="";
    String strFreeUnits="";
    String strRateAfterFreeUnits="";
    String strIsPostpaid="";
    String strInstantChange="";
    /**
     * Empty means no date yet. The date picker sets it as yyyy-MM-dd, and choosing "Yes" for
     * instant change sets it from AppUtils.getCurrentDateYMD. It is sent as effective_date.
     */
    String strDate="";
    /**
     * Set only in the date picker callback; isValidDetails reads its day of month to require the
     * 1st for non-upgrade changes.
     */
    Date dateObj=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_req_pending_detail);

        context=PackReqPendingDetailActivity.this;

        // init fills the instant-change and current-package adapters before setListener attaches
        // the selection listeners, and setListener reads views that init looked up.
        init();
        setToolbar();
        setListener();
    }

    private void init(){
        rlPackage=(RelativeLayout) findViewById(R.id.rlPackage);
        rlFeeder=(RelativeLayout) findViewById(R.id.rlFeeder);
        rlInstantChange=(RelativeLayout) findViewById(R.id.rlInstantChange);
        rlNewPackage=(RelativeLayout) findViewById(R.id.rlNewPackage);
        rlChangeReason=(RelativeLayout) findViewById(R.id.rlChangeReason);
        llDate=(LinearLayout) findViewById(R.id.llDate);
        llInstantChange=(LinearLayout) findViewById(R.id.llInstantChange);

        spinnerPackage=(Spinner) findViewById(R.id.spinnerPackage);
        spinnerFeeder=(Spinner) findViewById(R.id.spinnerFeeder);
        spinnerInstantChange=(Spinner) findViewById(R.id.spinnerInstantChange);
        spinnerChangeReason=(Spinner) findViewById(R.id.spinnerChangeReason);
        spinnerNewPackage=(Spinner) findViewById(R.id.spinnerNewPackage);

        txtConsumerName=(TextView) findViewById(R.id.txtConsumerName);
        txtConnectionId=(TextView) findViewById(R.id.txtConnectionId);
        txtPackage=(TextView) findViewById(R.id.txtPackage);
        txtFeeder=(TextView) findViewById(R.id.txtFeeder);
        txtChangeReason=(TextView) findViewById(R.id.txtChangeReason);
        txtNewPackage=(TextView) findViewById(R.id.txtNewPackage);
        txtInstantChange=(TextView) findViewById(R.id.txtInstantChange);
        txtCurrentPackageLabel=(TextView) findViewById(R.id.txtCurrentPackageLabel);
        txtFeederLabel=(TextView) findViewById(R.id.txtFeederLabel);
        txtNewPackageLabel=(TextView) findViewById(R.id.txtNewPackageLabel);
        txtChangeReasonLabel=(TextView) findViewById(R.id.txtChangeReasonLabel);
        txtDate=(TextView) findViewById(R.id.txtDate);

        edtComment=(EditText) findViewById(R.id.edtComment);

        btnReview=(Button) findViewById(R.id.btnReview);

        txtMaxWattageAllowed=(TextView) findViewById(R.id.txtMaxWattageAllowed);
        txtMinAmount=(TextView) findViewById(R.id.txtMinAmount);
        txtFreeUnits=(TextView) findViewById(R.id.txtFreeUnits);
        txtRateAfterFreeUnits=(TextView) findViewById(R.id.txtRateAfterFreeUnits);

        // The package detail lines stay hidden until a new package is picked, and the new-package
        // listener shows only the ones that fit that package's is_postpaid type.
        txtMaxWattageAllowed.setVisibility(View.GONE);
        txtMinAmount.setVisibility(View.GONE);
        txtFreeUnits.setVisibility(View.GONE);
        txtRateAfterFreeUnits.setVisibility(View.GONE);

        // The receiver is registered here and unregistered in onDestroy. On the logout action it
        // only finishes this activity.
        IntentFilter myFilter = new IntentFilter();
        myFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, myFilter);

        // Filled before the extras are read because its three fixed entries don't depend on the
        // request.
        setInstantChangeData();

        bundle=getIntent().getExtras();
        if(bundle!=null){
            // A missing "data" extra or a bad package JSON ends up here: the error is logged and
            // the screen stays with empty spinners, with no message to the user.
            try{
                modelPackageRequest=(ModelPackageRequest)bundle.getSerializable("data");
                txtConsumerName.setText(modelPackageRequest.getConsumer_name());
                txtConnectionId.setText(modelPackageRequest.getConsumer_connection_id());
                site_id=modelPackageRequest.getSite_id();

                // package_arr is the request's current packages as a JSON array string; "[]" hides
                // the package row.
                setPackageSpinnerData(modelPackageRequest.getPackage_arr());
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    private void setToolbar(){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Title text is hidden and the up arrow is shown; the navigation listener below closes the
        // screen, the same as back.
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

    // set data to package spinner (Current Packages)
    private void setPackageSpinnerData(String data) {
        // Any JSON error, such as a missing key in one entry, stops the fill and is only logged,
        // so the spinner adapter is not set at all.
        try {
            listPackage.clear();
            listPackageName.clear();

            // The placeholder is added before parsing, so position 0 is always "Select Package"
            // and real packages start at 1.
            listPackageName.add("Select Package");

            // Only the exact text "[]" (any case) counts as empty. Any other string is parsed as a
            // JSON array and throws into the catch if it isn't one.
            if(!data.equalsIgnoreCase("[]")){

                rlPackage.setVisibility(View.VISIBLE);
                txtCurrentPackageLabel.setVisibility(View.VISIBLE);

                JSONArray jsonArray=new JSONArray(data);
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                    ModelPackage modelPackage=new ModelPackage();
                    modelPackage.setPackage_id(jsonObject.getString("package_id"));
                    modelPackage.setIs_postpaid(jsonObject.getString("is_postpaid"));
                    modelPackage.setPackage_name(jsonObject.getString("package_name"));
                    modelPackage.setPackage_cost(jsonObject.getString("package_cost"));
                    modelPackage.setMeter_reading(jsonObject.getString("meter_reading"));
                    modelPackage.setMeter_no(jsonObject.getString("meter_no"));
                    modelPackage.setFeeder_id(jsonObject.getString("feeder_id"));

                    // Name and model are added in the same pass, which keeps the one-step offset
                    // between listPackageName and listPackage.
                    listPackageName.add(jsonObject.getString("package_name"));
                    listPackage.add(modelPackage);
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPackageName);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerPackage.setAdapter(dataAdapter);
            }
            else{
                rlPackage.setVisibility(View.GONE);
                txtCurrentPackageLabel.setVisibility(View.GONE);
                Toast.makeText(context,"No Current Package Available", Toast.LENGTH_SHORT).show();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    // set data to feeder spinner (All Feeders of selected site)
    private void setFeederSpinnerData(String data) {
        // Called when a current package is chosen. It rebuilds the feeder list from the stored
        // init JSON instead of from its argument, then preselects the package's own feeder.
        try {
            listFeeder=new ArrayList<>();
            listFeederName=new ArrayList<>();

            // Placeholder at position 0, so listFeeder.get(p - 1) is the feeder at spinner
            // position p.
            listFeederName.add("Select Feeder");

            // The init data is a JSON object whose "site" array holds each site with its own
            // "feeder" array; only sites whose site_id equals site_id (ignoring case) add feeders.
            JSONObject jsonObjectCSA=new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArrayCSA=jsonObjectCSA.getJSONArray("site");
            for(int k=0;k<jsonArrayCSA.length();k++){
                JSONObject jsonObjectCSASubArray=jsonArrayCSA.getJSONObject(k);
                if(jsonObjectCSASubArray.getString("site_id").equalsIgnoreCase(site_id)){
                    JSONArray jsonArray=jsonObjectCSASubArray.getJSONArray("feeder");
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.getJSONObject(i);

                        // Remembers where the package's feeder sits. For example, if it is the
                        // third feeder (i = 2), the spinner later selects position 3.
                        if(jsonObject.getString("feeder_id").equalsIgnoreCase(feeder_id_selected)){
                            selected_feeder_id_index=i;
                        }

                        ModelFeeder modelFeeder=new ModelFeeder();
                        modelFeeder.setMeter_id(jsonObject.getString("feeder_id"));
                        modelFeeder.setMeter_name(jsonObject.getString("meter_name"));
                        modelFeeder.setLast_reading(jsonObject.getString("last_reading"));
                        modelFeeder.setReading_on(jsonObject.getString("reading_on"));
                        modelFeeder.setMeter_keyword(jsonObject.getString("meter_keyword"));
                        modelFeeder.setDescription(jsonObject.getString("description"));
                        modelFeeder.setStart_time(jsonObject.getString("start_time"));
                        modelFeeder.setEnd_time(jsonObject.getString("end_time"));
                        modelFeeder.setIs_24_hr(jsonObject.getString("is_24_hr"));
                        // Each feeder keeps its package list as raw JSON text, which
                        // setNewPackageSpinnerItems parses once the feeder is chosen.
                        modelFeeder.setPackages(jsonObject.getJSONArray("packages").toString());

                        listFeeder.add(modelFeeder);
                        listFeederName.add(jsonObject.getString("meter_name"));
                    }
                }
            }
            ArrayAdapter<String> adapterFeeder = new ArrayAdapter<String>(this, R.layout.row_spinner, listFeederName);
            adapterFeeder.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFeeder.setAdapter(adapterFeeder);
        } catch(Exception e) {
            e.printStackTrace();
        }

        // Runs even when parsing failed. Selecting index + 1 here fires the feeder listener at the
        // package's own feeder, which takes the no-confirmation branch.
        spinnerFeeder.setSelection(selected_feeder_id_index+1);
    }

    /**
     * Fixed choices; the instant-change listener relies on positions 1 = "Yes" and 2 = "No".
     */
    private void setInstantChangeData(){
        try {
            listInstantChange=new ArrayList<>();

            listInstantChange.add("Select Instant Change");
            listInstantChange.add("Yes");
            listInstantChange.add("No");

            ArrayAdapter<String> adapterInstantChange = new ArrayAdapter<String>(this, R.layout.row_spinner, listInstantChange);
            adapterInstantChange.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstantChange.setAdapter(adapterInstantChange);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    // set data to new package spinner (All Packages of selected feeder)
    private void setNewPackageSpinnerItems(String data) {
        // Rebuilds the new-package choices from a feeder's package JSON, leaving out the package
        // currently chosen in package_id.
        try {
            listNewPackage=new ArrayList<>();
            listNewPackageName.clear();

            listNewPackageName.add("Select New Package");

            // Same "[]" empty check as the current-package list. Only a non-empty list replaces
            // the spinner adapter, and a new adapter resets the selection to the placeholder.
            if(!data.equalsIgnoreCase("[]")) {
                rlNewPackage.setVisibility(View.VISIBLE);
                txtNewPackageLabel.setVisibility(View.VISIBLE);

                JSONArray jsonArrayPackages = new JSONArray(data);
                for (int i = 0; i < jsonArrayPackages.length(); i++) {
                    JSONObject jsonObjectPackage = jsonArrayPackages.getJSONObject(i);
                    // ignore current selected package
                    if (!jsonObjectPackage.getString("package_id").equalsIgnoreCase(package_id)) {
                        ModelNewPackages modelNewPackages = new ModelNewPackages();
                        modelNewPackages.setPackage_id(jsonObjectPackage.getString("package_id"));
                        modelNewPackages.setPackage_name(jsonObjectPackage.getString("package_name"));
                        modelNewPackages.setPackage_cost(jsonObjectPackage.getString("package_cost"));
                        modelNewPackages.setIs_postpaid(jsonObjectPackage.getString("is_postpaid"));
                        modelNewPackages.setMax_wattage_allowed(jsonObjectPackage.getString("max_wattage_allowed"));
                        modelNewPackages.setMin_amount(jsonObjectPackage.getString("min_amount"));
                        modelNewPackages.setFree_units(jsonObjectPackage.getString("free_units"));
                        modelNewPackages.setRate_after_free_units(jsonObjectPackage.getString("rate_after_free_units"));
                        modelNewPackages.setMin_unit_rate(jsonObjectPackage.getString("min_unit_rate"));
                        modelNewPackages.setMax_unit_rate(jsonObjectPackage.getString("max_unit_rate"));
                        modelNewPackages.setWattage(jsonObjectPackage.getString("wattage"));
                        modelNewPackages.setStatus(jsonObjectPackage.getString("status"));

                        // Because the current package is skipped, listNewPackage indexes can
                        // differ from the feeder's JSON indexes. Spinner position p always maps to
                        // listNewPackage.get(p - 1).
                        listNewPackageName.add(jsonObjectPackage.getString("package_name"));
                        listNewPackage.add(modelNewPackages);
                    }
                }

                ArrayAdapter<String> adapterNewPackage = new ArrayAdapter<String>(this, R.layout.row_spinner, listNewPackageName);
                adapterNewPackage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerNewPackage.setAdapter(adapterNewPackage);
                spinnerNewPackage.setSelection(0);
            }
            else{
                // With no other packages on this feeder, the new-package row and label are hidden
                // and a toast tells the user.
                rlNewPackage.setVisibility(View.GONE);
                txtNewPackageLabel.setVisibility(View.GONE);

                spinnerNewPackage.setSelection(0);
                Toast.makeText(context, "No new package available for this feeder", Toast.LENGTH_SHORT).show();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "reason_for_remark" array from the init data. It is rebuilt each time a real new
     * package is picked, so reason ids always come from the current init data.
     */
    private void setSpinnerChangeReason(){
        listChangeReason=new ArrayList<>();
        listChangeReasonRemark=new ArrayList<>();
        listChangeReasonRemark.add("Select Reason For Change");
        try {
            JSONObject jsonObjectRemark=new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArrayRemark=jsonObjectRemark.getJSONArray("reason_for_remark");
            for(int j=0;j<jsonArrayRemark.length();j++){
                JSONObject jsonObject=jsonArrayRemark.getJSONObject(j);
                ModelRemarkReason modelRemarkReason=new ModelRemarkReason();
                modelRemarkReason.setId(jsonObject.getString("id"));
                modelRemarkReason.setReason(jsonObject.getString("reason"));

                // The shown text is the reason; the matching ModelRemarkReason id is what gets
                // sent as reason_for_change.
                listChangeReasonRemark.add(jsonObject.getString("reason"));
                listChangeReason.add(modelRemarkReason);
            }

            ArrayAdapter<String> dataAdapterRemark = new ArrayAdapter<String>(this, R.layout.row_spinner, listChangeReasonRemark);
            dataAdapterRemark.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerChangeReason.setAdapter(dataAdapterRemark);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Wires each row to open its spinner and each spinner to update the shared selection fields.
     * The chain is package, feeder, new package, then instant change or date, then reason. Each
     * later choice depends on lists built by the earlier one.
     */
    private void setListener(){

        // package listener takes place
        rlPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row acts as the tap target and opens the spinner's list; the same
                // pattern is used for every row below.
                spinnerPackage.performClick();
            }
        });
        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label shows the chosen text even for the placeholder, so "Select Package" is
                // displayed at position 0.
                String value=spinnerPackage.getSelectedItem().toString();
                txtPackage.setText(value);

                // A real package sets package_id (used later to hide it from the new-package list
                // and sent as curr_package_id) and reloads the feeders with that package's feeder
                // preselected.
                if(position>0){
                    package_id=listPackage.get(position-1).getPackage_id();
                    feeder_id_selected=listPackage.get(position-1).getFeeder_id();

                    setFeederSpinnerData(listPackage.get(position-1).getFeeder_id());
                }
                else{
                    // Only the feeder match is cleared; package_id keeps the last real choice.
                    feeder_id_selected="";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // feeders listener takes place
        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerFeeder.performClick();
            }
        });
        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                // Any feeder selection, the placeholder included, shows the new-package row again
                // and moves that spinner back to its placeholder.
                rlNewPackage.setVisibility(View.VISIBLE);
                txtNewPackageLabel.setVisibility(View.VISIBLE);

                spinnerNewPackage.setSelection(0);

                // Asks for confirmation only when a real feeder other than the package's own one
                // is chosen. For example, if the package's feeder is at position 2, choosing
                // position 3 opens the dialog, while position 2 or 0 goes to the else branch.
                if(spinnerFeeder.getSelectedItemPosition()!=selected_feeder_id_index+1 && spinnerFeeder.getSelectedItemPosition()>0){
                    AlertDialog.Builder builder=new AlertDialog.Builder(PackReqPendingDetailActivity.this);
                    builder.setTitle("Change Feeder ?");
                    builder.setMessage("Are you sure you want to change Feeder ?");
                    // YES applies the feeder using the final position captured from the selection;
                    // NO only closes the dialog, so feeder_id and the new-package list keep their
                    // earlier values.
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                String value=spinnerFeeder.getSelectedItem().toString();
                                txtFeeder.setText(value);
                                // position is at least 1 here because the dialog opens only for
                                // positions above 0.
                                feeder_id=listFeeder.get(position-1).getMeter_id();
                                feeder_name=listFeeder.get(position-1).getMeter_name();

                                setNewPackageSpinnerItems(listFeeder.get(position-1).getPackages());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                }
                else{
                    // Same update as the dialog's YES branch, without asking, for the package's
                    // own feeder.
                    if(position>0){
                        String value=spinnerFeeder.getSelectedItem().toString();
                        txtFeeder.setText(value);
                        feeder_id=listFeeder.get(position-1).getMeter_id();
                        feeder_name=listFeeder.get(position-1).getMeter_name();

                        setNewPackageSpinnerItems(listFeeder.get(position-1).getPackages());
                    }
                    else{
                        // Placeholder chosen: the label shows "Select Feeder" and the feeder id
                        // and name are cleared. The new-package spinner keeps its current items.
                        String value=spinnerFeeder.getSelectedItem().toString();
                        txtFeeder.setText(value);
                        feeder_id="";
                        feeder_name="";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // instant change listener takes place
        rlInstantChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerInstantChange.performClick();
            }
        });
        spinnerInstantChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String value=spinnerInstantChange.getSelectedItem().toString();
                txtInstantChange.setText(value);

                // reset values
                strDate="";
                // Any change of this choice clears the picked date first, so the date never comes
                // from an earlier choice.
                txtDate.setText("Select Date");

                // "Yes" means the change applies now: the date row is hidden and strDate becomes
                // today's date from AppUtils. "No" shows the date row and waits for the picker.
                // The placeholder clears strInstantChange.
                if(position==1){
                    llDate.setVisibility(View.GONE);
                    strInstantChange=value;
                    strDate= AppUtils.getCurrentDateYMD(context);
                }
                else if(position==2){
                    llDate.setVisibility(View.VISIBLE);
                    strInstantChange=value;
                    strDate="";
                }
                else if(position==0){
                    strInstantChange="";
                    llDate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // date listener to select date option when instant change == 2 i.e from NO
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        // new package listener takes place
        rlNewPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerNewPackage.performClick();
            }
        });
        spinnerNewPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A real new package resets the timing choices, rebuilds the reasons, shows the
                // detail lines for its type and opens the reason row.
                if(position>0) {
                    String value = spinnerNewPackage.getSelectedItem().toString();
                    txtNewPackage.setText(value);

                    // Sent as new_package_id; it is not cleared when the spinner returns to its
                    // placeholder, but validation then fails on position 0.
                    new_package_id = listNewPackage.get(position - 1).getPackage_id();

                    // reset values
                    strDate="";
                    // Cleared so the timing must be chosen again for the new package.
                    strInstantChange="";
                    txtDate.setText("Select Date");

                    // set the value of change reason
                    setSpinnerChangeReason();

                    // An upgrade lets the user choose instant or dated. Otherwise strInstantChange
                    // is fixed to "No", and a date must be picked, which isValidDetails also
                    // requires to be the 1st of a month.
                    if (isPackageUpgrade()) {
                        spinnerInstantChange.setSelection(0);
                        llInstantChange.setVisibility(View.VISIBLE);
                        llDate.setVisibility(View.GONE);
                    }
                    else{
                        strInstantChange="No";
                        llInstantChange.setVisibility(View.GONE);
                        llDate.setVisibility(View.VISIBLE);
                    }

                    // The load line always shows, with " W" added to the value. The other lines
                    // depend on is_postpaid: "0" shows the monthly amount, "1" the unit rate, and
                    // "2" the minimum amount, free units and unit rate.
                    strMaxWattageAllowed = listNewPackage.get(position-1).getMax_wattage_allowed();
                    txtMaxWattageAllowed.setText(AppUtils.textSpan("Sanctioned Load: ",listNewPackage.get(position-1).getMax_wattage_allowed() + " W"));
                    txtMaxWattageAllowed.setVisibility(View.VISIBLE);

                    // Any is_postpaid value other than "0", "1" or "2" leaves the three cost lines
                    // as they were.
                    strIsPostpaid = listNewPackage.get(position-1).getIs_postpaid();
                    // fixed monthly
                    if (listNewPackage.get(position - 1).getIs_postpaid().equalsIgnoreCase("0")) {
                        strMinAmount = listNewPackage.get(position - 1).getMin_amount();
                        txtMinAmount.setText(AppUtils.textSpan("Monthly Amount: \u20B9 ",listNewPackage.get(position - 1).getMin_amount()));
                        txtMinAmount.setVisibility(View.VISIBLE);

                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setVisibility(View.GONE);

                    }
                    // flat rate
                    else if (listNewPackage.get(position - 1).getIs_postpaid().equalsIgnoreCase("1")) {
                        txtMinAmount.setVisibility(View.GONE);
                        txtFreeUnits.setVisibility(View.GONE);

                        txtRateAfterFreeUnits.setText(AppUtils.textSpan("Unit Rate: ",listNewPackage.get(position - 1).getRate_after_free_units()));
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        strRateAfterFreeUnits = listNewPackage.get(position - 1).getRate_after_free_units();
                    }
                    // free units
                    else if (listNewPackage.get(position - 1).getIs_postpaid().equalsIgnoreCase("2")) {
                        strMinAmount = listNewPackage.get(position - 1).getMin_amount();
                        txtMinAmount.setText(AppUtils.textSpan("Minimum Amount: \u20B9 ",listNewPackage.get(position - 1).getMin_amount()));
                        txtMinAmount.setVisibility(View.VISIBLE);

                        txtFreeUnits.setVisibility(View.VISIBLE);
                        strFreeUnits = listNewPackage.get(position - 1).getFree_units();
                        txtFreeUnits.setText(AppUtils.textSpan("Free Units: ", listNewPackage.get(position - 1).getFree_units()));

                        strRateAfterFreeUnits = listNewPackage.get(position - 1).getRate_after_free_units();
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        txtRateAfterFreeUnits.setText(AppUtils.textSpan("Unit Rate: ",listNewPackage.get(position - 1).getRate_after_free_units()));
                    }

                    // The reason row appears only after a real new package is chosen, and its
                    // selection goes back to the placeholder of the new adapter.
                    txtChangeReasonLabel.setVisibility(View.VISIBLE);
                    rlChangeReason.setVisibility(View.VISIBLE);
                    spinnerChangeReason.setSelection(0);
                }
                else{

                    // Placeholder chosen: all package detail lines are emptied and hidden, and the
                    // reason row is hidden and reset.
                    String value = spinnerNewPackage.getSelectedItem().toString();
                    txtNewPackage.setText(value);
                    // reset new package info and change reason info
                    txtMaxWattageAllowed.setText("");
                    txtMaxWattageAllowed.setVisibility(View.GONE);
                    txtMinAmount.setText("");
                    txtMinAmount.setVisibility(View.GONE);
                    txtFreeUnits.setText("");
                    txtFreeUnits.setVisibility(View.GONE);
                    txtRateAfterFreeUnits.setText("");
                    txtRateAfterFreeUnits.setVisibility(View.GONE);
                    txtChangeReasonLabel.setVisibility(View.GONE);
                    rlChangeReason.setVisibility(View.GONE);
                    spinnerChangeReason.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // reason change listener takes place
        rlChangeReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerChangeReason.performClick();
            }
        });
        spinnerChangeReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real reason stores its id from listChangeReason at position - 1. The
                // placeholder only updates the label, so reason_for_change keeps any earlier id.
                if(spinnerChangeReason.getSelectedItemPosition()>0){
                    String value=spinnerChangeReason.getSelectedItem().toString();
                    txtChangeReason.setText(value);

                    reason_for_change=listChangeReason.get(position-1).getId();
                }
                else{
                    String value=spinnerChangeReason.getSelectedItem().toString();
                    txtChangeReason.setText(value);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Review & Send listener takes place
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check in isValidDetails passes; that method shows a
                // toast for the first failed check.
                if (isValidDetails()) {
                    sendUpdateData();
                }
            }
        });
    }

    /**
     * Needs real selections in both the current and new package spinners (positions of 1 or more);
     * position 0 would make get(-1) throw. Both callers make sure of this: the new-package
     * listener runs it only at position > 0, and isValidDetails checks both spinners first.
     */
    private boolean isPackageUpgrade() {

        boolean isPackageUpgrade = false;

        // Both packages are fixed monthly ("0"): it counts as an upgrade only if the new cost is
        // strictly higher. For example, 500.00 to 750 gives true, and 500 to 500 gives false.
        if (listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0")
                && (listNewPackage.get(spinnerNewPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0"))) {
            // Costs may carry decimals, such as "500.00"; an empty cost counts as 0.
            String strCurrentCost = listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getPackage_cost();
            String strNewCost = listNewPackage.get(spinnerNewPackage.getSelectedItemPosition()-1).getPackage_cost();
            isPackageUpgrade= (strCurrentCost.equalsIgnoreCase("") ? 0 : Double.parseDouble(strCurrentCost)) <
                    (strNewCost.equalsIgnoreCase("") ? 0 : Double.parseDouble(strNewCost));

        } else if (listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0")
                && (listNewPackage.get(spinnerNewPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("1")
                || listNewPackage.get(spinnerNewPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("2"))) {

            // From fixed monthly ("0") to type "1" or "2" is always an upgrade.
            isPackageUpgrade= true;

        } else if ((!listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0"))
                && (!listNewPackage.get(spinnerNewPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0"))){

            // Neither package is "0", for example "1" to "2" or "2" to "1": always an upgrade.
            isPackageUpgrade= true;
        } else if (!listNewPackage.get(spinnerNewPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0")) {

            // Reached only when the current package is "0" and the new one is some type other than
            // "0", "1" or "2"; this also counts as an upgrade.
            isPackageUpgrade= true;
        } else if (!listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("1")
                && !listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("2")) {

            // Here the new package is "0" and the current one is not. It is an upgrade unless the
            // current package is "1" or "2", so "1" or "2" moving to "0" returns false.
            isPackageUpgrade = true;
        }

        return isPackageUpgrade;
    }

    // method to show the Date picker
    private void showDatePickerDialog() {
        // The picker opens on day 1 of the current month and year, and the minimum date set below
        // limits what can be chosen.
        final Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);

        // The callback stores the date two ways. strDate holds the yyyy-MM-dd text that is sent,
        // txtDate shows it formatted by AppUtils, and dateObj holds the parsed Date that the
        // first-of-month check uses.
        DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                // The month from the picker is zero-based, the same as Calendar.MONTH, so it is
                // set without adjustment.
                mcurrentDate.set(Calendar.YEAR, selectedyear);
                mcurrentDate.set(Calendar.MONTH, selectedmonth);
                mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                strDate = sdf.format(mcurrentDate.getTime());
                txtDate.setText(AppUtils.getDateStringAppLocal(sdf.format(mcurrentDate.getTime())));

                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
                Date date=null;
                try {
                    date= simpledateformat.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Parsing the text just produced by the same pattern gives midnight of the picked
                // day in the default time zone.
                dateObj=date;

                Calendar calendarObj = Calendar.getInstance();
                calendarObj.setTime(date);
            }
        }, mYear, mMonth, 1);
        // earliest selectable date is tomorrow
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() + (24 * 60 * 60 * 1000));
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int before it is added to the long
        // millisecond clock.
        mDatePicker.show();
    }

    /**
     * Day of the month in the device's default time zone; for a date parsed from "yyyy-MM-dd" with
     * day 01 it returns 1.
     */
    public static int getDay(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    // checks all the validations of fields
    private boolean isValidDetails() {
        // Checks run in this order and stop at the first failure, each with its own toast. The
        // order matters: isPackageUpgrade is reached only after both package spinners hold real
        // choices, so its list lookups are in range.
        if (spinnerPackage.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select package", Toast.LENGTH_LONG).show();
        }else if (spinnerFeeder.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select feeder", Toast.LENGTH_LONG).show();
        }else if (spinnerNewPackage.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select new package", Toast.LENGTH_LONG).show();
        }else if (isPackageUpgrade() && spinnerInstantChange.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select Instant change option", Toast.LENGTH_SHORT).show();
        }else if (strInstantChange.equalsIgnoreCase("No") && strDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
        }else if (!isPackageUpgrade() && strDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select 1st date of upcoming months only", Toast.LENGTH_SHORT).show();
        }else if (!isPackageUpgrade() && getDay(dateObj)!=1) {
            Toast.makeText(context, "Please select 1st date of upcoming months only", Toast.LENGTH_SHORT).show();
        }else if (spinnerChangeReason.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select reason for change", Toast.LENGTH_LONG).show();
        }else{
            // All checks passed. For an upgrade with "Yes", strDate is already today's date. For
            // "No" or a non-upgrade, a picked date exists, and a non-upgrade also needs it to be
            // the 1st, for example the 1st of next month passes and the 15th fails.
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in init, so the logout receiver is not kept after the
        // screen is gone.
        unregisterReceiver(broadcastReceiver);
    }

    //call when Review & Send button is clicked
    private void sendUpdateData() {
        // Without a network, only a toast is shown and nothing is queued.
        if(AppUtils.isNetworkAvailable(context)){
            // Not cancelable, so the user can't interact until one of the two callbacks below
            // dismisses it.
            final ProgressDialog pDialog=new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.setCancelable(false);
            pDialog.show();

            // A new queue is made for each send and stopped in both the response and error
            // callbacks once the single request is done.
            final RequestQueue requestQueue= Volley.newRequestQueue(context);

            String URL= getString(R.string.url_base)+getString(R.string.url_approve_package_activity);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    requestQueue.stop();
                    // The body is decoded with the platform default charset and must be JSON
                    // holding a "commandResult" object with an int "success" and a "message".
                    String resultResponse = new String(response.data);
                    Log.e("new services res","***"+resultResponse);
                    try{
                        JSONObject jsonObjectResponse=new JSONObject(resultResponse);
                        JSONObject jsonObjectCommandResult=jsonObjectResponse.getJSONObject("commandResult");

                        int success=jsonObjectCommandResult.getInt("success");
                        // success == 1 shows the server message, sends the two broadcasts and
                        // closes the screen. Any other value shows the message and leaves the form
                        // open for another try.
                        if(success==1) {
                            pDialog.dismiss();
                            Toast.makeText(context,jsonObjectCommandResult.getString("message"),Toast.LENGTH_SHORT).show();

                            // The two broadcasts carry no extras; their actions let other screens
                            // that listen for these actions react to the approval.
                            Intent i=new Intent();
                            i.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            sendBroadcast(i);
                            Intent i3=new Intent();
                            i3.setAction("com.package.ACTION_PACK_REQUEST");
                            sendBroadcast(i3);
                            finish();
                        }
                        else{
                            // The dialog is dismissed after the toast, so the user can change the
                            // inputs and send again.
                            Toast.makeText(context,jsonObjectCommandResult.getString("message"),Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }

                    }catch (Exception e){
                        // A body that isn't the expected JSON only closes the dialog; no message
                        // is shown.
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    requestQueue.stop();
                    // The dialog is closed first on every error path. errMessage below is
                    // logged and shown to the user.
                    pDialog.dismiss();

                    // Stays "Unknown error" unless a case below matches, such as an error class
                    // not checked here or a status code other than 404, 401, 400 or 500.
                    String errMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // With no HTTP response, only the exact TimeoutError and NoConnectionError
                    // classes get their own message; subclasses and other error types fall back to
                    // the default.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with "status" and "message". If either is
                        // missing, the JSONException is caught and the message stays "Unknown
                        // error" even for a known status code.
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // 404 uses a fixed text; 401, 400 and 500 add a hint after the
                            // server's message, for example a 400 gives the server message
                            // followed by " Check your inputs".
                            if (networkResponse.statusCode == 404) {
                                errMessage = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errMessage = message+" Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errMessage = message+" Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errMessage = message+" Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errMessage);
                    Toast.makeText(context, errMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();

                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // The request fields are all strings taken from the shared fields. Unset ones
                    // go as empty strings, for example effective_date is empty only if validation
                    // was skipped.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // user_type is fixed; user_id comes from AppUtils.getAgentId, and
                    // package_activity_id identifies the request passed in through the intent.
                    params.put("user_type","CSA");
                    params.put("package_activity_id", modelPackageRequest.getPackage_activity_id());
                    params.put("curr_package_id", package_id);
                    params.put("new_package_id", new_package_id);
                    // instant is "Yes" or "No": either the user's choice for an upgrade, or the
                    // fixed "No" for other changes.
                    params.put("instant", strInstantChange);
                    params.put("effective_date", strDate);
                    params.put("reason_for_change", reason_for_change);
                    // The comment is trimmed and optional; an empty box sends an empty
                    // approve_remark.
                    params.put("approve_remark", edtComment.getText().toString().trim());

                    Log.e("approve pkg req","*****"+params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached, so the multipart body carries only the text
                    // fields from getParams.
                    return new HashMap<>();
                }
            };

            // 40 seconds is 40,000 ms. With 0 retries the request is tried once, and a timeout
            // goes straight to the error listener as a TimeoutError, so the backoff multiplier has
            // no effect.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding the request to the queue starts it; the dialog stays up until the response or
            // error callback dismisses it.
            requestQueue.add(volleyMultipartRequest);
        }
        else {
            // The message text comes from string resources; the form stays as it is so the user
            // can tap again once online.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
