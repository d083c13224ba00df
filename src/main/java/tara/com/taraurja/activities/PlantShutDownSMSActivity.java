/*
 * Fills a plant spinner from the init data's "site" array and lets the user pick a date, a start
 * time and an end time; after each change setTemplate rebuilds the preview. The chosen values live
 * in the str fields, which getSMSText, isValidDetails and the request's getParams all read, so the
 * posted sms_text matches the preview at that moment. Submit runs isValidDetails, then
 * sendShutDownSMSVolleyMultiPart posts the fields as a multipart form through a Volley queue
 * created on first use. A logout broadcast closes the screen, and onDestroy unregisters the
 * receiver and stops the queue.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Sends the consumers of a plant an SMS announcing a planned shutdown: plant, date, start and end
 * time. The message text is previewed in txtSMSTemplate as the fields are filled, and the same
 * text is posted with the fields.
 */
public class PlantShutDownSMSActivity extends AppCompatActivity {
    Context context;
    Toolbar toolbar;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant, txtDate, txtStartTime, txtEndTime, txtSMSTemplate;
    Button btnSubmit;
    BroadcastReceiver broadcastReceiver;
    /**
     * Created on the first submit and reused after that; onDestroy stops it only if it exists.
     */
    private RequestQueue requestQueue;

