/*
 * Runs a form for replacing a consumer's meter. The user picks a plant, then a consumer on another
 * screen, then one of that consumer's packages. They then enter the old meter's closing reading,
 * owner, status, condition and a change reason, and get a new meter number from a verification
 * screen. Plants and change reasons come from the stored app-init JSON, while packages arrive as a
 * JSON string in the consumer screen's result. Spinner listeners and onActivityResult write shared
 * fields such as site_id, consumer_id, package_id, old_reading, is_spark_meter and the status,
 * condition and reason ids. The review button checks those fields in isValidDetails and passes
 * them to a review screen; a result of 400 from that screen closes this one.
 */
package tara.com.taraurja.activities;

import android.content.Intent;
import android.text.InputFilter;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.models.ModelPackage;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;

public class ChangeMeterNoActivity extends BaseActivity {
    Button btnReview;
    RelativeLayout rlPlants, rlPackage, rlSelectCustomer, rlAddMeterNumber, rlMeterOwner, rlMeterCondition, rlMeterStatus, rlChangeReason;
    Spinner spinnerPlants, spinnerPackage, spinnerMeterOwner, spinnerMeterCondition, spinnerMeterStatus, spinnerChangeReason;
    TextView txtConsumerName, txtPlants, txtPackage, txtConnectionId, txtLastUpdateDate,
            txtOldreading, txtMeterNo, txtMeterOwner, txtMeterCondition, txtMeterCondHeader, txtMeterStatusHeader, txtMeterStatus, txtChangeReason;
    EditText etClosingReading, etMeterReading, etMeterNumber;
    /**
     * Plant labels; with two or more sites the list starts with a "Select Plant" placeholder, so
     * it is one longer than listPlant and spinner positions are shifted by one.
     */
    ArrayList<String> listPlantName;
    ArrayList<ModelPlant> listPlant;
    /**
     * Kept so the plant listener can tell from the site count whether the spinner has a
     * placeholder row.
     */
    JSONArray siteArray;
    ArrayList<String> listPackageId;
    /**
     * Holds only the packages kept by setPackageSpinnerData, in the same order as listPackageName
     * after its placeholder, so spinner position i maps to index i - 1.
     */
    ArrayList<ModelPackage> listPackage;
    /**
     * Created once and cleared on each reload rather than replaced, so the same list object backs
     * every package adapter.
     */
    ArrayList<String> listPackageName = new ArrayList<>();
    /**
     * Status and condition labels pair by position with their id lists, whose first entry is an
     * empty id for the placeholder row.
     */
    ArrayList<String> listMeterOwner, listMeterCondition, listMeterStatus, listMeterStatusId, listMeterConditionId;
    ArrayList<String> listChangeReason, listChangeReasonId;
    /**
     * Empty until a plant is chosen; both the consumer picker and isValidDetails refuse to go on
     * while it is empty.
     */
    String site_id = "";
    TextView txtConnectionIdLabel, txtPackageLabel;
    View viewConnectionId;
    LinearLayout llNonSpark;
    LinearLayout llInventoryOption, llPreviousMeterInfo, llMeterInfo;
    /**
     * Previous reading of the chosen package as a number; zero when no package is chosen or when
     * the stored reading is blank or not numeric.
     */
    Float old_reading = 0f;
    String consumer_id = "", package_id = "", updated_date = "", meter_no = "", strConnectionId = "", consumer_name;
    String prev_reading, strMeterStatusId = "", strMeterConditionId = "", strChangeReasonId = "";
    /**
     * Set from the consumer picker's result; the value 1 hides the non-spark section and skips
     * both closing-reading checks in isValidDetails.
     */
    int is_spark_meter = 0;

    @Override
    public int getResource() {
        return R.layout.activity_change_meter_no;
    }

