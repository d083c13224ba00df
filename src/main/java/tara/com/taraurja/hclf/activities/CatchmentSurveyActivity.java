/*
 * Shows a catchment survey form for one consumer, fills it from the server and posts the edited
 * answers back. When intent extras are present, init builds the MED spinner from the "med" extra
 * and two product checklists from the stored app init data, then sends a load request whose
 * response fills the text fields, radio groups, product checks and spinner. Radio and spinner
 * listeners copy each choice into string fields, and product taps toggle flags on the Product
 * objects. Validation and the update request read these fields together with the edit texts. Both
 * requests share one lazily created Volley queue that is stopped in onDestroy.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.adapters.AdapterProducts;
import tara.com.taraurja.hclf.adapters.AdapterProductsInterest;
import tara.com.taraurja.hclf.models.Product;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Acts as the click listener of both product adapters, so onItemClick must tell the two lists
 * apart by its first argument.
 */
public class CatchmentSurveyActivity extends BaseActivity implements OnRecyclerViewItemListener {
    /**
     * Free text answers: each is set from the server key of the same topic on load, and read
     * trimmed by validation and by the update parameters.
     */
    EditText etAddress, etMonthlyBill, etSupplyHr, etRemark, etSimOper, etDistancePole, etOccupation, etWattage,
            etCurrTimeSlot, etWhyDisconnect, etWattReq, etElectricityTime, etLandHolding, etIncome, etOtherMed;
    /**
     * txtMED is rewritten with the spinner's selected text on every selection.
     */
    TextView txtLRD, txtMED;
    /**
     * Sections shown or hidden at runtime: llWhichProduct follows the EMI interest answer, and one
     * of llActive, llInactive and llProspective is shown when the loaded consumer status is
     * active, banned or prospective.
     */
    LinearLayout llWhichProduct, llInactive, llActive,llProspective;
    Button btnUpdate;
    Spinner spinnerMED;
    RelativeLayout rlMED;
    /**
     * Holds etOtherMed and is visible only while the selected MED id equals "1".
     */
    TextInputLayout tilOtherMed;

    /**
     * Each group's listener stores the checked button's trimmed label in the str field of the same
     * topic, and a load checks buttons by the server's value for that topic.
     */
    RadioGroup rgPrimConnection, rgSecConnection, rgIncrLoad, rgIncrHour, rgService, rgGridConn, rgUPIPayment,
            rgProductInterest, rgTimeChange, rgChangeTime, rgReconnect, rgChildren;

    /**
     * Both grids list the same products, but each checklist keeps its own checked flags on its own
     * Product objects.
     */
    RecyclerView rvProductAvail, rvProductInterest;
    AdapterProducts adapterProductsAvail;
    AdapterProductsInterest adapterProductsInterest;
    /**
     * Built by setData(); the checked flags here are the single source for the product ids that
     * are validated and sent.
     */
    ArrayList<Product> listProductsAvail, listProductsInterest;
    /**
     * Parallel lists: spinner position i shows listMEDName[i] and stands for listMEDId[i], and
     * position 0 is a placeholder whose id is empty.
     */
    ArrayList<String> listMEDId, listMEDName;
    /**
     * Current answers, either a button label or the raw value loaded from the server, and null
     * until one of these happens. strConsumerStatus starts empty, is set only by a successful
     * load, and is sent back unchanged.
     */
    String strPrimConnection, strSecConnection, strIncrLoad, strIncrHour, strUPIPayment,
            strService, strGridConn, strTimeChange, strReconnect, strChildren, strConsumerStatus = "";
    /**
     * strMED holds the selected MED id, not its name, and is empty while the placeholder is
     * selected; strProductInterest holds the EMI interest answer.
     */
    String strMED,strProductInterest;

