/*
 * Loads once on open with the default range, then again each time an end date is picked. Picking a
 * start date only records it and clears the end. getDataFromServer sends strFromDate and
 * strToDate. On success, setData fills the adapter from the "data" array and setTotalData writes
 * the "total" object into the totals row. A transport failure or an unreadable response goes
 * through showLoadError, which empties both rows and totals. A logout broadcast finishes the
 * screen.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import tara.com.taraurja.adapters.AdapterConsActSummary;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelConsActSummary;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Per-plant counts of ban and re-activation requests for a date range, with a totals row. The
 * range starts at the first of the current month and ends today.
 */
public class ConsActSummaryActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    RelativeLayout rlPlant;
    /**
     * txt1 to txt3 form the totals row: a "Total" label, then the banned count, then the reactive
     * count. txtFrom and txtTo double as date pickers.
     */
    TextView txt1, txt2, txt3, txtFrom, txtTo;
    ArrayList<ModelConsActSummary> list;
    AdapterConsActSummary adapter;

    /**
     * Both dates are kept as yyyy-MM-dd strings and sent to the server as they are. An empty
     * strToDate means a start was picked but no end yet.
     */
    String strFromDate = "", strToDate = "";
    /**
     * startDate is the earliest day the To picker allows. While it is null, the To picker will not
     * open.
     */
    Date startDate = null;

    BroadcastReceiver broadcastReceiver;

    @Override
    public int getResource() {
        return R.layout.activity_cons_act_summary;
    }

    @Override
    public void initializeControls() {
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

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterConsActSummary(context, this);
        recyclerView.setAdapter(adapter);

        // The report covers every plant; the server takes no site filter.
        rlPlant = findViewById(R.id.rlPlant);
        rlPlant.setVisibility(View.GONE);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txtFrom = findViewById(R.id.txtFrom);
        txtTo = findViewById(R.id.txtTo);

        // The request strings and the displayed text are kept separate. Only the displayed text
        // goes through AppUtils' display formatting.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));
        try {
            // If strFromDate does not parse in this pattern, startDate stays null. Then tapping To
            // only shows the "select start date" toast until a From date is picked.
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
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
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        setListener();
        // Listeners are attached before the first load, so the pickers already work while the
        // default report is loading.
        getDataFromServer();
    }

    private void setListener() {
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on day 1 of the current month. The max date of now means no
                // future start can be picked.
                final Calendar mcurrentDate = Calendar.getInstance();
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                        mcurrentDate.set(Calendar.YEAR, selectedYear);
                        mcurrentDate.set(Calendar.MONTH, selectedMonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(mcurrentDate.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // A new start clears the end; the report reloads once an end is picked.
                        txtTo.setText("To");
                        strToDate = "";
                        // For example, picking the 10th as the start makes the 10th the earliest
                        // day the To picker accepts.
                        startDate = mcurrentDate.getTime();
                    }
                }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });
        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the To picker: a start is required because its time becomes the picker's
                // min date below.
                if (strFromDate.equalsIgnoreCase("") || startDate == null) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar mcurrentDate = Calendar.getInstance();
                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                            mcurrentDate.set(Calendar.YEAR, selectedYear);
                            mcurrentDate.set(Calendar.MONTH, selectedMonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            // Only picking an end date triggers a reload, so the server always
                            // gets both ends of the range.
                            getDataFromServer();
                        }
                    }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
                    // Min date is the start and max date is now, so an end before the start or
                    // after today cannot be chosen.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                    mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    mDatePicker.show();
                }
            }
        });
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog cannot be cancelled, so the screen is blocked until onResponse or
            // onFailure dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // The range sent is whatever the fields hold when the call is made, so each reload
            // uses the latest picks.
            Call<String> call = apiService.getConsActSiteWise(AppUtils.getAgentId(context), "CSA", strFromDate, strToDate);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pDialog.dismiss();
                    try {
                        // The payload sits inside "commandResult". A null body or non-JSON text
                        // throws here and lands in the catch below.
                        JSONObject resultObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        // Only a success of 1 refreshes the screen. Any other value just shows the
                        // server's message, and the rows and totals from the last load stay on
                        // screen.
                        if (resultObject.getInt("success") == 1) {
                            setData(resultObject.getJSONArray("data"));
                            // Totals are written after the rows. A failure inside setData is
                            // caught there, so the totals still update.
                            setTotalData(resultObject.getJSONObject("total"));
                        } else {
                            Toast.makeText(context, resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showLoadError();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // onFailure covers transport errors, such as no connection or a timeout, where
                    // no response body exists.
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                    showLoadError();
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the rows and the two count cells. txt1 keeps its "Total" label if an earlier load set
     * it.
     */
    private void showLoadError() {
        adapter.setItems(new ArrayList<ModelConsActSummary>());
        txt2.setText("");
        txt3.setText("");
        Toast.makeText(context, "Unable to load data, please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each element must carry site_name, banned, reactive and a numeric color. Any missing key
     * throws before setItems, so the adapter keeps its previous rows. For example, an array of 3
     * complete objects becomes 3 rows.
     */
    private void setData(JSONArray data) {
        try {
            list = new ArrayList<>(data.length());
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                ModelConsActSummary model = new ModelConsActSummary();
                model.setSite_name(object.getString("site_name"));
                model.setBanned(object.getString("banned"));
                model.setReactive(object.getString("reactive"));
                model.setColor(object.getInt("color"));
                list.add(model);
            }
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts are shown as the strings the server sends. A missing key stops at that cell, so cells
     * after it keep their old text.
     */
    private void setTotalData(JSONObject total) {
        try {
            txt1.setText("Total");
            txt2.setText(total.getString("banned"));
            txt3.setText(total.getString("reactive"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows of this report have no tap action.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initializeControls.
        unregisterReceiver(broadcastReceiver);
    }
}
