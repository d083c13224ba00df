/*
 * Lets a field agent create or edit a consumer profile and post it to the server. When launched
 * with a non-empty consumer_id extra, getDataFromServer fetches the stored profile and setData
 * copies it into the form; otherwise the form starts empty apart from the pickers. Each of the
 * three spinners starts with a hint row at position 0, so its model list is read at position minus
 * one. Choosing a consumer category rebuilds the consumer type spinner from that category's
 * embedded JSON array. Spinner and radio listeners keep the chosen ids and labels in string
 * fields, which updateConsumerTypeVolleyMultiPart sends once isValidDetails passes, and both
 * requests share one lazily created Volley queue that onDestroy stops.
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
import tara.com.taraurja.models.ModelPackage;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Form screen whose layout comes from getResource and whose views and listeners are set up in
 * initializeControls.
 */
public class ProfileUpdateActivity extends BaseActivity {

    /**
     * Tappable rows that open the matching spinner's dropdown through performClick, so the whole
     * row acts as the picker.
     */
    RelativeLayout rlConsumerCategory,rlConsumerType,rlPackage;
    Spinner spinnerConsumerType,spinnerConsumerCat,spinnerPackage;
    /**
     * Display names fed to the spinner adapters; each list starts with a hint string, so spinner
     * position p maps to index p-1 in the parallel model list.
     */
    ArrayList<String> listConsumerTypeName,listConsumerSubTypeName,listPackageName;
    /**
     * The two Id fields hold the ids of the current spinner choices and are what the update sends.
     * The status fields hold the server value at first and then the checked button's label. An
     * empty string means nothing is chosen, and isValidDetails rejects that for both status
     * fields.
     */
    String strConsumerTypeId = "",strConsumerSubTypeId = "",strConsumerStatus = "",strGroundStatus = "";
    /**
     * strConsumerType and strConsumerSubType hold names from the server that are used only to
     * preselect spinners by name. strPackageId holds a package id, which is used for preselection
     * and is also sent on update.
     */
    String strConsumerType = "",strConsumerSubType = "",strPackageId = "";
    /**
     * strDOB is sent as the server's dob string, or as yyyy-MM-dd once a date is picked here;
     * strGender holds the gender value.
     */
    private String strDOB = "",strGender = "";
    /**
     * Model lists that run parallel to the name lists, with one entry for each row after the hint.
     */
    ArrayList<ModelCustomerType> listConsumerType;
    ArrayList<ModelConsumerType> listConsumerSubTypeData;
    ArrayList<ModelPackage> listPackageData;
    TextView txtConsumerType,txtConsumerCat,txtPackage,txtDOB;
    EditText etConsumerName,etFatherName,etMobile,etEmailId,etPoleNumber,etConnId,etPackage,etMeterNumber;
    Button btnUpdate;
    LinearLayout llDate,llNonProspective;
    /**
     * Intent extras; the package spinner and the update request read packages, id and consumer_id
     * from it.
     */
    Bundle bundle;
    RadioGroup rgStatus,rgGender,rgGroundStatus;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;


    @Override
    public void initializeControls() {
        // init runs before setListener so the views exist when listeners attach. The profile fetch
        // started in init is asynchronous, so setData runs with every listener already attached.
        init();
        setListener();

    }

