/*
 * Lets the user pick a plant, a connection ID and a package from three spinners, enter a meter
 * reading and unit rate, tick a confirmation, and then returns the chosen package to the calling
 * screen as JSON text in the result intent. The plant list comes from the "site" array of the
 * app's stored init data. The package and connection lists are fixed strings. Each spinner sits in
 * a row layout whose tap opens it, and its selection is copied into a text view. A receiver
 * registered in init and unregistered in onDestroy closes the screen on the logout broadcast.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;

public class AddPackageHomeActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Toolbar toolbar;
    Spinner spinnerScheme, spinnerSite, spinnerConnectionID;
    RelativeLayout rlScheme, rlSite, rlConnectionID, rlPackageContinue;
    /**
     * In listScheme, listConnectionId and listPlantName, index 0 is a prompt, so real items start
     * at spinner position 1. listPlantId has no prompt, so the plant at spinner position 3 is
     * listPlantId index 2.
     */
    ArrayList<String> listScheme, listConnectionId, listPlantId, listPlantName;
    Context context;
    TextView txtScheme, txtPlant, txtConnectionID, txtCancel, txtAdd;
    BroadcastReceiver broadcastReceiver;
    /**
     * Parallel to listPlantId: one model per entry of the "site" array, in the same order.
     */
    ArrayList<ModelPlant> listPlant;
    EditText etMeterReading, etUnitRate;
    CheckBox cbConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_home);
        context = this;
        // init must run first because setListener and spinnerItems use the views it looks up. The
        // plant spinner gets its adapter inside init, right after spinnerSite is found.
        init();
        setToolbar();
        setListener();
        spinnerItems();
    }

    /**
     * init values
     */
    private void init() {
        rlScheme = (RelativeLayout) findViewById(R.id.rlScheme);
        rlSite = (RelativeLayout) findViewById(R.id.rlSite);
        rlConnectionID = (RelativeLayout) findViewById(R.id.rlConnectionID);
        rlPackageContinue = (RelativeLayout) findViewById(R.id.rlPackageContinue);
        spinnerScheme = (Spinner) findViewById(R.id.spinnerScheme);
        spinnerSite = (Spinner) findViewById(R.id.spinnerSite);
        spinnerConnectionID = (Spinner) findViewById(R.id.spinnerConnectionID);
        txtScheme = (TextView) findViewById(R.id.txtScheme);
        txtPlant = (TextView) findViewById(R.id.txtPlant);
        txtConnectionID = (TextView) findViewById(R.id.txtConnectionID);
        txtCancel = (TextView) findViewById(R.id.txtCancel);
        txtAdd = (TextView) findViewById(R.id.txtAdd);
        etMeterReading = (EditText) findViewById(R.id.etMeterReading);
        etUnitRate = (EditText) findViewById(R.id.etUnitRate);
        cbConfirm = (CheckBox) findViewById(R.id.cbConfirm);

        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with exactly this action string reach the receiver below.
        intentFilter.addAction("com.package.ACTION_LOGOUT");

        /*
         * receiver logout action
         */
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                // Closing on logout keeps this screen from staying on the back stack after the
                // session ends.
                finish();
            }
        };
        //registering our receiver
        registerReceiver(broadcastReceiver, intentFilter);
        setPlantSpinnerItems();
    }

    /**
     * Toolbar and its functions
     */
    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The bar shows only the up arrow with no title; the arrow's click handler below finishes
        // this screen directly.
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
     * Rebuilds all three plant lists from scratch on each call. If the init data fails to parse,
     * lacks "site", or any site lacks one of the read keys, the exception is caught before the
     * adapter is set. The plant spinner then has no items, and validation reports "Please select
     * plant".
     */
    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("site");
            // The prompt goes in before the loop so it takes position 0 and site names follow from
            // position 1.
            listPlantName.add("Select Plant");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject siteObj = jsonArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                modelPlant.setSite_code(siteObj.getString("site_code"));
                modelPlant.setSite_code(siteObj.getString("site_code"));
                // The feeder array is kept as its JSON text rather than parsed here.
                modelPlant.setFeeder(siteObj.getJSONArray("feeder").toString());
                listPlant.add(modelPlant);
                listPlantId.add(siteObj.getString("site_id"));
                listPlantName.add(siteObj.getString("site_name"));
            }

            // row_spinner styles the closed spinner; the platform layout styles the open dropdown
            // list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSite.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this method use for spinner items
     */
    private void spinnerItems() {
        try {
            // Six fixed entries each, so the selectable positions are 1 to 5 after the prompt.
            listScheme = new ArrayList<String>();
            listScheme.add("Select Package");
            listScheme.add("Package 1");
            listScheme.add("Package 2");
            listScheme.add("Package 3");
            listScheme.add("Package 4");
            listScheme.add("Package 5");

            listConnectionId = new ArrayList<String>();
            listConnectionId.add("Select Connection ID");
            listConnectionId.add("Connection Id 1");
            listConnectionId.add("Connection Id 2");
            listConnectionId.add("Connection Id 3");
            listConnectionId.add("Connection Id 4");
            listConnectionId.add("Connection Id 5");


            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listScheme);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerScheme.setAdapter(adapter);

            ArrayAdapter<String> adapter_connection = new ArrayAdapter<>(this, R.layout.row_spinner, listConnectionId);
            adapter_connection.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConnectionID.setAdapter(adapter_connection);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here we have implemented click actions
     */
    private void setListener() {

        ImageView imgAdd = (ImageView) findViewById(R.id.imgAdd);

        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new instance of this same activity on top of the current one.
                Intent intent = new Intent(context, AddPackageHomeActivity.class);
                startActivity(intent);
            }
        });

        rlScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick opens the spinner's dropdown, so tapping anywhere on the row acts
                // as tapping the spinner.
                spinnerScheme.performClick();
            }
        });

        spinnerScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected item rather than using position, so picking position 0 copies
                // the prompt text into the label.
                String scheme_Selected = spinnerScheme.getSelectedItem().toString();
                txtScheme.setText(scheme_Selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerSite.performClick();
            }
        });

        spinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String site_Selected = spinnerSite.getSelectedItem().toString();
                txtPlant.setText(site_Selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlConnectionID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerConnectionID.performClick();
            }
        });

        spinnerConnectionID.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String connection_id = spinnerConnectionID.getSelectedItem().toString();
                txtConnectionID.setText(connection_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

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
                // The result is sent and the screen closed only when every field passes; otherwise
                // isValidDetails has already shown a toast.
                if (isValidDetails())
                    sendDataBackToAddCustomer();
            }
        });
    }

    /**
     * to validate details entered
     *
     * @return valid response
     */
    private boolean isValidDetails() {
        // Position 0 is the prompt, so ">= 1" means a real item was picked. Text fields are
        // trimmed first, so input of only spaces counts as empty. The fields are not checked to be
        // numbers.
        boolean isValid = false;
        String meterReading = etMeterReading.getText().toString().trim();
        String unitRate = etUnitRate.getText().toString().trim();
        if (spinnerSite.getSelectedItemPosition() >= 1
                && spinnerConnectionID.getSelectedItemPosition() >= 1
                && spinnerScheme.getSelectedItemPosition() >= 1
                && !meterReading.equalsIgnoreCase("")
                && !unitRate.equalsIgnoreCase("")
                && cbConfirm.isChecked()) {
            isValid = true;
        } else {
            // The else-if chain mirrors the order of the checks above, so only the first missing
            // field is reported. For example, with a plant picked, connection at position 0 and
            // meter reading empty, only "Please select connection id" appears.
            if (spinnerSite.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
            } else if (spinnerConnectionID.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select connection id", Toast.LENGTH_SHORT).show();
            } else if (spinnerScheme.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select scheme", Toast.LENGTH_SHORT).show();
            } else if (meterReading.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter meter reading", Toast.LENGTH_SHORT).show();
            } else if (unitRate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter unit rate", Toast.LENGTH_SHORT).show();
            } else if (!cbConfirm.isChecked()) {
                // The confirm reminder uses the long duration, unlike the other messages.
                Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
            }
        }
        return isValid;
    }

    /*
     * collects the package details and returns them as the result of this activity
     */
    private void sendDataBackToAddCustomer() {
        try {
            // Only the package fields go into the result. The plant, connection ID, meter reading
            // and unit rate are not included in this object.
            JSONObject packageObject = new JSONObject();
            packageObject.put("schemeId", "2");
            // getSelectedItem returns the spinner's String, so schemeName holds the visible
            // package text such as "Package 2".
            packageObject.put("schemeName", spinnerScheme.getSelectedItem());
            Intent intent = new Intent();
            intent.putExtra("schemeData", packageObject.toString());
            // The caller must match result code 202 and read the "schemeData" extra to get this
            // JSON. finish must follow setResult for the caller to receive it.
            setResult(202, intent);
            finish();
        } catch (Exception e) {
            // A JSON failure here leaves the screen open with no result set.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in init is released here; this must run exactly once for each
        // registration.
        super.onDestroy();
        //unregister your receiver here
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onItemClickListener(int viewPos, int widgetPos) {

    }
}
