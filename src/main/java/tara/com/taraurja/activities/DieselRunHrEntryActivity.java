/*
 * Records one diesel run-hour entry for a plant: the user picks a date, a start and end time and
 * enters a reading plus optional remark, and the activity posts them as a multipart form to the
 * server. The site usually arrives as intent extras, and the plant row can open the spinner to
 * change it. Pickers and the spinner listener write into string fields that start empty, and an
 * empty field means the value is not chosen yet. Submit runs isValidDetails, which calls
 * validateTimes, and only then does sendDataToServer read those fields into request parameters. A
 * success reply finishes the activity with result code 101.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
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

/**
 * Each picker and the spinner writes into this activity's fields, so the fields hold the form
 * state between clicks.
 */
public class DieselRunHrEntryActivity extends BaseActivity {

    RelativeLayout rlPlant;
    TextView txtPlant;
    Spinner spinnerPlant;
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    JSONArray siteArray;
    TextView txtDate, txtStartTime, txtEndTime;
    EditText etReading, edtComment;
    Button btnSubmit;

    /**
     * An empty string means the value is not set yet; isValidDetails tests each of these against
     * "" before anything is sent.
     */
    String strSiteId = "", strDate = "", strStartTime = "", strEndTime = "";
    /**
     * Hold the last picked start time so the end-time picker can open at that time instead of the
     * current clock.
     */
    int startTimeHr = 0, startTimeMin = 0;

    @Override
    public int getResource() {
        return R.layout.activity_diesel_run_hr_entry;
    }

    @Override
    public void initializeControls() {
        init();
        setListener();
    }

    private void init() {

        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner) findViewById(R.id.spinnerPlant);
        txtPlant = (TextView) findViewById(R.id.txtPlant);

        txtDate = (TextView) findViewById(R.id.txtDate);
        txtStartTime = (TextView) findViewById(R.id.txtStartTime);
        txtEndTime = (TextView) findViewById(R.id.txtEndTime);

