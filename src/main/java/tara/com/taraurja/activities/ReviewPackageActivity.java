/*
 * Shows a read-only summary of a consumer's package change, taken from the launching intent's
 * extras, and posts the change to the server once the user confirms. onCreate inflates the layout,
 * then init binds the views, registers a logout receiver and fills the labels through setData;
 * setToolbar and setListener then attach the navigation and button handlers. The extras Bundle is
 * shared state: setData reads it for display, and each request's getParams reads it again,
 * sometimes under different keys, when Volley builds the POST body. A server reply with success 1
 * sets result code 400 and closes the screen; other replies and failures end in a toast or a log
 * line.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener only through the empty onItemClickListener below; all of the
 * screen's real work happens in its own view listeners and Volley callbacks.
 */
public class ReviewPackageActivity extends AppCompatActivity implements OnCustomItemClicListener{
    Context context;
    Toolbar toolbar;
    /**
     * Created and registered in init and unregistered in onDestroy, so the two calls stay paired
     * for the activity's lifetime.
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * Intent extras captured in init; null when the activity was started without extras, in which
     * case setData is skipped and every label keeps its layout default.
     */
    Bundle bundle;
    Button btnSubmit;
    Button btnModify;
    CheckBox cbConfirm;
    TextView txtPlant;
    TextView txtConsumerId;
    TextView txtConsumerName;
    TextView txtCurrentPackage;
    TextView txtFeeder;
    TextView txtNewPackage;
    TextView txtChangeReason;
    TextView txtMeterReading;
    TextView txtOpeningReading;
    TextView txtClosingReading;
    TextView txtUnitRate;
    TextView txtMeterNumber;
    TextView txtDate;
    TextView txtInstant;
    TextView txtMaxWattageAllowed;
    TextView txtMinAmount;
    TextView txtFreeUnits;
    TextView txtRateAfterFreeUnits;

