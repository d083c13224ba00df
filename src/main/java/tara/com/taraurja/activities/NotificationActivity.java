/*
 * Lists notifications for the logged-in agent from a POST to url_base plus get-notification-list,
 * filtered by a site picked in a spinner and a from/to date pair. The spinner rows come from the
 * site array in the stored app-init data, and each site selection and each end-date pick runs a
 * load that refills the shared list behind the adapter. Picking a start date clears the end date,
 * and a load is refused while the end date is empty, so a new range takes both picks. One Volley
 * queue lives for the whole activity and is stopped in onDestroy, where the receiver that closes
 * the screen on the logout broadcast is also unregistered.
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
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterNotification;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelNotification;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Messages sent to the agent, filtered by plant and date range (from the first of this month to
 * today at first).
 */
public class NotificationActivity extends AppCompatActivity implements OnCustomItemClicListener {

    /** Path of the notification list, relative to url_base; no string resource holds it. */
    private static final String URL_GET_NOTIFICATION_LIST = "get-notification-list";

    /**
     * Assigned in onCreate before init, which already uses it for the adapter, date defaults and
     * receiver.
     */
    Context context;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant, txtFrom, txtTo;
    RecyclerView rvNotification;
    AdapterNotification adapterNotification;
    /**
     * The adapter is built on this very list, so responses clear and refill it in place rather
     * than replacing it.
     */
    ArrayList<ModelNotification> listNotification = new ArrayList<>();
    /**
     * Parallel lists filled in the same order: index i in both describes the same spinner row, and
     * the selection listener relies on that.
     */
    ArrayList<String> listPlantName, listPlantId;
    BroadcastReceiver broadcastReceiver;
    /**
     * Created on the first load and reused; null until then, which is why onDestroy checks it.
     */
    RequestQueue queue;
    /**
     * An empty strSiteId means the "All Plants" row. The pickers write both dates as yyyy-MM-dd,
     * and the end picker parses strFromDate in that format.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        context = NotificationActivity.this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlPlant = findViewById(R.id.rlPlant);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtFrom = findViewById(R.id.txtFrom);
        txtTo = findViewById(R.id.txtTo);
        rvNotification = findViewById(R.id.rvNotification);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvNotification.setLayoutManager(linearLayoutManager);
        adapterNotification = new AdapterNotification(context, this, listNotification);
        rvNotification.setAdapter(adapterNotification);

        // Default range is the first day of the current month to today, so a load from the first
        // site selection already has an end date and passes the check in getDataFromServer.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        IntentFilter intentFilter = new IntentFilter();
        // Only this action is listened for; receiving it finishes the activity.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver;
        // onDestroy undoes the registration.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Runs after the date defaults are set, because a site selection loads with them.
        setPlantSpinnerItems();
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init. Stopping the queue halts its dispatchers; it is
        // only stopped if a load ever created it.
        unregisterReceiver(broadcastReceiver);
        if (queue != null) {
            queue.stop();
        }
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONArray siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // With more than one site an "All Plants" row with an empty id comes first, so
            // position 0 means every site. With one site only that site is listed, and with none
            // the spinner is empty and nothing loads.
            if (siteArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                listPlantId.add(siteObj.getString("site_id"));
                // The name is cut before its first "(": "Solar One (SPV)" becomes "Solar One "
                // with its trailing space. A name with no "(" gives indexOf -1, substring throws,
                // and the catch leaves the spinner with no adapter.
                listPlantName.add(siteObj.getString("site_name").substring(0, siteObj.getString("site_name").indexOf("(")));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole plant row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });
        // The first automatic selection loads the list.
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int position, long l) {
                txtPlant.setText(AppUtils.textSpan("Plant \n", spinnerPlant.getSelectedItem().toString()));
                // position indexes listPlantId directly, which matches the spinner only because
                // both lists were filled together.
                strSiteId = listPlantId.get(position);
                getDataFromServer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today and, below, cannot go past today.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The picker's month is zero-based like Calendar's, so picking 5 March
                        // gives month 2 and the string "yyyy-03-05".
                        calendar.set(year, month, day);
                        strFromDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // A new start clears the end, which is picked next.
                        strToDate = "";
                        // The end label shows no date until a new end date is picked.
                        txtTo.setText("To");
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        strToDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                        // Only the end pick reloads; a start pick waits for it.
                        getDataFromServer();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                try {
                    // The end cannot be before the start date; if strFromDate does not parse as
                    // yyyy-MM-dd, the picker just has no minimum.
                    datePicker.getDatePicker().setMinDate(new SimpleDateFormat("yyyy-MM-dd").parse(strFromDate).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePicker.show();
            }
        });
    }

    private void getDataFromServer() {
        // Guards loads from a site change made after a new start date but before its end date.
        if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppUtils.isNetworkAvailable(context)) {
            // Built lazily once and reused by every later load.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + URL_GET_NOTIFICATION_LIST;
            VolleyMultipartRequest postRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The list is cleared before parsing, so a refusal or a bad body
                            // leaves it empty, while rows added before a parse error stay;
                            // notifyDataSetChanged runs in every case.
                            String resultResponse = new String(response.data);
                            listNotification.clear();
                            try {
                                JSONObject result = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (result.getInt("success") == 1) {
                                    JSONArray jsonArray = result.getJSONArray("data");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        ModelNotification model = new ModelNotification();
                                        model.setSms(object.getString("sms"));
                                        model.setSms_type(object.getString("sms_type"));
                                        model.setTimestamp(object.getString("timestamp"));
                                        listNotification.add(model);
                                    }
                                } else {
                                    Toast.makeText(context, result.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            adapterNotification.notifyDataSetChanged();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Errors are only logged: no Toast appears and the list keeps whatever
                            // it showed before.
                            String errorMessage = "Unknown error";
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // Any code is logged as "Error" plus the number, for example
                                // "Error 500"; the body is not read.
                                errorMessage = "Error " + error.networkResponse.statusCode;
                            }
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // The empty id of the "All Plants" row is sent as is.
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // 40-second timeout with zero retries, as at login.
            postRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(postRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // The row tap (code 1) only expands the message, which the adapter does itself.
    }
}
