/*
 * Shows the consumer details, outstanding dues, charges, coupon and totals from the launch extras
 * as a read-only page. After the confirm box is ticked, it posts the transaction as multipart form
 * fields. The launch bundle is kept in a field: setData reads it for display and getParams reads
 * it again when the request body is built. The two serializable lists feed the two adapters. The
 * server reply either closes the screen with result 400 or keeps it open for another try. Modify,
 * the up arrow and a logout broadcast all just close the screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterOutstanding;
import tara.com.taraurja.adapters.ReviewAddChargesAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.models.ModelOutstanding;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Review of a collection built in AddTransactionGetDetailsActivity: consumer, outstanding dues,
 * added charges, coupon and totals. Submit (after confirming) records the transaction; success
 * returns result code 400 and broadcasts the finish action that closes the collection chain.
 */
public class ReviewAddTrasGetDetailsActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Context context;
    Toolbar toolbar;
    /**
     * Kept as a field so getParams can read the same extras that setData showed.
     */
    Bundle bundle;

    TextView txtPlant, txtConsumerId, txtConsumerName, txtPackage, txtCurrentOutstanding, txtTotalAmount;
    TextView txtCouponAmount, txtTotalCollection, txtPayAmount;
    LinearLayout llCouponAmounts;
    ImageView imgAddCharges;
    RecyclerView rvCharges, rvOutstanding;
    CheckBox cbConfirm;
    Button btnSubmit, btnModify;

    /**
     * Replaced by the extras' list when one is present; otherwise the adapter gets this empty
     * list.
     */
    ArrayList<ModelAddCharges> listCharges = new ArrayList<>();
    ArrayList<ModelOutstanding> listOutstanding = new ArrayList<>();

    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_add_trans_get_details);
        context = this;

        init();
        setToolbar();
        setListener();
    }

    /**
     * The casts below check only the outer list type at run time; an extra of another type throws
     * ClassCastException, which the catch absorbs, and the empty list stays in place.
     */
    @SuppressWarnings("unchecked")
    private void init() {
        toolbar = findViewById(R.id.toolbar);
        txtPlant = findViewById(R.id.txtPlant);
        txtConsumerId = findViewById(R.id.txtConsumerId);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtPackage = findViewById(R.id.txtPackage);
        txtCurrentOutstanding = findViewById(R.id.txtCurrentOutstanding);
        txtTotalAmount = findViewById(R.id.txtTotalAmount);
        txtCouponAmount = findViewById(R.id.txtCouponAmount);
        txtTotalCollection = findViewById(R.id.txtTotalCollection);
        txtPayAmount = findViewById(R.id.txtPayAmount);
        llCouponAmounts = findViewById(R.id.llCouponAmounts);
        imgAddCharges = findViewById(R.id.imgAddCharges);
        // Charges can only be changed on the previous screen.
        imgAddCharges.setVisibility(View.GONE);
        rvCharges = findViewById(R.id.rvCharges);
        // Each list needs a layout manager before the adapter set in setData can show any rows.
        rvCharges.setLayoutManager(new LinearLayoutManager(context));
        rvOutstanding = findViewById(R.id.rvOutstanding);
        rvOutstanding.setLayoutManager(new LinearLayoutManager(context));
        cbConfirm = findViewById(R.id.cbConfirm);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnModify = findViewById(R.id.btnModify);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Registered as not exported, so only broadcasts sent from within this app reach it;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                if (bundle.getSerializable("listCharges") != null)
                    listCharges = (ArrayList<ModelAddCharges>) bundle.getSerializable("listCharges");
                if (bundle.getSerializable("listOutstanding") != null)
                    listOutstanding = (ArrayList<ModelOutstanding>) bundle.getSerializable("listOutstanding");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs only when extras exist, after both lists are in place for the adapters.
            setData();
        }
    }

    private void setToolbar() {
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

    private void setData() {
        try {
            // "data" is the get-customer-outstanding object the previous screen received.
            JSONObject object = new JSONObject(bundle.getString("data"));
            // A missing field stops at that label and leaves the later labels blank; the adapters
            // and totals below are still set because they sit outside this try.
            txtPlant.setText(AppUtils.textSpan("Plant: ", object.getString("site_name")));
            txtConsumerId.setText(AppUtils.textSpan("Consumer ID: ", object.getString("consumer_connection_id")));
            txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", object.getString("consumer_name")));
            txtPackage.setText(AppUtils.textSpan("Package: ", object.getString("package_name")));
            txtCurrentOutstanding.setText(AppUtils.textSpan("Current Month Bill: ₹ ", object.getString("current_bill")));
            txtTotalAmount.setText("₹ " + object.getString("totalOutstanding"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both adapters get this activity as their click listener, and onItemClickListener is
        // empty, so rows here are display only.
        rvOutstanding.setAdapter(new AdapterOutstanding(context, this, listOutstanding));
        rvCharges.setAdapter(new ReviewAddChargesAdapter(context, this, listCharges));

        // Totals arrive already formatted from the previous screen; a missing key gives null,
        // which setText shows as empty.
        txtTotalCollection.setText(bundle.getString("total_collection"));
        txtPayAmount.setText(bundle.getString("net_payable"));
        // "0" is the previous screen's value for no coupon.
        String couponAmount = bundle.getString("coupon_amount");
        // Null and empty are also treated as no coupon; for example, "0" hides the row and "50"
        // shows it with the coupon_discount text.
        if (couponAmount == null || couponAmount.equalsIgnoreCase("0") || couponAmount.equalsIgnoreCase("")) {
            llCouponAmounts.setVisibility(View.GONE);
        } else {
            llCouponAmounts.setVisibility(View.VISIBLE);
            txtCouponAmount.setText(bundle.getString("coupon_discount"));
        }
    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is only checked here and is not sent to the server.
                if (!cbConfirm.isChecked()) {
                    Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
                } else {
                    sendTransactionData();
                }
            }
        });
        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void sendTransactionData() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // A new queue is made on each Submit, and both callbacks stop it, so each queue serves
            // one request.
            final RequestQueue rq = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_add_transaction);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String res = new String(response.data);
                            // The dialog is dismissed before parsing, so it closes even when the
                            // body cannot be read.
                            pDialog.dismiss();
                            rq.stop();
                            try {
                                JSONObject commandResult = new JSONObject(res).getJSONObject("commandResult");
                                // Only success 1 closes the screen; any other value shows the
                                // server message and keeps the screen open for a retry.
                                if (commandResult.getInt("success") == 1) {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    // Closes AddTransactionNewActivity and the details screen.
                                    sendBroadcast(new Intent("com.package.ACTION_FINISH"));
                                    // 400 tells the caller the transaction was recorded; Modify
                                    // and the up arrow finish without it.
                                    setResult(400);
                                    finish();
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unable to read server response", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    rq.stop();
                    String errorMessage = "Unknown error";
                    NetworkResponse networkResponse = error.networkResponse;
                    // A null networkResponse means no HTTP reply arrived; only timeout and
                    // no-connection get their own text.
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        String result = new String(networkResponse.data);
                        // The error body must hold both status and message, or the catch leaves
                        // "Unknown error" whatever the status code.
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String message = response.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // Codes other than these four keep "Unknown error", and 404 ignores
                            // the server message.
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
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    // Consumer, charges and coupon come straight from the launch extras; the two
                    // lists shown on screen are not sent.
                    params.put("consumer_id", bundle.getString("consumer_id"));
                    // [{charge_type, amount}] as built by the previous screen.
                    params.put("charges", bundle.getString("charges"));
                    // Posted exactly as received, including "0" when no coupon was applied.
                    params.put("coupon_number", bundle.getString("coupon_number"));
                    params.put("coupon_amount", bundle.getString("coupon_amount"));
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No files are attached.
                    return new HashMap<>();
                }
            };
            // Uses a 40 second timeout and no retries, so Volley does not resend the transaction
            // after a timeout.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Row taps from both adapters arrive here and are ignored.
     */
    @Override
    public void onItemClickListener(int pos, int which_click) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in init.
        unregisterReceiver(broadcastReceiver);
    }
}
