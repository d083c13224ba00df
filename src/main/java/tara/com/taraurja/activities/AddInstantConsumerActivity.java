/*
 * Collects a new consumer's details for one plant and passes them to
 * ReviewInstantConsumerActivity. Plants come from the "site" array in the stored app init data.
 * Choosing a plant sets site_id and otp_due and rebuilds listChargesData, the list handed to the
 * charges adapter; the JSON builders read that same list back when Review is pressed. Two
 * broadcast receivers registered in init finish the screen on a logout or finish action, and
 * onDestroy unregisters both. Two paths update the total: text watchers on four fixed fields, and
 * adapter callbacks over the charge rows, and each overwrites the same label.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterAddConsumerCharges;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddConsumerCharge;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;

public class AddInstantConsumerActivity extends AppCompatActivity implements OnCustomItemClicListener
{
    Context context;
    Toolbar toolbar;
    /**
     * Holds the parsed "site" array; its length decides whether the spinner has a placeholder row
     * at index 0.
     */
    JSONArray siteArray;
    /**
     * Built in the same loop as listPlantName, so with a placeholder present, spinner position p
     * maps to listPlant index p-1.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    Button btnReview;
    RecyclerView rvCharges;
    CheckBox cbConfirm;
    BroadcastReceiver broadcastReceiver;
    BroadcastReceiver brConsumerAdded;
    RelativeLayout rlPlants;
    TextView txtPlants,txtOtpDue,txtTotal;
    EditText etConsumerName,etMobile,etEnergyCharges,etOtpCollected,etSecurityDeposit,etOthers,etFatherName;
    LinearLayoutManager linearLayoutManager;

    /**
     * Set only by a real plant selection; an empty value makes isValidDetails reject the form with
     * "Please select plant".
     */
    String site_id = "";
    String plant_name = "";
    String otp_due = "";
    double otpSecuritysum;

    Spinner spinnerPlants;
    /**
     * Shared with the charges adapter, which calls back through onItemClickListener; it is cleared
     * in place rather than replaced so the adapter keeps pointing at the same list.
     */
    ArrayList<ModelAddConsumerCharge> listChargesData = new ArrayList<>();
    AdapterAddConsumerCharges adapterAddConsumerCharges;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_instant_consumer);
        context = AddInstantConsumerActivity.this;
        // init must run before setToolbar and setListener, because it assigns the toolbar and
        // every view those two methods use.
        init();
        setToolbar();
        setListener();
    }

    private void init()
    {
        toolbar = findViewById(R.id.toolbar);
        btnReview = findViewById(R.id.btnReview);
        rlPlants = findViewById(R.id.rlPlants);
        spinnerPlants = findViewById(R.id.spinnerPlants);
        txtPlants = findViewById(R.id.txtPlants);
        txtOtpDue = findViewById(R.id.txtOtpDue);
        txtTotal = findViewById(R.id.txtTotal);
        etConsumerName = findViewById(R.id.etConsumerName);
        etMobile = findViewById(R.id.etMobile);
        etEnergyCharges = findViewById(R.id.etEnergyCharges);
        etOtpCollected = findViewById(R.id.etOtpCollected);
        etSecurityDeposit = findViewById(R.id.etSecurityDeposit);
        etOthers = findViewById(R.id.etOthers);
        etFatherName = findViewById(R.id.etFatherName);
        cbConfirm = findViewById(R.id.cbConfirm);
        rvCharges = findViewById(R.id.rvCharges);
        rvCharges.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCharges.setLayoutManager(linearLayoutManager);

        //registering broadcast receiver
        IntentFilter intentFilter =new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver()
        {

            @Override
            public void onReceive(Context context, Intent intent)
            {
                Log.d("onReceive","Logout in progress");
                AddInstantConsumerActivity.this.finish();   //finish current activity

            }
        };
        // Paired with the unregisterReceiver call in onDestroy; both receivers must stay
        // registered until then.
        registerReceiver(broadcastReceiver, intentFilter);

        //registering broadcast receiver
        IntentFilter intentFilterConsumer =new IntentFilter();
        // A separate action from logout, so that another screen can close this form after the
        // consumer is saved without logging out.
        intentFilterConsumer.addAction("com.package.ACTION_FINISH");
        brConsumerAdded = new BroadcastReceiver()
        {

            @Override
            public void onReceive(Context context, Intent intent)
            {
                AddInstantConsumerActivity.this.finish();   //finish current activity
            }
        };
        registerReceiver(brConsumerAdded, intentFilterConsumer);

        //populate plant spinner
        setPlantSpinnerItems();
    }

    private void setPlantSpinnerItems()
    {
        try
        {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            // Any failure while parsing, including a missing key in one site, is caught below; the
            // spinner is then left without an adapter and listPlant may hold only the sites read
            // before the failure.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            siteArray = jsonObject.getJSONArray("site");
            // A placeholder is added only when there is a choice to make. With one site, that site
            // sits at position 0 and is the default selection. With three sites, the names become
            // ["Select Plant", A, B, C].
            if(siteArray.length()>1)
            {
                listPlantName.add("Select Plant");
            }
            for(int i=0; i<siteArray.length(); i++)
            {
                JSONObject siteObj = siteArray.getJSONObject(i);
                ModelPlant modelSite = new ModelPlant();
                modelSite.setSite_id(siteObj.getString("site_id"));
                modelSite.setSite_name(siteObj.getString("site_name"));
                modelSite.setSite_code(siteObj.getString("site_code"));
                modelSite.setCharges(siteObj.getString("charges"));
                modelSite.setOtp_due(siteObj.getString("otp_charges"));
                listPlant.add(modelSite);
                // listPlantId runs in parallel with listPlant, with no placeholder offset.
                listPlantId.add(siteObj.getString("site_id"));
                listPlantName.add(siteObj.getString("site_name"));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddInstantConsumerActivity.this, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(adapter);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void setListener()
    {
        btnReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isValidDetails())
                {
                    Intent intent = new Intent(context, ReviewInstantConsumerActivity.class);
                    // Sends two views of the same rows: the server array with only id and amount,
                    // and the display array with labels, for the review screen to show.
                    intent.putExtra("charges",getChargesServerJsonArray().toString());
                    intent.putExtra("chargesData",getDisplayChargesJsonArray().toString());
                    // Takes the plant name from the label text, which the spinner listener copies
                    // from the selected item.
                    intent.putExtra("plant_name",txtPlants.getText().toString().trim());
                    intent.putExtra("name",etConsumerName.getText().toString().trim());
                    intent.putExtra("father_name",etFatherName.getText().toString().trim());
                    intent.putExtra("mobile_number",etMobile.getText().toString().trim());
                    intent.putExtra("site_id",site_id);
                    startActivity(intent);
                }
            }
        });

        rlPlants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row is clickable and forwards the tap to the spinner, so its dropdown
                // opens even when the tap misses the spinner itself.
                spinnerPlants.performClick();
            }
        });

        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // with several plants, position 0 is the "Select Plant" placeholder
                if(siteArray.length()>1)
                {
                    // Choosing the placeholder clears site_id, hides the OTP due label and empties
                    // the charge rows. The adapter null check covers the case where no plant has
                    // been chosen yet, so no adapter exists.
                    if(position==0)
                    {
                        String selectedItem = spinnerPlants.getSelectedItem().toString();
                        txtPlants.setText(selectedItem);
                        site_id = "";
                        plant_name = "All Plants";
                        txtOtpDue.setVisibility(View.GONE);
                        if(listChargesData!=null && adapterAddConsumerCharges!=null)
                        {
                            listChargesData.clear();
                            adapterAddConsumerCharges.notifyDataSetChanged();
                        }
                    }
                    else
                    {
                        String selectedItem = spinnerPlants.getSelectedItem().toString();
                        txtPlants.setText(selectedItem);
                        // Subtracts one to skip the placeholder. With sites [A, B, C], position 2
                        // resolves to listPlant.get(1), which is B.
                        site_id = listPlant.get(position-1).getSite_id();
                        plant_name = listPlant.get(position-1).getSite_name();
                        otp_due = listPlant.get(position-1).getOtp_due();
                        txtOtpDue.setVisibility(View.VISIBLE);
                        txtOtpDue.setText("OTP Due: "+otp_due);
                        // Rebuilds the charge rows from the plant's "charges" JSON string, which
                        // resets every entered amount to "0".
                        setChargesData(listPlant.get(position-1).getCharges());
                    }
                }
                else
                {
                    String selectedItem = spinnerPlants.getSelectedItem().toString();
                    txtPlants.setText(selectedItem);
                    // No offset is applied here, because with a single site there is no
                    // placeholder and position 0 is that site.
                    site_id = listPlant.get(position).getSite_id();
                    plant_name = listPlant.get(position).getSite_name();
                    otp_due = listPlant.get(position).getOtp_due();
                    txtOtpDue.setVisibility(View.VISIBLE);
                    txtOtpDue.setText("OTP Due: "+otp_due);
                    setChargesData(listPlant.get(position).getCharges());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The four watchers call setTotal after every edit, so the total label always reflects the
        // latest text in these fields.
        etOtpCollected.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s)
            {
                setTotal();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        etSecurityDeposit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s)
            {
                setTotal();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        etEnergyCharges.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s)
            {
                setTotal();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });

        etOthers.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s)
            {
                setTotal();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });
    }

    private void setChargesData(String charges)
    {
        // The list is cleared before parsing, so when a new plant is chosen no rows remain from
        // the previous plant.
        listChargesData.clear();
        try
        {
            JSONArray jsonArray = new JSONArray(charges);
            for(int i=0; i<jsonArray.length(); i++)
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelAddConsumerCharge model = new ModelAddConsumerCharge();
                // Server ids are integers and are stored as strings; the server payload later
                // sends them back in that string form.
                model.setId(String.valueOf(jsonObject.getInt("id")));
                model.setLabel(jsonObject.getString("label"));
                model.setAmount(jsonObject.getInt("amount"));
                model.setImput_field_lable(jsonObject.getString("imput_field_lable"));
                // Every row starts at "0". setTotalNew then sums to 0.0 until the adapter reports
                // edits.
                model.setEntered_amount("0");
                listChargesData.add(model);
            }
            // A new adapter is created for each plant, with this activity as its click listener,
            // so onItemClickListener receives row events.
            adapterAddConsumerCharges = new AdapterAddConsumerCharges(context,this,listChargesData);
            rvCharges.setAdapter(adapterAddConsumerCharges);
            // The cache size is set to the row count, so every row's view is kept in the cache
            // instead of being recycled for another row.
            rvCharges.setItemViewCacheSize(listChargesData.size());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int pos, int action)
    {
        // Only action 1 triggers a recalculation from the charge rows; any other action code is
        // ignored.
        if(action==1)
        {
            setTotalNew();
        }
    }

    private boolean isValidDetails()
    {
        String consumerName = etConsumerName.getText().toString().trim();
        String fatherName = etFatherName.getText().toString().trim();
        String mobileNo = etMobile.getText().toString().trim();
        String energyCharges = etEnergyCharges.getText().toString().trim();
        String otpCollected = etOtpCollected.getText().toString().trim();
        String securityDeposit = etSecurityDeposit.getText().toString().trim();
        boolean isValid = false;
        // The combined condition chooses between failing and passing. The chain below shows only
        // the first failing check, in the order plant, name, father's name, mobile, length,
        // format, confirmation. Charge amounts and the four fee fields are not checked.
        if(site_id.equalsIgnoreCase("") || consumerName.equalsIgnoreCase("") || fatherName.equalsIgnoreCase("") || mobileNo.equalsIgnoreCase("") || mobileNo.length()<10 || !AppUtils.isMobileValid(mobileNo) || !cbConfirm.isChecked())
        {
            if(site_id.equalsIgnoreCase(""))
            {
                Toast.makeText(context,"Please select plant",Toast.LENGTH_LONG).show();
            }
            else if(consumerName.equalsIgnoreCase(""))
            {
                Toast.makeText(context,"Please enter consumer name",Toast.LENGTH_LONG).show();
            }
            else if(fatherName.equalsIgnoreCase(""))
            {
                Toast.makeText(context,"Please enter father's name",Toast.LENGTH_LONG).show();
            }
            else if(mobileNo.equalsIgnoreCase(""))
            {
                Toast.makeText(context,"Please enter mobile",Toast.LENGTH_LONG).show();
            }
            else if(mobileNo.length()<10)
            {
                Toast.makeText(context,"Please enter valid mobile number",Toast.LENGTH_LONG).show();
            }
            else if(!AppUtils.isMobileValid(mobileNo))
            {
                Toast.makeText(context,"Please enter valid mobile no",Toast.LENGTH_SHORT).show();
            }
            else if(!cbConfirm.isChecked())
            {
                Toast.makeText(context,"Please confirm",Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            isValid = true;
        }
        return isValid;
    }





    private void setToolbar()
    {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddInstantConsumerActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Both receivers were registered unconditionally in init, so each one has a matching
        // unregister here.
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(brConsumerAdded);
    }

    private void setTotal()
    {
        // Sums the four fee fields, skipping empty ones and counting unparsable text as 0. For
        // example, OTP "100", deposit "50.5", energy "" and others "abc" give 150.5, shown as
        // "Total: ₹ 150.5".
        double totalAmount = 0.0;

        if(!etOtpCollected.getText().toString().equalsIgnoreCase(""))
        {
            totalAmount = totalAmount + parseAmount(etOtpCollected.getText().toString());
        }
        if(!etSecurityDeposit.getText().toString().equalsIgnoreCase(""))
        {
            totalAmount = totalAmount + parseAmount(etSecurityDeposit.getText().toString());
        }
        if(!etEnergyCharges.getText().toString().equalsIgnoreCase(""))
        {
            totalAmount = totalAmount + parseAmount(etEnergyCharges.getText().toString());
        }
        if(!etOthers.getText().toString().equalsIgnoreCase(""))
        {
            totalAmount = totalAmount + parseAmount(etOthers.getText().toString());
        }
        // This overwrites any total that setTotalNew wrote from the charge rows; the label shows
        // whichever path ran last.
        txtTotal.setText("Total: ₹ "+totalAmount);
    }

    private double parseAmount(String text)
    {
        try
        {
            // Double.valueOf ignores leading and trailing whitespace but throws on empty or
            // non-numeric text, which the catch below turns into 0.0.
            return Double.valueOf(text);
        }
        catch (NumberFormatException ex)
        {
            return 0.0;
        }
    }

    private String setValidationForCharges()
    {
        String isValid = "no";
        // Each pass overwrites isValid, so the result depends only on the last row. For example,
        // entered amounts ["5","0"] give "no", ["0","5"] give "yes", and an empty list gives "no".
        for(int i=0; i<listChargesData.size(); i++)
        {
            Log.e("entered amount","**** "+i+" "+listChargesData.get(i).getEntered_amount());
            if(listChargesData.get(i).getEntered_amount().equalsIgnoreCase("0"))
            {
                isValid = "no";
            }
            else
            {
                isValid = "yes";
            }
        }
        return isValid;
    }

    private void setTotalNew()
    {
        // Adds up each row's entered amount through parseAmount, so an empty or non-numeric entry
        // counts as 0. For example, rows "200", "" and "50" give "Total: ₹ 250.0".
        double totalAmount = 0.0;
        for(int i=0; i<listChargesData.size(); i++)
        {
            double value = parseAmount(listChargesData.get(i).getEntered_amount());
            totalAmount = totalAmount + value;
        }
        txtTotal.setText("Total: ₹ "+totalAmount);
    }


    private JSONArray getChargesServerJsonArray()
    {
        JSONArray chargesArray = new JSONArray();
        try
        {
            // The entered amount is sent as raw text, so an empty entry stays "" here, unlike in
            // the display array.
            for (int i=0; i<listChargesData.size(); i++)
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id",listChargesData.get(i).getId());
                jsonObject.put("amount",listChargesData.get(i).getEntered_amount());
                chargesArray.put(jsonObject);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return chargesArray;
    }


    private JSONArray getDisplayChargesJsonArray()
    {
        JSONArray chargesArray = new JSONArray();
        try
        {
            for (int i=0; i<listChargesData.size(); i++)
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id",listChargesData.get(i).getId());
                // "amount" holds the entered value, not the plant's catalog amount from the model.
                // Both that and "entered_amount" come from the same field, but only
                // "entered_amount" maps an empty entry to "0".
                jsonObject.put("amount",listChargesData.get(i).getEntered_amount());
                jsonObject.put("label",listChargesData.get(i).getLabel());
                jsonObject.put("imput_field_lable",listChargesData.get(i).getImput_field_lable());
                if(listChargesData.get(i).getEntered_amount().equalsIgnoreCase(""))
                {
                    jsonObject.put("entered_amount","0");
                }
                else
                {
                    jsonObject.put("entered_amount",listChargesData.get(i).getEntered_amount());
                }
                chargesArray.put(jsonObject);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return chargesArray;
    }

}