    /**
     * The order matters: setContentView must run before init's findViewById calls, and init must
     * run before setToolbar and setListener, which use the views it binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_package);
        context = this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        txtPlant = (TextView) findViewById(R.id.txtPlant);
        txtConsumerId = (TextView) findViewById(R.id.txtConsumerId);
        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);
        txtCurrentPackage = (TextView) findViewById(R.id.txtCurrentPackage);
        txtFeeder = (TextView) findViewById(R.id.txtFeeder);
        txtNewPackage = (TextView) findViewById(R.id.txtNewPackage);
        txtChangeReason = (TextView) findViewById(R.id.txtChangeReason);
        txtMeterReading = (TextView) findViewById(R.id.txtMeterReading);
        txtOpeningReading = (TextView) findViewById(R.id.txtOpeningReading);
        txtClosingReading = (TextView) findViewById(R.id.txtClosingReading);
        txtUnitRate = (TextView) findViewById(R.id.txtUnitRate);
        txtMeterNumber = (TextView) findViewById(R.id.txtMeterNumber);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtInstant = (TextView) findViewById(R.id.txtInstant);
        txtMaxWattageAllowed = (TextView) findViewById(R.id.txtMaxWattageAllowed);
        txtMinAmount = (TextView) findViewById(R.id.txtMinAmount);
        txtFreeUnits = (TextView) findViewById(R.id.txtFreeUnits);
        txtRateAfterFreeUnits = (TextView) findViewById(R.id.txtRateAfterFreeUnits);
        cbConfirm = (CheckBox)findViewById(R.id.cbConfirm);
        btnSubmit = (Button)findViewById(R.id.btnSubmit);
        btnModify = (Button)findViewById(R.id.btnModify);
        // Any broadcast with the logout action closes this screen, so a logout sent from elsewhere
        // in the app does not leave this review screen open.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        // Registered here and unregistered in onDestroy; removing either call would break that
        // pairing.
        registerReceiver(broadcastReceiver, filter);
        bundle = getIntent().getExtras();
        // Display depends only on extras; the button handlers are still attached later even when
        // this is skipped.
        if(bundle!=null)
        {
            setData();
        }
    }
    private void setToolbar() {
        // Setting toolbar as the ActionBar with setSupportActionBar() call
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is both hidden and blanked, so only the navigation icon and the toolbar's own
        // layout content show.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // The up arrow simply finishes, returning to the previous screen without setting a result.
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
                // The confirm box gates the network call; unchecked, only a toast is shown and
                // nothing is sent.
                if(!cbConfirm.isChecked()){
                    Toast.makeText(context,"Please confirm",Toast.LENGTH_SHORT).show();
                }else {
                    changeConsumerPackageVolleyMultiPart();
                }
            }
        });
        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modify just closes this screen with no result set, leaving the edit to the
                // screen that launched it.
                finish();
            }
        });
    }
    /**
     * Builds each label as a bold caption followed by an extra's value. A missing extra is
     * appended as the text "null" for the unconditional labels, while the meter, reading, date and
     * instant labels are hidden when their extra is null or empty.
     */
    private void setData()
    {
        // An exception anywhere here is only printed, so every label after the failing step keeps
        // its layout default.
        try
        {
            // The span end index is exclusive: "Plant: " plus "Alpha" gives "Plant: Alpha", and
            // span 0 to 6 bolds the six characters "Plant:".
            Spannable wordToSpan = new SpannableString("Plant: "+bundle.getString("plant_name"));
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(wordToSpan);

            wordToSpan = new SpannableString("Consumer Name: "+bundle.getString("consumer_name"));
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerName.setText(wordToSpan);

            // The consumer id has no caption; up to the first 14 characters of the raw value are
            // bolded. For example, a 5-character id is fully bold, and an empty id gets no span,
            // since setSpan needs a range inside the text.
            wordToSpan = new SpannableString(bundle.getString("conn_id", ""));
            if (wordToSpan.length() > 0) {
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(14, wordToSpan.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            txtConsumerId.setText(wordToSpan);

            wordToSpan = new SpannableString("Current Package Name: "+bundle.getString("package_name"));
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCurrentPackage.setText(wordToSpan);

            wordToSpan = new SpannableString("Feeder: "+bundle.getString("feeder"));
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFeeder.setText(wordToSpan);

            wordToSpan = new SpannableString("New Package: "+bundle.getString("new_package"));
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtNewPackage.setText(wordToSpan);

            // This code picks which billing labels appear: "0" shows a monthly amount only, "1"
            // shows the unit rate only, "2" shows minimum amount, free units and unit rate. Any
            // other value leaves all three in their layout state, and a missing value makes
            // equalsIgnoreCase throw, which the catch below swallows.
            String strIsPostpaid = bundle.getString("strIsPostpaid");
            // The load value gets a " W" suffix, for example "Sanctioned Load: 500 W" when
            // max_wattage_allowed is "500".
            wordToSpan = new SpannableString("Sanctioned Load: "+bundle.getString("max_wattage_allowed")+" W");
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMaxWattageAllowed.setText(wordToSpan);

            if(strIsPostpaid.equalsIgnoreCase("0"))
            {
                wordToSpan = new SpannableString("Monthly Amount: \u20B9 "+bundle.getString("min_amount"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMinAmount.setText(wordToSpan);
                txtFreeUnits.setVisibility(View.GONE);
                txtRateAfterFreeUnits.setVisibility(View.GONE);
            }
            else if(strIsPostpaid.equalsIgnoreCase("1"))
            {
                txtMinAmount.setVisibility(View.GONE);
                txtFreeUnits.setVisibility(View.GONE);
                wordToSpan = new SpannableString("Unit Rate: "+bundle.getString("rate_after_free_units"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtRateAfterFreeUnits.setText(wordToSpan);
            }
            else if(strIsPostpaid.equalsIgnoreCase("2"))
            {
                wordToSpan = new SpannableString("Minimum Amount: \u20B9 "+bundle.getString("min_amount"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMinAmount.setText(wordToSpan);

                wordToSpan = new SpannableString("Free Units: "+bundle.getString("free_units"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtFreeUnits.setText(wordToSpan);

                wordToSpan = new SpannableString("Unit Rate: "+bundle.getString("rate_after_free_units"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtRateAfterFreeUnits.setText(wordToSpan);
            }

            // The extra is looked up twice: first to rule out null, which would otherwise throw on
            // equalsIgnoreCase, then to rule out the empty string.
            if(bundle.getString("meter_no")!=null && !bundle.getString("meter_no").equalsIgnoreCase(""))
            {
                wordToSpan = new SpannableString("Meter Number: "+bundle.getString("meter_no"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterNumber.setText(wordToSpan);
            }else{
                txtMeterNumber.setVisibility(View.GONE);
            }
            if(bundle.getString("meter_reading")!=null && !bundle.getString("meter_reading").equalsIgnoreCase(""))
            {
                wordToSpan = new SpannableString("Meter Reading: "+bundle.getString("meter_reading"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterReading.setText(wordToSpan);
            }else{
                txtMeterReading.setVisibility(View.GONE);
            }
            if(bundle.getString("closing_reading")!=null && !bundle.getString("closing_reading").equalsIgnoreCase(""))
            {
                wordToSpan = new SpannableString("Closing Reading: "+bundle.getString("closing_reading"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtClosingReading.setText(wordToSpan);
            }else{
                txtClosingReading.setVisibility(View.GONE);
            }
            if(bundle.getString("opening_reading")!=null && !bundle.getString("opening_reading").equalsIgnoreCase(""))
            {
                wordToSpan = new SpannableString("Opening Reading: "+bundle.getString("opening_reading"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtOpeningReading.setText(wordToSpan);
            }else{
                txtOpeningReading.setVisibility(View.GONE);
            }
            wordToSpan = new SpannableString("Reason For Change: "+bundle.getString("txt_reason"));
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtChangeReason.setText(wordToSpan);
            if(bundle.getString("date")!=null && !bundle.getString("date").equalsIgnoreCase(""))
            {
                // The raw date extra goes through AppUtils.getDateStringAppLocal for display,
                // while the request body later sends the unformatted value.
                wordToSpan = new SpannableString("Effective Date: "+AppUtils.getDateStringAppLocal(bundle.getString("date")));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtDate.setText(wordToSpan);
            }else{
                txtDate.setVisibility(View.GONE);
            }
            if(bundle.getString("instant")!=null && !bundle.getString("instant").equalsIgnoreCase(""))
            {
                wordToSpan = new SpannableString("Instant Change: "+bundle.getString("instant"));
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtInstant.setText(wordToSpan);
            }else{
                txtInstant.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Declared because of the listener interface; this screen has nothing to do on an item click.
     */
    @Override
    public void onItemClickListener(int clickedPosition, int value) {

    }
    /**
     * Sends the package change as a multipart POST made of text fields only. A fresh RequestQueue
     * is created per call and stopped in both callbacks, and a non-cancelable progress dialog
     * blocks the screen until a callback dismisses it.
     */
    private void changeConsumerPackageVolleyMultiPart(){
        // With no network, only a toast is shown and no dialog or queue is created.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            final RequestQueue rQueue = Volley.newRequestQueue(context);

            // The endpoint is the base URL resource joined with the activity path resource.
            String url = getString(R.string.url_base) + getString(R.string.url_add_package_activity);
            Log.e("add_package_activity", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // The body is decoded with the platform default charset before JSON
                        // parsing.
                        String resultResponse = new String(response.data);
                        rQueue.stop();
                        try {
                            // The dialog is dismissed before parsing, so a malformed body still
                            // releases the screen; the parse exception is then only printed.
                            pDialog.dismiss();
                            Log.e("url_change_cons_pack", "***" + resultResponse);
                            JSONObject result = new JSONObject(resultResponse);
                            // The outcome is nested under commandResult; success must be exactly 1
                            // to finish, and any other value shows the server's message and keeps
                            // the screen open for another attempt.
                            result = result.getJSONObject("commandResult");
                            int success = result.getInt("success");
                            if (success == 1) {
                                // Result code 400 is what the caller receives on a successful
                                // change.
                                setResult(400);
                                finish();
                            } else {
                                Toast.makeText(context,result.getString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pDialog.dismiss();
                        rQueue.stop();
                        // A null networkResponse means no HTTP reply arrived; only timeout and
                        // no-connection errors get their own text, and any other such error stays
                        // "Unknown error".
                        NetworkResponse networkResponse = error.networkResponse;
                        String errorMessage = "Unknown error";
                        if (networkResponse == null) {
                            if (error.getClass().equals(TimeoutError.class)) {
                                errorMessage ="Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                errorMessage ="Failed to connect server";
                            }
                        } else {
                            // If the error body is not JSON or lacks status or message, the
                            // JSONException skips the status-code mapping and the message stays
                            // "Unknown error".
                            String response = new String(networkResponse.data);
                            try
                            {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.getString("status");
                                String message = jsonObject.getString("message");

                                Log.e("Error Status", status);
                                Log.e("Error Message", message);

                                // Codes other than these four keep "Unknown error". For example, a
                                // 401 with message "Session expired" becomes "Session expired
                                // Please login again"; the appended text has no separating
                                // punctuation.
                                if (networkResponse.statusCode == 404) {
                                    errorMessage = "Resource not found";
                                } else if (networkResponse.statusCode == 401) {
                                    errorMessage = message+" Please login again";
                                } else if (networkResponse.statusCode == 400) {
                                    errorMessage = message+" Check your inputs";
                                } else if (networkResponse.statusCode == 500) {
                                    errorMessage = message+" Something is getting wrong";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // The resulting message is logged and shown to the user on failure.
                        Log.i("Error", errorMessage);
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }
                }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("consumer_id", bundle.getString("consumer_id"));
                    params.put("site_id", bundle.getString("site_id"));
                    // Request keys differ from display keys: the current package id comes from
                    // old_package_id, and the display used package_name.
                    params.put("current_package_id",bundle.getString("old_package_id") );
                    params.put("feeder_id",bundle.getString("feeder_id"));
                    params.put("new_package_id",bundle.getString("new_package_id") );
                    // assign_package is sent empty and activity is fixed to "change", which marks
                    // this as a package change rather than an assignment.
                    params.put("assign_package","");
                    params.put("activity","change");
                    params.put("instant",bundle.getString("instant") );
                    params.put("date",bundle.getString("date"));
                    // The server's opening_reading field is filled from the meter_reading extra,
                    // not from the opening_reading extra shown on screen.
                    params.put("opening_reading", bundle.getString("meter_reading"));
                    params.put("closing_reading",bundle.getString("closing_reading"));
                    params.put("meter_no", bundle.getString("meter_no"));
                    params.put("reason_for_change",bundle.getString("txt_reason"));
                    Log.e("change pkg req", "*****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // The timeout is 40 seconds with 0 retries, so a slow server leads to a single
            // TimeoutError and no repeated POST of the same change.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Posts a consumer's package, meter reading, unit rate and meter name to the
     * add-consumer-package endpoint. Unlike the change request, its dialog is cancelable by back
     * press, its queue is never stopped, and its failures are only logged, with no toast.
     */
    private void sendAddConsumerPackageDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            RequestQueue rQueue = Volley.newRequestQueue(context);

            String url = getString(R.string.url_base) + getString(R.string.url_add_consumer_package);
            Log.e("url_add_cons_package", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String resultResponse = new String(response.data);
                        try {
                            pDialog.dismiss();
                            Log.e("url_add_cons_package", "***" + resultResponse);
                            JSONObject result = new JSONObject(resultResponse);
                            result = result.getJSONObject("commandResult");
                            int success = result.getInt("success");
                            // On success the server's message is shown as a toast before the
                            // result is set and the screen closes.
                            if (success == 1) {
                                Toast.makeText(context,result.getString("message"),Toast.LENGTH_SHORT).show();
                                setResult(400);
                                finish();
                            } else {
                                Toast.makeText(context,result.getString("message"),Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error text is built with the same rules as the change request, but
                        // it only reaches the log.
                        pDialog.dismiss();
                        NetworkResponse networkResponse = error.networkResponse;
                        String errorMessage = "Unknown error";
                        if (networkResponse == null) {
                            if (error.getClass().equals(TimeoutError.class)) {
                                errorMessage ="Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                errorMessage ="Failed to connect server";
                            }
                        } else {
                            String response = new String(networkResponse.data);
                            try
                            {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.getString("status");
                                String message = jsonObject.getString("message");

                                Log.e("Error Status", status);
                                Log.e("Error Message", message);

                                if (networkResponse.statusCode == 404) {
                                    errorMessage = "Resource not found";
                                } else if (networkResponse.statusCode == 401) {
                                    errorMessage = message+" Please login again";
                                } else if (networkResponse.statusCode == 400) {
                                    errorMessage = message+" Check your inputs";
                                } else if (networkResponse.statusCode == 500) {
                                    errorMessage = message+" Something is getting wrong";
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        Log.i("Error", errorMessage);
                        error.printStackTrace();
                    }
                }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("consumer_id", bundle.getString("consumer_id"));
                    // These fields use the package_id, unit_rate and meter_name extras, which
                    // setData never displays.
                    params.put("package_id", bundle.getString("package_id"));
                    params.put("meter_reading", bundle.getString("meter_reading"));
                    params.put("unit_rate",bundle.getString("unit_rate") );
                    params.put("meter_name",bundle.getString("meter_name"));
                    Log.e("review pkg", "*****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // Same policy as the change request: a 40-second timeout and no retries.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unregistering balances the registerReceiver call in init; without it the receiver would
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
