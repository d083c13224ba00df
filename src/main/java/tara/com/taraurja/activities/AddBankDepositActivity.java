/*
 * Collects and uploads a single bank deposit as a multipart POST. onCreate assigns the context
 * field before init(), because initializeControls, reached through init(), already needs it to
 * read the stored site list and build the plant spinner. The plant spinner, date picker and
 * attachment row fill strSiteId, strDepositDate and the inherited strImgPath. The submit button
 * runs isValidDetails and, only if every check passes, sendBankDepositVolleyMultiPart. That
 * request sends the form fields as text parts and the slip image as a file part through a lazily
 * created Volley queue, which onDestroy stops along with unregistering the logout receiver.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.io.File;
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
import tara.com.taraurja.generics.CameraBaseActivity;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppHelper;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Records one bank deposit: plant, deposit date, amount, depositor, bank location and a photo of
 * the deposit slip. On success it broadcasts "com.package.ACTION_BANK_DEPOSIT" (the bank deposit
 * reports reload) and closes with result code 200.
 */
public class AddBankDepositActivity extends CameraBaseActivity {

    /**
     * Set in onCreate to this activity; used for toasts, dialogs, stored settings and the request
     * queue.
     */
    Context context;
    Toolbar toolbar;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant, txtDepositDate;
    EditText etAmountDeposit, etDepositBy, etDepositLocation;
    CheckBox cbConfirm;
    Button btnSubmit;
    BroadcastReceiver broadcastReceiver;
    /**
     * Created on the first submit and reused for later ones.
     */
    RequestQueue requestQueue;

    /**
     * The stored site list; its length decides whether the spinner has a placeholder at position
     * 0.
     */
    JSONArray siteArray;
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;

