/*
 * Collects what is needed to put an existing consumer on a package: plant, consumer connection,
 * feeder, package, meter details, and whether the change applies now or from a later date. It then
 * hands all of it to ReviewAddPackageConsumerActivity. The launching intent supplies the consumer
 * and plant, and its feeder extra, a JSON array, fills the feeder spinner. Picking a feeder fills
 * the package spinner from that feeder's packages, and picking a package shows its billing terms
 * and decides whether a verified meter from VerifyMeterNoActivity is required. Spinner listeners
 * write the choices into shared string fields, which isValidDetails and the submit handler later
 * read, so the listeners must have run before submit.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.android.material.textfield.TextInputLayout;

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
import tara.com.taraurja.models.ModelConsumerType;
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelPackage;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class AddPackageConsumerActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used as the Context for toasts, dialogs, intents and
     * the Volley request queue.
     */
    Context context = null;
    Toolbar toolbar;
    BroadcastReceiver broadcastReceiver;
    RelativeLayout rlFeeder,rlPackage,rlPlant,rlAddMeterNumber,rlInstantChange;
    Bundle bundle=null;
    /**
     * Selection state read by isValidDetails and the submit intent; an empty string means nothing
     * chosen, which is why validation compares against "" throughout.
     */
    String site_id="",plant_name="",consumer_id="",package_id="",feeder_id="",feeder_name="",package_name="";
    /**
     * is_postpaid holds the chosen package's billing code, "0", "1" or "2", as written by the
     * package listener; the meter fields here are emptied by setData for code 0.
     */
    String is_postpaid="",unit_rate="",meter_reading="",meter_no="";
    Spinner spinnerPackage,spinnerPlant,spinnerFeeder,spinnerConsumer, spinnerInstantChange;
    TextView txtPackage,txtPlant,txtFeeder,txtCancel,txtSubmit,txtConsumerName,txtConnectionId,txtConnectionID,txtInstantChange,txtDate,txtUnit_Rate,txtPackageLabel;
    TextView txtMaxWattageAllowed,txtMinAmount,txtFreeUnits,txtRateAfterFreeUnits;
    /**
     * Billing terms of the chosen package, reset to empty on every package pick and filled only
     * for the terms that billing code displays, so the review screen receives empty strings for
     * the others.
     */
    String rateAfterFreeUnits="",maxWattageAllowed="",minamount="",freeUnits="";
    LinearLayout llMeterInfo,llPackageInfo,llDate;
    EditText etMeterNumber, etMeterReading;
    EditText etUnitRate;
    TextInputLayout input_meter_number, input_meter_reading, input_unit_rate;

    /**
     * strInstantChange is "", "Yes" or "No" as picked; strDate is a yyyy-MM-dd string set only by
     * the date picker and cleared when Yes or the placeholder is picked.
     */
    String strInstantChange="", strDate="";
    View viewPackage;

    /**
     * Feeder models in spinner order without the "Select Feeder" placeholder, so spinner position
     * p maps to index p-1.
     */
    ArrayList<ModelFeeder> listFeeder = new ArrayList<ModelFeeder>();
    /**
     * Only listPackageName gets an instance here; setPackageSpinnerData clears and refills this
     * same list in place, while the two feeder lists are created in setFeederSpinnerData.
     */
    ArrayList<String> listFeederName,listFeederId,listPackageName = new ArrayList<>();
    /**
     * Package models for the current feeder, offset by one from the package spinner because of its
     * "Select Package" entry.
     */
    ArrayList<ModelPackage> listPackage;
    ArrayList<String> listPackageId,listPlantId,listPlantName,listConsumerTypeName,listPackageContinue,listNewPackage,listInstantChange;

    ArrayList<ModelPlant> listPlant;
    ArrayList<ModelConsumerType> listConsumerType;
    ArrayList<String> listConnectionId,listConsumerConnectionId;

    /**
     * Site array from the app init data; its length decides whether the plant spinner has a
     * placeholder, and the plant listener reads it to map positions to listPlant.
     */
    JSONArray siteArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: init binds views and, through setDataFromBundle, fills the feeder
        // spinner; setListener then attaches handlers to those bound views; the instant-change
        // adapter is set last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_package_consumer);
        context = this;
        init();
        setToolbar();
        setListener();
        setInstantChangeData();
    }

    private void init() {
        rlPackage=(RelativeLayout) findViewById(R.id.rlPackage);
        rlPlant=(RelativeLayout) findViewById(R.id.rlPlant);
        rlFeeder=(RelativeLayout) findViewById(R.id.rlFeeder);
        rlAddMeterNumber=(RelativeLayout) findViewById(R.id.rlAddMeterNumber);
        // The add-meter row stays hidden until a package with billing code 1 or 2 is picked, at
        // which point setData shows it.
        rlAddMeterNumber.setVisibility(View.GONE);
        llMeterInfo=(LinearLayout) findViewById(R.id.llMeterInfo);
        llPackageInfo=(LinearLayout) findViewById(R.id.llPackageInfo);
        llDate=(LinearLayout) findViewById(R.id.llDate);
        rlInstantChange=(RelativeLayout) findViewById(R.id.rlInstantChange);


        // Meter and package-term sections start hidden; the package listener and onActivityResult
        // reveal them.
        llMeterInfo.setVisibility(View.GONE);
        llPackageInfo.setVisibility(View.GONE);
        spinnerPackage=(Spinner) findViewById(R.id.spinnerPackage);
        spinnerPlant=(Spinner) findViewById(R.id.spinnerPlant);
        spinnerFeeder=(Spinner) findViewById(R.id.spinnerFeeder);
        spinnerInstantChange=(Spinner) findViewById(R.id.spinnerInstantChange);
        spinnerConsumer=(Spinner) findViewById(R.id.spinnerConnectionID);
        txtConnectionID=(TextView) findViewById(R.id.txtConnectionID);
        txtConnectionId=(TextView) findViewById(R.id.txtConnectionId);
        txtFeeder=(TextView) findViewById(R.id.txtFeeder);
        txtConsumerName=(TextView) findViewById(R.id.txtConsumerName);
        txtInstantChange=(TextView) findViewById(R.id.txtInstantChange);
        txtDate=(TextView) findViewById(R.id.txtDate);

        txtPackage=(TextView) findViewById(R.id.txtPackage);
        txtPlant=(TextView) findViewById(R.id.txtPlant);
        txtCancel=(TextView) findViewById(R.id.txtCancel);
        txtSubmit=(TextView) findViewById(R.id.txtSubmit);
        etMeterReading=(EditText) findViewById(R.id.etMeterReading);
        etUnitRate=(EditText) findViewById(R.id.etUnitRate);
        etMeterNumber=(EditText) findViewById(R.id.etMeterNumber);

        input_meter_reading=(TextInputLayout) findViewById(R.id.input_meter_reading);
        input_unit_rate=(TextInputLayout) findViewById(R.id.input_unit_rate);
        input_meter_number=(TextInputLayout) findViewById(R.id.input_meter_number);

        txtPackageLabel=(TextView) findViewById(R.id.txtPackageLabel);
        viewPackage=(View) findViewById(R.id.viewPackage);

        txtMaxWattageAllowed=(TextView) findViewById(R.id.txtMaxWattageAllowed);
        txtMinAmount=(TextView) findViewById(R.id.txtMinAmount);
        txtFreeUnits=(TextView) findViewById(R.id.txtFreeUnits);
        txtRateAfterFreeUnits=(TextView) findViewById(R.id.txtRateAfterFreeUnits);
        // set receiver
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action closes the screen; onDestroy unregisters the receiver, so
        // each registration here has a matching removal.
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context _context, Intent _intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);


        // Called last because it writes to the plant, consumer and connection text views and to
        // the feeder spinner, all of which must already be bound.
        setDataFromBundle();
    }


    private void setDataFromBundle() {
        // Copies the launching extras into the header text views and into consumer_id and site_id;
        // the feeder extra is a JSON array string passed to setFeederSpinnerData. With no extras,
        // both ids stay empty and a later submit stops at "Please select plant".
        bundle=getIntent().getExtras();
        if(bundle!=null){
            txtPlant.setText(bundle.getString("site_name"));
            txtConsumerName.setText(bundle.getString("consumer_name"));
            txtConnectionId.setText(bundle.getString("conn_id"));
            consumer_id=bundle.getString("consumer_id");
            site_id=bundle.getString("site_id");

            setFeederSpinnerData(bundle.getString("feeder"));
        }
    }

    private void setToolbar() {
        // The toolbar shows no title, and its up arrow closes the screen without setting a result.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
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

    // set Instant Change Data
    private void  setInstantChangeData(){
        try {
            // Position 0 is the placeholder, 1 is Yes and 2 is No; the instant-change listener
            // depends on exactly these positions.
            listInstantChange = new ArrayList<>();

            listInstantChange.add("Select Instant Change");
            listInstantChange.add("Yes");
            listInstantChange.add("No");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listInstantChange);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstantChange.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setConsumerTypeSpinnerItems(JSONArray dataArray) {
        // Builds three parallel lists from the server's consumer array, keeping only entries whose
        // consumer_connection_id is present, so spinner position i always maps to listConsumerType
        // index i. Labels read as name, dash, connection id. A JSON error in a kept entry aborts
        // the loop and leaves the spinner's previous adapter in place.
        try {
            listConsumerTypeName = new ArrayList<>();
            listConsumerType = new ArrayList<>();
            listConsumerConnectionId = new ArrayList<>();
            for(int i=0; i<dataArray.length(); i++) {
                JSONObject dataObject = dataArray.getJSONObject(i);
                // org.json isNull is true both for a missing key and for an explicit JSON null, so
                // either one drops the entry from all three lists.
                if(!dataObject.isNull("consumer_connection_id")) {
                    ModelConsumerType consumerType = new ModelConsumerType();
                    consumerType.setConsumer_id(dataObject.getString("consumer_id"));
                    consumerType.setConsumer_name(dataObject.getString("consumer_name"));
                    consumerType.setConsumer_code(dataObject.getString("consumer_code"));
                    consumerType.setConsumer_connection_id(dataObject.getString("consumer_connection_id"));
                    // The consumer's packages are kept as a JSON string, the same form
                    // setPackageSpinnerData parses.
                    consumerType.setPackages(dataObject.getJSONArray("packages").toString());
                    consumerType.setFeeder_id(dataObject.getString("feeder_id"));
                    listConsumerConnectionId.add(dataObject.getString("consumer_connection_id"));
                    listConsumerType.add(consumerType);
                    listConsumerTypeName.add(dataObject.getString("consumer_name") + " - " + dataObject.getString("consumer_connection_id"));
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listConsumerTypeName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumer.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//    Feeder

    private void setFeederSpinnerData(String feeder) {
        // Parses the feeder JSON array; every entry must carry each key read below, otherwise
        // getString throws, the remaining entries are skipped and the spinner keeps its earlier
        // adapter. The placeholder goes in first so that listFeeder index equals spinner position
        // minus one.
        try {
            listFeeder = new ArrayList<>();
            listFeederName = new ArrayList<>();
            listFeederId = new ArrayList<>();
            listFeederName.add("Select Feeder");      // SPINNER SELECT FEDDER ADD
            JSONArray jsonArray = new JSONArray(feeder);
            for(int i=0; i<jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ModelFeeder d = new ModelFeeder();
                // The feeder id is stored in the model's meter id slot; the feeder listener reads
                // it back through getMeter_id into feeder_id.
                d.setMeter_id(jsonObject.getString("feeder_id"));
                d.setMeter_name(jsonObject.getString("meter_name"));
                d.setLast_reading(jsonObject.getString("last_reading"));
                d.setReading_on(jsonObject.getString("reading_on"));
                d.setMeter_keyword(jsonObject.getString("meter_keyword"));
                d.setDescription(jsonObject.getString("description"));
                d.setStart_time(jsonObject.getString("start_time"));
                d.setEnd_time(jsonObject.getString("end_time"));
                d.setIs_24_hr(jsonObject.getString("is_24_hr"));

                // Each feeder's packages stay as a JSON string until the feeder is picked, then go
                // to setPackageSpinnerData.
                d.setPackages(jsonObject.getJSONArray("packages").toString());

                listFeeder.add(d);
                listFeederName.add(jsonObject.getString("meter_name"));
                listFeederId.add(jsonObject.getString("feeder_id"));

            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listFeederName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFeeder.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * THIS METHOD IS USED TO SET LISTENERS
     **/
    private void setListener() {
        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding row opens the spinner's dropdown, and the same pattern
                // applies to the other rows.
                spinnerFeeder.performClick();
            }
        });
        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = spinnerFeeder.getSelectedItem().toString();
                txtFeeder.setText(selectedItem);
                // Position 0 is the placeholder; picking the third entry, for example, gives
                // position 2 and listFeeder index 1.
                if(position>0){
                    feeder_id=listFeeder.get(position-1).getMeter_id();
                    feeder_name=listFeeder.get(position-1).getMeter_name();
                    // FIND LIST OF PACKAGES AS PER FEEDER ID
                    setPackageSpinnerData(listFeeder.get(position-1).getPackages());
                }else{
                    feeder_id="";
                    feeder_name="";
                    // An empty array clears the package lists, hides the package row and shows the
                    // no-packages toast, so a placeholder pick also resets packages.
                    setPackageSpinnerData("[]");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPackage.performClick();
            }
        });
        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position p above 0 maps to listPackage index p-1. Before the billing-code
                // branches, all three optional terms are emptied so values from a previously
                // picked package never reach the review intent.
                if(position>0){
                    String selectedItem = spinnerPackage.getSelectedItem().toString();
                    llPackageInfo.setVisibility(View.VISIBLE);

                    is_postpaid=listPackage.get(position-1).getIs_postpaid();
                    txtPackage.setText(selectedItem);
                    package_id=listPackage.get(position-1).getPackage_id();
                    package_name=listPackage.get(position-1).getPackage_name();

                    maxWattageAllowed=listPackage.get(position-1).getMax_wattage_allowed();
                    txtMaxWattageAllowed.setText("Sanctioned Load: "+ listPackage.get(position-1).getMax_wattage_allowed() + " W");
                    txtMaxWattageAllowed.setVisibility(View.VISIBLE);
                    minamount=""; freeUnits=""; rateAfterFreeUnits="";

                    // Code 0 shows a monthly amount only; code 1 shows only the unit rate; code 2
                    // shows minimum amount, free units and unit rate. Any other code leaves only
                    // the sanctioned load visible.
                    if(listPackage.get(position-1).getIs_postpaid().equalsIgnoreCase("0")){
                        minamount=listPackage.get(position-1).getMin_amount();
                        txtMinAmount.setText("Monthly Amount: ₹ " + listPackage.get(position-1).getMin_amount());
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setVisibility(View.GONE);
                    }else if(listPackage.get(position-1).getIs_postpaid().equalsIgnoreCase("1")) {

                        txtMinAmount.setVisibility(View.GONE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setText("Unit Rate: " + listPackage.get(position-1).getRate_after_free_units());
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        rateAfterFreeUnits=listPackage.get(position-1).getRate_after_free_units();
                    }else if(listPackage.get(position-1).getIs_postpaid().equalsIgnoreCase("2")) {

                        minamount=listPackage.get(position-1).getMin_amount();
                        txtMinAmount.setText("Minimum Amount: ₹ " + listPackage.get(position-1).getMin_amount());
                        txtMinAmount.setVisibility(View.VISIBLE);

                        txtFreeUnits.setVisibility(View.VISIBLE);
                        freeUnits=listPackage.get(position-1).getFree_units();
                        txtFreeUnits.setText("Free Units: " + listPackage.get(position-1).getFree_units());

                        rateAfterFreeUnits=listPackage.get(position-1).getRate_after_free_units();
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        txtRateAfterFreeUnits.setText("Unit Rate: " + listPackage.get(position-1).getRate_after_free_units());
                    }
                    // Lets the billing code decide whether a verified meter is required and clears
                    // any meter data from an earlier pick.
                    setData(listPackage.get(position-1).getIs_postpaid());
                }else{
                    // A placeholder pick hides and empties every term view; isValidDetails then
                    // rejects submit because the package position is below 1.
                    String selectedItem = spinnerPackage.getSelectedItem().toString();
                    txtPackage.setText(selectedItem);

                    txtMaxWattageAllowed.setText("");
                    txtMaxWattageAllowed.setVisibility(View.GONE);

                        txtMinAmount.setText("");
                        txtMinAmount.setVisibility(View.GONE);
                        txtFreeUnits.setText("");
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setText("");
                        txtRateAfterFreeUnits.setVisibility(View.GONE);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerConsumer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = spinnerConsumer.getSelectedItem().toString();
                // The consumer list has no placeholder, so position indexes listConsumerType
                // directly; the pick overwrites the consumer_id and feeder_id that came from the
                // intent or the feeder spinner.
                feeder_id = listConsumerType.get(position).getFeeder_id();
                consumer_id = listConsumerType.get(position).getConsumer_id();

                // The text view now carries a "Connection Id : " prefix, and the submit handler
                // sends this text as conn_id.
                txtConnectionId.setText("Connection Id : " + listConsumerType.get(position).getConsumer_connection_id());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(selectedItem);

                // A new plant hides the package row and meter inputs; the package row returns only
                // when setPackageSpinnerData finds packages.
                rlPackage.setVisibility(View.GONE);
                viewPackage.setVisibility(View.GONE);
                txtPackageLabel.setVisibility(View.GONE);
                input_meter_reading.setVisibility(View.GONE);
                input_unit_rate.setVisibility(View.GONE);
                input_meter_number.setVisibility(View.GONE);


                // setPlantSpinnerItems adds "Select Plant" only for two or more sites, so with one
                // site position 0 is that site; with more, position p maps to p-1 and the
                // placeholder triggers no fetch.
                if (siteArray.length() < 2) {
                    // single plant: no "Select Plant" entry, so positions map directly
                    site_id = listPlant.get(position).getSite_id();

                    // Fetches the site's consumers from the server and rebuilds the feeder spinner
                    // from the site's own feeder JSON.
                    getConsumerListFromServer(site_id);
                    setFeederSpinnerData(listPlant.get(position).getFeeder());
                } else {
                    if(position>0){
                        site_id = listPlant.get(position-1).getSite_id();
                        getConsumerListFromServer(site_id);
                        setFeederSpinnerData(listPlant.get(position-1).getFeeder());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlAddMeterNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 pairs with the onActivityResult branch that fills meter number
                // and reading when the result code is 200.
                Intent intent=new Intent(context,VerifyMeterNoActivity.class);
                startActivityForResult(intent,100);
            }
        });

        rlInstantChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerInstantChange.performClick();
            }
        });
        spinnerInstantChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = spinnerInstantChange.getSelectedItem().toString();
                txtInstantChange.setText(selectedItem);
                // Yes (1) means the change applies now, so the date row is hidden and any earlier
                // date is dropped; No (2) reveals the date row and keeps strDate until one is
                // picked; the placeholder (0) clears both.
                if(position==1){
                    txtDate.setVisibility(View.GONE);
                    llDate.setVisibility(View.GONE);
                    strDate = "";

                    strInstantChange=selectedItem;
                }else if(position==2){
                    txtDate.setVisibility(View.VISIBLE);
                    llDate.setVisibility(View.VISIBLE);

                    strInstantChange=selectedItem;
                }else if(position==0){
                    strInstantChange="";
                    txtDate.setVisibility(View.GONE);
                    llDate.setVisibility(View.GONE);
                    strDate = "";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker that sets strDate, which isValidDetails requires whenever
                // No is chosen.
                showDatePickerDialog();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the screen without setting a result.
                finish();
            }
        });

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only after validation passes; the extras carry the shared selection fields
                // plus the current texts of the views. Request code 300 lets onActivityResult
                // close this screen when the review returns 400.
                if(isValidDetails()){
                    Intent intent = new Intent(context, ReviewAddPackageConsumerActivity.class);

                    intent.putExtra("plant_name",txtPlant.getText().toString());
                    intent.putExtra("site_id",site_id);
                    intent.putExtra("consumer_name",txtConsumerName.getText().toString());
                    // Sends the connection text exactly as shown, including the prefix the
                    // consumer spinner adds when it has run.
                    intent.putExtra("conn_id",txtConnectionId.getText().toString().trim());
                    intent.putExtra("consumer_id",consumer_id);

                    intent.putExtra("feeder_id",feeder_id);
                    intent.putExtra("feeder_name",feeder_name);

                    intent.putExtra("package_name",txtPackage.getText().toString());
                    intent.putExtra("package_id",package_id);

                    intent.putExtra("meter_reading",etMeterReading.getText().toString());
                    // The meter_name key carries the meter number text.
                    intent.putExtra("meter_name",etMeterNumber.getText().toString());


                    intent.putExtra("maxWattageAllowed",maxWattageAllowed);
                    intent.putExtra("minamount",minamount);
                    intent.putExtra("freeUnits",freeUnits);
                    intent.putExtra("rateAfterFreeUnits",rateAfterFreeUnits);
                    intent.putExtra("isPostpaid",is_postpaid);

                    intent.putExtra("instant",strInstantChange);
                    intent.putExtra("date",strDate);

                    startActivityForResult(intent, 300);
                }
            }
        });

    }

    private void setData(String is_postap) {
        // Code 0 needs no meter: both meter sections are hidden and every meter field and cached
        // value is emptied. Codes 1 and 2 show the add-meter row and empty the fields, so
        // switching packages requires a fresh meter check through VerifyMeterNoActivity. An
        // unknown code changes nothing.
        if(is_postap.equalsIgnoreCase("0")){
            llMeterInfo.setVisibility(View.GONE);
            rlAddMeterNumber.setVisibility(View.GONE);
            etMeterNumber.setText("");
            etMeterReading.setText("");
            unit_rate = "";
            meter_no = "";
            meter_reading = "";
        }else if(is_postap.equalsIgnoreCase("1")) {
            rlAddMeterNumber.setVisibility(View.VISIBLE);
            etMeterNumber.setText("");
            etMeterReading.setText("");
        }else if(is_postap.equalsIgnoreCase("2")) {
            rlAddMeterNumber.setVisibility(View.VISIBLE);
            etMeterNumber.setText("");
            etMeterReading.setText("");
        }
    }
    private void showDatePickerDialog() {
        // The dialog opens on day 1 of the current month; the same Calendar is captured by the
        // callback, so it must stay effectively final.
        Calendar mcurrentDate1=Calendar.getInstance();
        int mYear = mcurrentDate1.get(Calendar.YEAR);
        int mMonth = mcurrentDate1.get(Calendar.MONTH);
        DatePickerDialog datePickerDialog =new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear,int selectedmonth, int selectedday) {
                // Writes the picked year, month and day into the shared Calendar so the formatted
                // date below reflects the pick.
                mcurrentDate1.set(Calendar.YEAR, selectedyear);
                mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                mcurrentDate1.set(Calendar.DAY_OF_MONTH,selectedday);
                // strDate keeps the yyyy-MM-dd form for the review screen, while the text view
                // shows the form that AppUtils.getDateStringAppLocal derives from it.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                strDate = sdf1.format(mcurrentDate1.getTime());
                txtDate.setText(AppUtils.getDateStringAppLocal(sdf1.format(mcurrentDate1.getTime())));
            }
        },mYear,mMonth,1);
        // 24*60*60*1000 is 86,400,000 ms, one day, so the earliest selectable day is tomorrow and
        // an effective date can never be today or earlier.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()+24*60*60*1000);
        datePickerDialog.show();
    }

    private void setPlantSpinnerItems(){
        // Reads the site list from the cached app init JSON; each site model keeps its feeder
        // array as a JSON string, which the plant listener passes to setFeederSpinnerData. A
        // missing key throws, is printed, and leaves the spinner without a new adapter.
        try {
            listPlant=new ArrayList<>();
            listPlantName=new ArrayList<>();
            listPlantId=new ArrayList<>();
            JSONObject app_init_object=new JSONObject(AppUtils.getAppInitData(context));
            siteArray=app_init_object.getJSONArray("site");
            // For example, three sites give four spinner entries with the placeholder first, while
            // one site gives a single entry at position 0.
            if(siteArray.length()>1)
                listPlantName.add("Select Plant");
            for (int i=0; i<siteArray.length(); i++){
                JSONObject site_object=siteArray.getJSONObject(i);

                ModelPlant site=new ModelPlant();
                site.setSite_id(site_object.getString("site_id"));
                site.setSite_name(site_object.getString("site_name"));
                site.setSite_code(site_object.getString("site_code"));
                site.setFeeder(site_object.getJSONArray("feeder").toString());
                listPlant.add(site);

                listPlantId.add(site_object.getString("site_id"));
                listPlantName.add(site_object.getString("site_name"));
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPackageSpinnerData(String packages) {
        // listPackage and listPackageId get new instances on every call, but listPackageName is
        // the list instance held by the adapter, so it is cleared and refilled rather than
        // replaced.
        listPackageId=new ArrayList<>();
        listPackage=new ArrayList<>();
        listPackageName.clear();
        try {
            JSONArray packageArray=new JSONArray(packages);

            // With packages present, "Select Package" is prepended so that listPackage index
            // equals spinner position minus one.
            if(packageArray.length()>0){
                listPackageName.add("Select Package");

                for (int i=0; i<packageArray.length(); i++){
                    JSONObject package_object=packageArray.getJSONObject(i);

                    ModelPackage modelPackage=new ModelPackage();
                    modelPackage.setPackage_id(package_object.getString("package_id"));
                    modelPackage.setPackage_name(package_object.getString("package_name"));
                    modelPackage.setPackage_cost(package_object.getString("package_cost"));
                    modelPackage.setIs_postpaid(package_object.getString("is_postpaid"));
                    modelPackage.setMax_wattage_allowed(package_object.getString("max_wattage_allowed"));
                    modelPackage.setMin_amount(package_object.getString("min_amount"));
                    modelPackage.setFree_units(package_object.getString("free_units"));
                    modelPackage.setRate_after_free_units(package_object.getString("rate_after_free_units"));
                    modelPackage.setMin_unit_rate(package_object.getString("min_unit_rate"));
                    modelPackage.setMax_unit_rate(package_object.getString("max_unit_rate"));
                    modelPackage.setWattage(package_object.getString("wattage"));
                    modelPackage.setStatus(package_object.getString("status"));


                    listPackageName.add(package_object.getString("package_name"));
                    listPackageId.add(package_object.getString("package_id"));
                    listPackage.add(modelPackage);
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner,
                        listPackageName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerPackage.setAdapter(adapter);

            }
            else{
                // With no packages the spinner gets an empty list, so it has no selected position
                // and isValidDetails reports that no package is selected.
                spinnerPackage.setAdapter(new ArrayAdapter<String>(this, R.layout.row_spinner, listPackageName));
                Toast.makeText(context, "No packages available on feeder", Toast.LENGTH_SHORT).show();
            }

            // More than one name means at least one real package besides the placeholder; for an
            // empty array the list is empty and the package row is hidden.
            if(listPackageName.size()>1){
                rlPackage.setVisibility(View.VISIBLE);
                txtPackageLabel.setVisibility(View.VISIBLE);
                viewPackage.setVisibility(View.VISIBLE);
            }
            else{
                rlPackage.setVisibility(View.GONE);
                txtPackageLabel.setVisibility(View.GONE);
                viewPackage.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    private boolean isValidDetails() {
        // Combines every rule in one short-circuit condition; the else-if chain then checks the
        // rules in the same order and toasts only the first one that fails. listPackage is indexed
        // only after the package position is known to be at least 1.
        String meterReading=etMeterReading.getText().toString().trim();
        String unitRate=etUnitRate.getText().toString().trim();
        String meterNumber=etMeterNumber.getText().toString().trim();

        // For example, a code 2 package with a reading but no meter number fails the meter-number
        // clause and the chain toasts "Please enter meter number"; a code 0 package skips both
        // meter checks; choosing No without a date fails the last clause.
        if(!site_id.equalsIgnoreCase("") && !consumer_id.equalsIgnoreCase("")
                && spinnerFeeder.getSelectedItemPosition()>=1 && spinnerPackage.getSelectedItemPosition()>=1
                && (listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0")
                || !meterReading.equalsIgnoreCase(""))
                && (listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0")
                || !meterNumber.equalsIgnoreCase("")) && !strInstantChange.equalsIgnoreCase("")
                && (!strInstantChange.equalsIgnoreCase("No") || !strDate.equalsIgnoreCase("")) ){

            return true;
        }
        else if(site_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
        } else if (consumer_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter consumer", Toast.LENGTH_LONG).show();
        }
        else if(spinnerFeeder.getSelectedItemPosition()<1){
            Toast.makeText(context, "Please select feeder", Toast.LENGTH_LONG).show();
        }
        else if(spinnerPackage.getSelectedItemPosition()<1){
            Toast.makeText(context, "Please select package", Toast.LENGTH_LONG).show();
        }
        else if(!listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0") && meterReading.equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter meter reading", Toast.LENGTH_SHORT).show();
        }
        else if(!listPackage.get(spinnerPackage.getSelectedItemPosition()-1).getIs_postpaid().equalsIgnoreCase("0") && meterNumber.equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter meter number", Toast.LENGTH_SHORT).show();
        } else if(strInstantChange.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select instant change option", Toast.LENGTH_SHORT).show();
        }
        else if(strInstantChange.equalsIgnoreCase("No") && strDate.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select effective date", Toast.LENGTH_SHORT).show();
        }
        // Reached after any failed rule; no field is changed, so the user can correct the input
        // and submit again.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init so the logout receiver does not outlive the
        // activity.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 400 from the review screen means the flow finished there, so this screen passes 201
        // back to its own caller and closes.
        if(requestCode==300 && resultCode==400){
            setResult(201);
            finish();
        }
        else if(requestCode==100 && resultCode==200 && data!=null){
            // Meter data from VerifyMeterNoActivity reveals the meter section and fills the fields
            // that isValidDetails checks for codes 1 and 2.
            llMeterInfo.setVisibility(View.VISIBLE);
            etMeterNumber.setText(data.getStringExtra("meter_no"));
            etMeterReading.setText(data.getStringExtra("meter_reading"));
        }
    }
    private void getConsumerListFromServer(String site_id) {
        // Posts the site to the consumer-list endpoint and fills the consumer spinner on success.
        // The progress dialog cannot be cancelled by the user and is dismissed on both the success
        // and error paths. Without a network, only a toast is shown and no request is sent.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            // A new request queue is created on every call.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            String URL = getString(R.string.url_base) + getString(R.string.url_consumer_list);
            Log.e("url_consumer_list", "****" + URL);
            VolleyMultipartRequest customRequest = new VolleyMultipartRequest(Request.Method.POST, URL, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // response.data is decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    try {
                        // Dismissing first inside the try means a response that fails to parse
                        // still closes the dialog.
                        pDialog.dismiss();
                        Log.e("url_consumer_list_res", "***" + resultResponse);
                        JSONObject jsonData = new JSONObject(resultResponse);
                        JSONObject commandResultObject = jsonData.getJSONObject("commandResult");
                        int success = commandResultObject.getInt("success");
                        // commandResult.success of 1 means data.consumers is present; the server
                        // message is toasted in both branches.
                        if (success == 1) { // SUCCESS = 1=TRUE,0=FALSE
                            JSONObject dataObject = commandResultObject.getJSONObject("data");
                            JSONArray consumersArray = dataObject.getJSONArray("consumers");
                            setConsumerTypeSpinnerItems(consumersArray);
                            String message = commandResultObject.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        } else {
                            String message = commandResultObject.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    NetworkResponse response = error.networkResponse;
                    // errorMsg depends on the failure: without a response, timeout or
                    // no-connection; with one, status 404, 401, 400 or 500, where the last three
                    // prepend the server message. A body lacking JSON status and message leaves
                    // "Unknown error". The result is only logged.
                    String errorMsg = "Unknown error";
                    if (response == null) {
                        // getClass().equals matches the exact class only, so subclasses of these
                        // errors fall through to "Unknown error".
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMsg = "Failed to connect server";
                        }
                    } else {
                        String result = new String(response.data);
                        try {
                            JSONObject responseObj = new JSONObject(result);
                            String status = responseObj.getString("status");
                            String message = responseObj.getString("message");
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
                    // site_id here is the method parameter captured by the anonymous request, not
                    // the field; user_type is fixed and skip_count is sent empty.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("skip_count", "");
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // The request carries no file parts.
                    return new HashMap<>();
                }
            };
            // A 40 s timeout (40,000 ms) with 0 retries, so a slow server yields one TimeoutError
            // in the error listener rather than a repeated POST.
            customRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(customRequest);
        }
        else{
            // No network: the request is skipped and the consumer spinner keeps its previous
            // content.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

}
