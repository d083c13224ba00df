/*
 * Lets the user pick a package from a JSON array passed in the launching intent, shows that
 * package's terms, collects a meter number and reading from VerifyMeterNoActivity when the package
 * type needs one, and returns the choice to the caller as a JSON string. onCreate binds views and
 * registers a logout receiver in init, sets up the toolbar and listeners, and then fills the
 * package spinner. Choosing a package fills the selection fields and calls setData to show or hide
 * the meter section. The Add button runs isValidDetails, then isPackageAlreadyAdded, then returns
 * the data directly or after a confirmation dialog.
 */
package tara.com.taraurja.activities;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.models.ModelPackage;

public class AddPackageActivity extends AppCompatActivity {

    Context context;
    Bundle bundle;
    Toolbar toolbar;
    RelativeLayout rlAddMeterNumber, rlPackage, rlUnitRate;
    LinearLayout llMeterInfo, llPackageInfo;
    ArrayList<ModelPackage> listPackage;
    ArrayList<String> listPackageName, listUnitRate;
    /**
     * Selection state filled by the package spinner listener and read by
     * sendDataBackToAddCustomer; it stays empty until a package at position 1 or later is chosen.
     */
    String package_id = "", package_name = "", is_postpaid = "", unit_rate = "", meter_reading = "", meter_no = "",
            rateAfterFreeUnits = "", maxWattageAllowed = "", minamount = "", freeUnits = "";

