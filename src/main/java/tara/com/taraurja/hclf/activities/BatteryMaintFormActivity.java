/*
 * Collects a battery maintenance inspection for one plant and posts it to the server as a
 * multipart form. The plant spinner is filled from the site entries in the app's stored init JSON.
 * The spinner listener, the four radio group listeners and the date picker each write their choice
 * into a string field of the activity. The update button runs isValidDetails and, when that
 * passes, sendDataToServer, whose getParams reads those fields and the text boxes at send time. A
 * reply with success 1 hands result code 101 back to the caller and closes the screen; any other
 * success value shows the server's message as a toast.
 */
package tara.com.taraurja.hclf.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class BatteryMaintFormActivity extends BaseActivity {

    RelativeLayout rlPlant;
    EditText etRemark, etDss, etRy, etYb, etBr, etFcbc, etLoad, etFcbcCurrent, etBatteryCurrent, etBatteryEnd, etCellVoltage;
    Spinner spinnerPlants;
    RadioGroup rgAnnuciation, rgCellCleaning, rgChargerCleaning, rgTightness;
    /**
     * strDate stays empty until a date is picked and then holds a yyyy-MM-dd string. site_id stays
     * empty until a real plant is selected, and isValidDetails checks it first.
     */
    String strDate="", site_id="";
    TextView txtDate, txtPlants;
    Button btnUpdate;
    /**
     * listPlant holds one model per site in JSON order. listPlantName holds the spinner labels and
     * is one entry longer when the "Select Plant" placeholder is added.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    /**
     * Kept as a field so the spinner listener can tell whether the placeholder row exists.
     */
    JSONArray siteArray;
    /**
     * Each holds the trimmed label of the checked button in its group and stays empty until one is
     * checked. That label text is the value posted to the server.
     */
    String strAnnuciation="", strChargerCleaning="", strTightness="", strCellCleaning="";

    @Override
    public int getResource() {
        return R.layout.activity_hclf_battery_maint_form;
    }

    @Override
    public void initializeControls() {
        init();
    }

    private void init(){
        etDss = (EditText)findViewById(R.id.etDss);
        etFcbc = (EditText)findViewById(R.id.etFcbc);
        etLoad = (EditText)findViewById(R.id.etLoad);
        etBatteryEnd = (EditText)findViewById(R.id.etBatteryEnd);
        etFcbcCurrent = (EditText)findViewById(R.id.etFcbcCurrent);
        etBatteryCurrent = (EditText)findViewById(R.id.etBatteryCurrent);
        etCellVoltage = (EditText)findViewById(R.id.etCellVoltage);
        etRy = (EditText)findViewById(R.id.etRy);
        etBr = (EditText)findViewById(R.id.etBr);
        etYb = (EditText)findViewById(R.id.etYb);

        etRemark = (EditText)findViewById(R.id.etRemark);
        txtDate = (TextView)findViewById(R.id.txtDate);
        btnUpdate = (Button)findViewById(R.id.btnUpdate);
        rlPlant = (RelativeLayout)findViewById(R.id.rlPlant);
        spinnerPlants = (Spinner)findViewById(R.id.spinnerPlant);
        txtPlants = (TextView)findViewById(R.id.txtPlant);
        rgCellCleaning = (RadioGroup)findViewById(R.id.rgCellCleaning);
        rgTightness = (RadioGroup)findViewById(R.id.rgTightness);
        rgChargerCleaning = (RadioGroup)findViewById(R.id.rgChargerCleaning);
        rgAnnuciation = (RadioGroup)findViewById(R.id.rgAnnuciation);

        // The views must be found before the adapter is set on spinnerPlants. The listeners are
        // attached after siteArray is loaded, because the item listener reads siteArray.
        setPlantSpinnerItems();
        setListener();
    }

    private void setListener(){
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission goes ahead only when validation passes. A failed check has already
                // shown its own toast.
                if (isValidDetails())
                    sendDataToServer();
            }
        });

        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the plant row opens the spinner's dropdown, so the row acts
                // as the spinner's touch area.
                spinnerPlants.performClick();
            }
        });

        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String plant = spinnerPlants.getSelectedItem().toString();
                txtPlants.setText(plant);

                // With more than one site, position 0 is the "Select Plant" placeholder
                if (siteArray.length() < 2) {
                    // With a single site there is no placeholder, so spinner position 0 maps
                    // straight to listPlant index 0. With three sites, the labels are placeholder,
                    // A, B, C, and position 2 maps to listPlant.get(1), which is B.
                    site_id = listPlant.get(position).getSite_id();
                } else {
                    if (position > 0)
                        site_id = listPlant.get(position-1).getSite_id();
                    else
                        site_id = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rgAnnuciation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb=(RadioButton)radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                int index=radioGroup.indexOfChild(rb);
                // Stores the visible label of the newly checked button. The same pattern is
                // repeated for the other three groups below.
                strAnnuciation = rb.getText().toString().trim();
            }
        });

        rgChargerCleaning.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb=(RadioButton)radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                int index=radioGroup.indexOfChild(rb);
                strChargerCleaning = rb.getText().toString().trim();
            }
        });

        rgTightness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb=(RadioButton)radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                int index=radioGroup.indexOfChild(rb);
                strTightness = rb.getText().toString().trim();
            }
        });

        rgCellCleaning.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton rb=(RadioButton)radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                int index=radioGroup.indexOfChild(rb);
                strCellCleaning = rb.getText().toString().trim();
            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on today's date. onDateSet then overwrites this same Calendar
                // with the day the user picks.
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);

                        // DatePicker months are zero-based, as are Calendar.MONTH values, so
                        // selectedmonth 0 formats as 01 under MM. strDate keeps the yyyy-MM-dd
                        // form for the server, while the text view shows the form produced by
                        // AppUtils.getDateStringAppLocal.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strDate = sdf.format(mcurrentDate.getTime());
                        txtDate.setText(AppUtils.getDateStringAppLocal(sdf.format(mcurrentDate.getTime())));
                    }
                }, mYear, mMonth, mDay);
                long now = System.currentTimeMillis();
                long restrictedDateMilli = Long.valueOf(AppUtils.getDieselGenDateRest(context));
                // Caps the picker at the current moment, so days after today cannot be chosen.
                datePicker.getDatePicker().setMaxDate(now);

                datePicker.show();
            }
        });
    }

    private void setPlantSpinnerItems(){
        try{
            // Both lists are rebuilt from scratch on each call, so they always mirror the current
            // site array.
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();

            // The site list comes from the init JSON string that AppUtils has stored. Each site
            // object must carry site_id, site_name and site_code, or getString throws and the loop
            // stops.
            JSONObject initObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = initObject.getJSONArray("site");

            // A placeholder is added only when there are at least two sites, so a single plant is
            // preselected and site_id is set without user action.
            if(siteArray.length() > 1)
                listPlantName.add("Select Plant");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject object = siteArray.getJSONObject(i);
                ModelPlant plant = new ModelPlant();
                plant.setSite_id(object.getString("site_id"));
                plant.setSite_name(object.getString("site_name"));
                plant.setSite_code(object.getString("site_code"));
                listPlant.add(plant);

                listPlantName.add(object.getString("site_name"));
            }

            ArrayAdapter plantAdapter = new ArrayAdapter(this,R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(plantAdapter);

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Checks fields in form order and stops at the first missing one, showing a toast for it.
     * Returns true only when every required field is filled. The remark and the date are optional:
     * with no date picked, entry_date goes empty and the server records the entry under today.
     */
    private boolean isValidDetails() {
        boolean status = false;
        if (site_id.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
        } else if (etDss.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter name of DSS", Toast.LENGTH_LONG).show();
        } else if (etRy.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter RY voltage", Toast.LENGTH_LONG).show();
        } else if (etYb.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter YB voltage", Toast.LENGTH_LONG).show();
        } else if (etBr.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter BR voltage", Toast.LENGTH_LONG).show();
        } else if (etFcbc.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter FCBC voltage", Toast.LENGTH_LONG).show();
        } else if (etLoad.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter load voltage", Toast.LENGTH_LONG).show();
        } else if (etBatteryEnd.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter battery end voltage", Toast.LENGTH_LONG).show();
        } else if (etFcbcCurrent.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter FCBC current", Toast.LENGTH_LONG).show();
        } else if (etBatteryCurrent.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter battery current", Toast.LENGTH_LONG).show();
        } else if (strAnnuciation.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select working of annunciation ckt option", Toast.LENGTH_LONG).show();
        } else if (strChargerCleaning.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select cleaning of battery charger panel", Toast.LENGTH_LONG).show();
        } else if (strTightness.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select tightness of connections option", Toast.LENGTH_LONG).show();
        } else if (strCellCleaning.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select cleaning of battery cells option", Toast.LENGTH_LONG).show();
        } else if (etCellVoltage.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter battery cell voltage ( 30 mins after charger switched OFF)", Toast.LENGTH_LONG).show();
        } else {
            status = true;
        }
        return status;
    }

    private void sendDataToServer(){
        // Without a network, nothing is queued and only the toast appears.
        if(AppUtils.isNetworkAvailable(context)){
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Updating...");
            pDialog.show();

            // Each submission builds its own queue. Both callbacks stop it once the request
            // completes.
            final RequestQueue rQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_add_battery_maintenance);
            final VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    rQueue.stop();
                    // The body bytes are decoded with the platform default charset before JSON
                    // parsing.
                    String resultResponse = new String(response.data);
                    try {
                        // The dialog is dismissed before parsing, so it closes even when the body
                        // is not valid JSON. In that case the exception is only printed and the
                        // screen stays open.
                        pDialog.dismiss();
                        JSONObject mainObj = new JSONObject(resultResponse);
                        JSONObject statusObj = mainObj.getJSONObject("commandResult");
                        int success = statusObj.getInt("success");
                        if(success == 1){
                            // Code 101 tells the calling screen that an entry was saved.
                            setResult(101);
                            finish();
                        }else{
                            Toast.makeText(context, statusObj.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    rQueue.stop();
                    pDialog.dismiss();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // A null networkResponse means no HTTP reply arrived. Only a timeout or a
                    // connection failure get specific text; any other error stays "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The error body is expected as JSON with status and message. If
                            // either is missing, the JSONException keeps the default message.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Only these four codes change the text. For example, a 401 whose
                            // message is "Token expired" produces "Token expired Please login
                            // again", and any other status keeps "Unknown error".
                            if (networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errorMessage = message+" Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMessage = message+" Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMessage = message+" Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The resulting message is written only to the log; this handler shows nothing
                    // to the user.
                    Log.i("Error", errorMessage);
                    error.printStackTrace();
                }
            }){
                @Override
                protected Map<String, String> getParams() {
                    // Volley calls this when it builds the request body, so the values are read
                    // from the views at that moment, after validation has passed. An empty strDate
                    // is sent as an empty entry_date.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // The user type is fixed for this form, while user_id comes from the stored
                    // agent id.
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("entry_date", strDate);
                    params.put("dss_name", etDss.getText().toString().trim());
                    params.put("ry", etRy.getText().toString().trim());
                    params.put("yb", etYb.getText().toString().trim());
                    params.put("br", etBr.getText().toString().trim());
                    params.put("fcbc_volt", etFcbc.getText().toString().trim());
                    params.put("load_volt", etLoad.getText().toString().trim());
                    params.put("battery_end_volt", etBatteryEnd.getText().toString().trim());
                    params.put("fcbc_current", etFcbcCurrent.getText().toString().trim());
                    params.put("battery_current", etBatteryCurrent.getText().toString().trim());
                    params.put("annunciation_ckt_working", strAnnuciation);
                    params.put("battery_charger_panel_cleaning", strChargerCleaning);
                    params.put("check_tightness_connection", strTightness);
                    params.put("cleaning_battery_cells", strCellCleaning);
                    params.put("battery_cell_volt", etCellVoltage.getText().toString().trim());
                    params.put("remark", etRemark.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached, so the multipart body carries only the text
                    // fields from getParams.
                    return new HashMap<>();
                }
            };

            // Gives the request a 40-second timeout and zero retries, so Volley sends the POST
            // once and does not resend it on timeout. The backoff multiplier then has no effect.
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(request);
        }else{
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
