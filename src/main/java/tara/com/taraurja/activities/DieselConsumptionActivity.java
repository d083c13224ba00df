/*
 * Loads diesel generator entries and their totals from get-diesel-generator-list, filtered by
 * plant and date range. onCreate runs init, which builds the list, registers a logout receiver,
 * fills the plant lists from app init data, sets the month-to-date range and sends the first
 * request; setToolbar and setListener then wire the controls. The chosen site, the dates and
 * startDate are fields shared by the pickers, the plant dialog, setHeader and the request, and
 * every change to them is followed by setHeader so the labels stay in step. A request goes out
 * only when strToDate is set: picking a start date clears it, and the plant dialog and the return
 * from the run-hour entry both check it first. Each reply refills listGeneratorData, the list
 * handed to the adapter, and rewrites the totals.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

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
import tara.com.taraurja.adapters.AdapterGeneratorData;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGeneratorData;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Diesel generator entries of a plant (or all plants) for a date range, with their totals. The
 * plant is chosen from the filter icon or the plant row, the range from the From/To labels. The
 * info icon opens the month-wise diesel consumption (DGInfoActivity) and the button logs DG run
 * hours for the chosen plant (DieselRunHrEntryActivity, result 101 reloads).
 */
public class DieselConsumptionActivity extends AppCompatActivity implements OnCustomItemClicListener {
    /**
     * Set to this in onCreate before init runs, so every helper and listener that takes a context
     * gets the activity itself.
     */
    Context context;
    Toolbar toolbar;
    TextView txtPlant, txtFrom, txtTo;
    TextView txtTotalAmount, txtTotalUnit, txtTotalReading, txtTotalRunHr, txtAverage, txtGenCostPerUnit;
    ImageView imgFilter, imgInfo;
    FloatingActionButton fabAddGenData;
    RecyclerView rvGeneratorData;
    AdapterGeneratorData adapterGeneratorData;
    /**
     * Registered in init and unregistered in onDestroy; a logout broadcast finishes this screen.
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * Created on the first online request and reused after that; onDestroy stops it only if it was
     * ever created.
     */
    RequestQueue requestQueue;

    /**
     * Filled in place by setGeneratorData; onItemClickListener reads it by the adapter position,
     * so it must hold the same rows the adapter shows.
     */
    ArrayList<ModelGeneratorData> listGeneratorData = new ArrayList<>();
    /**
     * Parallel to listPlantId: index i of both lists is the same site, which lets the plant dialog
     * turn a tapped row into an id.
     */
    ArrayList<String> listPlantName = new ArrayList<>();
    ArrayList<String> listPlantId = new ArrayList<>();

