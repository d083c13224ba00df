/*
 * Lets an agent load a prospective consumer's profile, edit it and submit it so the consumer
 * becomes active. When the extras carry a non-empty consumer_id, a POST to the profile endpoint
 * fills the form, and setData then builds the consumer-type spinner from cached app init data and
 * the package spinner from a JSON array in the extras. Spinner listeners turn selections into ids
 * held in fields, and picking a type rebuilds the dependent sub-type spinner. The update button
 * validates the form and POSTs the text fields plus those ids; on success it returns result code
 * 101 and closes the screen.
 */
package tara.com.taraurja.hclf.activities;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import tara.com.taraurja.models.ModelConsumerType;
import tara.com.taraurja.models.ModelCustomerType;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Network callbacks, spinner listeners and the submit request all share state through the fields
 * below. Some str* fields hold server values used only to preselect rows, and others hold ids
 * taken from the user's current spinner choices.
 */
public class ActivateConsumerActivity extends BaseActivity {

    Button btnUpdate;
    EditText etConsumerName, etFatherName, etMobile, etPoleNumber, etEmailId, etMeterNumber, etConnId;
    LinearLayout llDate;
    TextView txtConsumerType, txtConsumerCat, txtPackage, txtDOB;
    Spinner spinnerConsumerType, spinnerConsumerCat, spinnerPackage;
    RelativeLayout rlConsumerCategory, rlConsumerType, rlPackage;
    RadioGroup rgGender;
    /**
     * Ids of the selected type and sub-type entries, sent on submit; an empty string means the
     * prompt row is selected.
     */
    String strConsumerTypeId = "", strConsumerSubTypeId = "";
    /**
     * strConsumerType and strConsumerSubType hold names from the profile and only preselect rows
     * by case-insensitive label match. strPackageId starts as the server's package id and is then
     * overwritten by the package spinner listener.
     */
    String strConsumerType = "", strConsumerSubType = "", strPackageId = "";
    /**
     * strDOB is sent as-is: either the server's dob string or a yyyy-MM-dd date from the picker.
     * strGender holds the server value until a radio button is checked, then that button's label.
     */
    private String strDOB = "", strGender = "";
    /**
     * Intent extras, read again later by setPackageSpinner ("packages") and by the submit params
     * ("id", "consumer_id").
     */
    Bundle bundle;

    // Consumer type spinner related
    ArrayList<ModelCustomerType> listConsumerType;
    /**
     * The names list begins with a prompt row but the model list does not, so spinner position p
     * maps to listConsumerType index p - 1.
     */
    ArrayList<String> listConsumerTypeName;

    // Consumer sub type spinner related
    ArrayList<String> listConsumerSubTypeName;
    /**
     * Same offset by one as the consumer type lists above.
     */
    ArrayList<ModelConsumerType> listConsumerSubTypeData;

    // Package spinner related
    ArrayList<String> listPackageName;
    /**
     * Unlike the lists above, this is index-aligned with listPackageName: both hold the prompt at
     * index 0, whose id is "", so a spinner position indexes it directly.
     */
    ArrayList<String> listPackageData;

    @Override
    public int getResource() {
        return R.layout.activity_hclf_activate_consumer;
    }

    @Override
    public void initializeControls() {
        // init binds the views, so it must run before setListener attaches listeners to them.
        init();
        setListener();
    }

