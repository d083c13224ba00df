/*
 * Lets a user pick a plant from the app's stored start-up data, fetch that plant's MPPT entry days
 * from the server, see them highlighted on a calendar and open the entry screen for an enabled
 * day. Picking a spinner item sets site_id and calls getMPPTListByPlant. A successful reply goes
 * to setCaledarDates, which rebuilds four index-aligned lists and the calendar highlights.
 * onDateSelected looks a tapped day up in those lists and starts AddMpptsDataFinalActivity. When
 * that screen returns result code 200 with a JSON array, the lists are rebuilt from it. A logout
 * broadcast closes the screen.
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
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class AddMpptsDataNewActivity extends AppCompatActivity implements OnCustomItemClicListener, OnDateSelectedListener {
    Toolbar toolbar;
    Context context;
    TextView txtPlant, txtDate;
    Button btnSubmit;
    Spinner spinnerPlant;
    RelativeLayout rlPlant;
    /**
     * Holds the stored "site" array; its length decides whether the spinner carries a placeholder,
     * and so how spinner positions map onto listPlant.
     */
    JSONArray siteArray;
    CheckBox cbConfirm;
    /**
     * listPlant and listPlantId follow the site array's order exactly, while listPlantName is
     * shifted by one when the placeholder is present.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * An empty site_id means no plant is chosen, and onDateSelected refuses to go on in that case.
     * strDate only holds the date picked in the dialog opened from txtDate.
     */
    String site_id = "", strDate = "";

    MaterialCalendarView widget;

    /**
     * These four lists are parallel: index i in each one describes the same server entry.
     * setCaledarDates is the only method that fills them, and it clears all four together.
     */
    ArrayList<CalendarDay> dates = new ArrayList<>();
    ArrayList<String> listSavedDate = new ArrayList<>();
    ArrayList<String> listEnable = new ArrayList<>();
    ArrayList<String> listmppt = new ArrayList<>();


    BroadcastReceiver broadcastReceiver;

    /**
     * Created on the first request and reused afterwards; onDestroy stops it if it exists.
     */
    private RequestQueue rQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mppts_data_new);
        context = this;
        init();
        setToolbar();
        setListener();
    }


    private void init() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        rlPlant = (RelativeLayout) findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner) findViewById(R.id.spinnerPlant);
        txtPlant = (TextView) findViewById(R.id.txtPlant);
        txtDate = (TextView) findViewById(R.id.txtDate);
        cbConfirm = (CheckBox) findViewById(R.id.cbConfirm);


        // Any broadcast with this action finishes the screen. The receiver stays registered until
        // onDestroy unregisters it.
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


        widget = (MaterialCalendarView) findViewById(R.id.calendarView);
        Calendar instance = Calendar.getInstance();
        // Weeks start on Monday. The maximum date set below is today, so later days cannot be
        // tapped.
        widget.state().edit().setFirstDayOfWeek(Calendar.MONDAY).commit();
        widget.setSelectedDate(instance.getTime());
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

        widget.state().edit().setMaximumDate(CalendarDay.from(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE))).commit();


        widget.setOnDateChangedListener(this);
    }


    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // A missing "site" key or malformed stored JSON throws and is only logged, which
            // leaves the spinner without an adapter.
            JSONObject jObj = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jObj.getJSONArray("site");

            // A placeholder is added only when there are two or more sites. With three sites the
            // names are "Select Plant" followed by A, B and C, so spinner position 2 maps to
            // listPlant index 1.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject dataObj = siteArray.getJSONObject(i);
                ModelPlant plant = new ModelPlant();

                plant.setSite_id(dataObj.getString("site_id"));
                plant.setSite_name(dataObj.getString("site_name"));
                plant.setSite_code(dataObj.getString("site_code"));

                listPlant.add(plant);
                listPlantId.add(dataObj.getString("site_id"));
                listPlantName.add(dataObj.getString("site_name"));
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AddMpptsDataNewActivity.this, R.layout.row_spinner, listPlantName);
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
                // The whole row serves as the tap target and opens the spinner's drop-down.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(strPlant);
                // Switching plant discards any date already picked in the dialog.
                txtDate.setText("");
                strDate = "";

                // This must mirror the placeholder rule in setPlantSpinnerItems. With a single
                // site the spinner holds no placeholder, so its initial selection loads that plant
                // straight away.
                // The previous plant's highlights are cleared before the new list loads.
                setCaledarDates(new JSONArray());
                if (siteArray.length() < 2) {
                    site_id = listPlant.get(position).getSite_id();
                    getMPPTListByPlant();
                } else {
                    // with several plants the first spinner entry is the "Select Plant" placeholder
                    if (position > 0) {
                        site_id = listPlant.get(position - 1).getSite_id();

                        getMPPTListByPlant();
                    } else {
                        site_id = "";

                        setCaledarDates(new JSONArray());
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog opens on today and accepts dates from one month back up to now.
                final Calendar date = Calendar.getInstance();
                Calendar minDate = Calendar.getInstance();

                final int myYear = date.get(Calendar.YEAR);
                final int myMonth = date.get(Calendar.MONTH);
                final int myDay = date.get(Calendar.DAY_OF_MONTH);

                final DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        date.set(Calendar.YEAR, year);
                        date.set(Calendar.MONTH, monthOfYear);
                        date.set(Calendar.DATE, dayOfMonth);


                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                        // The field and the label get the same yyyy-MM-dd text.
                        strDate = simpleDateFormat.format(date.getTime());

                        txtDate.setText(simpleDateFormat.format(date.getTime()));


                    }
                }, myYear, myMonth, myDay);

                // Calendar.add clamps the day of month. The 31st of a month, moved back one month
                // into a shorter month, lands on that month's last day.
                minDate.add(Calendar.MONTH, -1);
                long minimumDate = minDate.getTime().getTime();
                datePickerDialog.getDatePicker().setMinDate(minimumDate);

                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                datePickerDialog.show();

            }
        });


    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The title is hidden, and the up arrow simply finishes the screen.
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
    public void onItemClickListener(int pos, int type) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in init. Stopping the queue ends dispatch of any
        // requests still waiting.
        unregisterReceiver(broadcastReceiver);
        if (rQueue != null) {
            rQueue.stop();
        }
    }


    /**
     * Posts user_id, user_type "CSA" and the current site_id as form fields. On success it passes
     * commandResult.data.mppts to setCaledarDates. With no network it only shows a toast and sends
     * nothing, so the calendar stays cleared from the spinner handler.
     */
    private void getMPPTListByPlant() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog cannot be cancelled. The success branch, the failure branch, the
            // parse-exception branch and the error listener each dismiss it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            pDialog.setCancelable(false);

            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }

            String strUrl = context.getString(R.string.url_base) + context.getString(R.string.url_get_mppt_list_by_plant);
            Log.e("get_mppt_by_plant", "****" + strUrl);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, strUrl,
                    response -> {
                        String resultResponse = new String(response.data);
                        try {
                            Log.e("get_mppt_by_plant_res", "***" + resultResponse);
                            JSONObject response_object = new JSONObject(resultResponse);
                            JSONObject commandResult = response_object.getJSONObject("commandResult");
                            // Only a success value of 1 updates the calendar. Any other value
                            // shows the server's message and leaves the highlights cleared.
                            if (commandResult.getInt("success") == 1) {
                                pDialog.dismiss();

                                JSONObject data_obj = commandResult.getJSONObject("data");

                                // The reply must have the shape commandResult.data.mppts. If any
                                // level is missing, the exception is caught and nothing is
                                // highlighted.
                                setCaledarDates(data_obj.getJSONArray("mppts"));

                            } else {
                                Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                pDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            pDialog.dismiss();
                        }
                    }, error -> {
                pDialog.dismiss();
                String errorString = "Unknown error";
                NetworkResponse networkResponse = error.networkResponse;
                // No HTTP response means a transport failure. The exact class picks the text, and
                // any other error type keeps "Unknown error".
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

                        // Status codes other than these, or a body that isn't JSON with "status"
                        // and "message", leave errorString at its default. The result is logged
                        // and shown.
                        if (networkResponse.statusCode == 404) {
                            errorString = "Resource not found";
                        } else if (networkResponse.statusCode == 401) {
                            // The server message comes first, so a 401 whose message is "Token
                            // expired" shows "Token expired Please login again".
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
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);


                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No files are attached; the request carries only the form fields.
                    return new HashMap<>();
                }
            };

            // The timeout is 40 seconds with zero retries, so a slow request fails once instead of
            // being sent again.
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            rQueue.add(request);

        } else {
            Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Lists and decorators are cleared before the loop, so passing an empty array just removes
     * every highlight. Each entry needs "date", "is_enable" and "mppt". A failure at entry i
     * leaves the earlier entries in the lists, but no decorator is added because addDecorator
     * comes after the loop.
     */
    private void setCaledarDates(JSONArray dataArray) {
        try {

            dates.clear();
            listSavedDate.clear();
            listEnable.clear();
            listmppt.clear();

            widget.removeDecorators();

            // The server's "date" values must match this pattern exactly, such as "05-Mar-2024".
            // onDateSelected finds a day by formatting it the same way and doing an exact indexOf.
            // MMM uses English month names for both parsing and formatting.
            SimpleDateFormat dtFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);


            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObj = dataArray.getJSONObject(i);


                // Only the parsed day is used for highlighting. The raw string is kept separately
                // for the exact lookup in onDateSelected.
                CalendarDay calendarDay = CalendarDay.from(dtFormat.parse(dataObj.getString("date")));

                dates.add(calendarDay);

                // Adding to all three lists in the same pass keeps their indexes aligned with
                // dates.
                listSavedDate.add(dataObj.getString("date"));
                listEnable.add(dataObj.getString("is_enable"));
                listmppt.add(dataObj.getString("mppt"));
            }

            // All collected days are handed to one EventDecorator in the primary colour, replacing
            // the decorators removed above.
            widget.addDecorator(new EventDecorator(ContextCompat.getColor(context, R.color.colorPrimary), dates, context));
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        try {

            if (!site_id.equalsIgnoreCase("")) {


                // The day is read from the widget's current selection, not from the date argument.
                CalendarDay selectedDate = widget.getSelectedDate();


                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                // This local strDate shadows the field, so the date picked in the dialog is not
                // changed here.
                String strDate = simpleDateFormat.format(selectedDate.getDate());


                // A match needs the exact server string. A day with no entry gives -1 and the
                // "highlighted dates only" toast.
                int index = listSavedDate.indexOf(strDate);
                if (index >= 0) {
                    // Only an is_enable value of "1" opens the entry screen. Any other value asks
                    // the user to fill earlier dates first.
                    if (listEnable.get(index).equalsIgnoreCase("1")) {
                        // The lookup string is parsed back and reformatted as yyyy-MM-dd for the
                        // next screen, so day 05 of Mar becomes a string ending in -03-05.
                        Date date_str = simpleDateFormat.parse(strDate);

                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");


                        Intent intent = new Intent(context, AddMpptsDataFinalActivity.class);
                        // The mppt string stored at the same index is passed on unchanged,
                        // together with the site id and the plant label.
                        intent.putExtra("data", listmppt.get(index));
                        intent.putExtra("site_id", site_id);
                        intent.putExtra("selectedDate", simpleDateFormat2.format(date_str));
                        intent.putExtra("plant", txtPlant.getText().toString());
                        // Request code 100 is the one onActivityResult checks.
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

        if (requestCode == 100) {

            // Result code 200 carries a fresh entry array, which replaces the calendar state
            // without a new server call. Any other result leaves the calendar as it was.
            if (resultCode == 200 && data != null) {
                try {
                    // A missing or malformed extra throws before setCaledarDates runs, so the
                    // existing lists and highlights stay unchanged.
                    JSONArray dataArray = new JSONArray(data.getStringExtra("data"));


                    setCaledarDates(dataArray);

                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }

        }
    }

}
