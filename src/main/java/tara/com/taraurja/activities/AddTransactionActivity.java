/*
 * Lets the user build a transaction by choosing a plant, picking a consumer connection, adding
 * charges and confirming, then opens a receipt screen. Plant data is parsed from the app's stored
 * init JSON into the plant spinner. Selecting a plant loads that plant's consumers as suggestions
 * in the consumer field, and choosing a suggestion sets consumer_id. Charges come back one at a
 * time from AddChargesActivity and go into listCharges, which the adapter shows and can delete
 * from. Submit runs the validation and then the print dialog, whose buttons start the receipt
 * screen; its success result closes this activity.
 */
package tara.com.taraurja.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AddChargesAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.models.ModelConsumerType;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;

/**
 * Also acts as the click listener for the charges adapter (delete requests) and for the consumer
 * field's suggestion list.
 */
public class AddTransactionActivity extends AppCompatActivity implements OnCustomItemClicListener,AdapterView.OnItemClickListener {

    Context context;
    CheckBox cbConfirm;
    Button btnSubmit;
    Toolbar toolbar;
    BroadcastReceiver broadcastReceiver;
    Spinner spinnerPlant, spinnerConnection;
    RelativeLayout rlPlant, rlConnection, rlCharges;
    RecyclerView rvCharges;
    LinearLayoutManager layoutManagerCharges;
    TextView txtPlant, txtConnection;
    AddChargesAdapter addChargesAdapter;
    /**
     * Raw "site" array kept after parsing; its length decides whether the plant spinner has a
     * placeholder at index 0.
     */
    JSONArray siteArray;

