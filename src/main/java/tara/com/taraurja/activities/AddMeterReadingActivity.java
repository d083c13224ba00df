/*
 * Records a new meter reading for one consumer's package, then hands it off to a review screen.
 * Plants come from the stored app init JSON and fill the plant spinner. Picking a plant sets
 * site_id and clears any chosen consumer. The consumer row opens SelectConsumerActivity (request
 * 200), and its 205 result fills the consumer fields and rebuilds the package spinner. Picking a
 * package loads the meter details and old_reading, and the review button validates everything
 * before starting ReviewAddMeterReadingActivity (request 300). A 400 result from review, or a
 * "com.package.ACTION_LOGOUT" broadcast registered in init and unregistered in onDestroy, finishes
 * the screen.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.models.ModelConsumerType;
import tara.com.taraurja.models.ModelPackage;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;

public class AddMeterReadingActivity extends AppCompatActivity {

    Button btnReview;
    Toolbar toolbar;
    RelativeLayout rlPlants;
    RelativeLayout rlPackage;
    RelativeLayout rlSelectCustomer;
    LinearLayout llMeterInfo;
    TextView txtPlants;
    TextView txtPackage;
    TextView txtConnectionId;
    TextView txtConsumerName;
    TextView txtLastUpdateDate;
    TextView txtOldreading;
    TextView txtMeterNo;
    TextView txtPackageLabel;
    TextView txtConnectionIdLabel;
    View viewConnectionId;

    EditText etNewReading;
    Spinner spinnerPlants;
    Spinner spinnerPackage;
    Spinner spinnerConsumer;

    Context context;
    /**
     * Kept after setPlantSpinnerItems so the plant listener can tell whether a "Select Plant"
     * placeholder sits at position 0; the placeholder exists only when this array has more than
     * one entry.
     */
    JSONArray siteArray;
    ArrayList<String> listPlantId;
    ArrayList<String> listPlantName;
    /**
     * Holds one ModelPlant per site entry, in JSON order; spinner positions equal these indices
     * with one site and are one higher when the placeholder is present.
     */
    ArrayList<ModelPlant> listPlant;
    /**
     * Created once and cleared on each package rebuild, while listPackage is replaced with a new
     * list; listPackage index equals spinner position minus one because position 0 is always
     * "Select Package".
     */
    ArrayList<String> listPackageName=new ArrayList<>();
    ArrayList<ModelPackage> listPackage;
    ArrayList<ModelConsumerType> listConsumerType;

    BroadcastReceiver broadcastReceiver;

    /**
     * An empty value means no plant is chosen; it blocks the consumer picker and fails the first
     * check in isValidDetails.
     */
    String site_id="";
    String prev_reading;
    /**
     * Lower bound for the new reading in isValidDetails; set from the chosen package's
     * meter_reading and reset to 0 when the package placeholder is selected.
     */
    Float old_reading=0.0f;
    /**
     * An empty value means no consumer is chosen; every plant selection clears it, and only a 205
     * result or the consumer spinner sets it.
     */
    String consumer_id="";
    String consumer_name;
    String package_id="";
    String updated_date = "";
    String meter_no = "";
    String strConnectionId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meter_reading);
        context = this;
        // init must run first, because setToolbar needs the bound toolbar and setListener attaches
        // listeners to views and spinners that init binds and fills.
        init();
        setToolbar();
        setListener();

    }



    private void init() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        btnReview = (Button) findViewById(R.id.btnReview);
        rlPlants = (RelativeLayout) findViewById(R.id.rlPlants);
        rlPackage = (RelativeLayout) findViewById(R.id.rlPackage);
        rlSelectCustomer = (RelativeLayout) findViewById(R.id.rlSelectCustomer);
        llMeterInfo = (LinearLayout) findViewById(R.id.llMeterInfo);
        spinnerPlants = (Spinner) findViewById(R.id.spinnerPlants);
        spinnerPackage = (Spinner) findViewById(R.id.spinnerPackage);
        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);
        txtPlants = (TextView) findViewById(R.id.txtPlants);
        txtPackage = (TextView) findViewById(R.id.txtPackage);
        txtConnectionId = (TextView) findViewById(R.id.txtConnectionId);
        txtLastUpdateDate = (TextView) findViewById(R.id.txtLastUpdateDate);
        txtLastUpdateDate.setVisibility(View.GONE);
        txtOldreading = (TextView) findViewById(R.id.txtOldreading);
        txtOldreading.setVisibility(View.GONE);
        txtMeterNo = (TextView) findViewById(R.id.txtMeterNo);
        txtMeterNo.setVisibility(View.GONE);
        etNewReading = (EditText) findViewById(R.id.etNewReading);

        etNewReading.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8,2)});

        txtConnectionIdLabel = (TextView) findViewById(R.id.txtConnectionIdLabel);
        viewConnectionId = (View) findViewById(R.id.viewConnectionId);
        txtPackageLabel = (TextView) findViewById(R.id.txtPackageLabel);

        // Any broadcast carrying this action finishes the screen, so a logout closes it even while
        // it sits in the back stack.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);
        setPlantSpinnerItems();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // A parse failure or a missing "site" key drops into the catch, which only logs, so
            // the plant spinner is left without an adapter.
            JSONObject jObj = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jObj.getJSONArray("site");
            // With one site, no placeholder is added, so the spinner's only item is that site and
            // its selection counts at once; with three sites the names become ["Select Plant", A,
            // B, C].
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject jsonObject = siteArray.getJSONObject(i);
                ModelPlant plant = new ModelPlant();
                plant.setSite_id(jsonObject.getString("site_id"));
                plant.setSite_name(jsonObject.getString("site_name"));
                plant.setSite_code(jsonObject.getString("site_code"));
                listPlant.add(plant);
                listPlantId.add(jsonObject.getString("site_id"));
                listPlantName.add(jsonObject.getString("site_name"));
            }
            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(dataAdapter1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the package spinner from a JSON array string for the current consumer; a parse
     * error or missing key is only logged, which can leave the lists partly filled and the
     * previous adapter in place.
     */
    private void setPackageSpinnerData(String packageArray) {
        listPackage = new ArrayList<>();
        listPackageName.clear();
        listPackageName.add("Select Package");
        try {
            JSONArray jsonArray = new JSONArray(packageArray);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Packages whose is_postpaid is exactly "0" (case-insensitive compare) are
                // skipped, and listPackage and listPackageName grow together, so spinner position
                // i always maps to listPackage.get(i - 1).
                if(!jsonObject.getString("is_postpaid").equalsIgnoreCase("0")) {
                    ModelPackage modelPackage = new ModelPackage();
                    modelPackage.setPackage_id(jsonObject.getString("package_id"));
                    modelPackage.setIs_postpaid(jsonObject.getString("is_postpaid"));
                    modelPackage.setPackage_name(jsonObject.getString("package_name"));
                    modelPackage.setMeter_reading(jsonObject.getString("meter_reading"));
                    modelPackage.setMeter_no(jsonObject.getString("meter_no"));
                    modelPackage.setUpdated_date(jsonObject.getString("updated_date"));
                    listPackageName.add(jsonObject.getString("package_name"));
                    listPackage.add(modelPackage);
                }
            }
            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.row_spinner, listPackageName);
            dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPackage.setAdapter(dataAdapter1);

            // A size above 1 means at least one package passed the filter besides the placeholder;
            // otherwise the package row stays hidden and a toast explains why.
            if (listPackageName.size() > 1) {
                rlPackage.setVisibility(View.VISIBLE);
                txtPackageLabel.setVisibility(View.VISIBLE);
            } else {
                rlPackage.setVisibility(View.GONE);
                txtPackageLabel.setVisibility(View.GONE);
                Toast.makeText(context, "No Package available for this Connection ID", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The consumer list is tied to a site, so a plant must be picked before the picker
                // can open.
                if(!site_id.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("fromActivity", "meter");
                    // Request code 200 pairs with result code 205 in onActivityResult, which fills
                    // the consumer and package fields.
                    startActivityForResult(intent, 200);
                }
                else
                {
                    Toast.makeText(context, "Please select site name", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValidDetails shows its own toast on failure, so nothing else happens here when
                // it returns false.
                if(isValidDetails()) {
                    Intent intent = new Intent(context, ReviewAddMeterReadingActivity.class);
                    intent.putExtra("consumer_id", consumer_id);
                    intent.putExtra("package_id", package_id);
                    intent.putExtra("new_reading", etNewReading.getText().toString().trim());
                    intent.putExtra("plant_name",txtPlants.getText().toString().trim());
                    intent.putExtra("connection_id", strConnectionId);
                    intent.putExtra("package_name",txtPackage.getText().toString());
                    intent.putExtra("last_updated_date",updated_date);
                    intent.putExtra("meter_no",meter_no);
                    intent.putExtra("prev_reading",prev_reading);
                    intent.putExtra("consumer_name",consumer_name);
                    // Request code 300 pairs with result code 400 in onActivityResult, which
                    // closes this screen too.
                    startActivityForResult(intent,300);
                }
            }
        });
        rlPlants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row forwards taps so its whole area opens the spinner's dropdown.
                spinnerPlants.performClick();
            }
        });
        rlPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPackage.performClick();
            }
        });
        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner usually reports an initial selection at position 0 when it is laid out,
                // so this runs once when the screen opens as well as on user picks.
                String Selectedplant = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(Selectedplant);
                txtPackageLabel.setVisibility(View.GONE);
                rlPackage.setVisibility(View.GONE);
                llMeterInfo.setVisibility(View.GONE);
                // Without a placeholder, position i indexes listPlant directly; each branch clears
                // the consumer fields so a consumer picked under another plant cannot reach
                // review.
                if (siteArray.length() < 2) {
                    txtConnectionIdLabel.setVisibility(View.VISIBLE);
                    site_id = listPlant.get(i).getSite_id();
                    rlSelectCustomer.setVisibility(View.VISIBLE);
                    consumer_id = "";
                    strConnectionId = "";
                    consumer_name = "";
                    txtConsumerName.setText("Select Consumer");
                    txtConnectionId.setText("Connection Id:");
                }
                else if(i>0) {
                    // position 0 is the "Select Plant" placeholder
                    txtConnectionIdLabel.setVisibility(View.VISIBLE);
                    // With the placeholder, position 2 maps to listPlant index 1.
                    site_id = listPlant.get(i-1).getSite_id();
                    rlSelectCustomer.setVisibility(View.VISIBLE);
                    consumer_id = "";
                    strConnectionId  = "";
                    consumer_name = "";
                    txtConsumerName.setText("Select Consumer");
                    txtConnectionId.setText("Connection Id:");
                }
                else
                {
                    // On the placeholder the consumer row is hidden, so no consumer can be picked
                    // until a real plant is chosen.
                    txtConnectionIdLabel.setVisibility(View.GONE);
                    viewConnectionId.setVisibility(View.GONE);
                    rlSelectCustomer.setVisibility(View.GONE);
                    consumer_id = "";
                    strConnectionId  = "";
                    consumer_name = "";
                    txtConsumerName.setText("Select Consumer");
                    txtConnectionId.setText("Connection Id:");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // spinnerConsumer is not bound in init(), so only attach when present
        if (spinnerConsumer != null) {
            spinnerConsumer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String selectedconsumerName = spinnerConsumer.getSelectedItem().toString();
                    // Consumer positions index listConsumerType directly, since no placeholder is
                    // added for consumers.
                    setPackageSpinnerData(listConsumerType.get(i).getPackages());
                    consumer_id = listConsumerType.get(i).getConsumer_id();
                    consumer_name = listConsumerType.get(i).getConsumer_name();
                    txtConnectionId.setText("Connection Id : "+listConsumerType.get(i).getConsumer_connection_id());
                    txtConnectionId.setVisibility(View.VISIBLE);
                    strConnectionId  = listConsumerType.get(i).getConsumer_connection_id();
                    txtOldreading.setVisibility(View.GONE);
                    txtLastUpdateDate.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Select Package" placeholder, so only positions above it carry
                // a real package.
                if (i > 0) {
                    String selectedpackageName = spinnerPackage.getSelectedItem().toString();
                    txtPackage.setText(selectedpackageName);
                    llMeterInfo.setVisibility(View.VISIBLE);
                    txtOldreading.setVisibility(View.VISIBLE);
                    txtLastUpdateDate.setVisibility(View.VISIBLE);
                    txtMeterNo.setVisibility(View.VISIBLE);
                    // Example: at spinner position 2, these lines show the meter number, previous
                    // reading and last updated date of listPackage.get(1).
                    txtMeterNo.setText("Meter Number: " + listPackage.get((i - 1)).getMeter_no());
                    txtOldreading.setText("Previous Reading: " + listPackage.get((i -1)).getMeter_reading());
                    txtLastUpdateDate.setText("Last Updated Date: " + listPackage.get((i - 1)).getUpdated_date());
                    // Float.parseFloat throws on null, so a null reading is skipped here. A
                    // non-numeric string is treated as a reading of 0.
                    if (listPackage.get((i -1)).getMeter_reading() != null) {
                        try {
                            old_reading = Float.parseFloat(listPackage.get((i - 1)).getMeter_reading());
                        } catch (NumberFormatException e) {
                            old_reading = 0f;
                        }
                    }
                    // These values are passed as extras to the review screen; prev_reading is sent
                    // as the raw string, not the parsed old_reading.
                    package_id = listPackage.get(i-1).getPackage_id();
                    prev_reading = listPackage.get(i-1).getMeter_reading();
                    updated_date = listPackage.get(i - 1).getUpdated_date();
                    meter_no = listPackage.get(i -1).getMeter_no();
                }
                else
                {
                    // Choosing the placeholder clears the package values, so isValidDetails fails
                    // at the package step and old_reading no longer limits the entry.
                    String selectedpackageName = spinnerPackage.getSelectedItem().toString();
                    txtPackage.setText(selectedpackageName);
                    llMeterInfo.setVisibility(View.GONE);
                    txtOldreading.setVisibility(View.GONE);
                    txtLastUpdateDate.setVisibility(View.GONE);
                    txtMeterNo.setVisibility(View.GONE);
                    old_reading = 0f;
                    package_id = "";
                    prev_reading = "";
                    updated_date = "";
                    meter_no = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    

    /**
     * Checks plant, consumer, package, empty entry and reading size in that order, and shows a
     * toast only for the first one that fails. Example: with old_reading 120.5, an entry of
     * "120.5" passes the first four checks but fails the last because 120.5 <= 120.5, while
     * "120.6" returns true.
     */
    private boolean isValidDetails() {
        float new_reading = 0.0f;
        String new_reading_value = etNewReading.getText().toString().trim();
        // An empty entry is not parsed, so new_reading stays 0 and the empty-entry check reports
        // it instead.
        if (!new_reading_value.equalsIgnoreCase("")) {
            new_reading = Float.parseFloat(new_reading_value);
        }
        // The combined condition matches the else-if chain below, so whenever it is true one of
        // the toasts is shown before returning false.
        if (site_id.equalsIgnoreCase("")||consumer_id.equalsIgnoreCase("") || spinnerPackage.getSelectedItemPosition() < 1 || new_reading_value.equalsIgnoreCase("") || (new_reading <= old_reading)) {
            if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            } else if(consumer_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select consumer", Toast.LENGTH_LONG).show();
            } else if (spinnerPackage.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select package", Toast.LENGTH_LONG).show();
            } else if (new_reading_value.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter new reading", Toast.LENGTH_LONG).show();
            } else if (new_reading <= old_reading) {
                Toast.makeText(context, "New Reading should be greater than old reading", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            return true;
        }
        return false;
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The title is hidden so the toolbar shows only the up arrow, whose tap finishes the
        // screen.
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
        // Pairs with registerReceiver in init; the receiver is held for the whole life of the
        // activity.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 400 from the review screen closes this screen as well, so the user goes back past
        // both screens.
        if(requestCode == 300 && resultCode == 400)
        {
            finish();
        }
        else if(requestCode == 200 && resultCode == 205)
        {
            consumer_id = data.getStringExtra("consumer_id");
            strConnectionId = data.getStringExtra("consumer_connection_id");
            consumer_name = data.getStringExtra("consumer_name");
            txtConsumerName.setText(consumer_name);
            // The package label shows the "package_name" extra until the spinner's first selection
            // event overwrites it with the chosen spinner text.
            txtPackage.setText(data.getStringExtra("package_name"));
            setPackageSpinnerData(data.getStringExtra("packages"));
            txtConnectionId.setText("Connection Id : "+strConnectionId);
            txtConnectionId.setVisibility(View.VISIBLE);
            txtOldreading.setVisibility(View.GONE);
            txtLastUpdateDate.setVisibility(View.GONE);
            txtMeterNo.setVisibility(View.GONE);
        }
    }
}