    @Override
    public void initializeControls() {
        // init has to run first because it binds every view that the listeners and spinner setups
        // below use, and it also fills the plant spinner.
        init();
        setListener();
        setMeterOwnerSpinnerItems();
        setChangeReasonSpinnerItems();

    }

    private void init() {
        btnReview = (Button) findViewById(R.id.btnReview);
        rlPlants = (RelativeLayout) findViewById(R.id.rlPlants);
        rlPackage = (RelativeLayout) findViewById(R.id.rlPackage);
        rlSelectCustomer = (RelativeLayout) findViewById(R.id.rlSelectCustomer);
        rlAddMeterNumber = (RelativeLayout) findViewById(R.id.rlAddMeterNumber);
        rlMeterOwner = (RelativeLayout) findViewById(R.id.rlMeterOwner);
        rlMeterCondition = (RelativeLayout) findViewById(R.id.rlMeterCondition);
        rlMeterStatus = (RelativeLayout) findViewById(R.id.rlMeterStatus);
        rlChangeReason = (RelativeLayout) findViewById(R.id.rlChangeReason);

        spinnerPlants = (Spinner) findViewById(R.id.spinnerPlants);
        spinnerPackage = (Spinner) findViewById(R.id.spinnerPackage);
        spinnerMeterOwner = (Spinner) findViewById(R.id.spinnerMeterOwner);
        spinnerMeterCondition = (Spinner) findViewById(R.id.spinnerMeterCondition);
        spinnerMeterStatus = (Spinner) findViewById(R.id.spinnerMeterStatus);
        spinnerChangeReason = (Spinner) findViewById(R.id.spinnerChangeReason);

        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);
        txtPlants = (TextView) findViewById(R.id.txtPlants);
        txtPackage = (TextView) findViewById(R.id.txtPackage);
        txtConnectionId = (TextView) findViewById(R.id.txtConnectionId);
        txtLastUpdateDate = (TextView) findViewById(R.id.txtLastUpdateDate);
        txtOldreading = (TextView) findViewById(R.id.txtOldreading);
        txtMeterNo = (TextView) findViewById(R.id.txtMeterNo);
        txtMeterOwner = (TextView) findViewById(R.id.txtMeterOwner);
        txtMeterCondition = (TextView) findViewById(R.id.txtMeterCondition);
        txtMeterCondHeader = (TextView) findViewById(R.id.txtMeterCondHeader);
        txtMeterStatusHeader = (TextView) findViewById(R.id.txtMeterStatusHeader);
        txtMeterStatus = (TextView) findViewById(R.id.txtMeterStatus);
        txtChangeReason = (TextView) findViewById(R.id.txtChangeReason);

        etClosingReading = (EditText) findViewById(R.id.etClosingReading);
        etClosingReading.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        etMeterReading = (EditText) findViewById(R.id.etMeterReading);
        etMeterNumber = (EditText) findViewById(R.id.etMeterNumber);

        txtConnectionIdLabel = (TextView) findViewById(R.id.txtConnectionIdLabel);
        viewConnectionId = findViewById(R.id.viewConnectionId);

        txtPackageLabel = (TextView) findViewById(R.id.txtPackageLabel);
        llNonSpark = (LinearLayout) findViewById(R.id.llNonSpark);
        llInventoryOption = (LinearLayout) findViewById(R.id.llInventoryOption);
        llPreviousMeterInfo = (LinearLayout) findViewById(R.id.llPreviousMeterInfo);
        llMeterInfo = (LinearLayout) findViewById(R.id.llMeterInfo);
        // The new-meter picker and the new-meter details stay hidden until a package is chosen and
        // a verified meter comes back.
        rlAddMeterNumber.setVisibility(View.GONE);
        llMeterInfo.setVisibility(View.GONE);