    ArrayList<String> listPlantId;
    ArrayList<String> listPlantName;
    ArrayList<String> listConsumerConnectionId;
    ArrayList<String> listConsumerTypeName;
    ArrayList<ModelPlant> listPlant;
    ArrayList<ModelConsumerType> listConsumerType;
    /**
     * strPlantId and strConnectionId are only initialised here; the selection is tracked in
     * site_id and consumer_id.
     */
    String strPlantId = "";
    String strConnectionId = "";
    /**
     * Owned by this activity and shared with AddChargesAdapter, so additions and removals here are
     * what the list shows.
     */
    ArrayList<ModelAddCharges> listCharges = new ArrayList<>();
    AutoCompleteTextView txtConsumer;
    Dialog custDialog;
    /**
     * Empty string means no plant chosen; isValidDetails checks for that.
     */
    String site_id = "";
    /**
     * Set only when a suggestion click matches a known connection id; typing text alone does not
     * change it.
     */
    String consumer_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_transaction);
        context = AddTransactionActivity.this;

        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlPlant = findViewById(R.id.rlPlant);
        rlCharges = findViewById(R.id.rlCharges);
        spinnerPlant = findViewById(R.id.spinnerPlant);
        txtPlant = findViewById(R.id.txtPlant);
        txtConnection = findViewById(R.id.txtConnection);
        txtConsumer = findViewById(R.id.txtConsumer);
        rvCharges = findViewById(R.id.rvCharges);
        layoutManagerCharges = new LinearLayoutManager(context);
        rvCharges.setLayoutManager(layoutManagerCharges);
        cbConfirm = findViewById(R.id.cbConfirm);
        btnSubmit = findViewById(R.id.btnSubmit);

        // Another screen can close this one by broadcasting the logout action; the receiver is
        // removed again in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        //registering our receiver
        registerReceiver(broadcastReceiver, filter);

        // Runs after the views are bound, because it fills spinnerPlant and reads context.
        setPlantSpinnerItems();

    }

    /**
     * Parses the stored init JSON into listPlant, listPlantId and listPlantName. With more than
     * one site, "Select Plant" comes first in the names, so spinner positions run one ahead of
     * listPlant indexes. If any step throws, the stack trace is printed and setAdapter is never
     * reached, so the spinner keeps whatever adapter it had.
     */
    private void setPlantSpinnerItems() {

        try {
            listPlant = new ArrayList<ModelPlant>();
            listPlantName = new ArrayList<String>();
            listPlantId = new ArrayList<String>();

            JSONArray arrJson = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");


            siteArray = arrJson;
            if (arrJson.length() > 1) {
                listPlantName.add("Select Plant");
            }
            for (int i = 0; i < arrJson.length(); i++) {

                JSONObject jsonObject = arrJson.getJSONObject(i);

                ModelPlant modelPlant = new ModelPlant();
                modelPlant.setSite_id(jsonObject.getString("site_id"));
                modelPlant.setSite_name(jsonObject.getString("site_name"));
                modelPlant.setSite_code(jsonObject.getString("site_code"));
                modelPlant.setSite_code(jsonObject.getString("site_code"));
                // Consumers and feeders are kept as JSON text and parsed again only when the plant
                // is selected.
                modelPlant.setConsumers(jsonObject.getJSONArray("consumers").toString());
                modelPlant.setFeeder(jsonObject.getJSONArray("feeder").toString());

                listPlant.add(modelPlant);
                listPlantId.add(jsonObject.getString("site_id"));
                listPlantName.add(jsonObject.getString("site_name"));
            }


            // The adapter shows listPlantName, which may hold the extra placeholder, not listPlant
            // itself.
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listPlantName);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerPlant.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires up submit, the charges row, the plant row and the plant spinner's selection handling.
     */
    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    showPrintDialog();
                }
            }
        });
        rlCharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 101 is matched in onActivityResult, where result 201 carries one
                // new charge.
                startActivityForResult(new Intent(context, AddChargesActivity.class), 101);
            }
        });
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row opens the spinner's drop-down as if the spinner itself were
                // tapped.
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                String selectedItem = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(selectedItem);
                // With a single site there is no placeholder, so position maps straight to
                // listPlant.
                if (siteArray.length() < 2) {
                    site_id = listPlant.get(position).getSite_id();
                   setConsumerTypeSpinnerItems(listPlant.get(position).getConsumers());
                }
                else {
                    // position 0 is the "Select Plant" placeholder
                    if (position > 0) {
                        // Shifts past the placeholder, for example position 3 maps to listPlant
                        // index 2.
                        site_id = listPlant.get(position-1).getSite_id();
                        setConsumerTypeSpinnerItems(listPlant.get(position-1).getConsumers());

                        // Prefills the consumer field with the plant's site code and puts the
                        // cursor after it so the user can keep typing.
                        txtConsumer.setText(listPlant.get(position-1).getSite_code());
                        int pos = txtConsumer.getText().length();
                        txtConsumer.setSelection(pos);//set cursor at end point.
                    }
                    else {

                       // Choosing the placeholder clears the plant, the consumer and the consumer field.
                       site_id = "";
                       consumer_id = "";
                       setConsumerTypeSpinnerItems("[]");
                       txtConsumer.setText("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the consumer lists from a JSON array of consumer objects and attaches the
     * connection ids as the consumer field's suggestions. An empty array "[]" clears them. A parse
     * error prints the trace and leaves the field's old adapter in place.
     */
    private void setConsumerTypeSpinnerItems(String consumers) {

        try {
            listConsumerTypeName = new ArrayList<String>();
            listConsumerType = new ArrayList<ModelConsumerType>();
            listConsumerConnectionId = new ArrayList<String>();

            JSONArray arrJson = new JSONArray(consumers);
            for (int i = 0; i < arrJson.length(); i++) {

                JSONObject jsonObject = arrJson.getJSONObject(i);

                // Entries with a null connection id are left out of all three lists, so they can't
                // be suggested or matched.
                if (!jsonObject.isNull("consumer_connection_id")){
                    ModelConsumerType modelConsumerType = new ModelConsumerType();
                    modelConsumerType.setConsumer_id(jsonObject.getString("consumer_id"));
                    modelConsumerType.setConsumer_name(jsonObject.getString("consumer_name"));
                    modelConsumerType.setConsumer_code(jsonObject.getString("consumer_code"));
                    modelConsumerType.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                    modelConsumerType.setPackages(jsonObject.getString("packages"));
                    listConsumerConnectionId.add(jsonObject.getString("consumer_connection_id"));
                    listConsumerType.add(modelConsumerType);
                    listConsumerTypeName.add(jsonObject.getString("consumer_name"));
                }
            }

           // The suggestions are connection ids, not names, so the field's text after a pick is a
           // connection id, which onItemClick then matches.
           ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row_spinner, listConsumerConnectionId);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            txtConsumer.setAdapter(adapter);

            // Registers this activity so picking a suggestion resolves consumer_id.
            txtConsumer.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void spinnerItems() {
    }

    /**
     * Returns true only when a plant is chosen, the consumer field is not blank, at least one
     * charge is present and the box is ticked. Only the first failing check shows a toast, so with
     * a plant set, an empty consumer field and no charges, the user sees just "Please enter
     * consumer".
     */
    private boolean isValidDetails() {

        boolean isValid = true;
        String data = getChargesJsonArray().toString();
        // An empty charge list serialises to "[]", which is how "no charges" is detected here.
        if (site_id.equalsIgnoreCase("") || txtConsumer.getText().toString().equalsIgnoreCase("") || data.equalsIgnoreCase("[]") || !cbConfirm.isChecked()) {
            isValid = false;

            if (site_id.equalsIgnoreCase(""))
                Toast.makeText(context, "Please select plant", Toast.LENGTH_LONG).show();
            else if (txtConsumer.getText().toString().equalsIgnoreCase(""))
                Toast.makeText(context, "Please enter consumer", Toast.LENGTH_LONG).show();
            else if (data.equalsIgnoreCase("[]")) {
                Toast.makeText(context, "Please add charges", Toast.LENGTH_LONG).show();
            }else if (!cbConfirm.isChecked()) {
                Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
            }


        }

        return isValid;
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Hides the toolbar title and shows the up arrow, whose click finishes the activity.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registerReceiver call in init.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Tag 1 is the delete action from the charges adapter; any other tag is ignored.
     */
    @Override
    public void onItemClickListener(int position, int tag) {

        if (tag == 1) {

            showDeleteBoxForDeleteCharges(position, tag);
        }
    }

    /**
     * Asks for confirmation; on YES the charge at position is removed from listCharges and the
     * list refreshes. Errors while removing are printed and the list is left as it was.
     */
    private void showDeleteBoxForDeleteCharges(final int position, final int tag) {
        // Creating the builder class
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

// Setting the title and message
        alertDialogBuilder.setTitle("Delete ?");
        alertDialogBuilder.setMessage("Are you sure you want to delete ?");

// Add the buttons
        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // User clicked OK button
                try {

                    if (tag == 1) {

                        listCharges.remove(position);
                        // The adapter exists by now, since it is created when the first charge is
                        // added and the delete request comes from it.
                        addChargesAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });


        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Request 101 with result 201 adds a charge from the "chargesData" extra; request 100 with
     * result 200 closes this screen after the receipt. Other codes or a null intent do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == 201) {

                if (data != null) {

                    String chargesData = data.getStringExtra("chargesData");


                    setChargesData(chargesData);
                }
            }
        }else if (requestCode == 100) {
            if (resultCode == 200) {

                finish();
            }
        }
    }

    /**
     * Expects a JSON object with charge_name, charge_code and amount; a missing key throws, the
     * trace is printed and nothing is added. Each successful call appends one charge.
     */
    private void setChargesData(String chargesData) {
        try {

            JSONObject jsonObject = new JSONObject(chargesData);

            ModelAddCharges m = new ModelAddCharges();
            m.setCharge_name(jsonObject.getString("charge_name"));
            m.setChargeType(jsonObject.getString("charge_code"));
            m.setAmount(jsonObject.getString("amount"));

            listCharges.add(m);

            // A fresh adapter is made on every addition, so the view always reflects the whole
            // listCharges.
            addChargesAdapter = new AddChargesAdapter(context, this, listCharges);
            rvCharges.setAdapter(addChargesAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-width, vertically centred, dimmed translucent dialog with two buttons. Either
     * button dismisses it and opens the receipt screen with request code 100.
     */
    private void showPrintDialog() {

        // The translucent theme together with FLAG_DIM_BEHIND lets the screen show through,
        // dimmed, behind the dialog.
        custDialog = new Dialog(context, android.R.style.Theme_Translucent);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_printer);

        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //use MATCH_PARENT for fill params of the screen
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);

        custDialog.show();

        Button btnConnect = (Button) custDialog.findViewById(R.id.btnConnect);
        Button btnCWP = (Button) custDialog.findViewById(R.id.btnCWP);


        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                custDialog.dismiss();
                Intent intent = new Intent(context, ConsumerConnectionReceiptActivity.class);
                startActivityForResult(intent, 100);


            }
        });

        btnCWP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                custDialog.dismiss();
                Intent intent = new Intent(context, ConsumerConnectionReceiptActivity.class);
                startActivityForResult(intent, 100);

            }
        });
    }

    /**
     * Builds one JSON object per charge in list order. An empty list gives "[]", which
     * isValidDetails treats as no charges. On an exception the objects built so far are returned.
     */
    private JSONArray getChargesJsonArray() {

        JSONArray orderData = new JSONArray();

        try {

            for (int index=0;index<listCharges.size();index++) {
                JSONObject object = new JSONObject();


                object.put("packageName", listCharges.get(index).getPkgName());
                object.put("unitRate", listCharges.get(index).getChargeType());
                object.put("packageId", listCharges.get(index).getAmount());


                orderData.put(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderData;
    }

    /**
     * Scans listConsumerType for the first connection id equal, ignoring case, to the trimmed
     * field text and takes its consumer_id. With no match, consumer_id keeps its previous value.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String connectionId = txtConsumer.getText().toString().trim();

        for (int k = 0; k < listConsumerType.size(); k++) {

            if (listConsumerType.get(k).getConsumer_connection_id().equalsIgnoreCase(connectionId)) {
                consumer_id = listConsumerType.get(k).getConsumer_id();
                break;
            }
        }
    }
}
