/*
 * Lets the user pick a product, brand, model, quantity, serial numbers and initiator for one site,
 * then collects scheme details from a second screen and returns everything to its caller. On start
 * it posts the user id and site id to the inventory endpoint, and fills the product spinner from
 * the response. Each product row carries its brands as a JSON string, each brand carries its
 * models, and each model carries its stock counts and serial array, so every spinner selection
 * parses the next level down. Submit checks the selections and opens AddSchemeActivity with
 * request code 102. A 202 result is merged with the selections and sent back with 202, and a
 * logout broadcast closes the screen.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.SerialNoAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAgent;
import tara.com.taraurja.models.ModelInventory;
import tara.com.taraurja.models.ModelSerialNo;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener so the serial-number adapter can report row taps back
 * through onItemClickListener, which toggles the checked state.
 */
public class AssignProductActivity extends AppCompatActivity implements OnCustomItemClicListener {

    RelativeLayout rlInitiator, rlProduct, rlBrand, rlModel, rlQuantity;
    Spinner spinnerProduct, spinnerBrand, spinnerModel, spinnerQuantity, spinnerInitiator;
    RecyclerView rvSerialNo;
    LinearLayoutManager layoutManager;
    SerialNoAdapter serialNoAdapter;
    /**
     * The adapter gets this exact list object in init, and setSerialNoData clears and refills the
     * same object, so the adapter is never given a new list.
     */
    ArrayList<ModelSerialNo> listSerialNo = new ArrayList<>();

    TextView txtProduct, txtBrand, txtModel, txtQuantity, txtInitiator;

    /**
     * Ids and the chosen quantity for the current selections; isValidDetails treats an empty
     * string as "nothing chosen yet".
     */
    String strProduct = "";
    String strBrand = "";
    String strModel = "";
    String strQuantity = "";
    String strSerialNo = "";

    /**
     * Name and data lists are kept parallel: index i of the name list is the spinner row whose
     * data sits at index i of the data list, and index 0 is a placeholder. The brand and model
     * pairs below follow the same rule.
     */
    ArrayList<String> listProductName = new ArrayList<>();
    ArrayList<ModelInventory> listProductData = new ArrayList<>();

    ArrayList<String> listBrandName = new ArrayList<>();
    ArrayList<ModelInventory> listBrandData = new ArrayList<>();

    ArrayList<String> listModelName = new ArrayList<>();
    ArrayList<ModelInventory> listModelData = new ArrayList<>();

    /**
     * Holds "1" up to the allowed count as strings, so a quantity spinner position maps straight
     * to its text, e.g. position 2 gives "3".
     */
    ArrayList<String> listQuantity = new ArrayList<>();

    /**
     * Unlike the product, brand and model lists, the agent lists have no placeholder row, so
     * spinner position 0 is the first real agent.
     */
    ArrayList<ModelAgent> listAgent = new ArrayList<>();
    ArrayList<String> listAgentName = new ArrayList<>();

    Button btnSubmit;
    Context context;
    Bundle bundle;
    /**
     * The scheme_array JSON of the selected product, passed unchanged to AddSchemeActivity on
     * submit.
     */
    String strSchemeData = "";

    Toolbar toolbar;


    BroadcastReceiver broadcastReceiver;
    /**
     * Read from the launching intent and sent as a form field of the inventory request.
     */
    String site_id = "";