    private void init() {
        rlConsumerCategory = (RelativeLayout) findViewById(R.id.rlConsumerCategory);
        rlConsumerType = (RelativeLayout) findViewById(R.id.rlConsumerType);
        rlPackage = (RelativeLayout) findViewById(R.id.rlPackage);

        spinnerConsumerType = (Spinner) findViewById(R.id.spinnerConsumerType);
        spinnerConsumerCat = (Spinner) findViewById(R.id.spinnerConsumerCat);
        spinnerPackage = (Spinner) findViewById(R.id.spinnerPackage);

        txtDOB = (TextView) findViewById(R.id.txtDOB);
        etConsumerName = (EditText) findViewById(R.id.etConsumerName);
        etFatherName = (EditText) findViewById(R.id.etFatherName);
        etEmailId = (EditText) findViewById(R.id.etEmailId);
        etPoleNumber = (EditText) findViewById(R.id.etPoleNumber);
        etMeterNumber = (EditText) findViewById(R.id.etMeterNumber);
        etConnId = (EditText) findViewById(R.id.etConnId);
        etMobile = (EditText) findViewById(R.id.etMobile);
        txtConsumerType = (TextView) findViewById(R.id.txtConsumerType);
        txtConsumerCat = (TextView) findViewById(R.id.txtConsumerCat);
        txtPackage = (TextView) findViewById(R.id.txtPackage);
        btnUpdate = (Button) findViewById(R.id.btnUpdate);
        llDate = (LinearLayout) findViewById(R.id.llDate);
        rgGender = (RadioGroup) findViewById(R.id.rgGender);

        bundle = getIntent().getExtras();

        // The profile loads only when extras exist and consumer_id is non-empty. Otherwise setData
        // never runs, so the spinners never get adapters and the form stays blank.
        if (bundle != null && !bundle.getString("consumer_id").equalsIgnoreCase("")) {
            getDataFromServer(bundle.getString("id"), bundle.getString("consumer_id"));
        }
    }

    /**
     * Sends the agent, site, consumer and record ids as multipart fields. A reply with
     * commandResult.success == 1 hands commandResult.data to setData; any other value toasts the
     * server message. With no network, only a toast is shown and nothing is sent.
     */
    private void getDataFromServer(final String id, final String consumer_id) {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();

            // Each call gets a new queue, which both callbacks stop once the single request has
            // answered.
            final RequestQueue rQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_consumer_profile_details);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset.
                            String resultResponse = new String(response.data);

