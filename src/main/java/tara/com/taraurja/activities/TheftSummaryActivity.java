/*
 * Lets the user pick a status filter and a date range, then fetches per-site theft figures for
 * that range and shows them as a list with a totals row. initializeControls sets the default
 * range, from the current month's first day through today, and parses the start into startDate.
 * The end-date picker later uses startDate as its lower bound. The spinner listener and the
 * end-date picker both call getDataFromServer, which sends strType, strFromDate and strToDate. On
 * success it hands the data array to setData and the total object to setTotalData. Picking a new
 * start date clears strToDate, so nothing loads until an end date is picked again.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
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
import tara.com.taraurja.adapters.AdapterTheftSummary;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelTheftSummary;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Shows per-site theft figures and their totals for a status filter and a date range, loaded from
 * the server whenever the filter or the end date changes, once an end date is set.
 */
public class TheftSummaryActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    /**
     * Replaced by a new list on each successful load in setData, then handed to the adapter.
     */
    ArrayList<ModelTheftSummary> list;
    AdapterTheftSummary adapter;

    RelativeLayout rlType;
    Spinner spinnerType;
    TextView txtType, txt1, txt2, txt3, txt4, txt5, txtTo, txtFrom;
    /**
     * Holds the status strings in spinner order, so a selected position maps straight to the value
     * sent as the type filter.
     */
    ArrayList<String> listType = new ArrayList<>();

    /**
     * Dates are kept as yyyy-MM-dd strings, the form sent to the server. An empty strToDate means
     * no end date is chosen, and it stops the spinner from triggering a load.
     */
    String strFromDate = "", strToDate = "", strType = "";
    /**
     * Parsed form of strFromDate. It is the end picker's minimum and the base of its 60-day limit,
     * so it must be updated whenever strFromDate changes.
     */
    Date startDate = null;

    @Override
    public int getResource() {
        return R.layout.activity_theft_summary;
    }

    @Override
    public void initializeControls() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The activity is passed as the row click listener, but onItemClick does nothing, so taps
        // on rows have no effect.
        adapter = new AdapterTheftSummary(context, this);
        recyclerView.setAdapter(adapter);

        rlType = (RelativeLayout) findViewById(R.id.rlType);
        spinnerType = (Spinner) findViewById(R.id.spinnerType);
        txtType = (TextView) findViewById(R.id.txtType);
        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);
        txtTo = (TextView) findViewById(R.id.txtTo);
        txtFrom = (TextView) findViewById(R.id.txtFrom);

        // The default range runs from the first of this month to today, so strToDate is non-empty
        // from the start.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);

        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));


        // Keeps startDate in step with the default start date, because the end picker reads
        // startDate before any start date is picked by hand.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate = formatter.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
            startDate = null;
        }

        // The spinner is filled before its listener is attached. Once laid out, a spinner usually
        // reports its first entry as selected, which, with the default end date already set,
        // starts the first load as "All".
        spinnerItems();
        setListener();
    }

    private void setListener() {
        // Tapping anywhere on the type row opens the spinner's drop-down, not just the spinner
        // itself.
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerType.performClick();
            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                String strName = spinnerType.getSelectedItem().toString();
                txtType.setText(strName);

                // The position indexes listType, which is in the same order as the adapter. For
                // example, position 1 sends "Pending".
                strType = listType.get(position);

                // Loads only when a range is complete. After a new start date is picked, changing
                // the filter just records it until an end date is chosen.
                if (!strToDate.equalsIgnoreCase("")) {
                    getDataFromServer();
                }
            }

            public void onNothingSelected(AdapterView arg0) {

            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This Calendar is reused inside the callback to build the picked date. Its time
                // of day stays at the moment the dialog opened, which the yyyy-MM-dd format drops.
                Calendar mcurrentDate1 = Calendar.getInstance();
                int mYear = mcurrentDate1.get(Calendar.YEAR);
                int mMonth = mcurrentDate1.get(Calendar.MONTH);
                // the picker opens on the first day of the current month
                int mDay = 1;

                DatePickerDialog mDatePicker;
                mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear,
                                          int selectedMonth, int selectedDay) {
                        mcurrentDate1.set(Calendar.YEAR, selectedYear);
                        mcurrentDate1.set(Calendar.MONTH, selectedMonth);
                        mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedDay);

                        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = format1.format(mcurrentDate1.getTime());

                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // Clearing the end date forces the user to pick it again, so it is
                        // rechecked against the new start date's 60-day window before any reload.
                        txtTo.setText("To");
                        strToDate = "";

                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startDate = formatter.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            startDate = null;
                        }
                    }
                }, mYear, mMonth, mDay);

                // A start date can't be in the future.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the end picker with no start date to bound it.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar mcurrentDate1 = Calendar.getInstance();
                    int mYear = mcurrentDate1.get(Calendar.YEAR);
                    int mMonth = mcurrentDate1.get(Calendar.MONTH);
                    int mDay = mcurrentDate1.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog mDatePicker;
                    mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedYear,
                                              int selectedMonth, int selectedDay) {
                            mcurrentDate1.set(Calendar.YEAR, selectedYear);
                            mcurrentDate1.set(Calendar.MONTH, selectedMonth);
                            mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedDay);

                            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = format1.format(mcurrentDate1.getTime());

                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));

                            // Each confirmed end date triggers a load with the current filter and
                            // start date.
                            getDataFromServer();
                        }
                    }, mYear, mMonth, mDay);

                    // The end date can't be earlier than the start date.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());

                    // the end date may be at most 60 days after the start date, and never in the future
                    Calendar maxCalendar = Calendar.getInstance();
                    maxCalendar.setTime(startDate);
                    maxCalendar.add(Calendar.DAY_OF_YEAR, 60);

                    // The cap is whichever comes first. If the start was 90 days ago, start plus
                    // 60 is 30 days ago, so that becomes the maximum. If the start was 10 days
                    // ago, start plus 60 lies in the future, so the maximum is now.
                    if (maxCalendar.getTimeInMillis() < System.currentTimeMillis()) {
                        mDatePicker.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());
                    } else {
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }

                    mDatePicker.show();
                }
            }
        });
    }

    @Override
    public void onItemClick(int pos) {

    }

    private void spinnerItems() {
        try {
            listType.add("All");
            listType.add("Pending");
            listType.add("Complete");

            // The closed spinner uses the app's row layout, while the open list uses the
            // platform's stock drop-down row.
            ArrayAdapter ad = new ArrayAdapter(this, R.layout.row_spinner, listType);
            ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(ad);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDataFromServer() {
        // Without a network only a message is shown, and the list and totals keep their previous
        // contents.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // The scalar client returns the body as a raw String, which is parsed by hand below.
            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> call = apiService.getTheftSummary(AppUtils.getAgentId(context), "CSA", strType, strFromDate, strToDate);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A body that isn't valid JSON or lacks these keys throws, and the catch
                        // below still dismisses the dialog.
                        JSONObject mainObject = new JSONObject(response.body());
                        JSONObject resultObject = mainObject.getJSONObject("commandResult");
                        int success = resultObject.getInt("success");
                        // Any success value other than 1 shows the server's message and leaves the
                        // current list and totals in place.
                        if (success == 1) {
                            setData(resultObject.getJSONArray("data"));
                            setTotalData(resultObject.getJSONObject("total"));
                            // The dialog can't be cancelled by the user, so every branch,
                            // including the catch and onFailure, must dismiss it or the screen
                            // stays blocked.
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Network or conversion failures are only logged. The user sees the dialog
                    // close with no data change.
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data) {
        try {
            // Every row needs all six keys. One missing key throws, the whole load is dropped in
            // the catch, and the adapter keeps its old items.
            list = new ArrayList<>(data.length());
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                ModelTheftSummary model = new ModelTheftSummary();
                model.setSite_name(object.getString("site_name"));
                model.setOpening(object.getString("opening"));
                model.setTheft(object.getString("theft"));
                model.setReactive(object.getString("reactive"));
                model.setBanned(object.getString("banned"));
                model.setColor(object.getInt("color"));
                list.add(model);
            }
            // The adapter gets a fresh list on each load, so earlier rows are replaced, not
            // appended.
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject total) {
        try {
            // The first column of the totals row gets a fixed label instead of a site name.
            txt1.setText("Total");
            txt2.setText(total.getString("opening"));
            txt3.setText(total.getString("theft"));
            // The fourth column shows banned and the fifth shows reactive, matching the layout's
            // column order, not the order the row fields are set in setData.
            txt4.setText(total.getString("banned"));
            txt5.setText(total.getString("reactive"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
