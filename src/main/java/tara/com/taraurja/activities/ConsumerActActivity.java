/*
 * Drives a screen where a field agent picks a plant, an activity type and a consumer, then either
 * bans that consumer or hands off to the re-activation screen. Plant choices come from the saved
 * app init data, and consumers come back from a consumer picker through onActivityResult. For a
 * ban, the consumer's packages fill a list where closing meter readings are entered.
 * isValidDetails then checks the form, and sendBanConsumerData posts it as a multipart request.
 * The selection state lives in shared string fields, each choice clears the choices that depend on
 * it, and a logout broadcast closes the screen.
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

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
import tara.com.taraurja.adapters.AdapterPackageReading;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPackage;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Acts as the item-click listener for the package list adapter, although the callback does nothing
 * here.
 */
public class ConsumerActActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Context context;

    Spinner spinnerPlants, spinnerActivityType, spinnerInstantChange;
    Button btnSubmit;

    RelativeLayout rlPlants, rlSelectCustomer, rlActivityType, rlInstantChange;
    TextView txtPlants, txtConnectionId, txtActivityType, txtInstantChange, txtDate, txtConsumerName, txtConnectionIdLabel;
    LinearLayout llBanFormFields;
    RecyclerView rvPackages;
    LinearLayoutManager layoutManager;
    AdapterPackageReading adapterPackageReading;
    Toolbar toolbar;

    /**
     * listActType is created here because setActTypeSpinner clears it before filling it. The other
     * lists are created in their setup methods.
     */
    ArrayList<String> listPlantName, listPlantId, listActType = new ArrayList<>(), listInstantChange;

    ArrayList<ModelPackage> listPackage = new ArrayList<>();

    ArrayList<ModelPlant> listPlant;

    /**
     * These start as empty strings, not null, because every check compares them with
     * equalsIgnoreCase(""), and calling that on a null field would throw. An empty value means
     * "not chosen yet".
     */
    String site_id = "", consumer_id = "", strConnectionId = "",strActType = "", strInstantChange = "", strDate = "", strPackageArray = "";
    JSONArray siteArray;
    /**
     * Stays null until a consumer is picked or a plant or activity change resets it to an empty
     * string.
     */
    String consumer_name;
    BroadcastReceiver broadcastReceiver;

    /**
     * Setup order matters: init builds the plant and instant-change spinners, setListener attaches
     * handlers, and only then is the activity-type adapter set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_activity);
        context = this;
        init();
        setToolbar();
        setListener();
        setActTypeSpinner();
    }

    private void init() {
        rvPackages = findViewById(R.id.rvPackages);
        layoutManager = new LinearLayoutManager(context);
        rvPackages.setLayoutManager(layoutManager);
        toolbar = findViewById(R.id.toolbar);
        btnSubmit = findViewById(R.id.btnSubmit);
        llBanFormFields = findViewById(R.id.llBanFormFields);
        llBanFormFields.setVisibility(View.GONE);
        rlPlants = findViewById(R.id.rlPlants);
        rlSelectCustomer = findViewById(R.id.rlSelectCustomer);
        rlActivityType = findViewById(R.id.rlActivityType);
        rlInstantChange = findViewById(R.id.rlInstantChange);
        spinnerPlants = findViewById(R.id.spinnerPlants);
        spinnerActivityType = findViewById(R.id.spinnerActivityType);
        spinnerInstantChange = findViewById(R.id.spinnerInstantChange);
        txtPlants = findViewById(R.id.txtPlants);
        txtConnectionId = findViewById(R.id.txtConnectionId);
        txtActivityType = findViewById(R.id.txtActivityType);
        txtInstantChange = findViewById(R.id.txtInstantChange);
        txtDate = findViewById(R.id.txtDate);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtConnectionIdLabel = findViewById(R.id.txtConnectionIdLabel);

        // Any broadcast with this logout action closes this screen. The receiver is unregistered
        // in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                ConsumerActActivity.this.finish();

            }
        };
        registerReceiver(broadcastReceiver,filter);

        setPlantSpinnerItems();
        setInstantChangeData();
    }

    /**
     * With more than one site, a "Select Plant" placeholder takes index 0, so spinner index i maps
     * to listPlant index i-1. With exactly one site there is no placeholder and the index maps
     * directly. If the init data fails to parse, the exception is only printed and the spinner is
     * left without an adapter.
     */
    private void setPlantSpinnerItems() {
        try{
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jsonObject.getJSONArray("site");
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject object = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(object.getString("site_id"));
                modelPlant.setSite_name(object.getString("site_name"));
                modelPlant.setSite_code(object.getString("site_code"));
                listPlant.add(modelPlant);
                listPlantId.add(object.getString("site_id"));
                listPlantName.add(object.getString("site_name"));
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ConsumerActActivity.this, R.layout.row_spinner, listPlantName);

            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(spinnerArrayAdapter);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Position 0 is the prompt, 1 is "Yes" and 2 is "No". The instant-change listener and
     * isValidDetails depend on these positions.
     */
    private void setInstantChangeData() {
        try{
            listInstantChange = new ArrayList<>();
            listInstantChange.add("Select Instant Change");
            listInstantChange.add("Yes");
            listInstantChange.add("No");
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ConsumerActActivity.this, R.layout.row_spinner, listInstantChange);

            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstantChange.setAdapter(spinnerArrayAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Positions 0, 1 and 2 map to strActType values "", "banned" and "reactive" in the
     * activity-type listener. The submit button compares against those strings, not against these
     * labels.
     */
    private void setActTypeSpinner() {
        listActType.clear();
        listActType.add("Select Activity Type");
        listActType.add("Banned");
        listActType.add("Re-active");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(ConsumerActActivity.this, R.layout.row_spinner, listActType);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerActivityType.setAdapter(spinnerArrayAdapter);
    }

    private void setListener() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a ban is sent from this screen. A re-activation opens
                // ConsumerReActiveActivity with request code 401, and onActivityResult closes this
                // screen when it answers with 402.
                if (strActType.equalsIgnoreCase("banned")) {
                    if (isValidDetails()) {
                        sendBanConsumerData();
                    }
                } else if (strActType.equalsIgnoreCase("reactive")) {
                    // Re-activation only needs a chosen consumer. The plant and activity type are
                    // already implied, because a consumer can only be picked after both are set.
                    if (!consumer_id.equalsIgnoreCase("")) {
                        Intent intent = new Intent(context, ConsumerReActiveActivity.class);
                        intent.putExtra("site_id", site_id);
                        intent.putExtra("site_name", txtPlants.getText().toString().trim());
                        intent.putExtra("consumer_name", consumer_name);
                        intent.putExtra("consumer_id", consumer_id);
                        intent.putExtra("strConnectionId", strConnectionId);
                        intent.putExtra("strPackageArray", strPackageArray);
                        startActivityForResult(intent, 401);
                    } else {
                        Toast.makeText(context, "Please select consumer", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        rlPlants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlants.performClick();
            }
        });

        // Choosing a plant resets the activity type to its prompt and clears the chosen consumer,
        // so a consumer from one site can never be sent with another site's id. Example with two
        // sites: index 0 is the placeholder and clears site_id, index 2 takes listPlant.get(1).
        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(item);
                // If the activity-type position actually changes, its own listener also fires and
                // hides the ban form and the submit button.
                spinnerActivityType.setSelection(0);
                if (siteArray.length() < 2) {
                    site_id = listPlant.get(i).getSite_id();
                    consumer_id = "";
                    consumer_name = "";
                    strConnectionId = "";
                }else{
                    if(i>0) {
                        site_id = listPlant.get(i-1).getSite_id();
                        consumer_id = "";
                        consumer_name = "";
                        strConnectionId = "";
                    }else{
                        site_id = "";
                        consumer_id = "";
                        consumer_name = "";
                        strConnectionId = "";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The activity-type dropdown opens only after a plant is chosen, since site_id stays empty
        // while the placeholder is selected.
        rlActivityType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!site_id.equalsIgnoreCase("")) {
                    spinnerActivityType.performClick();
                } else {
                    Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Any change of activity type discards the picked consumer and hides the ban form. This
        // matters because the ban form's package list is only built when a consumer is picked
        // while "Banned" is selected.
        spinnerActivityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = spinnerActivityType.getSelectedItem().toString();
                txtActivityType.setText(item);
                rlSelectCustomer.setVisibility(View.VISIBLE);
                txtConnectionIdLabel.setVisibility(View.VISIBLE);
                txtConnectionId.setText("Connection Id : ");
                txtConsumerName.setText("Select Consumer");
                llBanFormFields.setVisibility(View.GONE);
                consumer_id = "";
                consumer_name = "";
                strConnectionId = "";
                if (i == 0) {
                    strActType = "";
                    btnSubmit.setVisibility(View.GONE);
                } else if (i == 1) {
                    btnSubmit.setVisibility(View.VISIBLE);
                    strActType = "banned";
                } else if (i == 2) {
                    btnSubmit.setVisibility(View.VISIBLE);
                    strActType = "reactive";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Opens the consumer picker with request code 200, passing the activity type as
        // fromActivity. The result is handled under requestCode 200 in onActivityResult.
        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!site_id.equalsIgnoreCase("") && !strActType.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, SelectConsumerActivity.class);
                    intent.putExtra("site_id", site_id);
                    intent.putExtra("fromActivity", strActType);
                    startActivityForResult(intent, 200);
                } else {
                    Toast.makeText(context, "Please select site name and activity type", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rlInstantChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerInstantChange.performClick();
            }
        });

        // "Yes" means the change applies at once, so no date is needed and any earlier date is
        // cleared. "No" shows the date field, and validation then requires a date. The prompt
        // clears both values.
        spinnerInstantChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = spinnerInstantChange.getSelectedItem().toString();
                txtInstantChange.setText(item);
                if (i == 1) {
                    txtDate.setVisibility(View.GONE);
                    strDate = "";
                    strInstantChange = item;
                } else if (i == 2) {
                    txtDate.setVisibility(View.VISIBLE);
                    strInstantChange = item;
                } else if (i == 0) {
                    strInstantChange = "";
                    txtDate.setVisibility(View.GONE);
                    strDate = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });
    }

    /**
     * Both meter checks run before the combined condition so the else branch can reuse their
     * results. The error branches follow the same order as the condition, so only the first
     * failing rule is reported. For example, with no consumer chosen and no readings entered, only
     * "Please select consumer name" is shown.
     */
    private boolean isValidDetails() {
        boolean isValid = false;

        boolean isMeterReadingEntered = isMeterReadingEntered();
        boolean isMeterReadingEneterdCorrect = isMeterReadingEneterdCorrect();

        if (!site_id.equalsIgnoreCase("") &&
                spinnerActivityType.getSelectedItemPosition() == 1 &&
                !consumer_id.equalsIgnoreCase("") &&
                isMeterReadingEntered &&
                isMeterReadingEneterdCorrect &&
                spinnerInstantChange.getSelectedItemPosition() >= 1 &&
                (!strInstantChange.equalsIgnoreCase("No") || !strDate.equalsIgnoreCase(""))) {
            isValid = true;
        } else {
            if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            } else if (spinnerActivityType.getSelectedItemPosition() != 1) {
                Toast.makeText(context, "Select activty type as Ban", Toast.LENGTH_SHORT).show();
            } else if (consumer_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select consumer name", Toast.LENGTH_LONG).show();
            } else if (!isMeterReadingEntered) {
                Toast.makeText(context, "Please enter closing meter reading", Toast.LENGTH_SHORT).show();
            } else if (!isMeterReadingEneterdCorrect) {
                Toast.makeText(context, "Closing meter reading should be greater than last reading", Toast.LENGTH_SHORT).show();
            } else if (spinnerInstantChange.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select instant change option", Toast.LENGTH_LONG).show();
            } else if (strInstantChange.equalsIgnoreCase("No") && strDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select effective date", Toast.LENGTH_SHORT).show();
            }
        }

        return isValid;
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The title is hidden, and the navigation arrow's click listener below closes the screen
        // directly.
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
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 400 for request 300 and result 402 for request 401 both close this screen.
        if (requestCode == 300 && resultCode == 400) {
            finish();
        } else if(requestCode == 401 && resultCode == 402){
            finish();
        } else if (requestCode == 200) {
            // Result code 205 means a consumer was picked. Any other result for request 200 leaves
            // the current selection unchanged.
            if (resultCode == 205) {//consumer selected
                consumer_id = data.getStringExtra("consumer_id");
                strConnectionId = data.getStringExtra("consumer_connection_id");
                consumer_name = data.getStringExtra("consumer_name");
                // The raw packages JSON is kept so it can be forwarded to the re-activation
                // screen. It is parsed into listPackage only for a ban.
                strPackageArray = data.getStringExtra("packages");

                txtConsumerName.setText(consumer_name);
                txtConnectionId.setText("Connection Id : " + strConnectionId);
                txtConnectionId.setVisibility(View.VISIBLE);
                if (spinnerActivityType.getSelectedItemPosition() == 1) {
                    setPackageAdapter(data.getStringExtra("packages"));
                    llBanFormFields.setVisibility(View.VISIBLE);
                } else {
                    llBanFormFields.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The picker opens on the 1st of the current month. The minimum date is set to now, so today
     * and later days are the only ones selectable. strDate keeps the yyyy-MM-dd form that is sent
     * to the server, and the text view shows the date through AppUtils.getDateStringAppLocal.
     */
    private void showDatePickerDialog() {
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = 1;
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int date) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, date);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                strDate = sdf.format(calendar.getTime());
                txtDate.setText(AppUtils.getDateStringAppLocal(sdf.format(calendar.getTime())));
            }
        }, yy, mm, dd);
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Rebuilds listPackage from the consumer's packages JSON. If parsing fails partway, the
     * packages read so far stay in the list but no new adapter is attached.
     */
    private void setPackageAdapter(String string) {
        listPackage.clear();
        try {
            JSONArray packageArray = new JSONArray(string);
            for (int i = 0; i < packageArray.length(); i++) {
                JSONObject object = packageArray.getJSONObject(i);
                ModelPackage modelPackage = new ModelPackage();
                modelPackage.setPackage_id(object.getString("package_id"));
                modelPackage.setIs_postpaid(object.getString("is_postpaid"));
                modelPackage.setPackage_name(object.getString("package_name"));
                modelPackage.setPackage_cost(object.getString("package_cost"));
                modelPackage.setMeter_reading(object.getString("meter_reading"));
                modelPackage.setFeeder_id(object.getString("feeder_id"));
                modelPackage.setMeter_no(object.getString("meter_no"));
                // The unit count starts empty, so a postpaid package counts as having no closing
                // reading until a value is stored in unit_count.
                modelPackage.setUnit_count("");
                listPackage.add(modelPackage);
            }
            adapterPackageReading = new AdapterPackageReading(context, this, listPackage);
            rvPackages.setAdapter(adapterPackageReading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int type) {
    }

    // Postpaid packages ("is_postpaid" != "0") need a closing reading
    private boolean isMeterReadingEntered() {
        for (int i = 0; i < listPackage.size(); i++) {
            if (!listPackage.get(i).getIs_postpaid().equalsIgnoreCase("0") &&
                    listPackage.get(i).getUnit_count().equalsIgnoreCase("")) {
                return false;
            }
        }
        return true;
    }

    /**
     * A postpaid package fails only when its closing reading is numerically below the last
     * reading. Example: last reading 120.5 and entered 100 fails, while an entered 120.5 passes.
     * Empty entries are skipped here because isMeterReadingEntered already reports them.
     */
    private boolean isMeterReadingEneterdCorrect() {
        for (int i = 0; i < listPackage.size(); i++) {
            if (!listPackage.get(i).getIs_postpaid().equalsIgnoreCase("0") &&
                    !listPackage.get(i).getUnit_count().equalsIgnoreCase("") &&
                    Float.valueOf(listPackage.get(i).getUnit_count()) <
                            Float.valueOf(listPackage.get(i).getMeter_reading())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one object per package, prepaid ones included. meter_reading carries the newly
     * entered closing value (unit_count), and last_reading carries the reading that came with the
     * package. For example, a package with stored reading 80 and entry 95 is sent as meter_reading
     * "95" and last_reading "80".
     */
    private JSONArray meterReadingJsonArray() {
        JSONArray meterReadingJsonArray = new JSONArray();
        try {
            JSONObject jsonObject;
            for (int i = 0; i < listPackage.size(); i++) {
                jsonObject = new JSONObject();
                jsonObject.put("package_id", listPackage.get(i).getPackage_id());
                jsonObject.put("meter_reading", listPackage.get(i).getUnit_count());
                jsonObject.put("meter_no", listPackage.get(i).getMeter_no());
                jsonObject.put("last_reading", listPackage.get(i).getMeter_reading());
                meterReadingJsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return meterReadingJsonArray;
    }

    /**
     * If the network is unavailable, only a toast is shown and nothing is queued. Otherwise a
     * blocking progress dialog stays up until one of the two callbacks dismisses it.
     */
    private void sendBanConsumerData() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            // A fresh queue is created for each submit, and each callback stops it once the single
            // request finishes.
            final RequestQueue queue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_add_consumer_activity);
            Log.e("url_add_cons", "****" + url);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            queue.stop();
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                Log.e("ban resp", "***" + resultResponse);
                                // The server result sits under commandResult. success == 1 closes
                                // the screen and shows the server message. Any other value keeps
                                // the form open so it can be corrected. A body that does not parse
                                // is only printed, and the dialog has already been dismissed.
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (jsonObject.getInt("success") == 1) {
                                    finish();
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            queue.stop();
                            pDialog.dismiss();
                            String errorMessage = "Unknown error";
                            // Without an HTTP response, the error is classified by exact class, so
                            // subclasses of TimeoutError or NoConnectionError keep "Unknown
                            // error".
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with both status and message. If
                                // either is missing, the JSONException is caught and the message
                                // stays "Unknown error". Status codes other than 404, 401, 400 and
                                // 500 also keep "Unknown error".
                                String result = new String(error.networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");
                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);
                                    if (error.networkResponse.statusCode == 404) {
                                        errorMessage = "Resource not found";
                                    } else if (error.networkResponse.statusCode == 401) {
                                        errorMessage = message + " Please login again";
                                    } else if (error.networkResponse.statusCode == 400) {
                                        errorMessage = message + " Check your inputs";
                                    } else if (error.networkResponse.statusCode == 500) {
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
                    params.put("consumer_id", consumer_id);
                    params.put("site_id", site_id);
                    params.put("activity", strActType);
                    params.put("instant", strInstantChange);
                    params.put("date", strDate);
                    params.put("packages", meterReadingJsonArray().toString());
                    Log.e("banned input", "****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // 40-second timeout with 0 retries, so Volley never resends this POST. The backoff
            // multiplier has no effect with zero retries.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