    /**
     * "" means all plants. Dates are yyyy-MM-dd; an empty strToDate means a new start date is
     * waiting for its end date.
     */
    String strSiteId = "", strSiteName = "", strFromDate = "", strToDate = "";
    /**
     * Null when parsing fails, and then the To label refuses to open its picker, because the
     * picker takes its lowest allowed day from this value.
     */
    Date startDate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diesel_generator);
        context = this;
        // init must run before setListener, since it assigns the views the listeners attach to; it
        // also sends the first load before any listener exists.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        txtPlant = findViewById(R.id.txtPlant);
        txtFrom = findViewById(R.id.txtFrom);
        txtTo = findViewById(R.id.txtTo);
        txtTotalAmount = findViewById(R.id.txtTotalAmount);
        txtTotalUnit = findViewById(R.id.txtTotalUnit);
        txtTotalReading = findViewById(R.id.txtTotalReading);
        txtTotalRunHr = findViewById(R.id.txtTotalRunHr);
        txtAverage = findViewById(R.id.txtAverage);
        txtGenCostPerUnit = findViewById(R.id.txtGenCostPerUnit);
        imgFilter = findViewById(R.id.imgFilter);
        imgInfo = findViewById(R.id.imgInfo);
        fabAddGenData = findViewById(R.id.fabAddGenData);

        rvGeneratorData = findViewById(R.id.rvGeneratorData);
        rvGeneratorData.setNestedScrollingEnabled(false);
        rvGeneratorData.setLayoutManager(new LinearLayoutManager(context));
        adapterGeneratorData = new AdapterGeneratorData(context, this, listGeneratorData);
        rvGeneratorData.setAdapter(adapterGeneratorData);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Only the logout action is in the filter.
        registerReceiver(broadcastReceiver, intentFilter);

        // Plants are read before setHeader so the header shows the default site's name on first
        // draw.
        setPlantItems();

        // The screen opens on the current month up to today.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        try {
            // Parsing the yyyy-MM-dd text gives local midnight of that day, so the end picker's
            // minimum allows the start day itself.
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(strFromDate);
        } catch (ParseException e) {
            startDate = null;
            e.printStackTrace();
        }
        setHeader();

        // The first load uses the default plant and the month-to-date range, so strToDate is
        // already set here.
        getGeneratorDataVolleyMultiPart();
    }

    /**
     * "All Plants" (site_id "") comes first when there is more than one site; with one site that
     * site is selected from the start.
     */
    private void setPlantItems() {
        try {
            // Sites come from the cached app init JSON's "site" array; an error anywhere jumps to
            // the catch with the lists as filled so far and strSiteId left "", which means all
            // plants.
            JSONArray siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            if (siteArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                listPlantName.add(siteObj.getString("site_name"));
                listPlantId.add(siteObj.getString("site_id"));
            }
            // Example: three sites give four entries with "" first, so All Plants is selected; one
            // site gives one entry, and that site is selected. An empty array selects nothing and
            // leaves both fields "".
            if (listPlantId.size() > 0) {
                strSiteId = listPlantId.get(0);
                strSiteName = listPlantName.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setHeader() {
        // Redraws all three labels from the fields; the To label shows plain "To" while strToDate
        // is empty, the state left after a new start date.
        txtPlant.setText(AppUtils.textSpan("Plant\n", strSiteName));
        txtFrom.setText(AppUtils.textSpan("From\n", AppUtils.getDateStringAppLocal(strFromDate)));
        if (strToDate.equalsIgnoreCase("")) {
            txtTo.setText("To");
        } else {
            txtTo.setText(AppUtils.textSpan("To\n", AppUtils.getDateStringAppLocal(strToDate)));
        }
    }

    private void setListener() {
        // The filter icon and the plant label share this one listener, so both open the same
        // dialog.
        View.OnClickListener plantListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlantDialog();
            }
        };
        imgFilter.setOnClickListener(plantListener);
        txtPlant.setOnClickListener(plantListener);

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the 1st of the current month whatever start is already
                // chosen, and its max date blocks future days.
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, month);
                        currentDate.set(Calendar.DATE, day);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(currentDate.getTime());
                        // A new start clears the end; the list reloads once the end is picked.
                        strToDate = "";
                        try {
                            startDate = sdf.parse(strFromDate);
                        } catch (ParseException e) {
                            startDate = null;
                            e.printStackTrace();
                        }
                        // No request is made here; the list keeps showing the old range until an
                        // end date is picked.
                        setHeader();
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), 1);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null startDate also blocks the picker, since setMinDate below reads its time.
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
                            strToDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate.getTime());
                            setHeader();
                            // Picking an end date is what triggers the reload after a new start
                            // date, using whichever plant is selected at that moment.
                            getGeneratorDataVolleyMultiPart();
                        }
                    }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                    // The allowed window runs from the start day to today, with no limit on how
                    // many days it spans.
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            }
        });

        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, so the plant and range chosen here are not handed on.
                startActivity(new Intent(context, DGInfoActivity.class));
            }
        });

        fabAddGenData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The run hour entry is for one plant, which it takes from these extras.
                if (strSiteId.equalsIgnoreCase("")) {
                    // All Plants leaves strSiteId "", so a single site must be chosen before
                    // adding an entry.
                    Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, DieselRunHrEntryActivity.class);
                    intent.putExtra("site_id", strSiteId);
                    intent.putExtra("site_name", strSiteName);
                    // Request code 100 pairs with result code 101 in onActivityResult.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    private void showPlantDialog() {
        if (listPlantName.size() == 0) {
            // Nothing to offer when the init data had no sites or failed to parse.
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select Plant");
        builder.setItems(listPlantName.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row index, valid in both parallel lists.
                strSiteId = listPlantId.get(which);
                strSiteName = listPlantName.get(which);
                setHeader();
                // While a start date waits for its end, a plant change only updates the label and
                // asks for the end date; the end picker's reload then uses the new site.
                if (strToDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
                } else {
                    getGeneratorDataVolleyMultiPart();
                }
            }
        });
        builder.show();
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow finishes the activity, the same as back.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            // stop() halts the queue's dispatcher threads; the null check covers a screen that
            // never sent a request.
            requestQueue.stop();
        }
    }

    /**
     * Posts site_id, from and to; reads commandResult.data: "generators" (one object per entry)
     * and the totals total_amount, total_unit, total_reading, total_run_hr, average and
     * gen_cost_per_unit.
     */
    private void getGeneratorDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog cannot be cancelled, so it blocks the screen until onResponse or
            // onErrorResponse dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is appended to the shared base URL string resource.
            String url = getString(R.string.url_base) + "get-diesel-generator-list";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // Decoded with the default charset, which is UTF-8 on Android.
                    String resultResponse = new String(response.data);
                    try {
                        // Dismissed before parsing, so a malformed body still clears the dialog;
                        // parse errors are only logged and the previous rows and totals stay on
                        // screen.
                        pDialog.dismiss();
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        // Any other success value shows the server's message and keeps what is
                        // already on screen.
                        if (commandResult.getInt("success") == 1) {
                            JSONObject dataObj = commandResult.getJSONObject("data");
                            // Rows are filled before totals; setGeneratorData catches its own
                            // errors, so setTotals still runs after a bad entry.
                            setGeneratorData(dataObj.getJSONArray("generators"));
                            setTotals(dataObj);
                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // networkResponse is null when no HTTP reply arrived; then the error's class
                    // picks the text, and getClass().equals matches only that exact class, so any
                    // other type, subclasses included, stays "Unknown error".
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with both status and message; if either is
                        // missing, the JSONException leaves "Unknown error" even for the codes
                        // below. Example: a 401 body with message "Token expired" shows "Token
                        // expired Please login again", while a 403 stays "Unknown error".
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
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
                    // Sent as multipart form fields; a site_id of "" asks for all plants, and "to"
                    // is never empty here because every caller sets or checks strToDate first.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("from", strFromDate);
                    params.put("to", strToDate);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No files are attached, so only the form fields from getParams are sent.
                    return new HashMap<>();
                }
            };
            // A 40-second timeout with 0 retries, so a slow server yields one TimeoutError and the
            // POST is not sent again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each entry: invoice_no, purchase_date, entry_date, amount, rate, unit, site_name, run_hr,
     * dg_units, image_url ("" when there is no slip). The adapter hides empty run_hr/dg_units.
     */
    private void setGeneratorData(JSONArray dataArray) {
        // Cleared before parsing, so an empty array empties the list, and a missing key on entry k
        // keeps entries 0 to k-1 and drops the rest. Example: with five entries where the third
        // lacks rate, two rows are shown.
        listGeneratorData.clear();
        try {
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObj = dataArray.getJSONObject(i);
                ModelGeneratorData model = new ModelGeneratorData();
                model.setInvoice_no(dataObj.getString("invoice_no"));
                model.setPurchaseDate(dataObj.getString("purchase_date"));
                model.setEntry_date(dataObj.getString("entry_date"));
                model.setAmount(dataObj.getString("amount"));
                model.setRate(dataObj.getString("rate"));
                model.setUnit(dataObj.getString("unit"));
                model.setSiteName(dataObj.getString("site_name"));
                model.setRun_hr(dataObj.getString("run_hr"));
                model.setDg_units(dataObj.getString("dg_units"));
                // Only spaces are encoded, as %20; an empty url stays empty, which
                // onItemClickListener reads as no slip.
                model.setImage_url(dataObj.getString("image_url").replace(" ", "%20"));
                listGeneratorData.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called even after a parse error, so the adapter redraws whatever the list now holds.
        adapterGeneratorData.notifyDataSetChanged();
    }

    private void setTotals(JSONObject dataObj) {
        // One missing key stops the labels after it from updating: without total_run_hr, amount,
        // unit and reading get new values while run hour, average and cost per unit keep the old
        // ones.
        try {
            txtTotalAmount.setText(AppUtils.textSpan("Total Amount: ", "\u20b9 " + dataObj.getString("total_amount")));
            txtTotalUnit.setText(AppUtils.textSpan("Total Unit: ", dataObj.getString("total_unit")));
            txtTotalReading.setText(AppUtils.textSpan("Total DG Reading: ", dataObj.getString("total_reading")));
            txtTotalRunHr.setText(AppUtils.textSpan("Total DG Run Hour: ", dataObj.getString("total_run_hr")));
            txtAverage.setText(AppUtils.textSpan("Average Rate: ", "\u20b9 " + dataObj.getString("average")));
            txtGenCostPerUnit.setText(AppUtils.textSpan("Generation Cost/Unit: ", "\u20b9 " + dataObj.getString("gen_cost_per_unit")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 1 is a row tap, which opens the entry's slip image when it has one.
     */
    @Override
    public void onItemClickListener(int position, int type) {
        if (type == 1 && !listGeneratorData.get(position).getImage_url().equalsIgnoreCase("")) {
            Intent intent = new Intent(context, FullImageActivity.class);
            // The URL goes in the "url" extra with its spaces already encoded by setGeneratorData.
            intent.putExtra("url", listGeneratorData.get(position).getImage_url());
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DieselRunHrEntryActivity returns 101 after saving an entry.
        if (requestCode == 100 && resultCode == 101 && !strToDate.equalsIgnoreCase("")) {
            // Skipped while a new start date waits for its end date; the saved entry then shows
            // when picking the end date triggers the load.
            getGeneratorDataVolleyMultiPart();
        }
    }
}
