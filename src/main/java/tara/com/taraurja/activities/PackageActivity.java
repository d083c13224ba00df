/*
 * Drives a screen for changing, adding or removing a consumer's package. The user picks a plant,
 * then a consumer, then a package activity. For a change, the user also picks the current package,
 * its feeder, a new package, a reason, and meter readings or an instant change or a date. Plant,
 * feeder and reason data come from the app init JSON through AppUtils, and the consumer's packages
 * come back from the consumer picker. Spinner listeners write shared fields and rebuild the lists
 * further down the chain. isValidDetails and the review intent read those fields. A qualifying
 * result from a sub-screen closes this one.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsumerType;
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelNewPackages;
import tara.com.taraurja.models.ModelPackage;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.models.ModelRemarkReason;
import tara.com.taraurja.utils.AppUtils;

/**
 * Selection state lives in fields, not in arguments. Each spinner listener writes values that
 * later listeners, the is_postpaid checks, isValidDetails and the review intent read. Changing one
 * step's fields can therefore affect every step after it.
 */
public class PackageActivity extends AppCompatActivity implements OnCustomItemClicListener {

    /**
     * Site array parsed from the app init data in setPlantSpinnerItems. It is kept so
     * setFeederSpinnerData can re-scan the feeders of the chosen site, and so the plant listener
     * can tell whether a placeholder row was added.
     */
    JSONArray siteArray;
    Context context;

    TextView txtFeeder, txtPlant, txtPackageAct, txtChangeReason, txtPackage, txtConsumerName, txtDate, txtInstantChange;
    TextView btnReview, txtConnectionID, txtConnectionId, txtLastUpdateDate, txtOldMeterNo;
    RelativeLayout rlPlant, rlFeeder, rlSelectCustomer, rlPackageActivity, rlNewPackage, rlChangeReason;
    RelativeLayout rlAddMeterNumber;
    RelativeLayout rlPackage;
    Spinner spinnerFeeder, spinnerPlant, spinnerPackageAct, spinnerChangeReason, spinnerPackage;
    Spinner spinnerNewPackage,spinnerInstantChange;
    RelativeLayout rlInstantChange;
    LinearLayout llChangePackageViews, llMeterInfo, llDate, llInstantChange;
    TextView txtNewPackage, txtOldreading;
    TextView txtMaxWattageAllowed, txtMinAmount, txtFreeUnits, txtRateAfterFreeUnits;
    //String Initialization
    ArrayList<String> listFeederName, listFeederId, listPlantName, listPlantId, listConsumerTypeName, listInstantChange;
    /**
     * Reused through clear() rather than replaced. setPackageSpinnerData always puts the "Select
     * Package" placeholder at position 0, so spinner position p maps to listPackage index p - 1.
     */
    ArrayList<String> listPackageName = new ArrayList<>();
    /**
     * Refilled by setNewPackageSpinnerItems with the "Select New Package" placeholder first. It
     * skips the package whose id equals package_id, so spinner position p maps to listNewPackage
     * index p - 1.
     */
    ArrayList<String> listNewPackageName = new ArrayList<>();
    ArrayList<String> listConsumerConnectionId, listPackageAct;
    ArrayList<String> listPackageId, listNewPackageId;
    ArrayList<String> listChangeReasonRemark;
    //Model
    ArrayList<ModelPlant> listPlant;
    ArrayList<ModelConsumerType> listConsumerType = new ArrayList<>();
    ArrayList<ModelFeeder> listFeeder = new ArrayList<>();
    ArrayList<ModelNewPackages> listNewPackage;
    /**
     * Current packages of the chosen consumer. The is_postpaid helpers read the entry at
     * spinnerPackage position minus one, so they must only run once a real package, not the
     * placeholder, is selected.
     */
    ArrayList<ModelPackage> listPackage;
    /**
     * Reason models in the same order as listChangeReasonRemark after its placeholder. Reason
     * spinner position i maps to index i - 1 here.
     */
    ArrayList<ModelRemarkReason> listChangeReason;
    Toolbar toolbar;
    //Variable
    String reason_for_change = "", new_package_id = "", package_id = "", feeder_id = "",
            feeder_name = "", feeder_id_selected = "", site_id = "", consumer_id = "", consumer_connection_id = "";
    EditText etMeterNumber, etMeterReading, etOpeningReading, etClosingReading, etUnitRate;
    TextInputLayout input_closing, input_opening;
    /**
     * Registered in init and unregistered in onDestroy; the two calls must stay paired for the
     * life of the activity.
     */
    BroadcastReceiver broadcastReceiver;
    View viewFeeder, viewNewPackage, viewChangeReason, viewCurrentPackage;
    /**
     * strPackages is the raw packages JSON returned by the consumer picker and is forwarded to
     * RemovePackageActivity. strFeeder is the feeder JSON text of the chosen plant and is
     * forwarded to AddPackageConsumerActivity.
     */
    String strPackages = "", strFeeder;

    /**
     * Zero-based position, within the chosen site's feeder array, of the feeder that owns the
     * current package. The feeder spinner shows it at this value plus one because of its
     * placeholder row. For example, the third feeder gives 2 and spinner position 3.
     */
    int selected_feeder_id_index = 0;
    /**
     * strPackActType is "", "change", "new" or "remove", following the package activity spinner.
     * The other strings copy the chosen new package's values for the review intent.
     */
    String strPackActType = "", strMaxWattageAllowed = "", strMinAmount = "", strFreeUnits = "", strRateAfterFreeUnits = "";
    String strIsPostpaid = "";
    /**
     * strInstantChange holds "", "Yes" or "No". strDate holds a yyyy-MM-dd date from the picker
     * and stays empty until a date is set. isValidDetails checks both.
     */
    String strInstantChange = "", strDate = "";
    TextView txtFeederLabel, txtCurrentPackageLabel, txtNewPackageLabel, txtChangeReasonLabel;

