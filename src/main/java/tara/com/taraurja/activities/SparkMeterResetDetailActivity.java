/*
 * Shows one consumer's spark meter details, passed in as a JSON string in the "data" extra, and
 * lets the user switch the meter between OFF, ON and Auto or reset it. onCreate binds the views,
 * fills them from the extra, hides the rows that the stored user permissions disallow, and then
 * attaches click listeners. Each click goes through a confirmation dialog to changeMeterStatus,
 * which POSTs the consumer id and meter number read from the extra together with a status code. A
 * successful reply redraws the selected row through refreshMeterStatus and sets result code 251. A
 * logout broadcast or the toolbar's up arrow closes the screen, and onDestroy unregisters the
 * receiver and stops the request queue.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class SparkMeterResetDetailActivity extends AppCompatActivity {

    Toolbar toolbar;
    Context context;
    LinearLayout llAuto, llON, llOFF;
    ImageView imgAuto, imgON, imgOff;
    TextView txtResetMeter, txtStatus, txtMeterNo, txtNotionalBal, txtOutstanding, txtCreditLimit, txtMeterStatus;
    TextView txtConnectionId, txtConsumerName;
    /**
     * Extras of the launching intent. When the screen is started without extras this is null, and
     * the detail views keep their layout text.
     */
    Bundle bundle;
    /**
     * Filled by setDataFromServer and sent with every status change. Both start empty, so a
     * request can still be built when the extra could not be read.
     */
    String strMeterNo = "";
    String strConsumerId = "";

    /**
     * Registered in init and unregistered in onDestroy. The two calls must stay paired, because
     * unregistering a receiver that was never registered throws.
     */
    BroadcastReceiver broadcastReceiver;
    BroadcastReceiver brAdded;
    /**
     * Created on the first status change and then reused. It stays null if no request was ever
     * sent, which is why onDestroy checks it.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spark_meter_reset_detail);
        this.context = this;
        // init must run before setListener, because it binds the views that the listeners are
        // attached to.
        init();
        setToolbar();
        setListener();
    }

    private void init(){
        llAuto = (LinearLayout) findViewById(R.id.llAuto);
        llON = (LinearLayout) findViewById(R.id.llON);
        llOFF = (LinearLayout) findViewById(R.id.llOFF);
        imgAuto = (ImageView) findViewById(R.id.imgAuto);
        imgON = (ImageView) findViewById(R.id.imgON);
        imgOff = (ImageView) findViewById(R.id.imgOff);
        txtResetMeter = (TextView) findViewById(R.id.txtResetMeter);
        txtMeterStatus = (TextView) findViewById(R.id.txtMeterStatus);
        txtStatus = (TextView) findViewById(R.id.txtStatus);
        txtMeterNo = (TextView) findViewById(R.id.txtMeterNo);
        txtNotionalBal = (TextView) findViewById(R.id.txtNotionalBal);
        txtOutstanding = (TextView) findViewById(R.id.txtOutstanding);
        txtCreditLimit = (TextView) findViewById(R.id.txtCreditLimit);
        txtConnectionId = (TextView) findViewById(R.id.txtConnectionId);
        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);

        // Any broadcast with this action finishes this screen, so it cannot stay open while the
        // logout runs.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        // Registering here during onCreate gives onDestroy's unregister a matching registration.
        registerReceiver(broadcastReceiver, intentFilter);

        //----- check the bundles data and setup UI of activity accordingly
        bundle = getIntent().getExtras();
        // setMenuPermission still runs when there are no extras, so rows can be hidden even on an
        // empty screen.
        if (bundle != null) {
            setDataFromServer();
        }
        // Runs after the data fill and only changes visibility. It never changes which row is
        // checked.
        setMenuPermission();
    }

    private void setToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden and blanked, so the toolbar shows only the up arrow, and that
        // arrow's click finishes the activity.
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

    private void setDataFromServer(){
        try{
            // Every field below is read with a throwing getter, so one missing key
            // jumps to the catch and leaves every later view unset. strConsumerId is set first,
            // but strMeterNo stays "" if the failure comes before it.
            JSONObject jo = new JSONObject(bundle.getString("data"));
            // consumer_id is kept for the request but never shown. The value the user sees as
            // Consumer ID comes from consumer_connection_id.
            strConsumerId = jo.getString("consumer_id");

            Spannable spanRefId = new SpannableString("Consumer ID: " + jo.getString("consumer_connection_id"));
            // Bold starts at the beginning of the label. For "Consumer ID: " the 12 characters
            // cover "Consumer ID:" and leave the value in normal weight.
            spanRefId.setSpan(new StyleSpan(Typeface.BOLD),0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConnectionId.setText(spanRefId);

            Spannable spanRefName = new SpannableString("Consumer Name: " + jo.getString("consumer_name"));
            spanRefName.setSpan(new StyleSpan(Typeface.BOLD),0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerName.setText(spanRefName);

            Spannable spanRefStatus = new SpannableString("Consumer Status: " + jo.getString("consumer_status"));
            spanRefStatus.setSpan(new StyleSpan(Typeface.BOLD),0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtStatus.setText(spanRefStatus);

            // meter_no is read twice: once into the field that changeMeterStatus sends, and once
            // for display.
            strMeterNo = jo.getString("meter_no");

            Spannable spanRefNo = new SpannableString("Meter Number: " + jo.getString("meter_no"));
            spanRefNo.setSpan(new StyleSpan(Typeface.BOLD),0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterNo.setText(spanRefNo);

            // getString shows the amount as sent, for example 125.75 stays 125.75, and it throws
            // if the key is missing.
            Spannable spanRefOutstanding = new SpannableString("Outstanding: \u20b9 " + jo.getString("outstanding"));
            spanRefOutstanding.setSpan(new StyleSpan(Typeface.BOLD),0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtOutstanding.setText(spanRefOutstanding);

            Spannable spanRefNotional = new SpannableString("Notional Balance: \u20b9 " + jo.getString("notional_bal"));
            spanRefNotional.setSpan(new StyleSpan(Typeface.BOLD),0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtNotionalBal.setText(spanRefNotional);

            Spannable spanRefCredit = new SpannableString("Credit Limit: \u20b9 " + jo.getString("credit_limit"));
            spanRefCredit.setSpan(new StyleSpan(Typeface.BOLD),0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCreditLimit.setText(spanRefCredit);

            // Matching ignores case, so "On", "ON" and "on" all select the ON row, while the label
            // shows the uppercased value. For example, "auto" becomes "AUTO", and the colour span
            // runs from 14 to 18, where 14 is the length of "Meter Status: ". Any other value
            // leaves every row at its layout state and the status label unset.
            String strMeterStatus = jo.getString("meter_status");
            String strMeterStatusUpper = strMeterStatus.toUpperCase();

            if (strMeterStatus.equalsIgnoreCase("on")) {
                imgON.setImageResource(R.drawable.ic_checked);
                // No row is cleared first here, unlike in refreshMeterStatus, because this runs
                // once on a freshly inflated layout.
                llON.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));

                Spannable spanMeterStatus = new SpannableString("Meter Status: " + strMeterStatusUpper);
                // ON uses the app's button colour, OFF uses red and Auto uses blue.
                // refreshMeterStatus repeats the same mapping.
                spanMeterStatus.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btnColor)),14,
                        14 + strMeterStatusUpper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spanMeterStatus);

            } else if (strMeterStatus.equalsIgnoreCase("off")) {
                imgOff.setImageResource(R.drawable.ic_checked);
                llOFF.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));

                Spannable spanMeterStatus = new SpannableString("Meter Status: " + strMeterStatusUpper);
                spanMeterStatus.setSpan(new ForegroundColorSpan(Color.RED),14,
                        14 + strMeterStatusUpper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spanMeterStatus);

            } else if (strMeterStatus.equalsIgnoreCase("auto")) {
                imgAuto.setImageResource(R.drawable.ic_checked);
                llAuto.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));

                Spannable spanMeterStatus = new SpannableString("Meter Status: " + strMeterStatusUpper);
                spanMeterStatus.setSpan(new ForegroundColorSpan(Color.BLUE),14,
                        14 + strMeterStatusUpper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spanMeterStatus);
            }

        }catch (Exception e){
            // A failure is only logged. The screen stays partly filled and the user gets no
            // message.
            e.printStackTrace();
        }
    }

    private void setMenuPermission(){
        try{
            //------ set Menu permission
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            // A missing subMenu_permission object throws here, and then no row is hidden.
            JSONObject joObject = jsonObject.getJSONObject("subMenu_permission");
            // The permission checks have their own try, so a failure reading the consumer data
            // does not skip them. Only the exact string "0" hides a row; any
            // other value keeps it.
            if (joObject.getString("spark_meter_on").equalsIgnoreCase("0")) {
                llON.setVisibility(View.GONE);
            }
            // If spark_meter_on is missing, the throw skips this check as well, so Auto stays
            // visible. The OFF row and the reset text have no permission check in this code.
            if (joObject.getString("spark_meter_auto").equalsIgnoreCase("0")) {
                llAuto.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setListener(){

        // Each view pairs its message with a status code: 0 for OFF, 1 for ON, 2 for Auto and 3
        // for reset. changeMeterStatus sends that code as the "status" parameter.
        llOFF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("Meter status will be changed to OFF", "0");
            }
        });

        llON.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("Meter status will be changed to ON", "1");
            }
        });

        llAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("Meter status will be changed to Auto", "2");
            }
        });

        txtResetMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset goes through the same confirmation and the same endpoint as the status
                // changes, and only code "3" tells it apart. The reply's meter_status then drives
                // the redraw.
                showConfirmDialog("Meter will be Reset", "3");
            }
        });

    }

    private void setChecked(ImageView img, LinearLayout ll){

        imgAuto.setImageResource(R.drawable.ic_unchecked);
        imgOff.setImageResource(R.drawable.ic_unchecked);
        imgON.setImageResource(R.drawable.ic_unchecked);

        llAuto.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        llON.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        llOFF.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        ll.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
        img.setImageResource(R.drawable.ic_checked);
    }

    //---------- show status change confirmation dialog ------
    private void showConfirmDialog(String strMessage, final String strMeterStatus) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Change Status ?");
        dialogBuilder.setMessage(strMessage);
        // Only OK sends the request. Exceptions thrown while the request is built or queued are
        // logged, and the dialog closes anyway.
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try{
                    changeMeterStatus(strMeterStatus);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Cancel only dismisses the dialog. Nothing is sent and the rows are left as they
                // were.
                dialog.cancel();
            }
        });
        dialogBuilder.show();
    }

    private void changeMeterStatus(final String strMeterStatus) {
        // When there is no network, the user gets only a toast: no progress dialog and no request.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // Made non-cancelable so the user cannot start a second change while one is pending.
            // The success and error callbacks both dismiss it.
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is the base URL followed by a path, both taken from string resources.
            String url = getString(R.string.url_base) + getString(R.string.url_update_consumer_status_on_spark);
            Log.e("url","****" + url);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    String resultResponse = new String(response.data);
                    try {
                        // Dismissed before parsing, so a malformed reply does not leave the dialog
                        // on screen. Such a reply is only logged.
                        pDialog.dismiss();

                        Log.e("changed res","***" + resultResponse);

                        JSONObject jsonObject = new JSONObject(resultResponse);
                        JSONObject resultObject = jsonObject.getJSONObject("commandResult");
                        // success must be the integer 1. Any other value shows the server's
                        // message in a dialog whose OK closes the screen.
                        if (resultObject.getInt("success") == 1) {
                            JSONObject dataObject = resultObject.getJSONObject("data");

                            // Set before the redraw, so the caller still gets 251 even if reading
                            // meter_status from data then throws. In that case the toast is
                            // skipped.
                            setResult(251);
                            // The screen shows the status the server reports, not the code that
                            // was requested. After a reset ("3"), the returned value alone decides
                            // which row is checked.
                            refreshMeterStatus(dataObject.getString("meter_status"));

                            Toast.makeText(context, resultObject.getString("message"), Toast.LENGTH_SHORT).show();

                        } else {
                            showErrorMsgDialog(resultObject.getString("message"));
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();

                    String errorMsg = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;

                    // When there is no HTTP response, only a timeout or a no-connection error gets
                    // its own text, and every other error keeps "Unknown error". The check
                    // compares exact classes, so subclasses of these errors do not match.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMsg = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON that holds both status and message. If
                        // either is missing, the JSONException keeps "Unknown error" even for the
                        // mapped codes.
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // A 404 ignores the server's message, while 401, 400 and 500 add a
                            // hint after it. Any other code, for example 403, keeps "Unknown
                            // error".
                            if (networkResponse.statusCode == 404) {
                                errorMsg = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errorMsg = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorMsg = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorMsg = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The mapped message is written to the log and shown in a toast.
                    Log.i("Error", errorMsg);
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("consumer_id", strConsumerId);
                    params.put("meter_no", strMeterNo);
                    params.put("status", strMeterStatus);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // The timeout is 40 seconds, which is 40000 ms. Max retries is 0, so a POST that times
            // out is not sent again, and the backoff multiplier has no effect.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All three rows are cleared first so that at most one shows as checked. An unknown status
     * leaves every row unchecked and the label keeps its previous text.
     */
    private void refreshMeterStatus(String meterStatus){
        try{
            imgAuto.setImageResource(R.drawable.ic_unchecked);
            imgOff.setImageResource(R.drawable.ic_unchecked);
            imgON.setImageResource(R.drawable.ic_unchecked);

            llAuto.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            llON.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            llOFF.setBackgroundColor(getResources().getColor(R.color.colorWhite));

            String strMeterStatusUpper = meterStatus.toUpperCase();

            if (meterStatus.equalsIgnoreCase("on")) {
                imgON.setImageResource(R.drawable.ic_checked);
                llON.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));

                Spannable spanMeterStatus = new SpannableString("Meter Status: " + strMeterStatusUpper);
                spanMeterStatus.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btnColor)),14,
                        14 + strMeterStatusUpper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spanMeterStatus);

            } else if (meterStatus.equalsIgnoreCase("off")) {
                imgOff.setImageResource(R.drawable.ic_checked);
                llOFF.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));

                Spannable spanMeterStatus = new SpannableString("Meter Status: " + strMeterStatusUpper);
                spanMeterStatus.setSpan(new ForegroundColorSpan(Color.RED),14,
                        14 + strMeterStatusUpper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spanMeterStatus);

            } else if (meterStatus.equalsIgnoreCase("auto")) {
                imgAuto.setImageResource(R.drawable.ic_checked);
                llAuto.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));

                Spannable spanMeterStatus = new SpannableString("Meter Status: " + strMeterStatusUpper);
                spanMeterStatus.setSpan(new ForegroundColorSpan(Color.BLUE),14,
                        14 + strMeterStatusUpper.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spanMeterStatus);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Used only for replies where success is not 1. Its single OK button finishes the activity
     * instead of returning to the controls.
     */
    private void showErrorMsgDialog(String strMessage){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Error !");
        dialogBuilder.setMessage(strMessage);
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                finish();
            }
        });
        dialogBuilder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so no logout broadcast reaches a destroyed screen.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            // Stops the queue's dispatchers, so queued requests are not sent after the screen is
            // gone.
            requestQueue.stop();
        }
    }
}