        setPlantSpinnerItems();
    }

    /**
     * Reads the "site" array from the stored app-init JSON into listPlant and the spinner labels.
     * Any parse failure is printed, and if it happens before the adapter is set the spinner is
     * left without one.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            String appInitData = AppUtils.getAppInitData(context);
            JSONObject jsonObject = new JSONObject(appInitData);
            siteArray = jsonObject.getJSONArray("site");
            // The placeholder is added only for two or more sites, so a single site is the
            // spinner's only entry and can be selected straight away.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject object = siteArray.getJSONObject(i);
                ModelPlant plant = new ModelPlant();
                plant.setSite_id(object.getString("site_id"));
                plant.setSite_name(object.getString("site_name"));
                plant.setSite_code(object.getString("site_code"));
                listPlant.add(plant);
                listPlantName.add(object.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the change-reason spinner from the "meter_change_remark" array, keeping ids and labels
     * in parallel lists. There is no placeholder, so spinner position i maps directly to
     * listChangeReasonId index i and the first row is already a real reason.
     */
    private void setChangeReasonSpinnerItems() {
        try {
            listChangeReason = new ArrayList<>();
            listChangeReasonId = new ArrayList<>();
            String appInitData = AppUtils.getAppInitData(context);
            JSONObject jsonObject = new JSONObject(appInitData);
            JSONArray jsonArray = jsonObject.getJSONArray("meter_change_remark");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                listChangeReasonId.add(object.getString("id"));
                listChangeReason.add(object.getString("reason"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listChangeReason);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerChangeReason.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed three-item list; the owner listener treats position 1 (Company) specially, so the
     * order of these entries matters.
     */
    private void setMeterOwnerSpinnerItems() {
        try {
            listMeterOwner = new ArrayList<>();
            listMeterOwner.add("Select Meter Owner");
            listMeterOwner.add("Company");
            listMeterOwner.add("Consumer");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listMeterOwner);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMeterOwner.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called each time Company is chosen as owner. It shows the inventory options and installs a
     * fresh adapter whose labels pair by position with ids: the placeholder with an empty id,
     * Meter Released with "1" and Meter Not Released with "0".
     */
    private void setMeterStatusSpinnerItems() {
        try {
            llInventoryOption.setVisibility(View.VISIBLE);
            listMeterStatus = new ArrayList<>();
            listMeterStatusId = new ArrayList<>();
            listMeterStatus.add("Select Meter Status");
            listMeterStatus.add("Meter Released");
            listMeterStatus.add("Meter Not Released");

            listMeterStatusId.add("");
            listMeterStatusId.add("1");
            listMeterStatusId.add("0");

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listMeterStatus);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMeterStatus.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only when the status with id "1" is chosen. It shows the condition row and its header
     * and maps Usable to "2" and Unusable to "3", with an empty id for the placeholder.
     */
    private void setMeterConditionSpinnerItems() {
        try {
            rlMeterCondition.setVisibility(View.VISIBLE);
            txtMeterCondHeader.setVisibility(View.VISIBLE);
            listMeterCondition = new ArrayList<>();
            listMeterConditionId = new ArrayList<>();
            listMeterCondition.add("Select Meter Condition");
            listMeterCondition.add("Usable");
            listMeterCondition.add("Unusable");

            listMeterConditionId.add("");
            listMeterConditionId.add("2");
            listMeterConditionId.add("3");

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listMeterCondition);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMeterCondition.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the packages JSON from the consumer picker and keeps only entries whose is_postpaid
     * is not "0". For example, with three packages whose is_postpaid values are "1", "0" and "1",
     * the spinner gets the placeholder plus the first and third, and position 2 maps to
     * listPackage index 1.
     */
    private void setPackageSpinnerData(String strPackages) {
        listPackageId = new ArrayList<>();
        listPackage = new ArrayList<>();
        listPackageName.clear();
        listPackageName.add("Select Package");
        try {
            JSONArray packageArray = new JSONArray(strPackages);
            for (int i = 0; i < packageArray.length(); i++) {
                JSONObject object = packageArray.getJSONObject(i);
                if (!object.getString("is_postpaid").equalsIgnoreCase("0")) {
                    ModelPackage mp = new ModelPackage();
                    mp.setPackage_id(object.getString("package_id"));
                    mp.setIs_postpaid(object.getString("is_postpaid"));
                    mp.setPackage_name(object.getString("package_name"));

                    mp.setMeter_reading(object.getString("meter_reading"));
                    mp.setMeter_no(object.getString("meter_no"));
                    mp.setUpdated_date(object.getString("updated_date"));

                    listPackageName.add(object.getString("package_name"));
                    listPackageId.add(object.getString("package_id"));
                    listPackage.add(mp);
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPackageName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPackage.setAdapter(adapter);
            // A size above one means at least one real package besides the placeholder; with none
            // kept, the package row is hidden and the user is told by toast.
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
        // Opening the consumer picker needs a site; its result comes back under request code 200
        // with result 205 and is handled in onActivityResult.
        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!site_id.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    // The picker is told it was opened from the meter flow through this extra.
                    intent.putExtra("fromActivity", "meter");
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(context, "Please select site name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review screen gets both the display texts (plant, package, owner, status,
                // condition, reason) and the ids. It is started with code 300 so that a 400 result
                // closes this screen too.
                if (isValidDetails()) {
                    Intent intent = new Intent(context, ReviewChangeMeterActivity.class);
                    intent.putExtra("consumer_id", consumer_id);
                    intent.putExtra("consumer_name", consumer_name);
                    intent.putExtra("package_id", package_id);
                    intent.putExtra("plant_name", txtPlants.getText().toString().trim());

                    intent.putExtra("connection_id", strConnectionId);
                    intent.putExtra("package_name", txtPackage.getText().toString());
                    intent.putExtra("last_updated_date", updated_date);
                    intent.putExtra("meter_no", meter_no);
                    intent.putExtra("prev_reading", prev_reading);
                    intent.putExtra("is_spark_meter", is_spark_meter);
                    intent.putExtra("new_reading", etClosingReading.getText().toString().trim());

                    intent.putExtra("meter_owner", txtMeterOwner.getText().toString().trim());
                    intent.putExtra("strMeterStatusId", strMeterStatusId);
                    intent.putExtra("strMeterConditionId", strMeterConditionId);
                    intent.putExtra("meterStatus", txtMeterStatus.getText().toString());
                    intent.putExtra("meterCondition", txtMeterCondition.getText().toString());
                    intent.putExtra("change_reason", txtChangeReason.getText().toString());
                    intent.putExtra("new_meter_no", etMeterNumber.getText().toString().trim());
                    intent.putExtra("start_meter_reading", etMeterReading.getText().toString().trim());
                    startActivityForResult(intent, 300);
                }
            }
        });

        // Started with request code 100; a result code of 200 with data fills the new meter number
        // and its starting reading.
        rlAddMeterNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VerifyMeterNoActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // Tapping the surrounding row opens the spinner's dropdown; the same pattern is used for
        // the other spinner rows.
        rlPlants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Any plant change clears the consumer, connection id and meter inputs and hides
                // the package and meter sections, so a new consumer must be picked for the new
                // plant.
                String s = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(s);
                txtPackageLabel.setVisibility(View.GONE);
                rlPackage.setVisibility(View.GONE);
                rlAddMeterNumber.setVisibility(View.GONE);
                llPreviousMeterInfo.setVisibility(View.GONE);
                llMeterInfo.setVisibility(View.GONE);
                consumer_id = "";
                strConnectionId = "";
                consumer_name = "";
                txtConsumerName.setText("Select Consumer");
                txtConnectionId.setText("Connection Id:");
                etMeterNumber.setText("");
                etMeterReading.setText("");
                etClosingReading.setText("");
                // With fewer than two sites there is no placeholder, so position i is listPlant
                // index i. With more, position 0 is the placeholder and position i maps to i - 1;
                // for example, with three sites position 2 gives listPlant.get(1). Choosing the
                // placeholder hides the consumer row.
                if (siteArray.length() < 2) {
                    txtConnectionIdLabel.setVisibility(View.VISIBLE);
                    site_id = listPlant.get(i).getSite_id();
                    rlSelectCustomer.setVisibility(View.VISIBLE);
                } else {
                    if (i > 0) {
                        txtConnectionIdLabel.setVisibility(View.VISIBLE);
                        site_id = listPlant.get(i - 1).getSite_id();
                        rlSelectCustomer.setVisibility(View.VISIBLE);
                    } else {
                        txtConnectionIdLabel.setVisibility(View.GONE);
                        viewConnectionId.setVisibility(View.GONE);
                        rlSelectCustomer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String s = spinnerPackage.getSelectedItem().toString();
                txtPackage.setText(s);
                // Position 0 is the placeholder; real positions map to listPackage index i - 1 and
                // fill the previous-meter details and the fields later sent to review.
                if (i > 0) {
                    rlAddMeterNumber.setVisibility(View.VISIBLE);
                    llPreviousMeterInfo.setVisibility(View.VISIBLE);
                    txtMeterNo.setText("Meter Number: " + listPackage.get(i - 1).getMeter_no());
                    txtOldreading.setText("Previous Reading: " + listPackage.get(i - 1).getMeter_reading());
                    txtLastUpdateDate.setText("Last Updated Date: " + listPackage.get(i - 1).getUpdated_date());

                    // Reset first so a blank or unparsable stored reading leaves zero. For
                    // example, "123.5" gives 123.5, while "" or "n/a" gives 0, and then any
                    // closing reading above zero passes validation.
                    old_reading = 0f;
                    if(!listPackage.get(i - 1).getMeter_reading().equalsIgnoreCase("")&&listPackage.get(i - 1).getMeter_reading()!=null){
                        try {
                            old_reading = Float.parseFloat(listPackage.get(i - 1).getMeter_reading());
                        } catch (NumberFormatException e) {
                            old_reading = 0f;
                        }
                    }

                    package_id = listPackage.get(i - 1).getPackage_id();
                    prev_reading = listPackage.get(i - 1).getMeter_reading();
                    updated_date = listPackage.get(i - 1).getUpdated_date();
                    meter_no = listPackage.get(i - 1).getMeter_no();
                } else {
                    // Back on the placeholder, the package fields are emptied; isValidDetails
                    // rejects this state through the spinner position.
                    rlAddMeterNumber.setVisibility(View.GONE);
                    llPreviousMeterInfo.setVisibility(View.GONE);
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

        rlMeterOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerMeterOwner.performClick();
            }
        });

        spinnerMeterOwner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String s = spinnerMeterOwner.getSelectedItem().toString();
                txtMeterOwner.setText(s);
                // Only Company at position 1 leads to the status and condition questions. Consumer
                // and the placeholder both set condition id "4", clear the status id and hide
                // those options.
                if (i == 1) {
                    setMeterStatusSpinnerItems();
                } else {
                    strMeterConditionId = "4";
                    strMeterStatusId = "";
                    llInventoryOption.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlMeterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerMeterStatus.performClick();
            }
        });

        spinnerMeterStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String s = spinnerMeterStatus.getSelectedItem().toString();
                txtMeterStatus.setText(s);
                // The id is looked up by position in the list built together with the current
                // adapter, so labels and ids stay paired.
                strMeterStatusId = listMeterStatusId.get(i);

                // Only the status with id "1" (Meter Released) asks for a condition; the other
                // choices clear the condition id and hide its row and header.
                if (strMeterStatusId.equalsIgnoreCase("1")) {
                    setMeterConditionSpinnerItems();
                } else {
                    strMeterConditionId = "";
                    rlMeterCondition.setVisibility(View.GONE);
                    txtMeterCondHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlMeterCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerMeterCondition.performClick();
            }
        });

        spinnerMeterCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String s = spinnerMeterCondition.getSelectedItem().toString();
                txtMeterCondition.setText(s);
                // The placeholder at position 0 gives an empty condition id.
                strMeterConditionId = listMeterConditionId.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlChangeReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerChangeReason.performClick();
            }
        });

        spinnerChangeReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String s = spinnerChangeReason.getSelectedItem().toString();
                txtChangeReason.setText(s);
                // With no placeholder, every position gives a real reason id.
                strChangeReasonId = listChangeReasonId.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failing one shows a toast, so the user is
     * told of one problem at a time. Spark meters (is_spark_meter 1) skip both closing-reading
     * checks. For example, with old_reading 120, a closing reading of 120 is rejected and 120.01
     * passes.
     */
    private boolean isValidDetails() {
        boolean flag = false;
        String closing_reading = etClosingReading.getText().toString().trim();
        String new_meter_no = etMeterNumber.getText().toString().trim();
        // Stays 0 when the field is empty; for non-spark meters the empty case is caught by its
        // own check before the comparison with old_reading is reached.
        float enEnd = 0f;
        if (!closing_reading.equalsIgnoreCase("")) {
            enEnd = Float.parseFloat(closing_reading);
        }
        if (site_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
        } else if (consumer_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter consumer", Toast.LENGTH_LONG).show();
        } else if (spinnerPackage.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select package", Toast.LENGTH_LONG).show();
        } else if (is_spark_meter == 0 && closing_reading.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter closing reading", Toast.LENGTH_LONG).show();
        } else if (is_spark_meter == 0 && enEnd <= old_reading) {
            Toast.makeText(context, "Closing reading should be greater than old reading", Toast.LENGTH_SHORT).show();
        } else if (strChangeReasonId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select reason for change", Toast.LENGTH_LONG).show();
        } else if (new_meter_no.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select new meter number", Toast.LENGTH_LONG).show();
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Shows the non-spark section for any value other than 1.
     */
    private void sparkMeterConditions() {
        if (is_spark_meter == 1) {
            llNonSpark.setVisibility(View.GONE);
        } else {
            llNonSpark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Three request codes are handled. Code 300 with result 400 from review closes this screen,
     * 200 with 205 from the consumer picker loads a consumer, and 100 with 200 from meter
     * verification fills in the new meter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == 400) {
            finish();
        } else if (requestCode == 200 && resultCode == 205) {
            // The spark flag defaults to 0 when the extra is absent. A new consumer replaces the
            // earlier one: the package spinner is rebuilt from the returned JSON, and the
            // new-meter inputs and meter sections are cleared.
            is_spark_meter = data.getIntExtra("is_spark_meter", 0);
            consumer_id = data.getStringExtra("consumer_id");
            strConnectionId = data.getStringExtra("consumer_connection_id");
            consumer_name = data.getStringExtra("consumer_name");

            txtConsumerName.setText(consumer_name);
            setPackageSpinnerData(data.getStringExtra("packages"));
            txtConnectionId.setText("Connection Id : " + strConnectionId);
            txtConnectionId.setVisibility(View.VISIBLE);
            llMeterInfo.setVisibility(View.GONE);
            llPreviousMeterInfo.setVisibility(View.GONE);
            etMeterNumber.setText("");
            etMeterReading.setText("");
            etClosingReading.setText("");
            // Called after is_spark_meter is updated above, so the section's visibility matches
            // the consumer just picked.
            sparkMeterConditions();
        } else if (requestCode == 100 && resultCode == 200 && data != null) {
            llMeterInfo.setVisibility(View.VISIBLE);
            etMeterNumber.setText(data.getStringExtra("meter_no"));
            etMeterReading.setText(data.getStringExtra("meter_reading"));
        }
    }
}
