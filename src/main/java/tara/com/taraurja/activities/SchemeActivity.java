/*
 * Shows a list of consumer schemes fetched from the server, filtered by plant, date range, status
 * and scheme. initializeControls finds the views, wires the listeners and fills the plant spinner
 * from cached app init data. The spinner's first selection calls checkValidation, which sends the
 * list request. The first successful response fills the dates, the list, and the scheme and status
 * spinners. Later filter changes re-send the same request, which reads the shared filter fields
 * (strSiteId, strFromDate, strToDate, strStatus, strSchemeId) when it builds its parameters.
 * Tapping a row opens an options dialog, and both network calls share one lazily created
 * RequestQueue that onDestroy stops.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

import java.text.DateFormat;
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
import tara.com.taraurja.adapters.SchemesAdapter;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelScheme;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Receives row taps from SchemesAdapter through OnCustomItemClicListener; row positions index into
 * listSchemes.
 */
public class SchemeActivity extends BaseActivity implements OnCustomItemClicListener {
    public Spinner spinnerPlant, spinnerStatus, spinnerScheme;
    public RelativeLayout rlPlant, rlStatus, rlScheme;
    public TextView txtPlant, txtTo, txtFrom, txtScheme, txtStatus;
    RecyclerView recyclerView;
    SchemesAdapter schemesAdapter;
    FloatingActionButton buttonAddScheme;
    /**
     * listSchemes is the list the adapter was built with, so rows are refreshed by clearing and
     * refilling it in place rather than replacing it.
     */
    ArrayList<ModelScheme> listSchemes = new ArrayList<>();
    ArrayList<ModelScheme> listSchemesSaved = new ArrayList<>();

    /**
     * Filter values sent with every list request; an empty string is sent for "no filter" on site,
     * and dates are kept as yyyy-MM-dd text.
     */
    public String strSiteId = "", strFromDate = "", strToDate = "";
    /**
     * listPlantName and listPlantId are parallel lists: the spinner position picked from
     * listPlantName is used directly as an index into listPlantId.
     */
    public ArrayList<String> listPlantName;
    public ArrayList<String> listPlantId;


    /**
     * Parsed form of strFromDate, used as the minimum date of the To picker; it stays null until a
     * From date is chosen or the server supplies one.
     */
    public Date startDate = null;
    /**
     * isLoadingFirstTime skips the date checks before the first response and makes that response
     * fill the scheme and status spinners. The two spinner flags swallow the selection callback
     * Android fires when an adapter is first set, so filling those spinners does not trigger
     * another request.
     */
    boolean  isLoadingFirstTime = true, isSchemeSpinnerInitial = true, isStatusSpinnerInitial=true;
    /**
     * Only listStatus is created here; listScheme and listSchemeName stay null until the first
     * successful response builds them. listScheme holds scheme ids parallel to the names in
     * listSchemeName.
     */
    ArrayList<String> listScheme, listSchemeName, listStatus = new ArrayList<>();
    String strSchemeId="", strStatus="";
    /**
     * Created on first use by getVolleyQueue and stopped in onDestroy.
     */
    private RequestQueue volleyQueue;

    @Override
    public int getResource() {
        return R.layout.activity_scheme_list;
    }

    @Override
    public void initializeControls() {
        // Builds the list and spinners, then wires listeners. The plant spinner is filled last, so
        // its initial selection callback finds the other views and listeners already in place.
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The adapter keeps a reference to listSchemes, which setSchemeListData later fills.
        schemesAdapter = new SchemesAdapter(context, this, listSchemes);
        recyclerView.setAdapter(schemesAdapter);
        rlPlant = findViewById(R.id.rlPlant);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtTo = findViewById(R.id.txtTo);
        txtFrom = findViewById(R.id.txtFrom);
        rlStatus = findViewById(R.id.rlStatus);
        rlScheme = findViewById(R.id.rlScheme);
        spinnerStatus = findViewById(R.id.spinnerStatus);
        spinnerScheme = findViewById(R.id.spinnerScheme);
        txtScheme = findViewById(R.id.txtScheme);
        txtStatus = findViewById(R.id.txtStatus);
        buttonAddScheme = findViewById(R.id.buttonAddScheme);
        setListener();
        setPlantSpinnerItems();
    }

