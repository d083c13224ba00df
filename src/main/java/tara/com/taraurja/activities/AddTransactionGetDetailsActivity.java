/*
 * Shows one consumer's outstanding dues, lets the agent attach collection charges and an optional
 * coupon, and then forwards everything to a review screen. On start, init wires the views and,
 * when the launching intent carries extras, posts the consumer_id to load the details that fill
 * the header and the outstanding list. Charges come back one at a time from AddChargesActivity
 * through onActivityResult. Each change to listCharges or to the coupon fields re-runs
 * setTotalCollection so the totals stay in step. Both server calls share a lazily created Volley
 * queue that onDestroy stops, and a broadcast receiver registered in init closes the screen and is
 * unregistered in onDestroy.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterOutstanding;
import tara.com.taraurja.adapters.AddChargesAdapter;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.models.ModelOutstanding;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Acts as the item click listener for both adapters it creates, so row actions from either list
 * arrive in onItemClickListener.
 */
public class AddTransactionGetDetailsActivity extends BaseActivity implements OnCustomItemClicListener {

    Bundle bundle;
    TextView txtPlant;
    TextView txtConsumerId;
    TextView txtConsumerName;
    TextView txtPackage;
    TextView txtTotalAmount;
    TextView txtCurrentOutstanding;
    TextView txtCouponAmount;
    TextView txtPayAmount;
    TextView txtTotalCollection;
    TextView txtActiveCouponMsg;
    Button btnReview;
    RecyclerView rvCharges;
    RecyclerView rvOutstanding;
    ImageView imgAddCharges;
    MaterialButton btnApply;
    RelativeLayout rlCharges;
    LinearLayoutManager layoutManagerCharges;
    LinearLayoutManager layoutManagerOutstanding;
    AdapterOutstanding adapterOutstanding;
    TextInputLayout tilCoupon;
    /**
     * "0" means no coupon is applied; a successful apply replaces it with the server's amount
     * string, which setTotalCollection parses as an integer, so it must stay numeric.
     */
    String strCouponDiscount = "0";
    /**
     * Coupon number confirmed by the server, empty while no coupon is applied; it is passed to the
     * review screen.
     */
    String strCouponCode = "";
    LinearLayout llCouponAmounts;
    /**
     * Charges added on this screen, one per AddChargesActivity result; they drive the totals, the
     * charges JSON and whether the add control stays available.
     */
    ArrayList<ModelAddCharges> listCharges = new ArrayList<>();
    /**
     * Charge types of listCharges, cleared and rebuilt on every getChargesJsonArray call and sent
     * to AddChargesActivity.
     */
    ArrayList<String> listChargeCode = new ArrayList<>();
    /**
     * Outstanding entries whose amount is not "0", refilled from scratch on each load.
     */
    ArrayList<ModelOutstanding> listOutstanding = new ArrayList<>();
    AddChargesAdapter addChargesAdapter;
    BroadcastReceiver brAdded;
    /**
     * Raw text of the "data" object from the outstanding response, forwarded unchanged to review;
     * it stays empty if the load fails.
     */
    String strData = "";
    /**
     * Created on first use by getRequestQueue, then stopped and nulled in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    public int getResource() {
        return R.layout.activity_add_transaction_get_details;
    }

    @Override
    public void initializeControls() {
        // init must run first because the listeners attach to views that init looks up.
        init();
        setListener();
    }

    private void init() {
        rlCharges = findViewById(R.id.rlCharges);
        // Clickable from the start so the first charge can be added before setAddChargesVisibility
        // has ever run.
        rlCharges.setClickable(true);

        txtPlant = findViewById(R.id.txtPlant);
        txtConsumerId = findViewById(R.id.txtConsumerId);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtPackage = findViewById(R.id.txtPackage);
        txtTotalAmount = findViewById(R.id.txtTotalAmount);
        txtTotalCollection = findViewById(R.id.txtTotalCollection);
        txtCurrentOutstanding = findViewById(R.id.txtCurrentOutstanding);
        txtCouponAmount = findViewById(R.id.txtCouponAmount);
        txtPayAmount = findViewById(R.id.txtPayAmount);
        txtActiveCouponMsg = findViewById(R.id.txtActiveCouponMsg);

        rvCharges = findViewById(R.id.rvCharges);
        layoutManagerCharges = new LinearLayoutManager(context);
        rvCharges.setLayoutManager(layoutManagerCharges);

        rvOutstanding = findViewById(R.id.rvOutstanding);
        layoutManagerOutstanding = new LinearLayoutManager(context);
        layoutManagerOutstanding.setOrientation(LinearLayoutManager.VERTICAL);
        rvOutstanding.setLayoutManager(layoutManagerOutstanding);

        btnReview = findViewById(R.id.btnReview);
        btnApply = findViewById(R.id.btnApply);
        tilCoupon = findViewById(R.id.tilCoupon);
        llCouponAmounts = findViewById(R.id.llCouponAmounts);
        // The coupon amount row stays hidden until a coupon is applied successfully.
        llCouponAmounts.setVisibility(View.GONE);
        imgAddCharges = findViewById(R.id.imgAddCharges);

        // Closes this screen when the transaction flow broadcasts its finish action
        IntentFilter ifltAdded = new IntentFilter();
        ifltAdded.addAction("com.package.ACTION_FINISH");
        brAdded = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(brAdded, ifltAdded);


        // Details load only when extras are present; the same consumer_id is reused for coupon
        // checks and copied into the review intent.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            getCustOutDataVolleyMultiPart(bundle.getString("consumer_id"));
        }
    }

    private void setListener() {


        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Review opens only when there is at least one charge or an applied coupon.
                if (isValidDetails()) {
                    try {
                        Intent reviewIntent = new Intent(context, ReviewAddTrasGetDetailsActivity.class);
                        reviewIntent.putExtra("data", strData);
                        reviewIntent.putExtra("coupon_number", strCouponCode);
                        reviewIntent.putExtra("coupon_amount", strCouponDiscount);
                        // These three extras are display strings with their prefixes, for example
                        // "₹ 150" or "+ ₹ 20", not bare numbers.
                        reviewIntent.putExtra("total_collection", txtTotalCollection.getText().toString().trim());
                        reviewIntent.putExtra("coupon_discount", txtCouponAmount.getText().toString().trim());
                        reviewIntent.putExtra("net_payable", txtPayAmount.getText().toString().trim());
                        reviewIntent.putExtra("listCharges", listCharges);
                        reviewIntent.putExtra("listOutstanding", listOutstanding);
                        // Besides building the charges array, this call refreshes listChargeCode.
                        reviewIntent.putExtra("charges", getChargesJsonArray().toString());
                        // Copies all launching extras, including consumer_id, into the review
                        // intent.
                        reviewIntent.putExtras(bundle);
                        // If review returns result 400 for this request code, onActivityResult
                        // finishes this screen as well.
                        startActivityForResult(reviewIntent, 300);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        });


        rlCharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addChargesIntent = new Intent(context, AddChargesActivity.class);
                // Refreshes listChargeCode from the current charges
                getChargesJsonArray();
                addChargesIntent.putExtra("listChargeCode", listChargeCode);
                // A result of 201 carries the new charge back to onActivityResult.
                startActivityForResult(addChargesIntent, 101);

            }
        });


        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as coupon state: "Apply" means none is applied, and
                // after a successful check it reads "Clear".
                if (btnApply.getText().toString().equalsIgnoreCase("Apply")) {
                    if (isValidInput(tilCoupon)) {
                        checkCouponValidation(bundle.getString("consumer_id"), tilCoupon.getEditText().getText().toString().trim());
                    }
                } else {
                    // Undoes everything a successful apply set, resetting the discount to "0"
                    // before recomputing, so the pay amount falls back to the collection total.
                    tilCoupon.setHelperText("Enter coupon number");
                    tilCoupon.setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_on)));
                    tilCoupon.setEnabled(true);
                    tilCoupon.getEditText().setText("");
                    btnApply.setText("Apply");
                    btnApply.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                    llCouponAmounts.setVisibility(View.GONE);
                    txtCouponAmount.setText("");
                    strCouponDiscount = "0";
                    strCouponCode = "";
                    setTotalCollection();
                }
            }
        });

    }

    /**
     * Posts agent, consumer and coupon number; on success it locks the coupon field, shows the
     * amount, stores discount and code, and recomputes totals, otherwise it toasts the server
     * message.
     */
    private void checkCouponValidation(final String consumer_id, final String coupon_no) {

        if (AppUtils.isNetworkAvailable(context)) {

            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Verifying...");
            pDialog.show();

            // All calls share one request queue for this screen.
            RequestQueue rQueue = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_get_details_by_coupon);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                // Dismissed before parsing so the dialog closes even when parsing
                                // throws.
                                pDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                // The reply is wrapped in a commandResult object with an integer
                                // success flag; a missing key throws into the catch, which leaves
                                // the coupon UI untouched.
                                if (jsonObject.getInt("success") == 1) {
                                    JSONObject successObject = jsonObject.getJSONObject("data");

                                    tilCoupon.setHelperText("Coupon applied successfully");
                                    tilCoupon.setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_on)));
                                    tilCoupon.setEnabled(false);
                                    btnApply.setText("Clear");
                                    btnApply.setTextColor(ContextCompat.getColor(context, R.color.color_off));
                                    llCouponAmounts.setVisibility(View.VISIBLE);
                                    txtCouponAmount.setText("+ ₹ " + successObject.getString("amount"));
                                    // Kept as a string; a value that is not a whole number, such
                                    // as "20.5", makes setTotalCollection throw, so the pay amount
                                    // text stays as it was.
                                    strCouponDiscount = successObject.getString("amount");
                                    strCouponCode = successObject.getString("coupon_number");
                                    setTotalCollection();
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            NetworkResponse networkResponse = error.networkResponse;
                            // The built message is only logged; the user sees no toast on these
                            // failures.
                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
                                // The exact class is matched, so subclasses of these errors keep
                                // "Unknown error".
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    // The error body must be JSON holding both status and message;
                                    // otherwise a JSONException leaves the default message.
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Status codes other than these four keep "Unknown error".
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
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {

                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("consumer_id", consumer_id);
                    params.put("coupon_number", coupon_no);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // A 40 second timeout with zero retries, so a slow POST is never resent; with no
            // retries the backoff multiplier has no effect.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            rQueue.add(multipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Checks only that the trimmed text is non-empty; the coupon itself is checked by the server.
     */
    private boolean isValidInput(TextInputLayout til) {
        if (til.getEditText().getText().toString().trim().isEmpty()) {
            til.setError("Coupon can't be empty");
            return false;
        } else {
            til.setError(null);
            return true;
        }
    }

    /**
     * Loads the consumer's details and outstanding entries, with user_type fixed to "CSA", and
     * fills the header and list on success.
     */
    private void getCustOutDataVolleyMultiPart(final String consumer_id) {

        if (AppUtils.isNetworkAvailable(context)) {

            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            RequestQueue rQueue = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_get_customer_outstanding);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                // Dismissed first so a parse failure still clears the dialog.
                                pDialog.dismiss();

                                Log.e("url_outstanding_res", "***" + resultResponse);
                                JSONObject jsonObject = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (jsonObject.getInt("success") == 1) {
                                    JSONObject successObject = jsonObject.getJSONObject("data");
                                    // The same "data" object is kept as text for review and parsed
                                    // into successObject for display.
                                    strData = jsonObject.getString("data");
                                    // Header and list are filled by separate methods, each with
                                    // its own catch, so a missing header field does not stop the
                                    // outstanding list from loading.
                                    setDataFromServer(successObject);
                                    setOutstandingData(successObject);
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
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
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {

                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("customer_id", consumer_id);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            rQueue.add(multipartRequest);

        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fields are set in order, so the first missing key skips all later ones, including the coupon
     * alert.
     */
    private void setDataFromServer(JSONObject object) {

        try {
            txtPlant.setText(AppUtils.textSpan("Plant: ", object.getString("site_name")));
            txtConsumerId.setText(AppUtils.textSpan("Consumer ID: ", object.getString("consumer_connection_id")));
            txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", object.getString("consumer_name")));
            txtPackage.setText(AppUtils.textSpan("Package: ", object.getString("package_name")));
            txtCurrentOutstanding.setText(AppUtils.textSpan("Current Month Bill: ₹ ", object.getString("current_bill")));
            txtTotalAmount.setText("₹ " + object.getString("totalOutstanding"));


            // A non-empty coupon_alert is shown; an empty one hides the view, and nothing here
            // makes it visible again.
            if (!object.getString("coupon_alert").equalsIgnoreCase("")) {
                txtActiveCouponMsg.setText(object.getString("coupon_alert"));
            } else {
                txtActiveCouponMsg.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setOutstandingData(JSONObject object) {
        try {
            // Cleared first so that a reload does not duplicate entries.
            listOutstanding.clear();
            JSONArray jsonArray = object.getJSONArray("Outstanding");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object1 = jsonArray.getJSONObject(i);
                // This is a string comparison: only exactly "0" is skipped, so "0.00" would still
                // be listed.
                if (!object1.getString("outstanding_amount").equalsIgnoreCase("0")) {
                    ModelOutstanding mOut = new ModelOutstanding();
                    mOut.setEntry_type(object1.getString("entry_type"));
                    mOut.setOutstanding_amount(object1.getString("outstanding_amount"));
                    mOut.setRow_no("");
                    listOutstanding.add(mOut);
                }

            }
            // The adapter is rebuilt on every load, with this activity as its listener.
            adapterOutstanding = new AdapterOutstanding(context, this, listOutstanding);
            rvOutstanding.setAdapter(adapterOutstanding);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false and toasts when no charge is added and no coupon is applied; for example, no
     * charges and discount "0" block review, while one charge or a coupon of "20" lets it through.
     */
    private boolean isValidDetails() {
        boolean flag;

        // An empty JSONArray prints as "[]", so this text test means no charges.
        if (getChargesJsonArray().toString().equalsIgnoreCase("[]") && strCouponDiscount.equalsIgnoreCase("0")) {
            flag = false;
            Toast.makeText(context, "Please add collection or apply coupon to proceed", Toast.LENGTH_LONG).show();
        } else {
            flag = true;
        }

        return flag;
    }


    /**
     * Lazily creating the queue lets both server calls share it until onDestroy.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(brAdded);
        if (requestQueue != null) {
            // Stopping halts dispatch of queued requests, and nulling it means a later
            // getRequestQueue would build a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onItemClickListener(int pos, int actionID) {
        // Only action id 1 opens the delete dialog; other ids are ignored.
        if (actionID == 1) {
            showDeleteBoxForDeleteCharges(pos, actionID);
        }

    }

    private void showDeleteBoxForDeleteCharges(final int pos, final int actionID) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Delete ?");
        alertDialogBuilder
                .setMessage("Are you sure you want to delete ?");

        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                try {
                    if (actionID == 1) {

                        // pos is the adapter position of the row; the list is changed first, then
                        // the adapter is told to redraw.
                        listCharges.remove(pos);
                        addChargesAdapter.notifyDataSetChanged();

                        // After a removal the count may drop below the limit, so the add control
                        // is re-enabled and totals are recomputed.
                        setAddChargesVisibility();
                        setTotalCollection();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A 201 result from the add-charges request appends one charge; a null data intent is
        // ignored.
        if (requestCode == 101 && resultCode == 201) {

            if (data != null) {
                setChargesData(data.getStringExtra("chargesData"));
            }
        } else if (requestCode == 100 && resultCode == 200) {
            // Request 100 with result 200 also closes this screen.
            finish();
        } else if (requestCode == 300 && resultCode == 400) {
            finish();
        }

    }

    /**
     * Parses one charge object with charge_code, amount and charge_name and appends it to
     * listCharges; a missing key throws before the add, so nothing changes.
     */
    private void setChargesData(String stringExtra) {

        try {
            JSONObject object = new JSONObject(stringExtra);
            ModelAddCharges mCharges = new ModelAddCharges();
            mCharges.setChargeType(object.getString("charge_code"));
            mCharges.setAmount(object.getString("amount"));
            mCharges.setCharge_name(object.getString("charge_name"));

            listCharges.add(mCharges);
            // A fresh adapter is set on each add, which also makes sure addChargesAdapter exists
            // before any delete can refer to it.
            addChargesAdapter = new AddChargesAdapter(context, this, listCharges);
            rvCharges.setAdapter(addChargesAdapter);
            setAddChargesVisibility();
            setTotalCollection();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds an array of {charge_type, amount} objects from listCharges and, as a side effect,
     * rebuilds listChargeCode; the charges click handler relies on that side effect.
     */
    private JSONArray getChargesJsonArray() {
        JSONArray jsonArray = new JSONArray();
        listChargeCode.clear();
        try {
            for (int i = 0; i < listCharges.size(); i++) {
                JSONObject chargesObject = new JSONObject();
                chargesObject.put("charge_type", listCharges.get(i).getChargeType());
                chargesObject.put("amount", listCharges.get(i).getAmount());
                listChargeCode.add(listCharges.get(i).getChargeType());
                jsonArray.put(chargesObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return jsonArray;
    }

    /**
     * Compares how many charges were added with how many charges the app init data lists; for
     * example, with 3 listed and 3 added, the add icon hides and the row stops taking clicks.
     */
    private void setAddChargesVisibility() {
        try {
            JSONObject jInitData = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jInitData.getJSONArray("charges");

            if (listCharges.size() < jsonArray.length()) {
                rlCharges.setClickable(true);
                imgAddCharges.setVisibility(View.VISIBLE);
            } else {
                imgAddCharges.setVisibility(View.GONE);
                rlCharges.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums the charge amounts as integers; for amounts "100" and "50" the collection reads "₹
     * 150". A non-integer amount throws, so neither text is updated.
     */
    private void setTotalCollection() {

        try {
            int total = 0;
            for (int i = 0; i < listCharges.size(); i++) {
                total = total + Integer.valueOf(listCharges.get(i).getAmount());
            }
            txtTotalCollection.setText("₹ " + total);

            // The coupon amount is added to the collection total: with a total of 150 and a
            // discount of "20", the pay amount reads "₹ 170".
            if(!strCouponDiscount.equalsIgnoreCase("")){
                int payAmount;
                payAmount = total+Integer.parseInt(strCouponDiscount);
                txtPayAmount.setText("₹ " + payAmount);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