    View viewUnitRate;
    TextInputLayout input_unit_rate, input_meter_reading, input_meter_number;
    Spinner spinnerPackage, spinnerUnitRate;
    TextView txtAdd, txtCancel, txtUnitRate, txtUnit_Rate, txtMaxWattageAllowed, txtMinAmount, txtFreeUnits, txtPackage, txtRateAfterFreeUnits;
    EditText etMeterReading, etMeterNumber;
    CheckBox cbConfirm;
    /**
     * Registered in init and unregistered in onDestroy, so the two calls must stay paired.
     */
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_package);

        context = this;

        // Must run first, because setListener and spinnerItems use the views it looks up.
        init();

        setToolbar();

        setListener();

        // Runs after setListener, so the listener is already attached when the adapter is set and
        // the placeholder at position 0 is selected.
        spinnerItems();
    }

    private void init() {

        rlPackage = findViewById(R.id.rlPackage);
        spinnerPackage = findViewById(R.id.spinnerPackage);
        txtPackage = findViewById(R.id.txtPackage);

        etMeterReading = findViewById(R.id.etMeterReading);
        etMeterNumber = findViewById(R.id.etMeterNumber);


        txtCancel = findViewById(R.id.txtCancel);
        txtAdd = findViewById(R.id.txtAdd);

        llMeterInfo = findViewById(R.id.llMeterInfo);
        llPackageInfo = findViewById(R.id.llPackageInfo);

        cbConfirm = findViewById(R.id.cbConfirm);

        input_unit_rate = findViewById(R.id.input_unit_rate);
        input_meter_reading = findViewById(R.id.input_meter_reading);
        input_meter_number = findViewById(R.id.input_meter_number);

        rlAddMeterNumber = findViewById(R.id.rlAddMeterNumber);
        rlUnitRate = findViewById(R.id.rlUnitRate);
        spinnerUnitRate = findViewById(R.id.spinnerUnitRate);
        txtUnitRate = findViewById(R.id.txtUnitRate);
        txtMaxWattageAllowed = findViewById(R.id.txtMaxWattageAllowed);
        txtMinAmount = findViewById(R.id.txtMinAmount);
        txtFreeUnits = findViewById(R.id.txtFreeUnits);
        txtRateAfterFreeUnits = findViewById(R.id.txtRateAfterFreeUnits);

        viewUnitRate = findViewById(R.id.viewUnitRate);
        txtUnit_Rate = findViewById(R.id.txtUnit_Rate);

        // Package details and meter controls start hidden and appear only once a real package is
        // selected.
        txtMaxWattageAllowed.setVisibility(View.GONE);
        txtMinAmount.setVisibility(View.GONE);
        txtFreeUnits.setVisibility(View.GONE);
        txtRateAfterFreeUnits.setVisibility(View.GONE);
        txtUnit_Rate.setVisibility(View.GONE);
        viewUnitRate.setVisibility(View.GONE);

        rlAddMeterNumber.setVisibility(View.GONE);
        llMeterInfo.setVisibility(View.GONE);
        llPackageInfo.setVisibility(View.GONE);

        // Any broadcast with this action closes the screen, so the action string must match the
        // one the sender uses.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);
    }

    private void setToolbar() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden, and the up arrow calls finish rather than navigating to a parent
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

    private void spinnerItems() {

        try {

            // Kept in a field because isPackageAlreadyAdded reads the "addedPackageId" extra from
            // the same bundle later.
            bundle = getIntent().getExtras();
            listPackage = new ArrayList<>();
            listPackageName = new ArrayList<>();
            // The placeholder takes spinner position 0, so spinner position p maps to listPackage
            // index p - 1.
            listPackageName.add("Select Package");

            // If the extras or "package_array" are missing or malformed, the exception is caught
            // and the spinner gets no adapter. Add then sees no selected position and shows
            // "Please select package".
            JSONArray jsonArrayPackage = new JSONArray(bundle.getString("package_array"));

            for (int i = 0; i < jsonArrayPackage.length(); i++) {
                // getString throws when a key is missing, so one incomplete package object stops
                // the loop and no adapter is set for any package.
                JSONObject jsonObject = jsonArrayPackage.getJSONObject(i);
                ModelPackage mp = new ModelPackage();
                mp.setPackage_id(jsonObject.getString("package_id"));
                mp.setPackage_name(jsonObject.getString("package_name"));
                mp.setPackage_cost(jsonObject.getString("package_cost"));
                mp.setIs_postpaid(jsonObject.getString("is_postpaid"));
                mp.setMax_wattage_allowed(jsonObject.getString("max_wattage_allowed"));
                mp.setMin_amount(jsonObject.getString("min_amount"));
                mp.setFree_units(jsonObject.getString("free_units"));
                mp.setRate_after_free_units(jsonObject.getString("rate_after_free_units"));
                mp.setMin_unit_rate(jsonObject.getString("min_unit_rate"));
                mp.setMax_unit_rate(jsonObject.getString("max_unit_rate"));
                mp.setWattage(jsonObject.getString("wattage"));
                mp.setStatus(jsonObject.getString("status"));
                // Names are added in the same order as listPackage so that the two lists stay
                // index-aligned, offset by the placeholder.
                listPackageName.add(jsonObject.getString("package_name"));
                listPackage.add(mp);
            }

            ArrayAdapter<String> aa2 = new ArrayAdapter<String>(this, R.layout.row_spinner, listPackageName);
            aa2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerPackage.setAdapter(aa2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {

        rlPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPackage.performClick();
            }
        });

        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the placeholder. For example, position 3 reads listPackage.get(2),
                // which is the third package in the array.
                if (position > 0) {

                    String packageName = spinnerPackage.getSelectedItem().toString();
                    llPackageInfo.setVisibility(View.VISIBLE);

                    is_postpaid = listPackage.get(position - 1).getIs_postpaid();

                    txtPackage.setText(packageName);
                    package_id = listPackage.get(position - 1).getPackage_id();
                    package_name = listPackage.get(position - 1).getPackage_name();
                    maxWattageAllowed = listPackage.get(position - 1).getMax_wattage_allowed();

                    txtMaxWattageAllowed.setText("Sanctioned Load: " + listPackage.get(position - 1).getMax_wattage_allowed() + " W");
                    txtMaxWattageAllowed.setVisibility(View.VISIBLE);
                    // Cleared on every selection so that amounts from a previously chosen package
                    // never reach the returned JSON for a package type that does not set them.
                    minamount = ""; freeUnits = ""; rateAfterFreeUnits = "";

                    // Type "0" shows only the monthly amount, "1" shows only the unit rate, and
                    // "2" shows the minimum amount, free units and unit rate. Any other code shows
                    // just the sanctioned load.
                    if (listPackage.get(position - 1).getIs_postpaid().equalsIgnoreCase("0")) {

                        minamount = listPackage.get(position - 1).getMin_amount();
                        txtMinAmount.setText("Monthly Amount: \u20B9 " + listPackage.get(position - 1).getMin_amount());
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setVisibility(View.GONE);

                    } else if (listPackage.get(position - 1).getIs_postpaid().equalsIgnoreCase("1")) {

                        txtMinAmount.setVisibility(View.GONE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setText("Unit Rate: " + listPackage.get(position - 1).getRate_after_free_units());
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        rateAfterFreeUnits = listPackage.get(position - 1).getRate_after_free_units();

                    } else if (listPackage.get(position - 1).getIs_postpaid().equalsIgnoreCase("2")) {

                        minamount = listPackage.get(position - 1).getMin_amount();
                        txtMinAmount.setText("Minimum Amount: \u20B9 " + listPackage.get(position - 1).getMin_amount());
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.VISIBLE);
                        freeUnits = listPackage.get(position - 1).getFree_units();
                        txtFreeUnits.setText("Free Units: " + listPackage.get(position - 1).getFree_units());
                        rateAfterFreeUnits = listPackage.get(position - 1).getRate_after_free_units();
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        txtRateAfterFreeUnits.setText("Unit Rate: " + listPackage.get(position - 1).getRate_after_free_units());
                    }

                    // Adjusts the meter section for this package's type and clears any meter input
                    // left from a previous choice.
                    setData(listPackage.get(position - 1).getIs_postpaid());

                } else {

                    String packageName = spinnerPackage.getSelectedItem().toString();
                    txtPackage.setText(packageName);
                    txtMaxWattageAllowed.setText("");
                    txtMaxWattageAllowed.setVisibility(View.GONE);
                    txtMinAmount.setText("");
                    txtMinAmount.setVisibility(View.GONE);
                    txtFreeUnits.setText("");
                    txtFreeUnits.setVisibility(View.GONE);
                    txtRateAfterFreeUnits.setText("");
                    txtRateAfterFreeUnits.setVisibility(View.GONE);

                    rlUnitRate.setVisibility(View.GONE);
                    viewUnitRate.setVisibility(View.GONE);
                    txtUnit_Rate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rlUnitRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerUnitRate.performClick();
            }
        });

        spinnerUnitRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies whatever entry is shown, including the "Select Unit Rate" placeholder,
                // into txtUnitRate.
                String unitRate = spinnerUnitRate.getSelectedItem().toString();
                txtUnitRate.setText(unitRate);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlAddMeterNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 100 is the one onActivityResult checks before it accepts the meter
                // number and reading.
                Intent intent = new Intent(context, VerifyMeterNoActivity.class);
                startActivityForResult(intent, 100);

            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation comes first and the duplicate check second. A duplicate package only
                // prompts the user; it is never blocked outright.
                if (isValidDetails()) {

                    if (isPackageAlreadyAdded()) {

                        showAlreadyAddedDialog();

                    } else {

                        sendDataBackToAddCustomer();
                    }

                }

            }
        });
    }

    /**
     * Builds the placeholder followed by every integer from min up to max - 1. For example, "5"
     * and "8" give "Select Unit Rate", "5", "6", "7". The parsing is outside the try, so a
     * non-numeric bound throws NumberFormatException to the caller.
     */
    private void setSpinnerUnitRate(String min_unit_rate, String max_unit_rate) {

        int minRate = Integer.parseInt(min_unit_rate);
        int maxRate = Integer.parseInt(max_unit_rate);

        listUnitRate = new ArrayList<>();
        listUnitRate.add("Select Unit Rate");
        try {

            for (int i = minRate; i < maxRate; i++) {
                listUnitRate.add(i + "");
            }

            ArrayAdapter<String> aaUnitRate = new ArrayAdapter<String>(this, R.layout.row_spinner, listUnitRate);
            aaUnitRate.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerUnitRate.setAdapter(aaUnitRate);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type "0" hides the meter section and clears both the inputs and the stored meter fields.
     * Types "1" and "2" show the add-meter row and clear the inputs. llMeterInfo appears only
     * after VerifyMeterNoActivity returns a result.
     */
    private void setData(String is_postpaid) {

        if (is_postpaid.equalsIgnoreCase("0")) {

            llMeterInfo.setVisibility(View.GONE);
            rlAddMeterNumber.setVisibility(View.GONE);

            etMeterNumber.setText("");
            etMeterReading.setText("");

            unit_rate = "";
            meter_no = "";
            meter_reading = "";

        } else if (is_postpaid.equalsIgnoreCase("1")) {
            rlAddMeterNumber.setVisibility(View.VISIBLE);

            etMeterNumber.setText("");
            etMeterReading.setText("");

        } else if (is_postpaid.equalsIgnoreCase("2")) {

            rlAddMeterNumber.setVisibility(View.VISIBLE);
            etMeterNumber.setText("");
            etMeterReading.setText("");

        }
    }

    /**
     * Types "1" and "2" need a meter reading, a meter number and the checkbox, and the first
     * missing item is reported in that order. For example, a filled reading with an empty number
     * shows "Please enter meter number". Type "0" needs only the checkbox.
     */
    private boolean isValidDetails() {

        boolean flag = false;
        String meterReading, meterNumber;
        meterReading = etMeterReading.getText().toString().trim();
        meterNumber = etMeterNumber.getText().toString().trim();

        if (spinnerPackage.getSelectedItemPosition() > 0) {
            // is_postpaid is the value stored by the last real selection, so it matches the
            // spinner whenever the position is above 0.
            if (is_postpaid.equalsIgnoreCase("1") || is_postpaid.equalsIgnoreCase("2")) {

                if (!meterReading.equalsIgnoreCase("") && !meterNumber.equalsIgnoreCase("") && cbConfirm.isChecked()) {
                    flag = true;
                } else if (meterReading.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter meter reading", Toast.LENGTH_LONG).show();

                } else if (meterNumber.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter meter number", Toast.LENGTH_LONG).show();
                } else if (!cbConfirm.isChecked()) {
                    Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
                }

            } else if (is_postpaid.equalsIgnoreCase("0") && !cbConfirm.isChecked()) {
                Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
            } else {
                flag = true;
            }

        } else {
            Toast.makeText(context, "Please select package", Toast.LENGTH_LONG).show();
        }

        return flag;
    }

    /**
     * Every field is put into the JSON, including ones that do not apply to the package type, so
     * those go back as empty strings. The caller reads the JSON from the "packageData" extra.
     */
    private void sendDataBackToAddCustomer() {

        try {

            JSONObject jsonObjectData = new JSONObject();
            jsonObjectData.put("meterReading", etMeterReading.getText().toString().trim());
            jsonObjectData.put("meterNumber", etMeterNumber.getText().toString().trim());
            jsonObjectData.put("packageName", package_name);
            jsonObjectData.put("packageId", package_id);
            jsonObjectData.put("maxWattageAllowed", maxWattageAllowed);
            jsonObjectData.put("minamount", minamount);
            jsonObjectData.put("freeUnits", freeUnits);
            jsonObjectData.put("rateAfterFreeUnits", rateAfterFreeUnits);
            jsonObjectData.put("isPostpaid", is_postpaid);

            Intent intent = new Intent();
            intent.putExtra("packageData", jsonObjectData.toString());
            // Result code 201 is custom rather than RESULT_OK, so the caller must test for 201 to
            // receive the package.
            setResult(201, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Without this call the receiver registered in init would outlive the activity.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * "addedPackageId" is a comma-separated id list, and each token must equal package_id,
     * ignoring case. For example, "3,7,12" matches "7" but not "1". A missing extra makes strId
     * null, the exception is caught, and the result is false.
     */
    private boolean isPackageAlreadyAdded() {

        boolean flag = false;

        if (bundle != null) {

            try {

                String strId = bundle.getString("addedPackageId");
                String[] addedPackageId = strId.split(",");
                for (int i = 0; i < addedPackageId.length; i++) {
                    if (addedPackageId[i].equalsIgnoreCase(package_id)) {
                        flag = true;
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return flag;
    }

    /**
     * YES returns the same data as a non-duplicate add. NO only dismisses the dialog, so the user
     * stays on this screen with the selection intact.
     */
    private void showAlreadyAddedDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage("This package is already added.Do you still want to add this package ?");

        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                try {

                    sendDataBackToAddCustomer();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 100 with result code 200 and non-null data fills the meter fields and
        // reveals llMeterInfo. Any other result leaves the fields as they were, so validation
        // still reports them as missing.
        if (requestCode == 100 && resultCode == 200) {

            if (data != null) {
                llMeterInfo.setVisibility(View.VISIBLE);
                etMeterNumber.setText(data.getStringExtra("meter_no"));
                etMeterReading.setText(data.getStringExtra("meter_reading"));
            }
        }
    }
}
