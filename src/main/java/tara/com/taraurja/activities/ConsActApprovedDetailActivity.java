/*
 * Shows one approved consumer activity received as a serialized extra, collects the field inputs
 * that activity calls for, and posts them with an optional meter photo as a multipart request. The
 * model's four require flags, copied in setData, decide which sections are visible and which
 * checks isValidDetails enforces before anything is sent. The owner, status and condition spinners
 * are chained: a choice in one fills the next and sets the ids later sent as usable and release. A
 * new meter number and opening reading come back from VerifyMeterNoActivity through
 * onActivityResult, and each edit of the closing reading recomputes the consumed units. A
 * successful submit broadcasts two update actions and finishes the screen; a logout broadcast also
 * finishes it.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.CameraBaseActivity;
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.utils.AppHelper;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Besides its own views, it uses rlAttachment, strImgPath and checkPermission, which are not
 * declared here and so come from the camera base class; strImgPath is the photo path that
 * validation and the multipart body both read.
 */
public class ConsActApprovedDetailActivity extends CameraBaseActivity {

    Toolbar toolbar;
    Context context;
    /**
     * Registered in initializeControls and unregistered in onDestroy, so the two calls must stay
     * paired or the second one fails for a receiver that was never registered.
     */
    BroadcastReceiver broadcastReceiver;

    ModelConsAct modelConsAct;
    Bundle bundle;

    RelativeLayout rlAddMeterNumber, rlMeterOwner, rlMeterCondition, rlMeterStatus;
    Spinner spinnerMeterOwner, spinnerMeterCondition, spinnerMeterStatus;

    TextView txtConsumerName, txtConnectionId, txtCurrentPackage, txtNewPackage, txtCurrMeterNo, txtLastReading, txtLastUpdateDate, txtUnitsConsumed, txtNewMeterNo, txtNewMeterReading;
    TextView txtMeterOwner, txtMeterStatus, txtMeterCondition, txtMeterCondHeader;

    LinearLayout llMeterInfo, llClosingReadingInfo, llMCBDetail, llRemoveMeter, llInventoryOption;
    EditText etClosingReading, etMCBRating, edtComment;
    CheckBox cbConfirm;
    Button btnReview;

    /**
     * Copied from the model in setData, where 1 means the matching input is required; they stay 0
     * when no extras arrive, and then isValidDetails only insists on the confirm box.
     */
    int meterRequire = 0, closingReadingReq = 0, meterRemovalReq = 0, mcbReq = 0;
    /**
     * These start as empty strings, and the code tests for "" to mean not provided. Validation,
     * setTotal and the request parameters all read them.
     */
    String strNewMeterNo = "", strNewMeterReading = "", strCurrentMeterNo = "", strCurrentMeterReading = "", strMeterOwner = "", strMeterStatusId = "", strMeterConditionId = "";
    /**
     * The label lists and the id lists are parallel, so the spinner position i picks both the
     * shown text and the id sent to the server.
     */
    ArrayList<String> listMeterOwner, listMeterStatus, listMeterStatusId, listMeterCondition, listMeterConditionId;
    /**
     * Created on the first submit and reused for later ones; onDestroy stops it only if it was
     * ever created.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cons_act_approved_detail);
        context = this;
        init();
    }

    @Override
    protected int getResource() {
        return R.layout.activity_cons_act_approved_detail;
    }

    @Override
    protected void initializeControls() {
        rlAddMeterNumber = findViewById(R.id.rlAddMeterNumber);
        rlMeterOwner = findViewById(R.id.rlMeterOwner);
        rlMeterCondition = findViewById(R.id.rlMeterCondition);
        rlMeterStatus = findViewById(R.id.rlMeterStatus);
        spinnerMeterOwner = findViewById(R.id.spinnerMeterOwner);
        spinnerMeterCondition = findViewById(R.id.spinnerMeterCondition);
        spinnerMeterStatus = findViewById(R.id.spinnerMeterStatus);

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
        txtMeterOwner = findViewById(R.id.txtMeterOwner);
        txtMeterCondition = findViewById(R.id.txtMeterCondition);
        txtMeterCondHeader = findViewById(R.id.txtMeterCondHeader);
        txtMeterStatus = findViewById(R.id.txtMeterStatus);

        llMeterInfo = findViewById(R.id.llMeterInfo);
        llClosingReadingInfo = findViewById(R.id.llClosingReadingInfo);
        llRemoveMeter = findViewById(R.id.llRemoveMeter);
        llInventoryOption = findViewById(R.id.llInventoryOption);
        llMCBDetail = findViewById(R.id.llMCBDetail);
        etClosingReading = findViewById(R.id.etClosingReading);
        etMCBRating = findViewById(R.id.etMCBRating);
        edtComment = findViewById(R.id.edtComment);
        cbConfirm = findViewById(R.id.cbConfirm);
        btnReview = findViewById(R.id.btnReview);

        // Each edit of the closing reading calls setTotal, so the consumed units label follows the
        // text as it is typed.
        etClosingReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotal();
            }
        });

        // Any broadcast with the logout action closes this screen, however deep it sits in the
        // back stack.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };

        registerReceiver(broadcastReceiver, intentFilter);

        // The model arrives under the "data" key. If the extras are missing, setData never runs,
        // and the flags stay 0 so no optional section is shown or required. A failed cast or
        // setData error is only printed.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                modelConsAct = (ModelConsAct) bundle.getSerializable("data");
                setData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setListener();
        setToolbar();
    }

    /**
     * The navigation arrow simply finishes the activity, with no unsaved-input prompt.
     */
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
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

