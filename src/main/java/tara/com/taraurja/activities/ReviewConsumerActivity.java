/*
 * Shows a read-only summary of a new consumer's details, taken from the launching Intent's extras,
 * and posts them to the server as a multipart request when Submit is tapped. init binds the views
 * and registers a logout receiver. If extras exist, it fills the labelled text fields, three lists
 * from serialized extras, and a charges list parsed from a JSON string. The same Bundle is kept in
 * a field and read again when the request's form parameters are built at submit time. On success
 * it broadcasts a finish action, opens the receipt screen with the server's data object and closes
 * itself. Modify and the toolbar back arrow only close this screen.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import tara.com.taraurja.adapters.ChargesNewAdapter;
import tara.com.taraurja.adapters.ReviewMobileAdapter;
import tara.com.taraurja.adapters.ReviewPackageAdapter;
import tara.com.taraurja.adapters.ReviewSchemeAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.models.ModelAddCustomerPackage;
import tara.com.taraurja.models.ModelAddMobile;
import tara.com.taraurja.models.ModelSchemeAddScheme;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements the item-click listener so that it can pass itself as the listener argument to each
 * review adapter it creates.
 */
public class ReviewConsumerActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Toolbar toolbar;
    Button btnSubmit, btnModify;
    Context context;
    RelativeLayout rlCollectionType;
    TextView txtSites, txtColType, txtFromDate, txtToDate, txtPlant, txtFeeder,
            txtCustName, txtFathName, txtMobile, txtEmail,
            txtDOB, txtOTPDue, txtOTPCollected, txtMAC,
            txtConsumerType, txtConsumerCat, txtConsumerInitiator;

    RecyclerView rvPackages, rvSchemes, rvMobile, rvCharges;
    TextView txtTotalAmount, txtCustomerPole;
    /**
     * Closes this screen when the logout action arrives. It is registered in init and unregistered
     * in onDestroy, so those two calls must stay paired.
     */
    BroadcastReceiver broadcastReceiver;
    //Package
    ReviewPackageAdapter reviewPackageAdapter;
    LinearLayoutManager layoutManagerPackages;
    ArrayList<ModelAddCustomerPackage> listPackage = new ArrayList<>();
    //Scheme
    ReviewSchemeAdapter reviewSchemeAdapter;
    LinearLayoutManager layoutManagerSchemes;
    ArrayList<ModelSchemeAddScheme> listScheme = new ArrayList<>();
    //Charges
    ChargesNewAdapter chargesNewAdapter;
    LinearLayoutManager lmCharges;
    /**
     * Unlike the other lists, this one is not created here. setChargesData sizes it from the
     * parsed JSON array, so it stays null when there are no extras.
     */
    ArrayList<ModelAddCharges> listCharges;
    //Mobile
    ReviewMobileAdapter reviewMobileAdapter;
    LinearLayoutManager layoutManagerMobile;
    ArrayList<ModelAddMobile> listMobile = new ArrayList<>();
    /**
     * Extras from the launching Intent. init reads them for display, and getParams in the submit
     * request reads them again later.
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_customer);
        // Set before init, because init passes context to every layout manager and adapter it
        // creates.
        context = this;
        // Order matters: init binds the toolbar and buttons that setToolbar and setListener then
        // use.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnModify = findViewById(R.id.btnModify);

        rlCollectionType = findViewById(R.id.rlCollectionType);
        txtSites = findViewById(R.id.txtSites);
        txtColType = findViewById(R.id.txtColType);
        txtFromDate = findViewById(R.id.txtFromDate);
        txtToDate = findViewById(R.id.txtToDate);

        rvPackages = findViewById(R.id.rvPackages);
        layoutManagerPackages = new LinearLayoutManager(context);
        rvPackages.setLayoutManager(layoutManagerPackages);

        rvSchemes = findViewById(R.id.rvSchemes);
        layoutManagerSchemes = new LinearLayoutManager(context);
        rvSchemes.setLayoutManager(layoutManagerSchemes);

        rvMobile = findViewById(R.id.rvMobile);
        layoutManagerMobile = new LinearLayoutManager(context);
        rvMobile.setLayoutManager(layoutManagerMobile);

        rvCharges = findViewById(R.id.rvCharges);
        lmCharges = new LinearLayoutManager(context);
        rvCharges.setLayoutManager(lmCharges);
        rvCharges.setNestedScrollingEnabled(false);

        txtPlant = findViewById(R.id.txtPlant);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtCustomerPole = findViewById(R.id.txtCustomerPole);
        txtCustName = findViewById(R.id.txtCustName);
        txtFathName = findViewById(R.id.txtFathName);
        txtMobile = findViewById(R.id.txtMobile);
        txtEmail = findViewById(R.id.txtEmail);
        txtDOB = findViewById(R.id.txtDOB);
        txtOTPDue = findViewById(R.id.txtOTPDue);
        txtOTPCollected = findViewById(R.id.txtOTPCollected);
        txtConsumerType = findViewById(R.id.txtConsumerType);
        txtConsumerCat = findViewById(R.id.txtConsumerCat);
        txtMAC = findViewById(R.id.txtMAC);
        txtTotalAmount = findViewById(R.id.txtTotalAmount);

        txtConsumerInitiator = findViewById(R.id.txtConsumerInitiator);

        IntentFilter filter = new IntentFilter();
        // Any sender of the logout broadcast must use exactly this action string for this screen
        // to close.
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                ReviewConsumerActivity.this.finish();
            }
        };
        // Stays registered for the whole life of the activity, until onDestroy.
        registerReceiver(broadcastReceiver, filter);

        bundle = getIntent().getExtras();
        // With no extras, none of the fields or lists are filled, and the layout's default text
        // and empty lists remain.
        if (bundle != null) {
            setDataFromServer();
            setPackageAdapter();
            setSchemeAdapter();
            setMobileAdapter();
            setChargesData();
        }
    }

    private void setDataFromServer() {

        // Each block builds "Label: value" and bolds only the label. The span runs from 0 to the
        // label's length without the trailing space, e.g. "Plant:" covers characters 0 to 5, so
        // the space and value keep normal weight. Bundle.getString returns null for a missing key,
        // and string concatenation then shows the text "null".
        Spannable spannablePlant = new SpannableString("Plant: " + bundle.getString("plant_name"));
        spannablePlant.setSpan(new StyleSpan(Typeface.BOLD), 0, "Plant:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPlant.setText(spannablePlant);

        Spannable spannableFeeder = new SpannableString("Feeder: " + bundle.getString("feeder_name"));
        spannableFeeder.setSpan(new StyleSpan(Typeface.BOLD), 0, "Feeder:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtFeeder.setText(spannableFeeder);

        // The label "Consumer Category" shows consumer_type_name, and the next block's label
        // "Consumer Type" shows consumer_cat_name.
        Spannable spannableConsTyp = new SpannableString("Consumer Category: " + bundle.getString("consumer_type_name"));
        spannableConsTyp.setSpan(new StyleSpan(Typeface.BOLD), 0, "Consumer Category:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtConsumerType.setText(spannableConsTyp);

        Spannable spannableConsCat = new SpannableString("Consumer Type: " + bundle.getString("consumer_cat_name"));
        spannableConsCat.setSpan(new StyleSpan(Typeface.BOLD), 0, "Consumer Type:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtConsumerCat.setText(spannableConsCat);

        Spannable spannableCustomerPole = new SpannableString("Consumer Pole: " + bundle.getString("consumer_pole"));
        spannableCustomerPole.setSpan(new StyleSpan(Typeface.BOLD), 0, "Consumer Pole:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtCustomerPole.setText(spannableCustomerPole);

        Spannable spannableConsName = new SpannableString("Consumer Name: " + bundle.getString("name"));
        spannableConsName.setSpan(new StyleSpan(Typeface.BOLD), 0, "Consumer Name:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtCustName.setText(spannableConsName);

        Spannable spannableFatherName = new SpannableString("Father's Name: " + bundle.getString("father_name"));
        spannableFatherName.setSpan(new StyleSpan(Typeface.BOLD), 0, "Father's Name:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtFathName.setText(spannableFatherName);

        Spannable spannableEmail = new SpannableString("Email Id: " + bundle.getString("email_id"));
        spannableEmail.setSpan(new StyleSpan(Typeface.BOLD), 0, "Email Id:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtEmail.setText(spannableEmail);

        // The date of birth is reformatted by AppUtils.getDateStringAppLocal for display only;
        // getParams sends the raw dob string from the extras.
        Spannable spannableDOB = new SpannableString("Date Of Birth: " + AppUtils.getDateStringAppLocal(bundle.getString("dob")));
        spannableDOB.setSpan(new StyleSpan(Typeface.BOLD), 0, "Date Of Birth:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtDOB.setText(spannableDOB);
        // Built with the AppUtils.textSpan helper instead of an inline span; this label is passed
        // with its trailing space included.
        txtConsumerInitiator.setText(AppUtils.textSpan("Consumer Initiator: ", bundle.getString("strInitiatorName")));

        Spannable spannableOTPDue = new SpannableString("OTP Due: " + bundle.getString("otp_due"));
        spannableOTPDue.setSpan(new StyleSpan(Typeface.BOLD), 0, "OTP Due:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtOTPDue.setText(spannableOTPDue);

        Spannable spannableOTPCol = new SpannableString("OTP Collected: " + bundle.getString("otp_collected"));
        spannableOTPCol.setSpan(new StyleSpan(Typeface.BOLD), 0, "OTP Collected:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtOTPCollected.setText(spannableOTPCol);

        // The security deposit value is shown in the txtMAC field.
        Spannable spannableMAC = new SpannableString("Security Deposit: " + bundle.getString("security_deposit"));
        spannableMAC.setSpan(new StyleSpan(Typeface.BOLD), 0, "Security Deposit:".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtMAC.setText(spannableMAC);
    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new queue, progress dialog and request.
                sendAddConsumerDataVolleyMultiPart();
            }
        });
        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setPackageAdapter() {
        try {
            // The cast is unchecked. A missing key gives null, which is passed to the adapter as
            // is. Exceptions are caught and printed, so a bad list does not stop the remaining
            // lists and charges from being set up.
            listPackage = (ArrayList<ModelAddCustomerPackage>) bundle.getSerializable("listPackage");
            reviewPackageAdapter = new ReviewPackageAdapter(context, this, listPackage);
            rvPackages.setAdapter(reviewPackageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSchemeAdapter() {
        try {
            listScheme = (ArrayList<ModelSchemeAddScheme>) bundle.getSerializable("listScheme");
            reviewSchemeAdapter = new ReviewSchemeAdapter(context, this, listScheme);
            rvSchemes.setAdapter(reviewSchemeAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setMobileAdapter() {
        try {
            listMobile = (ArrayList<ModelAddMobile>) bundle.getSerializable("listMobile");
            reviewMobileAdapter = new ReviewMobileAdapter(context, this, listMobile);
            rvMobile.setAdapter(reviewMobileAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setChargesData() {
        try {
            // chargesData is a JSON array string of objects with label and entered_amount. For
            // example, [{"label":"A","entered_amount":100},{"label":"B","entered_amount":250}]
            // gives two rows and a total of 350. A missing field or non-numeric amount throws, so
            // the adapter and the total are never set.
            JSONArray jsonArray = new JSONArray(bundle.getString("chargesData"));
            listCharges = new ArrayList<>(jsonArray.length());
            // The total is an int because each amount is read with getInt; a decimal such as 12.5
            // is truncated to 12, both in the row and in the sum.
            int totalAmt = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelAddCharges model = new ModelAddCharges();
                model.setChargeType(object.getString("label"));
                model.setAmount(String.valueOf(object.getInt("entered_amount")));
                totalAmt = totalAmt + object.getInt("entered_amount");
                listCharges.add(model);
            }
            chargesNewAdapter = new ChargesNewAdapter(context, this, listCharges);
            rvCharges.setAdapter(chargesNewAdapter);
            // The rupee sign, a space and the integer total, e.g. "₹ 350" for the example above.
            txtTotalAmount.setText("\u20B9" + " " + totalAmt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The title is both hidden and blanked. The up arrow is handled by the navigation listener
        // below rather than through the options menu.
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
     * Required by the listener interface; clicks reported by the review adapters cause no action
     * here.
     */
    @Override
    public void onItemClickListener(int position, int status) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init; the receiver is registered there unconditionally,
        // so this always has one to remove.
        unregisterReceiver(broadcastReceiver);
    }

    private void sendAddConsumerDataVolleyMultiPart() {

        // Only connectivity is checked up front. Failures after the request is sent arrive in the
        // error listener.
        if (AppUtils.isNetworkAvailable(context)) {
            // Both the success and the error listener dismiss this dialog once the single response
            // arrives.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // A fresh queue is made for each submission. Each listener calls stop on it after its
            // one response, so its dispatch threads end with the request.
            final RequestQueue rq = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_add_consumer);
            Log.e("url_add_consumer", "****" + url);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            rq.stop();
                            // The response bytes are decoded with the platform default charset.
                            String res = new String(response.data);

                            try {

                                // The dialog is dismissed before parsing. If the JSON parse
                                // throws, the error is only printed, and the user sees neither the
                                // dialog nor a message.
                                pDialog.dismiss();
                                Log.e("url_add_consumer_res", "***" + res);

                                JSONObject jsonObject = new JSONObject(res);
                                // Expects {"commandResult":{"success":1,"data":{...}}} on success.
                                // Any other success value shows commandResult.message as a toast
                                // and keeps this screen open for another attempt.
                                JSONObject object = jsonObject.getJSONObject("commandResult");
                                if (object.getInt("success") == 1) {
                                    // Notifies any receiver registered for this finish action
                                    // before the receipt opens. The receipt gets the data object
                                    // as a JSON string under the key "data".
                                    Intent intent = new Intent("com.package.ACTION_FINISH");
                                    sendBroadcast(intent);
                                    Intent intent2 = new Intent(context, AddConsumerReceiptActivity.class);
                                    intent2.putExtra("data", object.getJSONObject("data").toString());
                                    startActivity(intent2);
                                    finish();
                                } else {
                                    Toast.makeText(context, object.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception x) {
                                x.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    rq.stop();
                    // This fallback stays when no case below matches. Examples are an error class
                    // other than timeout or no-connection, a 403 response, or a body without both
                    // status and message.
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;

                    if (networkResponse == null) {
                        // The classes are compared exactly, so a subclass of either error type
                        // falls through to "Unknown error".
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The status code is checked only after both status and message parse.
                            // So a 404 whose body is not such JSON still shows "Unknown error",
                            // not "Resource not found".
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (networkResponse.statusCode == 404) {
                                errorMessage = "Resource not found";
                            } else if (networkResponse.statusCode == 401) {
                                // The server message is prefixed, e.g. "Session expired." becomes
                                // "Session expired. Please login again".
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
            })

            {
                @Override
                protected Map<String, String> getParams() {
                    // user_type is fixed to CSA, and user_id comes from AppUtils.getAgentId.
                    // packages, schemes and charges are sent as the strings stored under those
                    // keys. These differ from the listPackage, listScheme and chargesData extras
                    // used for display. consumer_category reads consumer_cat_id, and initiative_by
                    // reads strInitiator.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("name", bundle.getString("name"));
                    params.put("father_name", bundle.getString("father_name"));
                    params.put("email_id", bundle.getString("email_id"));
                    params.put("dob", bundle.getString("dob"));
                    params.put("consumer_type", bundle.getString("consumer_type"));
                    params.put("feeder_id", bundle.getString("feeder_id"));
                    params.put("site_id", bundle.getString("site_id"));
                    params.put("consumer_pole", bundle.getString("consumer_pole"));
                    params.put("mobile_number", bundle.getString("mobile_number"));
                    params.put("packages", bundle.getString("packages"));
                    params.put("schemes", bundle.getString("schemes"));
                    params.put("charges", bundle.getString("charges"));
                    params.put("consumer_category", bundle.getString("consumer_cat_id"));
                    params.put("initiative_by", bundle.getString("strInitiator"));

                    Log.e("Add Cons", "***" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No files are attached, so the multipart body carries only the text
                    // parameters from getParams.
                    return new HashMap<>();
                }
            };
            // The timeout is 40 000 ms with 0 retries. A slow server therefore yields one
            // TimeoutError after 40 seconds instead of Volley sending the POST again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            // Without a connection, only the network-problem toast appears; no dialog or queue has
            // been created.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }

    }
}