    private void init(){
        rlConsumerCategory = (RelativeLayout)findViewById(R.id.rlConsumerCategory);
        rlConsumerType = (RelativeLayout)findViewById(R.id.rlConsumerType);
        rlPackage = (RelativeLayout)findViewById(R.id.rlPackage);
        spinnerConsumerType = (Spinner)findViewById(R.id.spinnerConsumerType);
        spinnerConsumerCat = (Spinner)findViewById(R.id.spinnerConsumerCat);
        spinnerPackage = (Spinner)findViewById(R.id.spinnerPackage);
        txtDOB = (TextView)findViewById(R.id.txtDOB);
        etConsumerName = (EditText)findViewById(R.id.etConsumerName);
        etFatherName = (EditText)findViewById(R.id.etFatherName);
        etEmailId = (EditText)findViewById(R.id.etEmailId);
        etPoleNumber = (EditText)findViewById(R.id.etPoleNumber);
        etPackage = (EditText)findViewById(R.id.etPackage);
        etMeterNumber = (EditText)findViewById(R.id.etMeterNumber);
        etConnId = (EditText)findViewById(R.id.etConnId);
        etMobile = (EditText)findViewById(R.id.etMobile);
        txtConsumerType = (TextView)findViewById(R.id.txtConsumerType);
        txtConsumerCat = (TextView)findViewById(R.id.txtConsumerCat);
        txtPackage = (TextView)findViewById(R.id.txtPackage);
        btnUpdate = (Button)findViewById(R.id.btnUpdate);
        llDate = (LinearLayout)findViewById(R.id.llDate);
        llNonProspective = (LinearLayout)findViewById(R.id.llNonProspective);
        rgStatus = (RadioGroup)findViewById(R.id.rgStatus);
        rgGender = (RadioGroup)findViewById(R.id.rgGender);
        rgGroundStatus = (RadioGroup)findViewById(R.id.rgGroundStatus);

        // With no extras nothing else happens here, and the spinners get no adapters.
        bundle = getIntent().getExtras();
        if(bundle != null){
            if(bundle.getString("consumer_id").equalsIgnoreCase("")){
                // no consumer id: only fill the pickers and hide the non-prospective section
                setConsumerTypeSpinner();
                setPackageSpinner();
                llNonProspective.setVisibility(View.GONE);
            }else {
                // Edit mode fills the spinners later, inside setData, so the saved names and
                // package id are known when the preselection loops run.
                getDataFromServer(bundle.getString("id"),bundle.getString("consumer_id"));

            }


        }
    }

