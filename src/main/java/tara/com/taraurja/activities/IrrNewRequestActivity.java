/*
 * Builds an irrigation schedule entry from a plant, pump, consumer, date, start and end time,
 * field area and remark, and posts it to the server as a multipart form. The plant spinner is
 * filled from the "site" array of the app init data. Picking a plant rebuilds the pump spinner
 * from the temp data, filtered by site id. Picking a pump clears the consumer, who is then chosen
 * in IrrCustomerActivity and returned through onActivityResult. Choices live in the str* fields:
 * isValidDetails checks them before sending, and getParams reads them when the request body is
 * built.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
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
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class IrrNewRequestActivity extends BaseActivity {

    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName, listPump, listPumpId;
    /**
     * Kept as a field because the plant listener uses its length to tell whether a placeholder
     * entry shifts spinner positions by one.
     */
    JSONArray siteArray;
    Spinner spinnerPlant, spinnerPump;
    TextView txtPlant, txtDate, txtStartTime, txtEndTime, txtPump, txtConsumerName;
    RelativeLayout rlPlant, rlPump, rlSelectCustomer;
    /**
     * An empty string means "not chosen yet"; the listeners and isValidDetails test for "" rather
     * than null.
     */
    String strSiteId = "", strDate = "", strStartTime = "", strEndTime = "", strPumpId = "", strConsumerId = "";
    EditText etBigha, edtComment;
    Button btnSubmit;
    /**
     * Remembered so the end-time picker can open at the chosen start time instead of the current
     * time.
     */
    int startTimeHr = 0, startTimeMin = 0;

    @Override
    public void initializeControls() {
        init();
        setListener();
    }

    private void init() {
        btnSubmit = findViewById(R.id.btnSubmit);
        rlPlant = findViewById(R.id.rlPlant);
        rlPump = findViewById(R.id.rlPump);
        rlSelectCustomer = findViewById(R.id.rlSelectCustomer);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerPump = findViewById(R.id.spinnerPump);
        txtPlant = findViewById(R.id.txtPlant);
        txtDate = findViewById(R.id.txtDate);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);
        txtPump = findViewById(R.id.txtPump);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        etBigha = findViewById(R.id.etBigha);
        etBigha.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2,2)});
        edtComment = findViewById(R.id.edtComment);

        setPlantSpinnerItems();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();

            // Any failure here, such as missing init data or a missing key, is only printed; the
            // spinner may then be left without an adapter.
            siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // The placeholder is added only for two or more sites, so with a single site its name
            // is at position 0 and is selected directly.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject jsonObject = siteArray.getJSONObject(i);
                ModelPlant model = new ModelPlant();
                model.setSite_id(jsonObject.getString("site_id"));
                model.setSite_name(jsonObject.getString("site_name"));
                listPlant.add(model);
                listPlantName.add(jsonObject.getString("site_name"));
            }

            ArrayAdapter aa = new ArrayAdapter(this, R.layout.row_spinner, listPlantName);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(aa);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index 0 of both lists is the "Select Pump" placeholder with an empty id, so positions in
     * listPump and listPumpId always line up.
     */
    private void setPumpSpinner() {
        try {
            listPump = new ArrayList<>();
            listPumpId = new ArrayList<>();
            listPump.add("Select Pump");
            listPumpId.add("");
            // This local array shadows the plant field and holds pump rows, each carrying its
            // site_id, pump_name and pump_id.
            JSONArray siteArray = new JSONArray(AppUtils.getTempData(context));
            for (int i=0;i<siteArray.length();i++) {
                JSONObject jsonObject = siteArray.getJSONObject(i);
                // Site ids are compared ignoring case, and only pumps of the currently selected
                // site are kept.
                if (jsonObject.getString("site_id").equalsIgnoreCase(strSiteId)) {
                    listPump.add(jsonObject.getString("pump_name"));
                    listPumpId.add(jsonObject.getString("pump_id"));
                }
            }

            ArrayAdapter aa = new ArrayAdapter(this, R.layout.row_spinner, listPump);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPump.setAdapter(aa);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless validation passes; the failing field is reported by a
                // toast inside isValidDetails.
                if(isValidDetails()) {
                    sendDataToServer();
                }
            }
        });

        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row opens the spinner's dropdown, so the row acts as the
                // visible control.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String site = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(site);

                // with more than one site the list starts with a "Select Plant" entry
                if (siteArray.length() < 2) {
                    strSiteId = listPlant.get(position).getSite_id();
                } else {
                    // For example, with three sites the list is placeholder plus three names;
                    // position 2 maps to listPlant index 1, and position 0 clears the site.
                    if (position > 0) {
                        strSiteId = listPlant.get(position - 1).getSite_id();
                    }else{
                        strSiteId = "";
                    }
                }

                // The pump list is rebuilt on every plant selection, including the placeholder, so
                // it only holds pumps of the current site.
                setPumpSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlSelectCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids are passed to the consumer screen as extras, so both must be chosen
                // first; request code 100 is matched in onActivityResult.
                if (!strSiteId.equalsIgnoreCase("") && !strPumpId.equalsIgnoreCase("")) {
                    Intent intent = new Intent(context, IrrCustomerActivity.class);
                    intent.putExtra("site_id",strSiteId);
                    intent.putExtra("pump_id",strPumpId);
                    startActivityForResult(intent,100);
                }else{
                    Toast.makeText(context, "Please select site & pump name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rlPump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPump.performClick();
            }
        });

        spinnerPump.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String pump = spinnerPump.getSelectedItem().toString();
                txtPump.setText(pump);

                // Because the id list is aligned with the name list, the position gives the id
                // directly; the placeholder yields "".
                strPumpId = listPumpId.get(position);

                // A consumer belongs to the previously selected pump, so any earlier choice is
                // dropped and must be made again.
                strConsumerId = "";
                txtConsumerName.setText("Select Consumer");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog opens on the current year and month but always on day 1.
                final Calendar currentDate = Calendar.getInstance();
                int year = currentDate.get(Calendar.YEAR);
                int month = currentDate.get(Calendar.MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int yearr, int monthOfYear, int dayOfMonth) {
                        currentDate.set(Calendar.YEAR, yearr);
                        currentDate.set(Calendar.MONTH, monthOfYear);
                        currentDate.set(Calendar.DATE, dayOfMonth);

                        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // The server value is kept as yyyy-MM-dd, while the label shows the same
                        // date reformatted by AppUtils for display.
                        strDate = inFormat.format(currentDate.getTime());
                        txtDate.setText(AppUtils.getDateStringAppLocal(inFormat.format(currentDate.getTime())));
                    }
                }, year, month, 1);

                // 15 days in milliseconds
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1296000000);
                // Only a lower bound is set, so any later date, including future dates, can be
                // chosen.
                datePickerDialog.show();
            }
        });

        txtStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar mcurrentTime = Calendar.getInstance();
                // The start picker opens at the current time in 24-hour mode.
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        txtStartTime.setText(String.format("%02d:%02d", selectedHour, selectedMinute));

                        startTimeHr = selectedHour;
                        startTimeMin = selectedMinute;

                        // This value is not zero-padded, so 9:05 is stored as "9:5" while the
                        // label shows "09:05"; the HH:mm parse in validateTimes still reads it.
                        strStartTime = selectedHour + ":" + selectedMinute;

                        // if start time is changed, end time should reset
                        txtEndTime.setText("Select End Time");
                        strEndTime = "";

                    }
                }, hour, minute, true);

                timePickerDialog.setTitle("Select Start Time");
                timePickerDialog.show();
            }
        });

        txtEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The end picker needs a start time and opens at it; end is not checked against
               // start here, only at submit.
               if (!strStartTime.equalsIgnoreCase("")) {
                   TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                       @Override
                       public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                           txtEndTime.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
                           strEndTime = selectedHour + ":" + selectedMinute;
                       }
                   }, startTimeHr, startTimeMin, true);

                   timePickerDialog.setTitle("Select End Time");
                   timePickerDialog.show();
               }else{
                   Toast.makeText(context, "PLease select start time", Toast.LENGTH_SHORT).show();
               }
            }
        });
    }

    private boolean isValidDetails() {

        boolean valid = true;
        String strFieldArea = etBigha.getText().toString().trim();

        // The || chain short-circuits, so validateTimes runs only after both times are non-empty
        // and is never asked to parse "".
        if (strConsumerId.equalsIgnoreCase("") || strDate.equalsIgnoreCase("")
                || strStartTime.equalsIgnoreCase("") || strEndTime.equalsIgnoreCase("")
                || strFieldArea.equalsIgnoreCase("") || !validateTimes()) {
            valid = false;

            // Only the first failing check is reported, in this order; for example, with the area
            // empty and the end before the start, the time message is shown.
            if (strConsumerId.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select consumer name", Toast.LENGTH_LONG).show();

            } else if (strDate.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select date", Toast.LENGTH_LONG).show();

            } else if (strStartTime.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select start time", Toast.LENGTH_LONG).show();

            } else if (strEndTime.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select end time", Toast.LENGTH_LONG).show();

            } else if (!validateTimes()) {
                Toast.makeText(context, "End time should be after start time", Toast.LENGTH_LONG).show();

            } else if (strFieldArea.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter field area in bigha", Toast.LENGTH_LONG).show();
            }
        }
        return valid;
    }

    /**
     * True only when the start is before the end, so equal times fail. Both times fall on the same
     * parsed day, so a range past midnight such as 22:00 to 01:00 is rejected.
     */
    private boolean validateTimes() {

        // For example, start "10:30" and end "10:30" parse to the same instant, so before() is
        // false and the check fails.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date date1 = null, date2 = null;

        try {
            date1 = formatter.parse(strStartTime);
            date2 = formatter.parse(strEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!date1.before(date2)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 for request 100 is accepted; backing out of the consumer screen
        // returns a different code and keeps the previous consumer.
        if (requestCode == 100 && resultCode == 101) {
            strConsumerId = data.getStringExtra("cons_id");
            String strConsName = data.getStringExtra("cons_name");
            String strConsConnId = data.getStringExtra("cons_conn_id");
            // The label shows the consumer name and connection id joined by " - ".
            txtConsumerName.setText(strConsName + " - " + strConsConnId);
        }
    }

    private void sendDataToServer() {
        // Without a network only a toast is shown and no request is made.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.show();
            // A fresh queue is made per submission and stopped in both the success and the error
            // listener once a reply arrives.
            final RequestQueue rq = Volley.newRequestQueue(context);
            String URL = getString(R.string.url_base) + getString(R.string.url_add_irrigation_schedule);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body is decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    rq.stop();
                    try {
                        // The dialog is dismissed before parsing, so it closes even when the body
                        // is not the expected JSON.
                        pDialog.dismiss();
                        // A reply is expected to hold a "commandResult" object; success equal to 1
                        // means saved, any other value shows the server's message and the form
                        // stays open.
                        JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                        if (jsonObject.getInt("success") == 1) {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent();
                            intent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            // Two broadcasts are sent before finishing so other screens can update
                            // their notification count and refresh their list.
                            sendBroadcast(intent);

                            Intent intentRef = new Intent();
                            intentRef.setAction("com.package.ACTION_REFRESH_PAGE");
                            sendBroadcast(intentRef);
                            finish();

                        } else {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    rq.stop();
                    pDialog.dismiss();
                    String  errorMessage = "Unknown error";
                    // With no HTTP response only timeouts and connection failures get specific
                    // text; getClass().equals matches those exact classes, not subclasses.
                    if (error.networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with "status" and "message"; if either is
                        // missing the JSONException leaves "Unknown error".
                        String result = new String(error.networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // 404 ignores the server message, while 401, 400 and 500 append a hint
                            // to it; any other code keeps "Unknown error".
                            if (error.networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (error.networkResponse.statusCode == 401) {
                                errorMessage = message+" Please login again";
                            } else if (error.networkResponse.statusCode == 400) {
                                errorMessage = message+" Check your inputs";
                            } else if (error.networkResponse.statusCode == 500) {
                                errorMessage = message+" Something is getting wrong";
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
                    // The fields are read when Volley builds the body, so they reflect the form at
                    // send time; user_type is always "CSA".
                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("consumer_id", strConsumerId);
                    params.put("entry_date", strDate);
                    params.put("start_time", strStartTime);
                    params.put("end_time", strEndTime);
                    params.put("bigha", etBigha.getText().toString().trim());
                    params.put("remark", edtComment.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are sent; only the text parameters go into the multipart body.
                    return new HashMap<>();
                }
            };
            // The timeout is 40 seconds (40000 ms) with zero retries, so a slow submission is not
            // sent again automatically.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //adding the request to volley
            rq.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getResource() {
        // BaseActivity inflates this layout, and initializeControls then binds views from it.
        return R.layout.activity_irr_new_request;
    }

}
