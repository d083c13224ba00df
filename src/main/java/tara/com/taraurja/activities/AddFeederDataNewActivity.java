/*
 * Fills a plant spinner from the stored app-init JSON, and for the chosen plant posts a request
 * whose reply lists due days that become calendar highlights. The shared state is the four
 * parallel lists filled by setCaledarDates. onDateSelected finds the tapped day in listSavedDate
 * by its dd-MMM-yyyy text, then uses the same index to check listEnable and to pass listMeter to
 * the entry screen. That screen's result goes back through setCaledarDates, so highlights follow
 * saves without another request. Every rebuild first clears the lists and decorators, so days from
 * an earlier plant or reply cannot be matched.
 */
package tara.com.taraurja.activities;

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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.Volley;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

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
import tara.com.taraurja.decorators.EventDecorator;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Screen for picking a plant and then a highlighted calendar day on which feeder (consumption)
 * readings are due. The day's meters are opened in AddFeederDataFinalActivity, and the highlights
 * are rebuilt from the list that screen returns.
 */
public class AddFeederDataNewActivity extends AppCompatActivity implements OnDateSelectedListener {
    Toolbar toolbar;
    Context context;
    TextView txtPlant;
    Spinner spinnerPlant;
    RelativeLayout rlPlant;
    /**
     * Kept so the selection listener can tell whether a placeholder was added, which happens only
     * with more than one site.
     */
    JSONArray siteArray;
    /**
     * Holds only real sites and no placeholder, so when a placeholder exists it is offset by one
     * from the spinner positions.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    /**
     * An empty string means no plant; onDateSelected refuses taps until it is set.
     */
    String site_id = "";

    MaterialCalendarView widget;

    // Parallel lists: index i of each refers to the same due day.
    ArrayList<CalendarDay> dates = new ArrayList<>();
    ArrayList<String> listSavedDate = new ArrayList<>();
    ArrayList<String> listEnable = new ArrayList<>();
    ArrayList<String> listMeter = new ArrayList<>();