    /**
     * Intent extras; the code reads "id", "consumer_id" and "med" from them, and without extras
     * nothing is loaded and the product lists stay null.
     */
    Bundle bundle;
    /**
     * Created on first use by getRequestQueue and stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public void initializeControls() {
        // init must look up the views before setListener attaches listeners to them. The load that
        // init starts is answered later on the main thread, so the listeners are in place when the
        // response checks buttons, and those checks fire them.
        init();
        setListener();
    }

    private void init() {
        llWhichProduct = findViewById(R.id.llWhichProduct);
        llInactive = findViewById(R.id.llInactive);
        llActive = findViewById(R.id.llActive);
        llProspective = findViewById(R.id.llProspective);
        tilOtherMed = findViewById(R.id.tilOtherMed);
        etRemark = findViewById(R.id.etRemark);
        etIncome = findViewById(R.id.etIncome);
        etLandHolding = findViewById(R.id.etLandHolding);
        etSimOper = findViewById(R.id.etSimOper);
        etCurrTimeSlot = findViewById(R.id.etCurrTimeSlot);
        etAddress = findViewById(R.id.etAddress);
        etWattage = findViewById(R.id.etWattage);
        etWattReq = findViewById(R.id.etWattReq);
        etWhyDisconnect = findViewById(R.id.etWhyDisconnect);
        etElectricityTime = findViewById(R.id.etElectricityTime);
        etSupplyHr = findViewById(R.id.etSupplyHr);
        etMonthlyBill = findViewById(R.id.etMonthlyBill);
        etDistancePole=findViewById(R.id.etDistancePole);
        etOtherMed = findViewById(R.id.etOtherMed);
        etOccupation=findViewById(R.id.etOccupation);

        txtLRD = findViewById(R.id.txtLRD);
        txtMED = findViewById(R.id.txtMED);
        spinnerMED = findViewById(R.id.spinnerMED);
        rlMED = findViewById(R.id.rlMED);
        btnUpdate = findViewById(R.id.btnUpdate);

        rgChangeTime = findViewById(R.id.rgChangeTime);
        rgService = findViewById(R.id.rgService);
        rgIncrHour = findViewById(R.id.rgIncrHour);
        rgIncrLoad = findViewById(R.id.rgIncrLoad);
        rgGridConn = findViewById(R.id.rgGridConn);
        rgSecConnection = findViewById(R.id.rgSecConnection);
        rgPrimConnection = findViewById(R.id.rgPrimConnection);
        rgTimeChange = findViewById(R.id.rgTimeChange);
        rgReconnect = findViewById(R.id.rgReconnect);
        rgChildren = findViewById(R.id.rgChildren);
        rgProductInterest=findViewById(R.id.rgProductInterest);
        rgUPIPayment = findViewById(R.id.rgUPIPayment);

        rvProductAvail = findViewById(R.id.rvProductAvail);
        // Two columns per row; the same layout is used for the interest grid below.
        rvProductAvail.setLayoutManager(new GridLayoutManager(context, 2));
        rvProductAvail.setHasFixedSize(true);
        adapterProductsAvail = new AdapterProducts(context, this);
        rvProductAvail.setAdapter(adapterProductsAvail);

        rvProductInterest = findViewById(R.id.rvProductInterest);
        rvProductInterest.setLayoutManager(new GridLayoutManager(context, 2));
        rvProductInterest.setHasFixedSize(true);
        adapterProductsInterest = new AdapterProductsInterest(context, this);
        rvProductInterest.setAdapter(adapterProductsInterest);

        // Spinner lists and product lists are built before the load is sent, because the load
        // response matches server values against listMEDId and the product lists.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            setMEDSpinner();
            setData();
            getDataFromServer(bundle.getString("id"), bundle.getString("consumer_id"));
        }

    }

    private void setListener() {
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On any failed check a toast is shown and nothing is sent.
                if (isValidDetails()) {
                    updateSurveyVolleyMultiPart();
                }
            }
        });

        rlMED.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row opens the spinner's dropdown.
                spinnerMED.performClick();
            }
        });

        spinnerMED.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Also runs for the spinner's initial selection, so txtMED and strMED follow the
                // placeholder at position 0 as well.
                txtMED.setText(spinnerMED.getSelectedItem().toString());
                // Position indexes the id list directly because both lists were filled in the same
                // order, placeholder first. The placeholder gives an empty id, which
                // isValidDetails rejects.
                strMED = listMEDId.get(position);

                // Only id "1" reveals the other MED input; any other id hides it, though
                // etOtherMed's text is still sent with the update.
                if (strMED.equalsIgnoreCase("1")) {
                    tilOtherMed.setVisibility(View.VISIBLE);
                } else {
                    tilOtherMed.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rgProductInterest.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The stored answer is the checked button's label itself, and the same pattern is
                // used by every group below.
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);

                strProductInterest = checkedRadioButton.getText().toString().trim();
                // A case-insensitive "Yes" shows the product-interest grid; any other label hides
                // it without clearing its checks.
                if (strProductInterest.equalsIgnoreCase("Yes")) {
                    llWhichProduct.setVisibility(View.VISIBLE);
                } else {
                    llWhichProduct.setVisibility(View.GONE);
                }
            }
        });

        rgChildren.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);

                strChildren = checkedRadioButton.getText().toString().trim();
            }
        });

        rgReconnect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);

                strReconnect = checkedRadioButton.getText().toString().trim();
            }
        });

        rgTimeChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);

                strTimeChange = checkedRadioButton.getText().toString().trim();
            }
        });

        rgPrimConnection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);

                strPrimConnection = checkedRadioButton.getText().toString().trim();
            }
        });

        rgSecConnection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);

                strSecConnection = checkedRadioButton.getText().toString().trim();
            }
        });

        rgGridConn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);

                strGridConn = checkedRadioButton.getText().toString().trim();
            }
        });

        rgIncrLoad.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);

                strIncrLoad = checkedRadioButton.getText().toString().trim();
            }
        });

        rgIncrHour.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);
                strIncrHour = checkedRadioButton.getText().toString().trim();
            }
        });

        rgService.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);
                strService = checkedRadioButton.getText().toString().trim();
            }
        });

        rgChangeTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);
                strTimeChange = checkedRadioButton.getText().toString().trim();
            }
        });

        rgUPIPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton checkedRadioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                radioGroup.indexOfChild(checkedRadioButton);
                strUPIPayment = checkedRadioButton.getText().toString().trim();
            }
        });
    }

    private void setMEDSpinner() {
        try {
            // The extra must be a JSON array of objects that each have "name" and "id". Any
            // failure, including a missing extra, is caught and printed, and the spinner is then
            // left without an adapter because setAdapter comes last.
            JSONArray jsonArray = new JSONArray(bundle.getString("med"));
            listMEDId = new ArrayList<>(jsonArray.length());
            listMEDName = new ArrayList<>(jsonArray.length());

            // The placeholder shifts every entry by one: element 0 of the JSON array becomes
            // spinner position 1.
            listMEDName.add("Select MED");
            listMEDId.add("");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                listMEDName.add(jsonObject.getString("name"));
                listMEDId.add(jsonObject.getString("id"));
            }

            // row_spinner draws the closed spinner, and the platform's simple dropdown item draws
            // each row of the open list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listMEDName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMED.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        try {
            // Product definitions come from the app init data stored by AppUtils under
            // "product_array". A parse failure is only printed and leaves the lists null or partly
            // filled and the adapters without items.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("product_array");
            listProductsAvail = new ArrayList<>(jsonArray.length());
            listProductsInterest = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                Product product = new Product();
                product.setProduct_id(jsonObject1.getString("product_id"));
                product.setProduct_name(jsonObject1.getString("product_name"));
                product.setChecked(false);

                // each list gets its own instance so their checked states stay independent
                Product productInterest = new Product();
                productInterest.setProduct_id(jsonObject1.getString("product_id"));
                productInterest.setProduct_name(jsonObject1.getString("product_name"));
                productInterest.setChecked(false);

                listProductsAvail.add(product);
                listProductsInterest.add(productInterest);
            }

            // Every product starts unchecked here; a later load only sets flags, so these false
            // values stay for products the server does not list.
            adapterProductsAvail.setItems(listProductsAvail);
            adapterProductsInterest.setItems(listProductsInterest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getResource() {
        return R.layout.activity_hclf_catchment_survey;
    }

    private RequestQueue getRequestQueue() {
        // Built on first use so both requests share one queue, and rebuilt if onDestroy has
        // already cleared it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference; the null check covers a screen
        // that never sent a request.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int i, int pos) {
        // The first argument picks the list: 1 toggles a flag in the available-products list and 2
        // in the interest list, while any other value changes nothing. For example, tapping
        // position 2 of the first grid while it is unchecked checks it, and a second tap clears it
        // again.
        if (i == 1) {
            if (listProductsAvail.get(pos).isChecked()) {
                listProductsAvail.get(pos).setChecked(false);
            } else {
                listProductsAvail.get(pos).setChecked(true);
            }
            // The whole list is handed back with the extra true argument so the grid redraws with
            // the new flag.
            adapterProductsAvail.setItems(listProductsAvail, true);

        } else if (i == 2) {
            if (listProductsInterest.get(pos).isChecked()) {
                listProductsInterest.get(pos).setChecked(false);
            } else {
                listProductsInterest.get(pos).setChecked(true);
            }
            adapterProductsInterest.setItems(listProductsInterest, true);
        }
    }

    /**
     * Joins the ids of checked products in list order, for example ids "4" and "9" checked give
     * "4,9". An empty result fails validation.
     */
    private String getProductAvailSelect() {
        ArrayList<String> productIds = new ArrayList<>(listProductsAvail.size());
        for (int i = 0; i < listProductsAvail.size(); i++) {
            if (listProductsAvail.get(i).isChecked()) {
                productIds.add(listProductsAvail.get(i).getProduct_id());
            }
        }
        return TextUtils.join(",", productIds);
    }

