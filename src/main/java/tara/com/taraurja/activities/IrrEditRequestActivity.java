/*
 * Lets the user change the date, times, field area and remark of one booked irrigation slot and
 * posts the change to the server. initializeControls binds the views, takes the schedule from the
 * extras and, when present, calls setData to prefill the form; setListener then wires the pickers
 * and the submit button. The pickers write into the shared fields strDate, strStartTime,
 * strEndTime and startTimeHr/startTimeMin, which isValidDetails checks and getParams reads when
 * the request is built. Picking a start time always clears the end time, so the end must be chosen
 * again after it. A successful reply broadcasts two actions and closes; any failure re-enables the
 * form.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.models.IrrSchedule;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Changes a pending irrigation slot (extra "data", an IrrSchedule): date, start and end time,
 * field area and remark. Consumer and pump stay as booked. On success it sends the same two
 * broadcasts as the pending list's own actions and closes.
 */
public class IrrEditRequestActivity extends BaseActivity {

    TextView txtHeader, txtConsumerName, txtPump, txtDate, txtStartTime, txtEndTime;
    EditText etBigha, edtComment;
    ImageView imgClose;
    ProgressBar progressbar;
    Button btnSubmit;

    /**
     * Null when the extra is missing; the submit listener then does nothing, because getParams
     * needs its id.
     */
    IrrSchedule irrSchedule;
    /**
     * strDate is yyyy-MM-dd and the times HH:mm; "" means not chosen.
     */
    String strDate = "", strStartTime = "", strEndTime = "";
    /**
     * Hour and minute of the chosen start, used only to open the end-time picker at the start
     * time.
     */
    int startTimeHr = 0, startTimeMin = 0;

    @Override
    public int getResource() {
        return R.layout.activity_irr_edit_request;
    }

