/*
 * Lets a user pick a plant, a consumer, a product, a brand, a model, a quantity, serial numbers, a
 * scheme and an initiator, and posts that selection to the server to attach the scheme to the
 * consumer. The plant and initiator spinners are filled at start from the cached app init JSON.
 * Picking a plant fetches that plant's product inventory, whose nested JSON then fills each level
 * in turn: product to brand to model, with the model supplying quantity and serial numbers and the
 * product supplying its scheme list. The consumer is chosen in another activity and comes back
 * through onActivityResult. The selection is kept in string fields that isValidDetails checks
 * before addConsumerSchemeVolleyMultiPart sends them; on success the screen sets result 101 and
 * closes.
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
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.models.ModelSchemeAddScheme;
import tara.com.taraurja.models.ModelSerialNo;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener so that SerialNoAdapter, which receives this activity in
 * init, can report taps on serial-number rows back to onItemClickListener.
 */
public class AddSchemeActivityFromList extends AppCompatActivity implements OnCustomItemClicListener {
    Context context;
    RelativeLayout rlInitiator, rlScheme, rlSite;
    LinearLayout llSchemeInfo;
    Spinner spinnerSite, spinnerScheme, spinnerPackageContinue, spinnerSchemeContinue, spinnerInitiator;
    TextView txtSite, txtConsumer, txtScheme, txtDownPayment, txtEmiAmnt, txtEmiDuration, txtValidity, txtEquipment, txtDiscPer,
            txtFlatDisc, txtDFM, txtAPFM, txtInitiator, txtCancel, txtAdd, txtSchemeLabel;
    CheckBox cbConfirm;
    Toolbar toolbar;

    RelativeLayout rlProduct, rlBrand, rlModel, rlQuantity;
    Spinner spinnerProduct, spinnerBrand, spinnerModel, spinnerQuantity;
    TextView txtProduct, txtBrand, txtModel, txtQuantity;


    RecyclerView rvSerialNo;
    SerialNoAdapter serialNoAdapter;
    /**
     * The adapter is built on this same list instance, so setSerialNoData and onItemClickListener
     * change its contents in place and then call notifyDataSetChanged instead of replacing the
     * list.
     */
    ArrayList<ModelSerialNo> listSerialNo = new ArrayList<>();
    LinearLayoutManager layoutManager;

    /**
     * Sites in the same order as siteArray; the plant spinner's label list may carry one extra
     * header entry in front, so positions are shifted before indexing this list.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantId, listPlantName;
    /**
     * Agent models and their names are parallel lists with no placeholder, so an initiator spinner
     * position indexes listAgent directly.
     */
    ArrayList<ModelAgent> listAgent = new ArrayList<>();
    ArrayList<String> listAgentName = new ArrayList<>();
    /**
     * listScheme has no placeholder, while listSchemeName starts with "Select Scheme", so scheme
     * spinner position i maps to listScheme.get(i - 1).
     */
    ArrayList<ModelSchemeAddScheme> listScheme;
    ArrayList<String> listSchemeName;

    /**
     * Kept so the plant listener can tell whether the spinner starts with the "Select Plant"
     * header.
     */
    JSONArray siteArray;
    BroadcastReceiver broadcastReceiver;

