/*
 * Shows a list of bank deposits fetched from the server, with a header naming the plant and date
 * range, a text search, a filter screen, an add screen and a full-image view. onCreate wires the
 * views, registers a logout receiver and starts a multipart POST. A successful reply goes first to
 * setLocalDataFromServer for the header labels and the filter range, then to setBankDepositData
 * for the rows. A filter screen result sends its JSON through the same two methods, and a result
 * from the add screen triggers a new fetch. The search box narrows the shown list against a saved
 * full copy.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterBankDeposit;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelBankDeposit;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Each time rows are loaded, both lists are filled with the same model objects. listBankDeposit is
 * the list handed to the adapter and the search rewrites it. listBankDepositSaved keeps the
 * complete set so a cleared search can restore it.
 */
public class BankDepositActivity extends AppCompatActivity implements OnCustomItemClicListener {
    Context context;
    Toolbar toolbar;
    EditText edtSearch;
    TextView txtPlant, txtFrom, txtTo;
    RecyclerView rvGeneratorData;
    FloatingActionButton fabBankDepositData;
    ImageView imgFilter;
    AdapterBankDeposit adapterBankDeposit;
    LinearLayoutManager linearLayoutManager;
    BroadcastReceiver broadcastReceiver;
    ArrayList<ModelBankDeposit> listBankDeposit=new ArrayList<>();
    ArrayList<ModelBankDeposit> listBankDepositSaved=new ArrayList<>();
    /**
     * This value is sent unchanged to the filter screen. Until a reply supplies its own value it
     * stays "0".
     */
    String bank_deposit_range_calender="0";
    /**
     * The queue is created once, reused by every later fetch, and stopped in onDestroy.
     */
    RequestQueue rQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_deposit);
        context=this;
        // init already queues the network request before the listeners below are set. Volley
        // delivers its reply on the main thread after onCreate returns, so the search and click
        // handlers are in place by the time rows arrive.
        init();
        setToolbar();
        setListener();
        addTextListener();
    }
    /**
     * Initializing All Views From xml
     */
    private void init() {
        txtPlant=findViewById(R.id.txtPlant);
        txtFrom=findViewById(R.id.txtFrom);
        txtTo=findViewById(R.id.txtTo);
        edtSearch=findViewById(R.id.edtSearch);

        rvGeneratorData=findViewById(R.id.rvGeneratorData);
        rvGeneratorData.setNestedScrollingEnabled(false);
        rvGeneratorData.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGeneratorData.setLayoutManager(linearLayoutManager);

        fabBankDepositData=findViewById(R.id.fabBankDepositData);
        imgFilter=findViewById(R.id.imgFilter);
        // The receiver closes this screen when the logout action is broadcast. It is registered
        // here and unregistered in onDestroy, so the two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        // add all intent action that you listen here
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive","Logout in progress");
                // close this activity
                BankDepositActivity.this.finish();
            }
        };
        // registering the receiver that gets the logout broadcast
        this.registerReceiver(broadcastReceiver, intentFilter);
        getBankDepositDataVolleyMultiPart();
    }
    /**
     * Toolbar works as action bar
     * */
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v){
                BankDepositActivity.this.finish();
            }
        });
    }

    /**
     * get the bank deposit data using Volley multipart
     */
    private void getBankDepositDataVolleyMultiPart() {
        // Without a network connection no request is built. The user only sees a toast and the
        // list stays empty.
        if(AppUtils.isNetworkAvailable(context)){

            // The dialog is dismissed on both the success path and the error path, so every reply
            // closes it.
            final ProgressDialog pDialog= new ProgressDialog (context);
            pDialog.setMessage("Loading...");
            pDialog.show();
            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }
            String url =getString(R.string.url_base)+ getString(R.string.url_get_bank_deposit_list);
            Log.e("url_get_bank_dep_list","****"+url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The reply body must be JSON with a "commandResult" object. Inside
                            // it, "success" equal to 1 means "data" holds the header fields and a
                            // "Plants" array of rows. Any other value shows the server's "message"
                            // in a toast.
                            String resultResponse = new String(response.data);
                            try {
                                pDialog.dismiss();
                                Log.e("get_bank_deposit_list","***"+resultResponse);
                                JSONObject  commandResult = new JSONObject(resultResponse).
                                        getJSONObject("commandResult");
                                int success =commandResult.getInt("success");
                                if(success==1){
                                    setLocalDataFromServer(commandResult.getJSONObject("data"));
                                    // Assign all data to adapter of RecyclerView
                                    setBankDepositData(commandResult.getJSONObject("data").getJSONArray("Plants"));
                                }
                                else
                                {
                                    Toast.makeText(context,commandResult.getString("message"),Toast.LENGTH_SHORT).show();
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
                            // With no response at all, the error class picks the message, for
                            // example a TimeoutError gives "Request timeout". With a response, the
                            // body is read as JSON with "status" and "message". The status code
                            // then selects the text, for example a 401 with message "Session
                            // expired" gives "Session expired Please login again".
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // If the error body is not JSON or lacks either key, the
                                // JSONException is thrown before the status-code checks run, so
                                // errorMessage stays "Unknown error". Either way the message is
                                // only logged and nothing is shown to the user.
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
                                        errorMessage = message+" Please login again";
                                    } else if (networkResponse.statusCode == 400) {
                                        errorMessage = message+" Check your inputs";
                                    } else if (networkResponse.statusCode == 500) {
                                        errorMessage = message+" Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    // The site, dates and skip count are always sent empty here. Only user_id
                    // comes from AppUtils, so this request asks for the unfiltered list. Filtered
                    // results arrive through the filter screen instead.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type","CSA");
                    params.put("site_id","");
                    params.put("from","");
                    params.put("to","");
                    params.put("skip_count","");
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // The timeout is 40 seconds and the retry count is 0, so a slow POST fails once
            // instead of being sent again.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        }else{
            Toast.makeText(context,getString(R.string.message_network_problem),Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Each label falls back to a fixed text when its key is absent, JSON null or empty, because
     * isNull is true in both of the first two cases. The prefix stays bold in every case.
     */
    private void setLocalDataFromServer(JSONObject depositData) {
        try{
            if(!depositData.isNull("site_name")&& !depositData.getString("site_name").equalsIgnoreCase("")){
                Spannable spannableText = new SpannableString("Plant: "+depositData.getString("site_name")  );
                // The range 0..6 bolds "Plant:". The From and To labels use 5 and 3 for "From:"
                // and "To:".
                spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtPlant.setText(spannableText);
            }else {
                Spannable spannableText = new SpannableString("Plant: "+"All Plants"  );
                spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtPlant.setText(spannableText);
            }
            // The bold span ends at index 5, so with SPAN_EXCLUSIVE_EXCLUSIVE it covers characters
            // 0 to 4, exactly "From:".
            if(!depositData.isNull("from")&& !depositData.getString("from").equalsIgnoreCase("")){
                Spannable spannableText = new SpannableString( "From: "+depositData.getString("from")  );
                spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               txtFrom.setText(spannableText);
            }else {
                Spannable spannableText = new SpannableString( "From: "+"01 Dec,2017"  );
                spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtFrom.setText(spannableText);
            }

            if(!depositData.isNull("to")&& !depositData.getString("to").equalsIgnoreCase("")){
                Spannable spannableText = new SpannableString( "To: "+depositData.getString("to")  );
                spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtTo.setText(spannableText);
            }else {
                // The end index 3 covers characters 0 to 2, which is "To:".
                Spannable spannableText = new SpannableString( "To: "+"18 Dec,2017"  );
                spannableText.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtTo.setText(spannableText);
            }

            // This is read last, so if the key is missing the labels above are already set. The
            // exception is then caught and the range keeps its previous value.
            bank_deposit_range_calender=depositData.getString("bank_deposit_range_calender");
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Setting Listener on views
     */
    private void setListener( ) {
        // Request code 100 is matched in onActivityResult, where a result code of 200 triggers a
        // new fetch.
        fabBankDepositData.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v){
                Intent intent =new Intent(context,AddBankDepositActivity.class);
                startActivityForResult(intent,100);
            }
        });
        imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 500 is paired with result code 600 in onActivityResult. The filter
                // screen then returns its JSON under "dataObject".
                Intent intentFilter =new Intent(context,BankDepositFilterActivity.class);
                intentFilter.putExtra("bank_deposit_range_calender",bank_deposit_range_calender);
                startActivityForResult(intentFilter,500);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rQueue.stop halts request processing for the queue this screen created.
        unregisterReceiver(broadcastReceiver);
        if (rQueue != null) {
            rQueue.stop();
        }
    }

    /**
     * Setting data to adapter
     */
    private void setBankDepositData(JSONArray report) {
        // Both lists are cleared before parsing. If a row lacks any key, getString throws and the
        // loop stops. The rows parsed before the failure stay in both lists, and the adapter below
        // is not rebuilt.
        listBankDeposit.clear();
        listBankDepositSaved.clear();
        try {
            for (int i=0;i<report.length();i++){
                JSONObject dataJSONObject= report.getJSONObject(i);
                ModelBankDeposit modelBankDeposit=new ModelBankDeposit();
                modelBankDeposit.setDepositDate(dataJSONObject.getString("timestamp"));
                modelBankDeposit.setEntry_date(dataJSONObject.getString("entry_date"));
                modelBankDeposit.setDepositBy(dataJSONObject.getString("deposit_by"));
                modelBankDeposit.setDepositAmount(dataJSONObject.getString("amount"));
                modelBankDeposit.setPlantName(dataJSONObject.getString("plant_name"));
                modelBankDeposit.setDepositLocation(dataJSONObject.getString("deposit_location"));
                // Spaces in the image address are percent-encoded, so "a b.jpg" becomes
                // "a%20b.jpg" before it is stored and later passed to FullImageActivity.
                modelBankDeposit.setImage(dataJSONObject.getString("image_url").replace(" ","%20"));
                listBankDeposit.add(modelBankDeposit);
                listBankDepositSaved.add(modelBankDeposit);
            }
            // A new adapter is built on every load, and it gets this activity as its click
            // listener. The search's null check on the adapter covers typing before the first load
            // finishes.
            adapterBankDeposit=new AdapterBankDeposit(context,this,listBankDeposit);
            rvGeneratorData.setAdapter(adapterBankDeposit);

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public void onItemClickListener(int position, int code) {
        // Only code 1 opens the image. The position indexes listBankDeposit, the currently
        // filtered list, so the image always matches the row that was tapped.
        if (code==1)
        {
            Intent intent=new Intent(context,FullImageActivity.class);
            intent.putExtra("url",listBankDeposit.get(position).getImage());
            startActivity(intent);

        }
    }
    @Override
    protected void onActivityResult (int requestCode,
                                     int resultCode,
                                     Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data);
        if (requestCode==100 && resultCode==200){
            getBankDepositDataVolleyMultiPart();
        }

        if (requestCode==500 && resultCode==600){
            try {
                // The returned JSON has the same layout as the server's "data" object, with header
                // fields and a "Plants" array, so it reuses the same two methods. If the extra is
                // missing or not JSON, the exception is caught and nothing changes.
                JSONObject commandResult =new JSONObject(data.getStringExtra("dataObject"));
                setLocalDataFromServer(commandResult);
                // Assign all data to adapter of RecyclerView
                setBankDepositData(commandResult.getJSONArray("Plants"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Search on  text change method call
     */
    public void addTextListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // The query is lowercased and trimmed, so a query of only spaces counts as empty
                // and restores the full list.
                query = query.toString().toLowerCase().trim();
                if (query.length()>0) {
                    listBankDeposit.clear();
                    for(int j=0; j < listBankDepositSaved.size(); j++){
                        // A row matches when the query is a substring of its entry date, amount or
                        // depositor, ignoring case. For example, "50" matches an amount of "1500".
                        // The deposit timestamp, plant and location are not searched.
                        if(listBankDepositSaved.get(j).getEntry_date().toLowerCase().contains(query)
                                || listBankDepositSaved.get(j).getDepositAmount().toLowerCase().contains(query)
                                || listBankDepositSaved.get(j).getDepositBy().toLowerCase().contains(query)){
                            listBankDeposit.add(listBankDepositSaved.get(j));
                        }
                    }
                    if (adapterBankDeposit!=null )
                    {
                        adapterBankDeposit.notifyDataSetChanged();
                    }

                }else{
                    // The full list is rebuilt from the saved copy, in the original order, and the
                    // adapter is refreshed.
                    listBankDeposit.clear();
                    listBankDeposit.addAll(listBankDepositSaved);
                    if (adapterBankDeposit!=null )
                    {
                        adapterBankDeposit.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }
}
