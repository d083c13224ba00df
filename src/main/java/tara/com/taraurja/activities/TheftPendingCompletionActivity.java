/*
 * Collects the completion details for one pending theft in a form and posts them as a multipart
 * request. onCreate sets the layout and calls the base init(). initializeControls() binds the
 * views, reads the extras, registers a logout receiver and wires the toolbar and listeners.
 * Choosing a status reveals its question block, and Submit runs isValidDetails() and, only when
 * that passes, sendTheftProcessVolleyMultiPart(). Volley reads the form through getParams() and
 * getByteData() when it builds the body. A successful reply broadcasts refreshes and closes the
 * screen; any other outcome leaves it open with a toast.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.CameraBaseActivity;
import tara.com.taraurja.utils.AppHelper;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Takes a pending theft complaint into process: the consumer's new status (banned or
 * reconnected), the matching check (understanding signed for a ban, explained to the consumer for
 * a reconnection), whether SUG members were involved, a remark and an optional photo. Extras:
 * theft_id, consumer_name, conn_id. On success the theft lists are told to refresh.
 */
public class TheftPendingCompletionActivity extends CameraBaseActivity {

    Context context;
    Toolbar toolbar;
    TextView txtConsumerName;
    RadioGroup rgStatus, rgUnderstanding, rgExplained, rgSUG;
    RadioButton rbStatus1, rbStatus2, rbUnderstanding1, rbUnderstanding2, rbExplained1, rbExplained2, rbSUG1, rbSUG2;
    LinearLayout llBanned, llReconnect;
    EditText edtComment;
    CheckBox cbConfirm;
    Button btnSubmit;
    BroadcastReceiver broadcastReceiver;
    RequestQueue requestQueue;

