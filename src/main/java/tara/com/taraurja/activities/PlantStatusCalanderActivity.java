/*
 * Turns the day list from the launch extras into highlighted calendar days and sends a tap on such
 * a day to the hour screen. Each returned choice is stored in a per-date map and also written into
 * that day's time array. Submit posts the map as one multipart request. The three parallel lists
 * are filled in setCalendarDates and read by both the tap handler and the result handler, which
 * match days through listDate. Submit sends only what is in the map, and an empty map blocks it. A
 * logout broadcast closes the screen, and onDestroy unregisters the receiver and stops any request
 * queue.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.decorators.EventDecorator;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Calendar of the days whose shutdown hours can be recorded for one feeder. The "dataArray" extra
 * (from get-plant-status-data) holds one entry per day: {date (yyyy-MM-dd), time: [{hr, active,
 * set}]}. A highlighted day opens PlantStatusTimeSelectionNewActivity; the hours it returns are
 * kept per day and posted together on Submit.
 */
public class PlantStatusCalanderActivity extends AppCompatActivity implements OnDateSelectedListener {
    /**
     * Set to this in onCreate before init runs; dialogs, toasts, intents and the request all use
     * it.
     */
    Context context;
    Toolbar toolbar;
    TextView txtSite, txtFeeder;
    Button btnSubmit;
    MaterialCalendarView widget;
    BroadcastReceiver broadcastReceiver;
    /**
     * Created on the first Submit that finds a network and reused for later ones; it stays null
     * until then, which is why onDestroy checks it.
     */
    RequestQueue requestQueue;

    /**
     * Copied from the launch extras, with empty text for a missing key; site_id and feeder_id go
     * to the server, while site and feeder are shown and passed to the hour screen.
     */
    String site = "", feeder = "", site_id = "", feeder_id = "";

    // Parallel lists: index i of each refers to the same day.
    ArrayList<CalendarDay> dates = new ArrayList<>();
    /**
     * Holds the same date text as the payload, so indexOf turns a tapped or returned date into its
     * slot, or -1 for a day the payload lacks.
     */
    ArrayList<String> listDate = new ArrayList<>();
    /**
     * Each entry is the payload's own JSONArray object, so onActivityResult can edit it in place
     * and the next launch for that day sends the edited array.
     */
    ArrayList<JSONArray> listTime = new ArrayList<>();

