/*
 * Lets the user pick one charge type and an amount, and hands both back to the calling screen as a
 * JSON string. onCreate builds the views and fills the spinner from the "charges" array in the app
 * init data, leaving out any charge code passed in the "listChargeCode" extra. Choosing an entry
 * stores its code in charge_code. Submit runs isValidDetails, then sendDataBackToAddTransaction
 * returns charge_code, amount and charge_name in the "chargesData" extra under result code 201 and
 * finishes. A logout broadcast closes the screen at any point; its receiver is registered in init
 * and unregistered in onDestroy.
 */
package tara.com.taraurja.activities;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelChargeType;
import tara.com.taraurja.utils.AppUtils;

public class AddChargesActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Toolbar toolbar;

    RelativeLayout rlPackage, rlChargeType;
    EditText edtAmount;
    Spinner spinnerPackage, spinnerChargeType;
    TextView txtPackage, txtChargeType, txtSubmit;
    CheckBox cbConfirm;

    Context context;
    ArrayList<String> listPackage;


    /**
     * Spinner labels, with the placeholder at index 0, so label i matches listChargeType entry i -
     * 1; rebuilt by spinnerItems.
     */
    ArrayList<String> listChargeTypeName=new ArrayList<>();
    ArrayList<String> listChargeTypId;
    ArrayList<ModelChargeType> listChargeType;
    Bundle bundle;
    /**
     * Code of the last real spinner choice; stays "" until one is picked, and reselecting the
     * placeholder does not clear it.
     */
    String charge_code="";

    /**
     * Comma-joined form of listChargeCode, used only to tell whether any codes were passed in.
     */
    String chargeCode = "";
    /**
     * Codes the caller already has; stays empty when no extras arrive, and then every charge type
     * is offered.
     */
    ArrayList<String> listChargeCode = new ArrayList<>();

    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_charges);

        context = AddChargesActivity.this;

        // init must run before setListener, because the listeners attach to views that init looks
        // up.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlPackage = findViewById(R.id.rlPackage);
        rlChargeType = findViewById(R.id.rlChargeType);

        edtAmount = findViewById(R.id.edtAmount);

        spinnerPackage = findViewById(R.id.spinnerPackage);
        spinnerChargeType = findViewById(R.id.spinnerChargeType);

        txtPackage = findViewById(R.id.txtPackage);
        txtChargeType = findViewById(R.id.txtChargeType);

        txtSubmit = findViewById(R.id.txtSubmit);

        cbConfirm = findViewById(R.id.cbConfirm);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        // Paired with unregisterReceiver in onDestroy; any broadcast with this action finishes the
        // screen.
        registerReceiver(broadcastReceiver, filter);

        bundle = getIntent().getExtras();
        if(bundle!=null){
            listChargeCode = bundle.getStringArrayList("listChargeCode");
            chargeCode = TextUtils.join(",", listChargeCode);
        }

        spinnerItems();
    }
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the click here
                finish();
            }
        });
    }

    private void spinnerItems() {
        // Spinner Drop down elements
        try {
            listChargeType = new ArrayList<>();
            listChargeTypeName = new ArrayList<>();
            listChargeTypId = new ArrayList<>();

            // A parse failure or a missing key anywhere in the loop below jumps to the catch, so
            // the adapter is never attached and the spinner stays empty.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("charges");


            // Placeholder at position 0; isValidDetails rejects it, and the selection listener
            // offsets real entries by one.
            listChargeTypeName.add("Select Collection Type");
            for (int i = 0; i < jsonArray.length(); i++) {

                // skip charge types that were already added
                if(chargeCode.equalsIgnoreCase("") || !listChargeCode.contains(jsonArray.getJSONObject(i).getString("charge_code"))){
                    // The check above compares whole codes from the passed-in list.
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    ModelChargeType modelChargeType = new ModelChargeType();
                    modelChargeType.setCharge_id(jsonObject1.getString("charge_id"));
                    modelChargeType.setCharge_name(jsonObject1.getString("charge_name"));
                    modelChargeType.setCharge_parameter(jsonObject1.getString("charge_parameter"));
                    modelChargeType.setHindi_text(jsonObject1.getString("hindi_text"));
                    modelChargeType.setCharge_code(jsonObject1.getString("charge_code"));

                    // The three lists grow together and stay index-aligned; for example, with
                    // charges A, B and C and B's code passed in, the names become [placeholder, A,
                    // C] and listChargeType [A, C], so spinner position 2 maps to index 1, C.
                    listChargeTypId.add(jsonObject1.getString("charge_id"));
                    listChargeTypeName.add(jsonObject1.getString("charge_name"));
                    listChargeType.add(modelChargeType);
                }


            }


            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.row_spinner, listChargeTypeName);
            // Drop down layout style
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // attaching data adapter to spinner
            spinnerChargeType.setAdapter(dataAdapter);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding row opens the spinner's dropdown; the charge type row
                // below works the same way.
                spinnerPackage.performClick();
            }
        });

        spinnerPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = spinnerPackage.getSelectedItem().toString();
                txtPackage.setText(item);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlChargeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerChargeType.performClick();
            }
        });

        spinnerChargeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                if(position>0){

                    String item = spinnerChargeType.getSelectedItem().toString();
                    txtChargeType.setText(item);

                    // position 0 is the placeholder entry
                    charge_code = listChargeType.get(position - 1).getCharge_code();
                }else{
                    // Reselecting the placeholder only changes the label, and charge_code keeps
                    // its old value; submit is still blocked by the position check in
                    // isValidDetails.
                    String item = spinnerChargeType.getSelectedItem().toString();
                    txtChargeType.setText(item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result is sent only when all checks pass; each failure shows its own toast.
                if(isValidDetails()){
                    sendDataBackToAddTransaction();
                }
            }
        });
    }

    /**
     * Checks run in order (a real charge type, a non-empty amount, the confirm box) and stop at
     * the first failure. The amount test rejects only an exactly empty field, so the text is
     * otherwise sent as typed.
     */
    private boolean isValidDetails() {
        if(spinnerChargeType.getSelectedItemPosition()<1){
            Toast.makeText(context, "Please select charge type", Toast.LENGTH_LONG).show();
            return false;
        }
        if(edtAmount.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(context, "Please enter amount", Toast.LENGTH_LONG).show();
            return false;
        }
        if(!cbConfirm.isChecked()){
            Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onItemClickListener(int parentPosition, int childPosition) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    private void sendDataBackToAddTransaction() {
        try {

            JSONObject jsonObject = new JSONObject();
            // charge_code and the charge_type label are both set by the spinner listener, so
            // charge_code and charge_name describe the same selection.
            jsonObject.put("charge_code", charge_code);
            jsonObject.put("amount", edtAmount.getText().toString());
            jsonObject.put("charge_name", txtChargeType.getText().toString().trim());

            Intent returnIntent = new Intent();
            returnIntent.putExtra("chargesData",jsonObject.toString());
            // The caller reads "chargesData" under this result code; finish runs only if building
            // the JSON succeeded.
            setResult(201,returnIntent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