    /**
     * Defaults to "" so that without extras theft_id is posted as an empty string, not null.
     */
    String strTheftId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init(), because the view lookups in initializeControls()
        // search this content view.
        setContentView(getResource());
        context = this;
        // init() looks for the ids rlAttachement/imgAttachement; this layout spells them
        // rlAttachment/imgAttachment, so initializeControls() sets both fields itself.
        init();
    }

    @Override
    protected int getResource() {
        return R.layout.activity_theft_pending_completion;
    }

    @Override
    protected void initializeControls() {
        rlAttachment = findViewById(R.id.rlAttachment);
        imgAttachment = findViewById(R.id.imgAttachment);

        toolbar = findViewById(R.id.toolbar);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        rgStatus = findViewById(R.id.rgStatus);
        rgUnderstanding = findViewById(R.id.rgUnderstanding);
        rgExplained = findViewById(R.id.rgExplained);
        rgSUG = findViewById(R.id.rgSUG);
        rbStatus1 = findViewById(R.id.rbStatus1);
        rbStatus2 = findViewById(R.id.rbStatus2);
        rbUnderstanding1 = findViewById(R.id.rbUnderstanding1);
        rbUnderstanding2 = findViewById(R.id.rbUnderstanding2);
        rbExplained1 = findViewById(R.id.rbExplained1);
        rbExplained2 = findViewById(R.id.rbExplained2);
        rbSUG1 = findViewById(R.id.rbSUG1);
        rbSUG2 = findViewById(R.id.rbSUG2);
        llBanned = findViewById(R.id.llBanned);
        llReconnect = findViewById(R.id.llReconnect);
        edtComment = findViewById(R.id.edtComment);
        cbConfirm = findViewById(R.id.cbConfirm);
        btnSubmit = findViewById(R.id.btnSubmit);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strTheftId = bundle.getString("theft_id", "");
            txtConsumerName.setText(bundle.getString("consumer_name") + " - " + bundle.getString("conn_id"));
        }

        // The status-specific question appears once a status is chosen.
        llBanned.setVisibility(View.GONE);
        llReconnect.setVisibility(View.GONE);

        IntentFilter intentFilter = new IntentFilter();
        // A logout broadcast closes this form. The receiver is unregistered in onDestroy.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);

        setToolbar();
        setListener();
    }

    private void setToolbar() {
        // The toolbar becomes the action bar with its title hidden, and the up arrow simply
        // finishes, discarding whatever was entered.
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

    private void setListener() {
        // Switching status swaps the visible block but does not clear the hidden group's answer.
        // That is harmless because isValidDetails() and getParams() read only the question of the
        // chosen status.
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbStatus1) {
                    llBanned.setVisibility(View.VISIBLE);
                    llReconnect.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbStatus2) {
                    llBanned.setVisibility(View.GONE);
                    llReconnect.setVisibility(View.VISIBLE);
                }
            }
        });

        rlAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attachment area hands off to checkPermission() from CameraBaseActivity;
                // getByteData() later attaches whatever file strImgPath names.
                checkPermission();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    sendTheftProcessVolleyMultiPart();
                }
            }
        });
    }

    /**
     * rbStatus1 bans the consumer and rbStatus2 reconnects; every other pair is 1 = Yes, 2 = No.
     */
    private String getConsumerStatus() {
        // The "" result is what isValidDetails() tests for, and "Banned" or "Active" is the exact
        // value posted as consumer_status.
        if (rbStatus1.isChecked()) {
            return "Banned";
        } else if (rbStatus2.isChecked()) {
            return "Active";
        }
        return "";
    }

    private String getYesNo(RadioButton rbYes, RadioButton rbNo) {
        // Returns "" when neither button is checked, which the validation treats as unanswered.
        if (rbYes.isChecked()) {
            return "Yes";
        } else if (rbNo.isChecked()) {
            return "No";
        }
        return "";
    }

    private boolean isValidDetails() {
        // Checks run in order and only the first failure is toasted. Example: Active with
        // Explained unanswered and SUG unanswered shows only the explained message.
        String strStatus = getConsumerStatus();
        if (strStatus.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select consumer status", Toast.LENGTH_SHORT).show();
        } else if (strStatus.equalsIgnoreCase("Banned") && getYesNo(rbUnderstanding1, rbUnderstanding2).equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select understanding signed status", Toast.LENGTH_SHORT).show();
        } else if (strStatus.equalsIgnoreCase("Active") && getYesNo(rbExplained1, rbExplained2).equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select explained to consumer status", Toast.LENGTH_SHORT).show();
        } else if (getYesNo(rbSUG1, rbSUG2).equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select SUG member involved status", Toast.LENGTH_SHORT).show();
        } else if (!cbConfirm.isChecked()) {
            Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private void sendTheftProcessVolleyMultiPart() {
        // Offline, only a toast is shown and nothing is queued.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // The non-cancelable dialog covers the screen until a reply or error dismisses it, so
            // Submit cannot be tapped twice meanwhile.
            pDialog.setCancelable(false);
            pDialog.show();

            // Created once and reused for later submits, then stopped in onDestroy.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + "complete-pending-theft";

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // Dismissing inside the try comes first, so a body that fails to parse still
                    // closes the dialog. The body must be JSON with a commandResult object holding
                    // message and success.
                    String resultResponse = new String(response.data);
                    try {
                        pDialog.dismiss();
                        JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                        Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        // Any other success value only toasts the server message and keeps the
                        // form open, so it can be corrected and sent again.
                        if (commandResult.getInt("success") == 1) {
                            // Same broadcasts as the other theft actions.
                            Intent intent1 = new Intent();
                            intent1.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            sendBroadcast(intent1);
                            Intent intent2 = new Intent();
                            intent2.setAction("com.package.ACTION_REFRESH_PAGE");
                            sendBroadcast(intent2);
                            finish();
                        }
                    } catch (Exception e) {
                        // A non-JSON body or a missing key lands here and shows the generic
                        // server-problem message.
                        e.printStackTrace();
                        Toast.makeText(context, getString(R.string.message_server_problem), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    // A null networkResponse means no HTTP reply came. Only timeout and
                    // no-connection get their own text; other error classes keep "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        // Example: a 401 with message "Session expired" gives "Session expired
                        // Please login again". If the body lacks status or message, the
                        // JSONException skips the code checks, so even a 404 stays "Unknown
                        // error". Codes other than the four listed also keep it.
                        try {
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
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Read when Volley builds the body, after validation has passed. Example:
                    // Active, Explained Yes, SUG No gives consumer_status Active,
                    // understanding_signed "", explained_to_consumer Yes and sug_member_involved
                    // No.
                    String strStatus = getConsumerStatus();
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("theft_id", strTheftId);
                    params.put("consumer_status", strStatus);
                    // Only the question of the chosen status is sent; the other stays "".
                    params.put("understanding_signed", strStatus.equalsIgnoreCase("Banned") ? getYesNo(rbUnderstanding1, rbUnderstanding2) : "");
                    params.put("explained_to_consumer", strStatus.equalsIgnoreCase("Active") ? getYesNo(rbExplained1, rbExplained2) : "");
                    params.put("sug_member_involved", getYesNo(rbSUG1, rbSUG2));
                    // Trimmed, and may be an empty string.
                    params.put("process_remark", edtComment.getText().toString().trim());
                    // Always the constant Pending whatever is chosen; the consumer's new state
                    // travels in consumer_status.
                    params.put("status", "Pending");
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    // Without a photo path the map stays empty and only the text fields are sent.
                    if (!strImgPath.equalsIgnoreCase("")) {
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        // The name is the agent id, then _Theft_, then the yyyyMMdd_HHmmss time in
                        // the device's default time zone, then .jpg.
                        String imageFileName = AppUtils.getAgentId(context) + "_Theft_" + timeStamp + ".jpg";
                        // The file's bytes go under the part name theft_image with type
                        // image/jpeg.
                        params.put("theft_image", new DataPart(imageFileName, AppHelper.getFileDataFromDrawable(getBaseContext(), new File(strImgPath)), "image/jpeg"));
                    }
                    return params;
                }
            };
            // Uses a 40-second timeout and zero retries, so a slow submit is never sent to the
            // server a second time by Volley.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver in initializeControls(). The queue is stopped only if a
        // submit ever created it.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