        edtComment = (EditText) findViewById(R.id.edtComment);
        etReading = (EditText) findViewById(R.id.etReading);
        // Limits what can be typed into the reading box through DecimalDigitsInputFilter built
        // with 8 and 2, so input is restricted at entry time rather than checked on submit.
        etReading.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});

        // When the launching intent carries extras, the site id and its label come from them;
        // without extras strSiteId stays empty and submit stops with "Please select site".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strSiteId = bundle.getString("site_id");
            txtPlant.setText(bundle.getString("site_name"));
        }
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();

            JSONObject jObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jObject.getJSONArray("site");
            if (siteArray.length() > 1)
                listPlantName.add("Select Plant");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject job = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(job.getString("site_id"));
                modelPlant.setSite_name(job.getString("site_name"));
                listPlant.add(modelPlant);
                listPlantName.add(job.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every field passes; isValidDetails shows its own toast
                // for the first failing field.
                if (isValidDetails()) {
                    sendDataToServer();
                }
            }
        });

        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whole plant row opens the spinner's dropdown, so the row acts as the
                // spinner's visible face.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(strPlant);

                // With two or more sites, position 0 is the "Select Plant" placeholder, so the
                // site index is position minus one, and choosing the placeholder clears strSiteId;
                // for example, position 2 maps to listPlant.get(1). With a single site there is no
                // placeholder and the position maps directly.
                if (siteArray.length() < 2) {
                    strSiteId = listPlant.get(i).getSite_id();
                } else {
                    if (i > 0) {
                        strSiteId = listPlant.get(i - 1).getSite_id();
                    } else {
                        strSiteId = "";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar currentDate = Calendar.getInstance();
                int month = currentDate.get(Calendar.MONTH);
                int year = currentDate.get(Calendar.YEAR);
                // Picker opens on the first day of the current month
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        context,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                                // The chosen day is written into the same Calendar, so hour and
                                // minute are kept but are not used by the yyyy-MM-dd format.
                                currentDate.set(Calendar.YEAR, y);
                                currentDate.set(Calendar.MONTH, m);
                                currentDate.set(Calendar.DAY_OF_MONTH, d);
                                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
                                // The server value is always yyyy-MM-dd, while the label gets
                                // AppUtils' local rendering of that same string.
                                strDate = sdfDate.format(currentDate.getTime());
                                txtDate.setText(AppUtils.getDateStringAppLocal(sdfDate.format(currentDate.getTime())));
                            }
                        }, year, month, 1);
                // The latest pickable moment is one hour before now, so at 00:30 today is not
                // selectable and the newest date is yesterday.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 60 * 60 * 1000);
                datePickerDialog.show();
            }
        });

        txtStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                final int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hrs, int mins) {

                        // The label is zero-padded, but strStartTime below is not: picking 9 and 5
                        // shows "09:05" while "9:5" is stored and sent.
                        txtStartTime.setText(String.format("%02d:%02d", hrs, mins));

                        startTimeHr = hrs;
                        startTimeMin = mins;
                        strStartTime = hrs + ":" + mins;

                        // Picking a new start time clears any end time, so the user must choose
                        // the end again and it is compared against the new start.
                        txtEndTime.setText("Select End Time");
                        strEndTime = "";
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Select Start Time");
                mTimePicker.show();

            }
        });

        txtEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker needs a start time first, because it opens at
                // startTimeHr:startTimeMin.
                if (!strStartTime.equalsIgnoreCase("")) {
                    TimePickerDialog mTimePicker;
                    // The end label is padded the same way as the start label, and strEndTime is
                    // stored unpadded like strStartTime.
                    mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hrs, int mins) {
                            txtEndTime.setText(String.format("%02d:%02d", hrs, mins));
                            strEndTime = hrs + ":" + mins;
                        }
                    }, startTimeHr, startTimeMin, true);//Yes 24 hour time
                    mTimePicker.setTitle("Select End Time");
                    mTimePicker.show();
                } else {
                    Toast.makeText(context, "PLease select start time", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private boolean isValidDetails() {
        boolean isValid = true;

        // The || chain stops at the first true test, so validateTimes runs only once strStartTime
        // and strEndTime are both non-empty and can be parsed.
        if (strSiteId.equalsIgnoreCase("") || strDate.equalsIgnoreCase("")
                || strStartTime.equalsIgnoreCase("") || strEndTime.equalsIgnoreCase("")
                || etReading.getText().toString().equalsIgnoreCase("") || !validateTimes()) {
            isValid = false;

            // The toasts follow a fixed priority: site, date, start, end, time order, then
            // reading. Only the first failing check is reported, even when several fields are
            // missing.
            if (strSiteId.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select site", Toast.LENGTH_LONG).show();
            else if (strDate.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select date", Toast.LENGTH_LONG).show();
            else if (strStartTime.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select start time", Toast.LENGTH_LONG).show();
            else if (strEndTime.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select end time", Toast.LENGTH_LONG).show();
            else if (!validateTimes())
                Toast.makeText(context, "End time should be after start time", Toast.LENGTH_LONG).show();
            else if (etReading.getText().toString().equalsIgnoreCase(""))
                Toast.makeText(context, "Please enter closing reading", Toast.LENGTH_LONG).show();
        }

        return isValid;
    }

    private boolean validateTimes() {
        // SimpleDateFormat parses unpadded strings such as "9:5" as 09:05, so the stored start and
        // end values compare correctly.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date startTime = null, endTime = null;
        try {
            startTime = format.parse(strStartTime);
            endTime = format.parse(strEndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Equal times pass, so 10:00 to 10:00 is accepted. A span that crosses midnight, such as
        // 22:00 to 01:00, fails because both times fall on the same day.
        return !startTime.after(endTime);
    }

    private void sendDataToServer() {
        if (AppUtils.isNetworkAvailable(context)) {

            // The progress dialog stays up until one of the two listeners dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.show();

            // A new queue is created for each submit, and both the success and the error listener
            // stop it once the single request finishes.
            final RequestQueue requestQueue = Volley.newRequestQueue(context);

            String url = getString(R.string.url_base) + getString(R.string.url_add_dg_log);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is read as a JSON object of the form
                            // {"commandResult":{"success":…,"message":…}}; a missing key or bad
                            // JSON falls into the catch and shows "Unknown error".
                            requestQueue.stop();

                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject commandResult = result.getJSONObject("commandResult");
                                int success = commandResult.getInt("success");
                                // Only success == 1 closes the screen; any other value shows the
                                // server message and leaves the form filled in so the user can
                                // edit and resend.
                                if (success == 1) {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    // Result code 101 tells the calling activity that an entry was
                                    // saved.
                                    DieselRunHrEntryActivity.this.setResult(101);
                                    DieselRunHrEntryActivity.this.finish();
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            requestQueue.stop();
                            // A missing networkResponse means no HTTP reply arrived, so the
                            // message is chosen from the exception class. Exact class matching
                            // means a subclass of these errors keeps "Unknown error".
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
                                    // The error body must be JSON with both "status" and
                                    // "message". If either is missing, the JSONException leaves
                                    // "Unknown error" even for a known status code.
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String msg = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", msg);

                                    // Only 404, 401, 400 and 500 get specific text, and all except
                                    // 404 prepend the server message; for example, 401 with
                                    // message "Token expired" shows "Token expired Please login
                                    // again". Other codes keep "Unknown error".
                                    if (networkResponse.statusCode == 404) {
                                        errorMessage = "Resource not found";
                                    } else if (networkResponse.statusCode == 401) {
                                        errorMessage = msg + " Please login again";
                                    } else if (networkResponse.statusCode == 400) {
                                        errorMessage = msg + " Check your inputs";
                                    } else if (networkResponse.statusCode == 500) {
                                        errorMessage = msg + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The resolved message is logged and shown to the user.
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    // Volley calls getParams when it builds the body, so the fields and text boxes
                    // are read at send time, not when the request object is created.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // user_type is a fixed value, while user_id comes from AppUtils.getAgentId.
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("entry_date", strDate);
                    params.put("start_time", strStartTime);
                    params.put("end_time", strEndTime);
                    // Reading and remark are trimmed before sending; the remark may be empty
                    // because validation never checks it.
                    params.put("reading", etReading.getText().toString().trim());
                    params.put("remark", edtComment.getText().toString().trim());
                    return params;
                }

                // No file parts are sent with this request
                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // Waits up to 40 seconds with zero retries, so a timeout reaches the error listener as
            // "Request timeout" and the entry is not sent twice.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
