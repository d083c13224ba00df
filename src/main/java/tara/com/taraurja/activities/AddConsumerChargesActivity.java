/*
 * Shows the charges passed in the "charge_array" extra as editable rows, collects the amount typed
 * into each, and forwards them to ReviewConsumerActivity. Entered amounts live in the
 * ModelAddConsumerCharge list. A row's text is copied into its model when the row scrolls out of
 * view, and every attached row is copied again when submit runs setValidationForCharges. The
 * review screen starts only when each charge has a non-empty amount and the confirm box is
 * checked. It receives two JSON arrays plus the incoming extras. This screen stays open afterwards
 * and closes on either the logout or the finish broadcast, both unregistered in onDestroy.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterAddConsumerCharges;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddConsumerCharge;

public class AddConsumerChargesActivity extends AppCompatActivity implements OnCustomItemClicListener {

    Toolbar toolbar;
    Button btnSubmit;
    CheckBox cbConfirm;

    RecyclerView rvCharges;
    Context context;

    /**
     * Holds the entered amounts; row views are only read into it, with list index equal to adapter
     * position.
     */
    ArrayList<ModelAddConsumerCharge> listChargesData = new ArrayList<>();
    AdapterAddConsumerCharges adapterAddConsumerCharges;
    LinearLayoutManager linearLayoutManager;

    Bundle bundle;
    BroadcastReceiver broadcastReceiver,brConsumerAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_consumer_charges);

        context = AddConsumerChargesActivity.this;

        init();
        setToolbar();
        setListener();

        // Second call after the one in init; clear() at its start makes it rebuild the list
        // instead of appending duplicates.
        setChargesData();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        btnSubmit = findViewById(R.id.btnSubmit);

        cbConfirm = findViewById(R.id.cbConfirm);

        rvCharges = findViewById(R.id.rvCharges);
        rvCharges.setNestedScrollingEnabled(false);
        rvCharges.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCharges.setLayoutManager(linearLayoutManager);
        // Without this hook, an amount typed into a row that is later recycled would be lost,
        // because setValidationForCharges reads only the rows still attached at submit time.
        rvCharges.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // keep the amount of a row that scrolls out of view
                readChargeRow(view);
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                finish();
            }
        };
        registerReceiver(broadcastReceiver, filter);

        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action closes the screen, as the logout action above does.
        intentFilter.addAction("com.package.ACTION_FINISH");
        brConsumerAdded = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(brConsumerAdded, intentFilter);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            setChargesData();
        }
    }

    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation must run first, because it copies the attached rows' text into the
                // models that both arrays below are built from.
                if(setValidationForCharges().equalsIgnoreCase("yes")){
                    if(cbConfirm.isChecked()){
                        Intent intent = new Intent(context, ReviewConsumerActivity.class);
                        intent.putExtra("charges",getChargesServerJsonArray().toString());
                        intent.putExtra("chargesData",getDisplayChargesJsonArray().toString());
                        // Passes the incoming extras on, including charge_array, alongside the two
                        // built arrays.
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        Toast.makeText(context, "Please confirm", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(context, "Please enter all charges", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setToolbar() {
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

    @Override
    public void onItemClickListener(int parentPosition, int childPosition) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(brConsumerAdded);
    }

    private void setChargesData() {
        listChargesData.clear();
        try{
            // Any JSON error, or a null bundle, lands in the catch; entries parsed before the
            // error stay in the list, but no new adapter is attached.
            JSONArray jsonArray = new JSONArray(bundle.getString("charge_array"));

            for(int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ModelAddConsumerCharge modelAddConsumerCharge = new ModelAddConsumerCharge();
                modelAddConsumerCharge.setId(String.valueOf(jsonObject.getInt("id")));
                modelAddConsumerCharge.setLabel(jsonObject.getString("label"));
                modelAddConsumerCharge.setAmount(jsonObject.getInt("amount"));
                modelAddConsumerCharge.setImput_field_lable(jsonObject.getString("imput_field_lable"));
                // Starts at "0", so a charge whose row is never read keeps "0" and passes
                // validation, while a cleared field reads back as "".
                modelAddConsumerCharge.setEntered_amount("0");

                listChargesData.add(modelAddConsumerCharge);
            }

            adapterAddConsumerCharges = new AdapterAddConsumerCharges(context, this, listChargesData);
            rvCharges.setAdapter(adapterAddConsumerCharges);
            // Setting the cache size to the item count lets off-screen rows be kept in the view
            // cache rather than recycled, so their views keep the typed text.
            rvCharges.setItemViewCacheSize(listChargesData.size());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private String setValidationForCharges() {
        // Starts as "no" for an empty list, so submit cannot go ahead with no charges.
        String valid = listChargesData.isEmpty() ? "no" : "yes";

        // read the entered amounts back from the list rows
        for (int j = 0; j < rvCharges.getChildCount(); j++) {
            // Each attached row is matched to its charge by adapter position. Rows scrolled out of
            // view were read when they were detached.
            readChargeRow(rvCharges.getChildAt(j));
        }

        // every charge must have an amount
        for (int j = 0; j < listChargesData.size(); j++) {
            Log.e("entered amount", "**** "+j+" "+listChargesData.get(j).getEntered_amount());
            // For example, amounts "100", "" and "50" give "no". A field holding only spaces also
            // fails, since readChargeRow trims it to "".
            if (listChargesData.get(j).getEntered_amount().equalsIgnoreCase("")) {
                valid = "no";
            }
        }

        return valid;
    }

    private void readChargeRow(View view) {
        int position = rvCharges.getChildAdapterPosition(view);
        // A view that is being removed reports NO_POSITION, and the size check guards against a
        // list rebuilt with fewer entries; in either case the row is skipped.
        if (position == RecyclerView.NO_POSITION || position >= listChargesData.size()) {
            return;
        }
        EditText etCharge = view.findViewById(R.id.etCharge);
        // Trimmed text overwrites the model, so the latest read of a row wins.
        listChargesData.get(position).setEntered_amount(etCharge.getText().toString().trim());
    }

    private JSONArray getChargesServerJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < listChargesData.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", listChargesData.get(i).getId());
                // The server array carries only the id and the amount as entered.
                jsonObject.put("amount", listChargesData.get(i).getEntered_amount());

                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    private JSONArray getDisplayChargesJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < listChargesData.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", listChargesData.get(i).getId());
                jsonObject.put("amount", listChargesData.get(i).getEntered_amount());
                jsonObject.put("label", listChargesData.get(i).getLabel());
                jsonObject.put("imput_field_lable", listChargesData.get(i).getImput_field_lable());
                // The display array adds the label fields and reports an empty amount as "0" under
                // entered_amount, while "amount" keeps the raw text.
                if(listChargesData.get(i).getEntered_amount().equalsIgnoreCase("")){
                    jsonObject.put("entered_amount", "0");
                }else{
                    jsonObject.put("entered_amount", listChargesData.get(i).getEntered_amount());
                }

                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

}
