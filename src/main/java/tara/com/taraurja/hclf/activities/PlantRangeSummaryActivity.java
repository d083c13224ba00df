/*
 * Shows a summary per site for one plant or all plants within a from/to date range, with a total
 * row under it. initializeControls finds the views, sets the range to the first of this month
 * through today, fills the plant spinner and attaches listeners; the spinner's first selection
 * makes the first load through checkValidation. Choosing a new From date clears To, and a load
 * happens only when a plant or a To date is chosen while both dates are set. getDataFromServer
 * posts on this activity's own RequestQueue, which onDestroy stops. A successful answer replaces
 * the adapter's items and fills txt1 to txt5 with the totals.
 */
package tara.com.taraurja.hclf.activities;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * A summary per site for one plant or all plants in a from/to range, with a total row. The
 * subclass names its layout, title, request, row and the total's keys. Rows open nothing.
 */
public abstract class PlantRangeSummaryActivity<T> extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    /**
     * Built once by the subclass and fed new lists through setItems.
     */
    GenericRecyclerViewAdapter<T, OnRecyclerItemClickListener, ?> adapter;
    /**
     * Replaced by a new list on each successful load, not cleared in place.
     */
    ArrayList<T> list = new ArrayList<>();

    ProgressBar progressbar;
    /**
     * txt1 to txt5 form the total row: txt1 shows the word "Total" and txt2 to txt5 show the
     * values named by totalKeys.
     */
    TextView txt1, txt2, txt3, txt4, txt5, txtFrom, txtTo, txtPlant, toolbar_title;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    ArrayList<String> listPlantName = new ArrayList<>();
    ArrayList<String> listPlantId = new ArrayList<>();

    /**
     * Created on the first request and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    /**
     * Dates are held as "yyyy-MM-dd" and sent as they are. An empty strToDate means no end date
     * has been chosen, and checkValidation then refuses to load. An empty strSiteId means all
     * plants.
     */
    String strSiteId = "", strFromDate = "", strToDate = "";
    /**
     * The From date as a Date, used as the To picker's earliest day. When it is null, the To
     * picker does not open.
     */
    Date startDate = null;

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The row list does not change the RecyclerView's own size, so it can skip remeasuring on
        // updates.
        recyclerView.setHasFixedSize(true);
        // Asked for only once; later loads pass items to this same adapter.
        adapter = newAdapter();
        recyclerView.setAdapter(adapter);

        progressbar = findViewById(R.id.progressbar);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txtFrom = findViewById(R.id.txtFrom);
        txtTo = findViewById(R.id.txtTo);
        txtPlant = findViewById(R.id.txtPlant);
        rlPlant = findViewById(R.id.rlPlant);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        toolbar_title = findViewById(R.id.toolbar_title);

        toolbar_title.setText(title());

        // Default range: first day of the current month to today.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        // The fields keep the server format, while the labels show the same dates converted for
        // display.
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));
        try {
            // Parsed now so the To picker has a lower limit even if From is never opened.
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Items go in before the listener, so the spinner's first selection finds listPlantId
        // already filled.
        setPlantSpinnerItems();
        setListener();
    }

    private void setPlantSpinnerItems() {
        try {
            JSONArray plantjsonArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // "All Plants", with id "", is offered only when there is more than one site.
            if (plantjsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < plantjsonArray.length(); i++) {
                JSONObject plantObj = plantjsonArray.getJSONObject(i);
                listPlantId.add(plantObj.getString("site_id"));
                // Only the text before the first "(" is shown. A name without "(" throws, the
                // spinner gets no adapter and so never fires a selection; a load then happens only
                // after a To date is picked.
                listPlantName.add(plantObj.getString("site_name").substring(0, plantObj.getString("site_name").indexOf("(")));
            }
            ArrayAdapter<String> plantAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(plantAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the plant row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });

        // The spinner's initial selection also lands here and starts the first load.
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtPlant.setText(AppUtils.textSpan("Plant \n", spinnerPlant.getSelectedItem().toString()));
                // There is no check for a changed value here: every selection event goes through
                // checkValidation and may reload.
                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on day 1 of the current month and cannot go past today.
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // Stored in server format; the label shows a converted form.
                        strFromDate = sdf.format(mcurrentDate.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // A new start clears the end; the list reloads once an end is picked.
                        txtTo.setText("To");
                        strToDate = "";
                        try {
                            // startDate follows the new From date, so the To picker's lower limit
                            // moves with it.
                            startDate = sdf.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // A null start makes the To click show a toast instead of opening a
                            // picker.
                            startDate = null;
                        }
                    }
                }, mYear, mMonth, 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: the picker's minimum date comes from startDate, which
                // can be null even when strFromDate is set.
                if (strFromDate.equalsIgnoreCase("") || startDate == null) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    final Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    // The To picker opens on today.
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedyear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                            strToDate = new SimpleDateFormat("yyyy-MM-dd").format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            // Picking To is the only way back to a load after From has changed,
                            // since choosing From never calls checkValidation.
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // With From on the 10th, To can be chosen only from the 10th through today, so
                    // the range is never reversed and never reaches past today.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                    mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    mDatePicker.show();
                }
            }
        });
    }

    /**
     * Plant selections and To picks both come here. The load starts only when both dates are set;
     * otherwise a toast names the date that is missing.
     */
    private void checkValidation() {
        if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            getDataFromServer();
        }
    }

    /**
     * The text shown in the toolbar.
     */
    protected abstract String title();

    /**
     * Called once, from initializeControls.
     */
    protected abstract GenericRecyclerViewAdapter<T, OnRecyclerItemClickListener, ?> newAdapter();

    /**
     * The string resource of the request's path.
     */
    protected abstract int urlId();

    /**
     * The row of one site, read from its object in the answer's data.
     */
    protected abstract T row(JSONObject jsonObject) throws JSONException;

    /**
     * The keys of the answer's total shown in txt2, txt3, ... after "Total" in txt1.
     */
    protected abstract String[] totalKeys();

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);

            // Built once and kept for later loads until onDestroy stops it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The subclass's path is appended to the common base URL.
            String url = getString(R.string.url_base) + getString(urlId());

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The response bytes are decoded with the platform's default charset.
                            String resultResponse = new String(response.data);
                            try {
                                progressbar.setVisibility(View.GONE);
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // The answer must hold "commandResult" with "success", and on
                                // success "data" and "total". Rows are set before totals, so a
                                // missing "total" still leaves the new rows shown.
                                if (jsonObject.getInt("success") == 1) {
                                    setData(jsonObject.getJSONArray("data"));
                                    setTotalData(jsonObject.getJSONObject("total"));
                                } else {
                                    // Unlike a failed load, nothing is cleared: the rows and
                                    // totals from the previous load stay on screen.
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressbar.setVisibility(View.GONE);
                            String errorString = "Unknown error";
                            // With no HTTP response the error is a timeout, a failed connection,
                            // or another kind that keeps "Unknown error".
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorString = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorString = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with "status" and "message"; if
                                // either is missing, the JSONException leaves "Unknown error".
                                String result = new String(error.networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Codes other than 404, 401, 400 and 500 keep "Unknown error".
                                    if (error.networkResponse.statusCode == 404) {
                                        errorString = "Resource not found";
                                    } else if (error.networkResponse.statusCode == 401) {
                                        errorString = message + " Please login again";
                                    } else if (error.networkResponse.statusCode == 400) {
                                        errorString = message + " Check your inputs";
                                    } else if (error.networkResponse.statusCode == 500) {
                                        errorString = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorString);
                            // The list is not cleared on errors, so the earlier results stay
                            // visible.
                            Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    // Sends the plant ("" for all plants) and both dates as "yyyy-MM-dd".
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("from", strFromDate);
                    params.put("to", strToDate);
                    return params;
                }
            };

            // The timeout is 40 000 ms with 0 retries, so a slow server fails once without being
            // asked again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Uses this activity's own queue rather than a shared one.
            requestQueue.add(multipartRequest);
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    private void setData(JSONArray jsonArray) {
        try {
            // A new list, sized to the answer, so the adapter's old list is not changed while it
            // is being built.
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                list.add(row(jsonObject));
            }
            // Reached only when every row parsed. If one row throws, the adapter keeps its
            // previous items.
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTotalData(JSONObject jsonObject) {
        try {
            // Set on every successful load, even when totalKeys is empty.
            txt1.setText("Total");
            TextView[] totals = {txt2, txt3, txt4, txt5};
            String[] keys = totalKeys();
            for (int i = 0; i < keys.length; i++) {
                // The key at index i goes to the view at index i: with Maint's four keys,
                // "opening" goes to txt2 and "total" to txt5. With fewer keys, the remaining views
                // keep their old text, and a missing key stops the loop part way.
                totals[i].setText(jsonObject.getString(keys[i]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows open nothing.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue means no further queued requests are dispatched after the
            // activity goes.
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
