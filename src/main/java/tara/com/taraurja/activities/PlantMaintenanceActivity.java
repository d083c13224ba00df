/*
 * Collects one plant-maintenance record and posts it, with an optional photo. Startup passes
 * through the inherited init into initializeControls, which finds this screen's views and
 * registers a logout receiver. It then fills the plant spinner from the stored init data and the
 * activity spinner with only its placeholder, and attaches the listeners. Choosing a plant fetches
 * that plant's activities from the server and refills the activity spinner. Choosing an activity
 * sets strActivityId and shows its schedule date, and the date picker sets strActivityDate. Submit
 * checks these values and the text fields, then posts them together with the photo at strImgPath,
 * closing the screen on success; both requests share one Volley queue created on first use.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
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

import java.io.File;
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
import tara.com.taraurja.generics.CameraBaseActivity;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppHelper;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Records one maintenance activity of a plant: the activity (from the plant's schedule, which
 * also gives its schedule date), the day it was done, who did and who supervised it, the DG
 * reading, a remark and an optional photo.
 */
public class PlantMaintenanceActivity extends CameraBaseActivity {

    Context context;
    Toolbar toolbar;
    RelativeLayout rlPlant, rlActivityType;
    Spinner spinnerPlant, spinnerActivityType;
    TextView txtPlant, txtActivityType, txtScheduleDate, txtActivityDate;
    EditText etActivityBy, etSupervisedBy, etDGReading, edtComment;
    CheckBox cbConfirm;
    Button btnSubmit;
    BroadcastReceiver broadcastReceiver;
    RequestQueue volleyQueue;

    /**
     * siteArray and listPlant come from the stored init data. listPlant has one ModelPlant per
     * site, in siteArray order. listPlantName gets an extra placeholder first when there are two
     * or more sites, so its indexes can be one ahead of listPlant.
     */
    JSONArray siteArray;
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    /**
     * These three lists are rebuilt together by setActivitySpinnerItems. Row 0 is the placeholder,
     * whose id and date are empty.
     */
    ArrayList<String> listActivityName = new ArrayList<>();
    ArrayList<String> listActivityId = new ArrayList<>();
    ArrayList<String> listScheduleDate = new ArrayList<>();