    /**
     * Shutdown hours chosen so far, by date (yyyy-MM-dd) to a comma list such as "3,5". A day
     * picked again replaces its entry.
     */
    LinkedHashMap<String, String> mapPlantStatus = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_status_calander);
        context = this;
        // init must run first, because it binds the toolbar and button that setToolbar and
        // setListener use.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        txtSite = findViewById(R.id.txtSite);
        txtFeeder = findViewById(R.id.txtFeeder);
        btnSubmit = findViewById(R.id.btnSubmit);

        widget = findViewById(R.id.calendarView);
        // Today's date, which becomes the last day the calendar lets the user pick.
        Calendar instance = Calendar.getInstance();
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // Weeks start on Monday and the maximum date is today, so no day after today can be
        // selected.
        widget.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMaximumDate(CalendarDay.from(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE)))
                .commit();
        widget.setOnDateChangedListener(this);

        // Without extras the labels stay empty and nothing is highlighted, so every tap ends in
        // the 'highlighted dates only' toast.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            site = bundle.getString("site", "");
            feeder = bundle.getString("feeder", "");
            site_id = bundle.getString("site_id", "");
            feeder_id = bundle.getString("feeder_id", "");
            txtSite.setText(AppUtils.textSpan("Site: ", site));
            txtFeeder.setText(AppUtils.textSpan("Feeder: ", feeder));
            // A missing or malformed dataArray fails inside setCalendarDates' try block, leaving
            // no day highlighted.
            setCalendarDates(bundle.getString("dataArray"));
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // onDestroy removes this registration.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Clears and refills the parallel lists from the JSON text, then repaints the highlight. A
     * parse failure stops the loop at that entry, and the days added before it are still decorated
     * because the decorator is set after the try.
     */
    private void setCalendarDates(String dataArray) {
        dates.clear();
        listDate.clear();
        listTime.clear();
        try {
            JSONArray jsonArray = new JSONArray(dataArray);
            // The same pattern formats tapped dates in onDateSelected, so the text keys match.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dayObj = jsonArray.getJSONObject(i);
                dates.add(CalendarDay.from(sdf.parse(dayObj.getString("date"))));
                listDate.add(dayObj.getString("date"));
                listTime.add(dayObj.getJSONArray("time"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Old decorators are removed first so that a rebuild does not stack a second highlight.
        widget.removeDecorators();
        widget.addDecorator(new EventDecorator(ContextCompat.getColor(context, R.color.colorPrimary), dates, context));
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // The up arrow just closes the screen, and any hour choices still in mapPlantStatus are
        // lost with it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map only gains entries in onActivityResult, so Submit does nothing useful
                // until an hour screen has returned 522 at least once.
                if (mapPlantStatus.isEmpty()) {
                    Toast.makeText(context, "Please select shutdown hours of a highlighted date", Toast.LENGTH_SHORT).show();
                } else {
                    sendPlantStatusVolleyMultiPart();
                }
            }
        });
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Formats the tapped day as yyyy-MM-dd text, as the payload does, so it can be looked up
        // in listDate.
        String strDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getDate());
        int index = listDate.indexOf(strDate);
        if (index >= 0) {
            Intent intent = new Intent(context, PlantStatusTimeSelectionNewActivity.class);
            intent.putExtra("site", site);
            intent.putExtra("feeder", feeder);
            intent.putExtra("date", strDate);
            // Sends the day's current time array as text, so reopening a day starts from the
            // choice made last time rather than from the original payload.
            intent.putExtra("timeArray", listTime.get(index).toString());
            // The hour screen answers with result code 522 and "plantStatus".
            startActivityForResult(intent, 100);
        } else {
            Toast.makeText(context, "Please select highlighted dates only", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result 522 carries a choice; any other result, such as
        // RESULT_CANCELED from backing out, leaves the map and the time arrays untouched.
        if (requestCode == 100 && resultCode == 522 && data != null) {
            try {
                // A missing or malformed extra throws here, and the catch drops the whole result.
                JSONObject plantStatus = new JSONObject(data.getStringExtra("plantStatus"));
                String strDate = plantStatus.getString("date");
                String strHours = plantStatus.getString("hours");
                // Putting an existing date overwrites its hours but keeps its first insertion
                // position, so the post lists days in the order they were first chosen.
                mapPlantStatus.put(strDate, strHours);

                // The day's open hours are updated so that opening it again shows this choice:
                // hours returned are off, the other open hours are on.
                int index = listDate.indexOf(strDate);
                if (index >= 0) {
                    // For example, "3,5" becomes ["3","5"]; an empty string gives an empty list,
                    // so every open hour is set back to active.
                    List<String> listHours = Arrays.asList(TextUtils.split(strHours, ","));
                    JSONArray timeArray = listTime.get(index);
                    for (int i = 0; i < timeArray.length(); i++) {
                        JSONObject hourObj = timeArray.getJSONObject(i);
                        // Hours whose set is not 0 keep the active value the server sent.
                        if (hourObj.getInt("set") == 0) {
                            // getString turns a numeric hr such as 3 into "3", and that text is
                            // then compared against the split list.
                            hourObj.put("active", listHours.contains(hourObj.getString("hr")) ? 0 : 1);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * plant_status is sent as JSON text: [{"date":"2024-03-05","hours":"3,5"}].
     */
    private JSONArray plantStatusJsonArray() {
        // One object per map entry, in the map's insertion order; an empty map would give [].
        JSONArray jsonArray = new JSONArray();
        try {
            for (Map.Entry<String, String> entry : mapPlantStatus.entrySet()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("date", entry.getKey());
                jsonObject.put("hours", entry.getValue());
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    private void sendPlantStatusVolleyMultiPart() {
        // With no network only a toast is shown; the map is kept, so Submit can be tried again.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // The dialog cannot be cancelled, so it stays until one of the two callbacks dismisses
            // it.
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + "add-plant-status-data";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body is decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        // Expects {commandResult: {success, message}}. The message is shown
                        // whatever success is, and only success 1 closes the screen, so a refused
                        // submit keeps the choices for another try.
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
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
                    // A null networkResponse means no HTTP reply arrived; only timeout and
                    // no-connection get their own text, and all other errors stay "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with both status and message; if either is
                        // missing, the catch leaves "Unknown error" even for the status codes
                        // below.
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            // Codes other than 404, 401, 400 and 500 keep "Unknown error", and 404
                            // does not use the server message.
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
                    // All values are text form fields; plant_status is the map serialised by
                    // plantStatusJsonArray, so two chosen days give a two-element array.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("feeder_id", feeder_id);
                    params.put("plant_status", plantStatusJsonArray().toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are added.
                    return new HashMap<>();
                }
            };
            // Uses a 40 second timeout with 0 retries, so Volley does not resend the post after a
            // timeout and the error listener reports "Request timeout".
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in init.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            // Stops the queue's dispatchers; the queue only exists if a Submit found a network.
            requestQueue.stop();
        }
    }
}
