/*
 * Shows a consumer's stored profile for editing and posts the edited values to the server. The
 * type spinner is filled from cached app data, and each type carries its own category list as JSON
 * text; choosing a type rebuilds the category spinner from that text. The listeners write the
 * chosen ids and date into fields, and the request's getParams reads them when the body is built.
 * A successful reply returns result code 201 and closes the screen; failures show a toast and keep
 * the screen open.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsumerType;
import tara.com.taraurja.models.ModelCustomerType;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class EditProfileActivity extends BaseActivity implements OnCustomItemClicListener {

    RelativeLayout rlConsumerCategory, rlConsumerType;
    Spinner spinnerConsumerType, spinnerConsumerCat;
    TextView txtCustomerId, txtDOB;
    EditText etConsumerName, etFatherName, etEmailId, etPoleNumber;
    Button btnUpdate;
    TextView txtConsumerType, txtConsumerCat;
    LinearLayout llDate;
    Bundle bundle;
    /**
     * Parallel to listConsumerTypeName: index k in one list describes the same entry as index k in
     * the other, so a spinner position can index this list directly.
     */
    ArrayList<ModelCustomerType> listConsumerType;
    ArrayList<String> listConsumerTypeName;
    /**
     * Unlike listConsumerTypeName, the name list for categories has a placeholder at index 0, so a
     * category at spinner position p is stored here at p - 1.
     */
    ArrayList<ModelConsumerType> listConsumerCatData;
    ArrayList<String> listConsumerCatName;
    /**
     * Ids sent as consumer_type and consumer_category; they stay empty until the matching spinner
     * listener stores a real selection.
     */
    String strConsumerTypeId = "";
    String strConsumerCatId = "";
    /**
     * Pole number as loaded, kept so getParams can tell whether the user changed it.
     */
    String strPoleNo = "";
    /**
     * Category name from the intent extras, used once to preselect the category spinner and then
     * cleared.
     */
    String consumer_cat = "";
    /**
     * Date of birth sent to the server: the stored value as loaded, or yyyy-MM-dd after the user
     * picks a date.
     */
    private String strDOB = "";
    /**
     * Created on the first update and stopped in onDestroy; stays null if no update is ever sent.
     */
    private RequestQueue requestQueue;

    @Override
    public void initializeControls() {
        init();
        // Listeners are attached before spinnerItems sets the adapter and selection, so the type
        // listener is in place to build the category list for the initial type.
        setListener();
        spinnerItems();
    }

    private void init() {
        rlConsumerCategory = findViewById(R.id.rlConsumerCategory);
        rlConsumerType = findViewById(R.id.rlConsumerType);
        spinnerConsumerType = findViewById(R.id.spinnerConsumerType);
        spinnerConsumerCat = findViewById(R.id.spinnerConsumerCat);
        txtCustomerId = findViewById(R.id.txtCustomerId);
        txtDOB = findViewById(R.id.txtDOB);
        etConsumerName = findViewById(R.id.etConsumerName);
        etFatherName = findViewById(R.id.etFatherName);
        etEmailId = findViewById(R.id.etEmailId);
        etPoleNumber = findViewById(R.id.etPoleNumber);
        txtConsumerType = findViewById(R.id.txtConsumerType);
        txtConsumerCat = findViewById(R.id.txtConsumerCat);
        btnUpdate = findViewById(R.id.btnUpdate);
        llDate = findViewById(R.id.llDate);
        bundle = getIntent().getExtras();
        // Without extras the form fields are left blank, because setData is skipped.
        if (bundle != null) {
            setData();
        }
    }

    private void setData() {
        try {
            // connectionID is read from the top level of the cached consumer JSON, and the other
            // fields from its consumer_details object. getString throws on a missing key, so
            // fields after the first missing key stay unset.
            JSONObject jsonObject = new JSONObject(AppUtils.getConsumerData(context));
            JSONObject jsonObject1 = jsonObject.getJSONObject("consumer_details");
            txtCustomerId.setText(AppUtils.textSpan("Consumer ID: ", jsonObject.getString("connectionID")));
            etConsumerName.setText(jsonObject1.getString("consumer_name"));
            etFatherName.setText(jsonObject1.getString("father_name"));
            etEmailId.setText(jsonObject1.getString("email_id"));
            etPoleNumber.setText(jsonObject1.getString("pole_number"));
            txtDOB.setText(AppUtils.getDateStringAppLocal(jsonObject1.getString("dob")));

            // Original values are kept: the pole number for change detection, and the raw date so
            // an untouched date of birth is sent back unchanged.
            strPoleNo = jsonObject1.getString("pole_number");
            strDOB = jsonObject1.getString("dob");
            // Read last, so if any earlier JSON key is missing the category preselection value
            // stays empty.
            consumer_cat = bundle.getString("consumer_cat");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void spinnerItems() {
        try {
            listConsumerType = new ArrayList<>();
            listConsumerTypeName = new ArrayList<>();

            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            // Each customer_type entry has an id, name, code and a customer_category string that
            // holds a JSON array, which is parsed only when that type is selected.
            JSONArray jsonArray = jsonObject.getJSONArray("customer_type");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectConsumer = jsonArray.getJSONObject(i);
                ModelCustomerType modelCustomerType = new ModelCustomerType();
                modelCustomerType.setConsumer_type_id(jsonObjectConsumer.getString("consumer_type_id"));
                modelCustomerType.setConsumer_type_name(jsonObjectConsumer.getString("consumer_type_name"));
                modelCustomerType.setConsumer_type_code(jsonObjectConsumer.getString("consumer_type_code"));
                modelCustomerType.setCustomer_category(jsonObjectConsumer.getString("customer_category"));
                listConsumerTypeName.add(jsonObjectConsumer.getString("consumer_type_name"));
                listConsumerType.add(modelCustomerType);
            }
            ArrayAdapter aa = new ArrayAdapter(this, R.layout.row_spinner, listConsumerTypeName);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumerType.setAdapter(aa);
            for (int k = 0; k < listConsumerType.size(); k++) {
                // The type name passed in the extras is matched case-insensitively against the
                // names. The first match is selected; with no match the spinner keeps its default
                // first item.
                if (bundle.getString("consumer_type").equalsIgnoreCase(listConsumerTypeName.get(k))) {
                    spinnerConsumerType.setSelection(k);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds both category lists from scratch on every type selection, so no entries from an
     * earlier type remain.
     */
    private void setConsumerCategorySpinnerItems(String categoryJsonArray) {
        try {
            listConsumerCatName = new ArrayList<>();
            listConsumerCatData = new ArrayList<>();

            JSONArray jsonArray = new JSONArray(categoryJsonArray);
            // Placeholder at position 0; the category listener treats position 0 as no choice.
            listConsumerCatName.add("Select Consumer Type");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectConsumer = jsonArray.getJSONObject(i);
                ModelConsumerType modelCustomerType = new ModelConsumerType();
                modelCustomerType.setConsumer_id(jsonObjectConsumer.getString("consumer_type_id"));
                modelCustomerType.setConsumer_name(jsonObjectConsumer.getString("consumer_type_name"));
                modelCustomerType.setConsumer_code(jsonObjectConsumer.getString("consumer_type_code"));
                listConsumerCatName.add(jsonObjectConsumer.getString("consumer_type_name"));
                listConsumerCatData.add(modelCustomerType);
            }
            ArrayAdapter aa = new ArrayAdapter(this, R.layout.row_spinner, listConsumerCatName);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumerCat.setAdapter(aa);
            // Preselect the category passed in once; later type changes start unselected
            if (consumer_cat != null && !consumer_cat.equalsIgnoreCase("")) {
                for (int k = 0; k < listConsumerCatName.size(); k++) {
                    if (consumer_cat.equalsIgnoreCase(listConsumerCatName.get(k))) {
                        spinnerConsumerCat.setSelection(k);
                        consumer_cat = "";
                        return;
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateConsumerTypeVolleyMultiPart() {
        // With no connection, only the network-problem toast is shown and no dialog or request is
        // created.
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            // The request queue is created on the first update call and reused afterwards.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            final String url = getString(R.string.url_base) + getString(R.string.url_update_consumer_type);
            Log.e("update_cons_type_url", "****" + url);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The response bytes are decoded with the platform default charset.
                            String resultResponse = new String(response.data);
                            try {
                                // The dialog is dismissed before parsing, so it closes even when
                                // the body is not valid JSON.
                                pDialog.dismiss();
                                Log.e("update_cons_type_res", "***" + resultResponse);
                                JSONObject jsonObject1 = new JSONObject(resultResponse);
                                JSONObject jsonObject2 = jsonObject1.getJSONObject("commandResult");
                                // Only success == 1 counts as saved; the caller receives result
                                // code 201. Any other value shows the server's message and keeps
                                // the form open for another attempt.
                                if (jsonObject2.getInt("success") == 1) {
                                    setResult(201);
                                    finish();
                                } else {
                                    Toast.makeText(context, jsonObject2.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // Any parse failure or missing commandResult, success or message
                                // key lands here and shows a generic toast instead.
                                e.printStackTrace();
                                Toast.makeText(context, "Unable to update profile, please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            // Without a network response, only the exact TimeoutError and
                            // NoConnectionError classes get their own text, because the check
                            // compares classes with equals. Any other error keeps "Unknown error".
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    // The error body must be JSON with both status and message.
                                    // Otherwise the JSONException is caught and the message stays
                                    // "Unknown error".
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // Only codes 404, 401, 400 and 500 change the text, and all
                                    // except 404 append a hint to the server message. For example,
                                    // a 401 with message "Token expired" gives "Token expired
                                    // Please login again". Other codes keep "Unknown error".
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
                            // The mapped message is logged and shown to the user.
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    // Volley calls this when it builds the request body, so the values are read
                    // from the fields and views at send time, not when the request object is
                    // created.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // The user type is always sent as the fixed value CSA.
                    params.put("user_type", "CSA");
                    params.put("consumer_id", AppUtils.getConsumerId(context));
                    params.put("consumer_type", strConsumerTypeId);
                    params.put("consumer_category", strConsumerCatId);
                    params.put("consumer_name", etConsumerName.getText().toString().trim());
                    params.put("consumer_father_name", etFatherName.getText().toString().trim());
                    params.put("email_id", etEmailId.getText().toString().trim());
                    params.put("dob", strDOB);
                    // Pole number is only sent when it was changed
                    if (!strPoleNo.equalsIgnoreCase(etPoleNumber.getText().toString().trim()))
                        params.put("pole_number", etPoleNumber.getText().toString().trim());
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // No file parts are attached, so the multipart body carries only the text
                    // parameters.
                    return new HashMap<>();
                }
            };
            // Each attempt times out after 40,000 ms. With zero retries the update is sent only
            // once, and a timeout goes straight to the error listener.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setListener() {
        rlConsumerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row opens the spinner's dropdown, so the whole row acts as the
                // selector.
                spinnerConsumerType.performClick();
            }
        });
        spinnerConsumerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String consType = spinnerConsumerType.getSelectedItem().toString();
                txtConsumerType.setText(consType);
                // Position maps straight into listConsumerType because the type list has no
                // placeholder. The category spinner is then rebuilt from that type's embedded JSON
                // array.
                strConsumerTypeId = listConsumerType.get(position).getConsumer_type_id();
                setConsumerCategorySpinnerItems(listConsumerType.get(position).getCustomer_category());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        rlConsumerCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerConsumerCat.performClick();
            }
        });
        spinnerConsumerCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder. Its text is shown, but strConsumerCatId is not
                // changed.
                if (position > 0) {
                    String consType = spinnerConsumerCat.getSelectedItem().toString();
                    txtConsumerCat.setText(consType);
                    // Offset by one for the placeholder. For example, position 2 reads
                    // listConsumerCatData.get(1).
                    strConsumerCatId = listConsumerCatData.get(position - 1).getConsumer_id();
                } else {
                    String consType = spinnerConsumerCat.getSelectedItem().toString();
                    txtConsumerCat.setText(consType);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    // The request is sent only after every validation check passes.
                    updateConsumerTypeVolleyMultiPart();
                }
            }
        });
    }

    private boolean isValidDetails() {
        // Checks run in order and stop at the first failure, so the user sees one toast at a time.
        // Email and date of birth are not checked.
        boolean isValid = false;
        // These checks do not trim, so a name of only spaces passes here while getParams sends the
        // trimmed, empty value.
        if (etConsumerName.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter consumer name", Toast.LENGTH_LONG).show();
        } else if (etFatherName.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter father's name", Toast.LENGTH_LONG).show();
        } else if (etPoleNumber.getText().toString().equalsIgnoreCase("") || etPoleNumber.getText().toString().equalsIgnoreCase("000")) {
            Toast.makeText(context, "Please enter valid pole number", Toast.LENGTH_LONG).show();
        } else if (spinnerConsumerType.getSelectedItemPosition() < 0) {
            Toast.makeText(context, "Please select consumer category", Toast.LENGTH_LONG).show();
        } else if (spinnerConsumerCat.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select consumer type", Toast.LENGTH_LONG).show();
        } else {
            isValid = true;
        }
        return isValid;
    }

    private void showDatePickerDialog() {
        // The dialog opens on the first day of the current month and year, not on the stored date
        // of birth.
        final Calendar currentDate = Calendar.getInstance();
        int mYear = currentDate.get(Calendar.YEAR);
        int mMonth = currentDate.get(Calendar.MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        currentDate.set(Calendar.YEAR, year);
                        currentDate.set(Calendar.MONTH, monthOfYear);
                        currentDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The server gets yyyy-MM-dd in strDOB, while the label shows the same
                        // date converted by AppUtils for display.
                        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
                        strDOB = simpledateformat.format(currentDate.getTime());
                        txtDOB.setText(AppUtils.getDateStringAppLocal(simpledateformat.format(currentDate.getTime())));
                    }
                }, mYear, mMonth, 1);
        // Latest selectable date of birth is yesterday
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000 * 60 * 60 * 24);
        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stops the queue only if an update created it; otherwise requestQueue is still null.
            requestQueue.stop();
        }
    }

    @Override
    public int getResource() {
        // Layout resource for this screen, which holds all the views looked up in init.
        return R.layout.activity_edit_profile;
    }

    @Override
    public void onItemClickListener(int position, int subPosition) {

    }
}