    @Override
    public void initializeControls() {
        txtHeader = findViewById(R.id.txtHeader);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtPump = findViewById(R.id.txtPump);
        txtDate = findViewById(R.id.txtDate);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);
        etBigha = findViewById(R.id.etBigha);
        // Restricts what can be typed into the field area, which is sent as bigha.
        etBigha.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});
        edtComment = findViewById(R.id.edtComment);
        imgClose = findViewById(R.id.imgClose);
        progressbar = findViewById(R.id.progressbar);
        btnSubmit = findViewById(R.id.btnSubmit);

        progressbar.setVisibility(View.GONE);
        txtHeader.setText("Edit Irrigation Request");

        // Cast from the serializable extra; without it the form stays blank and setData is
        // skipped.
        irrSchedule = (IrrSchedule) getIntent().getSerializableExtra("data");
        if (irrSchedule != null) {
            setData();
        }
        setListener();
    }

    /**
     * The booked values are shown as the starting point. The slot's day is taken from the first
     * ten characters of req_timestamp and the times from start_time/end_time, each only when it
     * reads as yyyy-MM-dd or HH:mm; otherwise it has to be picked again.
     */
    private void setData() {
        // Consumer and pump are shown only and are never posted, since the edit request sends just
        // the schedule id and the changed values.
        txtConsumerName.setText(irrSchedule.getConsumer_name() + " - " + irrSchedule.getConsumer_connection_id());
        txtPump.setText(AppUtils.textSpan("Pump: ", irrSchedule.getPump_name()));
        etBigha.setText(irrSchedule.getBigha());
        edtComment.setText(irrSchedule.getRemark());

        try {
            String strTimestamp = irrSchedule.getReq_timestamp();
            // The length check keeps substring from throwing on short values; for a value shaped
            // like yyyy-MM-dd HH:mm:ss only the yyyy-MM-dd part is read.
            if (strTimestamp != null && strTimestamp.length() >= 10) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Non-lenient parsing rejects out-of-range parts such as month 13 instead of
                // rolling them into the next year.
                sdf.setLenient(false);
                // Parsing and formatting again re-pads the value, so a readable day is always
                // stored in yyyy-MM-dd form.
                strDate = sdf.format(sdf.parse(strTimestamp.substring(0, 10)));
                txtDate.setText(AppUtils.getDateStringAppLocal(strDate));
            }
        } catch (Exception e) {
            // An unreadable day leaves strDate empty, so validation asks for a date before
            // anything is sent.
            strDate = "";
        }

        Date startTime = parseTime(irrSchedule.getStart_time());
        Date endTime = parseTime(irrSchedule.getEnd_time());
        // The end time is used only when the start time was readable; otherwise both stay empty
        // and must be picked, as the end picker needs a start.
        if (startTime != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startTime);
            startTimeHr = calendar.get(Calendar.HOUR_OF_DAY);
            startTimeMin = calendar.get(Calendar.MINUTE);
            // Locale.US keeps ASCII digits and %02d pads each part, so hour 7 and minute 5 become
            // 07:05.
            strStartTime = String.format(Locale.US, "%02d:%02d", startTimeHr, startTimeMin);
            txtStartTime.setText(strStartTime);
            if (endTime != null) {
                calendar.setTime(endTime);
                strEndTime = String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                txtEndTime.setText(strEndTime);
            }
        }
    }

    /**
     * Returns null for null or unreadable input. The result holds only a time on a fixed base day,
     * so two results compare by time of day alone.
     */
    private Date parseTime(String time) {
        if (time == null) {
            return null;
        }
        try {
            // Default parsing is lenient and reads from the start of the text, so a value such as
            // 06:30:00 is read as 06:30.
            return new SimpleDateFormat("HH:mm").parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private void setListener() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today; the chosen day replaces the booked one.
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, monthOfYear);
                        currentDate.set(Calendar.DATE, dayOfMonth);
                        strDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate.getTime());
                        txtDate.setText(AppUtils.getDateStringAppLocal(strDate));
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                // Same lower bound as a new request: 15 days back.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1296000000);
                // Only a lower bound is set, so days after today can also be chosen.
                datePickerDialog.show();
            }
        });

        txtStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar currentTime = Calendar.getInstance();
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        startTimeHr = selectedHour;
                        startTimeMin = selectedMinute;
                        // Stored in the same padded HH:mm form that validation parses and the
                        // server receives.
                        strStartTime = String.format(Locale.US, "%02d:%02d", selectedHour, selectedMinute);
                        txtStartTime.setText(strStartTime);
                        // A new start discards the end, which must be picked after it.
                        strEndTime = "";
                        txtEndTime.setText("Select End Time");
                    }
                }, currentTime.get(Calendar.HOUR_OF_DAY), currentTime.get(Calendar.MINUTE), true);
                timePickerDialog.setTitle("Select Start Time");
                timePickerDialog.show();
            }
        });

        txtEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker needs a start time to open on, so it is refused until one exists.
                if (strStartTime.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start time", Toast.LENGTH_SHORT).show();
                } else {
                    TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            strEndTime = String.format(Locale.US, "%02d:%02d", selectedHour, selectedMinute);
                            txtEndTime.setText(strEndTime);
                        }
                    }, startTimeHr, startTimeMin, true);
                    timePickerDialog.setTitle("Select End Time");
                    timePickerDialog.show();
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check comes first, since getParams reads the schedule id.
                if (irrSchedule != null && isValidDetails()) {
                    sendDataToServer();
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; returns true only when all
     * pass.
     */
    private boolean isValidDetails() {
        if (strDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select date", Toast.LENGTH_LONG).show();
        } else if (strStartTime.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start time", Toast.LENGTH_LONG).show();
        } else if (strEndTime.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end time", Toast.LENGTH_LONG).show();
        } else if (!parseTime(strStartTime).before(parseTime(strEndTime))) {
            Toast.makeText(context, "End time should be after start time", Toast.LENGTH_LONG).show();
        } else if (etBigha.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter field area in bigha", Toast.LENGTH_LONG).show();
        } else {
            return true;
        }
        return false;
    }

    private void sendDataToServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The button is disabled while the request runs so a second tap cannot post again;
            // both listeners undo this.
            progressbar.setVisibility(View.VISIBLE);
            btnSubmit.setEnabled(false);

            final RequestQueue requestQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + "edit-irrigation-schedule";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The queue is stopped and the form restored before parsing, so an unreadable
                    // body still leaves the button usable.
                    String resultResponse = new String(response.data);
                    requestQueue.stop();
                    progressbar.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                    try {
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        // The server message is shown whatever the outcome; only success 1 goes on
                        // to broadcast and close.
                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        if (commandResult.getInt("success") == 1) {
                            Intent intent = new Intent();
                            intent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            // Sent to any receiver registered for this action, before the refresh
                            // broadcast.
                            sendBroadcast(intent);
                            Intent intentRef = new Intent();
                            intentRef.setAction("com.package.ACTION_REFRESH_PAGE");
                            sendBroadcast(intentRef);
                            // Closes only on success; on any other reply the form stays open with
                            // its values for another try.
                            finish();
                        }
                    } catch (Exception e) {
                        // A body that cannot be read gives no toast and keeps the form open.
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    requestQueue.stop();
                    progressbar.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // Error text follows the same rules as on the consumer screen: timeout and
                    // no-connection get their own text, a JSON body with status and message adds a
                    // hint for 401, 400 and 500, and everything else stays Unknown error.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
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
                    // Every value is read from the shared fields and the two inputs when the
                    // request asks for its params, so it reflects the form at submit time.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // Identifies the booked slot to change; consumer and pump are not sent.
                    params.put("id", irrSchedule.getId());
                    params.put("entry_date", strDate);
                    params.put("start_time", strStartTime);
                    params.put("end_time", strEndTime);
                    params.put("bigha", etBigha.getText().toString().trim());
                    params.put("remark", edtComment.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts, so only the text fields are posted.
                    return new HashMap<>();
                }
            };
            // A 40 second timeout with zero retries, so the edit is posted once per tap and a
            // timeout goes straight to the error listener.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
