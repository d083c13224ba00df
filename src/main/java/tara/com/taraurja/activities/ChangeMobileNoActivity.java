/*
 * Lets the user pick one of their registered mobile numbers and enter a new one, then asks the
 * server to send an OTP to the new number and opens OtpActivity with the OTP, new number and old
 * number. The numbers arrive as a JSON array string in the "mobile" extra and fill a spinner.
 * Choosing a spinner item sets strOldMobileNo, which validation and the OTP screen both use. Two
 * broadcast receivers, registered in init and unregistered in onDestroy, close the screen on
 * logout or finish broadcasts.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.models.ModelAddMobile;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class ChangeMobileNoActivity extends AppCompatActivity {

    EditText etMobile;
    RelativeLayout rlMobileNo;
    Spinner spinnerMobile;
    TextView txtMobile;
    Button btnSubmit;

    /**
     * Holds the bare number of the selected spinner entry, set in onItemSelected; validation
     * rejects a new number equal to it, and it is forwarded to OtpActivity.
     */
    String strOldMobileNo="";

    /**
     * Parallel to listMobile with the same indices: listMobileNo holds the spinner labels (with "
     * (Primary)" appended for the primary number) and listMobile holds the models with the bare
     * number.
     */
    ArrayList<String> listMobileNo;
    ArrayList<ModelAddMobile> listMobile;

    Bundle bundle;
    Context context;
    BroadcastReceiver broadcastReceiver,brFinish;
    /**
     * Created on the first OTP request, reused by later ones and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_no);
        context=ChangeMobileNoActivity.this;
        init();
        setListener();
        // The spinner is filled only when extras exist; otherwise it has no adapter and
        // strOldMobileNo keeps its initial value.
        bundle=getIntent().getExtras();
        if(bundle != null){
            setMobileAdapter();
        }
    }

    private void init() {
        etMobile=findViewById(R.id.etMobile);
        rlMobileNo=findViewById(R.id.rlMobileNo);
        spinnerMobile=findViewById(R.id.spinnerMobile);
        txtMobile=findViewById(R.id.txtMobile);
        btnSubmit=findViewById(R.id.btnSubmit);

        // Any "com.package.ACTION_LOGOUT" broadcast closes this screen.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver=new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent) {

                Log.d("onReceive", "Logout in progress");

                ChangeMobileNoActivity.this.finish();
            }
        };

        registerReceiver(broadcastReceiver, intentFilter);

        // Any "com.package.ACTION_FINISH" broadcast also closes this screen.
        IntentFilter intentFilter1=new IntentFilter();
        intentFilter1.addAction("com.package.ACTION_FINISH");
        brFinish=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Number chnaged");
                ChangeMobileNoActivity.this.finish();
            }
        };
        registerReceiver(brFinish, intentFilter1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers were registered in init during onCreate, so each must be unregistered
        // here to avoid leaking this activity.
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(brFinish);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void setListener() {
        Button btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OTP request is sent only after the new number passes every check.
                if (isValidNewMobileNo()) {
                    sendOtpRequest();
                }
            }

        });

        rlMobileNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding row opens the spinner's dropdown.
                spinnerMobile.performClick();
            }
        });


        spinnerMobile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // The label shown in txtMobile may carry the " (Primary)" suffix, but
                // strOldMobileNo takes the bare number from listMobile at the same index; for an
                // entry with mobile_no "9876543210" and is_primary "1", the text shows "9876543210
                // (Primary)" and strOldMobileNo becomes "9876543210".
                String strMobile = spinnerMobile.getSelectedItem().toString();
                txtMobile.setText(strMobile);
                strOldMobileNo=listMobile.get(i).getMobile();

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setMobileAdapter() {
        try {
            // Any parse error, such as a missing key or malformed JSON, is caught below and leaves
            // the spinner without an adapter.
            JSONArray jsonArray=new JSONArray(bundle.getString("mobile"));
            listMobile=new ArrayList<>(jsonArray.length());
            listMobileNo=new ArrayList<>(jsonArray.length());
            for (int i=0;i<jsonArray.length();i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelAddMobile model= new ModelAddMobile();
                model.setMobile(jsonObject.getString("mobile_no"));
                // Only an is_primary value equal to "1" marks the number as primary and adds the
                // label suffix; any other value makes it non-primary.
                if(jsonObject.getString("is_primary").equalsIgnoreCase("1")){
                    model.setPrimary("true");
                    listMobileNo.add(jsonObject.getString("mobile_no")+" (Primary)");
                }else {
                    model.setPrimary("false");
                    listMobileNo.add(jsonObject.getString("mobile_no"));
                }
                listMobile.add(model);
            }
            // row_spinner is the layout for the closed spinner; the dropdown rows use the
            // platform's default spinner item.
            ArrayAdapter ad1= new ArrayAdapter(ChangeMobileNoActivity.this, R.layout.row_spinner, listMobileNo);
            ad1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMobile.setAdapter(ad1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order and the first failure alone picks the toast: format via
     * AppUtils, then a minimum of 10 characters, then difference from the selected old number.
     * Longer numbers pass the length check. For example, input equal to strOldMobileNo that passes
     * the first two checks shows "Same mobile number entered" and returns false.
     */
    private boolean isValidNewMobileNo() {

        boolean valid = true;
        String mobileNo = etMobile.getText().toString().trim();

        if (AppUtils.isMobileValid(mobileNo) && mobileNo.length() >= 10 && !mobileNo.equalsIgnoreCase(strOldMobileNo)) {
            valid = true;
        } else {
            if (!AppUtils.isMobileValid(mobileNo)) {
                valid = false;
                Toast.makeText(ChangeMobileNoActivity.this, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
            } else if (mobileNo.length() < 10) {
                valid = false;
                Toast.makeText(context, "Mobile number should be 10 digit long", Toast.LENGTH_SHORT).show();

            }  else if (mobileNo.equalsIgnoreCase(strOldMobileNo)) {
                valid = false;
                Toast.makeText(context, "Same mobile number entered", Toast.LENGTH_SHORT).show();

            }
        }
        return valid;
    }

    /**
     * Without a network connection only a toast is shown. Otherwise a non-cancelable progress
     * dialog blocks the screen until one of the callbacks below dismisses it on each success,
     * failure or parse-error path.
     */
    private void sendOtpRequest() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            // The endpoint is the base URL resource joined with the resend-OTP path resource.
            String URL = getString(R.string.url_base) + getString(R.string.url_resend_otp);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The raw response bytes are decoded with the platform's default
                            // charset before JSON parsing.
                            String resultResponse = new String(response.data);
                            try {
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject response1 = result.getJSONObject("commandResult");
                                Log.e("resend otp res", "***" + response1);
                                // The server reports success through commandResult.success == 1.
                                // The OTP from commandResult.data, the new number (read again from
                                // the field) and the old number go to OtpActivity, and this screen
                                // stays open behind it.
                                if (response1.getInt("success") == 1) {
                                    pDialog.dismiss();
                                    JSONObject data = response1.getJSONObject("data");
                                    Intent otpIntent = new Intent(context, OtpActivity.class);
                                    otpIntent.putExtra("otp", data.getString("otp"));
                                    otpIntent.putExtra("mobile_no", etMobile.getText().toString().trim());
                                    otpIntent.putExtra("strOldMobileNo", strOldMobileNo);
                                    startActivity(otpIntent);
                                } else {
                                    // The server's own message is shown when success is not 1.
                                    Toast.makeText(context, response1.getString("message"), Toast.LENGTH_SHORT).show();
                                    pDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            // Stays "Unknown error" unless a case below matches, including when
                            // the error body is not JSON or lacks "status" or "message".
                            String errorMessage = "Unknown error";
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse == null) {
                                // Error types are matched by exact class, so subclasses of these
                                // errors fall through to "Unknown error".
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {

                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // The server message is prefixed to a hint; for example a 401
                                    // with message "Session expired" shows "Session expired Please
                                    // login again". A 404 ignores the server message, and other
                                    // status codes keep "Unknown error".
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
                    // Sent as form fields: the trimmed new number, plus a fixed "filter" field.
                    Map<String, String> params = new HashMap<>();

                    params.put("number", etMobile.getText().toString().trim());
                    params.put("filter", "filter");

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // The multipart request carries no file parts.
                    return new HashMap<>();
                }
            };
            // No retries: a retry would send a second OTP
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request goes onto the shared queue; the no-retry policy above means a timeout
            // ends in onErrorResponse after one attempt.
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }

    }

}
