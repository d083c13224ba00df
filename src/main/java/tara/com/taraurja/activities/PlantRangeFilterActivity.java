/*
 * Lets the user pick a plant from the "site" array in the app's init data, plus a start and end
 * date, then has the subclass build a Retrofit request with those values and passes the reply's
 * "data" object to onFiltered. onCreate sets the subclass layout, then init reads the range extra,
 * registers a logout receiver and fills the spinner; setToolbar and setListener follow. The two
 * date pickers share strFromDate, strToDate and startDate, and the end picker is bounded by
 * startDate and dateRange. Submit needs both dates before it calls getFilteredDataRetrofit, and
 * onDestroy unregisters the receiver that init registered.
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
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * A filter screen of a plant and a date range: the subclass names its layout, the caller's extra
 * that bounds the range, the request, and what it hands back to its caller.
 */
public abstract class PlantRangeFilterActivity extends AppCompatActivity {
    Context context;
    Toolbar toolbar;
    Button btnSubmit;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant, txtFromDate, txtToDate;
    BroadcastReceiver broadcastReceiver;

    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;

    /**
     * Each value is "" until chosen; strSiteId stays "" when "All Plants" is picked and is passed
     * to the request unchanged. The dates are yyyy-MM-dd.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";
    /**
     * The chosen start, parsed back at midnight, is the end picker's minimum; while it is null the
     * end picker will not open.
     */
    Date startDate = null;
    /**
     * Longest allowed range in days, from the caller's extra rangeExtra(). 0 or an unreadable
     * value leaves only the today limit.
     */
    int dateRange = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass layout must contain every id that init looks up.
        setContentView(getResource());
        context = this;
        // init runs first because setToolbar and setListener use the views it finds.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        btnSubmit = findViewById(R.id.btnSubmit);
        rlPlant = findViewById(R.id.rlPlant);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtFromDate = findViewById(R.id.txtFromDate);
        txtToDate = findViewById(R.id.txtToDate);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // A missing extra makes getString return null, so valueOf throws and the catch
                // sets 0; "30" gives 30 and "abc" gives 0. With no extras at all, dateRange keeps
                // its 0.
                dateRange = Integer.valueOf(bundle.getString(rangeExtra()));
            } catch (Exception e) {
                dateRange = 0;
            }
        }

        IntentFilter intentFilter = new IntentFilter();
        // Any logout broadcast closes this screen. The receiver is registered once per onCreate
        // and released in onDestroy.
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
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // Bad init data or a missing "site" key is caught below, leaving the spinner without
            // an adapter.
            JSONArray siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // With more than one site, "All Plants" (site_id "") comes first; both lists share
            // the spinner's positions.
            if (siteArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                listPlantName.add(siteObj.getString("site_name"));
                listPlantId.add(siteObj.getString("site_id"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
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
                // Tapping anywhere on the plant row opens the spinner's list.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtPlant.setText(spinnerPlant.getSelectedItem().toString());
                // position indexes listPlantId directly, so "All Plants" at position 0 yields "".
                strSiteId = listPlantId.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start picker opens on the 1st of the current month, and the latest day it
                // allows is today.
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, month);
                        currentDate.set(Calendar.DATE, day);
                        // yyyy-MM-dd is what the request receives; the TextView shows the app's
                        // local rendering of it.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(currentDate.getTime());
                        txtFromDate.setText(AppUtils.getDateStringAppLocal(strFromDate));
                        // A new start clears the end, which is then picked against this start.
                        strToDate = "";
                        txtToDate.setText("");
                        try {
                            // Parsing the formatted string drops the time of day, so startDate is
                            // midnight of the picked day.
                            startDate = sdf.parse(strFromDate);
                        } catch (ParseException e) {
                            startDate = null;
                            e.printStackTrace();
                        }
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), 1);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        txtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: startDate can be null even when strFromDate is set, if
                // parsing failed.
                if (strFromDate.equalsIgnoreCase("") || startDate == null) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar currentDate = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            currentDate.set(Calendar.YEAR, year);
                            currentDate.set(Calendar.MONTH, month);
                            currentDate.set(Calendar.DATE, day);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(currentDate.getTime());
                            txtToDate.setText(AppUtils.getDateStringAppLocal(strToDate));
                        }
                    }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                    // The end can't fall before the chosen start.
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                    // The end is at most dateRange days after the start, and never after today.
                    Calendar maxDate = Calendar.getInstance();
                    maxDate.setTime(startDate);
                    maxDate.add(Calendar.DATE, dateRange);
                    // Worked case with dateRange 30: a start 60 days ago gives a limit 30 days
                    // ago, so that limit is used. A start 10 days ago gives a limit 20 days ahead,
                    // so today is used. With dateRange 0 today is always the limit.
                    if (dateRange > 0 && maxDate.getTimeInMillis() < System.currentTimeMillis()) {
                        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                    } else {
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    datePickerDialog.show();
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, because the end picker already keeps the end
                // between the start and its limit.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
                } else if (strToDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
                } else {
                    getFilteredDataRetrofit();
                }
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The title is hidden, and the up arrow closes the screen through the listener below.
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
        // This pairs with registerReceiver in init.
        unregisterReceiver(broadcastReceiver);
    }

    /** The layout of the screen. */
    protected abstract int getResource();

    /** The caller's extra that holds the longest range in days. */
    protected abstract String rangeExtra();

    /** The caller's own list request, with the chosen plant and range. */
    protected abstract Call<String> request(ApiInterface apiInterface, String siteId, String fromDate, String toDate);

    /** Hands the server's "data" object back to the caller and closes. */
    protected abstract void onFiltered(JSONObject data);

    private void getFilteredDataRetrofit() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog can't be cancelled, so it stays up until one of the callbacks dismisses
            // it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // The scalar client returns the body as a plain String, which is parsed by hand below.
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> jsonCall = request(apiInterface, strSiteId, strFromDate, strToDate);
            jsonCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // The reply is expected as {"commandResult":{"success","message","data"}}.
                        // A null body or a missing key throws, and the catch shows a generic retry
                        // toast.
                        JSONObject resultObj = new JSONObject(response.body()).getJSONObject("commandResult");
                        pDialog.dismiss();
                        // Only success 1 reaches onFiltered. Any other value shows the server's
                        // message and keeps the screen open.
                        if (resultObj.getInt("success") == 1) {
                            onFiltered(resultObj.getJSONObject("data"));
                        } else {
                            Toast.makeText(context, resultObj.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(context, "Unable to load data, please try again", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A transport failure only logs and closes the dialog; the user sees no toast.
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            // No request is made while offline.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