    /**
     * Hides the three optional lines first and then shows each one only when the model value is
     * non-empty, so a blank meter number, reading or date never leaves an empty label behind.
     */
    private void setData() {
        try {
            txtCurrentPackage.setVisibility(View.VISIBLE);
            txtCurrMeterNo.setVisibility(View.GONE);
            txtLastReading.setVisibility(View.GONE);
            txtLastUpdateDate.setVisibility(View.GONE);

            txtConsumerName.setText(modelConsAct.getConsumer_name());
            txtConnectionId.setText(modelConsAct.getConsumer_connection_id());

            // For a "reactive" activity the stored package is labelled as the previous one,
            // otherwise as the current one.
            if (modelConsAct.getActivity().equalsIgnoreCase("reactive"))
                txtCurrentPackage.setText(AppUtils.textSpan("Previous Package: ", modelConsAct.getCurr_package_name()));
            else
                txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ", modelConsAct.getCurr_package_name()));

            if (!modelConsAct.getCurr_meter_no().equalsIgnoreCase("")) {
                txtCurrMeterNo.setVisibility(View.VISIBLE);
                txtCurrMeterNo.setText(AppUtils.textSpan("Meter Number: ", modelConsAct.getCurr_meter_no()));
            } else
                txtCurrMeterNo.setVisibility(View.GONE);

            if (!modelConsAct.getReading_con().equalsIgnoreCase("")) {
                txtLastReading.setVisibility(View.VISIBLE);
                txtLastReading.setText(AppUtils.textSpan("Last Reading: ", modelConsAct.getReading_con()));
            } else
                txtLastReading.setVisibility(View.GONE);

            if (!modelConsAct.getLetest_meter_reading_updates().equalsIgnoreCase("")) {
                txtLastUpdateDate.setVisibility(View.VISIBLE);
                txtLastUpdateDate.setText(AppUtils.textSpan("Last Reading Date: ", modelConsAct.getLetest_meter_reading_updates()));
            } else
                txtLastUpdateDate.setVisibility(View.GONE);

            // Kept so that the current meter number is posted as curr_meter_no, and so the last
            // reading is the base that setTotal and isValidDetails compare the closing reading
            // against.
            strCurrentMeterNo = modelConsAct.getCurr_meter_no();
            strCurrentMeterReading = modelConsAct.getReading_con();

            if (!modelConsAct.getNew_package_name().equalsIgnoreCase("")) {
                txtNewPackage.setVisibility(View.VISIBLE);
                txtNewPackage.setText(AppUtils.textSpan("New Package: ", modelConsAct.getNew_package_name()));
            } else
                txtNewPackage.setVisibility(View.GONE);

            closingReadingReq = modelConsAct.getClosing_reading_require();
            meterRequire = modelConsAct.getMeter_require();
            meterRemovalReq = modelConsAct.getMeter_removal_require();
            mcbReq = modelConsAct.getMcb_input();

            // Each section below is shown only when its flag is exactly 1; any other value hides
            // it.
            if (modelConsAct.getClosing_reading_require() == 1) {
                llClosingReadingInfo.setVisibility(View.VISIBLE);
            } else {
                llClosingReadingInfo.setVisibility(View.GONE);
            }

            // When meter removal is required, the photo row becomes visible and the owner spinner
            // gets its items. Otherwise the owner spinner has no adapter, so its listener chain
            // never starts.
            if (modelConsAct.getMeter_removal_require() == 1) {
                rlAttachment.setVisibility(View.VISIBLE);
                setMeterOwnerSpinnerItems();
            } else {
                rlAttachment.setVisibility(View.GONE);
            }

            if (modelConsAct.getMeter_require() == 1) {
                llMeterInfo.setVisibility(View.VISIBLE);
            } else {
                llMeterInfo.setVisibility(View.GONE);
            }

            if (modelConsAct.getMcb_input() == 1) {
                llMCBDetail.setVisibility(View.VISIBLE);
            } else {
                llMCBDetail.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the tappable rows to their spinners and actions. The spinner listeners below also set
     * the strMeterStatusId and strMeterConditionId values that getParams sends.
     */
    public void setListener() {
        rlAddMeterNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 is the one onActivityResult checks for before reading the new
                // meter number and opening reading.
                Intent intent = new Intent(context, VerifyMeterNoActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // The row only opens the hidden spinner through performClick; the chosen text is then
        // copied into txtMeterOwner by the listener below.
        rlMeterOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerMeterOwner.performClick();
            }
        });

        spinnerMeterOwner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt, so it clears strMeterOwner. Position 1, Company, fills
                // the status spinner and shows the inventory options. Any other position,
                // including the prompt and Consumer, sets the condition id to "4", clears the
                // status id and hides the inventory options. For example, choosing Consumer later
                // posts usable "4" and release "".
                String strSelected = spinnerMeterOwner.getSelectedItem().toString();
                txtMeterOwner.setText(strSelected);

                if (i < 1) {
                    strMeterOwner = "";
                } else {
                    strMeterOwner = strSelected;
                }

                if (i == 1) {
                    setMeterStatusSpinnerItems();
                } else {
                    strMeterConditionId = "4";
                    strMeterStatusId = "";
                    llInventoryOption.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Like the owner row, this only forwards the tap to the status spinner.
        rlMeterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerMeterStatus.performClick();
            }
        });

        spinnerMeterStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String strSelected = spinnerMeterStatus.getSelectedItem().toString();
                txtMeterStatus.setText(strSelected);

                // Reads the id at the same position as the label. Position 1 gives "1", Meter
                // Released, which fills and shows the condition spinner. "0" or the prompt's ""
                // clears the condition id and hides the condition row and header; for example,
                // Meter Not Released posts release "0" and usable "".
                strMeterStatusId = listMeterStatusId.get(i);

                if (strMeterStatusId.equalsIgnoreCase("1")) {
                    setMeterConditionSpinnerItems();
                } else {
                    strMeterConditionId = "";
                    rlMeterCondition.setVisibility(View.GONE);
                    txtMeterCondHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlMeterCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerMeterCondition.performClick();
            }
        });

        spinnerMeterCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String strSelected = spinnerMeterCondition.getSelectedItem().toString();
                txtMeterCondition.setText(strSelected);
                // The condition id is "" for the prompt, "2" for Usable and "3" for Unusable, and
                // it replaces the "4" set by the owner listener.
                strMeterConditionId = listMeterConditionId.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The photo row hands off to the inherited checkPermission. Validation later only checks
        // whether strImgPath is still empty.
        rlAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });

        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only when validation passes. On failure isValidDetails has
                // already shown a toast naming the first missing input.
                if (isValidDetails())
                    sendUpdateData();
            }
        });
    }

    /**
     * Each call builds a fresh list and adapter. The owner listener depends on this order, because
     * it treats position 1 as Company.
     */
    private void setMeterOwnerSpinnerItems() {
        try {
            listMeterOwner = new ArrayList<>();
            listMeterOwner.add("Select Meter Owner");
            listMeterOwner.add("Company");
            listMeterOwner.add("Consumer");

            ArrayAdapter<String> dataAdapterOwner = new ArrayAdapter<>(this, R.layout.row_spinner, listMeterOwner);
            dataAdapterOwner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMeterOwner.setAdapter(dataAdapterOwner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing llInventoryOption here is what reveals the status and condition area once Company is
     * picked. The ids "", "1", "0" line up with the prompt, Released and Not Released.
     */
    private void setMeterStatusSpinnerItems() {
        try {
            llInventoryOption.setVisibility(View.VISIBLE);
            listMeterStatus = new ArrayList<>();
            listMeterStatusId = new ArrayList<>();
            listMeterStatus.add("Select Meter Status");
            listMeterStatus.add("Meter Released");
            listMeterStatus.add("Meter Not Released");

            listMeterStatusId.add("");
            listMeterStatusId.add("1");
            listMeterStatusId.add("0");

            ArrayAdapter<String> dataAdapterStatus = new ArrayAdapter<>(this, R.layout.row_spinner, listMeterStatus);
            dataAdapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMeterStatus.setAdapter(dataAdapterStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the condition row and its header together, and pairs the labels with the ids "", "2",
     * "3" by position.
     */
    private void setMeterConditionSpinnerItems() {
        try {
            rlMeterCondition.setVisibility(View.VISIBLE);
            txtMeterCondHeader.setVisibility(View.VISIBLE);

            listMeterCondition = new ArrayList<>();
            listMeterConditionId = new ArrayList<>();
            listMeterCondition.add("Select Meter Condition");
            listMeterCondition.add("Usable");
            listMeterCondition.add("Unusable");

            listMeterConditionId.add("");
            listMeterConditionId.add("2");
            listMeterConditionId.add("3");

            ArrayAdapter<String> dataAdapterCondition = new ArrayAdapter<>(this, R.layout.row_spinner, listMeterCondition);
            dataAdapterCondition.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMeterCondition.setAdapter(dataAdapterCondition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with the custom result code 200 and non-null data is used. Any
        // other outcome, such as backing out of the verify screen, leaves the earlier meter number
        // and reading as they were.
        if (requestCode == 100) {
            if (resultCode == 200) {
                if (data != null) {
                    llMeterInfo.setVisibility(View.VISIBLE);
                    txtNewMeterNo.setVisibility(View.VISIBLE);
                    txtNewMeterReading.setVisibility(View.VISIBLE);
                    // The new meter number and opening reading are both shown in the labels and
                    // kept for the request; strNewMeterNo is also what the meter-required check
                    // tests.
                    txtNewMeterNo.setText(AppUtils.textSpan("New Meter Number: ", data.getStringExtra("meter_no")));
                    txtNewMeterReading.setText(AppUtils.textSpan("Opening Reading: ", data.getStringExtra("meter_reading")));

                    strNewMeterNo = data.getStringExtra("meter_no");
                    strNewMeterReading = data.getStringExtra("meter_reading");
                }
            }
        }
    }

    /**
     * Shows the closing reading minus the last reading with two decimals, but only when that
     * difference is positive. For example, a last reading of 120.5 and a typed 130 show 9.50. A
     * typed 120.5, a lower value or text that cannot be parsed hides the label. With no last
     * reading the base is 0.
     */
    private void setTotal() {
        float currReading = 0F;
        if (!strCurrentMeterReading.equalsIgnoreCase("")) {
            currReading = Float.parseFloat(strCurrentMeterReading);
        }

        float closingReading = 0F;
        if (!etClosingReading.getText().toString().trim().equalsIgnoreCase("")) {
            closingReading = parseReading(etClosingReading.getText().toString().trim());
        }

        if (closingReading > currReading) {
            txtUnitsConsumed.setVisibility(View.VISIBLE);
            txtUnitsConsumed.setText(AppUtils.textSpan("Current Units Consumed: ", String.format("%.2f", closingReading - currReading)));
        } else {
            txtUnitsConsumed.setVisibility(View.GONE);
        }
    }

    /**
     * Returns negative infinity for text that does not parse as a float. Any "greater than the
     * last reading" comparison then fails, so setTotal hides the units and validation rejects the
     * value as too low.
     */
    private float parseReading(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return Float.NEGATIVE_INFINITY;
        }
    }

    /**
     * The outer condition ORs six failure cases. The else-if chain repeats them in the same order
     * so that exactly one toast names the first failure, and true is returned only when none
     * apply.
     */
    private boolean isValidDetails() {
        boolean isInputValid = false;

        String strClosingReading = etClosingReading.getText().toString().trim();
        String strMCBAmp = etMCBRating.getText().toString().trim();

        Float currReading = 0F;
        if (!strCurrentMeterReading.equalsIgnoreCase("")) {
            currReading = Float.parseFloat(strCurrentMeterReading);
        }

        // Example: with the closing reading required and a last reading of 120, an empty field
        // fails the first clause, while 120, 119 or "abc" fail the second, because the reading
        // must be strictly greater. The photo clause applies only when meter removal is required,
        // and the confirm box is checked in every case.
        if (((closingReadingReq == 1 && strClosingReading.equalsIgnoreCase("")) ||
                (closingReadingReq == 1 && parseReading(strClosingReading) <= currReading) ||
                (meterRequire == 1 && strNewMeterNo.equalsIgnoreCase("")) ||
                (mcbReq == 1 && strMCBAmp.equalsIgnoreCase("")) ||
                (meterRemovalReq == 1 && strImgPath.equalsIgnoreCase("")) ||
                (!cbConfirm.isChecked()))) {
            // Earlier checks win: if both the closing reading and the confirm box are missing,
            // only the closing reading message is shown.
            if ((closingReadingReq == 1 && strClosingReading.equalsIgnoreCase(""))) {
                Toast.makeText(context, "Please enter closing reading", Toast.LENGTH_LONG).show();
            } else if (closingReadingReq == 1 && parseReading(strClosingReading) <= currReading) {
                Toast.makeText(context, "Closing reading should be greater than last reading", Toast.LENGTH_SHORT).show();
            } else if ((meterRequire == 1 && strNewMeterNo.equalsIgnoreCase(""))) {
                Toast.makeText(context, "Please select new meter number", Toast.LENGTH_LONG).show();
            } else if ((mcbReq == 1 && strMCBAmp.equalsIgnoreCase(""))) {
                Toast.makeText(context, "Please enter MCB rating in amperes", Toast.LENGTH_LONG).show();
            } else if ((meterRemovalReq == 1 && strImgPath.equalsIgnoreCase(""))) {
                // strImgPath is the inherited photo path; an empty value means no meter image has
                // been captured yet.
                Toast.makeText(context, "Please capture meter reading image", Toast.LENGTH_LONG).show();
            } else if ((!cbConfirm.isChecked())) {
                Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
            }
        } else {
            isInputValid = true;
        }

        return isInputValid;
    }

    /**
     * Undoes the logout receiver registration. Stopping the queue halts its dispatchers, so
     * responses still pending are not handled by this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null)
            requestQueue.stop();
    }

    /**
     * Sends the review only when AppUtils reports a network; otherwise it shows a toast and
     * nothing is queued. The non-cancelable progress dialog is dismissed on every path below, on
     * success, server failure, parse error and network error.
     */
    private void sendUpdateData() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Sending...");
            pDialog.setCancelable(false);
            pDialog.show();

            // The queue is created once per screen and reused for later submits, such as a resend
            // after a server rejection.
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_review_consumer_activity);

            VolleyMultipartRequest _request = new VolleyMultipartRequest(Request.Method.POST, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body must be JSON with a commandResult object holding success and
                    // message. Only success equal to 1 broadcasts the two update actions and
                    // finishes the screen. Any other value shows the server message and keeps the
                    // inputs for another try, and a parse failure only closes the dialog.
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject jsonObject = new JSONObject(resultResponse);
                        JSONObject jsonResult = jsonObject.getJSONObject("commandResult");

                        if (jsonResult.getInt("success") == 1) {
                            pDialog.dismiss();

                            Toast.makeText(context, jsonResult.getString("message"), Toast.LENGTH_SHORT).show();

                            Intent broadcastIntent = new Intent();
                            broadcastIntent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                            sendBroadcast(broadcastIntent);

                            Intent broadcastIntent2 = new Intent();
                            broadcastIntent2.setAction("com.package.ACTION_CONS_ACT");
                            sendBroadcast(broadcastIntent2);

                            finish();
                        } else {
                            Toast.makeText(context, jsonResult.getString("message"), Toast.LENGTH_SHORT).show();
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
                    // The composed error text is logged and shown in a toast, and the dialog is
                    // closed first.
                    pDialog.dismiss();
                    // With no response, the text depends on the exact error class: TimeoutError
                    // gives the timeout text, NoConnectionError the connection text, and any other
                    // class stays "Unknown error". With a response, the body must hold both status
                    // and message, or the JSON exception skips the status-code mapping. For
                    // example, a 404 whose body is not JSON still shows "Unknown error". Codes
                    // other than 404, 401, 400 and 500 also keep it.
                    String errorMessage = "Unknown error";
                    NetworkResponse response = error.networkResponse;
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(response.data);
                        try {
                            JSONObject responseObj = new JSONObject(result);
                            String status = responseObj.getString("status");
                            String message = responseObj.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (response.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (response.statusCode == 401) {
                                errorMessage = message + " Please login again";
                            } else if (response.statusCode == 400) {
                                errorMessage = message + " Check your inputs";
                            } else if (response.statusCode == 500) {
                                errorMessage = message + " Something is getting wrong";
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                    Log.i("Error", errorMessage);
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // All fields are strings, and values that were never filled go out as "". The
                    // release and usable values come from the spinner chain. For example, Company,
                    // then Meter Released, then Usable sends release "1" and usable "2".
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("consumer_activity_id", modelConsAct.getConsumer_activity_id());
                    params.put("curr_meter_no", strCurrentMeterNo);
                    params.put("closing_reading", etClosingReading.getText().toString().trim());
                    params.put("new_meter_no", strNewMeterNo);
                    params.put("mcb_rating", etMCBRating.getText().toString().trim());
                    params.put("opening_reading", strNewMeterReading);
                    params.put("assign_remark", edtComment.getText().toString().trim());

                    params.put("usable", strMeterConditionId);
                    params.put("release", strMeterStatusId);
                    params.put("meter_owner", "");

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // The image part is added only when a photo path exists. It is named from the
                    // agent id, "_Mtr_" and the current local time in yyyyMMdd_HHmmss form, and is
                    // sent as image/jpeg under meter_image.
                    Map<String, DataPart> params = new HashMap<>();
                    if (!strImgPath.equalsIgnoreCase("")) {
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        String imageFileName = AppUtils.getAgentId(context) + "_Mtr_" + timeStamp + ".jpg";

                        params.put("meter_image", new DataPart(imageFileName, AppHelper.getFileDataFromDrawable(getBaseContext(), new File(strImgPath)), "image/jpeg"));
                    }
                    return params;
                }
            };
            // Allows 40 seconds with zero retries, so Volley never resends this POST by itself.
            // With no retries, the backoff multiplier has no effect.
            _request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(_request);
        } else {
            // Without a network nothing is queued and no dialog is shown, so the user can tap
            // review again once connected.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
