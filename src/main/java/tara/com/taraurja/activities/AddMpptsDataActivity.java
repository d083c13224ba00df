/*
 * Screen for entering a plant, a reading date and two unit counts, confirmed by a checkbox. During
 * init the plant spinner is filled from the "site" array of the cached app init data, and three
 * lists hold the model, id and name of each site side by side. Submit runs isValidDetails and
 * closes the screen when it passes. onPostRequestSucess handles a type 1 server reply by showing
 * its message and closing on success. A logout broadcast receiver registered in init is
 * unregistered in onDestroy, so the two must stay paired.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.ListenerPostData;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;

public class AddMpptsDataActivity extends AppCompatActivity implements ListenerPostData {
    Toolbar toolbar;
    Context context;
    Button btnSubmit;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant, txtDate;
    EditText etUnitCnt1, etUnitCnt2;
    CheckBox cbConfirm;
    /**
     * listPlantName carries a "Select Plant" placeholder at index 0, so spinner position p matches
     * index p - 1 in listPlantId and listPlant; with two sites the name list has 3 entries and the
     * other lists 2.
     */
    ArrayList<String> listPlantName, listPlantId;
    ArrayList<ModelPlant> listPlant;

    /**
     * Set only by the date picker, so an empty string means no date has been chosen yet.
     */
    String strDate = "";
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mppts_data);
        context = this;
        init();
        setToolbar();
        setListener();
        spinnerItems();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        btnSubmit = findViewById(R.id.btnSubmit);
        rlPlant = findViewById(R.id.rlPlant);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtDate = findViewById(R.id.txtDate);
        etUnitCnt1 = findViewById(R.id.etUnitCnt1);
        etUnitCnt2 = findViewById(R.id.etUnitCnt2);
        cbConfirm = findViewById(R.id.cbConfirm);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");

        // Close this screen when a logout is broadcast
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);

        // Called after findViewById so spinnerPlant exists when the adapter is attached.
        setPlantSpinnerItems();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // A missing key or unparsable init data throws and is caught below; the adapter is
            // then never set, and the lists hold only the sites parsed before the failure.
            JSONArray siteJsonArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            listPlantName.add("Select Plant");
            for (int i = 0; i < siteJsonArray.length(); i++) {
                JSONObject jsonObject = siteJsonArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(jsonObject.getString("site_id"));
                modelPlant.setSite_name(jsonObject.getString("site_name"));
                modelPlant.setSite_code(jsonObject.getString("site_code"));
                modelPlant.setSite_code(jsonObject.getString("site_code"));
                // The feeder array is kept as its JSON text rather than as parsed objects.
                modelPlant.setFeeder(jsonObject.getJSONArray("feeder").toString());
                listPlant.add(modelPlant);
                listPlantId.add(jsonObject.getString("site_id"));
                listPlantName.add(jsonObject.getString("site_name"));
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void spinnerItems() {

    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    finish();
                }
            }
        });

        // Clicks on the surrounding layout open the spinner's dropdown, so the visible row acts as
        // the spinner.
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Mirrors the selected label into txtPlant, including the placeholder when
                // position 0 is selected.
                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(strPlant);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date; the same Calendar is reused in the callback,
                // so its time-of-day fields keep their current values.
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR); // current year
                int month = calendar.get(Calendar.MONTH); // current month
                int day = calendar.get(Calendar.DAY_OF_MONTH); // current day

                final DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                calendar.set(Calendar.YEAR, year); // set year to calendar
                                calendar.set(Calendar.MONTH, month); // set month to calendar
                                calendar.set(Calendar.DAY_OF_MONTH, day); // set day to calendar
                                // Months are zero-based in both Calendar and DatePicker, so they
                                // pass through unchanged; day 5 with month index 2 formats as
                                // 05-Mar plus the four-digit year, with the month name taken from
                                // the default locale.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy"); // format the date to our required format
                                strDate = sdf.format(calendar.getTime());
                                txtDate.setText(sdf.format(calendar.getTime()));
                            }
                        }, year, month, day);


                // Caps the picker at the current moment, so future dates cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
    }

    /**
     * Checks the date, both unit counts and the confirmation box in that order. Any failure
     * returns false, but only the first one is reported. For example, with a date set and both
     * counts empty, the toast asks for the first count.
     */
    private boolean isValidDetails() {
        boolean isValid = true;
        String strUnitCnt1 = etUnitCnt1.getText().toString().trim();
        String strUnitCnt2 = etUnitCnt2.getText().toString().trim();
        if (strDate.equalsIgnoreCase("") ||
                strUnitCnt1.equalsIgnoreCase("") ||
                strUnitCnt2.equalsIgnoreCase("") ||
                !cbConfirm.isChecked()) {
            if (strDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter date", Toast.LENGTH_LONG).show();
            } else if (strUnitCnt1.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter first unit count", Toast.LENGTH_LONG).show();
            } else if (strUnitCnt2.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter second unit count", Toast.LENGTH_LONG).show();
            } else if (!cbConfirm.isChecked()){
                Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
            }
            isValid = false;
        }
        return isValid;
    }

    private void sendDataToServer(String methodName, String counterId) {

    }

    private void setToolbar() {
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

    @Override
    public void onPostRequestSucess(int type, String response) {
        if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject commandResultJSONObject = jsonObject.getJSONObject("commandResult");
                if (commandResultJSONObject.getInt("success") == 1) {
                    Toast.makeText(context, commandResultJSONObject.getString("message"), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(context, commandResultJSONObject.getString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPostRequestFailed(int type, String response) {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in init.
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
