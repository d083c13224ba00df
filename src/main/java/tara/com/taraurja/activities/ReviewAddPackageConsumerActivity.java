/*
 * Shows a read-only summary of a consumer's package assignment, taken from the launching intent's
 * extras, and posts it to the server once the user ticks the confirmation box. onCreate inflates
 * the layout, then init binds the views, registers a logout receiver and fills the labels through
 * setData, and only after that are the toolbar and button listeners attached. The extras Bundle is
 * kept in a field because both setData and the request's getParams read it. Submitting sends a
 * multipart POST with text fields only. On success it sets result code 400 and closes the screen;
 * on failure it only shows a toast.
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

public class ReviewAddPackageConsumerActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Context context;
    TextView txtPlant, txtConsumerName, txtConsumerId, txtFeederName, txtPackageName,
            txtMeterReading, txtUnitRate,txtMeterNumber,txtMaxWattageAllowed,
            txtMinAmount, txtFreeUnits, txtRateAfterFreeUnits,txtDate,txtInstant;
    CheckBox cbConfirm;
    Button btnSubmit,btnModify;
    /**
     * Extras of the launching intent. When none were passed this is null and setData is skipped;
     * getParams reads the same keys again when the user submits.
     */
    Bundle bundle;
    Toolbar toolbar;
    /**
     * Registered in init and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_add_package_consumer);
        context = this;
        // init must run before setListener because the listeners reference views and the
        // confirmation checkbox that init binds.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        txtPlant = findViewById(R.id.txtPlant);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtConsumerId = findViewById(R.id.txtConsumerId);
        txtFeederName = findViewById(R.id.txtFeederName);
        txtPackageName = findViewById(R.id.txtPackageName);
        txtMeterReading = findViewById(R.id.txtMeterReading);
        txtUnitRate = findViewById(R.id.txtUnitRate);
        txtMeterNumber = findViewById(R.id.txtMeterNumber);
        txtMaxWattageAllowed = findViewById(R.id.txtMaxWattageAllowed);
        txtMinAmount = findViewById(R.id.txtMinAmount);
        txtFreeUnits = findViewById(R.id.txtFreeUnits);
        txtRateAfterFreeUnits = findViewById(R.id.txtRateAfterFreeUnits);
        txtDate = findViewById(R.id.txtDate);
        txtInstant = findViewById(R.id.txtInstant);
        cbConfirm = findViewById(R.id.cbConfirm);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnModify = findViewById(R.id.btnModify);

        // Any broadcast with this action closes the screen, so a logout elsewhere in the app also
        // closes this review.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        //get the data passed with the intent
        bundle = getIntent().getExtras();
        // The labels are filled only when extras exist; otherwise every view keeps whatever its
        // layout defines.
        if (bundle != null) {
            setData();
        }
    }

    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden and blanked, so the toolbar shows only the up arrow, and that arrow
        // just finishes the activity.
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

    private void setListener() {

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting is blocked until the checkbox is ticked; an unticked box only shows a
                // toast and sends nothing.
                if (!cbConfirm.isChecked()){
                    Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
                }else {
                    //send data to the server
                    sendAddConsumerPackageDataVolleyMultiPart();
                }

            }
        });

        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here sets no result, so the caller receives the default RESULT_CANCELED
                // instead of the 400 sent on a successful submit.
                finish();
            }
        });
    }

    private void setData() {
        try {
            // Each label is the field name plus the extra's value, with a bold span over the
            // leading characters, e.g. "Consumer Name: " has 14 characters before the space, so
            // setSpan(…, 0, 14, …) bolds "Consumer Name:" and leaves the value in normal weight.
            Spannable word = new SpannableString("Plant: " + bundle.getString("plant_name"));
            word.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
            txtPlant.setText(word);

            Spannable word1 = new SpannableString("Consumer Name: " + bundle.getString("consumer_name"));
            word1.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
            txtConsumerName.setText(word1);

            // Unlike the other labels, no prefix is added here; the text is the conn_id extra
            // exactly as passed.
            Spannable word2 = new SpannableString( bundle.getString("conn_id"));
            word2.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
            txtConsumerId.setText(word2);

            Spannable word3 = new SpannableString("Feeder Name: " + bundle.getString("feeder_name"));
            word3.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
            txtFeederName.setText(word3);

            Spannable word4 = new SpannableString("Package Name: " + bundle.getString("package_name"));
            word4.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
            txtPackageName.setText(word4);

            // The sanctioned load is written only when the extra is present and non-empty;
            // otherwise the view keeps its layout text and visibility.
            if (bundle.getString("maxWattageAllowed") != null && !bundle.getString("maxWattageAllowed").equalsIgnoreCase("")){
                Spannable word5 = new SpannableString("Sanctioned Load: " + bundle.getString("maxWattageAllowed")+" W");
                word5.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtMaxWattageAllowed.setText(word5);
            }
            // isPostpaid picks the layout: "0" shows only the amount line, relabelled "Monthly
            // Amount"; "1" shows meter reading, meter number and unit rate; "2" shows all five
            // fields. Any other value leaves visibilities as the layout sets them.
            if (bundle.getString("isPostpaid").equalsIgnoreCase("0")){
                txtMeterReading.setVisibility(View.GONE);
                txtMeterNumber.setVisibility(View.GONE);
                txtFreeUnits.setVisibility(View.GONE);
                txtRateAfterFreeUnits.setVisibility(View.GONE);
                txtMinAmount.setVisibility(View.VISIBLE);
                Spannable word17 = new SpannableString("Monthly Amount: \u20B9 "+ bundle.getString("minamount"));
                word17.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtMinAmount.setText(word17);
            }else if (bundle.getString("isPostpaid").equalsIgnoreCase("1")){
                txtMeterReading.setVisibility(View.VISIBLE);
                txtMeterNumber.setVisibility(View.VISIBLE);
                txtMinAmount.setVisibility(View.GONE);
                txtFreeUnits.setVisibility(View.GONE);
                txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                Spannable word10 = new SpannableString("Meter Reading: "+ bundle.getString("meter_reading"));
                word10.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtMeterReading.setText(word10);
                Spannable word11 = new SpannableString("Meter No: "+ bundle.getString("meter_name"));
                word11.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtMeterNumber.setText(word11);
                Spannable word13 = new SpannableString("Unit Rate: "+ bundle.getString("rateAfterFreeUnits"));
                word13.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtRateAfterFreeUnits.setText(word13);
            }else if (bundle.getString("isPostpaid").equalsIgnoreCase("2")){
                // Mode "2" is the only branch that shows free units, and it labels the amount
                // "Minimum Amount" instead of "Monthly Amount".
                txtMeterReading.setVisibility(View.VISIBLE);
                txtMeterNumber.setVisibility(View.VISIBLE);
                txtFreeUnits.setVisibility(View.VISIBLE);
                txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
                txtMinAmount.setVisibility(View.VISIBLE);
                Spannable word9 = new SpannableString("Meter Reading: "+ bundle.getString("meter_reading"));
                word9.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtMeterReading.setText(word9);
                Spannable word11 = new SpannableString("Meter No: "+ bundle.getString("meter_name"));
                word11.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtMeterNumber.setText(word11);
                Spannable word16 = new SpannableString("Minimum Amount: \u20B9 "+ bundle.getString("minamount"));
                word16.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtMinAmount.setText(word16);
                Spannable word13 = new SpannableString("Free Units: "+ bundle.getString("freeUnits"));
                word13.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtFreeUnits.setText(word13);
                Spannable word14 = new SpannableString("Unit Rate: "+ bundle.getString("rateAfterFreeUnits"));
                word14.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtRateAfterFreeUnits.setText(word14);
            }
            if (bundle.getString("date") != null && !bundle.getString("date").equalsIgnoreCase("")){
                // The displayed date passes through AppUtils.getDateStringAppLocal, but getParams
                // sends the raw extra, so the server receives the unformatted value.
                Spannable word6 = new SpannableString("Effective Date: " + AppUtils.getDateStringAppLocal(bundle.getString("date")));
                word6.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtDate.setText(word6);
            }else {
                txtDate.setVisibility(View.GONE);
            }

            // Like the date, the instant line is hidden entirely when its extra is missing or
            // empty rather than shown with a blank value.
            if (bundle.getString("instant") != null && !bundle.getString("instant").equalsIgnoreCase("")){
                Spannable word7 = new SpannableString("Instant Change: " + bundle.getString("instant"));
                word7.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//this is for 1st part bold
                txtInstant.setText(word7);
            }else {
                txtInstant.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception in setData ends the method at that point; it is printed, and the views
            // not yet reached keep their layout state.
            e.printStackTrace();
        }
    }

    private void sendAddConsumerPackageDataVolleyMultiPart() {
        // Without a network the request is never built and only a toast is shown.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            // A new queue is created for each submission and stopped in both the success and error
            // callbacks, so it serves this one request.
            final RequestQueue requestQueue = Volley.newRequestQueue(context);

            // The endpoint is the base URL string resource followed by the add-package path
            // resource.
            String url = getString(R.string.url_base) + getString(R.string.url_add_package_activity);
            Log.e("url_add_cons_package", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            requestQueue.stop();
                            // The body is decoded with the platform default charset before JSON
                            // parsing.
                            String resultResponse = new String(response.data);
                            JSONObject cmdResultObj = null;
                            try {
                                // The dialog is dismissed before parsing so it closes even when
                                // the body is not valid JSON; that case reaches the catch and
                                // shows "Unknown error".
                                pDialog.dismiss();

                                Log.e("url_add_cons_package", "***" + resultResponse);
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                cmdResultObj = jsonObject.getJSONObject("commandResult");
                                // The server reports its outcome inside a "commandResult" object;
                                // only success == 1 counts as accepted, and the server's message
                                // is shown either way.
                                if (cmdResultObj.getInt("success") == 1) {
                                    Toast.makeText(context, cmdResultObj.getString("message"), Toast.LENGTH_SHORT).show();
                                    // 400 is the result code this screen returns on a successful
                                    // submit, which is how the caller can tell it apart from
                                    // closing via Modify or the up arrow.
                                    setResult(400);
                                    finish();
                                } else {
                                    Toast.makeText(context, cmdResultObj.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // A null networkResponse means no HTTP reply arrived, so the message is chosen
                    // from the error's type instead of a status code.
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    if (networkResponse == null) {
                        // The exact class is compared, so subclasses of these error types fall
                        // through and keep "Unknown error".
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // With an HTTP reply, the body is expected to be JSON with "status" and
                        // "message"; if either key is missing, JSONException leaves errorMessage
                        // as "Unknown error" even for the four handled codes.
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);
                            // Codes other than these four keep "Unknown error". The result is
                            // logged and shown in a toast, and the screen stays open.
                            if (networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                // For 401, 400 and 500 the server's own message is kept and a hint
                                // is appended, e.g. message "Invalid id" with 400 gives "Invalid
                                // id Check your inputs".
                                errorMessage = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMessage = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace(); //Handle a malformed json response
                        }
                    }
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    // The queue is stopped after the toast, and the activity stays open so the
                    // user can retry or go back.
                    requestQueue.stop();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Called by Volley when it builds the request body, so it reads the bundle at
                    // send time. user_type and activity are constants; the other values come from
                    // the extras or the stored agent id.
                    Map<String, String> mapParams = new HashMap<>();
                    mapParams.put("user_id", AppUtils.getAgentId(context));
                    mapParams.put("user_type", "CSA");
                    mapParams.put("consumer_id", bundle.getString("consumer_id"));
                    mapParams.put("site_id", bundle.getString("site_id"));
                    mapParams.put("feeder_id", bundle.getString("feeder_id"));
                    mapParams.put("assign_package", bundle.getString("package_id"));
                    // The server's parameter names differ from the extra keys: meter_reading is
                    // sent as opening_reading, meter_name as meter_no and package_id as
                    // assign_package.
                    mapParams.put("opening_reading", bundle.getString("meter_reading"));
                    mapParams.put("meter_no", bundle.getString("meter_name"));
                    mapParams.put("instant", bundle.getString("instant"));
                    mapParams.put("date", bundle.getString("date"));
                    mapParams.put("activity", "new");
                    Log.e("add pkg act", "****" + mapParams.toString());
                    return mapParams;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // An empty map means the multipart body carries no file parts, only the text
                    // fields from getParams.
                    return new HashMap<>();
                }
            };
            // 40 seconds per attempt and zero retries, so a slow server produces a single
            // TimeoutError after about 40 seconds instead of a repeated POST.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int)
                    TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // add it to the RequestQueue
            requestQueue.add(multipartRequest);
        } else {
            // Reached only when AppUtils.isNetworkAvailable returns false; nothing is queued.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickListener(int position, int flag) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in init; without it the receiver would stay registered
        // after this activity is destroyed.
        unregisterReceiver(broadcastReceiver);
    }
}
