/*
 * Shows a read-only summary of a meter change whose values arrive as intent extras, and posts that
 * change to the server once the user ticks the confirm box. onCreate runs init, which binds views,
 * registers a logout receiver and fills the summary via setData, then sets up the toolbar and
 * buttons. Submit checks the box and calls sendChangeMeterNumberDataVolleyMultiPart. That method
 * builds a POST from the same stored extras and either finishes with result 400 or shows an error
 * dialog that also finishes. The receiver registered in init is unregistered in onDestroy, so the
 * two must stay paired.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * The OnCustomItemClicListener callback is implemented with an empty body, so item clicks have no
 * effect on this screen.
 */
public class ReviewChangeMeterActivity extends AppCompatActivity implements OnCustomItemClicListener {
    Context context;
    Toolbar toolbar;
    TextView txtPlant, txtConsumerId, txtPackageName, txtNewReading, txtConsumerName, txtPrevReading,
            txtUpdatedDate, txtMeterCondition, txtChangeReason, txtMeterOwner, txtMeterStatus, txtMeterNo,
            txtUnitsConsumed, txtStartReading, txtNewMeterNo;
    CheckBox cbConfirm;
    /**
     * Intent extras kept for the activity's lifetime; setData reads them for display and getParams
     * reads them again when the form is sent, so both use the same values.
     */
    Bundle bundle;
    Button btnSubmit, btnModify;
    /**
     * Created and registered in init and unregistered in onDestroy; if registration is moved, the
     * unregister call must move with it or onDestroy will fail on an unregistered receiver.
     */
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_review_change_meter_no);
        context = this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        txtPlant = findViewById(R.id.txtPlant);
        txtConsumerId = findViewById(R.id.txtConsumerId);
        txtPackageName = findViewById(R.id.txtPackageName);
        txtNewReading = findViewById(R.id.txtNewReading);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtPrevReading = findViewById(R.id.txtPrevReading);
        txtUpdatedDate = findViewById(R.id.txtUpdatedDate);
        txtMeterCondition = findViewById(R.id.txtMeterCondition);
        txtChangeReason = findViewById(R.id.txtChangeReason);
        txtMeterOwner = findViewById(R.id.txtMeterOwner);
        txtMeterStatus = findViewById(R.id.txtMeterStatus);
        txtMeterNo = findViewById(R.id.txtMeterNo);
        txtUnitsConsumed = findViewById(R.id.txtUnitsConsumed);
        txtStartReading = findViewById(R.id.txtStartReading);
        txtNewMeterNo = findViewById(R.id.txtNewMeterNo);
        cbConfirm = findViewById(R.id.cbConfirm);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnModify = findViewById(R.id.btnModify);

        // Any broadcast with this action closes the screen, so a logout elsewhere in the app does
        // not leave this summary open with stale data.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);
        // Without extras setData is skipped and every row keeps its layout text, but submitting
        // would still read the null bundle in getParams.
        bundle = getIntent().getExtras();
        // setData runs inside init, before setToolbar and setListener, so the rows are filled
        // before any button can be pressed.
        if (null != bundle) setData();
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden and blanked, leaving only the up arrow, whose click is wired below
        // to finish rather than to parent navigation.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is gated only on the checkbox; an unchecked box shows a toast and
                // sends nothing, and a checked one sends on every click.
                if (!cbConfirm.isChecked()) {
                    Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
                } else sendChangeMeterNumberDataVolleyMultiPart();
            }
        });

        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Modify simply closes this screen without setting a result, so the caller's form
                // with its entered values is shown again for editing.
                finish();
            }
        });
    }

    private void setData() {
        try {
            // Each row is a label plus an extra value in one SpannableString; for "Plant: " the
            // span end 6 stops before the trailing space, so exactly "Plant:" is bold.
            SpannableString ssPlantName = new SpannableString("Plant: " + bundle.getString("plant_name"));
            // make the label part of each line bold
            ssPlantName.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(ssPlantName);
            SpannableString ssConnectionId = new SpannableString("Connection ID: " + bundle.getString("connection_id"));
            ssConnectionId.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerId.setText(ssConnectionId);

            SpannableString ssConName = new SpannableString("Consumer Name: " + bundle.getString("consumer_name"));
            ssConName.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerName.setText(ssConName);
            SpannableString pkgNameSpanStr = new SpannableString("Package Name: " + bundle.getString("package_name"));
            pkgNameSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPackageName.setText(pkgNameSpanStr);

            SpannableString prReadSpanStr = new SpannableString("Previous Reading: " + bundle.getString("prev_reading"));
            prReadSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPrevReading.setText(prReadSpanStr);

            SpannableString lUpdateSpan = new SpannableString("Last Updated Date: " + bundle.getString("last_updated_date"));
            lUpdateSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtUpdatedDate.setText(lUpdateSpan);
            SpannableString oldMSpanStr = new SpannableString("Old Meter Number: " + bundle.getString("meter_no"));
            oldMSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterNo.setText(oldMSpanStr);

            /*Spark Meter validation*/
            if (bundle.getInt("is_spark_meter", 0) == 1) {
                txtNewReading.setVisibility(View.GONE);
                txtMeterOwner.setVisibility(View.GONE);
                txtUnitsConsumed.setVisibility(View.GONE);
            }

            SpannableString newRSpanStr = new SpannableString("Closing Reading: " + bundle.getString("new_reading"));
            newRSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtNewReading.setText(newRSpanStr);
            // The owner row is hidden here whatever the spark flag is, so the text set on the next
            // lines is never shown.
            txtMeterOwner.setVisibility(View.GONE);
            SpannableString mOwnerSpanStr = new SpannableString("Meter Owner: " + bundle.getString("meter_owner"));
            mOwnerSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterOwner.setText(mOwnerSpanStr);

            // getString returns null for a missing key, so this call throws; the catch below then
            // leaves this row and every later row unfilled.
            if (!bundle.getString("strMeterStatusId").equalsIgnoreCase("")) {
                SpannableString mStatusSpanStr = new SpannableString("Meter Status: " + bundle.getString("meterStatus"));
                mStatusSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(mStatusSpanStr);

            } else {
                txtMeterStatus.setVisibility(View.GONE);
            }

            // The condition row shows only when the id is neither empty nor "4"; for example id
            // "2" shows "Meter Condition: ..." and id "4" hides the row.
            if (!bundle.getString("strMeterConditionId").equalsIgnoreCase("") &&
                    !bundle.getString("strMeterConditionId").equalsIgnoreCase("4")) {
                SpannableString mConditionSpanStr = new SpannableString("Meter Condition: " + bundle.getString("meterCondition"));
                mConditionSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterCondition.setText(mConditionSpanStr);

            } else {
                txtMeterCondition.setVisibility(View.GONE);
            }

            SpannableString cReasonSpanStr = new SpannableString("Reason For Change: " + bundle.getString("change_reason"));
            cReasonSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtChangeReason.setText(cReasonSpanStr);
            SpannableString newMSpanStr = new SpannableString("New Meter Number: " + bundle.getString("new_meter_no"));
            newMSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtNewMeterNo.setText(newMSpanStr);
            SpannableString strRSpanStr = new SpannableString("Start Reading: " + bundle.getString("start_meter_reading"));
            strRSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtStartReading.setText(strRSpanStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendChangeMeterNumberDataVolleyMultiPart() {
        // When AppUtils reports no network, only the network-problem toast is shown and no request
        // is built.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // A fresh queue is made for each submission and stopped in both callbacks once the
            // single response arrives, so queues do not pile up across retries by the user.
            final RequestQueue queue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_change_meter_status);
            Log.e("url_add_meter_reading", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body is decoded with the platform default charset before JSON parsing.
                    String responseString = new String(response.data);
                    queue.stop();
                    try {
                        pDialog.dismiss();
                        Log.e("url_change_meter_no_res", "***" + responseString);
                        JSONObject jsonResponse = new JSONObject(responseString);
                        // The server result is nested under commandResult; success equal to 1 is
                        // the only value treated as success, and any other value shows the server
                        // message in a dialog.
                        JSONObject cmdRes = jsonResponse.getJSONObject("commandResult");
                        if (cmdRes.getInt("success") == 1) {
                            Toast.makeText(context, cmdRes.getString("message"), Toast.LENGTH_SHORT).show();
                            // Result code 400 is returned to the caller only on success, before
                            // finishing; every other exit leaves the default cancelled result.
                            setResult(400);
                            finish();
                        } else showErrorDialog(cmdRes.getString("message"));

                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    queue.stop();
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // With no HTTP response, the message depends on the exact error class, so
                    // subclasses of these errors fall back to "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The error body must hold both status and message; if either is
                            // missing, the JSONException skips the status-code mapping and the
                            // text stays "Unknown error".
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
                    // The built message is only logged, not shown, so on a failed request the user
                    // sees the progress dialog close and nothing else.
                    Log.i("Error", errorMessage);
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("consumer_id", bundle.getString("consumer_id"));
                    params.put("package_id", bundle.getString("package_id"));
                    // Server field names differ from the extra names: new_reading receives the new
                    // meter's start reading, and closing_reading receives the old meter's final
                    // reading held under new_reading.
                    params.put("new_reading", bundle.getString("start_meter_reading"));
                    params.put("meter_no", bundle.getString("new_meter_no"));
                    params.put("closing_reading", bundle.getString("new_reading"));
                    params.put("last_meter_no", bundle.getString("meter_no"));
                    params.put("remark", bundle.getString("change_reason"));
                    // meter_owner is always sent as an empty string, whatever the meter_owner
                    // extra holds.
                    params.put("meter_owner", "");
                    // The condition and status ids chosen on the previous screen go out as usable
                    // and release, including an empty id when that row was hidden here.
                    params.put("usable", bundle.getString("strMeterConditionId"));
                    params.put("release", bundle.getString("strMeterStatusId"));
                    Log.e("change meter inp", "***" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // 40 second timeout, no retries
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding to the queue starts the request on Volley's threads; both listeners run back
            // on the main thread, which is why they can touch dialogs and call finish.
            queue.add(multipartRequest);
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClickListener(int position, int itemId) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init; it runs after super.onDestroy but still
        // unregisters the same receiver instance.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Used only when the server answers with success other than 1; the message comes straight from
     * commandResult.
     */
    private void showErrorDialog(String msg) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Alert !");
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // Pressing Ok also closes this screen, so after a server rejection the user lands
                // back on the caller with no result set rather than staying here to resubmit.
                finish();
            }
        });
        dialogBuilder.show();
    }
}