    /**
     * Ids and values of the current selection; an empty string means nothing has been chosen yet,
     * which isValidDetails checks before submitting.
     */
    String strProduct = "", strBrand = "", strModel = "", strQuantity = "", strSerialNo = "", strInitiator = "";
    /**
     * Each name list and its data list are filled together, and each data list starts with an
     * empty ModelInventory that matches the "Select ..." label, so one spinner position indexes
     * both lists.
     */
    ArrayList<String> listProductName = new ArrayList<>();
    ArrayList<ModelInventory> listProductData = new ArrayList<>();
    ArrayList<String> listBrandName = new ArrayList<>();
    ArrayList<ModelInventory> listBrandData = new ArrayList<>();
    ArrayList<String> listModelName = new ArrayList<>();
    ArrayList<ModelInventory> listModelData = new ArrayList<>();
    /**
     * Quantity choices "1" to "n" with no placeholder entry.
     */
    ArrayList<String> listQuantity = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_scheme_from_list);
        context = this;
        // init must run before setListener because it finds the views that the listeners are
        // attached to, and it sets the plant and initiator adapters first.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlInitiator = (RelativeLayout) findViewById(R.id.rlInitiator);
        rlScheme = (RelativeLayout) findViewById(R.id.rlScheme);
        rlSite = (RelativeLayout) findViewById(R.id.rlSite);
        llSchemeInfo = (LinearLayout) findViewById(R.id.llSchemeInfo);
        // The scheme detail block stays hidden until a real scheme is picked in the scheme
        // spinner.
        llSchemeInfo.setVisibility(View.GONE);
        spinnerSite = (Spinner) findViewById(R.id.spinnerSite);
        spinnerScheme = (Spinner) findViewById(R.id.spinnerScheme);
        spinnerPackageContinue = (Spinner) findViewById(R.id.spinnerPackageContinue);
        spinnerSchemeContinue = (Spinner) findViewById(R.id.spinnerSchemeContinue);
        spinnerInitiator = (Spinner) findViewById(R.id.spinnerInitiator);
        txtSite = (TextView) findViewById(R.id.txtSite);
        txtConsumer = (TextView) findViewById(R.id.txtConsumer);
        txtScheme = (TextView) findViewById(R.id.txtScheme);
        txtDownPayment = (TextView) findViewById(R.id.txtDownPayment);
        txtEmiAmnt = (TextView) findViewById(R.id.txtEmiAmnt);
        txtEmiDuration = (TextView) findViewById(R.id.txtEmiDuration);
        txtValidity = (TextView) findViewById(R.id.txtValidity);
        txtEquipment = (TextView) findViewById(R.id.txtEquipment);
        txtDiscPer = (TextView) findViewById(R.id.txtDiscPer);
        txtFlatDisc = (TextView) findViewById(R.id.txtFlatDisc);
        txtDFM = (TextView) findViewById(R.id.txtDFM);
        txtAPFM = (TextView) findViewById(R.id.txtAPFM);
        txtInitiator = (TextView) findViewById(R.id.txtInitiator);
        txtCancel = (TextView) findViewById(R.id.txtCancel);
        txtAdd = (TextView) findViewById(R.id.txtAdd);
        txtSchemeLabel = (TextView) findViewById(R.id.txtSchemeLabel);
        cbConfirm = (CheckBox) findViewById(R.id.cbConfirm);

        rlProduct = (RelativeLayout) findViewById(R.id.rlProduct);
        rlBrand = (RelativeLayout) findViewById(R.id.rlBrand);
        rlModel = (RelativeLayout) findViewById(R.id.rlModel);
        rlQuantity = (RelativeLayout) findViewById(R.id.rlQuantity);
        spinnerProduct = (Spinner) findViewById(R.id.spinnerProduct);
        spinnerBrand = (Spinner) findViewById(R.id.spinnerBrand);
        spinnerModel = (Spinner) findViewById(R.id.spinnerModel);
        spinnerQuantity = (Spinner) findViewById(R.id.spinnerQuantity);
        txtProduct = (TextView) findViewById(R.id.txtProduct);
        txtBrand = (TextView) findViewById(R.id.txtBrand);
        txtModel = (TextView) findViewById(R.id.txtModel);
        txtQuantity = (TextView) findViewById(R.id.txtQuantity);

        rvSerialNo = (RecyclerView) findViewById(R.id.rvSerialNo);
        rvSerialNo.setNestedScrollingEnabled(false);
        rvSerialNo.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSerialNo.setLayoutManager(layoutManager);
        // The activity is passed as the click listener, so row taps come back to
        // onItemClickListener with the row position and a status code.
        serialNoAdapter = new SerialNoAdapter(context, this, listSerialNo);
        rvSerialNo.setAdapter(serialNoAdapter);

        // Any broadcast with this action closes the screen. The receiver is registered here and
        // unregistered in onDestroy, so the two calls stay paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context arg0, Intent arg1) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);

        // Both read AppUtils.getAppInitData; if the JSON or a key is missing, the exception is
        // caught and the spinner is left without new items.
        setPlantSpinnerItems();
        setIniatiatorSpinner();
    }


    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden and the up arrow is shown; tapping it only finishes the activity.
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
     * Builds the plant spinner from the "site" array. A "Select Plant" header is added only when
     * there is more than one site: with three sites the spinner shows four entries and position 2
     * maps to listPlant.get(1), while with a single site position 0 is that site itself.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jsonObject.getJSONArray("site");
            // With one site there is no header, so that site is the first and only spinner entry.
            if (siteArray.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject object = siteArray.getJSONObject(i);
                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(object.getString("site_id"));
                modelPlant.setSite_name(object.getString("site_name"));
                modelPlant.setSite_code(object.getString("site_code"));
                modelPlant.setScheme(object.getString("scheme"));
                listPlant.add(modelPlant);
                listPlantId.add(object.getString("site_id"));
                listPlantName.add(object.getString("site_name"));
            }
            ArrayAdapter<String> plantAdapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSite.setAdapter(plantAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a JSON array string of schemes for the chosen product. The literal "[]" hides the
     * scheme row, label and details, removes the adapter and clears scheme_id. Any other string is
     * parsed into listScheme behind a "Select Scheme" placeholder.
     */
    private void setSpinnerSchemeItems(String scheme) {
        if (!scheme.equalsIgnoreCase("[]")) {
            try {
                listSchemeName = new ArrayList<>();
                listScheme = new ArrayList<>();
                listSchemeName.add("Select Scheme");
                JSONArray schemeArray = new JSONArray(scheme);
                for (int i = 0; i < schemeArray.length(); i++) {
                    JSONObject schemeObject = schemeArray.getJSONObject(i);
                    ModelSchemeAddScheme modelSchemeAddScheme = new ModelSchemeAddScheme();
                    modelSchemeAddScheme.setScheme_id(schemeObject.getString("scheme_id"));
                    modelSchemeAddScheme.setScheme_name(schemeObject.getString("scheme_name"));
                    modelSchemeAddScheme.setDown_payment(schemeObject.getString("down_payment"));
                    modelSchemeAddScheme.setEmi_amt(schemeObject.getString("emi_amt"));
                    modelSchemeAddScheme.setEmi_duration(schemeObject.getString("emi_duration"));
                    modelSchemeAddScheme.setDiscount_amt(schemeObject.getString("discount_amt"));
                    // The "duration" key is stored as the scheme's validity, which setSchemeData
                    // shows in months.
                    modelSchemeAddScheme.setValidity(schemeObject.getString("duration"));
                    modelSchemeAddScheme.setAdvance_payment_for_month(schemeObject.getString("advance_payment_for_month"));
                    modelSchemeAddScheme.setDiscount_for_month(schemeObject.getString("discount_for_month"));
                    modelSchemeAddScheme.setFlat_discount(schemeObject.getString("flat_discount"));
                    modelSchemeAddScheme.setPercentage_discount(schemeObject.getString("percentage_discount"));
                    modelSchemeAddScheme.setEquipment(schemeObject.getString("equipment"));
                    // The whole scheme object is also kept as raw JSON text alongside the parsed
                    // fields.
                    modelSchemeAddScheme.setData(schemeObject.toString());
                    listScheme.add(modelSchemeAddScheme);
                    listSchemeName.add(schemeObject.getString("scheme_name"));
                }
                ArrayAdapter<String> schemeAdapter = new ArrayAdapter<String>(this,
                        R.layout.row_spinner, listSchemeName);
                schemeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerScheme.setAdapter(schemeAdapter);
                // A size above 1 means at least one real scheme besides the placeholder; otherwise
                // the row stays hidden and a toast reports that no scheme is available.
                if (listSchemeName.size() > 1) {
                    rlScheme.setVisibility(View.VISIBLE);
                    txtSchemeLabel.setVisibility(View.VISIBLE);

                } else {
                    rlScheme.setVisibility(View.GONE);
                    txtSchemeLabel.setVisibility(View.GONE);
                    Toast.makeText(context, "No scheme available", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // A parse error or a missing key stops the loop; the scheme adapter is then not
                // replaced and the visibility is not changed.
                e.printStackTrace();
            }
        } else {
            rlScheme.setVisibility(View.GONE);
            txtSchemeLabel.setVisibility(View.GONE);
            spinnerScheme.setAdapter(null);
            llSchemeInfo.setVisibility(View.GONE);
            scheme_id = "";
            Toast.makeText(context, "No scheme available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wires every picker. Each RelativeLayout row forwards its click to its spinner so that
     * tapping anywhere on the row opens the dropdown.
     */
    private void setListener() {
        rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerProduct.performClick();
            }
        });
        spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = spinnerProduct.getSelectedItem().toString();
                txtProduct.setText(str);
                // The id is taken from listProductData at the same position, which lines up with
                // the name list because both start with a placeholder.
                strProduct = listProductData.get(i).getId();
                // Position 0 is the "Select Product" placeholder; only a real product rebuilds the
                // brand spinner and the scheme list from that product's raw JSON.
                if (i > 0) {
                    setBrandSpinner(listProductData.get(i).getData());
                    setSpinnerSchemeItems(listProductData.get(i).getScheme());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerBrand.performClick();
            }
        });
        spinnerBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = spinnerBrand.getSelectedItem().toString();
                txtBrand.setText(str);
                // Same position alignment as the product list: listBrandData[0] is the placeholder
                // that matches "Select Brand".
                strBrand = listBrandData.get(i).getId();
                // Only a real brand at position 1 or above fills the model spinner from that
                // brand's model_arr JSON.
                if (i > 0) {
                    setModelSpinner(listBrandData.get(i).getData());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerModel.performClick();
            }
        });
        spinnerModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = spinnerModel.getSelectedItem().toString();
                txtModel.setText(str);
                strModel = listModelData.get(i).getId();
                // A real model fills both the quantity choices, from its stock and cap, and the
                // serial-number list, from its sno_arr JSON.
                if (i > 0) {
                    setQuantitySpinner(listModelData.get(i).getQuantity(), listModelData.get(i).getMax_quantity());
                    setSerialNoData(listModelData.get(i).getData());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        rlQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerQuantity.performClick();
            }
        });
        spinnerQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = spinnerQuantity.getSelectedItem().toString();
                txtQuantity.setText(str);
                // listQuantity has no placeholder, so position i holds the quantity itself:
                // position 0 gives "1" and position 2 gives "3".
                strQuantity = listQuantity.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rlScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerScheme.performClick();
            }
        });

        spinnerScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = spinnerScheme.getSelectedItem().toString();
                txtScheme.setText(str);
                // Position 0 is the placeholder and hides the details while clearing scheme_id.
                // For a real scheme, position 1 reads listScheme.get(0), because listScheme has no
                // placeholder entry.
                if (i > 0) {
                    setSchemeData(i);
                    llSchemeInfo.setVisibility(View.VISIBLE);
                    scheme_id = listScheme.get(i - 1).getScheme_id();
                } else {
                    llSchemeInfo.setVisibility(View.GONE);
                    scheme_id = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        rlSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerSite.performClick();
            }
        });

        spinnerSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = spinnerSite.getSelectedItem().toString();
                txtSite.setText(str);
                // Any plant pick hides the scheme row and clears the consumer, because the
                // consumer picker is opened with site_id and an earlier consumer may belong to
                // another site.
                rlScheme.setVisibility(View.GONE);
                txtSchemeLabel.setVisibility(View.GONE);
                txtConsumer.setText("Select Consumer");
                consumer_id = "";
                // The "Select Plant" entry only exists when there is more than one site
                if (siteArray.length() < 2) {
                    // With a single site, position 0 is that site and its inventory is fetched at
                    // once. With several sites, position 0 is the header and fetches nothing,
                    // while position 2 uses listPlant.get(1).
                    site_id = listPlant.get(i).getSite_id();
                    getProductInventory();
                } else {
                    if (i > 0) {
                        site_id = listPlant.get(i - 1).getSite_id();
                        getProductInventory();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtConsumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consumer picker needs site_id, so it cannot be opened before a plant is
                // chosen. Its result comes back under request code 200.
                if (!site_id.equalsIgnoreCase("")) {
                    Intent i = new Intent(context, SelectConsumerActivity.class);
                    i.putExtra("site_id", site_id);
                    i.putExtra("fromActivity", "banned");
                    startActivityForResult(i, 200);
                } else {
                    Toast.makeText(context, "Please select site name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rlInitiator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerInitiator.performClick();
            }
        });

        spinnerInitiator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String str = spinnerInitiator.getSelectedItem().toString();
                txtInitiator.setText(str);
                // No placeholder exists in the agent list, so the first agent counts as selected
                // as soon as the spinner reports its selection.
                strInitiator = listAgent.get(i).getCollection_agent_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValidDetails shows its own toast for the first missing item, so the request is
                // only sent when every check passes.
                if (isValidDetails()) {
                    addConsumerSchemeVolleyMultiPart();
                }
            }
        });

    }

    /**
     * POSTs the agent id and site_id as a multipart form. On a success flag of 1, the "data"
     * string inside "commandResult" is handed to setProductSpinner. Any other flag shows the
     * server's message, and a Volley error builds a message from the HTTP status and logs it.
     */
    private void getProductInventory() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog is dismissed in both the success listener and the error listener, so it
            // closes however the request ends.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            RequestQueue rq = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_get_product_inventory_by_state_id);
            Log.e("url product", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // new String(byte[]) decodes the body with the platform default
                            // charset before it is parsed as JSON.
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                Log.e("product inventory", "****" + resultResponse);
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject commandResult = result.getJSONObject("commandResult");
                                // Only a success value of exactly 1 counts; any other value is
                                // treated as a server-side refusal with a message.
                                if (commandResult.getInt("success") == 1) {
                                    String data = commandResult.getString("data");
                                    setProductSpinner(data);
                                } else {
                                    String errorMsg = commandResult.getString("message");
                                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception error) {
                                error.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    NetworkResponse response = error.networkResponse;
                    String errorMsg = "Unknown error";
                    // No response means a transport failure. The exact class is compared, not
                    // instanceof, so only TimeoutError and NoConnectionError get their own text
                    // and other errors keep "Unknown error".
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMsg = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with "status" and "message". If parsing
                        // fails, the message stays "Unknown error". For example, a 401 whose
                        // message is "X" becomes "X Please login again", while statuses other than
                        // 404, 401, 400 and 500 keep "Unknown error".
                        String result = new String(response.data);
                        try {
                            JSONObject object = new JSONObject(result);

                            String status = object.getString("status");
                            String message = object.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (response.statusCode == 404) {
                                errorMsg = "Resource not found";
                            } else if (response.statusCode == 401) {
                                errorMsg = message + " Please login again";
                            } else if (response.statusCode == 400) {
                                errorMsg = message + " Check your inputs";
                            } else if (response.statusCode == 500) {
                                errorMsg = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    Log.i("Error", errorMsg);
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Form fields: the agent id from AppUtils and the site_id stored by the plant
                    // listener.
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", site_id);
                    Log.e("params", "****" + params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // A 40-second timeout with 0 retries means a request that times out is reported as an
            // error rather than sent again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the product lists in place behind a "Select Product" placeholder. Each product's
     * brand_arr and scheme_array are kept as raw JSON strings and are parsed only when that
     * product is selected. A missing key throws and stops the loop, leaving the lists partly
     * filled and the old adapter in place.
     */
    private void setProductSpinner(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            listProductName.clear();
            listProductData.clear();
            listProductName.add("Select Product");
            listProductData.add(new ModelInventory());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelInventory modelInventory = new ModelInventory();
                modelInventory.setId(jsonObject.getString("product_id"));
                modelInventory.setLabel(jsonObject.getString("product_name"));
                modelInventory.setData(jsonObject.getString("brand_arr"));
                modelInventory.setScheme(jsonObject.getString("scheme_array"));
                listProductData.add(modelInventory);
                listProductName.add(jsonObject.getString("product_name"));
            }
            ArrayAdapter<String> productAdapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listProductName);
            productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerProduct.setAdapter(productAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern one level down: brands go behind "Select Brand", and each brand's model_arr
     * stays raw until that brand is picked.
     */
    private void setBrandSpinner(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            listBrandName.clear();
            listBrandData.clear();
            listBrandName.add("Select Brand");
            listBrandData.add(new ModelInventory());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelInventory modelInventory = new ModelInventory();
                modelInventory.setId(jsonObject.getString("brand_id"));
                modelInventory.setLabel(jsonObject.getString("product_brand"));
                modelInventory.setData(jsonObject.getString("model_arr"));
                listBrandData.add(modelInventory);
                listBrandName.add(jsonObject.getString("product_brand"));
            }

            ArrayAdapter<String> brandAdapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listBrandName);
            brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerBrand.setAdapter(brandAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Models go behind "Select Model". Each one keeps its stock "quantity", its "max_quantity" cap
     * and its raw serial-number array sno_arr for the model listener.
     */
    private void setModelSpinner(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            listModelName.clear();
            listModelData.clear();
            listModelName.add("Select Model");
            listModelData.add(new ModelInventory());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelInventory modelInventory = new ModelInventory();
                modelInventory.setId(jsonObject.getString("model_id"));
                modelInventory.setLabel(jsonObject.getString("product_model"));
                modelInventory.setQuantity(jsonObject.getString("quantity"));
                modelInventory.setMax_quantity(jsonObject.getString("max_quantity"));
                modelInventory.setData(jsonObject.getString("sno_arr"));
                listModelData.add(modelInventory);
                listModelName.add(jsonObject.getString("product_model"));
            }
            ArrayAdapter<String> modelAdapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listModelName);
            modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerModel.setAdapter(modelAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers the choices 1 up to the smaller of stock and cap. For example, quantity "5" with max
     * "3" gives 1, 2 and 3, and quantity "2" with max "4" gives 1 and 2. If either value is empty,
     * the list stays empty and the toast reports 0. A non-numeric value throws and is caught
     * before the adapter or the toast.
     */
    private void setQuantitySpinner(String quantity, String maxQuantity) {
        try {
            listQuantity.clear();
            txtQuantity.setText("Select Quantity");
            // Clears the earlier pick so that a quantity chosen for another model cannot pass
            // validation.
            strQuantity = "";
            int q = 0;
            if (!quantity.equalsIgnoreCase("") && !maxQuantity.equalsIgnoreCase("")) {
                q = Integer.parseInt(quantity);
                int mq = Integer.parseInt(maxQuantity);

                // Caps the choices at the stock when the stock is lower than max_quantity, making
                // mq the minimum of the two.
                if (q <= mq)
                    mq = q;

                listQuantity.clear();
                for (int i = 1; i <= mq; i++) {
                    listQuantity.add(i + "");
                }
            }
            ArrayAdapter<String> quantityAdapter = new ArrayAdapter<String>(this,
                    R.layout.row_spinner, listQuantity);
            quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerQuantity.setAdapter(quantityAdapter);

            // The toast shows the stock value q, not the capped number of choices offered.
            Toast.makeText(context, "Available quantity is " + q, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the serial rows with those of the chosen model, each starting unchecked. The list
     * is cleared before parsing, so rows from an earlier model never remain alongside new ones.
     */
    private void setSerialNoData(String data) {
        try {
            listSerialNo.clear();
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelSerialNo modelSerialNo = new ModelSerialNo();
                modelSerialNo.setSerialNo(jsonObject.getString("s_no"));
                modelSerialNo.setId(jsonObject.getString("id"));
                modelSerialNo.setChecked(false);
                listSerialNo.add(modelSerialNo);
            }
            if (serialNoAdapter != null)
                serialNoAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the initiator spinner from "agents_array" in the app init data. With no placeholder,
     * the first agent becomes the default initiator.
     */
    private void setIniatiatorSpinner() {
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("agents_array");
            listAgent.clear();
            listAgentName.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelAgent modelAgent = new ModelAgent();
                modelAgent.setAgent_name(object.getString("agent_name"));
                modelAgent.setCollection_agent_id(object.getString("collection_agent_id"));
                listAgentName.add(object.getString("agent_name"));
                listAgent.add(modelAgent);
            }
            ArrayAdapter<String> agentAdapter = new ArrayAdapter<String>(context,
                    R.layout.row_spinner, listAgentName);
            agentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInitiator.setAdapter(agentAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int status) {
        // Only status 1 toggles the tapped row's checked flag; other status codes are ignored. The
        // whole list is then redrawn.
        if (status == 1) {
            if (listSerialNo.get(position).isChecked())
                listSerialNo.get(position).setChecked(false);
            else
                listSerialNo.get(position).setChecked(true);
            serialNoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts the checked rows and returns the count as a string so it can be compared with
     * strQuantity; for example, two checked rows give "2".
     */
    private String getSelectedSerialLength() {
        ArrayList<String> listSerial = new ArrayList<>();
        for (int i = 0; i < listSerialNo.size(); i++) {
            if (listSerialNo.get(i).isChecked()) {
                listSerial.add(listSerialNo.get(i).getSerialNo());
            }
        }
        return String.valueOf(listSerial.size());
    }

    /**
     * Comma-joins the serial numbers of the checked rows, such as "A1,B2", and returns an empty
     * string when none are checked.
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
     * Comma-joins the ids, not the serial numbers, of the checked rows; this string is what the
     * add request sends as s_no, and it is empty when nothing is checked.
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

    /**
     * Takes the scheme spinner position, so the scheme is listScheme.get(i - 1). Each detail row
     * is hidden when its field is empty; otherwise it shows "Label: value" with a bold span whose
     * end index is the label length up to the colon, such as 9 for "Validity:".
     */
    private void setSchemeData(int i) {
        try {
            if (!listScheme.get(i - 1).getValidity().equalsIgnoreCase("")) {
                String month = " month";
                // Only the exact value "1" takes the singular " month"; any other value, such as
                // "12", reads " months".
                if (!listScheme.get(i - 1).getValidity().equalsIgnoreCase("1"))
                    month = " months";
                Spannable spannable = new SpannableString("Validity: " + listScheme.get(i - 1).getValidity() + month);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtValidity.setText(spannable);
                txtValidity.setVisibility(View.VISIBLE);
            } else {
                txtValidity.setVisibility(View.GONE);
            }

            if (!listScheme.get(i - 1).getEmi_amt().equalsIgnoreCase("")) {
                Spannable spannable = new SpannableString("EMI Amount: " + "\u20B9 " + listScheme.get(i - 1).getEmi_amt() + "/month");
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtEmiAmnt.setText(spannable);
                txtEmiAmnt.setVisibility(View.VISIBLE);
            } else {
                txtEmiAmnt.setVisibility(View.GONE);
            }

            if (!listScheme.get(i - 1).getEmi_duration().equalsIgnoreCase("")) {
                String month = " month";
                if (!listScheme.get(i - 1).getEmi_duration().equalsIgnoreCase("1"))
                    month = " months";
                Spannable spannable = new SpannableString("EMI Duration: " + listScheme.get(i - 1).getEmi_duration() + month);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtEmiDuration.setText(spannable);
                txtEmiDuration.setVisibility(View.VISIBLE);
            } else {
                txtEmiDuration.setVisibility(View.GONE);
            }

            if (!listScheme.get(i - 1).getDown_payment().equalsIgnoreCase("")) {
                // A span end of 13 covers "Down Payment:" including the colon.
                Spannable spannable = new SpannableString("Down Payment: " + "\u20B9 " + listScheme.get(i - 1).getDown_payment());
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtDownPayment.setText(spannable);
                txtDownPayment.setVisibility(View.VISIBLE);
            } else {
                txtDownPayment.setVisibility(View.GONE);
            }

            if (!listScheme.get(i - 1).getAdvance_payment_for_month().equalsIgnoreCase("")) {
                String month = " month";
                if (!listScheme.get(i - 1).getAdvance_payment_for_month().equalsIgnoreCase("1"))
                    month = " months";
                Spannable spannable = new SpannableString("Advance Payment For Month: " + listScheme.get(i - 1).getAdvance_payment_for_month() + month);
                // "Advance Payment For Month:" is 26 characters long, so the bold span ends at 26.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtAPFM.setText(spannable);
                txtAPFM.setVisibility(View.VISIBLE);
            } else {
                txtAPFM.setVisibility(View.GONE);
            }

            if (!listScheme.get(i - 1).getDiscount_for_month().equalsIgnoreCase("")) {
                String month = " month";
                if (!listScheme.get(i - 1).getDiscount_for_month().equalsIgnoreCase("1"))
                    month = " months";
                Spannable spannable = new SpannableString("Discount For Month: " + listScheme.get(i - 1).getDiscount_for_month() + month);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtDFM.setText(spannable);
                txtDFM.setVisibility(View.VISIBLE);
            } else {
                txtDFM.setVisibility(View.GONE);
            }

            if (!listScheme.get(i - 1).getFlat_discount().equalsIgnoreCase("")) {
                // The flat discount is shown as a rupee amount, while the percentage discount
                // below is shown with a trailing " %".
                Spannable spannable = new SpannableString("Flat Discount: " + "\u20B9 " + listScheme.get(i - 1).getFlat_discount());
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtFlatDisc.setText(spannable);
                txtFlatDisc.setVisibility(View.VISIBLE);
            } else {
                txtFlatDisc.setVisibility(View.GONE);
            }

            if (!listScheme.get(i - 1).getPercentage_discount().equalsIgnoreCase("")) {
                Spannable spannable = new SpannableString("Discount Percentage: " + listScheme.get(i - 1).getPercentage_discount() + " %");
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtDiscPer.setText(spannable);
                txtDiscPer.setVisibility(View.VISIBLE);
            } else {
                txtDiscPer.setVisibility(View.GONE);
            }

            if (!listScheme.get(i - 1).getEquipment().equalsIgnoreCase("")) {
                Spannable spannable = new SpannableString("Equipment: " + listScheme.get(i - 1).getEquipment());
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtEquipment.setText(spannable);
                txtEquipment.setVisibility(View.VISIBLE);
            } else {
                txtEquipment.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the selection in a fixed order and shows a toast only for the first failure. The
     * serial rule applies only when the model has serial rows: the checked count must equal the
     * chosen quantity as a string, so quantity "2" with one row checked fails. A scheme position
     * below 1 is either the placeholder or a spinner with no adapter.
     */
    private boolean isValidDetails() {
        // Because && binds tighter than ||, the serial-count clause is tested as a single
        // condition among the other ORs.
        if (site_id.equalsIgnoreCase("") || consumer_id.equalsIgnoreCase("") || strProduct.equalsIgnoreCase("")
                || strBrand.equalsIgnoreCase("") || strModel.equalsIgnoreCase("") || strQuantity.equalsIgnoreCase("")
                || listSerialNo.size() > 0 && !getSelectedSerialLength().equalsIgnoreCase(strQuantity)
                || spinnerScheme.getSelectedItemPosition() < 1 || !cbConfirm.isChecked()) {
            if (site_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select Plant", Toast.LENGTH_LONG).show();
            } else if (consumer_id.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select consumer", Toast.LENGTH_LONG).show();
            } else if (strProduct.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select product", Toast.LENGTH_LONG).show();
            } else if (strBrand.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select brand", Toast.LENGTH_LONG).show();
            } else if (strModel.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select model", Toast.LENGTH_LONG).show();
            } else if (strQuantity.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please select quantity", Toast.LENGTH_LONG).show();
            } else if (listSerialNo.size() > 0 && !getSelectedSerialLength().equalsIgnoreCase(strQuantity)) {
                Toast.makeText(context, "Please select serial number equal to quantity", Toast.LENGTH_LONG).show();
            } else if (spinnerScheme.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select scheme", Toast.LENGTH_LONG).show();
            } else if (!cbConfirm.isChecked()) {
                Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Created lazily by getRequestQueue and shared by both requests; onDestroy stops it only if it
     * was ever created.
     */
    RequestQueue requestQueue;

    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context);
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in init, so the logout receiver never outlives the activity.
        unregisterReceiver(broadcastReceiver);
        if (requestQueue != null)
            requestQueue.stop();
    }

    /**
     * Selection ids shared by the listeners, the validation and the request parameters; an empty
     * string means not chosen.
     */
    String site_id = "", consumer_id = "", scheme_array = "", scheme_id = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the consumer picker's request code 200 with result code 205. The label then
        // shows the consumer as "name - connection id" and consumer_id is stored for submission.
        if (requestCode == 200) {
            if (resultCode == 205) {
                consumer_id = data.getStringExtra("consumer_id");
                txtConsumer.setText(data.getStringExtra("consumer_name") + " - " + data.getStringExtra("consumer_connection_id"));
            }
        }
    }


    /**
     * POSTs the validated selection as a multipart form. On a success flag of 1, it shows the
     * server message, sets result 101 and closes. Otherwise the screen stays open with the message
     * shown so the user can retry.
     */
    private void addConsumerSchemeVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            RequestQueue rq = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_add_consumer_scheme);
            Log.e("url_add_consumer_scheme", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                Log.e("url_add_cons_scheme_res", "***" + resultResponse);
                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject commandResult = result.getJSONObject("commandResult");
                                if (commandResult.getInt("success") == 1) {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    // The result is set before finish so that the calling activity
                                    // receives 101 when this one closes.
                                    setResult(101);
                                    finish();
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception error) {
                                error.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    NetworkResponse response = error.networkResponse;
                    String errorMsg = "Unknown error";
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMsg = "Failed to connect server";
                        }
                    } else {
                        String result = new String(response.data);
                        try {
                            JSONObject object = new JSONObject(result);

                            String status = object.getString("status");
                            String message = object.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            if (response.statusCode == 404) {
                                errorMsg = "Resource not found";
                            } else if (response.statusCode == 401) {
                                errorMsg = message + " Please login again";
                            } else if (response.statusCode == 400) {
                                errorMsg = message + " Check your inputs";
                            } else if (response.statusCode == 500) {
                                errorMsg = message + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // The built error text is logged and shown to the user.
                    Log.i("Error", errorMsg);
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // user_type is always sent as the fixed value "CSA". quantity is the chosen
                    // spinner string, and s_no is the comma-joined ids of the checked serial rows,
                    // which is empty when the model has no serials.
                    params.put("user_type", "CSA");
                    params.put("consumer_id", consumer_id);
                    params.put("scheme_id", scheme_id);
                    params.put("model_id", strModel);
                    params.put("quantity", strQuantity);
                    params.put("initiative_by", strInitiator);
                    params.put("s_no", getSelectedSerialNoId());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // Same 40-second timeout with no retry as the inventory request, so a timed-out
            // submission is not posted a second time by Volley.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

}