    /**
     * Builds the same comma-joined form from the interest checklist; it is sent as remark_product
     * and is not required by validation.
     */
    private String getProductIntSelect() {
        ArrayList<String> productIds = new ArrayList<>(listProductsInterest.size());
        for (int i = 0; i < listProductsInterest.size(); i++) {
            if (listProductsInterest.get(i).isChecked()) {
                productIds.add(listProductsInterest.get(i).getProduct_id());
            }
        }
        return TextUtils.join(",", productIds);
    }

    private boolean isValidDetails() {

        // Checks run in a fixed order, and only the first failure is reported, so the user fixes
        // one field at a time. Remark, wattage, time slot, reconnection, children, load, hours,
        // service, grid and other MED are not checked and may be empty or never set when sent.
        boolean valid = false;
        if (etAddress.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter address", Toast.LENGTH_LONG).show();
        } else if (etDistancePole.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter distance from nearest pole", Toast.LENGTH_LONG).show();
        } else if (etOccupation.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter main occupation", Toast.LENGTH_LONG).show();
        }else if(TextUtils.isEmpty(strMED)){
            Toast.makeText(context, "Please select MED",Toast.LENGTH_LONG).show();
        }else if (getProductAvailSelect().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select products available in home", Toast.LENGTH_LONG).show();
        }else if(TextUtils.isEmpty(strProductInterest)){
            Toast.makeText(context, "Please select interested in buying a product on EMI", Toast.LENGTH_LONG).show();
        }else if (TextUtils.isEmpty(strPrimConnection)) {
            Toast.makeText(context, "Please select primary connection", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(strSecConnection)) {
            Toast.makeText(context, "Please select secondary connection", Toast.LENGTH_LONG).show();
        } else if (etSupplyHr.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter number of supply hours", Toast.LENGTH_LONG).show();
        } else if (etMonthlyBill.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter monthly bill", Toast.LENGTH_LONG).show();
        } else if (etSimOper.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter SIM operator name", Toast.LENGTH_LONG).show();
        } else if (etLandHolding.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter land holding in bigha", Toast.LENGTH_LONG).show();
        } else if (etIncome.getText().toString().trim().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter monthly income", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(strUPIPayment)) {
            Toast.makeText(context, "Please select UPI payment option", Toast.LENGTH_LONG).show();
        } else {
            // Every check has passed, so the form may be submitted.
            valid = true;
        }
        return valid;
    }

    private void updateSurveyVolleyMultiPart() {
        // Without a network connection only a toast is shown and no request is queued.
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog is dismissed in both the success and the error listener.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Updating...");
            pDialog.show();

            RequestQueue rq = getRequestQueue();
            // The endpoint is the base URL resource followed by the catchment data path resource.
            String url = getString(R.string.url_base) + getString(R.string.url_add_catchment_data);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The raw body is decoded with the platform default charset before
                            // JSON parsing.
                            String resultResponse = new String(response.data);
                            try {
                                // Dismissed before parsing, so a malformed body still clears the
                                // dialog; parse errors are only printed.
                                pDialog.dismiss();
                                JSONObject jsonObjectMain = new JSONObject(resultResponse);
                                JSONObject jsonObject = jsonObjectMain.getJSONObject("commandResult");

                                // Only success == 1 returns result 101 to the caller and closes
                                // the screen. Any other value shows the server's message and keeps
                                // the form open for another try.
                                if (jsonObject.getInt("success") == 1) {
                                    setResult(101);
                                    finish();
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    String message = "Unknown error";
                    // With no HTTP response the error is classified by its exact class, so only
                    // TimeoutError and NoConnectionError get their own text; subclasses and other
                    // errors keep "Unknown error".
                    if (error.networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        // The error body must be JSON with both "status" and "message". For
                        // example, a 400 with message "Invalid id" shows "Invalid id Check your
                        // inputs". A 404 ignores the server text, and other codes, non-JSON bodies
                        // or missing keys keep "Unknown error".
                        String result = new String(error.networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String msg = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", msg);
                            if (error.networkResponse.statusCode == 404) {
                                message = "Resource not found";
                            } else if (error.networkResponse.statusCode == 401) {
                                message = msg + " Please login again";
                            } else if (error.networkResponse.statusCode == 400) {
                                message = msg + " Check your inputs";
                            } else if (error.networkResponse.statusCode == 500) {
                                message = msg + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The built message is logged and shown to the user.
                    Log.i("Error", message);
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    error.printStackTrace();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // User id and site id come from AppUtils, while id and consumer_id repeat the
                    // extras used for the load, so the update targets the same record.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // Fixed values for user_type and type, sent with every update.
                    params.put("user_type", "CSA");
                    params.put("id", bundle.getString("id"));
                    params.put("consumer_id", bundle.getString("consumer_id"));
                    params.put("site_id", AppUtils.getSiteId(context));
                    params.put("type", "Survey");
                    // Empty when the load failed or had not finished; otherwise the status exactly
                    // as the server sent it.
                    params.put("consumer_status", strConsumerStatus);
                    params.put("address", etAddress.getText().toString().trim());
                    params.put("p_connection_type", strPrimConnection);
                    params.put("s_connection_type", strSecConnection);
                    params.put("monthly_bill", etMonthlyBill.getText().toString().trim());
                    params.put("need_to_increase_load", strIncrLoad);
                    params.put("need_to_increase_hours", strIncrHour);
                    params.put("happy_with_services", strService);
                    params.put("number_of_suppy_hour", etSupplyHr.getText().toString().trim());
                    params.put("do_you_want_grid_service", strGridConn);
                    params.put("remark", etRemark.getText().toString().trim());
                    params.put("sim_operator", etSimOper.getText().toString().trim());
                    params.put("distance_nearest_pole", etDistancePole.getText().toString().trim());
                    params.put("occupation", etOccupation.getText().toString().trim());
                    // Comma-joined ids of the checked available products, for example "4,9".
                    params.put("product_in_home", getProductAvailSelect());
                    params.put("require_product", strProductInterest);
                    // Comma-joined ids of the checked interest products, empty when none are
                    // checked.
                    params.put("remark_product", getProductIntSelect());
                    params.put("wattage", etWattage.getText().toString().trim());
                    params.put("timeslot_of_light", etCurrTimeSlot.getText().toString().trim());
                    // Whatever the time-change groups last wrote, or the loaded value if neither
                    // was touched.
                    params.put("change_timeslot", strTimeChange);
                    params.put("why_disconnect", etWhyDisconnect.getText().toString().trim());
                    params.put("do_you_want_reconnect", strReconnect);
                    params.put("howmany_wattage_req", etWattReq.getText().toString().trim());
                    params.put("what_time_you_want_light", etElectricityTime.getText().toString().trim());
                    params.put("child_going_school", strChildren);
                    // The MED id from listMEDId, not the name shown in the spinner.
                    params.put("med", strMED);
                    params.put("other_med", etOtherMed.getText().toString().trim());
                    params.put("land_holding", etLandHolding.getText().toString().trim());
                    params.put("monthly_income", etIncome.getText().toString().trim());
                    params.put("upi_gateway", strUPIPayment);
                    Log.e("catchment ", "****" + params);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // Forty second timeout and zero retries, so the POST is sent once; with no retries the
            // backoff multiplier never applies.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the saved survey for this consumer and fills the form. Errors are classified as in the
     * update call and are only logged.
     */
    private void getDataFromServer(final String id, final String consumer_id) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            RequestQueue rq = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_consumer_survey_details);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Same decoding and dismiss-before-parse order as the update response.
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                JSONObject jsonObjectMain = new JSONObject(resultResponse);
                                JSONObject jsonObject = jsonObjectMain.getJSONObject("commandResult");
                                Log.e("survey_detail","****"+resultResponse);
                                // Only success == 1 fills the form, from the "data" object; any
                                // other value shows the server's message and leaves the form
                                // empty.
                                if (jsonObject.getInt("success") == 1) {
                                    setData(jsonObject.getJSONObject("data"));
                                } else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.dismiss();
                    // Classified the same way as the update error.
                    String message = "Unknown error";
                    if (error.networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            message = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            message = "Failed to connect server";
                        }
                    } else {
                        String result = new String(error.networkResponse.data);
                        try {
                            JSONObject response = new JSONObject(result);
                            String status = response.getString("status");
                            String msg = response.getString("message");
                            Log.e("Error Status", status);
                            Log.e("Error Message", msg);
                            if (error.networkResponse.statusCode == 404) {
                                message = "Resource not found";
                            } else if (error.networkResponse.statusCode == 401) {
                                message = msg + " Please login again";
                            } else if (error.networkResponse.statusCode == 400) {
                                message = msg + " Check your inputs";
                            } else if (error.networkResponse.statusCode == 500) {
                                message = msg + " Something is getting wrong";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Logged without a toast, so the user just sees an empty form after the dialog
                    // closes.
                    Log.i("Error", message);
                    error.printStackTrace();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // Uses the ids passed in rather than re-reading the bundle; these same ids are
                    // what the update sends later.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", AppUtils.getSiteId(context));
                    params.put("consumer_id", consumer_id);
                    params.put("id", id);
                    return params;
                }

            };
            // Same single-attempt, forty second policy as the update request.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies one saved survey into every control. All keys are read with getString inside one try,
     * so a missing key throws at that point and every control after it stays as it was.
     */
    private void setData(JSONObject jsonObject) {
        try {
            strConsumerStatus = jsonObject.getString("consumer_status");
            // Status matching ignores case; any other status leaves the three sections as the
            // layout defined them.
            if(strConsumerStatus.equalsIgnoreCase("active")){
                llActive.setVisibility(View.VISIBLE);
                llInactive.setVisibility(View.GONE);
                llProspective.setVisibility(View.GONE);
            }else if(strConsumerStatus.equalsIgnoreCase("banned")){
                llActive.setVisibility(View.GONE);
                llInactive.setVisibility(View.VISIBLE);
                llProspective.setVisibility(View.GONE);
            }else if(strConsumerStatus.equalsIgnoreCase("prospective")){
                llActive.setVisibility(View.GONE);
                llInactive.setVisibility(View.GONE);
                llProspective.setVisibility(View.VISIBLE);
            }

            // Each text field is filled from the same key the update sends, so loading and then
            // saving without edits sends the loaded values back.
            etAddress.setText(jsonObject.getString("address"));
            etMonthlyBill.setText(jsonObject.getString("monthly_bill"));
            etSupplyHr.setText(jsonObject.getString("number_of_suppy_hour"));
            etRemark.setText(jsonObject.getString("remark"));
            etSimOper.setText(jsonObject.getString("sim_operator"));
            etDistancePole.setText(jsonObject.getString("distance_nearest_pole"));
            etOccupation.setText(jsonObject.getString("occupation"));
            etWattage.setText(jsonObject.getString("wattage"));
            etCurrTimeSlot.setText(jsonObject.getString("timeslot_of_light"));
            etWhyDisconnect.setText(jsonObject.getString("why_disconnect"));
            etWattReq.setText(jsonObject.getString("howmany_wattage_req"));
            etElectricityTime.setText(jsonObject.getString("what_time_you_want_light"));
            etLandHolding.setText(jsonObject.getString("land_holding"));
            etIncome.setText(jsonObject.getString("monthly_income"));

            strPrimConnection = jsonObject.getString("p_connection_type");
            // Unlike the status check, this switch is case-sensitive. An unmatched value leaves
            // the group unchecked, but the field keeps the raw value, so it passes validation and
            // is sent back as it is.
            switch (strPrimConnection) {
                case "Grid":
                    // check fires the listener from setListener, which overwrites
                    // strPrimConnection with that button's label. The same applies to every group
                    // set below.
                    rgPrimConnection.check(R.id.rb9);
                    break;
                case "DG":
                    rgPrimConnection.check(R.id.rb10);
                    break;
                case "Battery":
                    rgPrimConnection.check(R.id.rb11);
                    break;
                case "Solar":
                    rgPrimConnection.check(R.id.rb12);
                    break;
            }

            strSecConnection = jsonObject.getString("s_connection_type");
            switch (strSecConnection) {
                case "Grid":
                    rgSecConnection.check(R.id.rb13);
                    break;
                case "DG":
                    rgSecConnection.check(R.id.rb14);
                    break;
                case "Battery":
                    rgSecConnection.check(R.id.rb15);
                    break;
                case "Solar":
                    rgSecConnection.check(R.id.rb16);
                    break;
            }

            strIncrLoad = jsonObject.getString("need_to_increase_load");
            switch (strIncrLoad) {
                case "Yes":
                    rgIncrLoad.check(R.id.rb19);
                    break;
                case "No":
                    rgIncrLoad.check(R.id.rb20);
                    break;
            }

            strIncrHour = jsonObject.getString("need_to_increase_hours");
            switch (strIncrHour) {
                case "Yes":
                    rgIncrHour.check(R.id.rb21);
                    break;
                case "No":
                    rgIncrHour.check(R.id.rb22);
                    break;
            }

            strService = jsonObject.getString("happy_with_services");
            switch (strService) {
                case "Yes":
                    rgService.check(R.id.rb23);
                    break;
                case "No":
                    rgService.check(R.id.rb24);
                    break;
            }

            strGridConn = jsonObject.getString("do_you_want_grid_service");
            switch (strGridConn) {
                case "Yes":
                    rgGridConn.check(R.id.rb17);
                    break;
                case "No":
                    rgGridConn.check(R.id.rb18);
                    break;
            }
            strProductInterest = jsonObject.getString("require_product");
            // Checking a button here also runs the interest listener, which shows or hides
            // llWhichProduct to match.
            switch (strProductInterest) {
                case "Yes":
                    rgProductInterest.check(R.id.rb1);
                    break;
                case "No":
                    rgProductInterest.check(R.id.rb2);
                    break;
            }

            // product fields hold comma separated product ids
            for (int i = 0; i < listProductsAvail.size(); i++) {
                if (("," + jsonObject.getString("product_in_home") + ",").contains("," + listProductsAvail.get(i).getProduct_id() + ",")) {
                    listProductsAvail.get(i).setChecked(true);
                }
            }
            // Redraws the grid once, after every matching product has been flagged.
            adapterProductsAvail.setItems(listProductsAvail, true);

            for (int i = 0; i < listProductsInterest.size(); i++) {
                // remark_product uses the same comma-separated id form for the interest grid.
                if (("," + jsonObject.getString("remark_product") + ",").contains("," + listProductsInterest.get(i).getProduct_id() + ",")) {
                    listProductsInterest.get(i).setChecked(true);
                }
            }
            adapterProductsInterest.setItems(listProductsInterest, true);

            strTimeChange = jsonObject.getString("change_timeslot");
            // One server value drives both time-change groups, and each group's listener writes
            // strTimeChange.
            switch (strTimeChange) {
                case "Yes":
                    rgTimeChange.check(R.id.rb7);
                    rgChangeTime.check(R.id.rb25);
                    break;
                case "No":
                    rgTimeChange.check(R.id.rb8);
                    rgChangeTime.check(R.id.rb26);
                    break;
            }

            strReconnect = jsonObject.getString("do_you_want_reconnect");
            switch (strReconnect) {
                case "Yes":
                    rgReconnect.check(R.id.rb5);
                    break;
                case "No":
                    rgReconnect.check(R.id.rb6);
                    break;
            }

            strChildren = jsonObject.getString("child_going_school");
            switch (strChildren) {
                case "Yes":
                    rgChildren.check(R.id.rb3);
                    break;
                case "No":
                    rgChildren.check(R.id.rb4);
                    break;
            }

            strMED = jsonObject.getString("med");
            // The saved id is matched case-insensitively against listMEDId. setSelection then
            // triggers onItemSelected, which sets txtMED, strMED and the other MED visibility
            // again. If no id matches, strMED keeps the server value while the spinner keeps its
            // current selection.
            for (int i = 0; i < listMEDId.size(); i++) {
                if (listMEDId.get(i).equalsIgnoreCase(strMED)) {
                    spinnerMED.setSelection(i);
                    break;
                }
            }
            // Filled even when tilOtherMed is hidden, and sent back unchanged.
            etOtherMed.setText(jsonObject.getString("other_med"));

            strUPIPayment = jsonObject.getString("upi_gateway");
            switch (strUPIPayment) {
                case "Yes":
                    rgUPIPayment.check(R.id.rb27);
                    break;
                case "No":
                    rgUPIPayment.check(R.id.rb28);
                    break;
            }

        } catch (Exception e) {
            // Any failure above is only printed, and whatever was filled before it stays on
            // screen.
            e.printStackTrace();
        }
    }
}