    /**
     * Name and collection agent id of the selected initiator, copied into the returned JSON in
     * onActivityResult.
     */
    String strSchemeInitiator = "";
    String strSchemeInitiatorId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_product);

        context = this;
        // init registers the logout receiver, starts the inventory request and fills the initiator
        // spinner before any listeners exist. The request is asynchronous, so the product adapter
        // is set later, after setListener has run.
        init();
        setToolbar();
        setListener();
    }

    private void init() {

        rlInitiator = findViewById(R.id.rlInitiator);
        rlProduct = findViewById(R.id.rlProduct);
        rlBrand = findViewById(R.id.rlBrand);
        rlModel = findViewById(R.id.rlModel);
        rlQuantity = findViewById(R.id.rlQuantity);

        spinnerProduct = findViewById(R.id.spinnerProduct);
        spinnerBrand = findViewById(R.id.spinnerBrand);
        spinnerModel = findViewById(R.id.spinnerModel);
        spinnerQuantity = findViewById(R.id.spinnerQuantity);
        spinnerInitiator = findViewById(R.id.spinnerInitiator);


        txtProduct = findViewById(R.id.txtProduct);
        txtBrand = findViewById(R.id.txtBrand);
        txtModel = findViewById(R.id.txtModel);
        txtQuantity = findViewById(R.id.txtQuantity);
        txtInitiator = findViewById(R.id.txtInitiator);

        btnSubmit = findViewById(R.id.btnSubmit);

        rvSerialNo = findViewById(R.id.rvSerialNo);
        rvSerialNo.setNestedScrollingEnabled(false);
        rvSerialNo.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSerialNo.setLayoutManager(layoutManager);
        serialNoAdapter = new SerialNoAdapter(context, this, listSerialNo);
        rvSerialNo.setAdapter(serialNoAdapter);

        // Paired with unregisterReceiver in onDestroy; both must stay so the receiver lives
        // exactly as long as this activity.
        registerLogoutReceiver();

        // get intent data
        bundle = getIntent().getExtras();
        // Without extras no site id is known, so no products are requested and the product spinner
        // stays empty. The initiator spinner is still filled from stored data.
        if (bundle != null) {
            site_id = bundle.getString("site_id");
            getProductInventory();
        }
        setIniatiatorSpinner();
    }

    // close this screen when a logout broadcast arrives
    private void registerLogoutReceiver() {
        final IntentFilter filter = new IntentFilter();
        // The receiver only reacts to this action string, so it must match the action used by
        // whatever sends the logout broadcast.
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                Log.d("onReceive", "Logout in progress");
                // Closes only this screen, without setting a result.
                finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // for logout user
        unregisterReceiver(broadcastReceiver);
    }

    // for init toolbar
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar shows no title, only the up arrow, and tapping that arrow finishes the
        // screen without a result.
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

        rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row opens the spinner's dropdown, so the spinner widget can stay
                // visually hidden behind the label text.
                spinnerProduct.performClick();
            }
        });

        spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String strSpinnerProduct = spinnerProduct.getSelectedItem().toString();
                txtProduct.setText(strSpinnerProduct);

                // The id is stored for every position, including the placeholder at 0. Brands and
                // the scheme JSON are only replaced for a real product, so choosing the
                // placeholder leaves the previous brand list in place.
                strProduct = listProductData.get(position).getId();
                if (position > 0) {
                    setBrandSpinner(listProductData.get(position).getData());
                    strSchemeData = listProductData.get(position).getScheme();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        rlBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerBrand.performClick();
            }
        });

        spinnerBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String strSpinnerBrand = spinnerBrand.getSelectedItem().toString();
                txtBrand.setText(strSpinnerBrand);

                // Same pattern as products: the id is stored for any position, and the model list
                // is rebuilt only when a real brand, at position 1 or later, is picked.
                strBrand = listBrandData.get(position).getId();
                if (position > 0) {
                    setModelSpinner(listBrandData.get(position).getData());
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        rlModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerModel.performClick();
            }
        });

        spinnerModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String strSpinnerModel = spinnerModel.getSelectedItem().toString();
                txtModel.setText(strSpinnerModel);
                strModel = listModelData.get(position).getId();
                // A real model replaces both the quantity choices and the serial-number checklist
                // from that model's own data.
                if (position > 0) {
                    setQuantitySpinner(listModelData.get(position).getQuantity(), listModelData.get(position).getMax_quantity());
                    setSerialNoData(listModelData.get(position).getData());
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        rlQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerQuantity.performClick();
            }
        });

        spinnerQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String strSpinnerQuantity = spinnerQuantity.getSelectedItem().toString();
                txtQuantity.setText(strSpinnerQuantity);
                // No placeholder exists here, so every position is a real count.
                strQuantity = listQuantity.get(position);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        rlInitiator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerInitiator.performClick();
            }
        });

        spinnerInitiator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String strSpinnerInitiator = spinnerInitiator.getSelectedItem().toString();
                txtInitiator.setText(strSpinnerInitiator);
                // Position indexes listAgent directly because the agent name list and agent data
                // list are filled in the same loop.
                strSchemeInitiator = listAgent.get(position).getAgent_name();
                strSchemeInitiatorId = listAgent.get(position).getCollection_agent_id();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scheme screen opens only when every selection passes. Request code 102 is
                // the one onActivityResult waits for.
                if (isValidDetails()) {
                    Intent scheme = new Intent(context, AddSchemeActivity.class);
                    scheme.putExtra("scheme_array", strSchemeData);
                    startActivityForResult(scheme, 102);
                }
            }
        });
    }

    // get product inventory for the site from the api
    private void getProductInventory() {
        // When offline, only a toast is shown and no request is queued.
        if (AppUtils.isNetworkAvailable(context)) {
            // Show a progress spinner while loading
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // A new request queue is created for each call rather than shared.
            RequestQueue rQueue = Volley.newRequestQueue(AssignProductActivity.this);
            String getUrlProductInventory = context.getString(R.string.url_base) + context.getString(R.string.url_get_product_inventory_by_state_id);

            // The product list is fetched as a multipart POST whose form fields come from
            // getParams below.
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, getUrlProductInventory, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {

                    // The body is decoded with the platform default charset.
                    String resultResponse = new String(response.data);
                    try {
                        // The dialog is dismissed before parsing, so a malformed body still closes
                        // it before the catch shows the failure toast.
                        pDialog.dismiss();
                        Log.e("product inventory", "****" + resultResponse);

                        JSONObject result = new JSONObject(resultResponse);
                        // Expects {"commandResult":{"success":1,"data":...}}. The data is read
                        // with getString, so an array value comes back as its JSON text, which
                        // setProductSpinner parses again. Any other success value shows the
                        // server's message.
                        JSONObject commandResult = result.getJSONObject("commandResult");
                        int success = commandResult.getInt("success");

                        if (success == 1) {
                            setProductSpinner(commandResult.getString("data"));
                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to load products", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Builds a readable message from the failure, but the message is only written
                    // to the log, so the user sees nothing beyond the dialog closing.
                    pDialog.dismiss();
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Unknown error";
                    if (networkResponse == null) {
                        // Exact class comparison, so only a plain TimeoutError or
                        // NoConnectionError gets a specific text; every other failure without a
                        // response stays "Unknown error".
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }

                    } else {
                        String result = new String(networkResponse.data);
                        try {
                            // The error body must be JSON with both status and message, or the
                            // catch leaves "Unknown error". For example, a 401 with message "Token
                            // expired" becomes "Token expired Please login again", and codes other
                            // than 404, 401, 400 and 500 keep "Unknown error".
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
                    // The user id comes from the agent id that AppUtils has stored for the
                    // logged-in user.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", site_id);
                    return params;
                }

                // no file parts are sent
                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // An empty map means the multipart body carries only the form fields.
                    return new HashMap<>();
                }
            };

            // A 40 second timeout (40000 ms) with zero retries, so a slow POST is abandoned rather
            // than sent a second time.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            multipartRequest.setRetryPolicy(policy);

            //adding the request to volley
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    // for set product spinner data
    private void setProductSpinner(String dataProduct) {
        try {
            // The JSON is parsed before any list is cleared, so an unparseable string leaves the
            // old lists untouched. Both lists start with the placeholder so indexes stay aligned,
            // e.g. two products give names ["Select Product", A, B] and data [blank, A, B].
            JSONArray jsonArray = new JSONArray(dataProduct);
            listProductName.clear();
            listProductData.clear();
            listProductName.add("Select Product");

            ModelInventory modelSelect = new ModelInventory();
            listProductData.add(modelSelect);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelInventory model = new ModelInventory();
                model.setId(object.getString("product_id"));
                model.setLabel(object.getString("product_name"));
                // Brand and scheme arrays are kept as raw JSON strings and are only parsed when
                // this product is selected.
                model.setData(object.getString("brand_arr"));
                model.setScheme(object.getString("scheme_array"));
                listProductData.add(model);
                listProductName.add(object.getString("product_name"));
            }

            ArrayAdapter<String> adp2 = new ArrayAdapter<>(AssignProductActivity.this, R.layout.row_spinner, listProductName);
            adp2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The adapter is replaced only after every row parsed. A missing key jumps to the
            // catch, which shows the toast and leaves the spinner on its previous adapter.
            spinnerProduct.setAdapter(adp2);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to load products", Toast.LENGTH_SHORT).show();
        }
    }

    // for set brand spinner data as per product id
    private void setBrandSpinner(String dataBrand) {
        try {
            // Same layout as setProductSpinner, but a parse failure is only logged and shows no
            // toast.
            JSONArray jsonArray = new JSONArray(dataBrand);
            listBrandName.clear();
            listBrandData.clear();
            listBrandName.add("Select Brand");

            ModelInventory modelSelect = new ModelInventory();
            listBrandData.add(modelSelect);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelInventory model = new ModelInventory();
                model.setId(object.getString("brand_id"));
                model.setLabel(object.getString("product_brand"));
                model.setData(object.getString("model_arr"));
                listBrandData.add(model);
                listBrandName.add(object.getString("product_brand"));
            }

            ArrayAdapter<String> adp2 = new ArrayAdapter<>(AssignProductActivity.this, R.layout.row_spinner, listBrandName);
            adp2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerBrand.setAdapter(adp2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each model row keeps its quantity, max_quantity and serial array (sno_arr) as strings, which
     * are read again when the model is selected.
     */
    private void setModelSpinner(String dataModel) {
        try {
            JSONArray jsonArray = new JSONArray(dataModel);
            listModelName.clear();
            listModelData.clear();
            listModelName.add("Select Model");

            ModelInventory modelSelect = new ModelInventory();
            listModelData.add(modelSelect);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelInventory model = new ModelInventory();
                model.setId(object.getString("model_id"));
                model.setLabel(object.getString("product_model"));
                model.setQuantity(object.getString("quantity"));
                model.setMax_quantity(object.getString("max_quantity"));
                model.setData(object.getString("sno_arr"));
                listModelData.add(model);
                listModelName.add(object.getString("product_model"));
            }

            ArrayAdapter<String> adp2 = new ArrayAdapter<>(AssignProductActivity.this, R.layout.row_spinner, listModelName);
            adp2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerModel.setAdapter(adp2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // for get quantity data
    private void setQuantitySpinner(String serverQuantity, String serverMaxQuantity) {
        try {

            int quantity = 0;
            int max_quantity = 0;
            listQuantity.clear();
            // Resetting the label and strQuantity makes the user choose a quantity again for the
            // newly selected model.
            txtQuantity.setText("Select Quantity");
            strQuantity = "";

            // The spinner offers 1 up to the smaller of the two counts. For quantity 5 and max 3
            // it offers 1..3, and for quantity 2 and max 3 it offers 1..2. If either value is
            // empty the list stays empty and the toast reports 0. A non-numeric value throws into
            // the catch before the adapter or toast.
            if (!serverQuantity.equalsIgnoreCase("") && !serverMaxQuantity.equalsIgnoreCase("")) {
                quantity = Integer.parseInt(serverQuantity);
                max_quantity = Integer.parseInt(serverMaxQuantity);
                if (quantity <= max_quantity) {
                    max_quantity = quantity;
                }
                listQuantity.clear();
                for (int i = 1; i <= max_quantity; i++) {
                    listQuantity.add("" + i);
                }
            }
            ArrayAdapter<String> adp2 = new ArrayAdapter<>(AssignProductActivity.this, R.layout.row_spinner, listQuantity);
            adp2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerQuantity.setAdapter(adp2);
            // The toast reports the stock quantity, not the capped count, so it can read 5 while
            // only 1..3 are offered.
            Toast.makeText(context, "Available quantity is " + quantity, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // for set serial no
    private void setSerialNoData(String dataSerialData) {
        try {
            // The list is cleared before parsing, so a malformed serial array leaves the checklist
            // empty. Every parsed serial starts unchecked.
            listSerialNo.clear();
            JSONArray jsonArray = new JSONArray(dataSerialData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelSerialNo model = new ModelSerialNo();
                model.setSerialNo(object.getString("s_no"));
                model.setId(object.getString("id"));
                model.setChecked(false);
                listSerialNo.add(model);
            }


            if (serialNoAdapter != null) {
                serialNoAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setIniatiatorSpinner() {
        try {
            // Agents come from the app init JSON stored through AppUtils, which must contain
            // agents_array entries with agent_name and collection_agent_id. Any missing piece
            // leaves the initiator spinner unfilled.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("agents_array");
            listAgent.clear();
            listAgentName.clear();
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject object = jsonArray.getJSONObject(i);
                ModelAgent model = new ModelAgent();
                model.setAgent_name(object.getString("agent_name"));
                model.setCollection_agent_id(object.getString("collection_agent_id"));
                listAgentName.add(object.getString("agent_name"));
                listAgent.add(model);
            }

            ArrayAdapter<String> adp2 = new ArrayAdapter<>(context, R.layout.row_spinner, listAgentName);
            adp2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInitiator.setAdapter(adp2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int click_type) {
        // Only click type 1 toggles the row's checked flag; other click types from the adapter are
        // ignored. The position indexes listSerialNo directly.
        if (click_type == 1) {
            if (listSerialNo.get(position).isChecked()) {
                listSerialNo.get(position).setChecked(false);
            } else {
                listSerialNo.get(position).setChecked(true);
            }
            serialNoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the number of checked serials as a string so isValidDetails can compare it with the
     * quantity text, e.g. three checked rows give "3".
     */
    private String getSelectedSerialLenght() {
        ArrayList<String> listSerial = new ArrayList<>();
        for (int i = 0; i < listSerialNo.size(); i++) {
            if (listSerialNo.get(i).isChecked()) {
                listSerial.add(listSerialNo.get(i).getSerialNo());
            }
        }
        return String.valueOf(listSerial.size());
    }

    /**
     * Joins the checked serial numbers in list order with commas, e.g. "SN1,SN3". An empty string
     * means none are checked.
     */
    private String getSelectedSerial() {
        ArrayList<String> listSerial = new ArrayList<>();
        for (int i = 0; i < listSerialNo.size(); i++) {
            if (listSerialNo.get(i).isChecked()) {
                listSerial.add(listSerialNo.get(i).getSerialNo());
            }
        }
        return TextUtils.join(",", listSerial);
    }

    /**
     * Walks the list in the same order as getSelectedSerial, so the n-th id here belongs to the
     * n-th serial there.
     */
    private String getSelectedSerialNoId() {
        ArrayList<String> listSerial = new ArrayList<>();
        for (int i = 0; i < listSerialNo.size(); i++) {
            if (listSerialNo.get(i).isChecked()) {
                listSerial.add(listSerialNo.get(i).getId());
            }
        }
        return TextUtils.join(",", listSerial);
    }

    private boolean isValidDetails() {
        // The serial rule applies only when the model has serial numbers: the checked count must
        // equal the chosen quantity. For example, quantity "2" with three rows checked gives "3",
        // which fails. Only the first failing check in the order below gets a toast.
        if (strProduct.equalsIgnoreCase("") ||
                strBrand.equalsIgnoreCase("") ||
                strModel.equalsIgnoreCase("") ||
                strQuantity.equalsIgnoreCase("") ||
                (listSerialNo.size() > 0 && !getSelectedSerialLenght().equalsIgnoreCase(strQuantity))) {

            if (strProduct.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select product", Toast.LENGTH_LONG).show();
            } else if (strBrand.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select brand", Toast.LENGTH_LONG).show();
            } else if (strModel.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select model", Toast.LENGTH_LONG).show();
            } else if (strQuantity.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select quantity", Toast.LENGTH_LONG).show();
            } else if (listSerialNo.size() > 0 && !getSelectedSerialLenght().equalsIgnoreCase(strQuantity)) {
                Toast.makeText(context, "Please select serial number equal to quantity", Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddSchemeActivity must finish with the custom code 202 rather than RESULT_OK. Any other
        // code, or missing data, leaves this screen open with nothing returned.
        if (requestCode == 102) {
            // Make sure the request was successful
            if (resultCode == 202) {
                if (data != null) {
                    try {
                        // The scheme JSON is extended with the visible labels, the model id, the
                        // quantity and the initiator. The serial fields are empty strings when the
                        // model has no serials. The result is returned under the same key with
                        // code 202. A parse failure is only logged, and the screen stays open.
                        JSONObject result = new JSONObject(data.getStringExtra("schemeData"));
                        result.put("product_name", txtProduct.getText().toString().trim());
                        result.put("brand_name", txtBrand.getText().toString().trim());
                        result.put("model_name", txtModel.getText().toString().trim());
                        result.put("quantity", strQuantity);
                        result.put("model_id", strModel);
                        result.put("strSchemeInitiator", strSchemeInitiator);
                        result.put("strSchemeInitiatorId", strSchemeInitiatorId);
                        if (listSerialNo.size() > 0) {
                            result.put("serial_no", getSelectedSerial());
                            result.put("serial_no_id", getSelectedSerialNoId());
                        } else {
                            result.put("serial_no", "");
                            result.put("serial_no_id", "");
                        }
                        Intent intent = new Intent();
                        intent.putExtra("schemeData", result.toString());
                        setResult(202, intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
