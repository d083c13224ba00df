/*
 * Shows a customer's current packages, passed in as launch extras, as a list and lets the agent
 * send a request to remove one of them. onCreate parses the "packages" JSON extra into
 * ModelAddCustomerPackage rows. The adapter reports a delete tap through onItemClickListener, and
 * showDeleteDialog then displays that package's details plus an instant-change choice and, for
 * "No", an effective date. The dialog's spinner listener and the date picker write the shared
 * fields strInstantChange and strDate; the submit check validates them and getParams reads them
 * when removeConsumerPackageVolleyMultiPart posts the request. On success the activity sends two
 * update broadcasts and finishes, and a logout broadcast also finishes it.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AddPackageAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCustomerPackage;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Implements OnCustomItemClicListener so AddPackageAdapter can call back with a row position and a
 * status code, which onItemClickListener turns into the removal dialog.
 */
public class RemovePackageActivity extends AppCompatActivity implements OnCustomItemClicListener {

    RecyclerView rvPackages;
    LinearLayoutManager layoutManagerPackages;
    Context context;
    Toolbar toolbar;
    Bundle bundle;

    /**
     * Holds one model per element of the "packages" JSON array, in array order, so an adapter
     * position indexes straight into this list in showDeleteDialog.
     */
    ArrayList<ModelAddCustomerPackage> listPackage = new ArrayList<>();
    AddPackageAdapter addPackageAdapter;
    /**
     * The removal dialog currently on screen; a new one is built on each showDeleteDialog call,
     * and its submit or cancel button dismisses it.
     */
    Dialog custDialog;
    ArrayList<String> listInstantChange;
    /**
     * Refers to the spinner inside the most recently built removal dialog; setInstantChangeData
     * fills whatever this field points at, so it must be assigned before that call.
     */
    Spinner spinnerInstantChange;
    RelativeLayout rlInstantChange;
    TextView txtInstantChange,txtConsumerName,txtConnectionId;
    BroadcastReceiver broadcastReceiver;
    /**
     * Request values shared by the spinner listener, the date picker and getParams.
     * strInstantChange stays "" until "Yes" or "No" is chosen, and strDate holds a yyyy-MM-dd
     * string or "". As fields they keep their values between dialogs, and getParams reads whatever
     * they hold when Volley builds the body.
     */
    String strInstantChange = "",strDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_package);
        context = this ;

        // init must run first because it binds rvPackages and the two header TextViews that
        // setPackagesData and the setText calls below write to.
        init();
        setToolbar();
        setListener();

        // Kept as a field because showDeleteDialog and getParams read consumer_name, conn_id and
        // package_activity_id from it later. With no extras the list stays empty and the header
        // texts keep their layout values.
        bundle = getIntent().getExtras();
        if(bundle !=  null){
            setPackagesData(bundle.getString("packages"));
            txtConsumerName.setText(bundle.getString("consumer_name"));
            txtConnectionId.setText(bundle.getString("conn_id"));
        }
    }

    /**
     * Binds the list and header views, gives the RecyclerView a vertical LinearLayoutManager and
     * registers the logout receiver.
     */
    private void init() {
        rvPackages = (RecyclerView)findViewById(R.id.rvPackages);
        layoutManagerPackages = new LinearLayoutManager(context);
        rvPackages.setLayoutManager(layoutManagerPackages);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        txtConsumerName = findViewById(R.id.txtConsumerName);
        txtConnectionId = findViewById(R.id.txtConnectionId);

        //if logout happens then this will close
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action finishes the activity. The receiver is registered here
        // during onCreate and unregistered in onDestroy, so it lives exactly as long as the
        // activity.
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);


    }

    /**
     * Installs the toolbar as the action bar with its title hidden; the navigation arrow finishes
     * this activity rather than navigating to a parent screen.
     */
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

    private void setListener() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Rebuilds listPackage from a JSON array string. Every element must carry all nine keys read
     * below; a missing key makes getString throw, the catch only logs it, and the adapter is never
     * attached, so the list shows nothing. Each call creates a new adapter over the same list.
     */
    private void  setPackagesData(String str) {
        JSONArray jsonArrayPackages;
        try {
            listPackage.clear();
            jsonArrayPackages = new JSONArray(str);
            for (int i = 0; i < jsonArrayPackages.length(); i++) {
                JSONObject jsonObject = jsonArrayPackages.getJSONObject(i);
                ModelAddCustomerPackage modelAddCustomerPackage = new ModelAddCustomerPackage();
                modelAddCustomerPackage.setPackage_id(jsonObject.getString("package_id"));
                modelAddCustomerPackage.setPackage_name(jsonObject.getString("package_name"));
                modelAddCustomerPackage.setMeter_reading(jsonObject.getString("meter_reading"));
                modelAddCustomerPackage.setMeter_no(jsonObject.getString("meter_no"));
                modelAddCustomerPackage.setMax_wattage_allowed(jsonObject.getString("max_wattage_allowed"));
                modelAddCustomerPackage.setMin_amount(jsonObject.getString("min_amount"));
                modelAddCustomerPackage.setRate_after_free_units(jsonObject.getString("rate_after_free_units"));
                modelAddCustomerPackage.setFreeUnits(jsonObject.getString("free_units"));
                modelAddCustomerPackage.setIsPostpaid(jsonObject.getString("is_postpaid"));
               
                // The delete control shows only when the array has more than one package. For an
                // array of length 1 the single row gets false; for length 2 both rows get true.
                // The last remaining package therefore cannot be picked for removal here.
                if(jsonArrayPackages.length() > 1){
                    modelAddCustomerPackage.setDeleteVisible(true);
                }else {
                    modelAddCustomerPackage.setDeleteVisible(false);
                }
                listPackage.add(modelAddCustomerPackage);
            }
            addPackageAdapter = new AddPackageAdapter(context,this,listPackage);
            rvPackages.setAdapter(addPackageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only status 1 opens the removal dialog for the tapped position; any other status is ignored.
     */
    @Override
    public void onItemClickListener(int pos, int status) {

        if(status == 1){
            showDeleteDialog(pos);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only for request code 100 together with result code 200; any other
        // pair leaves it open.
        if(requestCode == 100 && resultCode == 200){
            finish();
        }
    }

    /**
     * Asks for a yes or no confirmation; YES sends the removal request for the given id straight
     * away, using whatever strInstantChange and strDate hold at that moment.
     */
    private void deleteAlert(final String id) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Remove Package !");
        alertDialogBuilder
                .setMessage("Are you sure you want to remove this package ?")
                .setPositiveButton("YES",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id1) {
                        try {
                            removeConsumerPackageVolleyMultiPart(id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })

                .setNegativeButton("NO",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Fills the spinner with a prompt at index 0, then "Yes" at 1 and "No" at 2. The selection
     * listener in showDeleteDialog branches on exactly these positions, so reordering this list
     * changes which branch runs.
     */
    private void setInstantChangeData() {
        try {
            listInstantChange = new ArrayList<>();
            listInstantChange.add("Select Instant Change");
            listInstantChange.add("Yes");
            listInstantChange.add("No");

            ArrayAdapter<String> adapterInstantChange = new ArrayAdapter<String>(RemovePackageActivity.this, R.layout.row_spinner, listInstantChange);
            adapterInstantChange.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerInstantChange.setAdapter(adapterInstantChange);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-width, vertically wrapped, centred dialog for the package at pos. Because
     * setCancelable(false) is set, the back key and outside taps do not close it; only Cancel or a
     * valid Submit dismisses it.
     */
    private void showDeleteDialog(final int pos) {
        custDialog = new Dialog(context, android.R.style.Theme_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_package_remove);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtConsumerName1 = (TextView) custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = (TextView) custDialog.findViewById(R.id.txtConsumerId);
        TextView txtPackageName = (TextView) custDialog.findViewById(R.id.txtPackageName);
        TextView txtMaxWattageAllowed = (TextView) custDialog.findViewById(R.id.txtMaxWattageAllowed);
        TextView txtMinAmount = (TextView) custDialog.findViewById(R.id.txtMinAmount);
        TextView txtFreeUnits = (TextView) custDialog.findViewById(R.id.txtFreeUnits);
        TextView txtRateAfterFreeUnits = (TextView) custDialog.findViewById(R.id.txtRateAfterFreeUnits);
        TextView txtMeterNumber = (TextView) custDialog.findViewById(R.id.txtMeterNumber);
        TextView txtMeterReading = (TextView) custDialog.findViewById(R.id.txtMeterReading);
        // These three fields are pointed at this dialog's views, and setInstantChangeData below
        // relies on spinnerInstantChange already referring to this dialog's spinner.
        rlInstantChange = (RelativeLayout) custDialog.findViewById(R.id.rlInstantChange);
        spinnerInstantChange = (Spinner) custDialog.findViewById(R.id.spinnerInstantChange);
        txtInstantChange = (TextView) custDialog.findViewById(R.id.txtInstantChange);
        LinearLayout llDate = (LinearLayout) custDialog.findViewById(R.id.llDate);
        TextView txtDate = (TextView) custDialog.findViewById(R.id.txtDate);
        Button btnSubmit = (Button) custDialog.findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) custDialog.findViewById(R.id.btnCancel);

        setInstantChangeData();
        Spannable name = new SpannableString("Consumer Name: " + bundle.getString("consumer_name"));
        // The span end is exclusive, so 0 to 13 bolds the 13 characters "Consumer Name" and leaves
        // the colon and value plain. Every label below has its own hard-coded end index, so
        // editing a label's text means updating its number too.
        name.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtConsumerName1.setText(name);

        Spannable id = new SpannableString("Connection Id: " + bundle.getString("conn_id"));
        id.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtConsumerId.setText(id);

        Spannable pkgName = new SpannableString("Package Name: " + listPackage.get(pos).getPackage_name());
        pkgName.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtPackageName.setText(pkgName);

        Spannable maxWattage = new SpannableString("Sanctioned Load: " + listPackage.get(pos).getMax_wattage_allowed() +" W");
        // Example: "Sanctioned Load" is 15 characters, matching end index 15; the wattage value
        // follows with " W" appended.
        maxWattage.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtMaxWattageAllowed.setText(maxWattage);

        // The is_postpaid string picks which detail rows appear. "0" shows only the monthly
        // amount; "1" shows meter reading, meter number and unit rate; "2" shows all five rows.
        // Any other value leaves visibility and texts as the layout defines them.
        if(listPackage.get(pos).getIsPostpaid().equalsIgnoreCase("0")){
            txtMeterReading.setVisibility(View.GONE);
            txtMeterNumber.setVisibility(View.GONE);
            txtFreeUnits.setVisibility(View.GONE);
            txtRateAfterFreeUnits.setVisibility(View.GONE);
            txtMinAmount.setVisibility(View.VISIBLE);

            Spannable minAmount = new SpannableString("Monthly Amount: \u20B9 " + listPackage.get(pos).getMin_amount());
            minAmount.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMinAmount.setText(minAmount);
        }
        else if(listPackage.get(pos).getIsPostpaid().equalsIgnoreCase("1")){
            txtMeterReading.setVisibility(View.VISIBLE);
            txtMeterNumber.setVisibility(View.VISIBLE);
            txtMinAmount.setVisibility(View.GONE);
            txtFreeUnits.setVisibility(View.GONE);
            txtRateAfterFreeUnits.setVisibility(View.VISIBLE);

            Spannable meterReading = new SpannableString("Meter Reading: " + listPackage.get(pos).getMeter_reading());
            meterReading.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterReading.setText(meterReading);

            Spannable meterNo = new SpannableString("Meter No: " + listPackage.get(pos).getMeter_no());
            meterNo.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterNumber.setText(meterNo);

            Spannable rate = new SpannableString("Unit Rate: " + listPackage.get(pos).getRate_after_free_units());
            rate.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtRateAfterFreeUnits.setText(rate);
        }
        else if(listPackage.get(pos).getIsPostpaid().equalsIgnoreCase("2")){
            txtMeterReading.setVisibility(View.VISIBLE);
            txtMeterNumber.setVisibility(View.VISIBLE);
            txtFreeUnits.setVisibility(View.VISIBLE);
            txtRateAfterFreeUnits.setVisibility(View.VISIBLE);
            txtMinAmount.setVisibility(View.VISIBLE);

            Spannable meterReading = new SpannableString("Meter Reading: " + listPackage.get(pos).getMeter_reading());
            meterReading.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterReading.setText(meterReading);

            Spannable meterNo = new SpannableString("Meter No: " + listPackage.get(pos).getMeter_no());
            meterNo.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMeterNumber.setText(meterNo);

            // Same row as in the "0" branch, but labelled as a minimum amount.
            Spannable minAmount = new SpannableString("Minimum Amount: \u20B9 " + listPackage.get(pos).getMin_amount());
            minAmount.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMinAmount.setText(minAmount);

            Spannable freeUnits = new SpannableString("Free Units: " + listPackage.get(pos).getFreeUnits());
            freeUnits.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFreeUnits.setText(freeUnits);
            Spannable rate = new SpannableString("Unit Rate: " + listPackage.get(pos).getRate_after_free_units());
            rate.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtRateAfterFreeUnits.setText(rate);
        }

        // Tapping the surrounding row opens the spinner's dropdown, so the whole row acts as the
        // picker.
        rlInstantChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerInstantChange.performClick();
            }
        });

        // Each selection first clears strDate and resets the date label, then branches on
        // position. At 1 ("Yes") the date row hides and strDate becomes today's date from
        // AppUtils.getCurrentDateYMD. At 2 ("No") the date row shows and strDate stays empty until
        // a date is picked. At 0, the prompt, strInstantChange is cleared so Submit rejects the
        // form.
        spinnerInstantChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = spinnerInstantChange.getSelectedItem().toString();
                txtInstantChange.setText(selectedItem);
                strDate = "";
                txtDate.setText("Select Date");
                if(position == 1){
                    llDate.setVisibility(View.GONE);
                    strInstantChange = selectedItem;
                    strDate = AppUtils.getCurrentDateYMD(context);
                }
                else if(position == 2){
                    llDate.setVisibility(View.VISIBLE);
                    strInstantChange = selectedItem;
                    strDate = "";
                }
                else if(position == 0){
                    strInstantChange = "";
                    llDate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens the date picker, which writes strDate and this dialog's date label.
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(txtDate);
            }
        });

        // Rejects the form when no option is chosen, or when "No" is chosen without a date. "Yes"
        // needs no check because its date was filled in the selection listener. Only when both
        // checks pass is the dialog dismissed and the request sent for this row's package id.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(strInstantChange.equalsIgnoreCase("")){
                    Toast.makeText(context, "Please select instant change option", Toast.LENGTH_SHORT).show();
                }else if(strInstantChange.equalsIgnoreCase("No") && strDate.equalsIgnoreCase("")){
                    Toast.makeText(context, "Please select date", Toast.LENGTH_SHORT).show();
                }else {
                    custDialog.dismiss();
                    removeConsumerPackageVolleyMultiPart(listPackage.get(pos).getPackage_id());
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });
    }

    /**
     * Opens a date picker on the first of the current month. A pick stores the date as yyyy-MM-dd
     * in strDate and shows the AppUtils.getDateStringAppLocal form in textView. Example: day 5 of
     * month index 2 gives a string ending in "-03-05", because picker months count from zero and
     * the MM pattern counts from one.
     */
    private void showDatePickerDialog(final TextView textView) {
        final Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                mcurrentDate.set(Calendar.YEAR, selectedyear);
                mcurrentDate.set(Calendar.MONTH, selectedmonth);
                mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                strDate = format.format(mcurrentDate.getTime());
                textView.setText(AppUtils.getDateStringAppLocal(format.format(mcurrentDate.getTime())));

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = null;
                try {
                    date1 = dateFormat.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date1);
            }
        }, mYear, mMonth, 1);

        // earliest selectable date is tomorrow
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() + 86400000);
        // The minimum is now plus 86,400,000 ms, which is 24 hours, so a "No" removal always
        // carries a date at least a day ahead, while "Yes" uses today's date.
        mDatePicker.show();
    }

    /**
     * Posts the removal as a multipart form carrying text fields only, or shows a toast when
     * AppUtils reports no network. Each call creates its own RequestQueue, which both callbacks
     * stop. The non-cancelable progress dialog blocks input until one of them dismisses it.
     */
    private void removeConsumerPackageVolleyMultiPart(final String id) {
        if(AppUtils.isNetworkAvailable(context)){
            final ProgressDialog pDialog;
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            final RequestQueue requestQueue = Volley.newRequestQueue(context);
            // The endpoint is the base URL string resource joined with the package-activity path
            // resource.
            String url = getString(R.string.url_base) + getString(R.string.url_approve_package_activity);
            Log.e("add_package_activity","****"+url);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Decodes the body with the platform default charset and expects a
                            // "commandResult" object holding "success" and "message". On success 1
                            // it shows the message, broadcasts ACTION_UPDATED_NOTIFICATION and
                            // ACTION_PACK_REQUEST, and finishes. Any other success value only
                            // shows the message and stays open.
                            String resultResponse = new String(response.data);
                            try {
                                // The dialog is dismissed and the queue stopped before parsing, so
                                // a malformed body, which the catch only logs, still releases the
                                // progress dialog.
                                pDialog.dismiss();
                                requestQueue.stop();
                                Log.e("url_delete_pack_res","***"+resultResponse);
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                jsonObject = jsonObject.getJSONObject("commandResult");
                                if (jsonObject.getInt("success") == 1) {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    intent.setAction("com.package.ACTION_UPDATED_NOTIFICATION");
                                    sendBroadcast(intent);
                                    Intent intent1 = new Intent();
                                    intent1.setAction("com.package.ACTION_PACK_REQUEST");
                                    sendBroadcast(intent1);
                                    finish();

                                }else {
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
                            requestQueue.stop();
                            // With no network response, only an exact TimeoutError or
                            // NoConnectionError class gets its own message. Otherwise the body
                            // must be JSON with "status" and "message". Status codes 404, 401, 400
                            // and 500 get specific texts; other codes, or a body that fails to
                            // parse, keep "Unknown error". Example: a 400 with message "X" shows
                            // "X Check your inputs".
                            NetworkResponse networkResponse = error.networkResponse;
                            // The message built here is logged and shown to the user.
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
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    })

            {
                @Override
                protected Map<String, String> getParams() {
                    // Built when Volley serialises the body, so it reads strInstantChange and
                    // strDate as they stand at send time. user_type is fixed at "CSA" and
                    // new_package_id is sent as "0". package_activity_id comes from the launch
                    // extras and curr_package_id is the id passed in.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("package_activity_id", bundle.getString("package_activity_id"));
                    params.put("curr_package_id",id);
                    params.put("new_package_id","0");
                    params.put("instant",strInstantChange);
                    params.put("effective_date",strDate);
                    Log.e("remove pkg","****"+params.toString());
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };
            // A 40-second timeout with zero retries means the removal is sent once. A slow server
            // reaches the error listener as a TimeoutError rather than having the request sent
            // again.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40), 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(volleyMultipartRequest);
        }else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