    /**
     * init must run before setListener, because the listeners are attached to the view fields that
     * init assigns. setToolbar installs the toolbar as the action bar before calling
     * getSupportActionBar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);
        context = PackageActivity.this;

        init();
        setToolbar();
        setListener();
    }

    /**
     * Binds every view and hides the sections that appear only after later choices. It registers
     * the logout receiver and fills the spinners whose options do not depend on any earlier
     * selection.
     */
    private void init() {
        rlPackage = findViewById(R.id.rlPackage);
        rlPlant = findViewById(R.id.rlPlant);
        rlFeeder = findViewById(R.id.rlFeeder);
        rlInstantChange = findViewById(R.id.rlInstantChange);
        rlSelectCustomer = findViewById(R.id.rlSelectCustomer);
        rlPackageActivity = findViewById(R.id.rlPackageActivity);
        rlNewPackage = findViewById(R.id.rlNewPackage);
        rlChangeReason = findViewById(R.id.rlChangeReason);
        rlAddMeterNumber = findViewById(R.id.rlAddMeterNumber);
        llMeterInfo = findViewById(R.id.llMeterInfo);
        llDate = findViewById(R.id.llDate);
        llInstantChange = findViewById(R.id.llInstantChange);
        llChangePackageViews = findViewById(R.id.llChangePackageViews);
        // The change-package section stays hidden until "Change Package" is picked in the package
        // activity spinner.
        llChangePackageViews.setVisibility(View.GONE);

        // The meter info block appears only after VerifyMeterNoActivity returns a meter. The
        // add-meter row is shown by setInputReadingVisibilty when the current package is
        // is_postpaid "0" and the new one is "1" or "2".
        llMeterInfo.setVisibility(View.GONE);
        rlAddMeterNumber.setVisibility(View.GONE);

        spinnerPackage = findViewById(R.id.spinnerPackage);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerFeeder = findViewById(R.id.spinnerFeeder);
        spinnerInstantChange = findViewById(R.id.spinnerInstantChange);
        spinnerPackageAct = findViewById(R.id.spinnerPackageAct);
        spinnerChangeReason = findViewById(R.id.spinnerChangeReason);
        spinnerNewPackage = findViewById(R.id.spinnerNewPackage);

        txtPackage = findViewById(R.id.txtPackage);
        txtPlant = findViewById(R.id.txtPlant);
        txtPackageAct = findViewById(R.id.txtPackageAct);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtChangeReason = findViewById(R.id.txtChangeReason);
        txtConnectionID = findViewById(R.id.txtConnectionID);
        txtNewPackage = findViewById(R.id.txtNewPackage);
        txtConnectionId = findViewById(R.id.txtConnectionId);
        txtInstantChange = findViewById(R.id.txtInstantChange);

        txtCurrentPackageLabel = findViewById(R.id.txtCurrentPackageLabel);
        txtFeederLabel = findViewById(R.id.txtFeederLabel);
        txtNewPackageLabel = findViewById(R.id.txtNewPackageLabel);
        txtChangeReasonLabel = findViewById(R.id.txtChangeReasonLabel);

        viewCurrentPackage = findViewById(R.id.viewCurrentPackage);
        viewFeeder = findViewById(R.id.viewFeeder);
        viewNewPackage = findViewById(R.id.viewNewPackage);
        viewChangeReason = findViewById(R.id.viewChangeReason);

        txtLastUpdateDate = findViewById(R.id.txtLastUpdateDate);
        // Old meter number, last reading, the review button and the new package detail lines are
        // shown by the listeners once a matching choice exists.
        txtLastUpdateDate.setVisibility(View.GONE);
        txtOldreading = findViewById(R.id.txtOldreading);
        txtOldreading.setVisibility(View.GONE);
        txtOldMeterNo = findViewById(R.id.txtOldMeterNo);
        txtOldMeterNo.setVisibility(View.GONE);
        btnReview = findViewById(R.id.btnReview);
        btnReview.setVisibility(View.GONE);
        txtDate = findViewById(R.id.txtDate);

        txtConsumerName = findViewById(R.id.txtConsumerName);
        etMeterReading = findViewById(R.id.etMeterReading);
        etUnitRate = findViewById(R.id.etUnitRate);
        etMeterNumber = findViewById(R.id.etMeterNumber);
        etClosingReading = findViewById(R.id.etClosingReading);
        etOpeningReading = findViewById(R.id.etOpeningReading);
        input_opening = findViewById(R.id.input_opening);
        input_closing = findViewById(R.id.input_closing);

        txtMaxWattageAllowed = findViewById(R.id.txtMaxWattageAllowed);
        txtMinAmount = findViewById(R.id.txtMinAmount);
        txtFreeUnits = findViewById(R.id.txtFreeUnits);
        txtRateAfterFreeUnits = findViewById(R.id.txtRateAfterFreeUnits);
        txtMaxWattageAllowed.setVisibility(View.GONE);
        txtMinAmount.setVisibility(View.GONE);
        txtFreeUnits.setVisibility(View.GONE);
        txtRateAfterFreeUnits.setVisibility(View.GONE);

        // Any broadcast with the "com.package.ACTION_LOGOUT" action closes this screen, so it does
        // not stay open after a logout.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);
        // Plant, package activity and instant change options need no prior choice, so they are
        // filled up front. The feeder, current package, new package and reason spinners are filled
        // later from listeners and activity results.
        setPlantSpinnerItems();
        setPackageActivityData();
        setInstantChangeData();
    }

    /**
     * Blanks the title and turns the navigation arrow into a plain finish(), which sets no result
     * for the calling screen.
     */
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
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

    /**
     * Implements OnCustomItemClicListener with an empty body, so calls made through it have no
     * effect here.
     */
    @Override
    public void onItemClickListener(int position, int flag) {

    }

