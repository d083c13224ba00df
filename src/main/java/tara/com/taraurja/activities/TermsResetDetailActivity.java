/*
 * Shows one consumer's meter details, passed in as a JSON extra, and lets the user change the
 * meter's status on the server. getResource supplies the layout, and initializeControls binds the
 * views, fills them from the extra and then attaches the click listeners. Each tap on a status row
 * opens a confirmation. OK sends the chosen status code with the consumer, device and mobile
 * values saved during loading. A successful reply redraws the status selection and sets a result
 * code, while a failure reported by the server opens a dialog that closes the screen. The Volley
 * queue is created on the first request and stopped in onDestroy.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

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
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class TermsResetDetailActivity extends BaseActivity {


    //Reset meter detail
    LinearLayout llAuto, llOFF, llON;
    TextView  txtResetMeter, txtConsumerName, txtConnectionId, txtImei, txtMeterNo, txtMobileNo, txtStatus, txtOutstanding, txtCreditLimit, txtNotionalBal;
    TextView  txtMeterStatus;
    /**
     * The three images and the llAuto, llON and llOFF rows act as a radio-style group: the
     * selected status shows ic_checked on its image and the dialog background colour on its row.
     */
    ImageView imgAuto, imgON, imgOff;

    Bundle bundle;
    /**
     * setDataFromServer fills these, and the POST parameters read them. If the extras are absent
     * or parsing fails before a key is reached, they stay empty strings and are sent that way.
     */
    String strMeterNo = "", strConsumerId = "", strDeviceId = "", strMobileNo = "";
    /**
     * Created on the first status change and reused for later ones; onDestroy stops it, so queued
     * requests are no longer processed once the screen closes.
     */
    private RequestQueue requestQueue;

    @Override
    public int getResource() {
        return R.layout.activity_terms_reset_detail;
    }

    @Override
    public void initializeControls() {

        // init must run first, because setListener attaches listeners to the views that init looks
        // up.
        init();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void init() {
        llAuto = findViewById(R.id.llAuto);
        // The Auto row is hidden from the start, though it still gets a click listener and can be
        // marked by a status refresh.
        llAuto.setVisibility(View.GONE);
        llON = findViewById(R.id.llON);
        llOFF = findViewById(R.id.llOFF);
        imgAuto = findViewById(R.id.imgAuto);
        imgON = findViewById(R.id.imgON);
        imgOff = findViewById(R.id.imgOff);
        txtResetMeter = findViewById(R.id.txtResetMeter);
        txtMeterStatus = findViewById(R.id.txtMeterStatus);
        txtStatus = findViewById(R.id.txtStatus);
        txtMeterNo = findViewById(R.id.txtMeterNo);
        txtNotionalBal = findViewById(R.id.txtNotionalBal);
        txtOutstanding = findViewById(R.id.txtOutstanding);
        txtCreditLimit = findViewById(R.id.txtCreditLimit);
        txtConnectionId = findViewById(R.id.txtConnectionId);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtMobileNo = findViewById(R.id.txtMobileNo);
        txtImei = findViewById(R.id.txtImei);


        // Without extras nothing is filled and applyOnPermission never runs, because its only call
        // is in setDataFromServer's finally block, so the ON row then stays visible.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            setDataFromServer();
        }
    }


    /**
     * Fills the detail views from the JSON string passed as the "data" extra. The first missing
     * key throws, which skips the remaining fields; the ON permission check still runs.
     */
    private void setDataFromServer() {
        try {
            // A missing or malformed "data" extra makes this constructor throw, so no view is
            // filled at all.
            JSONObject jsonObject = new JSONObject(bundle.getString("data"));
            // These three values are saved for the status request. They are read before any view
            // is touched, so a missing key here leaves every text view at its layout default.
            strConsumerId = jsonObject.getString("consumer_id");
            strDeviceId = jsonObject.getString("device_id");
            strMobileNo = jsonObject.getString("mobile_no");

            int length;

            Spannable spannable = new SpannableString("Consumer ID: " + jsonObject.getString("consumer_connection_id"));
            // The bold span covers the first 12 characters, exactly "Consumer ID:" including the
            // colon; the value after it stays regular.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txtConnectionId.setText(spannable);

            spannable = new SpannableString("Consumer Name: " + jsonObject.getString("consumer_name"));
            // Index 13 ends before the colon, so only "Consumer Name" is bold. The status, meter
            // number, outstanding, notional balance and credit limit labels below follow the same
            // pattern, each bolded without its colon.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerName.setText(spannable);

            spannable = new SpannableString("Consumer Status: " + jsonObject.getString("consumer_status"));
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtStatus.setText(spannable);

            strMeterNo = jsonObject.getString("meter_no");
            spannable = new SpannableString("Meter Number: " + jsonObject.getString("meter_no"));
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterNo.setText(spannable);
            // The meter number is still formatted and stored in strMeterNo, but its view is
            // hidden.
            txtMeterNo.setVisibility(View.GONE);

            // Amounts are shown exactly as the server sends them.
            spannable = new SpannableString("Outstanding: ₹ " + jsonObject.getString("outstanding"));
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtOutstanding.setText(spannable);

            spannable = new SpannableString("Notional Balance: ₹ " + jsonObject.getString("notional_bal"));
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtNotionalBal.setText(spannable);

            spannable = new SpannableString("Credit Limit: ₹ " + jsonObject.getString("credit_limit"));
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCreditLimit.setText(spannable);

            // The mobile and IMEI lines are built by AppUtils.textSpan instead of hand-made spans;
            // the IMEI line shows the "sim_number" value.
            txtMobileNo.setText(AppUtils.textSpan("Mobile No: ", strMobileNo));
            txtImei.setText(AppUtils.textSpan("IMEI No: ", jsonObject.getString("sim_number")));
            String strMeterStatus = jsonObject.getString("meter_status");
            // Matching below ignores case, but the displayed value is upper-cased, so "on", "On"
            // and "ON" all show "ON".
            String strMeterStatusUpperCase = strMeterStatus.toUpperCase();


            // A status other than on, off or auto marks no row and leaves the status text as the
            // layout set it. Each branch colours the value differently: btnColor for ON, red for
            // OFF and blue for AUTO.
            if (strMeterStatus.equalsIgnoreCase("on")) {

                imgON.setImageResource(R.drawable.ic_checked);
                llON.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                // "Meter Status: " is 14 characters, so the colour span starts at 14 and runs over
                // the value; for "ON" it covers 14 to 16.
                length = 14 + strMeterStatusUpperCase.length();
                spannable = new SpannableString("Meter Status: " + strMeterStatusUpperCase);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btnColor)), 14, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable);

            } else if (strMeterStatus.equalsIgnoreCase("off")) {
                imgOff.setImageResource(R.drawable.ic_checked);
                llOFF.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                length = 14 + strMeterStatusUpperCase.length();
                spannable = new SpannableString("Meter Status: " + strMeterStatusUpperCase);
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 14, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable);
            } else if (strMeterStatus.equalsIgnoreCase("auto")) {
                imgAuto.setImageResource(R.drawable.ic_checked);
                llAuto.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                length = 14 + strMeterStatusUpperCase.length();
                spannable = new SpannableString("Meter Status: " + strMeterStatusUpperCase);
                spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 14, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The permission check runs even when an earlier field fails.
            applyOnPermission();
        }

    }

    private void applyOnPermission() {
        try {
            // Permissions come from the stored login JSON. A missing object or key throws and is
            // only logged, which leaves the ON row visible.
            JSONObject jsonObjectLogin = new JSONObject(AppUtils.getUserData(context));
            JSONObject jsonSubMenu = jsonObjectLogin.getJSONObject("subMenu_permission");
            String strONPermission = jsonSubMenu.getString("spark_meter_on");

            // Only a "0" value hides the ON row; any other value keeps it.
            if (strONPermission.equalsIgnoreCase("0")) {
                llON.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setListener() {
        llOFF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status codes sent to the server are "0" for OFF, "1" for ON and "2" for Auto.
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
                // Reset shows its own dialog message but sends status "1", the same value as the
                // ON row.
                showConfirmDialog("Meter will be Reset", "1");
            }
        });

    }

    private void setChecked(ImageView img, LinearLayout ll) {
        imgAuto.setImageResource(R.drawable.ic_unchecked);
        imgOff.setImageResource(R.drawable.ic_unchecked);
        imgON.setImageResource(R.drawable.ic_unchecked);

        llAuto.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        llON.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        llOFF.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        ll.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
        img.setImageResource(R.drawable.ic_checked);
    }

    /**
     * Nothing is sent until the user presses OK; Cancel only dismisses the dialog. The status is
     * captured as final for the listener, while strMobileNo is read from the field at the moment
     * OK is pressed.
     */
    private void showConfirmDialog(String msg, final String status) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(TermsResetDetailActivity.this);
        builder1.setTitle("Change Status ?");
        builder1.setMessage(msg);
        builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {

                    changeMeterStatus(status, strMobileNo);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
        builder1.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    private void changeMeterStatus(final String strMeterStatus, final String mobileNo) {
        // With no network, only a toast is shown, and no progress dialog or request is created.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            // The user cannot dismiss the progress dialog; only the success or error listener
            // closes it.
            pDialog.setCancelable(false);
            pDialog.show();

            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }

            // The endpoint is the base URL resource followed by the path resource for the terms
            // status update.
            String url = getString(R.string.url_base) + getString(R.string.url_update_consumer_status_on_terms);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The reply body is decoded with the platform's default charset. It
                            // must hold a "commandResult" object with an integer "success" field.
                            String resultResponse = new String(response.data);
                            try {

                                // Dismissing before parsing keeps the spinner from staying up when
                                // the reply is not valid JSON. Such a reply is only logged, and
                                // the user sees no message.
                                pDialog.dismiss();
                                JSONObject resobj = new JSONObject(resultResponse);
                                resobj = resobj.getJSONObject("commandResult");
                                int flag = resobj.getInt("success");
                                // Only a success value of 1 counts. Any other value shows the
                                // server's message in a dialog whose OK closes this screen.
                                if (flag == 1) {

                                    JSONObject obj = resobj.getJSONObject("data");

                                    // Result code 251 is what the launching screen receives when
                                    // this one finishes. The redrawn status comes from the reply's
                                    // data object, not from the value that was sent.
                                    setResult(251);
                                    refreshMeterStatus(obj.getString("meter_status"));
                                    Toast.makeText(context, resobj.getString("message"), Toast.LENGTH_SHORT).show();

                                } else {
                                    showErrorMsgDialog(resobj.getString("message"));
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // This default stays unless a case below replaces it. Other error classes
                    // without a response, bodies that fail to parse, and status codes other than
                    // 404, 401, 400 and 500 all show "Unknown error".
                    String message = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;

                    if (networkResponse == null) {
                        // The class comparison is exact, so subclasses of TimeoutError or
                        // NoConnectionError fall through to the default.
                        if (error.getClass().equals(TimeoutError.class)) {
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);

                        try {
                            // Both "status" and "message" must be present in the error body. If
                            // either is missing, the JSONException skips the status-code mapping
                            // entirely.
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String strMessage = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", strMessage);

                            // For 404 the server's message is dropped; the other mapped codes
                            // append a hint to it. For example, message "Invalid" with code 400
                            // gives "Invalid Check your inputs".
                            if (networkResponse.statusCode == 404) {
                                message = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                message = strMessage + " Please login again";
                            } else if (networkResponse.statusCode == 400) {
                                message = strMessage + " Check your inputs";
                            } else if (networkResponse.statusCode == 500) {
                                message = strMessage + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The composed message is logged and shown to the user.
                    Log.i("Error", message);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // user_type is fixed to "CSA" and user_id comes from the stored agent id. The
                    // consumer and device ids are the fields set while loading.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("consumer_id", strConsumerId);
                    params.put("device_id", strDeviceId);
                    params.put("status", strMeterStatus);
                    params.put("mobile_no", mobileNo);


                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // A 40-second timeout (40,000 ms) with zero retries means a status change is attempted
            // once; the backoff multiplier only matters for retries.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(volleyMultipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clears all three rows first, then marks the one matching the server's status, using the same
     * colours as loading. An unrecognised value leaves every row unchecked and the status text
     * unchanged.
     */
    private void refreshMeterStatus(String strMeterStatus) {
        try {

            imgAuto.setImageResource(R.drawable.ic_unchecked);
            imgOff.setImageResource(R.drawable.ic_unchecked);
            imgON.setImageResource(R.drawable.ic_unchecked);

            llAuto.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            llON.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            llOFF.setBackgroundColor(getResources().getColor(R.color.colorWhite));


            String strMeterStatusUpperCase = strMeterStatus.toUpperCase();
            int length;
            Spannable spannable;

            if (strMeterStatus.equalsIgnoreCase("on")) {

                imgON.setImageResource(R.drawable.ic_checked);
                llON.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                length = 14 + strMeterStatusUpperCase.length();
                spannable = new SpannableString("Meter Status: " + strMeterStatusUpperCase);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btnColor)), 14, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable);

            } else if (strMeterStatus.equalsIgnoreCase("off")) {
                imgOff.setImageResource(R.drawable.ic_checked);
                llOFF.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                length = 14 + strMeterStatusUpperCase.length();
                spannable = new SpannableString("Meter Status: " + strMeterStatusUpperCase);
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 14, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable);
            } else if (strMeterStatus.equalsIgnoreCase("auto")) {
                imgAuto.setImageResource(R.drawable.ic_checked);
                llAuto.setBackgroundColor(getResources().getColor(R.color.color_dialog_bckgrnd));
                length = 14 + strMeterStatusUpperCase.length();
                spannable = new SpannableString("Meter Status: " + strMeterStatusUpperCase);
                spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 14, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMeterStatus.setText(spannable);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void showErrorMsgDialog(String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(TermsResetDetailActivity.this);
        builder1.setTitle("Error !");
        builder1.setMessage(msg);
        builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Pressing OK finishes the activity, so a failed status change also ends this
                // screen.
                finish();
            }
        });
        builder1.show();
    }
}
