/*
 * Lets a user approve a pending package-change request for one consumer connection, then posts the
 * approval to the server. onCreate runs init, which fills the instant-change spinner and, when the
 * intent carries a request, the feeder spinner from cached app-init JSON for that request's site.
 * setListener then wires the spinners: a feeder choice rebuilds the package spinner from that
 * feeder's packages, and a package choice shows its tariff lines. The selections live in string
 * fields such as new_package_id, strInstantChange and strDate, which isValidDetails checks and the
 * multipart POST in sendUpdateData reads. A logout broadcast receiver registered in init finishes
 * the screen and is unregistered in onDestroy.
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
import tara.com.taraurja.models.ModelFeeder;
import tara.com.taraurja.models.ModelNewPackages;
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Every spinner here keeps a placeholder at position 0, so spinner position i maps to index i - 1
 * in the matching model list; the handlers and isValidDetails all depend on that offset.
 */
public class PackReqPendingNewDetailActivity extends AppCompatActivity {

    Context context;
    BroadcastReceiver broadcastReceiver;
    Toolbar toolbar;
    Bundle bundle;
    TextView txtConsumerName, txtConnectionId, txtFeeder,
            txtNewPackage, txtDate, txtInstantChange, txtFeederLabel,
            txtNewPackageLabel, txtMaxWattageAllowed, txtMinAmount, txtFreeUnits, txtRateAfterFreeUnits;
    Spinner spinnerFeeder, spinnerNewPackage, spinnerInstantChange;
    RelativeLayout rlFeeder, rlNewPackage, rlInstantChange;
    LinearLayout llDate, llInstantChange;
    /**
     * Request passed in the intent extras under "data"; its site_id picks the feeders shown and
     * its package_activity_id identifies the request in the approval POST.
     */
    ModelPackageRequest modelPackageRequest;
    /**
     * listFeederName starts with "Select Feeder", so it is always one entry longer than
     * listFeeder.
     */
    ArrayList<String> listFeederName, listInstantChange;
    /**
     * Created once and cleared and refilled on each feeder change, while listNewPackage is
     * replaced by a fresh list each time.
     */
    ArrayList<String> listNewPackageName = new ArrayList<>();
    ArrayList<ModelNewPackages> listNewPackage;
    ArrayList<ModelFeeder> listFeeder = new ArrayList<>();
    /**
     * An empty string means "not chosen". isValidDetails compares strInstantChange and strDate
     * against these values, and getParams sends new_package_id, strInstantChange and strDate as
     * they stand at submit time.
     */
    String site_id = "", feeder_id = "", new_package_id = "", strMaxWattageAllowed = "",
            strMinAmount = "", strFreeUnits = "", strRateAfterFreeUnits = "",
            strIsPostpaid = "", strInstantChange = "", strDate = "";
    /**
     * Holds the last date picked in the dialog, parsed back from strDate.
     */
    Date dateObj = null;

