/*
 * Confirms a new consumer mobile number with a one-time code and then posts the change. init reads
 * the expected code, the new number and the old number from the launching intent's extras. The
 * submit and resend buttons both go through sendRequest, which posts plain form fields as a
 * multipart request on one Volley queue created on first use. The isChange flag decides what a
 * success does: the change path broadcasts ACTION_FINISH and closes, while the resend path
 * replaces strOtp with the server's new code, so later submits are compared against that code. A
 * logout broadcast closes the screen, and onDestroy unregisters that receiver and stops the queue.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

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

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Second step of changing a consumer's mobile number (ChangeMobileNoActivity sends extras otp,
 * mobile_no and strOldMobileNo). The typed OTP is checked against the one the server sent; a match
 * posts the change, broadcasts ACTION_FINISH (closing ChangeMobileNoActivity) and closes.
 */
public class OtpActivity extends AppCompatActivity {

    /** Path of the mobile-number change, relative to url_base; no string resource holds it. */
    private static final String URL_UPDATE_CONSUMER_MOBILE = "update-consumer-mobile";

    Context context;
    Toolbar toolbar;
    TextView txtMessage, txtSubmit, txtResend, txtModify;
    EditText etOtp;
    BroadcastReceiver broadcastReceiver;
    /**
     * strOtp is the value the typed code must equal exactly. It starts as the intent's otp extra
     * and is replaced by each successful resend. All three strings stay empty when the intent
     * carries no extras.
     */
    String strOtp = "", strMobileNo = "", strOldMobileNo = "";
    /**
     * Created by the first sendRequest call and reused by later ones; onDestroy stops it only if
     * it was ever created.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        context = OtpActivity.this;
        // init must run before setListener, because the listeners use the views that init finds
        // and the extras that init reads.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        txtMessage = findViewById(R.id.txtMessage);
        etOtp = findViewById(R.id.etOtp);
        txtSubmit = findViewById(R.id.txtSubmit);
        txtResend = findViewById(R.id.txtResend);
        txtModify = findViewById(R.id.txtModify);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default of "" covers a missing key. With an empty strOtp no typed code can
            // match, because an empty entry is rejected before the comparison runs.
            strOtp = bundle.getString("otp", "");
            strMobileNo = bundle.getString("mobile_no", "");
            strOldMobileNo = bundle.getString("strOldMobileNo", "");
        }
        txtMessage.setText("Please enter the OTP sent to " + strMobileNo);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // RECEIVER_NOT_EXPORTED means other apps cannot deliver this action to the receiver. It
        // stays registered until onDestroy.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in init. Stopping the queue halts its dispatchers, so
        // requests still queued are not sent after the screen is gone.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void setListener() {
        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before both checks. For example, a typed " 4821 " matches a
                // strOtp of "4821", and an entry of only spaces counts as empty.
                String otp = etOtp.getText().toString().trim();
                if (otp.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter OTP", Toast.LENGTH_SHORT).show();
                } else if (!otp.equals(strOtp)) {
                    Toast.makeText(context, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    // The keyboard is lowered only on a match, just before the change request
                    // starts.
                    AppUtils.onKeyBoardDown(context);
                    changeMobileNo();
                }
            }
        });

        txtResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendOtp();
            }
        });

        // Modify goes back to ChangeMobileNoActivity, which is still open below this screen.
        txtModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void changeMobileNo() {
        Map<String, String> params = new HashMap<>();
        // The agent id and consumer id come from AppUtils. new_mobile_no is the number the code
        // was sent to, and old_mobile_no is taken from the intent.
        params.put("user_id", AppUtils.getAgentId(context));
        params.put("user_type", "CSA");
        params.put("consumer_id", AppUtils.getConsumerId(context));
        params.put("old_mobile_no", strOldMobileNo);
        params.put("new_mobile_no", strMobileNo);
        // At this point the typed code equals strOtp, so the server receives the same value the
        // local check accepted.
        params.put("otp", etOtp.getText().toString().trim());
        sendRequest(getString(R.string.url_base) + URL_UPDATE_CONSUMER_MOBILE, params, true);
    }

    private void resendOtp() {
        Map<String, String> params = new HashMap<>();
        params.put("number", strMobileNo);
        params.put("filter", "filter");
        // Passing false makes the response handler store the returned code in strOtp instead of
        // finishing the screen.
        sendRequest(getString(R.string.url_base) + getString(R.string.url_resend_otp), params, false);
    }

    /**
     * isChange true posts the number change; false asks for a new OTP and keeps it for the check.
     */
    private void sendRequest(String URL, final Map<String, String> requestParams, final boolean isChange) {
        // With no network only a toast is shown; no request is made, and neither strOtp nor the
        // screen changes.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // The dialog cannot be cancelled, so it blocks further taps until one of the two
            // listeners dismisses it. This keeps a second submit or resend from being queued while
            // one is in flight.
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset. It must be
                            // JSON with a commandResult object holding an int success, plus
                            // message or data.otp depending on the path.
                            String resultResponse = new String(response.data);
                            // The dialog is dismissed before parsing, so a malformed body still
                            // closes it.
                            pDialog.dismiss();
                            try {
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject commandResult = result.getJSONObject("commandResult");
                                // Any success value other than 1 shows the server's message and
                                // leaves the screen and strOtp unchanged.
                                if (commandResult.getInt("success") == 1) {
                                    if (isChange) {
                                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent("com.package.ACTION_FINISH");
                                        sendBroadcast(intent);
                                        finish();
                                    } else {
                                        // The new code replaces the old one, so after a resend
                                        // only the latest code passes the check. The entry box is
                                        // cleared for it.
                                        strOtp = commandResult.getJSONObject("data").getString("otp");
                                        etOtp.setText("");
                                        Toast.makeText(context, "OTP sent to " + strMobileNo, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // A non-JSON body, a missing key or a non-int success all end here
                                // with the generic server-problem message.
                                e.printStackTrace();
                                Toast.makeText(context, getString(R.string.message_server_problem), Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            String errorMessage = "Unknown error";
                            // Without an HTTP response the text depends on the error's exact
                            // class, so subclasses of these two types fall back to Unknown error.
                            // For example, running past the 40-second timeout shows Request
                            // timeout.
                            if (error.networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // With a response only its status code is shown, for example Error
                                // 500; the body is not read.
                                errorMessage = "Error " + error.networkResponse.statusCode;
                            }
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // The same map is returned on every call. changeMobileNo or resendOtp builds
                    // it before the request is queued.
                    return requestParams;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are sent; the multipart request carries only the text fields.
                    return new HashMap<>();
                }
            };
            // No retries: a retry would send a second OTP or a second change.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Volley runs the request off the main thread and calls the listeners back on the main
            // thread, so they can touch views and show toasts.
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