    //Fetching Site wise sites and feeder name
    private void setPlantSpinnerItems() {
        // Reads the "site" array from the app init JSON and builds one ModelPlant per site, plus
        // parallel id and name lists. A missing key throws inside the loop. The catch then leaves
        // the lists partly filled and the plant spinner without an adapter.
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            JSONObject jsonObject1 = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jsonObject1.getJSONArray("site");

            // The placeholder is added only when there are two or more sites. With a single site,
            // position 0 is that site itself, which is why the plant listener checks
            // siteArray.length() before offsetting the index.
            if (siteArray.length() > 1)
                listPlantName.add("Select Plant");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject jsonObject2 = siteArray.getJSONObject(i);
                ModelPlant model = new ModelPlant();

                model.setSite_id(jsonObject2.getString("site_id"));
                model.setSite_name(jsonObject2.getString("site_name"));
                model.setSite_code(jsonObject2.getString("site_code"));
                model.setSpark(jsonObject2.getString("spark"));
                JSONArray feederArray = jsonObject2.getJSONArray("feeder");
                // The site's feeder array is stored as JSON text on the model. The plant listener
                // copies it into strFeeder for the add-package screen.
                model.setFeeder(feederArray.toString());
                listPlant.add(model);
                listPlantId.add(jsonObject2.getString("site_id"));
                listPlantName.add(jsonObject2.getString("site_name"));
            }
            ArrayAdapter<String> adapterSite = new ArrayAdapter<>(this, R.layout.row_spinner, listPlantName);
            adapterSite.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapterSite);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Setting PackageActivity spinner option
    private void setPackageActivityData() {
        // Position 0 is the placeholder, 1 is change, 2 is add and 3 is remove. The package
        // activity listener branches on these positions, not on the text, so the order here must
        // match it.
        try {

            listPackageAct = new ArrayList<>();

            listPackageAct.add("Select Package Activity");
            listPackageAct.add("Change Package");
            listPackageAct.add("Add Package");
            listPackageAct.add("Remove Package");

            ArrayAdapter<String> adapterPackageAct = new ArrayAdapter<>(this, R.layout.row_spinner, listPackageAct);
            adapterPackageAct.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPackageAct.setAdapter(adapterPackageAct);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Setting Instant Change spinner data option
    private void setInstantChangeData() {
        // Position 0 is the placeholder, 1 is "Yes" and 2 is "No". The instant change listener
        // stores the selected text itself in strInstantChange, and isValidDetails compares against
        // "No".
        try {

            listInstantChange = new ArrayList<>();

            listInstantChange.add("Select Instant Change");
            listInstantChange.add("Yes");
            listInstantChange.add("No");

            ArrayAdapter<String> adapterInstantChange = new ArrayAdapter<>(this, R.layout.row_spinner, listInstantChange);
            adapterInstantChange.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstantChange.setAdapter(adapterInstantChange);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Setting new package spinner option data
    private void setNewPackageSpinnerItems(String packagesString) {
        // Takes the chosen feeder's packages as JSON text. An exact "[]", compared
        // case-insensitively, hides the new package row and shows a toast. Otherwise it lists
        // every package except the one whose id equals package_id. For example, packages with ids
        // 5 and 7 and a current package_id of 5 give the placeholder plus package 7 only.
        try {
            listNewPackage = new ArrayList<>();
            listNewPackageId = new ArrayList<>();
            listNewPackageName.clear();
            listNewPackageName.add("Select New Package");

            if (!packagesString.equalsIgnoreCase("[]")) {
                rlNewPackage.setVisibility(View.VISIBLE);
                txtNewPackageLabel.setVisibility(View.VISIBLE);
                viewNewPackage.setVisibility(View.VISIBLE);
                JSONArray packageArray = new JSONArray(packagesString);
                for (int i = 0; i < packageArray.length(); i++) {
                    JSONObject jsonObject = packageArray.getJSONObject(i);
                    // Drops the consumer's current package so it cannot be chosen as its own
                    // replacement. This relies on package_id being set by the current package
                    // listener beforehand.
                    if (!jsonObject.getString("package_id").equalsIgnoreCase(package_id)) {
                        ModelNewPackages model = new ModelNewPackages();

                        model.setPackage_id(jsonObject.getString("package_id"));
                        model.setPackage_name(jsonObject.getString("package_name"));
                        model.setPackage_cost(jsonObject.getString("package_cost"));
                        model.setIs_postpaid(jsonObject.getString("is_postpaid"));
                        model.setMax_wattage_allowed(jsonObject.getString("max_wattage_allowed"));
                        model.setMin_amount(jsonObject.getString("min_amount"));
                        model.setFree_units(jsonObject.getString("free_units"));
                        model.setRate_after_free_units(jsonObject.getString("rate_after_free_units"));
                        model.setMin_unit_rate(jsonObject.getString("min_unit_rate"));
                        model.setMax_unit_rate(jsonObject.getString("max_unit_rate"));
                        model.setWattage(jsonObject.getString("wattage"));
                        model.setStatus(jsonObject.getString("status"));

                        listNewPackageName.add(jsonObject.getString("package_name"));
                        listNewPackage.add(model);
                        listNewPackageId.add(jsonObject.getString("package_id"));
                    }
                }
                ArrayAdapter<String> adapterNewPackage = new ArrayAdapter<>(this, R.layout.row_spinner, listNewPackageName);
                adapterNewPackage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerNewPackage.setAdapter(adapterNewPackage);

                // Starts on the placeholder, so the new package listener's position-0 branch
                // clears any detail lines and the reason row left from an earlier choice.
                spinnerNewPackage.setSelection(0);

            } else {
                rlNewPackage.setVisibility(View.GONE);
                txtNewPackageLabel.setVisibility(View.GONE);
                viewNewPackage.setVisibility(View.GONE);
                spinnerNewPackage.setSelection(0);
                Toast.makeText(context, "No new package available for this feeder", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Setting Change reason spinner data option
    private void setSpinnerChangeReason() {
        // Rebuilt from the "reason_for_remark" array of the app init data each time a new package
        // is chosen. The placeholder is added before the try, so even if parsing fails, the list
        // still starts with "Select Reason For Change".
        listChangeReason = new ArrayList<>();
        listChangeReasonRemark = new ArrayList<>();
        listChangeReasonRemark.add("Select Reason For Change");
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray reasonForRemark = jsonObject.getJSONArray("reason_for_remark");
            for (int i = 0; i < reasonForRemark.length(); i++) {
                JSONObject jsonObject1 = reasonForRemark.getJSONObject(i);

                ModelRemarkReason model = new ModelRemarkReason();

                model.setId(jsonObject1.getString("id"));
                model.setReason(jsonObject1.getString("reason"));
                listChangeReasonRemark.add(jsonObject1.getString("reason"));
                listChangeReason.add(model);

            }
            ArrayAdapter<String> adapterChangeReason = new ArrayAdapter<>(this, R.layout.row_spinner, listChangeReasonRemark);
            adapterChangeReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerChangeReason.setAdapter(adapterChangeReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Setting click and selection listeners
    private void setListener() {

       // Opens the add-package screen with no extras and closes this one. The add flow started
       // from the package activity spinner passes the consumer and site details instead.
       ImageView imgAdd = findViewById(R.id.imgAdd);


       imgAdd.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent = new Intent(context, AddPackageConsumerActivity.class);
               startActivity(intent);
               finish();
           }
       });

        // Requires a plant first, because the consumer picker is scoped by site_id. The picker
        // returns with request 200. Result code 205 loads the consumer in onActivityResult, and
        // 201 closes this screen.
        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!site_id.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("fromActivity", "banned");
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(context, "Please select site name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each rl* row forwards its click to the matching spinner's performClick, so tapping
        // anywhere on the row opens that spinner's list.
        rlPackageActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPackageAct.performClick();
            }
        });

        // Branches on the position to set strPackActType. "Change" reveals the change section and
        // review button in place. "Add" and "Remove" hand off to separate screens under request
        // 200 and need a consumer_id.
        spinnerPackageAct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selected_spinner_item = spinnerPackageAct.getSelectedItem().toString();
                txtPackageAct.setText(selected_spinner_item);


                if (i == 0) {
                    strPackActType = "";
                    llChangePackageViews.setVisibility(View.GONE);
                    btnReview.setVisibility(View.GONE);

                } else if (i == 1) {
                    strPackActType = "change";
                    btnReview.setVisibility(View.VISIBLE);
                    llChangePackageViews.setVisibility(View.VISIBLE);

                } else if (i == 2) {
                    // Without a consumer only a toast is shown. The spinner keeps its position,
                    // and strPackActType keeps its earlier value.
                    if (!consumer_id.equalsIgnoreCase("")) {
                        strPackActType = "new";
                        llChangePackageViews.setVisibility(View.GONE);
                        btnReview.setVisibility(View.GONE);
                        Intent intent = new Intent(context, AddPackageConsumerActivity.class);
                        intent.putExtra("consumer_name", txtConsumerName.getText().toString().trim());
                        intent.putExtra("conn_id", txtConnectionId.getText().toString().trim());
                        intent.putExtra("consumer_id", consumer_id);
                        intent.putExtra("site_id", site_id);
                        intent.putExtra("site_name", txtPlant.getText().toString().trim());
                        intent.putExtra("feeder", strFeeder);
                        startActivityForResult(intent, 200);
                    } else {
                        Toast.makeText(context, "Please select consumer", Toast.LENGTH_SHORT).show();
                    }
                } else if (i == 3) {
                    if (!consumer_id.equalsIgnoreCase("")) {
                        strPackActType = "remove";
                        llChangePackageViews.setVisibility(View.GONE);
                        btnReview.setVisibility(View.GONE);
                        Intent intent = new Intent(context, RemovePackageActivity.class);
                        // RemovePackageActivity receives the packages JSON that the consumer
                        // picker returned, stored in strPackages by onActivityResult.
                        intent.putExtra("packages", strPackages);
                        intent.putExtra("consumer_name", txtConsumerName.getText().toString().trim());
                        intent.putExtra("conn_id", txtConnectionId.getText().toString().trim());
                        intent.putExtra("consumer_id", consumer_id);
                        intent.putExtra("site_id", site_id);
                        startActivityForResult(intent, 200);
                    } else {
                        Toast.makeText(context, "Please select consumer", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPackage.performClick();
            }
        });

        // A real package fills the old meter number and last reading lines and sets package_id and
        // feeder_id_selected. It then rebuilds the feeder spinner so the package's own feeder is
        // preselected. The placeholder clears feeder_id_selected but leaves package_id as it was.
        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selected_spinner_item = spinnerPackage.getSelectedItem().toString();
                if (i > 0) {
                    txtPackage.setText(selected_spinner_item);
                    txtOldMeterNo.setVisibility(View.VISIBLE);
                    txtOldreading.setVisibility(View.VISIBLE);
                    txtOldMeterNo.setText("Meter Number: " + listPackage.get(i - 1).getMeter_no());
                    txtOldreading.setText("Last Reading: " + listPackage.get(i - 1).getMeter_reading());

                    package_id = listPackage.get(i - 1).getPackage_id();
                    feeder_id_selected = listPackage.get(i - 1).getFeeder_id();
                    // feeder_id_selected must be set before this call, because
                    // setFeederSpinnerData matches each feeder against it to find
                    // selected_feeder_id_index.
                    setFeederSpinnerData(listPackage.get(i - 1).getFeeder_id());
                } else {
                    txtPackage.setText(selected_spinner_item);
                    txtOldMeterNo.setVisibility(View.GONE);
                    txtOldreading.setVisibility(View.GONE);
                    feeder_id_selected = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showDatePickerDialog();
            }
        });

        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });

        // A new plant hides the current package, feeder and new package sections, resets their
        // spinners and clears the consumer. Packages and feeders belong to one site, so they must
        // be picked again.
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selected_spinner_item = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(selected_spinner_item);
                rlPackage.setVisibility(View.GONE);
                txtCurrentPackageLabel.setVisibility(View.GONE);
                viewCurrentPackage.setVisibility(View.GONE);
                spinnerPackage.setSelection(0);

                rlFeeder.setVisibility(View.GONE);
                txtFeederLabel.setVisibility(View.GONE);
                viewFeeder.setVisibility(View.GONE);

                rlNewPackage.setVisibility(View.GONE);
                txtNewPackageLabel.setVisibility(View.GONE);
                viewNewPackage.setVisibility(View.GONE);
                spinnerNewPackage.setSelection(0);

                txtConsumerName.setText("Select Consumer");
                consumer_id = "";
                // With one site there is no placeholder, so position i indexes listPlant directly.
                // With, say, three sites, positions 1 to 3 map to listPlant 0 to 2. The
                // placeholder at 0 clears site_id, which blocks the consumer picker.
                if (siteArray.length() < 2) {
                    site_id = listPlant.get(i).getSite_id();
                    strFeeder = listPlant.get(i).getFeeder();
                } else {
                    if (i > 0) {
                        site_id = listPlant.get(i - 1).getSite_id();
                        strFeeder = listPlant.get(i - 1).getFeeder();
                    } else {
                        site_id = "";
                        strFeeder = "";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlNewPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerNewPackage.performClick();
            }
        });
        // Order matters here. new_package_id is stored first. Then the reasons are reloaded and
        // the reading inputs are reset. Only after that do isPackageUpgrade and the detail lines
        // read both spinner positions, which must both be at least 1 at this point.
        spinnerNewPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i > 0) {
                    String selected_spinner_item = spinnerNewPackage.getSelectedItem().toString();
                    txtNewPackage.setText(selected_spinner_item);
                    new_package_id = listNewPackage.get(i - 1).getPackage_id();
                    setSpinnerChangeReason();
                    setInputReadingVisibilty();

                    // For an upgrade the user must choose an instant change, and the date row is
                    // hidden. Otherwise "No" is forced and the date row is shown, so
                    // isValidDetails then requires a date on the 1st of a month.
                    if(isPackageUpgrade()){
                        strInstantChange = "";
                        strDate = "";
                        spinnerInstantChange.setSelection(0);
                        llInstantChange.setVisibility(View.VISIBLE);
                        llDate.setVisibility(View.GONE);
                    } else {
                        strInstantChange = "No";
                        llInstantChange.setVisibility(View.GONE);
                        llDate.setVisibility(View.VISIBLE);
                    }

                    strMaxWattageAllowed = listNewPackage.get(i-1).getMax_wattage_allowed();
                    txtMaxWattageAllowed.setText("Sanctioned Load: " + listNewPackage.get(i - 1).getMax_wattage_allowed() + " W");
                    txtMaxWattageAllowed.setVisibility(View.VISIBLE);
                    strIsPostpaid = listNewPackage.get(i-1).getIs_postpaid();
                    // The is_postpaid code picks which figures to show. "0" shows the monthly
                    // amount. "1" shows the unit rate only. "2" shows the minimum amount, free
                    // units and unit rate. The str* fields are overwritten only for the figures
                    // that code shows.
                    if (listNewPackage.get(i-1).getIs_postpaid().equalsIgnoreCase("0")) {
                        strMinAmount = listNewPackage.get(i-1).getMin_amount();
                        txtMinAmount.setText("Monthly Amount: ₹ " + listNewPackage.get(i - 1).getMin_amount());
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setVisibility(View.GONE);

                    } else if (listNewPackage.get(i - 1).getIs_postpaid().equalsIgnoreCase("1")) {

                        txtMinAmount.setVisibility(View.GONE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setText("Unit Rate: " + listNewPackage.get(i - 1).getRate_after_free_units());
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        strRateAfterFreeUnits = listNewPackage.get(i-1).getRate_after_free_units();

                    } else if (listNewPackage.get(i - 1).getIs_postpaid().equalsIgnoreCase("2")) {

                        strMinAmount = listNewPackage.get(i-1).getMin_amount();
                        txtMinAmount.setText("Minimum Amount: ₹ " + listNewPackage.get(i - 1).getMin_amount());
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.VISIBLE);
                        strFreeUnits = listNewPackage.get(i-1).getFree_units();
                        txtFreeUnits.setText("Free Units: " + listNewPackage.get(i - 1).getFree_units());

                        strRateAfterFreeUnits = listNewPackage.get(i-1).getRate_after_free_units();
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        txtRateAfterFreeUnits.setText("Unit Rate: " + listNewPackage.get(i - 1).getRate_after_free_units());
                    }

                    // A reason is asked for only once a new package exists, and the spinner is
                    // reset so an earlier reason id is not shown as chosen.
                    txtChangeReasonLabel.setVisibility(View.VISIBLE);
                    rlChangeReason.setVisibility(View.VISIBLE);
                    viewChangeReason.setVisibility(View.VISIBLE);
                    spinnerChangeReason.setSelection(0);

                } else {
                    // The placeholder hides and blanks every detail line and the reason row. The
                    // str* values for the review intent are left as they were.
                    String selected_spinner_item = spinnerNewPackage.getSelectedItem().toString();
                    txtNewPackage.setText(selected_spinner_item);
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
                    viewChangeReason.setVisibility(View.GONE);
                    spinnerChangeReason.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlChangeReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerChangeReason.performClick();
            }
        });

        // A real reason stores its id from listChangeReason at position minus one. The placeholder
        // only updates the label, so reason_for_change keeps the last id chosen.
        spinnerChangeReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (spinnerChangeReason.getSelectedItemPosition() > 0) {
                    String selected_spinner_item = spinnerChangeReason.getSelectedItem().toString();
                    txtChangeReason.setText(selected_spinner_item);
                    reason_for_change = listChangeReason.get(i - 1).getId();
                } else {
                    String selected_spinner_item = spinnerChangeReason.getSelectedItem().toString();
                    txtChangeReason.setText(selected_spinner_item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerFeeder.performClick();
            }
        });
        // Each selection first shows the new package row and resets its spinner. A position other
        // than the package's own feeder (selected_feeder_id_index + 1) asks for confirmation
        // before loading that feeder's packages.
        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {

                rlNewPackage.setVisibility(View.VISIBLE);
                txtNewPackageLabel.setVisibility(View.VISIBLE);
                viewNewPackage.setVisibility(View.VISIBLE);
                spinnerNewPackage.setSelection(0);

                // For example, with selected_feeder_id_index 2, position 3 loads at once and
                // position 1 prompts. Position 0 skips the prompt and clears feeder_id and
                // feeder_name.
                if (spinnerFeeder.getSelectedItemPosition() != selected_feeder_id_index + 1 && (spinnerFeeder.getSelectedItemPosition() > 0)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PackageActivity.this);
                    builder.setTitle("Change Feeder ?");
                    builder.setMessage("Are you sure you want to change Feeder ?");
                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                String selected_spinner_item = spinnerFeeder.getSelectedItem().toString();
                                txtFeeder.setText(selected_spinner_item);
                                feeder_id = listFeeder.get(i - 1).getMeter_id();
                                feeder_name = listFeeder.get(i - 1).getMeter_name();
                                // The feeder id, name and package list change only after YES. NO
                                // dismisses the dialog without touching these fields.
                                setNewPackageSpinnerItems(listFeeder.get(i - 1).getPackages());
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
                } else {
                    // This branch also handles the position set by setFeederSpinnerData. That is
                    // how the package's own feeder and its new packages load without a prompt.
                    if (i > 0) {
                        String selected_spinner_item = spinnerFeeder.getSelectedItem().toString();
                        txtFeeder.setText(selected_spinner_item);
                        feeder_id = listFeeder.get(i - 1).getMeter_id();
                        feeder_name = listFeeder.get(i - 1).getMeter_name();
                        setNewPackageSpinnerItems(listFeeder.get(i - 1).getPackages());
                    } else {
                        String selected_spinner_item = spinnerFeeder.getSelectedItem().toString();
                        txtFeeder.setText(selected_spinner_item);
                        feeder_id = "";
                        feeder_name = "";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Opens the meter check screen under request 100. A result code of 200 fills the meter
        // number and reading and shows the meter info block.
        rlAddMeterNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VerifyMeterNoActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        rlInstantChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerInstantChange.performClick();
            }
        });

        // Every change clears strDate and the date label, so a date picked earlier never survives
        // switching the instant option. "Yes" hides the date row, and "No" shows it.
        spinnerInstantChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selected_spinner_item = spinnerInstantChange.getSelectedItem().toString();
                txtInstantChange.setText(selected_spinner_item);

                strDate = "";
                txtDate.setText("Select Date");
                if (i == 1) {
                    llDate.setVisibility(View.GONE);
                    strInstantChange = selected_spinner_item;
                } else if (i == 2) {
                    llDate.setVisibility(View.VISIBLE);
                    strInstantChange = selected_spinner_item;
                } else if (i == 0) {
                    strInstantChange = "";
                    llDate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Sends every chosen id, label, reading and date to the review screen under request 300. A
        // result code of 400 from that screen closes this one. Nothing is sent unless
        // isValidDetails passes.
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    Intent intent = new Intent(context, ReviewPackageActivity.class);
                    intent.putExtra("plant_name", txtPlant.getText().toString());
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("consumer_name", txtConsumerName.getText().toString());
                    intent.putExtra("conn_id", txtConnectionId.getText().toString().trim());
                    intent.putExtra("consumer_id", consumer_id);
                    intent.putExtra("activity", strPackActType);
                    intent.putExtra("package_name", txtPackage.getText().toString());
                    intent.putExtra("old_package_id", package_id);
                    intent.putExtra("feeder", txtFeeder.getText().toString());
                    intent.putExtra("feeder_id", feeder_id);
                    intent.putExtra("new_package", txtNewPackage.getText().toString());
                    intent.putExtra("new_package_id", new_package_id);
                    intent.putExtra("strIsPostpaid", strIsPostpaid);
                    intent.putExtra("max_wattage_allowed", strMaxWattageAllowed);
                    intent.putExtra("min_amount", strMinAmount);
                    intent.putExtra("free_units", strFreeUnits);
                    intent.putExtra("rate_after_free_units", strRateAfterFreeUnits);
                    intent.putExtra("txt_reason", txtChangeReason.getText().toString().trim());
                    intent.putExtra("reason_for_change", reason_for_change);
                    intent.putExtra("closing_reading", etClosingReading.getText().toString().trim());
                    intent.putExtra("opening_reading", etOpeningReading.getText().toString().trim());
                    intent.putExtra("meter_no", etMeterNumber.getText().toString().trim());
                    intent.putExtra("meter_reading", etMeterReading.getText().toString().trim());

                    intent.putExtra("instant", strInstantChange);
                    intent.putExtra("date", strDate);
                    startActivityForResult(intent, 300);
                }
            }
        });
    }

    /**
     * Compares the is_postpaid codes of the current and new packages. The result is false only in
     * two cases: both codes are "0" and the new cost is not higher, or the current code is "1" or
     * "2" and the new code is "0". Every other pairing returns true. Both spinners must be on a
     * real entry.
     */
    private boolean isPackageUpgrade(){
                boolean blnPackUpdAmount = false;
                if(listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")
                        && listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")) {

                    // Costs may carry decimals, such as "199.50"; an empty cost counts as 0.
                    String strCurrentCost = listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getPackage_cost();
                    String strNewCost = listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getPackage_cost();
                    double currentPackageCost = strCurrentCost.equalsIgnoreCase("") ? 0 : Double.parseDouble(strCurrentCost);
                    double newPackageCost = strNewCost.equalsIgnoreCase("") ? 0 : Double.parseDouble(strNewCost);
                    // For example, "199.50" against "249" gives true, while equal costs, or a
                    // higher current cost, give false.
                    if (currentPackageCost < newPackageCost){
                        blnPackUpdAmount = true;
                    } else {
                        blnPackUpdAmount = false;
                    }
                } else if(listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")
                        && (listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("1")
                        || listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("2"))) {
                    blnPackUpdAmount = true;
                } else if(!listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")
                        && !listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")) {
                    blnPackUpdAmount = true;
                } else if(!listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")) {
                    // Reached only when the current code is "0" and the new code is none of "0",
                    // "1" or "2".
                    blnPackUpdAmount = true;
                } else if(!listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("1")
                        && !listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("2")) {
                    // Reached only when the new code is "0" and the current code is neither "0",
                    // "1" nor "2".
                    blnPackUpdAmount = true;
                }
        return blnPackUpdAmount;
    }

    /**
     * True when the current package's is_postpaid is "0" and the new one's is "1" or "2".
     * isValidDetails then requires a meter number, and setInputReadingVisibilty shows the
     * add-meter row for the same pairing.
     */
    private boolean isPrepaidToPostpaid() {

        boolean blnPrepaidToPostpaid = false;
        if(listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")
                && (listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("1")
                || listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("2"))) {
            blnPrepaidToPostpaid = true;
        }
        return blnPrepaidToPostpaid;
    }

    /**
     * True when neither package has is_postpaid "0". isValidDetails then requires a closing
     * reading.
     */
    private boolean isPostpaidToPostpaid() {
        boolean blnPostpaidToPostpaid = false;
        if(!listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")
                && !listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")) {
            blnPostpaidToPostpaid = true;
        }
        return blnPostpaidToPostpaid;
    }

    /**
     * True when the current package's is_postpaid is not "0" and the new one's is "0".
     * isValidDetails then requires a closing reading.
     */
    private boolean isPostpaidToPrepaid() {
        boolean blnPostpaidToPrepaid = false;
        if(!listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")
                && listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")) {
            blnPostpaidToPrepaid = true;
        }
        return blnPostpaidToPrepaid;
    }

    /**
     * Clears every meter input and hides the meter info block each time a new package is chosen. A
     * meter number or reading from an earlier choice is therefore never reused. It then shows the
     * inputs that match the two is_postpaid codes.
     */
    private void setInputReadingVisibilty() {
        llMeterInfo.setVisibility(View.GONE);
        etMeterReading.setHint("Meter reading");
        etMeterNumber.setHint("Meter Number");
        etClosingReading.setHint("Closing Meter Reading");
        etOpeningReading.setHint("Opening Meter Reading");

        etMeterReading.setText("");
        etMeterNumber.setText("");
        etClosingReading.setText("");
        etOpeningReading.setText("");

        // Current "0" with new "1" or "2" shows the add-meter row, which leads to
        // VerifyMeterNoActivity. Current "0" with new "0" hides the add-meter row and both reading
        // inputs.
        if(listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")
                && (listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("1")
                || listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("2"))) {
            rlAddMeterNumber.setVisibility(View.VISIBLE);
        } else if(listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")
                && listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")) {
            rlAddMeterNumber.setVisibility(View.GONE);
            input_opening.setVisibility(View.GONE);
            input_closing.setVisibility(View.GONE);
        } else if(!listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("1")
                && !listPackage.get(spinnerPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("2")
                || !listNewPackage.get(spinnerNewPackage.getSelectedItemPosition() - 1).getIs_postpaid().equalsIgnoreCase("0")) {
            // Given the branches above, this runs when neither code is "0" or when either code
            // falls outside "0", "1" and "2". It shows only the closing reading input.
            input_opening.setVisibility(View.GONE);
            input_closing.setVisibility(View.VISIBLE);
        } else {
            // Reached only when the current code is "1" or "2" and the new code is "0". The
            // closing reading is shown, matching the check in isPostpaidToPrepaid.
            input_closing.setVisibility(View.VISIBLE);
            input_opening.setVisibility(View.GONE);
        }

    }

    //Setting current package spinner option data
    private void setPackageSpinnerData(String result_packages) {

        // Parses the consumer's packages JSON into models and names behind the placeholder. An
        // exact "[]" hides the current package row and shows a toast. In that case the spinner
        // keeps its previous adapter.
        listPackageId = new ArrayList<>();
        listPackage = new ArrayList<>();
        listPackageName.clear();
        listPackageName.add("Select Package");
        try {
            if (!result_packages.equalsIgnoreCase("[]")) {
                rlPackage.setVisibility(View.VISIBLE);
                viewCurrentPackage.setVisibility(View.VISIBLE);
                txtCurrentPackageLabel.setVisibility(View.VISIBLE);
                JSONArray jsonArray1 = new JSONArray(result_packages);
                for (int i = 0; i < jsonArray1.length(); i++) {
                    JSONObject jsonObject2 = jsonArray1.getJSONObject(i);
                    ModelPackage packages = new ModelPackage();
                    packages.setPackage_id(jsonObject2.getString("package_id"));
                    packages.setIs_postpaid(jsonObject2.getString("is_postpaid"));
                    packages.setPackage_name(jsonObject2.getString("package_name"));
                    packages.setPackage_cost(jsonObject2.getString("package_cost"));
                    packages.setMeter_reading(jsonObject2.getString("meter_reading"));
                    packages.setMeter_no(jsonObject2.getString("meter_no"));
                    packages.setFeeder_id(jsonObject2.getString("feeder_id"));
                    listPackageName.add(jsonObject2.getString("package_name"));
                    listPackageId.add(jsonObject2.getString("package_id"));
                    listPackage.add(packages);
                }
                ArrayAdapter<String> adapterPackage = new ArrayAdapter<>(this, R.layout.row_spinner, listPackageName);
                adapterPackage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerPackage.setAdapter(adapterPackage);
            } else {
                rlPackage.setVisibility(View.GONE);
                viewCurrentPackage.setVisibility(View.GONE);
                txtCurrentPackageLabel.setVisibility(View.GONE);
                Toast.makeText(context, "No Current Package Available", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Setting feeder spinner option data according to selected plant name
    private void setFeederSpinnerData(String selected_feeder_id) {


        // Rebuilds the feeder list from the chosen site in siteArray, matching on site_id. Along
        // the way it records the position of the feeder whose id equals feeder_id_selected. If no
        // feeder matches, selected_feeder_id_index keeps the value it held before.
        try {
            listFeeder = new ArrayList<>();
            listFeederName = new ArrayList<>();
            listFeederId = new ArrayList<>();

            listFeederName.add("Select Feeder");
            //Plant Spinner is selected
            for (int k = 0; k < siteArray.length(); k++) {
                JSONObject jsonObject2 = siteArray.getJSONObject(k);
                if (jsonObject2.getString("site_id").equalsIgnoreCase(site_id)) {
                    JSONArray feederArray = jsonObject2.getJSONArray("feeder");
                    for (int i = 0; i < feederArray.length(); i++) {
                        JSONObject jsonObject3 = feederArray.getJSONObject(i);
                        if (jsonObject3.getString("feeder_id").equalsIgnoreCase(feeder_id_selected))
                            selected_feeder_id_index = i;

                        ModelFeeder feeder = new ModelFeeder();
                        feeder.setMeter_id(jsonObject3.getString("feeder_id"));
                        feeder.setMeter_name(jsonObject3.getString("meter_name"));
                        feeder.setLast_reading(jsonObject3.getString("last_reading"));
                        feeder.setReading_on(jsonObject3.getString("reading_on"));
                        feeder.setMeter_keyword(jsonObject3.getString("meter_keyword"));
                        feeder.setDescription(jsonObject3.getString("description"));
                        feeder.setStart_time(jsonObject3.getString("start_time"));
                        feeder.setEnd_time(jsonObject3.getString("end_time"));
                        feeder.setIs_24_hr(jsonObject3.getString("is_24_hr"));
                        JSONArray packageArray = jsonObject3.getJSONArray("packages");
                        feeder.setPackages(packageArray.toString());
                        listFeeder.add(feeder);
                        listFeederName.add(jsonObject3.getString("meter_name"));
                        listFeederId.add(jsonObject3.getString("feeder_id"));
                    }
                }
            }


            ArrayAdapter<String> adapterFeeder = new ArrayAdapter<>(this, R.layout.row_spinner, listFeederName);
            adapterFeeder.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFeeder.setAdapter(adapterFeeder);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Outside the try, so the selection is still attempted after a parse error. The selection
        // reaches the feeder listener at selected_feeder_id_index + 1, so no confirmation is
        // shown.
        spinnerFeeder.setSelection(selected_feeder_id_index + 1);
    }

    /**
     * Opens on the 1st of the current month, which suits the non-upgrade rule that only the 1st of
     * a month is accepted.
     */
    private void showDatePickerDialog() {


        final Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                mcurrentDate.set(Calendar.YEAR, selectedyear);
                mcurrentDate.set(Calendar.MONTH, selectedmonth);
                mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                // strDate keeps the machine format sent to the review screen. Only the label goes
                // through AppUtils.getDateStringAppLocal.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                strDate = sdf.format(mcurrentDate.getTime());
                txtDate.setText(AppUtils.getDateStringAppLocal(sdf.format(mcurrentDate.getTime())));
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date convertedDate = null;
                try {
                    convertedDate = dateFormat.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Kept as a Date so isValidDetails can check its day of month through getDay
                // without re-parsing strDate.
                dateObj = convertedDate;
                Calendar cal = Calendar.getInstance();
                cal.setTime(convertedDate);
            }
        }, mYear, mMonth, 1);

        // Only dates from tomorrow onwards can be picked
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() + (1000 * 60 * 60 * 24));
        // The dialog only writes strDate, dateObj and the label. Cancelling it leaves them as they
        // were.
        mDatePicker.show();
    }

    /**
     * Set by the date picker and read by getDay in isValidDetails, only on the non-upgrade path
     * after strDate has been checked as non-empty.
     */
    Date dateObj = null;
    /**
     * Returns the day of the month of dt in the default calendar. For example, any date on the 1st
     * of a month returns 1.
     */
    public static int getDay(Date dt) {
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        return c.get(Calendar.DATE);
    }


    /**
     * The big condition must hold in full to return true. If it fails, the else-if chain repeats
     * the same checks in the same order and shows a toast for the first one that fails. The result
     * is false in that case.
     */
    private boolean isValidDetails() {

        String metrRead = etMeterReading.getText().toString().trim();
        String metrNumber = etMeterNumber.getText().toString().trim();
        String closingReading = etClosingReading.getText().toString().trim();
        String openingReading = etOpeningReading.getText().toString().trim();
        boolean validate = false;

        // The package and new package position checks come before the is_postpaid helpers, so
        // those helpers never index with -1. The empty-date check comes before getDay. For
        // example, a non-upgrade with a date on the 15th fails only the last term.
        if (!site_id.equalsIgnoreCase("")
                && !consumer_id.equalsIgnoreCase("")
                && spinnerPackage.getSelectedItemPosition() >= 1
                && spinnerFeeder.getSelectedItemPosition() >= 1
                && spinnerNewPackage.getSelectedItemPosition() >= 1
                && !(isPrepaidToPostpaid() && metrNumber.equalsIgnoreCase(""))
                && !(isPostpaidToPostpaid() && closingReading.equalsIgnoreCase(""))
                && !(isPostpaidToPrepaid() && closingReading.equalsIgnoreCase(""))
                && spinnerChangeReason.getSelectedItemPosition() >= 1
                && !(isPackageUpgrade() && (spinnerInstantChange.getSelectedItemPosition() < 1))
                && !(strInstantChange.equalsIgnoreCase("No") && (strDate.equalsIgnoreCase("")))
                && !(!isPackageUpgrade() && strDate.equalsIgnoreCase(""))
                && !(!isPackageUpgrade() && !(getDay(dateObj) == 1))) {
            validate = true;
        } else if(site_id.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
        } else if(consumer_id.equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter consumer", Toast.LENGTH_LONG).show();
        }else if(spinnerPackage.getSelectedItemPosition() < 1){
            Toast.makeText(context, "Please select package", Toast.LENGTH_LONG).show();
        }else if(spinnerFeeder.getSelectedItemPosition() < 1){
            Toast.makeText(context, "Please select feeder", Toast.LENGTH_LONG).show();
        }else if(spinnerNewPackage.getSelectedItemPosition() < 1){
            Toast.makeText(context, "Please select new package", Toast.LENGTH_LONG).show();
        }else if(isPrepaidToPostpaid() && metrNumber.equalsIgnoreCase("")){
            Toast.makeText(context, "Please select meter number", Toast.LENGTH_SHORT).show();
        }else if(isPostpaidToPostpaid() && closingReading.equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter closing reading", Toast.LENGTH_SHORT).show();
        }else if(isPostpaidToPrepaid() && closingReading.equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter closing reading", Toast.LENGTH_SHORT).show();
        }else if(spinnerChangeReason.getSelectedItemPosition() < 1){
            Toast.makeText(context, "Please select reason for change", Toast.LENGTH_LONG).show();
        }else if(isPackageUpgrade() && (spinnerInstantChange.getSelectedItemPosition() < 1)){
            Toast.makeText(context, "Please select Instant change option", Toast.LENGTH_SHORT).show();
        } else if(strInstantChange.equalsIgnoreCase("No") && (strDate.equalsIgnoreCase(""))){
            Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
        } else if(!isPackageUpgrade() && (strDate.equalsIgnoreCase(""))){
            // Shown when a non-upgrade has no date, for example after the instant change spinner
            // has cleared strDate.
            Toast.makeText(context, "Please select 1st date of upcoming months only", Toast.LENGTH_SHORT).show();
        } else if(!isPackageUpgrade() && !(getDay(dateObj) == 1)){
            Toast.makeText(context, "Please select 1st date of upcoming months only", Toast.LENGTH_SHORT).show();
        }
        return validate;
    }

    /**
     * Removes the receiver registered in init; unregistering a receiver that was never registered
     * would throw.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Request 300 with result 400, or request 200 with result 201, closes this screen. Request 200
     * with result 205 loads a chosen consumer. Request 100 with result 200 fills the verified
     * meter. Any other pairing is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == 400) {
            finish();
        } else if (requestCode == 200 && resultCode == 201) {
            finish();
        }else if (requestCode == 200 && resultCode == 205) {
            rlFeeder.setVisibility(View.VISIBLE);
            txtFeederLabel.setVisibility(View.VISIBLE);
            viewFeeder.setVisibility(View.VISIBLE);
            // Puts the package activity back on its placeholder, so a newly chosen consumer starts
            // with the change section and review button hidden.
            spinnerPackageAct.setSelection(0);
            consumer_id = data.getStringExtra("consumer_id");
            txtConnectionId.setText("Connection Id : " + data.getStringExtra("consumer_connection_id"));
            consumer_connection_id = data.getStringExtra("consumer_connection_id");
            txtConsumerName.setText(data.getStringExtra("consumer_name"));
            // Fills the current package spinner from the returned packages JSON. The same text is
            // kept in strPackages for the remove flow.
            setPackageSpinnerData(data.getStringExtra("packages"));
            strPackages = data.getStringExtra("packages");

        } else if (requestCode == 100 && resultCode == 200) {
            // The meter fields are filled only when the result carries an intent, so a bare result
            // code of 200 changes nothing.
            if (data != null) {
                llMeterInfo.setVisibility(View.VISIBLE);
                etMeterNumber.setText(data.getStringExtra("meter_no"));
                etMeterReading.setText(data.getStringExtra("meter_reading"));

            }
        }
    }
}