    EditText edtComment;
    CheckBox cbConfirm;
    Button btnReview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_req_pending_new_detail);
        context = this;

        init();
        setToolbar();
        setListener();
    }

    /**
     * Binds the views, hides the tariff lines, registers the logout receiver and fills the
     * spinners that can be filled before any user input.
     */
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
        txtFeeder = findViewById(R.id.txtFeeder);
        txtNewPackage = findViewById(R.id.txtNewPackage);
        txtInstantChange = findViewById(R.id.txtInstantChange);
        txtFeederLabel = findViewById(R.id.txtFeederLabel);
        txtNewPackageLabel = findViewById(R.id.txtNewPackageLabel);
        txtDate = findViewById(R.id.txtDate);
        edtComment = findViewById(R.id.edtComment);
        cbConfirm = findViewById(R.id.cbConfirm);
        btnReview = findViewById(R.id.btnReview);
        txtMaxWattageAllowed = findViewById(R.id.txtMaxWattageAllowed);
        txtMinAmount = findViewById(R.id.txtMinAmount);
        txtFreeUnits = findViewById(R.id.txtFreeUnits);
        txtRateAfterFreeUnits = findViewById(R.id.txtRateAfterFreeUnits);

        // hide these textviews from here, will visible on package spinner selection
        txtMaxWattageAllowed.setVisibility(View.GONE);
        txtMinAmount.setVisibility(View.GONE);
        txtFreeUnits.setVisibility(View.GONE);
        txtRateAfterFreeUnits.setVisibility(View.GONE);

        //check for logout from the other activity
        IntentFilter intentFilter2 = new IntentFilter();
        // The receiver reacts only to this action string, and on receipt it just finishes this
        // activity.
        intentFilter2.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // onDestroy unregisters this receiver, and init always reaches this line before its only
        // early-exit point, so the pair stays balanced.
        registerReceiver(broadcastReceiver, intentFilter2);

        // Filled before the bundle is read so the instant-change spinner works even when no
        // request was passed.
        setInstantChangeData();

        // parsing data from the previous activity
        bundle = getIntent().getExtras();
        // Without extras, modelPackageRequest stays null and the feeder spinner gets no adapter.
        // Its selected position is then invalid (below 1), so isValidDetails stops at the feeder
        // check before sendUpdateData can read the request.
        if (bundle != null) {
            try {
                // A missing "data" extra makes getSite_id throw, and a wrong type fails the cast.
                // The catch only logs, leaving site_id empty and the feeder spinner unfilled.
                modelPackageRequest = (ModelPackageRequest) bundle.getSerializable("data");
                site_id = modelPackageRequest.getSite_id();
                txtConsumerName.setText(modelPackageRequest.getConsumer_name());
                txtConnectionId.setText(modelPackageRequest.getConsumer_connection_id());
                setFeederSpinnerData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The toolbar title is blanked, and the up arrow finishes the activity without setting a
     * result, unlike a successful submit, which sets 200.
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
     * Scans the cached init JSON for every site whose site_id matches the request's, ignoring
     * case, and appends each of its feeders to both lists. For example, a site with two feeders
     * gives three spinner entries (placeholder, A, B), and position 2 maps to listFeeder.get(1).
     * The adapter is attached only after the loop, so a missing key in any feeder throws
     * JSONException and leaves the spinner without entries.
     */
    private void setFeederSpinnerData() {
        try {
            listFeeder = new ArrayList<>();
            listFeederName = new ArrayList<>();
            listFeederName.add("Select Feeder");

            JSONObject jsonObjectAgent = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObjectAgent.getJSONArray("site");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.getString("site_id").equalsIgnoreCase(site_id)) {
                    JSONArray array_feeder = jsonObject.getJSONArray("feeder");
                    for (int j = 0; j < array_feeder.length(); j++) {
                        JSONObject object = array_feeder.getJSONObject(j);
                        ModelFeeder modelFeeder = new ModelFeeder();
                        modelFeeder.setMeter_id(object.getString("feeder_id"));
                        modelFeeder.setMeter_name(object.getString("meter_name"));
                        modelFeeder.setLast_reading(object.getString("last_reading"));
                        modelFeeder.setReading_on(object.getString("reading_on"));
                        modelFeeder.setMeter_keyword(object.getString("meter_keyword"));
                        modelFeeder.setDescription(object.getString("description"));
                        modelFeeder.setStart_time(object.getString("start_time"));
                        modelFeeder.setEnd_time(object.getString("end_time"));
                        modelFeeder.setIs_24_hr(object.getString("is_24_hr"));
                        // The feeder's packages are kept as raw JSON text and parsed again by
                        // setNewPackageSpinnerItems each time this feeder is picked.
                        modelFeeder.setPackages(object.getJSONArray("packages").toString());
                        listFeeder.add(modelFeeder);
                        listFeederName.add(object.getString("meter_name"));
                    }
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listFeederName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerFeeder.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positions are fixed: 0 is the placeholder, 1 is "Yes" and 2 is "No". The instant-change
     * listener branches on these positions, and isValidDetails compares the text "No".
     */
    private void setInstantChangeData() {
        try {
            listInstantChange = new ArrayList<>();

            listInstantChange.add("Select Instant Change");
            listInstantChange.add("Yes");
            listInstantChange.add("No");

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listInstantChange);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstantChange.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses a JSON array of packages into listNewPackage and the spinner names. The "[]" passed
     * for the feeder placeholder yields an empty model list and only the "Select New Package"
     * name.
     */
    private void setNewPackageSpinnerItems(String strPackages) {
        try {
            listNewPackage = new ArrayList<>();
            listNewPackageName.clear();
            listNewPackageName.add("Select New Package");

            JSONArray array = new JSONArray(strPackages);
            // A new adapter is built only when the array has entries. With an empty array the
            // previous adapter is kept, while its backing name list has been cleared to the
            // placeholder.
            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    ModelNewPackages modelNewPackages = new ModelNewPackages();
                    modelNewPackages.setPackage_id(jsonObject.getString("package_id"));
                    modelNewPackages.setPackage_name(jsonObject.getString("package_name"));
                    modelNewPackages.setPackage_cost(jsonObject.getString("package_cost"));
                    modelNewPackages.setIs_postpaid(jsonObject.getString("is_postpaid"));
                    modelNewPackages.setMax_wattage_allowed(jsonObject.getString("max_wattage_allowed"));
                    modelNewPackages.setMin_amount(jsonObject.getString("min_amount"));
                    modelNewPackages.setFree_units(jsonObject.getString("free_units"));
                    modelNewPackages.setRate_after_free_units(jsonObject.getString("rate_after_free_units"));
                    modelNewPackages.setMin_unit_rate(jsonObject.getString("min_unit_rate"));
                    modelNewPackages.setMax_unit_rate(jsonObject.getString("max_unit_rate"));
                    modelNewPackages.setWattage(jsonObject.getString("wattage"));
                    modelNewPackages.setStatus(jsonObject.getString("status"));

                    listNewPackageName.add(jsonObject.getString("package_name"));
                    listNewPackage.add(modelNewPackages);
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listNewPackageName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerNewPackage.setAdapter(adapter);

            }
            // Resets the package spinner to its placeholder after every feeder change, so a
            // package picked under the previous feeder is not left selected.
            spinnerNewPackage.setSelection(0);
            if (array.length() < 1 && spinnerFeeder.getSelectedItemPosition() > 0) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the date row, the three spinner rows, the spinner selection handlers and the submit
     * button.
     */
    private void setListener() {

        // This row is visible only after "No" is chosen for instant change, because the
        // instant-change listener toggles its visibility.
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });

        // feeder
        rlFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerFeeder.performClick();
            }
        });
        spinnerFeeder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String spinnerItem = spinnerFeeder.getSelectedItem().toString();
                txtFeeder.setText(spinnerItem);
                // For position 1, feeder_id and the package list come from listFeeder.get(0). The
                // placeholder clears feeder_id and empties the package list through "[]".
                if (i > 0) {
                    feeder_id = listFeeder.get(i - 1).getMeter_id();
                    // set new packages spinner items
                    setNewPackageSpinnerItems(listFeeder.get(i - 1).getPackages());
                } else {
                    feeder_id = "";
                    setNewPackageSpinnerItems("[]");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // new package
        rlNewPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerNewPackage.performClick();
            }
        });
        spinnerNewPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected name is mirrored into txtNewPackage. Then, for a real package at
                // position i, its id, sanctioned load and postpaid flag are taken from
                // listNewPackage.get(i - 1).
                String spinnerItem = spinnerNewPackage.getSelectedItem().toString();
                txtNewPackage.setText(spinnerItem);
                if (i > 0) {
                    new_package_id = listNewPackage.get(i - 1).getPackage_id();
                    strMaxWattageAllowed = listNewPackage.get(i - 1).getMax_wattage_allowed();
                    txtMaxWattageAllowed.setText(AppUtils.textSpan("Sanctioned Load: ", listNewPackage.get(i - 1).getMax_wattage_allowed() + " W"));
                    txtMaxWattageAllowed.setVisibility(View.VISIBLE);
                    strIsPostpaid = listNewPackage.get(i - 1).getIs_postpaid();
                    // The is_postpaid value picks the tariff lines shown. "0" shows only a monthly
                    // amount, "1" only a unit rate, and "2" shows minimum amount, free units and
                    // unit rate. Any other value updates only the sanctioned load line, leaving
                    // the other lines as the previous package left them. For example, "0" with
                    // min_amount 300 shows "Monthly Amount: " followed by the rupee sign and 300.
                    if (listNewPackage.get(i - 1).getIs_postpaid().equalsIgnoreCase("0")) {
                        strMinAmount = listNewPackage.get(i - 1).getMin_amount();
                        txtMinAmount.setText(AppUtils.textSpan("Monthly Amount: \u20B9 ", listNewPackage.get(i - 1).getMin_amount()));
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setVisibility(View.GONE);
                    } else if (listNewPackage.get(i - 1).getIs_postpaid().equalsIgnoreCase("1")) {
                        txtMinAmount.setVisibility(View.GONE);
                        txtFreeUnits.setVisibility(View.GONE);
                        txtRateAfterFreeUnits.setText(AppUtils.textSpan("Unit Rate: ", listNewPackage.get(i - 1).getRate_after_free_units()));
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        strRateAfterFreeUnits = listNewPackage.get(i - 1).getRate_after_free_units();
                    } else if (listNewPackage.get(i - 1).getIs_postpaid().equalsIgnoreCase("2")) {
                        strMinAmount = listNewPackage.get(i - 1).getMin_amount();
                        txtMinAmount.setText(AppUtils.textSpan("Minimum Amount: \u20B9 ", listNewPackage.get(i - 1).getMin_amount()));
                        txtMinAmount.setVisibility(View.VISIBLE);
                        txtFreeUnits.setVisibility(View.VISIBLE);
                        strFreeUnits = listNewPackage.get(i - 1).getFree_units();
                        txtFreeUnits.setText(AppUtils.textSpan("Free Units: ", listNewPackage.get(i - 1).getFree_units()));
                        strRateAfterFreeUnits = listNewPackage.get(i - 1).getRate_after_free_units();
                        txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                        txtRateAfterFreeUnits.setText(AppUtils.textSpan("Unit Rate: ",listNewPackage.get(i - 1).getRate_after_free_units()));
                    }
                } else {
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

        // instantaneous change yes ,no
        rlInstantChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerInstantChange.performClick();
            }
        });
        spinnerInstantChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                String spinnerItem = spinnerInstantChange.getSelectedItem().toString();
                txtInstantChange.setText(spinnerItem);
                // Every selection first discards any previously picked date, so switching from
                // "No" to "Yes" and back requires picking the date again.
                strDate = "";
                txtDate.setText("Select Date");
                // "Yes" hides the date row and uses today's date from AppUtils as the effective
                // date.
                if (i == 1) { // 1 = Yes
                    llDate.setVisibility(View.GONE);
                    strInstantChange = spinnerItem;
                    strDate = AppUtils.getCurrentDateYMD(context);
                } else if (i == 2) { // 2 = No
                    llDate.setVisibility(View.VISIBLE);
                    strInstantChange = spinnerItem;
                    strDate = "";
                } else if (i == 0) {
                    strInstantChange = "";
                    llDate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The button submits the approval as soon as isValidDetails passes. No intermediate screen
        // is shown here.
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    sendUpdateData();
                }
            }
        });
    }

    /**
     * The dialog opens on the first day of the current month, and its minimum date is one day
     * after now, so the earliest selectable day is tomorrow. For example, when opened on the 10th,
     * the range starts at the 11th.
     */
    private void showDatePickerDialog() {
        final Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                mcurrentDate.set(Calendar.YEAR, selectedyear);
                mcurrentDate.set(Calendar.MONTH, selectedmonth);
                mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                // strDate is kept in yyyy-MM-dd form because getParams sends it unchanged as
                // effective_date. Only the label uses the app-local format from AppUtils.
                SimpleDateFormat calFormat = new SimpleDateFormat("yyyy-MM-dd");
                strDate = calFormat.format(mcurrentDate.getTime());
                txtDate.setText(AppUtils.getDateStringAppLocal(calFormat.format(mcurrentDate.getTime())));

                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    // Parses back the string just formatted with the same pattern to fill dateObj.
                    date = format.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dateObj = date;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
            }
        }, mYear, mMonth, 1);

        // 86400000 ms = 24 hours
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() + (86400000));
        mDatePicker.show();
    }

    /**
     * Returns the day of the month of the given date in the default time zone. For example, a date
     * on the 7th returns 7.
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Runs the checks in order, and the first one that fails shows its toast and returns false. A
     * position below 1 covers both the placeholder and a spinner with no adapter. Because the
     * instant-change placeholder is checked last, a user with an unchecked confirm box sees
     * "Please confirm" before being asked to choose instant change.
     */
    private boolean isValidDetails() {
        if (spinnerFeeder.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select feeder", Toast.LENGTH_LONG).show();
            return false;
        } else if (spinnerNewPackage.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select new package", Toast.LENGTH_LONG).show();
            return false;
        } else if (strInstantChange.equalsIgnoreCase("No") && strDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!cbConfirm.isChecked()) {
            Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
            return false;
        } else if (spinnerInstantChange.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select instant change", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in init.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Posts the approval only when AppUtils reports a network. A non-cancelable progress dialog
     * blocks input until either callback dismisses it, and each call builds its own RequestQueue,
     * which both callbacks stop.
     */
    private void sendUpdateData() {

        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.setCancelable(false);
            pDialog.show();

            final RequestQueue queue = Volley.newRequestQueue(context);
            String URL = getString(R.string.url_base) + getString(R.string.url_approve_package_activity);
            VolleyMultipartRequest approveReq = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            queue.stop();
                            // The body must be JSON with a commandResult object, and success equal
                            // to 1 means approved. Any parse failure only logs and dismisses the
                            // dialog, with no message to the user.
                            String resultResponse = new String(response.data);
                            Log.e("new services res", "***" + resultResponse);
                            try {
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject objResult = jsonObject.getJSONObject("commandResult");
                                int success = objResult.getInt("success");
                                if (success == 1) {
                                    pDialog.dismiss();
                                    Toast.makeText(context, objResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    // Result code 200 tells the caller the request was approved.
                                    // The two broadcasts let other screens refresh their
                                    // notification and package-request lists before this one
                                    // finishes.
                                    setResult(200);

                                    Intent intentNotification = new Intent();
                                    intentNotification.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    sendBroadcast(intentNotification);

                                    Intent intentPackRequest = new Intent();
                                    intentPackRequest.setAction("com.package.ACTION_PACK_REQUEST");
                                    sendBroadcast(intentPackRequest);

                                    finish();
                                } else {
                                    Toast.makeText(context, objResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    pDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            queue.stop();
                            // With no HTTP response, only timeout and connection errors get
                            // specific text, and everything else stays "Unknown error".
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    // The status-code mapping runs only after status and message
                                    // are read. A body that is not JSON or lacks either key
                                    // therefore leaves "Unknown error", even for 404. For example,
                                    // a 401 whose message is "Expired" shows "Expired Please login
                                    // again". Codes other than the four listed also keep "Unknown
                                    // error".
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");
                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    if (networkResponse.statusCode == 404) {
                                        errorMessage = "Resource not found";
                                    } else if (networkResponse.statusCode == 401) {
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
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("package_activity_id", modelPackageRequest.getPackage_activity_id());
                    params.put("new_package_id", new_package_id);
                    params.put("instant", strInstantChange);
                    params.put("effective_date", strDate);
                    params.put("approve_remark", edtComment.getText().toString().trim());

                    Log.e("approve pkg req", "*****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // With zero retries, Volley sends the POST once and reports a timeout after 40,000 ms
            // instead of resending the approval. The backoff multiplier has no effect without
            // retries.
            approveReq.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(approveReq);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

}