    /**
     * Builds the plant spinner from the "site" array in the app init JSON returned by
     * AppUtils.getAppInitData. Any exception, such as missing keys or bad JSON, is only logged,
     * and the spinner is then left without an adapter, so no request is ever sent.
     */
    public void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArraySite = jsonObject.getJSONArray("site");
            // An "All Plants" entry with an empty site id is added only when there is more than
            // one site, and it sits at index 0 of both lists so they stay aligned. For example,
            // three sites give four entries, while one site gives just that site.
            if (jsonArraySite.length() >
                    1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < jsonArraySite.length(); i++) {
                JSONObject objSites = jsonArraySite.getJSONObject(i);
                listPlantId.add(objSites.getString("site_id"));
                // Keeps only the text before the first "(": "Site A (12)" becomes "Site A " with
                // the trailing space. A name without "(" makes indexOf return -1, substring
                // throws, and the catch leaves the spinner unset.
                listPlantName.add(objSites.getString("site_name").substring(0, objSites.getString("site_name").indexOf("(")));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the scheme filter from the response's "scheme_all" array, called only on the first
     * successful load. Index 0 is "All Schemes" with an empty id, so index i of the spinner maps
     * to listScheme.get(i).
     */
    private void schemeSpinnerDataForAllPlant(JSONArray jsonArraySchemeAll) {
        try {

            listSchemeName = new ArrayList<>();
            listScheme = new ArrayList<>();

            listSchemeName.add("All Schemes");
            listScheme.add("");
            for (int i = 0; i < jsonArraySchemeAll.length(); i++) {

                JSONObject jsonSite = jsonArraySchemeAll.getJSONObject(i);

                listScheme.add(jsonSite.getString("scheme_id"));
                listSchemeName.add(jsonSite.getString("scheme_name"));

            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listSchemeName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerScheme.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the three status labels without clearing listStatus first. It is safe only because
     * it is called once, on the first successful load. The order matters, because the status
     * listener maps positions 0, 1 and 2 to filter values.
     */
    private void spinnerStatusItems() {
        try {
            listStatus.add("All");
            listStatus.add("Running");
            listStatus.add("Expire");

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listStatus);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerStatus.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wires every filter control. Plant, To-date, status and scheme changes go through
     * checkValidation and may reload. Picking a From date only stores it and clears the To date.
     */
    public void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The surrounding layout opens the spinner's dropdown, so the whole row is
                // tappable.
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedPlant = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n",selectedPlant));
                // The position maps straight into listPlantId, so the "All Plants" entry sends an
                // empty site_id.
                strSiteId = listPlantId.get(i);

                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on day 1 of the current month and cannot go past today.
                final Calendar myCalendar = Calendar.getInstance();
                int mYear = myCalendar.get(Calendar.YEAR);
                int mMonth = myCalendar.get(Calendar.MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        // Storing a new From date clears the To date and its label, so the user
                        // must pick To again before checkValidation will reload. No request is
                        // sent from here.
                        strFromDate = format.format(myCalendar.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n",AppUtils.getDateStringAppLocal(strFromDate)));
                        txtTo.setText("To");
                        strToDate = "";
                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            // Reparses the string just formatted, so startDate is midnight of the
                            // chosen day and can serve as the To picker's minimum.
                            date = formatter.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        startDate = date;

                    }
                }, mYear, mMonth, 1);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The To picker needs a From date first, because its minimum comes from startDate.
                if (strFromDate.equalsIgnoreCase(""))
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                else {
                    final Calendar myCalendar = Calendar.getInstance();
                    int mYear = myCalendar.get(Calendar.YEAR);
                    int mMonth = myCalendar.get(Calendar.MONTH);
                    int mDay = myCalendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            myCalendar.set(Calendar.YEAR, year);
                            myCalendar.set(Calendar.MONTH, monthOfYear);
                            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = format.format(myCalendar.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n",AppUtils.getDateStringAppLocal(strToDate)));
                            // Choosing an end date is the point where a date-range change triggers
                            // a reload.
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // Limits the To date to the range from startDate to today. startDate is set
                    // together with strFromDate both here and in setInitialDate.
                    datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            }
        });
        rlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerStatus.performClick();
            }
        });
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selectedItem = spinnerStatus.getSelectedItem().toString();
                txtStatus.setText(AppUtils.textSpan("Status \n",selectedItem));
                // Maps the label order from spinnerStatusItems to the API value: 0 "All" sends "",
                // 1 "Running" sends "1", and 2 "Expire" sends "0".
                if (i==0)
                    strStatus = "";
                else if(i==1)
                    strStatus = "1";
                else
                    strStatus = "0";

