/*
 * Shows a read-only summary of a meter reading passed in the launching intent's extras and, once
 * the user ticks the confirmation box, posts it to the server as a multipart POST. onCreate binds
 * the views, registers a logout receiver, fills the labels from the extras and wires the buttons.
 * Submit leads to sendAddMeterReadingDataVolleyMultiPart, whose listeners either finish with a
 * result code or report an error. Modify and toolbar back just finish without sending. The extras
 * Bundle feeds both the display step and the request parameters, and the receiver registered in
 * init is released in onDestroy.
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

public class ReviewAddMeterReadingActivity extends AppCompatActivity implements OnCustomItemClicListener {

    TextView txtPlant, txtConsumerId, txtPackageName, txtNewReading, txtConsumerName, txtPrevReading, txtUpdatedDate, txtMeterNo, txtUnitsConsumed;
    Button btnSubmit, btnModify;
    CheckBox cbConfirm;

    Context context;
    Toolbar toolbar;
    /**
     * Extras from the launching intent, read by setData for the labels and by getParams for the
     * request body, so both must use the same keys.
     */
    Bundle bundle;

    /**
     * Kept as a field so onDestroy can unregister the same instance that init registered.
     */
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_add_meter_reading);
        context = ReviewAddMeterReadingActivity.this;

        // init must run before setListener because the listeners are attached to the buttons that
        // init looks up.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        txtPlant = (TextView) findViewById(R.id.txtPlant);
        txtConsumerId = (TextView) findViewById(R.id.txtConsumerId);
        txtPackageName = (TextView) findViewById(R.id.txtPackageName);
        txtNewReading = (TextView) findViewById(R.id.txtNewReading);
        txtConsumerName = (TextView) findViewById(R.id.txtConsumerName);
        txtPrevReading = (TextView) findViewById(R.id.txtPrevReading);
        txtUpdatedDate = (TextView) findViewById(R.id.txtUpdatedDate);
        txtMeterNo = (TextView) findViewById(R.id.txtMeterNo);
        txtUnitsConsumed = (TextView) findViewById(R.id.txtUnitsConsumed);
        cbConfirm = (CheckBox) findViewById(R.id.cbConfirm);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnModify = (Button) findViewById(R.id.btnModify);

        // Any broadcast with the logout action closes this screen, so a pending review is
        // discarded when the user logs out elsewhere.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        // Labels are only filled when extras exist; without them the views keep their layout
        // defaults.
        bundle = getIntent().getExtras();
        if (bundle != null)
            setData();
    }

    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden so only the navigation arrow shows; tapping it behaves like Modify
        // and simply closes the screen.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox gates sending: an unticked box only shows a toast and no request is
                // built.
                if (!cbConfirm.isChecked()) {
                    Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
                } else {
                    sendAddMeterReadingDataVolleyMultiPart();
                }
            }
        });

        // Modify sends nothing; finishing returns the user to the previous screen to edit the
        // reading.
        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setData() {
        // One try covers every label, so an exception part way through leaves the earlier labels
        // set and the later ones at their layout text.
        try {
            Spannable wordtoSpan = new SpannableString("Plant: " + bundle.getString("plant_name"));
            // Each bold span runs from 0 to the label length including the colon but not the
            // trailing space, e.g. "Plant:" is 6 characters and "Connection ID:" is 14.
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Connection ID: " + bundle.getString("connection_id"));
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerId.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Consumer Name: " + bundle.getString("consumer_name"));
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerName.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Package Name: " + bundle.getString("package_name"));
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPackageName.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Previous Reading: " + bundle.getString("prev_reading"));
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPrevReading.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Last Updated Date: " + bundle.getString("last_updated_date"));
            // "Last Updated Date:" is 18 characters, so the date itself stays in normal weight.
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtUpdatedDate.setText(wordtoSpan);

            wordtoSpan = new SpannableString("Meter Number: " + bundle.getString("meter_no"));
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterNo.setText(wordtoSpan);

            wordtoSpan = new SpannableString("New Reading: " + bundle.getString("new_reading"));
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtNewReading.setText(wordtoSpan);

            // Both readings arrive as strings and are parsed here; for example new 1250.5 and
            // previous 1200 give 50.5. A missing or non-numeric value throws, is caught below, and
            // leaves the units label unset.
            float unitConsumed = Float.valueOf(bundle.getString("new_reading")) - Float.valueOf(bundle.getString("prev_reading"));
            wordtoSpan = new SpannableString("Unit Consumed: " + unitConsumed);
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtUnitsConsumed.setText(wordtoSpan);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendAddMeterReadingDataVolleyMultiPart() {
        // With no network the request is never built and only a toast is shown.
        if (AppUtils.isNetworkAvailable(context)) {

            // The dialog is dismissed by both the success and the error listener, so it closes
            // whichever way the request ends.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // A new queue is created on every submit and stopped once the request completes.
            final RequestQueue rq = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_add_meter_reading);
            Log.e("url_add_meter_reading", "****" + url);

            // The success listener parses the body as JSON with a commandResult object whose
            // success flag decides between finishing and showing the server message.
            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The queue is stopped first so this one-off queue does no further work once a
                    // response has arrived.
                    rq.stop();
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        Log.e("add_meter_reading", "***" + resultResponse);
                        JSONObject jsonObj = new JSONObject(resultResponse);
                        JSONObject commandResult = jsonObj.getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                            // Result code 400 tells the calling activity that the reading was
                            // saved; it is only set on success.
                            setResult(400);
                            finish();

                        } else {
                            // A failure reported by the server keeps the user here until they
                            // press Ok in the dialog, which then also closes the screen.
                            showErrorDialog(commandResult.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    rq.stop();
                    pDialog.dismiss();
                    NetworkResponse errorResponse = error.networkResponse;
                    String errorMessage = "Unknown error";

                    // A null networkResponse means no HTTP reply arrived; the exact class is
                    // compared, so subclasses of these errors fall back to "Unknown error".
                    if (errorResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body is expected to be JSON with status and message; if
                        // parsing or either key fails, the status code checks are skipped and
                        // "Unknown error" remains.
                        String result = new String(errorResponse.data);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String error_status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            Log.e("Error Status", error_status);
                            Log.e("Error Message", message);

                            // Only 404, 401, 400 and 500 get specific text; for example a 401 with
                            // message "Token expired" shows "Token expired Please login again".
                            // Other codes keep "Unknown error".
                            if (errorResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (errorResponse.statusCode == 401) {
                                errorMessage = message + " Please login again";
                            } else if (errorResponse.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (errorResponse.statusCode == 500) {
                                errorMessage = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The built message is written to the log and shown to the user.
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Field values come from the same extras shown on screen, so the user confirms
                    // exactly what is posted; user_type is fixed.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("consumer_id", bundle.getString("consumer_id"));
                    params.put("package_id", bundle.getString("package_id"));
                    params.put("new_reading", bundle.getString("new_reading"));
                    params.put("meter_no", bundle.getString("meter_no"));

                    Log.e("add reading", "****" + params.toString());
                    return params;
                }

                /*
                 *pass files using below method
                 * */
                @Override
                protected Map<String, DataPart> getByteData() {
                    // No files are attached, so the multipart body carries only the text
                    // parameters.
                    return new HashMap<>();
                }
            };

            // A 40 second timeout with zero retries means the reading is posted at most once per
            // tap, even if the server is slow.
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //Adding the request to the queue
            rq.add(request);

        } else {
            // The message text comes from the string resources, keeping it in line with other
            // offline checks.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init; the receiver is registered once per activity
        // instance.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Used only for server-reported failures; the dialog's Ok button both dismisses it and
     * finishes the activity.
     */
    private void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ReviewAddMeterReadingActivity.this);
        builder.setTitle("Alert !");
        builder.setMessage(message);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.show();
    }

    @Override
    public void onItemClickListener(int position, int isType) {
    }
}
