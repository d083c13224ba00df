/*
 * Shows one consumer's profile and cash ledger, both taken from a JSON string passed in the
 * launching intent's "data" extra. onCreate runs init, which binds views and, when extras exist,
 * calls setDataFromServer and then setCashLedgerData; it then sets up the toolbar and the call
 * button listener. setDataFromServer fills labelled text views and stores the mobile number in the
 * shared mobileNo field. setCashLedgerData turns the "ledger" array into ModelCashLedger rows for
 * AdapterCashLedger. The call button reads mobileNo and goes through a runtime CALL_PHONE
 * permission check before opening the dialer.
 */
package tara.com.taraurja.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterCashLedger;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCashLedger;

public class CashLedgerActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Context context;
    Toolbar toolbar;
    Bundle bundle;

    RelativeLayout rlCall;

    TextView txtPlant, txtFeeder, txtCustomerId, txtCustomerName, txtFathersName, txtMobile, txtEmailId, txtActivationDate,
    txtOutstanding, txtOtpDue, txtConsumerType, txtStatus;

    RecyclerView rvCashLedger;

    LinearLayoutManager layoutManagerCashLedger;

    /**
     * Backing list handed to the adapter; setCashLedgerData clears it before refilling so repeated
     * calls do not duplicate rows.
     */
    ArrayList<ModelCashLedger> listCashLadger = new ArrayList<>();

    AdapterCashLedger adapterCashLedger;

    /**
     * Keeps its initial value unless setDataFromServer reaches the mobile_no key, and the call
     * button dials whatever is here at click time.
     */
    String mobileNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_ledger);

        context = this;


        // init must run before setListener because rlCall is only assigned in init; reversing them
        // would make setListener act on a null view.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlCall = (RelativeLayout) findViewById(R.id.rlCall);

        txtPlant = (TextView) findViewById(R.id.txtPlant);
        txtFeeder = (TextView) findViewById(R.id.txtFeeder);
        txtCustomerId = (TextView) findViewById(R.id.txtCustomerId);
        txtCustomerName = (TextView) findViewById(R.id.txtCustomerName);
        txtFathersName = (TextView) findViewById(R.id.txtFathersName);
        txtMobile = (TextView) findViewById(R.id.txtMobile);
        txtEmailId = (TextView) findViewById(R.id.txtEmailId);
        txtActivationDate = (TextView) findViewById(R.id.txtActivationDate);
        txtOutstanding = (TextView) findViewById(R.id.txtOutstanding);
        txtOtpDue = (TextView) findViewById(R.id.txtOtpDue);
        txtConsumerType = (TextView) findViewById(R.id.txtConsumerType);
        txtStatus = (TextView) findViewById(R.id.txtStatus);

        rvCashLedger = (RecyclerView) findViewById(R.id.rvCashLedger);
        // With nested scrolling off, the list passes no nested scroll events to a parent, so
        // scrolling is left to the layout that contains it.
        rvCashLedger.setNestedScrollingEnabled(false);
        rvCashLedger.setItemAnimator(new DefaultItemAnimator());
        layoutManagerCashLedger = new LinearLayoutManager(context);
        layoutManagerCashLedger.setOrientation(LinearLayoutManager.VERTICAL);
        rvCashLedger.setLayoutManager(layoutManagerCashLedger);

        bundle = getIntent().getExtras();

        // Without extras neither parser runs, so no adapter is ever attached and the text views
        // keep their layout defaults.
        if (bundle != null) {
            // Both methods parse the same "data" string separately, so a failure in the profile
            // fields does not stop the ledger from loading.
            setDataFromServer();
            setCashLedgerData();
        }
    }

    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // The up arrow closes this activity outright instead of navigating to a declared parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setListener() {
        rlCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBtnClick(mobileNo);
            }
        });
    }

    private void setDataFromServer() {
        // getString throws when a key is missing, and the catch then skips every later field;
        // views set before the failing key keep their new text, and the rest keep their layout
        // text.
        try {
            JSONObject jsonObject = new JSONObject(bundle.getString("data"));

            Spannable wordToSpan = new SpannableString("Plant: "+jsonObject.getString("plant_name"));
            // Each bold span ends at the label's length including the colon but not the trailing
            // space, e.g. "Plant:" is 6 characters, so 0 to 6; a changed label needs its end index
            // changed to match.
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(wordToSpan);

            Spannable wordToSpan1 = new SpannableString("Feeder: "+jsonObject.getString("feeder_name"));
            wordToSpan1.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFeeder.setText(wordToSpan1);

            Spannable wordToSpan2 = new SpannableString("Consumer ID: "+jsonObject.getString("consumer_connection_id"));
            wordToSpan2.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCustomerId.setText(wordToSpan2);

            Spannable wordToSpan3 = new SpannableString("Consumer Name: "+jsonObject.getString("consumer_name"));
            wordToSpan3.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCustomerName.setText(wordToSpan3);

            Spannable wordToSpan4 = new SpannableString("Father's Name: "+jsonObject.getString("consumer_father_name"));
            wordToSpan4.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFathersName.setText(wordToSpan4);

            // Stored before building the view text so the call button can use the raw number
            // without the "Mobile: " prefix.
            mobileNo = jsonObject.getString("mobile_no");
            Spannable wordToSpan5 = new SpannableString("Mobile: "+jsonObject.getString("mobile_no"));
            wordToSpan5.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtMobile.setText(wordToSpan5);

            Spannable wordToSpan6 = new SpannableString("Email Id: "+jsonObject.getString("email"));
            wordToSpan6.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtEmailId.setText(wordToSpan6);

            Spannable wordToSpan7 = new SpannableString("Activation Date: "+jsonObject.getString("consumer_act_date"));
            wordToSpan7.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtActivationDate.setText(wordToSpan7);

            // The span end of 12 covers only "Outstanding:", so the rupee sign and amount stay in
            // regular weight.
            Spannable wordToSpan8 = new SpannableString("Outstanding: \u20b9 "+jsonObject.getString("outstanding"));
            wordToSpan8.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtOutstanding.setText(wordToSpan8);

            Spannable wordToSpan9 = new SpannableString("OTP Due: "+jsonObject.getString("otp_due"));
            wordToSpan9.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtOtpDue.setText(wordToSpan9);

            // JSON keys are case-sensitive, so this key must match the server's capitalisation
            // exactly or parsing stops here.
            Spannable wordToSpan10 = new SpannableString("Consumer Type: "+jsonObject.getString("Consumer_type"));
            wordToSpan10.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerType.setText(wordToSpan10);

            Spannable wordToSpan11 = new SpannableString("Status: "+jsonObject.getString("consumer_status"));
            wordToSpan11.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtStatus.setText(wordToSpan11);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCashLedgerData() {
        listCashLadger.clear();

        // An exception on any row ends the loop; rows parsed before it stay in the list and are
        // still shown, because the adapter is set after the catch.
        try {
            JSONObject jsonObject = new JSONObject(bundle.getString("data"));
            JSONArray jsonArray = jsonObject.getJSONArray("ledger");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                ModelCashLedger modelCashLedger = new ModelCashLedger();
                modelCashLedger.setTransactionDate(jsonObject1.getString("transaction_date"));
                modelCashLedger.setParticulars(jsonObject1.getString("Particulars"));
                modelCashLedger.setEntryType(jsonObject1.getString("entry_type"));
                modelCashLedger.setCreditBy(jsonObject1.getString("created_by"));
                modelCashLedger.setCr_entry_type(jsonObject1.getString("cr_entry_type"));

                // isNull is true both for a missing key and for a JSON null, and either shows as
                // "0" instead of throwing.
                if (jsonObject1.isNull("unit_count")) {
                    modelCashLedger.setUnitCount("0");
                } else {
                    modelCashLedger.setUnitCount(jsonObject1.getString("unit_count"));
                }

                // Only the exact string "0" becomes "-", so credit 0 shows "-" while 250 shows
                // "250"; a value such as "0.0" does not match and is shown as it stands.
                if (jsonObject1.getString("credit").equalsIgnoreCase("0")){
                    modelCashLedger.setCreditAmount("-");
                } else {
                    modelCashLedger.setCreditAmount(jsonObject1.getString("credit"));
                }

                if (jsonObject1.getString("debit").equalsIgnoreCase("0")){
                    modelCashLedger.setDebitAmount("-");
                } else {
                    modelCashLedger.setDebitAmount(jsonObject1.getString("debit"));
                }

                // A zero balance is also shown as "-", so the column cannot tell a zero balance
                // from an absent one.
                if (jsonObject1.getString("balance").equalsIgnoreCase("0")){
                    modelCashLedger.setBalance("-");
                } else {
                    modelCashLedger.setBalance(jsonObject1.getString("balance"));
                }

                listCashLadger.add(modelCashLedger);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new adapter is built on every call, even when parsing failed and the list is empty or
        // partial; this activity is passed as its item click listener.
        adapterCashLedger = new AdapterCashLedger(context, this, listCashLadger);
        rvCashLedger.setAdapter(adapterCashLedger);
    }

    private void onCallBtnClick(String phoneNumber) {
        // Below Android 6.0 (API 23), permissions are granted at install time, so no runtime check
        // is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            phoneCall(phoneNumber);
        } else {
            int hasCallPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
            if (hasCallPermission == PackageManager.PERMISSION_GRANTED) {
                phoneCall(phoneNumber);
            } else {
                // Request code 9 must match the value checked in onRequestPermissionsResult, or
                // every result is treated as denied.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                        9);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant only dismisses the prompt; no call starts here, so the user has to tap the call
        // button again. A denial, an empty result or a different request code shows the toast.
        boolean allowed = requestCode == 9 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!allowed) {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the permission again, so a caller reaching this method without the runtime prompt
     * still gets the toast instead of the dialer.
     */
    private void phoneCall(String phoneNumber) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_DIAL opens the dialer with the number filled in from mobileNo through a tel:
            // URI, and the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobileNo));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This is the callback passed to AdapterCashLedger, and its body is empty, so row taps produce
     * no action.
     */
    @Override
    public void onItemClickListener(int position, int i){

    }

}