    /**
     * An empty string means not chosen yet; strDepositDate holds yyyy-MM-dd once a day is picked.
     */
    String strSiteId = "", strDepositDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResource());
        // Must come before init(), since the controls set up there read stored data through
        // context.
        context = this;
        // init() finds the attachment views and then calls initializeControls().
        init();
    }

    @Override
    protected int getResource() {
        return R.layout.activity_add_bank_deposit;
    }

    @Override
    protected void initializeControls() {
        toolbar = findViewById(R.id.toolbar);
        rlPlant = findViewById(R.id.rlPlant);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtDepositDate = findViewById(R.id.txtDepositDate);
        etAmountDeposit = findViewById(R.id.etAmountDeposit);
        etDepositBy = findViewById(R.id.etDepositBy);
        etDepositLocation = findViewById(R.id.etDepositLocation);
        cbConfirm = findViewById(R.id.cbConfirm);
        btnSubmit = findViewById(R.id.btnSubmit);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Any logout broadcast closes this form, discarding what was entered.
        registerReceiver(broadcastReceiver, intentFilter);

        setToolbar();
        setPlantSpinnerItems();
        setListener();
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

    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            // If the stored init data is missing or has no site array, the exception leaves the
            // spinner without an adapter, no plant can be chosen and validation stops at the plant
            // step.
            siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            // "Select Plant" is added only with more than one site; onItemSelected uses the same
            // test to map positions back to listPlant.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject siteObj = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(siteObj.getString("site_id"));
                modelPlant.setSite_name(siteObj.getString("site_name"));
                listPlant.add(modelPlant);
                listPlantName.add(siteObj.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            // The closed spinner uses row_spinner and the open list the platform dropdown row.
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
                // The whole row opens the spinner's dropdown, while txtPlant shows the chosen
                // name.
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txtPlant.setText(spinnerPlant.getSelectedItem().toString());
                // Example with three sites: the names are Select Plant, A, B, C, and position 2
                // maps to listPlant index 1, site B. With one site there is no placeholder and
                // position 0 is that site. Position 0 with several sites clears the id, so
                // validation asks for a plant.
                if (siteArray.length() < 2) {
                    strSiteId = listPlant.get(position).getSite_id();
                } else if (position > 0) {
                    strSiteId = listPlant.get(position - 1).getSite_id();
                } else {
                    strSiteId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtDepositDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the picker at today and also serves as the calendar that receives the
                // picked day.
                final Calendar currentDate = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The picker's month is zero-based like Calendar.MONTH, so it is set as
                        // is; day 5 of the third month gives month 2 and formats as yyyy-03-05.
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, month);
                        currentDate.set(Calendar.DATE, day);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strDepositDate = sdf.format(currentDate.getTime());
                        txtDepositDate.setText(AppUtils.getDateStringAppLocal(strDepositDate));
                    }
                }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));
                // The earliest allowed day is the stored "bank_deposit_calendar" (epoch millis);
                // without a readable value only future days are blocked.
                try {
                    // A stored value that is not a number throws and is caught, leaving no
                    // minimum.
                    long restrictedDateMilli = Long.valueOf(AppUtils.getBankDepositDateRest(context));
                    // Only a positive past time is used, so the minimum never lies after the
                    // maximum set below.
                    if (restrictedDateMilli > 0 && restrictedDateMilli < System.currentTimeMillis()) {
                        datePickerDialog.getDatePicker().setMinDate(restrictedDateMilli);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Deposits cannot be dated after today.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        rlAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Attaching the slip goes through the inherited permission check.
                checkPermission();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    sendBankDepositVolleyMultiPart();
                }
            }
        });
    }

    /**
     * Shows one toast, for the first missing value.
     */
    private boolean isValidDetails() {
        // Checks run in the order plant, date, amount, depositor, location, slip, confirmation.
        // The text fields only need non-blank trimmed text; the amount is not parsed here.
        if (strSiteId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select plant", Toast.LENGTH_SHORT).show();
        } else if (strDepositDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select deposit date", Toast.LENGTH_SHORT).show();
        } else if (etAmountDeposit.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter deposit amount", Toast.LENGTH_SHORT).show();
        } else if (etDepositBy.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter deposited by", Toast.LENGTH_SHORT).show();
        } else if (etDepositLocation.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter deposit location", Toast.LENGTH_SHORT).show();
        } else if (strImgPath.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please attach deposit slip", Toast.LENGTH_SHORT).show();
        } else if (!cbConfirm.isChecked()) {
            Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        // Reached after any failed check, so the submit handler sends nothing.
        return false;
    }

    private void sendBankDepositVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // Lazily created so repeated submits share one queue, which onDestroy stops.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint name is appended to the base URL string resource.
            String url = getString(R.string.url_base) + "add-bank-deposit";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body is decoded with the platform default charset before JSON parsing.
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        // The server message is shown for both success and failure; only success 1
                        // broadcasts, sets the result and closes.
                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        if (commandResult.getInt("success") == 1) {
                            // The broadcast reaches any open screen listening for
                            // ACTION_BANK_DEPOSIT, independent of the result code.
                            Intent intent = new Intent();
                            intent.setAction("com.package.ACTION_BANK_DEPOSIT");
                            sendBroadcast(intent);
                            // BankDepositActivity reloads its list on 200.
                            setResult(200);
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
                    // With no HTTP response the exact error class picks the message; other
                    // classes, subclasses included, keep Unknown error.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // A non-JSON error body, or one without status and message, throws
                            // JSONException and leaves Unknown error.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            // Example: a 401 whose body has message M shows M followed by Please
                            // login again; codes other than 404, 401, 400 and 500 keep Unknown
                            // error.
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
                    // Text parts come straight from the form and the listener-set fields;
                    // user_type is fixed to CSA for this endpoint.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("deposit_date", strDepositDate);
                    params.put("amount", etAmountDeposit.getText().toString().trim());
                    params.put("deposit_by", etDepositBy.getText().toString().trim());
                    params.put("deposit_location", etDepositLocation.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    // The guard leaves the file part out when no image path is set.
                    if (!strImgPath.equalsIgnoreCase("")) {
                        // The upload name is the agent id, _BD_, a second-resolution timestamp and
                        // .jpg; agent 42 gives 42_BD_ followed by the yyyyMMdd_HHmmss stamp and
                        // .jpg.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        String imageFileName = AppUtils.getAgentId(context) + "_BD_" + timeStamp + ".jpg";
                        // The slip is sent under the part name deposit_slip as JPEG, with the
                        // bytes AppHelper returns for the file at strImgPath.
                        params.put("deposit_slip", new DataPart(imageFileName, AppHelper.getFileDataFromDrawable(getBaseContext(), new File(strImgPath)), "image/jpeg"));
                    }
                    return params;
                }
            };
            // 40-second timeout and zero retries, so Volley sends the POST once and a slow server
            // does not receive the same deposit again from a retry.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            // Without a network nothing is queued and no dialog is shown.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initializeControls; stopping the queue halts its
        // dispatchers once the activity is gone.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
