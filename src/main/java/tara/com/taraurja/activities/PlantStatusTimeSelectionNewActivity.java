/*
 * Shows a list of hour slots passed in by the caller, lets the user tick or untick each one, and
 * returns the chosen hours as a result. The caller's extras supply site, feeder and date labels
 * plus a JSON array of hours. That array is parsed into listData and bound to TimeListNewAdapter,
 * and taps come back through onItemClickListener to flip the checked flag on the same list
 * objects. On submit, sendDataBackToPlantStatus reads listData and hands a JSON string back under
 * result code 522. A logout broadcast closes the screen, and its receiver lives from init until
 * onDestroy.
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
import android.widget.Button;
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
import tara.com.taraurja.adapters.TimeListNewAdapter;
import tara.com.taraurja.listeners.ListenerPostData;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelTimeSelectionNew;

public class PlantStatusTimeSelectionNewActivity extends AppCompatActivity implements ListenerPostData,OnCustomItemClicListener {

   Context context;
   RecyclerView rvTime;
   TimeListNewAdapter adapter;
   /**
    * Holds one model per hour slot; the adapter and the click handler share this same list, so a
    * toggle here is what the adapter draws and what submit reads.
    */
   ArrayList<ModelTimeSelectionNew> listData = new ArrayList<>();
   LinearLayoutManager layoutManager;
   Button btnSubmit;
   TextView txtSite,txtFeeder,txtDate;
   Toolbar toolbar;
   BroadcastReceiver broadcastReceiver;
   /**
    * Raw JSON array from the "timeArray" extra, each entry expected to carry hr, active and set
    * keys.
    */
   String timeArray;
   Bundle bundle;
   /**
    * Collects hour strings for the result and is filled only in sendDataBackToPlantStatus.
    */
   ArrayList<String> listNewHrData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_status_timeselection);

        context = this;
        init();
        setToolbar();
        setListener();
    }

    private void init() {

        rvTime = findViewById(R.id.rvTime);
        layoutManager = new LinearLayoutManager(context);
        rvTime.setLayoutManager(layoutManager);

        btnSubmit = findViewById(R.id.btnSubmit);
        txtSite = findViewById(R.id.txtSite);
        txtFeeder = findViewById(R.id.txtFeeder);
        txtDate = findViewById(R.id.txtDate);


        // Without extras the labels keep their layout text and no adapter is attached, so the list
        // shows nothing.
        bundle = getIntent().getExtras();
        if(bundle != null){
            txtSite.setText("Site: "+bundle.getString("site"));
            txtFeeder.setText("Feeder: "+bundle.getString("feeder"));
            txtDate.setText("Date: "+bundle.getString("date"));
            timeArray = bundle.getString("timeArray");
            setTimeSelectionData(timeArray);
        }

        toolbar = findViewById(R.id.toolbar);

        // Any broadcast with this action finishes the screen; this registration is paired with
        // unregisterReceiver in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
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
     * Rebuilds listData from the JSON array and attaches a fresh adapter. A parse error, such as a
     * non-numeric hr, stops the loop, keeps the rows already added and still attaches the adapter.
     */
    private void setTimeSelectionData(String timeArray) {


        listData.clear();
        try{
            JSONArray jArray = new JSONArray(timeArray);

            for(int i=0;i<jArray.length();i++){
                JSONObject jObject = jArray.getJSONObject(i);
                ModelTimeSelectionNew obj = new ModelTimeSelectionNew();

                // The end of the range is just hr plus one, so hr "9" shows as "9 - 10" and "23"
                // shows as "23 - 24".
                int toTime = Integer.parseInt(jObject.getString("hr"))+1;

                obj.setTime(jObject.getString("hr")+" - "+String.valueOf(toTime));
                obj.setHr(jObject.getString("hr"));
                // Only active 1 starts a row checked; any other value leaves it unchecked.
                if(jObject.getInt("active") == 1) {
                    obj.setChecked(true);
                }
                else{
                    obj.setChecked(false);
                }
                // The set flag is kept as received; submit only looks at rows whose set is 0.
                obj.setSet(jObject.getInt("set"));
                listData.add(obj);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        adapter = new TimeListNewAdapter(context, this, listData);
        rvTime.setAdapter(adapter);
    }

    private void setListener() {

        // The result is set before the screen closes, so the caller always receives it on submit.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDataBackToPlantStatus();
                finish();
            }
        });

    }



    /**
     * The toolbar shows only an up arrow, which closes the screen without setting a result.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
    /**
     * Builds {"date": ..., "hours": "..."} and returns it in the "plantStatus" extra. Example:
     * hour 3 (set 0, unchecked), hour 4 (set 0, checked) and hour 5 (set 1, unchecked) give hours
     * "3".
     */
    private void sendDataBackToPlantStatus() {

        JSONObject jObj = new JSONObject();

        try {
            // If the screen was opened without extras, bundle is null here, the exception is
            // caught, and the returned JSON carries neither date nor hours.
            jObj.put("date",bundle.getString("date"));

            // Collect the hours that are not yet set and were left unchecked
            for(int i=0;i<listData.size();i++){
                if(listData.get(i).getSet() == 0) {
                    if (!listData.get(i).isChecked()){
                        listNewHrData.add(listData.get(i).getHr());
                    }
                }
            }
            jObj.put("hours", TextUtils.join(",", listNewHrData));
        }catch (Exception e){
            e.printStackTrace();
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("plantStatus",jObj.toString());
        // 522 is the code the caller has to check for; the JSON travels as a string, not as a
        // parsed object.
        setResult(522,returnIntent);
        finish();
    }

    @Override
    public void onPostRequestSucess(int reqType, String jsonResponse) {

        // Only request type 1 is handled: success 1 shows the server message and closes the
        // screen, and any other value shows the message and stays.
        if(reqType == 1){
            try {
                JSONObject jOb = new JSONObject(jsonResponse);
                JSONObject response = jOb.getJSONObject("commandResult");
                if (response.getInt("success") == 1) {
                    Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onPostRequestFailed(int reqType, String jsonResponse) {

    }

    /**
     * Flips the checked flag of the tapped row; the second index is not read. notifyDataSetChanged
     * redraws every row, not only the tapped one.
     */
    @Override
    public void onItemClickListener(int position, int pos) {
        if(listData.get(position).isChecked()) {
            ModelTimeSelectionNew obj = listData.get(position);
            obj.setChecked(false);
            listData.set(position,obj);
            adapter.notifyDataSetChanged();
        }
        else{
            ModelTimeSelectionNew obj = listData.get(position);
            obj.setChecked(true);
            listData.set(position,obj);
            adapter.notifyDataSetChanged();
        }

    }
}