                            try {
                                // The dialog is dismissed and the queue stopped before parsing, so
                                // a malformed body still clears the dialog; parse errors are only
                                // printed.
                                pDialog.dismiss();
                                rQueue.stop();

                                JSONObject result = new JSONObject(resultResponse);
                                Log.e("survey_detail", "****" + resultResponse);
                                JSONObject serverResponse = result.getJSONObject("commandResult");
                                if (serverResponse.getInt("success") == 1) {
                                    JSONObject jObj = serverResponse.getJSONObject("data");
                                    setData(jObj);
                                } else {
                                    Toast.makeText(context, serverResponse.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();

                            NetworkResponse networkResponse = error.networkResponse;
                            // Without a response, only timeouts and no-connection errors get
                            // specific text. With a response, the body must be JSON with status
                            // and message, or the JSONException leaves "Unknown error". For
                            // example, a 401 whose body has message "Token expired" yields "Token
                            // expired Please login again", while a 403, or a 404 with a non-JSON
                            // body, stays "Unknown error".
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
                            // In the profile fetch the mapped message is only logged, never shown
                            // to the user.
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                            rQueue.stop();
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("site_id", AppUtils.getSiteId(context));
                    params.put("consumer_id", consumer_id);
                    params.put("id", id);

                    return params;
                }
            };

            // A 40-second timeout with zero retries means a slow request fails once rather than
            // being sent again; the backoff multiplier has no effect when there are no retries.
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
     * Copies profile fields into the form. A missing key throws JSONException, which skips every
     * later line, including the spinner setup, and only prints the trace. Here type_of_me and
     * sub_type_of_me are matched against spinner labels as names, while submit sends ids under the
     * same keys.
     */
    private void setData(JSONObject jsonObject) {
        try {
            etConsumerName.setText(jsonObject.getString("consumer_name"));
            etConnId.setText(jsonObject.getString("consumer_connection_id"));
            etFatherName.setText(jsonObject.getString("consumer_father_name"));
            etEmailId.setText(jsonObject.getString("email_id"));
            etMobile.setText(jsonObject.getString("mobile_no"));
            etPoleNumber.setText(jsonObject.getString("pole_no"));
            etMeterNumber.setText(jsonObject.getString("meter_no"));
            txtDOB.setText(jsonObject.getString("dob"));
            strPackageId = jsonObject.getString("package_id");
            strDOB = jsonObject.getString("dob");
            strConsumerType = jsonObject.getString("type_of_me");
            strConsumerSubType = jsonObject.getString("sub_type_of_me");
            strGender = jsonObject.getString("gender");
            // Gender is matched case-insensitively; any other value leaves the group unchecked.
            // Checking a button fires the group listener, which rewrites strGender from that
            // button's label.
            if (strGender.equalsIgnoreCase("Male")) {
                rgGender.check(R.id.rb1);
            } else if (strGender.equalsIgnoreCase("Female")) {
                rgGender.check(R.id.rb2);
            }

            // Both builders rely on strConsumerType and strPackageId, which are set just above.
            setConsumerTypeSpinner();
            setPackageSpinner();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the type spinner from the "customer_type" array in the cached app init JSON. Each
     * entry's customer_category keeps the JSON array text of its sub-types, which the type
     * listener later passes to setConsumerSubTypeSpinner.
     */
    private void setConsumerTypeSpinner() {
        try {
            listConsumerType = new ArrayList<>();
            listConsumerTypeName = new ArrayList<>();

            JSONArray consumerTypes = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("customer_type");
            listConsumerTypeName.add("Select Consumer Category");

            for (int i = 0; i < consumerTypes.length(); i++) {
                JSONObject jsonObject = consumerTypes.getJSONObject(i);

                ModelCustomerType obj = new ModelCustomerType();
                obj.setConsumer_type_id(jsonObject.getString("consumer_type_id"));
                obj.setConsumer_type_name(jsonObject.getString("consumer_type_name"));
                obj.setConsumer_type_code(jsonObject.getString("consumer_type_code"));
                obj.setCustomer_category(jsonObject.getString("customer_category"));
                listConsumerTypeName.add(jsonObject.getString("consumer_type_name"));
                listConsumerType.add(obj);
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listConsumerTypeName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumerType.setAdapter(dataAdapter);

            // Preselects the type by name. For example, strConsumerType "domestic" matches label
            // "Domestic" at position 2, with the prompt at 0; with no match the prompt stays
            // selected. The selection fires onItemSelected, which sets strConsumerTypeId and
            // builds the sub-type spinner.
            for (int i = 0; i < listConsumerTypeName.size(); i++) {
                if (strConsumerType.equalsIgnoreCase(listConsumerTypeName.get(i))) {
                    spinnerConsumerType.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the given JSON array text into the sub-type spinner. The type listener calls it with
     * the selected entry's customer_category, or with "[]" for the prompt, which leaves only the
     * prompt row. Unparseable text is caught and printed.
     */
    private void setConsumerSubTypeSpinner(String consumerSubTypes) {
        try {
            listConsumerSubTypeName = new ArrayList<>();
            listConsumerSubTypeData = new ArrayList<>();

            JSONArray consumerTypes = new JSONArray(consumerSubTypes);
            listConsumerSubTypeName.add("Select Consumer Type");

            for (int i = 0; i < consumerTypes.length(); i++) {
                JSONObject jsonObject = consumerTypes.getJSONObject(i);

                ModelConsumerType obj = new ModelConsumerType();
                obj.setConsumer_id(jsonObject.getString("consumer_type_id"));
                obj.setConsumer_name(jsonObject.getString("consumer_type_name"));
                obj.setConsumer_code(jsonObject.getString("consumer_type_code"));
                listConsumerSubTypeName.add(jsonObject.getString("consumer_type_name"));
                listConsumerSubTypeData.add(obj);
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listConsumerSubTypeName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumerCat.setAdapter(dataAdapter);

            // strConsumerSubType is never cleared, so whenever the type changes, the rebuilt list
            // again preselects any row whose label matches the server's sub-type name.
            if (strConsumerSubType != null && !strConsumerSubType.equalsIgnoreCase("")) {
                for (int i = 0; i < listConsumerSubTypeName.size(); i++) {
                    if (strConsumerSubType.equalsIgnoreCase(listConsumerSubTypeName.get(i))) {
                        spinnerConsumerCat.setSelection(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the package spinner from the "packages" extra, a JSON array of objects with
     * package_name and package_id. If parsing fails, the exception is caught and printed and the
     * spinner gets no adapter.
     */
    private void setPackageSpinner() {
        try {
            JSONArray packages = new JSONArray(bundle.getString("packages"));
            // Capacity covers every package plus the prompt row.
            listPackageName = new ArrayList<>(packages.length() + 1);
            listPackageData = new ArrayList<>(packages.length() + 1);

            listPackageName.add("Select Package");
            listPackageData.add("");

            for (int i = 0; i < packages.length(); i++) {
                JSONObject jsonObject = packages.getJSONObject(i);

                listPackageName.add(jsonObject.getString("package_name"));
                listPackageData.add(jsonObject.getString("package_id"));
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listPackageName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPackage.setAdapter(dataAdapter);

            // Preselects by id. For example, server package_id "7" stored at listPackageData index
            // 3 selects position 3. If the id is absent, the prompt stays and the listener then
            // sets strPackageId to "", which fails validation.
            for (int i = 0; i < listPackageData.size(); i++) {
                if (strPackageId.equalsIgnoreCase(listPackageData.get(i))) {
                    spinnerPackage.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        // Tapping the surrounding row opens this spinner's dropdown; the next two rows do the same
        // for their spinners.
        rlConsumerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerConsumerType.performClick();
            }
        });

        // Shows the chosen label in txtConsumerType. The prompt row clears the type id and empties
        // the sub-type spinner, so a stale sub-type cannot remain selected under no type.
        spinnerConsumerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String type = spinnerConsumerType.getSelectedItem().toString();
                txtConsumerType.setText(type);
                if (position > 0) {
                    // Offset by one because of the prompt: position 3 reads listConsumerType index
                    // 2, whose customer_category feeds the sub-type spinner.
                    strConsumerTypeId = listConsumerType.get(position - 1).getConsumer_type_id();
                    setConsumerSubTypeSpinner(listConsumerType.get(position - 1).getCustomer_category());
                } else {
                    strConsumerTypeId = "";
                    setConsumerSubTypeSpinner("[]");
                }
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
                String category = spinnerConsumerCat.getSelectedItem().toString();
                if (position > 0) {
                    txtConsumerCat.setText(category);
                    // Position p maps to listConsumerSubTypeData index p - 1, for the same
                    // prompt-row reason as the type spinner.
                    strConsumerSubTypeId = listConsumerSubTypeData.get(position - 1).getConsumer_id();
                } else {
                    txtConsumerCat.setText(category);
                    strConsumerSubTypeId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        rlPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPackage.performClick();
            }
        });

        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String pkg = spinnerPackage.getSelectedItem().toString();
                txtPackage.setText(pkg);
                // Position indexes listPackageData directly, so the prompt at 0 yields "".
                strPackageId = listPackageData.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activation request is sent only when every check in isValidDetails passes.
                if (isValidDetails()) {
                    activateConsumerVolleyMultiPart();
                }
            }
        });

        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rgGender != null) {
                    // strGender becomes the checked button's trimmed label, so the submitted
                    // gender is whatever text that button shows.
                    int radioId = rgGender.getCheckedRadioButtonId();
                    RadioButton radioButton = (RadioButton) group.findViewById(radioId);
                    int idx = group.indexOfChild(radioButton);
                    RadioButton r = (RadioButton) group.getChildAt(idx);
                    strGender = r.getText().toString().trim();
                }
            }
        });
    }

    /**
     * Runs the checks in order; the first failure toasts its message and returns false. Email,
     * connection id, meter number, date of birth and gender are not checked.
     */
    private boolean isValidDetails() {
        if (etConsumerName.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter consumer name", Toast.LENGTH_LONG).show();
            return false;
        } else if (etFatherName.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter father's name", Toast.LENGTH_LONG).show();
            return false;
        } else if (etMobile.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Please enter mobile number", Toast.LENGTH_LONG).show();
            return false;
        } else if (!AppUtils.isMobileValid(etMobile.getText().toString())) {
            Toast.makeText(context, "Please enter valid mobile number", Toast.LENGTH_LONG).show();
            return false;
        } else if (etPoleNumber.getText().toString().equalsIgnoreCase("") || etPoleNumber.getText().toString().equalsIgnoreCase("000")) {
            Toast.makeText(context, "Please enter valid pole number", Toast.LENGTH_LONG).show();
            return false;
        } else if (spinnerConsumerType.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select consumer category", Toast.LENGTH_LONG).show();
            return false;
        } else if (spinnerConsumerCat.getSelectedItemPosition() < 1) {
            Toast.makeText(context, "Please select consumer type", Toast.LENGTH_LONG).show();
            return false;
        } else if (strPackageId.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select package", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens on the first day of the current month. A picked date is stored in strDOB as yyyy-MM-dd
     * and passed through AppUtils.getDateStringAppLocal for display.
     */
    private void showDatePickerDialog() {
        Calendar mcurrentDate = Calendar.getInstance();
        int year = mcurrentDate.get(Calendar.YEAR);
        int month = mcurrentDate.get(Calendar.MONTH);
        int day = 1;

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                // This Calendar is the same instance read above. Only its date fields change, and
                // the format below reads only date fields.
                mcurrentDate.set(Calendar.YEAR, selectedYear);
                mcurrentDate.set(Calendar.MONTH, selectedMonth);
                mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                // Calendar months are zero-based, so selectedMonth 0 formats as "01" under the MM
                // pattern.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                strDOB = sdf.format(mcurrentDate.getTime());
                txtDOB.setText(AppUtils.getDateStringAppLocal(sdf.format(mcurrentDate.getTime())));
            }
        }, year, month, day);
        // Latest selectable date is one day before now
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 86400000L);
        datePickerDialog.show();
    }

    /**
     * POSTs the edited form with the ids kept in the fields. If commandResult.success == 1, it
     * sets result 101 and finishes; otherwise it toasts the server message. The error path maps
     * statuses like the profile fetch and also toasts the result.
     */
    private void activateConsumerVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Activating...");
            pDialog.show();

            final RequestQueue rQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_add_prospective_to_active_consumer);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);

                            try {
                                pDialog.dismiss();
                                rQueue.stop();

                                JSONObject result = new JSONObject(resultResponse);
                                JSONObject serverResponse = result.getJSONObject("commandResult");

                                if (serverResponse.getInt("success") == 1) {
                                    // The caller receives 101 as this screen's result code before
                                    // the activity closes.
                                    setResult(101);
                                    finish();
                                } else {
                                    Toast.makeText(context, serverResponse.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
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

                                    // The same status mapping as the profile fetch applies here.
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
                            // Unlike the profile fetch, the mapped error is shown to the user
                            // here.
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                            rQueue.stop();
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // user_type is a fixed value and is not read from any input.
                    params.put("user_type", "CSA");
                    params.put("site_id", AppUtils.getSiteId(context));
                    // Both ids come from the launch extras, not from the profile response.
                    params.put("id", bundle.getString("id"));
                    params.put("consumer_id", bundle.getString("consumer_id"));
                    params.put("pole_no", etPoleNumber.getText().toString().trim());
                    params.put("consumer_name", etConsumerName.getText().toString().trim());
                    params.put("consumer_father_name", etFatherName.getText().toString().trim());
                    params.put("mobile_no", etMobile.getText().toString().trim());
                    params.put("email_id", etEmailId.getText().toString().trim());
                    // Stays "" if neither the profile nor the picker supplied a date.
                    params.put("dob", strDOB);
                    params.put("type_of_me", strConsumerTypeId);// single select - CATEGORY DROPDOWN
                    // The sub-type id is "" whenever the sub-type prompt is selected, though
                    // validation blocks that case before sending.
                    params.put("sub_type_of_me", strConsumerSubTypeId);
                    // The field is named package_name but carries the package id.
                    params.put("package_name", strPackageId);
                    params.put("meter_no", etMeterNumber.getText().toString().trim());
                    params.put("gender", strGender);
                    // Logs every submitted field, including name, mobile and email.
                    Log.e("data", "****" + params);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // An empty map means the request carries only text fields and no file parts.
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
}
