/*
 * Collects the details of a new consumer on a single form and hands them to
 * AddConsumerChargesActivity for review. The cascading spinners (state, then plant, then feeder,
 * and consumer type, then category) and the initiator spinner are filled from the cached init JSON
 * in AppUtils.getAppInitData. Packages, schemes and mobile numbers come back one at a time from
 * child activities through onActivityResult. They are added to lists that back three RecyclerViews
 * and are turned into JSON arrays when the form is validated and sent. Fields such as site_id and
 * package_array hold the current selections, and every spinner listener reads and resets them. The
 * screen closes on a result of 200 from the review screen, on toolbar navigation, or on either of
 * two broadcasts.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AddMobileAdapter;
import tara.com.taraurja.adapters.AddPackageAdapter;
import tara.com.taraurja.adapters.AddSchemeAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCustomerPackage;
import tara.com.taraurja.models.ModelAddMobile;
import tara.com.taraurja.models.ModelAgent;
import tara.com.taraurja.models.ModelConsumerType;
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.models.ModelSchemeAddScheme;
import tara.com.taraurja.models.ModelState;
import tara.com.taraurja.utils.AppUtils;

/**
 * Passed as the listener to the package, scheme and mobile adapters, which report delete taps
 * through onItemClickListener with a from code of 1, 2 or 3.
 */