    BroadcastReceiver broadcastReceiver;
    /**
     * Created on the first request and reused for later plant changes; onDestroy stops it.
     */
    RequestQueue rQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feeder_data_new);
        context = this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner) findViewById(R.id.spinnerPlant);
        txtPlant = (TextView) findViewById(R.id.txtPlant);

        IntentFilter intentFilter = new IntentFilter();
        // A logout broadcast closes this screen. The receiver is unregistered in onDestroy.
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

        // The widget is assigned here, before setListener attaches the spinner listener whose
        // callbacks call setCaledarDates on it.
        widget = (MaterialCalendarView) findViewById(R.id.calendarView);
        Calendar instance = Calendar.getInstance();
        // Today is preselected, and the same day becomes the maximum date below.
        widget.setSelectedDate(instance.getTime());
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

        // The week starts on Monday and the calendar cannot move past today.
        widget.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMaximumDate(CalendarDay.from(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE)))
                .commit();

        // Day taps are handled by this activity's onDateSelected.
        widget.setOnDateChangedListener(this);
    }

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            JSONObject jObj = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jObj.getJSONArray("site");

            // The "Select Plant" placeholder is added only when there is more than one site; the
            // selection listener applies the same rule.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            // Example: with sites A, B and C, listPlantName is ["Select Plant", "A", "B", "C"]
            // while listPlant is [A, B, C].
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject dataObj = siteArray.getJSONObject(i);
                ModelPlant plant = new ModelPlant();

                plant.setSite_id(dataObj.getString("site_id"));
                plant.setSite_name(dataObj.getString("site_name"));
                plant.setSite_code(dataObj.getString("site_code"));

                listPlant.add(plant);
                listPlantName.add(dataObj.getString("site_name"));
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AddFeederDataNewActivity.this, R.layout.row_spinner, listPlantName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(strPlant);

                // With one site there is no placeholder, so the position maps straight into
                // listPlant.
                if (siteArray.length() < 2) {
                    site_id = listPlant.get(position).getSite_id();
                    getFeederListByPlant();
                } else {
                    if (position > 0) {
                        // Example: with three sites, position 2 maps to listPlant.get(1), the
                        // second site.
                        site_id = listPlant.get(position - 1).getSite_id();
                        getFeederListByPlant();
                    } else {
                        // The placeholder clears the plant and the previous plant's highlights.
                        site_id = "";
                        setCaledarDates(new JSONArray());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in init. Stopping the queue halts its dispatchers, so queued
        // requests are not run after the screen closes.
        unregisterReceiver(broadcastReceiver);
        if (rQueue != null) {
            rQueue.stop();
        }
    }

    /**
     * Posts site_id and reads commandResult.data.meters: the due days of the plant, each
     * {date (dd-MMM-yyyy), is_enable ("1" = entry allowed), meter (the day's meters, passed on)}.
     */
    private void getFeederListByPlant() {
        // Highlights are cleared before the request, so the previous plant's days are not shown
        // while loading or after a failed reply.
        setCaledarDates(new JSONArray());
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            pDialog.setCancelable(false);

            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }

            String strUrl = context.getString(R.string.url_base) + "get-feeder-list-by-plant";
            Log.e("get_feeder_by_plant", "****" + strUrl);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, strUrl,
                    response -> {
                        String resultResponse = new String(response.data);
                        try {
                            Log.e("get_feeder_by_plant_res", "***" + resultResponse);
                            JSONObject response_object = new JSONObject(resultResponse);
                            JSONObject commandResult = response_object.getJSONObject("commandResult");
                            // Only success 1 rebuilds the calendar; otherwise the server's message
                            // is toasted and the calendar stays cleared.
                            if (commandResult.getInt("success") == 1) {
                                pDialog.dismiss();

                                JSONObject data_obj = commandResult.getJSONObject("data");

                                setCaledarDates(data_obj.getJSONArray("meters"));

                            } else {
                                Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                pDialog.dismiss();
                            }
                        } catch (Exception e) {
                            // A malformed body is only printed, but the dialog is still dismissed.
                            e.printStackTrace();
                            pDialog.dismiss();
                        }
                    }, error -> {
                // With no HTTP response, the exact error class names the problem. With a response,
                // "status" and "message" must parse from the body, or the text stays "Unknown
                // error". For example, a 401 with message "Token expired" shows "Token expired
                // Please login again".
                pDialog.dismiss();
                String errorString = "Unknown error";
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse == null) {
                    if (error.getClass().equals(TimeoutError.class)) {
                        errorString = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        errorString = "Failed to connect server";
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
                            errorString = "Resource not found";
                        } else if (networkResponse.statusCode == 401) {
                            errorString = message + " Please login again";
                        } else if (networkResponse.statusCode == 400) {
                            errorString = message + " Check your inputs";
                        } else if (networkResponse.statusCode == 500) {
                            errorString = message + " Something is getting wrong";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("Error", errorString);
                Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // Posts the agent id, the fixed user type and the chosen plant as text fields.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached to this request.
                    return new HashMap<>();
                }
            };

            // A 40 000 ms timeout with no retries.
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            rQueue.add(request);

        } else {
            Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setCaledarDates(JSONArray dataArray) {
        try {
            dates.clear();
            listSavedDate.clear();
            listEnable.clear();
            listMeter.clear();

            // Old decorators are removed so days from the previous list stop being highlighted.
            widget.removeDecorators();

            // The server's "date" values must be dd-MMM-yyyy, e.g. "05-Mar-2024"; onDateSelected
            // looks a day up by formatting it the same way.
            SimpleDateFormat dtFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObj = dataArray.getJSONObject(i);

                // parse throws on a date that is not in dd-MMM-yyyy form. The catch then skips
                // addDecorator, so nothing is highlighted, although the lists keep the entries
                // read before it.
                CalendarDay calendarDay = CalendarDay.from(dtFormat.parse(dataObj.getString("date")));

                dates.add(calendarDay);

                listSavedDate.add(dataObj.getString("date"));
                listEnable.add(dataObj.getString("is_enable"));
                listMeter.add(dataObj.getString("meter"));
            }

            // One decorator in the primary colour marks every day in dates; an empty array still
            // adds it, with no days.
            widget.addDecorator(new EventDecorator(ContextCompat.getColor(context, R.color.colorPrimary), dates, context));
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        try {
            // Without a plant the lists are empty, and this check gives a plant-specific message
            // instead of the highlighted-dates one.
            if (!site_id.equalsIgnoreCase("")) {

                // The selected day is read back from the widget and formatted like the server's
                // strings so that indexOf can match it exactly.
                CalendarDay selectedDate = widget.getSelectedDate();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                String strDate = simpleDateFormat.format(selectedDate.getDate());

                // -1 means the tapped day is not a due day in the current list.
                int index = listSavedDate.indexOf(strDate);
                if (index >= 0) {
                    // Only "1" opens the entry; the earlier due days must be filled first.
                    if (listEnable.get(index).equalsIgnoreCase("1")) {
                        Date date_str = simpleDateFormat.parse(strDate);

                        // Converts the day for the entry screen; for example, "05-Mar-2024"
                        // becomes "2024-03-05".
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");

                        Intent intent = new Intent(context, AddFeederDataFinalActivity.class);
                        // The meter value is passed on as the raw string from the list entry at
                        // the same index.
                        intent.putExtra("data", listMeter.get(index));
                        intent.putExtra("site_id", site_id);
                        intent.putExtra("selectedDate", simpleDateFormat2.format(date_str));
                        intent.putExtra("plant", txtPlant.getText().toString());
                        // Request code 100 is what onActivityResult checks for.
                        startActivityForResult(intent, 100);

                    } else {
                        Toast.makeText(context, "Please enter data of previous dates", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Please add data for highlighted dates only", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // AddFeederDataFinalActivity returns 200 with "data": the plant's due days after the
        // save, shaped like the "meters" list above.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            try {
                // An extra that does not parse as a JSON array is caught before setCaledarDates,
                // so the calendar keeps its current highlights.
                JSONArray dataArray = new JSONArray(data.getStringExtra("data"));
                setCaledarDates(dataArray);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

}
