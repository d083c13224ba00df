/*
 * Checks that the user name and password fields are not blank, posts them with the device token
 * and the fixed user type CSA as multipart form fields, and on a reply with success 1 saves the
 * returned data object to preferences, then opens DashboardNewActivity and closes itself. onCreate
 * binds the views and then attaches the button listener, which validates, calls
 * AppUtils.onKeyBoardDown and sends. Each send builds its own Volley queue, which either callback
 * stops once the reply or the error arrives. While a request is pending the progress bar shows and
 * the button is disabled, so a second tap cannot start another login; both callbacks undo this.
 */
package tara.com.taraurja.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

/**
 * Posts user name and password to url_login. On success it stores the agent and the init object
 * (the same prefs DashboardNewActivity stores after url_app_init) and opens the dashboard.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Assigned to this activity in onCreate before init and setListener run; the click handler,
     * the validation Toasts, AppUtils calls and the request callbacks all read it.
     */
    Context context;
    EditText etUserName, etPassword;
    Button btnLogin;
    ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must be set before setListener, because every later step reads this field rather than
        // the activity itself.
        context = LoginActivity.this;
        init();
        setListener();
    }

    /**
     * Binds the four views; the progress bar starts hidden and is shown only while a login request
     * is pending.
     */
    private void init() {
        etUserName = findViewById(R.id.etUserName);
        etPassword = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);
        progressbar = findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
    }

    private void setListener() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless both fields pass validation; the keyboard call and the
                // request happen only on a valid tap.
                if (isValidLoginDetails()) {
                    AppUtils.onKeyBoardDown(context);
                    sendLoginDetail();
                }
            }
        });
    }

    /**
     * Returns false at the first blank field after showing a Toast that names it. The user name is
     * checked first, so with both fields blank only the user-name message appears. Blank means
     * empty after trim, so a password made only of spaces counts as missing.
     */
    private boolean isValidLoginDetails() {
        if (etUserName.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter user name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter password", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Without network it only shows a Toast and leaves the button and progress bar as they were.
     * Otherwise it posts to url_base plus url_login and registers one listener for replies and one
     * for errors.
     */
    private void sendLoginDetail() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            btnLogin.setEnabled(false);

            // A fresh queue for this single request; it is local and stopped in both callbacks.
            final RequestQueue requestQueue = Volley.newRequestQueue(context);
            String URL = getString(R.string.url_base) + getString(R.string.url_login);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            requestQueue.stop();
                            // The body bytes are decoded with the platform default charset before
                            // JSON parsing.
                            String resultResponse = new String(response.data);
                            progressbar.setVisibility(View.GONE);
                            btnLogin.setEnabled(true);
                            try {
                                // A malformed body or any missing key below lands in the catch and
                                // shows the server-problem Toast. The setters run one by one, so
                                // if, say, "mobile" is missing, the user data, init data and
                                // earlier fields are already saved while the agent id is not.
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject commandResult = result.getJSONObject("commandResult");
                                // Any value other than 1 is a refusal: the server's message is
                                // shown and the user stays here with both fields still filled.
                                if (commandResult.getInt("success") == 1) {
                                    JSONObject data = commandResult.getJSONObject("data");
                                    // data is the app-init object plus the agent's own fields, so
                                    // it is stored the way DashboardNewActivity stores app-init.
                                    AppUtils.setUserData(context, data.toString());
                                    AppUtils.setAppInitData(context, data.toString());
                                    AppUtils.setDieselGenDateRest(context, data.getString("diesel_generator_calendar"));
                                    AppUtils.setBankDepositDateRest(context, data.getString("bank_deposit_calendar"));
                                    AppUtils.setPrintSMS(context, data.getString("print_sms"));
                                    AppUtils.setReportingManNo(context, data.getString("reporting_manager_no"));
                                    AppUtils.setCustomerSerNo(context, data.getString("customer_service_no"));
                                    AppUtils.setAgentName(context, data.getString("name"));
                                    AppUtils.setMobile(context, data.getString("mobile"));
                                    // The agent id is stored last: it is what marks the user as
                                    // logged in.
                                    AppUtils.setAgentId(context, data.getString("user_id"));

                                    Intent intent = new Intent(context, DashboardNewActivity.class);
                                    startActivity(intent);
                                    // Closing the login screen means Back from the dashboard does
                                    // not return to it.
                                    finish();
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, getString(R.string.message_server_problem), Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressbar.setVisibility(View.GONE);
                            btnLogin.setEnabled(true);
                            requestQueue.stop();
                            // Kept when there is no response and the error is neither a timeout
                            // nor a connection failure, when the error body is not the expected
                            // JSON, or when the status code is not one of the four handled below.
                            String errorMessage = "Unknown error";
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse == null) {
                                // getClass().equals matches the exact class only, so a subclass of
                                // TimeoutError or NoConnectionError keeps the default message.
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with both "status" and "message"; if
                                // either is missing the JSONException leaves the default message,
                                // even for a 404.
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Example: a 401 whose body message is "Invalid password"
                                    // shows "Invalid password Please login again"; a 404 ignores
                                    // the body message, and codes such as 403 keep "Unknown
                                    // error".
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
                            error.printStackTrace();
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Both credentials are trimmed as in the blank check, so leading or trailing
                    // spaces in a password are not sent.
                    params.put("user_name", etUserName.getText().toString().trim());
                    params.put("password", etPassword.getText().toString().trim());
                    // These values are read when getParams is called, not when the request object
                    // is built.
                    params.put("device_token", AppUtils.getFCMRegToken(context));
                    params.put("user_type", "CSA");
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts: the request carries only the text fields above.
                    return new HashMap<>();
                }
            };
            // A 40-second timeout with zero retries, so one tap sends the login once; the backoff
            // multiplier has no effect without retries, and a timeout reaches the error listener
            // as "Request timeout".
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            // Offline taps leave the button enabled so the user can try again.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
