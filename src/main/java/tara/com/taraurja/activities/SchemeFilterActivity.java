/*
 * Lets the user choose a plant, a status, a scheme and a date range, then posts them to the
 * consumer-scheme-list endpoint and returns the server's data object to the calling screen.
 * onCreate runs init, which finds the views, registers the logout receiver and fills the plant
 * spinner from the stored init data, then attaches the listeners and fills the status spinner.
 * Choosing a plant sets site_id and refills the scheme spinner, which in turn sets scheme_id.
 * Apply checks the dates, and getParams reads all these fields when the request is built; on
 * success the result goes back through setResult with code 222 before the activity finishes.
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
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
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class SchemeFilterActivity extends AppCompatActivity {

    Context context;
    Toolbar toolbar;
    Button btnApply;
    RelativeLayout rlPlant, rlStatus, rlScheme;
    TextView txtPlant, txtStatus, txtScheme, txtFromDate, txtToDate;
    Spinner spinnerPlant, spinnerStatus, spinnerScheme;
    /**
     * Entries for the status spinner; getParams maps their positions to the server's status
     * values, so their order matters.
     */
    ArrayList<String> listStatus = new ArrayList<String>();

    /**
     * Closes this screen when a logout broadcast arrives; registered in init and unregistered in
     * onDestroy.
     */
    BroadcastReceiver broadcastReceiver;

    /**
     * Dates chosen in the pickers, kept as yyyy-MM-dd strings for the request, while the text
     * views show the app-local format.
     */
    String strFromDate = "", strToDate = "";
    /**
     * The from date as a yyyy-MM-dd string; it is parsed into startDate.
     */
    String startDAte = "";
    /**
     * The from date in epoch milliseconds; it becomes the earliest day the to-date picker allows.
     */
    Long startDate = null;
    /**
     * Plants parsed from the "site" array, in the same order as the array, so spinner positions
     * can be mapped back to them.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantId, listPlantName;
    /**
     * Kept after parsing so the plant listener can tell whether an "All Plants" entry was put at
     * position 0.
     */
    JSONArray siteArray;

    /**
     * Site sent with the request; empty when "All Plants" is chosen.
     */
    String site_id = "";

    /**
     * Scheme ids, kept parallel to listSchemeName: index i in one matches index i in the other,
     * and index 0 holds an empty id for the "Select Scheme" prompt.
     */
    ArrayList<String> listScheme;
    ArrayList<String> listSchemeName;

    /**
     * Id of the chosen scheme, set by the scheme spinner listener; sent as scheme_id and returned
     * with the result.
     */
    String scheme_id = "";

    /**
     * Created lazily on the first Apply and stopped in onDestroy.
     */
    RequestQueue rQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme_filter);
        context = this;
        // init must run before setListener, because the listeners use the views it finds.
        init();
        setToolbar();
        setListener();
        spinnerItems();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        btnApply = findViewById(R.id.btnApply);
        rlPlant = findViewById(R.id.rlPlant);
        rlStatus = findViewById(R.id.rlStatus);
        rlScheme = findViewById(R.id.rlScheme);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        spinnerStatus = findViewById(R.id.spinnerStatus);
        spinnerScheme = findViewById(R.id.spinnerScheme);
        txtScheme = findViewById(R.id.txtScheme);
        txtPlant = findViewById(R.id.txtPlant);
        txtStatus = findViewById(R.id.txtStatus);
        txtFromDate = findViewById(R.id.txtFromDate);
        txtToDate = findViewById(R.id.txtToDate);


        // REGISTER RECEIVER THAT ALLOWS US TO RECEIVE FORCE LOGOUT BROADCAST
        IntentFilter intentFilter = new IntentFilter();
        // Only this action string is matched, so the sender must broadcast exactly the same
        // action.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                SchemeFilterActivity.this.finish();
            }
        };
        // The receiver stays registered for the activity's lifetime; onDestroy unregisters it to
        // balance this call.
        this.registerReceiver(broadcastReceiver, intentFilter);
        // The plant adapter is set here, before setListener attaches the selection listener. The
        // scheme spinner is filled only from that listener, once the plant spinner reports its
        // first selection.
        setPlantSpinnerItems();
    }


    private void setListener() {
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when both dates are set; isValidDetails shows the toast
                // otherwise.
                if (isValidDetails())
                    getConsumerSchemeListDataVolleyMultiPart();

            }
        });
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row layouts forward taps to their hidden spinners, so the chosen text shows
                // in the text view beside each one.
                spinnerPlant.performClick();
            }
        });
        rlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerStatus.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                String strPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(strPlant);
                // With several plants, position 0 is the "All Plants" entry
                if (siteArray.length() < 2) {
                    site_id = listPlant.get(position).getSite_id();
                    schemeSpinnerData(listPlant.get(position).getScheme());
                } else {
                    if (position > 0) {
                        site_id = listPlant.get(position - 1).getSite_id();
                        schemeSpinnerData(listPlant.get(position - 1).getScheme());
                    } else {
                        site_id = "";
                        schemeSpinnerDataForAllPlant();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                String strStatus = spinnerStatus.getSelectedItem().toString();
                txtStatus.setText(strStatus);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        txtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a new from date clears the to date, so a to date earlier than the new
                // start cannot stay selected.
                txtToDate.setText("");
                // Get Current Date
                final Calendar mcurrentDate = Calendar.getInstance();
                final int mYear = mcurrentDate.get(Calendar.YEAR);
                final int mMonth = mcurrentDate.get(Calendar.MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                        mcurrentDate.set(Calendar.YEAR, selectedYear);
                        mcurrentDate.set(Calendar.MONTH, selectedMonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(mcurrentDate.getTime());
                        txtFromDate.setText(AppUtils.getDateStringAppLocal(sdf.format(mcurrentDate.getTime())));
                        startDAte = sdf.format(mcurrentDate.getTime());

                        Date date = null;
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date = df.parse(startDAte);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // startDate holds the chosen day at midnight in the device time zone,
                        // since the string was formatted and parsed back with the same pattern.
                        startDate = date.getTime();
                    }
                }, mYear, mMonth, 1);
                // Future days cannot be chosen for the start date.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The to-date picker needs startDate for its minimum, so it opens only after a
                // from date has been picked.
                if (txtFromDate.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    // Get Current Date
                    final Calendar mcurrentDate = Calendar.getInstance();
                    final int mYear = mcurrentDate.get(Calendar.YEAR);
                    final int mMonth = mcurrentDate.get(Calendar.MONTH);
                    final int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                            mcurrentDate.set(Calendar.YEAR, selectedYear);
                            mcurrentDate.set(Calendar.MONTH, selectedMonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(mcurrentDate.getTime());
                            txtToDate.setText(AppUtils.getDateStringAppLocal(sdf.format(mcurrentDate.getTime())));
                        }
                    }, mYear, mMonth, mDay);
                    // The allowed range is from the chosen start date up to today.
                    mDatePicker.getDatePicker().setMinDate(startDate);
                    mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    mDatePicker.show();
                }
            }
        });

        rlScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerScheme.performClick();
            }
        });
        spinnerScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                String strScheme = spinnerScheme.getSelectedItem().toString();
                txtScheme.setText(strScheme);
                // Position 0 is the "Select Scheme" prompt, which gives an empty scheme_id.
                scheme_id = listScheme.get(position);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
    }


    /**
     * Posts the filter as multipart form fields. On success it hands the response's
     * commandResult.data back to the caller as a JSON string, with the scheme id and name, and
     * closes this screen. On failure it toasts the server message; transport and HTTP errors are
     * only logged.
     */
    private void getConsumerSchemeListDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            // This dialog blocks the screen until the response or error listener dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            if (rQueue == null)
                rQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_consumer_scheme_list);
            Log.e("url_cons_scheme_list", "****" + url);
            VolleyMultipartRequest mm = new VolleyMultipartRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String res = new String(response.data);
                    JSONObject resObj = null;
                    try {
                        // The dialog is dismissed before parsing, so a parse failure still closes
                        // it; the exception is then only printed.
                        pDialog.dismiss();
                        Log.e("url_cons_scheme_list", "***" + res);
                        resObj = new JSONObject(res);
                        JSONObject jObject = resObj.getJSONObject("commandResult");
                        // A success flag other than 1 keeps the user on this screen with the
                        // server's message.
                        if (jObject.getInt("success") == 1) {
                            JSONObject dataObject = jObject.getJSONObject("data");
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("dataObject", dataObject.toString());
                            returnIntent.putExtra("scheme_id", scheme_id);
                            returnIntent.putExtra("scheme_name", txtScheme.getText().toString().trim());
                            // The caller reads result code 222 with the extras dataObject,
                            // scheme_id and scheme_name.
                            setResult(222, returnIntent);
                            finish();
                        } else {
                            Toast.makeText(context, jObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error text built below goes only to the log; the user sees the dialog
                    // close and no toast.
                    pDialog.dismiss();
                    String errorString = "Unknown error";
                    NetworkResponse response = error.networkResponse;
                    // With no response body, the class of the Volley error gives the cause; a
                    // timeout here can come from the 40-second limit set below.
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorString = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorString = "Failed to connect server";
                        }
                    } else {
                        String result = new String(response.data);
                        try {
                            // If the error body is not JSON with both status and message, the
                            // JSONException skips the status-code mapping and errorString stays
                            // "Unknown error".
                            JSONObject errorObj = new JSONObject(result);
                            String status = errorObj.getString("status");
                            String message = errorObj.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            if (response.statusCode == 404) {
                                errorString = "Resource not found";
                            } else if (response.statusCode == 401) {
                                errorString = message + " Please login again";
                            } else if (response.statusCode == 400) {
                                errorString = message + " Check your inputs";
                            } else if (response.statusCode == 500) {
                                errorString = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorString);
                    error.printStackTrace();
                }
            }) {
                // Called by Volley when the request body is built, so it reads the spinners and
                // text views as they are at that moment.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // Both branches give the same value: site_id is sent as it is, empty for "All
                    // Plants".
                    if (site_id.equalsIgnoreCase(""))
                        params.put("site_id", "");
                    else
                        params.put("site_id", site_id);

                    // Fallback values are used when no date is shown: the from value comes from
                    // getCurrentDateMonth and the to value is the current date.
                    if (txtFromDate.getText().toString().equalsIgnoreCase("")) {
                        params.put("from", AppUtils.getCurrentDateMonth(context));
                    } else {
                        params.put("from", strFromDate);
                    }
                    if (txtToDate.getText().toString().equalsIgnoreCase("")) {
                        params.put("to", AppUtils.getCurrentDate(context));
                    } else {
                        params.put("to", strToDate);
                    }
                    // Positions follow listStatus: "All" sends an empty status, "Active" sends "1"
                    // and "InActive" sends "0". Any other position adds no status key.
                    if (spinnerStatus.getSelectedItemPosition() == 0)
                        params.put("status", "");
                    else if (spinnerStatus.getSelectedItemPosition() == 1)
                        params.put("status", "1");
                    else if (spinnerStatus.getSelectedItemPosition() == 2)
                        params.put("status", "0");

                    // skip_count is always sent empty.
                    params.put("skip_count", "");
                    params.put("scheme_id", scheme_id);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // A 40-second timeout with zero retries, so a slow POST is not sent a second time.
            mm.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(mm);
        } else {
            // Without a network nothing is queued and no dialog is shown.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the plant list from the "site" array in the stored app init data. When there is more
     * than one site, "All Plants" comes first in listPlantName but is not added to listPlant or
     * listPlantId. If the JSON cannot be parsed or a key is missing, the exception is printed and
     * the spinner may stay empty.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject dataObj;
            dataObj = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = dataObj.getJSONArray("site");
            if (siteArray.length() > 1)
                listPlantName.add("All Plants");

            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject mObj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(mObj.getString("site_id"));
                modelPlant.setSite_name(mObj.getString("site_name"));
                modelPlant.setSite_code(mObj.getString("site_code"));
                modelPlant.setSite_code(mObj.getString("site_code"));
                // Each site's scheme string is kept on the model and passed to schemeSpinnerData
                // when the plant is chosen.
                modelPlant.setScheme(mObj.getString("scheme"));
                listPlant.add(modelPlant);
                listPlantId.add(mObj.getString("site_id"));
                listPlantName.add(mObj.getString("site_name"));
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds both scheme lists from the stored full scheme list, with the "Select Scheme" prompt
     * and its empty id first. A new adapter resets the spinner to position 0, so each plant change
     * clears scheme_id through the scheme listener.
     */
    private void schemeSpinnerData(String list_scheme) {
        try {
            listSchemeName = new ArrayList<>();
            listScheme = new ArrayList<>();
            listSchemeName.add("Select Scheme");
            listScheme.add("");
            // Any parse failure ends the method before the adapter is set, so the spinner keeps
            // its previous entries while listScheme already holds the new ones.
            JSONArray jsonArray = new JSONArray(AppUtils.getAllSchemeList(context));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject mObj = jsonArray.getJSONObject(i);
                listScheme.add(mObj.getString("scheme_id"));
                listSchemeName.add(mObj.getString("scheme_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listSchemeName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerScheme.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for "All Plants"; it fills the spinner from the same stored list in the same way as
     * schemeSpinnerData.
     */
    private void schemeSpinnerDataForAllPlant() {
        try {
            listSchemeName = new ArrayList<>();
            listScheme = new ArrayList<>();
            listSchemeName.add("Select Scheme");
            listScheme.add("");
            JSONArray jsonArray = new JSONArray(AppUtils.getAllSchemeList(context));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject mObj = jsonArray.getJSONObject(i);
                listScheme.add(mObj.getString("scheme_id"));
                listSchemeName.add(mObj.getString("scheme_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listSchemeName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerScheme.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both dates are required, and the from date is checked first. For example, with both empty
     * only "Please enter start date" is shown.
     */
    private boolean isValidDetails() {
        boolean isValid = true;
        if (txtFromDate.getText().toString().equalsIgnoreCase("") || txtToDate.getText().toString().equalsIgnoreCase("")) {
            if (txtFromDate.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter start date", Toast.LENGTH_LONG).show();
                isValid = false;
            } else if (txtToDate.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter end date", Toast.LENGTH_LONG).show();
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Called once from onCreate; calling it again would append the three statuses a second time.
     */
    private void spinnerItems() {
        try {
            listStatus.add("All");
            listStatus.add("Active");
            listStatus.add("InActive");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listStatus);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerStatus.setAdapter(adapter);
            // Starts on "All", so by default an empty status is sent.
            spinnerStatus.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("");
        // The up arrow closes the screen without calling setResult, so the caller gets no data.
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
        // Must balance the registerReceiver call in init.
        unregisterReceiver(broadcastReceiver);
        // rQueue is null if Apply was never pressed; stopping it halts its dispatchers, so their
        // pending requests are not sent.
        if (rQueue != null)
            rQueue.stop();
    }
}