    /**
     * An empty value means nothing has been chosen yet, and isValidDetails rejects an empty site,
     * activity or date.
     */
    String strSiteId = "", strActivityId = "", strActivityDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResource());
        context = this;
        // init() finds the attachment views and then calls initializeControls().
        init();
    }

    @Override
    protected int getResource() {
        return R.layout.activity_plant_maintenance;
    }

    @Override
    protected void initializeControls() {
        toolbar = findViewById(R.id.toolbar);
        rlPlant = findViewById(R.id.rlPlant);
        rlActivityType = findViewById(R.id.rlActivityType);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerActivityType = findViewById(R.id.spinnerActivityType);
        txtPlant = findViewById(R.id.txtPlant);
        txtActivityType = findViewById(R.id.txtActivityType);
        txtScheduleDate = findViewById(R.id.txtScheduleDate);
        txtActivityDate = findViewById(R.id.txtActivityDate);
        etActivityBy = findViewById(R.id.etActivityBy);
        etSupervisedBy = findViewById(R.id.etSupervisedBy);
        etDGReading = findViewById(R.id.etDGReading);
        etDGReading.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        edtComment = findViewById(R.id.edtComment);
        cbConfirm = findViewById(R.id.cbConfirm);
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
        // The receiver stays registered until onDestroy. A logout broadcast closes the form, and
        // whatever was entered is dropped.
        registerReceiver(broadcastReceiver, intentFilter);

        setToolbar();
        setPlantSpinnerItems();
        // The activity spinner starts with only its placeholder, so strActivityId stays empty
        // until a plant's activities arrive and one of them is picked.
        setActivitySpinnerItems(new JSONArray());
        setListener();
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

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // The Select Plant placeholder is added only when there are at least two sites. With
            // exactly one site, that site is row 0 and the initial selection, so its activities
            // load without a tap. With no sites the spinner is empty.
            if (siteArray.length() > 1) {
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
            // A site missing site_id or site_name throws before this point, so no adapter is set
            // and the plant spinner stays empty.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Items: {activity_id, activity_name, schedule_date (yyyy-MM-dd)}, after a "Select Activity"
     * placeholder with id "".
     */
    private void setActivitySpinnerItems(JSONArray activityArray) {
        // Each call starts from scratch, so a plant change never leaves the previous plant's
        // activities in the lists.
        listActivityName.clear();
        listActivityId.clear();
        listScheduleDate.clear();
        listActivityName.add("Select Activity");
        listActivityId.add("");
        listScheduleDate.add("");
        try {
            // An empty array, as passed at startup and on each plant change, leaves only the
            // placeholder row.
            for (int i = 0; i < activityArray.length(); i++) {
                JSONObject activityObj = activityArray.getJSONObject(i);
                listActivityName.add(activityObj.getString("activity_name"));
                listActivityId.add(activityObj.getString("activity_id"));
                listScheduleDate.add(activityObj.getString("schedule_date"));
            }
        } catch (Exception e) {
            // A malformed entry ends the loop; the adapter below is still set with whatever rows
            // were added before it.
            e.printStackTrace();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listActivityName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerActivityType.setAdapter(adapter);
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
                String siteId = "";
                // With fewer than two sites there is no placeholder, so the row equals the site
                // index. Otherwise row 0 is Select Plant, which leaves siteId empty, and row n
                // maps to site n-1; for example, with three sites, row 2 is listPlant index 1.
                if (siteArray.length() < 2) {
                    siteId = listPlant.get(position).getSite_id();
                } else if (position > 0) {
                    siteId = listPlant.get(position - 1).getSite_id();
                }
                // The activities belong to the plant, so a plant change reloads them.
                if (!siteId.equalsIgnoreCase(strSiteId)) {
                    // Selecting the same site again skips this block, so the loaded activities are
                    // kept.
                    strSiteId = siteId;
                    setActivitySpinnerItems(new JSONArray());
                    // Picking the placeholder clears the activities without sending a request.
                    if (!strSiteId.equalsIgnoreCase("")) {
                        getMaintenanceActivityVolleyMultiPart();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlActivityType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerActivityType.performClick();
            }
        });

        spinnerActivityType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtActivityType.setText(spinnerActivityType.getSelectedItem().toString());
                // Rows are indexed by position, which works because the lists are rebuilt
                // together. Picking the placeholder row sets strActivityId back to empty, so
                // submit then asks for an activity.
                strActivityId = listActivityId.get(position);
                if (listScheduleDate.get(position).equalsIgnoreCase("")) {
                    txtScheduleDate.setText("");
                } else {
                    // schedule_date is passed to AppUtils.getDateStringAppLocal for display after
                    // the Schedule Date: label.
                    txtScheduleDate.setText(AppUtils.textSpan("Schedule Date: ", AppUtils.getDateStringAppLocal(listScheduleDate.get(position))));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtActivityDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Calendar is made on each tap, so the picker opens on today, not on the
                // date chosen before.
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, month);
                        currentDate.set(Calendar.DATE, day);
                        // Both the picker and Calendar count months from 0, and MM prints the
                        // month counted from 1. For example, picker month 2 becomes 03 in the
                        // stored yyyy-MM-dd value sent to the server; the label shows the app's
                        // local form.
                        strActivityDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate.getTime());
                        txtActivityDate.setText(AppUtils.getDateStringAppLocal(strActivityDate));
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                // The maximum is the current moment, so future days cannot be picked; there is no
                // lower limit.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        rlAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    sendMaintenanceVolleyMultiPart();
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. DG reading, remark and
     * photo are not required.
     */
    private boolean isValidDetails() {
        if (strSiteId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
        } else if (strActivityId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select activity type", Toast.LENGTH_SHORT).show();
        } else if (strActivityDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select activity date", Toast.LENGTH_SHORT).show();
        } else if (etActivityBy.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter activity done by", Toast.LENGTH_SHORT).show();
        } else if (etSupervisedBy.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter supervised by", Toast.LENGTH_SHORT).show();
        } else if (!cbConfirm.isChecked()) {
            Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Posts site_id; reads commandResult.data, the plant's activities.
     */
    private void getMaintenanceActivityVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            // A non-cancelable dialog blocks other selections until the activity list arrives or
            // the request fails.
            pDialog.show();

            // This shares volleyQueue with the submit request.
            RequestQueue requestQueue = getRequestQueue();
            String url = getString(R.string.url_base) + "get-plant-maintenance-activity";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse = new String(response.data);
                    try {
                        // The dialog is dismissed inside the try, before parsing, so a malformed
                        // body still closes it.
                        pDialog.dismiss();
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {
                            // data must be a JSON array of activity objects. If it is missing or
                            // not an array, the catch below shows its toast and the spinner keeps
                            // only the placeholder set when the plant changed.
                            setActivitySpinnerItems(commandResult.getJSONArray("data"));
                        } else {
                            // On a server failure the message is shown and the activity list stays
                            // at its placeholder.
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to load activities. Please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // After a failure the activity spinner keeps only its placeholder, and
                    // choosing another plant and then this one again is what triggers a new fetch.
                    logError(error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // strSiteId is read when Volley builds the request body, so it holds the
                    // field's value at that moment.
                    params.put("site_id", strSiteId);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // A 40-second timeout with zero retries means each selection sends the request at most
            // once.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void sendMaintenanceVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            RequestQueue requestQueue = getRequestQueue();
            String url = getString(R.string.url_base) + "add-plant-maintenance";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        // The server's message is shown for success and failure alike. Only a
                        // success of 1 closes the form; otherwise the entries stay for another
                        // try.
                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        if (commandResult.getInt("success") == 1) {
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A body that cannot be parsed leaves it unknown whether the record was
                        // saved, hence the longer toast.
                        Toast.makeText(context, "Could not confirm the submission. Please check before submitting again", Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // After a network failure the dialog closes and the form stays filled, so the
                    // user can submit again.
                    logError(error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("activity_id", strActivityId);
                    params.put("activity_date", strActivityDate);
                    // Text fields are trimmed. An empty dg_reading or remark is still sent, as an
                    // empty string.
                    params.put("activity_by", etActivityBy.getText().toString().trim());
                    params.put("supervised_by", etSupervisedBy.getText().toString().trim());
                    params.put("dg_reading", etDGReading.getText().toString().trim());
                    params.put("remark", edtComment.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    // The photo is optional; the part is sent only when one was taken.
                    if (!strImgPath.equalsIgnoreCase("")) {
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        // The name is the agent id, then _PM_, then the local time to the second.
                        // For example, agent id 12 gives 12_PM_ followed by the date and time
                        // digits and .jpg.
                        String imageFileName = AppUtils.getAgentId(context) + "_PM_" + timeStamp + ".jpg";
                        params.put("activity_image", new DataPart(imageFileName, AppHelper.getFileDataFromDrawable(getBaseContext(), new File(strImgPath)), "image/jpeg"));
                    }
                    return params;
                }
            };
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private RequestQueue getRequestQueue() {
        if (volleyQueue == null) {
            // The queue is created on first use by either request and reused. onDestroy stops it
            // only if it exists.
            volleyQueue = Volley.newRequestQueue(context);
        }
        return volleyQueue;
    }

    /**
     * The message is only logged; no toast is shown.
     */
    private void logError(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        String errorMessage = "Unknown error";
        // Without an HTTP response the text depends on the error's exact class; any other class
        // keeps Unknown error.
        if (networkResponse == null) {
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Failed to connect server";
            }
        } else {
            // With a response, the body must be JSON with status and message. Otherwise the catch
            // leaves Unknown error in place.
            String result = new String(networkResponse.data);
            try {
                JSONObject response = new JSONObject(result);
                String status = response.getString("status");
                String message = response.getString("message");
                Log.e("Error Status", status);
                Log.e("Error Message", message);
                // Only 404, 401, 400 and 500 change the text. 404 ignores the server message, and
                // the others append a hint to it; for example, a 400 whose message is "Invalid
                // site" gives "Invalid site Check your inputs".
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
        error.printStackTrace();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in initializeControls. The queue is then stopped, so
        // pending requests are not sent after the screen closes.
        unregisterReceiver(broadcastReceiver);
        if (volleyQueue != null) {
            volleyQueue.stop();
        }
    }
}