    /**
     * Kept so the selection handler can tell whether a "Select Plant" placeholder sits at position
     * 0.
     */
    JSONArray siteArray;
    /**
     * Holds only real sites. When the placeholder is present, listPlantName runs one position
     * ahead of this list.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;

    /**
     * Dates are yyyy-MM-dd and times HH:mm; "" means not chosen yet.
     */
    String strSiteId = "", strSiteName = "", strDate = "", strStartTime = "", strEndTime = "";
    /**
     * The chosen start is kept as numbers so the end picker opens at it.
     */
    int startTimeHr = 0, startTimeMin = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_shut_down_sms);
        context = this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        rlPlant = findViewById(R.id.rlPlant);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtDate = findViewById(R.id.txtDate);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);
        txtSMSTemplate = findViewById(R.id.txtSMSTemplate);
        btnSubmit = findViewById(R.id.btnSubmit);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        setPlantSpinnerItems();
        // Fills the preview at once, with dots for every field not yet chosen.
        setTemplate();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            // A parse failure or a missing "site" key is caught below, leaving the spinner without
            // an adapter.
            siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            if (siteArray.length() > 1) {
                // The placeholder has no listPlant entry, so with several plants the user must
                // choose one explicitly.
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                listPlant.add(modelPlant);
                listPlantName.add(siteObj.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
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

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtPlant.setText(spinnerPlant.getSelectedItem().toString());
                ModelPlant modelPlant = null;
                // With 3 sites, position 0 is the placeholder and gives null, so the site id
                // becomes "". Position 2 maps to listPlant.get(1). With a single site, position 0
                // is that site.
                if (siteArray.length() < 2) {
                    modelPlant = listPlant.get(position);
                } else if (position > 0) {
                    modelPlant = listPlant.get(position - 1);
                }
                // An empty site id makes isValidDetails reject the submit with "Please select
                // plant".
                strSiteId = modelPlant == null ? "" : modelPlant.getSite_id();
                strSiteName = modelPlant == null ? "" : modelPlant.getSite_name();
                setTemplate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, month);
                        currentDate.set(Calendar.DATE, day);
                        // Stored as yyyy-MM-dd for the request; the preview and the field show the
                        // app's local rendering instead.
                        strDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate.getTime());
                        txtDate.setText(AppUtils.getDateStringAppLocal(strDate));
                        setTemplate();
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                // A shutdown is announced for today or a later day.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });

        txtStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar currentTime = Calendar.getInstance();
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        startTimeHr = selectedHour;
                        startTimeMin = selectedMinute;
                        // Zero padding under Locale.US turns 9 and 5 into "09:05", which is the
                        // HH:mm form that validateTimes parses.
                        strStartTime = String.format(Locale.US, "%02d:%02d", selectedHour, selectedMinute);
                        txtStartTime.setText(strStartTime);
                        // A new start time discards the end time, which must come after it.
                        strEndTime = "";
                        // The label goes back to its prompt, and the preview shows dots for the
                        // end.
                        txtEndTime.setText("Select End Time");
                        setTemplate();
                    }
                }, currentTime.get(Calendar.HOUR_OF_DAY), currentTime.get(Calendar.MINUTE), true);
                timePickerDialog.setTitle("Select Start Time");
                timePickerDialog.show();
            }
        });

        txtEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end can't be picked before a start, because its picker opens at
                // startTimeHr:startTimeMin.
                if (strStartTime.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start time", Toast.LENGTH_SHORT).show();
                } else {
                    // The picker itself doesn't stop an end earlier than the start, so
                    // isValidDetails checks the order on submit.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                            strEndTime = String.format(Locale.US, "%02d:%02d", selectedHour, selectedMinute);
                            txtEndTime.setText(strEndTime);
                            setTemplate();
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
                // The request is sent only when every field is set and the times are in order.
                if (isValidDetails()) {
                    sendShutDownSMSVolleyMultiPart();
                }
            }
        });
    }

    /**
     * The text the consumers receive; blanks stay as dots until every field is chosen.
     */
    private String getSMSText() {
        // Each blank field shows "..." in the preview. The plant name is trimmed before it goes
        // into the message.
        String plant = strSiteName.equalsIgnoreCase("") ? "..." : strSiteName.trim();
        String date = strDate.equalsIgnoreCase("") ? "..." : AppUtils.getDateStringAppLocal(strDate);
        String start = strStartTime.equalsIgnoreCase("") ? "..." : strStartTime;
        String end = strEndTime.equalsIgnoreCase("") ? "..." : strEndTime;
        // The preview and the sms_text parameter both come from this method, so the text sent is
        // the one the user saw.
        return "Dear Consumer, power supply from " + plant + " will remain shut down on " + date
                + " from " + start + " to " + end + " for maintenance. Inconvenience is regretted.";
    }

    private void setTemplate() {
        // Called after every field change, so the preview always reflects the current fields.
        txtSMSTemplate.setText(getSMSText());
    }

    private boolean isValidDetails() {
        // Checks run in form order, and only the first problem is shown.
        if (strSiteId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
        } else if (strDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
        } else if (strStartTime.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start time", Toast.LENGTH_SHORT).show();
        } else if (strEndTime.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end time", Toast.LENGTH_SHORT).show();
        } else if (!validateTimes()) {
            Toast.makeText(context, "End time should be after start time", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Both times fall on the same day, so the end must be strictly later than the start.
     */
    private boolean validateTimes() {
        // Both strings parse onto the same reference day, so their Dates compare as times of day.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        try {
            Date startTime = formatter.parse(strStartTime);
            Date endTime = formatter.parse(strEndTime);
            // Equal times fail the check, and "22:00" to "01:00" also fails, so a shutdown can't
            // run past midnight.
            return endTime.after(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that doesn't parse counts as an invalid range.
            return false;
        }
    }

    private void sendShutDownSMSVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // The queue is built lazily and kept in a field so onDestroy can stop it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is the base URL resource plus the path of this call.
            String url = getString(R.string.url_base) + "send-plant-shutdown-sms";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body bytes are decoded with the platform's default charset.
                    String resultResponse = new String(response.data);
                    try {
                        // The dialog closes before parsing, so it is gone even if the JSON is
                        // malformed; a parse error is only logged.
                        pDialog.dismiss();
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        // The server's message is shown either way, but only success 1 closes the
                        // screen.
                        if (commandResult.getInt("success") == 1) {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // With no response, only a timeout or a failed connection gets its own text;
                    // other errors keep "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The error body must be JSON with "status" and "message". If either
                            // is missing, the JSONException leaves "Unknown error", even for a
                            // 404.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            if (networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                // For example, a 401 with message "Session expired." shows
                                // "Session expired. Please login again". Status codes not listed
                                // keep "Unknown error".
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
                    // Sent as form fields: user_type is always "CSA", user_id comes from
                    // AppUtils.getAgentId, and sms_text is rebuilt from the current fields.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("date", strDate);
                    params.put("start_time", strStartTime);
                    params.put("end_time", strEndTime);
                    params.put("sms_text", getSMSText());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // The request carries no file parts, so the map is empty.
                    return new HashMap<>();
                }
            };
            // The timeout is 40 seconds with 0 retries, so a timed-out request is not sent a
            // second time.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            // Stopping the queue keeps it from delivering responses to this finished screen.
            requestQueue.stop();
        }
    }
}