    /**
     * Posts the agent id, site id, consumer_id and id as multipart form fields. When success is 1
     * in the commandResult object, it passes the data object to setData; otherwise it shows the
     * server's message.
     */
    private void getDataFromServer(final String id, final String consumer_id) {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog is dismissed in both the response callback and the error callback.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            RequestQueue rQueue = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_consumer_profile_details);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                // It is dismissed before parsing, so a body that fails to parse
                                // only prints the exception and the form stays empty.
                                pDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                Log.e("survey_detail", "****" + resultResponse);
                                JSONObject obj = jsonObject.getJSONObject("commandResult");
                                int success = obj.getInt("success");
                                if (success == 1) {
                                    JSONObject jObj = obj.getJSONObject("data");
                                    setData(jObj);

                                } else {
                                    Toast.makeText(context, obj.getString("message"), Toast.LENGTH_SHORT).show();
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
                            // A null networkResponse means no HTTP reply arrived; only timeout and
                            // no-connection get their own text, and any other error class keeps
                            // Unknown error.
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // With a reply, the body is read as JSON holding status and
                                // message. If it is not JSON or lacks either key, the
                                // JSONException leaves Unknown error. Codes other than 404, 401,
                                // 400 and 500 also keep Unknown error, for example a 403 with a
                                // JSON body.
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
                            // The message is logged and shown to the user.
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id",AppUtils.getAgentId(context));
                    params.put("site_id",AppUtils.getSiteId(context));
                    params.put("consumer_id",consumer_id);
                    params.put("id",id);
                    return params;
                }

            };

            // A 40,000 ms timeout with zero retries, so each request is tried once and the backoff
            // multiplier never comes into play.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the profile into the form and the state fields. getString throws on a missing key, so
     * one absent field skips every later line, including the spinner setup at the end.
     */
    private void setData(JSONObject jObj) {
        try {
            etConsumerName.setText(jObj.getString("consumer_name"));
            etConnId.setText(jObj.getString("consumer_connection_id"));
            etFatherName.setText(jObj.getString("consumer_father_name"));
            etEmailId.setText(jObj.getString("email_id"));
            etMobile.setText(jObj.getString("mobile_no"));
            etPoleNumber.setText(jObj.getString("pole_no"));
            etMeterNumber.setText(jObj.getString("meter_no"));
            txtDOB.setText(jObj.getString("dob"));
            strPackageId = jObj.getString("package_id");
            strDOB = jObj.getString("dob");
            strConsumerType = jObj.getString("type_of_me");
            strConsumerSubType = jObj.getString("sub_type_of_me");
            strConsumerStatus = jObj.getString("consumer_status");
            strGroundStatus = jObj.getString("ground_status");
            strGender = jObj.getString("gender");

            // check() fires the group's listener from setListener, which replaces strGender with
            // the checked button's label. A value other than male or female checks nothing and
            // leaves strGender as received.
            if (strGender.equalsIgnoreCase("male")){
                rgGender.check(R.id.rb1);
            }else if (strGender.equalsIgnoreCase("female")){
                rgGender.check(R.id.rb2);
            }
            // An empty status checks no button and leaves strConsumerStatus empty, so
            // isValidDetails blocks the update until a status is picked.
            if (strConsumerStatus.equalsIgnoreCase("active")){
                rgStatus.check(R.id.rb3);
            }else if (strConsumerStatus.equalsIgnoreCase("banned")){
                rgStatus.check(R.id.rb4);
            }else if (strConsumerStatus.equalsIgnoreCase("prospective")){
                rgStatus.check(R.id.rb5);
            }
            // Ground status follows the same pattern, with four label strings each mapped to one
            // button.
            if (strGroundStatus.equalsIgnoreCase("house wire")){
                rgGroundStatus.check(R.id.rb17);
            }else if (strGroundStatus.equalsIgnoreCase("service wire")){
                rgGroundStatus.check(R.id.rb18);
            }else if (strGroundStatus.equalsIgnoreCase("at pole")){
                rgGroundStatus.check(R.id.rb19);
            }else if (strGroundStatus.equalsIgnoreCase("none")){
                rgGroundStatus.check(R.id.rb20);
            }
            // Built last so strConsumerType, strConsumerSubType and strPackageId are already set
            // when the preselection loops read them.
            setConsumerTypeSpinner();
            setPackageSpinner();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the category spinner from the customer_type array in the cached app init JSON, then
     * selects the row whose name equals strConsumerType, ignoring case. With no match, such as an
     * empty strConsumerType in create mode, position 0 stays selected and the listener resets the
     * type spinner to its hint.
     */
    private void setConsumerTypeSpinner(){
        try {
            listConsumerType = new ArrayList<>();
            listConsumerTypeName = new ArrayList<>();
            JSONObject job = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray array = job.getJSONArray("customer_type");
            listConsumerTypeName.add("Select Consumer Category");
            for (int i=0;i<array.length();i++){
                JSONObject jObject = array.getJSONObject(i);
                ModelCustomerType mc = new ModelCustomerType();
                mc.setConsumer_type_id(jObject.getString("consumer_type_id"));
                mc.setConsumer_type_name(jObject.getString("consumer_type_name"));
                mc.setConsumer_type_code(jObject.getString("consumer_type_code"));
                // customer_category is kept as raw text because it holds a JSON array of this
                // category's types, which setConsumerSubTypeSpinner parses later.
                mc.setCustomer_category(jObject.getString("customer_category"));

                listConsumerTypeName.add(jObject.getString("consumer_type_name"));
                listConsumerType.add(mc);
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listConsumerTypeName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumerType.setAdapter(dataAdapter);

            // The match is by display name, not id. setSelection triggers onItemSelected, and that
            // handler loads the types for the chosen category.
            for (int i=0;i<listConsumerTypeName.size();i++){
                if (strConsumerType.equalsIgnoreCase(listConsumerTypeName.get(i))){
                    spinnerConsumerType.setSelection(i);
                    break;
                }
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the type spinner from a JSON array string of objects with consumer_type_id, name
     * and code. The category listener calls it on every category change, so the previous type list
     * and its selection are replaced.
     */
    private void setConsumerSubTypeSpinner(String value){
        try {
            JSONArray array = new JSONArray(value);
            listConsumerSubTypeName = new ArrayList<>();
            listConsumerSubTypeData = new ArrayList<>();
            listConsumerSubTypeName.add("Select Consumer Type");
            for (int i=0;i<array.length();i++){
                JSONObject jObject = array.getJSONObject(i);
                ModelConsumerType mc = new ModelConsumerType();
                mc.setConsumer_id(jObject.getString("consumer_type_id"));
                mc.setConsumer_name(jObject.getString("consumer_type_name"));
                mc.setConsumer_code(jObject.getString("consumer_type_code"));
                listConsumerSubTypeName.add(jObject.getString("consumer_type_name"));
                listConsumerSubTypeData.add(mc);
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listConsumerSubTypeName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerConsumerCat.setAdapter(dataAdapter);
            // Preselects by name only when a saved sub-type exists. strConsumerSubType keeps the
            // server value after the category changes, so a same-named type in the new category is
            // also selected.
            if (strConsumerSubType != null && !strConsumerSubType.equalsIgnoreCase("")){
                for (int i=0;i<listConsumerSubTypeName.size();i++){
                    if (strConsumerSubType.equalsIgnoreCase(listConsumerSubTypeName.get(i))){
                        spinnerConsumerCat.setSelection(i);
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the packages JSON array from the intent extras. Unlike the two spinners matched by
     * name, this one is preselected by id: an id found at listPackageData index 2 selects spinner
     * position 3.
     */
    private void setPackageSpinner(){
        try {
            JSONArray array = new JSONArray(bundle.getString("packages"));
            listPackageName = new ArrayList<>(array.length());
            listPackageData = new ArrayList<>(array.length());
            listPackageName.add("Select Package");
            for (int i=0;i<array.length();i++){
                JSONObject jObject = array.getJSONObject(i);
                ModelPackage mp = new ModelPackage();
                mp.setPackage_id(jObject.getString("package_id"));
                mp.setPackage_name(jObject.getString("package_name"));
                listPackageName.add(jObject.getString("package_name"));
                listPackageData.add(mp);
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.row_spinner, listPackageName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPackage.setAdapter(dataAdapter);
            // The loop walks the model list, not the name list, so its index is one behind the
            // spinner position.
            for (int i=0;i<listPackageData.size();i++){
                if (strPackageId.equalsIgnoreCase(listPackageData.get(i).getPackage_id())){
                    // spinner position 0 is the "Select Package" hint
                    spinnerPackage.setSelection(i + 1);
                    break;
                }
            }



        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Wires row clicks, spinner selections, the date row, the submit button and the radio groups;
     * init must already have found these views.
     */
    private void setListener(){
        rlConsumerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerConsumerType.performClick();
            }
        });
        spinnerConsumerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                String item = spinnerConsumerType.getSelectedItem().toString();
                txtConsumerType.setText(item);
                // Position 0 is the hint, so the id is cleared and the type spinner is reset to
                // just its hint through an empty array. Otherwise the offset applies: position 3
                // reads listConsumerType.get(2).
                if (i>0){
                    strConsumerTypeId = listConsumerType.get(i-1).getConsumer_type_id();
                    setConsumerSubTypeSpinner(listConsumerType.get(i-1).getCustomer_category());
                }else {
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
            public void onClick(View view) {
                spinnerConsumerCat.performClick();
            }
        });
        spinnerConsumerCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                String item = spinnerConsumerCat.getSelectedItem().toString();
                // Same hint offset as the category spinner; position 0 clears
                // strConsumerSubTypeId, which validation then rejects.
                if (i>0){
                    txtConsumerCat.setText(item);
                    strConsumerSubTypeId = listConsumerSubTypeData.get(i-1).getConsumer_id();
                }else {
                    txtConsumerCat.setText(item);
                    strConsumerSubTypeId = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        rlPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPackage.performClick();
            }
        });
        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Position 0 shows the hint but keeps the previous strPackageId, so going back to
                // the hint does not clear the package that will be sent.
                if (i>0){
                    String item = spinnerPackage.getSelectedItem().toString();
                    txtPackage.setText(item);
                    strPackageId = listPackageData.get(i-1).getPackage_id();
                }else {
                    String item = spinnerPackage.getSelectedItem().toString();
                    txtPackage.setText(item);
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
            public void onClick(View view) {
                // The request is sent only when validation passes; otherwise isValidDetails has
                // already shown the reason.
                if (isValidDetails()){
                    updateConsumerTypeVolleyMultiPart();
                }
            }
        });

        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the checked button's label text, so the value sent is whatever the layout
                // shows on that button.
                RadioButton rb = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                group.indexOfChild(rb);
                strGender = rb.getText().toString().trim();
            }
        });
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                group.indexOfChild(rb);
                // The label is stored as shown and is lowercased only when the update is built.
                strConsumerStatus = rb.getText().toString().trim();
            }
        });
        rgGroundStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                group.indexOfChild(rb);
                strGroundStatus = rb.getText().toString().trim();
            }
        });
    }

    /**
     * Checks fields in a fixed order and shows a toast only for the first failure, returning
     * false. If both name and pole number are empty, only the name is reported. A pole number of
     * 000 is treated like an empty one. Mobile, email, meter, date of birth, gender and package
     * are not checked.
     */
    private boolean isValidDetails(){
        boolean is = false;
        if (etConsumerName.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(context,"Please enter consumer name",Toast.LENGTH_LONG).show();
        }else if (etFatherName.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(context,"Please enter father's name",Toast.LENGTH_LONG).show();
        }else if (etPoleNumber.getText().toString().equalsIgnoreCase("")
                || etPoleNumber.getText().toString().equalsIgnoreCase("000")){
            Toast.makeText(context,"Please enter valid pole number",Toast.LENGTH_LONG).show();
        }else if (strConsumerStatus.equalsIgnoreCase("")){
            Toast.makeText(context,"Please select consumer status",Toast.LENGTH_LONG).show();
        }else if (strGroundStatus.equalsIgnoreCase("")){
            Toast.makeText(context,"Please select consumer connection status at ground",Toast.LENGTH_LONG).show();
        }else if (spinnerConsumerType.getSelectedItemPosition() <1){
            Toast.makeText(context,"Please select consumer category",Toast.LENGTH_LONG).show();
        }else if (spinnerConsumerCat.getSelectedItemPosition() <1){
            Toast.makeText(context,"Please select consumer type",Toast.LENGTH_LONG).show();
        }else {
            is = true;
        }
        return is;
    }
    /**
     * The picker opens on day 1 of the current month and year.
     */
    private void showDatePickerDialog() {
        final Calendar mcurrentDate1 = Calendar.getInstance();
        int mYear = mcurrentDate1.get(Calendar.YEAR);
        int mMonth = mcurrentDate1.get(Calendar.MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // DatePicker months are zero-based like Calendar, so they copy straight across.
                // Picking 5 March 1990 gives selectedmonth 2, and strDOB becomes 1990-03-05.
                mcurrentDate1.set(Calendar.YEAR, selectedyear);
                mcurrentDate1.set(Calendar.MONTH, selectedmonth);
                mcurrentDate1.set(Calendar.DAY_OF_MONTH, selectedday);
                // strDOB keeps the yyyy-MM-dd form for the server, while txtDOB shows the
                // app-local form produced by AppUtils.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                strDOB = sdf.format(mcurrentDate1.getTime());
                txtDOB.setText(AppUtils.getDateStringAppLocal(sdf.format(mcurrentDate1.getTime())));
            }
        }, mYear, mMonth, 1);
        // The upper bound is now minus 86,400,000 ms, which is one day, so today and later dates
        // cannot be picked.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis()-86400000);
        mDatePicker.show();

    }

    /**
     * Posts the form as multipart text fields with no file parts. When success is 1 it returns
     * result code 101 and closes; otherwise it shows the server's message.
     */
    private void updateConsumerTypeVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Updating...");
            pDialog.show();
            RequestQueue rQueue = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_add_catchment_data);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                // The dialog is dismissed first. A body that fails to parse still
                                // means the server answered, which is why the catch asks the user
                                // to check the profile instead of failing silently.
                                pDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(resultResponse);

                                JSONObject obj = jsonObject.getJSONObject("commandResult");
                                int success = obj.getInt("success");
                                if (success == 1) {
                                    // The caller receives result code 101 from setResult before
                                    // finish closes the screen.
                                    setResult(101);
                                    finish();

                                } else {
                                    Toast.makeText(context, obj.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Could not confirm the update, please check the profile", Toast.LENGTH_LONG).show();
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
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id",AppUtils.getAgentId(context));
                    // user_type and type have fixed values that go out with every update.
                    params.put("user_type","CSA");
                    params.put("id",bundle.getString("id"));
                    params.put("consumer_id",bundle.getString("consumer_id"));
                    params.put("site_id",AppUtils.getSiteId(context));
                    params.put("type","Profile");
                    params.put("pole_no",etPoleNumber.getText().toString().trim());
                    params.put("consumer_name",etConsumerName.getText().toString().trim());
                    params.put("consumer_connection_id",etConnId.getText().toString().trim());
                    params.put("consumer_father_name",etFatherName.getText().toString().trim());
                    params.put("mobile_no",etMobile.getText().toString().trim());
                    params.put("email_id",etEmailId.getText().toString().trim());
                    // Both consumer ids come from the spinner listeners; validation has already
                    // required a non-hint row in each spinner.
                    params.put("type_of_me",strConsumerTypeId);
                    params.put("sub_type_of_me",strConsumerSubTypeId);
                    // The package id is sent under the package_name key.
                    params.put("package_name",strPackageId);
                    params.put("meter_no",etMeterNumber.getText().toString().trim());
                    // Lowercased so a capitalized button label lines up with the lowercase form,
                    // such as active, that setData compares against.
                    params.put("consumer_status",strConsumerStatus.toLowerCase());
                    params.put("ground_status",strGroundStatus);
                    // Either the server's dob string or the picked yyyy-MM-dd value; in create
                    // mode it stays empty until a date is chosen.
                    params.put("dob",strDOB);
                    params.put("gender",strGender);
                    Log.e("data","****"+params);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the queue on first use so both requests share a single queue for this activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are not processed once the
        // activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public int getResource() {
        return R.layout.activity_hclf_profile_update;
    }
}