                // Skips the automatic callback caused by setAdapter in spinnerStatusItems. Only
                // later user choices reload.
                if (!isStatusSpinnerInitial)
                    checkValidation();
                isStatusSpinnerInitial= false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        rlScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerScheme.performClick();
            }
        });
        spinnerScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selectedItem = spinnerScheme.getSelectedItem().toString();
                txtScheme.setText(AppUtils.textSpan("Scheme \n",selectedItem));

                // listScheme is aligned with the spinner labels, so "All Schemes" at index 0 sends
                // an empty scheme_id.
                strSchemeId = listScheme.get(i);

                // As with status, the first callback after the adapter is set by
                // schemeSpinnerDataForAllPlant does not reload.
                if (!isSchemeSpinnerInitial)
                    checkValidation();

                isSchemeSpinnerInitial= false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        buttonAddScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddSchemeActivityFromList.class);
                // Request code 100 is matched in onActivityResult, where result code 101 causes a
                // reload.
                startActivityForResult(intent,100);
            }
        });
    }

    /**
     * Gate for every reload. Before the first response the date checks are skipped, so the first
     * request goes out with whatever dates are stored (initially empty). After that, both dates
     * must be non-empty or a toast is shown instead of a request.
     */
    public void checkValidation() {
        if (!isLoadingFirstTime && strFromDate.equalsIgnoreCase(""))
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        else if (!isLoadingFirstTime && strToDate.equalsIgnoreCase(""))
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        else
            loadNextDataFromApi();
    }

    /**
     * The activity's RequestQueue is reused across calls. The current filter fields are read when the
     * request builds its parameters.
     */
    private void loadNextDataFromApi() {
        // Without a network, only a toast is shown and no request or progress dialog is created.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            RequestQueue volleyQueue = getVolleyQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_consumer_scheme_list);
            Log.e("url_cons_scheme_list", "****" + url);

            // Sends a multipart POST with form fields only (getByteData returns an empty map). Its
            // two callbacks dismiss the progress dialog.
            final VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Decodes the body with the platform default charset before parsing it
                            // as JSON.
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                Log.e("url_cons_scheme_list", "***" + resultResponse);

                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject jsonObjectResults = jsonObject.getJSONObject("commandResult");
                                int success = jsonObjectResults.getInt("success");
                                // The body must be shaped as commandResult.success/data. When
                                // success is 1, the from/to dates and the scheme rows are applied
                                // on every load, but the scheme and status spinners are built only
                                // on the first. Any other success value shows the server's
                                // message, and isLoadingFirstTime then stays true.
                                if (success == 1) {
                                    setInitialDate(jsonObjectResults.getJSONObject("data"));
                                    setSchemeListData(jsonObjectResults.getJSONObject("data").getJSONArray("scheme"));
                                    if (isLoadingFirstTime) {
                                        schemeSpinnerDataForAllPlant(jsonObjectResults.getJSONObject("data").getJSONArray("scheme_all"));
                                        spinnerStatusItems();
                                    }
                                    // Cleared only after a successful parse. From here on
                                    // checkValidation requires both dates, and the spinners are
                                    // not rebuilt.
                                    isLoadingFirstTime = false;
                                } else {
                                    Toast.makeText(context, "" + jsonObjectResults.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unable to read server response", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The message built below is logged and shown to the user.
                    pDialog.dismiss();
                    String message = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // No HTTP response means the failure happened before the server answered. The
                    // exact class is compared, so subclasses of TimeoutError or NoConnectionError
                    // keep "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The error body must be JSON with both "status" and "message".
                            // Otherwise the JSONException is logged and the message stays "Unknown
                            // error", even for a 401.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String serverMessage = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", serverMessage);

                            // Only 404, 401, 400 and 500 get a specific text. For example, a 401
                            // with server message "Session expired" becomes "Session expired
                            // Please login again", while codes such as 403 keep "Unknown error".
                            if (networkResponse.statusCode == 404) {
                                message = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                message = serverMessage + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                message = serverMessage + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                message = serverMessage + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    Log.i("Error", message);
                    error.printStackTrace();
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("skip_count", "");
                    params.put("from", strFromDate);
                    params.put("to", strToDate);
                    params.put("status", strStatus);
                    params.put("scheme_id", strSchemeId);

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // 40 seconds becomes 40000 ms of socket timeout, with zero retries, so a slow server
            // produces a single TimeoutError instead of a repeated POST.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            volleyQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces both date filters with the range the server reports, in yyyy-MM-dd form as the
     * parser expects, so later reloads send that range unless the user changes it. If the keys are
     * missing, the outer catch leaves the previous values. If the from date does not parse,
     * startDate becomes null.
     */
    private void setInitialDate(JSONObject jsonObject) {
        try {
            strFromDate = jsonObject.getString("from");
            strToDate = jsonObject.getString("to");

            txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

            Date date = null;
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = formatter.parse(strFromDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startDate = date;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both lists are cleared before parsing. If an entry is missing a key, the rows read so far
     * remain, and the adapter is notified of them.
     */
    private void setSchemeListData(JSONArray jsonArray) {
        listSchemes.clear();
        listSchemesSaved.clear();
        try {
            for (int j = 0; j < jsonArray.length(); j++) {
                // Each row needs every key read below. The first missing key throws and stops the
                // loop, with the results described above.
                JSONObject jsonScheme = jsonArray.getJSONObject(j);

                ModelScheme modelScheme = new ModelScheme();
                modelScheme.setConsumer_id(jsonScheme.getString("consumer_id"));
                modelScheme.setConnId(jsonScheme.getString("connection_id"));
                modelScheme.setConsName(jsonScheme.getString("consumer_name"));
                modelScheme.setSchemeName(jsonScheme.getString("consumer_scheme_name"));
                modelScheme.setOutstanding(jsonScheme.getString("outstanding_amount"));
                // The consumer_code value is stored as the contact number, and the Call option
                // later passes it to onCallBtnClick.
                modelScheme.setContactNo(jsonScheme.getString("consumer_code"));
                // Validity is shown as one string, for example "2020-01-01 to 2020-12-31" from
                // from_date and to_date.
                modelScheme.setValidity(jsonScheme.getString("from_date") + " to " + jsonScheme.getString("to_date"));
                modelScheme.setConsumer_status(jsonScheme.getString("consumer_status"));
                modelScheme.setScheme_status(jsonScheme.getString("scheme_status"));
                modelScheme.setProduct_name(jsonScheme.getString("product_name"));

                listSchemes.add(modelScheme);
                listSchemesSaved.add(modelScheme);
            }
            if (schemesAdapter != null)
                schemesAdapter.notifyDataSetChanged();

            // Adds the row count to the plant label, for example "All Plants (12)". It reads the
            // plant name at the spinner's current position, so a name list and selection must
            // exist.
            txtPlant.setText(AppUtils.textSpan("Plant \n",listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listSchemes.size() + ")"));
            Toast.makeText(context, listSchemes.size() + " results found", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            if (schemesAdapter != null)
                schemesAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClickListener(int position, int type) {
        // The dialog title combines the consumer name and connection id, for example "Name - 42".
        // The type argument is not used.
        String name = listSchemes.get(position).getConsName() + " - " + listSchemes.get(position).getConnId();
        selectNavigationOption(position, name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from AddSchemeActivityFromList with result code 101 reloads, using the
        // current filters and bypassing checkValidation.
        if (requestCode == 100 && resultCode == 101)
            loadNextDataFromApi();
    }

    /**
     * Creates the queue once and reuses it for both the list and the outstanding requests.
     */
    private RequestQueue getVolleyQueue() {
        if (volleyQueue == null)
            volleyQueue = Volley.newRequestQueue(context);
        return volleyQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so pending requests are not processed after
        // the activity is destroyed.
        if (volleyQueue != null)
            volleyQueue.stop();
        super.onDestroy();
    }

    /**
     * The options are matched by their label text, so renaming an entry in items also requires
     * changing the matching branch. "Profile" sets the current tab to 0 and stores the consumer id
     * before opening the account screen.
     */
    private void selectNavigationOption(final int position, String name) {
        final CharSequence[] items = {"Profile", "Add Transaction", "Call", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(name);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Profile")) {
                    AppUtils.setCurrentTab(context,0);
                    Intent intent = new Intent(context, AccountDetailActivity.class);
                    intent.putExtra("consumer_id", listSchemes.get(position).getConsumer_id());
                    AppUtils.setConsumerId(context, listSchemes.get(position).getConsumer_id());
                    startActivity(intent);
                } else if (items[item].equals("Add Transaction")) {
                    // Opens the transaction screen only after the outstanding data for this
                    // consumer arrives.
                    getCustOutDataVolleyMultiPart(position);
                }else if (items[item].equals("Call")) {
                    onCallBtnClick(listSchemes.get(position).getContactNo());
                }  else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Fetches outstanding data for the row at position, then opens
     * AddTransactionGetDetailsActivity with the row's ids and names plus the whole "data" object
     * as a JSON string. The row is read from listSchemes by index both when the params are built
     * and when the response arrives, so a reload in between uses whatever row is at that index
     * then.
     */
    private void getCustOutDataVolleyMultiPart(int position) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            RequestQueue volleyQueue = getVolleyQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_get_customer_outstanding);
            Log.e("url_outstanding", "****" + url);

            final VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                Log.e("url_outstanding_res", "***" + resultResponse);

                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject jsonObjectResults = jsonObject.getJSONObject("commandResult");
                                int success = jsonObjectResults.getInt("success");
                                // Requires data.package_name. If it is missing, the exception is
                                // only logged and nothing opens.
                                if (success == 1) {
                                    JSONObject jsonObjectData = jsonObjectResults.getJSONObject("data");

                                    Intent intent = new Intent(context, AddTransactionGetDetailsActivity.class);
                                    intent.putExtra("plant_name", txtPlant.getText().toString().trim());
                                    intent.putExtra("consumer_id", listSchemes.get(position).getConsumer_id());
                                    intent.putExtra("consumer_connection_id", listSchemes.get(position).getConnId());
                                    intent.putExtra("consumer_name", listSchemes.get(position).getConsName());
                                    intent.putExtra("package_name", jsonObjectData.getString("package_name"));
                                    // The full data object is passed as text, and the receiving
                                    // activity must parse it again.
                                    intent.putExtra("data", jsonObjectResults.getJSONObject("data").toString());
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(context, "" + jsonObjectResults.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Unlike the list request, this failure path only logs the built message and
                    // shows no toast.
                    pDialog.dismiss();
                    String message = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String serverMessage = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", serverMessage);

                            if (networkResponse.statusCode == 404) {
                                message = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                message = serverMessage + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                message = serverMessage + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                message = serverMessage + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    Log.i("Error", message);
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // customer_id is the consumer_id of the tapped row.
                    params.put("customer_id", listSchemes.get(position).getConsumer_id());

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // Same single-attempt 40000 ms policy as the list request.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            volleyQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