public class AddConsumerActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Toolbar toolbar;
    Context context;
    /**
     * Both receivers are registered in init and unregistered in onDestroy, so each registration
     * lasts exactly as long as the activity.
     */
    BroadcastReceiver broadcastReceiver,brConsumerAdded;

    RelativeLayout rlPlant, rlFeeder, rlConsumerType, rlConsumerCategory, rlPackages, rlState, rlSchemes, rlMobile, rlCharges, rlInitiator;
    LinearLayout llDate;
    Spinner spinnerPlant, spinnerFeeder, spinnerConsumerType, spinnerConsumerCat,spinnerState,spinnerInitiator;
    TextView txtState, txtPlant, txtFeeder, txtConsumerType, txtOtpDue, txtPlantCode, txtConsumerCat, txtDOB,txtPlantLabel,txtFeederLabel,txtInitiator;
    EditText etPoleNumber, etCustomerName, etFathersName, etMobile, etEmail, etOtpCollected, etSecurityDeposit, etEnergyCharges;
    RecyclerView rvPackages, rvSchemes, rvMobile;
    LinearLayoutManager layoutManagerPackages, layoutManagerSchemes, layoutManagerMobile;
    Button btnReview;
    View viewPlant,viewFeeder;

    JSONArray siteArray;
    AddPackageAdapter addPackageAdapter;
    AddSchemeAdapter addSchemeAdapter;
    AddMobileAdapter addMobileAdapter;

    /**
     * Rebuilt whenever a plant is chosen. Entry i matches feeder spinner position i + 1, because
     * position 0 holds the "Select Feeder" placeholder.
     */
    ArrayList<ModelFeeder> listFeeder = new ArrayList<>();
    ArrayList<ModelAgent> listAgent = new ArrayList<>();
    /**
     * Unlike the other spinner name lists, this one has no placeholder entry, so initiator spinner
     * position n maps straight to listAgent entry n.
     */
    ArrayList<String> listAgentName = new ArrayList<>();
    /**
     * listPackage, listScheme and listMobile are the live data of the three RecyclerViews.
     * Deletes, additions and selection resets mutate them in place. getPackageJsonArray,
     * getSchemeJsonArray and getMobileJsonArray serialize them on validation and on send.
     */
    ArrayList<ModelAddCustomerPackage> listPackage = new ArrayList<>();
    ArrayList<ModelPlant> listPlant;
    ArrayList<ModelSchemeAddScheme> listScheme = new ArrayList<>();
    ArrayList<ModelAddMobile> listMobile = new ArrayList<>();
    ArrayList<String> listPlantId;
    ArrayList<String> listPlantName;
    ArrayList<ModelConsumerType> listConsumerCatData;
    ArrayList<String> listConsumerCatName;
    ArrayList<String> listFeederName;
    ArrayList<String> listFeederId;
    ArrayList<ModelConsumerType> listConsumerType;
    ArrayList<String> listConsumerTypeName;
    ArrayList<String> listConsumerTypeId;
    ArrayList<ModelState> listState;
    ArrayList<String> listStateName;

    /**
     * Selection state written by the spinner listeners and the date picker. An empty string means
     * nothing is chosen yet. isValidDetails rejects an empty site_id or strDOB, and strDOB, when
     * set, is in yyyy-MM-dd form.
     */
    String site_id = "", feeder_id = "", plant_name = "", feeder_name = "", otp_due = "", consumer_type_id = "",
            consumer_type_name = "", consumer_cat_name = "", consumer_cat_id = "", strDOB = "",strInitiator="",strInitiatorName="";

    /**
     * package_array holds the selected feeder's packages as a JSON array string and decides
     * whether the package screen may open. charge_array holds the selected plant's charges and is
     * forwarded unchanged on review.
     */
    String package_array = "", scheme_array = "", charge_array = "";

    /**
     * init runs before setToolbar and setListener because the listeners attached there use the
     * views and lists that init looks up and fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);
        context = this;
        init();
        setToolbar();
        setListener();
    }

    /**
     * Binds every view, registers the two finish broadcasts, then fills the spinners that do not
     * depend on another selection. Plant, feeder and category spinners are filled later, by the
     * state, plant and consumer-type listeners.
     */
    private void init() {
        rlPlant = findViewById(R.id.rlPlant);
        rlFeeder = findViewById(R.id.rlFeeder);
        rlConsumerType = findViewById(R.id.rlConsumerType);
        rlConsumerCategory = findViewById(R.id.rlConsumerCategory);
        rlInitiator = findViewById(R.id.rlInitiator);
        rlPackages = findViewById(R.id.rlPackages);
        rlState = findViewById(R.id.rlState);
        rlSchemes = findViewById(R.id.rlSchemes);
        rlMobile = findViewById(R.id.rlMobile);
        rlCharges = findViewById(R.id.rlCharges);
        llDate = findViewById(R.id.llDate);

        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerState = findViewById(R.id.spinnerState);
        spinnerFeeder = findViewById(R.id.spinnerFeeder);
        spinnerConsumerType = findViewById(R.id.spinnerConsumerType);
        spinnerConsumerCat = findViewById(R.id.spinnerConsumerCat);
        spinnerInitiator = findViewById(R.id.spinnerInitiator);

        txtPlant = findViewById(R.id.txtPlant);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtConsumerType = findViewById(R.id.txtConsumerType);
        txtOtpDue = findViewById(R.id.txtOtpDue);
        txtPlantCode = findViewById(R.id.txtPlantCode);
        txtPlantCode.setVisibility(View.GONE);
        txtState = findViewById(R.id.txtState);
        txtConsumerCat = findViewById(R.id.txtConsumerCat);
        txtDOB = findViewById(R.id.txtDOB);
        txtInitiator = findViewById(R.id.txtInitiator);

        etPoleNumber = findViewById(R.id.etPoleNumber);
        etCustomerName = findViewById(R.id.etCustomerName);
        etFathersName = findViewById(R.id.etFathersName);
        etMobile = findViewById(R.id.etMobile);
        etEmail = findViewById(R.id.etEmail);
        etOtpCollected = findViewById(R.id.etOtpCollected);
        etSecurityDeposit = findViewById(R.id.etMonthlyAmount);
        etEnergyCharges = findViewById(R.id.etEnergyCharges);

        rvPackages = findViewById(R.id.rvPackages);
        layoutManagerPackages = new LinearLayoutManager(context);
        rvPackages.setLayoutManager(layoutManagerPackages);

        rvSchemes = findViewById(R.id.rvSchemes);
        layoutManagerSchemes = new LinearLayoutManager(context);
        rvSchemes.setLayoutManager(layoutManagerSchemes);

        rvMobile = findViewById(R.id.rvMobile);
        layoutManagerMobile = new LinearLayoutManager(context);
        rvMobile.setLayoutManager(layoutManagerMobile);

        btnReview = findViewById(R.id.btnReview);

        // A logout broadcast closes this screen, so the form is not left open behind the logout
        // flow.
        IntentFilter broadcastFilter = new IntentFilter();
        broadcastFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, broadcastFilter);


        // A second action, ACTION_FINISH, also closes the screen, so another part of the app can
        // end this form after a consumer is added.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_FINISH");
        brConsumerAdded = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(brConsumerAdded, intentFilter);

        txtPlantLabel = findViewById(R.id.txtPlantLabel);
        txtFeederLabel = findViewById(R.id.txtFeederLabel);
        viewPlant = findViewById(R.id.viewPlant);
        viewFeeder = findViewById(R.id.viewFeeder);

        // State, consumer type and initiator need no earlier choice, so their spinners are
        // populated once here from the init data.
        setStateSpinnerItems();
        setConsumerTypeSpinnerItems();
        setIniatiatorSpinner();
    }

    private void setListener() {
        // Sends nothing until isValidDetails passes. It then forwards the raw model lists, the
        // chosen ids and names, and JSON strings built from those lists.
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    Intent intent = new Intent(context, AddConsumerChargesActivity.class);
                    intent.putExtra("listScheme", listScheme);
                    intent.putExtra("listPackage", listPackage);
                    intent.putExtra("listMobile", listMobile);
                    intent.putExtra("plant_name", plant_name);
                    intent.putExtra("feeder_name", feeder_name);
                    intent.putExtra("consumer_type_name", consumer_type_name);
                    intent.putExtra("consumer_type", consumer_type_id);
                    intent.putExtra("consumer_cat_name", consumer_cat_name);
                    intent.putExtra("consumer_cat_id", consumer_cat_id);
                    intent.putExtra("strInitiator", strInitiator);
                    intent.putExtra("strInitiatorName", strInitiatorName);
                    // These three extras are rebuilt from listMobile, listPackage and listScheme
                    // at send time, so they reflect any deletions made after the items were added.
                    intent.putExtra("mobile_number", getMobileJsonArray().toString());
                    intent.putExtra("packages", getPackageJsonArray().toString());
                    intent.putExtra("schemes", getSchemeJsonArray().toString());
                    intent.putExtra("name", etCustomerName.getText().toString().trim());
                    intent.putExtra("father_name", etFathersName.getText().toString().trim());
                    intent.putExtra("email_id", etEmail.getText().toString().trim());
                    intent.putExtra("dob", strDOB);
                    intent.putExtra("feeder_id", feeder_id);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("consumer_pole", etPoleNumber.getText().toString().trim());
                    intent.putExtra("state", txtState.getText().toString().trim());
                    intent.putExtra("charge_array", charge_array);
                    // The review screen answers with request code 100. A result code of 200 makes
                    // onActivityResult finish this activity too.
                    startActivityForResult(intent, 100);
                }
            }
        });

        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });

        // Each outer row opens its spinner's dropdown via performClick. The matching TextView, not
        // the spinner, shows the chosen text.
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPlant.performClick();
            }
        });

        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerFeeder.performClick();
            }
        });

        rlConsumerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerConsumerType.performClick();
            }
        });

        rlConsumerCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerConsumerCat.performClick();
            }
        });

        rlState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerState.performClick();
            }
        });

        // Choosing a plant always empties the package and scheme lists, because packages belong to
        // a feeder and schemes to a plant.
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                String text = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(text);

                package_array =  "";
                listPackage.clear();
                // A fresh adapter is set on the cleared list instead of notifying the old one. The
                // same reset pattern appears in the state and feeder listeners.
                addPackageAdapter = new AddPackageAdapter(context, AddConsumerActivity.this, listPackage);
                rvPackages.setAdapter(addPackageAdapter);

                listScheme.clear();
                addSchemeAdapter = new AddSchemeAdapter(context, AddConsumerActivity.this, listScheme);
                rvSchemes.setAdapter(addSchemeAdapter);

                // Position 0 is the "Select Plant" placeholder. Clearing site_id here makes the
                // scheme row refuse to open and makes validation fail with "Please select plant".
                if(pos == 0){
                    String plantName = spinnerPlant.getSelectedItem().toString();

                    txtPlant.setText(plantName);
                    site_id = "";
                    plant_name = "All Plants";

                    rlFeeder.setVisibility(View.GONE);
                    txtFeederLabel.setVisibility(View.GONE);
                    viewFeeder.setVisibility(View.GONE);

                    // Resets the feeder spinner to its placeholder, whose listener then clears
                    // feeder_id, feeder_name and package_array.
                    spinnerFeeder.setSelection(0);

                    scheme_array = "";
                    charge_array = "";

                }else {

                    rlFeeder.setVisibility(View.VISIBLE);
                    txtFeederLabel.setVisibility(View.VISIBLE);
                    viewFeeder.setVisibility(View.VISIBLE);

                    String plantName = spinnerPlant.getSelectedItem().toString();

                    txtPlant.setText(plantName);

                    // Spinner positions are one ahead of listPlant because of the placeholder.
                    // Picking position 2, for example, loads the feeders of listPlant entry 1.
                    setFeederSpinnerData(listPlant.get(pos-1).getFeeder());

                    String plantCode = "Plant Code: " + listPlant.get(pos-1).getSite_code();

                    Spannable WordtoSpan = new SpannableString(plantCode);
                    WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Captures the plant's id, name, OTP charges, scheme JSON and charges JSON for
                    // later use by the scheme row, validation and the review extras.
                    site_id = listPlant.get(pos-1).getSite_id();
                    plant_name = listPlant.get(pos-1).getSite_name();
                    otp_due = listPlant.get(pos-1).getOtp_due();
                    scheme_array = listPlant.get(pos-1).getScheme();
                    charge_array = listPlant.get(pos - 1).getCharges();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Any state change clears the package, scheme and charge data, since the plants, and so
        // everything below them, depend on the state.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                scheme_array = "";
                package_array = "";
                charge_array = "";

                listPackage.clear();
                addPackageAdapter = new AddPackageAdapter(context, AddConsumerActivity.this, listPackage);
                rvPackages.setAdapter(addPackageAdapter);

                listScheme.clear();
                addSchemeAdapter = new AddSchemeAdapter(context, AddConsumerActivity.this, listScheme);
                rvSchemes.setAdapter(addSchemeAdapter);

                if (pos > 0) {
                    try {
                        rlPlant.setVisibility(View.VISIBLE);
                        txtPlantLabel.setVisibility(View.VISIBLE);
                        viewPlant.setVisibility(View.VISIBLE);

                        String stateName = spinnerState.getSelectedItem().toString();
                        txtState.setText(stateName);

                        // Rebuilds the plant spinner with only the plants whose state_id matches
                        // the chosen state. listState.get(pos - 1) skips the "Select State"
                        // placeholder.
                        setPlantData(listState.get(pos-1).getState_id());


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // On the placeholder, the plant and feeder spinners are reset and their rows
                    // hidden, so no plant from a previously chosen state stays selected.
                    spinnerPlant.setSelection(0);
                    spinnerFeeder.setSelection(0);
                    rlPlant.setVisibility(View.GONE);
                    txtPlantLabel.setVisibility(View.GONE);
                    viewPlant.setVisibility(View.GONE);

                    rlFeeder.setVisibility(View.GONE);
                    txtFeederLabel.setVisibility(View.GONE);
                    viewFeeder.setVisibility(View.GONE);

                    String stateName = spinnerState.getSelectedItem().toString();
                    txtState.setText(stateName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Changing the feeder clears the added packages and schemes. package_array is then
        // replaced by the new feeder's package list, or cleared on the placeholder.
        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                listPackage.clear();
                addPackageAdapter = new AddPackageAdapter(context, AddConsumerActivity.this, listPackage);
                rvPackages.setAdapter(addPackageAdapter);

                listScheme.clear();
                addSchemeAdapter = new AddSchemeAdapter(context, AddConsumerActivity.this, listScheme);
                rvSchemes.setAdapter(addSchemeAdapter);

                if (pos > 0) {
                    String text = spinnerFeeder.getSelectedItem().toString();
                    txtFeeder.setText(text);

                    // listFeeder is indexed with pos - 1 but listFeederName with pos, because only
                    // the name list carries the placeholder. For pos 2, both refer to the second
                    // feeder.
                    feeder_id = listFeeder.get(pos-1).getMeter_id();
                    feeder_name = listFeederName.get(pos);
                    package_array = listFeeder.get(pos-1).getPackages();

                } else {
                    String text = spinnerFeeder.getSelectedItem().toString();
                    txtFeeder.setText(text);

                    feeder_id = "";
                    feeder_name = "";
                    package_array = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Choosing a type stores its id and name, then rebuilds the category spinner from that
        // type's customer_category JSON. Going back to the placeholder leaves the previous id,
        // name and category list in place.
        spinnerConsumerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                if (pos > 0) {
                    String text = spinnerConsumerType.getSelectedItem().toString();
                    txtConsumerType.setText(text);

                    consumer_type_id = listConsumerType.get(pos-1).getConsumer_id();
                    consumer_type_name = listConsumerType.get(pos-1).getConsumer_name();

                    // The category list is reset on every new type, so the category spinner goes
                    // back to its own placeholder position.
                    setConsumerCategorySpinnerItems(listConsumerType.get(pos-1).getCustomer_category());

                } else {
                    String text = spinnerConsumerType.getSelectedItem().toString();
                    txtConsumerType.setText(text);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Category entries are read with pos - 1 for the same placeholder reason. The placeholder
        // branch only updates the label and keeps any earlier consumer_cat_id.
        spinnerConsumerCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                if (pos > 0) {
                    String text = spinnerConsumerCat.getSelectedItem().toString();
                    txtConsumerCat.setText(text);

                    consumer_cat_id = listConsumerCatData.get(pos-1).getConsumer_id();
                    consumer_cat_name = listConsumerCatData.get(pos-1).getConsumer_name();

                } else {
                    String text = spinnerConsumerCat.getSelectedItem().toString();
                    txtConsumerCat.setText(text);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlInitiator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerInitiator.performClick();
            }
        });

        // There is no placeholder here, so the first agent is selected by default and strInitiator
        // is filled as soon as the spinner reports a selection.
        spinnerInitiator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                String text = spinnerInitiator.getSelectedItem().toString();
                txtInitiator.setText(text);

                strInitiator = listAgent.get(pos).getCollection_agent_id();
                strInitiatorName = listAgent.get(pos).getAgent_name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The package screen opens only when the selected feeder has packages. An empty string
        // means no feeder is chosen, and "[]" means the feeder has none.
        rlPackages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!package_array.equalsIgnoreCase("") && !package_array.equalsIgnoreCase("[]")) {
                    Intent intent = new Intent(context, AddPackageActivity.class);
                    intent.putExtra("package_array", package_array);
                    // Sends the comma-joined ids of packages already added, for example "4,9",
                    // along with the feeder's package JSON. Request code 101 expects result code
                    // 201.
                    intent.putExtra("addedPackageId", getAddedPackageId());
                    startActivityForResult(intent, 101);
                } else {
                    Toast.makeText(context, "No Package available for this feeder", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The scheme screen needs a plant, checked through a non-empty site_id. It uses request
        // code 102, and result code 202 adds one scheme.
        rlSchemes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!site_id.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, AssignProductActivity.class);
                    intent.putExtra("site_id", site_id);
                    startActivityForResult(intent, 102);
                } else {
                    Toast.makeText(context, "Please select site", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Passes the numbers already added. Request code 103 with result code 203 adds one number
        // through setMobileAdapter.
        rlMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddMobileActivity.class);
                intent.putExtra("addedNo", listMobile);
                startActivityForResult(intent, 103);
            }
        });
    }

    /**
     * Hides the title and turns the toolbar's up arrow into a plain finish of this activity.
     */
    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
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
     * Unregisters both receivers registered in init, so neither stays registered after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(brConsumerAdded);
    }

    /**
     * Opens a date picker on the 1st of the current month. The limit below is 24 × 60 × 60 × 1000
     * = 86,400,000 ms before now. The chosen date is stored as yyyy-MM-dd in strDOB and shown
     * through AppUtils.getDateStringAppLocal.
     */
    private void showDatePickerDialog() {
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday) {
                // Writes the picked day into the same Calendar used for the initial month, and the
                // formatter then reads it back as a Date.
                calendar.set(Calendar.YEAR, selectedyear);
                calendar.set(Calendar.MONTH, selectedmonth);
                calendar.set(Calendar.DAY_OF_MONTH, selectedday);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                strDOB = sdf.format(calendar.getTime());
                txtDOB.setText(AppUtils.getDateStringAppLocal(sdf.format(calendar.getTime())));
            }

        }, yy, mm, 1);

        // Date of birth can be at most yesterday
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        datePicker.show();
    }

    /**
     * Returns "true" if at least one entry in listMobile is marked primary, and "false" otherwise,
     * including for an empty list. The result is a string because isValidDetails compares strings.
     */
    private String isPrimary() {
        String isPrimary = "false";
        if (listMobile.size() > 0) {
            for (int i = 0; i < listMobile.size(); i++) {
                if (listMobile.get(i).getPrimary().equalsIgnoreCase("true")) {
                    isPrimary = "true";
                }
            }
        }
        return isPrimary;
    }

    // set plant spinner items as per state
    private void setPlantData(String stateId) {
        // Rebuilds the plant lists from the cached init JSON's site array. On any parsing error
        // the exception is printed and the spinner keeps its previous adapter.
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject response = new JSONObject(AppUtils.getAppInitData(context));

            JSONArray data = response.getJSONArray("site");
            listPlantName.add("Select Plant");

            for (int i = 0; i < data.length(); i++) {
                JSONObject pObj = data.getJSONObject(i);
                // Only sites whose state_id equals the chosen state are kept, so listPlant entry i
                // matches spinner position i + 1 after the "Select Plant" placeholder.
                if (pObj.getString("state_id").equalsIgnoreCase(stateId)) {
                    ModelPlant modelPlant = new ModelPlant();

                    modelPlant.setSite_id(pObj.getString("site_id"));
                    modelPlant.setSite_name(pObj.getString("site_name"));
                    modelPlant.setSite_code(pObj.getString("site_code"));
                    modelPlant.setOtp_due(pObj.getString("otp_charges"));
                    modelPlant.setCharges(pObj.getString("charges"));
                    // The scheme and feeder arrays are kept as JSON strings on the model. The
                    // feeder string is parsed later by setFeederSpinnerData when this plant is
                    // picked.
                    modelPlant.setScheme(pObj.getJSONArray("scheme").toString());
                    modelPlant.setFeeder(pObj.getJSONArray("feeder").toString());

                    listPlant.add(modelPlant);

                    listPlantId.add(pObj.getString("site_id"));
                    listPlantName.add(pObj.getString("site_name"));
                }
            }

            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // set feeder spinner items
    private void setFeederSpinnerData(String feeder){
        // Parses the feeder JSON array stored on the chosen plant into listFeeder, with a parallel
        // name list that starts with a placeholder. The packages array is kept as a string and
        // becomes package_array when the feeder is selected.
        try {
            listFeeder = new ArrayList<>();
            listFeederName = new ArrayList<>();
            listFeederId = new ArrayList<>();
            JSONArray response = new JSONArray(feeder);

            // The placeholder at index 0 is why the feeder listener treats pos 0 as "no feeder"
            // and uses pos - 1 for listFeeder.
            listFeederName.add("Select Feeder");

            for (int i = 0; i < response.length(); i++) {
                JSONObject data = response.getJSONObject(i);
                ModelFeeder modelFeeder = new ModelFeeder();
                modelFeeder.setMeter_id(data.getString("feeder_id"));
                modelFeeder.setMeter_name(data.getString("meter_name"));
                modelFeeder.setMeter_keyword(data.getString("meter_keyword"));
                modelFeeder.setDescription(data.getString("description"));
                modelFeeder.setStart_time(data.getString("start_time"));
                modelFeeder.setEnd_time(data.getString("end_time"));
                modelFeeder.setIs_24_hr(data.getString("is_24_hr"));
                modelFeeder.setPackages(data.getJSONArray("packages").toString());

                listFeeder.add(modelFeeder);
                listFeederName.add(data.getString("meter_name"));
                listFeederId.add(data.getString("feeder_id"));
            }

            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listFeederName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFeeder.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the state array from the cached init JSON. listState carries no placeholder while
     * listStateName does, which is why the state listener subtracts one.
     */
    private void setStateSpinnerItems() {
        try {
            listState = new ArrayList<>();
            listStateName = new ArrayList<>();
            JSONObject response = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray stateArray = response.getJSONArray("state");
            listStateName.add("Select State");

            for (int i = 0; i < stateArray.length(); i++) {
                JSONObject data = stateArray.getJSONObject(i);
                ModelState modelState = new ModelState();
                modelState.setState_id(data.getString("state_id"));
                modelState.setState_name(data.getString("state_name"));

                listState.add(modelState);
                listStateName.add(data.getString("state_name"));
            }

            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listStateName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerState.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the consumer type spinner from the customer_type array. Each entry's
     * customer_category string is kept for the category spinner, and its placeholder reads "Select
     * Consumer Category", matching the validation message for this spinner.
     */
    private void setConsumerTypeSpinnerItems() {
        try {
            listConsumerTypeName = new ArrayList<>();
            listConsumerType = new ArrayList<>();
            listConsumerTypeId = new ArrayList<>();
            JSONObject response = new JSONObject(AppUtils.getAppInitData(context));

            JSONArray data = response.getJSONArray("customer_type");
            listConsumerTypeName.add("Select Consumer Category");

            for (int i = 0; i < data.length(); i++) {
                JSONObject consumerObj = data.getJSONObject(i);
                ModelConsumerType modelConsumerType = new ModelConsumerType();
                modelConsumerType.setConsumer_id(consumerObj.getString("consumer_type_id"));
                modelConsumerType.setConsumer_name(consumerObj.getString("consumer_type_name"));
                modelConsumerType.setConsumer_code(consumerObj.getString("consumer_type_code"));
                modelConsumerType.setCustomer_category(consumerObj.getString("customer_category"));

                listConsumerTypeId.add(consumerObj.getString("consumer_type_id"));

                listConsumerType.add(modelConsumerType);
                listConsumerTypeName.add(consumerObj.getString("consumer_type_name"));
            }
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listConsumerTypeName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumerType.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the category spinner from the JSON array string of the chosen type. Entries use the
     * same consumer_type_* keys and model class as the types, and the placeholder reads "Select
     * Consumer Type".
     */
    private void setConsumerCategorySpinnerItems(String array) {
        try {
            listConsumerCatName = new ArrayList<>();
            listConsumerCatData = new ArrayList<>();

            JSONArray data = new JSONArray(array);

            listConsumerCatName.add("Select Consumer Type");

            for (int i = 0; i < data.length(); i++) {
                JSONObject consumerCatObj = data.getJSONObject(i);
                ModelConsumerType modelConsumerCat = new ModelConsumerType();
                modelConsumerCat.setConsumer_id(consumerCatObj.getString("consumer_type_id"));
                modelConsumerCat.setConsumer_name(consumerCatObj.getString("consumer_type_name"));
                modelConsumerCat.setConsumer_code(consumerCatObj.getString("consumer_type_code"));

                listConsumerCatName.add(consumerCatObj.getString("consumer_type_name"));
                listConsumerCatData.add(modelConsumerCat);
            }
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listConsumerCatName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumerCat.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both agent lists are cleared before refilling, so calling this again does not duplicate
     * entries. The adapter gets no placeholder, so the first agent is selected by default.
     */
    private void setIniatiatorSpinner() {
        try {
            JSONObject response = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = response.getJSONArray("agents_array");
            listAgent.clear();
            listAgentName.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ModelAgent modelAgent = new ModelAgent();
                modelAgent.setAgent_name(jsonObject.getString("agent_name"));
                modelAgent.setCollection_agent_id(jsonObject.getString("collection_agent_id"));

                listAgentName.add(jsonObject.getString("agent_name"));
                listAgent.add(modelAgent);

            }
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.row_spinner, listAgentName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInitiator.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the form in a fixed order and shows exactly one toast, for the first rule that fails.
     * It returns true only when every rule passes.
     */
    private boolean isValidDetails() {
        boolean valid = false;

        String isPrimary = isPrimary();

        String pole_number = etPoleNumber.getText().toString().trim();
        String cust_name = etCustomerName.getText().toString().trim();
        String father_name = etFathersName.getText().toString().trim();
        String cust_email = etEmail.getText().toString().trim();
        // These locals hide the fields of the same name. They hold the JSON of the lists actually
        // added, not the feeder's or plant's available packages and schemes.
        String package_array = getPackageJsonArray().toString();
        String scheme_array = getSchemeJsonArray().toString();
        String mobile_array = getMobileJsonArray().toString();

        // The combined condition repeats every branch of the chain below, so a failure always
        // matches one branch. Pole number "000" is rejected, email must pass
        // AppUtils.isEmailValid, at least one mobile must be primary, and a package, a scheme or
        // both must be present.
        if (spinnerState.getSelectedItemPosition() < 1 || site_id.equalsIgnoreCase("") || spinnerFeeder.getSelectedItemPosition() < 1 ||
                spinnerConsumerType.getSelectedItemPosition() < 1 || spinnerConsumerCat.getSelectedItemPosition() < 1 ||
                pole_number.equalsIgnoreCase("") || pole_number.equalsIgnoreCase("000") ||
                cust_name.equalsIgnoreCase("") || father_name.equalsIgnoreCase("") || cust_email.equalsIgnoreCase("") ||
                !AppUtils.isEmailValid(cust_email) || strDOB.equalsIgnoreCase("") || mobile_array.equalsIgnoreCase("[]") ||
                isPrimary.equalsIgnoreCase("false") ||
                (package_array.equalsIgnoreCase("[]") && scheme_array.equalsIgnoreCase("[]"))) {

            if (spinnerState.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select state", Toast.LENGTH_LONG).show();
            } else if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            } else if (spinnerFeeder.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select feeder", Toast.LENGTH_LONG).show();
            } else if (spinnerConsumerType.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select consumer category", Toast.LENGTH_LONG).show();
            } else if (spinnerConsumerCat.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select consumer type", Toast.LENGTH_LONG).show();
            } else if (pole_number.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter pole no.", Toast.LENGTH_LONG).show();
            } else if (pole_number.equalsIgnoreCase("000")) {
                Toast.makeText(context, "Pole No cannot be 000", Toast.LENGTH_LONG).show();
            } else if (cust_name.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter customer name", Toast.LENGTH_LONG).show();
            } else if (father_name.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter father's name", Toast.LENGTH_LONG).show();
            } else if (cust_email.equalsIgnoreCase("") || !AppUtils.isEmailValid(cust_email)) {
                Toast.makeText(context, "Please enter valid email id", Toast.LENGTH_LONG).show();
            } else if (strDOB.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select date of birth", Toast.LENGTH_LONG).show();
            } else if (mobile_array.equalsIgnoreCase("[]")) {
                Toast.makeText(context, "Please add mobile", Toast.LENGTH_LONG).show();
            } else if (isPrimary.equalsIgnoreCase("false")) {
                Toast.makeText(context, "Please add a primary mobile no", Toast.LENGTH_SHORT).show();
            } else if (package_array.equalsIgnoreCase("[]") && scheme_array.equalsIgnoreCase("[]")) {
                Toast.makeText(context, "Please add package or scheme ", Toast.LENGTH_LONG).show();
            }

        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Every from code 1, 2 or 3 opens the same confirmation dialog, and any other code is ignored.
     * The code tells the dialog which list to delete from.
     */
    @Override
    public void onItemClickListener(int pos, int from) {
        if (from == 1) {
            showDeleteBoxForDeletingPackageScheme(pos, from);
        } else if (from == 2) {
            showDeleteBoxForDeletingPackageScheme(pos, from);
        } else if (from == 3) {
            showDeleteBoxForDeletingPackageScheme(pos, from);
        }
    }

    // show delete box
    private void showDeleteBoxForDeletingPackageScheme(final int pos, final int from) {
        // On YES, the item at pos is removed from the list picked by from (1 packages, 2 schemes,
        // 3 mobiles) and that list's adapter is notified. An exception from the removal is printed
        // instead of being thrown.
        AlertDialog.Builder builder = new AlertDialog.Builder(AddConsumerActivity.this);
        builder.setTitle("Delete ?");
        builder.setMessage("Are you sure you want to delete ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    if (from == 1) {
                        listPackage.remove(pos);
                        addPackageAdapter.notifyDataSetChanged();
                    } else if (from == 2) {
                        listScheme.remove(pos);
                        addSchemeAdapter.notifyDataSetChanged();
                    } else if (from == 3) {
                        listMobile.remove(pos);
                        addMobileAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // NO only dismisses the dialog and leaves the lists unchanged.
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Each child screen is matched by its request code together with its own success result code.
     * Any other pair, such as a cancelled child, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 201) {
            if (data != null) {
                String packageData = data.getStringExtra("packageData");
                setPackageAdapter(packageData);
            }
        } else if (requestCode == 102 && resultCode == 202) {
            if (data != null) {
                String schemeData = data.getStringExtra("schemeData");
                // The extra is read a second time for logging. The string actually used is
                // schemeData from the line above.
                Log.e("scheme data", data.getStringExtra("schemeData"));
                setSchemeAdapter(schemeData, data);
            }
        } else if (requestCode == 103 && resultCode == 203) {
            if (data != null) {
                String mobileData = data.getStringExtra("mobileData");
                setMobileAdapter(mobileData);
            }
        } else if (requestCode == 100 && resultCode == 200) {
            // The review screen returning 200 means it completed, so this form closes as well.
            finish();
        }
    }

    /**
     * Turns one package JSON object from AddPackageActivity into a model and appends it to
     * listPackage. A missing key throws, and then nothing is added.
     */
    private void setPackageAdapter(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            ModelAddCustomerPackage modelAddCustomerPackage = new ModelAddCustomerPackage();
            modelAddCustomerPackage.setPackage_id(jsonObject.getString("packageId"));
            modelAddCustomerPackage.setPackage_name(jsonObject.getString("packageName"));
            modelAddCustomerPackage.setMeter_reading(jsonObject.getString("meterReading"));
            modelAddCustomerPackage.setMeter_no(jsonObject.getString("meterNumber"));
            modelAddCustomerPackage.setMax_wattage_allowed(jsonObject.getString("maxWattageAllowed"));
            modelAddCustomerPackage.setMin_amount(jsonObject.getString("minamount"));
            modelAddCustomerPackage.setRate_after_free_units(jsonObject.getString("rateAfterFreeUnits"));
            modelAddCustomerPackage.setFreeUnits(jsonObject.getString("freeUnits"));
            modelAddCustomerPackage.setIsPostpaid(jsonObject.getString("isPostpaid"));
            // Items added here show a delete control, which reports back through
            // onItemClickListener with from 1.
            modelAddCustomerPackage.setDeleteVisible(true);
            listPackage.add(modelAddCustomerPackage);
            addPackageAdapter = new AddPackageAdapter(context, this, listPackage);
            rvPackages.setAdapter(addPackageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one scheme JSON object into a model and appends it to listScheme. getString throws for
     * any missing key, and then the scheme is dropped and the error printed.
     */
    private void setSchemeAdapter(String data, Intent intent) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            Log.e("schemeObject", "*****" + jsonObject);
            ModelSchemeAddScheme modelAddScheme = new ModelSchemeAddScheme();
            modelAddScheme.setScheme_id(jsonObject.getString("scheme_id"));
            modelAddScheme.setScheme_name(jsonObject.getString("scheme_name"));
            modelAddScheme.setDown_payment(jsonObject.getString("down_payment"));
            modelAddScheme.setEmi_amt(jsonObject.getString("emi_amt"));
            modelAddScheme.setEmi_duration(jsonObject.getString("emi_duration"));
            modelAddScheme.setDiscount_amt(jsonObject.getString("discount_amt"));
            modelAddScheme.setValidity(jsonObject.getString("duration"));
            modelAddScheme.setAdvance_payment_for_month(jsonObject.getString("advance_payment_for_month"));
            modelAddScheme.setDiscount_for_month(jsonObject.getString("discount_for_month"));
            modelAddScheme.setFlat_discount(jsonObject.getString("flat_discount"));
            modelAddScheme.setPercentage_discount(jsonObject.getString("percentage_discount"));
            modelAddScheme.setEquipment(jsonObject.getString("equipment"));

            modelAddScheme.setDeleteVisible(true);
            // The whole JSON object is also kept as a string on the model, in addition to the
            // individual fields copied above.
            modelAddScheme.setData(jsonObject.toString());
            modelAddScheme.setProduct_name(jsonObject.getString("product_name"));
            modelAddScheme.setBrand_name(jsonObject.getString("brand_name"));
            modelAddScheme.setModel_name(jsonObject.getString("model_name"));
            modelAddScheme.setModel_id(jsonObject.getString("model_id"));
            modelAddScheme.setQty(jsonObject.getString("quantity"));
            modelAddScheme.setS_no(jsonObject.getString("serial_no"));
            modelAddScheme.setSerial_no_id(jsonObject.getString("serial_no_id"));

            // The initiator id stored here is later sent as initiative_by by getSchemeJsonArray.
            modelAddScheme.setSchemeInitiator(jsonObject.getString("strSchemeInitiator"));
            modelAddScheme.setSchemeInitiatorId(jsonObject.getString("strSchemeInitiatorId"));

            listScheme.add(modelAddScheme);
            addSchemeAdapter = new AddSchemeAdapter(context, this, listScheme);
            rvSchemes.setAdapter(addSchemeAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one number from AddMobileActivity, converting is_primary "1" to "true" and "0" to
     * "false". A newly added primary number then takes the primary mark from all the others.
     */
    private void setMobileAdapter(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            ModelAddMobile modelAddMobile = new ModelAddMobile();
            modelAddMobile.setMobile(jsonObject.getString("mobile_number"));
            if (jsonObject.getString("is_primary").equalsIgnoreCase("1")) {
                modelAddMobile.setPrimary("true");
            } else if (jsonObject.getString("is_primary").equalsIgnoreCase("0")) {
                modelAddMobile.setPrimary("false");
            }
            listMobile.add(modelAddMobile);
            addMobileAdapter = new AddMobileAdapter(context, this, listMobile);
            rvMobile.setAdapter(addMobileAdapter);

            // A newly added primary number makes all other numbers non-primary
            int pos = -3;
            // pos starts at -3, which matches no index, but the loop below runs only for a primary
            // number, after pos has been set from listMobile.indexOf.
            if (modelAddMobile.getPrimary().equalsIgnoreCase("true")) {
                pos = listMobile.indexOf(modelAddMobile);
            }
            // For example, with numbers A(primary) and B, adding C as primary leaves A and B as
            // "false" and C as "true".
            if (modelAddMobile.getPrimary().equalsIgnoreCase("true")) {
                for (int i = 0; i < listMobile.size(); i++) {
                    if (i == pos) {
                        listMobile.get(i).setPrimary("true");
                    } else {
                        listMobile.get(i).setPrimary("false");
                    }
                }
            }
            Log.e("listMobile", "****" + listMobile.toString());
            // Needed because primary flags on existing rows may have changed after the adapter was
            // created.
            addMobileAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes listMobile as objects with mobile_number and is_primary ("1" or "0"). An entry
     * whose flag is neither "true" nor "false" gets no is_primary key.
     */
    private JSONArray getMobileJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < listMobile.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mobile_number", listMobile.get(i).getMobile());
                if (listMobile.get(i).getPrimary().equalsIgnoreCase("true")) {
                    jsonObject.put("is_primary", "1");
                } else if (listMobile.get(i).getPrimary().equalsIgnoreCase("false")) {
                    jsonObject.put("is_primary", "0");
                }
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Keeps only package_id, meter_no and meter_reading from each added package. An empty list
     * produces "[]", the value isValidDetails checks for.
     */
    private JSONArray getPackageJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < listPackage.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("package_id", listPackage.get(i).getPackage_id());
                jsonObject.put("meter_no", listPackage.get(i).getMeter_no());
                jsonObject.put("meter_reading", listPackage.get(i).getMeter_reading());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Keeps only the ids and quantity needed to save each scheme. The serial id goes out under
     * s_no, and the scheme initiator id under initiative_by.
     */
    private JSONArray getSchemeJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < listScheme.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("scheme_id", listScheme.get(i).getScheme_id());
                jsonObject.put("model_id", listScheme.get(i).getModel_id());
                jsonObject.put("quantity", listScheme.get(i).getQty());
                jsonObject.put("s_no", listScheme.get(i).getSerial_no_id());
                jsonObject.put("initiative_by", listScheme.get(i).getSchemeInitiatorId());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Joins the ids of the added packages with commas, for example "4,9". It returns "" when none
     * have been added.
     */
    private String getAddedPackageId() {
        ArrayList<String> listPackageId = new ArrayList<>(listPackage.size());

        for (int i = 0; i < listPackage.size(); i++) {
            listPackageId.add(listPackage.get(i).getPackage_id());
        }
        return TextUtils.join(",", listPackageId);
    }

}
