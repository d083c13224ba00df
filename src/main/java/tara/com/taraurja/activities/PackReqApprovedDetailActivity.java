/*
 * Shows one approved package-change request passed in as the serializable extra "data", lets the
 * user fill in the details it asks for, and posts them to the server. onCreate runs init, then
 * setToolbar, then setListener. init finds the views, wires the closing-reading watcher, registers
 * the logout receiver and calls setData, which fills the labels and copies four 0/1 flags from the
 * request. Those flags decide which input sections are shown and which rules isValidDetails
 * enforces before sendUpdateData builds a multipart POST. On success the activity broadcasts two
 * actions and finishes. On any failure it stays open so the user can try again.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class PackReqApprovedDetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtConsumerName,txtConnectionId,txtCurrentPackage,txtNewPackage,txtCurrMeterNo, txtNewMeterNo,txtLastReading,txtLastUpdateDate;
    TextView txtNewMeterReading,txtUnitsConsumed;
    Button btnReview;
    Context context;
    ModelPackageRequest modelPackageRequest;
    RelativeLayout rlAddMeterNumber;
    Bundle bundle;
    LinearLayout llClosingReadingInfo,llMeterInfo,llMCBDetail,llWattage;
    RadioGroup rgWattage,rgMCB;
    /**
     * Each flag is copied from the request in setData. A value of exactly 1 shows the matching
     * section and makes its input mandatory in isValidDetails; any other value hides it and skips
     * the rule.
     */
    int meterRequire=0,closingReadingReq=0,mcbReq=0,wattageReq=0;
    /**
     * An empty string means "not provided". The current values come from the matching package in
     * setData, and the new values come back from VerifyMeterNoActivity. All four are sent as they
     * are, empty or not.
     */
    String strNewMeterNo="",strNewMeterReading="",strCurrentMeterNo="",strCurrentMeterReading="";
    EditText etClosingReading,etMCBRating,edtComment;
    /**
     * These hold the label text of the checked radio button in each group, and that text is what
     * the server receives. They stay empty until the user picks an option, which is how validation
     * detects "not selected".
     */
    String strMCBChanged="",strWattageChanged="";
    CheckBox cbConfirm;

    /**
     * Registered in init and unregistered in onDestroy, so each activity instance registers
     * exactly one receiver.
     */
    BroadcastReceiver broadcastReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_req_approved_detail);
        context=PackReqApprovedDetailActivity.this;
        // init must run first: it assigns every view that setListener attaches listeners to, and
        // it calls setData, which needs those views.
        init();
        setToolbar();
        setListener();
    }


    private void init() {
        rlAddMeterNumber = findViewById(R.id.rlAddMeterNumber);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtConnectionId = findViewById(R.id.txtConnectionId);
        txtNewMeterNo = findViewById(R.id.txtNewMeterNo);
        txtNewMeterReading = findViewById(R.id.txtNewMeterReading);
        txtNewPackage = findViewById(R.id.txtNewPackage);
        txtCurrentPackage = findViewById(R.id.txtCurrentPackage);
        txtCurrMeterNo = findViewById(R.id.txtCurrMeterNo);
        txtLastReading = findViewById(R.id.txtLastReading);
        txtLastUpdateDate = findViewById(R.id.txtLastUpdateDate);
        txtUnitsConsumed = findViewById(R.id.txtUnitsConsumed);
        llWattage = findViewById(R.id.llWattage);
        llMCBDetail = findViewById(R.id.llMCBDetail);
        llMeterInfo = findViewById(R.id.llMeterInfo);
        llClosingReadingInfo = findViewById(R.id.llClosingReadingInfo);
        rgMCB = findViewById(R.id.rgMCB);
        rgWattage = findViewById(R.id.rgWattage);
        etClosingReading = findViewById(R.id.etClosingReading);
        edtComment = findViewById(R.id.edtComment);
        etMCBRating = findViewById(R.id.etMCBRating);
        cbConfirm = findViewById(R.id.cbConfirm);

        btnReview = findViewById(R.id.btnReview);

        // Every edit to the closing reading recomputes the consumed-units label through setTotal,
        // including edits that empty the field.
        etClosingReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotal();
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        // This registration is balanced by unregisterReceiver in onDestroy. A logout broadcast
        // simply finishes this screen.
        registerReceiver(broadcastReceiver,intentFilter);
        // Without extras, setData is never called. The labels keep their layout defaults and the
        // flags stay 0, so no section rule applies.
        bundle = getIntent().getExtras();
        if(bundle!=null){
            try {
                // A failed cast or an unexpected error inside setData is only logged, which can
                // leave the screen partly filled.
                modelPackageRequest = (ModelPackageRequest) bundle.getSerializable("data");
                setData();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    private void setToolbar() {
        toolbar=findViewById(R.id.toolbar);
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

    /**
     * The four current-package views are hidden first, so they appear only if a package entry in
     * the array matches the current package id.
     */
    private void setData() {
        try {
            txtCurrentPackage.setVisibility(View.GONE);
            txtCurrMeterNo.setVisibility(View.GONE);
            txtLastReading.setVisibility(View.GONE);
            txtLastUpdateDate.setVisibility(View.GONE);
            txtConsumerName.setText(modelPackageRequest.getConsumer_name());
            txtConnectionId.setText(modelPackageRequest.getConsumer_connection_id());
            // package_arr is parsed as a JSON array string. getString throws if an entry lacks a
            // key, and that jumps to the catch below, skipping the new-package label and all flag
            // assignments.
            JSONArray jsonArray = new JSONArray(modelPackageRequest.getPackage_arr());
            for(int i=0;i<jsonArray.length();i++) {
                JSONObject packageObject = jsonArray.getJSONObject(i);
                // Ids are compared case-insensitively, and the break means the first matching
                // entry wins. An empty meter_no, meter_reading or updated_date keeps its label
                // hidden.
                if (packageObject.getString("package_id").equalsIgnoreCase(modelPackageRequest.getCurr_package_id())) {
                    txtCurrentPackage.setVisibility(View.VISIBLE);
                    txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ",packageObject.getString("package_name")));
                    if (!packageObject.getString("meter_no").equalsIgnoreCase("")) {
                        txtCurrMeterNo.setVisibility(View.VISIBLE);
                        txtCurrMeterNo.setText(AppUtils.textSpan("Current Meter Number: ",packageObject.getString("meter_no")));
                    } else {
                        txtCurrMeterNo.setVisibility(View.GONE);
                    }

                    if (!packageObject.getString("meter_reading").equalsIgnoreCase("")) {
                        txtLastReading.setVisibility(View.VISIBLE);
                        txtLastReading.setText(AppUtils.textSpan("Last Reading: ",packageObject.getString("meter_reading")));
                    } else {
                        txtLastReading.setVisibility(View.GONE);
                    }

                    if (!packageObject.getString("updated_date").equalsIgnoreCase("")) {
                        txtLastUpdateDate.setVisibility(View.VISIBLE);
                        txtLastUpdateDate.setText(AppUtils.textSpan("Last Reading Date: ",packageObject.getString("updated_date")));
                    } else {
                        txtLastUpdateDate.setVisibility(View.GONE);
                    }
                    // These values feed setTotal, isValidDetails and the curr_meter_no parameter.
                    // If no entry matches, they stay "" and the last reading is then treated as 0.
                    strCurrentMeterNo = packageObject.getString("meter_no");
                    strCurrentMeterReading = packageObject.getString("meter_reading");
                    break;
                }

            }
            txtNewPackage.setText(AppUtils.textSpan("New Package: ",modelPackageRequest.getNew_package_name()));
            closingReadingReq = modelPackageRequest.getClosing_reading_require();
            meterRequire = modelPackageRequest.getMeter_require();
            mcbReq = modelPackageRequest.getMcb_input();
            wattageReq = modelPackageRequest.getWattage_input();
            // Each section is visible only when its flag equals 1, matching the rules applied
            // later in isValidDetails.
            if(modelPackageRequest.getClosing_reading_require()==1){
                llClosingReadingInfo.setVisibility(View.VISIBLE);
            }
            else {
                llClosingReadingInfo.setVisibility(View.GONE);
            }
            if(modelPackageRequest.getMeter_require()==1){
                llMeterInfo.setVisibility(View.VISIBLE);
            }
            else {
                llMeterInfo.setVisibility(View.GONE);
            }
            if(modelPackageRequest.getMcb_input()==1){
                llMCBDetail.setVisibility(View.VISIBLE);
            }
            else {
                llMCBDetail.setVisibility(View.GONE);
            }
            if(modelPackageRequest.getWattage_input()==1){
                llWattage.setVisibility(View.VISIBLE);
            }
            else {
                llWattage.setVisibility(View.GONE);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setListener() {
        // Opens meter verification with request code 100. The chosen meter comes back through
        // onActivityResult.
        rlAddMeterNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VerifyMeterNoActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // Stores the checked button's label text, for example whatever text the "changed" option
        // shows, as strMCBChanged. The returned id is looked up inside this group only.
        rgMCB.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // get selected radio button from radioGroup
                int selectedId = radioGroup.getCheckedRadioButtonId();

                // find the radiobutton by returned id
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(selectedId);
                int selectedIndex = radioGroup.indexOfChild(radioButton);
                strMCBChanged = radioButton.getText().toString();
                Log.e("strMCBChanged " , "***"+selectedId + "index is " +strMCBChanged);
            }
        });

        // Works the same way as the MCB group, filling strWattageChanged from the checked button's
        // label.
        rgWattage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // get selected radio button from radioGroup
                int selectedId = radioGroup.getCheckedRadioButtonId();

                // find the radiobutton by returned id
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(selectedId);
                int selectedIndex = radioGroup.indexOfChild(radioButton);
                strWattageChanged = radioButton.getText().toString();
                Log.e("strWattageChanged " , "***"+selectedId + "index is " +strWattageChanged);
            }
        });

        // Nothing is sent unless validation passes. isValidDetails shows its own toast on failure.
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()){
                    sendUpdateData();
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with the custom result code 200 is handled. Any other result, such as a
        // cancel, leaves the earlier meter values in place.
        if (requestCode == 100) {
            if (resultCode == 200) {
                if (data != null) {
                    llMeterInfo.setVisibility(View.VISIBLE);
                    txtNewMeterNo.setVisibility(View.VISIBLE);
                    txtNewMeterReading.setVisibility(View.VISIBLE);
                    // The extras "meter_no" and "meter_reading" fill both the labels and the
                    // fields sent as new_meter_no and opening_reading. A non-empty meter number
                    // satisfies the meter rule in isValidDetails.
                    txtNewMeterNo.setText(AppUtils.textSpan("New Meter Number: ",data.getStringExtra("meter_no")));
                    txtNewMeterReading.setText(AppUtils.textSpan("Opening Reading: ",data.getStringExtra("meter_reading")));
                    strNewMeterNo = data.getStringExtra("meter_no");
                    strNewMeterReading = data.getStringExtra("meter_reading");
                }
            }
        }
    }

    /**
     * Shows closing minus last reading to two decimals, but only when the difference is positive.
     * For example, last "120.5" and closing "150" shows 29.50, while closing "100" hides the
     * label. An empty last reading counts as 0.
     */
    private void setTotal() {
        float currReading = 0;
        float closingReading = 0;
        if(!strCurrentMeterReading.equalsIgnoreCase("")){
            currReading = Float.parseFloat(strCurrentMeterReading);
        }
        if(!etClosingReading.getText().toString().trim().equalsIgnoreCase("")){
            // Going through parseReading means partial input such as "." yields 0 instead of
            // throwing while the user is still typing.
            closingReading = parseReading(etClosingReading.getText().toString().trim());
        }
        if(closingReading>currReading) {
            txtUnitsConsumed.setVisibility(View.VISIBLE);
            txtUnitsConsumed.setText(AppUtils.textSpan("Current Units Consumed: ", String.format("%.2f", closingReading-currReading)));
        }
        else {
            txtUnitsConsumed.setVisibility(View.GONE);
        }

    }

    /** A reading that is not a number, such as "." alone, counts as 0. */
    private float parseReading(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns true only when every rule whose flag is 1 passes and the confirm box is checked.
     * Otherwise it returns false and shows a toast for the first failing rule only. Example: with
     * closing reading required, last reading 120 and input 100, the user sees "Closing reading
     * should be greater than last reading". The comment field and the opening reading are not
     * checked.
     */
    private boolean isValidDetails() {
        boolean isValid = false;
        String strClosingReading = etClosingReading.getText().toString().trim();
        String strMCBRating = etMCBRating.getText().toString().trim();
        Float meterReading = 0f;
        if(!strCurrentMeterReading.equalsIgnoreCase("")){
            meterReading = Float.parseFloat(strCurrentMeterReading);
        }
        // An empty or non-numeric entry becomes 0 here. When a closing reading is required, an
        // empty entry is already caught by the first rule, and a non-numeric one fails the
        // greater-than rule unless the last reading is negative.
        float closingReading = parseReading(strClosingReading);
        // The parts of this test must match the else-if chain below, which shows a toast for the
        // first rule that fails. Unbracketed `&&` binds tighter than `||`, so the meter clause
        // still groups as one rule.
        if((closingReadingReq ==1 && strClosingReading.equalsIgnoreCase("")) || (closingReadingReq ==1 && closingReading <= meterReading) ||
                meterRequire==1 && strNewMeterNo.equalsIgnoreCase("") || (mcbReq==1 && strMCBChanged.equalsIgnoreCase("")) || (mcbReq==1 && strMCBRating.equalsIgnoreCase(""))
                || (wattageReq==1 && strWattageChanged.equalsIgnoreCase("")) || !cbConfirm.isChecked()){

            if(closingReadingReq ==1 && strClosingReading.equalsIgnoreCase("")){
                Toast.makeText(context,"Please enter closing reading",Toast.LENGTH_LONG).show();
            }
            else if(closingReadingReq ==1 && closingReading <= meterReading){
                Toast.makeText(context,"Closing reading should be greater than last reading",Toast.LENGTH_SHORT).show();
            }
            else if(meterRequire==1 && strNewMeterNo.equalsIgnoreCase("")){
                Toast.makeText(context,"Please select new meter number",Toast.LENGTH_LONG).show();
            }
            else if((mcbReq ==1 && strMCBChanged.equalsIgnoreCase(""))){
                Toast.makeText(context,"Please select MCB changed option",Toast.LENGTH_LONG).show();
            }
            else if((mcbReq ==1 && strMCBRating.equalsIgnoreCase(""))){
                Toast.makeText(context,"Please enter MCB rating in amperes",Toast.LENGTH_LONG).show();

            }
           else if((wattageReq ==1 && strWattageChanged.equalsIgnoreCase(""))){
                Toast.makeText(context,"Please select Wattage changed option",Toast.LENGTH_LONG).show();
            }
           else if(!cbConfirm.isChecked()){
                Toast.makeText(context,"Please confirm",Toast.LENGTH_SHORT).show();

            }

        }
        else {
            isValid = true;
        }

        return isValid;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in init, so the receiver does not outlive the activity.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Sends the form only when the network check passes. A non-cancellable dialog blocks further
     * taps until a callback dismisses it. Each call creates its own request queue, which both
     * callbacks stop.
     */
    private void sendUpdateData() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.setCancelable(false);
            pDialog.show();
            final RequestQueue requestQueue = Volley.newRequestQueue(context);
            // The endpoint is the base URL resource followed by the review-path resource.
            String url = getString(R.string.url_base) + getString(R.string.url_review_package_activity);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // This queue serves only this one request, so it is stopped as soon as a
                    // response arrives.
                    requestQueue.stop();
                    String resultResponse = new String(response.data);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(resultResponse);
                        // Expects a body shaped as
                        // {"commandResult":{"success":int,"message":string}}. If the body is not
                        // shaped this way, the catch dismisses the dialog without any toast, and
                        // the screen stays open.
                        JSONObject commandResult = jsonObject.getJSONObject("commandResult");
                        int success = commandResult.getInt("success");
                        String message = commandResult.getString("message");
                        // Only success equal to 1 closes the screen. Any other value shows the
                        // server message and keeps the form for another try.
                        if (success == 1) {
                            pDialog.dismiss();
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            Intent intentUpdate = new Intent();
                            // Two broadcasts go out before finish, one for each action, so that
                            // receivers registered for them elsewhere can react to the update.
                            intentUpdate.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            sendBroadcast(intentUpdate);
                            Intent intent = new Intent();
                            intent.setAction("com.package.ACTION_PACK_REQUEST");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Whatever errorString ends up as, it is logged and shown to the user. The dialog is dismissed
                    // and the form stays open for another try.
                    requestQueue.stop();
                    pDialog.dismiss();
                    String errorString = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // With no response, timeouts and connection failures are told apart by their
                    // exact error class. Any other class, including subclasses of these, keeps
                    // "Unknown error".
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorString = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorString = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with both "status" and "message". If parsing
                        // fails, errorString stays "Unknown error" even for 404. Status codes
                        // other than 404, 401, 400 and 500 also keep the default.
                        String result = new String(networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (networkResponse.statusCode == 404) {
                                errorString = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                errorString = message + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                errorString = message + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                errorString = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    Log.i("Error", errorString);
                    Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("package_activity_id", modelPackageRequest.getPackage_activity_id());
                    params.put("curr_meter_no", strCurrentMeterNo);
                    params.put("closing_reading", etClosingReading.getText().toString().trim());
                    params.put("new_meter_no", strNewMeterNo);
                    params.put("opening_reading", strNewMeterReading);
                    params.put("assign_remark", edtComment.getText().toString().trim());
                    params.put("mcb_rating", etMCBRating.getText().toString().trim());
                    params.put("mcb_changed", strMCBChanged);
                    params.put("wattage_changed", strWattageChanged);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // The request carries no file parts, so the multipart body holds only the form
                    // fields above.
                    return new HashMap<>();
                }
            };
            // The timeout is 40 seconds (40000 ms). With 0 retries, the request is attempted once,
            // and a timeout goes straight to the error listener.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            volleyMultipartRequest.setRetryPolicy(policy);
            //adding the request to volley
            requestQueue.add(volleyMultipartRequest);
        } else {
            // With no network, only a toast is shown and no request or dialog is created.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }

    }

}
