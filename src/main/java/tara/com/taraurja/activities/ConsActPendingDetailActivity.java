/*
 * Shows one pending consumer activity passed in the launching Intent and lets the agent approve it
 * by choosing a feeder, a new package, an instant-change option or a later effective date, and an
 * optional remark, then POSTs those choices to the server. Feeders come from the site entry in the
 * stored app init JSON whose site_id matches the activity's site, and each feeder carries its own
 * package JSON that fills the package spinner. Spinner listeners write the chosen ids, the instant
 * flag and the date into shared String fields, which isValidDetails checks and getParams reads
 * when sendUpdateData runs. A logout broadcast closes the screen, and onDestroy unregisters that
 * receiver and stops the request queue.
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
import android.widget.Button;
import android.widget.CheckBox;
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

import java.text.DateFormat;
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
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelNewPackages;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class ConsActPendingDetailActivity extends AppCompatActivity {

    Toolbar toolbar;
    Context context;
    Bundle bundle;
    ModelConsAct modelConsAct;
    RelativeLayout rlFeeder, rlInstantChange, rlNewPackage;
    LinearLayout llDate, llInstantChange;
    Spinner spinnerFeeder, spinnerInstantChange, spinnerNewPackage;
    TextView txtConsumerName, txtConnectionId, txtCurrentPackage, txtFeeder, txtNewPackage,
            txtInstantChange, txtCurrentPackageLabel, txtFeederLabel, txtNewPackageLabel, txtDate,
            txtMaxWattageAllowed, txtMinAmount, txtFreeUnits, txtRateAfterFreeUnits;
    CheckBox cbConfirm;
    BroadcastReceiver broadcastReceiver;
    EditText edtComment;
    Button btnReview;
    /**
     * Package labels for the spinner; index 0 is always the "Select New Package" placeholder, so
     * spinner position p maps to listNewPackage index p - 1.
     */
    ArrayList<String> listNewPackageName = new ArrayList<>();
    ArrayList<ModelNewPackages> listNewPackage;
    /**
     * Parallel to listFeederName but without its placeholder, so feeder spinner position p maps to
     * listFeeder index p - 1.
     */
    ArrayList<ModelFeeder> listFeeder = new ArrayList<>();
    ArrayList<String> listFeederName, listInstantChange;
    /**
     * Selection state shared by the listeners, isValidDetails and getParams; an empty string means
     * nothing chosen yet, and these values are sent as they stand when the request is built.
     */
    String site_id = "", package_id = "", feeder_id = "", feeder_name = "", new_package_id = "", feeder_id_selected = "", strMaxWattageAllowed = "",
            strMinAmount = "", strFreeUnits = "", strRateAfterFreeUnits = "", strIsPostpaid = "", strInstantChange = "", strDate = "";
    /**
     * Set from the date picker to the parsed effective date; null until a date is picked.
     */
    Date dateObj = null;
    /**
     * Created on the first submit in sendUpdateData and stopped in onDestroy, so it stays null if
     * the agent never submits.
     */
    RequestQueue rq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cons_act_pending_detail);

        context = this;

        // init must run before setListener because the listeners use the views it looks up; the
        // spinner adapters are also set here before any listener is attached.
        init();
        setToolbar();
        setListener();
    }

    private void init() {

        rlFeeder = findViewById(R.id.rlFeeder);
        rlInstantChange = findViewById(R.id.rlInstantChange);
        rlNewPackage = findViewById(R.id.rlNewPackage);
        llDate = findViewById(R.id.llDate);
        llInstantChange = findViewById(R.id.llInstantChange);
        spinnerFeeder = findViewById(R.id.spinnerFeeder);
        spinnerInstantChange = findViewById(R.id.spinnerInstantChange);
        spinnerNewPackage = findViewById(R.id.spinnerNewPackage);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtConnectionId = findViewById(R.id.txtConnectionId);
        txtCurrentPackage = findViewById(R.id.txtCurrentPackage);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtNewPackage = findViewById(R.id.txtNewPackage);
        txtInstantChange = findViewById(R.id.txtInstantChange);
        txtCurrentPackageLabel = findViewById(R.id.txtCurrentPackageLabel);
        txtFeederLabel = findViewById(R.id.txtFeederLabel);
        txtNewPackageLabel = findViewById(R.id.txtNewPackageLabel);
        txtDate = findViewById(R.id.txtDate);
        edtComment = findViewById(R.id.edtComment);
        btnReview = findViewById(R.id.btnReview);
        txtMaxWattageAllowed = findViewById(R.id.txtMaxWattageAllowed);
        txtMinAmount = findViewById(R.id.txtMinAmount);
        txtFreeUnits = findViewById(R.id.txtFreeUnits);
        txtRateAfterFreeUnits = findViewById(R.id.txtRateAfterFreeUnits);
        // The package detail lines stay hidden until a real package is chosen in the new-package
        // spinner.
        txtMaxWattageAllowed.setVisibility(View.GONE);
        txtMinAmount.setVisibility(View.GONE);
        txtFreeUnits.setVisibility(View.GONE);
        txtRateAfterFreeUnits.setVisibility(View.GONE);
        cbConfirm = findViewById(R.id.cbConfirm);

        //broadcast to listen for logout
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        // Any broadcast with the logout action closes this screen; the receiver is registered
        // below and unregistered in onDestroy, so the two calls must stay paired.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        //registering our receiver
        registerReceiver(broadcastReceiver, intentFilter);

        // The instant-change adapter is set independently of the Intent data, so that spinner is
        // filled even when the extras are missing.
        setInstantChangeData();

        //getting data from intent
        bundle = getIntent().getExtras();
        if (bundle != null) {

            try {

                // Expects a serialized ModelConsAct under the "data" key; if it is missing or of
                // another type, the exception is caught, the header texts stay blank and site_id
                // stays empty.
                modelConsAct = (ModelConsAct) bundle.getSerializable("data");

                txtConsumerName.setText(modelConsAct.getConsumer_name());
                txtConnectionId.setText(modelConsAct.getConsumer_connection_id());
                txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ", modelConsAct.getCurr_package_name()));

                site_id = modelConsAct.getSite_id();
                // Must run after site_id is assigned, because the feeder lookup matches sites on
                // that field.
                getFeederListFromSiteArray();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void setToolbar() {

        //set toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title is hidden and the up arrow is shown; its click is handled by the navigation
        // listener below, which just finishes the activity.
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

    private void getFeederListFromSiteArray() {

        try {

            // The init data is a JSON object whose "site" array holds objects with a "site_id" and
            // a "feeder" value; a parse failure is caught and leaves the feeder spinner without an
            // adapter.
            JSONObject obj = new JSONObject(AppUtils.getAppInitData(context));

            JSONArray siteArray = obj.getJSONArray("site");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject c = siteArray.getJSONObject(i);
                // Site ids are compared ignoring case, and the loop stops at the first match; if
                // no site matches, the feeder spinner is never filled.
                if (c.getString("site_id").equalsIgnoreCase(site_id)) {
                    // The feeder value is read as a string and parsed again as a JSON array in
                    // setFeederSpinnerData.
                    setFeederSpinnerData(c.getString("feeder"));
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFeederSpinnerData(String feederData) {

        try {

            // Both lists are rebuilt from scratch on each call, so repeated calls do not
            // accumulate entries.
            listFeeder = new ArrayList<>();
            listFeederName = new ArrayList<>();

            JSONArray feederArray = new JSONArray(feederData);
            // Placeholder at position 0; the feeder listener treats position 0 as "no feeder" and
            // clears the package list.
            listFeederName.add("Select Feeder");
            for (int i = 0; i < feederArray.length(); i++) {
                JSONObject c = feederArray.getJSONObject(i);

                ModelFeeder modelFeeder = new ModelFeeder();
                // The feeder's "feeder_id" is stored as the meter id, which is what the feeder
                // listener later copies into feeder_id.
                modelFeeder.setMeter_id(c.getString("feeder_id"));
                modelFeeder.setMeter_name(c.getString("meter_name"));
                modelFeeder.setMeter_keyword(c.getString("meter_keyword"));
                modelFeeder.setDescription(c.getString("description"));
                modelFeeder.setStart_time(c.getString("start_time"));
                modelFeeder.setEnd_time(c.getString("end_time"));
                modelFeeder.setIs_24_hr(c.getString("is_24_hr"));
                // The feeder's package list is kept as a raw JSON string and only parsed when that
                // feeder is selected.
                modelFeeder.setPackages(c.getString("packages"));
                listFeeder.add(modelFeeder);
                // Label is the meter name followed by the description in parentheses, e.g. meter
                // "F1" with description "Main" shows as "F1 (Main)".
                listFeederName.add(c.getString("meter_name") + " (" + c.getString("description") + ")");
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listFeederName);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFeeder.setAdapter(spinnerArrayAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setInstantChangeData() {
        try {
            listInstantChange = new ArrayList<>();
            // The listener relies on this order: position 1 is "Yes", position 2 is "No", and
            // position 0 is the placeholder.
            listInstantChange.add("Select Instant Change");
            listInstantChange.add("Yes");
            listInstantChange.add("No");

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listInstantChange);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstantChange.setAdapter(spinnerArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNewPackageSpinnerItems(String packageData) {

        //clear data
        try {
            listNewPackage = new ArrayList<>();
            // The name list is cleared in place while listNewPackage is replaced, and a fresh
            // adapter is set below, so the spinner never shows entries from the previous feeder.
            listNewPackageName.clear();
            listNewPackageName.add("Select New Package");

            // Only the exact text "[]" (ignoring case) counts as empty; the feeder listener passes
            // this literal when its placeholder is chosen, and any other string is parsed as a
            // JSON array.
            if (!packageData.equalsIgnoreCase("[]")) {

                rlNewPackage.setVisibility(View.VISIBLE);
                txtNewPackageLabel.setVisibility(View.VISIBLE);

                JSONArray packageArray = new JSONArray(packageData);

                for (int i = 0; i < packageArray.length(); i++) {
                    JSONObject c = packageArray.getJSONObject(i);

                    // A package whose id equals package_id is skipped, so it is left out of both
                    // lists and the p - 1 mapping still holds for the packages that remain.
                    if (!c.getString("package_id").equalsIgnoreCase(package_id)) {
                        ModelNewPackages modelNewPackages = new ModelNewPackages();
                        modelNewPackages.setPackage_id(c.getString("package_id"));
                        modelNewPackages.setPackage_name(c.getString("package_name"));
                        modelNewPackages.setPackage_cost(c.getString("package_cost"));
                        modelNewPackages.setIs_postpaid(c.getString("is_postpaid"));
                        modelNewPackages.setMax_wattage_allowed(c.getString("max_wattage_allowed"));
                        modelNewPackages.setMin_amount(c.getString("min_amount"));
                        modelNewPackages.setFree_units(c.getString("free_units"));
                        modelNewPackages.setRate_after_free_units(c.getString("rate_after_free_units"));
                        modelNewPackages.setMin_unit_rate(c.getString("min_unit_rate"));
                        modelNewPackages.setMax_unit_rate(c.getString("max_unit_rate"));
                        modelNewPackages.setWattage(c.getString("wattage"));
                        modelNewPackages.setStatus(c.getString("status"));
                        // Name and model are added together in the same branch, which keeps the
                        // two lists aligned for the p - 1 lookup.
                        listNewPackageName.add(c.getString("package_name"));
                        listNewPackage.add(modelNewPackages);
                    }
                }

                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listNewPackageName);
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerNewPackage.setAdapter(spinnerArrayAdapter);
                // Resets the spinner to the placeholder so no package from an earlier feeder stays
                // selected.
                spinnerNewPackage.setSelection(0);

            } else {
                // With no packages the row and its label are hidden and a toast is shown; this
                // also happens whenever the feeder placeholder is chosen, since that path passes
                // "[]".
                rlNewPackage.setVisibility(View.GONE);
                txtNewPackageLabel.setVisibility(View.GONE);
                spinnerNewPackage.setSelection(0);
                Toast.makeText(context, "No new package available for this feeder", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {

        //date spinner
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });

        //new package spinner
        rlNewPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerNewPackage.performClick();
            }
        });

        spinnerNewPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                // Position 0 is the placeholder, so only positions above 0 refer to a real entry
                // in listNewPackage.
                if (pos > 0) {
                    String package_name = spinnerNewPackage.getSelectedItem().toString();
                    txtNewPackage.setText(package_name);
                    // Example: choosing the second real package gives pos 2, so the model comes
                    // from listNewPackage index 1.
                    new_package_id = listNewPackage.get(pos - 1).getPackage_id();
                    // Picking a package clears the instant-change choice and the date, so the
                    // agent must choose them again for the new package.
                    strInstantChange = "";
                    strDate = "";
                    txtDate.setText("Select Date");
                    spinnerInstantChange.setSelection(0);
                    strMaxWattageAllowed = listNewPackage.get(pos - 1).getMax_wattage_allowed();
                    txtMaxWattageAllowed.setText(AppUtils.textSpan("Sanctioned Load: ",
                            listNewPackage.get(pos - 1).getMax_wattage_allowed() + " W"));
                    txtMaxWattageAllowed.setVisibility(View.VISIBLE);
                    strIsPostpaid = listNewPackage.get(pos - 1).getIs_postpaid();
                    // is_postpaid "0" shows only a monthly amount, "1" shows only the unit rate,
                    // and "2" shows the minimum amount, free units and unit rate; any other value
                    // leaves these three lines as they were and only updates the sanctioned load.
                    if (listNewPackage.get(pos - 1).getIs_postpaid().equalsIgnoreCase("0")) {
                        strMinAmount = listNewPackage.get(pos - 1).getMin_amount();
                        txtMinAmount.setText(AppUtils.textSpan("Monthly Amount: ₹ ",
                                listNewPackage.get(pos - 1).getMin_amount()));
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setVisibility(View.GONE);
                    } else if (listNewPackage.get(pos - 1).getIs_postpaid().equalsIgnoreCase("1")) {
                        txtMinAmount.setVisibility(View.GONE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setText(AppUtils.textSpan("Unit Rate: ",
                                listNewPackage.get(pos - 1).getRate_after_free_units()));
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        strRateAfterFreeUnits = listNewPackage.get(pos - 1).getRate_after_free_units();
                    } else if (listNewPackage.get(pos - 1).getIs_postpaid().equalsIgnoreCase("2")) {
                        strMinAmount = listNewPackage.get(pos - 1).getMin_amount();
                        txtMinAmount.setText(AppUtils.textSpan("Minimum Amount: ₹ ",
                                listNewPackage.get(pos - 1).getMin_amount()));
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.VISIBLE);
                        strFreeUnits = listNewPackage.get(pos - 1).getFree_units();
                        txtFreeUnits.setText(AppUtils.textSpan("Free Units: ", listNewPackage.get(pos - 1).getFree_units()));
                        strRateAfterFreeUnits = listNewPackage.get(pos - 1).getRate_after_free_units();
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        txtRateAfterFreeUnits.setText(AppUtils.textSpan("Unit Rate: ",
                                listNewPackage.get(pos - 1).getRate_after_free_units()));
                    }
                } else {
                    // Choosing the placeholder clears and hides every package detail line, but
                    // leaves new_package_id at its last value; validation still blocks submit
                    // because the position is below 1.
                    String package_name = spinnerNewPackage.getSelectedItem().toString();
                    txtNewPackage.setText(package_name);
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //feeder spinner
        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerFeeder.performClick();
            }
        });

        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                // The chosen label, including the placeholder text, is copied into the visible
                // feeder field.
                String feederName = spinnerFeeder.getSelectedItem().toString();
                txtFeeder.setText(feederName);

                if (pos > 0) {
                    // Stores the feeder id and rebuilds the package spinner from that feeder's own
                    // package JSON.
                    feeder_id = listFeeder.get(pos - 1).getMeter_id();
                    setNewPackageSpinnerItems(listFeeder.get(pos - 1).getPackages());
                } else {
                    feeder_id = "";
                    // Placeholder clears the feeder id and passes "[]", which hides the package
                    // row.
                    setNewPackageSpinnerItems("[]");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //instant change spinner
        rlInstantChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerInstantChange.performClick();
            }
        });

        spinnerInstantChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                String instantChange = spinnerInstantChange.getSelectedItem().toString();
                txtInstantChange.setText(instantChange);

                // Any change of this spinner first clears the date, so a date picked for "No" is
                // dropped when switching to "Yes" or back.
                strDate = "";
                txtDate.setText("Select Date");
                if (pos == 1) { //Yes
                    llDate.setVisibility(View.GONE);
                    strInstantChange = instantChange;
                    // "Yes" hides the date row and uses today's date from AppUtils, so the date
                    // check in isValidDetails is met without a pick.
                    strDate = AppUtils.getCurrentDateYMD(context); //same day
                } else if (pos == 2) { //No
                    // "No" shows the date row and leaves strDate empty until the agent picks a
                    // date, which isValidDetails then requires.
                    llDate.setVisibility(View.VISIBLE);
                    strInstantChange = instantChange;
                    strDate = "";
                } else if (pos == 0) {
                    // Placeholder clears both values and hides the date row; validation rejects
                    // this position.
                    strInstantChange = "";
                    strDate = "";
                    llDate.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request is sent only after every check in isValidDetails passes; otherwise
                // that method has already shown the reason.
                if (isValidDetails()) {
                    sendUpdateData();
                }

            }
        });
    }

    private void showDatePickerDialog() {

        // The picker opens on day 1 of the current month, and the minimum date set below greys out
        // every day up to and including today.
        final Calendar currentDate = Calendar.getInstance();
        int mYear = currentDate.get(Calendar.YEAR);
        int mMonth = currentDate.get(Calendar.MONTH);
        int mDay = 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                currentDate.set(Calendar.YEAR, year);
                // Calendar months are zero-based, so monthOfYear 2 with dayOfMonth 5 formats as
                // month "03" and day "05" in the pattern below.
                currentDate.set(Calendar.MONTH, monthOfYear);
                currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                // strDate holds the "yyyy-MM-dd" form that is sent as effective_date, while the
                // text view shows the AppUtils display form of the same date.
                strDate = df.format(currentDate.getTime());
                txtDate.setText(AppUtils.getDateStringAppLocal(df.format(currentDate.getTime())));

                //parse the selected date
                DateFormat formatter;
                Date dateObject = null;
                formatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // The just-formatted string is parsed back into a Date for dateObj; a parse
                    // error is only printed, leaving dateObject null.
                    dateObject = formatter.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dateObj = dateObject;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateObject);

            }
        }, mYear, mMonth, mDay);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in an int; adding it to the
        // current time makes tomorrow the earliest selectable date.
        datePicker.setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000); //tomorrow
        datePickerDialog.show();
    }

    /**
     * Returns the day of the month of the given date using the default calendar and time zone; a
     * date on the 5th returns 5.
     */
    public static int getDay(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    private boolean isValidDetails() {

        boolean status = false;

        // All three spinners must be past their placeholders, the confirm box must be checked, and
        // "No" needs a picked date; e.g. "Yes" passes because its listener already set strDate to
        // today.
        if (spinnerFeeder.getSelectedItemPosition() >= 1 && spinnerNewPackage.getSelectedItemPosition() >= 1 &&
                spinnerInstantChange.getSelectedItemPosition() >= 1 &&
                (!strInstantChange.equalsIgnoreCase("No") || !strDate.equalsIgnoreCase("")) && cbConfirm.isChecked()) {

            status = true;
        } else {
            // The checks run in the same order as the condition above, so only the first missing
            // item is reported in a toast.
            if (spinnerFeeder.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select feeder", Toast.LENGTH_LONG).show();
            } else if (spinnerNewPackage.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select new package", Toast.LENGTH_LONG).show();
            } else if (spinnerInstantChange.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select Instant change option", Toast.LENGTH_SHORT).show();
            } else if (strInstantChange.equalsIgnoreCase("No") && strDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
            } else if (!cbConfirm.isChecked()) {
                Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
            }
        }
        return status;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in init; without it the receiver would outlive the
        // activity.
        unregisterReceiver(broadcastReceiver);
        if (rq != null) {
            // Stopping the queue halts its dispatch threads when the screen is destroyed; rq is
            // null if nothing was ever sent.
            rq.stop();
        }
    }

    private void sendUpdateData() {

        // Without a network connection only a toast is shown, and no dialog or queue is created.
        if (AppUtils.isNetworkAvailable(context)) {

            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            // The dialog cannot be cancelled by the user; each success, failure and error path
            // below dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

            // The request queue is created on the first submit and reused after that.
            if (rq == null) {
                rq = Volley.newRequestQueue(context);
            }

            // The endpoint is the base URL string resource followed by the approve path resource.
            String url = getString(R.string.url_base) + getString(R.string.url_approve_consumer_activity);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {

                @Override
                public void onResponse(NetworkResponse response) {

                    // The raw response bytes are decoded with the platform default charset before
                    // JSON parsing.
                    String resultResponse = new String(response.data);
                    Log.e("approve cons act", "***" + resultResponse);

                    try {

                        // Expects a body shaped like {"commandResult": {"success": 1, "message":
                        // "..."}}; a missing key or non-JSON text lands in the catch below.
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");

                        // Only success == 1 counts as approved; any other value shows the server
                        // message and keeps the screen open so the agent can retry.
                        if (commandResult.getInt("success") == 1) {

                            pDialog.dismiss();

                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();

                            //initiate notification update locally
                            Intent in = new Intent();
                            // Notifies local receivers listening for this action that notification
                            // data has changed.
                            in.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            sendBroadcast(in);

                            //reload pending consumer activity list
                            Intent in2 = new Intent();
                            // Tells the pending consumer activity list to reload, so the approved
                            // item drops out of it.
                            in2.setAction("com.package.ACTION_CONS_ACT");
                            sendBroadcast(in2);

                            // Closes this screen only after both broadcasts are sent.
                            finish();

                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                        pDialog.dismiss();
                        // Reached when the body is not the expected JSON; the dialog is dismissed
                        // first so the agent can submit again.
                        Toast.makeText(context, "Unexpected response from server, please try again", Toast.LENGTH_SHORT).show();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    pDialog.dismiss();

                    // networkResponse is null when no HTTP response arrived, such as on a timeout
                    // or a failed connection.
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    if (networkResponse == null) {
                        // The class is compared exactly, so subclasses of these error types fall
                        // through to "Unknown error".
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body is decoded with the default charset and expected to hold
                        // "status" and "message" fields.
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Status-specific texts are used only when the error body parses as
                            // JSON with both "status" and "message"; otherwise "Unknown error"
                            // remains. The text is logged and shown.
                            if (networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                // Example: a 401 with message "Session expired." shows "Session
                                // expired. Please login again".
                                errorMessage = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMessage = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Any status code other than 404, 401, 400 or 500 keeps "Unknown error" even
                    // when the body parses.
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();

                }
            }) {

                @Override
                protected Map<String, String> getParams() {

                    // Volley calls this when building the body, so the values come from the fields
                    // as they are at send time.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // The user type is sent as the fixed value "CSA" for every request from this
                    // screen.
                    params.put("user_type", "CSA");
                    params.put("consumer_activity_id", modelConsAct.getConsumer_activity_id());
                    params.put("new_package_id", new_package_id);
                    params.put("instant", strInstantChange);
                    // For "Yes" this is today's date from AppUtils; for "No" it is the picked
                    // "yyyy-MM-dd" date.
                    params.put("effective_date", strDate);
                    // The remark is trimmed and may be empty; isValidDetails does not check it.
                    params.put("approve_remark", edtComment.getText().toString().trim());

                    Log.e("approve cons act req", "*****" + params.toString());

                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // No file parts are attached, so the multipart body carries only the text
                    // params above.
                    return new HashMap<>();
                }


            };

            // 40 seconds is 40,000 ms per attempt, and 0 retries means a timed-out request is
            // reported to the error listener after one try.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The request runs in the background, and Volley delivers both listeners on the main
            // thread, which is why they can update the dialog and show toasts directly.
            rq.add(multipartRequest);


        } else {
            // The message text comes from a string resource, and nothing else changes, so the
            // agent can press the button again once connected.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
